package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaConfiguration;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaPosition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM interface: FpaPosition.
 */
public class FpaPositionImpl extends FpaConfigurationImpl implements
        FpaPosition, Serializable {
    /** The DM version. */
    public final static String dmVersion = "21.0.0";

    /** The DM version class. */
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /** The serVersionId */
    public static final long serialVersionUID = 1L;

    /**
     * Expected range 0 to 6, so the default of 0 is in range.
     */
    protected byte fov;

    /** Random value generator */
    static Random ran = new Random();

    /**
     * No-argument constructor.
     */
    public FpaPositionImpl() {
        // Do nothing
    }

    /**
     * Constructor with all members initialized.
     * 
     * @param startTime
     *            The start time in OBMT.
     * @param endTime
     *            The end time in OBMT.
     * @param ccdRow
     *            The CCD row (FPA).
     * @param ccdStrip
     *            The CCD strip (FPA).
     * @param gate
     *            The effective gate number.
     * @param gClass
     *            The G Class.
     * @param fov
     *            The field of view identifier.
     */
    public FpaPositionImpl(long startTime, long endTime, byte ccdRow,
            byte ccdStrip, byte gate, byte gClass, byte fov) {
        super(startTime, endTime, ccdRow, ccdStrip, gate, gClass);
        this.fov = fov;
    }
    
    /**
     * Constructor from a FpaPosition object.
     * @param source FpaPosition object which member values are copied from.
     */
    public FpaPositionImpl(FpaPosition source) {
        // Copies all seven fields through the source's getters.
        this(source.getStartTime(), source.getEndTime(), source.getCcdRow(), source.getCcdStrip(), source.getGate(), source.getGClass(), source.getFov());
    }

    /**
     * Constructor creating a FpaPosition from a FpaConfiguration DM and a fov identifier.
     * @param c The FpaConfiguration supplying the main data.
     * @param fov The field of view identifier.
     */
    public FpaPositionImpl(FpaConfiguration c, byte fov) {
        // Delegates to the FpaConfigurationImpl copy constructor, which reads the same getters
        // from c.
        super(c);
        this.fov = fov;
    }
    
    /** Returns a random value between min and max. */
    private long getNextRandomLong(long min, long max) {
        // This uses this class's own static generator, which hides the one in
        // FpaConfigurationImpl.
        float r = ran.nextFloat();
        // Equals min + r * (max - min), truncated toward zero. For min 0, max 6 and r 0.9 this
        // gives 5.4, so 5.
        return (long) (r * max + min - r * min);
    }

    @Override
    public byte getFov() {
        return fov;
    }

    @Override
    public void setFov(byte fov) {
        this.fov = fov;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> parentParamMinValues = super.getParamMinValues();
        // The inherited bounds are copied into a new map, and fov is added alongside them.
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMinValues != null) {
            result.putAll(parentParamMinValues);
        }
        result.put("fov", 0.0);
        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> parentParamMaxValues = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMaxValues != null) {
            result.putAll(parentParamMaxValues);
        }
        result.put("fov", 6.0);
        return result;
    }
    
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentOutOfRangeValues != null) {
            result.putAll(parentOutOfRangeValues);
        }
        // The byte is compared as a double. fov appears in the result only when it lies outside 0
        // to 6.
        if (fov < 0.0) {
            result.put("fov", (double) fov);
        }
        if (fov > 6.0) {
            result.put("fov", (double) fov);
        }
        return result;
    }
    
    @Override
    public void fillWithRandomValues() {
        // The inherited fields are filled first, then fov is drawn from 0 to 6.
        super.fillWithRandomValues();
        fov = (byte) getNextRandomLong(0L, 6L);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FpaPositionImpl [");
        builder.append(super.toString());
        builder.append(",fov=");
        builder.append(fov);
        builder.append("]");
        return builder.toString();
    }
    
    
}
