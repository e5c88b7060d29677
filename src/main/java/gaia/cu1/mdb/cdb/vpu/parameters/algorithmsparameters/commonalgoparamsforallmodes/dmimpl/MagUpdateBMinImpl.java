/*
 * Wraps a single int, magUpdateBMin, as a serializable parameter whose shared fields (solution id,
 * validity flag, start and end time, CCD row) are passed to VpuParameterImpl. The four
 * constructors cover an empty object, explicit values, a copy of any MagUpdateBMin, and a
 * VpuParameter extended with the value. fillWithRandomValues randomizes the inherited fields first
 * and then this value, using a Random held statically by the class. The range-map getters return
 * copies of the superclass maps, and toString embeds the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.MagUpdateBMin;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MagUpdateBMinImpl
        extends VpuParameterImpl
        implements MagUpdateBMin, Serializable {
    public static final long serialVersionUID = 1L;
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * One generator per class, not per instance, created when the class loads.
     */
    static Random ran = new Random();

    protected int magUpdateBMin;

    // Constructors ///////////////////////////////////////////////////////      

    /**
     * Creates an empty MagUpdateBMinImpl.
     */
    public MagUpdateBMinImpl() {
    };

    /**
     * Creates a MagUpdateBMinImpl with given fields.
     */
    public MagUpdateBMinImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, int magUpdateBMin) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.magUpdateBMin = magUpdateBMin;
    }

    /**
     * Creates a MagUpdateBMinImpl filled with the data of the passed template.
     */
    public MagUpdateBMinImpl(MagUpdateBMin obj) {
        // Copies through the template's getters into the full-value constructor; a null template
        // throws NullPointerException.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj
                .getTimeEnd(), obj.getCcdRow(), obj.getMagUpdateBMin());
    }

    // Public Methods ///////////////////////////////////////////////////////

    public MagUpdateBMinImpl(VpuParameter vpuParam, int magUpdateBMin) {
        super(vpuParam);
        this.magUpdateBMin = magUpdateBMin;
    }

    private long getNextRandomLong(long lVal, long hVal) {
        long rndVal;
        float f = ran.nextFloat();
        // Linear interpolation lVal + f * (hVal - lVal), done in float. f = 0 gives lVal exactly,
        // so with the int bounds the lowest possible draw is Integer.MIN_VALUE.
        rndVal = (long) (f * hVal + lVal - f * lVal);
        return rndVal;
    }

    @Override
    public int getMagUpdateBMin() {
        return magUpdateBMin;
    }

    @Override
    public void setMagUpdateBMin(int magUpdateBMin) {
        this.magUpdateBMin = magUpdateBMin;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMinValues() {
        // The superclass map is copied into a new HashMap, so changes to the result never reach
        // the superclass; null becomes an empty map.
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
        // The superclass is filled first; the draw here then touches only magUpdateBMin.
        magUpdateBMin = (int) getNextRandomLong(Integer.MIN_VALUE,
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
        // Wraps the superclass text, for example MagUpdateBMinImpl [<superclass
        // text>,magUpdateBMin=-3].
        builder.append("MagUpdateBMinImpl [");
        builder.append(super.toString());
        builder.append(",magUpdateBMin=");
        builder.append(magUpdateBMin);
        builder.append("]");
        return builder.toString();
    }

}
