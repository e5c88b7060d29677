package gaia.cu1.maindb.dictionary.expr;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the numeric static fields and arrays of parameter classes as named parameters, each
 * with a mnemonic that is unique within this instance.
 */
public class ParameterUtils
{
	private static final Logger logger = LoggerFactory.getLogger(ParameterUtils.class);
	
    private ArrayList<GaiaParameterObject> gaiaParam = null;
    private ArrayList<String> gaiaParamNames = null;

    public ParameterUtils()
    {
        gaiaParamNames = new ArrayList<String>();
        gaiaParam = new ArrayList<GaiaParameterObject>();
    }

    /**
     * Can be called more than once. Each call reassigns mnemonics across every parameter collected
     * so far.
     */
    public ParameterUtils addConstants(Class<?> parameterClass) throws IllegalAccessException
    {
        fillGaiaParam(parameterClass);
        return this;
    }

    /**
     * Collect all the available parameter constants of the given class and give each a unique mnemonic.
     * 
     * @throws IllegalAccessException
     */
    private void fillGaiaParam(Class<?> constantsClass) throws IllegalAccessException
    {
        // gaiaParam could be added to more than once if they are inherited
        // but we don't care here.
        getParametersForClass(constantsClass);
        
        
        TreeSet<String> mnemonics = new TreeSet<String>();
        gaiaParamNames.clear();
        // set of mnemonics takes care of cases like ExposureTime / Exposure.Time and
        // guarantees no pairwise ambiguities within the set being managed by this instance.
        for (GaiaParameterObject gaiaParameter : gaiaParam)
        {            
            // choose a mnemonic name that is not one of any other selected mnemonic. 
            // Returns an array of candidates.
        	String [] possibleMnemonics = gaiaParameter.getPossibleMnemonics(); 

        	String selectedMnemonic = null;
        	// Candidates come shortest first, so parameters collected earlier get the shorter
        	// mnemonics. Example: "A.Exposure.Time" takes "Time", so a later "B.Exposure.Time"
        	// takes "Exposure.Time". Collection order follows getDeclaredFields, whose order is
        	// not specified.
        	for(String m: possibleMnemonics)
        	{
        		if(!mnemonics.contains(m))
        		{
        			// found a mnemonic that is not in use - choose this and break out of the for loop
        			selectedMnemonic = m;
        			break;
        		}		
        	}
        	// Also reached when the name has no '.', because its candidate array is empty.
        	if(selectedMnemonic == null) // no unused candidate left
        	{
        		// use the full parameter name as the mnemonic.
        		selectedMnemonic = gaiaParameter.getGaiaParameterName();
        	}
        	
        	mnemonics.add(selectedMnemonic);
        	gaiaParameter.setMnemonic(selectedMnemonic);
        	gaiaParamNames.add(gaiaParameter.getGaiaParameterName());

        }

    }

    /**
     * An overridable method to make the name that will be stored in the parameter object and is 
     * shown in the expression gui and used in expressions.
     * @param field the field holding the parameter.
     * @return the parameter name.
     */
    protected String makeParameterName(Field field)
    {
        // Example: field Time in nested class gaia.cu1.params.GaiaParam.Sat gives
        // "GaiaParam.Sat.Time" once the package prefix is removed.
        String name = field.getDeclaringClass().getCanonicalName() + "." + field.getName();
        name = name.replace(field.getDeclaringClass().getPackage().getName() + ".", "");
        
        return name;
    }
    
