/*
 * Adds a double value to the common parameter fields of VpuParameterImpl, with a getter and a
 * setter. Constructors accept nothing, explicit values, another GrvsMagLog read through its
 * getters, or a VpuParameter plus the double. The min, max and out-of-range maps copy the
 * superclass maps without adding entries. fillWithRandomValues fills the superclass fields first
 * and then sets this value from a random float. toString appends the value to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.GrvsMagLog;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GrvsMagLogImpl extends
		VpuParameterImpl implements
		GrvsMagLog,
		Serializable {
	
	public static final long serialVersionUID = 1L;

	public GrvsMagLogImpl() {
        super();
    }

    /**
     * Unseeded generator shared by all instances of this class.
     */
    static Random ran = new Random();

    /**
     * Scales a random float f in [0,1) into min + (max - min) * f, computed in float.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (min + (max * f) - (min * f));
    }

    /**
     * Defaults to 0.0 when the no-argument constructor is used.
     */
    protected double grvsMagLog;

    @Override
    public double getGrvsMagLog()
    { 
        return grvsMagLog;
    }

    public GrvsMagLogImpl(long solutionId,
			boolean valid,
			long timeStart,
			long timeEnd,
			byte ccdRow,
			double grvsMagLog) {
    	super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.grvsMagLog = grvsMagLog;
    }

    /**
     * Copies every value from the source through its getters.
     */
    public GrvsMagLogImpl(GrvsMagLog o) {
    	this(
    		o.getSolutionId(),
			o.getValid(),
			o.getTimeStart(),
			o.getTimeEnd(),
			o.getCcdRow(),
			o.getGrvsMagLog());
    }
     
    /** Builds from the common parameter fields
    @param parent common fields
    @param grvsMagLog val */
    public GrvsMagLogImpl(
        VpuParameter parent,
		double grvsMagLog
		) {
        super(parent);
        this.grvsMagLog = grvsMagLog;
    }

    @Override
    public void setGrvsMagLog(double arg) {
        grvsMagLog=arg;
    }
    
    /**
     * Get map of minimum threshold values.
     * @return map
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new HashMap is returned on each call. A null superclass map gives an empty map.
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
        // nextFloat gives a value in [0,1), widened to double, so random fills never go negative
        // or reach 1.
        grvsMagLog=ran.nextFloat();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GrvsMagLogImpl [");
        builder.append(super.toString());
        builder.append(",grvsMagLog=");
        // Appends the double in Java's standard decimal text form.
        builder.append(this.grvsMagLog);
        builder.append("]");
        return builder.toString();
    }      
 
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

}
