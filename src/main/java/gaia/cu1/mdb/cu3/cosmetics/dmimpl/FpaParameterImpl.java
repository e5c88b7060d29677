package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaParameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DM interface: FpaParameter.
 */
public class FpaParameterImpl extends BasicObmtIntervalImpl implements
        FpaParameter, Serializable {
    /** The DM version. */
    public final static String dmVersion = "21.0.0";

    /** The DM version class. */
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /** The serVersionId */
    public static final long serialVersionUID = 1L;

    /**
     * Expected range 1 to 7. The no-argument constructor leaves it at 0, which is reported as out
     * of range.
     */
    protected byte ccdRow;
    /**
     * Expected range 1 to 17. The default of 0 is also reported as out of range.
     */
    protected byte ccdStrip;

    /** Random value generator */
    static Random ran = new Random();

    /**
     * No-argument constructor.
     */
    public FpaParameterImpl() {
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
     */
    public FpaParameterImpl(long startTime, long endTime, byte ccdRow,
            byte ccdStrip) {
        // The start and end times are held by BasicObmtIntervalImpl.
        super(startTime, endTime);
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
    }
    
    /** 
     * Constructor from a FpaParameter object.
     * @param p FpaParameter object to copy member values from.
     */
    public FpaParameterImpl(FpaParameter p) {
        this(p.getStartTime(), p.getEndTime(), p.getCcdRow(), p.getCcdStrip());
    }
 
    /**
     * Constructor from a BasicObmtInterval DM and parameter values.
     * @param i The BasicObmtInterval supplying start and end time.
     * @param ccdRow The CCD row (FPA).
     * @param ccdStrip The CCD strip (FPA).
     */
    public FpaParameterImpl(BasicObmtInterval i, byte ccdRow,
            byte ccdStrip) {
        super(i);
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
    }
    
    /** Returns a random value between min and max. */
    private long getNextRandomLong(long min, long max) {
        // This uses this class's own static generator, separate from the ones in the subclasses.
        float r = ran.nextFloat();
        // Equals min + r * (max - min), truncated toward zero. For min 1, max 17 and r 0.25 this
        // gives 5.
        return (long) (r * max + min - r * min);
    }

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    @Override
    public byte getCcdStrip() {
        return ccdStrip;
    }

    @Override
    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> parentParamMinValues = super.getParamMinValues(); 
        // A new map is built so the inherited map is left untouched. A null inherited map adds
        // nothing.
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMinValues != null) {
            result.putAll(parentParamMinValues);
        }
        // Keys here must match the field names and the checks in getParamOutOfRangeValues.
        result.put("ccdRow", 1.0);
        result.put("ccdStrip", 1.0);
        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> parentParamMaxValues = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentParamMaxValues != null) {
            result.putAll(parentParamMaxValues);
        }
        result.put("ccdRow", 7.0);
        result.put("ccdStrip", 17.0);
        return result;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (parentOutOfRangeValues != null) {
            result.putAll(parentOutOfRangeValues);
        }
        // Only fields outside their bounds appear in the result. A later put for the same key
        // replaces an earlier one.
        if (ccdRow < 1.0) {
            result.put("ccdRow", (double) ccdRow);
        }
        if (ccdRow > 7.0) {
            result.put("ccdRow", (double) ccdRow);
        }
        if (ccdStrip < 1.0) {
            result.put("ccdStrip", (double) ccdStrip);
        }
        if (ccdStrip > 17.0) {
            result.put("ccdStrip", (double) ccdStrip);
        }
        return result;
    }
    
    @Override
    public void fillWithRandomValues() {
        // The interval fields are filled before the CCD position.
        super.fillWithRandomValues();
        ccdRow  = (byte) getNextRandomLong(1L, 7L);
        ccdStrip = (byte) getNextRandomLong(1L, 17L);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The parent text is nested inside the brackets, so subclasses print "Name [Parent
        // [...],...]".
        builder.append("FpaParameterImpl [");
        builder.append(super.toString());
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",ccdStrip=");
        builder.append(ccdStrip);
        builder.append("]");
        return builder.toString();
    }
    
}
