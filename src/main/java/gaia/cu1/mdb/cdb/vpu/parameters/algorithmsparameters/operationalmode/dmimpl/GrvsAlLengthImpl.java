/*
 * Adds one int value to the common parameter fields of VpuParameterImpl and exposes it through a
 * getter and a setter. There are four constructors: empty, from explicit values, from another
 * GrvsAlLength read through its getters, or from a VpuParameter plus the int. The three threshold
 * maps copy the superclass maps with nothing added. fillWithRandomValues fills the superclass
 * fields before drawing this value. toString appends the value to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsAlLength;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GrvsAlLengthImpl extends
		VpuParameterImpl implements
		GrvsAlLength,
		Serializable {
	
	public static final long serialVersionUID = 1L;

	public GrvsAlLengthImpl() {
        super();
    }

    /**
     * Unseeded and shared by all instances of this class, so random fills differ between runs.
     */
    static Random ran = new Random();

    /**
     * Scales a random float f in [0,1) into min + (max - min) * f, using float arithmetic. Example
     * with the int bounds and f 0.25: -2147483648 + 536870911.75 + 536870912 is about -1073741824.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (min + (max * f) - (min * f));
    }

    protected int grvsAlLength;

    @Override
    public int getGrvsAlLength()
    { 
        return grvsAlLength;
    }

    public GrvsAlLengthImpl(long solutionId,
			boolean valid,
			long timeStart,
			long timeEnd,
			byte ccdRow,
			int grvsAlLength) {
    	super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.grvsAlLength = grvsAlLength;
    }

    public GrvsAlLengthImpl(GrvsAlLength o) {
    	this(
    		o.getSolutionId(),
			o.getValid(),
			o.getTimeStart(),
			o.getTimeEnd(),
			o.getCcdRow(),
			o.getGrvsAlLength());
    }
     
    /** Builds from the common parameter fields
    @param parent common fields
    @param grvsAlLength val */
    public GrvsAlLengthImpl(
        VpuParameter parent,
		int grvsAlLength
		) {
        super(parent);
        this.grvsAlLength = grvsAlLength;
    }

    @Override
    public void setGrvsAlLength(int arg) {
        grvsAlLength=arg;
    }
    
    /**
     * Get map of minimum threshold values.
     * @return map
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Builds a fresh HashMap, so the caller owns the result. A null superclass map yields an
        // empty map rather than null.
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
        // Draws across the whole int range. The cast keeps the low 32 bits of the long result.
        grvsAlLength=(int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GrvsAlLengthImpl [");
        builder.append(super.toString());
        builder.append(",grvsAlLength=");
        builder.append(this.grvsAlLength);
        builder.append("]");
        return builder.toString();
    }      
 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
