package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionactivation.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionactivation.dm.Sp2CompressionEnable;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Concrete class implementation for a logical entity: Sp2CompressionEnable. */
public class Sp2CompressionEnableImpl extends VpuParameterImpl implements Sp2CompressionEnable, Serializable
{
	/**
	 * Fixed at 1; changing it makes previously serialized instances of this class unreadable.
	 */
	public static final long serialVersionUID = 1L;
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	protected boolean sp2CompressionEnable;


	/** Default constructor, does nothing except call super() */
	public Sp2CompressionEnableImpl()
	{
		// sp2CompressionEnable is left at false, the Java default for a boolean field.
		super();
	}

	/**
	 *  Additional constructor, assigning values to all fields provided as arguments.
	 */
	public Sp2CompressionEnableImpl(long solutionId_,
		boolean valid_,
		long timeStart_,
		long timeEnd_,
		byte ccdRow_,
		boolean sp2CompressionEnable_)
	{
		super(solutionId_, valid_, timeStart_, timeEnd_, ccdRow_);
		this.sp2CompressionEnable = sp2CompressionEnable_;
	}

	/** Copy constructor, data is being copied from the source object */
	public Sp2CompressionEnableImpl(Sp2CompressionEnable source)
	{
		// A null source throws NullPointerException; the flag and inherited values are taken as
		// the source's getters return them.
		this(source.getSolutionId(),
			source.getValid(),
			source.getTimeStart(),
			source.getTimeEnd(),
			source.getCcdRow(),
			source.getSp2CompressionEnable());
	}

	/**
	 *  Constructor accepting a superclass and the attributes specific to the subclass.
	 */
	public Sp2CompressionEnableImpl(VpuParameter vpuParameter_, boolean sp2CompressionEnable_)
	{
		super(vpuParameter_);
		this.sp2CompressionEnable = sp2CompressionEnable_;
	}

	/**
	 * Static, so one generator is shared by all instances of this class.
	 */
	static Random ran = new Random();
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		// With r in [0, 1) this is min + r*(max - min), cast to long by truncation toward zero;
		// for min 0, max 10 and r 0.55 it gives 5.
		return (long)(r*max + min - r*min);
	}

	@Override
	public boolean getSp2CompressionEnable()
	{
		return sp2CompressionEnable;
	}

	@Override
	public void setSp2CompressionEnable(boolean sp2CompressionEnable_)
	{
		this.sp2CompressionEnable = sp2CompressionEnable_;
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
		// A fresh map on every call, so callers may alter it freely. The boolean flag adds no
		// entry, and a null map from the superclass yields an empty one; the max and out-of-range
		// maps below follow the same rule.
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
		// The superclass fills the inherited fields first; the flag is then drawn from the shared
		// generator.
		super.fillWithRandomValues();

		sp2CompressionEnable = ran.nextBoolean();
	}

	/** For debugging, provides all the attributes of the object in a readable form */
	@Override
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();

		sb.append("Sp2CompressionEnableImpl [");
		sb.append(super.toString());
		sb.append(",sp2CompressionEnable=");
		sb.append(sp2CompressionEnable);
		sb.append("]");
		return sb.toString();
	}

}
