package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMAstroRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMPhotoRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMStellarSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of UMStellarSource on top of the UMRootImpl fields (sourceExtendedId, sourceId,
 * solutionId). It adds counts, orbit, stellar and variability attributes, plus two nested data
 * models, astrometry and photometry. No setter or constructor checks ranges or nulls, so any
 * value, including codes outside the documented flag lists, is stored as given. Changing
 * serialVersionUID makes streams written by the current class unreadable.
 */
public class UMStellarSourceImpl extends UMRootImpl implements UMStellarSource, Serializable{

    /** The DM version. */
    public static final String dmVersion           = "21.0.0";

    /** The DM version class to use. Must inherit from MdbDmVersion */
    public static final Class<?> dmVersionClass       = MdbDmVersion.class;

    /** Serialization ID. */
    public static final long serialVersionUID = 1L;

    /** A random number generator for filling with random values */
    static Random ran = new Random();

    /** Number of matching catalogue candidates. */
    protected int nc;

    /** Number of matching transits */
    protected int nt;

    /** Host of the source. */
    protected int host;

    /** Astrometric attributes (see  gaia.cu1.mdb.cu2.um.dm.UMAstroRoot). */
    protected UMAstroRoot astrometry;

    /** Photometric attributes (see  gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot). */
    protected UMPhotoRoot photometry;

	/** Mean absolute V magnitude of the system [mag]. */
    protected double meanAbsoluteV;

    /** Color of the system: V-I [mag]. */
    protected double colorVminusI;

    /** Reference period [yr]. */
    protected double orbitPeriod;

    /** Julian date of periastron [JD]. */
    protected double periastronDate;

    /** Semimajor axis [AU]. */
    protected double semimajorAxis;

    /** Eccentricity [ ]. */
    protected double eccentricity;

    /** Periastron argument [deg]. */
    protected double periastronArgument;

    /** Inclination [deg]. */
    protected double inclination;

    /** Longitude of ascending node [deg]. */
    protected double longitudeAscendingNode;

    /** Orbital phase at reference date [ ]. */
    protected double phase;

    /** Flag of interaction between components.
     *  0 physically unrelated,
     *  1 type ellipsoidal variables,
     *  2 ...
     */
    protected int flagInteracting;

    /** Population metalliciy flag of the synthetic source
     *  0 disk,
     *  1 intermediate,
     *  2 thick disk,
     *  3 halo.
     */
    protected int population;

    /** Age [yr]. */
    protected double age;

    /** Metallicity used for metallicity dependent color transformations [dex]. */
    protected double feH;

    /** Alpha enhancement used for metallicity dependent color transformations [dex]. */
    protected double alphaFe;

    /** Bolometric magnitude [mag]. */
    protected double mbol;

    /** Mass [Msun]. */
    protected double mass;

    /** Radius [Rsun]. */
    protected double radius;

    /** Effective temperature [K]. */
    protected double teff;

    /** Surface gravity [cgs]. */
    protected double logg;

    /** Spectral type. */
    protected String spectralType;

    /** Rotational velocity [km/s]. */
    protected double vsini;

    /**  Acoustic envelope to star radius at the sonic point [ ]. */
    protected double rEnvRStar;

    /** Bond albedo. */
    protected double bondAlbedo;

    /** Geometrical albedo. */
    protected double geomAlbedo;

    /** Variability type of the synthetic source
     *  None,
     *  Delta Sct-like,
     *  RR Lyr-like.
     */
    protected String variabilityType;

    /** Amplitude of variability signature [G mag]. */
    protected double variabilityAmplitude;

    /** Variability period of a pulsating star [day]. */
    protected double variabilityPeriod;

    /** Variability phase of a pulsating star [ ]. */
    protected double variabilityPhase;

    /** True if the source has photocenter motion. */
    protected boolean hasPhotocenterMotion;

    /** Open cluster name. */
    protected String openClusterName;

    /** Default constructor. */
    public UMStellarSourceImpl() {
        // Leaves every field at its Java default: numbers 0, hasPhotocenterMotion false, and
        // strings, astrometry and photometry null. The null sub-models are skipped by
        // getParamOutOfRangeValues, and toString prints them as "null".
        super();
    }

