package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.ThresSaturatedMag;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class represents the threshold on magnitude in one readout under which a source is considered not to be saturated.
 */
public class ThresSaturatedMagImpl extends VpuParameterImpl implements ThresSaturatedMag, Serializable{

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
	 * The field representing the threshold on magnitude in one readout under which a source is considered not to be saturated. 
	 * In the case of SM/AF objects this is a non-masked SM/AF object (both for the normal and the alternate CCD grid 
	 * case), in the case of BP/RP objects this is a LD sample (sum of the corresponding BP or RP acquisitions) in the 
	 * normal CCD grid case and a HD sample (sum of the corresponding BP and RP acquisitions) in the alternate CCD grid 
	 * case. It is used in the Image parameter estimation algorithm *, in the Image 
	 * profile pars prepr algorithm * and in the Star pars prepr algorithm *. The expression for the transition magnitude 
	 * Tm,trans is given in *. Thus, the initial Scm,trans is determined by the initial ThresSaturatedMag and the 
	 * saturatedDetAlAcThreshold parameters as Scm,trans = (thresSaturatedMag*8)/(saturatedDetAlAcThreshold*&#964;sm). 
	 * However, as the saturatedDetAlAcThreshold parameter may vary, Scm,trans is computed when needed, as 
	 * (thresSaturatedMag*8)/&#964;sm /saturatedDetAlAcThreshold. &lt;strong&gt;
	 * FORMAT: value [DU]&lt;/strong&gt;
	 */
	protected int thresSaturatedMag;

	/**
	 * Default constructor, keep it to enable simpler instantiations and deserializations.
	 */
	public ThresSaturatedMagImpl(){
		// Leaves thresSaturatedMag at 0.
		super();
	}

	/**
	 * Constructor of the object. Used to initialize the solutionId, the validity flag, the start and stop times, the CCD
	 * row, and the thresSaturatedMag fields of the object.
	 */
	public ThresSaturatedMagImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow, int thresSaturatedMag) {
		super(solutionId, validity, timeStart, timeEnd, ccdRow);
		// Stored as given, in DU per the field's format; there is no range check.
		this.thresSaturatedMag = thresSaturatedMag;
	}
	
    /**
     * Constructor. Used to initialize all the values of this object, the solutionId, the validity flag, the start and stop
     * times, the CCD row, and the thresSaturatedMag fields of the implemented interface.
     */
	public ThresSaturatedMagImpl(ThresSaturatedMag thresSaturatedMag) {

		// A null argument throws NullPointerException, because it is dereferenced before any field
		// is set.
		this(thresSaturatedMag.getSolutionId(), thresSaturatedMag.getValid(), thresSaturatedMag.getTimeStart(), thresSaturatedMag
				.getTimeEnd(), thresSaturatedMag.getCcdRow(), thresSaturatedMag.getThresSaturatedMag());
	}

    /**
     * Constructor. Used to initialize the parent VpuParameter fields from the input VpuParameter object, and the thresSaturatedMag field
     * of this object to the given value.
     */
	public ThresSaturatedMagImpl(VpuParameter vpuParameter, int thresSaturatedMag) {
		super(vpuParameter);
		// The parent fields come from vpuParameter; only the threshold comes from the second
		// argument.
		this.thresSaturatedMag = thresSaturatedMag;
	}

	/**
	 * Returns a slightly more random long number between the values of the two numbers.
	 */
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		// This is min + rand*(max-min) in float, with rand in [0, 1). With min=0, max=100 and
		// rand=0.25, the result is 25.
		return (long)(rand*max+min-rand*min); 
	}

	/**
	 * The field representing the threshold on magnitude in one readout under which a source is considered not to be saturated. 
	 * In the case of SM/AF objects this is a non-masked SM/AF object (both for the normal and the alternate CCD grid 
	 * case), in the case of BP/RP objects this is a LD sample (sum of the corresponding BP or RP acquisitions) in the 
	 * normal CCD grid case and a HD sample (sum of the corresponding BP and RP acquisitions) in the alternate CCD grid 
	 * case. It is used in the Image parameter estimation algorithm *, in the Image 
	 * profile pars prepr algorithm * and in the Star pars prepr algorithm *. The expression for the transition magnitude 
	 * Tm,trans is given in *. Thus, the initial Scm,trans is determined by the initial ThresSaturatedMag and the 
	 * saturatedDetAlAcThreshold parameters as Scm,trans = (thresSaturatedMag*8)/(saturatedDetAlAcThreshold*&#964;sm). 
	 * However, as the saturatedDetAlAcThreshold parameter may vary, Scm,trans is computed when needed, as 
	 * (thresSaturatedMag*8)/&#964;sm /saturatedDetAlAcThreshold. * * &lt;strong&gt;FORMAT: value [DU]&lt;/strong&gt;
	 */
	public int getThresSaturatedMag() {
		return thresSaturatedMag;
	}

	/**
	 * Sets the field representing the threshold on magnitude in one readout under which a source is considered not to be
	 * saturated.
	 */
	public void setThresSaturatedMag(int thresSaturatedMag) {
		this.thresSaturatedMag = thresSaturatedMag;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> max = super.getParamMinValues();

		// A new map each call, so callers may modify it freely. A null parent result yields an
		// empty map. This class adds no bounds of its own.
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

		// Over the full int range the float arithmetic rounds hard. Integer.MAX_VALUE becomes 2^31
		// as a float, and results of magnitude 2^30 or more come out as multiples of 128, so not
		// every int can be drawn.
		thresSaturatedMag = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ThresSaturatedMagImpl [");
		builder.append(super.toString());
		builder.append(",thresSaturatedMag=");
		// Prints the raw DU value with no unit.
		builder.append(thresSaturatedMag);
		builder.append("]");
		return builder.toString();
	}

}
