/*
 * Holds a solution that groups several candidate two-body models with their first and second
 * component labels, a packed correlation vector and fit statistics, on top of the identifiers
 * inherited from TwoBodySolutionImpl. Values enter through the constructors or setters, which
 * store array references as given, and leave through the getters and toString. The consistency
 * methods extend the parent's maps: the min and max maps add fixed bounds for corrVec, objFunc, f2
 * and efficiency, and getParamOutOfRangeValues also merges in each model's own out-of-range
 * report. fillWithRandomValues fills the parent first, then every field here, keeping the bounded
 * fields inside those same bounds.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.NSSSolution;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class NSSSolutionImpl extends TwoBodySolutionImpl implements NSSSolution, Serializable {
    /**
     * dmVersion
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator shared by every instance of this class, used by fillWithRandomValues
     * and getNextRandomLong, so random fills differ between runs.
     */
    static Random ran = new Random();

    /** Ambiguous solutions */
    protected TwoBodySolution[] models;

    /** First component */
    protected String[] firstComp;
    
    /** Second component */
    protected String[] secondComp;
    
    /** Number of parameters found for all models with models(i)%useforcovar=.TRUE., in covariance matrix */
    protected short nParam;
    
    /** Correlation vector. Size = nParam*(nParam-1)/2 */
    protected double[] corrVec;
    
    /** Objective function for radial solution (covariance matrix not included) */
    protected double objFunc;
    
    /** Chi-2 fit statistics with only one DOF*/
    protected double f2;
    
    /** Efficiency for ROM solutions */
    protected double efficiency;
    
    protected long flags;
    

    /**
     * Default constructor 
     * 
     */
    public NSSSolutionImpl() {
        super();
    }

    /**
     * Full constructor
     * 
     */
    public NSSSolutionImpl(long sourceId, long solutionId, TwoBodySolution[] models, String[] firstComp, String[] secondComp, short nParam, double[] corrVec, double objFunc, double f2, double efficiency, long flags) {
        // Only the two identifiers go to the parent; the arrays below are stored by reference, so
        // the caller and this object share them and later edits through either are seen by both.
        super( sourceId,  solutionId);
        this.models = models;
        this.firstComp = firstComp;
        this.secondComp = secondComp;
        // Nothing here ties nParam to corrVec.length; by the field comment a consistent pair has
        // corrVec.length == nParam*(nParam-1)/2, e.g. 10 parameters give 45 entries.
        this.nParam = nParam;
        this.corrVec = corrVec;
        this.objFunc = objFunc;
        this.f2 = f2;
        this.efficiency = efficiency;
        this.flags = flags;
    }

    /**
     * Constructor from interface
     * 
     * @param instance
     *            of the corresponding interface
     */
    public NSSSolutionImpl(NSSSolution nsssolution) {
        // Reads each value through the NSSSolution getters in the full constructor's parameter
        // order; the array fields hold whatever references those getters return.
        this(nsssolution.getSourceId(), nsssolution.getSolutionId(), nsssolution.getModels(), nsssolution.getFirstComp(), nsssolution.getSecondComp(), nsssolution.getNParam(), nsssolution.getCorrVec(), nsssolution.getObjFunc(), nsssolution.getF2(), nsssolution.getEfficiency(), nsssolution.getFlags());
    }

    /**
     * Constructor from parents
     * 
     * @param instance
     *            of parent class TwoBodySolution
     */
    public NSSSolutionImpl( TwoBodySolution twobodysolution, TwoBodySolution[] models, String[] firstComp, String[] secondComp, short nParam, double[] corrVec, double objFunc, double f2, double efficiency, long flags) {
        super(twobodysolution);
        this.models = models;
        this.firstComp = firstComp;
        this.secondComp = secondComp;
        this.nParam = nParam;
        this.corrVec = corrVec;
        this.objFunc = objFunc;
        this.f2 = f2;
        this.efficiency = efficiency;
        this.flags = flags;
    }

    /************ Random handling code ************/

    private long getNextRandomLong(long min, long max) {
        // Computes min + fraction*(max - min) with fraction in [0,1), rearranged so max - min is
        // never formed as a long; the arithmetic runs in float, so results carry float precision
        // and the cast truncates toward zero. Example: min -32768, max 32767, fraction 0.5 gives
        // 16383.5 - 32768 + 16384 = -0.5, which becomes 0.
        float fraction = ran.nextFloat();
        return (long) (fraction * max + min - fraction * min);
    }

    /**
     * 
     * @return
     *         Ambiguous solutions
     */
    @Override
    public TwoBodySolution[] getModels() {
        // Returns the stored array itself, so element changes made through it alter this object.
        return this.models;
    }

    /** Set {@link #models}
    * @param value @link NSSSolutionImpl#getModels() */
    @Override
    public void setModels(TwoBodySolution[] value) {
        // Replaces the reference without copying and without checking its length against firstComp
        // or secondComp.
        this.models = value;
    }

    /**
     * 
     * @return
     *         First component
     */
    @Override
    public String[] getFirstComp() {
        return this.firstComp;
    }

    /** Set {@link #firstComp}
     * @param value @link NSSSolutionImpl#getFirstComp() */
    @Override
    public void setFirstComp(String[] value) {
        this.firstComp = value;
    }

    /**
     *
     * @return
     *         Second component
     */
    @Override
    public String[] getSecondComp() {
        return this.secondComp;
    }

    /** Set {@link #secondComp}
     * @param value @link NSSSolutionImpl#getSecondComp() */
    @Override
    public void setSecondComp(String[] value) {
        this.secondComp = value;
    }
    
    
    /**
     * 
     * @return
     *         Number of parameters found for all models with models(i)%useforcovar=.TRUE., in covariance matrix
     */
    @Override
    public short getNParam() {
        return this.nParam;
    }

    /** Set {@link #nParam}
     * @param value @link NSSSolutionImpl#getNParam() */
    @Override
    public void setNParam(short value) {
        this.nParam = value;
    }

    
    /**
     *
     * @return
     *         Correlation vector. Size = nParam*(nParam-1)/2
     */
    @Override
    public double[] getCorrVec() {
        return this.corrVec;
    }

    /** Set {@link #corrVec}
     * @param value @link NSSSolutionImpl#getCorrVec() */
    @Override
    public void setCorrVec(double[] value) {
        this.corrVec = value;
    }

    
    /**
     * 
     * @return
     *         Objective function for radial solution (covariance matrix not included)
     */
    @Override
    public double getObjFunc() {
        return this.objFunc;
    }

    /** Set {@link #objFunc}
     * @param value @link NSSSolutionImpl#getObjFunc() */
    @Override
    public void setObjFunc(double value) {
        this.objFunc = value;
    }

    
    /**
     * 
     * @return
     *         Chi-2 fit statistics with only one DOF
     */
    @Override
    public double getF2() {
        return this.f2;
    }

    /** Set {@link #f2}
     * @param value @link NSSSolutionImpl#getF2() */
    @Override
    public void setF2(double value) {
        this.f2 = value;
    }

    
    /**
     * 
     * @return
     *         Efficiency for ROM solutions
     */
    @Override
    public double getEfficiency() {
        return this.efficiency;
    }

    /** Set {@link #efficiency}
     * @param value @link NSSSolutionImpl#getEfficiency() */
    @Override
    public void setEfficiency(double value) {
        this.efficiency = value;
    }

    
    /**
     * 
     * @return
     *         flags
     */
    @Override
    public long getFlags() {
        return this.flags;
    }

    /** Set {@link #flags}
     * @param value @link NSSSolutionImpl#getFlags() */
    @Override
    public void setFlags(long value) {
        this.flags = value;
    }

    
    /*** Consistency checks ***/

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        // Parent bounds are copied first, so a key set below that also exists in the parent
        // overrides the parent's value.
        Map<String, Double> parent = super.getParamMinValues();
        if (parent != null) {
            paramMinValues.putAll(parent);
        }
        // This corrVec bound applies to each element, not to the array as a whole.
        paramMinValues.put("corrVec", -1.0);
        paramMinValues.put("objFunc", 0.0);
        paramMinValues.put("f2", -100.0);
        paramMinValues.put("efficiency", 0.0);
        return paramMinValues;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        // Together with the minimum map this gives the closed intervals [-1,1], [0,10000],
        // [-100,100] and [0,1] that getParamOutOfRangeValues tests.
        Map<String, Double> parent = super.getParamMaxValues();
        if (parent != null) {
            paramMaxValues.putAll(parent);
        }
        paramMaxValues.put("corrVec", 1.0);
        paramMaxValues.put("objFunc", 10000.0);
        paramMaxValues.put("f2", 100.0);
        paramMaxValues.put("efficiency", 1.0);
        return paramMaxValues;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramOutOf = new HashMap<String, Double>();
        // Parent violations go in first, so a same-named key reported by a model or by the checks
        // below replaces the parent's value.
        Map<String, Double> parent = super.getParamOutOfRangeValues();
        if (parent != null) {
            paramOutOf.putAll(parent);
        }
        // Each non-null model adds its violations under its own keys; when two models report the
        // same key the later index wins. A null array or null entries are skipped.
        if (models != null) {
            for (int i = 0 ; i < models.length; i++) {
                if (models[i] != null) {
                    for (String key : models[i].getParamOutOfRangeValues().keySet()) {
                        paramOutOf.put(key, models[i].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }
        
        // Bounds are inclusive, so exactly -1.0 or 1.0 passes. Only the last offending value is
        // kept under corrVec, and the upper-bound loop runs second: for {-1.5, 0.2, 1.3} the map
        // holds 1.3.
        if (corrVec != null) {
            for (int i = 0 ; i < corrVec.length; i++) {
                if (corrVec[i] < -1.0)
                    paramOutOf.put("corrVec", corrVec[i]); 
            }
        }
        if (corrVec != null) {
            for (int i = 0 ; i < corrVec.length; i++) {
                if (corrVec[i] > 1.0)
                    paramOutOf.put("corrVec", corrVec[i]); 
            }
        }
        // Each pair of comparisons tests one closed interval; a NaN value fails both comparisons
        // and so is not reported.
        if (objFunc < 0.0) paramOutOf.put("objFunc", objFunc);
        if (objFunc > 10000.0) paramOutOf.put("objFunc", objFunc);
        if (f2 < -100.0) paramOutOf.put("f2", f2);
        if (f2 > 100.0) paramOutOf.put("f2", f2);
        if (efficiency < 0.0) paramOutOf.put("efficiency", efficiency);
        if (efficiency > 1.0) paramOutOf.put("efficiency", efficiency);
        return paramOutOf;
    }

    /** Set all members with random values. */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // Two models, and firstComp and secondComp are sized to match, so index i lines up across
        // the three arrays.
        int nmodels = 2;
        models = new TwoBodySolution[nmodels];
        for (int i = 0; i < models.length; i++) {
            models[i] = new TwoBodySolutionImpl();
            models[i].fillWithRandomValues();
        }
        firstComp = new String[nmodels];
        for (int i = 0; i < firstComp.length; i++) {
            firstComp[i] = String.valueOf(ran.nextLong());
        }
        secondComp = new String[nmodels];
        for (int i = 0; i < secondComp.length; i++) {
            secondComp[i] = String.valueOf(ran.nextLong());
        }
        // Drawn over the whole short range, so it can be negative; no link to corrVec.length is
        // made here.
        this.nParam = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        corrVec = new double[45];
        for (int i = 0; i < corrVec.length; i++) {
            // -1 + u*2 with u in [0,1) gives values in [-1,1), inside the corrVec bounds, so a
            // fresh random fill adds no corrVec entry to the out-of-range map.
            corrVec[i] = -1.0 + ran.nextFloat() * (1.0 - -1.0);
        }
        // Each draw is lower + u*(upper - lower), placing objFunc in [0,10000), f2 in [-100,100)
        // and efficiency in [0,1); u = 0.25 would give objFunc 2500.
        this.objFunc = 0.0 + ran.nextFloat() * (10000.0 - 0.0);
        this.f2 = -100.0 + ran.nextFloat() * (100.0 - -100.0);
        this.efficiency = 0.0 + ran.nextFloat() * (1.0 - 0.0);
        this.flags = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /**
     * Edited toString method This method does only print out 20 elements in all
     * the arrays and lists
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(NSSSolutionImpl.class.getSimpleName() + " [");
        builder.append(super.toString());
        builder.append(",models=");
        // Each array is copied down to its first 20 elements before printing, so a 45-entry
        // corrVec shows 20; a null array prints as null and models print through their own
        // toString.
        builder.append(this.models != null ? Arrays.toString(Arrays.copyOf(this.models, Math.min(this.models.length, 20))) : null);
        builder.append(",firstComp=");
        builder.append(this.firstComp != null ? Arrays.toString(Arrays.copyOf(this.firstComp, Math.min(this.firstComp.length, 20))) : null);
        builder.append(",secondComp=");
        builder.append(this.secondComp != null ? Arrays.toString(Arrays.copyOf(this.secondComp, Math.min(this.secondComp.length, 20))) : null);
        builder.append(",nParam=");
        builder.append(nParam);
        builder.append(",corrVec=");
        builder.append(this.corrVec != null ? Arrays.toString(Arrays.copyOf(this.corrVec, Math.min(this.corrVec.length, 20))) : null);
        builder.append(",objFunc=");
        builder.append(this.objFunc);
        builder.append(",f2=");
        builder.append(this.f2);
        builder.append(",efficiency=");
        builder.append(this.efficiency);
        builder.append(",flags=");
        builder.append(this.flags);
        builder.append("]");
        return builder.toString();
    }

}
