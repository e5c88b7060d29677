/*
 * Turns a data model into a compiled, packaged jar. getJars runs these steps in order: it cleans
 * the build folders, generates Java sources from filtered file entries, and compiles them against
 * GaiaParameters and GaiaTools jars fetched through Ivy. It then writes properties files, and for
 * some subsets a documentation export, into conf, writes a manifest, jars the classes, sources and
 * conf files into dist, and can finish by running a configured post-process script. The steps
 * share state through the folder fields under the build directory and the propertyFiles list,
 * which each run resets and which buildJarFiles reads last. getNoPropertiesJars stops after
 * compilation and returns the classes folder.
 */
package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.maindb.dictionary.client.reports.DocumentationExport;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.JarDataModelMetaInformation;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.generators.code.DmSrcCodeGeneratorJavaImpl;
import gaia.cu1.maindb.dictionary.generators.code.PropertyGenerator;
import gaia.cu1.maindb.dictionary.server.ExecuteCmd;
import gaia.cu1.maindb.dictionary.server.ivy.IvyModule;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.maindb.dictionary.util.GeneralUtils;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.lang.StringUtils;
import org.apache.ivy.core.report.ArtifactDownloadReport;
import org.apache.tools.ant.types.FileSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes the xml data model and generates the java source code
 * and builds it into a jar file.
 */
public class JarFileBuilder {
	
	private static final Logger logger = LoggerFactory.getLogger(JarFileBuilder.class);
	
	/**
	 * Supplied by the caller and used for the two external actions, compiling in compileSourceCode
	 * and jarring in buildJarFiles.
	 */
	private final Builder builder;
	/**
	 * Root of every output; src, classes, conf, temp and dist all sit below it, and the
	 * conf-relative paths kept in propertyFiles are resolved against it when jarring.
	 */
	private final File buildDir;
		
	private File srcFolder;
	private File classFolder;
	private File distFolder;
	/**
	 * Kept under temp, so it must be written after cleanFolders has recreated that folder, and
	 * before buildJarFiles reads it.
	 */
	private File manifestFile;
	
	/** Property files */
	private ArrayList<String> propertyFiles;
	/**
	 * May be null; notifyMessage checks it before each status update.
	 */
	private final BuildListener listener;
	
	
	/**
	 * Constructor
	 * 
	 * @param in_builder
	 * @param in_buildDir should be an absolute path
	 */
	public JarFileBuilder(Builder in_builder, File in_buildDir, BuildListener buildListener) {
		builder = in_builder;
		buildDir = in_buildDir;
		
		// Only derives the paths; nothing is created on disk until cleanFolders runs.
		srcFolder = new File(buildDir, "src");
		classFolder = new File(buildDir, "classes");
		distFolder = new File(buildDir, "dist");
		manifestFile = new File(buildDir, "temp" + File.separator + "MANIFEST.MF");
		listener = buildListener;
	}
	
