/*
 * Gathers the metadata stamped on a jar generated from one subtree of the data model: its root,
 * the user and time of generation, an Ivy revision and, for roots other than MDB, the Ivy version
 * of the referenced MDB release. Both version strings are computed once in the constructor by
 * getFormattedIvyVersion, which wraps the core version from getCoreIvyVersion with a sandbox
 * prefix and possibly a user name and timestamp. A revision set later through
 * setUserSpecifiedIvyRevision overrides the computed one, while the release getters read the data
 * model's current release on each call.
 */
package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.util.Configuration;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class can be used to describe the jar meta data for jars built from
 * the data model.
 */
public class JarDataModelMetaInformation {
    
    private final DataModel dataModel;
    private final String rootElement;
    private final String userName;
    private String userSpecifiedIvyRevision;
    private final long generatedDate;
    
    private final String dmPathRootForJar;

    private final String ivyRevision;
    private final String mdbReferenceVersion;
    
    /**
     * Marks a version that is not an unmodified tagged release, e.g. SB-TR-2.3-r456 for an
     * editable release without local changes.
     */
    public final static String sandboxPrefix = "SB-";
    /**
     * Returned by getReferenceMdbDmRevision for MDB jars, which have no separate MDB reference.
     */
    public final static int NO_MDB_REVISION = -1;
    
    
    /**
     * @param jarDataModelRoot For example MDB, DPC, SVM, AstroTools, GQC... 
     * 
     * @param username Non null.
     */
    public JarDataModelMetaInformation(final DataModel dataModel, final String jarDataModelRoot, final String username) {
        if (jarDataModelRoot == null) {
            throw new IllegalArgumentException("The subsetFolder cannot be null.");
        }
        if(dataModel.getOrigMdbFiles() == null) {
            throw new IllegalArgumentException("The DataModel instance *must* be configured with the original files.");
        }
        
        this.dataModel = dataModel;
        this.userName = username;
        // dataModel, userName and generatedDate must be assigned before ivyRevision is computed,
        // because getFormattedIvyVersion reads them; otherwise "null" and a zero timestamp would
        // end up in a sandbox version.
        this.generatedDate = System.currentTimeMillis();
        this.rootElement = FileEntryUtility.getSubpathRoot(jarDataModelRoot);
        this.dmPathRootForJar = jarDataModelRoot;
        
        {
            this.ivyRevision = getFormattedIvyVersion(dataModel.getRelease(), jarDataModelRoot);
        }
        
        // rootElement, not the full root path, decides whether this is an MDB jar. Other roots get
        // the version of the release found by ReleaseUtil.getMdbRelease, formatted against MDB, so
        // its revision and local-change check follow the MDB subtree.
        if("MDB".equals(rootElement)) {
            mdbReferenceVersion = null;
        } else {
            Release release = dataModel.getRelease();
            Release mdbRelease = ReleaseUtil.getMdbRelease(release, dataModel.getReleases());
            mdbReferenceVersion = getFormattedIvyVersion(mdbRelease, "MDB");
        }
    }
    
    
    public String getIvyRevision() {
        // A user-specified revision wins whenever it is set, even to an empty string; only null
        // falls back to the computed value.
        if(userSpecifiedIvyRevision != null) {
            return this.userSpecifiedIvyRevision;
        } else {
            return this.ivyRevision;
        }
    }
    
    public String getDictionaryToolVersion() {
        return Configuration.getMdbDictVersion();
    }
       
    public String getCompiledGaiaToolsVersion() {
        return dataModel.getRelease().getGaiaToolsVersion();
    }
    
    public String getCompiledGpdbVersion() {
        return dataModel.getRelease().getGpdbVersion();
    }

    public long getGeneratedDate() {
        return generatedDate;
    }


    public String getUserName() {
        return userName;
    }


    public boolean isMdb() {
        return rootElement.equals("MDB");
    }


    public String getDmPathRootForJar() {
        return dmPathRootForJar;
    }


    public String getReferenceMdbDmReleaseName() {
        if(isMdb()) {
            return null;
        } else {
            return dataModel.getRelease().getMdbReferenceReleaseName();
        }
    }
    
    public String getReferenceMdbDmVersion() {
        return mdbReferenceVersion;
    }


    public String getReleaseName() {
        return dataModel.getRelease().getName();
    }


