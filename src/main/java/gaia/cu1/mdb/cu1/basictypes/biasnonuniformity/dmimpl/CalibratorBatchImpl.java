package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.Calibrator;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.CalibratorBatch;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable holder for one batch. Constructors and setters store values and the calibrator array as
 * given, without range, ordering or length checks.
 */
public class CalibratorBatchImpl extends GaiaRootImpl implements CalibratorBatch,Serializable {

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;

  /**
   * One generator is shared by every instance. java.util.Random tolerates concurrent use, and as a
   * static field it is not serialized.
   */
  static Random ran = new Random();


  protected long solutionId;

  protected long tStart;

  protected long tEnd;

  protected byte ccdRow;

  protected byte ccdStrip;

  protected byte binningAc;

  protected byte binningAl;

  protected Calibrator[] nuCalibrators;

  protected float gain;




  /**
   * Default constructor for the CalibratorBatchImpl
   */
  public CalibratorBatchImpl() {
  } 

  /**
   * Constructor  for CalibratorBatchImpl that accepts all the fields as parameters
   */
  public CalibratorBatchImpl (long solutionId,long tStart,long tEnd,byte ccdRow,byte ccdStrip,byte binningAc,byte binningAl,Calibrator[] nuCalibrators,float gain) {
    this.solutionId = solutionId;
    this.tStart = tStart;
    this.tEnd = tEnd;
    this.ccdRow = ccdRow;
    this.ccdStrip = ccdStrip;
    this.binningAc = binningAc;
    this.binningAl = binningAl;
    // The array reference is stored, not copied. Later changes to its elements show through this
    // object.
    this.nuCalibrators = nuCalibrators;
    this.gain = gain;

  }

  /**
   * Constructor  for CalibratorBatchImpl that accepts another CalibratorBatch object as a parameter
   */
  public CalibratorBatchImpl(CalibratorBatch calibratorBatch) {
    // Field-by-field copy through the getters. A null argument throws NullPointerException. The
    // array the getter returns is stored as is, neither it nor its elements being copied.
    this(calibratorBatch.getSolutionId(),calibratorBatch.getTStart(),calibratorBatch.getTEnd(),calibratorBatch.getCcdRow(),calibratorBatch.getCcdStrip(),calibratorBatch.getBinningAc(),calibratorBatch.getBinningAl(),calibratorBatch.getNuCalibrators(),calibratorBatch.getGain());
  }




  /**
   * Maps a float r in [0, 1) onto [min, max] as max*r + min*(1 - r). Every term is float
   * arithmetic, so the long subtraction max - min, which overflows for the full long range, is
   * never formed. The cast truncates toward zero. For min -128, max 127 and r 0.5 the sum is -0.5,
   * which becomes 0.
   */
  private long getNextRandomLong(long min,long max){
    float r = ran.nextFloat();

    return (long)((max * r) + min - (min * r));   
  }

  
  public long	getSolutionId(){
    return   solutionId;   
  }

  public void	setSolutionId(long solutionId){
    this.solutionId = solutionId ;   
  }

  public long	getTStart(){
    return   tStart;   
  }

  public void	setTStart(long tStart){
    this.tStart = tStart ;   
  }

  public long	getTEnd(){
    return   tEnd;   
  }

  public void	setTEnd(long tEnd){
    this.tEnd = tEnd ;   
  }

  public byte	getCcdRow(){
    return   ccdRow;   
  }

  public void	setCcdRow(byte ccdRow){
    this.ccdRow = ccdRow ;   
  }

  public byte	getCcdStrip(){
    return   ccdStrip;   
  }

  public void	setCcdStrip(byte ccdStrip){
    this.ccdStrip = ccdStrip ;   
  }

  public byte	getBinningAc(){
    return   binningAc;   
  }

  public void	setBinningAc(byte binningAc){
    this.binningAc = binningAc ;   
  }

  public byte	getBinningAl(){
    return   binningAl;   
  }

  public void	setBinningAl(byte binningAl){
    this.binningAl = binningAl ;   
  }

  public  Calibrator[] getNuCalibrators(){
    return   nuCalibrators;   
  }

  public void	setNuCalibrators( Calibrator[] nuCalibrators){
    this.nuCalibrators = nuCalibrators ;   
  }

  public float	getGain(){
    return   gain;   
  }

  public void	setGain(float gain){
    this.gain = gain ;   
  }




