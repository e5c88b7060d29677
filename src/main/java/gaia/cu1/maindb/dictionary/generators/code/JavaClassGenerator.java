package gaia.cu1.maindb.dictionary.generators.code;

import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ParameterEntryListUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParseException;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParser;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for Java source code generators
 */
public abstract class JavaClassGenerator
{

    private static final Logger logger = LoggerFactory.getLogger(JavaClassGenerator.class);

    public JavaClassGenerator(FileEntry fileEntry, DmSrcCodeGeneratorJavaImpl codeGenerator)
    {
        this.fileEntry = fileEntry;
        this.codeGenerator = codeGenerator;
        // The utility is built from the generator's data model, which must already be set when
        // this constructor runs.
        this.parameterEntryUtility = new ParameterEntryListUtility(codeGenerator.dataModel);
    }

    public final void writeClass(File sourceRoot) throws GaiaException
    {
        String className = getClassName();
        // The dotted class name maps to the package path; for example "a.b.C" becomes
        // "a/b/C.java", with the platform separator, under sourceRoot.
        String fileName = className.replace('.', File.separatorChar) + ".java";
        File file = new File(sourceRoot, fileName);
        // Package directories are created first because FileOutputStream does not create missing
        // parents. If creation fails, opening the file below throws FileNotFoundException, which
        // is reported as a GaiaException.
        file.getParentFile().mkdirs();

        // Closing the stream flushes the generated text. Only a failure to open the file becomes a
        // GaiaException, since PrintStream reports later write errors through checkError rather
        // than by throwing.
        try(PrintStream ps = new PrintStream(new FileOutputStream(file)))
        {
            writeClass(ps);
        }
        catch (FileNotFoundException e)
        {
            throw new GaiaException("Failed to open output file: " + file.toString(), e);
        }
    }

    /**
     * Every write helper prints to this.out, so this method must run before any of them, and an
     * instance writes to one stream at a time.
     */
    public final void writeClass(PrintStream out) throws GaiaException
    {
        // Setup the output streams.
        this.out = out;

        // Start writing the source code.
        writeSourceCode();
    }


    protected abstract String getClassName();


    protected abstract void writeSourceCode() throws GaiaException;

    /**
     * Asks the parameter entry utility for the parent entry of this file entry; this is unrelated
     * to java.io.File.getParentFile.
     */
    protected FileEntry getParentFile() throws GaiaException
    {
        return this.parameterEntryUtility.getParentFile(this.fileEntry);
    }

    protected FileEntry getEntry(String typeName)
    {
        return this.codeGenerator.dataModel.getEntry(typeName);
    }

    /**
     * Output document header for generated Java file.
     */
    protected void writeStandardHeader()
    {
        out.println("/*-----------------------------------------------------------------------------");
        out.println("* Gaia Database Dictionary Tool");
        out.println("* Copyright (C) 2006-2015 Gaia Data Processing and Analysis Consortium");
        out.println("*");
        out.println("* This library is free software; you can redistribute it and/or");
        out.println("* modify it under the terms of the GNU Lesser General Public");
        out.println("* License as published by the Free Software Foundation; either");
        out.println("* version 2.1 of the License, or (at your option) any later version.");
        out.println("*");
        out.println("* This library is distributed in the hope that it will be useful,");
        out.println("* but WITHOUT ANY WARRANTY; without even the implied warranty of");
        out.println("* MERCHANTABILITY or FITNESS FOR A PARTICULAR PURPOSE. See the GNU");
        out.println("* Lesser General Public License for more details.");
        out.println("*");
        out.println("* You should have received a copy of the GNU Lesser General Public");
        out.println("* License along with this library; if not, write to the Free Software");
        out.println("* Foundation, Inc., 51 Franklin Street, Fifth Floor, Boston, MA 02110-1301 USA");
        out.println("*");
        out.println("*------------------------------------------------------------------------*/");
        out.println();
    }

