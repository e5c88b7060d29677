/*
 * Adds a single int value to the common parameter fields of VpuParameterImpl, exposed through a
 * getter and a setter. Construction is possible empty, from explicit values, from another GrvsG256
 * through its getters, or from a VpuParameter plus the int. The three threshold maps repeat the
 * superclass maps in new HashMaps without adding entries. fillWithRandomValues fills the
 * superclass first and then this value, and toString appends the value to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsG256;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GrvsG256Impl extends
		VpuParameterImpl implements
		GrvsG256,
		Serializable {
	
	public static final long serialVersionUID = 1L;

	public GrvsG256Impl() {
        super();
    }

    /**
     * Unseeded and shared by every instance of this class.
     */
    static Random ran = new Random();

    /**
     * Yields min + (max - min) * f for a random float f in [0,1), computed in float. Example: f
     * 0.5 with the int bounds gives about -0.5, which truncates to 0.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (min + (max * f) - (min * f));
    }

    protected int grvsG256;

    @Override
    public int getGrvsG256()
    { 
        return grvsG256;
    }

    /**
     * The first five values go to the superclass constructor; only the int is stored here.
     */
    public GrvsG256Impl(long solutionId,
			boolean valid,
			long timeStart,
			long timeEnd,
			byte ccdRow,
			int grvsG256) {
    	super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.grvsG256 = grvsG256;
    }

    public GrvsG256Impl(GrvsG256 o) {
    	this(
    		o.getSolutionId(),
			o.getValid(),
			o.getTimeStart(),
			o.getTimeEnd(),
			o.getCcdRow(),
			o.getGrvsG256());
    }
     
    /** Builds from the common parameter fields
    @param parent common fields
    @param grvsG256 val */
    public GrvsG256Impl(
        VpuParameter parent,
		int grvsG256
		) {
        super(parent);
        this.grvsG256 = grvsG256;
    }

    @Override
    public void setGrvsG256(int arg) {
        grvsG256=arg;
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
        // Fresh HashMap each call, filled from the superclass map. A null superclass map gives an
        // empty result.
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
        // Covers the whole int range. The long result is narrowed to int by the cast.
        grvsG256=(int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prefixes the class name, so the output shows which parameter type it came from.
        builder.append("GrvsG256Impl [");
        builder.append(super.toString());
        builder.append(",grvsG256=");
        builder.append(this.grvsG256);
        builder.append("]");
        return builder.toString();
    }      
 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
