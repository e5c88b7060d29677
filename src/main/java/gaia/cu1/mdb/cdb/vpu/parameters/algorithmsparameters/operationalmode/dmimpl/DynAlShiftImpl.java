/*
 * Stores a three-level short array alongside the common parameter fields of VpuParameterImpl. The
 * getter and setter pass the array reference in and out without copying it. An instance can be
 * built empty, from explicit values, from another DynAlShift read through its getters, or from a
 * VpuParameter plus the array. The min, max and out-of-range maps copy the superclass maps without
 * adding entries. fillWithRandomValues lets the superclass fill its fields first and then replaces
 * the array.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShift;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DynAlShiftImpl extends
		VpuParameterImpl implements
		DynAlShift,
		Serializable {
	
	/**
	 * Set explicitly, so the serialized form does not rely on an identifier the compiler would
	 * otherwise compute from the class shape.
	 */
	public static final long serialVersionUID = 1L;

	public DynAlShiftImpl() {
        super();
    }

    /**
     * One unseeded generator shared by all instances of this class, so random fills differ from
     * run to run.
     */
    static Random ran = new Random();

    /**
     * Returns min + (max - min) * f for a random float f in [0,1). Because f is a float, the sum
     * is computed in float and is rounded for wide bounds. Example: min -32768, max 32767 and f
     * 0.25 give -32768 + 8191.75 + 8192 = -16384.25, which truncates to -16384.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (min + (max * f) - (min * f));
    }

    /**
     * Kept exactly as supplied, with no copy and no size check. It is null after the no-argument
     * constructor.
     */
    protected short[][][] dynAlShift;

    @Override
    public short[][][] getDynAlShift()
    { 
        return dynAlShift;
    }

    public DynAlShiftImpl(long solutionId,
			boolean valid,
			long timeStart,
			long timeEnd,
			byte ccdRow,
			short[][][] dynAlShift) {
    	super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.dynAlShift = dynAlShift;
    }

    /**
     * Copies field by field through the source's getters. The array reference is shared with the
     * source, not cloned.
     */
    public DynAlShiftImpl(DynAlShift o) {
    	this(
    		o.getSolutionId(),
			o.getValid(),
			o.getTimeStart(),
			o.getTimeEnd(),
			o.getCcdRow(),
			o.getDynAlShift());
    }
     
    /** Builds from the common parameter fields
    @param parent common fields
    @param dynAlShift val */
    public DynAlShiftImpl(
        VpuParameter parent,
		short[][][] dynAlShift
		) {
        super(parent);
        this.dynAlShift = dynAlShift;
    }

    @Override
    public void setDynAlShift(short[][][] arg) {
        dynAlShift=arg;
    }
    
    /**
     * Get map of minimum threshold values.
     * @return map
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies into a new HashMap, so callers can change the result without touching the
        // superclass map. A null superclass map yields an empty map.
        Map<String, Double> superMap = super.getParamMinValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if(superMap!=null) {
            map.putAll(superMap);
        }
        return map;
    }

    /**
     * Get map of maximum threshold values.
     * @return map
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superMap = super.getParamMaxValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if(superMap!=null) {
            map.putAll(superMap);
        }
        return map;
    }

    /**
     * Get map of out-of-range values.
     * @return map 
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
         Map<String, Double> superMap = super.getParamOutOfRangeValues();
         Map<String, Double> map = new HashMap<String, Double>();
         if(superMap!=null) {
             map.putAll(superMap);
         }
         return map;
    }     

    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        dynAlShift = new short[4][0][1980] ;
        for (int i=0;i<dynAlShift.length;i++)
        {
            for (int j=0;j<dynAlShift[i].length;j++)
            {
                for (int k=0;k<dynAlShift[i][j].length;k++)
                {
				dynAlShift[i][j][k]=(short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DynAlShiftImpl [");
        builder.append(super.toString());
        builder.append(",dynAlShift=");
        // Arrays.asList wraps the outer array, and subList caps the output at its first 20
        // entries. Each entry is a short[][], so it prints as a type-and-hash string rather than
        // its contents.
        builder.append(this.dynAlShift != null ? Arrays.asList(this.dynAlShift).subList(0,
                Math.min(this.dynAlShift.length, 20)) : null);
        builder.append("]");
        return builder.toString();
    }      
 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