    /** Constructor. */
    public UMStellarSourceImpl(
                               String sourceExtendedId,
                               long sourceId,
                               long solutionId,
                               int nc,
                               int nt,
                               int host,
                               UMAstroRoot astrometry,
                               UMPhotoRoot photometry,
                               double meanAbsoluteV,
                               double colorVminusI,
                               double orbitPeriod,
                               double periastronDate,
                               double semimajorAxis,
                               double eccentricity,
                               double periastronArgument,
                               double inclination,
                               double longitudeAscendingNode,
                               double phase,
                               int flagInteracting,
                               int population,
                               double age,
                               double feH,
                               double alphaFe,
                               double mbol,
                               double mass,
                               double radius,
                               double teff,
                               double logg,
                               String spectralType,
                               double vsini,
                               double rEnvRStar,
                               double bondAlbedo,
                               double geomAlbedo,
                               String variabilityType,
                               double variabilityAmplitude,
                               double variabilityPeriod,
                               double variabilityPhase,
                               boolean hasPhotocenterMotion,
                               String openClusterName
                               ) {
        // First, set the UMRootImpl fields
        super(sourceExtendedId, sourceId, solutionId);
        // Fields are assigned in the same order as the parameter list. Many neighbouring
        // parameters share type double, so a swapped argument compiles silently; keep the order of
        // this list, the copy constructor and the UMRoot constructor in step.
        this.nc = nc;
        this.nt = nt;
        this.host = host;
        // The nested models are stored as the references passed in, not copied. A later change
        // made through the caller's reference is seen by this object too.
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.meanAbsoluteV = meanAbsoluteV;
        this.colorVminusI = colorVminusI;
        this.orbitPeriod = orbitPeriod;
        this.periastronDate = periastronDate;
        this.semimajorAxis = semimajorAxis;
        this.eccentricity = eccentricity;
        this.periastronArgument = periastronArgument;
        this.inclination = inclination;
        this.longitudeAscendingNode = longitudeAscendingNode;
        this.phase = phase;
        this.flagInteracting = flagInteracting;
        this.population = population;
        this.age = age;
        this.feH = feH;
        this.alphaFe = alphaFe;
        this.mbol = mbol;
        this.mass = mass;
	    this.radius = radius;
	    this.teff = teff;
	    this.logg = logg;
	    this.spectralType = spectralType;
	    this.vsini = vsini;
	    this.rEnvRStar = rEnvRStar;
	    this.bondAlbedo = bondAlbedo;
	    this.geomAlbedo = geomAlbedo;
	    this.variabilityType = variabilityType;
	    this.variabilityAmplitude  = variabilityAmplitude;
	    this.variabilityPeriod = variabilityPeriod;
	    this.variabilityPhase = variabilityPhase;
	    this.hasPhotocenterMotion = hasPhotocenterMotion;
	    this.openClusterName = openClusterName;
    }

    /** Copy constructor. */
    public UMStellarSourceImpl(UMStellarSource obj) {
        // Reads every value through the UMStellarSource getters, so obj must not be null. Any
        // implementation of the interface can be the source, not only this class. Astrometry and
        // photometry end up as whatever references the getters return, because the main
        // constructor stores them as given.
        this(
             obj.getSourceExtendedId(),
             obj.getSourceId(),
             obj.getSolutionId(),
             obj.getNc(),
             obj.getNt(),
             obj.getHost(),
             obj.getAstrometry(),
             obj.getPhotometry(),
             obj.getMeanAbsoluteV(),
	         obj.getColorVminusI(),
             obj.getOrbitPeriod(),
             obj.getPeriastronDate(),
             obj.getSemimajorAxis(),
             obj.getEccentricity(),
             obj.getPeriastronArgument(),
             obj.getInclination(),
             obj.getLongitudeAscendingNode(),
             obj.getPhase(),
             obj.getFlagInteracting(),
             obj.getPopulation(),
             obj.getAge(),
             obj.getFeH(),
             obj.getAlphaFe(),
             obj.getMbol(),
             obj.getMass(),
             obj.getRadius(),
             obj.getTeff(),
             obj.getLogg(),
             obj.getSpectralType(),
             obj.getVsini(),
             obj.getREnvRStar(),
             obj.getBondAlbedo(),
             obj.getGeomAlbedo(),
             obj.getVariabilityType(),
             obj.getVariabilityAmplitude(),
             obj.getVariabilityPeriod(),
             obj.getVariabilityPhase(),
             obj.getHasPhotocenterMotion(),
             obj.getOpenClusterName()
             );
    }

