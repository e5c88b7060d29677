package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd5MaxBufferingDuration;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Asd5MaxBufferingDuration interface.<br>
 *
 */
public class Asd5MaxBufferingDurationImpl extends VpuParameterImpl implements Asd5MaxBufferingDuration, Serializable {
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Shared by every instance of this class and created without a seed, so random fills differ
     * from run to run.
     */
    static Random ran = new Random();
    
    protected long asd5MaxBufferingDuration;

    /**
     * For serialization
     */
    public Asd5MaxBufferingDurationImpl() {
    }

    /**
     * Constructor for given values.
     * @param solutionId The Solution ID of this parameter set.
     * @param valid The validity of this parameter set.
     * @param timeStart The start time of this parameter set.
     * @param timeEnd The end time of this parameter set.
     * @param ccdRow The CCD row number of this parameter set.
     * @param asd5MaxBufferingDuration the parameter's value.
     */
    public Asd5MaxBufferingDurationImpl(long solutionId, boolean valid,
                  long timeStart, long timeEnd, byte ccdRow, long asd5MaxBufferingDuration) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.asd5MaxBufferingDuration = asd5MaxBufferingDuration;
    }

    /**
     * Copy constructor for Asd5MaxBufferingDurationImpl.
     */
    public Asd5MaxBufferingDurationImpl(Asd5MaxBufferingDuration that) {
        this(that.getSolutionId(), that.getValid(), that.getTimeStart(), that.getTimeEnd(), that.getCcdRow(), that.getAsd5MaxBufferingDuration());
    }
    
    /**
     * Constructor from superclass
     */
    public Asd5MaxBufferingDurationImpl(VpuParameter that, long asd5MaxBufferingDuration) {
        super(that);
        this.asd5MaxBufferingDuration = asd5MaxBufferingDuration;
    }
    
	/**
	 * Get a random number between min and max.
	 */
	private long getNextRandomLong(long min, long max) {
		// Gives min + (max - min) * f with f in [0, 1) from nextFloat. It is written as max*f +
		// min - min*f so that max - min is never formed in long, where Long.MAX_VALUE -
		// Long.MIN_VALUE would overflow. The long operands are widened to float, so the sum is
		// computed in float and the cast truncates toward zero. Example: min -10, max 10, f 0.25
		// gives 2.5 - 10 + 2.5 = -5.
		float f = ran.nextFloat();
		return (long) (max * f + min - min * f);
	}
    

    /**
     * @return asd5MaxBufferingDuration
     */
    public long getAsd5MaxBufferingDuration(){
        return asd5MaxBufferingDuration;
    }

    /**
     * @param asd5MaxBufferingDuration
     */
    public void setAsd5MaxBufferingDuration(long asd5MaxBufferingDuration){
        this.asd5MaxBufferingDuration = asd5MaxBufferingDuration; 
    }
    

    /**
     * Builds a new map on each call, so caller changes do not reach the superclass map. A null
     * from the superclass gives an empty map. This class adds no entries of its own.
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
     * No bounds are set for the duration here, so only inherited out-of-range values are reported.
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
        
		// Draws from the whole long range, so random fills can give negative durations.
		this.asd5MaxBufferingDuration = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Asd5MaxBufferingDurationImpl [");
        builder.append(super.toString());
        builder.append(",asd5MaxBufferingDuration=");
        builder.append(asd5MaxBufferingDuration);
        builder.append("]");
        return builder.toString();
    }

	
}
