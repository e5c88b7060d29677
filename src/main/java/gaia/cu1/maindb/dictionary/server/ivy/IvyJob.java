package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.build.JarBuildJob;
import gaia.cu1.maindb.dictionary.server.build.JarFileBuilder;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.maindb.dictionary.server.build.LocalBuildResult;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncJob;
import gaia.cu1.maindb.dictionary.server.jobs.JobOutcome;
import gaia.cu1.maindb.dictionary.server.jobs.JobStatus;
import gaia.cu1.maindb.dictionary.server.jobs.ServerJobExecutor;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Asynchronous job that publishes jar files to Nexus.
 * 
 */
public class IvyJob extends AsyncJob {

	private static final Logger logger = LoggerFactory.getLogger(IvyJob.class);
	
	public static final String EXISTS_MESSAGE_PREFIX = "There is already a POM file in Nexus";

	private final IvyPublishRequest ipr;

	private IvyPublishResult result;

	private DictionaryServerImpl server;

	/**
	 * Create a new job that publishes the jars that would be built using
	 * <code>in_ipr.getJarGenerationRequest()</code> to Nexus.
	 * 
	 * @param in_ipr
	 *            the ivy publish request that stores the request details
	 * @param server
	 *            the Dictionary web server to which the request is being made (used to do the
	 *            builds).
	 */
	public IvyJob(IvyPublishRequest in_ipr, DictionaryServerImpl server) {
		// The job runs as the user of the nested jar request, so that request must be set before
		// the job is built.
		super(in_ipr.getJarGenerationRequest().getUsername());
		this.server = server;
		this.ipr = in_ipr;
	}

	@Override
	public String getType() {
		return IvyPublishRequest.type;
	}

	@Override
	public IvyPublishResult getResult() throws GaiaException {
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void executeJob() throws GaiaException {
		File ivySettings = Configuration.getIvySettings();
		File ivyProps = Configuration.getIvyPropertiesFile();
		IvyModule ivyModule = new IvyModule();
		ivyModule.intialise(ivySettings, ivyProps);

		// This check runs before the build, so a duplicate revision fails without spending time
		// building jars.
		if (ipr.isCheckForExistingFile() && ivyModule.doesRevisionExist(ipr.getGroupId(), ipr.getArtifactId(), ipr.getVersion())){
			String msg = String.format(EXISTS_MESSAGE_PREFIX + " for an artifact with group '%s', name '%s' and version '%s'", ipr.getGroupId(), ipr.getArtifactId(), ipr.getVersion());
			throw new GaiaException(msg);
		}

		setStatus(JobStatus.AsyncJobStatus.PROCESSING, "Building jar file");

		// Local files are needed because the jars are uploaded from disk and deleted afterwards.
		ipr.getJarGenerationRequest().setReturnLocalFiles(true);

		ServerJobExecutor<JarBuildJob> processor = server.getProcessorFromMap(JarGenerationRequest.type);
		JarBuildJob job = processor.createJob(ipr.getJarGenerationRequest());
		// The build is given the publish version, so the jars carry the same revision as the POM.
		job.setUserSpecifiedIvyRevision(ipr.getVersion());
		long buildJobId = processor.processJob(job).getTicketId();

		JobOutcome<LocalBuildResult> outcome;
		// Polls every second with no upper limit until the build job reports that it has finished.
		// An interrupt aborts the job.
		do {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				throw new GaiaException("Interupted while waiting for build to complete", e);
			}
			outcome = (JobOutcome<LocalBuildResult>) processor.getOutcome(buildJobId);
			setStatus(JobStatus.AsyncJobStatus.PROCESSING, "Building jar: " + outcome.getStatus().getDescription());
		} while (!outcome.getStatus().isFinished());

		// The jars are read only after the build has finished.
		JarFileBuilder.DataModelJars jars = outcome.getResult().getJars();

		try {
			setStatus(JobStatus.AsyncJobStatus.PROCESSING, "Publishing to Nexus");

			// result stays null unless publishing succeeds.
			String dependencyText = publishToNexus(ivyModule, ipr.getGroupId(), ipr.getArtifactId(), ipr.getVersion(),
					jars);
			result = new IvyPublishResult();
			result.setDependencyText(dependencyText);
		} finally {
			// The built jars are deleted whether publishing succeeds or fails. srcJar is optional.
			jars.dmJar.delete();
			if (jars.srcJar != null) {
				jars.srcJar.delete();
			}
		}

		setStatus(JobStatus.AsyncJobStatus.FINISHED, "Published");
	}

