package gaia.cu1.mdb.cu6.source.stellarsource.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.FluxImpl;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.RadialVelocityImpl;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.RotationalVelocityImpl;
import gaia.cu1.mdb.cu6.source.stellarsource.dm.StellarSourceMeanCharacteristics;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of mean characteristics of a stellar source.
 */
public class StellarSourceMeanCharacteristicsImpl extends GaiaRootImpl implements StellarSourceMeanCharacteristics, Serializable
{
    /**
     * Current GAIA DM version of this class
     */
    public static final String dmVersion="21.0.0";

    /**
     * Current GAIA DM version tag class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * This value must stay the same for serialized instances to remain readable. Changing it makes
     * previously serialized objects fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator is shared by all instances and threads. Filled values therefore
     * differ between runs and cannot be reproduced from a seed.
     */
    static Random ran = new Random();

    /** Solution ID. */
    protected long solutionId;

    /** Source identifier. */
    protected long sourceId;

    /** Epoch corresponding to the meanAstrometry. */
    protected double epoch;

    /** Ratio over all spectroscopic data between star components fully inside the RVS
window or fully outside the RVS window deduced from the static analysis */
    protected double ratioSpectroComponents;

    /** Ratio Total number of transits for which emission lines are detected deblended per transit with an attempt to correlate emission lines with this source "ELCombined" divided by the Total number of transits for which this source was detected not matched to a confirmed CU2 source (also considering sources with no RVS data, and eclipse measurements) cleaned from sources with negative flux */
    protected double ratioEmissionLines;

    /** Total number of FoV transits with valid RVS data (instrument model used by chain M)
included in the solution */
    protected int nbValidTransits;

    /** Total number of FoV transits with RVS data combined in the double-precision spectrum */
    protected int nbCombinedTransits;

    /** Total number of FoV transits with RVS data deblended */
    protected int nbDeblendedTransits;

    /** Number of FoV transits with RP/BP while RVS are used for Chain A */
    protected int nbCFSTransits;

    /** Radial velocity variability flag */
    protected boolean isRadVelVariable;

    /** Probability for RV frequency periodicity above a given threshold - test of hypotheses */
    protected double rvPeriodicityProbability;

    /** Probability of constancy for RV - test of hypotheses */
    protected double rvConstancyProbability;

    /** Physical multiple flag */
    protected boolean assumedPhysicalMultiple;

    /** Name of the model assumed by chain A */
    protected String assumedModelName;

    /** Origin of the model (enum valued) assumed by chain A */
    protected byte assumedModelOrigin;

    /** RVS median fluxes */
    protected Flux rvsFlux;

    /** Speed-weighted radial velocity mean (RVS mission) */
    protected RadialVelocity radVelSpeBar;

    /** Speed-weighted median of the bias-corrected radial velocity (RVS mission) */
    protected RadialVelocity radVelSpeBarMedian;

    /** Kinematically weighted radial velocity mean (RVS mission) */
    protected RadialVelocity radVelKinBar;

    /** RV corrected from the systemic RV, related to kinematically weighted RV */
    protected RadialVelocity radVelSpeBarSys;

    /** Rotational velocity (RVS mission) For single star there is only one vsini value per set
of stellar parameters. Vsini RVS for stellar multiple (SB2) for every estimated
combination of stellar parameters and light ratios r1 and r2: the first value is associated
with r1 (for primary component), the second with r2 (for secondary component). */
    protected RotationalVelocity[] vSinI;

    /** Boolean flag for the combination of the emission lines */
    protected boolean emissionLinesCombined;

    /** Global helio RV corrected from orbital RV motion */
    protected double gRvs;

    /** Global helio systemic RV corrected from orbital RV motion */
    protected double gRvsError;

    /** Iterative test for global RV constancy - Probability */
    protected double gRvsConstancyProbability;

    /** list of Teff of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), ..*/
    protected float[] templateTeff;

    /** list of logg of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), ..*/
    protected float[] templateLogg;

    /** list of metallicity of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), ..*/
    protected float[] templateFeH;

    /**
     * Default constructor.
     */
    public StellarSourceMeanCharacteristicsImpl() {
        super();
    }

