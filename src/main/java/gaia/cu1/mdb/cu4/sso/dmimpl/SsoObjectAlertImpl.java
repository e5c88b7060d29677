package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dm.SsObjectAuxData;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dmimpl.SsObjectAuxDataImpl;
import gaia.cu1.mdb.cu4.sso.dm.SsoObjectAlert;
import gaia.cu1.mdb.cu4.sso.dm.SsoTransit;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Definitions of the attributes of SsoObjectAlert.
 */
public class SsoObjectAlertImpl extends GaiaRootImpl implements SsoObjectAlert, Serializable {
  /**
   * The DM model version associated with the class.
   */
  public static final String dmVersion = "21.0.0";

  /**
   * The DM model version class.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /** The serial version UID.*/
  public static final long serialVersionUID = 1L;
  
  /** The random generator used to generate the random characteristics of the instance.*/
  static Random ran = new Random();
  
  /** The solutionId attribute. */
  protected long solutionId;
  
  /** The sourceId attribute.*/
  protected long sourceId;
  
  /** The solutionEpoch attribute. */
  protected double solutionEpoch;
  
  /** The modelFlag attribute. */
  protected String modelFlag;
  
  /** The compOrbMC attribute. */
  protected double[][] compOrbMC;

  /** The compWeiOrbMC attribute. */
  protected double[] compWeiOrbMC;
  
  /** The interestObject attribute. */
  protected int interestObject;

  /** The obsRADecUsed attribute. */
  protected boolean[] obsRADecUsed;
  
  /** The numOfSol attribute. */
  protected int numOfSol;

  /** The numOfObs attribute. */
  protected int numOfObs;

  /** The auxDataObject attribute. */
  protected SsObjectAuxData auxDataObject;
  
  /** The transits attribute. */
  protected SsoTransit[] transits;

  /**
   * The default constructor.
   */
  public SsoObjectAlertImpl() {
    super();
  }
  
  /**
   * A constructor in which attributes are (in the correct order) specified at creation. 
   * @param solutionId solutionId value
   * @param sourceId sourceId value
   * @param solutionEpoch solutionEpoch value
   * @param modelFlag modelFlag value
   * @param compOrbMC compOrbMC value
   * @param compWeiOrbMC compWeiOrbMC value
   * @param interestObject interestObject value
   * @param obsRADecUsed obsRADecUsed value
   * @param numOfSol numOfSol value
   * @param numOfObs numOfObs value
   * @param auxDataObject auxDataObject value
   * @param transits transits value (array)
   */
  public SsoObjectAlertImpl(long solutionId, long sourceId, double solutionEpoch, String modelFlag, double[][] compOrbMC, double[] compWeiOrbMC, int interestObject, boolean[] obsRADecUsed, int numOfSol, int numOfObs, SsObjectAuxData auxDataObject, SsoTransit[] transits) {
    // Arrays, auxDataObject and transits are stored by reference, not copied. Later changes to the
    // caller's arrays show through this object.
    super();
    this.solutionId = solutionId;
    this.sourceId = sourceId;
    this.solutionEpoch = solutionEpoch;
    this.modelFlag = modelFlag;
    this.compOrbMC = compOrbMC;
    this.compWeiOrbMC = compWeiOrbMC;
    this.interestObject = interestObject;
    this.obsRADecUsed = obsRADecUsed;
    this.numOfSol = numOfSol;
    this.numOfObs = numOfObs;
    this.auxDataObject = auxDataObject;
    this.transits = transits;
  }
  
  /**
   * A constructor that builds an SsoObjectAlertImpl object from an SsoObjectAlert object.
   *  @param soa SsoObjectAlert object that is transferred into a corresponding SsoObjectAlertImpl object
   */
  public SsoObjectAlertImpl(SsoObjectAlert soa) {
    // Takes soa's arrays and objects as its getters return them, so both objects may share the
    // same arrays, aux data and transits.
    this(soa.getSolutionId(), soa.getSourceId(), soa.getSolutionEpoch(), soa.getModelFlag(), soa.getCompOrbMC(), soa.getCompWeiOrbMC(), soa.getInterestObject(), soa.getObsRADecUsed(), soa.getNumOfSol(), soa.getNumOfObs(), soa.getAuxDataObject(), soa.getTransits());
  }
  
