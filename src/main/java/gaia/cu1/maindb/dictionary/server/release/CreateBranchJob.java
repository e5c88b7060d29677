/*
 * Runs a CreateBranchRequest as an asynchronous job that creates and stores a new tag, branch or
 * trunk release. executeJob loads all releases, resolves the source release and, except for mdb
 * paths and trunks, the mdb reference release, checks the Releases privilege for mdb paths, then
 * dispatches on the request type. createTag reuses the source's file solution id, createNewBranch
 * copies the source files under a fresh solution id, and createNewTrunk takes a fresh id without
 * copying; all three build and store the record through makeRelease. The fields releases,
 * sourceRelease and mdbRelease are filled by executeJob and read by the create methods, so those
 * must run after it.
 */
package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileMdbEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.UserAuthentication;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncJob;
import gaia.cu1.maindb.dictionary.server.jobs.JobStatus;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchRequest.RequestType;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Asynchronous job creating a new tag, branch or trunk release as described
 * by a {@link CreateBranchRequest}.
 * 
 * @see AsyncJob
 * 
 */
public class CreateBranchJob extends AsyncJob {

    private static final Logger logger = LoggerFactory
            .getLogger(CreateBranchJob.class);

    private final CreateBranchRequest cbr;
    /**
     * Null until executeJob completes, so getResult returns null while the job runs or after it
     * throws.
     */
    private CreateBranchResult result;
    private final DictionaryServerImpl server;
    /**
     * All releases, read once at the start of executeJob; name lookups, the tag name and the
     * duplicate-branch check all work on this snapshot.
     */
    private Release[] releases;

    /**
     * The stored release matching the request's source by name and sub path, not the object the
     * request carries.
     */
    private Release sourceRelease;
    /**
     * Reference release for ordinary releases; null for mdb paths and trunks.
     */
    private Release mdbRelease;

    public CreateBranchJob(CreateBranchRequest in_cbr,
            DictionaryServerImpl in_server) {
        // The requesting user is handed to AsyncJob, so a null request fails here with a
        // NullPointerException.
        super(in_cbr.getUsername());
        this.cbr = in_cbr;
        this.server = in_server;
    }

    @Override
    public String getType() {
        // Reports the request's type key, which ties this job to CreateBranchRequest.
        return CreateBranchRequest.type;
    }

    @Override
    public CreateBranchResult getResult() throws GaiaException {
        return result;
    }

    @Override
    protected void executeJob() throws GaiaException {

        // The enum name goes into the message, for example "Creating BRANCH"; a null request type
        // fails here.
        setStatus(JobStatus.AsyncJobStatus.PROCESSING, "Creating "
                + cbr.getRequestType().toString());

        releases = server.getRepository().getReleases();
        // Matching uses both name and sub path, so a same-named release on another path does not
        // count.
        sourceRelease = ReleaseUtil.getReleaseWithName(cbr.getSourceRelease()
                .getName(), cbr.getSourceRelease().getSubPath(), releases);
        if (sourceRelease == null) {
            throw new GaiaException("Unknown source release: "
                    + cbr.getSourceRelease().getName());
        }

        String newReleasePath;
        // A tag stays on its source's sub path, while branches and trunks take the path from the
        // request; the mdb-path checks below use this value.
        if (cbr.getRequestType().equals(RequestType.TAG)) {
            newReleasePath = sourceRelease.getSubPath();
        } else {
            newReleasePath = cbr.getBranchPath();
        }

        // The message is built only when info logging is on, and it names the mdb reference
        // release only for non-mdb paths, matching the lookup below.
        if (logger.isInfoEnabled()) {
            StringBuilder buf = new StringBuilder();
            buf.append("Received request from ").append(cbr.getUsername())
                    .append(" to create new ");
            if (cbr.getRequestType().equals(RequestType.TAG)) {
                buf.append("tag from branch ").append(sourceRelease.getName())
                        .append(" with path ").append(
                                sourceRelease.getSubPath());
            } else {
                buf.append("branch from ").append(sourceRelease.getName())
                        .append(" with path ").append(cbr.getBranchPath());
            }
            buf.append(" using revision ").append(cbr.getSourceRevision());

            if (!ReleaseUtil.isMdbPath(newReleasePath)) {
                buf.append(" with mdb reference release ").append(
                        cbr.getMdbReleaseName());
            }

            buf.append(" and GaiaTools ").append(cbr.getGtVersion()).append(
                    " and GPDB ").append(cbr.getGpdbVersion());
            logger.info(buf.toString());
        }

        // The privilege check comes before any repository write, so an unauthorised request for an
        // mdb path stores nothing; other paths need no privilege.
        if (ReleaseUtil.isMdbPath(newReleasePath)
                && !server.userAuthentication().isAuthorised(
                        cbr.getUsername(),
                        UserAuthentication.Privilege.Releases)) {
            throw new GaiaException(
                    "Only certain users can make a full data model release");
        }

        if (ReleaseUtil.isMdbPath(newReleasePath)
                || cbr.getRequestType().equals(RequestType.TRUNK)) {
            // Full mdb path or trunk: no mdb reference release, any given
            // mdbReleaseName is ignored.
            mdbRelease = null;
        } else {
            // For any normal dpc or das release we need to know which mdb
            // release to relate to.
            mdbRelease = ReleaseUtil.getReleaseWithName(
                    cbr.getMdbReleaseName(), null, releases);
            // Throwing here also happens before anything is stored.
            if (mdbRelease == null) {
                throw new GaiaException(
                        "Could not find the MDB reference release with the name '"
                                + cbr.getMdbReleaseName() + "'");
            }
        }

        Release createdRelease;
        // Any type other than TAG or BRANCH, which here means TRUNK, builds a trunk.
        if (cbr.getRequestType().equals(RequestType.TAG)) {
            createdRelease = createTag();
        } else if (cbr.getRequestType().equals(RequestType.BRANCH)) {
            createdRelease = createNewBranch();
        } else {
            createdRelease = createNewTrunk();
        }

        // The result and the FINISHED status are set only after the create method returns, so an
        // exception leaves the result null and the job never reaches FINISHED here.
        result = new CreateBranchResult();
        result.setCreatedRelease(createdRelease);

        setStatus(JobStatus.AsyncJobStatus.FINISHED, "Finished");
    }

