package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.zoomgateandgateparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.zoomgateandgateparameters.dm.ZggMode;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * ZggMode parameters / Default Implementation of
 * gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.zoomgateandgateparameters.dm.ZggMode
 *
 * Test parameters for all the algorithms that will run on board.
 */
public class ZggModeImpl extends VpuParameterImpl implements ZggMode, Serializable {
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

    /** ZggMode field definition */
    protected boolean zggMode;

    /**
     * Default constructor
     */
    public ZggModeImpl() {
        super();
    }

    /**
     * Constructor
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param zggMode
     */
    public ZggModeImpl(long solutionId,
    boolean valid,
    long timeStart,
    long timeEnd,
    byte ccdRow,
    boolean zggMode) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.zggMode = zggMode;
    }


    /**
     * Constructor
     * @param mode
     */
    public ZggModeImpl(ZggMode mode) {
        // Throws NullPointerException when mode is null. Otherwise all six values are copied field
        // by field.
        this(mode.getSolutionId(), mode.getValid(), mode.getTimeStart(), mode.getTimeEnd(), mode.getCcdRow(), mode.getZggMode());
    }

    /**
     * Constructor
     * @param parameter
     * @param zggMode
     */
    public ZggModeImpl(VpuParameter parameter, boolean zggMode) {
        super(parameter);
        this.zggMode = zggMode;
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
        // min 2, max 6 and f 0.5 the result is 4.
        return (long) (nextFloat * max + min - nextFloat * min);
   }


    /**
     * @return the zggMode
     */
    @Override
    public boolean getZggMode() {
        return this.zggMode;
    }

    /**
     * @param zggMode the zggMode to set
     */
    @Override
    public void setZggMode(boolean zggMode) {
        this.zggMode = zggMode;
    }


    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        Map<String,Double> minValues = super.getParamMinValues();
        // A new map is returned even when the parent yields null. This class adds no minimum of
        // its own.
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
       // The boolean field has no range, so only the parent's entries appear. A null parent map
       // gives an empty result.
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

    	// Set after the parent fields are filled. Both values come up with roughly equal odds.
    	zggMode = ran.nextBoolean();

    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZggModeImpl [");
        builder.append(super.toString());
        builder.append(",zggMode=");
        builder.append(zggMode);
        builder.append("]");
        return builder.toString();
    }
}
