/*
 * Holds one comparison-results record: grid sizes, global and per-bin goodness-of-fit statistics,
 * spherical and toroidal coefficient sets, per-coefficient significance levels and two binned
 * correlation functions. Values arrive through the 30-argument constructor, the copy constructor
 * (which passes every getter of another ComparisonResults into it), or the one-field setters.
 * fillWithRandomValues overwrites every field from the shared static Random, drawing integer-typed
 * fields through getNextRandomLong. toString renders every field, cutting arrays to their first 20
 * entries. No call order is required: after the no-argument constructor, numbers are zero and
 * arrays null, and every method copes with that.
 */
package gaia.cu1.mdb.cu3.avu.gsr.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.gsr.dm.ComparisonResults;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.numeric.algebra.GMatrixNd;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Every interface accessor here reads or writes exactly one field with no validation, so negative
 * counts, inconsistent array lengths or null arrays are stored as given.
 */
public class ComparisonResultsImpl extends GaiaRootImpl implements ComparisonResults, Serializable {
    
    /**
     * Constant version label paired with dmVersionClass, which names MdbDmVersion; neither
     * constant is read anywhere in this class.
     */
    public static final String dmVersion = "21.0.0";
    static final public Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Kept fixed so Java serialization accepts streams written under the same value; changing it
     * makes earlier serialized instances fail with InvalidClassException on reading.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * One generator shared by every instance, so successive fillWithRandomValues calls on
     * different objects draw from a single sequence rather than repeating the same values.
     */
    static Random ran = new Random();
    
    // solution id
    protected long solutionId;
    // execution start time
    protected double creationDate;
    /**
     * nRegion, nMag, nPar and nRad are shorts, so each is at most 32767; nothing in this class
     * compares them with the lengths of the array fields.
     */
    protected short nRegion; // to tell us how many bins
    protected short nMag; // to tell us how many bins
    protected short nPar; // number of parallaxes
    protected short nRad; // number of radial velocities
    protected double globalChiSqTest; // goodness of fit
    /**
     * Array fields from here down are stored and returned by reference: the constructors, setters
     * and getters never copy them, so editing an array passed in or obtained from a getter changes
     * this object's state too.
     */
    protected double[] localChiSqTest; // goodness of fit
    protected double globalKSTest; // goodness of fit
    protected double[] localKSTest; // goodness of fit
    protected double globalFTest; // goodness F-test as a function of magnitude
    protected double[] localFTest; // goodness F-test as a function of magnitude
    protected double[] iocTest; // goodness of fit of IOC
    /**
     * Plain int with no range enforced; fillWithRandomValues may set any value across the int
     * range.
     */
    protected int compScore; // a flag giving a score to the compliance of the data to some criteria
    protected long sphereId;
    protected long iteration;
    // id of the AGIS solution list
    protected long agisSolId;
    // maximum degree of the spherical harmonics decomposition
    protected int lmax;
    // <lmax*(lmax+2) x pixels array> poly. coeff. of stars agis - ref stars
    protected double[] coeffsSpherComps;
    // toroidal coefficients
    protected double[] coeffsTorComps;
    // max deg decomposition of analytic representation 
    protected int lmaxAnalytic;
    // 2 elements: analytic spherical component
    protected GMatrixNd[] coeffsSpherAnalytic;
    // 2 elements: analytic torsional component
    protected GMatrixNd[] coeffsTorAnalytic;
    // <significance level[nMeasTypes x nlm*npix x confId]> significance level for the polynomial coefficients
    protected double[][][] significanceLevel;
    // correlation function bins horiz. axis
    protected double[] astroBDRBin;
    // in radian, correlation coeff. mean values
    protected double[] astroBDRMean;
    // correlation coeff. stdd. values
    protected double[] astroBDRStdDev;
    // same for angle/dist correlation function	
    protected double[] astroADRBin;
    /**
     * Mean per bin of astroADRBin, parallel to astroBDRMean for the other correlation function.
     */
    protected double[] astroADRMean;
    /**
     * Standard deviation per bin of astroADRBin; fillWithRandomValues gives all six correlation
     * arrays five entries each, keeping them index-aligned.
     */
    protected double[] astroADRStdDev;
    
    
    /**
     * Leaves primitives at zero and every array null until a setter, fillWithRandomValues or a
     * copy fills them; toString prints those nulls as null rather than failing.
     */
    public ComparisonResultsImpl() {
    }
    
