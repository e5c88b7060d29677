package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.ivy.Ivy;
import org.apache.ivy.core.module.descriptor.Artifact;
import org.apache.ivy.core.module.descriptor.DefaultArtifact;
import org.apache.ivy.core.module.descriptor.DefaultModuleDescriptor;
import org.apache.ivy.core.module.descriptor.ModuleDescriptor;
import org.apache.ivy.core.module.id.ModuleRevisionId;
import org.apache.ivy.core.report.ArtifactDownloadReport;
import org.apache.ivy.core.report.ResolveReport;
import org.apache.ivy.core.resolve.DownloadOptions;
import org.apache.ivy.core.resolve.ResolveOptions;
import org.apache.ivy.core.settings.IvySettings;
import org.apache.ivy.plugins.parser.m2.PomModuleDescriptorParser;
import org.apache.ivy.plugins.parser.m2.PomModuleDescriptorWriter;
import org.apache.ivy.plugins.parser.m2.PomWriterOptions;
import org.apache.ivy.plugins.resolver.ChainResolver;
import org.apache.ivy.plugins.resolver.DependencyResolver;
import org.apache.ivy.plugins.resolver.RepositoryResolver;
import org.apache.ivy.util.DefaultMessageLogger;
import org.apache.ivy.util.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main class for performing miscellaneous Ivy operations.
 * 
 */
public class IvyModule {

	private static final Logger logger = LoggerFactory.getLogger(IvyModule.class);
	
	/**
	 * Null until intialise succeeds, and every other instance method depends on it being set.
	 */
	private Ivy ivy;
	
	/**
	 * Read the Ivy configuration settings used to configure Ivy.
	 * 
	 * @param ivyXmlSettings
	 *            the ivy configuration, usually {@code ivysettings.xml}
	 * @param ivyProperties
	 *            properties used in the ivy configuration, usually {@code ivy.properties}
	 * @throws GaiaException if an error occurs
	 */
	public void intialise(File ivyXmlSettings, File ivyProperties) throws GaiaException {
		
		IvySettings settings = new IvySettings();
		try {
			// Properties are loaded before the XML so that variables referenced in the XML can be
			// resolved.
			settings.loadProperties(ivyProperties);
			
			settings.load(ivyXmlSettings);

			ivy = Ivy.newInstance(settings);
			ivy.getLoggerEngine().pushLogger(new DefaultMessageLogger(Message.MSG_VERBOSE));
			
			// This reads the XML file again, into the Ivy instance's own settings.
			ivy.configure(ivyXmlSettings);
		} catch (ParseException ex) {
			throw new GaiaException("Exception configuring ivy with settings from " + ivyXmlSettings.getAbsolutePath(), ex);
		} catch (IOException e) {
			throw new GaiaException("Exception configuring ivy with settings from " + ivyXmlSettings.getAbsolutePath(), e);
		}
	}

	/**
	 * Generate a pom file from the given data.
	 * 
	 * @param pomFile
	 *            the destination file
	 * @param groupId
	 *            the organisation
	 * @param artifactId
	 *            the artifact (module) name
	 * @param version
	 *            the version
	 * @throws IOException
	 *             if errors occur while writing
	 */
	public void writePomFile(File pomFile, String groupId, String artifactId, String version) throws IOException {

		ModuleRevisionId md = ModuleRevisionId.newInstance(groupId, artifactId, null, version);

		DefaultModuleDescriptor mid = DefaultModuleDescriptor.newDefaultInstance(md);

		// Only the module coordinates are written to the POM, with no dependencies, plus Ivy info.
		PomWriterOptions options = new PomWriterOptions().setPrintIvyInfo(true);

		PomModuleDescriptorWriter.write(mid, pomFile, options);
	}

	/**
	 * Create a dependency fragment of ivy XML that can be copied into a dependencies block of
	 * another configuration.
	 * 
	 * @param groupId
	 *            the organisation
	 * @param artifactId
	 *            the artifact (module) name
	 * @param version
	 *            the version
	 * @return the dependency XML text, e.g. {@code <dependency org="org.example" name="some-module" rev="1.0"/>}
	 */
	public String createDependencyText(String groupId, String artifactId, String version) {
		StringBuilder sb = new StringBuilder();

		sb.append("<dependency");
		// Values are inserted as given, without XML escaping, and a null prints as "null".
		sb.append(" org=\"").append(groupId).append("\"");
		sb.append(" name=\"").append(artifactId).append("\"");
		sb.append(" rev=\"").append(version).append("\"");
		sb.append("/>");

		return sb.toString();
	}

	/**
	 * 
	 * @return the settings
	 */
	public IvySettings getSettings() {
		return ivy.getSettings();
	}

