package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dm.SsObjectAuxData;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dmimpl.SsObjectAuxDataImpl;
import gaia.cu1.mdb.cu4.sso.dm.Spectrum;
import gaia.cu1.mdb.cu4.sso.dm.SsObject;
import gaia.cu1.mdb.cu4.sso.dm.SsoTransit;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain data holder for one solution of a solar-system object, with range checks and a random
 * filler. Every setter and constructor stores its argument as given, so nothing here enforces the
 * documented ranges; getParamOutOfRangeValues only reports breaches afterwards. As the class is
 * Serializable, every referenced sub-object (aux data, transits, spectra) must itself be
 * serializable when the object is written out.
 */
public class SsObjectImpl extends GaiaRootImpl implements SsObject, Serializable {

    /** Data Model Version. */
    public static final String dmVersion = "21.0.0";

    /** Data Model Version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serialisation UID. */
    public static final long serialVersionUID = 1L;

    /** Use for random values. */
    static Random ran = new Random();

    /** Solution Identifier                  . */
    protected long solutionId;

    /** Aux Data Field                       . */
    protected SsObjectAuxData auxDataObject;

    /** Auxiliary data sub-structure         . */
    protected SsoTransit transits[];

    /** Sidereal Spin period                 . */
    protected double spinPeriod;

    /** Error Sidereal Spin period           . */
    protected double errSpinPeriod;

    /** longitude of the pole                . */
    protected double poleLong;

    /** Error longitude of the pole          . */
    protected double errPoleLong;

    /** latitude of the pole                 . */
    protected double poleLat;

    /** Error latitude of the pole           . */
    protected double errPoleLat;

    /** ratio b axis and a axis of ellipsoid . */
    protected double baRatio;

    /** error b axis and a axis of ellipsoid . */
    protected double errBaRatio;

    /** ratio c axis and a axis of ellipsoid . */
    protected double caRatio;

    /** error c axis and a axis of ellipsoid . */
    protected double errCaRatio;

    /** IAU Magnitude Phase slope parameter.
     *
     */
    protected double magPhaseSlope;

    /** IAU Magnitude Phase slope parameter. error.
     *
     */
    protected double errMagPhaseSlope;

    /** Estimate of the object mean diameter.    */
    protected double objSize;

    /** Residual in the photometric inversion solution. This is the value of the L2 norm of the
                         observed minus simulated photometry divided by the L2 norm of the simulated data.
     */
    protected double photInvSolResiduals;

    /** Error Estimate of the object mean diameter. Estimate obtaining by propagating the photometric noise. */
    protected double errObjSize;

    /** Object Density. Assumed Asteroid.
     */
    protected double objDens;

    /** Object Density Error. Assumed Asteroid.
     */
    protected double errObjDens;

    /** Average BP Reflectance Spectrum. */
    protected Spectrum bpAveReflSpectrum;

    /** Average RP Reflectance Spectrum. */
    protected Spectrum rpAveReflSpectrum;

    /** Mean Reflectance Spectrum.
     *
     */
    protected Spectrum meanReflSpec;

    /** Taxonomic Class.
     *
     */
    protected String taxonomicClass;

    /** Probabilities of most probable taxonomic class
     * , sorted by decreasing probability.                    default 0 <= x <= 100.
     */
    protected double taxonomicClassProbability[];

    /** mass of the object.                            min default 1e10
                                  max default 1e22
     */
    protected double objMass;

    /** Error Mass of the object.                      min default 1e10
                                  max default 1e22
     */
    protected double objMassErr;

    /** state vector position origin &amp; velocities for heliocentric coordinates J2000
eclipitc x,y,z,vx,vy, vz, at the reference epoch.
     */
    protected double hStateVectorRef[];

    /** Oscullation epoch of the solution.
     *
     */
    protected double oscEpoch;

    /** Source identifier.                           .
     *
     */
    protected long sourceId;

    /** startup linear phase coefficient.,            min default 0.0
                                  max default 1.0
     */
    protected double phi0;

    /** error of startup linear phase coefficient.   min default 0.0
                                  max default 1.0
     */
    protected double errPhi0;

    /** parameters of non-gravitational phenomena.
    component are perpendicular to the plane of the orbit,            default 0.0.
     */
    protected double CometNonGrav[];

    /** Maximum difference in size of the object estimated using the
        photometric inversion, divided by the size of the object estimated
        using the parameter solution. e.g., if maxPrelSize=0.3, then
        the photometric inversion seem to suggests that the object may
        be 30% bigger .
     */
    protected double maxPrelSize;

    /** albedo.                             min default 0.0
                                  max default 1.0
     */
    protected double albedoPhot;

    /** error of albedo                               min default 0.0
                                  max default 1.0
     */
    protected double errAlbedoPhot;

    /** set to <b>true</b> when the photometric inversion solution is acceptable.
        The default value is <b>false</b>.
     */
    protected boolean photInversionSuccessful;

    /** covariance matrix                 . */
    protected double cometNonGravHStateVectorRefErr[][];

    /** set to <b>true</b> for solution(s) retained for sso results.
     The default value is <b>false</b>.
     */
    protected boolean reliableSolution;

    /**
     *
     * Default Constructor.
     *
     */
    public SsObjectImpl() {}

