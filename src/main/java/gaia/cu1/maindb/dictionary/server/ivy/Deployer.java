package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.ivy.core.settings.IvySettings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class for deploying jars to Nexus.
 * 
 */
public abstract class Deployer {

	protected static final String HTTP_TEXT_PLAIN = "text/plain";

	protected static final Logger logger = LoggerFactory.getLogger(Deployer.class);

	protected IvyModule ivyModule;

	private String repositoryId;

	/**
	 * 
	 * @param in_ivyModule
	 *            the module that for which the jars are being deployed.
	 * @param in_repositoryId
	 *            the id of the repository
	 * @throws GaiaConfigurationException
	 *             if there is a configuration problem
	 */
	public void configure(IvyModule in_ivyModule, String in_repositoryId) throws GaiaConfigurationException {
		ivyModule = in_ivyModule;
		this.repositoryId = in_repositoryId;
	}

	/**
	 * Builds an HTTP Basic Authorization header from the Ivy variables ivy.nexus.username and
	 * ivy.nexus.password. An unset variable becomes the text "null" through string concatenation.
	 * For example, user "u" and password "p" give "u:p", which becomes "Basic dTpw". configure
	 * must be called first.
	 */
	protected String getCredentials() {

		String username = ivyModule.getSettings().getVariable("ivy.nexus.username");
		String password = ivyModule.getSettings().getVariable("ivy.nexus.password");

		String auth = username + ":" + password;

		// The bytes are encoded as ISO-8859-1, so characters outside that charset do not survive.
		byte[] encodedAuth = Base64.getEncoder().encode(auth.getBytes(StandardCharsets.ISO_8859_1));
		return "Basic " + new String(encodedAuth);
	}

	protected IvySettings getIvySettings() {
		return ivyModule.getSettings();
	}

	/**
	 * 
	 * @return the repository id
	 */
	public String getRepositoryId() {
		return this.repositoryId;
	}

	/**
	 * Deploy the jar files to the repository.
	 * 
	 * @param dmJar
	 *            the jar file
	 * @param pomFile
	 *            the pom file, or null if a pom is not required
	 * @param srcJar
	 *            the source jar, or null
	 * @throws GaiaException
	 *             if there is a deployment problem
	 */
	public abstract void deploy(File dmJar, File pomFile, File srcJar) throws GaiaException;

}
