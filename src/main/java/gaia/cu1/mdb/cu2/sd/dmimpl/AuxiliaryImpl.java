package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.Auxiliary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Per-transit auxiliary data held in three arrays plus the transit id. No field has a declared
 * range, so all three range maps are always empty.
 */
public class AuxiliaryImpl extends GaiaRootImpl implements Auxiliary, Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator is shared by all instances of this class.
     */
    static Random ran = new Random();
    protected long transitId;
    protected float[] acScanMotion;
    protected float[] acCentringError;
    protected short[] ciDist;

    /**
     * Constructs an empty data object.
     */
    public AuxiliaryImpl() {
        super();
    }

    /**
     * Constructs a data object and initialises it with the given values.
     * 
     * @param transitId
     *            ID of the transit
     * @param acScanMotion
     *            AC scan motion
     * @param acCentringError
     *            AC centring error
     * @param ciDist
     *            CI distribution for the given transit
     */
    public AuxiliaryImpl(long transitId, float[] acScanMotion, float[] acCentringError,
        short[] ciDist) {
        super();
        this.transitId = transitId;
        this.acScanMotion = acScanMotion;
        this.acCentringError = acCentringError;
        this.ciDist = ciDist;
    }

    /**
     * Constructs a data object using parameters from the specified data object.
     * 
     * @param obj
     *            Object from which the parameters should be used
     */
    public AuxiliaryImpl(Auxiliary obj) {
        // All three arrays from obj are shared by reference, not duplicated.
        this(obj.getTransitId(), obj.getAcScanMotion(), obj.getAcCentringError(), obj.getCiDist());
    }

    /**
     * Blends min and max with weight r from nextFloat, then truncates toward zero. Example: min
     * -10, max 10 and r 0.25 give 2.5 - 10 + 2.5 = -5.0, so -5.
     */
    private long getNextRandomLong(long min, long max) {
        float nextRandom = ran.nextFloat();
        return (long) ((nextRandom * max) + min - (nextRandom * min));
    }

    // Getters and setters

    /**
     * Returns the transitId of this object. This has the meaning as described in the
     * constructor.
     */
    public long getTransitId() {
        return this.transitId;
    }

    /**
     * Sets the transitId of this object. This has the meaning as described in the
     * constructor.
     */
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    }

    /**
     * Returns the acScanMotion of this object. This has the meaning as described in the
     * constructor.
     */
    public float[] getAcScanMotion() {
        return this.acScanMotion;
    }

    /**
     * Sets the acScanMotion of this object. This has the meaning as described in the
     * constructor.
     */
    public void setAcScanMotion(float[] acScanMotion) {
        this.acScanMotion = acScanMotion;
    }

    /**
     * Returns the acCentringError of this object. This has the meaning as described in the
     * constructor.
     */
    public float[] getAcCentringError() {
        return this.acCentringError;
    }

    /**
     * Sets the acCentringError of this object. This has the meaning as described in the
     * constructor.
     */
    public void setAcCentringError(float[] acCentringError) {
        this.acCentringError = acCentringError;
    }

    /**
     * Returns the ciDist of this object. This has the meaning as described in the
     * constructor.
     */
    public short[] getCiDist() {
        return this.ciDist;
    }

    /**
     * Sets the ciDist of this object. This has the meaning as described in the constructor.
     */
    public void setCiDist(short[] ciDist) {
        this.ciDist = ciDist;
    }

    // Implement methods from DM interface

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    public void fillWithRandomValues() {
        transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The array lengths used here (17, 17 and 11) are set only in this method. The
        // constructors and setters accept arrays of any length.
        acScanMotion = new float[17];
        for (int i = 0; i < acScanMotion.length; i++)
            acScanMotion[i] = ran.nextFloat();
        acCentringError = new float[17];
        for (int i = 0; i < acCentringError.length; i++)
            acCentringError[i] = ran.nextFloat();
        ciDist = new short[11];
        for (int i = 0; i < ciDist.length; i++)
            ciDist[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    // Implement methods from GaiaRoot interface

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AuxiliaryImpl [");
        builder.append("transitId=");
        builder.append(transitId);
        builder.append(",acScanMotion=");
        // Each array is printed with at most its first 20 elements, or as "null".
        builder
            .append(acScanMotion != null ? Arrays.toString(Arrays.copyOf(acScanMotion, Math.min(
                acScanMotion.length, 20))) : null);
        builder.append(",acCentringError=");
        builder.append(acCentringError != null ? Arrays.toString(Arrays.copyOf(acCentringError,
            Math.min(acCentringError.length, 20))) : null);
        builder.append(",ciDist=");
        builder
            .append(ciDist != null ? Arrays.toString(Arrays.copyOf(ciDist, Math.min(ciDist.length,
                20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