    /**
     * MDB jars report the MDB solution revision; every other root reports the DPC release solution
     * revision.
     */
    public int getDmRevision() {
        final int coreRevision;
        if(isMdb()) {
            coreRevision = ReleaseUtil.getRevisionNumber(dataModel.getMdbSolutionId());
        } else {
            coreRevision = ReleaseUtil.getRevisionNumber(dataModel.getDpcReleaseSolutionId());
        }
        return coreRevision;
    }

    public int getReferenceMdbDmRevision() {
        final int mdbRefRevision;
        if(isMdb()) {
            mdbRefRevision = NO_MDB_REVISION;
        } else {
            mdbRefRevision = ReleaseUtil.getRevisionNumber(dataModel.getMdbSolutionId());
        }
        
        return mdbRefRevision;
    }
    
    public void setUserSpecifiedIvyRevision(String userSpecifiedIvyRevision) {
        this.userSpecifiedIvyRevision = userSpecifiedIvyRevision;
    }
    
    
    private String getFormattedIvyVersion(final Release release, final String path) {
        final String coreIvyVersion = getCoreIvyVersion(release, path);
        // Three outcomes: a tagged release without local changes gives the bare core version, e.g.
        // 3.9; any local changes give SB-<user>-<core>-<timestamp>, tagged or not; an editable
        // release without changes gives SB-<core>.
        final boolean isTag = !ReleaseUtil.isEditableRelease(release);
        final boolean hasLocalChanges = DataModelUtility.hasModifications(dataModel, FileEntryUtility.getSubpathRoot(path));
        
        final String result;
        
        if (isTag && !hasLocalChanges) {
            result = coreIvyVersion;
        } else if (hasLocalChanges) {
            // Fourteen digits from year to second, in the JVM default time zone; it is taken from
            // generatedDate, so it matches getGeneratedDate.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            
            // local changes: add user name and generation time
            result = sandboxPrefix + userName + "-" + coreIvyVersion + "-" + sdf.format(new Date(this.getGeneratedDate()));
        } else {
            result = sandboxPrefix + coreIvyVersion;
        }
        
        return result;
    }
    
    
    private  String getCoreIvyVersion(final Release release, final String path) {
        if (ReleaseUtil.isEditableRelease(release)) {
            final StringBuilder sb = new StringBuilder();
            
            // A branch release yields the next release name plus -RC. Otherwise the result is TR,
            // followed by the most recent branch name for the path if there is one; with no branch
            // it is just TR.
            if(ReleaseUtil.isBranchRelease(release)) {
                // e.g. 2.2.2-RC-r123
                final String nextReleaseName = ReleaseUtil.makeNextReleaseNameIncluding0((release), dataModel.getReleases());
                sb.append(nextReleaseName).append("-RC");
            } else {
                // e.g. TR-2.3-r456
                sb.append("TR");
                
                String mostRecentName = ReleaseUtil.getMostRecentBranchName(path, dataModel.getReleases());
                if(mostRecentName != null){
                    sb.append("-").append(mostRecentName);
                }
            }

            // the revision part
            sb.append("-r");
            final int revision;
            {
                // revision of the latest DPC or MDB solution
                long latestSolutionId;
                // Only paths starting with DPC use the DPC release solution; every other root
                // takes the MDB solution id for its revision.
                if (path.startsWith("DPC")) {
                    latestSolutionId = dataModel.getDpcReleaseSolutionId();
                } else {
                    latestSolutionId = dataModel.getMdbSolutionId();
                }
                revision = ReleaseUtil.getRevisionNumber(latestSolutionId);
                sb.append(revision);
            }
            
            return sb.toString();
        } else {
            // main release tag (3.8, 3.9)
            if(release.getName().equals("Synthetic")) {
                // for the synthetic release use the solution id
                return "r" + release.getFilesSolutionId();
            } else {
                return release.getName();
            }
        }
    }

    
    /**
     * Builds a throwaway instance only to read its computed revision, so the constructor's
     * preconditions apply. With local changes the user name Dummy appears in the result, as
     * SB-Dummy-<core>-<timestamp>.
     */
    public static String getDefaultIvyRevision(DataModel dataModel, final String subsetFolder ) {
        JarDataModelMetaInformation jdmmi = new JarDataModelMetaInformation(dataModel, subsetFolder, "Dummy");
        return jdmmi.getIvyRevision();
        
    }
    
}
