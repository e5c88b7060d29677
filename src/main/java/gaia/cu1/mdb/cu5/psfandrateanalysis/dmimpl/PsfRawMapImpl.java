package gaia.cu1.mdb.cu5.psfandrateanalysis.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.psfandrateanalysis.dm.PsfRawMap;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Implementation of PsfRawMap.
 * 
 */
public class PsfRawMapImpl
  extends GaiaRootImpl
  implements PsfRawMap, Serializable {

  /** dm version '21.0.0' */
  public static final String dmVersion = "21.0.0";
  
  /** dm version class 'gaia.cu1.mdb.MdbDmVersion' */
  public final static Class<?> dmVersionClass = MdbDmVersion.class;

  /** serialVersionUID */
  public final static long serialVersionUID=1L;
  
  /** member variable solutionId */
  protected long solutionId;

  /** member variable acDriftLow */
  protected short acDriftLow;

  /** member variable acDriftHigh */
  protected short acDriftHigh;

  /** member variable nDependencies */
  protected short nDependencies;

  /** member variable colDependencyPresent */
  protected boolean colDependencyPresent;

  /** member variable acDriftlDependencyPresent */
  protected boolean acDriftlDependencyPresent;

  /** member variable acDependencyPresent */
  protected boolean acDependencyPresent;

  /** member variable acSqDependencyPresent */
  protected boolean acSqDependencyPresent;

  /** member variable sizeAl */
  protected short sizeAl;

  /** member variable sizeAc */
  protected short sizeAc;

  /** member variable oversampling */
  protected short oversampling;

  /** member variable margin */
  protected short margin;

  /** member variable offsetAl */
  protected float offsetAl;

  /** member variable offsetAc */
  protected float offsetAc;

  /** member variable nObs */
  protected int[][] nObs;

  /** member variable response */
  protected float[][] response;

  /** member variable colDependency */
  protected float[][] colDependency;

  /** member variable acDependency */
  protected float[][] acDependency;

  /** member variable acSqDependency */
  protected float[][] acSqDependency;

  /** member variable acDrifDependency */
  protected float[][] acDrifDependency;

  /** range [1..17] */
  protected byte strip;

  /** range [1..7] */
  protected byte row;

  /** range [0..3] */
  protected byte fov;

  /** member variable startTime */
  protected long startTime;

  /** member variable endTime */
  protected long endTime;

  /** no-argument constructor for the implementation class */
  public PsfRawMapImpl() {
      // Leaves every field at its Java default. Strip and row are then 0, below their minimum of
      // 1, so getParamOutOfRangeValues reports both, while fov 0 is in range.
      super();
  }

  /** constructor for the implementation class */
  public PsfRawMapImpl(
          long solutionId, 
          short acDriftLow, 
          short acDriftHigh, 
          short nDependencies, 
          boolean colDependencyPresent, 
          boolean acDriftlDependencyPresent, 
          boolean acDependencyPresent, 
          boolean acSqDependencyPresent, 
          short sizeAl, 
          short sizeAc, 
          short oversampling, 
          short margin, 
          float offsetAl, 
          float offsetAc, 
          int[][] nObs, 
          float[][] response, 
          float[][] colDependency, 
          float[][] acDependency, 
          float[][] acSqDependency, 
          float[][] acDrifDependency, 
          byte strip, 
          byte row, 
          byte fov, 
          long startTime, 
          long endTime) {
      super();
      // Arrays are kept by reference, and strip, row and fov are not range-checked here. Values
      // outside [1..17], [1..7] and [0..3] are only reported by getParamOutOfRangeValues.
      this.solutionId = solutionId;
      this.acDriftLow = acDriftLow;
      this.acDriftHigh = acDriftHigh;
      this.nDependencies = nDependencies;
      this.colDependencyPresent = colDependencyPresent;
      this.acDriftlDependencyPresent = acDriftlDependencyPresent;
      this.acDependencyPresent = acDependencyPresent;
      this.acSqDependencyPresent = acSqDependencyPresent;
      this.sizeAl = sizeAl;
      this.sizeAc = sizeAc;
      this.oversampling = oversampling;
      this.margin = margin;
      this.offsetAl = offsetAl;
      this.offsetAc = offsetAc;
      this.nObs = nObs;
      this.response = response;
      this.colDependency = colDependency;
      this.acDependency = acDependency;
      this.acSqDependency = acSqDependency;
      this.acDrifDependency = acDrifDependency;
      this.strip = strip;
      this.row = row;
      this.fov = fov;
      this.startTime = startTime;
      this.endTime = endTime;
  }

  /**
   * Copy constructor that reads every value through the PsfRawMap getters and passes them in the
   * order the full constructor expects. A null unit throws NullPointerException. Many neighbouring
   * parameters share a type (the shorts, the booleans, the float[][] arrays), so swapped arguments
   * still compile. The arrays are stored as the getters return them, without copying.
   */
  public PsfRawMapImpl(PsfRawMap unit) {
      this(unit.getSolutionId(), 
              unit.getAcDriftLow(), 
              unit.getAcDriftHigh(), 
              unit.getNDependencies(), 
              unit.getColDependencyPresent(), 
              unit.getAcDriftlDependencyPresent(), 
              unit.getAcDependencyPresent(), 
              unit.getAcSqDependencyPresent(), 
              unit.getSizeAl(), 
              unit.getSizeAc(), 
              unit.getOversampling(), 
              unit.getMargin(), 
              unit.getOffsetAl(), 
              unit.getOffsetAc(), 
              unit.getNObs(), 
              unit.getResponse(), 
              unit.getColDependency(), 
              unit.getAcDependency(), 
              unit.getAcSqDependency(), 
              unit.getAcDrifDependency(), 
              unit.getStrip(), 
              unit.getRow(), 
              unit.getFov(), 
              unit.getStartTime(), 
              unit.getEndTime());
  }

  /** instance of Random for random values */
  static Random ran = new Random();
  
  /**
   * Draws from the one static Random shared by all instances, so calls on any object, from any
   * thread, advance the same generator.
   */
  private long getNextRandomLong(long min, long max) {
      float f = ran.nextFloat();

      // Same as min + f * (max - min), but it never forms max - min, which would overflow long for
      // the full Long range. The sum is done in float, so wide ranges lose most low-order digits,
      // and the long cast clamps results past Long.MAX_VALUE or Long.MIN_VALUE. Example: min 1,
      // max 17, f 0.5 gives 8.5 + 1 - 0.5 = 9.
      return (long) (f*max + min - f*min);
  }

  /** getter for solutionId */
  public long getSolutionId() {
      return solutionId;
  }

  /** setter for solutionId */
  public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
  }

  /** getter for acDriftLow */
  public short getAcDriftLow() {
      return acDriftLow;
  }

  /** setter for acDriftLow */
  public void setAcDriftLow(short acDriftLow) {
      this.acDriftLow = acDriftLow;
  }

  /** getter for acDriftHigh */
  public short getAcDriftHigh() {
      return acDriftHigh;
  }

  /** setter for acDriftHigh */
  public void setAcDriftHigh(short acDriftHigh) {
      this.acDriftHigh = acDriftHigh;
  }

  /** getter for nDependencies */
  public short getNDependencies() {
      return nDependencies;
  }

  /** setter for nDependencies */
  public void setNDependencies(short nDependencies) {
      this.nDependencies = nDependencies;
  }

  /** getter for colDependencyPresent */
  public boolean getColDependencyPresent() {
      return colDependencyPresent;
  }

  /** setter for colDependencyPresent */
  public void setColDependencyPresent(boolean colDependencyPresent) {
      this.colDependencyPresent = colDependencyPresent;
  }

  /** getter for acDriftlDependencyPresent */
  public boolean getAcDriftlDependencyPresent() {
      return acDriftlDependencyPresent;
  }

  /** setter for acDriftlDependencyPresent */
  public void setAcDriftlDependencyPresent(boolean acDriftlDependencyPresent) {
      this.acDriftlDependencyPresent = acDriftlDependencyPresent;
  }

  /** getter for acDependencyPresent */
  public boolean getAcDependencyPresent() {
      return acDependencyPresent;
  }

  /** setter for acDependencyPresent */
  public void setAcDependencyPresent(boolean acDependencyPresent) {
      this.acDependencyPresent = acDependencyPresent;
  }

  /** getter for acSqDependencyPresent */
  public boolean getAcSqDependencyPresent() {
      return acSqDependencyPresent;
  }

  /** setter for acSqDependencyPresent */
  public void setAcSqDependencyPresent(boolean acSqDependencyPresent) {
      this.acSqDependencyPresent = acSqDependencyPresent;
  }

  /** getter for sizeAl */
  public short getSizeAl() {
      return sizeAl;
  }

  /** setter for sizeAl */
  public void setSizeAl(short sizeAl) {
      this.sizeAl = sizeAl;
  }

  /** getter for sizeAc */
  public short getSizeAc() {
      return sizeAc;
  }

  /** setter for sizeAc */
  public void setSizeAc(short sizeAc) {
      this.sizeAc = sizeAc;
  }

  /** getter for oversampling */
  public short getOversampling() {
      return oversampling;
  }

  /** setter for oversampling */
  public void setOversampling(short oversampling) {
      this.oversampling = oversampling;
  }

  /** getter for margin */
  public short getMargin() {
      return margin;
  }

  /** setter for margin */
  public void setMargin(short margin) {
      this.margin = margin;
  }

  /** getter for offsetAl */
  public float getOffsetAl() {
      return offsetAl;
  }

  /** setter for offsetAl */
  public void setOffsetAl(float offsetAl) {
      this.offsetAl = offsetAl;
  }

  /** getter for offsetAc */
  public float getOffsetAc() {
      return offsetAc;
  }

  /** setter for offsetAc */
  public void setOffsetAc(float offsetAc) {
      this.offsetAc = offsetAc;
  }

  /** getter for nObs */
  public int[][] getNObs() {
      // Returns the stored array itself, so a caller's changes show in this object. The other
      // array getters and setters also hand over references.
      return nObs;
  }

  /** setter for nObs<br>
   *  A 2-dim array containing the raw number of observations (after filtering)<br>for each stripId, FoV
   */
  public void setNObs(int[][] nObs) {
      this.nObs = nObs;
  }

  /** getter for response */
  public float[][] getResponse() {
      return response;
  }

  /** setter for response<br>
   *  A 2-dim array containing the compressed normalized response<br>for each stripId, FoV image phase, spectral class
   */
  public void setResponse(float[][] response) {
      this.response = response;
  }

  /** getter for colDependency */
  public float[][] getColDependency() {
      return colDependency;
  }

  /** setter for colDependency<br>
   *  A 2-dim array containing the compressed colour dependency<br>for each stripId, FoV image phase, spectral class
   */
  public void setColDependency(float[][] colDependency) {
      this.colDependency = colDependency;
  }

  /** getter for acDependency */
  public float[][] getAcDependency() {
      return acDependency;
  }

  /** setter for acDependency<br>
   *  A 2-dim array containing the compressed AC dependency<br>for each stripId, FoV image phase, spectral class
   */
  public void setAcDependency(float[][] acDependency) {
      this.acDependency = acDependency;
  }

  /** getter for acSqDependency */
  public float[][] getAcSqDependency() {
      return acSqDependency;
  }

  /** setter for acSqDependency<br>
   *  A 2-dim array containing the compressed squared AC dependency<br>for each stripId, FoV image phase, spectral class
   */
  public void setAcSqDependency(float[][] acSqDependency) {
      this.acSqDependency = acSqDependency;
  }

  /** getter for acDrifDependency */
  public float[][] getAcDrifDependency() {
      return acDrifDependency;
  }

  /** setter for acDrifDependency<br>
   *  A 2-dim array containing the compressed AC driflt dependency<br>for each stripId, FoV image phase, spectral class
   */
  public void setAcDrifDependency(float[][] acDrifDependency) {
      this.acDrifDependency = acDrifDependency;
  }

  /** getter for strip */
  public byte getStrip() {
      return strip;
  }

  /** setter for strip<br>
   *  range [1..17]
   */
  public void setStrip(byte strip) {
      this.strip = strip;
  }

  /** getter for row */
  public byte getRow() {
      return row;
  }

  /** setter for row<br>
   *  range [1..7]
   */
  public void setRow(byte row) {
      this.row = row;
  }

  /** getter for fov */
  public byte getFov() {
      return fov;
  }

  /** setter for fov<br>
   *  range [0..3]
   */
  public void setFov(byte fov) {
      this.fov = fov;
  }

  /** getter for startTime */
  public long getStartTime() {
      return startTime;
  }

  /** setter for startTime */
  public void setStartTime(long startTime) {
      this.startTime = startTime;
  }

  /** getter for endTime */
  public long getEndTime() {
      return endTime;
  }

  /** setter for endTime */
  public void setEndTime(long endTime) {
      this.endTime = endTime;
  }

  /** returns a Map<String, Double> containing name-minimum value pairs of numeric attributes with defined minimum value */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> valueMap = new HashMap<String, Double>();

        valueMap.put("strip", 1D);
        valueMap.put("row", 1D);
        valueMap.put("fov", 0D);

        return valueMap;
    }

  /** returns a Map<String, Double> containing name-maximum value pairs of numeric attributes with defined maximum value */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> valueMap = new HashMap<String, Double>();

        valueMap.put("strip", 17D);
        valueMap.put("row", 7D);
        valueMap.put("fov", 3D);

        return valueMap;
    }

  /** return a Map<String, Double> containing name-value pairs of numeric attributes with defined value outside their value range */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> valueMap = new HashMap<String, Double>();

        if (strip < 1D) {
            valueMap.put("strip", (double)strip);
        }

        if (strip > 17D) {
            valueMap.put("strip", (double)strip);
        }

        if (row < 1D) {
            valueMap.put("row", (double)row);
        }

        if (row > 7D) {
            valueMap.put("row", (double)row);
        }

        if (fov < 0D) {
            valueMap.put("fov", (double)fov);
        }

        if (fov > 3D) {
            valueMap.put("fov", (double)fov);
        }

        return valueMap;
    }

   /**
    * Fills every field for test data. Numeric fields span their whole type range, except strip,
    * row and fov, which stay within their declared ranges. The presence flags, the arrays,
    * acDriftLow against acDriftHigh, and startTime against endTime are drawn independently, so no
    * relation between them holds (startTime can exceed endTime).
    */
   public void fillWithRandomValues() {

    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    acDriftLow = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

    acDriftHigh = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

    nDependencies = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

    colDependencyPresent = ran.nextBoolean();

    acDriftlDependencyPresent = ran.nextBoolean();

    acDependencyPresent = ran.nextBoolean();

    acSqDependencyPresent = ran.nextBoolean();

    sizeAl = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

    sizeAc = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

    oversampling = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

    margin = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

    offsetAl = ran.nextFloat();

    offsetAc = ran.nextFloat();

    // A 0 by 0 array has no rows, so the loops below do not run and nObs ends up empty but not
    // null. The five float arrays that follow behave the same way.
    nObs = new int[0][0];
    for (int i=0; i < nObs.length; i++) { 
        for (int j=0; j < nObs[i].length; j++) { 
            nObs[i][j] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        } 
    } 

    response = new float[0][0];
    for (int i=0; i < response.length; i++) { 
        for (int j=0; j < response[i].length; j++) { 
            response[i][j] = ran.nextFloat();
        } 
    } 

    colDependency = new float[0][0];
    for (int i=0; i < colDependency.length; i++) { 
        for (int j=0; j < colDependency[i].length; j++) { 
            colDependency[i][j] = ran.nextFloat();
        } 
    } 

    acDependency = new float[0][0];
    for (int i=0; i < acDependency.length; i++) { 
        for (int j=0; j < acDependency[i].length; j++) { 
            acDependency[i][j] = ran.nextFloat();
        } 
    } 

    acSqDependency = new float[0][0];
    for (int i=0; i < acSqDependency.length; i++) { 
        for (int j=0; j < acSqDependency[i].length; j++) { 
            acSqDependency[i][j] = ran.nextFloat();
        } 
    } 

    acDrifDependency = new float[0][0];
    for (int i=0; i < acDrifDependency.length; i++) { 
        for (int j=0; j < acDrifDependency[i].length; j++) { 
            acDrifDependency[i][j] = ran.nextFloat();
        } 
    } 

    // Gives 1 + 16f truncated toward zero, which always fits a byte. Example: f 0.99 gives 16.84,
    // stored as 16.
    strip = (byte)getNextRandomLong(1, 17);

    row = (byte)getNextRandomLong(1, 7);

    fov = (byte)getNextRandomLong(0, 3);

    startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    endTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

  }
  
  /**
   * Overrides java.lang.Object toString() method for PsfRawMap
   * 
   * @return A String containing field values of this object
   */
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("PsfRawMapImpl [");
      sb.append("solutionId=");
      sb.append(solutionId);
      sb.append(",");
      sb.append("acDriftLow=");
      sb.append(acDriftLow);
      sb.append(",");
      sb.append("acDriftHigh=");
      sb.append(acDriftHigh);
      sb.append(",");
      sb.append("nDependencies=");
      sb.append(nDependencies);
      sb.append(",");
      sb.append("colDependencyPresent=");
      sb.append(colDependencyPresent);
      sb.append(",");
      sb.append("acDriftlDependencyPresent=");
      sb.append(acDriftlDependencyPresent);
      sb.append(",");
      sb.append("acDependencyPresent=");
      sb.append(acDependencyPresent);
      sb.append(",");
      sb.append("acSqDependencyPresent=");
      sb.append(acSqDependencyPresent);
      sb.append(",");
      sb.append("sizeAl=");
      sb.append(sizeAl);
      sb.append(",");
      sb.append("sizeAc=");
      sb.append(sizeAc);
      sb.append(",");
      sb.append("oversampling=");
      sb.append(oversampling);
      sb.append(",");
      sb.append("margin=");
      sb.append(margin);
      sb.append(",");
      sb.append("offsetAl=");
      sb.append(offsetAl);
      sb.append(",");
      sb.append("offsetAc=");
      sb.append(offsetAc);
      sb.append(",");
      sb.append("nObs=");
      // Shows at most the first 20 rows. Each row is itself an array, so it prints as the array's
      // identity string, not its values. An empty array prints as [] and a null one as null. The
      // other array fields below follow the same rule.
      sb.append(nObs != null ? Arrays.asList(nObs).subList(0, Math.min(nObs.length, 20)) : null);
      sb.append(",");
      sb.append("response=");
      sb.append(response != null ? Arrays.asList(response).subList(0, Math.min(response.length, 20)) : null);
      sb.append(",");
      sb.append("colDependency=");
      sb.append(colDependency != null ? Arrays.asList(colDependency).subList(0, Math.min(colDependency.length, 20)) : null);
      sb.append(",");
      sb.append("acDependency=");
      sb.append(acDependency != null ? Arrays.asList(acDependency).subList(0, Math.min(acDependency.length, 20)) : null);
      sb.append(",");
      sb.append("acSqDependency=");
      sb.append(acSqDependency != null ? Arrays.asList(acSqDependency).subList(0, Math.min(acSqDependency.length, 20)) : null);
      sb.append(",");
      sb.append("acDrifDependency=");
      sb.append(acDrifDependency != null ? Arrays.asList(acDrifDependency).subList(0, Math.min(acDrifDependency.length, 20)) : null);
      sb.append(",");
      sb.append("strip=");
      sb.append(strip);
      sb.append(",");
      sb.append("row=");
      sb.append(row);
      sb.append(",");
      sb.append("fov=");
      sb.append(fov);
      sb.append(",");
      sb.append("startTime=");
      sb.append(startTime);
      sb.append(",");
      sb.append("endTime=");
      sb.append(endTime);
      sb.append("]");
      return sb.toString();
  }
}
