/*
 * Probes a repository for each revision of one module across a range of major versions. For each
 * revision found, it records which data model modules and GaiaTools it depends on. main builds an
 * IvyModule from the conf directory and takes organisation, module, start major and end major from
 * the command line. Revisions are tried as major.minor.patch, counting up from zero.
 */
package gaia.cu1.maindb.utilities.ivy;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.apache.ivy.core.cache.ArtifactOrigin;
import org.apache.ivy.core.module.id.ModuleRevisionId;
import org.apache.ivy.core.report.ResolveReport;
import org.apache.ivy.core.resolve.IvyNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetDependencies {

    private static final Logger logger = LoggerFactory.getLogger(GetDependencies.class);

    private final IvyModule ivy;

    public static void main(String[] args) throws GaiaException {

        PropertyLoader.load();
        IvyModule ivy = IvyModule.createAndInitialise(new File("conf/ivysettings.xml"), new File("conf/ivysettings.properties"), false);
        GetDependencies getDeps = new GetDependencies(ivy);
        // args must hold four values, and the last two must parse as ints or parseInt throws.
        ArrayList<String> summary = getDeps.getDependencies(args[0], args[1], Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        for (String s : summary) {
            logger.info(s);
        }

    }

    public GetDependencies(IvyModule ivy) {
        this.ivy = ivy;
    }

    public ArrayList<String> getDependencies(String organisation, String module, int startMajorVersion, int endMajorVersion)
            throws GaiaException {
        ArrayList<String> summary = new ArrayList<String>();
        // The end major version is exclusive: start 3 and end 5 probe majors 3 and 4 only.
        outer: for (int i = startMajorVersion; i < endMajorVersion; i++) {
            for (int j = 0;; j++) {
                for (int k = 0;; k++) {
                    String rev = i + "." + j + "." + k;
                    ModuleRevisionId revId = ModuleRevisionId.newInstance(organisation, module, rev);
                    ArtifactOrigin origin = ivy.getArtifactOrigin(revId);

                    logger.info("{} {}", revId, origin);

                    // A missing artifact stops the search: with k at zero it skips the rest of
                    // this major version, otherwise it ends the patch loop so j advances.
                    if (ArtifactOrigin.isUnknown(origin.getLocation())) {
                        // No x.y.0 release means no further minor versions for this major version
                        if (k == 0) {
                            continue outer;
                        }
                        // For example, after 2.1.3 exists and 2.1.4 does not, the next probe is
                        // 2.2.0.
                        break;
                    }

                    ArrayList<String> list = new ArrayList<String>();
                    ResolveReport report = ivy.getDependencies(organisation, module, rev, false);
                    for (Object objArtifact : report.getDependencies()) {
                        IvyNode dep = (IvyNode) objArtifact;
                        // Evicted nodes and nodes without a resolved module revision have no id to
                        // report, so they are skipped.
                        if (dep.isCompletelyEvicted() || dep.getModuleRevision() == null) {
                            continue;
                        }
                        ModuleRevisionId id = dep.getModuleRevision().getId();
                        if (!StringUtils.isAlphanumeric(id.getName())) {
                            continue;
                        }
                        // Only modules whose name ends in Dm under an organisation starting with
                        // gaia., or named exactly GaiaTools, are kept; names with other characters
                        // were dropped just above.
                        if ((id.getName().endsWith("Dm") && id.getOrganisation().startsWith("gaia.")) || id.getName().equals("GaiaTools")) {
                            list.add(id.toString());
                        }
                    }
                    summary.add(revId.toString() + " : " + list.toString());

                }
            }
        }
        return summary;
    }

}
