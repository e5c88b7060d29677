package gaia.cu1.mdb.cu7.sos.dmimpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Reference implementation of class PreMainSequence.
 * 
 */

public class PreMainSequenceImpl extends SpecificObjectAttributesImpl implements gaia.cu1.mdb.cu7.sos.dm.PreMainSequence, java.io.Serializable {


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
	 * Shared by every instance of this class and never seeded, so fillWithRandomValues gives
	 * different values on each run. Being static, it is not part of the serialized state.
	 */
	static Random ran = new Random();

	/**
	 * Number of oscillations for a PMS star.
	 */
	protected int numFrequencies;

	/**
	 * Fundamental and harmonics oscillation frequencies for a PMS star.
	 * Units: Frequency [day^-1]
	 */
	protected double[] pmsFrequenciesG;

	/**
	 * Errors in the fundamental and harmonics oscillation frequencies for a PMS star.
	 * Units: Frequency error [day^-1]
	 */
	protected double[] pmsFrequenciesGErrors;

	/**
	 * Amplitudes for the for fundamental and harmonics oscillation frequencies in a PMS star.
	 * Units: Amplitude [mag]
	 */
	protected double[] pmsAmplitudesG;

	/**
	 * S/N ratio for the fundamental and harmonic oscillation frequencies for a PMS star.
	 */
	protected double[] snFreqG;

	/**
	 * A probability indicating the likelihood that a certain source belongs
	 */
	protected double membershipPMSDeltaSct;

	/**
	 * A probability indicating the likelihood that a certain source belongs
	 */
	protected double membershipPMSGammaDor;

	/**
	 * A probability indicating the likelihood that a certain source belongs
	 */
	protected double membershipPMSHybrid;

/*****************************************
 * Default (empty) constructor.          *
 *****************************************/
public PreMainSequenceImpl(){
    super(); // call the default constructor of SpecificObjectAttributes
}

/*****************************************
 * Constructor for a full PreMainSequence object.
 *****************************************/
public PreMainSequenceImpl(long sourceId, long solutionId, String[] timeSeriesResultTypeNames, double membershipScore, int numFrequencies, double[] pmsFrequenciesG, double[] pmsFrequenciesGErrors, double[] pmsAmplitudesG, double[] snFreqG, double membershipPMSDeltaSct, double membershipPMSGammaDor, double membershipPMSHybrid){
    // Base attributes go to the superclass first. The arrays below are stored by reference, so
    // later changes to the caller's arrays show through this object.
    super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore);
    this.numFrequencies = numFrequencies;
    this.pmsFrequenciesG = pmsFrequenciesG;
    this.pmsFrequenciesGErrors = pmsFrequenciesGErrors;
    this.pmsAmplitudesG = pmsAmplitudesG;
    this.snFreqG = snFreqG;
    this.membershipPMSDeltaSct = membershipPMSDeltaSct;
    this.membershipPMSGammaDor = membershipPMSGammaDor;
    this.membershipPMSHybrid = membershipPMSHybrid;
}

/*****************************************
 * Copy constructor.
 *****************************************/
public PreMainSequenceImpl(gaia.cu1.mdb.cu7.sos.dm.PreMainSequence preMainSequence){
    // Every field is read through the interface getters and handed to the full constructor. Arrays
    // are passed on as the getters return them, with no copy made here.
    this(preMainSequence.getSourceId(), preMainSequence.getSolutionId(), preMainSequence.getTimeSeriesResultTypeNames(), preMainSequence.getMembershipScore(), preMainSequence.getNumFrequencies(), preMainSequence.getPmsFrequenciesG(), preMainSequence.getPmsFrequenciesGErrors(), preMainSequence.getPmsAmplitudesG(), preMainSequence.getSnFreqG(), preMainSequence.getMembershipPMSDeltaSct(), preMainSequence.getMembershipPMSGammaDor(), preMainSequence.getMembershipPMSHybrid());
}

/*****************************************
 * Constructor using a SpecificObjectAttributes object and initializing all PreMainSequence specific fields.
 *****************************************/
public PreMainSequenceImpl(gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes specificObjectAttributes, int numFrequencies, double[] pmsFrequenciesG, double[] pmsFrequenciesGErrors, double[] pmsAmplitudesG, double[] snFreqG, double membershipPMSDeltaSct, double membershipPMSGammaDor, double membershipPMSHybrid){
    // Base fields come from the given object; only the PreMainSequence fields are taken from the
    // remaining arguments.
    super(specificObjectAttributes);
    this.numFrequencies = numFrequencies;
    this.pmsFrequenciesG = pmsFrequenciesG;
    this.pmsFrequenciesGErrors = pmsFrequenciesGErrors;
    this.pmsAmplitudesG = pmsAmplitudesG;
    this.snFreqG = snFreqG;
    this.membershipPMSDeltaSct = membershipPMSDeltaSct;
    this.membershipPMSGammaDor = membershipPMSGammaDor;
    this.membershipPMSHybrid = membershipPMSHybrid;
}

