package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.SpectroObservation;

import java.io.Serializable;
import java.util.Arrays;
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
public  class SpectroObservationImpl extends BasicObservationImpl implements SpectroObservation, Serializable
{
  /**
   * Public constants identifying the data-model version. SpectroObservationVoImpl declares the
   * same names, and its constants hide these ones.
   */
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  /**
   * Serialized instances carry this value. Changing it makes objects serialized earlier fail to
   * deserialize with InvalidClassException.
   */
  public static final long serialVersionUID = 1L;

  /**
   * One generator is shared by every instance for fillWithRandomValues. It has no seed, so filled
   * values differ on each run.
   */
  static Random ran = new Random();
  
  /**
   *  Solution identifier. Direct link to CU3 Solution entities.
   */
  protected long solutionId;
 
  /**
   *  NOSTART The three RVS CCD rows designating the reference window across a single CCD.
   */
  protected short resRefTime;
 
  /**
   *  Field of view ID
   */
  protected byte ccdRow;
 
  /**
   *  CMM RVS classifier
   */
  protected byte rvsClass;
 
  /**
   *  What does this transit actually measure, a star, a reference star?
   */
  protected byte objectType;
 
  /**
   *  Bitmasks:, bit0-7: Importance, bit8: Radial velocity instrument data requested always on, bit9: Radial velocity instrument data requestedalways off, bit10: include in sky always, bit11: force compression, (otherwise ASM will select compression), bit12: exclude RVS4, bit13: use sparse window compression
   */
  protected short rvsPriority;
 
  /**
   *  Identifier of most recently received file
   */
  protected short fileId;
 
  /**
   *  Truncated spectrum until a short (configurable) time after the satellite entered the telemetry dump
   */
  protected boolean rvsTruncated;
 
  /**
   *  Additional along scan window offset due to high priorty source(s) in the vicinity
   */
  protected byte rvsOffset;
 
  /**
   *  7-bit mantissa + 3bit exponent 
   */
  protected short rvsMag;
 
  /**
   *  NOSTART AC locations of up to 3 selected spectro windows
   */
  protected short[] rvsAcWinCoord;
 
  /**
   *  NOSTART Current AL locations of up to 3 selected spectro windows
   */
  protected short[] rvsAlWinCoord;
 
  /**
   *  The AL and AC locations after 1, 10 and 20s (positive means window will be dropped at this time)
   */
  protected byte[] rvsAocsUpdate;
 
  /**
   *  Number of samples in three reference bands
   */
  protected short[] resolution;
 
  /**
   *  Band shape of first window
   */
  protected byte[] rvs1Shape;
 
  /**
   *  Band shape of second window
   */
  protected byte[] rvs2Shape;
 
  /**
   *  Band shape of third window
   */
  protected byte[] rvs3Shape;
 
  /**
   *  Spectro Samples of first window
   */
  protected int[] rvs1Samples;
 
  /**
   *  Spectro Samples of second window
   */
  protected int[] rvs2Samples;
 
  /**
   *  Spectro Samples of third window
   */
  protected int[] rvs3Samples;


