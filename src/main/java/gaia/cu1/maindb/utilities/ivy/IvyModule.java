package gaia.cu1.maindb.utilities.ivy;

import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.ivy.Ivy;
import org.apache.ivy.core.cache.ArtifactOrigin;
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
import org.apache.ivy.util.DefaultMessageLogger;
import org.apache.ivy.util.Message;
import org.apache.ivy.util.MessageLogger;
import org.apache.ivy.util.filter.Filter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for interfacing with Ivy.
 *
 */
public class IvyModule {

    private static final Logger logger = LoggerFactory.getLogger(IvyModule.class);
    /**
     * Stays null until intialise succeeds. Every other instance method dereferences it, so
     * intialise must be called first, and a failed intialise leaves it null.
     */
    private Ivy ivy;

    /**
     * Initialise the Ivy interface with a given settings file and a properties file, logging through a default
     * Ivy message logger at info level.
     *
     * @param ivyXmlSettings The Ivy configuration file.
     * @param ivyProperties A properties file.
     * @throws GaiaException In the event of a parsing problem opening the file.
     */
    public void intialise(File ivyXmlSettings, File ivyProperties) throws GaiaException {

        intialise(ivyXmlSettings, ivyProperties, new DefaultMessageLogger(Message.MSG_INFO));
    }

    /**
     * Initialise the Ivy interface with a given settings file and a properties file and configure to log with the
     * provided logger.
     *
     * @param ivyXmlSettings The Ivy configuration file.
     * @param ivyProperties A properties file.
     * @param logger The message logger to use.
     * @throws GaiaException In the event of a parsing problem opening the file.
     */
    public void intialise(File ivyXmlSettings, File ivyProperties, MessageLogger logger) throws GaiaException {

        IvySettings settings = new IvySettings();
        try {
            // The default logger is static in Ivy's Message class, so this choice applies to every
            // Ivy instance in the JVM, not just this one.
            Message.setDefaultLogger(logger);

            // Properties are loaded before the XML settings so that the variables they define are
            // available when the settings file is parsed.
            settings.loadProperties(ivyProperties);
            settings.load(ivyXmlSettings);
            ivy = Ivy.newInstance(settings);
        } catch (ParseException ex) {
            throw new GaiaException("Parse exception configuring ivy with settings from " + ivyXmlSettings.getAbsolutePath(), ex);
        } catch (IOException e) {
            throw new GaiaException("IO exception configuring ivy with settings from " + ivyXmlSettings.getAbsolutePath(), e);
        }
    }

    /**
     * Set the time period for which Ivy does not regard things as expired for update purposes as eternity. This is
     * useful to prevent Ivy trying to access the network when used in offline mode.
     */
    public void setUseEternalTtl() {

        ivy.getSettings().setVariable("ivy.cache.ttl.default", "eternal");
    }

    /**
     * Create a POM file for an Ivy dependency specified by an organisation, name and version.
     *
     * @param pomFile The POM file.
     * @param groupId The organisation id.
     * @param artifactId The artifact name.
     * @param version The dependency version.
     * @throws IOException In the event of a failure to write the POM file.
     */
    public void writePomFile(File pomFile, String groupId, String artifactId, String version) throws IOException {
        // The branch argument is null, so the module has no branch. No dependencies are added, so
        // the POM describes only this module's coordinates.
        ModuleRevisionId md = ModuleRevisionId.newInstance(groupId, artifactId, null, version);
        DefaultModuleDescriptor mid = DefaultModuleDescriptor.newDefaultInstance(md);
        PomWriterOptions options = new PomWriterOptions().setPrintIvyInfo(true);
        PomModuleDescriptorWriter.write(mid, pomFile, options);
    }

    /**
     * Create an Ivy dependency entry.
     *
     * @param groupId The organisation id.
     * @param artifactId The artifact name.
     * @param version The dependency version.
     * @return The Ivy dependency entry.
     */
    public String createDependencyText(String groupId, String artifactId, String version) {
        StringBuilder sb = new StringBuilder();

        // Values are inserted without XML escaping, so they must not contain quotes, '<' or '&'.
        // For example, ("org.x", "lib", "1.0") gives <dependency org="org.x" name="lib"
        // rev="1.0"/>.
        sb.append("<dependency");
        sb.append(" org=\"").append(groupId).append("\"");
        sb.append(" name=\"").append(artifactId).append("\"");
        sb.append(" rev=\"").append(version).append("\"");
        sb.append("/>");

        return sb.toString();
    }