    public StellarSourceMeanCharacteristicsImpl(long solutionId, long sourceId, double epoch, double ratioSpectroComponents, double ratioEmissionLines, int nbValidTransits, int nbCombinedTransits, int nbDeblendedTransits, int nbCFSTransits, boolean isRadVelVariable, double rvPeriodicityProbability, double rvConstancyProbability, boolean assumedPhysicalMultiple, String assumedModelName, byte assumedModelOrigin, Flux rvsFlux, RadialVelocity radVelSpeBar, RadialVelocity radVelSpeBarMedian, RadialVelocity radVelKinBar, RadialVelocity radVelSpeBarSys, RotationalVelocity[] vSinI, boolean emissionLinesCombined, double gRvs, double gRvsError, double gRvsConstancyProbability, float[] templateTeff, float[] templateLogg, float[] templateFeH) {
        // Nested objects and arrays are stored by reference, not copied. The caller and this
        // object share them, so changes through either are visible to both.
        super();
        this.solutionId=solutionId;
        this.sourceId=sourceId;
        this.epoch=epoch;
        this.ratioSpectroComponents=ratioSpectroComponents;
        this.ratioEmissionLines=ratioEmissionLines;
        this.nbValidTransits=nbValidTransits;
        this.nbCombinedTransits=nbCombinedTransits;
        this.nbDeblendedTransits=nbDeblendedTransits;
        this.nbCFSTransits=nbCFSTransits;
        this.isRadVelVariable=isRadVelVariable;
        this.rvPeriodicityProbability=rvPeriodicityProbability;
        this.rvConstancyProbability=rvConstancyProbability;
        this.assumedPhysicalMultiple=assumedPhysicalMultiple;
        this.assumedModelName=assumedModelName;
        this.assumedModelOrigin=assumedModelOrigin;
        this.rvsFlux=rvsFlux;
        this.radVelSpeBar=radVelSpeBar;
        this.radVelSpeBarMedian=radVelSpeBarMedian;
        this.radVelKinBar=radVelKinBar;
        this.radVelSpeBarSys=radVelSpeBarSys;
        this.vSinI=vSinI;
        this.emissionLinesCombined=emissionLinesCombined;
        this.gRvs=gRvs;
        this.gRvsError=gRvsError;
        this.gRvsConstancyProbability=gRvsConstancyProbability;
        this.templateTeff=templateTeff;
        this.templateLogg=templateLogg;
        this.templateFeH=templateFeH;
    }

    /**
     * Initializing copy constructor.
     */
    public StellarSourceMeanCharacteristicsImpl(StellarSourceMeanCharacteristics object) {
        // Arguments must stay in the same order as the field constructor's parameters. Many
        // neighbouring parameters are doubles or ints, so a swap still compiles but puts values
        // into the wrong fields. No copies are made here. What is stored is exactly what the
        // source's getters return. A null object throws NullPointerException.
        this(object.getSolutionId(), object.getSourceId(), object.getEpoch(), object.getRatioSpectroComponents(), object.getRatioEmissionLines(), object.getNbValidTransits(), object.getNbCombinedTransits(), object.getNbDeblendedTransits(), object.getNbCFSTransits(), object.getIsRadVelVariable(), object.getRvPeriodicityProbability(), object.getRvConstancyProbability(), object.getAssumedPhysicalMultiple(), object.getAssumedModelName(), object.getAssumedModelOrigin(), object.getRvsFlux(), object.getRadVelSpeBar(), object.getRadVelSpeBarMedian(), object.getRadVelKinBar(), object.getRadVelSpeBarSys(), object.getVSinI(), object.getEmissionLinesCombined(), object.getGRvs(), object.getGRvsError(), object.getGRvsConstancyProbability(), object.getTemplateTeff(), object.getTemplateLogg(), object.getTemplateFeH());
    }
    /**
     * Returns random long value
     */
    private long getNextRandomLong(long min, long max) {
        // nextFloat yields values in [0, 1), with 1 excluded. So the result reaches max only
        // through float rounding, and there are at most 2^24 distinct results whatever the range.
        float r=ran.nextFloat(); // random float from 0 to 1
        // This computes min + r*(max - min) without forming max - min. With the full long range
        // used for ids, that difference would overflow long and wrap to a negative number. The
        // arithmetic runs in float, since a float times a long is a float. The cast then truncates
        // toward zero. Example for the byte range with r = 0.5: 63.5 - 128 + 64 = -0.5, which
        // becomes 0.
        long result=(long)(r*max+min-r*min); // 0 -> min, 1 -> max, x -> x*scaling+offset
        return result;
    }


