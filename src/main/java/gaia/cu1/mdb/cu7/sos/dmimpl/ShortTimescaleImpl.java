package gaia.cu1.mdb.cu7.sos.dmimpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Reference implementation of class ShortTimescale.
 * 
 */

public class ShortTimescaleImpl extends ShortTimescaleVarDetectionImpl implements gaia.cu1.mdb.cu7.sos.dm.ShortTimescale, java.io.Serializable {


	/******************************************
	 * Constants for metadata and versioning. *
	 ******************************************/
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

/********************************
 * Serialization and Versioning *
 ********************************/
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance of this class and never seeded; being static, it is not serialized.
	 */
	static Random ran = new Random();

/*****************************************
 * Default (empty) constructor.          *
 *****************************************/
public ShortTimescaleImpl(){
    super(); // call the default constructor of ShortTimescaleVarDetection
}

/*****************************************
 * Constructor for a full ShortTimescale object.
 *****************************************/
public ShortTimescaleImpl(long sourceId, long solutionId, String[] timeSeriesResultTypeNames, double membershipScore, double amplitudeEstimate, double meanOfSquaredFovSlopes, double meanOfSquaredFovSlopesError, int numberOfFovTransits, boolean slopeVariabilityFlag, boolean variogramVariabilityFlag, double meanOfFovAbbeValues, int variogramNumPoints, double[] variogramCharTimescales, double[] variogramValues, double[] variogramValuesError, String frequencyMethodName, Double frequency, int shortTimescaleVariabilityType){
    // This class adds no fields, so every argument goes to the superclass. frequency is a Double
    // and is passed on as given, including null.
    super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore, amplitudeEstimate, meanOfSquaredFovSlopes, meanOfSquaredFovSlopesError, numberOfFovTransits, slopeVariabilityFlag, variogramVariabilityFlag, meanOfFovAbbeValues, variogramNumPoints, variogramCharTimescales, variogramValues, variogramValuesError, frequencyMethodName, frequency, shortTimescaleVariabilityType);
}

/*****************************************
 * Copy constructor.
 *****************************************/
public ShortTimescaleImpl(gaia.cu1.mdb.cu7.sos.dm.ShortTimescale shortTimescale){
    // Every inherited field is read through the interface getters and passed to the full
    // constructor, with no array copy made here.
    this(shortTimescale.getSourceId(), shortTimescale.getSolutionId(), shortTimescale.getTimeSeriesResultTypeNames(), shortTimescale.getMembershipScore(), shortTimescale.getAmplitudeEstimate(), shortTimescale.getMeanOfSquaredFovSlopes(), shortTimescale.getMeanOfSquaredFovSlopesError(), shortTimescale.getNumberOfFovTransits(), shortTimescale.getSlopeVariabilityFlag(), shortTimescale.getVariogramVariabilityFlag(), shortTimescale.getMeanOfFovAbbeValues(), shortTimescale.getVariogramNumPoints(), shortTimescale.getVariogramCharTimescales(), shortTimescale.getVariogramValues(), shortTimescale.getVariogramValuesError(), shortTimescale.getFrequencyMethodName(), shortTimescale.getFrequency(), shortTimescale.getShortTimescaleVariabilityType());
}

/*****************************************
 * Constructor using a ShortTimescaleVarDetection object and initializing all ShortTimescale specific fields.
 *****************************************/
public ShortTimescaleImpl(gaia.cu1.mdb.cu7.sos.dm.ShortTimescaleVarDetection shortTimescaleVarDetection){
    // All values come from the given object through the superclass; there is nothing more to set.
    super(shortTimescaleVarDetection);
}

/**
 * Returns min + (max - min) * f for f in [0, 1), computed in float and truncated by the cast.
 * Example: min 2, max 6, f 0.5 gives 4.
 */
private long getNextRandomLong(long min, long max) {
  float f = ran.nextFloat();
  return (long) ( max*f + min-min*f );
}

/**
* Returns a Map (key=parameter name, value=parameter minimum value) with all the quantitative
* parameters whose minimum value differs from zero and this information is not available from the
* metadata itself.
*/
public Map<String, Double> getParamMinValues() {
    // No bounds of its own: a fresh copy of the superclass map, empty when that is null, so
    // callers can change it without touching the superclass result.
    Map<String, Double> parameterMinValues = super.getParamMinValues();
    Map<String, Double> pMinVals = new HashMap<String, Double>();
    if (parameterMinValues != null)
	pMinVals.putAll(parameterMinValues);
    return pMinVals;
}

/**
* Returns a Map (key=parameter name, value=parameter maximum value) with all the quantitative
* parameters whose maximum value differs from zero and this information is not available from the
* metadata itself.
*/
public Map<String, Double> getParamMaxValues() {
    // Same as the minimum map: a fresh copy of the superclass entries, empty when that is null.
    Map<String, Double> parameterMaxValues = super.getParamMaxValues();
    Map<String, Double> pMaxVals = new HashMap<String, Double>();
    if (parameterMaxValues != null)
	pMaxVals.putAll(parameterMaxValues);
    return pMaxVals;
}

/**
* Returns a Map (key=parameter name, value=parameter out of range value) with all the parameters
* that have a value outside their valid intervals.
*/
public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> parameterOutOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> pORVal = new HashMap<String, Double>();
    // Only superclass findings are reported, since this class has no fields to check.
    if (parameterOutOfRangeValues != null) pORVal.putAll(parameterOutOfRangeValues);
   return pORVal;
}

public void fillWithRandomValues(){
  // Only superclass fields exist to fill.
  super.fillWithRandomValues();
}

/******************************************************
 * Returns a string representation of this object.    *
 ******************************************************/
public String toString(){
  StringBuilder sb = new StringBuilder();
  sb.append("ShortTimescaleImpl [");
  // The output is the superclass string wrapped in this class's name.
  sb.append(super.toString());
  sb.append("]");
  return sb.toString();
}

}