    /**
     * Get all the field names from the given class into the internal gaiaParam list.
     * The problem with this is we have to do it by reflection.
     */
    private void getParametersForClass(Class<?> paramClass) throws IllegalAccessException
    {
        // This may be a hierarchy of classes, Java won't get inherited declared fields
        // we need to go through the hierarchy.
        for (Class<?> classI = paramClass; classI != Object.class && classI != null; classI = classI.getSuperclass())
        {
            // parse this level of class declaration
            Field[] fields = classI.getDeclaredFields();
            // use the fields.
            for (int i = 0; i < fields.length; i++)
            {
                // ignore synthetic fields. These extra fields are inserted by the compiler and their
                // names contain $. Examples are $VALUES and this$0 (inner classes have this as a extra argument to
                // constructors).
                // We must not use these in expressions.
                if (fields[i].isSynthetic())
                {
                	logger.debug("Ignore synthetic field " + fields[i]);

                    continue;
                }

                // Numeric primitives and arrays are used, everything else is skipped
                String name = makeParameterName(fields[i]);
                // Accepts int, double, short, float, byte and long. Boolean, char, boxed numbers
                // and objects fall to the trace branch.
                if (   fields[i].getGenericType() == int.class
                    || fields[i].getGenericType() == double.class
                    || fields[i].getGenericType() == short.class
                    || fields[i].getGenericType() == float.class
                    || fields[i].getGenericType() == byte.class
                    || fields[i].getType() == long.class)
                {
                    gaiaParam.add(new GaiaParameterObject(name, fields[i]));
                }
                else if( fields [i].getType().isArray()) {
                    
                    // Each array gives a ".length" entry plus one entry per element. A 3-element
                    // array yields 4 parameters, whatever its component type.
                    gaiaParam.add(new GaiaParameterObject(name+".length", fields[i]));

                    // the field must be a static field. The null argument is ignored.
                    Object arrayValue = fields[i].get(null);

                    int arrayLength = Array.getLength(arrayValue);
                    for (int j = 0; j < arrayLength; j++)
                        gaiaParam.add(new GaiaParameterObject(name+"["+j+"]", fields[i]));
                }
                else
                {
                	logger.trace("Other: " + fields[i].toString());
                }
            }

            ///////////////////////////////////////////////////////////////////////////
            // Find any inner classes and get their fields too
            ///////////////////////////////////////////////////////////////////////////
            Class<?>[] classes = classI.getDeclaredClasses();
            // Recurses into every declared nested class of each level, and from there into that
            // class's own superclasses and nested classes.
            for (int i = 0; i < classes.length; i++)
            {
                // use them
                getParametersForClass(classes[i]);
            }
        }

    }
    
    /**
     * List of all the parameter names that you can use in an expression.
     */
    public ArrayList<String> getConstantsToShow()
    {
        // Returns the internal list itself, so changes made by the caller change this instance.
        return gaiaParamNames;
    }

    /** List of all the parameter objects that user can use in expressions. 
     * This allows the user to be shown the current values of the parameters in the expression edit dialog.
     */ 
    public ArrayList<GaiaParameterObject> getConstants()
    {
        // Returns the internal list itself, not a copy.
        return gaiaParam;
    }

    /**
     * @param mnemonic short name or mnemonic; the full parameter name is accepted as well.
     * @return The GaiaConstants entry with that mnemonic.
     */
    public GaiaParameterObject getConstantFromMnemonic(String mnemonic)
    {
        GaiaParameterObject param = null;

        // Linear search that matches either the mnemonic or the full name. The first match in
        // collection order wins, and null is returned when nothing matches.
        for (Iterator<GaiaParameterObject> it = gaiaParam.iterator(); it.hasNext();)
        {
            GaiaParameterObject parami = it.next();
            if (parami.getMnemonic().equals(mnemonic) || parami.getGaiaParameterName().equals(mnemonic))
            {
                param = parami;
                break;
            }

        }
        return param;
    }
    
    /**
     * 
     * @param name
     * @return the GaiaParameterObject with the given name
     */
    public GaiaParameterObject getConstantFromName(String name)
    {
    	// Full names only. Returns null when no parameter has this name.
    	for(GaiaParameterObject param: gaiaParam)
    	{
    		if(param.getGaiaParameterName().equals(name))
    			return param;

    	}
    	return null;
    }

}
