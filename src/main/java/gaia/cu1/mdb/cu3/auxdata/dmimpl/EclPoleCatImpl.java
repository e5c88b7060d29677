package gaia.cu1.mdb.cu3.auxdata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.auxdata.dm.EclPoleCat;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This table contains the source parameter values for eclipsing, pole-on stars for the calibration of Teff, logg, [M/H], and [alpha/Fe].
 *
 * @dm_version 21.0.0
 */
public class EclPoleCatImpl extends GaiaRootImpl implements EclPoleCat, Serializable {

  /** DM version. */
  public static final String dmVersion = "21.0.0";

  /** DM version class. */
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /** Serial version UID. */
  public static final long serialVersionUID = 1L;

  /** Random. */
  static Random ran = new Random();

  /** Attribute solutionId */
  protected long solutionId;

  /** Attribute fieldEpc */
  protected char fieldEpc;

  /** Attribute idEpc */
  protected int idEpc;

  /** Attribute refEpochDouble */
  protected double refEpochDouble;

  /** Attribute alpha */
  protected double alpha;

  /** Attribute alphaError */
  protected double alphaError;

  /** Attribute delta */
  protected double delta;

  /** Attribute deltaError */
  protected double deltaError;

  /** Attribute sourcePosition */
  protected byte sourcePosition;

  /** Attribute varPi */
  protected double varPi;

  /** Attribute varPiError */
  protected double varPiError;

  /** Attribute sourcevarPi */
  protected byte sourcevarPi;

  /** Attribute muAlpha */
  protected double muAlpha;

  /** Attribute muAlphaError */
  protected double muAlphaError;

  /** Attribute muDelta */
  protected double muDelta;

  /** Attribute muDeltaError */
  protected double muDeltaError;

  /** Attribute sourceMu */
  protected byte sourceMu;

  /** Attribute astrmFlag */
  protected byte astrmFlag;

  /** Attribute magU */
  protected float magU;

  /** Attribute magUError */
  protected float magUError;

  /** Attribute magUFlag */
  protected byte magUFlag;

  /** Attribute magB */
  protected float magB;

  /** Attribute magBError */
  protected float magBError;

  /** Attribute magBFlag */
  protected byte magBFlag;

  /** Attribute magV */
  protected float magV;

  /** Attribute magVError */
  protected float magVError;

  /** Attribute magVFlag */
  protected byte magVFlag;

  /** Attribute magR */
  protected float magR;

  /** Attribute magRError */
  protected float magRError;

  /** Attribute magRFlag */
  protected byte magRFlag;

  /** Attribute magI */
  protected float magI;

  /** Attribute magIError */
  protected float magIError;

  /** Attribute magIFlag */
  protected byte magIFlag;

  /** Attribute photFlag */
  protected byte photFlag;

  /** Attribute radVel */
  protected float radVel;

  /** Attribute radVelError */
  protected float radVelError;

  /** Attribute radVelFlag */
  protected byte radVelFlag;

  /** Attribute effTemp */
  protected float effTemp;

  /** Attribute effTempError */
  protected float effTempError;

  /** Attribute effTempFlag */
  protected byte effTempFlag;

  /** Attribute logSurfGrav */
  protected float logSurfGrav;

  /** Attribute logSurfGravError */
  protected float logSurfGravError;

  /** Attribute logSurfGravFlag */
  protected byte logSurfGravFlag;

  /** Attribute abundance */
  protected float abundance;

  /** Attribute abundanceError */
  protected float abundanceError;

  /** Attribute abundanceFlag */
  protected byte abundanceFlag;

  /** Attribute specFlag */
  protected byte specFlag;

  /** Attribute gMagDerived */
  protected float gMagDerived;

  /** Attribute gRvsMagDerived */
  protected float gRvsMagDerived;

  /** Attribute gBpMagDerived */
  protected float gBpMagDerived;

  /** Attribute gRpMagDerived */
  protected float gRpMagDerived;

  /** Default constructor. */
  public EclPoleCatImpl() {
    super();
  }

