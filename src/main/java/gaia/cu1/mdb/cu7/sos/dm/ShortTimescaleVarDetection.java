package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Features common to all short timescale variables.
 * This interface extends the <a href="package-summary.html#SpecificObjectAttributes">SpecificObjectAttributes</a>
 * interface and uses its attributes (see also Section <a href="package-summary.html#SpecificObjectAttributes">here</a>).In addition to them the following are part of the interface:
 * <ol>
 * <li>amplitude estimate,</li>
 * <li>mean of squared fov slopes,</li>
 * <li>mean of squared fov slopes error,</li>
 * <li>number of fov transits,</li>
 * <li>slope variability flag,</li>
 * <li>variogram variability flag,</li>
 * <li>mean of FoV Abbe values,</li>
 * <li>number of variogram data points,</li>
 * <li>variogram timescale (the x-axis of the variogram histogram),</li>
 * <li>variogram values (the y-axis of the variogram histogram),</li>
 * <li>variogram values error,</li>
 * <li>frequency method name,</li>
 * <li>frequency,</li>
 * <li>short timescale variability type.</li>
 * </ol>
 * Before using the minimum, maximum and out-of-range values in your code we strongly encourage you to check the
 * 'RunMetadata' section included in the 'MDB_RunParams' table for the MDB version you are using.
 */
public interface ShortTimescaleVarDetection extends SpecificObjectAttributes  {

    /**
     * The version of the MDB Data Model implemented by this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public double getAmplitudeEstimate();
	public void setAmplitudeEstimate(double amplitudeEstimate);
	public double getMeanOfSquaredFovSlopes();
	public void setMeanOfSquaredFovSlopes(double meanOfSquaredFovSlopes);
	public double getMeanOfSquaredFovSlopesError();
	public void setMeanOfSquaredFovSlopesError(double meanOfSquaredFovSlopesError);
	public int getNumberOfFovTransits();
	public void setNumberOfFovTransits(int number);
	/**
	 * Primitive booleans, so these flags can never be null.
	 */
	public boolean getSlopeVariabilityFlag();
	public void setSlopeVariabilityFlag(boolean flag);
	public boolean getVariogramVariabilityFlag();
	public void setVariogramVariabilityFlag(boolean flag);
	public double getMeanOfFovAbbeValues();
	public void setMeanOfFovAbbeValues(double abbe);
	public int getVariogramNumPoints();
	public void setVariogramNumPoints(int i);
	/**
	 * Timescales are the x-axis and values the y-axis of one variogram histogram, so index i in
	 * each array describes the same point; getVariogramNumPoints gives the number of points.
	 */
	public double[] getVariogramCharTimescales();		
	public void setVariogramCharTimescales(double[] a);
	public double[] getVariogramValues();		
	public void setVariogramValues(double[] a);
	/**
	 * Errors pair with getVariogramValues entry by entry.
	 */
	public double[] getVariogramValuesError();		
	public void setVariogramValuesError(double[] a);
	/**
	 * Names the method that produced the value returned by getFrequency.
	 */
	public String getFrequencyMethodName();
	public void setFrequencyMethodName(String name);
	/**
	 * Boxed Double rather than double, so a frequency can be absent as null; unboxing a null into
	 * a primitive double throws NullPointerException.
	 */
	public Double getFrequency();
	public void setFrequency(Double frequency);
	public int getShortTimescaleVariabilityType();
	public void setShortTimescaleVariabilityType(int variabilityType);

	@Override
	public Map<String,Double> getParamMinValues();

	@Override
	public Map<String,Double> getParamMaxValues();

	@Override
	public Map<String,Double> getParamOutOfRangeValues();	

	@Override
	public void fillWithRandomValues();
}