    /**
     * Obtain a reference to the Ivy settings being used.
     *
     * @return The Ivy settings.
     */
    public IvySettings getSettings() {
        return ivy.getSettings();
    }

    /**
     * Create an artifact from a POM file.
     *
     * @param pomFile The POM file.
     * @return The Ivy artifact.
     * @throws GaiaException In the event of any parsing problems.
     */
    public Artifact getArtifactFromPom(File pomFile) throws GaiaException {
        ModuleDescriptor md;
        try {
            md = PomModuleDescriptorParser.getInstance()
                    .parseDescriptor(ivy.getSettings(), pomFile.toURI().toURL(), false);
            // The POM is parsed without validation. Only the first artifact of the descriptor is
            // returned, and any others are ignored.
            Artifact artifact = md.getAllArtifacts()[0];
            logger.debug("From POM file: groupId: {}, artifactId: {}, version: {} type: {}",
                         artifact.getModuleRevisionId().getOrganisation(),
                         artifact.getModuleRevisionId().getName(),
                         artifact.getModuleRevisionId().getRevision(),
                         artifact.getType());
            return artifact;
        } catch (ParseException e) {
            throw new GaiaException("Parse error reading POM file " + pomFile.getAbsolutePath(), e);
        } catch (IOException e) {
            throw new GaiaException("IO error reading POM file " + pomFile.getAbsolutePath(), e);
        }
    }

    /**
     * Find a dependency resolver in the Ivy configuration from a path string. The path of each repository separated by
     * "->" starting with the top level repository in the Ivy configuration and ending with the required repository.
     *
     * @param resolverPath The path to the repository to locate.
     * @return The dependency resolver.
     * @throws GaiaException In the event that the provided path is invalid or the resolver can't be found.
     */
    public DependencyResolver getResolverFromIvy(String resolverPath) throws GaiaException {
        String tokenSeparator = "->";
        // split takes a regex, but "->" has no special characters, so it matches literally.
        // Trailing empty parts are dropped, so "main->repo->" yields the same two names as
        // "main->repo".
        String[] resolverParts = resolverPath.split("->");
        DependencyResolver result = null;
        Collection<?> resolvers = ivy.getSettings().getResolvers();
        // Walks down one level per name. For example, "main->internal->releases" looks up "main"
        // among the top-level resolvers, then "internal" among the children of main, and returns
        // "releases" from the children of internal. Every name but the last must be a
        // ChainResolver.
        for (int i = 0; i < resolverParts.length; i++) {
            String currentResolver = resolverParts[i];
            DependencyResolver resolver = findResolver(resolvers, currentResolver);
            if (resolver == null) {
                throw new GaiaException("A RepositoryResolver with the name '" + currentResolver +
                                        "' (from the path: " + resolverPath + ") was not found in the Ivy configuration.");
            }
            if (i == (resolverParts.length - 1)) {
                result = resolver;
            } else {
                if (resolver instanceof ChainResolver) {
                    resolvers = ((ChainResolver)resolver).getResolvers();
                } else {
                    throw new GaiaException("The resolver '" + currentResolver + "' (from the path: " + resolverPath +
                                            ") should be a ChainResolver since it is not the last resolver in the path.");
                }
            }
        }
        return result;
    }

    /**
     * Locate a dependency resolver from a collection using the name.
     *
     * @param resolvers The collection of resolvers to locate from.
     * @param name The name of the resolver.
     * @return The resolver if found else null (in which case this might be a rather poor collection to search from :-).
     */
    private static DependencyResolver findResolver(Collection<?> resolvers, String name) {
        DependencyResolver found = null;
        // Scans the whole collection without stopping, so if two resolvers share a name the last
        // one wins.
        for (Object o : resolvers) {
            DependencyResolver resolver = (DependencyResolver)o;
            if (name.equals(resolver.getName())) {
                found = resolver;
            }
        }
        return found;
    }

