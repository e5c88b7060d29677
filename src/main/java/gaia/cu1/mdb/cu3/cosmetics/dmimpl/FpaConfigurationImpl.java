package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaConfiguration;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaParameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM interface: FpaConfiguration.
 */
public class FpaConfigurationImpl extends FpaParameterImpl implements
        FpaConfiguration, Serializable {
    /** The DM version. */
    public final static String dmVersion = "21.0.0";

    /** The DM version class. */
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /** The serVersionId */
    public static final long serialVersionUID = 1L;

    /**
     * Expected range 1 to 12, as published by getParamMinValues and getParamMaxValues. The
     * no-argument constructor leaves it at 0, which getParamOutOfRangeValues then reports.
     */
    protected byte gate;
    /**
     * Expected range 0 to 3, so the default of 0 counts as in range.
     */
    protected byte gClass;

    /** Random value generator */
    static Random ran = new Random();

    /**
     * No-argument constructor.
     */
    public FpaConfigurationImpl() {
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
     */
    public FpaConfigurationImpl(long startTime, long endTime, byte ccdRow,
            byte ccdStrip, byte gate, byte gClass) {
        super(startTime, endTime, ccdRow, ccdStrip);
        this.gate = gate;
        this.gClass = gClass;
    }
    
    /**
     * Constructor from a FpaConfiguration object.
     * @param source FpaConfiguration object to copy member values from.
     */
    public FpaConfigurationImpl(FpaConfiguration source) {
        // Reads all six values through the source's getters, so any FpaConfiguration
        // implementation can be copied.
        this(source.getStartTime(), source.getEndTime(), source.getCcdRow(),
                source.getCcdStrip(), source.getGate(), source.getGClass());
    }

    /**
     * Constructor from a FpaParameter object and gate and gClass values.
     * @param p Is a FpaParameter DM intended to supply start and end time, ccdRow and ccdStrip.
     * @param gate The effective gate number.
     * @param gClass The G Class.
     */
    public FpaConfigurationImpl(FpaParameter p, byte gate, byte gClass) {
        super(p);
        this.gate = gate;
        this.gClass = gClass;
    }
    
    /** Returns a random value between min and max. */
    private long getNextRandomLong(long min, long max) {
        // This is this class's own static generator. It hides the field of the same name in
        // FpaParameterImpl, so each class in the chain draws from a separate Random.
        float r = ran.nextFloat();
        // Equals min + r * (max - min), computed in float and truncated toward zero. For min 1,
        // max 12 and r 0.5 this gives 6.5, so 6.
        return (long) (r * max + min - r * min);
    }

    @Override
    public byte getGate() {
        return gate;
    }

    @Override
    public void setGate(byte gate) {
        this.gate = gate;
    }

    @Override
    public byte getGClass() {
        return gClass;
    }

    @Override
    public void setGClass(byte gClass) {
        this.gClass = gClass;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> parentParamMinValues = super.getParamMinValues();
        // A fresh map is filled so the parent's map is never modified. A null parent map is
        // treated as empty.
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMinValues != null) {
            result.putAll(parentParamMinValues);
        }
        // These bounds must match the ones tested in getParamOutOfRangeValues.
        result.put("gate", 1.0);
        result.put("gClass", 0.0);
        return result;
    }
    
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> parentParamMaxValues = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMaxValues != null) {
            result.putAll(parentParamMaxValues);
        }
        result.put("gate", 12.0);
        result.put("gClass", 3.0);
        return result;
    }
    
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentOutOfRangeValues != null) {
            result.putAll(parentOutOfRangeValues);
        }
        // The byte is widened to double for the comparison. A key is added only when its value is
        // outside the bounds, so an empty map means every field is in range.
        if (gate < 1.0) {
            result.put("gate", (double) gate);
        }
        if (gate > 12.0) {
            result.put("gate", (double) gate);
        }
        if (gClass < 0.0) {
            result.put("gClass", (double) gClass);
        }
        if (gClass > 3.0) {
            result.put("gClass", (double) gClass);
        }
        return result;
    }
    
    @Override
    public void fillWithRandomValues() {
        // Parent fields are filled first. The values drawn here stay within the published bounds.
        super.fillWithRandomValues();
        gate  = (byte) getNextRandomLong(1L, 12L);
        gClass = (byte) getNextRandomLong(0L, 3L);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FpaConfigurationImpl [");
        builder.append(super.toString());
        builder.append(",gate=");
        builder.append(gate);
        builder.append(",gClass=");
        builder.append(gClass);
        builder.append("]");
        return builder.toString();
    }
}