	/**
	 * Read a POM file into an Ivy Artifact.
	 * 
	 * 
	 * @param pomFile
	 *            the POM file to read
	 * @return the artifact corresponding to the POM file. Note there could be
	 *         multiple artifacts described, but this only returns the first.
	 * @throws GaiaException
	 *             if the POM file cannot be read or parsed
	 */
	public Artifact getArtifactFromPom(File pomFile) throws GaiaException {
		try {
			// The descriptor is parsed without validation. A POM that declares no artifacts makes
			// the index below throw.
			ModuleDescriptor md = PomModuleDescriptorParser.getInstance().parseDescriptor(ivy.getSettings(),
					pomFile.toURI().toURL(), false);

			Artifact artifact = md.getAllArtifacts()[0];

			logger.debug("From POM file: groupId: {}, artifactId: {}, version: {} type: {}",
					artifact.getModuleRevisionId().getOrganisation(), artifact.getModuleRevisionId().getName(),
					artifact.getModuleRevisionId().getRevision(), artifact.getType());

			return artifact;
		} catch (ParseException e) {
			throw new GaiaException("Parse error reading POM file " + pomFile.getAbsolutePath(), e);
		} catch (MalformedURLException e) {
			throw new GaiaException("URL parse error reading POM file " + pomFile.getAbsolutePath(), e);
		} catch (IOException e) {
			throw new GaiaException("IO error reading POM file " + pomFile.getAbsolutePath(), e);
		}

	}

	/**
	 * Get a resolver within the Ivy settings using the specified path of resolver names.
	 * 
	 * @param resolverPath
	 *            '->' separated names of the resolvers, e.g. 'outer-chain->inner-resolver'. Every
	 *            resolver except the last must be a ChainResolver.
	 * @return the found resolver
	 * @throws GaiaException
	 *             if a resolver in the path is not found, or a resolver other than the last is
	 *             not a ChainResolver
	 */
	public DependencyResolver getResolverFromIvy(String resolverPath) throws GaiaException {

		// split takes a regex, but "->" has no special characters. "outer-chain->inner-resolver"
		// gives two names, looked up in order.
		String tokenSeparator = "->";

		String[] resolverParts = resolverPath.split(tokenSeparator);

		DependencyResolver result = null;
		Collection<?> resolvers = ivy.getSettings().getResolvers();
		for (int i = 0; i < resolverParts.length; i++) {
			String currentResolver = resolverParts[i];
			DependencyResolver resolver = findResolver(resolvers, currentResolver);
			if (resolver == null) {
				throw new GaiaException("A RepositoryResolver with the name '" + currentResolver
						+ "' (from the path: " + resolverPath + ") was not found in the Ivy configuration.");
			}

			if (i == resolverParts.length - 1) {
				result = resolver;
			} else if (resolver instanceof ChainResolver) {
				// The search for the next name narrows to this chain's children.
				resolvers = ((ChainResolver) resolver).getResolvers();
			} else {
				throw new GaiaException("The resolver '" + currentResolver + "' (from the path: " + resolverPath
						+ ") should be a ChainResolver since it not the last resolver in the path.");
			}
		}

		return result;
	}

	/**
	 * Returns null when nothing matches. If names are duplicated, the last match wins.
	 */
	private static DependencyResolver findResolver(Collection<?> resolvers, String name) {

		DependencyResolver found = null;

		for (Object o : resolvers) {
			DependencyResolver resolver = (DependencyResolver) o;
			if (name.equals(resolver.getName())) {
				found = resolver;
			}
		}

		return found;
	}

	/**
	 * Get a Maven artifact pattern for the configured Maven sandbox repository.
	 * 
	 * @return the Ivy path
	 * @throws GaiaException
	 *             if there is a configuration problem
	 */
	public String getMavenSandboxPattern() throws GaiaException {
		RepositoryResolver resolver = getMavenSandboxResolver();
		// Only the first artifact pattern is used; a resolver with no patterns makes this throw.
		return resolver.getArtifactPatterns().get(0);
	}

	/**
	 * Get the sandbox resolver from the Ivy configuration.
	 * 
	 * @return the resolver
	 * @throws GaiaException
	 *             if the configured value does not specify a RepositoryResolver
	 */
	public RepositoryResolver getMavenSandboxResolver() throws GaiaException {
		// The configured name may be a '->' path through nested chains.
		String sandboxResolverName = Configuration.getSandboxResolverName();
		logger.debug("Using sandbox resolver in ivy configuration with name: {}", sandboxResolverName);
		DependencyResolver resolver = getResolverFromIvy(sandboxResolverName);
		if (!(resolver instanceof RepositoryResolver)) {
			throw new GaiaException("The resolver given by the path " + sandboxResolverName
					+ " should be an instance of RepositoryResolver, but it was " + resolver.getClass().getName());
		}
		return (RepositoryResolver) resolver;
	}