    /**
     * Takes 30 positional arguments, several runs of which share a type (consecutive double[] and
     * long parameters), so swapping two of them still compiles; callers must match this exact
     * order, which the copy constructor mirrors getter by getter.
     */
    public ComparisonResultsImpl(long solutionId,
            double creationDate, 
            short nRegion, 
            short nMag, 
            short nPar, 
            short nRad, 
            double globalChiSqTest,
            double[] localChiSqTest,
            double globalKSTest,
            double[] localKSTest,
            double globalFTest, 
            double[] localFTest,
            double[] iocTest,
            int compScore, 
            long sphereId, 
            long iteration, 
            long agisSolId, 
            int lmax, 
            double[] coeffsSpherComps, 
            double[] coeffsTorComps, 
            int lmaxAnalytic, 
            GMatrixNd[] coeffsSpherAnalytic, 
            GMatrixNd[] coeffsTorAnalytic,
            double[][][] significanceLevel, 
            double[] astroBDRBin, 
            double[] astroBDRMean, 
            double[] astroBDRStdDev, 
            double[] astroADRBin, 
            double[] astroADRMean, 
            double[] astroADRStdDev) {
        this.solutionId = solutionId;
        this.creationDate = creationDate;
        this.nRegion = nRegion;
        this.nMag = nMag;
        this.nPar = nPar;
        this.nRad = nRad;
        this.globalChiSqTest = globalChiSqTest;
        // Reference assignment: the caller's array becomes this object's array, so later writes
        // through either side are visible to both.
        this.localChiSqTest = localChiSqTest;
        this.globalKSTest = globalKSTest;
        this.localKSTest = localKSTest;
        this.globalFTest = globalFTest;
        this.localFTest = localFTest;
        this.iocTest = iocTest;
        this.compScore = compScore;
        this.sphereId = sphereId;
        this.iteration = iteration;
        this.agisSolId = agisSolId;
        this.lmax = lmax;
        this.coeffsSpherComps = coeffsSpherComps;
        this.coeffsTorComps = coeffsTorComps;
        this.lmaxAnalytic = lmaxAnalytic;
        // The GMatrixNd arrays are likewise kept as the same array objects; neither the arrays nor
        // the matrices inside are cloned.
        this.coeffsSpherAnalytic = coeffsSpherAnalytic;
        this.coeffsTorAnalytic = coeffsTorAnalytic;
        // Stored with whatever shape the caller built; the three dimensions are neither checked
        // nor required to be rectangular.
        this.significanceLevel = significanceLevel;
        this.astroBDRBin = astroBDRBin;
        this.astroBDRMean = astroBDRMean;
        this.astroBDRStdDev = astroBDRStdDev;
        this.astroADRBin = astroADRBin;
        this.astroADRMean = astroADRMean;
        this.astroADRStdDev = astroADRStdDev;
    }
    
    /**
     * Copy constructor.
     * 
     * @param comparisonresultsimpl
     */
    public ComparisonResultsImpl(ComparisonResults comparisonresultsimpl) {
        // call constructor with getters
        this(comparisonresultsimpl.getSolutionId(),
                comparisonresultsimpl.getCreationDate(),
                comparisonresultsimpl.getNRegion(),
                comparisonresultsimpl.getNMag(),
                comparisonresultsimpl.getNPar(),
                comparisonresultsimpl.getNRad(),
                comparisonresultsimpl.getGlobalChiSqTest(),
                comparisonresultsimpl.getLocalChiSqTest(),
                comparisonresultsimpl.getGlobalKSTest(),
                comparisonresultsimpl.getLocalKSTest(),
                comparisonresultsimpl.getGlobalFTest(),
                comparisonresultsimpl.getLocalFTest(),
                comparisonresultsimpl.getIocTest(),
                comparisonresultsimpl.getCompScore(),
                comparisonresultsimpl.getSphereId(),
                comparisonresultsimpl.getIteration(),
                comparisonresultsimpl.getAgisSolId(),
                comparisonresultsimpl.getLmax(),
                comparisonresultsimpl.getCoeffsSpherComps(),
                comparisonresultsimpl.getCoeffsTorComps(),
                comparisonresultsimpl.getLmaxAnalytic(),
                comparisonresultsimpl.getCoeffsSpherAnalytic(),
                comparisonresultsimpl.getCoeffsTorAnalytic(),
                comparisonresultsimpl.getSignificanceLevel(),
                comparisonresultsimpl.getAstroBDRBin(),
                comparisonresultsimpl.getAstroBDRMean(),
                comparisonresultsimpl.getAstroBDRStdDev(),
                comparisonresultsimpl.getAstroADRBin(),
                comparisonresultsimpl.getAstroADRMean(),
                comparisonresultsimpl.getAstroADRStdDev());
    }

