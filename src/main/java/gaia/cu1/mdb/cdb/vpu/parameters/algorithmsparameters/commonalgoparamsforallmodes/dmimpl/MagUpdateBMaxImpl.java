/*
 * Stores the int value magUpdateBMax alongside the common parameter fields (solution id, validity,
 * time span, CCD row) that the constructors pass up to VpuParameterImpl. An instance can be
 * created empty, from explicit values, by copying any MagUpdateBMax, or by extending an existing
 * VpuParameter with the value. Random filling runs the superclass step before it draws
 * magUpdateBMax from a class-wide Random. The min, max and out-of-range lookups hand back the
 * superclass's entries in new maps, and toString wraps the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagUpdateBMax;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MagUpdateBMaxImpl
        extends VpuParameterImpl
        implements MagUpdateBMax, Serializable {
    public static final long serialVersionUID = 1L;
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Static, so one generator serves every instance of this class.
     */
    static Random ran = new Random();

    protected int magUpdateBMax;

    // Constructors ///////////////////////////////////////////////////////      

    /**
     * Creates an empty MagUpdateBMaxImpl.
     */
    public MagUpdateBMaxImpl() {
    };

    /**
     * Creates a MagUpdateBMaxImpl with given fields.
     */
    public MagUpdateBMaxImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, int magUpdateBMax) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.magUpdateBMax = magUpdateBMax;
    }

    /**
     * Creates a MagUpdateBMaxImpl filled with the data of the passed template.
     */
    public MagUpdateBMaxImpl(MagUpdateBMax obj) {
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj
                .getTimeEnd(), obj.getCcdRow(), obj.getMagUpdateBMax());
    }

    // Public Methods ///////////////////////////////////////////////////////

    public MagUpdateBMaxImpl(VpuParameter vpuParam, int magUpdateBMax) {
        // The inherited fields come from vpuParam through the superclass constructor; only
        // magUpdateBMax is set here.
        super(vpuParam);
        this.magUpdateBMax = magUpdateBMax;
    }

    private long getNextRandomLong(long lVal, long hVal) {
        long rndVal;
        float f = ran.nextFloat();
        // f from nextFloat lies in [0,1), so the value moves from lVal toward hVal; the arithmetic
        // is done in float and the cast drops the fraction. With the int bounds and f = 0.5 it is
        // 1073741824 - 2147483648 + 1073741824 = 0.
        rndVal = (long) (f * hVal + lVal - f * lVal);
        return rndVal;
    }

    @Override
    public int getMagUpdateBMax() {
        return magUpdateBMax;
    }

    @Override
    public void setMagUpdateBMax(int magUpdateBMax) {
        this.magUpdateBMax = magUpdateBMax;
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
        // Shallow copy into a fresh map: callers can edit it freely, a null superclass result
        // becomes an empty map, and no magUpdateBMax bound is added.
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
        // Both int bounds widen to long for the draw, and the result is narrowed back by the int
        // cast.
        magUpdateBMax = (int) getNextRandomLong(Integer.MIN_VALUE,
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
        // Produces text such as MagUpdateBMaxImpl [<superclass text>,magUpdateBMax=7].
        builder.append("MagUpdateBMaxImpl [");
        builder.append(super.toString());
        builder.append(",magUpdateBMax=");
        builder.append(magUpdateBMax);
        builder.append("]");
        return builder.toString();
    }

}
