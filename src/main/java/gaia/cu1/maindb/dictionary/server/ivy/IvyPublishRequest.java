package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;

/**
 * Client request to build dictionary jars and publish them under groupId, artifactId and version.
 */
public class IvyPublishRequest extends PreAuthenticatedRequest implements AsyncServerRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * The simple class name serves as the key that links the request, the job and its processor.
	 */
	public static final String type = IvyPublishRequest.class.getSimpleName();

	private JarGenerationRequest jarGenerationRequest;

	private String groupId;

	private String artifactId;

	private String version;
	
	/**
	 * Defaults to true, so an existing POM for the same revision blocks publishing unless this is
	 * cleared.
	 */
	private boolean checkForExistingFile = true;

	
	/**
	 * 
	 * @return the jarGenerationRequest
	 */
	public JarGenerationRequest getJarGenerationRequest() {
		return jarGenerationRequest;
	}

	/**
	 * @param jarGenerationRequest
	 *            the jarGenerationRequest to set
	 */
	public void setJarGenerationRequest(JarGenerationRequest jarGenerationRequest) {
		this.jarGenerationRequest = jarGenerationRequest;
	}

	@Override
	public String getType() {
		return type;
	}

	/**
	 * @return the groupId
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId
	 *            the groupId to set
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * @return the artifactId
	 */
	public String getArtifactId() {
		return artifactId;
	}

	/**
	 * @param artifactId
	 *            the artifactId to set
	 */
	public void setArtifactId(String artifactId) {
		this.artifactId = artifactId;
	}

	/**
	 * @return the checkForExistingFile
	 */
	public boolean isCheckForExistingFile() {
		return checkForExistingFile;
	}

	/**
	 * @param checkForExistingFile the checkForExistingFile to set
	 */
	public void setCheckForExistingFile(boolean checkForExistingFile) {
		this.checkForExistingFile = checkForExistingFile;
	}

	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

}