    /** Constructor from an existing UMRoot and the stellar source fields. */
    public UMStellarSourceImpl(UMRoot obj, int nc,  int nt,  int host,  UMAstroRoot astrometry, UMPhotoRoot photometry,
			       double meanAbsoluteV, double colorVminusI, double orbitPeriod, double periastronDate, double semimajorAxis,
			       double eccentricity, double periastronArgument, double inclination, double longitudeAscendingNode, double phase,
			       int flagInteracting, int population, double age, double feH, double alphaFe, double mbol, double mass,
			       double radius, double teff, double logg, String spectralType, double vsini, double rEnvRStar,
			       double bondAlbedo, double geomAlbedo, String variabilityType, double variabilityAmplitude, double variabilityPeriod,
			       double variabilityPhase, boolean hasPhotocenterMotion, String openClusterName) {
	// Root fields come from obj through the UMRootImpl constructor; only the stellar-source fields
	// are taken from the remaining parameters. The assignments below must stay in the same order
	// as those of the main constructor.
	super (obj);
        this.nc = nc;
        this.nt = nt;
        this.host = host;
        this.astrometry = astrometry;
        this.photometry = photometry;
        this.meanAbsoluteV = meanAbsoluteV;
        this.colorVminusI = colorVminusI;
        this.orbitPeriod = orbitPeriod;
        this.periastronDate = periastronDate;
        this.semimajorAxis = semimajorAxis;
        this.eccentricity = eccentricity;
        this.periastronArgument = periastronArgument;
        this.inclination = inclination;
        this.longitudeAscendingNode = longitudeAscendingNode;
        this.phase = phase;
        this.flagInteracting = flagInteracting;
        this.population = population;
        this.age = age;
        this.feH = feH;
        this.alphaFe = alphaFe;
        this.mbol = mbol;
        this.mass = mass;
	this.radius = radius;
	this.teff = teff;
	this.logg = logg;
	this.spectralType = spectralType;
	this.vsini = vsini;
	this.rEnvRStar = rEnvRStar;
	this.bondAlbedo = bondAlbedo;
	this.geomAlbedo = geomAlbedo;
	this.variabilityType = variabilityType;
	this.variabilityAmplitude  = variabilityAmplitude;
	this.variabilityPeriod = variabilityPeriod;
	this.variabilityPhase = variabilityPhase;
	this.hasPhotocenterMotion = hasPhotocenterMotion;
	this.openClusterName = openClusterName;
    }

    /** Get a random value between min and max. */
    private long getNextRandomLong(long min, long max){
        // nextFloat gives f in [0, 1), so the result runs from min, when f is 0, up to just below
        // max. The static generator is shared by all instances and never seeded, so values differ
        // from run to run.
        float f = ran.nextFloat();
        // This is min + f*(max - min) written without the subtraction max - min, which would
        // overflow a long for very wide ranges. The arithmetic is done in float, which has 24
        // significant bits, and the cast to long truncates toward zero. Example with min =
        // Integer.MIN_VALUE, max = Integer.MAX_VALUE: max rounds to 2^31 in float, f = 0.5 gives
        // 2^30 - 2^31 + 2^30 = 0, and the largest f gives 2147483392, which still fits in an int.
        return  (long)(f * max + min - f * min) ;
    }

    // Setters and getters

    /** Get the number of matching catalogue candidates */
    @Override
    public int getNc(){
        return nc;
    }

    /** Set the number of matching catalogue candidates */
    @Override
    public void setNc(int nc){
        // Stored without validation; a negative or zero count is kept as given.
        this.nc = nc;
    }

    /** Get the the number of matching transits */
    @Override
    public int getNt(){
        return nt;
    }

    /** Set the number of matching transits */
    @Override
    public void setNt(int nt){
        this.nt = nt;
    }

    /** Get the host of the source. */
    @Override
    public int getHost(){
        return host;
    }

    /** Set the host of the source. */
    @Override
    public void setHost(int host){
    	this.host = host;
    }

    /** Get the astrometric attributes. */
    @Override
    public UMAstroRoot getAstrometry(){
        return astrometry;
    }

    /** Set the astrometric attributes. */
    @Override
    public void setAstrometry(UMAstroRoot astrometry){
        this.astrometry = astrometry;
    }