    /**
     *
     * General Constructor.
     *
     */
    public SsObjectImpl(final long solutionId, final SsObjectAuxData auxDataObject,
            final SsoTransit transits[], final double spinPeriod, final double errSpinPeriod,
            final double poleLong, final double errPoleLong, final double poleLat,
            final double errPoleLat, final double baRatio, final double errBaRatio,
            final double caRatio, final double errCaRatio, final double magPhaseSlope,
            final double errMagPhaseSlope, final double objSize, final double photInvSolResiduals,
            final double errObjSize, final double objDens, final double errObjDens,
            final Spectrum bpAveReflSpectrum, final Spectrum rpAveReflSpectrum,
            final Spectrum meanReflSpec, final String taxonomicClass,
            final double taxonomicClassProbability[], final double objMass,
            final double objMassErr, final double hStateVectorRef[], final double oscEpoch,
            final long sourceId, final double phi0, final double errPhi0,
            final double CometNonGrav[], final double maxPrelSize, final double albedoPhot,
            final double errAlbedoPhot, final boolean photInversionSuccessful,
            final double cometNonGravHStateVectorRefErr[][], final boolean reliableSolution) {

        // Arrays, spectra, the aux data object and the transits are stored by reference, not
        // copied, so the caller and this object share them and a later change on either side is
        // seen by both. No argument is checked; nulls and out-of-range values are accepted.
        this.solutionId = solutionId;
        this.auxDataObject = auxDataObject;
        this.transits = transits;
        this.spinPeriod = spinPeriod;
        this.errSpinPeriod = errSpinPeriod;
        this.poleLong = poleLong;
        this.errPoleLong = errPoleLong;
        this.poleLat = poleLat;
        this.errPoleLat = errPoleLat;
        this.baRatio = baRatio;
        this.errBaRatio = errBaRatio;
        this.caRatio = caRatio;
        this.errCaRatio = errCaRatio;
        this.magPhaseSlope = magPhaseSlope;
        this.errMagPhaseSlope = errMagPhaseSlope;
        this.objSize = objSize;
        this.photInvSolResiduals = photInvSolResiduals;
        this.errObjSize = errObjSize;
        this.objDens = objDens;
        this.errObjDens = errObjDens;
        this.bpAveReflSpectrum = bpAveReflSpectrum;
        this.rpAveReflSpectrum = rpAveReflSpectrum;
        this.meanReflSpec = meanReflSpec;
        this.taxonomicClass = taxonomicClass;
        this.taxonomicClassProbability = taxonomicClassProbability;
        this.objMass = objMass;
        this.objMassErr = objMassErr;
        this.hStateVectorRef = hStateVectorRef;
        this.oscEpoch = oscEpoch;
        this.sourceId = sourceId;
        this.phi0 = phi0;
        this.errPhi0 = errPhi0;
        this.CometNonGrav = CometNonGrav;
        this.maxPrelSize = maxPrelSize;
        this.albedoPhot = albedoPhot;
        this.errAlbedoPhot = errAlbedoPhot;
        this.photInversionSuccessful = photInversionSuccessful;
        this.cometNonGravHStateVectorRefErr = cometNonGravHStateVectorRefErr;
        this.reliableSolution = reliableSolution;
    }

    /**
     *
     * Copy Constructor.
     *
     */
    public SsObjectImpl(final SsObject val) {

        // Shallow copy: the new object holds whatever references val's getters return. With this
        // class's getters those are val's own arrays, covariance rows and sub-objects, so the two
        // instances share them.
        this(val.getSolutionId(), val.getAuxDataObject(), val.getTransits(), val.getSpinPeriod(),
                val.getErrSpinPeriod(), val.getPoleLong(), val.getErrPoleLong(), val.getPoleLat(),
                val.getErrPoleLat(), val.getBaRatio(), val.getErrBaRatio(), val.getCaRatio(),
                val.getErrCaRatio(), val.getMagPhaseSlope(), val.getErrMagPhaseSlope(),
                val.getObjSize(), val.getPhotInvSolResiduals(), val.getErrObjSize(),
                val.getObjDens(), val.getErrObjDens(), val.getBpAveReflSpectrum(),
                val.getRpAveReflSpectrum(), val.getMeanReflSpec(), val.getTaxonomicClass(),
                val.getTaxonomicClassProbability(), val.getObjMass(), val.getObjMassErr(),
                val.getHStateVectorRef(), val.getOscEpoch(), val.getSourceId(), val.getPhi0(),
                val.getErrPhi0(), val.getCometNonGrav(), val.getMaxPrelSize(),
                val.getAlbedoPhot(), val.getErrAlbedoPhot(), val.getPhotInversionSuccessful(),
                val.getCometNonGravHStateVectorRefErr(), val.getReliableSolution());
    }

    /**
     *
     * Return a random long (uniformly distributed) with lower bound low and upper bound high
     *
     */
    private long getNextRandomLong(final long low, final long high) {
        // f lies in [0, 1). The expression equals low + f * (high - low) but never forms high -
        // low, which would overflow a long for the full range the callers pass (Long.MIN_VALUE to
        // Long.MAX_VALUE). Example: low 10, high 20, f 0.25 gives 5 + 10 - 2.5 = 12.5, returned as
        // 12.
        final float f = ran.nextFloat();
        // The arithmetic is done in float, so the result carries only about 24 significant bits,
        // and the cast to long truncates toward zero and clamps anything beyond the long range.
        // Full-range example: f 0.5 gives about 4.61e18 - 9.22e18 + 4.61e18, roughly 0.
        return (long) (f * high + low - f * low);
    }

    /**
     * Solution Identifier .
     */
    @Override
    public long getSolutionId() {

        return this.solutionId;
    }

    /**
     * Sets Solution Identifier .
     */
    @Override
    public void setSolutionId(final long solutionId) {

        this.solutionId = solutionId;
    }

    /**
     * Aux Data Field .
     */
    @Override
    public SsObjectAuxData getAuxDataObject() {

        return this.auxDataObject;
    }

    /**
     * Sets Aux Data Field .
     */
    @Override
    public void setAuxDataObject(final SsObjectAuxData auxDataObject) {

        this.auxDataObject = auxDataObject;
    }

    /**
     * Auxiliary data sub-structure .
     */
    @Override
    public SsoTransit[] getTransits() {

        // Returns the internal array itself, so changes made by the caller alter this object.
        return this.transits;
    }

    /**
     * Sets Auxiliary data sub-structure .
     */
    @Override
    public void setTransits(final SsoTransit transits[]) {

        // Keeps the caller's array itself; null is accepted, and later changes to the array are
        // seen here.
        this.transits = transits;
    }

