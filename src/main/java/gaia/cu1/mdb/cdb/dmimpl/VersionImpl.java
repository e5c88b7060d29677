package gaia.cu1.mdb.cdb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.dm.Version;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Version holds information about current table versions.
 * 
 */
public class VersionImpl extends GaiaRootImpl implements Version, Serializable {
 public static final String dmVersion = "21.0.0";
/**
 * Hides the interface constant of the same name when referenced through this class.
 */
public static final Class<?> dmVersionClass = MdbDmVersion.class;

 /**
  * Serialization stamp: streams written with one value cannot be read back by a class declaring
  * another.
  */
 public static final long serialVersionUID = 1L;

        /**
         * One generator shared by all instances of this class, used only for test filling.
         */
        static Random ran = new Random();
        /**
         * Unique identifier for this object
         */
        protected long id;
        protected String version;
        
        /**
         * Dummy constructor.
         */
        public VersionImpl() {
        }
        

        /**
         * Constructor for composed primary key.
         * 
         * @param id composed primary key field
         * @param version
         */
        public VersionImpl(long id,
                String version) {
            this.id = id;
            this.version = version;
        }

        /**
         * Copy constructor.
         * 
         * @param original
         */
        public VersionImpl(Version original) {
            // Strings are immutable, so sharing the version reference is enough; a null original
            // throws NullPointerException.
            this(original.getId(),
                    original.getVersion());
        }

        /**
     * Generates random long within the range [min,max>.
     * 
     * @param min minimal value of range
     * @param max maximal value of range
     * @return random long value
     */    
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), evaluated in float so max - min is never formed as a
        // long and cannot overflow. Example: min = -128, max = 127, rand = 0.5 gives -0.5,
        // truncated to 0.
        return (long) (rand * max + min - rand * min); 
    }
    
    /**
     * Getter
     * Returns unique identifier for this object.
     * 
     * @return the id
     */
    @Override
    public long getId() {
        return id;
    }

    /**
     * Setter
     * Sets unique identifier for this object.
     * 
     * @param id the id to set
     */
    @Override
    public void setId(long id) {
        this.id = id;
    }


    /**
     * Getter
     * @return the version
     */
    @Override
    public String getVersion() {
        return version;
    }


    /**
     * Setter
     * @param version the version to set
     */
    @Override
    public void setVersion(String version) {
        this.version = version;
    }


    /** 
     * Returns actual minimum value for parameters with specified limits.
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A fresh empty map on every call, so callers may change it freely.
        Map<String, Double> minValues = new HashMap<String, Double>();
        return minValues;
    }

    /** 
     * Returns actual maximum value for parameters with specified limits.
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        return maxValues;
    }

    /** 
     * Returns actual value for parameters with specified limits that are out-of-range
     * (greater than max or lower than min value).
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        return outOfRangeValues;
    }


    /** Fills the current instance with random values.
     * 
     */
    @Override
    public void fillWithRandomValues() {
        id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Decimal text of a random long, possibly with a leading minus sign, for example "-42".
        version = String.valueOf(ran.nextLong());
    }


    /** 
     * Returns info about object.
     * 
     * @return string with info about object
     */
    @Override
    public String toString() {
        // Output looks like VersionImpl [id=7,version=abc]; a null version prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("VersionImpl [");
        sb.append("id=");
        sb.append(id);
        sb.append(",version=");
        sb.append(version);
        sb.append("]");

        return sb.toString();
    }
}