    /** Get the photometric attributes. */
    @Override
    public UMPhotoRoot getPhotometry(){
        return photometry;
    }

    /** Set the photometric attributes. */
    @Override
    public void setPhotometry(UMPhotoRoot photometry){
        this.photometry = photometry;
    }

    /** Get the mean absolute magnitude of system. */
    @Override
    public double getMeanAbsoluteV() {
        return meanAbsoluteV;
    }

    /** Set the mean absolute magnitude of system. */
    @Override
    public void setMeanAbsoluteV(double meanAbsoluteV) {
        this.meanAbsoluteV = meanAbsoluteV;
    }

    /** Get the color of the system: V-I */
    @Override
    public double getColorVminusI(){
        return colorVminusI;
    }

    /** Set the color of the system: V-I */
    @Override
    public void setColorVminusI(double colorVminusI){
        this.colorVminusI = colorVminusI;
    }

    /** Get the reference period */
    @Override
    public double getOrbitPeriod(){
        return orbitPeriod;
    }

    /** Set the reference period */
    @Override
    public void setOrbitPeriod(double orbitPeriod){
        this.orbitPeriod = orbitPeriod;
    }

    /** Get the periastron passage */
    @Override
    public double getPeriastronDate(){
        return periastronDate;
    }

    /** Set the periastron passage */
    @Override
    public void setPeriastronDate(double periastronDate){
        this.periastronDate = periastronDate;
    }

    /** Get the semimajor axis */
    @Override
    public double getSemimajorAxis(){
        return semimajorAxis;
    }

    /** Set the semimajor axis */
    @Override
    public void setSemimajorAxis(double semimajorAxis){
        this.semimajorAxis = semimajorAxis;
    }

    /** Get the eccentricity */
    @Override
    public double getEccentricity(){
        return eccentricity;
    }

    /** Set the eccentricity */
    @Override
    public void setEccentricity(double eccentricity){
        this.eccentricity = eccentricity;
    }

    /** Get the periastron argument */
    @Override
    public double getPeriastronArgument(){
        return periastronArgument;
    }

    /** Set the periastron argument */
    @Override
    public void setPeriastronArgument(double periastronArgument){
        this.periastronArgument = periastronArgument;
    }

    /** Get the inclination */
    @Override
    public double getInclination(){
        return inclination;
    }

    /** Set the inclination */
    @Override
    public void setInclination(double inclination){
        this.inclination = inclination;
    }

    /** Get the longitude of ascending node */
    @Override
    public double getLongitudeAscendingNode(){
        return longitudeAscendingNode;
    }

    /** Set the longitude of ascending node */
    @Override
    public void setLongitudeAscendingNode(double longitudeAscendingNode){
        this.longitudeAscendingNode = longitudeAscendingNode;
    }

    /** Get the orbital phase at reference date. */
    @Override
    public double getPhase(){
        return phase;
    }

    /** Set the orbital phase at reference date. */
    @Override
    public void setPhase(double phase){
        this.phase = phase;
    }

    /** Get the flag of interaction between components. */
    @Override
    public int getFlagInteracting(){
        return flagInteracting;
    }

    /** Set the flag of interaction between components. */
    @Override
    public void setFlagInteracting(int flagInteracting){
        this.flagInteracting = flagInteracting;
    }

    /** Get the population metallicity flag of the synthetic source. */
    @Override
    public int getPopulation(){
        return population;
    }

    /** Set the population metallicity flag of the synthetic source. */
    @Override
    public void setPopulation(int population){
        this.population = population;
    }

    /** Get the age of the star. */
    @Override
    public double getAge(){
        return age;
    }

    /** Set the age of the star. */
    @Override
    public void setAge(double age){
        this.age = age;
    }

    /** Get the FeH value of the star. */
    @Override
    public double getFeH() {
        return feH;
    }

    /** Set the FeH value of the star. */
    @Override
    public void setFeH(double feH) {
        this.feH = feH;
    }

    /** Get the alphaFe value of the star. */
    @Override
    public double getAlphaFe() {
        return alphaFe;
    }

    /** Set the alphaFe value of the star. */
    @Override
    public void setAlphaFe(double alphaFe) {
        this.alphaFe = alphaFe;
    }

    /** Get the bolometric magnitude of the star. */
    @Override
    public double getMbol(){
        return mbol;
    }

    /** Set the bolometric magnitude of the star. */
    @Override
    public void setMbol(double mbol){
        this.mbol = mbol;
    }