  /** Constructor using fields. */
  public EclPoleCatImpl(
    long ip_solutionId,
    char ip_fieldEpc,
    int ip_idEpc,
    double ip_refEpochDouble,
    double ip_alpha,
    double ip_alphaError,
    double ip_delta,
    double ip_deltaError,
    byte ip_sourcePosition,
    double ip_varPi,
    double ip_varPiError,
    byte ip_sourcevarPi,
    double ip_muAlpha,
    double ip_muAlphaError,
    double ip_muDelta,
    double ip_muDeltaError,
    byte ip_sourceMu,
    byte ip_astrmFlag,
    float ip_magU,
    float ip_magUError,
    byte ip_magUFlag,
    float ip_magB,
    float ip_magBError,
    byte ip_magBFlag,
    float ip_magV,
    float ip_magVError,
    byte ip_magVFlag,
    float ip_magR,
    float ip_magRError,
    byte ip_magRFlag,
    float ip_magI,
    float ip_magIError,
    byte ip_magIFlag,
    byte ip_photFlag,
    float ip_radVel,
    float ip_radVelError,
    byte ip_radVelFlag,
    float ip_effTemp,
    float ip_effTempError,
    byte ip_effTempFlag,
    float ip_logSurfGrav,
    float ip_logSurfGravError,
    byte ip_logSurfGravFlag,
    float ip_abundance,
    float ip_abundanceError,
    byte ip_abundanceFlag,
    byte ip_specFlag,
    float ip_gMagDerived,
    float ip_gRvsMagDerived,
    float ip_gBpMagDerived,
    float ip_gRpMagDerived
  ) {
    super();

    // Plain positional copies with no validation. Out-of-range values are stored as given and only
    // surface through getParamOutOfRangeValues. Many neighbouring parameters share a type, so two
    // swapped arguments still compile and silently land in the wrong fields.
    solutionId = ip_solutionId;
    fieldEpc = ip_fieldEpc;
    idEpc = ip_idEpc;
    refEpochDouble = ip_refEpochDouble;
    alpha = ip_alpha;
    alphaError = ip_alphaError;
    delta = ip_delta;
    deltaError = ip_deltaError;
    sourcePosition = ip_sourcePosition;
    varPi = ip_varPi;
    varPiError = ip_varPiError;
    sourcevarPi = ip_sourcevarPi;
    muAlpha = ip_muAlpha;
    muAlphaError = ip_muAlphaError;
    muDelta = ip_muDelta;
    muDeltaError = ip_muDeltaError;
    sourceMu = ip_sourceMu;
    astrmFlag = ip_astrmFlag;
    magU = ip_magU;
    magUError = ip_magUError;
    magUFlag = ip_magUFlag;
    magB = ip_magB;
    magBError = ip_magBError;
    magBFlag = ip_magBFlag;
    magV = ip_magV;
    magVError = ip_magVError;
    magVFlag = ip_magVFlag;
    magR = ip_magR;
    magRError = ip_magRError;
    magRFlag = ip_magRFlag;
    magI = ip_magI;
    magIError = ip_magIError;
    magIFlag = ip_magIFlag;
    photFlag = ip_photFlag;
    radVel = ip_radVel;
    radVelError = ip_radVelError;
    radVelFlag = ip_radVelFlag;
    effTemp = ip_effTemp;
    effTempError = ip_effTempError;
    effTempFlag = ip_effTempFlag;
    logSurfGrav = ip_logSurfGrav;
    logSurfGravError = ip_logSurfGravError;
    logSurfGravFlag = ip_logSurfGravFlag;
    abundance = ip_abundance;
    abundanceError = ip_abundanceError;
    abundanceFlag = ip_abundanceFlag;
    specFlag = ip_specFlag;
    gMagDerived = ip_gMagDerived;
    gRvsMagDerived = ip_gRvsMagDerived;
    gBpMagDerived = ip_gBpMagDerived;
    gRpMagDerived = ip_gRpMagDerived;
  }

  /**
   * Copy constructor.
   * @param cat gaia.cu1.mdb.cu3.auxdata.dm.EclPoleCat
   */
  public EclPoleCatImpl(EclPoleCat cat) {
    // The argument order must match the field constructor exactly, for the same reason. A null cat
    // throws NullPointerException at the first getter. All fields are primitives, so later changes
    // to cat do not affect this object.
    this(
      cat.getSolutionId(),
      cat.getFieldEpc(),
      cat.getIdEpc(),
      cat.getRefEpochDouble(),
      cat.getAlpha(),
      cat.getAlphaError(),
      cat.getDelta(),
      cat.getDeltaError(),
      cat.getSourcePosition(),
      cat.getVarPi(),
      cat.getVarPiError(),
      cat.getSourcevarPi(),
      cat.getMuAlpha(),
      cat.getMuAlphaError(),
      cat.getMuDelta(),
      cat.getMuDeltaError(),
      cat.getSourceMu(),
      cat.getAstrmFlag(),
      cat.getMagU(),
      cat.getMagUError(),
      cat.getMagUFlag(),
      cat.getMagB(),
      cat.getMagBError(),
      cat.getMagBFlag(),
      cat.getMagV(),
      cat.getMagVError(),
      cat.getMagVFlag(),
      cat.getMagR(),
      cat.getMagRError(),
      cat.getMagRFlag(),
      cat.getMagI(),
      cat.getMagIError(),
      cat.getMagIFlag(),
      cat.getPhotFlag(),
      cat.getRadVel(),
      cat.getRadVelError(),
      cat.getRadVelFlag(),
      cat.getEffTemp(),
      cat.getEffTempError(),
      cat.getEffTempFlag(),
      cat.getLogSurfGrav(),
      cat.getLogSurfGravError(),
      cat.getLogSurfGravFlag(),
      cat.getAbundance(),
      cat.getAbundanceError(),
      cat.getAbundanceFlag(),
      cat.getSpecFlag(),
      cat.getGMagDerived(),
      cat.getGRvsMagDerived(),
      cat.getGBpMagDerived(),
      cat.getGRpMagDerived()
    );
  }

  /** Random long between min and max, computed in float precision. */
  private long getNextRandomLong(long min, long max) {
    long m = 0;

    // nextFloat returns a value in [0, 1) drawn from 2^24 evenly spaced values, and a call makes
    // only one draw. ran is a single unseeded static generator shared by all instances, so a fill
    // gives different values on every run and cannot be replayed.
    float aran = ran.nextFloat();
    float amax = aran * (float) max;
    float amin = aran * (float) min;

    // Expands to min + aran * (max - min), but max - min is never formed, so the call with
    // Long.MIN_VALUE and Long.MAX_VALUE cannot overflow long arithmetic. Every term is float, so
    // min is widened to float and the sum keeps only 24 significant bits. Over the long range the
    // possible results are therefore spaced far apart. The final cast truncates toward zero and
    // saturates at the long limits instead of wrapping. Worked example for the byte range: aran =
    // 0.5, min = -128, max = 127 gives amax = 63.5 and amin = -64.0. The sum is 63.5 - 128 + 64 =
    // -0.5, which truncates to 0. Because aran is below 1, -128 + 255 * aran stays below 127, so
    // 127 is never produced for that range. -128 appears only when aran is exactly 0.
    m = (long) (amax + min - amin);

    return m;
  }

