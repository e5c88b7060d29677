/*
 * Turns Ivy dependency descriptions into local jar files through an IvyModule. downloadJar fetches
 * a single artifact. The non-transitive path resolves only the listed modules and returns one file
 * per module in argument order. The transitive path resolves the whole dependency graph but keeps
 * only data model modules or GaiaTools. A GaiaException is thrown whenever Ivy leaves a needed
 * artifact without a local file.
 */
package gaia.cu1.maindb.utilities.ivy;

import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.ivy.core.module.descriptor.Artifact;
import org.apache.ivy.core.module.descriptor.DefaultModuleDescriptor;
import org.apache.ivy.core.module.descriptor.ModuleDescriptor;
import org.apache.ivy.core.module.id.ModuleRevisionId;
import org.apache.ivy.core.report.ArtifactDownloadReport;
import org.apache.ivy.core.report.ResolveReport;
import org.apache.ivy.core.resolve.IvyNode;
import org.apache.ivy.util.filter.Filter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IvyJarCollector {

    private static final Logger LOG = LoggerFactory.getLogger(IvyJarCollector.class);

    private IvyModule ivyModule;

    public IvyJarCollector(IvyModule in_module) {
        ivyModule = in_module;
    }

    public File downloadJar(String moduleRevisionDescription) throws GaiaException {

        ModuleRevisionId mrevId = ivyModule.parseDependency(moduleRevisionDescription);

        ArtifactDownloadReport downloadReport = ivyModule.getArtifact(mrevId);
        // A null local file means the artifact could not be obtained; the whole report goes into
        // the exception message.
        if (downloadReport.getLocalFile() == null) {
            throw new GaiaException("Failed to download the artifact " + mrevId + " using Ivy: " + downloadReport.toString());
        }
        return downloadReport.getLocalFile();
    }

    /**
     * Extracts the data model dependencies from a list of ivy dependency specifications.
     *
     * @throws GaiaException
     */
    public List<File> getDataModelJars(String... dependencies) throws GaiaException {
        ModuleRevisionId[] modDeps = ivyModule.parseDependencies(dependencies);
        return getDataModelJars(modDeps);
    }

    public File[] getDataModelJarsNonTransitively(String... dependencies) throws GaiaException {
        ModuleRevisionId[] modDeps = ivyModule.parseDependencies(dependencies);
        return getDataModelJarsNonTransitively(modDeps);
    }

    public File[] getDataModelJarsNonTransitively(ModuleRevisionId[] dependencies) throws GaiaException {
        // The second argument false makes the caller descriptor non-transitive, so only the listed
        // modules are resolved and none of their own dependencies.
        ModuleDescriptor descriptor = DefaultModuleDescriptor.newCallerInstance(dependencies, false, false);
        File[] files = new File[dependencies.length];
        ResolveReport report = ivyModule.getDependencies(descriptor);
        // files is indexed like dependencies, so files[i] is the jar of dependencies[i]. Exactly
        // one report is required per module, because a module with several artifacts could not
        // fill a single slot.
        for (int i = 0; i < dependencies.length; i++) {
            ArtifactDownloadReport[] artifactReports = report.getArtifactsReports(dependencies[i]);
            if (artifactReports.length == 0) {
                throw new GaiaException("No report provided by Ivy for " + dependencies[i]);
            }
            if (artifactReports.length > 1) {
                throw new GaiaException("Ivy unexpectedly provided multiple download reports for " + dependencies[i]);
            }
            ArtifactDownloadReport downloadReport = artifactReports[0];
            if (downloadReport.getLocalFile() == null) {
                throw new GaiaException("Failed to access the dependency " + downloadReport.getArtifact() + " using Ivy: " + downloadReport.getDownloadDetails());
            }
            files[i] = downloadReport.getLocalFile();
        }
        return files;
    }

    /**
     * Extracts the data model dependencies from a list of ivy module dependencies.
     *
     * @throws GaiaException
     */
    public List<File> getDataModelJars(ModuleRevisionId[] dependencies) throws GaiaException {

        // Here the transitive flag is true, so data model jars pulled in indirectly are collected
        // as well.
        ModuleDescriptor descriptor = DefaultModuleDescriptor.newCallerInstance(dependencies, true, false);
        ArrayList<File> list = new ArrayList<File>();

        // Accepts an artifact only if its module name is purely letters and digits and either ends
        // in Dm under an organisation starting with gaia., or is exactly GaiaTools. For example,
        // gaia.cu1/SourceDm passes, while gaia.cu1/Source-Dm fails the alphanumeric check.
        Filter filter = new Filter() {

            @Override
            public boolean accept(Object o) {
                Artifact art = (Artifact) o;
                ModuleRevisionId id = art.getModuleRevisionId();
                if (!StringUtils.isAlphanumeric(id.getName())) {
                    return false;
                }
                if ((id.getName().endsWith("Dm") && id.getOrganisation().startsWith("gaia.")) || id.getName().equals("GaiaTools")) {
                    return true;
                }
                return false;
            }
        };

        ResolveReport report = ivyModule.getDependencies(descriptor, filter);

        for (ArtifactDownloadReport downloadReport : report.getAllArtifactsReports()) {
            LOG.debug("Data model jar: {}", downloadReport.getArtifact());
            if (downloadReport.getLocalFile() == null) {
                throw new GaiaException("Failed to access the dependency " + downloadReport.getArtifact() + " using Ivy: " + downloadReport.getDownloadDetails());
            }
            list.add(downloadReport.getLocalFile());
        }
        // Unresolved nodes are checked only after every artifact report has a local file. A
        // missing file is therefore reported first, and all unresolved nodes are listed together
        // in one exception.
        IvyNode[] unresolved = report.getUnresolvedDependencies();
        if (unresolved.length > 0) {
            ArrayList<String> failedList = new ArrayList<String>();
            for (IvyNode fNode : unresolved) {
                failedList.add(fNode.getResolvedId().toString() + " " + fNode.getProblemMessage());
            }
            throw new GaiaException("Failed to resolve Ivy dependencies: " + failedList.toString());
        }
        return list;
    }

}
