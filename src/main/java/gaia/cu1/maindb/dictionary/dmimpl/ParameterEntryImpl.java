package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaException;

/**
 * This class is used to hold data about a parameter entity which will be used
 * within an interface.
 */

public class ParameterEntryImpl extends GaiaRootImpl implements ParameterEntry {

    /**
     * The version of the Data Model to which this class belongs.
     */
    static public final String dmVersion = "21.0.0";

    public static final long serialVersionUID = 1L;

    /**
     * Identifier for entries with external key fields
     */
    private int id = -1;

    /**
     * The sequence number of this variable as it appears in its parent interface
     */
    private int seqNumber;

    /**
     * The group id of the solution to which this variable belongs
     */
    private int solutionId;

    /**
     * The names of the systems which have this variable in their input mix
     */
    private String consumers;

    /**
     * The name of the interface variable.
     */
    private String name;

    /**
     * The description of the interface variable
     */
    private String description;

    /**
     * The integer variable type code
     */
    private String type;

    /**
     * The minimum value for this field
     */
    private String minValue;

    /**
     * The maximum value for this field
     */
    private String maxValue;

    /**
     * The multiplicity (cardinality) of the variable: single, array or matrix
     */
    private String multiplicity;

    /**
     * The units of this variable as defined in the dictionary units list
     */
    private String units;

    /**
     * Makes the structure viewable on the web
     */
    @Deprecated
    private boolean publish;

    /**
     * The symbol which UCD defines for this parameter
     */
    private String ucd1p;

    /**
     * The utype of this variable
     */
    private String utype;

    /**
     * The utype of the structure this variable belongs to
     */
    private String utypeGroup;

    /**
     * The default value for this attribute
     */
    private String defaultValue;

    /**
     * More detailed documentation
     */
    private String detailedDescription;

    /**
     * Flag to mark this input entry as deprecated
     */
    private boolean isDeprecated;

    /**
     * The text explaining why this input entry was deprecated
     */
    private String deprecatedText;

    /**
     * Though deprecated, this flag is still set by the constructor, copied by clone() and counted
     * in codedValue().
     */
    @Deprecated
    private boolean isStatic;

    /**
     * Flag to tell if the object must be stored by reference in the database.
     */
    private boolean useBlob;

    /**
     * The number of characters for strings
     */
    private int maxLength;

    /**
     * The truncation method for this parameter
     */
    private String truncMethod;

    /**
     * The symbol for this parameter
     */
    private String symbol;

    /**
     * Leaves id at -1 and every other field at its default.
     */
    public ParameterEntryImpl() {
        super();
    }

    /**
     * Creates a parameter entry from the given fields; the id is assigned the
     * hashCode value and the deprecated flag is set to false.
     */
    public ParameterEntryImpl(String description, int seqNumber, String varName, String type, String minValue,
            String maxValue, boolean aStatic, boolean useBlob, String multiplicity, String units,
            String detailedDescription, boolean publish, String utype, String utypeGroup, String ucd1p,
            String defaultVal, int maxLength, String truncationmethod) {
        super();
        this.seqNumber = seqNumber;
        name = varName;
        this.description = description;
        this.type = type;
        this.minValue = minValue;
        this.maxValue = maxValue;
        isStatic = aStatic;
        this.useBlob = useBlob;
        this.multiplicity = multiplicity;
        this.units = units;
        this.publish = publish;
        defaultValue = defaultVal;
        this.ucd1p = ucd1p;
        this.utype = utype;
        this.utypeGroup = utypeGroup;
        this.detailedDescription = detailedDescription;

        // id is taken from hashCode() once the fields above are assigned. consumers, solutionId,
        // deprecatedText and symbol are not set by this constructor.
        id = hashCode();
        isDeprecated = false;
        this.maxLength = maxLength;
        truncMethod = truncationmethod;
    }

    @Override
    public int getSeqNumber() {
        return seqNumber;
    }

