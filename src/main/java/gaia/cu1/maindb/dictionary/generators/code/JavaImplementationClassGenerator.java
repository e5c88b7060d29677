/*
 * Generates the Java source of the implementation class for one data-dictionary file entry,
 * printing it to out in a fixed order. writeSourceCode drives the run: package and import, a class
 * declaration that extends the parent entry's implementation or GaiaRootImpl, constants, fields,
 * constructors, an optional random helper, the methods, and finally an optional default-value
 * initialiser. The base generator calls the populate* overrides to fill in the javadoc and body of
 * getters, setters, the min, max and out-of-range maps and the random filler. All of them read the
 * same fileEntry, parameter filter and codeGenerator settings. Parameters that share a name are
 * written once in constructors and toString, tracked by a per-method paramsDone list.
 */
package gaia.cu1.maindb.dictionary.generators.code;

import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ParameterEntryListUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParseException;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParser;
import gaia.cu1.maindb.dictionary.expr.parse.CalculationException;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates implementation class for a {@link FileEntry}.
 */

public class JavaImplementationClassGenerator extends JavaClassGenerator {
    
    /**
     * Used only to warn when a multidimensional parameter's multiplicity cannot be estimated while
     * random-populator code is being built.
     */
    private static final Logger logger = LoggerFactory.getLogger(JavaImplementationClassGenerator.class);
    
    /**
     * Initialises the generator.
     * 
     * @param fileEntry Dictionary entry to be transformed
     * @param codeGenerator generator
    */
    public JavaImplementationClassGenerator(FileEntry fileEntry, DmSrcCodeGeneratorJavaImpl codeGenerator) {
        // The base class keeps the entry and the generator. Every method here reads the entry's
        // parameter list and the generator's filter, unit table and data-model settings through
        // them.
        super(fileEntry, codeGenerator);
    }

    @Override
    protected String getClassName() {
        // The generated file is named after the implementation's qualified name, which differs
        // from the interface name that the class declaration implements.
        return GeneratorUtility.getImplementationQualifiedClassName(fileEntry);
    }
    
    @Override
    protected void writeMethods() throws GaiaException {
        // Getters and setters come first. The min/max, out-of-range and random-filler methods
        // follow only when the generator asks for min/max code. hashCode and equals are written
        // together or not at all, so the two generated methods always agree.
        writeGetterSetterMethods();
        if (this.codeGenerator.generateMinMaxCode()) {
            writeExtraMethods();
        }
        writeToStringMethod();
        if (fileEntry.getHashCodeAndEquals()) {
            writeHashCodeMethod();
            writeEqualsMethod();
        }
    }
    
    
    @Override
    protected void writeSourceCode() throws GaiaException {
        // The order of writes here is the order of members in the generated file. setDefaultValues
        // is written last even though the no-argument constructor calls it, which Java allows for
        // methods.
        writeStandardHeader();
        
        out.println("package " + GeneratorUtility.getImplementationPackageName(fileEntry) + ";");
        out.println();
        
        // A null parent marks a root entry. Only then is GaiaRootImpl imported and used as the
        // superclass; otherwise the class extends the parent entry's implementation by its
        // qualified name, so no import is needed.
        FileEntry parentFile = getParentFile();
        
        if (parentFile == null) {
            out.println(getImport(GaiaRootImpl.class));
        }
        out.println();
        
        String implDoc = "Implementation class for {@link " + GeneratorUtility.getInterfaceQualifiedClassName(fileEntry) + "}.";
        ElementDefinition classDefinition = initialiseClassDefinition(implDoc);
        String simpleClassName = GeneratorUtility.getImplementationSimpleName(fileEntry);
        String ifClassName = GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);
        classDefinition.declaration = "public class " + simpleClassName;
        
        if (parentFile != null) {
            String parentQualifiedName = GeneratorUtility.getImplementationQualifiedClassName(parentFile);
            classDefinition.declaration = classDefinition.declaration + " extends " + parentQualifiedName;
        } else {
            classDefinition.declaration = classDefinition.declaration + " extends GaiaRootImpl";
        }
        // The declaration is built up in one string: first the class name, then the superclass
        // clause, then the entry's interface and java.io.Serializable. The generated class is
        // therefore serializable whichever superclass was chosen.
        classDefinition.declaration = classDefinition.declaration + " implements " + ifClassName + ", java.io.Serializable";
        writeClassStart(classDefinition);
        
        out.println(JavaCodeUtility.formatComment(DEFAULT_INDENT, "The ivy revision for this data model jar."));
        // The revision comes from codeGenerator.dmMetaInfo and is pasted in as a string literal,
        // so each generated class carries the data-model revision it was built from.
        out.println(DEFAULT_INDENT + "public static final String dmVersion = \"" + codeGenerator.dmMetaInfo.getIvyRevision()
                + "\";\n");

        writeDmVersionClassReference(false);
        
        out.println(JavaCodeUtility.formatComment(DEFAULT_INDENT, "The default serialVersionUID value."));
        // serialVersionUID is fixed at 1L for every generated class instead of being derived from
        // its fields.
        out.println(DEFAULT_INDENT + "public static final long serialVersionUID = 1L;");
        out.println();
        
        // The static ran field has to exist whenever min/max code is on, because the random filler
        // and getNextRandomLong, written later under the same flag, both call it.
        if (this.codeGenerator.generateMinMaxCode()) {
            out.println(JavaCodeUtility.formatComment(DEFAULT_INDENT, "Random generator used by #fillWithRandomValues()."));
            out.println(DEFAULT_INDENT + "static java.util.Random ran = new java.util.Random();");
            out.println();
        }
        
        // Fields are written before the constructors, which assign them directly by parameter
        // name.
        writeFieldDeclarations();
        
        writeConstructors();
        
        if (this.codeGenerator.generateMinMaxCode()) {
            // getNextRandomLong is emitted under the same flag as ran, since only the random
            // assignments for integral types call it.
            writeNextRandomLong();
            out.println();
        }
        
        writeMethods();
        
        // A null result means no non-static, filtered parameter has a default value. In that case
        // the no-argument constructor also leaves out its setDefaultValues() call, because both
        // checks use the same three-way filter.
        String defaultInitialiser = generateDefaultValueInitialiser();
        if (defaultInitialiser != null) {
            out.println(defaultInitialiser);
        }
        