    /**
     * get the Solution ID. 
     * @return long
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * set the Solution ID.
     * @param solutionId
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * get the Source identifier. 
     * @return long
     */
    public long getSourceId() {
        return sourceId;
    }

    /**
     * set the Source identifier.
     * @param sourceId
     */
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * get the Epoch corresponding to the meanAstrometry. 
     * @return double
     */
    public double getEpoch() {
        return epoch;
    }

    /**
     * set the Epoch corresponding to the meanAstrometry.
     * @param epoch
     */
    public void setEpoch(double epoch) {
        this.epoch = epoch;
    }

    /**
     * get the Ratio over all spectroscopic data between star components fully inside the RVS
window or fully outside the RVS window deduced from the static analysis 
     * @return double
     */
    public double getRatioSpectroComponents() {
        return ratioSpectroComponents;
    }

    /**
     * set the Ratio over all spectroscopic data between star components fully inside the RVS
window or fully outside the RVS window deduced from the static analysis
     * @param ratioSpectroComponents
     */
    public void setRatioSpectroComponents(double ratioSpectroComponents) {
        this.ratioSpectroComponents = ratioSpectroComponents;
    }

    /**
     * get the Ratio Total number of transits for which emission lines are detected deblended per transit with an attempt to correlate emission lines with this source "ELCombined" divided by the Total number of transits for which this source was detected not matched to a confirmed CU2 source (also considering sources with no RVS data, and eclipse measurements) cleaned from sources with negative flux 
     * @return double
     */
    public double getRatioEmissionLines() {
        return ratioEmissionLines;
    }

    /**
     * set the Ratio Total number of transits for which emission lines are detected deblended per transit with an attempt to correlate emission lines with this source "ELCombined" divided by the Total number of transits for which this source was detected not matched to a confirmed CU2 source (also considering sources with no RVS data, and eclipse measurements) cleaned from sources with negative flux
     * @param ratioEmissionLines
     */
    public void setRatioEmissionLines(double ratioEmissionLines) {
        this.ratioEmissionLines = ratioEmissionLines;
    }

    /**
     * get the Total number of FoV transits with valid RVS data (instrument model used by chain M)
included in the solution 
     * @return int
     */
    public int getNbValidTransits() {
        return nbValidTransits;
    }

    /**
     * set the Total number of FoV transits with valid RVS data (instrument model used by chain M)
included in the solution
     * @param nbValidTransits
     */
    public void setNbValidTransits(int nbValidTransits) {
        this.nbValidTransits = nbValidTransits;
    }

    /**
     * get the Total number of FoV transits with RVS data combined in the double-precision spectrum 
     * @return int
     */
    public int getNbCombinedTransits() {
        return nbCombinedTransits;
    }

    /**
     * set the Total number of FoV transits with RVS data combined in the double-precision spectrum
     * @param nbCombinedTransits
     */
    public void setNbCombinedTransits(int nbCombinedTransits) {
        this.nbCombinedTransits = nbCombinedTransits;
    }

    /**
     * get the Total number of FoV transits with RVS data deblended 
     * @return int
     */
    public int getNbDeblendedTransits() {
        return nbDeblendedTransits;
    }

    /**
     * set the Total number of FoV transits with RVS data deblended
     * @param nbDeblendedTransits
     */
    public void setNbDeblendedTransits(int nbDeblendedTransits) {
        this.nbDeblendedTransits = nbDeblendedTransits;
    }

    /**
     * get the Number of FoV transits with RP/BP while RVS are used for Chain A 
     * @return int
     */
    public int getNbCFSTransits() {
        return nbCFSTransits;
    }

    /**
     * set the Number of FoV transits with RP/BP while RVS are used for Chain A
     * @param nbCFSTransits
     */
    public void setNbCFSTransits(int nbCFSTransits) {
        this.nbCFSTransits = nbCFSTransits;
    }

    /**
     * get the Radial velocity variability flag 
     * @return boolean
     */
    public boolean getIsRadVelVariable() {
        return isRadVelVariable;
    }

    /**
     * set the Radial velocity variability flag
     * @param isRadVelVariable
     */
    public void setIsRadVelVariable(boolean isRadVelVariable) {
        this.isRadVelVariable = isRadVelVariable;
    }

