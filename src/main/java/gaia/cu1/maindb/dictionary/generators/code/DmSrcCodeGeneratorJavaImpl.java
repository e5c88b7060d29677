/*
 * Turns data model file entries into Java source files, and writes a class holding version details
 * for the data model jar. generateDmFiles first checks each entry against the current filter, then
 * passes the entry and this object to an enumeration generator, or to an interface generator and
 * an implementation generator, which write under the destination folder. The per-stream methods
 * write one class to a caller-supplied PrintStream and do no filtering. setDestination must be
 * called before generateDmFiles or generateVersionClass, since both build their output files from
 * the destination path.
 */
package gaia.cu1.maindb.dictionary.generators.code;

import gaia.cu1.maindb.dictionary.client.gui.file.UnitManager;
import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.JarDataModelMetaInformation;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DmSrcCodeGeneratorJavaImpl implements DmSrcCodeGenerator {

    private static final Logger logger = LoggerFactory.getLogger(DmSrcCodeGeneratorJavaImpl.class);

    /**
     * Stays null until setDestination is called; both file-writing methods resolve their output
     * folder from it.
     */
    private String destination = null;

    /**
     * These three fields are package-private and final, so the generators in this package that
     * receive this object can read them, and they are fixed for the object's lifetime.
     */
    final JarDataModelMetaInformation dmMetaInfo;
    final DataModel dataModel;
    final UnitManager unitMngr;

    /**
     * Starts as the accept-all filter, so generateDmFiles writes every entry it is given until
     * setFilter installs a narrower one.
     */
    private DataModelFilter filter = AcceptAllFilter.ACCEPT_ALL_FILTER;

    /**
     * Read once, when the class loads, from a property keyed by the interface's class name plus
     * ".generateMinMaxCheck", so every instance shares the same value.
     */
    private static boolean generateMinMaxCheck = PropertyLoader
        .getPropertyAsBoolean(DmSrcCodeGenerator.class.getName() + ".generateMinMaxCheck");

    /**
     * Constructor for the class.
     */
    public DmSrcCodeGeneratorJavaImpl(JarDataModelMetaInformation meta, DataModel in_dataModel)
        throws GaiaDataAccessException {
        dmMetaInfo = meta;
        dataModel = in_dataModel;
        // One unit manager is built per generator from the data model; getUnit relies on it for
        // unit lookups.
        unitMngr = new UnitManager(in_dataModel);
    }

    public UnitManager getUnitMngr() {
        return unitMngr;
    }

    public void setFilter(DataModelFilter filter) {
        this.filter = filter;
    }

    public DataModelFilter getFilter() {
        return this.filter;
    }

    /**
     * @see gaia.cu1.maindb.dictionary.generators.code.DmSrcCodeGenerator#setDestination(java.lang.String)
     */
    @Override
    public void setDestination(final String destination) {
        this.destination = destination;
    }

    /**
     * @see gaia.cu1.maindb.dictionary.generators.code.DmSrcCodeGenerator#generateDmFiles(gaia.cu1.maindb.dictionary.dm.FileEntry)
     */
    @Override
    public void generateDmFiles(final FileEntry fileEntry) throws GaiaException {

        // The filter is checked before any file work, so a rejected entry produces no output and
        // raises no error.
        if (!this.filter.accept(fileEntry)) {
            // The fileEntry is not accepted by the filter, so don't generate anything.
            logger.debug("Skipping filtered entry: " + fileEntry.getName());
            return;
        }
        logger.debug("Generating code for: " + fileEntry.getName());

        // new File(String) throws NullPointerException for a null path, so this fails if
        // setDestination was never called.
        File sourceRoot = new File(destination);
        // An enumeration entry yields one class; any other entry yields two, with the interface
        // written before the implementation.
        if (fileEntry.getEnumeration()) {
            new JavaEnumerationClassGenerator(fileEntry, this).writeClass(sourceRoot);
        } else {
            new JavaInterfaceClassGenerator(fileEntry, this).writeClass(sourceRoot);
            new JavaImplementationClassGenerator(fileEntry, this).writeClass(sourceRoot);
        }
    }

    /**
     * @see gaia.cu1.maindb.dictionary.generators.code.DmSrcCodeGenerator#generateImplementation(gaia.cu1.maindb.dictionary.dm.FileEntry,
     *      java.io.PrintStream)
     */
    @Override
    public void generateImplementation(final FileEntry fileEntryDM, PrintStream out) throws GaiaException {
        // Unlike generateDmFiles, this ignores the filter and writes a single class to the given
        // stream.
        new JavaImplementationClassGenerator(fileEntryDM, this).writeClass(out);
    }

    /**
     * @see gaia.cu1.maindb.dictionary.generators.code.DmSrcCodeGenerator#generateInterface(gaia.cu1.maindb.dictionary.dm.FileEntry,
     *      java.io.PrintStream)
     */
    @Override
    public void generateInterface(final FileEntry fileEntryDM, PrintStream out) throws GaiaException {
        // Ignores the filter, like generateImplementation, and writes only the interface to the
        // given stream.
        new JavaInterfaceClassGenerator(fileEntryDM, this).writeClass(out);
    }

    /**
     * Generates the class code for the enumeration of the given FileEntry
     *
     * @param fileEntryDM fileEntry to generate
     * @param out         writer where the result should be written to
     * @throws GaiaException
     */
    public void generateEnumeration(final FileEntry fileEntryDM, PrintStream out) throws GaiaException {
        // Not part of the interface; it gives stream output for enumeration entries, which
        // generateDmFiles otherwise writes to files.
        new JavaEnumerationClassGenerator(fileEntryDM, this).writeClass(out);
    }

    /**
     * Should min/max code be generated?
     *
     * @return boolean boolean
     */

    public boolean generateMinMaxCode() {
        // Both conditions must hold. With the property set to true, the result is true only if the
        // model's release passes ReleaseUtil.isReleaseAfter against 7, 1, 0; with the property
        // false, the release is never checked.
        return generateMinMaxCheck && ReleaseUtil.isReleaseAfter(dataModel.getRelease(), 7, 1, 0);
    }

    /**
     * get unit
     *
     * @param unitName unit name
     * @return unit String
     */
    public String getUnit(String unitName) {
        String unit = unitName;
        // For a CU9 model the name is mapped through the unit manager to its VO form; for any
        // other model it is returned unchanged.
        if (ReleaseUtil.isCu9Model(dataModel.getRelease())) {
            unit = unitMngr.getVoUnit(unitName);
        }
        return unit;
    }

    /**
     * This method will generate the class holding details of the DPC jar. It must not be called when the dmPathRoot
     * is unknown; in that case an IllegalStateException is thrown.
     *
     * @throws GaiaException
     */

    public void generateVersionClass() throws GaiaException {

        // This check runs before any folder or file is touched, so a failure leaves nothing
        // half-written.
        if (dmMetaInfo.getDmPathRootForJar() == null) {
            throw new IllegalStateException("This method should never be called when the DmPathRoot is unknown.");
        }

        String dmVersionPackageName = GeneratorUtility.getDmVersionPackage(dmMetaInfo.getDmPathRootForJar());
        String className = GeneratorUtility.getDmVersionClassName(dmMetaInfo.getDmPathRootForJar());
        // Turns the package name into a relative path, e.g. "a.b.c" becomes "a/b/c" where the
        // separator is "/".
        String subFolder = dmVersionPackageName.replace(".", File.separator);

        try {
            // Unlike new File(String), the two-argument constructor accepts a null parent, and the
            // path is then taken as the sub-folder alone.
            File packageFolder = new File(destination, subFolder);
            if (!packageFolder.exists()) {
                // mkdirs reports failure by returning false rather than throwing, so it is turned
                // into an IOException and then wrapped below.
                if (!packageFolder.mkdirs()) {
                    throw new IOException("Failed to create package folder: " + packageFolder.getAbsolutePath());
                }
            }

            File dmVersionFile = new File(packageFolder, className + ".java");
            // FileOutputStream truncates any existing file, so each run fully replaces the version
            // class.
            PrintStream out = new PrintStream(new FileOutputStream(dmVersionFile));

            out.printf("package  %s;\n\n\n", dmVersionPackageName);

            out.println(JavaCodeUtility.formatComment("", "This class provides version information about the jar holding these data model classes."));

            out.printf("public class  %s {\n\n", className);

            out.println(JavaCodeUtility.formatComment("\t", "The name of the branch/tag in the Dictionary Tool used for this data model release."));
            out.printf("\tpublic static final String dmReleaseName = \"%s\";\n\n", dmMetaInfo.getReleaseName());

            out.println(JavaCodeUtility.formatComment("\t", "The top-level package in the data model for the classes in this data model jar file."));
            out.printf("\tpublic static final String dmPackage = \"%s\";\n\n", GeneratorUtility.getPackageName(dmMetaInfo.getDmPathRootForJar()));

            out.println(JavaCodeUtility.formatComment("\t", "The MDB Dictionary revision number for this branch/tag."));
            // The revision is printed without quotes as an int literal, so its text form must be a
            // valid Java integer or the generated class will not compile.
            out.printf("\tpublic static final int dmRevision = %s;\n\n", dmMetaInfo.getDmRevision());

            out.println(JavaCodeUtility.formatComment("\t", "The version, in Ivy format, for this data model release."));
            out.printf("\tpublic static final String VERSION = \"%s\";\n\n", dmMetaInfo.getIvyRevision());

            // The reference-MDB fields are written only when the metadata says the jar is not an
            // MDB jar, so generated classes differ in which constants they declare.
            if (!dmMetaInfo.isMdb()) {

                out.println(JavaCodeUtility.formatComment("\t", "The MDB reference release associated with this DPC release."));
                out.printf("\tpublic static final String referenceMdbDmReleaseName = \"%s\";\n\n", dmMetaInfo.getReferenceMdbDmReleaseName());

                out.println(JavaCodeUtility
                    .formatComment("\t", "The MDB Dictionary revision number for the MDB reference release associated with this DPC jar."));
                out.printf("\tpublic static final int referenceMdbDmRevision = %s;\n\n", dmMetaInfo.getReferenceMdbDmRevision());

                out.println(JavaCodeUtility
                    .formatComment("\t",
                        "The version, in ivy format, of the MDB used to generate these jar files (NB This does not imply this particular version has been published in Nexus) for the DPC part of this data model."));
                out.printf("\tpublic static final String referenceMdbDmVersion = \"%s\";\n\n", dmMetaInfo.getReferenceMdbDmVersion());

            }

            out.println(JavaCodeUtility.formatComment("\t", "The version of the MDB Dictionary Tool used to generate this Jar file."));
            out.printf("\tpublic static final String dictionaryToolVersion = \"%s\";\n\n", dmMetaInfo.getDictionaryToolVersion());

            out.println(JavaCodeUtility.formatComment("\t", "The version of GaiaTools used to compile this data model."));
            out.printf("\tpublic static final String compiledGaiaToolsVersion = \"%s\";\n\n", dmMetaInfo.getCompiledGaiaToolsVersion());

            out.println(JavaCodeUtility.formatComment("\t", "The version of the GPDB used to compile this data model."));
            out.printf("\tpublic static final String compiledGpdbVersion = \"%s\";\n\n", dmMetaInfo.getCompiledGpdbVersion());

            out.println(JavaCodeUtility.formatComment("\t", "The timestamp from System.currentTimeMillis() when this jar was generated."));
            // The trailing L makes the value a long literal, since millisecond timestamps exceed
            // the int range.
            out.printf("\tpublic static final long generatedTimestamp = %sL;\n\n", dmMetaInfo.getGeneratedDate());

            out.println(JavaCodeUtility.formatComment("\t", "A text representation of the timestamp."));
            // Date.toString renders the same timestamp in the JVM's default time zone, so the text
            // depends on the machine that generated it.
            out.printf("\tpublic static final String generatedDate = \"%s\";\n\n", new Date(dmMetaInfo.getGeneratedDate()).toString());

            out.printf("}\n");

            out.close();

        } catch (IOException e) {
            // Catches the folder-creation failure and the FileNotFoundException that
            // FileOutputStream can throw, and rethrows them as a GaiaException that keeps the
            // cause.
            throw new GaiaException("Failed to generate the version class: " + e.getMessage(), e);
        }

    }

}