  /** Get attribute value. */
  public long getSolutionId() {
    return solutionId;
  }

  /** Set attribute value.
   * @param ip_solutionId Set solutions identifier. */
  public void setSolutionId(long ip_solutionId) {
    // Setters store the value without any range check. The same applies to every setter below.
    solutionId = ip_solutionId;
  }

  /** Get attribute value. */
  public char getFieldEpc() {
    return fieldEpc;
  }

  /** Set attribute value.
   * @param ip_fieldEpc Set EPC field identifier. */
  public void setFieldEpc(char ip_fieldEpc) {
    fieldEpc = ip_fieldEpc;
  }

  /** Get attribute value. */
  public int getIdEpc() {
    return idEpc;
  }

  /** Set attribute value.
   * @param ip_idEpc Set Gaia internal EPC object identifier. */
  public void setIdEpc(int ip_idEpc) {
    idEpc = ip_idEpc;
  }

  /** Get attribute value. */
  public double getRefEpochDouble() {
    return refEpochDouble;
  }

  /** Set attribute value.
   * @param ip_refEpochDouble Set reference epoch. */
  public void setRefEpochDouble(double ip_refEpochDouble) {
    refEpochDouble = ip_refEpochDouble;
  }

  /** Get attribute value. */
  public double getAlpha() {
    return alpha;
  }

  /** Set attribute value.
   * @param ip_alpha Set Right ascension. */
  public void setAlpha(double ip_alpha) {
    alpha = ip_alpha;
  }

  /** Get attribute value. */
  public double getAlphaError() {
    return alphaError;
  }

  /** Set attribute value.
   * @param ip_alphaError Set Uncertainty in right ascension. */
  public void setAlphaError(double ip_alphaError) {
    alphaError = ip_alphaError;
  }

  /** Get attribute value. */
  public double getDelta() {
    return delta;
  }

  /** Set attribute value.
   * @param ip_delta Set Declination. */
  public void setDelta(double ip_delta) {
    delta = ip_delta;
  }

  /** Get attribute value. */
  public double getDeltaError() {
    return deltaError;
  }

  /** Set attribute value.
   * @param ip_deltaError Set Uncertainty in declination. */
  public void setDeltaError(double ip_deltaError) {
    deltaError = ip_deltaError;
  }

  /** Get attribute value. */
  public byte getSourcePosition() {
    return sourcePosition;
  }

  /** Set attribute value.
   * @param ip_sourcePosition Set Catalogue source of the positional parameters and errors. */
  public void setSourcePosition(byte ip_sourcePosition) {
    sourcePosition = ip_sourcePosition;
  }

  /** Get attribute value. */
  public double getVarPi() {
    return varPi;
  }

  /** Set attribute value.
   * @param ip_varPi Set Parallax. */
  public void setVarPi(double ip_varPi) {
    varPi = ip_varPi;
  }

  /** Get attribute value. */
  public double getVarPiError() {
    return varPiError;
  }

  /** Set attribute value.
   * @param ip_varPiError Set Uncertainty in Pi. */
  public void setVarPiError(double ip_varPiError) {
    varPiError = ip_varPiError;
  }

  /** Get attribute value. */
  public byte getSourcevarPi() {
    return sourcevarPi;
  }

  /** Set attribute value.
   * @param ip_sourcevarPi Set Catalogue source of the parallax and its error. */
  public void setSourcevarPi(byte ip_sourcevarPi) {
    sourcevarPi = ip_sourcevarPi;
  }

  /** Get attribute value. */
  public double getMuAlpha() {
    return muAlpha;
  }

  /** Set attribute value.
   * @param ip_muAlpha Set Proper motion in the R.A. direction. */
  public void setMuAlpha(double ip_muAlpha) {
    muAlpha = ip_muAlpha;
  }

  /** Get attribute value. */
  public double getMuAlphaError() {
    return muAlphaError;
  }

  /** Set attribute value.
   * @param ip_muAlphaError Set Uncertainty in Pmra. */
  public void setMuAlphaError(double ip_muAlphaError) {
    muAlphaError = ip_muAlphaError;
  }

  /** Get attribute value. */
  public double getMuDelta() {
    return muDelta;
  }

  /** Set attribute value.
   * @param ip_muDelta Set Proper motion in the declination direction. */
  public void setMuDelta(double ip_muDelta) {
    muDelta = ip_muDelta;
  }

  /** Get attribute value. */
  public double getMuDeltaError() {
    return muDeltaError;
  }

  /** Set attribute value.
   * @param ip_muDeltaError Set Uncertaintity in Pmdec. */
  public void setMuDeltaError(double ip_muDeltaError) {
    muDeltaError = ip_muDeltaError;
  }

  /** Get attribute value. */
  public byte getSourceMu() {
    return sourceMu;
  }

  /** Set attribute value.
   * @param ip_sourceMu Set Catalogue source of the proper-motion parameters and errors. */
  public void setSourceMu(byte ip_sourceMu) {
    sourceMu = ip_sourceMu;
  }

  /** Get attribute value. */
  public byte getAstrmFlag() {
    return astrmFlag;
  }

