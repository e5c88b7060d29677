package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.SaturatedDetAlAcThreshold;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class provides a maximum threshold of the number of acquisitions of an LD (low dynamic range) or a HD (high 
 * dynamic range) sample to be considered as potentially saturated (both for the normal and the alternate CCD grid 
 * case). The thresholds are typically derived from the threshold of the magnitude in single readout, Tm,thr,SR 
 * (thresSaturatedMag), and the nominal integration time of a rebinned sample at the magnitude of CDS saturation (Tint). 
 * Typical value of the threshold are 2 for an LD sample, and 4 for a HD sample (considering the alternate CCD grid case).
 */
public class SaturatedDetAlAcThresholdImpl extends VpuParameterImpl implements SaturatedDetAlAcThreshold, Serializable{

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
	 * The array of maximum thresholds of the number of acquisitions of an LD or a HD sample to be considered as saturated.
	 * In the normal CCD grid case, as used in Focal Plane Access Mode, (currently only) two elements of the array are used, 
	 * for the LD sample (the element [0] of the array), and for the HD sample (the element [2][0] of array). In the 
	 * alternate CCD grid case, as used in Focal Plane TDI Mode, (currently only) four elements of the array are used, two 
	 * for each of the even and the odd transits (the elements [0] and [1]), each for the case of the LD sample (the elements 
	 * [0][0] and [1][0]) and the HD sample (the elements [0][1] and [1][1]). The nominal acquisition (integration) 
	 * combinations of the masked and the unmasked SM/AF data for the SM/AF samples in the tables relevant to the different 
	 * observations modes are given in section "Data processing unit". The nominal acquisition combinations of the LD and 
	 * the HD sample acquisitions are given in L2. All the values of the array are typically set to the same value,
	 * which is 8 (being a communality between the LD sample in the normal CCD grid case and the SM/AF samples,
	 * and the HD sample in the alternate CCD grid case and the BP/RP samples), or 2 for the LD sample in the normal CCD grid case and 4 for the HD sample 
	 * in the alternate CCD grid case (being the default values recommended by L2). For additional details see "Science 
	 * ICU processing". * * &lt;strong&gt;FORMAT: [0..2][0..1] &lt;/strong&gt;
	 */
	protected short[][] saturatedDetAlAcThreshold;

	/**
	 * Default constructor, keep it to enable simpler instantiations and deserializations.
	 */
	public SaturatedDetAlAcThresholdImpl(){
		// The array stays null until set; toString prints null for it.
		super();
	}

