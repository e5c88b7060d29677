package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TObj;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSwDetectedObject;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TObjImpl.
 */
@SuppressWarnings("unused")
public class TObjImpl extends GaiaRootImpl implements TObj, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** Relative TDI1 of the detected object. */
    protected long relativeTdi1;

    /** Detected object descriptor. */
    protected TSwDetectedObject descriptor;

    /**
     * Instantiates a new TObjImpl.
     */
    public TObjImpl() {

    }
    
    /**
     * Instantiates a new TObjImpl.
     *
     * @param relativeTdi1 the relativeTdi1
     * @param descriptor the descriptor
     */
    public TObjImpl(long relativeTdi1, TSwDetectedObject descriptor) {
        this.relativeTdi1 = relativeTdi1;
        // Holds the given descriptor object itself; it is not copied.
        this.descriptor = descriptor;
    }

    /**
     * Instantiates a new TObjImpl.
     * 
     * @param tObj the source from which to copy
     */
    public TObjImpl(TObj tObj) {
        // Stores whatever descriptor the source's getter returns, by reference, as the
        // two-argument constructor does. A null source throws NullPointerException.
        this(tObj.getRelativeTdi1(), tObj.getDescriptor());
    }

    /**
     * Returns the random long.
     * 
     * @param min the min value.
     * @param max the max value.
     * @return random long
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), worked in float and truncated toward zero. A float
        // beyond the long range saturates on the cast to Long.MIN_VALUE or Long.MAX_VALUE.
        return (long) (min + rand * max - rand * min);
    }

    
    /**
     * Relative TDI1 of the detected object.
     *
     * @return the relativeTdi1
     */
    @Override
    public long getRelativeTdi1() {
        return relativeTdi1;
    }

    /**
     * Relative TDI1 of the detected object.
     *
     * @param relativeTdi1 the relativeTdi1 to set
     */
    @Override
    public void setRelativeTdi1(long relativeTdi1) {
        this.relativeTdi1 = relativeTdi1;
    }

    /**
     * Detected object descriptor.
     *
     * @return the descriptor
     */
    @Override
    public TSwDetectedObject getDescriptor() {
        return descriptor;
    }

    /**
     * Detected object descriptor.
     *
     * @param descriptor the descriptor to set
     */
    @Override
    public void setDescriptor(TSwDetectedObject descriptor) {
        this.descriptor = descriptor;
    }

    /** 
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns the descriptor's out-of-range values, with keys prefixed by "descriptor.".
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        // With no descriptor the map stays empty. Otherwise each key of the descriptor's map is
        // copied with its value under a prefix, so "k" becomes "descriptor.k".
        if( this.descriptor != null) {
            for(String key:descriptor.getParamOutOfRangeValues().keySet()) {
                localmap.put("descriptor." + key, descriptor.getParamOutOfRangeValues().get(key));
            }
        }
        return localmap;
    }

    /**
     * Assigns random values to this TObj's parameters.
     */
    public void fillWithRandomValues() {
        // Spans the full long range, so negative offsets can occur.
        this.relativeTdi1 = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // A new descriptor is created, so one shared with another object is not altered.
        this.descriptor = new TSwDetectedObjectImpl();
        this.descriptor.fillWithRandomValues();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TObjImpl [");
        builder.append("relativeTdi1=");
        builder.append(relativeTdi1);
        builder.append(",descriptor=");
        // The descriptor is printed through its own toString, or as "null" when unset.
        builder.append(descriptor);
        builder.append("]");
        return builder.toString();
    }
}
