/*
 * Holds one int value on top of the common parameter fields inherited from VpuParameterImpl, with
 * a plain getter and setter. An instance can be built empty, from explicit values, from another
 * GrvsAlOffset read through its getters, or from a VpuParameter plus the int. The min, max and
 * out-of-range maps are copies of the superclass maps with no entries added. fillWithRandomValues
 * fills the superclass fields first and then draws this value. toString wraps both in one
 * bracketed string.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsAlOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GrvsAlOffsetImpl extends
		VpuParameterImpl implements
		GrvsAlOffset,
		Serializable {
	
	public static final long serialVersionUID = 1L;

	/**
	 * Leaves the int at its default of 0.
	 */
	public GrvsAlOffsetImpl() {
        super();
    }

    /**
     * One unseeded generator shared across all instances of this class.
     */
    static Random ran = new Random();

    /**
     * Computes min + (max - min) * f for a random float f in [0,1). The long operands are promoted
     * to float, so large results are rounded.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (min + (max * f) - (min * f));
    }

    protected int grvsAlOffset;

    @Override
    public int getGrvsAlOffset()
    { 
        return grvsAlOffset;
    }

    public GrvsAlOffsetImpl(long solutionId,
			boolean valid,
			long timeStart,
			long timeEnd,
			byte ccdRow,
			int grvsAlOffset) {
    	super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.grvsAlOffset = grvsAlOffset;
    }

    /**
     * Reads every value through the source's getters, so any GrvsAlOffset implementation can be
     * copied.
     */
    public GrvsAlOffsetImpl(GrvsAlOffset o) {
    	this(
    		o.getSolutionId(),
			o.getValid(),
			o.getTimeStart(),
			o.getTimeEnd(),
			o.getCcdRow(),
			o.getGrvsAlOffset());
    }
     
    /** Builds from the common parameter fields
    @param parent common fields
    @param grvsAlOffset val */
    public GrvsAlOffsetImpl(
        VpuParameter parent,
		int grvsAlOffset
		) {
        super(parent);
        this.grvsAlOffset = grvsAlOffset;
    }

    @Override
    public void setGrvsAlOffset(int arg) {
        grvsAlOffset=arg;
    }
    
    /**
     * Get map of minimum threshold values.
     * @return map
     */
    @Override
    public Map<String, Double> getParamMinValues() {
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
         // Copies the superclass map into a new HashMap. If the superclass returns null, the
         // caller gets an empty map.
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
        // Draws over the full int range after the superclass has filled its own fields.
        grvsAlOffset=(int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GrvsAlOffsetImpl [");
        builder.append(super.toString());
        builder.append(",grvsAlOffset=");
        builder.append(this.grvsAlOffset);
        builder.append("]");
        return builder.toString();
    }      
 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
