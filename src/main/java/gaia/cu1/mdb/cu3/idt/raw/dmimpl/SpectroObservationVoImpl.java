package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.SpectroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dm.SpectroObservationVo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Spectro data attributes of an ObservedTransit
 * 
 * This interface links an observation directly to its SpectroData, thus avoiding the
 * slow task of looking for the corresponding SpectroData for a given eventId, which increases
 * considerably the performance.
 * 
 */

@SuppressWarnings("unchecked")
public  class SpectroObservationVoImpl extends SpectroObservationImpl implements SpectroObservationVo, Serializable
{
  /**
   * These static constants hide those of SpectroObservationImpl with equal values. Which one a
   * reference reads depends on its declared type.
   */
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  /**
   * Instances are serialized with this value. Changing it breaks deserialization of objects stored
   * earlier.
   */
  public static final long serialVersionUID = 1L;

  /**
   * This generator is separate from the parent's. fillWithRandomValues delegates to the parent,
   * which draws from its own generator.
   */
  static Random ran = new Random();


  /**
   * Empty constructor
   */
  public SpectroObservationVoImpl() {
    // As in the parent, every field stays at its Java default, with null arrays and ccdRow 0.
    super();
  }
     
  /**
   * Constructor
   * 
   * <ul>
   * <li>solutionId - Solution identifier. Direct link to CU3 Solution entities.</li>
   * <li>resRefTime - NOSTART The three RVS CCD rows designating the reference window across a single CCD.</li>
   * <li>ccdRow - Field of view ID</li>
   * <li>rvsClass - CMM RVS classifier</li>
   * <li>objectType - What does this transit actually measure, a star, a reference star?</li>
   * <li>rvsPriority - Bitmasks:, bit0-7: Importance, bit8: Radial velocity instrument data requested always on, bit9: Radial velocity instrument data requestedalways off, bit10: include in sky always, bit11: force compression, (otherwise ASM will select compression), bit12: exclude RVS4, bit13: use sparse window compression</li>
   * <li>fileId - Identifier of most recently received file</li>
   * <li>rvsTruncated - Truncated spectrum until a short (configurable) time after the satellite entered the telemetry dump</li>
   * <li>rvsOffset - Additional along scan window offset due to high priorty source(s) in the vicinity</li>
   * <li>rvsMag - 7-bit mantissa + 3bit exponent</li>
   * <li>rvsAcWinCoord - NOSTART AC locations of up to 3 selected spectro windows</li>
   * <li>rvsAlWinCoord - NOSTART Current AL locations of up to 3 selected spectro windows</li>
   * <li>rvsAocsUpdate - The AL and AC locations after 1, 10 and 20s (positive means window will be dropped at this time)</li>
   * <li>resolution - Number of samples in three reference bands</li>
   * <li>rvs1Shape - Band shape of first window</li>
   * <li>rvs2Shape - Band shape of second window</li>
   * <li>rvs3Shape - Band shape of third window</li>
   * <li>rvs1Samples - Spectro Samples of first window</li>
   * <li>rvs2Samples - Spectro Samples of second window</li>
   * <li>rvs3Samples - Spectro Samples of third window</li>
   * </ul>
   * 
   * @param transitId
   *          Id of this transit. Shadowed id in this table. Cascade delete enabled on parent.
   * @param solutionId
   *          Solution identifier. Direct link to CU3 Solution entities.
   * @param resRefTime
   *          NOSTART The three RVS CCD rows designating the reference window across a single CCD.
   * @param ccdRow
   *          Field of view ID
   * @param rvsClass
   *          CMM RVS classifier
   * @param objectType
   *          What does this transit actually measure, a star, a reference star?
   * @param rvsPriority
   *          Bitmasks:, bit0-7: Importance, bit8: Radial velocity instrument data requested always on, bit9: Radial velocity instrument data requestedalways off, bit10: include in sky always, bit11: force compression, (otherwise ASM will select compression), bit12: exclude RVS4, bit13: use sparse window compression
   * @param fileId
   *          Identifier of most recently received file
   * @param rvsTruncated
   *          Truncated spectrum until a short (configurable) time after the satellite entered the telemetry dump
   * @param rvsOffset
   *          Additional along scan window offset due to high priorty source(s) in the vicinity
   * @param rvsMag
   *          7-bit mantissa + 3bit exponent
   * @param rvsAcWinCoord
   *          NOSTART AC locations of up to 3 selected spectro windows
   * @param rvsAlWinCoord
   *          NOSTART Current AL locations of up to 3 selected spectro windows
   * @param rvsAocsUpdate
   *          The AL and AC locations after 1, 10 and 20s (positive means window will be dropped at this time)
   * @param resolution
   *          Number of samples in three reference bands
   * @param rvs1Shape
   *          Band shape of first window
   * @param rvs2Shape
   *          Band shape of second window
   * @param rvs3Shape
   *          Band shape of third window
   * @param rvs1Samples
   *          Spectro Samples of first window
   * @param rvs2Samples
   *          Spectro Samples of second window
   * @param rvs3Samples
   *          Spectro Samples of third window
   */
  public SpectroObservationVoImpl(long transitId, long solutionId, short resRefTime, byte ccdRow, byte rvsClass, byte objectType, short rvsPriority, short fileId, boolean rvsTruncated, byte rvsOffset, short rvsMag, short[] rvsAcWinCoord, short[] rvsAlWinCoord, byte[] rvsAocsUpdate, short[] resolution, byte[] rvs1Shape, byte[] rvs2Shape, byte[] rvs3Shape, int[] rvs1Samples, int[] rvs2Samples, int[] rvs3Samples  ) {
    // This class adds no fields, so all state lives in SpectroObservationImpl and the arguments
    // pass straight through.
    super(transitId, solutionId, resRefTime, ccdRow, rvsClass, objectType, rvsPriority, fileId, rvsTruncated, rvsOffset, rvsMag, rvsAcWinCoord, rvsAlWinCoord, rvsAocsUpdate, resolution, rvs1Shape, rvs2Shape, rvs3Shape, rvs1Samples, rvs2Samples, rvs3Samples);
  }