    /**
     * get the Probability for RV frequency periodicity above a given threshold - test of hypotheses 
     * @return double
     */
    public double getRvPeriodicityProbability() {
        return rvPeriodicityProbability;
    }

    /**
     * set the Probability for RV frequency periodicity above a given threshold - test of hypotheses
     * @param rvPeriodicityProbability
     */
    public void setRvPeriodicityProbability(double rvPeriodicityProbability) {
        this.rvPeriodicityProbability = rvPeriodicityProbability;
    }

    /**
     * get the Probability of constancy for RV - test of hypotheses 
     * @return double
     */
    public double getRvConstancyProbability() {
        return rvConstancyProbability;
    }

    /**
     * set the Probability of constancy for RV - test of hypotheses
     * @param rvConstancyProbability
     */
    public void setRvConstancyProbability(double rvConstancyProbability) {
        this.rvConstancyProbability = rvConstancyProbability;
    }

    /**
     * get the Physical multiple flag 
     * @return boolean
     */
    public boolean getAssumedPhysicalMultiple() {
        return assumedPhysicalMultiple;
    }

    /**
     * set the Physical multiple flag
     * @param assumedPhysicalMultiple
     */
    public void setAssumedPhysicalMultiple(boolean assumedPhysicalMultiple) {
        this.assumedPhysicalMultiple = assumedPhysicalMultiple;
    }

    /**
     * get the Name of the model assumed by chain A 
     * @return String
     */
    public String getAssumedModelName() {
        return assumedModelName;
    }

    /**
     * set the Name of the model assumed by chain A
     * @param assumedModelName
     */
    public void setAssumedModelName(String assumedModelName) {
        this.assumedModelName = assumedModelName;
    }

    /**
     * get the Origin of the model (enum valued) assumed by chain A 
     * @return byte
     */
    public byte getAssumedModelOrigin() {
        return assumedModelOrigin;
    }

    /**
     * set the Origin of the model (enum valued) assumed by chain A
     * @param assumedModelOrigin
     */
    public void setAssumedModelOrigin(byte assumedModelOrigin) {
        this.assumedModelOrigin = assumedModelOrigin;
    }

    /**
     * get the RVS median fluxes 
     * @return Flux
     */
    public Flux getRvsFlux() {
        return rvsFlux;
    }

    /**
     * set the RVS median fluxes
     * @param rvsFlux
     */
    public void setRvsFlux(Flux rvsFlux) {
        this.rvsFlux = rvsFlux;
    }

    /**
     * get the Speed-weighted radial velocity mean (RVS mission) 
     * @return RadialVelocity
     */
    public RadialVelocity getRadVelSpeBar() {
        return radVelSpeBar;
    }

    /**
     * set the Speed-weighted radial velocity mean (RVS mission)
     * @param radVelSpeBar
     */
    public void setRadVelSpeBar(RadialVelocity radVelSpeBar) {
        this.radVelSpeBar = radVelSpeBar;
    }

    /**
     * get the Speed-weighted median of the bias-corrected radial velocity (RVS mission) 
     * @return RadialVelocity
     */
    public RadialVelocity getRadVelSpeBarMedian() {
        return radVelSpeBarMedian;
    }

    /**
     * set the Speed-weighted median of the bias-corrected radial velocity (RVS mission)
     * @param radVelSpeBarMedian
     */
    public void setRadVelSpeBarMedian(RadialVelocity radVelSpeBarMedian) {
        this.radVelSpeBarMedian = radVelSpeBarMedian;
    }

    /**
     * get the Kinematically weighted radial velocity mean (RVS mission) 
     * @return RadialVelocity
     */
    public RadialVelocity getRadVelKinBar() {
        return radVelKinBar;
    }

    /**
     * set the Kinematically weighted radial velocity mean (RVS mission)
     * @param radVelKinBar
     */
    public void setRadVelKinBar(RadialVelocity radVelKinBar) {
        this.radVelKinBar = radVelKinBar;
    }

    /**
     * get the RV corrected from the systemic RV, related to kinematically weighted RV 
     * @return RadialVelocity
     */
    public RadialVelocity getRadVelSpeBarSys() {
        return radVelSpeBarSys;
    }

