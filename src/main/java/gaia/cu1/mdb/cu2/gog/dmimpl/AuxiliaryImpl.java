/*
 * Implements Auxiliary as a mutable, serializable bean whose getters and setters read and write
 * protected fields directly, so the array attributes are shared by reference with whoever passes
 * or receives them. The copy constructor goes through the all-arguments constructor, which assigns
 * each field in turn without cloning. fillWithRandomValues draws the scalars from a Random shared
 * by all instances and sets the four arrays to new zero-length arrays. The three parameter maps
 * always come back empty, and toString renders every field, cutting arrays to their first 20
 * elements.
 */
package gaia.cu1.mdb.cu2.gog.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.gog.dm.Auxiliary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("serial")
public class AuxiliaryImpl extends GaiaRootImpl implements Auxiliary, Serializable {

  public static final String dmVersion = "21.0.0";

  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * One generator serves all instances of this class; java.util.Random tolerates concurrent use,
   * but calls from different objects interleave in its single sequence.
   */
  static Random ran = new Random();

  public static final long serialVersionUID = 1L;

  protected long solutionId;

  protected double shiftWaveReference;

  protected double nominalDispersionVariation;

  protected String librarySpectraName;

  protected double[] observableSpectraWavelenght;

  protected double[] observableRVSSpectraWavelenght;

  protected double[] observableSpectraFluxes;

  protected double[] observableRVSSpectraFluxes;

  protected double shiftVr;

  // No-arguments constructor
  public AuxiliaryImpl() {
    super();
  }

  // Constructor with arguments
  public AuxiliaryImpl(long solutionId, double shiftWaveReference, double nominalDispersionVariation, String librarySpectraName, double[] observableSpectraWavelenght, double[] observableRVSSpectraWavelenght, double[] observableSpectraFluxes, double[] observableRVSSpectraFluxes, double shiftVr) {
    super();
    this.solutionId = solutionId;
    this.shiftWaveReference = shiftWaveReference;
    this.nominalDispersionVariation = nominalDispersionVariation;
    this.librarySpectraName = librarySpectraName;
    // Arrays are stored as given, so later changes the caller makes to them show through the
    // getters.
    this.observableSpectraWavelenght = observableSpectraWavelenght;
    this.observableRVSSpectraWavelenght = observableRVSSpectraWavelenght;
    this.observableSpectraFluxes = observableSpectraFluxes;
    this.observableRVSSpectraFluxes = observableRVSSpectraFluxes;
    this.shiftVr = shiftVr;
  }

  // Copy constructor taking an Auxiliary as parameter
  public AuxiliaryImpl(Auxiliary other) {
    // Reads each attribute through the interface, so any Auxiliary implementation can be copied;
    // the arrays end up shared with whatever other's getters return, since nothing here clones
    // them.
    this(other.getSolutionId(),other.getShiftWaveReference(),other.getNominalDispersionVariation(),other.getLibrarySpectraName(),other.getObservableSpectraWavelenght(),other.getObservableRVSSpectraWavelenght(),other.getObservableSpectraFluxes(),other.getObservableRVSSpectraFluxes(),other.getShiftVr());
  }

  /**
   * Computes lower + p*(upper - lower), with p from nextFloat in [0, 1), written so that upper -
   * lower is never formed in long arithmetic, where MAX minus MIN would overflow. The sum is
   * evaluated in float, so only about 24 significant bits survive, and the cast to long clamps at
   * the long range. Example with lower = Long.MIN_VALUE and upper = Long.MAX_VALUE: p = 0.5 gives
   * 2^62 - 2^63 + 2^62 = 0, and p = 0 gives Long.MIN_VALUE.
   */
  private long getNextRandomLong(long lower, long upper) {
    float p = ran.nextFloat();
    return (long)(p*upper + lower - p*lower);
  }
  