  /**
   * Copy Constructor
   * 
   * @param spectroObservationVo
   *          SpectroObservationVo
   */
  public SpectroObservationVoImpl(SpectroObservationVo spectroObservationVo) {
    // The object is rebuilt from another Vo through the full constructor. Arrays are passed as its
    // getters return them and are not copied here.
    this(spectroObservationVo.getTransitId(),
        spectroObservationVo.getSolutionId(),
        spectroObservationVo.getResRefTime(),
        spectroObservationVo.getCcdRow(),
        spectroObservationVo.getRvsClass(),
        spectroObservationVo.getObjectType(),
        spectroObservationVo.getRvsPriority(),
        spectroObservationVo.getFileId(),
        spectroObservationVo.getRvsTruncated(),
        spectroObservationVo.getRvsOffset(),
        spectroObservationVo.getRvsMag(),
        spectroObservationVo.getRvsAcWinCoord(),
        spectroObservationVo.getRvsAlWinCoord(),
        spectroObservationVo.getRvsAocsUpdate(),
        spectroObservationVo.getResolution(),
        spectroObservationVo.getRvs1Shape(),
        spectroObservationVo.getRvs2Shape(),
        spectroObservationVo.getRvs3Shape(),
        spectroObservationVo.getRvs1Samples(),
        spectroObservationVo.getRvs2Samples(),
        spectroObservationVo.getRvs3Samples());
  }

  /**
   * Copy Constructor
   * 
   * @param spectroObservationIf
   */
  public SpectroObservationVoImpl(SpectroObservation spectroObservationIf) {
    // Any SpectroObservation is accepted, so a non-Vo object can become a Vo. The parent copy
    // constructor does the field transfer.
    super(spectroObservationIf);
  }

  /**
   * @return long random value between min and max
   * @param min
   * @param max
   */
  private long getNextRandomLong(long min, long max) {
    float x = ran.nextFloat();
    // This uses the same float arithmetic as the parent: min + x*(max-min), truncated. Example:
    // min 0, max 15, x 0.4 gives 6.
    return (long) ((min + x * max) - x * min);
  }


  /**
   * Returns the minimum allowed values of the limited parameters, including
   * those of the parent class.
   * 
   * @return  map with the minimum allowed value per attribute
   * 
   */
  public Map<String, Double> getParamMinValues() {
    
    // No own bounds are added. The parent map is copied so that changes to the result do not reach
    // it.
    Map<String, Double> minValues = super.getParamMinValues();
    Map<String, Double> all = new HashMap<String, Double>();
    
    if (minValues != null) {
      all.putAll(minValues);
    }
      
    return all;
    
  }
  
  
  /**
   * Returns the maximum allowed values of the limited parameters, including
   * those of the parent class.
   * 
   * @return map with the maximum allowed value per attribute
   * 
   */
  public Map<String, Double> getParamMaxValues() {
    
    // No own upper bounds are added. The result holds exactly the parent's entries, or is empty if
    // the parent returns null.
    Map<String, Double> maxValues = super.getParamMaxValues();
    Map<String, Double> all = new HashMap<String, Double>();
    
    if (maxValues != null) {
      all.putAll(maxValues);
    }
    
    return all;
 
  }
 
  
  /** 
   * Returns the values of the parameters that lie outside their allowed range,
   * including those reported by the parent class.
   * 
   * @return a map from attribute name to its out-of-range value
   * 
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    
    // There are no own checks, so the result holds only what the parent reports, or is empty if
    // the parent returns null.
    Map<String, Double> outOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> all = new HashMap<String, Double>();
    
    if (outOfRangeValues != null) {
      all.putAll(outOfRangeValues);
    }
    
    return all;
  }


  /**
   * Fills all the attribute with random values
   */
  public void fillWithRandomValues() {

    // This class has no own fields, so the parent's fill covers every attribute.
    super.fillWithRandomValues();
   
  }
  

  /**
   * Returns a human readable string representation of the data object. The
   * representation might differ from the VO and DAO representation, since it is
   * intended for debugging purposes. This representation includes the implementation
   * classes class name.
   * 
   * @return human readable string representation
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The parent text starts with "SpectroObservationImpl [", so the output shows both class
    // names, one nested in the other.
    builder.append("SpectroObservationVoImpl [");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }
  

}