    /**
     * Create the class definition with its javadoc and, if deprecated, its deprecation annotation.
     */
    protected ElementDefinition initialiseClassDefinition(final String javadoc)
    {

        ElementDefinition classDefinition = new ElementDefinition();

        // The timestamp comes from the data model meta info, not the current time. Date.toString
        // formats it in the JVM default time zone, so the text depends on where generation runs.
        Date now = new Date(this.codeGenerator.dmMetaInfo.getGeneratedDate());

        final StringBuilder sb = new StringBuilder();
        sb.append("<p/>\n");
        sb.append("Gaia Data Model.\n<p/>\n");
        sb.append("Auto generated by Gaia Main Database Dictionary Tool on " + now.toString() + ".");
        classDefinition.javadoc = javadoc + "\n";
        classDefinition.javadoc += sb.toString();
        if (this.fileEntry.getDeprecated())
        {
            // With no deprecation text only the bare tag is added; the javadoc tag and the
            // annotation are always added together.
            classDefinition.javadoc += "\n\n@deprecated" + (this.fileEntry.getDeprecatedText() != null ? " " + this.fileEntry.getDeprecatedText() : "");
            classDefinition.annotations.add("@Deprecated");
        }

        return classDefinition;
    }

    protected String getImport(Class<?> aClass)
    {
        // getCanonicalName gives the dotted source form, so a nested class is imported as
        // Outer.Inner.
        return "import " + aClass.getCanonicalName() + ";";
    }

    protected abstract void populateGetterDefinition(ElementDefinition getterDefinition, ParameterEntry pEntry) throws GaiaException;

    protected abstract void populateSetterDefinition(ElementDefinition setterDefinition, ParameterEntry pEntry) throws GaiaException;


    protected final String generateGetterMethodName(ParameterEntry pEntry)
    {
        // Only the first letter is upper-cased, so field "ra" gives "getRa" and the rest of the
        // name is kept as is.
        return "get" + StringUtils.capitalize(pEntry.getName());
    }

    protected final String generateSetterMethodName(ParameterEntry pEntry)
    {
        return "set" + StringUtils.capitalize(pEntry.getName());
    }

    protected abstract String generateGetterMethodDeclaration(ParameterEntry pEntry);

    protected String generateGetterMethodDeclaration(ParameterEntry pEntry, boolean isInterface)
    {
        String type = getDeclarationType(pEntry);
        // Interface methods omit "public" because interface members are implicitly public.
        return (isInterface ? "" : "public ") + type + " " + generateGetterMethodName(pEntry) + "()";
    }

    protected String convertDataModelTypes(String code)
    {
        String newCode = code;
        // Matches data model paths such as "MDB/x/Y" or "DPC/x/Y". Each match is found in the
        // original code, and every occurrence of that text in the result is replaced with its
        // convertType form.
        final Matcher matcher = Pattern.compile("(MDB|DPC)/[A-Za-z0-9/]+").matcher(code);
        while (matcher.find())
        {
            newCode = newCode.replace(matcher.group(), convertType(matcher.group()));
        }
        return newCode;
    }

    protected abstract String generateSetterMethodDeclaration(ParameterEntry pEntry);

    protected String generateSetterMethodDeclaration(ParameterEntry pEntry, boolean isInterface)
    {
        String type = getDeclarationType(pEntry);
        // The setter parameter has the field's own name and is declared final.
        return (isInterface ? "" : "public ") + "void " + generateSetterMethodName(pEntry) + "(final " + type + " " + pEntry.getName() + ")";
    }