  /** Set attribute value.
   * @param ip_astrmFlag Set Flag for astrometric parameters and errors. */
  public void setAstrmFlag(byte ip_astrmFlag) {
    astrmFlag = ip_astrmFlag;
  }

  /** Get attribute value. */
  public float getMagU() {
    return magU;
  }

  /** Set attribute value.
   * @param ip_magU Set Sloan U band magnitude. */
  public void setMagU(float ip_magU) {
    magU = ip_magU;
  }

  /** Get attribute value. */
  public float getMagUError() {
    return magUError;
  }

  /** Set attribute value.
   * @param ip_magUError Set external Sloan U magnitude uncertainty. */
  public void setMagUError(float ip_magUError) {
    magUError = ip_magUError;
  }

  /** Get attribute value. */
  public byte getMagUFlag() {
    return magUFlag;
  }

  /** Set attribute value.
   * @param ip_magUFlag Set Flag for Sloan U band photometry and source for external magnitude and uncertainties. */
  public void setMagUFlag(byte ip_magUFlag) {
    magUFlag = ip_magUFlag;
  }

  /** Get attribute value. */
  public float getMagB() {
    return magB;
  }

  /** Set attribute value.
   * @param ip_magB Set Johnson B band magnitude. */
  public void setMagB(float ip_magB) {
    magB = ip_magB;
  }

  /** Get attribute value. */
  public float getMagBError() {
    return magBError;
  }

  /** Set attribute value.
   * @param ip_magBError Set Johnson B magnitude uncertainty. */
  public void setMagBError(float ip_magBError) {
    magBError = ip_magBError;
  }

  /** Get attribute value. */
  public byte getMagBFlag() {
    return magBFlag;
  }

  /** Set attribute value.
   * @param ip_magBFlag Set Flag for Johnson-Cousings-Glass B band photometry and source for external magnitude and uncertainties. */
  public void setMagBFlag(byte ip_magBFlag) {
    magBFlag = ip_magBFlag;
  }

  /** Get attribute value. */
  public float getMagV() {
    return magV;
  }

  /** Set attribute value.
   * @param ip_magV Set Johnson V band magnitude. */
  public void setMagV(float ip_magV) {
    magV = ip_magV;
  }

  /** Get attribute value. */
  public float getMagVError() {
    return magVError;
  }

  /** Set attribute value.
   * @param ip_magVError Set Johnson V magnitude uncertainty. */
  public void setMagVError(float ip_magVError) {
    magVError = ip_magVError;
  }

  /** Get attribute value. */
  public byte getMagVFlag() {
    return magVFlag;
  }

  /** Set attribute value.
   * @param ip_magVFlag Set Flag for Johnson-Cousings-Glass V band photometry and source for external magnitude and uncertainties. */
  public void setMagVFlag(byte ip_magVFlag) {
    magVFlag = ip_magVFlag;
  }

  /** Get attribute value. */
  public float getMagR() {
    return magR;
  }

  /** Set attribute value.
   * @param ip_magR Set Johnson R band magnitude. */
  public void setMagR(float ip_magR) {
    magR = ip_magR;
  }

  /** Get attribute value. */
  public float getMagRError() {
    return magRError;
  }

  /** Set attribute value.
   * @param ip_magRError Set Johnson R magnitude uncertainty. */
  public void setMagRError(float ip_magRError) {
    magRError = ip_magRError;
  }

  /** Get attribute value. */
  public byte getMagRFlag() {
    return magRFlag;
  }

  /** Set attribute value.
   * @param ip_magRFlag Set Flag for Johnson-Cousings-Glass R band photometry and source for external magnitude and uncertainties. */
  public void setMagRFlag(byte ip_magRFlag) {
    magRFlag = ip_magRFlag;
  }

  /** Get attribute value. */
  public float getMagI() {
    return magI;
  }

  /** Set attribute value.
   * @param ip_magI Set Johnson I band magnitude. */
  public void setMagI(float ip_magI) {
    magI = ip_magI;
  }

  /** Get attribute value. */
  public float getMagIError() {
    return magIError;
  }

  /** Set attribute value.
   * @param ip_magIError Set Johnson I magnitude uncertainty. */
  public void setMagIError(float ip_magIError) {
    magIError = ip_magIError;
  }

  /** Get attribute value. */
  public byte getMagIFlag() {
    return magIFlag;
  }

  /** Set attribute value.
   * @param ip_magIFlag Set Flag for Johnson-Cousings-Glass I band photometry and source for external magnitude and uncertainties. */
  public void setMagIFlag(byte ip_magIFlag) {
    magIFlag = ip_magIFlag;
  }

  /** Get attribute value. */
  public byte getPhotFlag() {
    return photFlag;
  }

  /** Set attribute value.
   * @param ip_photFlag Set Flag for the photoemtry parameters and errors. */
  public void setPhotFlag(byte ip_photFlag) {
    photFlag = ip_photFlag;
  }

  /** Get attribute value. */
  public float getRadVel() {
    return radVel;
  }

  /** Set attribute value.
   * @param ip_radVel Set External catalogue radial velocity. */
  public void setRadVel(float ip_radVel) {
    radVel = ip_radVel;
  }

  /** Get attribute value. */
  public float getRadVelError() {
    return radVelError;
  }

  /** Set attribute value.
   * @param ip_radVelError Set External catalogue radial velocity uncertainty. */
  public void setRadVelError(float ip_radVelError) {
    radVelError = ip_radVelError;
  }

