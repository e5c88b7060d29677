/*
 * Writes the source of a Java interface for a file entry, extending the parent file's interface
 * or, at the root, GaiaRoot. writeSourceCode emits the header, package, imports and class Javadoc,
 * then delegates member output to the inherited writeMethods. The populate hooks fill in Javadoc
 * and, when the release enables annotations, field annotations for getters and setters.
 * writeAnnotationImports and getFieldAnnotations use the same canShowIvoaParams test, so the Ucd
 * and Utype imports are written exactly when those annotations can appear.
 */
package gaia.cu1.maindb.dictionary.generators.code;

import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

/**
 * Generates Java interfaces.
 */

public class JavaInterfaceClassGenerator extends JavaClassGenerator {

	/**
	 * Constructor.
	 * @param fileEntry The top level file entry describing the source code to be generated.
	 * @param codeGenerator The code generator used to generate the source code.
	 */
	public JavaInterfaceClassGenerator(FileEntry fileEntry, DmSrcCodeGeneratorJavaImpl codeGenerator) {
		super(fileEntry, codeGenerator);
	}

	@Override
	protected String getClassName() {
		return GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);
	}

	@Override
	protected void writeSourceCode() throws GaiaException {
		writeStandardHeader();
		out.println("package " + GeneratorUtility.getInterfacePackageName(fileEntry) + ";");
		out.println();
		FileEntry parentFile = getParentFile();
		// GaiaRoot is imported only at the root of the hierarchy, because only then does the
		// declaration extend it directly.
		if (parentFile == null){
			out.println(getImport(GaiaRoot.class));
		}
		writeAnnotationImports();
		out.println();
		String javadoc = "";
		if (!StringUtils.isBlank(fileEntry.getDescription())) {
			String htmlDescription = JavaCodeUtility.convertLatex2Html(fileEntry.getDescription());
			javadoc = WordUtils.wrap(htmlDescription, 77);
		}
		ElementDefinition classDefinition = initialiseClassDefinition(javadoc);
		String simpleClassName = GeneratorUtility.getInterfaceSimpleName(fileEntry);
		classDefinition.declaration = "public interface " + simpleClassName;
		if (parentFile != null) {
			String parentQualifiedName = GeneratorUtility.getInterfaceQualifiedClassName(parentFile);
			classDefinition.declaration += " extends " + parentQualifiedName;
		} else {
			classDefinition.declaration += " extends GaiaRoot";
		}
		writeClassStart(classDefinition);
		// Passing true selects the interface variant of the inherited helper, as the overridden
		// declaration and extra-method hooks below also do.
		writeDmVersionClassReference(true);
		writeMethods();
		out.println("}");
	}

	@Override
	protected void populateGetterDefinition(ElementDefinition getter, ParameterEntry pEntry) throws GaiaException {
		StringBuilder javaDoc = new StringBuilder();
		// The getter Javadoc starts with a fixed sentence naming the parameter, then adds the
		// detailed description as a separate paragraph when present, and ends with @return.
		javaDoc.append("Get the value of ").append(pEntry.getName()).append(".");
		String detailedDescription = pEntry.getDetailedDescription();
		if (!StringUtils.isBlank(detailedDescription)) {
			javaDoc.append("\n<p/>\n");
			String htmlDescription = JavaCodeUtility.convertLatex2Html(detailedDescription);
			String wrapped = WordUtils.wrap(htmlDescription, 80 - DEFAULT_INDENT.length() - 3);
			javaDoc.append(wrapped);
		}
		javaDoc.append("\n\n");
		// The @return line combines the display type, the short description and, when units are
		// set, the unit text mapped through codeGenerator.getUnit. For example, if getUnit maps a
		// unit to "mas", the line ends with " (mas)".
		javaDoc.append("@return ").append(getDisplayType(pEntry)).append(" ").append(pEntry.getDescription());
		if (!StringUtils.isBlank(pEntry.getUnits())) {
			javaDoc.append(" (").append(codeGenerator.getUnit(pEntry.getUnits().trim())).append(")");
		}
		// The deprecated tag is written even when no deprecation text exists, and then it has an
		// empty reason.
		if (pEntry.getDeprecated()){
			javaDoc.append("\n");
			javaDoc.append("@deprecated " + (pEntry.getDeprecatedText() != null ? pEntry.getDeprecatedText() : ""));
		}
		// Annotations go only on the getter, and only when the data model release enables them;
		// the setter never receives any.
		if (codeGenerator.dataModel.getRelease().getUseAnnotations()) {
			for (String annotation : getFieldAnnotations(pEntry, fileEntry)){
				getter.annotations.add(annotation);
			}
		}
		getter.javadoc = javaDoc.toString();
	}

	@Override
	protected void populateSetterDefinition(ElementDefinition setter, ParameterEntry pEntry) {
		StringBuilder javaDoc = new StringBuilder();
		// The setter Javadoc uses the parameter name both in its sentence and as the @param name,
		// followed by the short description and optional units.
		javaDoc.append(String.format("Set the value of %s.\n\n", pEntry.getName()));
		javaDoc.append(String.format("@param %s %s", pEntry.getName(), pEntry.getDescription()));
		if (!StringUtils.isBlank(pEntry.getUnits())){
			javaDoc.append("(").append(codeGenerator.getUnit(pEntry.getUnits().trim())).append(")");
		}
		if (pEntry.getDeprecated()){
			javaDoc.append("\n");
			javaDoc.append("@deprecated " + (pEntry.getDeprecatedText() != null ? pEntry.getDeprecatedText() : ""));
		}
		setter.javadoc = javaDoc.toString();
	}

	@Override
	protected void populateMaxValuesGetter(ElementDefinition paramMinValuesGetter) {
		// The text describes a map from parameter names to the maximum values, even though the
		// parameter is named paramMinValuesGetter.
		paramMinValuesGetter.javadoc = "@return a HashMap of parameter names versus the maximum values defined in the Dictionary Tool";
	}

	@Override
	protected void populateMinValuesGetter(ElementDefinition paramMinValuesGetter) {
		paramMinValuesGetter.javadoc = "@return a HashMap of parameter names versus the minimum values defined in the Dictionary Tool";
	}

	@Override
	protected void populateOutOfRangeGetter(ElementDefinition outOfRangeGetter) {
		outOfRangeGetter.javadoc = "@return a HashMap of parameter names versus values which lie outside the allowed minimum and maximum values.";
	}

	@Override
	protected void populateRandomPopulatorMethod(ElementDefinition randomPopulatorMethod) {
		randomPopulatorMethod.javadoc = "Populates this instance with random data.";
	}	
	
	@Override
	protected void writeExtraMethods() throws GaiaException {
		// Delegates with true, the same flag used for the getter and setter declarations, so that
		// the base class emits the interface form of these members.
		writeExtraMethods(true);
	}

	@Override
	protected String generateGetterMethodDeclaration(ParameterEntry pEntry) {
		return generateGetterMethodDeclaration(pEntry, true);
	}

	@Override
	protected String generateSetterMethodDeclaration(ParameterEntry pEntry) {
		return generateSetterMethodDeclaration(pEntry, true);
	}

	protected void writeAnnotationImports() throws GaiaException {
		// These imports must match the annotations getFieldAnnotations can produce; if one is
		// missing, an annotated getter would reference an unimported type.
		if (codeGenerator.dataModel.getRelease().getUseAnnotations()) {
			String baseAnnotationPackage = "gaia.cu1.tools.dm";
			if (fileEntry.canShowIvoaParams()) {
				/* IVOA-related params */
				out.println("import gaia.cu1.tools.dm.Ucd;");
				out.println("import gaia.cu1.tools.dm.Utype;");
			}
			/* General, non-IVOA convention params */
			out.println("import gaia.cu1.tools.dm.DefaultValue;");
			out.println("import gaia.cu1.tools.dm.Min;");
			out.println("import gaia.cu1.tools.dm.Max;");
			out.println("import gaia.cu1.tools.dm.Units;");
		}
	}

	/**
	 * Create an array list of field annotations for the given parameter entry.
	 * 
	 * @param entry
	 *            A ParameterEntry.
	 * @param fentry
	 *            The parent file entry.
	 * @return An ArrayList with the annotations. These will be empty if the parameter is not annotated in the Dictionary Tool.
	 */
	protected ArrayList<String> getFieldAnnotations(ParameterEntry entry, FileEntry fentry) {
		// Both arguments are required; a null argument throws NullPointerException before any
		// annotation is built.
		Objects.requireNonNull(fentry);
		Objects.requireNonNull(entry);
		ArrayList<String> result = new ArrayList<String>();
		// Ucd and Utype are added only for file entries that can show IVOA parameters, mirroring
		// the conditional imports in writeAnnotationImports.
		if (fentry.canShowIvoaParams()) {
			if (!StringUtils.isBlank(entry.getUcd1p())) {
				result.add("@Ucd(\"" + entry.getUcd1p().trim() + "\")");
			}
			if (!StringUtils.isBlank(entry.getUtype())) {
				result.add("@Utype(\"" + entry.getUtype().trim() + "\")");
			}
		}
		// Each value is trimmed and quoted as a string literal, and blank values are skipped. For
		// example, a default of " 5 " yields @DefaultValue("5"). The result order is Ucd, Utype,
		// DefaultValue, Units, Min, Max.
		if (!StringUtils.isBlank(entry.getDefaultValue())) {
			result.add("@DefaultValue(\"" + entry.getDefaultValue().trim() + "\")");
		}
		if (!StringUtils.isBlank(entry.getUnits())) {
			// Units pass through codeGenerator.getUnit, as in the getter Javadoc, so the
			// annotation and the documentation show the same unit text.
			result.add("@Units(\"" + codeGenerator.getUnit(entry.getUnits().trim()) + "\")");
		}
		if (!StringUtils.isBlank(entry.getMinValue())) {
			result.add("@Min(\"" + entry.getMinValue().trim() + "\")");
		}
		if (!StringUtils.isBlank(entry.getMaxValue())) {
			result.add("@Max(\"" + entry.getMaxValue().trim() + "\")");
		}
		return result;
	}
}
