/*
 * Keeps one int value alongside the common parameter fields of VpuParameterImpl, readable and
 * writable through a getter and a setter. It can be constructed empty, from explicit values, from
 * another GrvsG256Virtual read through its getters, or from a VpuParameter plus the int. Each
 * threshold map is a new copy of the matching superclass map with nothing added.
 * fillWithRandomValues fills the superclass fields first and then draws this value. toString nests
 * the superclass text inside its own brackets.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsG256Virtual;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GrvsG256VirtualImpl extends
		VpuParameterImpl implements
		GrvsG256Virtual,
		Serializable {
	
	public static final long serialVersionUID = 1L;

	public GrvsG256VirtualImpl() {
        super();
    }

    /**
     * Unseeded generator shared by all instances, so successive random fills differ.
     */
    static Random ran = new Random();

    /**
     * Returns min + (max - min) * f for a random float f in [0,1). The arithmetic is in float, so
     * wide ranges lose precision.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (min + (max * f) - (min * f));
    }

    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    protected int grvsG256Virtual;

    @Override
    public int getGrvsG256Virtual()
    { 
        return grvsG256Virtual;
    }

    public GrvsG256VirtualImpl(long solutionId,
			boolean valid,
			long timeStart,
			long timeEnd,
			byte ccdRow,
			int grvsG256Virtual) {
    	super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.grvsG256Virtual = grvsG256Virtual;
    }

    /**
     * Copies every value from the source through its getters.
     */
    public GrvsG256VirtualImpl(GrvsG256Virtual o) {
    	this(
    		o.getSolutionId(),
			o.getValid(),
			o.getTimeStart(),
			o.getTimeEnd(),
			o.getCcdRow(),
			o.getGrvsG256Virtual());
    }
     
    /** Builds from the common parameter fields
    @param parent common fields
    @param grvsG256Virtual val */
    public GrvsG256VirtualImpl(
        VpuParameter parent,
		int grvsG256Virtual
		) {
        super(parent);
        this.grvsG256Virtual = grvsG256Virtual;
    }

    @Override
    public void setGrvsG256Virtual(int arg) {
        grvsG256Virtual=arg;
    }
    
    /**
     * Get map of minimum threshold values.
     * @return map
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies into a new map so the caller can modify it freely. A null superclass map produces
        // an empty map.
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
         // Same copy pattern as the min and max maps. No out-of-range entries are added for this
         // value.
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
        // Superclass fields are filled first, then this value is drawn across the full int range
        // and narrowed by the cast.
        grvsG256Virtual=(int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The class name leads, followed by the superclass text and then this value.
        builder.append("GrvsG256VirtualImpl [");
        builder.append(super.toString());
        builder.append(",grvsG256Virtual=");
        builder.append(this.grvsG256Virtual);
        builder.append("]");
        return builder.toString();
    }      
 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
