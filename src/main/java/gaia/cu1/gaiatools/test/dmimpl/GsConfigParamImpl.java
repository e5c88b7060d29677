package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.GsConfigParam;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is a GENERATED implementation of the GsConfigParam dm interface. GsConfigParam defines a dm extending an
 * external class in this case GsConfigParam.
 * 
 * @implements GsConfigParam
 */
public class GsConfigParamImpl extends gaia.cu1.mdb.cu1.basictypes.dmimpl.GsConfigParamImpl implements GsConfigParam, Serializable {

    /**
     * Data model version.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Class holding the data model version.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Separate from the serialVersionUID of the basictypes superclass. Each class in the hierarchy
     * is versioned on its own.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Random numbers generator.
     */
    static Random ran = new Random();

    /**
     * A constructor with no arguments.
     */
    public GsConfigParamImpl() {
        super();
    }

    /**
     * The constructor with the class attrbiutes (** indicates attribute is optional) *
     * 
     * @param solutionId : The solution id which generated this record.
     * @param configId
     * @param activationTime
     * @param startTime
     * @param enabled
     * @param name
     * @param value
     * @param description
     */

    public GsConfigParamImpl(long solutionId, long configId, long activationTime, long startTime, boolean enabled, String name,
            String value, String description) {
        // All state lives in the basictypes superclass, which shares this class's simple name and
        // is therefore written fully qualified.
        super(solutionId, configId, activationTime, startTime, enabled, name, value, description);
    }

    /**
     * The copy constructor
     * 
     * @param other : the original instance
     */

    public GsConfigParamImpl(GsConfigParam other) {
        // Reads every attribute through the getters of this package's GsConfigParam interface and
        // passes them to the full constructor.
        this(other.getSolutionId(), other.getConfigId(), other.getActivationTime(), other.getStartTime(), other.getEnabled(), other.getName(),
                other.getValue(), other.getDescription());
    }

    /**
     * The copy constructor for extending class
     */

    public GsConfigParamImpl(gaia.cu1.mdb.cu1.basictypes.dm.GsConfigParam other) {
        // Accepts the basictypes interface and leaves the copying to the superclass copy
        // constructor.
        super(other);
    }

    /**
     * From 2 longs max and min, returns a random rnLong between those numbers.
     * 
     * @return The new random long.
     */
    private long getNextRandomLong(long min, long max) {
        // Same float-based min + diff * (max - min) scaling as the other test classes. The result
        // is truncated toward zero.
        float diff = ran.nextFloat();
        return (long) ((diff * max) + min - (diff * min));
    }

    /**
     * This a getter for the min values of the parameters of this class.
     * 
     * @return the map with the parameter name/values pairs.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        // Copies the superclass bounds into a new map, treating a null result as empty. No bounds
        // are added because this class declares no fields.
        Map<String,Double> ret = super.getParamMinValues();

        Map<String,Double> retSelf = new HashMap<String,Double>();
        if (ret != null) {
            retSelf.putAll(ret);
        }

        return retSelf;
    }

    /**
     * This a getter for the max values of the parameters of this class.
     * 
     * @return the map with the parameter name/values pairs.
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        // Same copy of the superclass maximums into a new map, with null treated as empty.
        Map<String,Double> ret = super.getParamMaxValues();

        Map<String,Double> retSelf = new HashMap<String,Double>();
        if (ret != null) {
            retSelf.putAll(ret);
        }

        return retSelf;
    }

    /**
     * This is a getter for the value of the parameters of this class that are out of range
     * 
     * @return the map with the parameter name/values pairs.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        // Same copy of the superclass out-of-range entries into a new map, with null treated as
        // empty.
        Map<String,Double> ret = super.getParamOutOfRangeValues();

        Map<String,Double> retSelf = new HashMap<String,Double>();
        if (ret != null) {
            retSelf.putAll(ret);
        }

        return retSelf;
    }

    /**
     * This method fills the object with random values. This is usefull for testing.
     */
    @Override
    public void fillWithRandomValues() {

        // This class has no fields of its own, so only the superclass fields are randomized.
        super.fillWithRandomValues();

    }

    /**
     * The toString
     * 
     * @return the string representation of the object.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GsConfigParamImpl [");
        // Wraps the superclass text, e.g. "GsConfigParamImpl [<superclass text>]".
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