/**
 * Returns min + (max - min) * f for f in [0, 1), truncated toward zero by the cast. Because f is a
 * float, the expression is evaluated in float. Example: min 1, max 11, f 0.5 gives 1 + 10 * 0.5 =
 * 6.
 */
private long getNextRandomLong(long min, long max) {
  float f = ran.nextFloat();
  return (long) ( max*f + min-min*f );
}
public int getNumFrequencies(){
  return numFrequencies;
}
public void setNumFrequencies(int numFrequencies){
  this.numFrequencies = numFrequencies;
}
public double[] getPmsFrequenciesG(){
  return pmsFrequenciesG;
}
public void setPmsFrequenciesG(double[] pmsFrequenciesG){
  this.pmsFrequenciesG = pmsFrequenciesG;
}
public double[] getPmsFrequenciesGErrors(){
  return pmsFrequenciesGErrors;
}
public void setPmsFrequenciesGErrors(double[] pmsFrequenciesGErrors){
  this.pmsFrequenciesGErrors = pmsFrequenciesGErrors;
}
public double[] getPmsAmplitudesG(){
  return pmsAmplitudesG;
}
public void setPmsAmplitudesG(double[] pmsAmplitudesG){
  this.pmsAmplitudesG = pmsAmplitudesG;
}
public double[] getSnFreqG(){
  return snFreqG;
}
public void setSnFreqG(double[] snFreqG){
  this.snFreqG = snFreqG;
}
public double getMembershipPMSDeltaSct(){
  return membershipPMSDeltaSct;
}
public void setMembershipPMSDeltaSct(double membershipPMSDeltaSct){
  this.membershipPMSDeltaSct = membershipPMSDeltaSct;
}
public double getMembershipPMSGammaDor(){
  return membershipPMSGammaDor;
}
public void setMembershipPMSGammaDor(double membershipPMSGammaDor){
  this.membershipPMSGammaDor = membershipPMSGammaDor;
}
public double getMembershipPMSHybrid(){
  return membershipPMSHybrid;
}
public void setMembershipPMSHybrid(double membershipPMSHybrid){
  this.membershipPMSHybrid = membershipPMSHybrid;
}

/**
* Returns a Map (key=parameter name, value=parameter minimum value) with all the quantitative
* parameters whose minimum value differs from zero and this information is not available from the
* metadata itself.
*/
public Map<String, Double> getParamMinValues() {
    // The superclass map is copied into a fresh map rather than changed, and a null result from it
    // is treated as empty. The entries below are put afterwards, so they replace any superclass
    // entry with the same name.
    Map<String, Double> parameterMinValues = super.getParamMinValues();
    Map<String, Double> pMinVals = new HashMap<String, Double>();
    if (parameterMinValues != null)
	pMinVals.putAll(parameterMinValues);
    // numFrequencies must be at least 1; every array element and the three membership
    // probabilities have a floor of 0.
    pMinVals.put("numFrequencies", (double) 1);
    pMinVals.put("pmsFrequenciesG", (double) 0);
    pMinVals.put("pmsFrequenciesGErrors", (double) 0);
    pMinVals.put("pmsAmplitudesG", (double) 0);
    pMinVals.put("snFreqG", (double) 0);
    pMinVals.put("membershipPMSDeltaSct", (double) 0);
    pMinVals.put("membershipPMSGammaDor", (double) 0);
    pMinVals.put("membershipPMSHybrid", (double) 0);
    return pMinVals;
}

/**
* Returns a Map (key=parameter name, value=parameter maximum value) with all the quantitative
* parameters whose maximum value differs from zero and this information is not available from the
* metadata itself.
*/
public Map<String, Double> getParamMaxValues() {
    // Only the three membership probabilities get an upper bound, 1. Superclass entries are copied
    // first, and a null superclass map counts as empty.
    Map<String, Double> parameterMaxValues = super.getParamMaxValues();
    Map<String, Double> pMaxVals = new HashMap<String, Double>();
    if (parameterMaxValues != null)
	pMaxVals.putAll(parameterMaxValues);
    pMaxVals.put("membershipPMSDeltaSct", (double) 1);
    pMaxVals.put("membershipPMSGammaDor", (double) 1);
    pMaxVals.put("membershipPMSHybrid", (double) 1);
    return pMaxVals;
}

