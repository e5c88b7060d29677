package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Features common to all 'Solar-like' variables.
 * This interface inherits from <a href="package-summary.html#SpecificObjectAttributes">SpecificObjectAttributes</a> interface and uses its attributes (see also Section <a href="package-summary.html#SpecificObjectAttributes">here</a>).In addition to them the following are part of the interface:
 * <ol>
 * <li>number of segments,</li>
 * <li>identified segments start and end times,</li>
 * <li>colour-magnitude relation in the identified segments (correlation coefficient, fitted slope and intercept),</li>
 * <li>total number of detected outliers,</li>
 * <li>identified outliers' time,</li>
 * <li>outlier timescale (rise and decay).</li>
 * </ol>
 * Before using the minimum, maximum and out-of-range values in your code we strongly encourage you to check the
 * 'RunMetadata' section included in the 'MDB_RunParams' table for the MDB version you are using.
 */
public interface SolarLikeVarDetection extends SpecificObjectAttributes {

	/**
     * The version of the MDB Data Model implemented by this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Every getSegments* array describes the identified segments, so index i refers to the same
     * segment across arrays; nothing in these declarations ties their lengths to getNumSegments.
     */
    public int getNumSegments();
	public void setNumSegments(int numSegments);
	public double[] getSegmentsStartTime();		
	public void setSegmentsStartTime(double[] a);
	public double[] getSegmentsEndTime();		
	public void setSegmentsEndTime(double[] a);
	/**
	 * Intercept and slope come from the colour-magnitude fit in each segment; each value array has
	 * a matching Error array at the same index.
	 */
	public double[] getSegmentsColorMagIntercept();		
	public void setSegmentsColorMagIntercept(double[] a);
	public double[] getSegmentsColorMagInterceptError();		
	public void setSegmentsColorMagInterceptError(double[] a);
	public double[] getSegmentsColorMagSlope();		
	public void setSegmentsColorMagSlope(double[] a);
	public double[] getSegmentsColorMagSlopeError();		
	public void setSegmentsColorMagSlopeError(double[] a);
	/**
	 * Correlation coefficient and its significance are given per segment, indexed like the start
	 * and end times.
	 */
	public double[] getSegmentsCorrelationCoefficient();		
	public void setSegmentsCorrelationCoefficient(double[] a);
	public double[] getSegmentsCorrelationSignificance();		
	public void setSegmentsCorrelationSignificance(double[] a);
	/**
	 * Total number of detected outliers; the getOutliers* arrays hold one time, rise and decay
	 * entry per outlier at matching indices.
	 */
	public int getNumOutliers();
	public void setNumOutliers(int numOut);
	public double[] getOutliersTime();		
	public void setOutliersTime(double[] a);
	public double[] getOutliersTimescaleRise();		
	public void setOutliersTimescaleRise(double[] a);
	public double[] getOutliersTimescaleRiseError();		
	public void setOutliersTimescaleRiseError(double[] a);
	public double[] getOutliersTimescaleDecay();		
	public void setOutliersTimescaleDecay(double[] a);
	public double[] getOutliersTimescaleDecayError();		
	public void setOutliersTimescaleDecayError(double[] a);

	@Override
	public Map<String,Double> getParamMinValues();

	@Override
	public Map<String,Double> getParamMaxValues();

	@Override
	public Map<String,Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