	/**
	 * Generates the jars for the given folder.
	 * 
	 * @param dataModel
	 * @param subsetFolder eg. MDB/DPC
	 * @param userName used to identify this user
	 * @param customIvyRevision 
	 * @param separateSources 
	 * @param filter
	 * @return
	 * @throws GaiaException
	 */
	public DataModelJars getJars(DataModel dataModel, String subsetFolder, String userName, String customIvyRevision, boolean separateSources, DataModelFilter filter, String tokenForConfFilenames) throws GaiaException {
		// Both arguments are checked before cleanFolders, so a bad call fails without wiping the
		// output of an earlier build.
		if (subsetFolder == null) {
			throw new NullPointerException("Must specify subset folder - cannot be null");
		}
		if (filter == null) {
			throw new NullPointerException("Must specify filter - cannot be null");
		}
		
		// Carries the revision and user information that source generation, properties generation
		// and the manifest all read.
		JarDataModelMetaInformation meta = new JarDataModelMetaInformation(dataModel, subsetFolder, userName);
		meta.setUserSpecifiedIvyRevision(customIvyRevision);
		logger.debug("Builder using build folder: {}", buildDir);
		
		notifyMessage("Cleaning output folders...");
		// The same build folder is reused across calls, so leftovers from an earlier build are
		// removed before anything is generated.
		cleanFolders();
		
		// Reset on every run so conf files recorded by a previous call are not jarred again; it
		// must be empty before the properties and documentation steps add their paths.
		propertyFiles = new ArrayList<String>();
		
		notifyMessage("Generating source code...");
		generateSourceCode(dataModel, subsetFolder, meta, filter);
		
		notifyMessage("Compiling classes...");
		// Compilation covers the whole src folder, so it must follow generation, including the
		// version class.
		compileSourceCode(dataModel);
		
		notifyMessage("Generating properties...");
		generateProperties(dataModel, meta, subsetFolder, filter, tokenForConfFilenames);
		
		// An exact match, while generateSourceCode tests only the "MDB" prefix. A subset such as
		// "MDB/DPC" therefore gets MDB sources but no dictionary mapping or consumer files.
		if ("MDB".equals(subsetFolder)) {
			notifyMessage("Generating MDB Dictionary Tool name mappings...");
			generateMdbMappingProperties(dataModel, meta, filter);
			
			// Only the first MDB file entry is checked for producer information to decide whether
			// the consumer file is written.
			if (dataModel.getMdbFiles().first().getProducerInformation() != null) {
				// only generate this if producer info exists
			
				notifyMessage("Generating MDB Consumer information...");
				generateMdbConsumerProperties(dataModel, meta, filter);
			} 
		}
		
		if (ReleaseUtil.hasXmlDocumentationExport(subsetFolder)) {
		    notifyMessage("Generating documentation export...");
		    // The export file is also recorded in propertyFiles, so it ends up in the jar next to
		    // the properties files.
		    generateDocumentationExport(dataModel, subsetFolder, filter, tokenForConfFilenames);
		}
		
		notifyMessage("Generating manifest...");
		// Comes after the properties steps because the manifest names the mapping file that
		// generateProperties wrote.
		generateManifest(meta, subsetFolder, tokenForConfFilenames);
		
		notifyMessage("Building jar file(s)...");
		DataModelJars jars = buildJarFiles(subsetFolder, separateSources);
		
		notifyMessage("Jar file(s) created.");
		
		// post process if available.
		String postProcessScript = Configuration.getJarPostProcessScript();
		// Post-processing is optional and runs only when the configuration yields a script path.
		if (postProcessScript != null) {
			notifyMessage("Processing jar file(s)...");
			postProcessJars(postProcessScript, jars);
		}
		
		return jars;
	}
	
	public DataModelJars getJars(DataModel dataModel, String subsetFolder, String userName, String customIvyRevision, boolean separateSources, DataModelFilter filter) throws GaiaException {
	    // Passes a null token, leaving the conf file naming to GeneratorUtility with no token.
	    return getJars(dataModel, subsetFolder, userName, customIvyRevision, separateSources, filter, null);
	}
	
	/**
	 * Despite its name it builds no jar: it returns the compiled classes folder, while conf, temp
	 * and dist are left empty after cleaning.
	 */
	public File getNoPropertiesJars(DataModel dataModel, String subsetFolder, String userName, String customIvyRevision, DataModelFilter filter) throws GaiaException {
		if (subsetFolder == null) {
			throw new NullPointerException("Must specify subset folder - cannot be null");
		}
		if (filter == null) {
			throw new NullPointerException("Must specify filter - cannot be null");
		}
		
		JarDataModelMetaInformation meta = new JarDataModelMetaInformation(dataModel, subsetFolder, userName);
		meta.setUserSpecifiedIvyRevision(customIvyRevision);
		logger.debug("Builder using build folder: {}", buildDir);
		
		notifyMessage("Cleaning output folders...");
		cleanFolders();
		
		propertyFiles = new ArrayList<String>();
		
		notifyMessage("Generating source code...");
		generateSourceCode(dataModel, subsetFolder, meta, filter);
		
		notifyMessage("Compiling classes...");
		compileSourceCode(dataModel);
		
		return classFolder;
	}
	
	
	/**
	 * Every progress message is logged at debug level and is also forwarded to the listener when
	 * one was given.
	 */
	private void notifyMessage(String msg) {
		logger.debug(msg);
		if (listener != null) {
			listener.buildStatusUpdate(msg);
		}
	}
	
	
	/**
	 * Cleans out the build folder ready for the jar generation
	 * @throws GaiaException
	 */
	public void cleanFolders() throws GaiaException {
		try {
			// If one folder fails, the folders before it are already cleaned; the IOException is
			// wrapped in a GaiaException.
			GeneralUtils.cleanAndCreateFolder(srcFolder);
			GeneralUtils.cleanAndCreateFolder(classFolder);
			GeneralUtils.cleanAndCreateFolder(new File(buildDir, "conf"));
			GeneralUtils.cleanAndCreateFolder(new File(buildDir, "temp"));
			GeneralUtils.cleanAndCreateFolder(distFolder);
		} catch (IOException e) {
			throw new GaiaException("Failed to clean build folders", e);
		}
	}
	