    /**
     * Checks the requested cycle-and-major name, derives the release name and rejects it if a
     * branch of that name already exists on the requested path, then resolves the source's
     * solution id for the requested revision. It builds a fresh solution id from a free release
     * path, copies the source files under that id and stores the new release with the current
     * SizeVarRevision revision.
     */
    public Release createNewBranch() throws GaiaException {
        String cycleMajor = cbr.getBranchCycleAndMajorVersion();
        if (!ReleaseUtil.isValidBranchName(cycleMajor)) {
            throw new GaiaException("The name " + cycleMajor
                    + " is not a valid name for a branch.");
        }
        final String newReleaseName = ReleaseUtil
                .makeBranchNameForRelease(cycleMajor);
        if (ReleaseUtil.checkForBranchAlreadyExisting(newReleaseName, cbr
                .getBranchPath(), releases)) {
            throw new GaiaException(
                    "There is already a branch with the same cycle and major revision number as "
                            + newReleaseName);
        }
        final long sourceSolutionId = ReleaseUtil.getSolutionIdForRevision(
                sourceRelease, cbr.getSourceRevision());

        int releasePath = server.getRepository().getFreeReleasePath();
        // The new solution id is built from the release path just taken, so the branch gets its
        // own file set rather than sharing the source's as a tag does.
        long newBranchSolutionId = ReleaseUtil.makeSolutionId(releasePath, 0);
        // The highest SizeVarRevision revision at this moment is recorded on the branch, whereas a
        // tag copies the source's value.
        long latestRevision = server.getRepository().getMaxCol(
                SizeVarRevision.class, "revision", null);

        logger
                .info(
                        "Creating new branch '{}' with internal path {} >> solutionId {} >> SizeVarRevision >> {}",
                        new Object[] { newReleaseName, releasePath,
                                newBranchSolutionId, latestRevision });

        setStatus(JobStatus.AsyncJobStatus.PROCESSING,
                "Generating files for new branch");

        // The file entry class follows the branch path: mdb paths copy FileMdbEntry rows, all
        // others FileSwEntry rows; each loaded entry gets the new solution id before storing,
        // which ties the copies to the new branch.
        if (ReleaseUtil.isMdbPath(cbr.getBranchPath())) {
            FileMdbEntry[] mdbFiles = server.getRepository().loadFiles(
                    FileMdbEntry.class, sourceSolutionId);
            for (FileEntry fileEntry : mdbFiles) {
                fileEntry.setSolutionId(newBranchSolutionId);
            }
            server.getRepository().storeClass(FileMdbEntry.class, mdbFiles);
        } else {
            FileSwEntry[] dpcFiles = server.getRepository().loadFiles(
                    FileSwEntry.class, sourceSolutionId);
            for (FileEntry fileEntry : dpcFiles) {
                fileEntry.setSolutionId(newBranchSolutionId);
            }
            server.getRepository().storeClass(FileSwEntry.class, dpcFiles);
        }

        // The date is the server's current time as Date.toString text.
        return makeRelease(newReleaseName, cbr.getReleaseDescription(),
                new Date().toString(), cbr.getBranchPath(), mdbRelease,
                newBranchSolutionId, cbr.getGtVersion(),
                cbr.getGpdbVersion(), cbr.getExtraDependencies(),
                cbr.getTargetDatabase(), cbr.getUseAnnotation(),
                cbr.getUseUnderscoreNames(), cbr
                        .getDefaultModuleParameters(), cbr
                        .getTargetJvmVersion(), latestRevision, cbr
                        .getBoxPrimitives(), cbr.getJiraIssuePrefix());
    }

