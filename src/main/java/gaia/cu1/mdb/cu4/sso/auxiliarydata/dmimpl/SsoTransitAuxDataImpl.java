/*
 * Holds one transit's auxiliary values for a solar system object: positions and distances as
 * doubles, angles, magnitudes and velocities as floats, two state vectors, and a
 * partial-derivative matrix with row and column order arrays. The constructors and setters store
 * values and array references as given, with no checks. Range limits for sixteen of the values
 * appear three times: in the min map, in the max map, and hardcoded again in the out-of-range
 * check. Those three must be edited together. fillWithRandomValues fills every field from one
 * static Random, inside those limits where limits exist, so it can make sample instances.
 */
package gaia.cu1.mdb.cu4.sso.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dm.SsoTransitAuxData;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SsoTransitAuxDataImpl extends GaiaRootImpl implements SsoTransitAuxData, Serializable {

	/**
	 * Data model version string and the class that holds the model-wide version; kept as public
	 * constants so other code can read them without an instance.
	 */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// Sets the serial versionUID to a fixed value
	public static final long serialVersionUID = 1L;

	/**
	 * One Random is shared by all instances and unseeded, so fillWithRandomValues gives different
	 * values on each run. java.util.Random can be called from several threads, though they contend
	 * for it.
	 */
	static Random ran = new Random();

	/**
	 * Returns a value between start and end by linear interpolation, r*end + (1-r)*start, with r
	 * drawn from [0,1). Because r is a float, the sum is computed in float precision and then
	 * truncated toward zero. Narrow bounds give whole numbers, but bounds such as Long.MIN_VALUE
	 * and Long.MAX_VALUE keep only about seven significant digits.
	 */
	private long getNextRandomLong(long start, long end) {
		float r = ran.nextFloat();
		// Example with start 6, end 100 and r 0.5: 50 + 6 - 3 = 53. As r approaches 1 the value
		// approaches end, so small ranges return at most end - 1 after truncation.
		return (long)(r*end+start-r*start);
	}

	// parameter declaration
	protected long solutionId;
	protected double helioRA;
	protected double helioDec;
	protected double helioDist;
	protected double gaiaAppRA;
	protected double gaiaAppDec;
	protected double gaiaDist;
	protected float posUncertainty;
	protected float sepLong;
	protected float sepLat;
	protected float sspLong;
	protected float sspLat;
	protected float nppAngle;
	protected float vMag;
	protected float phaseAng;
	protected float solarElong;
	protected float appRadius;
	protected float muRA;
	protected float muDEC;
	protected float rv;
	protected float rvc;
	protected float berv;
	protected float rvs;
	/**
	 * The state vectors and derivative arrays are held by reference. Callers that change an array
	 * after passing it in also change this object's data.
	 */
	protected double[] hStateVector;
	protected double[] gStateVector;
	/**
	 * Treated as valid from 6 to 100 inclusive by the range maps and the out-of-range check.
	 * Nothing here ties it to the actual size of partialDeriv.
	 */
	protected short nParamPD;
	/**
	 * fillWithRandomValues builds this as 3 rows of 20. orderColumnPD then gets 3 entries and
	 * orderRowPD gets 20, matching those two dimensions.
	 */
	protected double[][] partialDeriv;
	protected long[] orderColumnPD;
	protected long[] orderRowPD;

	/**
	 * Default constructor.
	 */
	public SsoTransitAuxDataImpl() {
		// Leaves every numeric field at zero and every array at null. toString handles the null
		// arrays. A zero nParamPD is below its minimum of 6, so getParamOutOfRangeValues reports
		// it.
		super();
	}

	/**
	 * Full constructor.
	 * @param solutionId
	 * @param helioRA
	 * @param helioDec
	 * @param helioDist
	 * @param gaiaAppRA
	 * @param gaiaAppDec
	 * @param gaiaDist
	 * @param posUncertainty
	 * @param sepLong
	 * @param sepLat
	 * @param sspLong
	 * @param sspLat
	 * @param nppAngle
	 * @param vMag
	 * @param phaseAng
	 * @param solarElong
	 * @param appRadius
	 * @param muRA
	 * @param muDEC
	 * @param rv
	 * @param rvc
	 * @param berv
	 * @param rvs
	 * @param hStateVector
	 * @param gStateVector
	 * @param nParamPD
	 * @param partialDeriv
	 * @param orderColumnPD
	 * @param orderRowPD
	 */
	public SsoTransitAuxDataImpl(long solutionId, double helioRA, double helioDec, double helioDist, double gaiaAppRA, double gaiaAppDec, double gaiaDist, float posUncertainty, float sepLong, float sepLat, float sspLong, float sspLat, float nppAngle, float vMag, float phaseAng, float solarElong, float appRadius, float muRA, float muDEC, float rv, float rvc, float berv, float rvs, double[] hStateVector, double[] gStateVector, short nParamPD, double[][] partialDeriv, long[] orderColumnPD, long[] orderRowPD) {
		super();

		this.solutionId = solutionId;
		this.helioRA = helioRA;
		this.helioDec = helioDec;
		this.helioDist = helioDist;
		this.gaiaAppRA = gaiaAppRA;
		this.gaiaAppDec = gaiaAppDec;
		this.gaiaDist = gaiaDist;
		this.posUncertainty = posUncertainty;
		this.sepLong = sepLong;
		this.sepLat = sepLat;
		this.sspLong = sspLong;
		this.sspLat = sspLat;
		this.nppAngle = nppAngle;
		this.vMag = vMag;
		this.phaseAng = phaseAng;
		this.solarElong = solarElong;
		this.appRadius = appRadius;
		this.muRA = muRA;
		this.muDEC = muDEC;
		this.rv = rv;
		this.rvc = rvc;
		this.berv = berv;
		this.rvs = rvs;
		// The arrays are assigned directly, not copied, so this object and the caller share them.
		this.hStateVector = hStateVector;
		this.gStateVector = gStateVector;
		this.nParamPD = nParamPD;
		this.partialDeriv = partialDeriv;
		this.orderColumnPD = orderColumnPD;
		this.orderRowPD = orderRowPD;
	}

	/**
	 * Copy constructor.
	 * @param ssoTransitAuxData
	 */
	public SsoTransitAuxDataImpl(SsoTransitAuxData ssoTransitAuxData) {
		// Delegates to the full constructor with each getter result in turn. A null argument fails
		// with NullPointerException on the first getter call. When the source is this class, its
		// array getters return the fields themselves, so the new object shares those arrays with
		// the source.
		this(ssoTransitAuxData.getSolutionId(),
			 ssoTransitAuxData.getHelioRA(),
			 ssoTransitAuxData.getHelioDec(),
			 ssoTransitAuxData.getHelioDist(),
			 ssoTransitAuxData.getGaiaAppRA(),
			 ssoTransitAuxData.getGaiaAppDec(),
			 ssoTransitAuxData.getGaiaDist(),
			 ssoTransitAuxData.getPosUncertainty(),
			 ssoTransitAuxData.getSepLong(),
			 ssoTransitAuxData.getSepLat(),
			 ssoTransitAuxData.getSspLong(),
			 ssoTransitAuxData.getSspLat(),
			 ssoTransitAuxData.getNppAngle(),
			 ssoTransitAuxData.getVMag(),
			 ssoTransitAuxData.getPhaseAng(),
			 ssoTransitAuxData.getSolarElong(),
			 ssoTransitAuxData.getAppRadius(),
			 ssoTransitAuxData.getMuRA(),
			 ssoTransitAuxData.getMuDEC(),
			 ssoTransitAuxData.getRv(),
			 ssoTransitAuxData.getRvc(),
			 ssoTransitAuxData.getBerv(),
			 ssoTransitAuxData.getRvs(),
			 ssoTransitAuxData.getHStateVector(),
			 ssoTransitAuxData.getGStateVector(),
			 ssoTransitAuxData.getNParamPD(),
			 ssoTransitAuxData.getPartialDeriv(),
			 ssoTransitAuxData.getOrderColumnPD(),
			 ssoTransitAuxData.getOrderRowPD());
	}

	// getter and setter
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Like every setter here, this assigns without any range check. Out-of-range values are
	 * reported only when getParamOutOfRangeValues is called.
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public double getHelioRA() {
		return helioRA;
	}

	@Override
	public void setHelioRA(double helioRA) {
		this.helioRA = helioRA;
	}

	@Override
	public double getHelioDec() {
		return helioDec;
	}

	@Override
	public void setHelioDec(double helioDec) {
		this.helioDec = helioDec;
	}

	@Override
	public double getHelioDist() {
		return helioDist;
	}

	@Override
	public void setHelioDist(double helioDist) {
		this.helioDist = helioDist;
	}

	@Override
	public double getGaiaAppRA() {
		return gaiaAppRA;
	}

	@Override
	public void setGaiaAppRA(double gaiaAppRA) {
		this.gaiaAppRA = gaiaAppRA;
	}

	@Override
	public double getGaiaAppDec() {
		return gaiaAppDec;
	}

	@Override
	public void setGaiaAppDec(double gaiaAppDec) {
		this.gaiaAppDec = gaiaAppDec;
	}

	@Override
	public double getGaiaDist() {
		return gaiaDist;
	}

	@Override
	public void setGaiaDist(double gaiaDist) {
		this.gaiaDist = gaiaDist;
	}

	@Override
	public float getPosUncertainty() {
		return posUncertainty;
	}

	@Override
	public void setPosUncertainty(float posUncertainty) {
		this.posUncertainty = posUncertainty;
	}

	@Override
	public float getSepLong() {
		return sepLong;
	}

	@Override
	public void setSepLong(float sepLong) {
		this.sepLong = sepLong;
	}

	@Override
	public float getSepLat() {
		return sepLat;
	}

	@Override
	public void setSepLat(float sepLat) {
		this.sepLat = sepLat;
	}

	@Override
	public float getSspLong() {
		return sspLong;
	}

	@Override
	public void setSspLong(float sspLong) {
		this.sspLong = sspLong;
	}

	@Override
	public float getSspLat() {
		return sspLat;
	}

	@Override
	public void setSspLat(float sspLat) {
		this.sspLat = sspLat;
	}

	@Override
	public float getNppAngle() {
		return nppAngle;
	}

	@Override
	public void setNppAngle(float nppAngle) {
		this.nppAngle = nppAngle;
	}

	@Override
	public float getVMag() {
		return vMag;
	}

	@Override
	public void setVMag(float vMag) {
		this.vMag = vMag;
	}

	@Override
	public float getPhaseAng() {
		return phaseAng;
	}

	@Override
	public void setPhaseAng(float phaseAng) {
		this.phaseAng = phaseAng;
	}

	@Override
	public float getSolarElong() {
		return solarElong;
	}

	@Override
	public void setSolarElong(float solarElong) {
		this.solarElong = solarElong;
	}

	@Override
	public float getAppRadius() {
		return appRadius;
	}

	@Override
	public void setAppRadius(float appRadius) {
		this.appRadius = appRadius;
	}

	@Override
	public float getMuRA() {
		return muRA;
	}

	@Override
	public void setMuRA(float muRA) {
		this.muRA = muRA;
	}

	@Override
	public float getMuDEC() {
		return muDEC;
	}

	@Override
	public void setMuDEC(float muDEC) {
		this.muDEC = muDEC;
	}

	@Override
	public float getRv() {
		return rv;
	}

	@Override
	public void setRv(float rv) {
		this.rv = rv;
	}

	@Override
	public float getRvc() {
		return rvc;
	}

	@Override
	public void setRvc(float rvc) {
		this.rvc = rvc;
	}

	@Override
	public float getBerv() {
		return berv;
	}

	@Override
	public void setBerv(float berv) {
		this.berv = berv;
	}

	@Override
	public float getRvs() {
		return rvs;
	}

	@Override
	public void setRvs(float rvs) {
		this.rvs = rvs;
	}

	/**
	 * Returns the stored array itself, so writes through the result change this object.
	 */
	@Override
	public double[] getHStateVector() {
		return hStateVector;
	}

	/**
	 * Stores the given reference with no length check; fillWithRandomValues uses length 6.
	 */
	@Override
	public void setHStateVector(double[] hStateVector) {
		this.hStateVector = hStateVector;
	}

	@Override
	public double[] getGStateVector() {
		return gStateVector;
	}

	@Override
	public void setGStateVector(double[] gStateVector) {
		this.gStateVector = gStateVector;
	}

	@Override
	public short getNParamPD() {
		return nParamPD;
	}

	/**
	 * Changing this does not resize partialDeriv or the order arrays.
	 */
	@Override
	public void setNParamPD(short nParamPD) {
		this.nParamPD = nParamPD;
	}

	/**
	 * Returns the live two-dimensional array; its rows are shared too.
	 */
	@Override
	public double[][] getPartialDeriv() {
		return partialDeriv;
	}

	@Override
	public void setPartialDeriv(double[][] partialDeriv) {
		this.partialDeriv = partialDeriv;
	}

	@Override
	public long[] getOrderColumnPD() {
		return orderColumnPD;
	}

	@Override
	public void setOrderColumnPD(long[] orderColumnPD) {
		this.orderColumnPD = orderColumnPD;
	}

	@Override
	public long[] getOrderRowPD() {
		return orderRowPD;
	}

	@Override
	public void setOrderRowPD(long[] orderRowPD) {
		this.orderRowPD = orderRowPD;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Builds a fresh map on each call, so callers may change it freely. The keys are field
		// names, and fields without a key (posUncertainty, muRA, muDEC, the rv values and the
		// arrays) have no lower limit.
		Map<String, Double> paramMinMap = new HashMap<String, Double>();
		paramMinMap.put("helioRA", 0.0);
		// Both declinations range from -π/2 to π/2, while the two right ascensions start at 0.
		paramMinMap.put("helioDec", -BasicParam.Nature.PI_CONSTANT/2.0);
		paramMinMap.put("helioDist", 0.0);
		paramMinMap.put("gaiaAppRA", 0.0);
		paramMinMap.put("gaiaAppDec", -BasicParam.Nature.PI_CONSTANT/2.0);
		paramMinMap.put("gaiaDist", 0.0);
		paramMinMap.put("sepLong", 0.0);
		paramMinMap.put("sepLat", 0.0);
		paramMinMap.put("sspLong", 0.0);
		paramMinMap.put("sspLat", 0.0);
		paramMinMap.put("nppAngle", 0.0);
		paramMinMap.put("vMag", (double)-30);
		paramMinMap.put("phaseAng", 0.0);
		// Solar elongation is the only angle here allowed to go negative down to -π; phaseAng
		// starts at 0.
		paramMinMap.put("solarElong", -BasicParam.Nature.PI_CONSTANT);
		paramMinMap.put("appRadius", 0.0);
		// Stored as a double so it fits the map's value type, though the field is a short.
		paramMinMap.put("nParamPD", (double)6);
		return paramMinMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Keeps the same sixteen keys as the min map. The checks in getParamOutOfRangeValues
		// repeat these numbers rather than reading this map.
		Map<String, Double> paramMaxMap = new HashMap<String, Double>();
		paramMaxMap.put("helioRA", (double)2*BasicParam.Nature.PI_CONSTANT);
		paramMaxMap.put("helioDec", (BasicParam.Nature.PI_CONSTANT/2.0));
		// Both distances share the upper limit of 1000.
		paramMaxMap.put("helioDist", (double)1000);
		paramMaxMap.put("gaiaAppRA", (double)2*BasicParam.Nature.PI_CONSTANT);
		paramMaxMap.put("gaiaAppDec", (BasicParam.Nature.PI_CONSTANT/2.0));
		paramMaxMap.put("gaiaDist", (double)1000);
		paramMaxMap.put("sepLong", (double)2*BasicParam.Nature.PI_CONSTANT);
		// sepLat and sspLat share the 0 to 2π range used for the longitudes, unlike the ±π/2
		// limits on the declinations.
		paramMaxMap.put("sepLat", (double)2*BasicParam.Nature.PI_CONSTANT);
		paramMaxMap.put("sspLong", (double)2*BasicParam.Nature.PI_CONSTANT);
		paramMaxMap.put("sspLat", (double)2*BasicParam.Nature.PI_CONSTANT);
		paramMaxMap.put("nppAngle", (double)2*BasicParam.Nature.PI_CONSTANT);
		paramMaxMap.put("vMag", (double)30);
		paramMaxMap.put("phaseAng", BasicParam.Nature.PI_CONSTANT);
		paramMaxMap.put("solarElong", BasicParam.Nature.PI_CONSTANT);
		// appRadius is allowed from 0 up to 3600.
		paramMaxMap.put("appRadius", (double)3600);
		paramMaxMap.put("nParamPD", (double)100);
		return paramMaxMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Returns an empty map when every checked field is in range. The bounds are inclusive, so
		// a value equal to a limit is not reported. A NaN fails every comparison and is never
		// reported. Each key appears at most once, since a value cannot be both below its minimum
		// and above its maximum. Example: helioRA = 7.0 exceeds 2π (about 6.283), so the map holds
		// helioRA=7.0.
		Map<String, Double> paramOutOfRangeMap = new HashMap<String, Double>();

		if ( helioRA < 0 ) {
			paramOutOfRangeMap.put("helioRA", helioRA);
		}
		if ( helioRA > 2*BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("helioRA", helioRA);
		}
		if ( helioDec < -BasicParam.Nature.PI_CONSTANT/2.0 ) {
			paramOutOfRangeMap.put("helioDec", helioDec);
		}
		if ( helioDec > BasicParam.Nature.PI_CONSTANT/2.0 ) {
			paramOutOfRangeMap.put("helioDec", helioDec);
		}
		if ( helioDist < 0 ) {
			paramOutOfRangeMap.put("helioDist", helioDist);
		}
		if ( helioDist > 1000 ) {
			paramOutOfRangeMap.put("helioDist", helioDist);
		}
		if ( gaiaAppRA < 0 ) {
			paramOutOfRangeMap.put("gaiaAppRA", gaiaAppRA);
		}
		if ( gaiaAppRA > 2*BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("gaiaAppRA", gaiaAppRA);
		}
		if ( gaiaAppDec < -BasicParam.Nature.PI_CONSTANT/2.0 ) {
			paramOutOfRangeMap.put("gaiaAppDec", gaiaAppDec);
		}
		if ( gaiaAppDec > BasicParam.Nature.PI_CONSTANT/2.0 ) {
			paramOutOfRangeMap.put("gaiaAppDec", gaiaAppDec);
		}
		if ( gaiaDist < 0 ) {
			paramOutOfRangeMap.put("gaiaDist", gaiaDist);
		}
		if ( gaiaDist > 1000 ) {
			paramOutOfRangeMap.put("gaiaDist", gaiaDist);
		}
		if ( sepLong < 0 ) {
			// Float fields are widened to double for the map, so the reported value is the exact
			// float, for example 6.3f shows as 6.300000190734863.
			paramOutOfRangeMap.put("sepLong", (double) sepLong);
		}
		if ( sepLong > 2*BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("sepLong", (double) sepLong);
		}
		if ( sepLat < 0 ) {
			paramOutOfRangeMap.put("sepLat", (double) sepLat);
		}
		if ( sepLat > 2*BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("sepLat", (double) sepLat);
		}
		if ( sspLong < 0 ) {
			paramOutOfRangeMap.put("sspLong", (double) sspLong);
		}
		if ( sspLong > 2*BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("sspLong", (double) sspLong);
		}
		if ( sspLat < 0 ) {
			paramOutOfRangeMap.put("sspLat", (double) sspLat);
		}
		if ( sspLat > 2*BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("sspLat", (double) sspLat);
		}
		if ( nppAngle < 0 ) {
			paramOutOfRangeMap.put("nppAngle", (double) nppAngle);
		}
		if ( nppAngle > 2*BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("nppAngle", (double) nppAngle);
		}
		if ( vMag < -30 ) {
			paramOutOfRangeMap.put("vMag", (double) vMag);
		}
		if ( vMag > 30 ) {
			paramOutOfRangeMap.put("vMag", (double) vMag);
		}
		if ( phaseAng < 0 ) {
			paramOutOfRangeMap.put("phaseAng", (double) phaseAng);
		}
		if ( phaseAng > BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("phaseAng", (double) phaseAng);
		}
		if ( solarElong < -BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("solarElong", (double) solarElong);
		}
		if ( solarElong > BasicParam.Nature.PI_CONSTANT ) {
			paramOutOfRangeMap.put("solarElong", (double) solarElong);
		}
		if ( appRadius < 0 ) {
			paramOutOfRangeMap.put("appRadius", (double) appRadius);
		}
		if ( appRadius > 3600 ) {
			paramOutOfRangeMap.put("appRadius", (double) appRadius);
		}
		
		// The short is widened before comparison; the default 0 falls below 6 and is reported.
		if ( nParamPD < 6 ) {
			paramOutOfRangeMap.put("nParamPD", (double) nParamPD);
		}
		if ( nParamPD > 100 ) {
			paramOutOfRangeMap.put("nParamPD", (double) nParamPD);
		}
		return paramOutOfRangeMap;
	}

	@Override
	public void fillWithRandomValues() {
		// Spans the whole long range through getNextRandomLong, so only about seven significant
		// digits vary.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// Each bounded value is min + r*(max - min) with r in [0,1), so it lands inside the range
		// used by getParamOutOfRangeValues. Example: r = 0.25 gives helioRA = π/2.
		helioRA = ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT-0.0)+0.0;

		// Width π starting at -π/2 gives a declination in [-π/2, π/2).
		helioDec = ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/2.0+BasicParam.Nature.PI_CONSTANT/2.0)-BasicParam.Nature.PI_CONSTANT/2.0;

		helioDist = ran.nextFloat()*(1000-0.0)+0.0;

		gaiaAppRA = ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT-0.0)+0.0;

		gaiaAppDec = ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/2.0+BasicParam.Nature.PI_CONSTANT/2.0)-BasicParam.Nature.PI_CONSTANT/2.0;

		gaiaDist = ran.nextFloat()*(1000-0.0)+0.0;

		// Fields with no defined limits just take nextFloat's raw value in [0,1).
		posUncertainty = ran.nextFloat();

		// Computed in double and cast to float; rounding can put a value at the top limit, which
		// the inclusive check still accepts.
		sepLong = (float)(ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT-0.0)+0.0);

		sepLat = (float)(ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT-0.0)+0.0);

		sspLong = (float)(ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT-0.0)+0.0);

		sspLat = (float)(ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT-0.0)+0.0);

		nppAngle = (float)(ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT-0.0)+0.0);

		// r = 0.5 gives 0.5*60 - 30 = 0 magnitudes.
		vMag = (float)(ran.nextFloat()*(30.0+30.0)-30.0);

		phaseAng = (float)(ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT-0.0)+0.0);

		// Spans -π to π. r = 0.75 gives 0.75*2π - π = π/2.
		solarElong = (float)(ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT-(-BasicParam.Nature.PI_CONSTANT))+(-BasicParam.Nature.PI_CONSTANT));

		// The range is 0 to 3600, the same as the maximum listed for appRadius.
		appRadius = (float)(ran.nextFloat()*(3600-0.0)+0.0);

		muRA = ran.nextFloat();

		muDEC = ran.nextFloat();

		rv = ran.nextFloat();

		rvc = ran.nextFloat();

		berv = ran.nextFloat();

		rvs = ran.nextFloat();

		// Both state vectors are given six elements, each in [0,1).
		hStateVector = new double[6];
		for ( int i_hStateVector=0; i_hStateVector<hStateVector.length; i_hStateVector++ ) {
			hStateVector[i_hStateVector] = ran.nextFloat();
		}

		gStateVector = new double[6];
		for ( int i_gStateVector=0; i_gStateVector<gStateVector.length; i_gStateVector++ ) {
			gStateVector[i_gStateVector] = ran.nextFloat();
		}


		// Drawn from 6 up to just under 100 through getNextRandomLong. The result fits a short, so
		// the cast keeps its value. Example: r = 0.5 gives 53.
		nParamPD = (short)getNextRandomLong((long)6,(long)100);
		// Uses the fixed 3 by 20 shape regardless of the nParamPD just drawn.
		partialDeriv = new double[3][20];
		for ( int i_partialDeriv=0; i_partialDeriv<partialDeriv.length; i_partialDeriv++ ) {
			for ( int j_partialDeriv=0; j_partialDeriv<partialDeriv[i_partialDeriv].length; j_partialDeriv++) {
				partialDeriv[i_partialDeriv][j_partialDeriv] = ran.nextFloat();
			}
		}

		// Three entries, one per partialDeriv row in this fill, each spanning the full long range.
		orderColumnPD = new long[3];
		for ( int i_orderColumnPD=0; i_orderColumnPD<orderColumnPD.length; i_orderColumnPD++ ) {
			orderColumnPD[i_orderColumnPD] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}

		// Twenty entries, matching the 20 columns allocated for partialDeriv above.
		orderRowPD = new long[20];
		for ( int i_orderRowPD=0; i_orderRowPD<orderRowPD.length; i_orderRowPD++ ) {
			orderRowPD[i_orderRowPD] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	@Override
	public String toString() {
		// Lists every field in declaration order. Each array is cut to its first 20 elements, so
		// large arrays stay short and null arrays print as null.
		final StringBuilder builder = new StringBuilder();
		builder.append("SsoTransitAuxDataImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",helioRA=");
		builder.append(helioRA);
		builder.append(",helioDec=");
		builder.append(helioDec);
		builder.append(",helioDist=");
		builder.append(helioDist);
		builder.append(",gaiaAppRA=");
		builder.append(gaiaAppRA);
		builder.append(",gaiaAppDec=");
		builder.append(gaiaAppDec);
		builder.append(",gaiaDist=");
		builder.append(gaiaDist);
		builder.append(",posUncertainty=");
		builder.append(posUncertainty);
		builder.append(",sepLong=");
		builder.append(sepLong);
		builder.append(",sepLat=");
		builder.append(sepLat);
		builder.append(",sspLong=");
		builder.append(sspLong);
		builder.append(",sspLat=");
		builder.append(sspLat);
		builder.append(",nppAngle=");
		builder.append(nppAngle);
		builder.append(",vMag=");
		builder.append(vMag);
		builder.append(",phaseAng=");
		builder.append(phaseAng);
		builder.append(",solarElong=");
		builder.append(solarElong);
		builder.append(",appRadius=");
		builder.append(appRadius);
		builder.append(",muRA=");
		builder.append(muRA);
		builder.append(",muDEC=");
		builder.append(muDEC);
		builder.append(",rv=");
		builder.append(rv);
		builder.append(",rvc=");
		builder.append(rvc);
		builder.append(",berv=");
		builder.append(berv);
		builder.append(",rvs=");
		builder.append(rvs);
		builder.append(",hStateVector=");
		// copyOf to min(length, 20) keeps a 6-element vector whole and cuts longer ones to 20.
		builder.append(hStateVector!=null?Arrays.toString(Arrays.copyOf(hStateVector,Math.min(hStateVector.length, 20))):null);
		builder.append(",gStateVector=");
		builder.append(gStateVector!=null?Arrays.toString(Arrays.copyOf(gStateVector,Math.min(gStateVector.length, 20))):null);
		builder.append(",nParamPD=");
		builder.append(nParamPD);
		builder.append(",partialDeriv=");
		// Only the first 20 rows are listed. Each row is a double[], so the list prints it in the
		// array's default string form.
		builder.append(partialDeriv!=null?Arrays.asList(partialDeriv).subList(0, Math.min(partialDeriv.length, 20)):null);
		builder.append(",orderColumnPD=");
		builder.append(orderColumnPD!=null?Arrays.toString(Arrays.copyOf(orderColumnPD,Math.min(orderColumnPD.length, 20))):null);
		builder.append(",orderRowPD=");
		builder.append(orderRowPD!=null?Arrays.toString(Arrays.copyOf(orderRowPD,Math.min(orderRowPD.length, 20))):null);
		builder.append("]");
		return builder.toString();
	}

}
