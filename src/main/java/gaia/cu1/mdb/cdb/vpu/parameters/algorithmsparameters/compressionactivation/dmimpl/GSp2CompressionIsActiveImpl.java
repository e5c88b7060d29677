package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionactivation.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionactivation.dm.GSp2CompressionIsActive;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Concrete class implementation for a logical entity: GSp2CompressionIsActive. */
public class GSp2CompressionIsActiveImpl extends VpuParameterImpl implements GSp2CompressionIsActive, Serializable
{
	/**
	 * Fixed at 1; changing it makes previously serialized instances of this class unreadable.
	 */
	public static final long serialVersionUID = 1L;
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	protected byte [] gSp2CompressionIsActive;


	/** Default constructor, does nothing except call super() */
	public GSp2CompressionIsActiveImpl()
	{
		super();
	}

	/**
	 *  Additional constructor, assigning values to all fields provided as arguments.
	 */
	public GSp2CompressionIsActiveImpl(long solutionId_,
		boolean valid_,
		long timeStart_,
		long timeEnd_,
		byte ccdRow_,
		byte [] gSp2CompressionIsActive_)
	{
		super(solutionId_, valid_, timeStart_, timeEnd_, ccdRow_);
		// Stores the caller's array itself, not a copy, so later writes to it show through this
		// object; null is accepted.
		this.gSp2CompressionIsActive = gSp2CompressionIsActive_;
	}

	/** Copy constructor, data is being copied from the source object */
	public GSp2CompressionIsActiveImpl(GSp2CompressionIsActive source)
	{
		// The source's array is passed on as its getter returns it, so no copy is made here. A
		// null source throws NullPointerException.
		this(source.getSolutionId(),
			source.getValid(),
			source.getTimeStart(),
			source.getTimeEnd(),
			source.getCcdRow(),
			source.getGSp2CompressionIsActive());
	}

	/**
	 *  Constructor accepting a superclass and the attributes specific to the subclass.
	 */
	public GSp2CompressionIsActiveImpl(VpuParameter vpuParameter_, byte [] gSp2CompressionIsActive_)
	{
		super(vpuParameter_);
		this.gSp2CompressionIsActive = gSp2CompressionIsActive_;
	}

	static Random ran = new Random();
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		// With r in [0, 1) this is min + r*(max - min), cast to long by truncation toward zero.
		// For min -128, max 127 and r 0.5: 63.5 - 128 + 64 = -0.5, giving 0.
		return (long)(r*max + min - r*min);
	}

	@Override
	public byte [] getGSp2CompressionIsActive()
	{
		// Returns the internal array; writes to it change this object.
		return gSp2CompressionIsActive;
	}

	@Override
	public void setGSp2CompressionIsActive(byte [] gSp2CompressionIsActive_)
	{
		this.gSp2CompressionIsActive = gSp2CompressionIsActive_;
	}

	/**
	 *  Override for {@link VpuParameterImpl#getParamMinValues()} 
	 * 
	 * @return a map name<->value with minimal values (if any) that can be safely set for attributes in this object and the attribute names match 
	 * names for their corresponding getter/setter,without the "get"/"set". It should return the min of native and inherited attributes. Only numerical types have min values.
	 * @noattribute
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		Map<String, Double> min  = super.getParamMinValues();
		// A fresh map on every call, so callers may alter it freely. No entry is added for the
		// byte array, and a null map from the superclass yields an empty one; the max and
		// out-of-range maps below follow the same rule.
		Map<String,Double> ret = new HashMap<String, Double>();
		if(min!=null) ret.putAll(min);

		return ret;
	}

	/**
	 *  Override for {@link VpuParameterImpl#getParamMaxValues()} 
	 * 
	 * @return a map name<->value with maximal values (if any) that can be safely set for attributes in this object and the attribute names match 
	 * names for their corresponding getter/setter,without the "get"/"set". It should return the max of native and inherited attributes. Only numerical types have max values.
	 * @noattribute
	 */
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> max  = super.getParamMaxValues();
		Map<String,Double> ret = new HashMap<String, Double>();
		if(max!=null) ret.putAll(max);

		return ret;
	}

	/**
	 *  Override for {@link VpuParameterImpl#getParamOutOfRangeValues()} 
	 * 
	 * @return a map name<->value with out of range values (if any) that can be safely set for attributes in this object and the attribute names match 
	 * names for their corresponding getter/setter,without the "get"/"set". It should return the out of range values of native and inherited attributes. Only numerical types have out of range values. 
	 * @noattribute
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> outOfRange  = super.getParamOutOfRangeValues();
		Map<String,Double> ret = new HashMap<String, Double>();
		if(outOfRange!=null) ret.putAll(outOfRange);

		return ret;
	}

	/**
	 *  Override for {@link VpuParameterImpl#fillWithRandomValues()}
	 * 
	 * @noattribute
	 */
	@Override
	public void fillWithRandomValues()
	{
		super.fillWithRandomValues();

		// A new 4-byte array replaces the reference, so an array obtained earlier from the getter
		// keeps its old contents.
		gSp2CompressionIsActive = new byte[4];
		for(int i = 0; i < gSp2CompressionIsActive.length; i++)
			gSp2CompressionIsActive[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	}

	/** For debugging, provides all the attributes of the object in a readable form */
	@Override
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();

		sb.append("GSp2CompressionIsActiveImpl [");
		sb.append(super.toString());
		sb.append(",gSp2CompressionIsActive=");
		// At most the first 20 bytes are printed; a null array prints as null.
		sb.append((gSp2CompressionIsActive != null ? Arrays.toString(Arrays.copyOf(gSp2CompressionIsActive, Math.min(gSp2CompressionIsActive.length, 20))) : null));
		sb.append("]");
		return sb.toString();
	}

}