    /** Get the mass of the star. */
    @Override
    public double getMass(){
        return mass;
    }

    /** Set the mass of the star. */
    @Override
    public void setMass(double mass){
        this.mass = mass;
    }

    /** Get the radius of the star. */
    @Override
    public double getRadius() {
	    return radius;
    }

    /** Set the radius of the star. */
    @Override
    public void setRadius(double radius) {
	    this.radius = radius;
    }

    /** Get the effective temperature of the star. */
    @Override
    public double getTeff() {
	    return teff;
    }

    /** Set the effective temperature of the star. */
    @Override
    public void setTeff(double teff) {
	    this.teff = teff;
    }

    /** Get the logg of the star. */
    @Override
    public double getLogg() {
    	return logg;
    }

    /** Set the logg of the star. */
    @Override
    public void setLogg(double logg) {
    	this.logg = logg;
    }

    /** Get the spectralType of the star. */
    @Override
    public String getSpectralType() {
        return spectralType;
    }

    /** Set the spectralType of the star. */
    @Override
    public void setSpectralType(String spectralType) {
        this.spectralType = spectralType;
    }

    /** Get the rotational velocity of the star. */
    @Override
    public double getVsini() {
	    return vsini;
    }

    /** Set the rotational velocity of the star. */
    @Override
    public void setVsini(double vsini) {
        this.vsini = vsini;
    }

    /** Get the acoustic envelope to star radius at the sonic point of the star. */
    @Override
    public double getREnvRStar() {
	    return rEnvRStar;
    }

    /** Set the acoustic envelope to star radius at the sonic point of the star. */
    @Override
    public void setREnvRStar(double rEnvRStar) {
	    this.rEnvRStar = rEnvRStar;
    }

    /** Get the Bond albedo of the star. */
    @Override
    public double getBondAlbedo() {
	    return bondAlbedo;
    }

    /** Set the Bond albedo of the star. */
    @Override
    public void setBondAlbedo(double bondAlbedo) {
	    this.bondAlbedo = bondAlbedo;
    }

    /** Get the geometrical albedo of the star. */
    @Override
    public double getGeomAlbedo() {
    	return geomAlbedo;
    }

    /** Set the geometrical albedo of the star. */
    @Override
    public void setGeomAlbedo(double geomAlbedo) {
	    this.geomAlbedo = geomAlbedo;
    }

    /** Get the variability type of the star. */
    @Override
    public String getVariabilityType() {
	    return variabilityType;
    }

    /** Set the variability type of the star. */
    @Override
    public void setVariabilityType(String variabilityType) {
	    this.variabilityType = variabilityType;
    }

    /** Get the variability amplitude of the star. */
    @Override
    public double getVariabilityAmplitude() {
	    return variabilityAmplitude;
    }

    /** Set the variability amplitude of the star. */
    @Override
    public void setVariabilityAmplitude(double variabilityAmplitude) {
	    this.variabilityAmplitude = variabilityAmplitude;
    }

    /** Get the variability period of the star. */
    @Override
    public double getVariabilityPeriod() {
	    return variabilityPeriod;
    }

    /** Set the variability period of the star. */
    @Override
    public void setVariabilityPeriod(double variabilityPeriod) {
	    this.variabilityPeriod = variabilityPeriod;
    }

    /** Get the variability phase of the star. */
    @Override
    public double getVariabilityPhase() {
	    return variabilityPhase;
    }

    /** Set the variability phase of the star. */
    @Override
    public void setVariabilityPhase(double variabilityPhase) {
	    this.variabilityPhase = variabilityPhase;
    }

    /** Does the star have photocenter motion? */
    @Override
    public boolean getHasPhotocenterMotion() {
	    return hasPhotocenterMotion;
    }

    /** Set if the star has photocenter motion*/
    @Override
    public void setHasPhotocenterMotion(boolean hasPhotocenterMotion) {
	    this.hasPhotocenterMotion = hasPhotocenterMotion;
    }

    /** Get the open cluster name of the star. */
    @Override
    public String getOpenClusterName() {
    	return openClusterName;
    }

    /** Set the open cluster name of the star. */
    @Override
    public void setOpenClusterName(String openClusterName) {
        this.openClusterName = openClusterName;
    }

