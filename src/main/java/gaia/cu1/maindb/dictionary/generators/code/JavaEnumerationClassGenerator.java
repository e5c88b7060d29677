/*
 * Writes the source of a Java enum for a file entry whose parameters become its constants.
 * writeSourceCode emits the header, the package line and a class Javadoc built from the LaTeX
 * description converted to HTML, then declares the enum, adding an implements clause when a parent
 * file exists. Each non-null parameter is printed as one constant with its own Javadoc. The
 * getter, setter and populate hooks inherited from JavaClassGenerator do nothing here or return
 * null, so the enum gets no accessor or helper methods.
 */
package gaia.cu1.maindb.dictionary.generators.code;

import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

/**
 * Generates Java enumeration classes.
 */
public class JavaEnumerationClassGenerator extends JavaClassGenerator {

	/**
	 * Constructor.
	 * @param fileEntry The top level file entry describing the enumeration interface.
	 * @param codeGenerator The code generator used to generate the source code.
	 */
	public JavaEnumerationClassGenerator(FileEntry fileEntry, DmSrcCodeGeneratorJavaImpl codeGenerator) {
		super(fileEntry, codeGenerator);
	}

	@Override
	protected String getClassName() {
		// The enum shares the interface naming scheme, so its qualified name comes from the
		// interface helper rather than a class-specific one.
		return GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);
	}

	@Override
	protected void writeSourceCode() throws GaiaException {
		writeStandardHeader();
		out.println("package " + GeneratorUtility.getInterfacePackageName(fileEntry) + ";");
		out.println();
		FileEntry parentFile = getParentFile();
		String javadoc = "";
		if (!StringUtils.isBlank(fileEntry.getDescription())) {
			String htmlDescription = JavaCodeUtility.convertLatex2Html(fileEntry.getDescription());
			// Wrapping at 77 columns leaves room for the Javadoc line prefix in an 80-column file.
			javadoc = WordUtils.wrap(htmlDescription, 77);
		}
		ElementDefinition classDefinition = initialiseClassDefinition(javadoc);
		String simpleClassName = GeneratorUtility.getInterfaceSimpleName(fileEntry);
		classDefinition.declaration = "public enum " + simpleClassName;
		// Without a parent file the enum implements nothing; with one, it implements the parent's
		// interface type.
		if (parentFile != null) {
			String parentQualifiedName = GeneratorUtility.getInterfaceQualifiedClassName(parentFile);
			classDefinition.declaration += " implements " + parentQualifiedName;
		}
		writeClassStart(classDefinition);
		ArrayList<ParameterEntry> pEntryArray = fileEntry.getParameterList();
		if (pEntryArray != null) {
			for (int i = 0; i < pEntryArray.size(); i++) {
				ParameterEntry pEntry = pEntryArray.get(i);
				if (pEntry != null) {
					String enumConstantJavadoc = "";
					if (!StringUtils.isBlank(pEntry.getDescription())) {
						enumConstantJavadoc += pEntry.getDescription().trim();
					}
					// The detailed description is appended only when it is non-blank and differs
					// from the short description, so identical text is not printed twice;
					// StringUtils.equals also treats two nulls as equal.
					if (!StringUtils.isBlank(pEntry.getDetailedDescription())
							&& !StringUtils.equals(pEntry.getDescription(), pEntry.getDetailedDescription())) {
						enumConstantJavadoc += "\n<p/>\n";
						String htmlDescription = JavaCodeUtility.convertLatex2Html(pEntry.getDetailedDescription());
						// The wrap width is 80 minus the indent minus three more columns; with a
						// four-character indent, for example, the text wraps at 73.
						String wrapped = WordUtils.wrap(htmlDescription, 80 - DEFAULT_INDENT.length() - 3);
						enumConstantJavadoc += wrapped;
					}
					out.println(JavaCodeUtility.makeJavadoc(DEFAULT_INDENT, enumConstantJavadoc));
					String name = pEntry.getName();
					out.print(DEFAULT_INDENT + name);
					// Every constant except the one at the last index ends with a comma. The enum
					// has no members after its constants, so no semicolon is written.
					if (i < pEntryArray.size() - 1) {
						out.println(",");
					} else {
						out.println("");
					}
					out.println();
				}
			}		
		}
		out.println("}");
	}

	@Override
	protected String generateGetterMethodDeclaration(ParameterEntry pEntry) {
		return null;
	}

	@Override
	protected String generateSetterMethodDeclaration(ParameterEntry pEntry) {
		return null;
	}

	@Override
	protected void writeExtraMethods() throws GaiaException {
	}

	@Override
	protected void populateGetterDefinition(ElementDefinition getter, ParameterEntry pEntry) throws GaiaException {
	}

	@Override
	protected void populateSetterDefinition(ElementDefinition setter, ParameterEntry pEntry) throws GaiaException {
	}

	@Override
	protected void populateMaxValuesGetter(ElementDefinition paramMinValuesGetter) throws GaiaException {
	}

	@Override
	protected void populateMinValuesGetter(ElementDefinition paramMinValuesGetter) throws GaiaException {
	}

	@Override
	protected void populateOutOfRangeGetter(ElementDefinition outOfRangeGetter) throws GaiaException {
	}

	@Override
	protected void populateRandomPopulatorMethod(ElementDefinition randomPopulatorMethod) throws GaiaException {
	}
	
}
