/*
 * Carries one int setting, magUpdateAf1, on top of the solution id, validity flag, start and end
 * times and CCD row that the constructors hand to VpuParameterImpl, and is serializable. Objects
 * can be built empty, from explicit values, from any MagUpdateAf1 template, or from a VpuParameter
 * plus the value. fillWithRandomValues lets the superclass fill its fields first, then draws this
 * one over the whole int range from a generator shared by the class. The three range getters
 * return fresh copies of the superclass's maps, and toString nests the superclass text inside its
 * own.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagUpdateAf1;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MagUpdateAf1Impl
        extends VpuParameterImpl
        implements MagUpdateAf1, Serializable {
    public static final long serialVersionUID = 1L;
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Static, so all instances share one generator, seeded when the class loads; only
     * getNextRandomLong reads it.
     */
    static Random ran = new Random();

    protected int magUpdateAf1;

    // Constructors ///////////////////////////////////////////////////////      

    /**
     * Creates an empty MagUpdateAf1Impl.
     */
    public MagUpdateAf1Impl() {
    };

    /**
     * Creates a MagUpdateAf1Impl with given fields.
     */
    public MagUpdateAf1Impl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, int magUpdateAf1) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.magUpdateAf1 = magUpdateAf1;
    }

    /**
     * Creates a MagUpdateAf1Impl filled with the data of the passed template.
     */
    public MagUpdateAf1Impl(MagUpdateAf1 obj) {
        // Reads each field through the template's getters, so any MagUpdateAf1 implementation can
        // serve as the source; a null template throws NullPointerException.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj
                .getTimeEnd(), obj.getCcdRow(), obj.getMagUpdateAf1());
    }

    // Public Methods ///////////////////////////////////////////////////////

    public MagUpdateAf1Impl(VpuParameter vpuParam, int magUpdateAf1) {
        super(vpuParam);
        this.magUpdateAf1 = magUpdateAf1;
    }

    private long getNextRandomLong(long lVal, long hVal) {
        long rndVal;
        float f = ran.nextFloat();
        // Algebraically this is lVal + f * (hVal - lVal) with f in [0,1), computed in float and
        // truncated toward zero by the cast. For the int bounds and f = 0.25 it is about 536870912
        // - 2147483648 + 536870912 = -1073741824.
        rndVal = (long) (f * hVal + lVal - f * lVal);
        return rndVal;
    }

    @Override
    public int getMagUpdateAf1() {
        return magUpdateAf1;
    }

    @Override
    public void setMagUpdateAf1(int magUpdateAf1) {
        this.magUpdateAf1 = magUpdateAf1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = super.getParamMinValues();
        // A new HashMap on each call lets callers change the result without touching the
        // superclass's map; a null from the superclass gives an empty map.
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map != null) {
            retMap.putAll(map);
        }
        return retMap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = super.getParamMaxValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map != null) {
            retMap.putAll(map);
        }
        return retMap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = super.getParamOutOfRangeValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map != null) {
            retMap.putAll(map);
        }
        return retMap;
    }

    @Override
    public void fillWithRandomValues() {

        // The int bounds are widened to long for the draw, and the cast narrows the result back to
        // int.
        super.fillWithRandomValues();
        magUpdateAf1 = (int) getNextRandomLong(Integer.MIN_VALUE,
                Integer.MAX_VALUE);
    }

    /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MagUpdateAf1Impl [");
        builder.append(super.toString());
        builder.append(",magUpdateAf1=");
        builder.append(magUpdateAf1);
        builder.append("]");
        return builder.toString();
    }

}
