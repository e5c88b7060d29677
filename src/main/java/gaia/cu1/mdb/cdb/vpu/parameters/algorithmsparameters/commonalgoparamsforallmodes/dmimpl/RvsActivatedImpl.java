/*
 * Represents one byte setting, rvsActivated, as a serializable VpuParameterImpl subclass whose
 * constructors pass the solution id, validity flag, time bounds and CCD row to the superclass.
 * Objects can be created empty, from explicit values, as a copy of any RvsActivated, or from a
 * VpuParameter plus the byte. fillWithRandomValues delegates to the superclass and then draws
 * rvsActivated between Byte.MIN_VALUE and Byte.MAX_VALUE from a class-wide Random. The range
 * getters return copies of the superclass maps, and toString nests the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.RvsActivated;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RvsActivatedImpl
        extends VpuParameterImpl
        implements RvsActivated, Serializable {
    public static final long serialVersionUID = 1L;
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * One generator is shared by all instances of this class.
     */
    static Random ran = new Random();

    protected byte rvsActivated;

    // Constructors ///////////////////////////////////////////////////////      

    /**
     * Creates an empty RvsActivatedImpl.
     */
    public RvsActivatedImpl() {
    };

    /**
     * Creates a RvsActivatedImpl with given fields.
     */
    public RvsActivatedImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, byte ccdRow, byte rvsActivated) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.rvsActivated = rvsActivated;
    }

    /**
     * Creates a RvsActivatedImpl filled with the data of the passed template.
     */
    public RvsActivatedImpl(RvsActivated obj) {
        // Copies through the template's getters; a null template throws NullPointerException.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj
                .getTimeEnd(), obj.getCcdRow(), obj.getRvsActivated());
    }

    // Public Methods ///////////////////////////////////////////////////////

    public RvsActivatedImpl(VpuParameter vpuParam, byte rvsActivated) {
        super(vpuParam);
        this.rvsActivated = rvsActivated;
    }

    private long getNextRandomLong(long lVal, long hVal) {
        long rndVal;
        float f = ran.nextFloat();
        // Float interpolation from lVal toward hVal, truncated toward zero. With the byte bounds
        // and f = 0.9 it is 114.3 - 128 + 115.2 = 101.5, cast to 101; f = 0.5 gives -0.5, cast to
        // 0.
        rndVal = (long) (f * hVal + lVal - f * lVal);
        return rndVal;
    }

    @Override
    public byte getRvsActivated() {
        return rvsActivated;
    }

    @Override
    public void setRvsActivated(byte rvsActivated) {
        this.rvsActivated = rvsActivated;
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
        // The result is a new map, so editing it leaves the superclass's map unchanged; a null
        // superclass map yields an empty one.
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
        // The byte bounds widen to long for the draw, and the cast narrows the result back to
        // byte.
        rvsActivated = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RvsActivatedImpl [");
        builder.append(super.toString());
        builder.append(",rvsActivated=");
        builder.append(rvsActivated);
        builder.append("]");
        return builder.toString();
    }

}