  /** Get attribute value. */
  public byte getRadVelFlag() {
    return radVelFlag;
  }

  /** Set attribute value.
   * @param ip_radVelFlag Set Flag for radial velocity and source for external radial velocity and uncertainty. */
  public void setRadVelFlag(byte ip_radVelFlag) {
    radVelFlag = ip_radVelFlag;
  }

  /** Get attribute value. */
  public float getEffTemp() {
    return effTemp;
  }

  /** Set attribute value.
   * @param ip_effTemp Set Effective temperature. */
  public void setEffTemp(float ip_effTemp) {
    effTemp = ip_effTemp;
  }

  /** Get attribute value. */
  public float getEffTempError() {
    return effTempError;
  }

  /** Set attribute value.
   * @param ip_effTempError Set External catalogue Teff uncertainty. */
  public void setEffTempError(float ip_effTempError) {
    effTempError = ip_effTempError;
  }

  /** Get attribute value. */
  public byte getEffTempFlag() {
    return effTempFlag;
  }

  /** Set attribute value.
   * @param ip_effTempFlag Set Flag for effective temperature and source for external Teff and uncertainty. */
  public void setEffTempFlag(byte ip_effTempFlag) {
    effTempFlag = ip_effTempFlag;
  }

  /** Get attribute value. */
  public float getLogSurfGrav() {
    return logSurfGrav;
  }

  /** Set attribute value.
   * @param ip_logSurfGrav Set Logarithm base 10 of the surface gravity. */
  public void setLogSurfGrav(float ip_logSurfGrav) {
    logSurfGrav = ip_logSurfGrav;
  }

  /** Get attribute value. */
  public float getLogSurfGravError() {
    return logSurfGravError;
  }

  /** Set attribute value.
   * @param ip_logSurfGravError Set External catalogue logg uncertainty. */
  public void setLogSurfGravError(float ip_logSurfGravError) {
    logSurfGravError = ip_logSurfGravError;
  }

  /** Get attribute value. */
  public byte getLogSurfGravFlag() {
    return logSurfGravFlag;
  }

  /** Set attribute value.
   * @param ip_logSurfGravFlag Set Flag for gravityand source for external logg and uncertainty. */
  public void setLogSurfGravFlag(byte ip_logSurfGravFlag) {
    logSurfGravFlag = ip_logSurfGravFlag;
  }

  /** Get attribute value. */
  public float getAbundance() {
    return abundance;
  }

  /** Set attribute value.
   * @param ip_abundance Set Metallicity (overall abundance). */
  public void setAbundance(float ip_abundance) {
    abundance = ip_abundance;
  }

  /** Get attribute value. */
  public float getAbundanceError() {
    return abundanceError;
  }

  /** Set attribute value.
   * @param ip_abundanceError Set External catalogue [M/H] uncertainty. */
  public void setAbundanceError(float ip_abundanceError) {
    abundanceError = ip_abundanceError;
  }

  /** Get attribute value. */
  public byte getAbundanceFlag() {
    return abundanceFlag;
  }

  /** Set attribute value.
   * @param ip_abundanceFlag Set Flag for abundance and source for external [M/H] and uncertainty. */
  public void setAbundanceFlag(byte ip_abundanceFlag) {
    abundanceFlag = ip_abundanceFlag;
  }

  /** Get attribute value. */
  public byte getSpecFlag() {
    return specFlag;
  }

  /** Set attribute value.
   * @param ip_specFlag Set Specflag. */
  public void setSpecFlag(byte ip_specFlag) {
    specFlag = ip_specFlag;
  }

  /** Get attribute value. */
  public float getGMagDerived() {
    return gMagDerived;
  }

  /** Set attribute value.
   * @param ip_gMagDerived Set derived G-band mean magnitude. */
  public void setGMagDerived(float ip_gMagDerived) {
    gMagDerived = ip_gMagDerived;
  }

  /** Get attribute value. */
  public float getGRvsMagDerived() {
    return gRvsMagDerived;
  }

  /** Set attribute value.
   * @param ip_gRvsMagDerived Set derived RVS mean magnitude. */
  public void setGRvsMagDerived(float ip_gRvsMagDerived) {
    gRvsMagDerived = ip_gRvsMagDerived;
  }

  /** Get attribute value. */
  public float getGBpMagDerived() {
    return gBpMagDerived;
  }

  /** Set attribute value.
   * @param ip_gBpMagDerived Set derived G_BP mean magnitude. */
  public void setGBpMagDerived(float ip_gBpMagDerived) {
    gBpMagDerived = ip_gBpMagDerived;
  }

  /** Get attribute value. */
  public float getGRpMagDerived() {
    return gRpMagDerived;
  }

  /** Set attribute value.
   * @param ip_gRpMagDerived Set derived G_RP mean magnitude. */
  public void setGRpMagDerived(float ip_gRpMagDerived) {
    gRpMagDerived = ip_gRpMagDerived;
  }

