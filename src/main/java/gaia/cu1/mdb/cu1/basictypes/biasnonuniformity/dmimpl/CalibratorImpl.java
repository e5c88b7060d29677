package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.Calibrator;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable holder for one calibrator record. Every field is a primitive, so the copy constructor
 * yields a fully independent copy.
 */
public class CalibratorImpl extends GaiaRootImpl implements Calibrator,Serializable {

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;

  /**
   * Shared by all instances and not serialized, being static.
   */
  static Random ran = new Random();


  protected int sequenceId;

  protected short acColumn;

  protected byte binningAc;

  protected float signal;

  protected int tStart;

  protected int tEnd;

  protected short nFlush;

  protected short freezeInterrupt;

  protected byte flags;

  protected byte nBraking;

  protected long timeStamp;

  protected short nSamples;




  /**
   * Default constructor for the CalibratorImpl
   */
  public CalibratorImpl() {
  } 

  /**
   * Constructor  for CalibratorImpl that accepts all the non-array fields as parameters
   */
  public CalibratorImpl (int sequenceId,short acColumn,byte binningAc,float signal,int tStart,int tEnd,short nFlush,short freezeInterrupt,byte flags,byte nBraking,long timeStamp,short nSamples) {
    this.sequenceId = sequenceId;
    this.acColumn = acColumn;
    this.binningAc = binningAc;
    this.signal = signal;
    this.tStart = tStart;
    this.tEnd = tEnd;
    this.nFlush = nFlush;
    this.freezeInterrupt = freezeInterrupt;
    this.flags = flags;
    this.nBraking = nBraking;
    this.timeStamp = timeStamp;
    this.nSamples = nSamples;

  }

  /**
   * Constructor  for CalibratorImpl that accepts another Calibrator object as a parameter
   */
  public CalibratorImpl(Calibrator calibrator) {
    // A null argument throws NullPointerException.
    this(calibrator.getSequenceId(),calibrator.getAcColumn(),calibrator.getBinningAc(),calibrator.getSignal(),calibrator.getTStart(),calibrator.getTEnd(),calibrator.getNFlush(),calibrator.getFreezeInterrupt(),calibrator.getFlags(),calibrator.getNBraking(),calibrator.getTimeStamp(),calibrator.getNSamples());
  }




  /**
   * Same mapping as in CalibratorBatchImpl: r in [0, 1) is scaled onto [min, max] in float
   * arithmetic and truncated toward zero. Over the int range only float precision is available.
   * Above a magnitude of 2^30, neighbouring results differ by at least 128.
   */
  private long getNextRandomLong(long min,long max){
    float r = ran.nextFloat();

    return (long)((max * r) + min - (min * r));   
  }

  
  public int	getSequenceId(){
    return   sequenceId;   
  }

  public void	setSequenceId(int sequenceId){
    this.sequenceId = sequenceId ;   
  }

  public short	getAcColumn(){
    return   acColumn;   
  }

  public void	setAcColumn(short acColumn){
    this.acColumn = acColumn ;   
  }

  public byte	getBinningAc(){
    return   binningAc;   
  }

  public void	setBinningAc(byte binningAc){
    this.binningAc = binningAc ;   
  }

  public float	getSignal(){
    return   signal;   
  }

  public void	setSignal(float signal){
    this.signal = signal ;   
  }

  public int	getTStart(){
    return   tStart;   
  }

  public void	setTStart(int tStart){
    this.tStart = tStart ;   
  }

  public int	getTEnd(){
    return   tEnd;   
  }

  public void	setTEnd(int tEnd){
    this.tEnd = tEnd ;   
  }

  public short	getNFlush(){
    return   nFlush;   
  }

  public void	setNFlush(short nFlush){
    this.nFlush = nFlush ;   
  }

  public short	getFreezeInterrupt(){
    return   freezeInterrupt;   
  }

  public void	setFreezeInterrupt(short freezeInterrupt){
    this.freezeInterrupt = freezeInterrupt ;   
  }

  public byte	getFlags(){
    return   flags;   
  }