	/**
	 * Returns whether a POM for the given organisation, module and revision already exists in
	 * the sandbox repository.
	 * 
	 * @param organisation
	 *            the organisation
	 * @param module
	 *            the artifact name
	 * @param revision
	 *            the artifact revision
	 * @return true if the POM exists, false otherwise
	 * @throws GaiaException
	 *             if an argument is null or the sandbox resolver cannot be found
	 */
	public boolean doesRevisionExist(String organisation, String module, String revision) throws GaiaException {

		// Nulls are rejected here, before any repository access.
		if (organisation == null) {
			throw new GaiaException("no organisation provided for ivy findrevision task");
		}

		if (module == null) {
			throw new GaiaException("no module name provided for ivy findrevision task");
		}

		if (revision == null) {
			throw new GaiaException("no revision provided for ivy findrevision task");
		}

		ModuleRevisionId revId = ModuleRevisionId.newInstance(organisation, module, revision);
		// The POM artifact is probed rather than the jar, and its date is only the current time.
		Artifact art = DefaultArtifact.newPomArtifact(revId, new Date());
		RepositoryResolver resolver = getMavenSandboxResolver();
		logger.debug("Resolver patterns are {}", resolver.getArtifactPatterns());
		boolean result = resolver.exists(art);
		logger.debug("Exists returns {}", result);
		return result;
	}

	/**
	 * Download an artifact described by {@code organisation#name;revision}.
	 * 
	 * @param ivyDependency
	 *            organisation#name;revision e.g. org.example#some-module;1.0
	 * @return the download report
	 * @throws GaiaException if there was a problem downloading the artifact
	 */
	public ArtifactDownloadReport getArtifact(String ivyDependency) throws GaiaException {
		return getArtifact(parseDependency(ivyDependency));
	}

	/**
	 * Build an ivy ModuleRevisionId from a standard string in the form org#name;revision, e.g. org.example#some-module;1.0
	 * @param moduleRevisionDescription
	 *            a standard revision string, e.g. org.example#some-module;1.0
	 * 
	 * @return the parsed revision
	 * @throws GaiaException if the text cannot be parsed
	 */
	public static ModuleRevisionId parseDependency(String moduleRevisionDescription) throws GaiaException {
		// StringUtils.split drops empty tokens, so "a##b;1" is accepted while "a#b#c;1" is
		// rejected. For example, "org.example#some-module;1.0" gives organisation "org.example",
		// name "some-module" and revision "1.0".
		String[] modOther = StringUtils.split(moduleRevisionDescription, '#');
		if (modOther.length != 2) {
			throw new GaiaException("Failed to find '#' separating organisation and name in '"
					+ moduleRevisionDescription + "'");
		}
		String[] nameVersion = StringUtils.split(modOther[1], ';');
		if (nameVersion.length != 2) {
			throw new GaiaException("Failed to find ';' separating name and reversion in '" + moduleRevisionDescription
					+ "'");
		}
		return ModuleRevisionId.newInstance(modOther[0], nameVersion[0], nameVersion[1]);
	}
	
	/**
	 * Download an artifact with revision ID {@code organisation} + {@code module} + {@code revision}.
	 * 
	 * @param organisation
	 *            the artifact organisation
	 * @param module
	 *            the artifact name
	 * @param revision
	 *            the artifact revision
	 * @return the download report
	 * @throws GaiaException if there was a problem downloading the artifact
	 */
	public ArtifactDownloadReport getArtifact(String organisation, String module, String revision) throws GaiaException {
		ModuleRevisionId revId = ModuleRevisionId.newInstance(organisation, module, revision);
		return getArtifact(revId);
	}

	/**
	 * Download the jar artifact with the given revision ID.
	 * 
	 * @param revId
	 *            the Ivy artifact descriptor
	 * @return the download report
	 * @throws GaiaException if there was a problem downloading the artifact
	 */
	public ArtifactDownloadReport getArtifact(ModuleRevisionId revId) throws GaiaException {
		// Assumes the jar's name equals the module name, with type and extension "jar".
		DefaultArtifact artifact = new DefaultArtifact(revId, new Date(), revId.getName(), "jar", "jar");
		
		DownloadOptions dOptions = new DownloadOptions();
		
		ArtifactDownloadReport adr = ivy.getResolveEngine().download(artifact, dOptions);
		logger.debug("Download result for {}: {}", adr.getArtifact(), adr);
		logger.debug("Download origin: {}", adr.getArtifactOrigin());
		
		return adr;
	}
	
	/**
	 * Resolve a module revision and its dependencies, download the resolved artifacts and print
	 * them to standard output.
	 * 
	 * @param organisation
	 *            the module organisation
	 * @param module
	 *            the module name
	 * @param revision
	 *            the module revision
	 * @return always null
	 */
	public File resolveArtifact(String organisation, String module, String revision) {

		ModuleRevisionId revId = ModuleRevisionId.newInstance(organisation, module, revision);
		ResolveOptions rOptions = new ResolveOptions();
		// set to true if resolved artifacts should be downloaded, false to just resolve dependencies
		rOptions.setDownload(true);
		rOptions.setTransitive(true);
		rOptions.setConfs(new String[] { "compile" });
		try {
			ResolveReport report = ivy.resolve(revId, rOptions, false);
			ArtifactDownloadReport[] artReports = report.getAllArtifactsReports();
			for (ArtifactDownloadReport adr : artReports) {
				System.out.println(adr.getArtifact());
				System.out.println(adr.getArtifactOrigin());
				System.out.println(adr.getLocalFile());
			}
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
