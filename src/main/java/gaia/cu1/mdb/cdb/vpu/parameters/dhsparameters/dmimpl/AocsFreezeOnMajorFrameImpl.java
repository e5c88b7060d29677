package gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.AocsFreezeOnMajorFrame;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AocsFreezeOnMajorFrame parameters / Default Implementation of
 * gaia.cu1.mdb.cdb.vpu.parameters.dhsparameters.dm.AocsFreezeOnMajorFrame
 *
 * Parameters to configure the DHS.
 */
public class AocsFreezeOnMajorFrameImpl extends VpuParameterImpl implements AocsFreezeOnMajorFrame, Serializable {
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

    /** Routine passed to command and data handler to latch AOCS primary DF on the next major frame */
    protected boolean aocsFreezeOnMajorFrame;
    
    /**
     * Default constructor
     */
    public AocsFreezeOnMajorFrameImpl() {
        super();
    }

    /**
     * Constructor
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param aocsFreezeOnMajorFrame
     */
    public AocsFreezeOnMajorFrameImpl(long solutionId,
    boolean valid,
    long timeStart,
    long timeEnd,
    byte ccdRow,
    boolean aocsFreezeOnMajorFrame) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        
        this.aocsFreezeOnMajorFrame = aocsFreezeOnMajorFrame;
    }


    /**
     * Constructor
     * @param frame
     */
    public AocsFreezeOnMajorFrameImpl(AocsFreezeOnMajorFrame frame) {
        // Throws NullPointerException when frame is null. Otherwise all six values are copied, so
        // later changes to frame do not reach this object.
        this(frame.getSolutionId(), frame.getValid(), frame.getTimeStart(), frame.getTimeEnd(), frame.getCcdRow(), frame.getAocsFreezeOnMajorFrame());
    }

    /**
     * Constructor
     * @param parameter
     * @param aocsFreezeOnMajorFrame
     */
    public AocsFreezeOnMajorFrameImpl(VpuParameter parameter, boolean aocsFreezeOnMajorFrame) {
        super(parameter);
        this.aocsFreezeOnMajorFrame = aocsFreezeOnMajorFrame;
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
        // min 10, max 30 and f 0.9 the result is 28. Float arithmetic loses precision for large
        // bounds.
        return (long) (nextFloat * max + min - nextFloat * min);
   }
   

    

        
        
    /**
     * Routine passed to command and data handler to latch AOCS primary DF on the next major frame
     * @return the aocsFreezeOnMajorFrame
     */
    @Override
    public boolean getAocsFreezeOnMajorFrame() {
        return this.aocsFreezeOnMajorFrame;
    }

 

    /**
     * Routine passed to command and data handler to latch AOCS primary DF on the next major frame
     * @param aocsFreezeOnMajorFrame the aocsFreezeOnMajorFrame to set
     */
    @Override
    public void setAocsFreezeOnMajorFrame(boolean aocsFreezeOnMajorFrame) {
        this.aocsFreezeOnMajorFrame = aocsFreezeOnMajorFrame;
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
        aocsFreezeOnMajorFrame = ran.nextBoolean();

    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AocsFreezeOnMajorFrameImpl [");
        builder.append(super.toString());
        builder.append(",aocsFreezeOnMajorFrame=");
        builder.append(aocsFreezeOnMajorFrame);
        builder.append("]");
        return builder.toString();
    }
}
