package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.CiSequence;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * One CI sequence entry giving the time, CCD row and PEM number. ccdRow and pemNumber have both
 * bounds, while time has only a lower bound.
 */
public class CiSequenceImpl extends GaiaRootImpl implements CiSequence, Serializable {

   public static final long serialVersionUID = 1L;

   static Random ran = new Random();
   protected long time;
   protected byte ccdRow;
   protected byte pemNumber;

    /**
     * Constructs an empty data object.
     */
    public CiSequenceImpl() {
        super();
    }

    /**
     * Constructs a data object and initialises it with the given values.
     * 
     * @param time
     *            Time
     * @param ccdRow
     *            CCD row
     * @param pemNumber
     *            PEM number
     */
    public CiSequenceImpl(long time, byte ccdRow, byte pemNumber) {
        super();
        this.time = time;
        this.ccdRow = ccdRow;
        this.pemNumber = pemNumber;
    }

    /**
     * Constructs a data object using parameters from the specified data object.
     * 
     * @param obj
     *            Object from which the parameters should be used
     */
    public CiSequenceImpl(CiSequence obj) {
        this(obj.getTime(), obj.getCcdRow(), obj.getPemNumber());
    }

    private long getNextRandomLong(long min, long max) {
        float nextRandom = ran.nextFloat();
        return (long) ((nextRandom * max) + min - (nextRandom * min));
    }

    // Getters and setters

    /**
     * Returns the time of this object. This has the meaning as described in the constructor.
     */
    public long getTime() {
        return this.time;
    }

    /**
     * Sets the time of this object. This has the meaning as described in the constructor.
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the ccdRow of this object. This has the meaning as described in the
     * constructor.
     */
    public byte getCcdRow() {
        return this.ccdRow;
    }

    /**
     * Sets the ccdRow of this object. This has the meaning as described in the constructor.
     */
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /**
     * Returns the pemNumber of this object. This has the meaning as described in the
     * constructor.
     */
    public byte getPemNumber() {
        return this.pemNumber;
    }

    /**
     * Sets the pemNumber of this object. This has the meaning as described in the
     * constructor.
     */
    public void setPemNumber(byte pemNumber) {
        this.pemNumber = pemNumber;
    }

    // Implement methods from DM interface

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        // time has a minimum but no maximum, so getParamMaxValues contains no "time" key.
        map.put("time", 0.0);
        map.put("ccdRow", 1.0);
        map.put("pemNumber", 1.0);
        return map;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        map.put("ccdRow", 7.0);
        map.put("pemNumber", 17.0);
        return map;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        // Each field is widened to double for comparison against the inclusive bounds. Only the
        // fields found outside their range are added. Example: pemNumber 18 is reported, but 17 is
        // not.
        if (time < 0.0) map.put("time", (double) time);
        if (ccdRow < 1.0) map.put("ccdRow", (double) ccdRow);
        if (ccdRow > 7.0) map.put("ccdRow", (double) ccdRow);
        if (pemNumber < 1.0) map.put("pemNumber", (double) pemNumber);
        if (pemNumber > 17.0) map.put("pemNumber", (double) pemNumber);
        return map;
    }

    public void fillWithRandomValues() {
        // Keeps time non-negative so random objects satisfy the lower bound.
        time = getNextRandomLong(0, Long.MAX_VALUE);
        ccdRow = (byte) getNextRandomLong(1, 7);
        // The bounds 1 and 17 match the min and max maps, and the byte cast cannot overflow at
        // these values.
        pemNumber = (byte) getNextRandomLong(1, 17);
    }

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    // Implement methods from GaiaRoot interface

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CiSequenceImpl [");
        builder.append("time=");
        builder.append(time);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",pemNumber=");
        builder.append(pemNumber);
        builder.append("]");
        return builder.toString();
    }
}