    /**
     * <p>Output all the getter and setter methods.</p>
     * 
     * @throws GaiaException on error interrogating the data model
     */
    protected void writeGetterSetterMethods() throws GaiaException
    {
        final ParameterEntryListUtility utility= new ParameterEntryListUtility(this.codeGenerator.dataModel);
        ArrayList<ParameterEntry> pEntryArray = utility.getMatching(this.fileEntry, false, this.codeGenerator.getFilter());
        // A null list from getMatching means there is nothing to write; null entries inside the
        // list are skipped below.
        if (pEntryArray == null)
        {
            return;
        }

        for (ParameterEntry pEntry : pEntryArray)
        {
            if (pEntry == null)
            {
                continue;
            }

            // For each parameter the getter is written right before its setter, so the generated
            // class keeps them in get/set pairs.
            ElementDefinition getterDefinition = new ElementDefinition();
            getterDefinition.declaration = generateGetterMethodDeclaration(pEntry);

            ElementDefinition setterDefinition = new ElementDefinition();
            setterDefinition.declaration = generateSetterMethodDeclaration(pEntry);

            // Deprecation annotations are added before the populate calls, so subclasses can
            // append further annotations after them.
            if (pEntry.getDeprecated())
            {
                getterDefinition.annotations.add("@Deprecated");
                setterDefinition.annotations.add("@Deprecated");
            }

            // Write the getter method
            populateGetterDefinition(getterDefinition, pEntry);
            writeMethod(getterDefinition);

            // Write the setter method
            populateSetterDefinition(setterDefinition, pEntry);
            writeMethod(setterDefinition);
        }
    }

    private void writeMethod(final ElementDefinition methodDefinition)
    {
        // The javadoc must be set, because indentText dereferences it; populate methods fill it
        // for every getter, setter and extra method.
        this.out.println(JavaCodeUtility.makeJavadoc(DEFAULT_INDENT, methodDefinition.javadoc));
        for (String singleAnnotation : methodDefinition.annotations)
        {
            this.out.println(DEFAULT_INDENT + singleAnnotation);
        }
        // Method declarations go through convertDataModelTypes so data model paths in them become
        // Java names; class declarations in writeClassStart are printed as they are.
        this.out.print(DEFAULT_INDENT + convertDataModelTypes(methodDefinition.declaration));
        // A null body marks an abstract or interface method and produces only a semicolon; an
        // empty body still produces braces.
        if (methodDefinition.body == null)
        {//Abstract method or interface
            this.out.println(";");
        }
        else
        {
            this.out.println(" {");
            // The body is indented two levels, eight spaces, one level deeper than the signature.
            String indentedText = JavaCodeUtility.indentText(DEFAULT_INDENT + DEFAULT_INDENT, methodDefinition.body);
            this.out.println(indentedText);
            this.out.println(DEFAULT_INDENT + "}");
        }
        this.out.println();
    }

    protected void writeClassStart(final ElementDefinition classDefinition)
    {
        this.out.println(JavaCodeUtility.makeJavadoc("", classDefinition.javadoc));
        for (String singleAnnotation : classDefinition.annotations)
        {
            this.out.println(singleAnnotation);
        }
        this.out.print(classDefinition.declaration);
        this.out.println(" {");
        this.out.println();
    }

    /**
     * Write the getter and setter methods and, when enabled, the min/max related methods.
     * 
     * @throws GaiaException on error interrogating the data model
     */
    protected void writeMethods() throws GaiaException
    {
        writeGetterSetterMethods();
        // The min, max, out of range and random fill methods are only written when the generator
        // enables them.
        if (this.codeGenerator.generateMinMaxCode())
        {
            writeExtraMethods();
        }
    }

    protected abstract void writeExtraMethods() throws GaiaException;