  /** Get minimal accepted values for the range-checked params. */
  public Map<String, Double> getParamMinValues() {
    // A new mutable map is built per call, so callers may change it without affecting later calls.
    // Each key is a field name spelled exactly as the field. The key set must stay identical to
    // the one in getParamMaxValues and to the fields tested in getParamOutOfRangeValues.
    Map<String, Double> map = new HashMap<String, Double>();

    map.put("alpha", 0.0);
    map.put("alphaError", 0.0);
    map.put("delta", -90.0);
    map.put("deltaError", 0.0);
    map.put("varPi", 0.0);
    map.put("varPiError", 0.0);
    map.put("muAlpha", -999.0);
    map.put("muAlphaError", 0.0);
    map.put("muDelta", -999.0);
    map.put("muDeltaError", 0.0);
    map.put("magU", 0.0);
    map.put("magUError", 0.0);
    map.put("magB", 0.0);
    map.put("magBError", 0.0);
    map.put("magV", 0.0);
    map.put("magVError", 0.0);
    map.put("magR", 0.0);
    map.put("magRError", 0.0);
    map.put("magI", 0.0);
    map.put("magIError", 0.0);
    map.put("radVel", -999.0);
    map.put("radVelError", 0.0);
    map.put("effTemp", 0.0);
    map.put("effTempError", 0.0);
    map.put("logSurfGrav", -9.99);
    map.put("logSurfGravError", 0.0);
    map.put("abundance", -9.99);
    map.put("abundanceError", 0.0);

    return map;
  }

  /** Get maximal accepted values for the range-checked params. */
  public Map<String, Double> getParamMaxValues() {
    // Every key here also has a minimum in getParamMinValues. A limit changed here must also
    // change in getParamOutOfRangeValues and in the span used by fillWithRandomValues.
    Map<String, Double> map = new HashMap<String, Double>();

    map.put("alpha", 24.0);
    map.put("alphaError", 999.0);
    map.put("delta", 90.0);
    map.put("deltaError", 999.0);
    map.put("varPi", 999.0);
    map.put("varPiError", 99.0);
    map.put("muAlpha", 999.0);
    map.put("muAlphaError", 99.0);
    map.put("muDelta", 999.0);
    map.put("muDeltaError", 999.0);
    map.put("magU", 30.0);
    map.put("magUError", 1.0);
    map.put("magB", 30.0);
    map.put("magBError", 1.0);
    map.put("magV", 30.0);
    map.put("magVError", 1.0);
    map.put("magR", 30.0);
    map.put("magRError", 1.0);
    map.put("magI", 30.0);
    map.put("magIError", 1.0);
    map.put("radVel", 999.0);
    map.put("radVelError", 99.0);
    map.put("effTemp", 99999.0);
    map.put("effTempError", 99999.0);
    map.put("logSurfGrav", 9.99);
    map.put("logSurfGravError", 9.99);
    map.put("abundance", 9.99);
    map.put("abundanceError", 9.99);


    return map;
  }

  /** Return map of params whose values are out of the accepted min-max range. */
  public Map<String, Double> getParamOutOfRangeValues() {
    // Both bounds are inclusive: a value equal to a limit is not reported. NaN fails every
    // comparison, so a NaN field is never reported. Only the keys listed in getParamMinValues are
    // checked. Ids, flags, refEpochDouble and the derived magnitudes never appear in the result.
    // The limits below are literal copies of the ones in getParamMinValues and getParamMaxValues
    // and of the spans in fillWithRandomValues, so changing a limit means changing all four
    // places. Float fields are widened to double for the map value, for example magU = 30.5f is
    // stored as 30.5. A new map is built on each call, and it is empty when every checked field is
    // in range.
    Map<String, Double> map = new HashMap<String, Double>();

    // The two checks of a pair are mutually exclusive, so each key is put at most once and its
    // value is the field itself, not the violated limit.
    if (alpha < 0.0) {
      map.put("alpha", alpha);
    }

    if (alpha > 24.0) {
      map.put("alpha", alpha);
    }

    if (alphaError < 0.0) {
      map.put("alphaError", alphaError);
    }

    if (alphaError > 999.0) {
      map.put("alphaError", alphaError);
    }

    if (delta < -90.0) {
      map.put("delta", delta);
    }

    if (delta > 90.0) {
      map.put("delta", delta);
    }

    if (deltaError < 0.0) {
      map.put("deltaError", deltaError);
    }

    if (deltaError > 999.0) {
      map.put("deltaError", deltaError);
    }

    if (varPi < 0.0) {
      map.put("varPi", varPi);
    }

    if (varPi > 999.0) {
      map.put("varPi", varPi);
    }

    if (varPiError < 0.0) {
      map.put("varPiError", varPiError);
    }

    if (varPiError > 99.0) {
      map.put("varPiError", varPiError);
    }

    if (muAlpha < -999.0) {
      map.put("muAlpha", muAlpha);
    }

    if (muAlpha > 999.0) {
      map.put("muAlpha", muAlpha);
    }

    if (muAlphaError < 0.0) {
      map.put("muAlphaError", muAlphaError);
    }

    if (muAlphaError > 99.0) {
      map.put("muAlphaError", muAlphaError);
    }

    if (muDelta < -999.0) {
      map.put("muDelta", muDelta);
    }

    if (muDelta > 999.0) {
      map.put("muDelta", muDelta);
    }

    if (muDeltaError < 0.0) {
      map.put("muDeltaError", muDeltaError);
    }

    if (muDeltaError > 999.0) {
      map.put("muDeltaError", muDeltaError);
    }

    if (magU < 0.0) {
      map.put("magU", (double) magU);
    }

    if (magU > 30.0) {
      map.put("magU", (double) magU);
    }

    if (magUError < 0.0) {
      map.put("magUError", (double) magUError);
    }

    if (magUError > 1.0) {
      map.put("magUError", (double) magUError);
    }

    if (magB < 0.0) {
      map.put("magB", (double) magB);
    }

    if (magB > 30.0) {
      map.put("magB", (double) magB);
    }

    if (magBError < 0.0) {
      map.put("magBError", (double) magBError);
    }

    if (magBError > 1.0) {
      map.put("magBError", (double) magBError);
    }

    if (magV < 0.0) {
      map.put("magV", (double) magV);
    }

    if (magV > 30.0) {
      map.put("magV", (double) magV);
    }

    if (magVError < 0.0) {
      map.put("magVError", (double) magVError);
    }

    if (magVError > 1.0) {
      map.put("magVError", (double) magVError);
    }

    if (magR < 0.0) {
      map.put("magR", (double) magR);
    }

    if (magR > 30.0) {
      map.put("magR", (double) magR);
    }

    if (magRError < 0.0) {
      map.put("magRError", (double) magRError);
    }

    if (magRError > 1.0) {
      map.put("magRError", (double) magRError);
    }

    if (magI < 0.0) {
      map.put("magI", (double) magI);
    }

    if (magI > 30.0) {
      map.put("magI", (double) magI);
    }

    if (magIError < 0.0) {
      map.put("magIError", (double) magIError);
    }

    if (magIError > 1.0) {
      map.put("magIError", (double) magIError);
    }

    if (radVel < -999.0) {
      map.put("radVel", (double) radVel);
    }

    if (radVel > 999.0) {
      map.put("radVel", (double) radVel);
    }

    if (radVelError < 0.0) {
      map.put("radVelError", (double) radVelError);
    }

    if (radVelError > 99.0) {
      map.put("radVelError", (double) radVelError);
    }

    if (effTemp < 0.0) {
      map.put("effTemp", (double) effTemp);
    }

    if (effTemp > 99999.0) {
      map.put("effTemp", (double) effTemp);
    }

    if (effTempError < 0.0) {
      map.put("effTempError", (double) effTempError);
    }

    if (effTempError > 99999.0) {
      map.put("effTempError", (double) effTempError);
    }

    if (logSurfGrav < -9.99) {
      map.put("logSurfGrav", (double) logSurfGrav);
    }

    if (logSurfGrav > 9.99) {
      map.put("logSurfGrav", (double) logSurfGrav);
    }

    if (logSurfGravError < 0.0) {
      map.put("logSurfGravError", (double) logSurfGravError);
    }

    if (logSurfGravError > 9.99) {
      map.put("logSurfGravError", (double) logSurfGravError);
    }

    if (abundance < -9.99) {
      map.put("abundance", (double) abundance);
    }

    if (abundance > 9.99) {
      map.put("abundance", (double) abundance);
    }

    if (abundanceError < 0.0) {
      map.put("abundanceError", (double) abundanceError);
    }

    if (abundanceError > 9.99) {
      map.put("abundanceError", (double) abundanceError);
    }

    return map;
  }

