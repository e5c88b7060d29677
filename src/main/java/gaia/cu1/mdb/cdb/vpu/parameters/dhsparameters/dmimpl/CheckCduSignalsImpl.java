package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.CheckCduSignals;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * CheckCduSignals parameters / Default Implementation of
 * gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.CheckCduSignals
 *
 * Parameters to configure the DHS.
 */
public class CheckCduSignalsImpl extends VpuParameterImpl implements CheckCduSignals, Serializable {
    /** The version associated with this datamodel object */
    public static final String dmVersion = "21.0.0";
    /** The class containing the version associated with this datamodel object */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** Serial version UID in order to serialise it */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance of this class. Being static, it is not part of the serialized
     * state.
     */
    static Random ran = new Random();

    /** Routine that runs every minor version to allow DHS to check CDU signals */
    protected boolean checkCduSignals;
    
    /**
     * Default constructor
     */
    public CheckCduSignalsImpl() {
        super();
    }

    /**
     * Constructor
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param checkCduSignals
     */
    public CheckCduSignalsImpl(long solutionId,
    boolean valid,
    long timeStart,
    long timeEnd,
    byte ccdRow,
    boolean checkCduSignals) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        
        this.checkCduSignals = checkCduSignals;
    }


    /**
     * Constructor
     * @param signals
     */
    public CheckCduSignalsImpl(CheckCduSignals signals) {
        // Throws NullPointerException when signals is null. Otherwise all six values are copied
        // field by field from signals.
        this(signals.getSolutionId(), signals.getValid(), signals.getTimeStart(), signals.getTimeEnd(), signals.getCcdRow(), signals.getCheckCduSignals());
    }

    /**
     * Constructor
     * @param parameter
     * @param checkCduSignals
     */
    public CheckCduSignalsImpl(VpuParameter parameter, boolean checkCduSignals) {
        super(parameter);
        this.checkCduSignals = checkCduSignals;
    }

    /**
    * <p>
    * Get a Pseudo Random number between min and max values.
    * </p>
    * 
    * @param min
    *            Minimum value
    * @param max
    *            Maximum value. Must be greater than min.
    * @return long between min and max values.
    */
   private long getNextRandomLong(long min, long max) {

        float nextFloat = ran.nextFloat();

        // Equals min + f * (max - min) with f in [0, 1), and the cast truncates toward zero. For
        // min 100, max 200 and f 0.5 the result is 150. Float arithmetic loses precision for large
        // bounds.
        return (long) (nextFloat * max + min - nextFloat * min);
   }
   

    

        
        
    /**
     * Routine that runs every minor version to allow DHS to check CDU signals
     * @return the checkCduSignals
     */
    @Override
    public boolean getCheckCduSignals() {
        return this.checkCduSignals;
    }

    /**
     * Routine that runs every minor version to allow DHS to check CDU signals
     * @param checkCduSignals the checkCduSignals to set
     */
    @Override
    public void setCheckCduSignals(boolean checkCduSignals) {
        this.checkCduSignals = checkCduSignals;
    }
    

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        Map<String,Double> minValues = super.getParamMinValues();
        // A new map is returned even when the parent yields null, so callers never receive null
        // and may change the result freely.
        Map<String,Double> result = new HashMap<String, Double>();
        if (minValues!=null) {
            result.putAll(minValues);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMaxValues()
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        Map<String,Double> maxValues = super.getParamMaxValues();
        Map<String,Double> result = new HashMap<String, Double>();
        if (maxValues!=null) {
            result.putAll(maxValues);
        }
        return result;
    }

   /* (non-Javadoc)
    * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamOutOfRangeValues()
    */
   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
       // The flag is boolean and has no range to check, so the result holds only the parent's
       // entries.
       final Map<String, Double> outOfRangeValues = super.getParamOutOfRangeValues();
       final Map<String, Double> result = new HashMap<String, Double>();
       if (outOfRangeValues != null) {
           result.putAll(outOfRangeValues);
       }

       return result;
   }
     
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();

        // The parent fields are filled first, then the flag is drawn with roughly equal odds of
        // true and false.
        checkCduSignals = ran.nextBoolean();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckCduSignalsImpl [");
        builder.append(super.toString());
        builder.append(",checkCduSignals=");
        builder.append(checkCduSignals);
        builder.append("]");
        return builder.toString();
    }
}
