package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.DeltaMag;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DeltaMag interface.<br>
 *
 */
public class DeltaMagImpl extends VpuParameterImpl implements DeltaMag, Serializable {
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * One unseeded generator for every instance, so random fills change from run to run.
     */
    static Random ran = new Random();
    
    protected int deltaMag;

    /**
     * For serialization
     */
    public DeltaMagImpl() {
    }

    /**
     * Constructor for given values.
     * @param solutionId The Solution ID of this parameter set.
     * @param valid The validity of this parameter set.
     * @param timeStart The start time of this parameter set.
     * @param timeEnd The end time of this parameter set.
     * @param ccdRow The CCD row number of this parameter set.
     * @param deltaMag the parameter's value.
     */
    public DeltaMagImpl(long solutionId, boolean valid,
                  long timeStart, long timeEnd, byte ccdRow, int deltaMag) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.deltaMag = deltaMag;
    }

    /**
     * Copy constructor for DeltaMagImpl.
     */
    public DeltaMagImpl(DeltaMag that) {
        this(that.getSolutionId(), that.getValid(), that.getTimeStart(), that.getTimeEnd(), that.getCcdRow(), that.getDeltaMag());
    }
    
    /**
     * Constructor from superclass
     */
    public DeltaMagImpl(VpuParameter that, int deltaMag) {
        super(that);
        this.deltaMag = deltaMag;
    }
    
	/**
	 * Get a random number between min and max.
	 */
	private long getNextRandomLong(long min, long max) {
		// Same as min + (max - min) * f, done in float so the difference is never formed in long.
		// The cast truncates toward zero. Example: min 0, max 8, f 0.5 gives 4.
		float f = ran.nextFloat();
		return (long) (max * f + min - min * f);
	}
    
    public int getDeltaMag(){
        return deltaMag;
    }

    public void setDeltaMag(int deltaMag){
        this.deltaMag = deltaMag; 
    }
    

    /**
     * Builds a new map on each call. A null superclass map gives an empty one, and no entries are
     * added here.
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
     * No bounds are defined for deltaMag, so only inherited out-of-range values are returned.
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
        
		// The bounds are the int range widened to long. The (int) cast keeps only the low 32 bits
		// of any value outside it. Random fills can be negative.
		this.deltaMag = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
        
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeltaMagImpl [");
        builder.append(super.toString());
        builder.append(",deltaMag=");
        builder.append(deltaMag);
        builder.append("]");
        return builder.toString();
    }

	
}