    /**
     * Sidereal Spin period .
     */
    @Override
    public double getSpinPeriod() {

        return this.spinPeriod;
    }

    /**
     * Sets Sidereal Spin period .
     */
    @Override
    public void setSpinPeriod(final double spinPeriod) {

        this.spinPeriod = spinPeriod;
    }

    /**
     * Error Sidereal Spin period .
     */
    @Override
    public double getErrSpinPeriod() {

        return this.errSpinPeriod;
    }

    /**
     * Sets Error Sidereal Spin period .
     */
    @Override
    public void setErrSpinPeriod(final double errSpinPeriod) {

        this.errSpinPeriod = errSpinPeriod;
    }

    /**
     * longitude of the pole .
     */
    @Override
    public double getPoleLong() {

        return this.poleLong;
    }

    /**
     * Sets longitude of the pole .
     */
    @Override
    public void setPoleLong(final double poleLong) {

        this.poleLong = poleLong;
    }

    /**
     * Error longitude of the pole .
     */
    @Override
    public double getErrPoleLong() {

        return this.errPoleLong;
    }

    /**
     * Sets Error longitude of the pole .
     */
    @Override
    public void setErrPoleLong(final double errPoleLong) {

        this.errPoleLong = errPoleLong;
    }

    /**
     * latitude of the pole .
     */
    @Override
    public double getPoleLat() {

        return this.poleLat;
    }

    /**
     * Sets latitude of the pole .
     */
    @Override
    public void setPoleLat(final double poleLat) {

        this.poleLat = poleLat;
    }

    /**
     * Error latitude of the pole .
     */
    @Override
    public double getErrPoleLat() {

        return this.errPoleLat;
    }

    /**
     * Sets Error latitude of the pole .
     */
    @Override
    public void setErrPoleLat(final double errPoleLat) {

        this.errPoleLat = errPoleLat;
    }

    /**
     * ratio b axis and a axis of ellipsoid .
     */
    @Override
    public double getBaRatio() {

        return this.baRatio;
    }

    /**
     * Sets ratio b axis and a axis of ellipsoid .
     */
    @Override
    public void setBaRatio(final double baRatio) {

        this.baRatio = baRatio;
    }

    /**
     * error b axis and a axis of ellipsoid .
     */
    @Override
    public double getErrBaRatio() {

        return this.errBaRatio;
    }

    /**
     * Sets error b axis and a axis of ellipsoid .
     */
    @Override
    public void setErrBaRatio(final double errBaRatio) {

        this.errBaRatio = errBaRatio;
    }

    /**
     * ratio c axis and a axis of ellipsoid .
     */
    @Override
    public double getCaRatio() {

        return this.caRatio;
    }

    /**
     * Sets ratio c axis and a axis of ellipsoid .
     */
    @Override
    public void setCaRatio(final double caRatio) {

        this.caRatio = caRatio;
    }

    /**
     * error c axis and a axis of ellipsoid .
     */
    @Override
    public double getErrCaRatio() {

        return this.errCaRatio;
    }

    /**
     * Sets error c axis and a axis of ellipsoid .
     */
    @Override
    public void setErrCaRatio(final double errCaRatio) {

        this.errCaRatio = errCaRatio;
    }

    /**
     * IAU Magnitude Phase slope parameter.
     *
     */
    @Override
    public double getMagPhaseSlope() {

        return this.magPhaseSlope;
    }

    /**
     * Sets IAU Magnitude Phase slope parameter.
     *
     */
    @Override
    public void setMagPhaseSlope(final double magPhaseSlope) {

        this.magPhaseSlope = magPhaseSlope;
    }

    /**
     * IAU Magnitude Phase slope parameter. error.
     *
     */
    @Override
    public double getErrMagPhaseSlope() {

        return this.errMagPhaseSlope;
    }

    /**
     * Sets IAU Magnitude Phase slope parameter. error.
     *
     */
    @Override
    public void setErrMagPhaseSlope(final double errMagPhaseSlope) {

        this.errMagPhaseSlope = errMagPhaseSlope;
    }

    /**
     * Estimate of the object mean diameter. .
     */
    @Override
    public double getObjSize() {

        return this.objSize;
    }

    /**
     * Sets Estimate of the object mean diameter. .
     */
    @Override
    public void setObjSize(final double objSize) {

        this.objSize = objSize;
    }

    /**
     * Residual in the photometric inversion solution. This is the value of the L2 norm of the
                     observed minus simulated photometry divided by the L2 norm of the simulated data.
.
     */
    @Override
    public double getPhotInvSolResiduals() {

        return this.photInvSolResiduals;
    }

    /**
     * Sets Residual in the photometric inversion solution. This is the value of the L2 norm of the
                     observed minus simulated photometry divided by the L2 norm of the simulated data.
.
     */
    @Override
    public void setPhotInvSolResiduals(final double photInvSolResiduals) {

        this.photInvSolResiduals = photInvSolResiduals;
    }

    /**
     * Error Estimate of the object mean diameter. Estimate obtaining by propagating the photometric noise. .
     */
    @Override
    public double getErrObjSize() {

        return this.errObjSize;
    }

    /**
     * Sets Error Estimate of the object mean diameter. Estimate obtaining by propagating the photometric noise. .
     */
    @Override
    public void setErrObjSize(final double errObjSize) {

        this.errObjSize = errObjSize;
    }

    /**
     * Object Density. Assumed Asteroid.
     */
    @Override
    public double getObjDens() {

        return this.objDens;
    }

    /**
     * Sets Object Density. Assumed Asteroid.
     */
    @Override
    public void setObjDens(final double objDens) {

        this.objDens = objDens;
    }

    /**
     * Object Density Error. Assumed Asteroid.
     */
    @Override
    public double getErrObjDens() {

        return this.errObjDens;
    }