    protected void writeExtraMethods(boolean isInterface) throws GaiaException
    {
        ElementDefinition paramMinValuesGetter = new ElementDefinition();
        // The four extra methods are always written in this order: min values, max values, out of
        // range values, random fill.
        paramMinValuesGetter.declaration = (isInterface ? "" : "public ") + "java.util.Map<String, Double> getParamMinValues()";
        populateMinValuesGetter(paramMinValuesGetter);
        writeMethod(paramMinValuesGetter);

        ElementDefinition paramMaxValuesGetter = new ElementDefinition();
        paramMaxValuesGetter.declaration = (isInterface ? "" : "public ") + "java.util.Map<String, Double> getParamMaxValues()";
        populateMaxValuesGetter(paramMaxValuesGetter);
        writeMethod(paramMaxValuesGetter);

        ElementDefinition outOfRangeGetter = new ElementDefinition();
        outOfRangeGetter.declaration = (isInterface ? "" : "public ") + "java.util.Map<String, Double> getParamOutOfRangeValues()";
        populateOutOfRangeGetter(outOfRangeGetter);
        writeMethod(outOfRangeGetter);

        ElementDefinition randomPopulatorMethod = new ElementDefinition();
        randomPopulatorMethod.declaration = (isInterface ? "" : "public ") + "void fillWithRandomValues()";
        populateRandomPopulatorMethod(randomPopulatorMethod);
        writeMethod(randomPopulatorMethod);
    }

    protected abstract void populateRandomPopulatorMethod(ElementDefinition randomPopulatorMethod) throws GaiaException;

    protected abstract void populateOutOfRangeGetter(ElementDefinition outOfRangeGetter) throws GaiaException;

    protected abstract void populateMaxValuesGetter(ElementDefinition paramMaxValuesGetter) throws GaiaException;

    protected abstract void populateMinValuesGetter(ElementDefinition paramMinValuesGetter) throws GaiaException;

    /**
     * Generate a string type corresponding to the methods declaration of the specified parameter.
     * 
     * @param pEntry - the field
     * 
     * @return - the array or scalar type of the field. An array is indicated by
     *         appending a pair of square brackets per dimension. 
     */
    protected String getDeclarationType(ParameterEntry pEntry)
    {
        String type = pEntry.getType();
        type = convertType(type);

        // A multiplicity with zero dimensions yields an empty string, and a failed parse yields
        // null. Neither starts with '[', so both leave the type scalar.
        String declMultiplicity = getDeclarationMultiplicity(pEntry.getMultiplicity());

        if (declMultiplicity != null && declMultiplicity.startsWith("["))
        {
            type += declMultiplicity;
        }

        // Boxing runs after the brackets are appended so that array types, which then contain '[',
        // keep their primitive element type; for example "double" with two dimensions stays
        // "double[][]".
        type = convertJavaPrimitiveTypeToObject(type, pEntry);

        return type;
    }

    /**
     * Used for display purposes. 
     * Similar to getDeclarationType but substitutes the full length of the array
     * where possible.
     * 
     * @param pEntry - the parameter for which the type is required
     * 
     * @return the type with full multiplicity
     */
    protected String getDisplayType(ParameterEntry pEntry)
    {
        String type = pEntry.getType();
        type = convertType(type);
        String fullMultiplicity = null;
        if (!StringUtils.isBlank(pEntry.getMultiplicity()))
        {
            try
            {
                // The display form uses the expanded multiplicity. If that cannot be parsed, the
                // raw multiplicity text is appended instead; a blank multiplicity adds nothing.
                fullMultiplicity = MultiplicityParser.getExpandedMultiplicity(pEntry.getMultiplicity());
            }
            catch (MultiplicityParseException e)
            {
                fullMultiplicity = pEntry.getMultiplicity();
            }
            type += fullMultiplicity;
        }
        type = convertJavaPrimitiveTypeToObject(type, pEntry);

        return type;
    }

    /**
     * Output the data model version class reference field
     */
    protected void writeDmVersionClassReference(boolean isInterface)
    {
        out.println(JavaCodeUtility.formatComment("    ", "The data model version class holding version information for this class definition."));

        final String dmPathRoot = this.codeGenerator.dmMetaInfo.getDmPathRootForJar();

        // Without a data model path root the generated field is initialised to null.
        if (dmPathRoot == null)
        {
            // The format string has no conversions, so printf prints it as is; the two newlines
            // end the line and leave a blank one.
            out.printf(DEFAULT_INDENT + (isInterface?"":"public static final ")+"Class<?> dmVersionClass = null; // Unknown for this class.\n\n");
        }
        else
        {
            out.printf(DEFAULT_INDENT + (isInterface?"":"public static final ")+"Class<?> dmVersionClass = %s.%s.class;\n\n",
                    GeneratorUtility.getDmVersionPackage(dmPathRoot), GeneratorUtility.getDmVersionClassName(dmPathRoot));
        }
    }