/**
* Returns a Map (key=parameter name, value=parameter out of range value) with all the parameters
* that have a value outside their valid intervals.
*/
public Map<String, Double> getParamOutOfRangeValues() {
    // Keys are parameter names, so each name appears at most once. When several elements of an
    // array are negative, the value kept is the last one found in index order. Null arrays are
    // skipped.
    Map<String, Double> parameterOutOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> pORVal = new HashMap<String, Double>();
    if (parameterOutOfRangeValues != null) pORVal.putAll(parameterOutOfRangeValues);
    if (numFrequencies < 1) pORVal.put("numFrequencies", (double)numFrequencies);
    if (pmsFrequenciesG != null) for (int i=0; i<pmsFrequenciesG.length; i++) if (pmsFrequenciesG[i] < 0) pORVal.put("pmsFrequenciesG", pmsFrequenciesG[i]);
    if (pmsFrequenciesGErrors != null) for (int i=0; i<pmsFrequenciesGErrors.length; i++) if (pmsFrequenciesGErrors[i] < 0) pORVal.put("pmsFrequenciesGErrors", pmsFrequenciesGErrors[i]);
    if (pmsAmplitudesG != null) for (int i=0; i<pmsAmplitudesG.length; i++) if (pmsAmplitudesG[i] < 0) pORVal.put("pmsAmplitudesG", pmsAmplitudesG[i]);
    if (snFreqG != null) for (int i=0; i<snFreqG.length; i++) if (snFreqG[i] < 0) pORVal.put("snFreqG", snFreqG[i]);
    // Each probability is checked against [0, 1]. NaN fails both comparisons and is not reported.
    if (membershipPMSDeltaSct < 0) pORVal.put("membershipPMSDeltaSct", membershipPMSDeltaSct);
    if (membershipPMSDeltaSct > 1) pORVal.put("membershipPMSDeltaSct", membershipPMSDeltaSct);
    if (membershipPMSGammaDor < 0) pORVal.put("membershipPMSGammaDor", membershipPMSGammaDor);
    if (membershipPMSGammaDor > 1) pORVal.put("membershipPMSGammaDor", membershipPMSGammaDor);
    if (membershipPMSHybrid < 0) pORVal.put("membershipPMSHybrid", membershipPMSHybrid);
    if (membershipPMSHybrid > 1) pORVal.put("membershipPMSHybrid", membershipPMSHybrid);
   return pORVal;
}

public void fillWithRandomValues(){
  // Superclass fields are filled first, then the fields of this class.
  super.fillWithRandomValues();
  // Draws numFrequencies between 1 and Integer.MAX_VALUE through getNextRandomLong, so it stays at
  // or above the minimum of 1 given in getParamMinValues.
  numFrequencies = (int)getNextRandomLong((long) 1, (long) Integer.MAX_VALUE );
  pmsFrequenciesG = new double[0];
  for(int i=0; i<pmsFrequenciesG.length; i++)
  	pmsFrequenciesG[i] = (0 + (0 * ran.nextFloat()));
  pmsFrequenciesGErrors = new double[0];
  for(int i=0; i<pmsFrequenciesGErrors.length; i++)
  	pmsFrequenciesGErrors[i] = (0 + (0 * ran.nextFloat()));
  pmsAmplitudesG = new double[0];
  for(int i=0; i<pmsAmplitudesG.length; i++)
  	pmsAmplitudesG[i] = (0 + (0 * ran.nextFloat()));
  snFreqG = new double[0];
  for(int i=0; i<snFreqG.length; i++)
  	snFreqG[i] = (0 + (0 * ran.nextFloat()));
  // Each membership probability is a float draw in [0, 1), inside the range checked by
  // getParamOutOfRangeValues.
  membershipPMSDeltaSct = (0 + (1 * ran.nextFloat()));
  membershipPMSGammaDor = (0 + (1 * ran.nextFloat()));
  membershipPMSHybrid = (0 + (1 * ran.nextFloat()));
}

/******************************************************
 * Returns a string representation of this object.    *
 ******************************************************/
public String toString(){
  StringBuilder sb = new StringBuilder();
  sb.append("PreMainSequenceImpl [");
  sb.append(super.toString());
  sb.append(",numFrequencies=");
  sb.append(numFrequencies);
  sb.append(",pmsFrequenciesG=");
  // At most the first 20 elements of each array are printed, and a null array prints as null.
  sb.append(pmsFrequenciesG != null ? Arrays.toString(Arrays.copyOf(pmsFrequenciesG, Math.min(pmsFrequenciesG.length, 20))) : null);
  sb.append(",pmsFrequenciesGErrors=");
  sb.append(pmsFrequenciesGErrors != null ? Arrays.toString(Arrays.copyOf(pmsFrequenciesGErrors, Math.min(pmsFrequenciesGErrors.length, 20))) : null);
  sb.append(",pmsAmplitudesG=");
  sb.append(pmsAmplitudesG != null ? Arrays.toString(Arrays.copyOf(pmsAmplitudesG, Math.min(pmsAmplitudesG.length, 20))) : null);
  sb.append(",snFreqG=");
  sb.append(snFreqG != null ? Arrays.toString(Arrays.copyOf(snFreqG, Math.min(snFreqG.length, 20))) : null);
  sb.append(",membershipPMSDeltaSct=");
  sb.append(membershipPMSDeltaSct);
  sb.append(",membershipPMSGammaDor=");
  sb.append(membershipPMSGammaDor);
  sb.append(",membershipPMSHybrid=");
  sb.append(membershipPMSHybrid);
  sb.append("]");
  return sb.toString();
}

}