    /**
     * Sets Object Density Error. Assumed Asteroid.
     */
    @Override
    public void setErrObjDens(final double errObjDens) {

        this.errObjDens = errObjDens;
    }

    /**
     * Average BP Reflectance Spectrum. .
     */
    @Override
    public Spectrum getBpAveReflSpectrum() {

        return this.bpAveReflSpectrum;
    }

    /**
     * Sets Average BP Reflectance Spectrum. .
     */
    @Override
    public void setBpAveReflSpectrum(final Spectrum bpAveReflSpectrum) {

        this.bpAveReflSpectrum = bpAveReflSpectrum;
    }

    /**
     * Average RP Reflectance Spectrum. .
     */
    @Override
    public Spectrum getRpAveReflSpectrum() {

        return this.rpAveReflSpectrum;
    }

    /**
     * Sets Average RP Reflectance Spectrum. .
     */
    @Override
    public void setRpAveReflSpectrum(final Spectrum rpAveReflSpectrum) {

        this.rpAveReflSpectrum = rpAveReflSpectrum;
    }

    /**
     * Mean Reflectance Spectrum.
     *
     */
    @Override
    public Spectrum getMeanReflSpec() {

        return this.meanReflSpec;
    }

    /**
     * Sets Mean Reflectance Spectrum.
     *
     */
    @Override
    public void setMeanReflSpec(final Spectrum meanReflSpec) {

        this.meanReflSpec = meanReflSpec;
    }

    /**
     * Taxonomic Class.
     *
     */
    @Override
    public String getTaxonomicClass() {

        return this.taxonomicClass;
    }

    /**
     * Sets Taxonomic Class.
     *
     */
    @Override
    public void setTaxonomicClass(final String taxonomicClass) {

        this.taxonomicClass = taxonomicClass;
    }

    /**
     * Probabilities of most probable taxonomic class
     * , sorted by decreasing probability.                    default 0 <= x <= 100.
     */
    @Override
    public double[] getTaxonomicClassProbability() {

        // Returns the internal array itself, so changes made by the caller alter this object.
        return this.taxonomicClassProbability;
    }

    /**
     * Sets Probabilities of most probable taxonomic class
     * , sorted by decreasing probability.                    default 0 <= x <= 100.
     */
    @Override
    public void setTaxonomicClassProbability(final double taxonomicClassProbability[]) {

        // Keeps the caller's array itself; null and empty arrays are accepted without any range
        // check.
        this.taxonomicClassProbability = taxonomicClassProbability;
    }

    /**
     * mass of the object.                            min default 1e10
                               max default 1e22
.
     */
    @Override
    public double getObjMass() {

        return this.objMass;
    }

    /**
     * Sets mass of the object.                            min default 1e10
                               max default 1e22
.
     */
    @Override
    public void setObjMass(final double objMass) {

        this.objMass = objMass;
    }

    /**
     * Error Mass of the object.                      min default 1e10
                               max default 1e22
.
     */
    @Override
    public double getObjMassErr() {

        return this.objMassErr;
    }

    /**
     * Sets Error Mass of the object.                      min default 1e10
                               max default 1e22
.
     */
    @Override
    public void setObjMassErr(final double objMassErr) {

        this.objMassErr = objMassErr;
    }

    /**
     * state vector position origin &amp; velocities for heliocentric coordinates J2000
eclipitc x,y,z,vx,vy, vz, at the reference epoch.
     */
    @Override
    public double[] getHStateVectorRef() {

        return this.hStateVectorRef;
    }

    /**
     * Sets state vector position origin &amp; velocities for heliocentric coordinates J2000
eclipitc x,y,z,vx,vy, vz, at the reference epoch.
     */
    @Override
    public void setHStateVectorRef(final double hStateVectorRef[]) {

        // Keeps the caller's array itself; its length is not checked against the six documented
        // components.
        this.hStateVectorRef = hStateVectorRef;
    }

    /**
     * Oscullation epoch of the solution.
     *
     */
    @Override
    public double getOscEpoch() {

        return this.oscEpoch;
    }

    /**
     * Sets Oscullation epoch of the solution.
     *
     */
    @Override
    public void setOscEpoch(final double oscEpoch) {

        this.oscEpoch = oscEpoch;
    }

    /**
     * Source identifier.                           .
     *
     */
    @Override
    public long getSourceId() {

        return this.sourceId;
    }

    /**
     * Sets Source identifier.                           .
     *
     */
    @Override
    public void setSourceId(final long sourceId) {

        this.sourceId = sourceId;
    }

    /**
     * startup linear phase coefficient.,            min default 0.0
                               max default 1.0
.
     */
    @Override
    public double getPhi0() {

        return this.phi0;
    }

    /**
     * Sets startup linear phase coefficient.,            min default 0.0
                               max default 1.0
.
     */
    @Override
    public void setPhi0(final double phi0) {

        this.phi0 = phi0;
    }

    /**
     * error of startup linear phase coefficient.   min default 0.0
                               max default 1.0
.
     */
    @Override
    public double getErrPhi0() {

        return this.errPhi0;
    }

    /**
     * Sets error of startup linear phase coefficient.   min default 0.0
                               max default 1.0
.
     */
    @Override
    public void setErrPhi0(final double errPhi0) {

        this.errPhi0 = errPhi0;
    }

    /**
     * parameters of non-gravitational phenomena.
    component are perpendicular to the plane of the orbit,            default 0.0.
     */
    @Override
    public double[] getCometNonGrav() {

        return this.CometNonGrav;
    }

    /**
     * Sets parameters of non-gravitational phenomena.
    component are perpendicular to the plane of the orbit,            default 0.0.
     */
    @Override
    public void setCometNonGrav(final double CometNonGrav[]) {

        // Keeps the caller's array itself; null is accepted and skipped by the range check.
        this.CometNonGrav = CometNonGrav;
    }