    /**
     * A tag shares the source release's files: it records the source's solution id for the
     * requested revision instead of copying anything, and keeps the source's sub path and
     * SizeVarRevision value.
     */
    public Release createTag() throws GaiaException {
        String newReleaseName = ReleaseUtil.makeNextReleaseNameIncluding0(
                sourceRelease, releases);
        long sourceSolutionId = ReleaseUtil.getSolutionIdForRevision(
                sourceRelease, cbr.getSourceRevision());

        logger.info("Creating new tag {} for solutionId {}", newReleaseName,
                sourceSolutionId);
        return makeRelease(newReleaseName, cbr.getReleaseDescription(),
                new Date().toString(), sourceRelease.getSubPath(), mdbRelease,
                sourceSolutionId, cbr.getGtVersion(), cbr
                        .getGpdbVersion(), cbr.getExtraDependencies(),
                cbr.getTargetDatabase(), cbr.getUseAnnotation(), cbr
                        .getUseUnderscoreNames(), cbr
                        .getDefaultModuleParameters(), cbr
                        .getTargetJvmVersion(), sourceRelease
                        .getSizeVarRevision(), cbr.getBoxPrimitives(),
                cbr.getJiraIssuePrefix());
    }

    /**
     * A trunk gets a fresh solution id but no files are copied into it; its name is fixed as
     * Trunk, its SizeVarRevision is 0 and its mdb reference is null, since executeJob never looks
     * one up for trunks.
     */
    public Release createNewTrunk() throws GaiaException {

        int releasePath = server.getRepository().getFreeReleasePath();
        long newBranchSolutionId = ReleaseUtil.makeSolutionId(releasePath, 0);

        logger.info("Creating new trunk with solutionId {}",
                newBranchSolutionId);

        return makeRelease("Trunk", cbr.getReleaseDescription(),
                new Date().toString(), cbr.getBranchPath(), mdbRelease,
                newBranchSolutionId, cbr.getGtVersion(),
                cbr.getGpdbVersion(), cbr.getExtraDependencies(),
                cbr.getTargetDatabase(), cbr.getUseAnnotation(), cbr
                        .getUseUnderscoreNames(), cbr
                        .getDefaultModuleParameters(), cbr
                        .getTargetJvmVersion(), 0, cbr
                        .getBoxPrimitives(), cbr.getJiraIssuePrefix());
    }

    /**
     * Builds, checks and stores the release record for all three create paths. The name Trunk
     * selects id 0, the mdb reference name Trunk and no icd location, and skips the duplicate
     * check; any other name gets its id from the name and is rejected if a release with that sub
     * path and id already exists.
     */
    private Release makeRelease(String releaseName, String description,
            String date, String subPath, Release mdbReferenceRelease,
            long solutionId, String gtVersion, String gpdbVersion,
            String extraDependencies, String targetDatabase,
            boolean useAnnotation, boolean useUnderscoreNames,
            String defaultModuleParameters, String targetJvmVersion,
            long sizeVarRevision, boolean boxPrimitives, String jiraIssuePrefix)
            throws GaiaException {

        final ObjectFactory<Release> fact = new ObjectFactory<Release>(
                Release.class);
        Release release = fact.getObject();
        release.setName(releaseName);

        long id;

        if (releaseName.equals("Trunk")) {
            id = 0;
            release.setMdbReferenceReleaseName("Trunk");
            release.setIcdLocation(null);
        } else {
            id = ReleaseUtil.makeReleaseId(releaseName);
            if (server.getRepository().hasRelease(subPath, id)) {
                throw new GaiaException(
                        "A release already exists with the same id (" + id
                                + ") and subPath (" + subPath + ")");
            }
            // Only set when a reference release was resolved, so mdb-path releases leave it unset.
            if (mdbReferenceRelease != null) {
                release
                        .setMdbReferenceReleaseName(mdbReferenceRelease
                                .getName());
            }

            // The icd location joins two system properties around the release name: with
            // icdLocation /icd, name R1 and icdFile icd.pdf it becomes /icd/R1/icd.pdf.
            String icdLocation = System
                    .getProperty("gaia.cu1.maindb.dictionary.progs.ReleaseDataModel.icdLocation");
            String icdFile = System
                    .getProperty("gaia.cu1.maindb.dictionary.progs.ReleaseDataModel.icdFile");
            release
                    .setIcdLocation(icdLocation + "/" + releaseName + "/"
                            + icdFile);
        }

        release.setId(id);
        release.setDate(date);

        release.setSubPath(subPath);
        release.setFilesSolutionId(solutionId);
        release.setDescription(description);
        release.setGaiaToolsVersion(gtVersion);
        release.setGpdbVersion(gpdbVersion);
        release.setExtraDependencies(extraDependencies);
        release.setTargetDatabase(targetDatabase);
        release.setUseAnnotations(useAnnotation);
        release.setUseUnderscoreNames(useUnderscoreNames);
        release.setDefaultModuleParameters(defaultModuleParameters);
        release.setTargetJvmVersion(targetJvmVersion);
        release.setSizeVarRevision(sizeVarRevision);
        release.setBoxPrimitives(boxPrimitives);
        release.setJiraIssuePrefix(jiraIssuePrefix);

        // Stored before returning, so the result built in executeJob holds a release already
        // written to the repository.
        server.getRepository().storeRelease(release);
        return release;
    }

}
