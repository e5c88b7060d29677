package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.ConvGain;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the ConvGain interface.<br>
 *
 */
public class ConvGainImpl extends VpuParameterImpl implements ConvGain, Serializable {
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Shared by all instances of this class and unseeded, so random fills vary between runs.
     */
    static Random ran = new Random();
    
    protected int convGain;

    /**
     * For serialization
     */
    public ConvGainImpl() {
    }

    /**
     * Constructor for given values.
     * @param solutionId The Solution ID of this parameter set.
     * @param valid The validity of this parameter set.
     * @param timeStart The start time of this parameter set.
     * @param timeEnd The end time of this parameter set.
     * @param ccdRow The CCD row number of this parameter set.
     * @param convGain the parameter's value.
     */
    public ConvGainImpl(long solutionId, boolean valid,
                  long timeStart, long timeEnd, byte ccdRow, int convGain) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.convGain = convGain;
    }

    /**
     * Copy constructor for ConvGainImpl.
     */
    public ConvGainImpl(ConvGain that) {
        this(that.getSolutionId(), that.getValid(), that.getTimeStart(), that.getTimeEnd(), that.getCcdRow(), that.getConvGain());
    }
    
    /**
     * Constructor from superclass
     */
    public ConvGainImpl(VpuParameter that, int convGain) {
        super(that);
        this.convGain = convGain;
    }
    
	/**
	 * Get a random number between min and max.
	 */
	private long getNextRandomLong(long min, long max) {
		// Computes min + (max - min) * f in float, with f in [0, 1), without forming max - min in
		// long. The cast truncates toward zero. Example: min -10, max 10, f 0.25 gives -5.
		float f = ran.nextFloat();
		return (long) (max * f + min - min * f);
	}
    
    public int getConvGain(){
        return convGain;
    }

    public void setConvGain(int convGain){
        this.convGain = convGain; 
    }
    

    /**
     * Returns a new map, so caller edits do not reach the superclass map. A null from the
     * superclass gives an empty map.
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
     * The gain has no bounds of its own here, so only inherited values are reported.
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
        
		// The int bounds are widened to long. If a result left the int range, the (int) cast would
		// keep only its low 32 bits. Negative gains are possible.
		this.convGain = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
        
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConvGainImpl [");
        builder.append(super.toString());
        builder.append(",convGain=");
        builder.append(convGain);
        builder.append("]");
        return builder.toString();
    }

	
}
