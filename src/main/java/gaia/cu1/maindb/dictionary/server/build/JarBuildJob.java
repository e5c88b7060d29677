package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFiles;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.dmimpl.StartupDataImpl;
import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncJob;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;
import gaia.cu1.maindb.dictionary.server.jobs.JobStatus;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.maindb.dictionary.util.GeneralUtils;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements AsyncJob to handle the generation of jar files
 * This class main responsibilities are:
 * <p>
 *   Generating a copy of the current release on the server
 *   Applying all client modifications to the copied release
 *   Compiling the modified model
 *   Compressing the model into jar files
 *   returning the result data to the client
 */
public class JarBuildJob extends AsyncJob implements BuildListener {

	/** Generic Logger for this class */
	private static final Logger logger = LoggerFactory.getLogger(JarBuildJob.class);

	/** Reference to the server */
	private final DictionaryServerImpl server;

	/** Container for the generated files */
	protected JarFileBuilder.DataModelJars generatedFiles;

	/** The builder created for this process */
	protected Builder builder;

	/** The request for the jar generation */
	protected final JarGenerationRequest request;

	/** user specified Ivy revision */
	protected String userSpecifiedIvyRevision;

	/**
	 * Default constructor
	 * 
	 * @param request
	 *            The jar generation request
	 * @param in_server
	 *            The server instance
	 */
	public JarBuildJob(JarGenerationRequest request,
			DictionaryServerImpl in_server) {
		super(request.getUsername());
		this.request = request;
		server = in_server;
		// Null means no user-specified Ivy revision. setUserSpecifiedIvyRevision must be called
		// before the job runs to take effect.
		userSpecifiedIvyRevision = null;
	}

	/**
	 * Sets the user specified Ivy revision
	 *
	 * @param userSpecifiedIvyRevision
	 *            the specified Ivy Revision
	 */
	public void setUserSpecifiedIvyRevision(String userSpecifiedIvyRevision) {
		this.userSpecifiedIvyRevision = userSpecifiedIvyRevision;
	}

	/**
	 * Method that creates the {@link JarFileBuilder} instance to build the data
	 * model
	 * 
	 * @return the facade builder instance
	 * @throws GaiaConfigurationException
	 *             if the configuration is bad
	 */
	protected JarFileBuilder constructFileBuilder()
			throws GaiaConfigurationException {
		File builderFolder = new File(Configuration.getDmBuildDir());
		// Passes this job as the BuildListener, so builder progress becomes this job's PROCESSING
		// status text. The builder must already be set.
		return new JarFileBuilder(builder, builderFolder, this);
	}

	/**
	 * Method that generates the local data model just like the one that the
	 * server has stored plus the client modifications.
	 * 
	 * @return the local data model instance
	 * @throws GaiaException
	 *             if building the local data model is not possible
	 */
	protected DataModel constructDataModel() throws GaiaException {

		// Base files come from the server for the requested release plus the releases ReleaseUtil
		// reports as required, selected by the request's solution ids.
		long[] solutionIds = request.getReleaseSolutionIds();
		Release[] requiredReleases = ReleaseUtil.getRequiredReleases(
				request.getRelease(), server.getRepository().getReleases());
		DataModelFiles baseSet = DataModelUtility.getDataModelFilesFromServer(
				server, requiredReleases, solutionIds);

		// Client edits are laid over the server copy. See generateFileSet for which list wins.
		ArrayList<FileEntry> mdbFiles = generateFileSet(baseSet.mdbFiles,
				request.getMdbNewOrModified(), request.getMdbDeleted());

		ArrayList<FileEntry> dpcFiles = generateFileSet(baseSet.dpcFiles,
				request.getDpcNewOrModified(), request.getDpcDeleted());
		StartupData startupData = new StartupDataImpl();

		// Startup data is filled by the server, not taken from the client request.
		server.fillStartupData(startupData);

		DataModel dm = new DataModel(request.getRelease(), mdbFiles, dpcFiles,
				startupData);

		// This information is needed for incremental build XML generation
		// We store the neme of the original datamodel and all its files
		// Note that when we generated the dm we have already updated them
		// so dm contained the modified entries. Here, we store the original content of
		// the files, so it can be compared to the ones contained in the built
		// datamodel
		dm.setOrigFiles("MDB", baseSet.mdbFiles);
		dm.setOrigFiles("DPC", baseSet.dpcFiles);

		return dm;
	}