    /**
     * Convert the (possibly) Data Model type to the one to use in Java source.  Only really
     * interesting when a class is used as a type and is defined in the MDB.  In this case,
     * we generate the full class package, thus looking up the data model and so changing
     * the types.
     * 
     * @param dbType the data model type
     * @return the converted type
     */
    protected String convertType(final String dbType)
    {
        if (dbType == null)
        {
            //The data model should have a type field on every entry but if it does not
            //we must have a version where the types has been removed
            logger.debug("A null parameter type has been passed to convertType!");
            // The null is logged at debug level and then thrown as an unchecked exception, so an
            // entry without a type stops generation.
            throw new IllegalArgumentException("A null parameter type has been found when processing the data model.");
        }
        String type = dbType.trim();
        // A type ending in "][>" is rewritten; for example "java.util.List<double][>" becomes
        // "java.util.List<double[]>". Only this exact ending is fixed.
        if (type.endsWith("][>"))
        {
            logger.info("Bad entry...fixing: " + dbType);
            type = type.replace("][>", "[]>");
        }
        String newType = "";
        // String is tested before the primitive list because that list also holds lowercase
        // "string"; this way "string", "String" and "java.lang.String" all become "String" instead
        // of passing through unchanged.
        if (JavaCodeUtility.isType(type, String.class))
        {
            newType = "String";
        }
        else if (JavaCodeUtility.isPrimitiveOrBoxedPrimitive(type))
        {
            newType = type;
        }
        else
        {
            newType = convertTypeToClass(type);
        }

        return newType;

    }

    /**
     * Convert the type: basically remove the /s and collapse the path
     * 
     * @param oldType the type to convert
     * @return the converted type as a full namespace
     */
    protected String convertTypeToClass(String oldType)
    {
        String newType = oldType;
        final FileEntry entry = getEntry(oldType);
        if (entry != null)
        {
            // A type found in the data model is replaced by its interface package plus last name.
            // java.util types are left as given, and any other path has its slashes turned into
            // dots, so "a/b/C" becomes "a.b.C".
            newType = GeneratorUtility.getInterfacePackageName(entry) + "." + entry.getLastName();
        }
        else if (!oldType.startsWith("java.util"))
        {
            newType = oldType.replaceAll("/", ".");
        }
        return newType;
    }

    /**
     * For fields that are primitives, add their boxed class equivalents for objects constants if we are boxing
     * <p/>
     * Only fields types that are real java primitives are processed.  Arrays are ignored.  
     * Note that the field is assumed to be already converted (if necessary) to the appropriate dot
     * separated full class name.
     * 
     * @param type - the field type
     * @param pEntry - the field parameter entry
     * 
     * @return a boxed equivalent type if
     * <ul>
     * <li>the type is a java primitive
     * <li>the field is not the solutionId
     * <li>either the release or the class has the setting to box turned on
     * </ul>
     */
    protected String convertJavaPrimitiveTypeToObject(String type, ParameterEntry pEntry)
    {
        // Boxing applies when either the release or this file entry enables it.
        if (!this.codeGenerator.dataModel.getRelease().getBoxPrimitives()
                && !this.fileEntry.getBoxPrimitives())
        {
            return type;
        }

        // The solutionId field always keeps its primitive type, even when boxing is enabled.
        if (StringUtils.equals("solutionId", pEntry.getName()))
        {
            return type;
        }

        if (StringUtils.contains(type, '['))
        {
            //This is an array field: not a java primitive
            return type;
        }

        // Only exact primitive names are boxed. Capitalising gives the java.lang simple names,
        // such as "double" to "Double". The names char and int differ from their wrapper names, so
        // the fully qualified "java.lang.Character" and "java.lang.Integer" are used. Any other
        // type is returned unchanged.
        switch (type)
        {
            case "short":
            case "long":
            case "float":
            case "double":
            case "byte":
            case "boolean":
                type = StringUtils.capitalize(type);
                break;
            case "char":
                type = Character.class.getName();
                break;
            case "int":
                type = Integer.class.getName();
                break;
            default:
        }

        return type;
    }

