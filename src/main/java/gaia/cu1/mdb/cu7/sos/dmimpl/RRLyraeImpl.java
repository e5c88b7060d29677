package gaia.cu1.mdb.cu7.sos.dmimpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Reference implementation of class RRLyrae.
 * 
 */

public class RRLyraeImpl extends CepheidAndRRLyraeElementaryImpl implements gaia.cu1.mdb.cu7.sos.dm.RRLyrae, java.io.Serializable {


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
	 * Shared by every instance of this class and never seeded, so random fills differ from run to
	 * run. Being static, it is not serialized.
	 */
	static Random ran = new Random();

	/**
	 * probability vector for different RR Lyre classifications
	 * Cardinalities: fix=3
	 * Values: [machine learning parameter]
	 * Definition: The numbers represent the probabilities that the vector of attributes used for the classification corresponds to one of the three possible classes: RRab/RRc/RRd
	 */
	protected double[] classification;

	/**
	 * The class with highest probability.
	 * Cardinalities: fix=1
	 * Values: [machine learning parameter]
	 */
	protected String bestClassification;

/*****************************************
 * Default (empty) constructor.          *
 *****************************************/
public RRLyraeImpl(){
    super(); // call the default constructor of CepheidAndRRLyraeElementary
}

/*****************************************
 * Constructor for a full RRLyrae object.
 *****************************************/
public RRLyraeImpl(long sourceId, long solutionId, String[] timeSeriesResultTypeNames, double membershipScore, double pf, double pfError, double p1O, double p1OError, double p2O, double p2OError, double p3O, double p3OError, double p1, double p1Error, double p2, double p2Error, double p3, double p3Error, double epochG, double epochGError, double epochBp, double epochBpError, double epochRp, double epochRpError, double intAverageG, double intAverageGError, double intAverageBp, double intAverageBpError, double intAverageRp, double intAverageRpError, double averageRv, double averageRvError, double peakToPeakG, double peakToPeakGError, double peakToPeakBp, double peakToPeakBpError, double peakToPeakRp, double peakToPeakRpError, double peakToPeakRv, double peakToPeakRvError, double metallicity, double metallicityError, int numHarmonicsForP1, int numHarmonicsForP2, int numHarmonicsForP3, double r21G, double r21GError, double r31G, double r31GError, double phi21G, double phi21GError, double phi31G, double phi31GError, int numCleanEpochsG, int numCleanEpochsBp, int numCleanEpochsRp, double mass, double massError, double luminosity, double luminosityError, double gAbsorption, double gAbsorptionError, double teff, double teffError, double radius, double radiusError, Boolean blazhkoFlagRrlyrae, double blazhkoPeriodRrlyrae, double blazhkoPeriodRrlyraeError, Boolean multipleSystemFlag, gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult modelParam, double[] classification, String bestClassification){
    // All inherited values go to the superclass. classification and bestClassification are stored
    // as given, with no length or content check, and the array is kept by reference.
    super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore, pf, pfError, p1O, p1OError, p2O, p2OError, p3O, p3OError, p1, p1Error, p2, p2Error, p3, p3Error, epochG, epochGError, epochBp, epochBpError, epochRp, epochRpError, intAverageG, intAverageGError, intAverageBp, intAverageBpError, intAverageRp, intAverageRpError, averageRv, averageRvError, peakToPeakG, peakToPeakGError, peakToPeakBp, peakToPeakBpError, peakToPeakRp, peakToPeakRpError, peakToPeakRv, peakToPeakRvError, metallicity, metallicityError, numHarmonicsForP1, numHarmonicsForP2, numHarmonicsForP3, r21G, r21GError, r31G, r31GError, phi21G, phi21GError, phi31G, phi31GError, numCleanEpochsG, numCleanEpochsBp, numCleanEpochsRp, mass, massError, luminosity, luminosityError, gAbsorption, gAbsorptionError, teff, teffError, radius, radiusError, blazhkoFlagRrlyrae, blazhkoPeriodRrlyrae, blazhkoPeriodRrlyraeError, multipleSystemFlag, modelParam);
    this.classification = classification;
    this.bestClassification = bestClassification;
}

/*****************************************
 * Copy constructor.
 *****************************************/