    /**
     * set the RV corrected from the systemic RV, related to kinematically weighted RV
     * @param radVelSpeBarSys
     */
    public void setRadVelSpeBarSys(RadialVelocity radVelSpeBarSys) {
        this.radVelSpeBarSys = radVelSpeBarSys;
    }

    /**
     * get the Rotational velocity (RVS mission) For single star there is only one vsini value per set
of stellar parameters. Vsini RVS for stellar multiple (SB2) for every estimated
combination of stellar parameters and light ratios r1 and r2: the first value is associated
with r1 (for primary component), the second with r2 (for secondary component). 
     * @return RotationalVelocity[]
     */
    public RotationalVelocity[] getVSinI() {
        // The internal array itself is returned. Writing to its elements changes this object.
        return vSinI;
    }

    /**
     * set the Rotational velocity (RVS mission) For single star there is only one vsini value per set
of stellar parameters. Vsini RVS for stellar multiple (SB2) for every estimated
combination of stellar parameters and light ratios r1 and r2: the first value is associated
with r1 (for primary component), the second with r2 (for secondary component).
     * @param vSinI
     */
    public void setVSinI(RotationalVelocity[] vSinI) {
        // The given array is kept, not copied. Later changes to it by the caller show up here.
        this.vSinI = vSinI;
    }

    /**
     * get the Boolean flag for the combination of the emission lines 
     * @return boolean
     */
    public boolean getEmissionLinesCombined() {
        return emissionLinesCombined;
    }

    /**
     * set the Boolean flag for the combination of the emission lines
     * @param emissionLinesCombined
     */
    public void setEmissionLinesCombined(boolean emissionLinesCombined) {
        this.emissionLinesCombined = emissionLinesCombined;
    }

    /**
     * get the Global helio RV corrected from orbital RV motion 
     * @return double
     */
    public double getGRvs() {
        return gRvs;
    }

    /**
     * set the Global helio RV corrected from orbital RV motion
     * @param gRvs
     */
    public void setGRvs(double gRvs) {
        this.gRvs = gRvs;
    }

    /**
     * get the Global helio systemic RV corrected from orbital RV motion 
     * @return double
     */
    public double getGRvsError() {
        return gRvsError;
    }

    /**
     * set the Global helio systemic RV corrected from orbital RV motion
     * @param gRvsError
     */
    public void setGRvsError(double gRvsError) {
        this.gRvsError = gRvsError;
    }

    /**
     * get the Iterative test for global RV constancy - Probability 
     * @return double
     */
    public double getGRvsConstancyProbability() {
        return gRvsConstancyProbability;
    }

    /**
     * set the Iterative test for global RV constancy - Probability
     * @param gRvsConstancyProbability
     */
    public void setGRvsConstancyProbability(double gRvsConstancyProbability) {
        this.gRvsConstancyProbability = gRvsConstancyProbability;
    }

    /**
     * get the list of Teff of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), .. 
     * @return float[]
     */
    public float[] getTemplateTeff() {
        // The internal array is returned, so element writes by the caller change this object. The
        // same holds for templateLogg and templateFeH.
        return templateTeff;
    }

    /**
     * set the list of Teff of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), ..
     * @param templateTeff
     */
    public void setTemplateTeff(float[] templateTeff) {
        // The caller's array is stored directly. Its order is expected to follow the (i,j)
        // component ordering described for the field, shared with templateLogg and templateFeH.
        this.templateTeff = templateTeff;
    }

    /**
     * get the list of logg of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), .. 
     * @return float[]
     */
    public float[] getTemplateLogg() {
        return templateLogg;
    }

    /**
     * set the list of logg of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), ..
     * @param templateLogg
     */
    public void setTemplateLogg(float[] templateLogg) {
        this.templateLogg = templateLogg;
    }

    /**
     * get the list of metallicity of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), .. 
     * @return float[]
     */
    public float[] getTemplateFeH() {
        return templateFeH;
    }

    /**
     * set the list of metallicity of stellar components, ordered from (i,j)=(1,1), (1,2), (1,3), ..
     * @param templateFeH
     */
    public void setTemplateFeH(float[] templateFeH) {
        this.templateFeH = templateFeH;
    }

