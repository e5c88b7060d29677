package gaia.cu1.maindb.dictionary.expr;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is an entry in the list of constants. There's extra stuff here for presentation and indexing.
 */
public class GaiaParameterObject
{
	private static final Logger logger = LoggerFactory.getLogger(GaiaParameterObject.class);
    /**
     * The value held in the field, if it is a primitival type.
     */
    private String value;

    /**
     * The field with the constant value.
     */
    private Field field;

    /**
     * Unique name of this parameter. This is the formal name, taken from the Java source code, compatible with
     * the expression syntax, that ParameterUtils will return from getGaiaParameterName as well.
     */
    private String name;

    /**
     * A mnemonic or short name. Selected from the actual name such that it is unique within the set of
     * parameters currently being managed by ParameterUtils.
     */
    private String mnemonic;


    /**
     * The value is read once, here. Later changes to the static field are not reflected in
     * getValueString.
     */
    public GaiaParameterObject(String name, Field field)
    {
        this.name = name;
        this.field = field;
        
        setFieldValue();
    }

    /**
     * Returns the name of the java field that contains this constants value.
     */
    public String getFieldName()
    {
        return field.getName();
    }

    /**
     * The name of the parameter. This is formal name, compatible with the Expression syntax,
     * and includes the class hierarchy within GaiaParam (or BasicParam).
     * The mnemonic is one of the trailing parts of this name when split by '.'.
     * @return the full parameter name.
     */
    public String getGaiaParameterName()
    {
        return name;
    }

    public Field getField()
    {
        return field;
    }

    
    /**
     * All the possible mnemonics for this parameter, shortest first.
     * Each candidate is a trailing part of the name of the parameter when
     * it is split by '.'.
     */
    public String[] getPossibleMnemonics()
    {
    	// For example, "GaiaParam.Sat.Time" gives "Time" and then "Sat.Time". The full name is
    	// never a candidate, and a name with no '.' gives an empty array.
    	String value = name;
    	
        ArrayList<String> allowedMnemonics = new ArrayList<String>();
        int i = value.lastIndexOf('.', value.length());
        // ignore the trailing .length for arrays
        if (value.endsWith(".length"))
        {
            // An array entry "GaiaParam.A.length" gives only "A.length", so the ".length" suffix
            // is kept in every candidate.
            i = value.lastIndexOf('.', i-1);
        }
        // think of start/end in search as being the positions of the separating fullstops
        for (; i != -1; i=value.lastIndexOf('.', i-1))
            allowedMnemonics.add(value.substring(i+1));
        
        return allowedMnemonics.toArray(new String[allowedMnemonics.size()]);
    }


	/**
	 * A short name for this parameter, usually much shorter than
	 * {@link #getGaiaParameterName()}.
	 */
	public String getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

    public String getValueString()
    {
        return value;
    }

    public String toString()
    {
        return getGaiaParameterName();
    }

    /**
     * Extract the current value of the field to display.
     */
    private void setFieldValue()
    {
        Class<?> fieldType = field.getType();
        // Boolean, char and non-primitive, non-array fields keep this empty string.
        String val = "";
        try
        {
            // The name suffix decides what is read. "X.length" gives the array length, and "X[3]"
            // gives element 3, with the index taken from the last bracket pair.
            if (fieldType.isArray() && name.endsWith(".length"))
            {
                // A null target only works for static fields. An instance field throws here and is
                // handled by the catch below.
                Object arrayValue = field.get(null);
                int arrayLength = Array.getLength(arrayValue);
                val = String.valueOf(arrayLength);
            }
            else if (fieldType.isArray() && name.endsWith("]"))
            {
                String idx = name.substring(name.lastIndexOf("[") + 1, name.lastIndexOf("]"));

                Object arrayValue = field.get(null);
                Object value = Array.get(arrayValue, Integer.parseInt(idx));

                val = String.valueOf(value);
            }
            else if (fieldType.isPrimitive() && !fieldType.equals(boolean.class) && !fieldType.equals(char.class))
            {
                Object value = field.get(null);

                val = String.valueOf(value);
            }

            this.value = val;
            
        } catch (Exception e) {
            
            // value is left null, not "", so callers of getValueString can see null.
            logger.warn("Failed to get field value for " + field, e);
        }

    }

}