    // interpolates between aMin and aMax in float precision
    private long getNextRandomLong(long aMin, long aMax) {
        // nextFloat yields a value in [0, 1) in steps of 2^-24, which sets how finely the result
        // below can vary.
        float random = ran.nextFloat();
        // Computes aMin + random*(aMax - aMin) in float arithmetic, then truncates toward zero.
        // Example with the short bounds and random = 0.5: 0.5*32767 = 16383.5, plus -32768 gives
        // -16384.5, minus 0.5*-32768 gives -0.5, which truncates to 0.
        return (long) (random * aMax + aMin - random * aMin);
    }
    
    /**
     * Each getter and setter below touches only its own field; array and matrix getters hand back
     * the stored object itself.
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }
    
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
    @Override
    public double getCreationDate() {
        return creationDate;
    }
    
    @Override
    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }
    
    @Override
    public short getNRegion() {
        return nRegion;
    }
    
    @Override
    public void setNRegion(short nRegion) {
        this.nRegion = nRegion;
    }
    
    @Override
    public short getNMag() {
        return nMag;
    }
    
    @Override
    public void setNMag(short nMag) {
        this.nMag = nMag;
    }
    
    @Override
    public short getNPar() {
        return nPar;
    }
    
    @Override
    public void setNPar(short nPar) {
        this.nPar = nPar;
    }
    
    @Override
    public short getNRad() {
        return nRad;
    }
    
    @Override
    public void setNRad(short nRad) {
        this.nRad = nRad;
    }
    
    @Override
    public double getGlobalChiSqTest() {
        return globalChiSqTest;
    }
    
    @Override
    public void setGlobalChiSqTest(double globalChiSqTest) {
        this.globalChiSqTest = globalChiSqTest;
    }
    
    /**
     * Returns the internal array, not a copy, so a caller's edits to it alter this object.
     */
    @Override
    public double[] getLocalChiSqTest() {
        return localChiSqTest;
    }
    
    @Override
    public void setLocalChiSqTest(double[] localChiSqTest) {
        this.localChiSqTest = localChiSqTest;
    }
    
    @Override
    public double getGlobalKSTest() {
        return globalKSTest;
    }
    
    @Override
    public void setGlobalKSTest(double globalKSTest) {
        this.globalKSTest = globalKSTest;
    }
    
    @Override
    public double[] getLocalKSTest() {
        return localKSTest;
    }
    
    @Override
    public void setLocalKSTest(double[] localKSTest) {
        this.localKSTest = localKSTest;
    }
    
    @Override
    public double getGlobalFTest() {
        return globalFTest;
    }
    
    @Override
    public void setGlobalFTest(double globalFTest) {
        this.globalFTest = globalFTest;
    }
    
    @Override
    public double[] getLocalFTest() {
        return localFTest;
    }
    
    @Override
    public void setLocalFTest(double[] localFTest) {
        this.localFTest = localFTest;
    }
    
    @Override
    public double[] getIocTest() {
        return iocTest;
    }
    
    @Override
    public void setIocTest(double[] iocTest) {
        this.iocTest = iocTest;
    }
    
    @Override
    public int getCompScore() {
        return compScore;
    }
    
    @Override
    public void setCompScore(int compscore) {
        this.compScore = compscore;
    }
    
    @Override
    public long getSphereId() {
        return sphereId;
    }
    
    @Override
    public void setSphereId(long sphereId) {
        this.sphereId = sphereId;
    }
    
    @Override
    public long getIteration() {
        return iteration;
    }
    
    @Override
    public void setIteration(long iteration) {
        this.iteration = iteration;
    }
    
    @Override
    public long getAgisSolId() {
        return agisSolId;
    }
    
    @Override
    public void setAgisSolId(long agisSolId) {
        this.agisSolId = agisSolId;
    }
    
    @Override
    public int getLmax() {
        return lmax;
    }
    