    /**
     * Returns a Map containing the minimum values for the class parameters. 
     * Only the parameters that have defined minimum values are included in the Map. 
     *
     * @return Map of minimum values
     */
    public Map<String,Double> getParamMinValues() {
        // A new map is built on every call, so callers may modify the result without affecting
        // later calls. Keys must match the field names used in getParamOutOfRangeValues.
        // isRadVelVariable gets a numeric 0..1 range here even though it is a boolean and is not
        // checked there.
        Map<String,Double> min = new HashMap<String,Double>();
        min.put("ratioSpectroComponents",1.0);
        min.put("nbValidTransits",0.0);
        min.put("nbCombinedTransits",0.0);
        min.put("nbDeblendedTransits",0.0);
        min.put("nbCFSTransits",0.0);
        min.put("isRadVelVariable",0.0);
        min.put("rvConstancyProbability",0.0);
        min.put("gRvsConstancyProbability",0.0);
        return min;
    }

    /**
     * Returns a Map containing the maximum values for the class parameters. 
     * Only the parameters that have defined maximum values are included in the Map. 
     *
     * @return Map of maximum values
     */
    public Map<String,Double> getParamMaxValues() {
        // The values here pair with the minimums by key. For example, ratioSpectroComponents runs
        // from 1.0 to 3.0, and both ends are accepted by getParamOutOfRangeValues.
        Map<String,Double> max = new HashMap<String,Double>();
        max.put("ratioSpectroComponents",3.0);
        max.put("nbValidTransits",1.0);
        max.put("nbCombinedTransits",1.0);
        max.put("nbDeblendedTransits",1.0);
        max.put("nbCFSTransits",1.0);
        max.put("isRadVelVariable",1.0);
        max.put("rvConstancyProbability",1.0);
        max.put("gRvsConstancyProbability",1.0);
        return max;
    }

    /**
     * Returns a Map containing the out-of-range values for the class parameters. 
     * Only the parameters that are out of range are included in the returned Map. 
     *
     * @return Map of parameter names and values
     */
    public Map<String,Double> getParamOutOfRangeValues() {
        // Bounds are inclusive, since only strict < and > are tested, so a value equal to a limit
        // is not reported. A NaN fails both comparisons and is never reported. The limits and key
        // names repeat those in getParamMinValues and getParamMaxValues, so a change to one must
        // be copied to the other two. When a value falls below its minimum, the maximum test
        // cannot also hold, so each key is put at most once.
        Map<String,Double> outOfRange = new HashMap<String,Double>();
        if (ratioSpectroComponents<1.0)
            outOfRange.put("ratioSpectroComponents",ratioSpectroComponents);
        if (ratioSpectroComponents>3.0)
            outOfRange.put("ratioSpectroComponents",ratioSpectroComponents);
        if (nbValidTransits<0.0)
            outOfRange.put("nbValidTransits",(double)nbValidTransits);
        if (nbValidTransits>1.0)
            outOfRange.put("nbValidTransits",(double)nbValidTransits);
        if (nbCombinedTransits<0.0)
            outOfRange.put("nbCombinedTransits",(double)nbCombinedTransits);
        if (nbCombinedTransits>1.0)
            outOfRange.put("nbCombinedTransits",(double)nbCombinedTransits);
        if (nbDeblendedTransits<0.0)
            outOfRange.put("nbDeblendedTransits",(double)nbDeblendedTransits);
        if (nbDeblendedTransits>1.0)
            outOfRange.put("nbDeblendedTransits",(double)nbDeblendedTransits);
        if (nbCFSTransits<0.0)
            outOfRange.put("nbCFSTransits",(double)nbCFSTransits);
        if (nbCFSTransits>1.0)
            outOfRange.put("nbCFSTransits",(double)nbCFSTransits);
        if (rvConstancyProbability<0.0)
            outOfRange.put("rvConstancyProbability",rvConstancyProbability);
        if (rvConstancyProbability>1.0)
            outOfRange.put("rvConstancyProbability",rvConstancyProbability);
        // A nested out-of-range key k is stored as "rvsFlux.k". The prefix keeps it apart from
        // this object's own keys and from the other velocity fields. A null nested object
        // contributes nothing.
        if (rvsFlux!=null) {
            for(String key : rvsFlux.getParamOutOfRangeValues().keySet()) {
                outOfRange.put("rvsFlux."+key,rvsFlux.getParamOutOfRangeValues().get(key)); 
            } 
        }
        if (radVelSpeBar!=null) {
            for(String key : radVelSpeBar.getParamOutOfRangeValues().keySet()) {
                outOfRange.put("radVelSpeBar."+key,radVelSpeBar.getParamOutOfRangeValues().get(key)); 
            } 
        }
        if (radVelSpeBarMedian!=null) {
            for(String key : radVelSpeBarMedian.getParamOutOfRangeValues().keySet()) {
                outOfRange.put("radVelSpeBarMedian."+key,radVelSpeBarMedian.getParamOutOfRangeValues().get(key)); 
            } 
        }
        if (radVelKinBar!=null) {
            for(String key : radVelKinBar.getParamOutOfRangeValues().keySet()) {
                outOfRange.put("radVelKinBar."+key,radVelKinBar.getParamOutOfRangeValues().get(key)); 
            } 
        }
        if (radVelSpeBarSys!=null) {
            for(String key : radVelSpeBarSys.getParamOutOfRangeValues().keySet()) {
                outOfRange.put("radVelSpeBarSys."+key,radVelSpeBarSys.getParamOutOfRangeValues().get(key)); 
            } 
        }
        // Keys from vSinI elements are merged without a field-name prefix. If two elements report
        // the same key, the later element's value replaces the earlier one. Null elements and a
        // null array are skipped.
        if (vSinI!=null) { 
            for(int i=0;i<vSinI.length;i++) {
                if (vSinI[i]!=null) {
                    for(String key : vSinI[i].getParamOutOfRangeValues().keySet()) {
                        outOfRange.put(key,vSinI[i].getParamOutOfRangeValues().get(key)); 
                    } 
                } 
            } 
        }
        // This check sits after the nested checks. Its key has no prefix, so an unprefixed vSinI
        // key with the same name would be overwritten here.
        if (gRvsConstancyProbability<0.0)
            outOfRange.put("gRvsConstancyProbability",gRvsConstancyProbability);
        if (gRvsConstancyProbability>1.0)
            outOfRange.put("gRvsConstancyProbability",gRvsConstancyProbability);
        return outOfRange;
    }