  /**
   * Empty constructor
   */
  public SpectroObservationImpl() {
    // Every own field stays at its Java default: arrays are null, numbers are 0 and rvsTruncated
    // is false. A ccdRow of 0 lies below its minimum of 4, so getParamOutOfRangeValues reports it
    // until it is set.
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
  public SpectroObservationImpl(long transitId, long solutionId, short resRefTime, byte ccdRow, byte rvsClass, byte objectType, short rvsPriority, short fileId, boolean rvsTruncated, byte rvsOffset, short rvsMag, short[] rvsAcWinCoord, short[] rvsAlWinCoord, byte[] rvsAocsUpdate, short[] resolution, byte[] rvs1Shape, byte[] rvs2Shape, byte[] rvs3Shape, int[] rvs1Samples, int[] rvs2Samples, int[] rvs3Samples  ) {
    // The parent sets the inherited transit id before the own fields are assigned.
    super(transitId);

    this.solutionId = solutionId;
    this.resRefTime = resRefTime;
    this.ccdRow = ccdRow;
    this.rvsClass = rvsClass;
    this.objectType = objectType;
    this.rvsPriority = rvsPriority;
    this.fileId = fileId;
    this.rvsTruncated = rvsTruncated;
    this.rvsOffset = rvsOffset;
    this.rvsMag = rvsMag;
    // Arrays are stored by reference, not copied. Later changes made by the caller show up in this
    // object, and the getters hand out these same arrays.
    this.rvsAcWinCoord = rvsAcWinCoord;
    this.rvsAlWinCoord = rvsAlWinCoord;
    this.rvsAocsUpdate = rvsAocsUpdate;
    this.resolution = resolution;
    this.rvs1Shape = rvs1Shape;
    this.rvs2Shape = rvs2Shape;
    this.rvs3Shape = rvs3Shape;
    this.rvs1Samples = rvs1Samples;
    this.rvs2Samples = rvs2Samples;
    this.rvs3Samples = rvs3Samples;
  }

  
  /**
   * Copy Constructor
   * 
   * @param spectroObservationIf
   *          SpectroObservation 
   */
  public SpectroObservationImpl(SpectroObservation spectroObservationIf) {
    // This delegates to the full constructor with the same field order. Arrays arrive as the
    // source's getters return them and are not copied here, so both objects may share them.
    this(spectroObservationIf.getTransitId(),
        spectroObservationIf.getSolutionId(),
        spectroObservationIf.getResRefTime(),
        spectroObservationIf.getCcdRow(),
        spectroObservationIf.getRvsClass(),
        spectroObservationIf.getObjectType(),
        spectroObservationIf.getRvsPriority(),
        spectroObservationIf.getFileId(),
        spectroObservationIf.getRvsTruncated(),
        spectroObservationIf.getRvsOffset(),
        spectroObservationIf.getRvsMag(),
        spectroObservationIf.getRvsAcWinCoord(),
        spectroObservationIf.getRvsAlWinCoord(),
        spectroObservationIf.getRvsAocsUpdate(),
        spectroObservationIf.getResolution(),
        spectroObservationIf.getRvs1Shape(),
        spectroObservationIf.getRvs2Shape(),
        spectroObservationIf.getRvs3Shape(),
        spectroObservationIf.getRvs1Samples(),
        spectroObservationIf.getRvs2Samples(),
        spectroObservationIf.getRvs3Samples());
  }
  
  
  /**
   * Constructor, initialising inherited elements
   * 
   * <ul>
   * <li>transit - Id of this transit. Shadowed id in this table. Cascade delete enabled on parent.</li>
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
   * @param observedTransitIf
   *          Basic Observation interface value object to fill the inherited elements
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
  public SpectroObservationImpl(BasicObservation observedTransitIf, long solutionId, short resRefTime, byte ccdRow, byte rvsClass, byte objectType, short rvsPriority, short fileId, boolean rvsTruncated, byte rvsOffset, short rvsMag, short[] rvsAcWinCoord, short[] rvsAlWinCoord, byte[] rvsAocsUpdate, short[] resolution, byte[] rvs1Shape, byte[] rvs2Shape, byte[] rvs3Shape, int[] rvs1Samples, int[] rvs2Samples, int[] rvs3Samples  ) {
    // The parent constructor takes the inherited attributes from the given BasicObservation. The
    // own fields are assigned exactly as in the transitId constructor.
    super(observedTransitIf);

    this.solutionId = solutionId;
    this.resRefTime = resRefTime;
    this.ccdRow = ccdRow;
    this.rvsClass = rvsClass;
    this.objectType = objectType;
    this.rvsPriority = rvsPriority;
    this.fileId = fileId;
    this.rvsTruncated = rvsTruncated;
    this.rvsOffset = rvsOffset;
    this.rvsMag = rvsMag;
    this.rvsAcWinCoord = rvsAcWinCoord;
    this.rvsAlWinCoord = rvsAlWinCoord;
    this.rvsAocsUpdate = rvsAocsUpdate;
    this.resolution = resolution;
    this.rvs1Shape = rvs1Shape;
    this.rvs2Shape = rvs2Shape;
    this.rvs3Shape = rvs3Shape;
    this.rvs1Samples = rvs1Samples;
    this.rvs2Samples = rvs2Samples;
    this.rvs3Samples = rvs3Samples;
  }

  /**
   * @return long random value between min and max
   * @param min
   * @param max
   */
  private long getNextRandomLong(long min, long max) {
    // x lies in [0, 1).
    float x = ran.nextFloat();
    // Adding a float to a long makes the whole expression float. It amounts to min + x*(max-min)
    // with 24 significant bits, and the cast then truncates toward zero. Example: min 4, max 7, x
    // 0.5 gives 4 + 3.5 - 2 = 5.5, which becomes 5. A float beyond the long range is cast to
    // Long.MIN_VALUE or Long.MAX_VALUE.
    return (long) ((min + x * max) - x * min);
  }

    /**
   * GETTER:
   * Solution identifier. Direct link to CU3 Solution entities.
   *
   * @return long
   */
  public long getSolutionId() {
    return solutionId;
  }

    /**
   * SETTER:
   * Solution identifier. Direct link to CU3 Solution entities.
   *
   * @param solutionId - long
   */
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

    /**
   * GETTER:
   * NOSTART The three RVS CCD rows designating the reference window across a single CCD.
   *
   * @return short
   */
  public short getResRefTime() {
    return resRefTime;
  }

    /**
   * SETTER:
   * NOSTART The three RVS CCD rows designating the reference window across a single CCD.
   *
   * @param resRefTime - short
   */
  public void setResRefTime(short resRefTime) {
    this.resRefTime = resRefTime;
  }

    /**
   * GETTER:
   * Field of view ID
   *
   * @return byte
   */
  public byte getCcdRow() {
    return ccdRow;
  }

    /**
   * SETTER:
   * Field of view ID
   *
   * @param ccdRow - byte
   */
  public void setCcdRow(byte ccdRow) {
    this.ccdRow = ccdRow;
  }

    /**
   * GETTER:
   * CMM RVS classifier
   *
   * @return byte
   */
  public byte getRvsClass() {
    return rvsClass;
  }

    /**
   * SETTER:
   * CMM RVS classifier
   *
   * @param rvsClass - byte
   */
  public void setRvsClass(byte rvsClass) {
    this.rvsClass = rvsClass;
  }

    /**
   * GETTER:
   * What does this transit actually measure, a star, a reference star?
   *
   * @return byte
   */
  public byte getObjectType() {
    return objectType;
  }

    /**
   * SETTER:
   * What does this transit actually measure, a star, a reference star?
   *
   * @param objectType - byte
   */
  public void setObjectType(byte objectType) {
    this.objectType = objectType;
  }

    /**
   * GETTER:
   * Bitmasks:, bit0-7: Importance, bit8: Radial velocity instrument data requested always on, bit9: Radial velocity instrument data requestedalways off, bit10: include in sky always, bit11: force compression, (otherwise ASM will select compression), bit12: exclude RVS4, bit13: use sparse window compression
   *
   * @return short
   */
  public short getRvsPriority() {
    return rvsPriority;
  }

    /**
   * SETTER:
   * Bitmasks:, bit0-7: Importance, bit8: Radial velocity instrument data requested always on, bit9: Radial velocity instrument data requestedalways off, bit10: include in sky always, bit11: force compression, (otherwise ASM will select compression), bit12: exclude RVS4, bit13: use sparse window compression
   *
   * @param rvsPriority - short
   */
  public void setRvsPriority(short rvsPriority) {
    this.rvsPriority = rvsPriority;
  }

    /**
   * GETTER:
   * Identifier of most recently received file
   *
   * @return short
   */
  public short getFileId() {
    return fileId;
  }

    /**
   * SETTER:
   * Identifier of most recently received file
   *
   * @param fileId - short
   */
  public void setFileId(short fileId) {
    this.fileId = fileId;
  }

    /**
   * GETTER:
   * Truncated spectrum until a short (configurable) time after the satellite entered the telemetry dump
   *
   * @return boolean
   */
  public boolean getRvsTruncated() {
    return rvsTruncated;
  }

    /**
   * SETTER:
   * Truncated spectrum until a short (configurable) time after the satellite entered the telemetry dump
   *
   * @param rvsTruncated - boolean
   */
  public void setRvsTruncated(boolean rvsTruncated) {
    this.rvsTruncated = rvsTruncated;
  }

    /**
   * GETTER:
   * Additional along scan window offset due to high priorty source(s) in the vicinity
   *
   * @return byte
   */
  public byte getRvsOffset() {
    return rvsOffset;
  }

    /**
   * SETTER:
   * Additional along scan window offset due to high priorty source(s) in the vicinity
   *
   * @param rvsOffset - byte
   */
  public void setRvsOffset(byte rvsOffset) {
    this.rvsOffset = rvsOffset;
  }

    /**
   * GETTER:
   * 7-bit mantissa + 3bit exponent 
   *
   * @return short
   */
  public short getRvsMag() {
    return rvsMag;
  }

    /**
   * SETTER:
   * 7-bit mantissa + 3bit exponent 
   *
   * @param rvsMag - short
   */
  public void setRvsMag(short rvsMag) {
    this.rvsMag = rvsMag;
  }

    /**
   * GETTER:
   * NOSTART AC locations of up to 3 selected spectro windows
   *
   * @return short[]
   */
  public short[] getRvsAcWinCoord() {
    return rvsAcWinCoord;
  }

    /**
   * SETTER:
   * NOSTART AC locations of up to 3 selected spectro windows
   *
   * @param rvsAcWinCoord - short[]
   */
  public void setRvsAcWinCoord(short[] rvsAcWinCoord) {
    this.rvsAcWinCoord = rvsAcWinCoord;
  }

    /**
   * GETTER:
   * NOSTART Current AL locations of up to 3 selected spectro windows
   *
   * @return short[]
   */
  public short[] getRvsAlWinCoord() {
    return rvsAlWinCoord;
  }

    /**
   * SETTER:
   * NOSTART Current AL locations of up to 3 selected spectro windows
   *
   * @param rvsAlWinCoord - short[]
   */
  public void setRvsAlWinCoord(short[] rvsAlWinCoord) {
    this.rvsAlWinCoord = rvsAlWinCoord;
  }

    /**
   * GETTER:
   * The AL and AC locations after 1, 10 and 20s (positive means window will be dropped at this time)
   *
   * @return byte[]
   */
  public byte[] getRvsAocsUpdate() {
    return rvsAocsUpdate;
  }

    /**
   * SETTER:
   * The AL and AC locations after 1, 10 and 20s (positive means window will be dropped at this time)
   *
   * @param rvsAocsUpdate - byte[]
   */
  public void setRvsAocsUpdate(byte[] rvsAocsUpdate) {
    this.rvsAocsUpdate = rvsAocsUpdate;
  }

    /**
   * GETTER:
   * Number of samples in three reference bands
   *
   * @return short[]
   */
  public short[] getResolution() {
    return resolution;
  }

    /**
   * SETTER:
   * Number of samples in three reference bands
   *
   * @param resolution - short[]
   */
  public void setResolution(short[] resolution) {
    this.resolution = resolution;
  }

    /**
   * GETTER:
   * Band shape of first window
   *
   * @return byte[]
   */
  public byte[] getRvs1Shape() {
    return rvs1Shape;
  }

    /**
   * SETTER:
   * Band shape of first window
   *
   * @param rvs1Shape - byte[]
   */
  public void setRvs1Shape(byte[] rvs1Shape) {
    this.rvs1Shape = rvs1Shape;
  }

    /**
   * GETTER:
   * Band shape of second window
   *
   * @return byte[]
   */
  public byte[] getRvs2Shape() {
    return rvs2Shape;
  }

    /**
   * SETTER:
   * Band shape of second window
   *
   * @param rvs2Shape - byte[]
   */
  public void setRvs2Shape(byte[] rvs2Shape) {
    this.rvs2Shape = rvs2Shape;
  }

    /**
   * GETTER:
   * Band shape of third window
   *
   * @return byte[]
   */
  public byte[] getRvs3Shape() {
    return rvs3Shape;
  }

    /**
   * SETTER:
   * Band shape of third window
   *
   * @param rvs3Shape - byte[]
   */
  public void setRvs3Shape(byte[] rvs3Shape) {
    this.rvs3Shape = rvs3Shape;
  }

    /**
   * GETTER:
   * Spectro Samples of first window
   *
   * @return int[]
   */
  public int[] getRvs1Samples() {
    return rvs1Samples;
  }

    /**
   * SETTER:
   * Spectro Samples of first window
   *
   * @param rvs1Samples - int[]
   */
  public void setRvs1Samples(int[] rvs1Samples) {
    this.rvs1Samples = rvs1Samples;
  }

    /**
   * GETTER:
   * Spectro Samples of second window
   *
   * @return int[]
   */
  public int[] getRvs2Samples() {
    return rvs2Samples;
  }

    /**
   * SETTER:
   * Spectro Samples of second window
   *
   * @param rvs2Samples - int[]
   */
  public void setRvs2Samples(int[] rvs2Samples) {
    this.rvs2Samples = rvs2Samples;
  }

    /**
   * GETTER:
   * Spectro Samples of third window
   *
   * @return int[]
   */
  public int[] getRvs3Samples() {
    return rvs3Samples;
  }

    /**
   * SETTER:
   * Spectro Samples of third window
   *
   * @param rvs3Samples - int[]
   */
  public void setRvs3Samples(int[] rvs3Samples) {
    this.rvs3Samples = rvs3Samples;
  }


  /**
   * Returns the minimum allowed values of the limited parameters, including
   * those of the parent class.
   * 
   * @return  map with the minimum allowed value per attribute
   * 
   */
  public Map<String, Double> getParamMinValues() {
    
    // The parent map may be null. It is copied into a fresh map so the parent's map is never
    // modified. Own entries put afterwards replace parent entries with the same key.
    Map<String, Double> minValues = super.getParamMinValues();
    Map<String, Double> all = new HashMap<String, Double>();
    
    if (minValues != null) {
      all.putAll(minValues);
    }
      
    // These bounds are hard-coded again in getParamMaxValues, getParamOutOfRangeValues and
    // fillWithRandomValues, so all four must change together. solutionId, fileId and rvsTruncated
    // have no bounds.
    all.put("resRefTime", (double) 0);
    // ccdRow is the only attribute here whose minimum is not 0. Its valid range is 4 to 7.
    all.put("ccdRow", (double) 4);
    all.put("rvsClass", (double) 0);
    all.put("objectType", (double) 0);
    all.put("rvsPriority", (double) 0);
    all.put("rvsOffset", (double) 0);
    all.put("rvsMag", (double) 0);
    // For array attributes the bound applies to each element. rvsAcWinCoord has only a minimum and
    // so has no entry in getParamMaxValues. rvsAlWinCoord, rvsAocsUpdate, resolution and the shape
    // arrays are not bounded at all.
    all.put("rvsAcWinCoord", (double) 0);
    all.put("rvs1Samples", (double) 0);
    all.put("rvs2Samples", (double) 0);
    all.put("rvs3Samples", (double) 0);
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
    
    // As for the minimums: a null parent map is tolerated, it is copied rather than modified, and
    // own entries override parent keys.
    Map<String, Double> maxValues = super.getParamMaxValues();
    Map<String, Double> all = new HashMap<String, Double>();
    
    if (maxValues != null) {
      all.putAll(maxValues);
    }
    
    // Each upper bound pairs with the minimum of the same key in getParamMinValues. A key missing
    // here has no upper limit.
    all.put("resRefTime", (double) 4095);
    all.put("ccdRow", (double) 7);
    all.put("rvsClass", (double) 2);
    all.put("objectType", (double) 6);
    all.put("rvsPriority", (double) 15);
    all.put("rvsOffset", (double) 104);
    all.put("rvsMag", (double) 1023);
    all.put("rvs1Samples", (double) 65535);
    all.put("rvs2Samples", (double) 65535);
    all.put("rvs3Samples", (double) 65535);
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
    
    // Parent entries go in first. An own entry with the same key replaces the parent's value.
    Map<String, Double> outOfRangeValues = super.getParamOutOfRangeValues();
    Map<String, Double> all = new HashMap<String, Double>();
    
    if (outOfRangeValues != null) {
      all.putAll(outOfRangeValues);
    }
   
    // These fields are byte or short, so the upper checks can fail. For example, rvsOffset can
    // hold up to 127, which exceeds 104.
    if (resRefTime < 0) {
      all.put("resRefTime", (double) resRefTime);
    }
    if (resRefTime > 4095) {
      all.put("resRefTime", (double) resRefTime);
    }
    // Because ccdRow's range starts at 4, the default 0 left by the empty constructor is reported
    // here.
    if (ccdRow < 4) {
      all.put("ccdRow", (double) ccdRow);
    }
    if (ccdRow > 7) {
      all.put("ccdRow", (double) ccdRow);
    }
    if (rvsClass < 0) {
      all.put("rvsClass", (double) rvsClass);
    }
    if (rvsClass > 2) {
      all.put("rvsClass", (double) rvsClass);
    }
    if (objectType < 0) {
      all.put("objectType", (double) objectType);
    }
    if (objectType > 6) {
      all.put("objectType", (double) objectType);
    }
    if (rvsPriority < 0) {
      all.put("rvsPriority", (double) rvsPriority);
    }
    if (rvsPriority > 15) {
      all.put("rvsPriority", (double) rvsPriority);
    }
    if (rvsOffset < 0) {
      all.put("rvsOffset", (double) rvsOffset);
    }
    if (rvsOffset > 104) {
      all.put("rvsOffset", (double) rvsOffset);
    }
    if (rvsMag < 0) {
      all.put("rvsMag", (double) rvsMag);
    }
    if (rvsMag > 1023) {
      all.put("rvsMag", (double) rvsMag);
    }
    
    // array rvsAcWinCoord
    if(rvsAcWinCoord != null){
      // Null arrays are skipped and empty arrays add nothing. Since put overwrites, only the last
      // offending element of an array appears in the map.
      for (int j=0; j<rvsAcWinCoord.length; j++){
        if (rvsAcWinCoord[j] < 0) {
          all.put("rvsAcWinCoord", (double) rvsAcWinCoord[j]);
        }
      }
    }
    // array rvs1Samples
    if(rvs1Samples != null){
      for (int j=0; j<rvs1Samples.length; j++){
        if (rvs1Samples[j] < 0) {
          all.put("rvs1Samples", (double) rvs1Samples[j]);
        }
      }
    }
    // array rvs1Samples
    if(rvs1Samples != null){
      // This loop runs after the lower-bound loop and can overwrite its entry. For rvs1Samples
      // {-1, 70000} the map ends with 70000.
      for (int j=0; j<rvs1Samples.length; j++){
        if (rvs1Samples[j] > 65535) {
          all.put("rvs1Samples", (double) rvs1Samples[j]);
        }
      }
    }
    // array rvs2Samples
    if(rvs2Samples != null){
      for (int j=0; j<rvs2Samples.length; j++){
        if (rvs2Samples[j] < 0) {
          all.put("rvs2Samples", (double) rvs2Samples[j]);
        }
      }
    }
    // array rvs2Samples
    if(rvs2Samples != null){
      for (int j=0; j<rvs2Samples.length; j++){
        if (rvs2Samples[j] > 65535) {
          all.put("rvs2Samples", (double) rvs2Samples[j]);
        }
      }
    }
    // array rvs3Samples
    if(rvs3Samples != null){
      for (int j=0; j<rvs3Samples.length; j++){
        if (rvs3Samples[j] < 0) {
          all.put("rvs3Samples", (double) rvs3Samples[j]);
        }
      }
    }
    // array rvs3Samples
    if(rvs3Samples != null){
      for (int j=0; j<rvs3Samples.length; j++){
        if (rvs3Samples[j] > 65535) {
          all.put("rvs3Samples", (double) rvs3Samples[j]);
        }
      }
    }
    // When nothing is out of range, the result is an empty map, never null.
    return all;
  }


  /**
   * Fills all the attribute with random values
   */
  public void fillWithRandomValues() { 
    // Parent attributes are filled first. The bounds passed below match those in getParamMinValues
    // and getParamMaxValues.
    super.fillWithRandomValues();
    
    // Across the full long range only the 24 significant bits of the float vary, so the drawn
    // values are coarse.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    resRefTime = (short) getNextRandomLong(0,4095);
    ccdRow = (byte) getNextRandomLong(4,7);
    rvsClass = (byte) getNextRandomLong(0,2);
    objectType = (byte) getNextRandomLong(0,6);
    rvsPriority = (short) getNextRandomLong(0,15);
    fileId = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    rvsTruncated = ran.nextBoolean();
    rvsOffset = (byte) getNextRandomLong(0,104);
    rvsMag = (short) getNextRandomLong(0,1023);
    // Array lengths are fixed here: 3 coordinates or updates, 12 shape bytes and 1412 samples per
    // window. The constructors and setters accept arrays of any length.
    rvsAcWinCoord = new short[3];
    for (int j=0; j<rvsAcWinCoord.length; j++){
      rvsAcWinCoord[j] = (short) getNextRandomLong(0,32767);
    }
    rvsAlWinCoord = new short[3];
    for (int j=0; j<rvsAlWinCoord.length; j++){
      rvsAlWinCoord[j] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }
    rvsAocsUpdate = new byte[3];
    for (int j=0; j<rvsAocsUpdate.length; j++){
      rvsAocsUpdate[j] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    resolution = new short[3];
    for (int j=0; j<resolution.length; j++){
      resolution[j] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }
    rvs1Shape = new byte[12];
    for (int j=0; j<rvs1Shape.length; j++){
      rvs1Shape[j] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    rvs2Shape = new byte[12];
    for (int j=0; j<rvs2Shape.length; j++){
      rvs2Shape[j] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    rvs3Shape = new byte[12];
    for (int j=0; j<rvs3Shape.length; j++){
      rvs3Shape[j] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    // Each of the three sample windows makes 1412 draws from the shared Random, which makes this
    // the bulk of the fill cost.
    rvs1Samples = new int[1412];
    for (int j=0; j<rvs1Samples.length; j++){
      rvs1Samples[j] = (int) getNextRandomLong(0,65535);
    }
    rvs2Samples = new int[1412];
    for (int j=0; j<rvs2Samples.length; j++){
      rvs2Samples[j] = (int) getNextRandomLong(0,65535);
    }
    rvs3Samples = new int[1412];
    for (int j=0; j<rvs3Samples.length; j++){
      rvs3Samples[j] = (int) getNextRandomLong(0,65535);
    }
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
    // Each array is cut to its first 20 elements, so a 1412-sample window prints only 20 values.
    StringBuilder builder = new StringBuilder();
    builder.append("SpectroObservationImpl [");
    // The parent's representation is embedded before the own fields.
    builder.append(super.toString());
    builder.append(",solutionId=");
    builder.append(solutionId);
    builder.append(",resRefTime=");
    builder.append(resRefTime);
    builder.append(",ccdRow=");
    builder.append(ccdRow);
    builder.append(",rvsClass=");
    builder.append(rvsClass);
    builder.append(",objectType=");
    builder.append(objectType);
    builder.append(",rvsPriority=");
    builder.append(rvsPriority);
    builder.append(",fileId=");
    builder.append(fileId);
    builder.append(",rvsTruncated=");
    builder.append(rvsTruncated);
    builder.append(",rvsOffset=");
    builder.append(rvsOffset);
    builder.append(",rvsMag=");
    builder.append(rvsMag);
    builder.append(",rvsAcWinCoord=");
    // Math.min keeps a shorter array at its own length, because Arrays.copyOf would pad a
    // 3-element array with zeros up to 20. A null array prints as "null".
    builder.append(rvsAcWinCoord != null ? Arrays.toString(Arrays.copyOf(rvsAcWinCoord, Math.min(rvsAcWinCoord.length, 20))) : null);
    builder.append(",rvsAlWinCoord=");
    builder.append(rvsAlWinCoord != null ? Arrays.toString(Arrays.copyOf(rvsAlWinCoord, Math.min(rvsAlWinCoord.length, 20))) : null);
    builder.append(",rvsAocsUpdate=");
    builder.append(rvsAocsUpdate != null ? Arrays.toString(Arrays.copyOf(rvsAocsUpdate, Math.min(rvsAocsUpdate.length, 20))) : null);
    builder.append(",resolution=");
    builder.append(resolution != null ? Arrays.toString(Arrays.copyOf(resolution, Math.min(resolution.length, 20))) : null);
    builder.append(",rvs1Shape=");
    builder.append(rvs1Shape != null ? Arrays.toString(Arrays.copyOf(rvs1Shape, Math.min(rvs1Shape.length, 20))) : null);
    builder.append(",rvs2Shape=");
    builder.append(rvs2Shape != null ? Arrays.toString(Arrays.copyOf(rvs2Shape, Math.min(rvs2Shape.length, 20))) : null);
    builder.append(",rvs3Shape=");
    builder.append(rvs3Shape != null ? Arrays.toString(Arrays.copyOf(rvs3Shape, Math.min(rvs3Shape.length, 20))) : null);
    builder.append(",rvs1Samples=");
    builder.append(rvs1Samples != null ? Arrays.toString(Arrays.copyOf(rvs1Samples, Math.min(rvs1Samples.length, 20))) : null);
    builder.append(",rvs2Samples=");
    builder.append(rvs2Samples != null ? Arrays.toString(Arrays.copyOf(rvs2Samples, Math.min(rvs2Samples.length, 20))) : null);
    builder.append(",rvs3Samples=");
    builder.append(rvs3Samples != null ? Arrays.toString(Arrays.copyOf(rvs3Samples, Math.min(rvs3Samples.length, 20))) : null);
    builder.append("]");
    return builder.toString();
  }
  

}
