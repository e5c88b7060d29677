/*
 * A data holder for one composite-model solution of a source, extending the two-body solution base
 * that carries the source and solution identifiers. It adds a parameter array, a model type, fit
 * statistics, a covariance vector, per-observation residual arrays and a flag word. Constructors
 * fill every field directly, from another Composite, or from an existing two-body solution plus
 * the extra values. The range methods extend the parent's maps with nTrans bounds of 1 to 200 and
 * gather violations reported by the nested params. fillWithRandomValues populates every field from
 * one shared random generator, and toString prints a capped view of each array.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.cu4.du439.dm.Composite;

/**
 * Source and solution ids live in the superclass. Every field declared here is protected, so code
 * in subclasses or the same package can read and write it without the accessors.
 */
public class CompositeImpl extends gaia.cu1.mdb.cu4.du439.dmimpl.TwoBodySolutionImpl implements Composite, java.io.Serializable {

    /**
     * Leaves every field at its Java default: arrays and modelId are null and numbers are zero. So
     * nTrans starts at 0, which getParamOutOfRangeValues reports as below its minimum of 1.
     */
    public CompositeImpl()
    {
        super();
    }
    
    public static final String dmVersion = "21.0.0";
    public static final java.lang.Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    protected gaia.cu1.mdb.cu4.du439.dm.NSSParam[] params;
    protected gaia.cu1.mdb.cu4.du439.dm.ModelTypes modelId;
    protected double objFunc;
    protected double[] covVec;
    protected double efficiency;
    protected short doF;
    protected byte dimObs;
    protected short nTrans;
    protected double[][] residuals;
    protected boolean[][] discarded;
    protected gaia.cu1.mdb.cu4.du439.dm.EpochObsTypes[][] residualKind;
    protected double f2;
    protected double additiveNoise;
    protected long flags;
    
    public static final long serialVersionUID = 1L;

    
    /**
     * A single generator shared by all instances, so values drawn in one object's
     * fillWithRandomValues depend on what other instances have already drawn.
     */
    static java.util.Random ran = new java.util.Random();

    // Picks a value between min and max by interpolating with a random float.
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    /**
     * Stores every array argument by reference without copying, so later changes the caller makes
     * to those arrays show through this object.
     */
    public CompositeImpl(final long sourceId,final long solutionId,final gaia.cu1.mdb.cu4.du439.dm.NSSParam[] params,final gaia.cu1.mdb.cu4.du439.dm.ModelTypes modelId,final double objFunc,final double[] covVec,final double efficiency,final short doF,final byte dimObs,final short nTrans,final double[][] residuals,final boolean[][] discarded,final gaia.cu1.mdb.cu4.du439.dm.EpochObsTypes[][] residualKind,final double f2,final double additiveNoise,final long flags)
    {
        super(sourceId, solutionId);
        this.params = params;
        this.modelId = modelId;
        this.objFunc = objFunc;
        this.covVec = covVec;
        this.efficiency = efficiency;
        this.doF = doF;
        this.dimObs = dimObs;
        this.nTrans = nTrans;
        this.residuals = residuals;
        this.discarded = discarded;
        this.residualKind = residualKind;
        this.f2 = f2;
        this.additiveNoise = additiveNoise;
        this.flags = flags;
    }

    /**
     * Pulls each value through the source's getters and delegates to the full constructor. A null
     * composite throws NullPointerException on the first getter call.
     */
    public CompositeImpl(gaia.cu1.mdb.cu4.du439.dm.Composite composite) {
        this(composite.getSourceId(),composite.getSolutionId(),composite.getParams(),composite.getModelId(),composite.getObjFunc(),composite.getCovVec(),composite.getEfficiency(),composite.getDoF(),composite.getDimObs(),composite.getNTrans(),composite.getResiduals(),composite.getDiscarded(),composite.getResidualKind(),composite.getF2(),composite.getAdditiveNoise(),composite.getFlags());
    }

    /**
     * The base part comes from the given two-body solution via the superclass constructor. The
     * remaining fields are assigned exactly as in the full constructor.
     */
    public CompositeImpl(gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution solution, gaia.cu1.mdb.cu4.du439.dm.NSSParam[] params,final gaia.cu1.mdb.cu4.du439.dm.ModelTypes modelId,final double objFunc,final double[] covVec,final double efficiency,final short doF,final byte dimObs,final short nTrans,final double[][] residuals,final boolean[][] discarded,final gaia.cu1.mdb.cu4.du439.dm.EpochObsTypes[][] residualKind,final double f2,final double additiveNoise,final long flags) {
        super(solution);
        this.params = params;
        this.modelId = modelId;
        this.objFunc = objFunc;
        this.covVec = covVec;
        this.efficiency = efficiency;
        this.doF = doF;
        this.dimObs = dimObs;
        this.nTrans = nTrans;
        this.residuals = residuals;
        this.discarded = discarded;
        this.residualKind = residualKind;
        this.f2 = f2;
        this.additiveNoise = additiveNoise;
        this.flags = flags;
    }