    /**
     * Convert a multiplicity into a dimension we can add to a type to have an array.
     * 
     * @param multiplicity the multiplicity to convert
     * @return a pair of square brackets per dimension, or null if the multiplicity is null or cannot be parsed
     */
    public static String getDeclarationMultiplicity(String multiplicity)
    {
        if (multiplicity == null)
        {
            return null;
        }
        int dimensionCount;
        try
        {
            dimensionCount = MultiplicityParser.getMultiplicityNumberDimensions(multiplicity);
        }
        catch (MultiplicityParseException e)
        {
            logger.warn("Failed to parse multicplity '" + multiplicity + "' - assuming none");
            return null;
        }
        // Each dimension gives one pair of brackets; for example two dimensions give "[][]" and
        // zero give an empty string. A null or unparsable multiplicity returns null, which callers
        // treat as scalar.
        return StringUtils.repeat("[]", dimensionCount);
    }

    /**
     * <p>Generate the string containing the final part of the cast.  This is the body of what remains to be
     * done in the cast after the method call has resolved.</p>
     * 
     * @param type the field type
     * @param test the condition selecting the default value
     * @param value the expression to cast
     * @return the conditional cast expression
     */
    protected static String getCastResult(String type, final String test, final String value)
    {
        // For example, type "int", test "o == null" and value "o" give "o == null ? (int)0 :
        // ((Integer)o).intValue()". Types are matched against primitive names such as "int"; any
        // other type yields null or a plain cast.
        final StringBuilder sb = new StringBuilder();
        sb.append(test).append(" ? ");

        if (boolean.class.getName().equals(type))
        {
            sb.append("false : ((Boolean)" + value + ").booleanValue()");
        }
        else if (byte.class.getName().equals(type))
        {
            sb.append("(byte)0 : ((Byte)" + value + ").byteValue()");
        }
        else if (char.class.getName().equals(type))
        {
            sb.append("(char)0 : ((Character)" + value + ").charValue()");
        }
        else if (double.class.getName().equals(type))
        {
            sb.append("(double)0 : ((Double)" + value + ").doubleValue()");
        }
        else if (float.class.getName().equals(type))
        {
            sb.append("(float)0 : ((Float)" + value + ").floatValue()");
        }
        else if (int.class.getName().equals(type))
        {
            sb.append("(int)0 : ((Integer)" + value + ").intValue()");
        }
        else if (long.class.getName().equals(type))
        {
            sb.append("(long)0 : ((Long)" + value + ").longValue()");
        }
        else
        {
            sb.append("null : (" + type + ") " + value);
        }

        return sb.toString();
    }

    /**
     * <p>Store the element's definition</p>
     */
    public static class ElementDefinition
    {

        /**
         * The javadoc element
         */
        protected String javadoc;

        /**
         * The array of annotations
         */
        protected final ArrayList<String> annotations = new ArrayList<String>();

        /**
         * The element declaration (not necessary for the file definition)
         */
        protected String declaration;

        /**
         * The element body (not necessary for abstract methods)
         */
        protected String body;
    }


    protected static final String QUOTES = "\"";
    /**
     * One indentation level of four spaces; method bodies use two levels.
     */
    protected static final String DEFAULT_INDENT = StringUtils.repeat(' ', 4);
    /**
     * The file for which we are generating the interface/implementation
     */
    protected final FileEntry fileEntry;

    protected final DmSrcCodeGeneratorJavaImpl codeGenerator;

    /**
     * The output to write results to
     */
    protected PrintStream out;

    /**
     * The utility instance
     */
    protected ParameterEntryListUtility parameterEntryUtility;
}