	/**
	 * Generates java source code for the selected filter
	 * @param dataModel
	 * @param subsetFolder
	 * @param meta
	 * @throws GaiaException 
	 */
	private void generateSourceCode(DataModel dataModel, String subsetFolder, JarDataModelMetaInformation meta, DataModelFilter filter) throws GaiaException {
		// generate the source
		DmSrcCodeGeneratorJavaImpl codeGenerator = new DmSrcCodeGeneratorJavaImpl(meta, dataModel);
		// The filter must be set before generateDmFiles so that excluded content is not written.
		codeGenerator.setFilter(filter);
		codeGenerator.setDestination(srcFolder.getAbsolutePath());

		final Iterable<FileEntry> iterable;
		// Subsets starting with "MDB" generate only the MDB files; any other subset generates
		// every file of the model, and buildJarFiles later drops the MDB package folder from DPC
		// jars.
		if (StringUtils.startsWith(subsetFolder, "MDB")) {
			iterable = dataModel.getMdbFiles();
		} else {
			// use all files for any other type of release
			iterable = dataModel.allFiles();
		}
		for (FileEntry file : iterable) {
			codeGenerator.generateDmFiles(file);
		}
		
		// Written once, after all data model files, so it lands in the same source tree that is
		// compiled next.
		codeGenerator.generateVersionClass();
	}
	
	private void compileSourceCode(DataModel dataModel) throws GaiaException {
		Release release = dataModel.getRelease();
		
		// first lets get the correct dependencies
		ArrayList<File> downloadedDependencies = getIvyDependencies(dataModel);
		
		// get any compiler opts specified
		ArrayList<String> compilerOptions = null;
		// Options are added only when the release names a target JVM version. For example, "1.8"
		// gives -target 1.8 -source 1.8; otherwise null options are passed to the builder.
		if (!org.apache.commons.lang3.StringUtils.isBlank(release.getTargetJvmVersion())) {
			compilerOptions = new ArrayList<String>();
			compilerOptions.add("-target");
			compilerOptions.add(release.getTargetJvmVersion());
			compilerOptions.add("-source");
			compilerOptions.add(release.getTargetJvmVersion());
		}
		
		// now compile
		builder.compileFiles(srcFolder, classFolder, downloadedDependencies, compilerOptions);
	}
	
	/**
	 * Both release versions are checked before Ivy is set up, so a release missing either field
	 * fails before any resolution is tried. The returned list holds GaiaParameters first, then
	 * GaiaTools.
	 */
	public ArrayList<File> getIvyDependencies(DataModel dataModel) throws GaiaException {
		Release release = dataModel.getRelease();

		
		// add GaiaParameters and GaiaTools to class path for classes
		String gpdbVersion = release.getGpdbVersion();
		if (StringUtils.isBlank(gpdbVersion)){
			throw new GaiaException("The release " + release + " does not have the GPDB version field set.");
		}
		String gtVersion = release.getGaiaToolsVersion();
		if (StringUtils.isBlank(gtVersion)){
			throw new GaiaException("The release " + release + " does not have the GaiaTools version field set.");
		}
		
		File ivySettings = Configuration.getIvySettings();
		File ivyProps = Configuration.getIvyPropertiesFile();
		IvyModule ivyModule = new IvyModule();
		// Ivy is configured from the settings and properties files named by Configuration.
		ivyModule.intialise(ivySettings, ivyProps);
		
		ArrayList<File> downloadedDependencies = new ArrayList<>();
		
		ArtifactDownloadReport gpdbDownloadReport = ivyModule.getArtifact("gaia.cu1.gaiaparameters", "GaiaParameters", gpdbVersion);
		// A null local file means Ivy could not supply the artifact; its download details go into
		// the exception message.
		if (gpdbDownloadReport.getLocalFile() == null){
			throw new GaiaException("Failed to access GaiaParameters version " + gpdbVersion + " using Ivy: " + gpdbDownloadReport.getDownloadDetails());
		}
		logger.info("Compiling jar with GaiaParameters {}: {}", gpdbVersion, gpdbDownloadReport.getLocalFile());
		
		downloadedDependencies.add(gpdbDownloadReport.getLocalFile());
		
		ArtifactDownloadReport gtDownloadReport = ivyModule.getArtifact("gaia.cu1.tools", "GaiaTools", gtVersion);
		if (gtDownloadReport.getLocalFile() == null){
			throw new GaiaException("Failed to access GaiaTools version " + gtVersion + " using Ivy: " + gtDownloadReport.getDownloadDetails());
		}
		logger.info("Compiling jar with GaiaTools {}: {}", gtVersion, gtDownloadReport.getLocalFile());
		
		downloadedDependencies.add(gtDownloadReport.getLocalFile());
		return downloadedDependencies;
	}
	
