package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OutliersHistogram;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Outlier histogram for one solution, with its limits, sigma, norm and two flags.
 */
public class OutliersHistogramImpl extends GaiaRootImpl
	implements OutliersHistogram, Serializable {

	public static final long serialVersionUID = 1L;
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	protected long solutionId;
	protected int[] histogram;
	protected float lowerLimit;
	protected float upperLimit;
	protected float sigma;
	protected float norm;
	protected boolean alFlag;
	protected boolean acceptedFlag;

	static Random ran = new Random();

	/**
	 * empty constructor
	 */
	public OutliersHistogramImpl(){
	}

	/**
	 * explicit constructor
	 * @param solutionId
	 * @param histogram
	 * @param lowerLimit
	 * @param upperLimit
	 * @param sigma
	 * @param norm
	 * @param alFlag
	 * @param acceptedFlag
	 */
	public OutliersHistogramImpl(long solutionId, int[] histogram, float lowerLimit, float upperLimit, float sigma, float norm, boolean alFlag, boolean acceptedFlag)
	{
		// The histogram array is stored by reference. Nothing here requires lowerLimit to be at
		// most upperLimit.
		this.solutionId = solutionId;
		this.histogram = histogram;
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		this.sigma = sigma;
		this.norm = norm;
		this.alFlag = alFlag;
		this.acceptedFlag = acceptedFlag;
	}

	/**
	 * copy constructor
	 * @param histogram
	 */
	public OutliersHistogramImpl(OutliersHistogram histogram)
	{
		// Shares the histogram array returned by the source's getter.
		this(histogram.getSolutionId(), histogram.getHistogram(), histogram.getLowerLimit(), histogram.getUpperLimit(), histogram.getSigma(), histogram.getNorm(), histogram.getAlFlag(), histogram.getAcceptedFlag());
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues()
	{
		// No parameter ranges are declared for this type, so each call returns a new, empty map.
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues()
	{
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}

	/**
	 * produce a random number between min and max
	 * @param min lower limit of range
	 * @param max upper limit of range
	 * @return generated number
	 */
	private long getNextRandomLong(long min, long max) {
		// This is min + roll*(max - min) in float arithmetic, with roll in [0,1). For example, min
		// Integer.MIN_VALUE, max Integer.MAX_VALUE and roll 0.5 give 0.
		float roll = ran.nextFloat();
		return (long)(roll*max + min - roll*min);
	}

	/**
	 * @return the solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}
	/**
	 * @param solutionId the solutionId to set
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * @return the histogram
	 */
	public int[] getHistogram() {
		return histogram;
	}
	/**
	 * @param histogram the histogram to set
	 */
	public void setHistogram(int[] histogram) {
		this.histogram = histogram;
	}
	/**
	 * @return the lowerLimit
	 */
	public float getLowerLimit() {
		return lowerLimit;
	}
	/**
	 * @param lowerLimit the lowerLimit to set
	 */
	public void setLowerLimit(float lowerLimit) {
		this.lowerLimit = lowerLimit;
	}
	/**
	 * @return the upperLimit
	 */
	public float getUpperLimit() {
		return upperLimit;
	}
	/**
	 * @param upperLimit the upperLimit to set
	 */
	public void setUpperLimit(float upperLimit) {
		this.upperLimit = upperLimit;
	}
	/**
	 * @return the sigma
	 */
	public float getSigma() {
		return sigma;
	}
	/**
	 * @param sigma the sigma to set
	 */
	public void setSigma(float sigma) {
		this.sigma = sigma;
	}
	/**
	 * @return the norm
	 */
	public float getNorm() {
		return norm;
	}
	/**
	 * @param norm the norm to set
	 */
	public void setNorm(float norm) {
		this.norm = norm;
	}
	/**
	 * @return the alFlag
	 */
	public boolean getAlFlag() {
		return alFlag;
	}
	/**
	 * @param alFlag the alFlag to set
	 */
	public void setAlFlag(boolean alFlag) {
		this.alFlag = alFlag;
	}
	/**
	 * @return the acceptedFlag
	 */
	public boolean getAcceptedFlag() {
		return acceptedFlag;
	}
	/**
	 * @param acceptedFlag the acceptedFlag to set
	 */
	public void setAcceptedFlag(boolean acceptedFlag) {
		this.acceptedFlag = acceptedFlag;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// 5000 bins whose values spread over the whole int range, so random contents may be
		// negative.
		histogram = new int[5000];
		for (int i = 0; i < histogram.length; i++) {
			histogram[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		// Four independent draws, each in [0,1); lowerLimit may come out above upperLimit.
		lowerLimit = ran.nextFloat();
		upperLimit = ran.nextFloat();
		sigma = ran.nextFloat();
		norm = ran.nextFloat();
		alFlag = ran.nextBoolean();
		acceptedFlag = ran.nextBoolean();
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OutliersHistogramImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",histogram=");
		// Only the first 20 of the 5000 random bins are printed, and a null histogram prints
		// "null".
		sb.append(histogram!=null?Arrays.toString(Arrays.copyOf(histogram, Math.min(histogram.length, 20))):null);
		sb.append(",lowerLimit=");
		sb.append(lowerLimit);
		sb.append(",upperLimit=");
		sb.append(upperLimit);
		sb.append(",sigma=");
		sb.append(sigma);
		sb.append(",norm=");
		sb.append(norm);
		sb.append(",alFlag=");
		sb.append(alFlag);
		sb.append(",acceptedFlag=");
		sb.append(acceptedFlag);
		sb.append("]");

		return sb.toString();
	}
}
