/*
 * Holds a magnitude and its error in protected fields, with empty, two-value and copy constructors
 * and plain accessors. fillWithRandomValues draws both values in [0, 1) from a Random shared by
 * all instances of this class, and the parameter maps come back empty.
 */
package gaia.cu1.mdb.cu5.spss.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.spss.dm.SpssMag;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SpssMagImpl extends GaiaRootImpl implements SpssMag, Serializable {

    public SpssMagImpl() {
    }

    public SpssMagImpl(float mag, float magError) {
        this.mag = mag;
        this.magError = magError;
    }

    /**
     * Copies both floats through the interface getters, and a null obj throws
     * NullPointerException.
     */
    public SpssMagImpl(SpssMag obj) {
        this(
                obj.getMag(),
                obj.getMagError());
    }

    static Random ran = new Random();

    // Random value interpolated between lo and hi
    private long getNextRandomLong(long lo, long hi) {
        float ran1 = ran.nextFloat(); // No NaN
        // Computes lo + ran1 * (hi - lo) in float and truncates toward zero; for example, lo 0, hi
        // 10 and ran1 0.25 give 2.5, which becomes 2.
        return (long) (ran1 * hi + lo - ran1 * lo);
    }

    @Override
    public float getMag() {
        return mag;
    }

    @Override
    public void setMag(float mag) {
        this.mag = mag;
    }

    @Override
    public float getMagError() {
        return magError;
    }

    @Override
    public void setMagError(float magError) {
        this.magError = magError;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call returns a new empty map, so no limits are declared for mag or magError, and
        // the max and out-of-range maps behave the same way.
        HashMap<String, Double> hm = new HashMap<>();
        return hm;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        HashMap<String, Double> hm = new HashMap<>();
        return hm;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        HashMap<String, Double> hm = new HashMap<>();
        return hm;
    }

    public void fillWithRandomValues() {
        mag = ran.nextFloat();
        magError = ran.nextFloat();
    }

    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final String dmVersion = "21.0.0";
    public static final long serialVersionUID = 1L;

    protected float mag;

    protected float magError;

    /**
     * A default instance prints as SpssMagImpl [mag=0.0,magError=0.0].
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpssMagImpl [");
        sb.append("mag=");
        sb.append(this.mag);
        sb.append(",magError=");
        sb.append(this.magError);
        sb.append("]");
        return sb.toString();
    }
}