	private void generateDocumentationExport(DataModel dataModel, String subsetFolder, DataModelFilter filter, String tokenForConfFilenames) throws GaiaException {
	    String docFileName = GeneratorUtility.getDocumentationExportFileName(subsetFolder, tokenForConfFilenames);
        
        // Kept relative to buildDir so that, once it is recorded in propertyFiles, the jar stores
        // it as conf/<name>.
        String xmlFilePath = "conf" + File.separator + docFileName;
        propertyFiles.add(xmlFilePath);
        File xmlFile = new File(buildDir, xmlFilePath);
        
        
        DocumentationExport docExport = new DocumentationExport();
        docExport.generateReport(dataModel, filter, xmlFile, subsetFolder);
	}
	
	/**
	 * Generates the table mapping properties file
	 * @param dataModel
	 * @param meta
	 * @param subsetFolder 
	 * @param filter
	 * @throws GaiaException
	 */
	private void generateProperties(DataModel dataModel, JarDataModelMetaInformation meta, String subsetFolder, DataModelFilter filter, String tokenForConfFilenames) throws GaiaException {
		// The name depends on the subset folder and the optional token; generateManifest derives
		// the same name for Dm-Mapping-File.
		String propFileName = GeneratorUtility.getPropertyFileName(subsetFolder, tokenForConfFilenames);
		
		generatePropertiesFile(dataModel, subsetFolder, meta, propFileName, PropertyGenerator.PropertyFileType.TableMapping, filter);
	}

	/**
	 * Generates the data model name mappings for the dictionary tool
	 * @param dataModel
	 * @param meta
	 * @param filter
	 * @throws GaiaException
	 */
	private void generateMdbMappingProperties(DataModel dataModel, JarDataModelMetaInformation meta, DataModelFilter filter) throws GaiaException {
		String propFileName = "mdb-dict-mapping.properties";
		
		// Passes "MDB" as the subpath, so only files under the MDB path feed the dictionary name
		// mappings.
		generatePropertiesFile(dataModel, "MDB", meta, "mdb-dict-mapping.properties", PropertyGenerator.PropertyFileType.DictionaryNames, filter);
	}
	
	/**
	 * Generates the data model consumer mappings for the dictionary tool
	 * @param dataModel
	 * @param meta
	 * @param filter
	 * @throws GaiaException
	 */
	private void generateMdbConsumerProperties(DataModel dataModel, JarDataModelMetaInformation meta, DataModelFilter filter) throws GaiaException {
		String propFileName = "mdb-consumers.properties";
		
		// Like the name mappings, it reads only files under the MDB path.
		generatePropertiesFile(dataModel, "MDB", meta, "mdb-consumers.properties", PropertyGenerator.PropertyFileType.Consumers, filter);
	}
	
	/**
	 * Writes a properties file of the given type into the conf folder
	 * @param dataModel
	 * @param subpath limits the files it checks to those contained in this path
	 * @param meta
	 * @param propFileName
	 * @param fileType
	 * @param filter
	 * @throws GaiaException
	 */
	private void generatePropertiesFile(DataModel dataModel, String subpath, JarDataModelMetaInformation meta, String propFileName, PropertyGenerator.PropertyFileType fileType, DataModelFilter filter) throws GaiaException {
		// The relative path is recorded before the file is written, and buildJarFiles resolves it
		// against buildDir.
		String propertyFilePath = "conf" + File.separator + propFileName;
		propertyFiles.add(propertyFilePath);
		File propertyFile = new File(buildDir, propertyFilePath);
		// The parent is normally conf, which cleanFolders created; mkdirs is harmless when it
		// already exists.
		propertyFile.getParentFile().mkdirs();
		
		final PrintWriter out;
		try {
			// Opening a PrintWriter on a File truncates any existing file; a FileNotFoundException
			// here means the file could not be created.
			out = new PrintWriter(propertyFile);
		} catch (FileNotFoundException e1) {
			throw new GaiaException("Failed to open file " + propertyFile.getAbsolutePath() + " for writing", e1);
		}
		// The finally block closes the writer even when property generation throws, so the file
		// handle is not left open.
		try {
			final PropertyGenerator propGenerator = new PropertyGenerator(dataModel, out);
			propGenerator.setFilter(filter);
			
			// For the table mapping this is the subset folder; for the two MDB files it is "MDB".
			final ArrayList<FileEntry> filesForProps = dataModel.getFilesInPath(subpath);
			
			propGenerator.generateProperties(fileType, filesForProps, meta);
		} finally {
			out.close();
		}
	}
	
