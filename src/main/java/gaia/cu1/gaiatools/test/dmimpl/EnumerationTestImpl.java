package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.EnumerationTest;
import gaia.cu1.gaiatools.test.dm.MyEnumeration;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is a GENERATED implementation of the EnumerationTest dm interface. EnumerationTest defines a dm with
 * enumerations to be used in testing the enumeration generation.
 * 
 * @implements EnumerationTest
 */
public class EnumerationTestImpl extends GaiaRootImpl implements EnumerationTest, Serializable {

    /**
     * Data model version.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Class holding the data model version.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Random numbers generator.
     */
    static Random ran = new Random();

    /**
     * Field solutionId
     */
    protected long solutionId;

    /**
     * Field id
     */
    protected long id;

    /**
     * Field myEnumField
     */
    protected MyEnumeration myEnumField;

    /**
     * A constructor with no arguments.
     */
    public EnumerationTestImpl() {
        super();
    }

    /**
     * The constructor with the class attrbiutes (** indicates attribute is optional) *
     * 
     * @param solutionId : The solution id which generated this record.
     * @param id : an enumeration test
     * @param myEnumField
     */

    public EnumerationTestImpl(long solutionId, long id, MyEnumeration myEnumField) {
        // Values are stored as given, without range or null checks, so a null myEnumField is
        // accepted.
        super();
        this.solutionId = solutionId;
        this.id = id;
        this.myEnumField = myEnumField;
    }

    /**
     * The copy constructor
     * 
     * @param other : the original instance
     */

    public EnumerationTestImpl(EnumerationTest other) {
        // Reads through the interface getters, so a subclass that overrides a getter supplies its
        // own value here. The enum reference is shared, which is fine because each enum constant
        // is a single instance.
        this(other.getSolutionId(), other.getId(), other.getMyEnumField());
    }

    /**
     * From 2 longs max and min, returns a random rnLong between those numbers.
     * 
     * @return The new random long.
     */
    private long getNextRandomLong(long min, long max) {
        // diff is in [0, 1). The result is min + diff * (max - min), rewritten so that max - min
        // is never computed in long arithmetic, where it would overflow for the full long range.
        // The sum is evaluated in float and then truncated toward zero by the cast. Example: min
        // 0, max 6, diff 0.5 gives 3.
        float diff = ran.nextFloat();
        return (long) ((diff * max) + min - (diff * min));
    }

    /**
     * This is a getter for the attribute solutionId The solution id which generated this record.
     * 
     * @return solutionId
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * This is a setter for the attribute solutionId The solution id which generated this record.
     * 
     * @param solutionId
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * This is a getter for the attribute id an enumeration test
     * 
     * @return id
     */
    @Override
    public long getId() {
        return this.id;
    }

    /**
     * This is a setter for the attribute id an enumeration test
     * 
     * @param id
     */
    @Override
    public void setId(long id) {
        this.id = id;
    }

    /**
     * This is a getter for the attribute myEnumField
     * 
     * @return myEnumField
     */
    @Override
    public MyEnumeration getMyEnumField() {
        return this.myEnumField;
    }

    /**
     * This is a setter for the attribute myEnumField
     * 
     * @param myEnumField
     */
    @Override
    public void setMyEnumField(MyEnumeration myEnumField) {
        this.myEnumField = myEnumField;
    }

    /**
     * This a getter for the min values of the parameters of this class.
     * 
     * @return the map with the parameter name/values pairs.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        // A new empty map is returned on every call, so callers and subclasses can add entries
        // without affecting other calls. No field of this class has a declared minimum.
        Map<String,Double> ret = new HashMap<String,Double>();
        // Basic class, no need to add others
        return ret;
    }

    /**
     * This a getter for the max values of the parameters of this class.
     * 
     * @return the map with the parameter name/values pairs.
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        Map<String,Double> ret = new HashMap<String,Double>();
        // Basic class, no need to add others
        return ret;
    }

    /**
     * This is a getter for the value of the parameters of this class that are out of range
     * 
     * @return the map with the parameter name/values pairs.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> ret = new HashMap<String,Double>();
        // Basic class, no need to add others
        return ret;
    }

    /**
     * This method fills the object with random values. This is usefull for testing.
     */
    @Override
    public void fillWithRandomValues() {

        // Draws from the whole long range. With diff 0.5 the terms cancel to about 0.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        this.id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // For enumerations, set the field using static method values()
        this.myEnumField = MyEnumeration.values()[0];

    }

    /**
     * The toString
     * 
     * @return the string representation of the object.
     */
    public String toString() {
        // The format is "EnumerationTestImpl [solutionId=..,id=..,myEnumField=..]". The fields are
        // read directly, not through getters, and a null enum prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("EnumerationTestImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",id=");
        builder.append(id);
        builder.append(",myEnumField=");
        builder.append(myEnumField);
        builder.append("]");
        return builder.toString();
    }
}