  public void	setFlags(byte flags){
    this.flags = flags ;   
  }

  public byte	getNBraking(){
    return   nBraking;   
  }

  public void	setNBraking(byte nBraking){
    this.nBraking = nBraking ;   
  }

  public long	getTimeStamp(){
    return   timeStamp;   
  }

  public void	setTimeStamp(long timeStamp){
    this.timeStamp = timeStamp ;   
  }

  public short	getNSamples(){
    return   nSamples;   
  }

  public void	setNSamples(short nSamples){
    this.nSamples = nSamples ;   
  }




  /**
  * Method to get all minimum values for each parameter of this Object and its sub-objects.
  * 
  * @return a map of parameter ID and associated minimum value in this Object and its sub-objects
  */
  public Map<String, Double> getParamMinValues() {
    // A new empty map on every call, since this record declares no minimum or maximum values.
    Map<String, Double> map = new HashMap<String, Double>();

    return map;
  }

  /**
  * Method to get all maximum values for each parameter of this Object and its sub-objects.
  * 
  * @return a map of parameter ID and associated maximum value in this Object and its sub-objects
  */
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> map = new HashMap<String, Double>();

    return map;
  }

  /**
  * Method to get all out of range values for each parameter of this Object and its sub-objects.
  * 
  * @return a map of parameter ID and associated out of range value in this Object and its sub-objects
  */
  public Map<String, Double> getParamOutOfRangeValues() {
    // Always empty and freshly built. A CalibratorBatchImpl that merges its calibrators therefore
    // gets no entries from this class.
    Map<String, Double> map = new HashMap<String, Double>();

    return map;
  }


  /**
   * Method used to initialize the parameters of this object with random values
    */
  public void fillWithRandomValues( ){

		// Results already lie inside each target type's range, so none of these narrowing casts
		// wraps. The upper bound itself, such as 127 for a byte, is never produced because r stays
		// below 1. With the largest r, the short range gives about 32766.996, which truncates to
		// 32766.
		sequenceId = (int)getNextRandomLong(-2147483648,2147483647);
		acColumn = (short)getNextRandomLong(-32768,32767);
		binningAc = (byte)getNextRandomLong(-128,127);
		// signal is drawn only from [0, 1).
		signal = ran.nextFloat();
		// tStart and tEnd are independent draws, so no ordering between them holds.
		tStart = (int)getNextRandomLong(-2147483648,2147483647);
		tEnd = (int)getNextRandomLong(-2147483648,2147483647);
		nFlush = (short)getNextRandomLong(-32768,32767);
		freezeInterrupt = (short)getNextRandomLong(-32768,32767);
		flags = (byte)getNextRandomLong(-128,127);
		nBraking = (byte)getNextRandomLong(-128,127);
		timeStamp = getNextRandomLong(-9223372036854775808L,9223372036854775807L);
		nSamples = (short)getNextRandomLong(-32768,32767);

  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("CalibratorImpl [");
    builder.append("sequenceId=");
    builder.append(sequenceId);
    builder.append(",");
    builder.append("acColumn=");
    builder.append(acColumn);
    builder.append(",");
    builder.append("binningAc=");
    builder.append(binningAc);
    builder.append(",");
    builder.append("signal=");
    builder.append(signal);
    builder.append(",");
    builder.append("tStart=");
    builder.append(tStart);
    builder.append(",");
    builder.append("tEnd=");
    builder.append(tEnd);
    builder.append(",");
    builder.append("nFlush=");
    builder.append(nFlush);
    builder.append(",");
    builder.append("freezeInterrupt=");
    builder.append(freezeInterrupt);
    builder.append(",");
    builder.append("flags=");
    builder.append(flags);
    builder.append(",");
    builder.append("nBraking=");
    builder.append(nBraking);
    builder.append(",");
    builder.append("timeStamp=");
    builder.append(timeStamp);
    builder.append(",");
    builder.append("nSamples=");
    builder.append(nSamples);
    builder.append("]");
    return builder.toString();
  }

}
