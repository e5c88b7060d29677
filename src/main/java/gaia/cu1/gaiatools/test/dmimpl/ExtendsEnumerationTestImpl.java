package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.EnumerationTest;
import gaia.cu1.gaiatools.test.dm.ExtendsEnumerationTest;
import gaia.cu1.gaiatools.test.dm.MyEnumeration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class is a GENERATED implementation of the ExtendsEnumerationTest dm interface. ExtendsEnumerationTest will
 * extend enumerations
 * 
 * @implements ExtendsEnumerationTest
 */
public class ExtendsEnumerationTestImpl extends EnumerationTestImpl implements ExtendsEnumerationTest, Serializable {

    /**
     * Data model version.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Class holding the data model version.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Each serializable class carries its own serialVersionUID, and it must stay fixed for stored
     * instances to deserialize.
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
     * Field creationDate
     */
    protected double creationDate;

    /**
     * A constructor with no arguments.
     */
    public ExtendsEnumerationTestImpl() {
        super();
    }

    /**
     * The constructor with the class attrbiutes (** indicates attribute is optional) *
     * 
     * @param solutionId : The solution id which generated this record.
     * @param id : an enumeration test
     * @param myEnumField
     * @param creationDate : Creation date (modified Julian day).
     */

    public ExtendsEnumerationTestImpl(long solutionId, long id, MyEnumeration myEnumField, double creationDate) {
        // The superclass gets solutionId too, so its own solutionId field and this class's
        // redeclared field both start with the same value.
        super(solutionId,id,myEnumField);
        this.solutionId = solutionId;
        this.creationDate = creationDate;
    }

    /**
     * The copy constructor
     * 
     * @param other : the original instance
     */

    public ExtendsEnumerationTestImpl(ExtendsEnumerationTest other) {
        // Copies the four attributes through the getters of other, so other's own getSolutionId
        // decides the value used for both solutionId fields.
        this(other.getSolutionId(), other.getId(), other.getMyEnumField(), other.getCreationDate());
    }

    /**
     * The copy constructor for extending class
     */

    public ExtendsEnumerationTestImpl(EnumerationTest other, long solutionId, double creationDate) {
        // super(other) copies solutionId from other into the superclass field, while this class's
        // field takes the separate argument. The two may therefore hold different values.
        super(other);
        this.solutionId = solutionId;
        this.creationDate = creationDate;
    }

    /**
     * From 2 longs max and min, returns a random rnLong between those numbers.
     * 
     * @return The new random long.
     */
    private long getNextRandomLong(long min, long max) {
        // Same float-based scaling as in EnumerationTestImpl: min + diff * (max - min) without a
        // long subtraction that could overflow. Example: min 0, max 12, diff 0.25 gives 3.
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
        // Returns this class's solutionId field, not the one declared in EnumerationTestImpl. Code
        // that reads the superclass field directly, such as its toString, sees the other value.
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
     * This is a getter for the attribute creationDate Creation date (modified Julian day).
     * 
     * @return creationDate
     */
    @Override
    public double getCreationDate() {
        return this.creationDate;
    }

    /**
     * This is a setter for the attribute creationDate Creation date (modified Julian day).
     * 
     * @param creationDate
     */
    @Override
    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * This a getter for the min values of the parameters of this class.
     * 
     * @return the map with the parameter name/values pairs.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        // The superclass map is copied into a new map, and a null result from super is treated as
        // empty. This class adds no bounds of its own, so the result equals the superclass
        // entries.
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
        // Same merge as for the minimums: copy the superclass entries, tolerate null, and add
        // nothing.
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
        // Same merge for out-of-range values. Entries come only from the superclass checks.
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

        // Must run first: it fills id, myEnumField and the superclass solutionId. The next line
        // then draws this class's solutionId independently.
        super.fillWithRandomValues();

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // creationDate ends up in [0, 1), since nextFloat never returns 1.
        this.creationDate = ran.nextFloat();

    }

    /**
     * The toString
     * 
     * @return the string representation of the object.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExtendsEnumerationTestImpl [");
        // The superclass text is nested, giving e.g. "ExtendsEnumerationTestImpl
        // [EnumerationTestImpl [solutionId=1,id=2,myEnumField=X],solutionId=3,creationDate=0.5]".
        // The inner solutionId is the superclass field.
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",creationDate=");
        builder.append(creationDate);
        builder.append("]");
        return builder.toString();
    }
}