    /**
     * Maximum difference in size of the object estimated using the
        photometric inversion, divided by the size of the object estimated
        using the parameter solution. e.g., if maxPrelSize=0.3, then
        the photometric inversion seem to suggests that the object may
        be 30% bigger .
     */
    @Override
    public double getMaxPrelSize() {

        return this.maxPrelSize;
    }

    /**
     * Sets Maximum difference in size of the object estimated using the
        photometric inversion, divided by the size of the object estimated
        using the parameter solution. e.g., if maxPrelSize=0.3, then
        the photometric inversion seem to suggests that the object may
        be 30% bigger .
     */
    @Override
    public void setMaxPrelSize(final double maxPrelSize) {

        this.maxPrelSize = maxPrelSize;
    }

    /**
     * albedo.                             min default 0.0
                               max default 1.0
.
     */
    @Override
    public double getAlbedoPhot() {

        return this.albedoPhot;
    }

    /**
     * Sets albedo.                             min default 0.0
                               max default 1.0
.
     */
    @Override
    public void setAlbedoPhot(final double albedoPhot) {

        this.albedoPhot = albedoPhot;
    }

    /**
     * error of albedo                               min default 0.0
                               max default 1.0
.
     */
    @Override
    public double getErrAlbedoPhot() {

        return this.errAlbedoPhot;
    }

    /**
     * Sets error of albedo                               min default 0.0
                               max default 1.0
.
     */
    @Override
    public void setErrAlbedoPhot(final double errAlbedoPhot) {

        this.errAlbedoPhot = errAlbedoPhot;
    }

    /**
     * set to <b>true</b> when the photometric inversion solution is acceptable.
        The default value is <b>false</b>.
     */
    @Override
    public boolean getPhotInversionSuccessful() {

        return this.photInversionSuccessful;
    }

    /**
     * Sets set to <b>true</b> when the photometric inversion solution is acceptable.
        The default value is <b>false</b>.
     */
    @Override
    public void setPhotInversionSuccessful(final boolean photInversionSuccessful) {

        this.photInversionSuccessful = photInversionSuccessful;
    }

    /**
     * covariance matrix                 .
     */
    @Override
    public double[][] getCometNonGravHStateVectorRefErr() {

        return this.cometNonGravHStateVectorRefErr;
    }

    /**
     * Sets covariance matrix                 .
     */
    @Override
    public void setCometNonGravHStateVectorRefErr(
            final double cometNonGravHStateVectorRefErr[][]) {

        // Keeps the caller's 2-D array and its rows by reference; no shape is enforced.
        this.cometNonGravHStateVectorRefErr = cometNonGravHStateVectorRefErr;
    }

    /**
     * set to <b>true</b> for solution(s) retained for sso results.
     The default value is <b>false</b>.
     */
    @Override
    public boolean getReliableSolution() {

        return this.reliableSolution;
    }

    /**
     * Sets set to <b>true</b> for solution(s) retained for sso results.
     The default value is <b>false</b>.
     */
    @Override
    public void setReliableSolution(final boolean reliableSolution) {

        this.reliableSolution = reliableSolution;
    }

    /**
     * Returns minimal allowed values for the following parameters.
     *
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        // A new map on each call, so callers may change it freely. Keys are field names and match
        // the keys used in getParamOutOfRangeValues. The bounds here repeat the literal thresholds
        // tested there, so a bound changed in one place must be changed in the other. For array
        // fields the bound applies to each element. Fields with no key here (spinPeriod, oscEpoch,
        // maxPrelSize, hStateVectorRef and the sub-structures) have no lower bound.
        final Map<String, Double> params = new HashMap<String, Double>();

        params.put("errSpinPeriod", 0.0);
        params.put("poleLong", 0.0);
        params.put("errPoleLong", 0.0);
        params.put("poleLat", 0.0);
        params.put("errPoleLat", 0.0);
        params.put("baRatio", 0.0);
        params.put("errBaRatio", 0.0);
        params.put("caRatio", 0.0);
        params.put("errCaRatio", 0.0);
        params.put("magPhaseSlope", 0.0);
        params.put("errMagPhaseSlope", 0.0);
        params.put("objSize", 0.0);
        params.put("photInvSolResiduals", 0.0);
        params.put("errObjSize", 0.0);
        params.put("objDens", 0.0);
        params.put("errObjDens", 0.0);
        params.put("taxonomicClassProbability", 0.0);
        params.put("objMass", 1.0e10);
        params.put("objMassErr", 1.0e10);
        params.put("phi0", 0.0);
        params.put("errPhi0", 0.0);
        params.put("CometNonGrav", 0.0);
        params.put("albedoPhot", 0.0);
        params.put("errAlbedoPhot", 0.0);

        return params;
    }

    /**
     * Returns maximal allowed values for the following parameters.
     *
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        // Only these keys carry an upper bound. Fields with a minimum but no entry here, such as
        // errSpinPeriod, magPhaseSlope, objSize and CometNonGrav, are checked only from below. The
        // same duplication of thresholds as in the minimum map applies.
        final Map<String, Double> params = new HashMap<String, Double>();

        params.put("poleLong", 360.0);
        params.put("errPoleLong", 360.0);
        params.put("poleLat", 90.0);
        params.put("errPoleLat", 90.0);
        params.put("baRatio", 1.0);
        params.put("errBaRatio", 1.0);
        params.put("caRatio", 1.0);
        params.put("errCaRatio", 1.0);
        params.put("photInvSolResiduals", 1.0);
        params.put("objDens", 50.0);
        params.put("errObjDens", 10.0);
        params.put("taxonomicClassProbability", 100.0);
        params.put("objMass", 1.0e22);
        params.put("objMassErr", 1.0e22);
        params.put("phi0", 1.0);
        params.put("errPhi0", 1.0);
        params.put("albedoPhot", 1.0);
        params.put("errAlbedoPhot", 1.0);

        return params;
    }

    /**
     * Returns out of range values among all parameters.
     *
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        // Maps each field outside the bounds of getParamMinValues and getParamMaxValues to its
        // offending value; an empty map means nothing was found. Comparisons are strict, so a
        // value equal to a bound passes, and NaN passes every test and is never reported.
        final Map<String, Double> params = new HashMap<String, Double>();

        /* handle sub-structures */
        if (this.auxDataObject != null) {
            // Entries from the aux data and the three spectra get the field name and a dot as
            // prefix, so they never clash with this object's own keys. The sub-structure's method
            // is called again for every key, so it has to return the same entries each time.
            for (final String key : this.auxDataObject.getParamOutOfRangeValues().keySet()) {
                params.put("auxDataObject." + key,
                        this.auxDataObject.getParamOutOfRangeValues().get(key));
            }
        }