	/**
	 * Generates the manifest file
	 * @param meta
	 * @param subsetFolder 
	 * @param tokenForConfFilenames 
	 * @throws GaiaDataAccessException
	 */
	private void generateManifest(JarDataModelMetaInformation meta, String subsetFolder, String tokenForConfFilenames) throws GaiaDataAccessException {
		// Ensures the temp folder exists even if this runs without a fresh cleanFolders.
		manifestFile.getParentFile().mkdirs();
		Manifest manifest = new Manifest();
		
		String author = "Gaia DPAC";
		String description = "Gaia Data Model Library";
		
		java.util.jar.Attributes attrs = manifest.getMainAttributes();
		// Manifest.write expects Manifest-Version to be set in the main attributes before it is
		// called.
		attrs.putValue(Attributes.Name.MANIFEST_VERSION.toString(), "1.0");
		
		attrs.putValue("Specification-Title", description);
		// The Ivy revision serves as the specification version, the implementation version and the
		// DataModel-Name below.
		attrs.putValue("Specification-Version", meta.getIvyRevision());
		attrs.putValue("Specification-Vendor", author);
		attrs.putValue("Implementation-Title", description);
		attrs.putValue("Implementation-Version", meta.getIvyRevision());
		attrs.putValue("Implementation-Vendor", author);
		attrs.putValue("Built-By", meta.getUserName());
		attrs.putValue("Author", author);
		
		attrs.putValue("productId", "180");
		
		// store the data model revision
		attrs.putValue("Dm-Revision", String.valueOf(meta.getDmRevision()));

		// Builds that are not MDB also record the revision and version of the MDB data model they
		// reference.
		if (!meta.isMdb()) {
			// add the reference mdb revision
			attrs.putValue("Reference-Mdb-Dm-Revision", String.valueOf(meta.getReferenceMdbDmRevision()));
			attrs.putValue("Reference-Mdb-Dm-Version", meta.getReferenceMdbDmVersion());
		}
		
		// add data model info
		attrs.putValue("DataModel-Name", meta.getIvyRevision());

	    String dmPackage = GeneratorUtility.getPackageName(meta.getDmPathRootForJar());
	    attrs.putValue("Dm-Package", dmPackage);
	    // Must match the path generatePropertiesFile used; both come from getPropertyFileName with
	    // the same subset folder and token.
	    String dmPropsFilePath = "conf" + File.separator + GeneratorUtility.getPropertyFileName(subsetFolder, tokenForConfFilenames);
		attrs.putValue("Dm-Mapping-File", dmPropsFilePath);
		
		attrs.putValue("Dictionary-Tool-Version", meta.getDictionaryToolVersion());
		
		// add the package name
		String subPackage = dmPackage + ".dm"; 
		// Copies the main attributes into a per-entry section named "<dmPackage>.dm", dropping
		// Manifest-Version, which belongs only to the main section.
		java.util.jar.Attributes pkgAttrs = new java.util.jar.Attributes(attrs);
		pkgAttrs.remove(java.util.jar.Attributes.Name.MANIFEST_VERSION);
		manifest.getEntries().put(subPackage, pkgAttrs);
		
		try {
		    // FileOutputStream replaces any earlier manifest at this path.
		    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(manifestFile));

	        manifest.write(bos);
	        bos.close();
        } catch (IOException e) {
            throw new GaiaDataAccessException("Failed to write manifest", e);
        }
	}
	
    private DataModelJars buildJarFiles(String subsetFolder, boolean separateSources) throws GaiaException {
		String jarFileName = GeneratorUtility.getDmJarName(subsetFolder);
		String subDir = GeneratorUtility.getPackageClassFolder(subsetFolder) + File.separator;
		        
		// DPC jar files must not contain MDB file references.
		String exclude = null;
        // Only subsets starting with "DPC" exclude the MDB package folder; for any other subset
        // exclude stays null.
        if (subsetFolder.startsWith("DPC"))
            exclude = GeneratorUtility.getPackageClassFolder("MDB") + File.separator;
		
		FileSet classSet = GeneralUtils.makeFileSet(classFolder, subDir+"**/*", exclude);
		FileSet srcSet = GeneralUtils.makeFileSet(srcFolder, subDir+"**/*", exclude);
		// Built from the relative paths collected in propertyFiles, so it holds only the conf
		// files written during this run.
		FileSet propSet = GeneralUtils.makeFileSet(buildDir, propertyFiles);
		 
		logger.debug("Subfolder path: {}, directory: {}, exclude: {}, separateSources: {}", subsetFolder, subDir, exclude, separateSources);

		DataModelJars result;
		// With separate sources, the main jar holds classes and conf files and a second jar holds
		// the sources; for example, a name "x.jar" gives "x-sources.jar". Both use the same
		// manifest.
		if (separateSources) {
            File jarFile = new File(distFolder,jarFileName);
            builder.jarFiles(jarFile, manifestFile, classSet, propSet);

            File srcJarFile = new File(distFolder, jarFileName.replace(".jar", "-sources.jar"));
            builder.jarFiles(srcJarFile, manifestFile, srcSet);
            
            result = new DataModelJars(jarFile, jarFile.getName(), srcJarFile, srcJarFile.getName());
        } else {
            File jarFile = new File(distFolder,jarFileName);
            // Classes, sources and conf files go into one jar, and the source fields of the result
            // stay null, which postProcessJars uses to pick its argument list.
            builder.jarFiles(jarFile, manifestFile, classSet, srcSet, propSet);
            
            result = new DataModelJars(jarFile, jarFile.getName(), null, null);
        }
		
		logger.debug("Generated jars: {}", result);
		
		return result;
	}
	
	/**
	 * Launches the jar post process script
	 * @param postProcessScript 
	 * @param jars
	 * @throws GaiaException
	 */
	private void postProcessJars(String postProcessScript, DataModelJars jars) throws GaiaException {
		File scriptFile = new File(postProcessScript);
		// The path is checked before anything is run, so a missing script fails with a clear
		// message.
		if (!scriptFile.isFile()) {
			throw new GaiaException("The post-process script '" + postProcessScript + "' does not exist, or is not a file.");
		}

		// run it
		final String[] scriptArgs;
		// The script gets its own path, the absolute build folder, and jar paths relative to that
		// folder, such as "dist/<jar>", plus the sources jar only when one exists.
		if (jars.srcJar == null) {
			scriptArgs = new String[] {postProcessScript, buildDir.getAbsolutePath(), distFolder.getName() + File.separator + jars.dmJar.getName()};
		} else {
			scriptArgs = new String[] {postProcessScript, buildDir.getAbsolutePath(), distFolder.getName() + File.separator + jars.dmJar.getName(), distFolder.getName() + File.separator + jars.srcJar.getName()};
		}
		try {
			logger.info("Calling script with args: {}", Arrays.toString(scriptArgs));
			
			// Any failure while running the script, of whatever type, is wrapped in a
			// GaiaException.
			final ExecuteCmd exCmd = new ExecuteCmd(Runtime.getRuntime());
			final String buildRes = exCmd.execute(scriptArgs);
			logger.info("Script result: {}", buildRes);
		} catch (Exception e) {
			throw new GaiaException("Exception launching jar builder", e);
		}
	}

	/**
	 * Result of buildJarFiles; srcJar and srcJarName are null when the sources are packed into the
	 * main jar.
	 */
	public static class DataModelJars {
		public final File dmJar;
		public final File srcJar;
		public final String dmJarName;
		public final String srcJarName;

		public DataModelJars(File dmJar, String dmJarName, File srcJar, String srcJarName) {
			super();
			this.dmJar = dmJar;
			this.srcJar = srcJar;
			this.dmJarName = dmJarName;
			this.srcJarName = srcJarName;
		}

		@Override
        public String toString() {
		    StringBuilder sb = new StringBuilder();
		    // The sources jar is appended only when it exists, which mirrors the two results
		    // buildJarFiles can return.
		    sb.append("dmJar [").append(dmJarName).append("]: ").append(dmJar.getPath());
		    if (srcJar != null) {
		        sb.append("srcJar [").append(srcJarName).append("]: ").append(srcJar.getPath());
		    }
		    
		    return sb.toString();
        }
	}
	
	/**
	 * Holds a single folder of compiled classes in a public final field.
	 */
	public static class DataModelClasses {
		public final File dmClasses;
		public DataModelClasses(File dmClasses) {
			super();
			this.dmClasses = dmClasses;
		}
	}
}
