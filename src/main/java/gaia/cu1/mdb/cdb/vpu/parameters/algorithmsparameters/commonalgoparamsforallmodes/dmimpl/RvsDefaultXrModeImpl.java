package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.RvsDefaultXrMode;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class represents a default access rights mode. It is used for computing the rights to access ranges of values
 * from the relevant public DM elements in a situation when no rr (read-write) access rights in the corresponding actual
 * RvsIntervalTypeDefinition object have been defined. The acceptable values of the mode attribute are: -1 no access, 0 
 * ro (read-only) access, 1 rw (read-write) access. In addition to the mode attribute, the time range and the 
 * reconfiguration scope elements must be specified.
 */
public class RvsDefaultXrModeImpl extends VpuParameterImpl implements RvsDefaultXrMode, Serializable{

	/**
	 * The Data Model version of the class.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * The Version of the Data Model version tag of the Data Model.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Used to generate a slightly... more random long between two numbers.
	 */
	static Random ran = new Random();

	/**
	 * The field representing a default access rights mode. Acceptable values: -1 no access, 0 ro (read-only) access, 1 rw
	 * (read-write) access. 
	 */
	protected short rvsDefaultXrMode;

	/**
	 * Default constructor, keep it to enable simpler instantiations and deserializations.
	 */
	public RvsDefaultXrModeImpl(){
		// Leaves rvsDefaultXrMode at 0, which under the documented encoding means read-only
		// access, not no access.
		super();
	}

	/**
	 * Constructor of the object. Used to initialize the solutionId, the validity flag, the start and stop times, the CCD
	 * row, and the rvsDefaultXrMode fields of the object.
	 */
	public RvsDefaultXrModeImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow, short rvsDefaultXrMode) {
		super(solutionId, validity, timeStart, timeEnd, ccdRow);
		// Stored as given; nothing limits it to -1, 0 or 1.
		this.rvsDefaultXrMode = rvsDefaultXrMode;
	}
	
    /**
     * Constructor. Used to initialize all the values of this object, the solutionId, the validity flag, the start and stop
     * times, the CCD row, and the rvsDefaultXrMode fields of the implemented interface.
     */
	public RvsDefaultXrModeImpl(RvsDefaultXrMode rvsDefaultXrMode) {

		// The argument is dereferenced before any field is set, so a null argument throws
		// NullPointerException.
		this(rvsDefaultXrMode.getSolutionId(), rvsDefaultXrMode.getValid(), rvsDefaultXrMode.getTimeStart(), rvsDefaultXrMode
				.getTimeEnd(), rvsDefaultXrMode.getCcdRow(), rvsDefaultXrMode.getRvsDefaultXrMode());
	}

    /**
     * Constructor. Used to initialize the parent VpuParameter fields from the input VpuParameter object, and the rvsDefaultXrMode field
     * of this object to the given value.
     */
	public RvsDefaultXrModeImpl(VpuParameter vpuParameter, short rvsDefaultXrMode) {
		super(vpuParameter);
		// The parent fields come from vpuParameter; only the mode comes from the second argument.
		this.rvsDefaultXrMode = rvsDefaultXrMode;
	}

	/**
	 * Returns a slightly more random long number between the values of the two numbers.
	 */
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		// This is min + rand*(max-min), with rand in [0, 1) from nextFloat, worked in float.
		// Example: min=-32768, max=32767, rand=0.5 gives -0.5, which the cast truncates toward
		// zero to 0. rand=0 gives min exactly.
		return (long)(rand*max+min-rand*min); 
	}

	/**
	 * The field representing a default access rights mode. Acceptable values: -1 no access, 0 ro (read-only) access, 1 rw
	 * (read-write) access. This is the value of the default access rights mode used for computing the rights to access
	 * ranges of values from the relevant public DM elements.
	 */
	public short getRvsDefaultXrMode() {
		return rvsDefaultXrMode;
	}

	/**
	 * Sets the field for the default access rights mode. Acceptable values: -1 no access, 0 ro (read-only) access, 1 rw
	 * (read-write) access.
	 */
	public void setRvsDefaultXrMode(short rvsDefaultXrMode) {
		this.rvsDefaultXrMode = rvsDefaultXrMode;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> max = super.getParamMinValues();

		// A new map on every call, so a caller may change it without touching the parent's map. A
		// null parent result gives an empty map. This class adds no bounds of its own.
		Map<String, Double> _max = new HashMap<String, Double>();

		if(max!=null)
			_max.putAll(max);

		return _max;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> max = super.getParamMaxValues();

		Map<String, Double> _max = new HashMap<String, Double>();

		if(max!=null)
			_max.putAll(max);	

		return _max;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> max = super.getParamOutOfRangeValues();

		Map<String, Double> _max = new HashMap<String, Double>();

		if(max!=null)
			_max.putAll(max);

		return _max;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// Draws over the whole short range, so most results are none of the three documented
		// modes.
		rvsDefaultXrMode = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RvsDefaultXrModeImpl [");
		builder.append(super.toString());
		builder.append(",rvsDefaultXrMode=");
		builder.append(rvsDefaultXrMode);
		builder.append("]");
		return builder.toString();
	}

}
