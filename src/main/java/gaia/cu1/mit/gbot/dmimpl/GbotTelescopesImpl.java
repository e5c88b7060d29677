package gaia.cu1.mit.gbot.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.gbot.dm.GbotTelescopes;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable record for one observatory: its code, name, geocentric X/Y/Z position and per-axis
 * location error, tied to a solution and an optId. No field is validated, so nulls and any double
 * value are stored exactly as given.
 */
public class GbotTelescopesImpl extends GaiaRootImpl implements GbotTelescopes, Serializable {

  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MITDmVersion.class;

  public static final long serialVersionUID = 1L;
  /**
   * One generator is shared by every instance of this class. It has no fixed seed, so random fills
   * differ from run to run.
   */
  static Random ran = new Random();

  protected long solutionId;
  protected String obsCode;
  protected String obsName;
  protected double obsLocX;
  protected double obsLocY;
  protected double obsLocZ;
  protected double obsLocErrX;
  protected double obsLocErrY;
  protected double obsLocErrZ;
  protected long optId;

  public GbotTelescopesImpl() {
  }

  /**
   * Arguments are stored without checks. The copy constructor below passes them by position, so
   * reordering these parameters would silently swap same-typed values.
   */
  public GbotTelescopesImpl(long solutionId, String obsCode, String obsName, double obsLocX,
      double obsLocY, double obsLocZ, double obsLocErrX, double obsLocErrY, double obsLocErrZ,
      long optId) {
    super();
    this.solutionId = solutionId;
    this.obsCode = obsCode;
    this.obsName = obsName;
    this.obsLocX = obsLocX;
    this.obsLocY = obsLocY;
    this.obsLocZ = obsLocZ;
    this.obsLocErrX = obsLocErrX;
    this.obsLocErrY = obsLocErrY;
    this.obsLocErrZ = obsLocErrZ;
    this.optId = optId;
  }

  /**
   * Copies field by field through the interface getters. A null dm throws NullPointerException.
   * The string fields share the same instances, which is harmless because strings are immutable.
   */
  public GbotTelescopesImpl(GbotTelescopes dm) {
    this(dm.getSolutionId(), dm.getObsCode(), dm.getObsName(), dm.getObsLocX(), dm.getObsLocY(),
        dm.getObsLocZ(), dm.getObsLocErrX(), dm.getObsLocErrY(), dm.getObsLocErrZ(), dm.getOptId());
  }

  /**
   * Equals min + temp*(max - min) with temp in [0, 1). It is rearranged so max - min is never
   * formed as a long, which would overflow for the full long range. The arithmetic runs in float,
   * so only about 24 bits of the result are significant. Example: min = -10, max = 10, temp = 0.25
   * gives 2.5 - 10 + 2.5 = -5.
   */
  private long getNextRandomLong(final long min, final long max) {
    final float temp = ran.nextFloat();
    return (long) ((temp * max) + min - (temp * min));
  }

  /**
   * Returns an autoId/joinId /id which applies to all solutions and relates them to the cu-unique
   * optId.
   * 
   * @return autoId
   */
  @Override
  public long getSolutionId() {
    return solutionId;
  }

  /**
   * Sets an autoId/joinId/id which applies to all the solutions and relates them to the cu-unique
   * optId.
   * 
   * @param autoId autoId
   */
  @Override
  public void setSolutionId(final long autoId) {
    solutionId = autoId;
  }

  /**
   * Returns obsCode is the observatory code.
   * 
   * @return obsCode
   */
  @Override
  public String getObsCode() {
    return obsCode;
  }

  /**
   * Sets obsCode is the observatory code.
   * 
   * @param obsCode obsCode
   */
  @Override
  public void setObsCode(final String obsCode) {
    this.obsCode = obsCode;
  }

  /**
   * Returns observatory short name.
   * 
   * @return obsName
   */
  @Override
  public String getObsName() {
    return obsName;
  }

  /**
   * Sets observatory short name.
   * 
   * @param obsName obsName
   */
  @Override
  public void setObsName(final String obsName) {
    this.obsName = obsName;
  }

  /**
   * Returns cartesian coordinates X of the main centre of mass of the observatory wrt the
   * geocenter.
   * 
   * @return obsLocX
   */
  @Override
  public double getObsLocX() {
    return obsLocX;
  }

  /**
   * Sets cartesian coordinates X of the main centre of mass of the observatory wrt the
   * geocenter.
   * 
   * @param obsLocX obsLocX
   */
  @Override
  public void setObsLocX(final double obsLocX) {
    this.obsLocX = obsLocX;
  }