    /**
     * Retrieve the download report for an artifact specified by the organisation, name and version.
     *
     * @param organisation The organisation id of the artifact.
     * @param module The module name of the artifact.
     * @param revision The version of the artifact.
     * @return The download report.
     * @throws GaiaException In the event of any problems.
     */
    public ArtifactDownloadReport getArtifact(String organisation, String module, String revision) throws GaiaException {
        ModuleRevisionId revId = ModuleRevisionId.newInstance(organisation, module, revision);
        return getArtifact(revId);
    }

    /**
     * Retrieve the download report for an artifact specified by an Ivy revision ID.
     *
     * @param revId The revision ID for the artifact.
     * @return The download report.
     * @throws GaiaException In the event of any problems.
     */
    public ArtifactDownloadReport getArtifactOld(ModuleRevisionId revId) throws GaiaException {
        // Create a reference to the requested artifact
        DefaultArtifact artifact = new DefaultArtifact(revId, new Date(), revId.getName(), "jar", "jar");

        // Specify that the artifact should be downloaded
        DownloadOptions dOptions = new DownloadOptions();

        // The resolve engine works against the current thread's Ivy context. Pushing binds this
        // instance for the call, and popping in finally restores the previous context even if the
        // download throws.
        ivy.pushContext();
        ArtifactDownloadReport adr;
        try {
            // Get the download report for the artifact
            adr = ivy.getResolveEngine().download(artifact, dOptions);

        } finally {
            // Return to previous resolver state
            ivy.popContext();
        }
        logger.debug("Download result for {}: {} Location {}", adr.getArtifact(), adr, adr.getLocalFile());
        logger.debug("Download origin: {}", adr.getArtifactOrigin());
        return adr;
    }

    /**
     * Retrieve the download report for an artifact specified by an Ivy revision ID. Requires that the artifact was
     * issued for download as part of a resolve call.
     *
     * @param revId The revision ID for the artifact.
     * @return The download report.
     * @throws GaiaException In the event of any problems.
     */
    public ArtifactDownloadReport getArtifact(ModuleRevisionId revId) throws GaiaException {
        // Downloads, but resolves non-transitively. Exactly one report is required, so a module
        // publishing two artifacts in its default configuration is rejected below.
        ResolveReport resolveReport = resolveArtifact(revId, true);
        ArtifactDownloadReport[] reports = resolveReport.getArtifactsReports(revId);

        if (reports.length == 0) {
            throw new GaiaException("No artifact was resolved for " + revId);
        }
        if (reports.length > 1) {
            throw new GaiaException("Expecting just one download report for " + revId + " but there were " + reports.length);
        }
        ArtifactDownloadReport adr = reports[0];
        logger.debug("Download result for {}: {} Location {}", adr.getArtifact(), adr, adr.getLocalFile());
        logger.debug("Download origin: {}", adr.getArtifactOrigin());
        return adr;
    }

    /**
     * Resolve an artifact specified by an Ivy revision ID.
     *
     * @param revId The revision ID for the artifact.
     * @param download Whether or not to download the matched artifact(s).
     * @return The resolve report.
     * @throws GaiaException In the event of any problems.
     */
    public ResolveReport resolveArtifact(ModuleRevisionId revId, boolean download) throws GaiaException {
        // Shared by getArtifact and getArtifactVersion. Only the module itself in its "default"
        // configuration is resolved, none of its dependencies.
        ResolveOptions rOptions = new ResolveOptions();
        rOptions.setDownload(download);
        rOptions.setTransitive(false);
        rOptions.setConfs(new String[]{"default"});
        try {
            // The third argument marks the revision as not changing.
            return ivy.resolve(revId, rOptions, false);
        } catch (ParseException e) {
            throw new GaiaException(e);
        } catch (IOException e) {
            throw new GaiaException(e);
        }
    }