    @Override
    public void setLmax(int lmax) {
        this.lmax = lmax;
    }
    
    @Override
    public double[] getCoeffsSpherComps() {
        return coeffsSpherComps;
    }
    
    @Override
    public void setCoeffsSpherComps(double[] coeffsSpherComps) {
        this.coeffsSpherComps = coeffsSpherComps;
    }
    
    @Override
    public double[] getCoeffsTorComps() {
        return coeffsTorComps;
    }
    
    @Override
    public void setCoeffsTorComps(double[] coeffsTorComps) {
        this.coeffsTorComps = coeffsTorComps;
    }
    
    @Override
    public int getLmaxAnalytic() {
        return lmaxAnalytic;
    }
    
    @Override
    public void setLmaxAnalytic(int lmaxAnalytic) {
        this.lmaxAnalytic = lmaxAnalytic;
    }
    
    /**
     * Returns the stored GMatrixNd array; fillWithRandomValues leaves both of its slots null, so
     * callers must check elements before use.
     */
    @Override
    public GMatrixNd[] getCoeffsSpherAnalytic() {
        return coeffsSpherAnalytic;
    }
    
    @Override
    public void setCoeffsSpherAnalytic(GMatrixNd[] coeffsSpherAnalytic) {
        this.coeffsSpherAnalytic = coeffsSpherAnalytic;
    }
    
    @Override
    public GMatrixNd[] getCoeffsTorAnalytic() {
        return coeffsTorAnalytic;
    }
    
    @Override
    public void setCoeffsTorAnalytic(GMatrixNd[] coeffsTorAnalytic) {
        this.coeffsTorAnalytic = coeffsTorAnalytic;
    }
    
    /**
     * Returns the three-level array as stored; after fillWithRandomValues both outer rows have
     * length zero.
     */
    @Override
    public double[][][] getSignificanceLevel() {
        return significanceLevel;
    }
    
    @Override
    public void setSignificanceLevel(double[][][] significanceLevel) {
        this.significanceLevel = significanceLevel;
    }
    
    @Override
    public double[] getAstroBDRBin() {
        return astroBDRBin;
    }
    
    @Override
    public void setAstroBDRBin(double[] astroBDRBin) {
        this.astroBDRBin = astroBDRBin;
    }
    
    @Override
    public double[] getAstroBDRMean() {
        return astroBDRMean;
    }
    
    @Override
    public void setAstroBDRMean(double[] astroBDRMean) {
        this.astroBDRMean = astroBDRMean;
    }
    
    @Override
    public double[] getAstroBDRStdDev() {
        return astroBDRStdDev;
    }
    
    @Override
    public void setAstroBDRStdDev(double[] astroBDRStdDev) {
        this.astroBDRStdDev = astroBDRStdDev;
    }
    
    @Override
    public double[] getAstroADRBin() {
        return astroADRBin;
    }
    
    @Override
    public void setAstroADRBin(double[] astroADRBin) {
        this.astroADRBin = astroADRBin;
    }
    
    @Override
    public double[] getAstroADRMean() {
        return astroADRMean;
    }
    
    @Override
    public void setAstroADRMean(double[] astroADRMean) {
        this.astroADRMean = astroADRMean;
    }
    
    @Override
    public double[] getAstroADRStdDev() {
        return astroADRStdDev;
    }
    
    @Override
    public void setAstroADRStdDev(double[] astroADRStdDev) {
        this.astroADRStdDev = astroADRStdDev;
    }
    