  /**
  * Method to get all minimum values for each parameter of this Object and its sub-objects.
  * 
  * @return a map of parameter ID and associated minimum value in this Object and its sub-objects
  */
  public Map<String, Double> getParamMinValues() {
    // A new map on every call, filled only from the calibrators, since this object has no minimum
    // values of its own. The same holds for the maximum map.
    Map<String, Double> map = new HashMap<String, Double>();

    for (int i=0; (nuCalibrators != null) && (i<nuCalibrators.length); i++) {
      if (nuCalibrators[i] != null) {
        for (String key : nuCalibrators[i].getParamMinValues().keySet()) {
          map.put(key, nuCalibrators[i].getParamMinValues().get(key));
        }
      }
    }

    return map;
  }

  /**
  * Method to get all maximum values for each parameter of this Object and its sub-objects.
  * 
  * @return a map of parameter ID and associated maximum value in this Object and its sub-objects
  */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> map = new HashMap<String, Double>();

    for (int i=0; (nuCalibrators != null) && (i<nuCalibrators.length); i++) {
      if (nuCalibrators[i] != null) {
        for (String key : nuCalibrators[i].getParamMaxValues().keySet()) {
          map.put(key, nuCalibrators[i].getParamMaxValues().get(key));
        }
      }
    }

    return map;
  }

  /**
  * Method to get all out of range values for each parameter of this Object and its sub-objects.
  * 
  * @return a map of parameter ID and associated out of range value in this Object and its sub-objects
  */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> map = new HashMap<String, Double>();

    // A null array gives an empty map, and null elements are skipped. When two calibrators report
    // the same key, the later one in the array wins.
    for (int i=0; (nuCalibrators != null) && (i<nuCalibrators.length); i++) {
      if (nuCalibrators[i] != null) {
        for (String key : nuCalibrators[i].getParamOutOfRangeValues().keySet()) {
          map.put(key, nuCalibrators[i].getParamOutOfRangeValues().get(key));
        }
      }
    }

    return map;
  }


  /**
   * Method used to initialize the parameters of this object with random values
    */
  public void fillWithRandomValues( ){

		// Each long field spans the whole long range. tStart and tEnd are drawn independently, so
		// tEnd may come out below tStart.
		solutionId = getNextRandomLong(-9223372036854775808L,9223372036854775807L);
		tStart = getNextRandomLong(-9223372036854775808L,9223372036854775807L);
		tEnd = getNextRandomLong(-9223372036854775808L,9223372036854775807L);
		// Results already lie within -128 to 127, so the byte casts never wrap.
		ccdRow = (byte)getNextRandomLong(-128,127);
		ccdStrip = (byte)getNextRandomLong(-128,127);
		binningAc = (byte)getNextRandomLong(-128,127);
		binningAl = (byte)getNextRandomLong(-128,127);

    // Replaces any earlier array with an empty, non-null one, so no CalibratorImpl is created
    // here.
    nuCalibrators = new Calibrator[0];
    for (int i = 0; i < nuCalibrators.length; i++) {
      nuCalibrators[i] = new CalibratorImpl();
      nuCalibrators[i].fillWithRandomValues();
    }

		// gain only takes values in [0, 1), not the full float range.
		gain = ran.nextFloat();

  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("CalibratorBatchImpl [");
    builder.append("solutionId=");
    builder.append(solutionId);
    builder.append(",");
    builder.append("tStart=");
    builder.append(tStart);
    builder.append(",");
    builder.append("tEnd=");
    builder.append(tEnd);
    builder.append(",");
    builder.append("ccdRow=");
    builder.append(ccdRow);
    builder.append(",");
    builder.append("ccdStrip=");
    builder.append(ccdStrip);
    builder.append(",");
    builder.append("binningAc=");
    builder.append(binningAc);
    builder.append(",");
    builder.append("binningAl=");
    builder.append(binningAl);
    builder.append(",");
    builder.append("nuCalibrators=");
    // Only the first 20 calibrators are printed, which keeps the string bounded for large batches.
    // A null array prints as null.
    builder.append(nuCalibrators != null ? Arrays.toString(Arrays.copyOf(nuCalibrators, Math.min(nuCalibrators.length, 20))) : null);
    builder.append(",");
    builder.append("gain=");
    builder.append(gain);
    builder.append("]");
    return builder.toString();
  }

}