public RRLyraeImpl(gaia.cu1.mdb.cu7.sos.dm.RRLyrae rRLyrae){
    // Every field is read through the interface getters and passed to the full constructor. Arrays
    // and the model result are passed on as returned, with no copy made here.
    this(rRLyrae.getSourceId(), rRLyrae.getSolutionId(), rRLyrae.getTimeSeriesResultTypeNames(), rRLyrae.getMembershipScore(), rRLyrae.getPf(), rRLyrae.getPfError(), rRLyrae.getP1O(), rRLyrae.getP1OError(), rRLyrae.getP2O(), rRLyrae.getP2OError(), rRLyrae.getP3O(), rRLyrae.getP3OError(), rRLyrae.getP1(), rRLyrae.getP1Error(), rRLyrae.getP2(), rRLyrae.getP2Error(), rRLyrae.getP3(), rRLyrae.getP3Error(), rRLyrae.getEpochG(), rRLyrae.getEpochGError(), rRLyrae.getEpochBp(), rRLyrae.getEpochBpError(), rRLyrae.getEpochRp(), rRLyrae.getEpochRpError(), rRLyrae.getIntAverageG(), rRLyrae.getIntAverageGError(), rRLyrae.getIntAverageBp(), rRLyrae.getIntAverageBpError(), rRLyrae.getIntAverageRp(), rRLyrae.getIntAverageRpError(), rRLyrae.getAverageRv(), rRLyrae.getAverageRvError(), rRLyrae.getPeakToPeakG(), rRLyrae.getPeakToPeakGError(), rRLyrae.getPeakToPeakBp(), rRLyrae.getPeakToPeakBpError(), rRLyrae.getPeakToPeakRp(), rRLyrae.getPeakToPeakRpError(), rRLyrae.getPeakToPeakRv(), rRLyrae.getPeakToPeakRvError(), rRLyrae.getMetallicity(), rRLyrae.getMetallicityError(), rRLyrae.getNumHarmonicsForP1(), rRLyrae.getNumHarmonicsForP2(), rRLyrae.getNumHarmonicsForP3(), rRLyrae.getR21G(), rRLyrae.getR21GError(), rRLyrae.getR31G(), rRLyrae.getR31GError(), rRLyrae.getPhi21G(), rRLyrae.getPhi21GError(), rRLyrae.getPhi31G(), rRLyrae.getPhi31GError(), rRLyrae.getNumCleanEpochsG(), rRLyrae.getNumCleanEpochsBp(), rRLyrae.getNumCleanEpochsRp(), rRLyrae.getMass(), rRLyrae.getMassError(), rRLyrae.getLuminosity(), rRLyrae.getLuminosityError(), rRLyrae.getGAbsorption(), rRLyrae.getGAbsorptionError(), rRLyrae.getTeff(), rRLyrae.getTeffError(), rRLyrae.getRadius(), rRLyrae.getRadiusError(), rRLyrae.getBlazhkoFlagRrlyrae(), rRLyrae.getBlazhkoPeriodRrlyrae(), rRLyrae.getBlazhkoPeriodRrlyraeError(), rRLyrae.getMultipleSystemFlag(), rRLyrae.getModelParam(), rRLyrae.getClassification(), rRLyrae.getBestClassification());
}

/*****************************************
 * Constructor using a CepheidAndRRLyraeElementary object and initializing all RRLyrae specific fields.
 *****************************************/
public RRLyraeImpl(gaia.cu1.mdb.cu7.sos.dm.CepheidAndRRLyraeElementary cepheidAndRRLyraeElementary, double[] classification, String bestClassification){
    // Inherited fields come from the given object; only classification and bestClassification are
    // taken from the arguments.
    super(cepheidAndRRLyraeElementary);
    this.classification = classification;
    this.bestClassification = bestClassification;
}

/**
 * Returns min + (max - min) * f for f in [0, 1), truncated toward zero by the cast. The arithmetic
 * is done in float. Example: min 0, max 100, f 0.25 gives 25.
 */
private long getNextRandomLong(long min, long max) {
  float f = ran.nextFloat();
  return (long) ( max*f + min-min*f );
}
public double[] getClassification(){
  return classification;
}
public void setClassification(double[] classification){
  this.classification = classification;
}
public String getBestClassification(){
  return bestClassification;
}
public void setBestClassification(String bestClassification){
  this.bestClassification = bestClassification;
}

/**
* Returns a Map (key=parameter name, value=parameter minimum value) with all the quantitative
* parameters whose minimum value differs from zero and this information is not available from the
* metadata itself.
*/
public Map<String, Double> getParamMinValues() {
    // This class adds no minimum bounds of its own. The result is a fresh copy of the superclass
    // map, or an empty map when that is null, so callers can change it freely.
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
    // No maximum bounds are added here; the result is a fresh copy of the superclass map, empty
    // when that is null.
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
    // No range checks are added for classification or bestClassification; only superclass findings
    // are returned, in a fresh map.
    Map<String, Double> parameterOutOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> pORVal = new HashMap<String, Double>();
    if (parameterOutOfRangeValues != null) pORVal.putAll(parameterOutOfRangeValues);
   return pORVal;
}

public void fillWithRandomValues(){
  super.fillWithRandomValues();
  // Three entries, matching the fixed cardinality of classification. Each is an independent draw
  // in [0, 1), so the three are not scaled to sum to 1.
  classification = new double[3];
  for(int i=0; i<classification.length; i++)
  	classification[i] = ran.nextFloat();
  // bestClassification gets the decimal text of a random long, not one of the class names.
  bestClassification = String.valueOf(ran.nextLong());
}

/******************************************************
 * Returns a string representation of this object.    *
 ******************************************************/
public String toString(){
  StringBuilder sb = new StringBuilder();
  sb.append("RRLyraeImpl [");
  sb.append(super.toString());
  sb.append(",classification=");
  // At most 20 elements are printed, which covers all three classification entries. A null array
  // prints as null.
  sb.append(classification != null ? Arrays.toString(Arrays.copyOf(classification, Math.min(classification.length, 20))) : null);
  sb.append(",bestClassification=");
  sb.append(bestClassification);
  sb.append("]");
  return sb.toString();
}

}