    /**
     * Like every setter here, it keeps the passed array itself rather than a copy.
     */
    public void setParams(final gaia.cu1.mdb.cu4.du439.dm.NSSParam[] params)
    {
        this.params = params;
    }

    public gaia.cu1.mdb.cu4.du439.dm.NSSParam[] getParams()
    {
        return params;
    }
    
    public void setModelId(final gaia.cu1.mdb.cu4.du439.dm.ModelTypes modelId)
    {
        this.modelId = modelId;
    }

    public gaia.cu1.mdb.cu4.du439.dm.ModelTypes getModelId()
    {
        return modelId;
    }
    
    public void setObjFunc(final double objFunc)
    {
        this.objFunc = objFunc;
    }

    public double getObjFunc()
    {
        return objFunc;
    }
    
    public void setCovVec(final double[] covVec)
    {
        this.covVec = covVec;
    }

    public double[] getCovVec()
    {
        return covVec;
    }
    
    public void setEfficiency(final double efficiency)
    {
        this.efficiency = efficiency;
    }

    public double getEfficiency()
    {
        return efficiency;
    }
    
    public void setDoF(final short doF)
    {
        this.doF = doF;
    }

    public short getDoF()
    {
        return doF;
    }
    
    public void setDimObs(final byte dimObs)
    {
        this.dimObs = dimObs;
    }

    public byte getDimObs()
    {
        return dimObs;
    }
    
    public void setNTrans(final short nTrans)
    {
        this.nTrans = nTrans;
    }

    public short getNTrans()
    {
        return nTrans;
    }
    
    public void setResiduals(final double[][] residuals)
    {
        this.residuals = residuals;
    }

    public double[][] getResiduals()
    {
        return residuals;
    }
    
    public void setDiscarded(final boolean[][] discarded)
    {
        this.discarded = discarded;
    }

    public boolean[][] getDiscarded()
    {
        return discarded;
    }
    
    public void setResidualKind(final gaia.cu1.mdb.cu4.du439.dm.EpochObsTypes[][] residualKind)
    {
        this.residualKind = residualKind;
    }

    public gaia.cu1.mdb.cu4.du439.dm.EpochObsTypes[][] getResidualKind()
    {
        return residualKind;
    }
    
    public void setF2(final double f2)
    {
        this.f2 = f2;
    }

    public double getF2()
    {
        return f2;
    }
    
    public void setAdditiveNoise(final double additiveNoise)
    {
        this.additiveNoise = additiveNoise;
    }

    public double getAdditiveNoise()
    {
        return additiveNoise;
    }
    
    public void setFlags(final long flags)
    {
        this.flags = flags;
    }

    public long getFlags()
    {
        return flags;
    }
    
    /**
     * This method returns a map containing the minimum allowed value of each
     * bounded member.
     * 
     * <pre>
     * ** WARNING ** 
     * This method should not be used directly (it is internal to the DM framework)
     * </pre>
     * 
     * @internal
     */
    public java.util.Map<String, Double> getParamMinValues()
    {
        // The parent's map is copied into a fresh HashMap so the entries added below never alter
        // the map the superclass returned. A null parent map is treated as empty.
        java.util.Map<String,Double> parentMap=super.getParamMinValues();
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        if(parentMap!=null)
        {
            map.putAll(parentMap);
        }
        // A lower bound of 1 for nTrans, replacing any parent entry under the same key.
        map.put("nTrans", java.lang.Double.valueOf(1.00000000e+00));
        return map;
    }
    
    /**
     * This method returns a map containing the maximum allowed value of each
     * bounded member.
     * 
     * <pre>
     * ** WARNING ** 
     * This method should not be used directly (it is internal to the DM framework)
     * </pre>
     * 
     * @internal
     */
    public java.util.Map<String, Double> getParamMaxValues()
    {
        java.util.Map<String,Double> parentMap=super.getParamMaxValues();
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        if(parentMap!=null)
        {
            map.putAll(parentMap);
        }
        // An upper bound of 200 for nTrans, matching the limit checked in
        // getParamOutOfRangeValues.
        map.put("nTrans", java.lang.Double.valueOf(2.00000000e+02));
        return map;
    }
    
    /**
     * This method returns a map containing the value of each member that is
     * out of its allowed range, including those of the nested params.
     * 
     * <pre>
     * ** WARNING ** 
     * This method should not be used directly (it is internal to the DM framework)
     * </pre>
     * 
     * @internal
     */
    public java.util.Map<String, Double> getParamOutOfRangeValues()
    {
        java.util.Map<String,Double> parentMap=super.getParamOutOfRangeValues();
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        if(parentMap!=null)
        {
            map.putAll(parentMap);
        }
        // A null array or null element is skipped. Each non-null element's own violation map is
        // merged in, and when two elements report the same key, the later element's value wins.
        if(this.params!=null)
        {
            for (int i = 0; i < this.params.length; i++)
            {
                if(this.params[i] !=null)
                {
                    for (String tmpKey : this.params[i].getParamOutOfRangeValues().keySet()) {
                        map.put(tmpKey, this.params[i].getParamOutOfRangeValues().get(tmpKey));
                    }
                }
            }
        }
        // The two checks use the same bounds as the min and max maps. For example, nTrans 0 is
        // recorded as 0.0 and nTrans 250 as 250.0, while 1 through 200 add nothing.
        if(this.nTrans <1.00000000e+00)
        {
            map.put("nTrans", java.lang.Double.valueOf(this.nTrans));
        }
        if(this.nTrans >2.00000000e+02)
        {
            map.put("nTrans", java.lang.Double.valueOf(this.nTrans));
        }
        return map;
    }
    