    /**
     * Obtain the version of an artifact specified as an ivy dependency string. This will always return the version of
     * the artifact, even if this is specified as a range or as the "latest" or similar. No artifact download is
     * performed by this method.
     *
     * @param ivyRef The reference to the artifact as an ivy dependency string.
     * @return The version of the artifact.
     * @throws GaiaException If multiple artifacts are matched or in the event of any other problems.
     */
    public String getArtifactVersion(String ivyRef) throws GaiaException {

        ModuleRevisionId revId = parseDependency(ivyRef);
        ResolveReport resolveReport = resolveArtifact(revId, false);
        @SuppressWarnings("unchecked")
        List<Artifact> artifacts = resolveReport.getArtifacts();
        // Nothing is downloaded, and exactly one artifact must match.
        if (artifacts.size() != 1) {
            throw new GaiaException("Expecting just one artifact for " + revId + " but there were " + artifacts.size());
        }
        // The resolved revision is concrete. A dynamic request such as "latest.release" or
        // "[1.0,2.0)" comes back as the revision actually matched, e.g. "1.4".
        return artifacts.get(0).getModuleRevisionId().getRevision();
    }

    /**
     * Obtains the location of the specified artifact.
     *
     * @param revId The revision ID for the artifact.
     * @return The artifact origin including local file(s) corresponding to the artifact.
     * @throws GaiaException In the event of any problems.
     */
    public ArtifactOrigin getArtifactOrigin(ModuleRevisionId revId) throws GaiaException {
        // Create a reference to the requested artifact
        DefaultArtifact artifact = new DefaultArtifact(revId, new Date(), revId.getName(), "jar", "jar");


        // Same context handling as getArtifactOld. locate finds where the artifact is without
        // downloading it, and assumes a "jar" type and extension named after the module.
        ivy.pushContext();
        ArtifactOrigin adr;
        try {
            // Locate the artifact
            adr = ivy.getResolveEngine().locate(artifact);

        } finally {
            // Return to previous resolver state
            ivy.popContext();
        }
        logger.debug("Locate result for {}: ", adr);
        return adr;
    }

    /**
     * Download an artifact and its dependencies specified by the organisation, name and version.
     *
     * @param organisation The organisation id of the artifact.
     * @param module The module name of the artifact.
     * @param revision The version of the artifact.
     * @return The resolve report.
     * @throws GaiaException In the event of any problems.
     */
    public ResolveReport getDependencies(String organisation, String module, String revision) throws GaiaException {
        return getDependencies(organisation, module, revision, true);
    }

    /**
     * Optionally download an artifact and its dependencies specified by the organisation, name and version.
     *
     * @param organisation The organisation id of the artifact.
     * @param module The module name of the artifact.
     * @param revision The version of the artifact.
     * @param download Whether or not to download the matched artifacts.
     * @return The resolve report.
     * @throws GaiaException In the event of any problems.
     */
    public ResolveReport getDependencies(String organisation, String module, String revision, boolean download) throws GaiaException {
        ModuleRevisionId revId = ModuleRevisionId.newInstance(organisation, module, revision);
        return getDependencies(revId, download);
    }

    /**
     * Optionally download an artifact and its dependencies specified by an Ivy revision ID.
     *
     * @param revId The revision ID for the artifact.
     * @param download Whether or not to download the matched artifacts.
     * @return The resolve report.
     * @throws GaiaException In the event of any problems.
     */
    public ResolveReport getDependencies(ModuleRevisionId revId, boolean download) throws GaiaException {
        ResolveOptions rOptions = new ResolveOptions();
        rOptions.setDownload(download);
        rOptions.setTransitive(true);
        // The module must define a "compile" configuration, as descriptors built from POMs do.
        rOptions.setConfs(new String[]{"compile"});
        try {
            return ivy.resolve(revId, rOptions, false);
        } catch (ParseException e) {
            throw new GaiaException(e);
        } catch (IOException e) {
            throw new GaiaException(e);
        }
    }

    /**
     * Download an artifact and its dependencies specified by an Ivy module descriptor.
     *
     * @param descriptor The Ivy module descriptor for the artifact.
     * @return The resolve report.
     * @throws GaiaException In the event of any problems.
     */
    public ResolveReport getDependencies(ModuleDescriptor descriptor) throws GaiaException {
        return getDependencies(descriptor, null);
    }

