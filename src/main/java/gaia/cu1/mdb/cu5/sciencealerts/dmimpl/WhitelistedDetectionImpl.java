package gaia.cu1.mdb.cu5.sciencealerts.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicWhitelistedDetection;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicWhitelistedDetectionImpl;
import gaia.cu1.mdb.cu5.sciencealerts.dm.WhitelistedDetection;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Java implementation 9f the DM entity WHITELISTED_DETECTION.
 */
public class WhitelistedDetectionImpl extends BasicWhitelistedDetectionImpl implements WhitelistedDetection, Serializable {

    /** The version of the DM.*/
    public static final String dmVersion = "21.0.0";

    /**
     * Referenced only as a Class literal, which does not run MdbDmVersion's static initialisation.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used to identify the version of the class during serialization/deserialization */
    public static final long serialVersionUID = 1L;

    /** randum number generator */
    static Random ran = new Random();

    /**
     * <p/>
     * Attachment - the solution id
     * <p/>
     */
    protected long solutionId;

    /**
     * <p/>
     * Attachment - the alert name
     * <p/>
     */
    protected String alertName;

    /** empty constructor*/
    public WhitelistedDetectionImpl() {
    // NOOP
    }

    /** full constructor*/
    public WhitelistedDetectionImpl(long transitId, int healPix, long solutionId, String alertName) {
        // transitId and healPix are handled by BasicWhitelistedDetectionImpl. Only solutionId and
        // alertName are stored in this class.
        super(transitId, healPix);
        this.solutionId = solutionId;
        this.alertName = alertName;
    }

    /** copy constructor*/
    public WhitelistedDetectionImpl(WhitelistedDetection obj) {
        // Reads every value through the WhitelistedDetection getters, so a null obj throws
        // NullPointerException.
        this(obj.getTransitId(), obj.getHealPix(), obj.getSolutionId(), obj.getAlertName());
    }

    /** copy constructor*/
    public WhitelistedDetectionImpl(BasicWhitelistedDetection parent, long solutionId, String alertName) {
        // Takes the basic fields from an existing parent and adds the two fields declared in this
        // class.
        super(parent);
        this.solutionId = solutionId;
        this.alertName = alertName;
    }

    /**
     * private utility method: generates a radnom long value in the admitted domain
     * @param min long
     * @param max long
     * @return long
     */
    private long getNextRandomLong(final long min, final long max) {
        // Computes min + f * (max - min) in float without forming max - min in long. f 0 gives
        // min, and f below 1 keeps the result below max.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /**
     * <p/>
     * Attachment - the solution id
     * <p/>
     * @return solutionId (long)
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * <p/>
     * Attachment - the solution id
     * @param solutionId (long)
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * <p/>
     * Attachment - the alert name
     * <p/>
     * @return alertName (String)
     */
    public String getAlertName() {
        return alertName;
    }

    /**
     * <p/>
     * Attachment - the alert name
     * @param alertName (String)
     */
    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    public Map<String, Double> getParamMinValues() {
        // Copies the superclass entries into a new map, so callers can modify the result without
        // changing the superclass map. A null superclass result yields an empty map.
        Map<String, Double> superMap = super.getParamMinValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        return map;
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    public Map<String, Double> getParamMaxValues() {
        // Uses the same copy-and-null-guard pattern as getParamMinValues.
        Map<String, Double> superMap = super.getParamMaxValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        return map;
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Uses the same copy-and-null-guard pattern as getParamMinValues.
        Map<String, Double> superMap = super.getParamOutOfRangeValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superMap != null) {
            map.putAll(superMap);
        }
        return map;
    }

    @Override
    public void fillWithRandomValues() {
        // Randomizes the superclass fields first, then the two fields declared in this class.
        super.fillWithRandomValues();
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The alert name is the decimal text of a random long and may start with a minus sign.
        alertName = String.valueOf(ran.nextLong());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WhitelistedDetectionImpl [");
        // Nests the superclass text first, giving WhitelistedDetectionImpl [<superclass
        // text>,solutionId=...,alertName=...]. A null alertName prints as null.
        builder.append(super.toString());
        builder.append(",");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",");
        builder.append("alertName=");
        builder.append(alertName);
        builder.append("]");
        return builder.toString();
    }
}