	/**
	 * Write a POM file for the given jars, then deploy them to the destination Nexus server.
	 * 
	 * @param ivyModule
	 *            the module making the deployment
	 * @param groupId
	 *            the organisation of thie job
	 * @param artifactId
	 *            the name without organisation
	 * @param version
	 *            the revision
	 * @param jars
	 *            the set of jars created by the dictionary build
	 * @return the ivy dependency text for the published artifact
	 * @throws GaiaException
	 *             if errors occur
	 */
	public String publishToNexus(IvyModule ivyModule, String groupId, String artifactId, String version,
			JarFileBuilder.DataModelJars jars) throws GaiaException {

		// Every deployment goes to the sandbox repository from the configuration, whatever the
		// request says.
		String sandboxRepositoryId = Configuration.getSandboxRepositoryId();

		File pomFile;
		try {
			// The jar name is used as the temp prefix, and createTempFile rejects prefixes shorter
			// than three characters.
			pomFile = File.createTempFile(jars.dmJar.getName(), ".pom");
			ivyModule.writePomFile(pomFile, groupId, artifactId, version);

			if (logger.isDebugEnabled()) {
				try {
					logger.debug("POM file generated: {}\n{}", pomFile.getAbsoluteFile(),
							FileUtils.readFileToString(pomFile));
				} catch (IOException e) {
					logger.warn("Failed to read pom file {}", pomFile.getAbsoluteFile(), e);
				}
			}

		} catch (IOException e) {
			throw new GaiaException("There was a problem creating a temporary POM file", e);
		}

		try {
			Deployer deployer = createDeployer();
			deployer.configure(ivyModule, sandboxRepositoryId);
			deployer.deploy(jars.dmJar, pomFile, jars.srcJar);
		} finally {
			// The temporary POM is removed even if deployment fails.
			pomFile.delete();
		}

		// This text is only produced after a successful deploy. For example, "org.example", "dm"
		// and "1.0" give <dependency org="org.example" name="dm" rev="1.0"/>.
		return ivyModule.createDependencyText(groupId, artifactId, version);
	}

	/**
	 * Create a deployer for published the jar files to a Nexus server.
	 * 
	 * @return the deployer
	 * @throws GaiaConfigurationException
	 *             if the deployer class setting refers to something that cannot be instantiated
	 */
	public static Deployer createDeployer() throws GaiaConfigurationException {
		// The configured class must extend Deployer and have an accessible no-argument
		// constructor. Every failure is reported as a configuration error.
		String deployerClassName = Configuration.getDeployerClassName();
		Class<?> clazz;
		try {
			clazz = Class.forName(deployerClassName);
		} catch (ClassNotFoundException e) {
			throw new GaiaConfigurationException("The deployer class " + deployerClassName + " cannot be instantiated",
					e);
		}
		Class<? extends Deployer> deployClass;
		try {
			deployClass = clazz.asSubclass(Deployer.class);
		} catch (ClassCastException e) {
			throw new GaiaConfigurationException("The deployer class " + deployerClassName
					+ " needs to be a subclass of " + Deployer.class.getName(), e);
		}

		try {
			return deployClass.newInstance();
		} catch (Exception e) {
			throw new GaiaConfigurationException("Failed to instantiate " + deployClass.getName(), e);
		}
	}

}