    /**
     * Download an artifact and its dependencies specified by an Ivy module descriptor.
     *
     * @param descriptor The Ivy module descriptor for the artifact.
     * @param filter The filter to apply to the resolution, or null for none.
     * @return The resolve report.
     * @throws GaiaException In the event of any problems.
     */
    public ResolveReport getDependencies(ModuleDescriptor descriptor, Filter filter) throws GaiaException {
        ResolveOptions rOptions = new ResolveOptions();
        rOptions.setDownload(true);
        rOptions.setTransitive(true);
        // "*" resolves every configuration of the descriptor. A null filter leaves the default
        // artifact filter of the resolve options in place.
        rOptions.setConfs(new String[]{"*"});
        if (filter != null) {
            rOptions.setArtifactFilter(filter);
        }
        try {
            return ivy.resolve(descriptor, rOptions);
        } catch (ParseException e) {
            throw new GaiaException(e);
        } catch (IOException e) {
            throw new GaiaException(e);
        }
    }

    /**
     * Create and intialise an Ivy configuration from a specified configuration file and a properties file.
     *
     * @param settings An Ivy configuration file.
     * @param props A properties file.
     * @param isOffline Whether or not to setup for offline use.
     * @return The initialised Ivy module.
     * @throws GaiaException In the event of any parsing problems.
     */
    public static IvyModule createAndInitialise(File settings, File props, boolean isOffline) throws GaiaException {
        IvyModule ivyModule = new IvyModule();
        // Ivy output goes through SLF4J under IvyModule's logger name instead of the default Ivy
        // logger used by the two-argument intialise.
        ivyModule.intialise(settings, props, new SlfLogAdapter(IvyModule.class));
        if (isOffline) {
            // The TTL is set after intialise because it writes into the settings of the Ivy
            // instance created there.
            ivyModule.setUseEternalTtl();
        }
        return ivyModule;
    }

    /**
     * Create and initialise an Ivy configuration from a specified configuration.
     *
     * @param config An Ivy configuration.
     * @return The initialised Ivy module.
     * @throws GaiaException In the event of any parsing problems.
     */
    public static IvyModule createAndInitialise(IvyConfiguration config) throws GaiaException {
        IvyModule ivyModule = new IvyModule();
        ivyModule.intialise(config.getXmlFile(), config.getPropertiesFile(), new SlfLogAdapter(IvyModule.class));
        if (config.isUseEternalTtl()) {
            ivyModule.setUseEternalTtl();
        }
        return ivyModule;
    }

    /**
     * Obtains a ModuleRevisionId for the specified dependency string. The required dependency string should be of the
     * form "organisation#name;version".
     *
     * @param moduleRevisionDescription The dependency string.
     * @return The ModuleRevisionId of the dependency.
     * @throws GaiaException If the dependency string does not follow the expected format.
     */
    public ModuleRevisionId parseDependency(String moduleRevisionDescription) throws GaiaException {
        // StringUtils.split drops empty tokens, so leading or adjacent separators are ignored and
        // "org##name;1.0" still parses. "org#name;1.0#x" gives three parts and is rejected. For
        // example, "org.x#lib;1.0" gives organisation "org.x", name "lib" and revision "1.0".
        String[] modOther = StringUtils.split(moduleRevisionDescription, '#');
        if (modOther.length != 2) {
            throw new GaiaException("Failed to find '#' separating organisation and name in '" + moduleRevisionDescription + "'");
        }
        // A ';' inside the revision gives three parts here and is rejected.
        String[] nameVersion = StringUtils.split(modOther[1], ';');
        if (nameVersion.length != 2) {
            throw new GaiaException("Failed to find ';' separating name and reversion in '" + moduleRevisionDescription + "'");
        }
        return ModuleRevisionId.newInstance(modOther[0], nameVersion[0], nameVersion[1]);
    }

    /**
     * Keeps input order. The first malformed string aborts the whole call, and no arguments give
     * an empty array.
     */
    public ModuleRevisionId[] parseDependencies(String... dependencies) throws GaiaException {

        ModuleRevisionId[] modDeps = new ModuleRevisionId[dependencies.length];

        for (int i=0; i<dependencies.length;i++) {
            String dep = dependencies[i];
            modDeps[i] = parseDependency(dep);
        }

        return modDeps;
    }

}