  /** Fill the members with random values within their min max range. */
  public void fillWithRandomValues() {
    // This goes through the float path of getNextRandomLong, so only a coarse subset of long
    // values can occur. Values near either limit are saturated by the cast rather than wrapped.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    // The cast keeps only the low 16 bits of the int, so any char value can result, including
    // control characters and unpaired surrogate halves.
    fieldEpc = (char) ran.nextInt();

    // Over the int range the float result lies between Integer.MIN_VALUE and a little below
    // Integer.MAX_VALUE, so the narrowing cast does not wrap.
    idEpc = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

    // refEpochDouble and the four derived magnitudes below get plain [0, 1) values. They have no
    // entry in the min or max maps and are never range-checked.
    refEpochDouble = ran.nextFloat();

    // nextFloat stays below 1, so alpha lies in [0, 24). It never reaches the 24.0 limit and
    // always passes getParamOutOfRangeValues.
    alpha = 0.0 + 24.0 * ran.nextFloat();

    alphaError = 0.0 + 999.0 * ran.nextFloat();

    // 180 is the width from -90 to 90, giving delta in [-90, 90).
    delta = -90.0 + 180.0 * ran.nextFloat();

    deltaError = 0.0 + 999.0 * ran.nextFloat();

    // For the byte range getNextRandomLong yields -128 to 126, so the cast does not wrap. The same
    // holds for every flag and source byte filled below, and none of them is range-checked.
    sourcePosition = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    varPi = 0.0 + 999.0 * ran.nextFloat();

    varPiError = 0.0 + 99.0 * ran.nextFloat();

    sourcevarPi = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    // 1998 is the width from -999 to 999, so muAlpha, muDelta and radVel below all start at the
    // lower limit and stay under the upper one.
    muAlpha = -999.0 + 1998.0 * ran.nextFloat();

    muAlphaError = 0.0 + 99.0 * ran.nextFloat();

    muDelta = -999.0 + 1998.0 * ran.nextFloat();

    muDeltaError = 0.0 + 999.0 * ran.nextFloat();

    sourceMu = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    astrmFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    // The float product is widened to double for the sum and then narrowed back. Since 30 *
    // nextFloat() is below 30, magU stays in [0, 30).
    magU = (float) (0.0 + 30.0 * ran.nextFloat());

    magUError = (float) (0.0 + 1.0 * ran.nextFloat());

    magUFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    magB = (float) (0.0 + 30.0 * ran.nextFloat());

    magBError = (float) (0.0 + 1.0 * ran.nextFloat());

    magBFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    magV = (float) (0.0 + 30.0 * ran.nextFloat());

    magVError = (float) (0.0 + 1.0 * ran.nextFloat());

    magVFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    magR = (float) (0.0 + 30.0 * ran.nextFloat());

    magRError = (float) (0.0 + 1.0 * ran.nextFloat());

    magRFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    magI = (float) (0.0 + 30.0 * ran.nextFloat());

    magIError = (float) (0.0 + 1.0 * ran.nextFloat());

    magIFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    photFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    radVel = (float) (-999.0 + 1998.0 * ran.nextFloat());

    radVelError = (float) (0.0 + 99.0 * ran.nextFloat());

    radVelFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    // Near 99999 adjacent floats are about 0.008 apart, so the narrowed value may round up to
    // 99999.0 exactly. That still passes the strict upper check.
    effTemp = (float) (0.0 + 99999.0 * ran.nextFloat());

    effTempError = (float) (0.0 + 99999.0 * ran.nextFloat());

    effTempFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    // 19.98 is the width from -9.99 to 9.99. The value is computed in double and then narrowed to
    // the nearest float.
    logSurfGrav = (float) (-9.99 + 19.98 * ran.nextFloat());

    logSurfGravError = (float) (0.0 + 9.99 * ran.nextFloat());

    logSurfGravFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    abundance = (float) (-9.99 + 19.98 * ran.nextFloat());

    abundanceError = (float) (0.0 + 9.99 * ran.nextFloat());

    abundanceFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    specFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

    gMagDerived = ran.nextFloat();

    gRvsMagDerived = ran.nextFloat();

    gBpMagDerived = ran.nextFloat();

    gRpMagDerived = ran.nextFloat();

  }