	/**
	 * Method to build the file list of a data model from local modifications
	 * 
	 * @param baseFileSet
	 *            the base consideration for the new data model
	 * @param modifiedList
	 *            the modification made in the client side
	 * @param deletedList
	 *            the list of files deleted in the client side
	 * @return the resulting list of files
	 */
	private ArrayList<FileEntry> generateFileSet(FileEntry[] baseFileSet,
			ArrayList<FileEntry> modifiedList, ArrayList<FileEntry> deletedList) {

		// Output order is all modified or added entries first, then untouched base entries in base
		// order. Example: base [A, B, C], modified [B', D], deleted [C] gives [B', D, A].
		ArrayList<FileEntry> newEntry = new ArrayList<FileEntry>();

		// add the files in the modifiedFileList as they overwrite/add to the
		// baseFileSet.
		if (modifiedList != null) {
			for (FileEntry mEntry : modifiedList) {
				logger.info("Modified/added file " + mEntry.getName());
				newEntry.add(mEntry);
			}
		}

		// add the files from baseFileSet that are not in the modified or
		// deleted list
		for (int i = 0; i < baseFileSet.length; i++) {
			// A modification wins over a deletion of the same file, because the deleted list is
			// consulted only for unmodified base entries. Deleted entries not found in the base
			// are ignored.
			boolean isModified = modifiedList != null
					&& DataModel.find(modifiedList, baseFileSet[i]) != null;
			if (!isModified) {
				boolean isDeleted = deletedList != null
						&& DataModel.find(deletedList, baseFileSet[i]) != null;
				if (isDeleted) {
					logger.info("Deleted file " + baseFileSet[i].getName());
				} else {
					newEntry.add(baseFileSet[i]);
				}
			}
		}

		return newEntry;
	}

	/**
	 * @return the files generated for this job. This method must be called only
	 *         after the job is finished.
	 * @throws GaiaException
	 *             the files could not be generated.
	 */
	public JarFileBuilder.DataModelJars getJarFiles() throws GaiaException {

		// Null until executeJob has finished.
		return generatedFiles;
	}

	/**
	 * Override the getResult method on AsyncJob This method returns the
	 * generated jar files, either as local files or as a BuildResult with
	 * their bytes
	 */
	@Override
	public JobResult getResult() throws GaiaException {

		// The local-file form hands back the copied files themselves. The byte form below reads
		// their contents into memory.
		if (request.isReturnLocalFiles()) {
			return new LocalBuildResult(getJarFiles());
		} else {
			JarFileBuilder.DataModelJars files = getJarFiles();

			// Reads the temporary copy made in takeCopyOfJars, not the file in the build folder.
			byte[] dmBytes = GeneralUtils.readAndRemoveFile(files.dmJar);

			byte[] srcBytes;

			// Without a separate source jar, the result carries null source bytes.
			if (files.srcJar != null) {
				srcBytes = GeneralUtils.readAndRemoveFile(files.srcJar);
			} else {
				srcBytes = null;
			}

			BuildResult res = new BuildResult(dmBytes, srcBytes);
			res.setDmJarName(files.dmJarName);
			res.setSrcJarName(files.srcJarName);
			return res;
		}
	}

	/**
	 * Method to set the Builder used in this request and its instances
	 * 
	 * @param in_builder
	 *            The instance of the builder used.
	 */
	public void setBuilder(Builder in_builder) {
		this.builder = in_builder;
	}

	@Override
	public String getType() {
		return JarBuildJob.class.getSimpleName();
	}

	/**
	 * Override the execute method from AsyncJob Launches the build of the
	 * source file and dependencies
	 * 
	 * @throws GaiaException
	 *             if the JarBuildJob is not possible
	 */
	@Override
	protected void executeJob() throws GaiaException {

		DataModel dm = constructDataModel();
		// Order matters: the data model is built first, then the file builder, which needs the
		// builder given to setBuilder.
		JarFileBuilder fileBuilder = constructFileBuilder();
		JarFileBuilder.DataModelJars dmJars = fileBuilder.getJars(dm,
				request.getFolderNodeName(), request.getUsername(),
				userSpecifiedIvyRevision, request.areSourcesInSeparateJar(),
				request.getDmFilter(), request.getTokenForConfFilenames());

		// copy the generated jars to a temporary location
		logger.info("Jars generated, will read: {} {}", dmJars.dmJar,
				dmJars.srcJar);

		// The result refers to the temporary copies, not to the files in the build folder.
		generatedFiles = takeCopyOfJars(dmJars);

		logger.info("Jar's copied to: {} {}", generatedFiles.dmJar,
				generatedFiles.srcJar);

	}

	/**
	 * method used to copy the jar files to a temporary location.
	 * 
	 * @throws GaiaException
	 *             if the file cannot be copied
	 */
	protected JarFileBuilder.DataModelJars takeCopyOfJars(JarFileBuilder.DataModelJars dmJars)
			throws GaiaException {

		File copiedDm = null;
		File copiedSrc = null;
		try {
			// A null jar stays null in the copy. Jar names are passed through unchanged even when
			// the file is null.
			if (dmJars.dmJar != null) {
				copiedDm = GeneralUtils.copyFileToTemp(dmJars.dmJar);
			}
		} catch (IOException e) {
			throw new GaiaException(
					"There was a problem copying a generated jar file '"
							+ dmJars.dmJar + "'", e);
		}
		// Each jar is copied in its own try, so the error message names the file that failed.
		try {
			if (dmJars.srcJar != null) {
				copiedSrc = GeneralUtils.copyFileToTemp(dmJars.srcJar);
			}
		} catch (IOException e) {
			throw new GaiaException(
					"There was a problem copying a generated jar file file '"
							+ dmJars.srcJar + "'", e);
		}

		return new JarFileBuilder.DataModelJars(copiedDm, dmJars.dmJarName, copiedSrc,
				dmJars.srcJarName);
	}

	@Override
	public void buildStatusUpdate(String status) {
		// Every progress message reports PROCESSING, and the message becomes the status text.
		this.setStatus(JobStatus.AsyncJobStatus.PROCESSING, status);
	}
}