    //@ MAPS MIN VALUES ///////////////////////////////////////////////
    /** Returns the MAP of the <b>Minimum</b> values for some parameters
     *  of this object. */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Starts from the superclass minima. This class adds no entries of its own, so the result
        // holds exactly the UMRootImpl entries.
        Map<String, Double> map = super.getParamMinValues();
        Map<String, Double> map2 =  new HashMap<String, Double>();
        if (map != null) {
            // A null map from the superclass is treated as empty, so this method never returns
            // null.
            map2.putAll(map);
        }
        // A fresh HashMap is returned on every call. Callers may modify it without affecting the
        // superclass map or later calls.
        return map2;
    }

    //@ MAPS MAX VALUES ///////////////////////////////////////////////
    /** Returns the MAP of the <b>Maximum</b> values for some parameters
     *  of this object. */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = super.getParamMaxValues();
        Map<String, Double> map2 =  new HashMap<String, Double>();
        if (map != null) {
            map2.putAll(map);
        }
        return map2;
    }

    //@ MAPS OUT OF RANGE VALUES ///////////////////////////////////////////////
    /** Returns the MAP of the <b>out of range</b> values for some parameters
     *  of this object, including those of the enclosed data models. */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = super.getParamOutOfRangeValues();
        Map<String, Double> map2 =  new HashMap<String, Double>();
        if (map != null) {
            map2.putAll(map);
        }

        // we need to check in sub Objects
        if (astrometry != null) {
            // Sub-models are checked only when present; with the default constructor both are
            // null, and only the root's out-of-range values are reported.
            for (String name : astrometry.getParamOutOfRangeValues().keySet()) {

                // Keys from the astrometry model are prefixed with "astrometry." so they cannot
                // overwrite this object's own keys or those of the photometry model. For example,
                // a key "x" from astrometry is stored as "astrometry.x".
                map2.put( "astrometry." +name, astrometry.getParamOutOfRangeValues().get(name));
            }
        }
        // we need to check in sub Objects
        if (photometry != null) {
            for (String name : photometry.getParamOutOfRangeValues().keySet()) {

                // Same prefixing for the photometry model; "x" becomes "photometry.x". Because the
                // prefixes differ, a key name shared by both sub-models yields two separate
                // entries.
                map2.put( "photometry." +name, photometry.getParamOutOfRangeValues().get(name));
            }
        }


        // Holds the root entries plus every prefixed sub-model entry, in HashMap order, which is
        // not stable. The result is never null.
        return map2;

    }

    /** Fill the DM with random values. */
    @Override
    public void fillWithRandomValues(){
        // Set the UMRootImpl fields
        super.fillWithRandomValues();

        // Integer fields span almost the whole int range, negative values included, through
        // getNextRandomLong. nc, nt, host and the flags therefore get values with no relation to
        // their meaning, which suits filling tests but not physical data.
        this.nc = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nt = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.host = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Any existing astrometry and photometry objects are replaced by new UMAstroRootImpl and
        // UMPhotoRootImpl instances, each filled by its own fillWithRandomValues. References held
        // elsewhere to the old sub-models are no longer linked to this object.
        this.astrometry = new UMAstroRootImpl();
        this.astrometry.fillWithRandomValues();
        this.photometry = new UMPhotoRootImpl();
        this.photometry.fillWithRandomValues();
        // Every double field gets a float from [0, 1), whatever its unit, so for example
        // eccentricity is 0 to 1 but teff is also below 1 K and inclination below 1 deg.
        this.meanAbsoluteV = ran.nextFloat();
        this.colorVminusI = ran.nextFloat();
        this.orbitPeriod = ran.nextFloat();
        this.periastronDate = ran.nextFloat();
        this.semimajorAxis = ran.nextFloat();
        this.eccentricity = ran.nextFloat();
        this.periastronArgument = ran.nextFloat();
        this.inclination = ran.nextFloat();
        this.longitudeAscendingNode = ran.nextFloat();
        this.phase = ran.nextFloat();
        // flagInteracting and population are drawn from the full int range, so values outside the
        // documented codes 0 to 3 are almost certain.
        this.flagInteracting = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.population = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.age = ran.nextFloat();
        this.feH = ran.nextFloat();
        this.alphaFe = ran.nextFloat();
        this.mbol = ran.nextFloat();
        this.mass = ran.nextFloat();
	    this.radius = ran.nextFloat();
	    this.teff = ran.nextFloat();
	    this.logg = ran.nextFloat();
	    // Text fields get the decimal form of a random long, such as "-4962768465676381896". These
	    // are not valid spectral types, variability types or cluster names.
	    this.spectralType = String.valueOf(ran.nextLong());
	    this.vsini = ran.nextFloat();
	    this.rEnvRStar = ran.nextFloat();
	    this.bondAlbedo = ran.nextFloat();
	    this.geomAlbedo = ran.nextFloat();
	    this.variabilityType = String.valueOf(ran.nextLong());
	    this.variabilityAmplitude  = ran.nextFloat();
	    this.variabilityPeriod = ran.nextFloat();
	    this.variabilityPhase = ran.nextFloat();
	    // hasPhotocenterMotion is drawn independently of the orbit fields, so it can be true while
	    // every orbit value is meaningless.
	    this.hasPhotocenterMotion = ran.nextBoolean();
	    this.openClusterName = String.valueOf(ran.nextLong());
    }
    /** Offers a textual representation of the system object. */
	@Override
	public String toString() {
        StringBuilder buf = new StringBuilder();

        // The format is "UMStellarSourceImpl [" + root text + ",name=value" pairs + "]", with
        // fields in declaration order. Anything that parses this output depends on that order and
        // on the field names used here.
        buf.append("UMStellarSourceImpl [");
        buf.append(super.toString());
        buf.append(",nc=");
        buf.append(this.nc);
        buf.append(",nt=");
        buf.append(this.nt);
        buf.append(",host=");
        buf.append(this.host);
        buf.append(",astrometry=");
        // The nested models are rendered through their own toString; a null model is appended as
        // "null".
        buf.append(this.astrometry);
        buf.append(",photometry=");
        buf.append(this.photometry);
        buf.append(",meanAbsoluteV=");
        buf.append(this.meanAbsoluteV);
        buf.append(",colorVminusI=");
        buf.append(this.colorVminusI);
        buf.append(",orbitPeriod=");
        buf.append(this.orbitPeriod);
        buf.append(",periastronDate=");
        buf.append(this.periastronDate);
        buf.append(",semimajorAxis=");
        buf.append(this.semimajorAxis);
        buf.append(",eccentricity=");
        buf.append(this.eccentricity);
        buf.append(",periastronArgument=");
        buf.append(this.periastronArgument);
        buf.append(",inclination=");
        buf.append(this.inclination);
        buf.append(",longitudeAscendingNode=");
        buf.append(this.longitudeAscendingNode);
        buf.append(",phase=");
        buf.append(this.phase);
        buf.append(",flagInteracting=");
        buf.append(this.flagInteracting);
        buf.append(",population=");
        buf.append(this.population);
        buf.append(",age=");
        buf.append(this.age);
        buf.append(",feH=");
        buf.append(this.feH);
        buf.append(",alphaFe=");
        buf.append(this.alphaFe);
        buf.append(",mbol=");
        buf.append(this.mbol);
        buf.append(",mass=");
        buf.append(this.mass);
	    buf.append(",radius=");
	    buf.append(this.radius);
	    buf.append(",teff=");
	    buf.append(this.teff);
	    buf.append(",logg=");
	    buf.append(this.logg);
	    buf.append(",spectralType=");
	    buf.append(this.spectralType);
	    buf.append(",vsini=");
	    buf.append(this.vsini);
	    buf.append(",rEnvRStar=");
	    buf.append(this.rEnvRStar);
	    buf.append(",bondAlbedo=");
	    buf.append(this.bondAlbedo);
	    buf.append(",geomAlbedo=");
	    buf.append(this.geomAlbedo);
	    buf.append(",variabilityType=");
	    buf.append(this.variabilityType);
	    buf.append(",variabilityAmplitude=");
	    buf.append(this.variabilityAmplitude);
	    buf.append(",variabilityPeriod=");
	    buf.append(this.variabilityPeriod);
	    buf.append(",variabilityPhase=");
	    buf.append(this.variabilityPhase);
	    buf.append(",hasPhotocenterMotion=");
	    buf.append(this.hasPhotocenterMotion);
	    buf.append(",openClusterName=");
	    buf.append(this.openClusterName);
        buf.append("]");

        // Strings and the nested models are not quoted or escaped. A comma or "]" inside a value
        // makes the output ambiguous to parse.
        return buf.toString();
    }





}