    /**
     * @param seqNumber
     *            the seqNumber to set
     */
    @Override
    public void setSeqNumber(int seqNumber) {
        this.seqNumber = seqNumber;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getMultiplicity() {
        // The stored value keeps its whitespace. codedValue() hashes the raw field, so " array"
        // and "array" give the same getter result but different coded values.
        return multiplicity != null ? multiplicity.trim() : null;
    }

    /**
     * @param sMulti
     *            the multiplicity to set
     */
    @Override
    public void setMultiplicity(String sMulti) {
        multiplicity = sMulti;
    }

    /**
     * @return the name
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            the description to set
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getMinValue() {
        return minValue;
    }

    /**
     * @param minValue
     *            the minValue to set
     */
    @Override
    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    @Override
    public String getMaxValue() {
        return maxValue;
    }

    /**
     * @param maxValue
     *            the maxValue to set
     */
    @Override
    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * @param ucd
     *            the UCD code to set
     */
    @Override
    public void setUcd1p(String ucd) {
        ucd1p = ucd;
    }

    /**
     * @return the UCD code
     */
    @Override
    public String getUcd1p() {
        return ucd1p;
    }

    /**
     * @param utype
     *            The Utype to set
     */
    @Override
    public void setUtype(String utype) {
        this.utype = utype;
    }

    /**
     * @return the utype
     */
    @Override
    public String getUtype() {
        return utype;
    }

    /**
     * Sets the default value
     * 
     * @param value
     *            The value to set
     */
    @Override
    public void setDefaultValue(String value) {
        defaultValue = value;
    }

    /**
     * 
     * @return the default value which could be either null or a valid value
     */
    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * @return the static flag of this parameter
     */
    @Override
    @Deprecated
    public boolean getStatic() {
        return isStatic;
    }

    /**
     * @param flag
     *            the static flag of this parameter
     */
    @Override
    @Deprecated
    public void setStatic(boolean flag) {
        isStatic = flag;
    }

    /**
     * @return whether this parameter is stored by reference
     */
    @Override
    public boolean getUseBlob() {
        return useBlob;
    }

    /**
     * Sets whether the parameter is stored by reference
     * 
     * @param useBlob
     *            the boolean flag value to set
     */
    @Override
    public void setUseBlob(boolean useBlob) {
        this.useBlob = useBlob;
    }

    /**
     * @param name
     *            the name to set
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the systems which have this parameter in their input mix
     */
    @Override
    public String getConsumers() {
        return consumers;
    }

    /**
     * @param aConsumers
     *            the consumers to set
     */
    @Override
    public void setConsumers(String aConsumers) {
        consumers = aConsumers;
    }

    /**
     * @return the detailed documentation of this variable
     */
    @Override
    public String getDetailedDescription() {
        return detailedDescription;
    }

    /**
     * @param description
     *            the detailed documentation to set
     */
    @Override
    public void setDetailedDescription(String description) {
        detailedDescription = description;
    }

    @Override
    public String getType() {
        // As with multiplicity, only the returned value is trimmed; the stored and hashed value is
        // not.
        return type != null ? type.trim() : type;
    }

    /**
     * @param type
     *            the type to set
     */
    @Override
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the units symbol (e.g the units string)
     */
    @Override
    public String getUnits() {
        return units;
    }

    /**
     * @param units
     *            the units to set
     */
    @Override
    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * 
     * @return the solution identifier to where this parameter belongs
     */
    @Override
    public long getSolutionId() {
        // The int field widens to long here, while the setter accepts only int.
        return solutionId;
    }

    /**
     * 
     * @param solutionId
     *            the new solution identifier
     */
    @Override
    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Set the isDeprecated flag
     * 
     * @param isDeprecated
     *            the value to set
     */
    @Override
    public void setDeprecated(boolean isDeprecated) {
        this.isDeprecated = isDeprecated;
    }

    /**
     * Get the status of the isDeprecated flag
     * 
     * @return the value of the flag
     */
    @Override
    public boolean getDeprecated() {
        return isDeprecated;
    }

    /**
     * Sets the text explaining why this entry was deprecated
     * 
     * @param deprecatedText
     *            the text to set
     */
    @Override
    public void setDeprecatedText(String deprecatedText) {
        this.deprecatedText = deprecatedText;
    }

    /**
     * Gets the text explaining why this entry was deprecated
     * 
     * @return the deprecation text string
     */
    @Override
    public String getDeprecatedText() {
        return deprecatedText;
    }

    /**
     * Copies every field, including id, so the copy has the same id and the same codedValue() as
     * the original.
     */
    @Override
    public ParameterEntry clone() {
        ParameterEntryImpl newParam = new ParameterEntryImpl();
        newParam.id = id;
        newParam.consumers = consumers == null ? null : new String(consumers);
        newParam.description = description == null ? null : new String(description);
        newParam.detailedDescription = detailedDescription == null ? null : new String(detailedDescription);
        newParam.maxValue = maxValue;
        newParam.isStatic = isStatic;
        newParam.useBlob = useBlob;
        newParam.minValue = minValue;
        newParam.multiplicity = multiplicity == null ? null : new String(multiplicity);
        newParam.name = name == null ? null : new String(name);
        newParam.solutionId = solutionId;
        newParam.seqNumber = seqNumber;
        newParam.type = type == null ? null : new String(type);
        newParam.units = units == null ? null : new String(units);
        newParam.publish = publish;
        newParam.ucd1p = ucd1p == null ? null : new String(ucd1p);
        newParam.utype = utype == null ? null : new String(utype);
        newParam.utypeGroup = utypeGroup == null ? null : new String(utypeGroup);
        newParam.defaultValue = defaultValue;
        // The Boolean is unboxed straight back into the primitive field.
        newParam.isDeprecated = new Boolean(isDeprecated);
        newParam.deprecatedText = deprecatedText == null ? null : new String(deprecatedText);
        newParam.maxLength = maxLength;
        newParam.truncMethod = truncMethod == null ? null : new String(truncMethod);
        newParam.symbol = symbol == null ? null : new String(symbol);
        return newParam;
    }

    /**
     * Orders entries by ascending seqNumber, read by field name through getField. The value's
     * toString() must parse as a long. If the lookup throws GaiaException, the two entries compare
     * as equal.
     */
    @Override
    public int compareTo(ParameterEntry o) {
        try {
            long p1 = Long.parseLong(getField("seqNumber").toString());
            long p2 = Long.parseLong(GaiaRootPersistanceManager.getField(o, "seqNumber").toString());

            if (p1 == p2) {
                return 0;
            }
            // Equality was handled above, so reaching -1 here means p1 is strictly less than p2.
            return p1 <= p2 ? -1 : 1;
        } catch (GaiaException e) {
            return 0;
        }
    }

    /**
     * Compute a shallow coded value of the current parameter entry
     * 
     * @return a integer that represents the current parameter entry
     */
    @Override
    public int codedValue() {
        // Example: seqNumber 3, name hash 10, and the other fields' hashes summing to 5 gives 3*10
        // + 10 + 5 = 45. Booleans add 1231 or 1237, and maxLength adds its own value. id and
        // solutionId never contribute.
        int hashCode = buildCodedValue(true, name, consumers, description, type, minValue, maxValue,
                isStatic, useBlob, multiplicity, units, detailedDescription, publish, ucd1p, utype, utypeGroup, defaultValue, isDeprecated, deprecatedText,
                maxLength, truncMethod, symbol);
        return hashCode;
    }

    /**
     * Pseudo coded value for parameter entries
     * 
     * @return an numeric key for this parameter entry
     */
    @Override
    public int codedValueShort() {
        // Leaves out the seqNumber term. Entries that differ only in seqNumber get the same value
        // here, but different values from codedValue() unless the name hash is 0.
        int hashCode = buildCodedValue(false, name, consumers, description, type, minValue, maxValue,
                isStatic, useBlob, multiplicity, units, detailedDescription, publish, ucd1p, utype, utypeGroup, defaultValue, isDeprecated, deprecatedText,
                maxLength, truncMethod, symbol);
        return hashCode;
    }

    /**
     * Sums the hash codes of the given values.
     * 
     * @param betterCodedValue
     *            whether the sequence number times the hash of the first value is added
     * @return the coded value
     */
    private int buildCodedValue(boolean betterCodedValue, Object... params) {
        // The first argument is always the name, and the array must hold at least one element.
        int param0HashCode = (params[0] == null ? 0 : params[0].hashCode());
        // The int product wraps silently on overflow.
        int hashCode = betterCodedValue == true ? seqNumber * param0HashCode : 0;
        for (Object s : params) {
            hashCode += (s != null ? s.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * The maximum length of a string parameter
     */
    @Override
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the maximum length of a string parameter
     */
    @Override
    public void setMaxLength(int maxSize) {
        maxLength = maxSize;
    }

    /**
     * Truncation method
     */
    @Override
    public String getTruncMethod() {
        return truncMethod;
    }

    @Override
    public void setTruncMethod(String truncMethod) {
        this.truncMethod = truncMethod;
    }

    /**
     * Parameter symbol
     */
    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public void setSymbol(String sym) {
        symbol = sym;
    }

    @Override
    public void setUtypeGroup(String utypeGroup) {
        this.utypeGroup = utypeGroup;
    }

    @Override
    public String getUtypeGroup() {
        return utypeGroup;
    }

    @Override
    public boolean hasDefaultValue() {
        // An empty default string counts as having no default.
        return defaultValue != null && !defaultValue.isEmpty();
    }
}