  /**
   * Returns cartesian coordinates Y of the main centre of mass of the observatory wrt the
   * geocenter.
   * 
   * @return obsLocY
   */
  @Override
  public double getObsLocY() {
    return obsLocY;
  }

  /**
   * Sets cartesian coordinates Y of the main centre of mass of the observatory wrt the
   * geocenter.
   * 
   * @param obsLocY obsLocY
   */
  @Override
  public void setObsLocY(final double obsLocY) {
    this.obsLocY = obsLocY;
  }

  /**
   * Returns cartesian coordinates Z of the main centre of mass of the observatory wrt the
   * geocenter.
   * 
   * @return obsLocZ
   */
  @Override
  public double getObsLocZ() {
    return obsLocZ;
  }

  /**
   * Sets cartesian coordinates Z of the main centre of mass of the observatory wrt the
   * geocenter.
   * 
   * @param obsLocZ obsLocZ
   */
  @Override
  public void setObsLocZ(final double obsLocZ) {
    this.obsLocZ = obsLocZ;
  }

  /**
   * Returns observatory location error parameter on the x-axis (m).
   * 
   * @return obsLocErrX
   */
  @Override
  public double getObsLocErrX() {
    return obsLocErrX;
  }

  /**
   * Sets observatory location error parameter on the x-axis (m).
   * 
   * @param obsLocErrX obsLocErrX
   */
  @Override
  public void setObsLocErrX(final double obsLocErrX) {
    this.obsLocErrX = obsLocErrX;
  }

  /**
   * Returns observatory location error parameter on the y-axis (m).
   * 
   * @return obsLocErrY
   */
  @Override
  public double getObsLocErrY() {
    return obsLocErrY;
  }

  /**
   * Sets observatory location error parameter on the y-axis (m).
   * 
   * @param obsLocErrY obsLocErrY
   */
  @Override
  public void setObsLocErrY(final double obsLocErrY) {
    this.obsLocErrY = obsLocErrY;
  }

  /**
   * Returns observatory location error parameter on the z-axis (m).
   * 
   * @return obsLocErrZ
   */
  @Override
  public double getObsLocErrZ() {
    return obsLocErrZ;
  }

  /**
   * Sets observatory location error parameter on the z-axis (m).
   * 
   * @param obsLocErrZ obsLocErrZ
   */
  @Override
  public void setObsLocErrZ(final double obsLocErrZ) {
    this.obsLocErrZ = obsLocErrZ;
  }

  @Override
  public long getOptId() {
    return optId;
  }

  @Override
  public void setOptId(final long optId) {
    this.optId = optId;
  }

  /**
   * @return an empty Map
   */
  @Override
  public Map<String, Double> getParamMinValues() {
    // Returns a new empty map on every call, so entries a caller adds are never seen again.
    return new HashMap<>();
  }

  /**
   * @return an empty Map
   */
  @Override
  public Map<String, Double> getParamMaxValues() {
    return new HashMap<>();
  }

  /**
   * @return an empty Map
   */
  @Override
  public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<>();
  }


  // Utility methods
  @Override
  public void fillWithRandomValues() {
    // The ids span the whole long range and can be negative. Coordinates and errors fall in [0,
    // 1), and the strings are decimal forms of random longs, so none of these are realistic
    // positions.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    obsCode = String.valueOf(ran.nextLong());
    obsName = String.valueOf(ran.nextLong());
    obsLocX = ran.nextFloat();
    obsLocY = ran.nextFloat();
    obsLocZ = ran.nextFloat();
    obsLocErrX = ran.nextFloat();
    obsLocErrY = ran.nextFloat();
    obsLocErrZ = ran.nextFloat();
    optId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
  }

  @Override
  public String toString() {
    // Fields appear in declaration order, and null strings print as "null".
    final StringBuilder sb = new StringBuilder();
    sb.append("GbotTelescopesImpl [");
    sb.append("solutionId=");
    sb.append(solutionId);
    sb.append(",obsCode=");
    sb.append(obsCode);
    sb.append(",obsName=");
    sb.append(obsName);
    sb.append(",obsLocX=");
    sb.append(obsLocX);
    sb.append(",obsLocY=");
    sb.append(obsLocY);
    sb.append(",obsLocZ=");
    sb.append(obsLocZ);
    sb.append(",obsLocErrX=");
    sb.append(obsLocErrX);
    sb.append(",obsLocErrY=");
    sb.append(obsLocErrY);
    sb.append(",obsLocErrZ=");
    sb.append(obsLocErrZ);
    sb.append(",optId=");
    sb.append(optId);
    sb.append("]");
    return sb.toString();
  }

}