	/**
	 * Constructor of the object. Used to initialize the solutionId, the validity flag, the start and stop times, the CCD
	 * row, and the saturatedDetAlAcThreshold fields of the object.
	 */
	public SaturatedDetAlAcThresholdImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow, short[][] saturatedDetAlAcThreshold) {
		super(solutionId, validity, timeStart, timeEnd, ccdRow);
		// Keeps the caller's array itself, not a copy, so later writes to its elements show up
		// here. Nothing checks the documented [0..2][0..1] shape, and rows may differ in length.
		this.saturatedDetAlAcThreshold = saturatedDetAlAcThreshold;
	}
	
    /**
     * Constructor. Used to initialize all the values of this object, the solutionId, the validity flag, the start and stop
     * times, the CCD row, and the saturatedDetAlAcThreshold fields of the implemented interface.
     */
	public SaturatedDetAlAcThresholdImpl(SaturatedDetAlAcThreshold saturatedDetAlAcThreshold) {

		// A null argument throws NullPointerException. The new object holds whatever array the
		// source's getter returns, without copying it.
		this(saturatedDetAlAcThreshold.getSolutionId(), saturatedDetAlAcThreshold.getValid(), saturatedDetAlAcThreshold.getTimeStart(),
				saturatedDetAlAcThreshold.getTimeEnd(), saturatedDetAlAcThreshold.getCcdRow(), saturatedDetAlAcThreshold
				.getSaturatedDetAlAcThreshold());
	}

    /**
     * Constructor. Used to initialize the parent VpuParameter fields from the input VpuParameter object, and the saturatedDetAlAcThreshold field
     * of this object to the given value.
     */
	public SaturatedDetAlAcThresholdImpl(VpuParameter vpuParameter, short[][] saturatedDetAlAcThreshold) {
		super(vpuParameter);
		// The same array sharing as in the constructor above applies here.
		this.saturatedDetAlAcThreshold = saturatedDetAlAcThreshold;
	}

	/**
	 * Returns a slightly more random long number between the values of the two numbers.
	 */
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		// This is min + rand*(max-min) in float, rand in [0, 1). For the short range, rand=0 gives
		// -32768 and rand=0.5 gives -0.5, truncated to 0.
		return (long)(rand*max+min-rand*min); 
	}

	/**
	 * The array of maximum thresholds of the number of acquisitions of an LD or a HD sample to be considered as saturated.
	 * In the normal CCD grid case, as used in Focal Plane Access Mode, (currently only) two elements of the array are used, 
	 * for the LD sample (the element [0] of the array), and for the HD sample (the element [2][0] of array). In the 
	 * alternate CCD grid case, as used in Focal Plane TDI Mode, (currently only) four elements of the array are used, two 
	 * for each of the even and the odd transits (the elements [0] and [1]), each for the case of the LD sample (the elements 
	 * [0][0] and [1][0]) and the HD sample (the elements [0][1] and [1][1]). The nominal acquisition (integration) 
	 * combinations of the masked and the unmasked SM/AF data for the SM/AF samples in the tables relevant to the different 
	 * observations modes are given in section "Data processing unit". The nominal acquisition combinations of the LD and 
	 * the HD sample acquisitions are given in L2. All the values of the array are typically set to the same value,
	 * which is 8 (being a communality between the LD sample in the normal CCD grid case and the SM/AF samples,
	 * and the HD sample in the alternate CCD grid case and the BP/RP samples), or 2 for the LD sample in the normal CCD grid case and 4 for the HD sample 
	 * in the alternate CCD grid case (being the default values recommended by L2). For additional details see "Science 
	 * ICU processing". * * &lt;strong&gt;FORMAT: [0..2][0..1] &lt;/strong&gt;
	 */
	public short[][] getSaturatedDetAlAcThreshold() {
		// Returns the stored array itself, so writes into it change this object.
		return saturatedDetAlAcThreshold;
	}

	/**
	 * Sets the field array of maximum thresholds of number of acquisitions of an LD or a HD sample to be considered as potentially
	 * saturated. Normal CCD grid case: element [0] by LD, and element [2][0] as used in Focal Plane Access Mode by HD. Alternate
	 * CCD grid case: elements [0][0 or 1] and [1][0 or 1] (even and odd transits), as used in Focal Plane TDI Mode, each for the case of
	 * the LD sample and the HD sample.
	 */
	public void setSaturatedDetAlAcThreshold(short[][] saturatedDetAlAcThreshold) {
		// Replaces the reference only; the old array is not cleared or copied.
		this.saturatedDetAlAcThreshold = saturatedDetAlAcThreshold;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> max = super.getParamMinValues();

		// A new map each call, empty when the parent returns null. No entries are added for the
		// threshold array.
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

		// Always builds a 2 x 2 array, so only [0..1][0..1] is filled. Any previously stored array
		// is dropped, not overwritten in place, so a caller still holding it keeps its old values.
		saturatedDetAlAcThreshold = new short[2][2];
		// Each element is drawn separately over the whole short range, negatives included.
		for(int i=0;i<saturatedDetAlAcThreshold.length;i++)
			for(int j=0;j<saturatedDetAlAcThreshold[i].length;j++)
				saturatedDetAlAcThreshold[i][j] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SaturatedDetAlAcThresholdImpl [");
		builder.append(super.toString());
		builder.append(",saturatedDetAlAcThreshold=");
		// Lists at most the first 20 rows. Arrays.asList over a short[][] gives one list element
		// per row, not per value.
		builder.append((saturatedDetAlAcThreshold!=null)?Arrays.asList(saturatedDetAlAcThreshold).subList(0, Math.min(saturatedDetAlAcThreshold.length, 20)):null);
		builder.append("]");
		return builder.toString();
	}

}