  public long getSolutionId() {
    return solutionId;
  }

  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }

  public double getShiftWaveReference() {
    return shiftWaveReference;
  }

  public void setShiftWaveReference(double shiftWaveReference) {
    this.shiftWaveReference = shiftWaveReference;
  }

  public double getNominalDispersionVariation() {
    return nominalDispersionVariation;
  }

  public void setNominalDispersionVariation(double nominalDispersionVariation) {
    this.nominalDispersionVariation = nominalDispersionVariation;
  }

  public String getLibrarySpectraName() {
    return librarySpectraName;
  }

  public void setLibrarySpectraName(String librarySpectraName) {
    this.librarySpectraName = librarySpectraName;
  }

  public double[] getObservableSpectraWavelenght() {
    return observableSpectraWavelenght;
  }

  public void setObservableSpectraWavelenght(double[] observableSpectraWavelenght) {
    this.observableSpectraWavelenght = observableSpectraWavelenght;
  }

  public double[] getObservableRVSSpectraWavelenght() {
    return observableRVSSpectraWavelenght;
  }

  public void setObservableRVSSpectraWavelenght(double[] observableRVSSpectraWavelenght) {
    this.observableRVSSpectraWavelenght = observableRVSSpectraWavelenght;
  }

  public double[] getObservableSpectraFluxes() {
    return observableSpectraFluxes;
  }

  public void setObservableSpectraFluxes(double[] observableSpectraFluxes) {
    this.observableSpectraFluxes = observableSpectraFluxes;
  }

  public double[] getObservableRVSSpectraFluxes() {
    return observableRVSSpectraFluxes;
  }

  public void setObservableRVSSpectraFluxes(double[] observableRVSSpectraFluxes) {
    this.observableRVSSpectraFluxes = observableRVSSpectraFluxes;
  }

  public double getShiftVr() {
    return shiftVr;
  }

  public void setShiftVr(double shiftVr) {
    this.shiftVr = shiftVr;
  }

  /**
   * Each call builds a new empty HashMap, so no attribute has a minimum here and callers may fill
   * the returned map without touching this object.
   */
  public Map<String,Double> getParamMinValues() {
    Map<String,Double> paramMinValues = new HashMap<String,Double>();
    return paramMinValues;
  }

  /**
   * Empty like the minimum map, and a fresh instance on every call.
   */
  public Map<String,Double> getParamMaxValues() {
    Map<String,Double> paramMaxValues = new HashMap<String,Double>();
    return paramMaxValues;
  }

  /**
   * Also a new empty map per call.
   */
  public Map<String,Double> getParamOutOfRangeValues() {
    Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();
    return paramOutOfRangeValues;
  }

  /**
   * Scalars come from nextFloat, in [0, 1), widened to double; the id spans the whole long range
   * via getNextRandomLong; the name is the decimal text of a random long and may start with a
   * minus sign.
   */
  public void fillWithRandomValues() {
    this.solutionId = this.getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    this.shiftWaveReference = ran.nextFloat();
    this.nominalDispersionVariation = ran.nextFloat();
    this.librarySpectraName = String.valueOf(ran.nextLong());
    // Each array is created with length zero, so the loop after it runs no iterations and the
    // attribute ends as an empty, non-null array.
    this.observableSpectraWavelenght = new double[0];
    for(int cntr=0;cntr < this.observableSpectraWavelenght.length; cntr++) {
        this.observableSpectraWavelenght[cntr] = ran.nextFloat();
    }
    this.observableRVSSpectraWavelenght = new double[0];
    for(int cntr=0;cntr < this.observableRVSSpectraWavelenght.length; cntr++) {
        this.observableRVSSpectraWavelenght[cntr] = ran.nextFloat();
    }
    this.observableSpectraFluxes = new double[0];
    for(int cntr=0;cntr < this.observableSpectraFluxes.length; cntr++) {
        this.observableSpectraFluxes[cntr] = ran.nextFloat();
    }
    this.observableRVSSpectraFluxes = new double[0];
    for(int cntr=0;cntr < this.observableRVSSpectraFluxes.length; cntr++) {
        this.observableRVSSpectraFluxes[cntr] = ran.nextFloat();
    }
    this.shiftVr = ran.nextFloat();
  }

  /**
   * Null arrays print as null; others show at most their first 20 elements via Arrays.copyOf, so a
   * 50-element array shows elements 0 to 19 and a 3-element one shows all three.
   */
  public String toString() {
    StringBuilder output = new StringBuilder();
    output.append("AuxiliaryImpl");
    output.append(" [");
    output.append("solutionId=");
    output.append(this.solutionId);
    output.append(",shiftWaveReference=");
    output.append(this.shiftWaveReference);
    output.append(",nominalDispersionVariation=");
    output.append(this.nominalDispersionVariation);
    output.append(",librarySpectraName=");
    output.append(this.librarySpectraName);
    output.append(",observableSpectraWavelenght=");
    output.append(this.observableSpectraWavelenght!=null?Arrays.toString(Arrays.copyOf(this.observableSpectraWavelenght,java.lang.Math.min(this.observableSpectraWavelenght.length,20))):null);
    output.append(",observableRVSSpectraWavelenght=");
    output.append(this.observableRVSSpectraWavelenght!=null?Arrays.toString(Arrays.copyOf(this.observableRVSSpectraWavelenght,java.lang.Math.min(this.observableRVSSpectraWavelenght.length,20))):null);
    output.append(",observableSpectraFluxes=");
    output.append(this.observableSpectraFluxes!=null?Arrays.toString(Arrays.copyOf(this.observableSpectraFluxes,java.lang.Math.min(this.observableSpectraFluxes.length,20))):null);
    output.append(",observableRVSSpectraFluxes=");
    output.append(this.observableRVSSpectraFluxes!=null?Arrays.toString(Arrays.copyOf(this.observableRVSSpectraFluxes,java.lang.Math.min(this.observableRVSSpectraFluxes.length,20))):null);
    output.append(",shiftVr=");
    output.append(this.shiftVr);
    output.append("]");
    return output.toString();
  }
}