    /**
     * Builds a fresh empty map on each call, so no parameter reports a lower limit, and changes to
     * the returned map never reach this object.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        return new HashMap<String, Double>();
    }
    
    /**
     * Same as getParamMinValues: a new empty map each call, so no upper limits are reported.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }
    
    /**
     * Also a new empty map each call; no field is reported as holding an out-of-range value.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        return new HashMap<String, Double>();
    }
    
    /**
     * Replaces every field: identifiers and counts come from getNextRandomLong over their type's
     * full range, scalar statistics and array entries from nextFloat in [0, 1), and arrays get
     * fixed lengths. No argument or earlier state affects the outcome beyond the shared
     * generator's position.
     */
    @Override
    public void fillWithRandomValues() {
        // Over the full long range the float arithmetic is exact, and the results are multiples of
        // 2^40 from -2^63 up to just below 2^63. Random = 0.5 gives 2^62 - 2^63 + 2^62 = 0.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // creationDate gets a float in [0, 1) widened to double, not a value drawn over a date
        // range.
        creationDate = ran.nextFloat();
        // The short bounds keep the float result inside short range, so the cast does not wrap.
        // Random = 0.25 gives 8191.75 - 32768 + 8192 = -16384.25, which truncates to -16384.
        nRegion = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        nMag = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        nPar = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        nRad = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        globalChiSqTest = ran.nextFloat();
        // Allocated with length zero, so this loop and the matching loops for the other local-test
        // and coefficient arrays run no iterations, and those arrays end up empty but non-null.
        localChiSqTest = new double[0];
        for (int i=0;i<localChiSqTest.length;i++) {
            localChiSqTest[i] = ran.nextFloat();
        }
        globalKSTest = ran.nextFloat();
        localKSTest = new double[0];
        for (int i=0;i<localKSTest.length;i++) {
            localKSTest[i] = ran.nextFloat();
        }
        globalFTest = ran.nextFloat();
        localFTest = new double[0];
        for (int i=0;i<localFTest.length;i++) {
            localFTest[i] = ran.nextFloat();
        }
        iocTest = new double[0];
        for (int i=0;i<iocTest.length;i++) {
            iocTest[i] = ran.nextFloat();
        }
        // compScore, lmax and lmaxAnalytic are drawn over the whole int range, so they can be
        // negative.
        compScore = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        sphereId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        iteration = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        agisSolId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        lmax = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        coeffsSpherComps = new double[0];
        for (int i=0;i<coeffsSpherComps.length;i++) {
            coeffsSpherComps[i] = ran.nextFloat();
        }
        coeffsTorComps = new double[0];
        for (int i=0;i<coeffsTorComps.length;i++) {
            coeffsTorComps[i] = ran.nextFloat();
        }
        lmaxAnalytic = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Two slots, both left null by the loop; the toString output for this field is therefore
        // [null, null].
        coeffsSpherAnalytic = new GMatrixNd[2];
        for (int i=0;i<coeffsSpherAnalytic.length;i++) {
            coeffsSpherAnalytic[i] = null;
        }
        coeffsTorAnalytic = new GMatrixNd[2];
        for (int i=0;i<coeffsTorAnalytic.length;i++) {
            coeffsTorAnalytic[i] = null;
        }
        // Two outer entries, each a zero-length array, so no inner arrays of four are created and
        // the triple loop assigns nothing.
        significanceLevel = new double[2][0][4];
        for (int i=0;i<significanceLevel.length;i++) {
            for (int j=0;j<significanceLevel[i].length;j++) {
                for (int k=0;k<significanceLevel[i][j].length;k++) {
                    significanceLevel[i][j][k] = ran.nextFloat();
                }
            }
        }
        // Five entries each in [0, 1); the bin values are independent draws, so they are not
        // sorted.
        astroBDRBin = new double[5];
        for (int i=0;i<astroBDRBin.length;i++) {
            astroBDRBin[i] = ran.nextFloat();
        }
        astroBDRMean = new double[5];
        for (int i=0;i<astroBDRMean.length;i++) {
            astroBDRMean[i] = ran.nextFloat();
        }
        astroBDRStdDev = new double[5];
        for (int i=0;i<astroBDRStdDev.length;i++) {
            astroBDRStdDev[i] = ran.nextFloat();
        }
        astroADRBin = new double[5];
        for (int i=0;i<astroADRBin.length;i++) {
            astroADRBin[i] = ran.nextFloat();
        }
        astroADRMean = new double[5];
        for (int i=0;i<astroADRMean.length;i++) {
            astroADRMean[i] = ran.nextFloat();
        }
        astroADRStdDev = new double[5];
        for (int i=0;i<astroADRStdDev.length;i++) {
            astroADRStdDev[i] = ran.nextFloat();
        }
    }
    
    
    