    /**
     * This method initializes all the fields with random values.
     */
    public void fillWithRandomValues() {
        // The superclass fills its own fields first; then each field here gets a new array or
        // value, replacing anything previously stored.
        super.fillWithRandomValues();
        // Fixed at ten parameter entries, each a new NSSParamImpl that randomizes itself.
        this.params = new gaia.cu1.mdb.cu4.du439.dm.NSSParam[10];
        for(int i1=0;i1<this.params.length;i1++){
            this.params[i1]=new gaia.cu1.mdb.cu4.du439.dmimpl.NSSParamImpl();
            this.params[i1].fillWithRandomValues();
        }
        // Both modelId and every residualKind cell take the first enum constant, not a random one.
        this.modelId = gaia.cu1.mdb.cu4.du439.dm.ModelTypes.values()[0];
        this.objFunc = (double) ran.nextFloat();
        // The covariance vector always gets 55 entries, each a float in [0,1) widened to double.
        this.covVec = new double[55];
        for(int i1=0;i1<this.covVec.length;i1++){
            this.covVec[i1] = (double) ran.nextFloat();
        }
        this.efficiency = (double) ran.nextFloat();
        // doF and dimObs are drawn across the full short and byte ranges, so they can be negative.
        this.doF = (short) getNextRandomLong(java.lang.Short.MIN_VALUE,java.lang.Short.MAX_VALUE);
        this.dimObs = (byte) getNextRandomLong(java.lang.Byte.MIN_VALUE,java.lang.Byte.MAX_VALUE);
        // Drawn between the same bounds the range methods report, so a freshly randomized nTrans
        // adds no out-of-range entry of its own.
        this.nTrans = (short) getNextRandomLong((short) 1,(short) 200);
        // residuals, discarded and residualKind all get the same 80 by 2 shape, so corresponding
        // cells line up across the three arrays.
        this.residuals = new double[80][2];
        for(int i1=0;i1<this.residuals.length;i1++){
            for(int i2=0;i2<this.residuals[i1].length;i2++){
                this.residuals[i1][i2] = (double) ran.nextFloat();
            }
        }
        this.discarded = new boolean[80][2];
        for(int i1=0;i1<this.discarded.length;i1++){
            for(int i2=0;i2<this.discarded[i1].length;i2++){
                this.discarded[i1][i2] = ran.nextBoolean();
            }
        }
        this.residualKind = new gaia.cu1.mdb.cu4.du439.dm.EpochObsTypes[80][2];
        for(int i1=0;i1<this.residualKind.length;i1++){
            for(int i2=0;i2<this.residualKind[i1].length;i2++){
                this.residualKind[i1][i2] = gaia.cu1.mdb.cu4.du439.dm.EpochObsTypes.values()[0];
            }
        }
        this.f2 = (double) ran.nextFloat();
        this.additiveNoise = (double) ran.nextFloat();
        // Drawn across the whole long range through float arithmetic, so neighbouring long values
        // are not all reachable.
        this.flags = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE);
        
    }

    
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("CompositeImpl [");
        builder.append(super.toString());
        // Each one-dimensional array prints at most its first 20 entries, and a null array prints
        // as null.
        builder.append(",params=" + ((params != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(params, Math.min(params.length, 20))) : null));
        builder.append(",modelId=" + modelId);
        builder.append(",objFunc=" + objFunc);
        builder.append(",covVec=" + ((covVec != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(covVec, Math.min(covVec.length, 20))) : null));
        builder.append(",efficiency=" + efficiency);
        builder.append(",doF=" + doF);
        builder.append(",dimObs=" + dimObs);
        builder.append(",nTrans=" + nTrans);
        // Only the first 20 rows are listed. Because the list's elements are arrays, each row
        // appears as Java's default array identity string rather than its contents.
        builder.append(",residuals=" + ((residuals != null) ? java.util.Arrays.asList(residuals).subList(0, Math.min(residuals.length, 20)) : null));
        builder.append(",discarded=" + ((discarded != null) ? java.util.Arrays.asList(discarded).subList(0, Math.min(discarded.length, 20)) : null));
        builder.append(",residualKind=" + ((residualKind != null) ? java.util.Arrays.asList(residualKind).subList(0, Math.min(residualKind.length, 20)) : null));
        builder.append(",f2=" + f2);
        builder.append(",additiveNoise=" + additiveNoise);
        builder.append(",flags=" + flags);
        builder.append("]");
        return builder.toString();        
    }

    }