    /**
     * Fill this object with random values
     */
    public void fillWithRandomValues() {
        // Every field is overwritten. Nested objects and arrays are replaced by fresh instances
        // rather than filled in place, so references obtained earlier from the getters no longer
        // reflect this object. Ranged fields are drawn inside the limits of getParamMinValues and
        // getParamMaxValues, so a filled object reports no top-level out-of-range values.
        solutionId=getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        sourceId=getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        epoch=(double)ran.nextFloat();
        // nextFloat in [0, 1) scaled by 2 and shifted by 1 gives [1, 3), matching the 1.0 to 3.0
        // limits. For example, r = 0.25 gives 1.5.
        ratioSpectroComponents=(ran.nextFloat()*2.0+1.0);
        ratioEmissionLines=(double)ran.nextFloat();
        // The counts are drawn through getNextRandomLong(0, 1), matching their 0 to 1 limits. The
        // int cast cannot overflow within that range.
        nbValidTransits=(int)getNextRandomLong(0,1);
        nbCombinedTransits=(int)getNextRandomLong(0,1);
        nbDeblendedTransits=(int)getNextRandomLong(0,1);
        nbCFSTransits=(int)getNextRandomLong(0,1);
        isRadVelVariable=ran.nextBoolean();
        rvPeriodicityProbability=(double)ran.nextFloat();
        rvConstancyProbability=(ran.nextFloat()*1.0+0.0);
        assumedPhysicalMultiple=ran.nextBoolean();
        // The model name is the decimal text of a random long, such as "-42". It is never null
        // after filling.
        assumedModelName=String.valueOf(ran.nextLong());
        // The byte range -128 to 127 goes through the float formula, and the cast back to byte
        // stays within range.
        assumedModelOrigin=(byte)getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE);
        rvsFlux=new FluxImpl();
        rvsFlux.fillWithRandomValues();
        radVelSpeBar=new RadialVelocityImpl();
        radVelSpeBar.fillWithRandomValues();
        radVelSpeBarMedian=new RadialVelocityImpl();
        radVelSpeBarMedian.fillWithRandomValues();
        radVelKinBar=new RadialVelocityImpl();
        radVelKinBar.fillWithRandomValues();
        radVelSpeBarSys=new RadialVelocityImpl();
        radVelSpeBarSys.fillWithRandomValues();
        // Two elements are created to match the primary/secondary pair described for vSinI. Each
        // one is filled after construction, because a new RotationalVelocityImpl holds no random
        // values of its own.
        vSinI = new RotationalVelocity[2];
        for(int i=0;i<vSinI.length;i++) {
            vSinI[i]= new RotationalVelocityImpl();
            vSinI[i].fillWithRandomValues();
        }
        emissionLinesCombined=ran.nextBoolean();
        gRvs=(double)ran.nextFloat();
        gRvsError=(double)ran.nextFloat();
        gRvsConstancyProbability=(ran.nextFloat()*1.0+0.0);
        // Each template array gets two entries drawn from [0, 1). These are not scaled to any
        // physical range.
        templateTeff=new float[2];
        for(int i=0;i<templateTeff.length;i++) {
            templateTeff[i]=ran.nextFloat();
        }
        templateLogg=new float[2];
        for(int i=0;i<templateLogg.length;i++) {
            templateLogg[i]=ran.nextFloat();
        }
        templateFeH=new float[2];
        for(int i=0;i<templateFeH.length;i++) {
            templateFeH[i]=ran.nextFloat();
        }
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("StellarSourceMeanCharacteristicsImpl [");
        buf.append("solutionId=");
        buf.append(this.solutionId);
        buf.append(",sourceId=");
        buf.append(this.sourceId);
        buf.append(",epoch=");
        buf.append(this.epoch);
        buf.append(",ratioSpectroComponents=");
        buf.append(this.ratioSpectroComponents);
        buf.append(",ratioEmissionLines=");
        buf.append(this.ratioEmissionLines);
        buf.append(",nbValidTransits=");
        buf.append(this.nbValidTransits);
        buf.append(",nbCombinedTransits=");
        buf.append(this.nbCombinedTransits);
        buf.append(",nbDeblendedTransits=");
        buf.append(this.nbDeblendedTransits);
        buf.append(",nbCFSTransits=");
        buf.append(this.nbCFSTransits);
        buf.append(",isRadVelVariable=");
        buf.append(this.isRadVelVariable);
        buf.append(",rvPeriodicityProbability=");
        buf.append(this.rvPeriodicityProbability);
        buf.append(",rvConstancyProbability=");
        buf.append(this.rvConstancyProbability);
        buf.append(",assumedPhysicalMultiple=");
        buf.append(this.assumedPhysicalMultiple);
        buf.append(",assumedModelName=");
        buf.append(this.assumedModelName);
        buf.append(",assumedModelOrigin=");
        buf.append(this.assumedModelOrigin);
        buf.append(",rvsFlux=");
        // Nested objects are rendered by their own toString. A null reference appends "null"
        // instead of throwing.
        buf.append(this.rvsFlux);
        buf.append(",radVelSpeBar=");
        buf.append(this.radVelSpeBar);
        buf.append(",radVelSpeBarMedian=");
        buf.append(this.radVelSpeBarMedian);
        buf.append(",radVelKinBar=");
        buf.append(this.radVelKinBar);
        buf.append(",radVelSpeBarSys=");
        buf.append(this.radVelSpeBarSys);
        buf.append(",vSinI=");
        // Arrays are printed as at most their first 20 elements, because copyOf with a shorter
        // length truncates. This keeps the output bounded for long arrays. A null array prints as
        // "null".
        buf.append((this.vSinI != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.vSinI, Math.min(this.vSinI.length, 20))) : null));
        buf.append(",emissionLinesCombined=");
        buf.append(this.emissionLinesCombined);
        buf.append(",gRvs=");
        buf.append(this.gRvs);
        buf.append(",gRvsError=");
        buf.append(this.gRvsError);
        buf.append(",gRvsConstancyProbability=");
        buf.append(this.gRvsConstancyProbability);
        buf.append(",templateTeff=");
        buf.append((this.templateTeff != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.templateTeff, Math.min(this.templateTeff.length, 20))) : null));
        buf.append(",templateLogg=");
        buf.append((this.templateLogg != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.templateLogg, Math.min(this.templateLogg.length, 20))) : null));
        buf.append(",templateFeH=");
        buf.append((this.templateFeH != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.templateFeH, Math.min(this.templateFeH.length, 20))) : null));
        buf.append("]");
        return buf.toString();
    }
}
