/*
 * Keeps the int setting magUpdateSm in a serializable VpuParameterImpl subclass, which receives
 * the solution id, validity flag, time bounds and CCD row from the constructors. An instance can
 * start empty, take explicit values, copy any MagUpdateSm, or add the value to an existing
 * VpuParameter. fillWithRandomValues calls the superclass and then sets magUpdateSm from the
 * class's static Random over the whole int range. The min, max and out-of-range getters copy the
 * superclass maps, and toString appends the field after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagUpdateSm;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MagUpdateSmImpl
        extends VpuParameterImpl
        implements MagUpdateSm, Serializable {
    public static final long serialVersionUID = 1L;
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Shared by every MagUpdateSmImpl; getNextRandomLong is its only reader.
     */
    static Random ran = new Random();

    protected int magUpdateSm;

    // Constructors ///////////////////////////////////////////////////////      

    /**
     * Creates an empty MagUpdateSmImpl.
     */
    public MagUpdateSmImpl() {
    };

    /**
     * Creates a MagUpdateSmImpl with given fields.
     */
    public MagUpdateSmImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, int magUpdateSm) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.magUpdateSm = magUpdateSm;
    }

    /**
     * Creates a MagUpdateSmImpl filled with the data of the passed template.
     */
    public MagUpdateSmImpl(MagUpdateSm obj) {
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj
                .getTimeEnd(), obj.getCcdRow(), obj.getMagUpdateSm());
    }

    // Public Methods ///////////////////////////////////////////////////////

    public MagUpdateSmImpl(VpuParameter vpuParam, int magUpdateSm) {
        // The common fields come from vpuParam through the superclass constructor; only
        // magUpdateSm is set here.
        super(vpuParam);
        this.magUpdateSm = magUpdateSm;
    }

    private long getNextRandomLong(long lVal, long hVal) {
        long rndVal;
        float f = ran.nextFloat();
        // Equivalent to lVal + f * (hVal - lVal) for f in [0,1), evaluated in float and truncated
        // by the cast. With the int bounds and f = 0.75 it is about 1610612736 - 2147483648 +
        // 1610612736 = 1073741824.
        rndVal = (long) (f * hVal + lVal - f * lVal);
        return rndVal;
    }

    @Override
    public int getMagUpdateSm() {
        return magUpdateSm;
    }

    @Override
    public void setMagUpdateSm(int magUpdateSm) {
        this.magUpdateSm = magUpdateSm;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = super.getParamMinValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map != null) {
            retMap.putAll(map);
        }
        return retMap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMaxValues() {
        // Returns a new map holding the superclass entries, or an empty one when the superclass
        // gives null, so callers may modify it.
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

        super.fillWithRandomValues();
        // The long draw is narrowed back to int by the cast.
        magUpdateSm = (int) getNextRandomLong(Integer.MIN_VALUE,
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
        builder.append("MagUpdateSmImpl [");
        builder.append(super.toString());
        builder.append(",magUpdateSm=");
        builder.append(magUpdateSm);
        builder.append("]");
        return builder.toString();
    }

}
