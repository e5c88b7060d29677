package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.idt.interm.dm.BaryVeloCorr;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation class for
 * gaia.cu1.mdb.cu3.idt.interm.dm.BaryVeloCorr
 *
 */
public class BaryVeloCorrImpl
    extends BasicObmtIntervalImpl
    implements BaryVeloCorr, Serializable
{
    /** DM version. */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** CU3 solution Id - long value */
    protected long solutionId;
    /** Array of OBMT values. */
    protected long[] obmt;
    /** Along scan precessing FoV corrections */
    protected float[] bvcPrecFov;
    /** Along scan following FoV corrections */
    protected float[] bvcFollFov;
    /** 
     * UID required for Java serialization.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Shared by all instances of this class and seeded by the platform, so random fills differ
     * from run to run.
     */
    static Random ran = new Random();
    
    /**
     * Default constructor.
     */
    public BaryVeloCorrImpl() {
	super();
    }
    
    /**
     * Constructor.
     *
     *
     * @param startTime.
     * @param endTime.
     * @param solutionId  CU3 solution Id - long value.
     * @param obmt  Array of OBMT values.
     * @param bvcPrecFov  Along scan precessing FoV corrections.
     * @param bvcFollFov  Along scan following FoV corrections.
     */     
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public BaryVeloCorrImpl(long startTime, long endTime, long solutionId,
			    long[] obmt, float[] bvcPrecFov, float[] bvcFollFov)
    {
	super(startTime, endTime);
	this.solutionId = solutionId;
	// The arrays are stored by reference, not copied, so later changes made by the caller to the
	// passed arrays show through in this object.
	this.obmt = obmt;
	this.bvcPrecFov = bvcPrecFov;
	this.bvcFollFov = bvcFollFov;
    }

    /**
     * Constructor.
     *
     * @param source BaryVeloCorr instance.
     */      
    public BaryVeloCorrImpl(final BaryVeloCorr source)
    {
	// Delegates to the full constructor. No array is copied here, so whatever the source getters
	// return is stored as it is.
	this(source.getStartTime(), source.getEndTime(), source.getSolutionId(), 
	     source.getObmt(), source.getBvcPrecFov(), source.getBvcFollFov());
    }
  
   /**
    * Constructor from a BasicObmtInterval.
    * 
    * Constructs a new BaryVeloCorrImpl from a BasicObmtInterval
    * and required parameters
    * 
    * @param interval  OBMT interval
    * @param solutionId  CU3 solution Id - long value.
    * @param obmt  Array of OBMT values.
    * @param bvcPrecFov  Along scan precessing FoV corrections.
    * @param bvcFollFov  Along scan following FoV corrections.
    */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public BaryVeloCorrImpl(final BasicObmtInterval interval, long solutionId, 
			    long[] obmt, float[] bvcPrecFov, float[] bvcFollFov) {
	// The interval times come from the given interval. The remaining fields are set from the
	// arguments exactly as in the full constructor.
	super(interval);
	this.solutionId = solutionId;
	this.obmt = obmt;
	this.bvcPrecFov = bvcPrecFov;
	this.bvcFollFov = bvcFollFov;
    }
   
    /**
     * Get a random long between minVal and maxVal.
     *
     * @param  minVal
     * @param  maxVal
     * @return random value
     */
    private long getNextRandomLong(long minVal, long maxVal){
        long p;
        float f1 = ran.nextFloat();
        // Computes minVal + f1 * (maxVal - minVal) in float arithmetic, with f1 in [0, 1). The
        // long cast truncates toward zero: with min -128, max 127 and f1 = 0.5 the sum is -0.5,
        // which becomes 0.
        p = (long) ((f1*maxVal) + minVal - (f1*minVal));
        return p;            
    }

    /**
     * @return solutionId
     */
    @Override
    public long getSolutionId() {
	return solutionId;
    }
   
    /**
     * @param solutionId the solutionId to set
     */
    @Override
    public void setSolutionId(final long solutionId) {
	this.solutionId = solutionId;
    }

    /**
     * @return obmt
     */
    @Override
    public long[] getObmt() {
	// Returns the internal array itself, so writes into it change this object.
	return obmt;
    }

    /**
     * @param obmt the obmt to set
     */
    @Override
    public void setObmt(final long[] obmt) {
	this.obmt = obmt;
    }

    /**
     * @return bvcPrecFov
     */
    @Override
    public float[] getBvcPrecFov() {
	return bvcPrecFov;
    }

    /**
     * @param bvcPrecFov the bvcPrecFov to set
     */
    @Override
    public void setBvcPrecFov(final float[] bvcPrecFov) {
	this.bvcPrecFov = bvcPrecFov;
    }

    /**
     * @return bvcFollFov
     */
    @Override
    public float[] getBvcFollFov() {
	return bvcFollFov;
    }

    /**
     * @param bvcFollFov the bvcFollFov to set
     */
    @Override
    public void setBvcFollFov(final float[] bvcFollFov) {
	this.bvcFollFov = bvcFollFov;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // The superclass may return null, so its entries are merged only when present. A new map
        // is built, so the superclass map is never modified.
        Map<String, Double> superValues = super.getParamMinValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        // Keys are the field names and bounds are inclusive: a value of exactly -50 is not
        // reported as out of range.
        values.put("bvcPrecFov", -50.0);
        values.put("bvcFollFov", -50.0);

        return values;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Merges the superclass maxima in the same way as getParamMinValues before adding this
        // class's own.
        Map<String, Double> superValues = super.getParamMaxValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        values.put("bvcPrecFov", 50.0);

        return values;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // get the validation values of super class
        Map<String, Double> superValues = super.getParamOutOfRangeValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

	// PROPERTY bvcPrecFov, min = -50, max = 50
        if (bvcPrecFov != null) {
            // Each offending element overwrites the map entry, so only the last one is kept. For
            // [-60, 10, -70] the entry is -70.
            for (int i=0; i < bvcPrecFov.length; i++) {
                if (bvcPrecFov[i] < -50.0) {
                    values.put("bvcPrecFov", (double)bvcPrecFov[i]);
                }
            }
        } 
        // Runs after the lower-bound pass, so an upper violation replaces a lower one. For [-60,
        // 70] the entry is 70.
        if (bvcPrecFov != null) {
            for (int i=0; i < bvcPrecFov.length; i++) {
                if (bvcPrecFov[i] > 50.0) {
                    values.put("bvcPrecFov", (double)bvcPrecFov[i]);
                }
            }
        } 
	// PROPERTY bvcFollFov, min = -50
        if (bvcFollFov != null) {
            // Only the lower bound is tested for bvcFollFov, which matches the single bound noted
            // above.
            for (int i=0; i < bvcFollFov.length; i++) {
                if (bvcFollFov[i] < -50.0) {
                    values.put("bvcFollFov", (double)bvcFollFov[i]);
                }
            }
        }

        return values;
    }

    @Override
    public void fillWithRandomValues() {
        // Fills the inherited interval fields first, then this class's own fields.
        super.fillWithRandomValues();
        long min = Long.MIN_VALUE, 
            max = Long.MAX_VALUE;
        long k;
        
        // The solution id is drawn across the whole long range.
        k = getNextRandomLong(min,max);
        this.solutionId = k;

	// ArrayAttributeFixedDim obmt, length=20
	this.obmt = new long[20];
	for (int i=0; i<this.obmt.length; i++) {
	    k = getNextRandomLong(min,max);
	    this.obmt[i] = k;
	}

	// ArrayAttributeFixedDim bvcPrecFov, length=20
	this.bvcPrecFov = new float[20];
	for (int i=0; i<this.bvcPrecFov.length; i++) {
	    // Gives -50 + u * 100 with u in [0, 1), so values fall in [-50, 50). For example, u = 0.25
	    // gives -25.
	    this.bvcPrecFov[i] = (float)(-50.0 + ran.nextFloat()*(50.0 - (-50.0)));
	}

	// ArrayAttributeFixedDim bvcFollFov, length=20
	this.bvcFollFov = new float[20];
	for (int i=0; i<this.bvcFollFov.length; i++) {
	    this.bvcFollFov[i] = (float)(-50.0 + ran.nextFloat()*(50.0));
	}

    }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("BaryVeloCorrImpl [");
	builder.append(super.toString());
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append(",obmt=");
	// Prints at most the first 20 elements. A null array prints as "null", and a shorter array
	// prints in full.
	builder.append((obmt != null ? Arrays.toString(Arrays.copyOf(obmt, Math.min(obmt.length, 20))) : null));
	builder.append(",bvcPrecFov=");
	builder.append((bvcPrecFov != null ? Arrays.toString(Arrays.copyOf(bvcPrecFov, Math.min(bvcPrecFov.length, 20))) : null));
	builder.append(",bvcFollFov=");
	builder.append((bvcFollFov != null ? Arrays.toString(Arrays.copyOf(bvcFollFov, Math.min(bvcFollFov.length, 20))) : null));
	builder.append("]");
	return builder.toString();
    }

}