    /**
     * Appends every field in declaration order as name=value pairs. Each array is cut to at most
     * 20 leading entries and each null array prints as null, so the string stays bounded for large
     * coefficient arrays.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ComparisonResultsImpl [");
        builder.append("solutionId=");
        builder.append(this.solutionId);
        builder.append(",creationDate=");
        builder.append(this.creationDate);
        builder.append(",nRegion=");
        builder.append(this.nRegion);
        builder.append(",nMag=");
        builder.append(this.nMag);
        builder.append(",nPar=");
        builder.append(this.nPar);
        builder.append(",nRad=");
        builder.append(this.nRad);
        builder.append(",globalChiSqTest=");
        builder.append(this.globalChiSqTest);
        builder.append(",localChiSqTest=");
        // Arrays.copyOf with min(length, 20) takes only the first 20 values. A 100-element array
        // shows entries 0 to 19, and an empty array prints as [].
        builder.append((this.localChiSqTest != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.localChiSqTest, java.lang.Math.min(this.localChiSqTest.length, 20))) : null));
        builder.append(",globalKSTest=");
        builder.append(this.globalKSTest);
        builder.append(",localKSTest=");
        builder.append((this.localKSTest != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.localKSTest, java.lang.Math.min(this.localKSTest.length, 20))) : null));
        builder.append(",globalFTest=");
        builder.append(this.globalFTest);
        builder.append(",localFTest=");
        builder.append((this.localFTest != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.localFTest, java.lang.Math.min(this.localFTest.length, 20))) : null));
        builder.append(",iocTest=");
        builder.append((this.iocTest != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.iocTest, java.lang.Math.min(this.iocTest.length, 20))) : null));
        builder.append(",compScore=");
        builder.append(this.compScore);
        builder.append(",sphereId=");
        builder.append(this.sphereId);
        builder.append(",iteration=");
        builder.append(this.iteration);
        builder.append(",agisSolId=");
        builder.append(this.agisSolId);
        builder.append(",lmax=");
        builder.append(this.lmax);
        builder.append(",coeffsSpherComps=");
        builder.append((this.coeffsSpherComps != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.coeffsSpherComps, java.lang.Math.min(this.coeffsSpherComps.length, 20))) : null));
        builder.append(",coeffsTorComps=");
        builder.append((this.coeffsTorComps != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.coeffsTorComps, java.lang.Math.min(this.coeffsTorComps.length, 20))) : null));
        builder.append(",lmaxAnalytic=");
        builder.append(this.lmaxAnalytic);
        builder.append(",coeffsSpherAnalytic=");
        // Elements are printed by Arrays.toString, which calls each GMatrixNd's own toString and
        // prints null slots as null.
        builder.append((this.coeffsSpherAnalytic != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.coeffsSpherAnalytic, java.lang.Math.min(this.coeffsSpherAnalytic.length, 20))) : null));
        builder.append(",coeffsTorAnalytic=");
        builder.append((this.coeffsTorAnalytic != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.coeffsTorAnalytic, java.lang.Math.min(this.coeffsTorAnalytic.length, 20))) : null));
        builder.append(",significanceLevel=");
        // Wraps the outer array in a list and keeps the first 20 entries; each entry is a
        // double[][], which prints as its default object form rather than its numbers.
        builder.append((this.significanceLevel != null ? 
                java.util.Arrays.asList(this.significanceLevel).subList(0, java.lang.Math.min(this.significanceLevel.length, 20)) : null));
        builder.append(",astroBDRBin=");
        builder.append((this.astroBDRBin != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.astroBDRBin, java.lang.Math.min(this.astroBDRBin.length, 20))) : null));
        builder.append(",astroBDRMean=");
        builder.append((this.astroBDRMean != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.astroBDRMean, java.lang.Math.min(this.astroBDRMean.length, 20))) : null));
        builder.append(",astroBDRStdDev=");
        builder.append((this.astroBDRStdDev != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.astroBDRStdDev, java.lang.Math.min(this.astroBDRStdDev.length, 20))) : null));
        builder.append(",astroADRBin=");
        builder.append((this.astroADRBin != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.astroADRBin, java.lang.Math.min(this.astroADRBin.length, 20))) : null));
        builder.append(",astroADRMean=");
        builder.append((this.astroADRMean != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.astroADRMean, java.lang.Math.min(this.astroADRMean.length, 20))) : null));
        builder.append(",astroADRStdDev=");
        builder.append((this.astroADRStdDev != null ? 
                java.util.Arrays.toString(java.util.Arrays.copyOf(this.astroADRStdDev, java.lang.Math.min(this.astroADRStdDev.length, 20))) : null));
        // Closes the bracket opened after the class name; the result is rebuilt on every call, not
        // cached.
        builder.append("]");
        return builder.toString();
    }
}