  /**
   * Generates a random value between min and a max and returns it in type long. 
   * @param min Minimum value
   * @param max Maximum value
   * @return a random value between min and a max 
   */
  private long getNextRandomLong(long min, long max) {
    // Same mapping as min + f * (max - min), worked in float without forming max - min as a long.
    // Example: min -10, max 10 and f 0.5 give 0.
    float f = ran.nextFloat();
    return (long)(f * max + min - f * min);
  }
  
  /**
   * Query the solutionId attribute.
   * Retrieve the solutionId attribute. 
   * @return the currently stored value of solutionId.
   */
  @Override
  public long getSolutionId() {
    return this.solutionId;
  }
  
  /** 
   * Set the solutionId attribute.
   * Overwrite the currently stored solutionId value (always).
   * @param solutionId Value to set the solutionId attribute to.
   */
  @Override
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }
  
  /**
   * Query the sourceId attribute.
   * Retrieve the sourceId attribute. 
   * @return the currently stored value of sourceId.
   */
  @Override
  public long getSourceId() {
    return this.sourceId;
  }
  
  /** 
   * Set the sourceId attribute.
   * Overwrite the currently stored sourceId value (always).
   * @param sourceId Value to set the sourceId attribute to.
   */
  @Override
  public void setSourceId(long sourceId) {
    this.sourceId = sourceId;
  }
  
  /**
   * Query the solutionEpoch attribute.
   * Retrieve the solutionEpoch attribute. 
   * @return the currently stored value of solutionEpoch.
   */
  @Override
  public double getSolutionEpoch() {
    return this.solutionEpoch;
  }
  
  /** 
   * Set the solutionEpoch attribute.
   * Overwrite the currently stored solutionEpoch value (always).
   * @param solutionEpoch Value to set the solutionEpoch attribute to.
   */
  @Override
  public void setSolutionEpoch(double solutionEpoch) {
    this.solutionEpoch = solutionEpoch;
  }
  
  /**
   * Query the modelFlag attribute.
   * Retrieve the modelFlag attribute. 
   * @return the currently stored value of modelFlag.
   */
  @Override
  public String getModelFlag() {
    return this.modelFlag;
  }
  
  /** 
   * Set the modelFlag attribute.
   * Overwrite the currently stored modelFlag value (always).
   * @param modelFlag Value to set the modelFlag attribute to.
   */
  @Override
  public void setModelFlag(String modelFlag) {
    this.modelFlag = modelFlag;
  }

  /**
   * Query the compOrbMC attribute.
   * Retrieve the compOrbMC attribute. 
   * @return the currently stored value of compOrbMC.
   */
  @Override
  public double[][] getCompOrbMC() {
    return this.compOrbMC;
  }
  
  /** 
   * Set the compOrbMC attribute.
   * Overwrite the currently stored compOrbMC value (always).
   * @param compOrbMC Value to set the compOrbMC attribute to.
   */
  @Override
  public void setCompOrbMC(double[][] compOrbMC) {
    this.compOrbMC = compOrbMC;
  }
  
  /**
   * Query the compWeiOrbMC attribute.
   * Retrieve the compWeiOrbMC attribute. 
   * @return the currently stored value of compWeiOrbMC.
   */
  @Override
  public double[] getCompWeiOrbMC() {
    return this.compWeiOrbMC;
  }
  
  /** 
   * Set the compWeiOrbMC attribute.
   * Overwrite the currently stored compWeiOrbMC value (always).
   * @param compWeiOrbMC Value to set the compWeiOrbMC attribute to.
   */
  @Override
  public void setCompWeiOrbMC(double[] compWeiOrbMC) {
    this.compWeiOrbMC = compWeiOrbMC;
  }
  
  /**
   * Query the interestObject attribute.
   * Retrieve the interestObject attribute. 
   * @return the currently stored value of interestObject.
   */
  @Override
  public int getInterestObject() {
    return this.interestObject;
  }
  
  /** 
   * Set the interestObject attribute.
   * Overwrite the currently stored interestObject value (always).
   * @param interestObject Value to set the interestObject attribute to.
   */
  @Override
  public void setInterestObject(int interestObject) {
    this.interestObject = interestObject;
  }
  
  /**
   * Query the obsRADecUsed attribute.
   * Retrieve the obsRADecUsed attribute. 
   * @return the currently stored value of obsRADecUsed.
   */
  @Override
  public boolean[] getObsRADecUsed() {
    return this.obsRADecUsed;
  }
  
  /** 
   * Set the obsRADecUsed attribute.
   * Overwrite the currently stored obsRADecUsed value (always).
   * @param obsRADecUsed Value to set the obsRADecUsed attribute to.
   */
  @Override
  public void setObsRADecUsed(boolean[] obsRADecUsed) {
    this.obsRADecUsed = obsRADecUsed;
  }
  
  /**
   * Query the numOfSol attribute.
   * Retrieve the numOfSol attribute. 
   * @return the currently stored value of numOfSol.
   */
  @Override
  public int getNumOfSol() {
    return this.numOfSol;
  }
  
  /** 
   * Set the numOfSol attribute.
   * Overwrite the currently stored numOfSol value (always).
   * @param numOfSol Value to set the numOfSol attribute to.
   */
  @Override
  public void setNumOfSol(int numOfSol) {
    this.numOfSol = numOfSol;
  }
  
  /**
   * Query the numOfObs attribute.
   * Retrieve the numOfObs attribute. 
   * @return the currently stored value of numOfObs.
   */
  @Override
  public int getNumOfObs() {
    return this.numOfObs;
  }
  
  /** 
   * Set the numOfObs attribute.
   * Overwrite the currently stored numOfObs value (always).
   * @param numOfObs Value to set the numOfObs attribute to.
   */
  @Override
  public void setNumOfObs(int numOfObs) {
    this.numOfObs = numOfObs;
  }
  
  /**
   * Query the auxDataObject attribute.
   * Retrieve the auxDataObject attribute. 
   * @return the currently stored value of auxDataObject.
   */
  @Override
  public SsObjectAuxData getAuxDataObject() {
    return this.auxDataObject;
  }
  
  /** 
   * Set the auxDataObject attribute.
   * Overwrite the currently stored auxDataObject value (always).
   * @param auxDataObject Value to set the auxDataObject attribute to.
   */
  @Override
  public void setAuxDataObject(SsObjectAuxData auxDataObject) {
    this.auxDataObject = auxDataObject;
  }
  
  /**
   * Query the transits attribute.
   * Retrieve the transits attribute. 
   * @return the currently stored value of transits.
   */
  @Override
  public SsoTransit[] getTransits() {
    return this.transits;
  }
  
  /** 
   * Set the transits attribute.
   * Overwrite the currently stored transits value (always).
   * @param transits Value to set the transits attribute to.
   */
  @Override
  public void setTransits(SsoTransit[] transits) {
    this.transits = transits;
  }
  
  /**
   * No bounds are defined for this class. Returns an empty map, never null.
   */
  @Override
  public Map<String, Double> getParamMinValues() {

    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    return dmMap;
  }

  /**
   * As for the minimum values: empty, never null.
   */
  @Override
  public Map<String, Double> getParamMaxValues() {

    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    return dmMap;
  }
  
  /**
   * Get all attributes and their values, which are out of the valid and limit range.
   * @return A Map with all param (with param names as keys) which are currently out of limit as Doubles in that Map.
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {

    /** the Map that will eventually  be returned */
    Map<String, Double> dmMap = new HashMap<String, Double>();

    // attribute auxDataObject
    if (auxDataObject!=null){
      // Nested out-of-range entries are keyed with the prefix auxDataObject., so a nested key x
      // becomes auxDataObject.x.
      for (String key:auxDataObject.getParamOutOfRangeValues().keySet()){
        dmMap.put("auxDataObject." + key,  auxDataObject.getParamOutOfRangeValues().get(key)); 
      }
    }
    
    // attribute transits
    if (transits!=null){
      // Transit entries are added under their own keys, with no prefix or index. If two transits
      // report the same key, the later index overwrites the earlier one.
      for (int i=0; i<transits.length; i++){
        // Null elements are skipped, and a null array adds nothing.
        if (transits[i]!=null){
          for (String key:transits[i].getParamOutOfRangeValues().keySet()){
            dmMap.put(key,  transits[i].getParamOutOfRangeValues().get(key)); 
          }  
        }
      }
    }
    
    return dmMap;

  }

  /**
   * Fills only this class's fields; there is no super call here. solutionEpoch gets a value in [0,
   * 1).
   */
  @Override
  public void fillWithRandomValues() {

    // first the base class types

    // a long 
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    
    // a long 
    sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    // a double 
    solutionEpoch = ran.nextFloat();
    
    // a string
    modelFlag = String.valueOf(ran.nextLong());

    // next Objects, arrays and Lists

    // array attribute compOrbMC
    compOrbMC = new double[6][0];
    // compOrbMC is created as 6 rows of length 0, so the inner loop body never runs and the rows
    // stay empty.
    for (int i=0; i<compOrbMC.length;i++){
      for (int j=0; j<compOrbMC[i].length;j++){
        compOrbMC[i][j]= ran.nextFloat();         
      }
    }

    // array attribute compWeiOrbMC
    compWeiOrbMC = new double[0];
    // compWeiOrbMC has length 0, so no values are drawn.
    for (int i=0; i<compWeiOrbMC.length;i++){
      compWeiOrbMC[i]= ran.nextFloat();         
    }
    
    // an int 
    interestObject = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    
    // array attribute obsRADecUsed
    obsRADecUsed = new boolean[0];
    // obsRADecUsed is also an empty array, so no values are drawn.
    for (int i=0; i<obsRADecUsed.length;i++){
      obsRADecUsed[i]= ran.nextBoolean();         
    }
    
    // an int 
    numOfSol = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    
    // an int 
    numOfObs = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    
    // object attribute auxDataObject
    auxDataObject = new SsObjectAuxDataImpl();
    // The aux data object fills its own attributes with random values.
    auxDataObject.fillWithRandomValues();
    
    // array attribute transits
    transits = new SsoTransit[0];
    // transits is an empty array, so no transit is created here.
    for (int i=0; i<transits.length; i++){
      SsoTransitImpl ssoTransitImpl = new SsoTransitImpl();
      ssoTransitImpl.fillWithRandomValues();
      transits[i] = ssoTransitImpl;
    }
  }
  
  @Override
  public String toString(){
    StringBuilder b = new StringBuilder();
    b.append("SsoObjectAlertImpl [");
    b.append("solutionId=");
    b.append(solutionId);
    b.append(",sourceId=");
    b.append(sourceId);
    b.append(",solutionEpoch=");
    b.append(solutionEpoch);
    b.append(",modelFlag=");
    b.append(modelFlag);
    b.append(",compOrbMC=");
    // Shows at most the first 20 rows. Each row is a double array inside a List, so it prints as
    // an array reference, not its values.
    b.append(compOrbMC!=null?Arrays.asList(compOrbMC).subList(0, Math.min(compOrbMC.length,20)):null);
    b.append(",compWeiOrbMC=");
    // Prints only the first 20 values; shorter arrays are shown whole.
    b.append(compWeiOrbMC!=null?Arrays.toString(Arrays.copyOf(compWeiOrbMC, Math.min(compWeiOrbMC.length,20))):null);
    b.append(",interestObject=");
    b.append(interestObject);
    b.append(",obsRADecUsed=");
    b.append(obsRADecUsed!=null?Arrays.toString(Arrays.copyOf(obsRADecUsed, Math.min(obsRADecUsed.length,20))):null);
    b.append(",numOfSol=");
    b.append(numOfSol);
    b.append(",numOfObs=");
    b.append(numOfObs);
    b.append(",auxDataObject=");
    b.append(auxDataObject);
    b.append(",transits=");
    // Prints up to 20 transits, each through its own toString. Null elements print as null.
    b.append(transits!=null?Arrays.toString(Arrays.copyOf(transits, Math.min(transits.length, 20))):null);
    b.append("]");
    return b.toString();
  }
}
