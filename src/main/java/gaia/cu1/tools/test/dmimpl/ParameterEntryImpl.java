/*
 * Models one parameter definition as text fields (name, type, limits, multiplicity, units,
 * consumers, short and long descriptions) plus a sequence number, solution id and numeric id.
 * getTableFieldNames, getFieldNames and getFieldToolTips return parallel arrays: index i of each
 * refers to the same field. getDifferences depends on this, reading each table column on two
 * entries by name and reporting the matching display label. codedValue and codedValueShort sum the
 * hash codes of the text fields to give a cheap content fingerprint. clone copies every data
 * field, while deepCopy copies only consumers and records on the source that it was called.
 */
package gaia.cu1.tools.test.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.test.dm.ParameterEntry;
import gaia.cu1.tools.util.Copyable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParameterEntryImpl extends GaiaRootImpl implements ParameterEntry, Copyable {

    /**
     * Only getDifferences uses the logger, to report a field it could not read.
     */
    private static Logger logger = LoggerFactory.getLogger(ParameterEntryImpl.class);
    /** SerialVersionUID for serialization */
    public static final long           serialVersionUID  = 1;

    /**
     * Stays -1 after the default constructor until setId is called. The full constructor replaces
     * it with hashCode().
     */
    private int       id = -1;
    /**
     * deepCopy sets this flag on the source object, not on the copy, and nothing resets it; clone
     * leaves it false on the new object.
     */
    private boolean copyInvoked = false;
    private int seqNumber; // sequence used to enter the data
    private int solutionId;
    private String consumers; // DPCs and CUs that need this parameter
    private String name; // name of the param; Java syntax for variables
    private String description; // short descr
    private String type; // basic type of the param
    private String minValue; // min value
    private String maxValue; // max value
    private String multiplicity; // [i][j] or scalar
    private String units;
    private String detailedDescription; // long description

    /** Default constructor */
    public ParameterEntryImpl() {
        super();
    }

    /**
     * Constructor to initialize the object quickly
     * 
     * @param description descr
     * @param seqNumber seq #
     * @param name name
     * @param type java type
     * @param minValue min
     * @param maxValue max
     * @param multiplicity [i][j]
     * @param bytesPerRecord unused
     * @param units units
     * @param detailedDescription long descr
     */
    public ParameterEntryImpl(String description, int seqNumber, String name,
            String type, String minValue, String maxValue,
           String multiplicity, int bytesPerRecord, String units, String detailedDescription) {

        super();
        this.seqNumber = seqNumber;
        this.name = name;
        this.description = description;
        this.type = type;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.multiplicity = multiplicity;
        this.units = units;
        this.detailedDescription = detailedDescription;
        // Consumers and solutionId are not set by this constructor, and bytesPerRecord is accepted
        // but never stored. The id is whatever hashCode() returns for the new object once the
        // other fields are assigned.
        this.id = this.hashCode();

    }

    /**
     * The tooltips follow the same order as getFieldNames, so tooltip i belongs to column i.
     */
    public static String[] getFieldToolTips() {
        return new String[] {
            "<html>The Sequence used to enter the data.</html>",
        "<html>The name of the parameter, use Java syntax for variables.</html>",
        "<html>A short description of the parameter.</html>",
        "<html>Enter a Detailed Description of the parameter." + 
        "<br>This description will also appear in the ICD</html>",
        "<html>The basic type of the parameter." + 
        "<br>It can be a primitive or another data model type.</html>",
        "<html>Indicate the dimensionality of the parameter." +
        "<br>Use Java syntax (e.g. [2][5])." +
        "<br>If empty the parameter is assumed to be scalar.</html>",
        "<html>Indicate the units or empty if not applicable.</html>",
        "<html>The DPCs and CUs that need this parameter.</html>",
        "<html>Indicate the parameter minimum value if applicable.</html>",
        "<html>Indicate the parameter maximum value if applicable.</html>"
        };
    }
    
    /**
     * Generate an int using the hashcode of all passed in objects
     * 
     * @param withSequenceNumber if true seqNumber times the hashcode of the first object is added to the resulting value
     * @param params the objects to obatin the hashcode; do not include seqNumber
     * @return the sum of the hashcodes
     */
    private int buildCodedValue(boolean withSequenceNumber, Object...params) {

        // With withSequenceNumber true, params[0] must exist. The loop below adds that first value
        // again, so with seqNumber 3 and a name hash h, the name counts 4h in total. Sums wrap
        // silently on int overflow.
        int hashCode = withSequenceNumber ? seqNumber * (params[0] != null ? params[0].hashCode() : 0) : 0;

        // A null field adds 0. Addition ignores order, so swapping the values of two fields gives
        // the same result.
        for (Object o : params) {
            hashCode += o != null ? o.hashCode() : 0; 
        }

        return hashCode;

    }

    @Override
    public ParameterEntry clone() {
        
        // Most strings are rebuilt with new String, while minValue and maxValue share the original
        // references. All other values, id included, are copied directly.
        ParameterEntryImpl newParam = new ParameterEntryImpl();
        newParam.id = id;
        newParam.consumers = consumers == null ? null : new String(consumers); 
        newParam.description = description == null ? null : new String(description); 
        newParam.detailedDescription = (detailedDescription == null) ? null : new String(detailedDescription); 
        newParam.maxValue = maxValue; 
        newParam.minValue = minValue;
        newParam.multiplicity = (multiplicity == null) ? null : new String(multiplicity); 
        newParam.name = name == null ? null : new String(name); 
        newParam.solutionId  = solutionId;
        newParam.seqNumber = seqNumber;
        newParam.type = (type == null) ? null : new String(type); 
        newParam.units  = units == null ? null : new String( units );
        return newParam;
    }
    
    @Override
    public int codedValue() {
        // Weights the name by seqNumber and includes consumers. codedValueShort drops both, and
        // neither method uses solutionId or id.
        int hashCode = buildCodedValue(true, name, consumers, description, type,
                minValue, maxValue, multiplicity, units, detailedDescription);
        return hashCode;
    }

    @Override
    public int codedValueShort() {
        int hashCode = buildCodedValue(false, name, description, type,
                minValue, maxValue, multiplicity, units, detailedDescription);
        return hashCode;
    }

    @Override
    public String getConsumers() {
        return consumers;
    }

    @Override
    public String getDeclarationMultiplicity() {
        if (multiplicity != null) {
            // Counts "[" by splitting on it: "[2][5]" splits into "", "2]" and "5]", so 3 - 1 = 2
            // and the result is "[][]". A multiplicity with no brackets gives "".
            int nBrackets = multiplicity.split("\\[").length - 1;
            StringBuilder declared = new StringBuilder();
            for (int i = 0; i < nBrackets; i++) {
                declared.append("[]");
            }
            return declared.toString();
        } else {
            return null;
        }
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDetailedDescription() {
        return detailedDescription;
    }

    @Override
    public String getDifferences( ParameterEntry aParamEntry ) {
           
        String differences = "";
        
        // A fresh column-name array is built on each call. A failure reading either value is
        // logged, and that field is left out of the result.
        for ( int i=0; i<getTableFieldNames().length; i++) {
            try {
                boolean changed = false;
                Object value = GaiaRootPersistanceManager.getField( this, getTableFieldNames()[i] );
                Object other = GaiaRootPersistanceManager.getField( aParamEntry, getTableFieldNames()[i] );
                // Two null values count as unchanged. A non-null value is compared with equals
                // against the other entry's value.
                if (value == null && other != null) changed = true; // from null to something
                else if (value != null && other == null) changed = true; // from something to null
                else if (value != null && !value.equals(other)) changed = true; // from something to something
                if (changed) {
                    differences += getFieldNames()[i] + ",";
                }
            } catch (Exception e) {
                logger.error("Exception checking for " + getFieldNames()[i], e);
            }
        }
        // Removes the comma after the last label, so two changes give for example "Name,Units" and
        // no changes give "".
        if (differences.endsWith(",")) {
            differences = differences.substring(0, differences.length() - 1);
        }
        return differences;

    }
    
    @Override
    public String[] getFieldNames() {
        return new String[]{"#    ",
                            "Name",
                            "Description",
                            "Det. Desc.",
                            "Type",
                            "Multiplicity",
                            "Units",
                            "Consumers",
                            "Minimum",
                            "Maximum"};
    }

    @Override
    public String getFullMultiplicity() {
        if (this.multiplicity != null) {
            // Returns the same fixed text whenever multiplicity is set, whatever its content, and
            // null otherwise.
            return "XXXXXXX  TEST ONLYYYYY  ";
        } else {
            return null;
        }
    }

    @Override
    public int getId() {
        return this.id;
    }


    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMultiplicity() {
        // The value is trimmed here, but getDeclarationMultiplicity and getDifferences work on the
        // untrimmed field.
        return this.multiplicity != null ? this.multiplicity.trim() : null;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getResolvedMultiplicity() {
        if (this.multiplicity != null) {
            // Like getFullMultiplicity, returns fixed text whenever multiplicity is non-null and
            // ignores its content.
            return "XXXXXX Test ONLY";
        } else {
            return null;
        }
    }
    
    public int getSeqNumber() {
        return seqNumber;
    }

    public long getSolutionId() {
        // The int field is widened to long on return.
        return this.solutionId;
    }

    @Override
    public String[] getTableFieldNames() {
        return new String[]{"sequence_number",
                            "name",
                            "description",
                            "detailed_description",
                            "type",
                            "multiplicity",
                            "units",
                            "consumers",
                            "min_value",
                            "max_value"};
    }
    
    public String getType() {
        // Returns the trimmed type, so type must be set before this is called, or trim throws
        // NullPointerException.
        return type.trim();
    }

    @Override
    public String getUnits() {
        return units;
    }

    public void setConsumers(String consumers) {
        this.consumers = consumers;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailedDescription(String description) {
        this.detailedDescription = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMultiplicity(String multiplicity) {
        this.multiplicity = multiplicity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeqNumber(int seqNumber) {
        this.seqNumber = seqNumber;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setUnits(String units) {
        this.units = units;
    }

    @Override
    public ParameterEntry deepCopy() { 
        // The copy gets only consumers. Every other field keeps its default value, so its id is
        // -1.
        ParameterEntry copy = new ParameterEntryImpl();

        copy.setConsumers(this.consumers == null ? null : new String(this.consumers));

        copyInvoked  = true;

        return copy;
    }

    @Override
    public boolean getCopyInvoked() {
        return copyInvoked;
    }

}