  /**
   * Get the string representation.
   * @return The string representation
   */
  public String toString() {
    // Fields are written in declaration order as ",name=value" with no spaces. fieldEpc is
    // appended as a raw char, so after fillWithRandomValues the string may contain a control
    // character or an unpaired surrogate. Float fields print through the float overload, so they
    // show float precision rather than widened double digits.
    StringBuilder sb = new StringBuilder();

    sb.append("EclPoleCatImpl [");
    sb.append("solutionId=");
    sb.append(solutionId);
    sb.append(",fieldEpc=");
    sb.append(fieldEpc);
    sb.append(",idEpc=");
    sb.append(idEpc);
    sb.append(",refEpochDouble=");
    sb.append(refEpochDouble);
    sb.append(",alpha=");
    sb.append(alpha);
    sb.append(",alphaError=");
    sb.append(alphaError);
    sb.append(",delta=");
    sb.append(delta);
    sb.append(",deltaError=");
    sb.append(deltaError);
    sb.append(",sourcePosition=");
    sb.append(sourcePosition);
    sb.append(",varPi=");
    sb.append(varPi);
    sb.append(",varPiError=");
    sb.append(varPiError);
    sb.append(",sourcevarPi=");
    sb.append(sourcevarPi);
    sb.append(",muAlpha=");
    sb.append(muAlpha);
    sb.append(",muAlphaError=");
    sb.append(muAlphaError);
    sb.append(",muDelta=");
    sb.append(muDelta);
    sb.append(",muDeltaError=");
    sb.append(muDeltaError);
    sb.append(",sourceMu=");
    sb.append(sourceMu);
    sb.append(",astrmFlag=");
    sb.append(astrmFlag);
    sb.append(",magU=");
    sb.append(magU);
    sb.append(",magUError=");
    sb.append(magUError);
    sb.append(",magUFlag=");
    sb.append(magUFlag);
    sb.append(",magB=");
    sb.append(magB);
    sb.append(",magBError=");
    sb.append(magBError);
    sb.append(",magBFlag=");
    sb.append(magBFlag);
    sb.append(",magV=");
    sb.append(magV);
    sb.append(",magVError=");
    sb.append(magVError);
    sb.append(",magVFlag=");
    sb.append(magVFlag);
    sb.append(",magR=");
    sb.append(magR);
    sb.append(",magRError=");
    sb.append(magRError);
    sb.append(",magRFlag=");
    sb.append(magRFlag);
    sb.append(",magI=");
    sb.append(magI);
    sb.append(",magIError=");
    sb.append(magIError);
    sb.append(",magIFlag=");
    sb.append(magIFlag);
    sb.append(",photFlag=");
    sb.append(photFlag);
    sb.append(",radVel=");
    sb.append(radVel);
    sb.append(",radVelError=");
    sb.append(radVelError);
    sb.append(",radVelFlag=");
    sb.append(radVelFlag);
    sb.append(",effTemp=");
    sb.append(effTemp);
    sb.append(",effTempError=");
    sb.append(effTempError);
    sb.append(",effTempFlag=");
    sb.append(effTempFlag);
    sb.append(",logSurfGrav=");
    sb.append(logSurfGrav);
    sb.append(",logSurfGravError=");
    sb.append(logSurfGravError);
    sb.append(",logSurfGravFlag=");
    sb.append(logSurfGravFlag);
    sb.append(",abundance=");
    sb.append(abundance);
    sb.append(",abundanceError=");
    sb.append(abundanceError);
    sb.append(",abundanceFlag=");
    sb.append(abundanceFlag);
    sb.append(",specFlag=");
    sb.append(specFlag);
    sb.append(",gMagDerived=");
    sb.append(gMagDerived);
    sb.append(",gRvsMagDerived=");
    sb.append(gRvsMagDerived);
    sb.append(",gBpMagDerived=");
    sb.append(gBpMagDerived);
    sb.append(",gRpMagDerived=");
    sb.append(gRpMagDerived);
    sb.append("]");

    return sb.toString();
  }

}