        // Transit entries are stored without a prefix. When several transits report the same key,
        // only the value from the highest index remains. A transit key equal to one of this
        // object's field names is replaced if the later field check also fires. Null elements are
        // skipped.
        if (this.transits != null) {
            for (int i = 0; i < this.transits.length; i++) {
                if (this.transits[i] != null) {
                    for (final String key : this.transits[i].getParamOutOfRangeValues().keySet()) {
                        params.put(key, this.transits[i].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }

        if (this.errSpinPeriod < 0.0) {
            params.put("errSpinPeriod", this.errSpinPeriod);
        }

        // Each bounded scalar gets a lower and an upper test on the same key. A value can fail at
        // most one of them, so at most one entry per field is written.
        if (this.poleLong < 0.0) {
            params.put("poleLong", this.poleLong);
        }

        if (this.poleLong > 360.0) {
            params.put("poleLong", this.poleLong);
        }

        if (this.errPoleLong < 0.0) {
            params.put("errPoleLong", this.errPoleLong);
        }

        if (this.errPoleLong > 360.0) {
            params.put("errPoleLong", this.errPoleLong);
        }

        if (this.poleLat < 0.0) {
            params.put("poleLat", this.poleLat);
        }

        if (this.poleLat > 90.0) {
            params.put("poleLat", this.poleLat);
        }

        if (this.errPoleLat < 0.0) {
            params.put("errPoleLat", this.errPoleLat);
        }

        if (this.errPoleLat > 90.0) {
            params.put("errPoleLat", this.errPoleLat);
        }

        if (this.baRatio < 0.0) {
            params.put("baRatio", this.baRatio);
        }

        if (this.baRatio > 1.0) {
            params.put("baRatio", this.baRatio);
        }

        if (this.errBaRatio < 0.0) {
            params.put("errBaRatio", this.errBaRatio);
        }

        if (this.errBaRatio > 1.0) {
            params.put("errBaRatio", this.errBaRatio);
        }

        if (this.caRatio < 0.0) {
            params.put("caRatio", this.caRatio);
        }

        if (this.caRatio > 1.0) {
            params.put("caRatio", this.caRatio);
        }

        if (this.errCaRatio < 0.0) {
            params.put("errCaRatio", this.errCaRatio);
        }

        if (this.errCaRatio > 1.0) {
            params.put("errCaRatio", this.errCaRatio);
        }

        if (this.magPhaseSlope < 0.0) {
            params.put("magPhaseSlope", this.magPhaseSlope);
        }

        if (this.errMagPhaseSlope < 0.0) {
            params.put("errMagPhaseSlope", this.errMagPhaseSlope);
        }

        if (this.objSize < 0.0) {
            params.put("objSize", this.objSize);
        }

        if (this.photInvSolResiduals < 0.0) {
            params.put("photInvSolResiduals", this.photInvSolResiduals);
        }

        if (this.photInvSolResiduals > 1.0) {
            params.put("photInvSolResiduals", this.photInvSolResiduals);
        }

        if (this.errObjSize < 0.0) {
            params.put("errObjSize", this.errObjSize);
        }

        if (this.objDens < 0.0) {
            params.put("objDens", this.objDens);
        }

        if (this.objDens > 50.0) {
            params.put("objDens", this.objDens);
        }

        if (this.errObjDens < 0.0) {
            params.put("errObjDens", this.errObjDens);
        }

        if (this.errObjDens > 10.0) {
            params.put("errObjDens", this.errObjDens);
        }

        /* handle sub-structures */
        if (this.bpAveReflSpectrum != null) {
            for (final String key : this.bpAveReflSpectrum.getParamOutOfRangeValues().keySet()) {
                params.put("bpAveReflSpectrum." + key,
                        this.bpAveReflSpectrum.getParamOutOfRangeValues().get(key));
            }
        }

        /* handle sub-structures */
        if (this.rpAveReflSpectrum != null) {
            for (final String key : this.rpAveReflSpectrum.getParamOutOfRangeValues().keySet()) {
                params.put("rpAveReflSpectrum." + key,
                        this.rpAveReflSpectrum.getParamOutOfRangeValues().get(key));
            }
        }

        /* handle sub-structures */
        if (this.meanReflSpec != null) {
            for (final String key : this.meanReflSpec.getParamOutOfRangeValues().keySet()) {
                params.put("meanReflSpec." + key,
                        this.meanReflSpec.getParamOutOfRangeValues().get(key));
            }
        }

        // An array reports at most one entry under its field name, because each failing element
        // overwrites the previous one. The upper-bound loop runs after the lower-bound loop, so an
        // element above 100 wins over a negative one. Example: {-5, 40, 150} yields
        // taxonomicClassProbability = 150.
        if (this.taxonomicClassProbability != null) {
            for (int i = 0; i < this.taxonomicClassProbability.length; i++) {
                if (this.taxonomicClassProbability[i] < 0.0) {
                    params.put("taxonomicClassProbability", this.taxonomicClassProbability[i]);
                }
            }
        }

        if (this.taxonomicClassProbability != null) {
            for (int i = 0; i < this.taxonomicClassProbability.length; i++) {
                if (this.taxonomicClassProbability[i] > 100.0) {
                    params.put("taxonomicClassProbability", this.taxonomicClassProbability[i]);
                }
            }
        }

        if (this.objMass < 1.0e10) {
            params.put("objMass", this.objMass);
        }

        if (this.objMass > 1.0e22) {
            params.put("objMass", this.objMass);
        }

        if (this.objMassErr < 1.0e10) {
            params.put("objMassErr", this.objMassErr);
        }

        if (this.objMassErr > 1.0e22) {
            params.put("objMassErr", this.objMassErr);
        }

        if (this.phi0 < 0.0) {
            params.put("phi0", this.phi0);
        }

        if (this.phi0 > 1.0) {
            params.put("phi0", this.phi0);
        }

        if (this.errPhi0 < 0.0) {
            params.put("errPhi0", this.errPhi0);
        }

        if (this.errPhi0 > 1.0) {
            params.put("errPhi0", this.errPhi0);
        }

        // Only negative elements are reported; CometNonGrav has no upper bound.
        if (this.CometNonGrav != null) {
            for (int i = 0; i < this.CometNonGrav.length; i++) {
                if (this.CometNonGrav[i] < 0.0) {
                    params.put("CometNonGrav", this.CometNonGrav[i]);
                }
            }
        }

        if (this.albedoPhot < 0.0) {
            params.put("albedoPhot", this.albedoPhot);
        }

        if (this.albedoPhot > 1.0) {
            params.put("albedoPhot", this.albedoPhot);
        }

        if (this.errAlbedoPhot < 0.0) {
            params.put("errAlbedoPhot", this.errAlbedoPhot);
        }

        if (this.errAlbedoPhot > 1.0) {
            params.put("errAlbedoPhot", this.errAlbedoPhot);
        }

        return params;
    }

    /**
     * Fill SsObject with random values.
     *
     */
    @Override
    public void fillWithRandomValues() {

        // The full long range is passed; getNextRandomLong avoids the overflow that high - low
        // would cause here.
        this.solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // Sub-structures are rebuilt rather than refilled in place, so this object drops its
        // previous aux data, spectra and arrays, while other holders of them keep theirs.
        this.auxDataObject = new SsObjectAuxDataImpl();
        this.auxDataObject.fillWithRandomValues();

        // Length zero, so the loop body never runs and transits stays empty; the loop only takes
        // effect if the length is raised.
        this.transits = new SsoTransit[0];
        for (int i = 0; i < this.transits.length; i++) {
            this.transits[i] = new SsoTransitImpl();
            this.transits[i].fillWithRandomValues();
        }

        // nextFloat is in [0, 1), so "ran.nextFloat() * span + min" gives a value in [min, min +
        // span). Every scalar drawn this way lies inside the bounds of getParamMinValues and
        // getParamMaxValues, so a filled object's own fields produce no out-of-range entries.
        this.spinPeriod = ran.nextFloat() * 1.0 + 0.0;

        // A span of 0.0 always yields exactly 0.0, which meets this field's lower bound of 0. The
        // same holds for magPhaseSlope, errMagPhaseSlope, objSize, errObjSize and the CometNonGrav
        // elements.
        this.errSpinPeriod = ran.nextFloat() * 0.0 + 0.0;

        this.poleLong = ran.nextFloat() * 360.0 + 0.0;

        this.errPoleLong = ran.nextFloat() * 360.0 + 0.0;

        this.poleLat = ran.nextFloat() * 90.0 + 0.0;

        this.errPoleLat = ran.nextFloat() * 90.0 + 0.0;

        this.baRatio = ran.nextFloat() * 1.0 + 0.0;

        this.errBaRatio = ran.nextFloat() * 1.0 + 0.0;

        this.caRatio = ran.nextFloat() * 1.0 + 0.0;

        this.errCaRatio = ran.nextFloat() * 1.0 + 0.0;

        this.magPhaseSlope = ran.nextFloat() * 0.0 + 0.0;

        this.errMagPhaseSlope = ran.nextFloat() * 0.0 + 0.0;

        this.objSize = ran.nextFloat() * 0.0 + 0.0;

        this.photInvSolResiduals = ran.nextFloat() * 1.0 + 0.0;

        this.errObjSize = ran.nextFloat() * 0.0 + 0.0;

        this.objDens = ran.nextFloat() * 50.0 + 0.0;

        this.errObjDens = ran.nextFloat() * 10.0 + 0.0;

        this.bpAveReflSpectrum = new SpectrumImpl();
        this.bpAveReflSpectrum.fillWithRandomValues();

        this.rpAveReflSpectrum = new SpectrumImpl();
        this.rpAveReflSpectrum.fillWithRandomValues();

        this.meanReflSpec = new SpectrumImpl();
        this.meanReflSpec.fillWithRandomValues();

        // A random long written in decimal, so any digit string with an optional minus sign can
        // appear here.
        this.taxonomicClass = String.valueOf(ran.nextLong());

        // Empty, like transits, so the probability checks find no element to test.
        this.taxonomicClassProbability = new double[0];
        for (int i = 0; i < this.taxonomicClassProbability.length; i++) {
            this.taxonomicClassProbability[i] = ran.nextFloat() * 100.0 + 0.0;
        }

        // Drawn in [1e10, 1e22), inside the objMass bounds. nextFloat returns multiples of 2^-24,
        // so the drawn masses come in steps of about 6e14.
        this.objMass = ran.nextFloat() * (1.0e22 - 1.0e10) + 1.0e10;

        this.objMassErr = ran.nextFloat() * (1.0e22 - 1.0e10) + 1.0e10;

        // Six entries, one each for x, y, z, vx, vy and vz as documented on the field, each in [0,
        // 1).
        this.hStateVectorRef = new double[6];
        for (int i = 0; i < this.hStateVectorRef.length; i++) {
            this.hStateVectorRef[i] = ran.nextFloat();
        }

        this.oscEpoch = ran.nextFloat();

        this.sourceId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        this.phi0 = ran.nextFloat() * 1.0 + 0.0;

        this.errPhi0 = ran.nextFloat() * 1.0 + 0.0;

        // Three elements, all 0.0.
        this.CometNonGrav = new double[3];
        for (int i = 0; i < this.CometNonGrav.length; i++) {
            this.CometNonGrav[i] = ran.nextFloat() * 0.0 + 0.0;
        }

        this.maxPrelSize = ran.nextFloat();

        this.albedoPhot = ran.nextFloat() * 1.0 + 0.0;

        this.errAlbedoPhot = ran.nextFloat() * 1.0 + 0.0;

        this.photInversionSuccessful = ran.nextBoolean();

        // 9 by 9, matching the 3 CometNonGrav entries plus the 6 hStateVectorRef entries filled
        // above; each entry is drawn separately in [0, 1).
        this.cometNonGravHStateVectorRefErr = new double[9][9];
        for (int i = 0; i < this.cometNonGravHStateVectorRefErr.length; i++) {
            for (int j = 0; j < this.cometNonGravHStateVectorRefErr[i].length; j++) {
                this.cometNonGravHStateVectorRefErr[i][j] = ran.nextFloat();
            }
        }

        this.reliableSolution = ran.nextBoolean();

    }

    /**
     * Returns a String representation for SsObject:
     * truncate array and super-array content.
     */
    @Override
    public String toString() {

        // Arrays are cut to their first 20 elements, null fields print as "null", and sub-objects
        // print through their own toString.
        final StringBuilder sb = new StringBuilder();

        sb.append("SsObjectImpl [");

        sb.append("solutionId=");
        sb.append(this.solutionId);
        sb.append(",auxDataObject=");
        sb.append(this.auxDataObject);
        sb.append(",transits=");
        // Using the smaller of the length and 20 keeps short arrays whole; a 30-element array
        // prints only its first 20.
        sb.append((this.transits != null) ? Arrays.toString(Arrays.copyOf(this.transits, Math
                .min(this.transits.length, 20))) : null);
        sb.append(",spinPeriod=");
        sb.append(this.spinPeriod);
        sb.append(",errSpinPeriod=");
        sb.append(this.errSpinPeriod);
        sb.append(",poleLong=");
        sb.append(this.poleLong);
        sb.append(",errPoleLong=");
        sb.append(this.errPoleLong);
        sb.append(",poleLat=");
        sb.append(this.poleLat);
        sb.append(",errPoleLat=");
        sb.append(this.errPoleLat);
        sb.append(",baRatio=");
        sb.append(this.baRatio);
        sb.append(",errBaRatio=");
        sb.append(this.errBaRatio);
        sb.append(",caRatio=");
        sb.append(this.caRatio);
        sb.append(",errCaRatio=");
        sb.append(this.errCaRatio);
        sb.append(",magPhaseSlope=");
        sb.append(this.magPhaseSlope);
        sb.append(",errMagPhaseSlope=");
        sb.append(this.errMagPhaseSlope);
        sb.append(",objSize=");
        sb.append(this.objSize);
        sb.append(",photInvSolResiduals=");
        sb.append(this.photInvSolResiduals);
        sb.append(",errObjSize=");
        sb.append(this.errObjSize);
        sb.append(",objDens=");
        sb.append(this.objDens);
        sb.append(",errObjDens=");
        sb.append(this.errObjDens);
        sb.append(",bpAveReflSpectrum=");
        sb.append(this.bpAveReflSpectrum);
        sb.append(",rpAveReflSpectrum=");
        sb.append(this.rpAveReflSpectrum);
        sb.append(",meanReflSpec=");
        sb.append(this.meanReflSpec);
        sb.append(",taxonomicClass=");
        sb.append(this.taxonomicClass);
        sb.append(",taxonomicClassProbability=");
        sb.append((this.taxonomicClassProbability != null) ? Arrays.toString(Arrays.copyOf(
                this.taxonomicClassProbability, Math.min(this.taxonomicClassProbability.length, 20)))
                : null);
        sb.append(",objMass=");
        sb.append(this.objMass);
        sb.append(",objMassErr=");
        sb.append(this.objMassErr);
        sb.append(",hStateVectorRef=");
        sb.append((this.hStateVectorRef != null) ? Arrays.toString(Arrays.copyOf(
                this.hStateVectorRef, Math.min(this.hStateVectorRef.length, 20))) : null);
        sb.append(",oscEpoch=");
        sb.append(this.oscEpoch);
        sb.append(",sourceId=");
        sb.append(this.sourceId);
        sb.append(",phi0=");
        sb.append(this.phi0);
        sb.append(",errPhi0=");
        sb.append(this.errPhi0);
        sb.append(",CometNonGrav=");
        sb.append((this.CometNonGrav != null) ? Arrays.toString(Arrays.copyOf(this.CometNonGrav,
                Math.min(this.CometNonGrav.length, 20))) : null);
        sb.append(",maxPrelSize=");
        sb.append(this.maxPrelSize);
        sb.append(",albedoPhot=");
        sb.append(this.albedoPhot);
        sb.append(",errAlbedoPhot=");
        sb.append(this.errAlbedoPhot);
        sb.append(",photInversionSuccessful=");
        sb.append(this.photInversionSuccessful);
        sb.append(",cometNonGravHStateVectorRefErr=");
        // Only the first 20 rows are kept. Each row is a double[] printed with the default Object
        // toString, so the text shows type and hash code for each row, not its numbers.
        sb.append((this.cometNonGravHStateVectorRefErr != null) ? Arrays.asList(this.cometNonGravHStateVectorRefErr)
                .subList(0, Math.min(this.cometNonGravHStateVectorRefErr.length, 20)) : null);
        sb.append(",reliableSolution=");
        sb.append(this.reliableSolution);

        sb.append("]");

        return sb.toString();
    }
}
