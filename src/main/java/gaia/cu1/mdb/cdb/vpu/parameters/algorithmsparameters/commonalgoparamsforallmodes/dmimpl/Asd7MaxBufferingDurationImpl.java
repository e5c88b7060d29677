package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd7MaxBufferingDuration;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Asd7MaxBufferingDuration interface.<br>
 *
 */
public class Asd7MaxBufferingDurationImpl extends VpuParameterImpl implements Asd7MaxBufferingDuration, Serializable {
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * One generator for all instances of this class, unseeded, so each run fills different values.
     */
    static Random ran = new Random();
    
    protected long asd7MaxBufferingDuration;

    /**
     * For serialization
     */
    public Asd7MaxBufferingDurationImpl() {
    }

    /**
     * Constructor for given values.
     * @param solutionId The Solution ID of this parameter set.
     * @param valid The validity of this parameter set.
     * @param timeStart The start time of this parameter set.
     * @param timeEnd The end time of this parameter set.
     * @param ccdRow The CCD row number of this parameter set.
     * @param asd7MaxBufferingDuration the parameter's value.
     */
    public Asd7MaxBufferingDurationImpl(long solutionId, boolean valid,
                  long timeStart, long timeEnd, byte ccdRow, long asd7MaxBufferingDuration) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.asd7MaxBufferingDuration = asd7MaxBufferingDuration;
    }

    /**
     * Copy constructor for Asd7MaxBufferingDurationImpl.
     */
    public Asd7MaxBufferingDurationImpl(Asd7MaxBufferingDuration that) {
        this(that.getSolutionId(), that.getValid(), that.getTimeStart(), that.getTimeEnd(), that.getCcdRow(), that.getAsd7MaxBufferingDuration());
    }
    
    /**
     * Constructor from superclass
     */
    public Asd7MaxBufferingDurationImpl(VpuParameter that, long asd7MaxBufferingDuration) {
        super(that);
        this.asd7MaxBufferingDuration = asd7MaxBufferingDuration;
    }
    
	/**
	 * Get a random number between min and max.
	 */
	private long getNextRandomLong(long min, long max) {
		// Same as min + (max - min) * f, but max - min is never computed in long, which would
		// overflow for the full long range. Both products are taken in float after widening, and
		// the cast truncates toward zero. Example: min 0, max 100, f 0.5 gives 50 + 0 - 0 = 50.
		float f = ran.nextFloat();
		return (long) (max * f + min - min * f);
	}
    

    /**
     * @return asd7MaxBufferingDuration
     */
    public long getAsd7MaxBufferingDuration(){
        return asd7MaxBufferingDuration;
    }

    /**
     * @param asd7MaxBufferingDuration
     */
    public void setAsd7MaxBufferingDuration(long asd7MaxBufferingDuration){
        this.asd7MaxBufferingDuration = asd7MaxBufferingDuration; 
    }
    

    /**
     * Returns a fresh map, so edits by the caller stay local. A null superclass map gives an empty
     * result. No minimum entries are added for the duration.
     */
    public Map<String, Double> getParamMinValues() 
    {   
         Map<String, Double> pmvs = super.getParamMinValues();
         Map<String, Double> minVals = new HashMap<String, Double>();
         if (pmvs != null) {
             minVals.putAll(pmvs);
         }

         return minVals;
    }
    
    public Map<String, Double> getParamMaxValues() 
    {
    	 Map<String, Double> pmvs = super.getParamMaxValues();
         Map<String, Double> maxVals = new HashMap<String, Double>();
         if (pmvs != null) {
        	 maxVals.putAll(pmvs);
         }

		return maxVals;
    }

    /**
     * Only inherited out-of-range values appear, because the duration has no bounds of its own
     * here.
     */
    public Map<String, Double> getParamOutOfRangeValues() 
    {
        Map<String, Double> ooror = super.getParamOutOfRangeValues();
        Map<String, Double> oorVals = new HashMap<String, Double>();
        if (ooror != null) {
            oorVals.putAll(ooror);
        }

        return oorVals;
    }

    public void fillWithRandomValues() 
    {
        super.fillWithRandomValues();
        
		// The full long range is used, so negative values can appear in random fills.
		this.asd7MaxBufferingDuration = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Asd7MaxBufferingDurationImpl [");
        builder.append(super.toString());
        builder.append(",asd7MaxBufferingDuration=");
        builder.append(asd7MaxBufferingDuration);
        builder.append("]");
        return builder.toString();
    }

	
}