        out.println("}");
    }
    
    private void writeFieldDeclarations() {
        // A null parameter list gives a class with no fields of its own.
        if (fileEntry.getParameterList() == null) {
            return;
        }
        
        for (ParameterEntry pEntry : fileEntry.getParameterList()) {
            // A parameter the generator filter rejects gets no field. The getters, constructors
            // and other members written here apply the same filter, so none of them refers to an
            // absent field.
            if (!this.codeGenerator.getFilter().accept(pEntry)) {
                continue;
            }
            String descr = pEntry.getDescription();
            String titleCaseDescription = StringUtils.capitalize(descr);
            
            String units = "";
            if (!StringUtils.isBlank(pEntry.getUnits())) {
                // Units are trimmed before the lookup and wrapped in parentheses; blank units add
                // nothing. Example: display type double, description "magnitude" and units "mag"
                // give the first line "double Magnitude (U)." where U is whatever getUnit returns
                // for "mag".
                units = " (" + codeGenerator.getUnit(pEntry.getUnits().trim()) + ")";
            }
            // The field type is resolved through getDeclarationType and convertDataModelTypes, the
            // same pair the constructors use for their parameters, so constructor arguments match
            // the field types exactly.
            String pType = convertDataModelTypes(getDeclarationType(pEntry));
            String format = "%s %s%s.";
            String firstLine = String.format(format, getDisplayType(pEntry), titleCaseDescription, units);
            
            out.println("    /**");
            out.println("     * " + firstLine);
            // The field javadoc links to the interface getter instead of repeating its
            // documentation.
            out.println("     * @see " + GeneratorUtility.getInterfaceQualifiedClassName(fileEntry) + "#" 
                                       + generateGetterMethodName(pEntry) + "()");
            out.println("     */");
            // Each field is protected and named exactly like the parameter. The getters, setters,
            // constructors, toString, hashCode and equals all emit that bare name.
            out.println("    protected " + pType + " " + pEntry.getName() + ";");
            out.println();
        }
    }

    @Override
    protected void populateGetterDefinition(ElementDefinition getter, ParameterEntry pEntry) {
        // The getter body returns the field itself, so arrays and collections are handed out
        // without a copy. Its javadoc is inherited from the interface, plus a deprecation note
        // when the parameter is deprecated.
        getter.javadoc = generateInheritedMethodJavadoc(pEntry);
        String method = "";
        method += "return this." + pEntry.getName() + ";";
        getter.body = method;
    }
    
    @Override
    protected void populateSetterDefinition(ElementDefinition setter, ParameterEntry pEntry) {
        // Example for a length-limited string parameter label with maximum 10 and method Truncate:
        // "if(label != null && label.length() > 10)", then "this.label = label.substring(0,10);",
        // then else with the plain assignment. A null value passes the check and is stored as
        // given.
        setter.javadoc = generateInheritedMethodJavadoc(pEntry);
        String method = "";
        
        if (isParamStringTruncated(pEntry)) {
            method += "// check string length\n";
            method += String.format("if(%s != null && %s.length() > %d)\n", pEntry.getName(), pEntry.getName(),
                    pEntry.getMaxLength());
            // Only "Truncate", matched ignoring case, shortens the value. Every other non-default
            // method name falls into the branch that throws IllegalArgumentException naming the
            // parameter and its maximum.
            if (pEntry.getTruncMethod().equalsIgnoreCase("Truncate")) {
                method += DEFAULT_INDENT + String.format("this.%s = %s.substring(0,%d);\n", pEntry.getName(),
                        pEntry.getName(), pEntry.getMaxLength());
            } else {
                method += DEFAULT_INDENT + String.format("throw new java.lang.IllegalArgumentException(\"String %s "
                        + "length greater than max:%d\");\n", pEntry.getName(), pEntry.getMaxLength());
            }
            // This else belongs to the length check, so a value within the limit, or null, is
            // stored unchanged.
            method += "else\n" + DEFAULT_INDENT + "this." + pEntry.getName() + " = " + pEntry.getName() + ";";
        } else {
            method += "this." + pEntry.getName() + " = " + pEntry.getName() + ";";
        }
        
        setter.body = method;
    }

    /**
     * Length handling applies only to parameters of type String (type matched ignoring case) with
     * a maximum length above zero and a truncation method that is neither blank nor "Default". A
     * maximum of zero or less means no limit. The setters, the constructors and the random filler
     * all use this test, so they agree on which fields are limited.
     */
    private boolean isParamStringTruncated(ParameterEntry pEntry) {
        return "String".equalsIgnoreCase(pEntry.getType())
                && pEntry.getMaxLength() > 0
                && StringUtils.isNotBlank(pEntry.getTruncMethod())
                && !pEntry.getTruncMethod().equalsIgnoreCase("Default");
    }

    @Override
    protected void populateMaxValuesGetter(ElementDefinition paramMinValuesGetter) throws GaiaException {
        paramMinValuesGetter.javadoc = "{@inheritDoc}";
        String body = "\n";
        
        // With a parent, the generated code starts from super.getParamMaxValues() and copies it
        // only when it is non-null. This entry's own bounds are put afterwards, so a name defined
        // on both levels keeps this entry's value.
        if (getParentFile() != null) {
            body += "java.util.Map<String, Double> parentMaxValues = super.getParamMaxValues();\n";
        }
        body += "java.util.Map<String, Double> maxValues = new java.util.HashMap<String, Double>();\n\n";
        if (getParentFile() != null) {
            body += "if (parentMaxValues != null) {\n";
            body += DEFAULT_INDENT + "maxValues.putAll(parentMaxValues);\n";
            body += "}\n";
        }
        // The same getMatching call with the generator filter supplies the parameters to every
        // populate method here, so the maps, checks and random filler cover the same set.
        List<ParameterEntry> params = this.parameterEntryUtility.getMatching(fileEntry, false, this.codeGenerator.getFilter());
        for (ParameterEntry p : params) {
            Object pValue;
            try {
                // getValue returns null for a blank bound, rewritten text for a bound that
                // mentions pi, and a Double otherwise. An unparseable number is reported as a
                // comment inside the generated method instead of stopping generation. Example:
                // "2*pi" becomes 2*gaia.cu1.params.GaiaParam.Nature.PI_CONSTANT after the (double)
                // cast in the put call.
                pValue = getValue(p.getMaxValue());
            } 
            catch (NumberFormatException e) {
                body += "// No max value added for " + p.getName() + ": "
                + "failed to parse maxValue: '" + p.getMaxValue() + "'\n\n";
                pValue = null;
            }
            
            // Parameters whose Java class contains ".dm." are data-model objects with no numeric
            // bound, so they get no entry. Here the bound is parsed before this test, so a skip
            // comment can still appear for such a parameter.
            if (!convertTypeToClass(p.getType()).contains(".dm.") && pValue != null) {
                body += "maxValues.put(\"" + p.getName() + "\", (double)" + pValue + ");\n";
            }
        }
        body += "\n";
        body += "return maxValues;\n";
        paramMinValuesGetter.body = body;
    }
    
    
    @Override
    protected void populateMinValuesGetter(ElementDefinition paramMinValuesGetter) throws GaiaException {
        paramMinValuesGetter.javadoc = "{@inheritDoc}";
        String body = "\n";
        
        // This mirrors the max-values method, except that the data-model test comes before
        // parsing. An unparseable minimum on a data-model parameter therefore leaves no comment.
        if (getParentFile() != null) {
            body += "java.util.Map<String, Double> parentMinValues = super.getParamMinValues();\n";
        }
        body += "java.util.Map<String, Double> minValues = new java.util.HashMap<String, Double>();\n";
        
        
        if (getParentFile() != null) {
            body += "if (parentMinValues != null) {\n";
            body += DEFAULT_INDENT + "minValues.putAll(parentMinValues);\n";
            body += "}\n";
        }
        
        List<ParameterEntry> params = this.parameterEntryUtility.getMatching(fileEntry, false, this.codeGenerator.getFilter());
        for (ParameterEntry p : params) {
            if (!convertTypeToClass(p.getType()).contains(".dm.")) {
                Object value;
                try {
                    value = getValue(p.getMinValue());
                    }
                catch (NumberFormatException e) {
                    body += "// No min value added for " + p.getName() + ": "
                    + "failed to parse minValue: '" + p.getMinValue() + "'\n\n";
                    value = null;
                }
                
                if (value != null) {
                    body += "minValues.put(\"" + p.getName() + "\", (double)" + value + ");\n";
                }
            }
        }
        body += "\n";
        body += "return minValues;\n";
        paramMinValuesGetter.body = body;
    }
    
    
    @Override
    protected void populateOutOfRangeGetter(ElementDefinition outOfRangeGetter) throws GaiaException {
        outOfRangeGetter.javadoc = "{@inheritDoc}";
        String body = "\n";
        
        // The out-of-range map also starts from the parent's map. Own parameters then fall into
        // three groups: data-model objects hand over their own getParamOutOfRangeValues, numeric
        // and char fields get inline comparisons against min and max, and every other type
        // contributes nothing.
        if (getParentFile() != null) {
            body += "java.util.Map<String, Double> parentOutOfRangeValues = super.getParamOutOfRangeValues();\n";
        }
        body += "java.util.Map<String, Double> outOfRangeValues = new java.util.HashMap<String, Double>();\n";
        
        if (getParentFile() != null) {
            body += "if (parentOutOfRangeValues != null) {\n";
            body += DEFAULT_INDENT + "outOfRangeValues.putAll(parentOutOfRangeValues);\n";
            body += "}\n";
        }
        
        List<ParameterEntry> params = this.parameterEntryUtility.getMatching(fileEntry, false, this.codeGenerator.getFilter());
        for (ParameterEntry p : params) {
            String pName = p.getName();
            if (convertTypeToClass(p.getType()).contains(".dm.")) {
                // getEntry looks up the parameter's type as a dictionary entry. Enumerations have
                // no range methods, and a type that cannot be found cannot be inspected, so both
                // are skipped.
                FileEntry fe = getEntry(p.getType());
                if (fe == null || fe.getEnumeration()) {
                    // no out of range methods to call for enums or unknown entries
                    continue;
                } else if (p.getMultiplicity() != null && p.getMultiplicity().length() > 0
                        && p.getMultiplicity().contains("[")) {
                    int numDims;
                    try {
                        // The nesting depth is one more than the parser's dimension count, and the
                        // last level handles the element itself. If the multiplicity cannot be
                        // parsed, a comment is written into the generated code and the parameter
                        // is skipped.
                        numDims = MultiplicityParser.getMultiplicityNumberDimensions(p.getMultiplicity()) + 1;
                    } catch (MultiplicityParseException e) {
                        body += "//Failed to generate out of range code for " + pName + "\n";
                        continue;
                    }
                    
                    String currentArray = pName;
                    String currentElement = pName;
                    // Trace for numDims 2 and array arr. Level 0 writes "if(arr != null) {" and
                    // "for(int i0 = 0; i0 < + arr.length; i0++) {", where the unary plus compiles
                    // as a plain comparison. Level 1 writes "if(arr[i0] != null) {" and a loop
                    // that copies every key of arr[i0].getParamOutOfRangeValues(). currentArray
                    // trails currentElement by one index, so each level tests the array the outer
                    // loop is indexing.
                    for (int i = 0; i < numDims; i++) {
                        String indent = StringUtils.repeat(DEFAULT_INDENT, i*2);
                        String ii = "i" + i;
                        currentElement += "[" + ii + "]";
                        body += indent + "if(" + currentArray + " != null) {\n";
                        if (i < numDims -1) {
                            body += indent + DEFAULT_INDENT + "for(int " + ii + " = 0; " + ii + " < + " 
                                    + currentArray + ".length; " + ii + "++) {\n";
                        } else {
                            // Keys from array elements are copied unchanged, without the "name."
                            // prefix used in the single-object case.
                            body += indent + DEFAULT_INDENT + "for(String key: " + currentArray + ".getParamOutOfRangeValues().keySet()) {\n";
                            body += indent + DEFAULT_INDENT + DEFAULT_INDENT + "outOfRangeValues.put(key, " 
                                    + currentArray + ".getParamOutOfRangeValues().get(key));\n";
                            body += indent + DEFAULT_INDENT + "}\n"; 
                        }
                        currentArray = currentElement;
                    }
                    // Braces are closed from the inside out. The last level closes only its if,
                    // because its key loop was already closed. Each outer level closes its for and
                    // then its if, so numDims 2 writes three closing braces, matching the three
                    // still open.
                    for (int i = numDims-1; i >= 0; i--) {
                        String indent = StringUtils.repeat(DEFAULT_INDENT, i*2);
                        if (i < numDims -1) {
                            body += indent + DEFAULT_INDENT + "}\n";
                        }
                        body += indent + "}\n";
                    }
                    body += "\n";
                } else {
                    // A single nested object adds its entries under "name.key". For example, a
                    // field pos whose own map has the key ra gives the key "pos.ra". The null
                    // guard leaves unset objects out.
                    body += "if(" + p.getName() + " != null) {\n";
                    body += DEFAULT_INDENT + "for(String key : " + p.getName() + ".getParamOutOfRangeValues().keySet()) {\n"; 
                    body += DEFAULT_INDENT + DEFAULT_INDENT + "outOfRangeValues.put(\"" + p.getName() + "\" + \".\" + key, "
                            + p.getName() + ".getParamOutOfRangeValues().get(key));\n";
                    body += DEFAULT_INDENT + "}\n";
                    body += "}\n";
                    body += "\n";
                }
            } else if (isRangeCheckPossible(p.getType())) {
                // Boxed values are assumed when the release, the entry, or the parameter's own
                // type says so. Only then does a scalar check get a null guard.
                boolean useBoxPrimitives = this.codeGenerator.dataModel.getRelease().getBoxPrimitives()
                        || fileEntry.getBoxPrimitives() || JavaCodeUtility.isBoxedType(p.getType());
                Object value;
                try {
                    // Minimum and maximum are parsed separately, so a bad minimum still lets the
                    // maximum check be written, and the reverse. " < " flags values below the
                    // minimum and " > " values above the maximum.
                    value = getValue(p.getMinValue());
                } catch (NumberFormatException e) {
                    body += "// No min value check generated for " + pName + ": "
                    + "failed to parse minValue: '" + p.getMinValue() + "'\n\n";
                    value = null;
                }
                if (value != null) {
                    body += getMinMaxCheck(" < ", p.getName(), pName, value, p.getMultiplicity(), useBoxPrimitives); 
                }
                
                try {
                    value = getValue(p.getMaxValue());
                } catch (NumberFormatException e) {
                    body += "// No max value check generated for " + pName + ": "
                    + "failed to parse maxValue: '" + p.getMaxValue() + "'\n\n";
                    value = null;
                }
                if (value != null) {
                    body += getMinMaxCheck(" > ", p.getName(), pName, value, p.getMultiplicity(), useBoxPrimitives);
                }
            }
        }
        body += "\n";
        body += "return outOfRangeValues;\n";
        outOfRangeGetter.body = body;
    }
    
    @Override
    protected void writeExtraMethods() throws GaiaException {
        // Delegates to the base overload with false. The getter and setter declaration overrides
        // below pass the same flag.
        writeExtraMethods(false);
    }
    
    
    @Override
    protected String generateGetterMethodDeclaration(ParameterEntry pEntry) {
        return generateGetterMethodDeclaration(pEntry, false);
    }

    @Override
    protected String generateSetterMethodDeclaration(ParameterEntry pEntry) {
        return generateSetterMethodDeclaration(pEntry, false);
    }
    
    
    private String getMinMaxCheck(String operator, String name, String pName, Object value, 
            String multiplicity, boolean useBoxPrimitives) {
        // Builds the comparison code for one bound. Callers here pass the parameter name both as
        // name, which becomes the map key, and as pName, the variable. If pName carries an index
        // such as "arr[2]", that text replaces the multiplicity and the bare array name becomes
        // the variable.
        String maxCheck = "";
        if (pName.contains("[")) {
            multiplicity = pName;
            pName = pName.substring(0, pName.indexOf("["));
        }
        
        if (value != null) {
            if (multiplicity == null || multiplicity.length() == 0) {
                // A boxed scalar is null-checked before the comparison. A parameter named
                // solutionId (ignoring case) is the exception and is compared directly like a
                // primitive. Example: boxed field mag with minimum 5 gives "if(mag != null && mag
                // < 5.0) {" and then puts (double)mag under "mag".
                if (useBoxPrimitives && !pName.equalsIgnoreCase("solutionId")) {
                    maxCheck += "if(" + pName + " != null && " + pName + operator + value + ") {\n";
                } else {
                    maxCheck += "if(" + pName + operator + value + ") {\n";
                }
                maxCheck += DEFAULT_INDENT + "outOfRangeValues.put(\"" + name + "\", (double)" + pName + ");\n";
                maxCheck += "}\n\n";
            } else {
                int numDims;
                try {
                    // As in the object case, the depth is one more than the parser's count. An
                    // unparseable multiplicity leaves a comment and returns without a check.
                    numDims = MultiplicityParser.getMultiplicityNumberDimensions(multiplicity) + 1;
                } catch (MultiplicityParseException e) {
                    maxCheck += "//Failed to generate out of range code for " + pName + "\n";
                    return maxCheck;
                }
                
                String currentArray = pName;
                String currentElement = pName;
                // Trace for numDims 2, array flux, operator " > " and value 10.0. The outer level
                // writes "if(flux != null) {" and the loop over i0. The inner level writes
                // "if(flux[i0] > 10.0) {", which stores (double)flux[i0] under "flux". Every
                // offending element goes under that one key, so later elements replace earlier
                // ones. The elements themselves are not null-checked.
                for (int i = 0; i < numDims; i++) {
                    String indent = StringUtils.repeat(DEFAULT_INDENT, i*2);
                    String ii = "i" + i;
                    currentElement += "[" + ii + "]";
                    if (i < numDims -1) {
                        maxCheck += indent + "if(" + currentArray + " != null) {\n";
                        maxCheck += indent + DEFAULT_INDENT + "for(int " + ii + " = 0; " + ii + " < + " 
                                    + currentArray + ".length; " + ii + "++) {\n";
                    } else {
                        maxCheck += indent + "if(" + currentArray + operator + value + ") {\n";
                        maxCheck += indent + DEFAULT_INDENT + "outOfRangeValues.put(\"" + name + "\", (double)" 
                                + currentArray + ");\n";
                        maxCheck += indent + "}\n";
                    }
                    currentArray = currentElement;
                }
                // Only the outer levels still need closing here, each with its for and then its
                // if. The innermost if was closed when it was written.
                for (int i = numDims-1; i >= 0; i--) {
                    String indent = StringUtils.repeat(DEFAULT_INDENT, i*2);
                    if (i < numDims -1) {
                        maxCheck += indent + DEFAULT_INDENT + "}\n";
                        maxCheck += indent + "}\n";
                    }
                }
                maxCheck += "\n";
            }
        }
        return maxCheck;
    }

   
    @Override
    protected void populateRandomPopulatorMethod(ElementDefinition randomPopulatorMethod) throws GaiaException {
        // Parent fields are filled first through super.fillWithRandomValues(). Then each own
        // parameter's fragment is appended in list order.
        randomPopulatorMethod.javadoc = "{@inheritDoc}";
        String body = "\n";
        if (getParentFile() != null) {
            body += "super.fillWithRandomValues();\n";
        }
        List<ParameterEntry> params = this.parameterEntryUtility.getMatching(fileEntry, false, this.codeGenerator.getFilter());
        for (ParameterEntry p : params) {
            body += generateRandomPopulatorForParameter(p, fileEntry);
        }
        randomPopulatorMethod.body = body;
    }

    private String generateInheritedMethodJavadoc(ParameterEntry pEntry) {
        // The deprecation text follows the @deprecated tag only when it is non-null, so a
        // deprecated parameter without text gets a bare tag.
        String javadoc = "{@inheritDoc}";
        if (pEntry.getDeprecated()) {
            javadoc += "\n@deprecated" + (pEntry.getDeprecatedText() != null ? " " + pEntry.getDeprecatedText() : "");
        }
        return javadoc;
    }

    private String generateDefaultValueInitialiser() throws GaiaException {
        // Collects the non-static parameters that have default values and pass the filter. The
        // no-argument constructor guards its setDefaultValues() call with the same three-way
        // filter, so the method is written exactly when something calls it.
        ArrayList<ParameterEntry> pEntryArray = this.parameterEntryUtility.getMatching(fileEntry, false, 
                ParameterEntryListUtility.andFilter(
                        ParameterEntryListUtility.NON_STATIC_FILTER,
                        ParameterEntryListUtility.MATCH_HAS_DEFAULT_VALUES_FILTER,
                        this.codeGenerator.getFilter()));
        
        if (pEntryArray.size()==0) {
            return null;
        }

        String populatorCode = "\n";
        populatorCode += DEFAULT_INDENT + "private void setDefaultValues() {\n";
        
        for (ParameterEntry pEntry : pEntryArray) {
            if (pEntry.hasDefaultValue()) {
                populatorCode += DEFAULT_INDENT + DEFAULT_INDENT + "this." + pEntry.getName() + " = ";
                String entryType = pEntry.getType();
                // String defaults are wrapped in double quotes and char defaults in single quotes.
                // All other defaults are pasted as Java literals.
                if (entryType.equalsIgnoreCase("string")) {
                    populatorCode += "\"" + pEntry.getDefaultValue() + "\";";
                } else if (entryType.equalsIgnoreCase("char")) {
                    populatorCode += "'" + pEntry.getDefaultValue() + "';";
                } else {
                    // Any other type takes the default text verbatim, so it must already be a
                    // valid Java expression of the field's type. For example, an int field count
                    // with default 5 gives "this.count = 5;".
                    populatorCode += pEntry.getDefaultValue() + ";";
                }
                populatorCode += "\n";
            }
        }
        populatorCode += DEFAULT_INDENT + "}\n\n";
        return populatorCode;
    }
    
    private void writeConstructors() throws GaiaException {
        // Constructors are written in a fixed order: no-argument, all-arguments (or a note in its
        // place), copy, and, only for entries with a parent, the parent copy constructor.
        writeNoArgumentConstructor();
        writeAllArgumentsConstructor();
        writeCopyConstructor();
        writeParentCopyConstructor();

    }
    private void writeNoArgumentConstructor() throws GaiaException {
        out.println(DEFAULT_INDENT + "/**");
        out.println(DEFAULT_INDENT + " * No argument Constructor.");
        out.println(DEFAULT_INDENT + " */");
        out.println(DEFAULT_INDENT + "public " + fileEntry.getLastName() + "Impl() {");
        // The superclass constructor runs first, and then setDefaultValues() assigns this entry's
        // defaults.
        out.println(DEFAULT_INDENT + DEFAULT_INDENT + "super();");
        if (this.parameterEntryUtility.hasMatching(fileEntry, false, 
                ParameterEntryListUtility.andFilter(
                        ParameterEntryListUtility.NON_STATIC_FILTER,
                        ParameterEntryListUtility.MATCH_HAS_DEFAULT_VALUES_FILTER,
                        this.codeGenerator.getFilter()))) {
            out.println(DEFAULT_INDENT + DEFAULT_INDENT + "setDefaultValues();");
        }
        out.println(DEFAULT_INDENT +"}");
        out.println("");
    }

    private void writeCopyConstructor() throws GaiaException {
        // This uses the same parent-first, non-static, filtered list and the same too-many test as
        // the all-arguments constructor. The this(...) form is therefore chosen exactly when that
        // constructor exists, and its arguments come in the same order.
        ArrayList<ParameterEntry> pEntryArray = this.parameterEntryUtility.getFullParameterListParentFirst(fileEntry,
                ParameterEntryListUtility.andFilter(
                        ParameterEntryListUtility.NON_STATIC_FILTER,
                        this.codeGenerator.getFilter()));
        if (pEntryArray == null || !JavaCodeUtility.hasTooManyParameters(pEntryArray)) {
            writeCopyConstructorCallsAllFieldsConstructor(pEntryArray);
        } else {
            writeCopyConstructorAlternative(pEntryArray);
        }
    }

    private void writeCopyConstructorCallsAllFieldsConstructor(List<ParameterEntry> pEntryArray) throws GaiaException {
        ArrayList<String> paramsDone = new ArrayList<String>();
        // The copied object's parameter is named "i" plus the entry's last name, for example iStar
        // for an entry whose last name is Star.
        String copyObjName = "i" + fileEntry.getLastName();
        out.println(DEFAULT_INDENT + "/**");
        out.println(DEFAULT_INDENT + " * Copy constructor.");
        out.println(DEFAULT_INDENT + " *");
        out.println(DEFAULT_INDENT + " * @param " + copyObjName + " object to copy.");
        out.println(DEFAULT_INDENT + " */");
        String qualifiedName = GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);
        out.println(DEFAULT_INDENT + "public " + fileEntry.getLastName() + "Impl(final "
                + qualifiedName + " " + copyObjName + "){");
        
        // With no fields the body stays empty, and the superclass no-argument constructor runs
        // implicitly.
        if (pEntryArray != null && !pEntryArray.isEmpty()) {
            out.println(StringUtils.repeat(DEFAULT_INDENT, 2) + "this(");
            
            // Each argument is a getter call on the copied object followed by ",\n". trim removes
            // the leading newline and the trailing newline, and the substring then drops the final
            // comma before ");" is added. With fields a and b this gives the getter call for a
            // with a comma, then the getter call for b closed by ");".
            StringBuilder sb = new StringBuilder("\n");
            for (ParameterEntry pEntry : pEntryArray) {
                
                // Repeated names are skipped here just as in the all-arguments constructor, so the
                // argument count matches its parameter count.
                if (!paramsDone.contains(pEntry.getName())) {
                    paramsDone.add(pEntry.getName());
                    sb.append(StringUtils.repeat(DEFAULT_INDENT, 3) + copyObjName + "."
                            + generateGetterMethodName(pEntry) + "(),\n");
                }
            }
            
            String paramStr = sb.toString().trim();
            paramStr = StringUtils.repeat(DEFAULT_INDENT, 3) + paramStr.substring(0, paramStr.length() - 1) + ");";
            out.println(paramStr);
        }
        out.println(DEFAULT_INDENT + "}\n");
    }
    
    private void writeCopyConstructorAlternative(List<ParameterEntry> pEntryArray) throws GaiaException {
        ArrayList<String> paramsDone = new ArrayList<String>();
        String copyObjName = "i" + fileEntry.getLastName();
        out.println(DEFAULT_INDENT + "/**");
        out.println(DEFAULT_INDENT + " * Copy constructor.");
        out.println(DEFAULT_INDENT + " *");
        out.println(DEFAULT_INDENT + " * @param " + copyObjName + " object to copy.");
        out.println(DEFAULT_INDENT + " */");
        String qualifiedName = GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);
        out.println(DEFAULT_INDENT + "public " + fileEntry.getLastName() + "Impl(final "
                        + qualifiedName + " " + copyObjName + ") {");
        
        // Delegates to this() so that defaults are applied, then copies every field, including
        // inherited ones, through its setter. Any string length rule in a setter therefore also
        // applies to copied values.
        out.println(StringUtils.repeat(DEFAULT_INDENT, 2) + "this();");
        
        StringBuilder sb = new StringBuilder();
        for (ParameterEntry pEntry : pEntryArray) {
            
            if (!paramsDone.contains(pEntry.getName())) {
                paramsDone.add(pEntry.getName());
                sb.append(StringUtils.repeat(DEFAULT_INDENT, 2) + generateSetterMethodName(pEntry) + "(" 
                        + copyObjName + "." + generateGetterMethodName(pEntry) + "());\n");
            }
        }
        sb.append(DEFAULT_INDENT).append("}\n");
        out.println(sb.toString());
    }

    private void writeParentCopyConstructor() throws GaiaException {

        // Root entries get no parent copy constructor.
        if (getParentFile() == null) {
            return;
        }
        
        ArrayList<ParameterEntry> pEntryChild = this.parameterEntryUtility.getMatching(fileEntry, false,
                ParameterEntryListUtility.andFilter(
                        ParameterEntryListUtility.NON_STATIC_FILTER,
                        this.codeGenerator.getFilter()));
        
        // hasTooManyParameters is given 1 along with the own parameter list. When it reports too
        // many, only a note is written in place of this constructor.
        if (JavaCodeUtility.hasTooManyParameters(1, pEntryChild)) {
            out.println(DEFAULT_INDENT  + "// Parent copy constructor omitted due to too many parameters.  "
                    + "Use getters and setters instead. \n");
            return;
        }
        
       
        ArrayList<String> paramsDone = new ArrayList<String>();
        String parentObjName = "i"+getParentFile().getLastName();
        out.println(DEFAULT_INDENT + "/**");
        out.println(DEFAULT_INDENT + " * Parent class copy constructor.");
        out.println(DEFAULT_INDENT + " *");
        out.println(DEFAULT_INDENT + " * @param " + parentObjName + " parent object to copy.");
        if (pEntryChild!=null) {
            for(ParameterEntry pEntry : pEntryChild) {
                if(!paramsDone.contains(pEntry.getName())) {
                    paramsDone.add(pEntry.getName());
                    out.println(DEFAULT_INDENT + " * @param " + pEntry.getName() + " " + pEntry.getDescription()+ " " 
                        + StringUtils.trimToEmpty(codeGenerator.getUnit(pEntry.getUnits())));
                }
            }
        }
        out.println(DEFAULT_INDENT + " */");
        out.println(DEFAULT_INDENT + "public " + fileEntry.getLastName() + "Impl(");
        
        StringBuilder sb = new StringBuilder("\n");
        // The parent argument is typed by the parent's interface. super(parentObj) relies on the
        // parent implementation having a constructor that takes that interface, which the copy
        // constructor this generator writes provides.
        String parentQualifiedName = GeneratorUtility.getInterfaceQualifiedClassName(getParentFile());
        sb.append(StringUtils.repeat(DEFAULT_INDENT, 2) + "final " + parentQualifiedName + " " + parentObjName + ",\n");
        
        paramsDone.clear();
        if (pEntryChild!=null) {
            for (ParameterEntry pEntry : pEntryChild) {
                if(!paramsDone.contains(pEntry.getName())) {
                    paramsDone.add(pEntry.getName());
                    sb.append(StringUtils.repeat(DEFAULT_INDENT, 2) + "final " 
                            + convertDataModelTypes(getDeclarationType(pEntry))
                            + " " + pEntry.getName() + ",\n");
                }
            }
        }
        // The same trim-and-substring step as in the copy constructor removes the last comma, and
        // the parameter list ends with ") {".
        String paramStr = sb.toString().trim();
        paramStr = StringUtils.repeat(DEFAULT_INDENT, 2) + paramStr.substring(0, paramStr.length() - 1) + ") {";
        
        out.println(paramStr);
        out.println("");
        out.println(StringUtils.repeat(DEFAULT_INDENT, 2) + "super(" + parentObjName + ");");
        
        paramsDone.clear();
        out.println("");
        if (pEntryChild!=null) {
            for (ParameterEntry pEntry : pEntryChild) {
                if(!paramsDone.contains(pEntry.getName())) {
                    paramsDone.add(pEntry.getName());
                    // Length-limited strings go through their setter so the limit is enforced. All
                    // other own fields are assigned directly.
                    if (isParamStringTruncated(pEntry)) {
                        out.print(DEFAULT_INDENT + DEFAULT_INDENT + generateSetterMethodName(pEntry) + "(" 
                                + pEntry.getName() + ");\n");
                    } else {
                        out.print(DEFAULT_INDENT + DEFAULT_INDENT + "this." + pEntry.getName() + " = " 
                                + pEntry.getName() + ";\n");
                    }
                }
            }
        }
        out.println(DEFAULT_INDENT + "}\n");
    }
    
    private void writeAllArgumentsConstructor() throws GaiaException {
        ArrayList<ParameterEntry> pEntryArray = this.parameterEntryUtility.getFullParameterListParentFirst(fileEntry,
                ParameterEntryListUtility.andFilter(
                        ParameterEntryListUtility.NON_STATIC_FILTER,
                        this.codeGenerator.getFilter()));
        
        // An entry with no non-static fields gets no all-arguments constructor, because its
        // signature would clash with the no-argument constructor.
        if(pEntryArray.isEmpty()) {
            return;
        }
        
        // In the too-many case only a note is written, and the copy constructor uses its
        // setter-based form instead.
        if (JavaCodeUtility.hasTooManyParameters(pEntryArray)) {
            out.println(DEFAULT_INDENT  + "// All arguments constructor omitted due to too many parameters.  "
                    + "Use getters and setters instead. \n");
            return;
        }
       
        ArrayList<String> paramsDone = new ArrayList<String>();
        out.println(DEFAULT_INDENT + "/**");
        out.println(DEFAULT_INDENT + " * Constructor taking and setting all the class fields.");
        out.println(DEFAULT_INDENT + " *");
        for(ParameterEntry pEntry : pEntryArray) {
            if(!paramsDone.contains(pEntry.getName())) {
                paramsDone.add(pEntry.getName());
                out.println(DEFAULT_INDENT + " * @param " + pEntry.getName() + " " + pEntry.getDescription()+ " " 
                        + StringUtils.trimToEmpty(codeGenerator.getUnit(pEntry.getUnits())));
            }
        }
        out.println(DEFAULT_INDENT + " */");
        out.println(DEFAULT_INDENT + "public " + fileEntry.getLastName() + "Impl(");
        
        // Parameters are declared final in parent-first order, so inherited fields come first.
        // Example: parent fields a and b plus own field c give the constructor parameters a, b, c
        // in that order.
        StringBuilder sb = new StringBuilder("\n");
        paramsDone.clear();
        for(ParameterEntry pEntry : pEntryArray) {
            if(!paramsDone.contains(pEntry.getName())) {
                paramsDone.add(pEntry.getName());
                sb.append(DEFAULT_INDENT + DEFAULT_INDENT + "final " + 
                        convertDataModelTypes(getDeclarationType(pEntry))
                        + " " + pEntry.getName() + ",\n");
            }
        }
        String paramStr = sb.toString().trim();
        paramStr = DEFAULT_INDENT + DEFAULT_INDENT + 
                        paramStr.substring(0, paramStr.length() - 1) + ") {";
        out.println(paramStr);
        
        FileEntry parentFile = getParentFile();
        if (parentFile != null) {
            // The super call passes the names from the parent's own parent-first list,
            // deduplicated the same way. They come in the order the parent's all-arguments
            // constructor declares them, since that constructor is written from the same call on
            // the parent entry. Example: super(a,b);. An empty list gives super();.
            ArrayList<ParameterEntry> parentEntryParams = this.parameterEntryUtility.getFullParameterListParentFirst(
                    parentFile, 
                    ParameterEntryListUtility.andFilter(ParameterEntryListUtility.NON_STATIC_FILTER,
                            this.codeGenerator.getFilter()));
        
            paramsDone.clear();
            out.println("");
            if (parentEntryParams!=null) {
                StringJoiner sj = new StringJoiner(",", "(", ")");
                for(ParameterEntry pEntry : parentEntryParams) {
                    if (!paramsDone.contains(pEntry.getName())) {
                        paramsDone.add(pEntry.getName());
                        sj.add(pEntry.getName());
                    }
                }
                out.print(DEFAULT_INDENT + DEFAULT_INDENT + "super" + sj.toString() + ";\n"); 
            }
        }
        
        // Only this entry's own fields are assigned here, because the inherited ones were already
        // handled by the super call.
        ArrayList<ParameterEntry> pEntryChild = this.parameterEntryUtility.getMatching(fileEntry, false, 
                ParameterEntryListUtility.andFilter(
                        ParameterEntryListUtility.NON_STATIC_FILTER,
                        this.codeGenerator.getFilter()));
        
        paramsDone.clear();
        out.println("");
        if (pEntryChild!=null) {
            for(ParameterEntry pEntry : pEntryChild) {
                if(!paramsDone.contains(pEntry.getName())) {
                    paramsDone.add(pEntry.getName());
                    if (isParamStringTruncated(pEntry)) {
                        out.print(DEFAULT_INDENT + DEFAULT_INDENT + generateSetterMethodName(pEntry) + "(" 
                                + pEntry.getName() + ");\n");
                    } else {
                        out.print(DEFAULT_INDENT + DEFAULT_INDENT + "this." + pEntry.getName() + " = " 
                                + pEntry.getName() + ";\n");
                    }
                }
            }
        }
        out.println(DEFAULT_INDENT + "}\n");
    }
    
    private Object getValue(String value) throws NumberFormatException {
        // A blank bound means no bound. The pi test is a case-insensitive substring match, so
        // every occurrence of those letters is replaced with the constant's qualified name and the
        // result is returned as text. A bound that already names PI_CONSTANT goes to
        // Double.parseDouble, as do all others. Non-numeric text throws NumberFormatException,
        // which each caller catches.
        if (StringUtils.isBlank(value)) {
            return null;
        }
        Object valueDouble = null;
        if (value.toLowerCase().contains("pi") && !value.toLowerCase().contains("pi_constant")) {
            valueDouble = value.replaceAll("(?i)pi", "gaia.cu1.params.GaiaParam.Nature.PI_CONSTANT");
        } else {
            valueDouble = Double.parseDouble(value);
        }
        return valueDouble;
    }
    
    private String generateRandomPopulatorForParameter(ParameterEntry p, FileEntry entry) {

        String populatorCode = "";
        // Convert type to java first
        String type = convertType(p.getType());
        
        // An empty or null multiplicity means a single value and a multiplicity containing "["
        // means an array. Any other multiplicity produces no code.
        if (p.getMultiplicity() == null || p.getMultiplicity().length() <= 0) {
            // Single element
            if (type.startsWith("java.util.List<")) {
                populatorCode  += getSingleCollectionPopulationCode(type, p, "java.util.ArrayList", p.getName());
            } else if (type.startsWith("java.util.Set<")) {
                populatorCode  += getSingleCollectionPopulationCode(type, p, "java.util.HashSet", p.getName());
            } else if (type.startsWith("java.util.Map<")) {
                populatorCode  += getMapPopulationCode(type, p, p.getName());
            } else if (!type.startsWith("java.util")) {
                // singular standard type
                if (type.contains(".dm.")) {
                    // A single data-model value whose type is an enumeration gets its first
                    // constant. Any other data-model value gets a new implementation instance that
                    // is then filled recursively. A type that cannot be found writes nothing, so
                    // the field keeps its previous value.
                    FileEntry fe = getEntry(p.getType());
                    if (fe != null) {
                        if (fe.getEnumeration()) {
                            populatorCode  += "" + p.getName() + " = " + type + ".values()[0];\n";    
                        } else {
                            populatorCode  += "" + p.getName() + " = " + getRandomPopulatorAssignment(type, p) + "\n";
                            populatorCode  += "" + p.getName() + ".fillWithRandomValues();\n";
                        }
                    }
                } else {
                 // Standard type
                    populatorCode  += p.getName() + " = " + getRandomPopulatorAssignment(type, p) + "\n";
                    // Random strings are cut to the maximum length with the same test the setter
                    // uses. Here they are always truncated and never rejected, even when the
                    // setter would throw.
                    if (isParamStringTruncated(p)) {
                        populatorCode += "// check string length and truncate if needed \n";
                        populatorCode += String.format("if(%s != null && %s.length() > %d)\n", p.getName(), p.getName(),
                                p.getMaxLength());
                        populatorCode += DEFAULT_INDENT
                                + String.format("this.%s = %s.substring(0,%d);\n", p.getName(), p.getName(),
                                        p.getMaxLength());
                    }
                }
            }
        } else if (p.getMultiplicity().contains("[")) {
            // Need to populate inside of the multi-dimensional array
            
            Exception errorInMultiplicity = null;
            List<Integer> multiplicities = null;
            try {
                // Estimated sizes for each dimension come from the parser, evaluated against the
                // data model and this entry. A multiplicity that cannot be parsed or calculated is
                // logged and replaced by a single comment line.
                multiplicities = MultiplicityParser.getEstimatedMultiplicityAsIntegerList(p.getMultiplicity(),
                        this.codeGenerator.dataModel, entry, 0);
            } catch (MultiplicityParseException e) {
                errorInMultiplicity = e;
            } catch (CalculationException e) {
                errorInMultiplicity = e;
            }
            
            if (errorInMultiplicity != null) {
                logger.warn("Cannot generate populator code for parameter " + p.getName()
                + " in " + entry.getName() + " because the multiplicity " 
                        + p.getMultiplicity() + " could not be parsed: " + errorInMultiplicity.toString());
                return "// " + p.getName() + " (could not generate populator code - multiplicity unparseable)\n";
            }
            
            // Collection arrays are allocated with the raw type, the text before "<", because Java
            // does not allow creating arrays of a generic type. For java.util.List<X>, the
            // allocation is new java.util.List followed by the rebuilt multiplicity.
            if (type.contains("java.util.List<") || type.contains("java.util.Set<") || type.contains("java.util.Map<")) {
                populatorCode  += "" + p.getName() + " =  new " + type.substring(0,type.indexOf("<"))
                        + MultiplicityParser.rebuildMultiplicityString(multiplicities) + ";\n";
            } else {
                populatorCode  += "" + p.getName() + " =  new " + type + MultiplicityParser.rebuildMultiplicityString(multiplicities) + ";\n";
            }
                        
            
            String currentArray = p.getName();
            String currentElement = p.getName();
            // There is one loop per dimension, plus one extra pass where i equals the size to
            // write the element at the deepest index. Trace for sizes [3], name x, type double:
            // "for(int i0 = 0; i0 < + x.length; i0++) {" and then, indented once, "x[i0] =
            // (double)(ran.nextFloat());".
            for(int i=0; i < multiplicities.size() + 1; i++) {
                String indent = StringUtils.repeat(DEFAULT_INDENT, i);
                String ii = "i" + i;
                currentElement += "[" + ii + "]";
                
                if(i < multiplicities.size()) {
                    populatorCode += indent + "for(int " + ii + " = 0; " + ii + " < + " 
                            + currentArray + ".length; " + ii + "++) {\n";
                }
                else if(type.startsWith("java.util.List<")) {
                    populatorCode += getSingleCollectionPopulationCode(type, p, "java.util.ArrayList", currentArray, indent); 
                } else if(type.startsWith("java.util.Set<")) {
                    populatorCode += getSingleCollectionPopulationCode(type, p, "java.util.HashSet", currentArray, indent); 
                } else if (type.startsWith("java.util.Map<")) {
                    populatorCode += getMapPopulationCode(type, p, currentArray, indent);
                } else if(type.contains(".dm.")) {
                    FileEntry fe = getEntry(p.getType());
                    populatorCode += indent + currentArray + " = " + getRandomPopulatorAssignment(type, p) + "\n";
                    if (fe != null && !fe.getEnumeration()) {
                        populatorCode += indent + currentArray + ".fillWithRandomValues();\n";
                    }
                } else {
                    // Standard type
                    populatorCode  += indent + currentArray + " = " + getRandomPopulatorAssignment(type, p) + "\n";                
                }
                currentArray = currentElement;
            }
            
            // One closing brace is written per loop, innermost first, each with the indent its
            // loop was opened with.
            for(int i=multiplicities.size()-1; i>=0; i--) {
                if (i < multiplicities.size()) {
                    String indent = StringUtils.repeat(DEFAULT_INDENT, i);
                    populatorCode +=  indent + "}\n";    
                }
            }
        }
        
        // A non-empty fragment is prefixed with a blank line, and an empty fragment adds nothing
        // to the generated method.
        return ((populatorCode != "") ? "\n" + populatorCode : "");
    }
    
    /*
     * Gets the random populator code for a single collection element.
     */
    private String getSingleCollectionPopulationCode(String type, ParameterEntry p, String collectionName, String variableName) {
        return getSingleCollectionPopulationCode(type, p, collectionName, variableName, "");
    }
    
    private String getSingleCollectionPopulationCode(String type, ParameterEntry p, String collectionName, String variableName,
                                                     String indent) {
        String populatorCode = "";
        // The element type is the text between the first "<" and the first ">". For example,
        // java.util.List<java.lang.Integer> gives java.lang.Integer.
        String baseClassName = type.substring(type.indexOf("<") + 1, type.indexOf(">"));
        String convertedBaseClassName = convertType(baseClassName);
        
        // The collection is always created, even when no element can be produced, so the field
        // ends up non-null but possibly empty.
        populatorCode  += indent + variableName + " = new " + collectionName + "();\n";
        if (validCollectionType(baseClassName)) {
            String val = getRandomPopulatorAssignment(baseClassName, p);
            if (validCollectionValue(val)) {
                String shortVariableName = variableName;
                // Array indexes are stripped from the local variable name, so "vals[i0]" gives
                // valsCollectionElem. Inside loops the declaration sits in the innermost body, so
                // the name is reused on each iteration.
                if (shortVariableName.contains("[")) {
                    shortVariableName = shortVariableName.substring(0, shortVariableName.indexOf("["));
                }
                populatorCode += indent + convertedBaseClassName + " " + shortVariableName + "CollectionElem = "
                        + val + "\n";
                populatorCode += indent + variableName + ".add(" + shortVariableName + "CollectionElem);\n"; 
                // Data-model elements are filled after being added. The collection holds the same
                // object, so filling it afterwards still affects the stored element.
                if (isDataModelClass(convertedBaseClassName)
                        && !isEnumeration(baseClassName)) {
                    populatorCode += indent + shortVariableName + "CollectionElem.fillWithRandomValues();\n";
                }
            }
        }
        return populatorCode;
    }
    
    private String getMapPopulationCode(String type, ParameterEntry p, String variableName) {
        return getMapPopulationCode(type, p, variableName, "");
    }
    
    private String getMapPopulationCode(String type, ParameterEntry p, String variableName,
                                                     String indent) {
        // The map is created without type arguments, and it holds at most one generated entry.
        String populatorCode = indent + variableName + " = new java.util.HashMap();\n";
        
        String innerTypes = type.substring(type.indexOf("<") + 1, type.indexOf(">"));
        // The key and value types are split at the comma, ignoring surrounding spaces. For
        // example, "java.lang.String, java.lang.Double" gives two names. Anything other than
        // exactly two acceptable types leaves the map empty.
        String[] baseClassNames = innerTypes.split("\\s*,\\s*");
        if (baseClassNames.length == 2
                && validCollectionType(baseClassNames[0]) 
                && validCollectionType(baseClassNames[1])) {
            String[] convertedBaseClassNames = new String[2];
            convertedBaseClassNames[0] = convertType(baseClassNames[0]);
            convertedBaseClassNames[1] = convertType(baseClassNames[1]);
                
            String shortVariableName = variableName;
            if (shortVariableName.contains("[")) {
                shortVariableName = shortVariableName.substring(0, shortVariableName.indexOf("["));
            }
            String key = getRandomPopulatorAssignment(baseClassNames[0], p);
            String val = getRandomPopulatorAssignment(baseClassNames[1], p);
            if (validCollectionValue(key) && validCollectionValue(val)) {
                populatorCode += indent + convertedBaseClassNames[0] + " " + shortVariableName + "MapKey = "
                        + key + "\n";
                populatorCode += indent + convertedBaseClassNames[1] + " " + shortVariableName + "MapValue = "
                        + val + "\n";
                populatorCode += indent + variableName + ".put(" + shortVariableName + "MapKey, "
                        + shortVariableName + "MapValue);\n"; 
                if (isDataModelClass(convertedBaseClassNames[0])
                        && !isEnumeration(baseClassNames[0])) {
                    populatorCode += indent + shortVariableName + "MapKey.fillWithRandomValues();\n";
                }
                if (isDataModelClass(convertedBaseClassNames[1])
                        && !isEnumeration(baseClassNames[1])) {
                    populatorCode += indent + shortVariableName + "MapValue.fillWithRandomValues();\n";
                }
            }
        }
        return populatorCode;
    }
    
    private boolean isEnumeration(String dataModelClass) {
        FileEntry fe = getEntry(dataModelClass);
        return fe != null && fe.getEnumeration();
    }

    private boolean validCollectionType(final String type) {
        // A type is accepted as a collection element when it is non-blank and is not a java.util
        // type, an array, or a name containing ".dm". Rejected types leave the collection empty.
        return (!StringUtils.isBlank(type) && !type.contains("java.util") && !type.contains("[]") 
                                            && !type.contains(".dm"));
    }
    
    private boolean validCollectionValue(String val) {
        // "null;" is what getRandomPopulatorAssignment returns for types it cannot fill, so such
        // keys, values and elements are left out.
        return val != null && !StringUtils.isBlank(val) && !"null;".equals(val);
    }
    
    private boolean isDataModelClass(String classPath) {
        // Matches qualified data-model class names as well as dictionary type names that start
        // with MDB/ or DPC/.
        return classPath != null && 
                (classPath.contains(".dm") || classPath.startsWith("MDB/") || classPath.startsWith("DPC/"));
    }
    
    private String getRandomPopulatorAssignment(String type, ParameterEntry p) {
        String min = null;
        String max = null;
        try {
            // Each bound is read through getValue. Pi expressions are kept as text and numbers
            // become String.valueOf of the Double. Min and max share one try, so a
            // NumberFormatException on the minimum leaves the maximum unread as well, and any
            // bound that is missing stays null.
            if (p.getMinValue() != null && getValue(p.getMinValue()) instanceof String) {
                min = (String) getValue(p.getMinValue());
            } else if (p.getMinValue() != null && getValue(p.getMinValue()) instanceof Double) {
                // Double bounds are written with String.valueOf, so 0.5 becomes "0.5".
                min = String.valueOf((Double) getValue(p.getMinValue()));
            }
            if (p.getMaxValue() != null && getValue(p.getMaxValue()) instanceof String) {
                max = (String) getValue(p.getMaxValue());
            } else if (p.getMaxValue() != null && getValue(p.getMaxValue()) instanceof Double) {
                max = String.valueOf((Double) getValue(p.getMaxValue()));
            }
        } catch (NumberFormatException e) {
            // unparseable min/max values are ignored
        }
        
        // All six numeric types share the bounded generator. The other primitives below ignore min
        // and max.
        if(JavaCodeUtility.isType(type, Double.class) || JavaCodeUtility.isType(type, Float.class) || 
                JavaCodeUtility.isType(type, Long.class) || 
                JavaCodeUtility.isType(type, Integer.class) || JavaCodeUtility.isType(type, Short.class) || 
                JavaCodeUtility.isType(type, Byte.class)) {
            return getRandomWithMinMax(type, min, max);
        }
        else if (JavaCodeUtility.isType(type, Boolean.class)) {
            return "ran.nextBoolean();";
        }
        else if (JavaCodeUtility.isType(type, Character.class)) {
            // A char is a random int narrowed to char, so any 16-bit value can appear.
            return "(char) ran.nextInt();";
        }
        else if (JavaCodeUtility.isType(type, String.class)) {
            // A random string is the decimal text of a random long, for example "-4512".
            return "String.valueOf(ran.nextLong());";
        } else if (type.contains(".dm.") || type.startsWith("MDB/") || type.contains("DPC/")) {
            // Qualified data-model types are looked up through the parameter's declared type. MDB/
            // and DPC/ names, such as collection element types, are looked up and converted as
            // given, and a failed conversion yields "null;".
            FileEntry fe;
            String typeClass;
            if (type.contains(".dm.")) {
                fe = getEntry(p.getType());
                typeClass = type;
            } else {
                fe = getEntry(type);
                typeClass = convertType(type);
                if (typeClass == null) {
                    return "null;";
                }
            }
            if (fe != null && fe.getEnumeration()) {
                return typeClass + ".values()[0];";
            } else {
                // Non-enumeration data-model types get a new instance of the class that
                // getImplClass derives from the interface name.
                return "new " + getImplClass(typeClass) + "();";
            }
        }
        // Any other type yields "null;". The collection helpers reject it, and a scalar field
        // receives it as a literal null assignment.
        return "null;";
    }
    
    private String getRandomWithMinMax(String type, String min, String max) {
        // Derives the cast type: "java.lang.Integer" becomes "int" and "java.lang.Double" becomes
        // "double", while "long" stays as it is.
        String primitiveType = StringUtils.removeStart(type, "java.lang.").toLowerCase();
        if ("integer".equals(primitiveType)) {
            primitiveType = "int";
        }
        
        if (JavaCodeUtility.isType(type, Double.class) || JavaCodeUtility.isType(type, Float.class)) {
            // Floating types scale ran.nextFloat(), which lies in [0,1). Example with min 1.0 and
            // max 3.0: "(double)(ran.nextFloat()*(3.0 - 1.0) + 1.0);", which gives values in
            // [1,3). With only a minimum the result is rand*min + min, and with only a maximum it
            // lies in [0,max).
            String randomMethod = "ran.nextFloat()";
            if (min == null && max == null) {
                return String.format("(%s)(%s);", primitiveType, randomMethod);
            }
            else if (min != null && max == null) {
                return String.format("(%s)(%s*%s + %s);", primitiveType, randomMethod, min, min);
            }
            else if (max != null && min == null) {
                return String.format("(%s)(%s*%s);", primitiveType, randomMethod, max);
            }
            else {
                return String.format("(%s)(%s*(%s - %s) + %s);", primitiveType, randomMethod, max, min, min);
            }
        }
        else {
            String classWithMinMax;
            // Integral types fill in missing bounds from the type's MIN_VALUE and MAX_VALUE.
            // Primitive int maps to Integer, other primitives are capitalised (long becomes Long),
            // and qualified names are used as they are. For example, a long with no bounds gives
            // "(long)getNextRandomLong((long)Long.MIN_VALUE,(long)Long.MAX_VALUE);".
            if (StringUtils.startsWith(type, "java.")) {
                classWithMinMax = type;
            } else {
                classWithMinMax = type.equals("int") ? "Integer" : StringUtils.capitalize(type);
            }
            
            if (min == null) {
                min = classWithMinMax + ".MIN_VALUE";
            }
            if (max == null) {
                max = classWithMinMax + ".MAX_VALUE";
            }
            
            return String.format("(%s)getNextRandomLong((long)%s,(long)%s);", primitiveType, min, max);
        }
    }
    
    private void writeNextRandomLong() {
        out.println(DEFAULT_INDENT + "/**");
        out.println(DEFAULT_INDENT + " * Gets the next random long between the specified limits.");
        out.println(DEFAULT_INDENT + " * ");
        out.println(DEFAULT_INDENT + " * @param min minimum value");
        out.println(DEFAULT_INDENT + " * @param max maximum value");
        out.println(DEFAULT_INDENT + " * ");
        out.println(DEFAULT_INDENT + " * @return next random long");
        out.println(DEFAULT_INDENT + " */");
        
        out.println(DEFAULT_INDENT + "private long getNextRandomLong(long min,long max) {");
        out.println(DEFAULT_INDENT + DEFAULT_INDENT + "float rFloat = ran.nextFloat();");
        // The expression equals min + rFloat*(max - min), computed in float arithmetic. Example:
        // min 0, max 10 and rFloat 0.25 give 2.5, which is cast to 2.
        out.println(DEFAULT_INDENT + DEFAULT_INDENT + "return (long)(rFloat*max + min - rFloat*min);");
        out.println(DEFAULT_INDENT + "}");
    }

    private boolean isRangeCheckPossible(String type) {
        if (type == null) {
            return false;
        }
        // char counts as range-checkable here, so char fields get out-of-range comparisons against
        // their numeric bounds.
        return (JavaCodeUtility.isType(type, Long.class) || 
                JavaCodeUtility.isType(type, Short.class) || 
                JavaCodeUtility.isType(type, Byte.class) || 
                JavaCodeUtility.isType(type, Double.class) || 
                JavaCodeUtility.isType(type, Float.class) ||
                JavaCodeUtility.isType(type, Character.class) || 
                JavaCodeUtility.isType(type, Integer.class)); 
    }
    
    
    private String getImplClass(String intClass) {
        // Replaces ".dm.<Last>" with ".dmimpl.<Last>Impl", using the last dotted component. For
        // example, "a.b.dm.Star" becomes "a.b.dmimpl.StarImpl". In the replacement string "\\."
        // produces a literal dot.
        String[] comp = intClass.split("\\.");
        return intClass.replaceAll("\\.dm\\." + comp[comp.length - 1],
                "\\.dmimpl\\." + comp[comp.length - 1] + "Impl");
    }

    /**
     * Indent prefixes for lines inside generated method bodies, one and two levels deeper than
     * members.
     */
    private static final String DOUBLE_INDENT = DEFAULT_INDENT + DEFAULT_INDENT;
    private static final String TRIPLE_INDENT = DEFAULT_INDENT + DEFAULT_INDENT + DEFAULT_INDENT;
    
    
    private void writeToStringMethod() throws GaiaException {
        ArrayList<String> paramsDone = new ArrayList<String>();
        out.println(DEFAULT_INDENT + "/* (non-Javadoc)");
        out.println(DEFAULT_INDENT + " * @see java.lang.Object#toString()");
        out.println(DEFAULT_INDENT + " */");
        out.println(DEFAULT_INDENT + "@Override");
        out.println(DEFAULT_INDENT + "public String toString() {");
        out.println("");

        ArrayList<ParameterEntry> pEntryChild = this.parameterEntryUtility.getMatching(fileEntry, false,
                ParameterEntryListUtility.andFilter(ParameterEntryListUtility.NON_STATIC_FILTER,
                                                    this.codeGenerator.getFilter()));
        // maxLen is declared only when some own parameter has at least one dimension, since only
        // array output uses it. Parameters whose multiplicity cannot be parsed are skipped in this
        // scan.
        boolean writeMaxLen = false;
        if (pEntryChild != null) {
            for (ParameterEntry pEntry : pEntryChild) {
                int nDims = 0;
                try {
                    nDims = MultiplicityParser.getMultiplicityNumberDimensions(pEntry.getMultiplicity());
                } catch (MultiplicityParseException e) {
                    continue;
                }
                
                if (nDims >= 1) {
                    writeMaxLen = true;
                    break;
                }
            }
        }
        if (writeMaxLen) {
            out.println(DOUBLE_INDENT + "final int maxLen = 20;");
        }
        
        out.println(DOUBLE_INDENT + "StringBuilder builder = new StringBuilder();");
        String appendStr = DOUBLE_INDENT + "builder.append(%s);";
        // The output starts with the last name plus "Impl [". Child entries then add
        // super.toString(), followed by name=value pairs with a comma before every pair except the
        // first. Example: "StarImpl [ra=1.0,dec=2.0]", or with a parent "StarImpl [<parent
        // text>,ra=1.0,...]".
        out.println(String.format(appendStr, "\"" + fileEntry.getLastName() + "Impl [" + "\""));
        
        boolean writeComma = false;
        if (getParentFile()!=null) {
            out.println(String.format(appendStr, "super.toString()"));
            writeComma = true;
        }
        if (pEntryChild!=null) {
            for(ParameterEntry pEntry : pEntryChild) {
                if(!paramsDone.contains(pEntry.getName())) {
                    paramsDone.add(pEntry.getName());
                    String pStr = pEntry.getName();
                    int nDims = 0;
                    try {
                        nDims = MultiplicityParser.getMultiplicityNumberDimensions(pEntry.getMultiplicity());
                    } catch (MultiplicityParseException e) {
                        // an unparseable multiplicity is treated as a scalar
                    }
                    if (writeComma) {
                        out.println(String.format(appendStr, "\"," + pEntry.getName() + "=" + "\""));
                    }  else {
                        writeComma = true;
                        out.println(String.format(appendStr, "\"" + pEntry.getName() + "=" + "\""));
                    }
                    
                    // One-dimensional arrays print at most their first 20 elements through
                    // Arrays.copyOf. Deeper arrays are wrapped with Arrays.asList and cut with
                    // subList to 20 outer elements. A null array prints null.
                    if (nDims == 1) {
                        pStr = pEntry.getName() + " != null ? java.util.Arrays.toString(java.util.Arrays.copyOf("
                                + pEntry.getName() + ", Math.min(" + pEntry.getName() + ".length, maxLen))) : null";
                    } 
                    else if (nDims > 1) {
                        pStr = pEntry.getName() + " != null ? java.util.Arrays.asList(" + 
                                                  pEntry.getName() + ").subList(0, "
                                                + "Math.min(" + pEntry.getName() + ".length, maxLen)" + ")" 
                                                + " : null";
                    }
                    
                    out.println(String.format(appendStr, pStr));
                }
            }
        }
        out.println(String.format(appendStr, "\"]\""));
        out.println("");
        out.println(DOUBLE_INDENT + "return builder.toString();");
        out.println(DEFAULT_INDENT + "}");
        out.println("");
    }
    
    private void writeHashCodeMethod() throws GaiaException {
        out.println(DEFAULT_INDENT + "/* (non-Javadoc)");
        out.println(DEFAULT_INDENT + " * @see java.lang.Object#hashCode()");
        out.println(DEFAULT_INDENT + " */");
        out.println(DEFAULT_INDENT + "@Override");
        out.println(DEFAULT_INDENT + "public int hashCode() {");
        // The hash starts from super.hashCode(), so the parent's contribution is kept. prime is
        // declared only when at least one field line uses it.
        out.println(DOUBLE_INDENT + "int result = super.hashCode();");
        
        ArrayList<ParameterEntry> list = this.parameterEntryUtility.getMatching(fileEntry, false, this.codeGenerator.getFilter());
        if (list != null && !list.isEmpty()) {
            out.println(DOUBLE_INDENT + "final int prime = 31;");
            for (ParameterEntry p : list) {
                // Each field adds one "result = prime * result + <term>" line, so the result
                // depends on the order of fields.
                out.println(hashCodePrimeResult + generateHashCodeForParameter(p));
            }
        }
        
        out.println(DOUBLE_INDENT + "return result;");
        out.println(DEFAULT_INDENT + "}");
        out.println("");
    }
    
    private static final String hashCodePrimeResult = DOUBLE_INDENT + "result = prime * result + ";
    
    private String generateHashCodeForParameter(ParameterEntry p) {
        String type = convertType(p.getType());
        String name = p.getName();

        // Arrays hash by content through Arrays.hashCode. Unboxed primitives, and solutionId in
        // every case, use per-type terms. Long folds its two halves and boolean maps to 1231 or
        // 1237, both matching the wrapper classes. Other primitives contribute their value, and
        // objects use a null-safe hashCode.
        if (JavaCodeUtility.isAnArray(p.getMultiplicity())) {
            return "java.util.Arrays.hashCode(" + name + ");";
        } else if (name.equalsIgnoreCase("solutionId") || (JavaCodeUtility.isPrimitive(type)
                && !JavaCodeUtility.isType(type, String.class) 
                && !this.codeGenerator.dataModel.getRelease().getBoxPrimitives() 
                && !fileEntry.getBoxPrimitives())) {

            if (JavaCodeUtility.isType(type, Double.class)) {
                return "java.lang.Double.hashCode(" + name + ");";
            } else if (JavaCodeUtility.isType(type, Long.class)) {
                return "(int) (" + name + " ^ (" + name + " >>> 32));";
            } else if (JavaCodeUtility.isType(type, Float.class)) {
                return "java.lang.Float.floatToIntBits(" + name + ");";
            } else if (JavaCodeUtility.isType(type, Boolean.class)) {
                return "(" + name + " ? 1231 : 1237);";
            }
            return name + ";";
        }
        return "(" + name + " != null ? " + name + ".hashCode() : 0);";
    }
    
    private void writeEqualsMethod() throws GaiaException {
        out.println(DEFAULT_INDENT + "/* (non-Javadoc)");
        out.println(DEFAULT_INDENT + " * @see java.lang.Object#equals(java.lang.Object)");
        out.println(DEFAULT_INDENT + " */");
        out.println(DEFAULT_INDENT + "@Override");
        out.println(DEFAULT_INDENT + "public boolean equals(Object obj) {");
        
        // Checks identity first, then super.equals, then an exact class match, so an instance of a
        // subclass never equals an instance of its parent class.
        out.println(DOUBLE_INDENT + "if (this == obj)");
        out.println(TRIPLE_INDENT + "return true;");
        out.println(DOUBLE_INDENT + "if (!super.equals(obj))");
        out.println(TRIPLE_INDENT + "return false;");
        out.println(DOUBLE_INDENT + "if (getClass() != obj.getClass())");
        out.println(TRIPLE_INDENT + "return false;");
        
        ArrayList<ParameterEntry> list = this.parameterEntryUtility.getMatching(fileEntry, false, this.codeGenerator.getFilter());
        
        if (list != null && !list.isEmpty()) {
            String classSimpleName = GeneratorUtility.getImplementationSimpleName(fileEntry);
            // The cast is written only when there are fields to compare, so a class with no fields
            // has no unused local variable.
            out.println(DOUBLE_INDENT + classSimpleName + " other = (" + classSimpleName + ") obj;");
            for (ParameterEntry p : list) {
                out.println(generateEqualCodeForParameter(p));
            }
        }
        
        out.println(DOUBLE_INDENT + "return true;");
        out.println(DEFAULT_INDENT + "}");
        out.println("");
    }
    
    private String generateEqualCodeForParameter(ParameterEntry p) {
        String type = convertType(p.getType());
        String name = p.getName();
        String other = "other." + p.getName();
        String result = "";

        // Arrays compare by content with Arrays.equals. Unboxed primitives and solutionId are
        // compared by value. Objects use the null-safe block at the end, where two nulls count as
        // equal.
        if (JavaCodeUtility.isAnArray(p.getMultiplicity())) {
            result += DOUBLE_INDENT + "if (!java.util.Arrays.equals(" + name + ", " + other + "))\n";
            result += TRIPLE_INDENT + "return false;";
            return result;
        } else if (name.equalsIgnoreCase("solutionId") || (JavaCodeUtility.isPrimitive(type)
                   && !JavaCodeUtility.isType(type, String.class) 
                   && !this.codeGenerator.dataModel.getRelease().getBoxPrimitives()
                   && !fileEntry.getBoxPrimitives())) {

            if (JavaCodeUtility.isType(type, Double.class)) {
                // Double and float compare their bit patterns, as the wrapper classes do, so NaN
                // equals NaN while 0.0 and -0.0 differ.
                result += DOUBLE_INDENT + "if (java.lang.Double.doubleToLongBits(" + name + ") != "
                                        + "java.lang.Double.doubleToLongBits(" + other + "))\n";
            } else

            if (JavaCodeUtility.isType(type, Float.class)) {
                result += DOUBLE_INDENT + "if (java.lang.Float.floatToIntBits(" + name + ") != "
                        + "java.lang.Float.floatToIntBits(" + other + "))\n";
            } else {
                result += DOUBLE_INDENT + "if (" + name + " != " + other + ")\n";
            }
            result += TRIPLE_INDENT + "return false;";
            return result;
        } else {
            result += DOUBLE_INDENT + "if (" + name + " == null) {\n";
            result += TRIPLE_INDENT + "if (" + other + " != null)\n";
            result += TRIPLE_INDENT + DEFAULT_INDENT + "return false;\n";
            result += DOUBLE_INDENT + "} else if (!" + name + ".equals(" + other + "))\n";
            result += TRIPLE_INDENT + "return false;";
            return result;
        }
    }
}
