/*
 * Represents a special spectroscopic observation. It adds no fields of its own: every value is
 * stored and checked by SpectroObservationVoImpl. The constructors forward to the parent, either
 * as 21 separate values or as a whole observation. The getParam methods return a new HashMap
 * holding the parent's entries, treating a null map as empty. fillWithRandomValues and toString
 * delegate to the parent, and toString wraps its text in this class's name.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.SpectroObsSpecialVo;
import gaia.cu1.mdb.cu3.idt.raw.dm.SpectroObservationVo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for SpectroObsSpecialVo.
 */


public class SpectroObsSpecialVoImpl extends SpectroObservationVoImpl implements SpectroObsSpecialVo, Serializable {
  /**
   * The version of the Data Model this class belongs to. Currently this is "21.0.0".
   */
  public static final String dmVersion = "21.0.0";

  /**
   * The class in which dmVersion is defined.
   */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;
  /**
   * A Random for this class alone; no shown method draws values from it.
   */
  static Random ran = new Random();


   /**
    * The parent's no-argument constructor sets every inherited field to its default.
    */
   public SpectroObsSpecialVoImpl() {    super();
   }



  /**
   * Create new object with values.
   */
  public SpectroObsSpecialVoImpl(long transitId,
               long solutionId,
               short resRefTime,
               byte ccdRow,
               byte rvsClass,
               byte objectType,
               short rvsPriority,
               short fileId,
               boolean rvsTruncated,
               byte rvsOffset,
               short rvsMag,
               short[] rvsAcWinCoord,
               short[] rvsAlWinCoord,
               byte[] rvsAocsUpdate,
               short[] resolution,
               byte[] rvs1Shape,
               byte[] rvs2Shape,
               byte[] rvs3Shape,
               int[] rvs1Samples,
               int[] rvs2Samples,
               int[] rvs3Samples) { 
    // All 21 values go straight to the parent constructor in the same order, so changing the order
    // there requires the same change here.
    super(transitId, solutionId, resRefTime, ccdRow, rvsClass, objectType, rvsPriority, fileId, rvsTruncated, rvsOffset, rvsMag, rvsAcWinCoord, rvsAlWinCoord, rvsAocsUpdate, resolution, rvs1Shape, rvs2Shape, rvs3Shape, rvs1Samples, rvs2Samples, rvs3Samples);
  }

  /**
   * Copy constructor method.
   */
  public SpectroObsSpecialVoImpl(SpectroObsSpecialVo orig) { 
    // Reads each value through the SpectroObsSpecialVo getters and sends it through the 21-value
    // constructor. Arrays are passed on as the getters return them.
    this(orig.getTransitId(),
             orig.getSolutionId(),
             orig.getResRefTime(),
             orig.getCcdRow(),
             orig.getRvsClass(),
             orig.getObjectType(),
             orig.getRvsPriority(),
             orig.getFileId(),
             orig.getRvsTruncated(),
             orig.getRvsOffset(),
             orig.getRvsMag(),
             orig.getRvsAcWinCoord(),
             orig.getRvsAlWinCoord(),
             orig.getRvsAocsUpdate(),
             orig.getResolution(),
             orig.getRvs1Shape(),
             orig.getRvs2Shape(),
             orig.getRvs3Shape(),
             orig.getRvs1Samples(),
             orig.getRvs2Samples(),
             orig.getRvs3Samples());

  }

  /**
   * Copy constructor method.
   */
  public SpectroObsSpecialVoImpl(SpectroObservationVo orig) { 
    // Builds from any SpectroObservationVo by handing the whole object to the parent's
    // constructor.
    super(orig);

  }

/*
 * Methods
 */
  private long getNextRandomLong(long min, long max){
    float d = ran.nextFloat();
    // Works out min + d*(max - min) in float with d in [0, 1); for example, min 2, max 10 and d
    // 0.25 give 4.
    return ( (long) (d*max+min-d*min) );
  }
  

  /**
   * The result is a new map holding exactly the parent's entries, so callers may change it without
   * affecting the parent.
   */
  public Map<String, Double> getParamMinValues() {
    Map<String, Double> paramMinValues = super.getParamMinValues();
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (paramMinValues != null)
      resultMap.putAll(paramMinValues);


    return resultMap;
  }

  
  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> paramMaxValues = super.getParamMaxValues();
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (paramMaxValues != null)
      resultMap.putAll(paramMaxValues);


    return resultMap;
  }


  /**
   * Reports only the parent's findings, since this class adds no fields to check.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> resultMap = new HashMap<String, Double>();

    if (paramOutOfRangeValues != null)
      resultMap.putAll(paramOutOfRangeValues);


    return resultMap;
  }


  public void fillWithRandomValues() {
    // The parent sets every field, and this class adds nothing after it.
    super.fillWithRandomValues();



  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SpectroObsSpecialVoImpl [");
    // The parent's full text sits inside "SpectroObsSpecialVoImpl [" and "]".
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }
}
