package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;

/**
 * 
 * Create a new branch from an existing branch solution.
 * 
 * @see AsyncServerRequest
 * 
 */
public class CreateBranchRequest extends PreAuthenticatedRequest implements
        AsyncServerRequest {

    private static final long serialVersionUID = 1L;

    public static final String type = CreateBranchRequest.class.getSimpleName();

    /**
     * TAG stays on the source's subPath. BRANCH needs branchPath and branchCycleAndMajorVersion.
     * TRUNK uses branchPath and is always named "Trunk".
     */
    public enum RequestType {
        TAG, BRANCH, TRUNK;
    }

    /**
     * Must be set: the job calls toString on it before any other check.
     */
    private RequestType requestType;

    /**
     * The job uses only this release's name and subPath to find the server's copy.
     */
    private Release sourceRelease;
    /**
     * Resolved against the source release to a solution id for tags and branches; not used for a
     * trunk.
     */
    private int sourceRevision;

    private String releaseDescription;
    /**
     * Used only for BRANCH and must pass ReleaseUtil.isValidBranchName.
     */
    private String branchCycleAndMajorVersion;
    /**
     * Not used for TAG. For BRANCH and TRUNK it becomes the subPath, and an mdb path decides the
     * privilege needed and which file type is copied.
     */
    private String branchPath;
    /**
     * Ignored for mdb paths and for TRUNK; otherwise it must name an existing release or the job
     * fails.
     */
    private String mdbReleaseName;

    private String gtVersion;
    private String gpdbVersion;
    private String extraDependencies;
    private String targetDatabase;
    private boolean useAnnotation;
    private boolean useUnderscoreNames;
    private String jiraIssuePrefix;
    private String defaultModuleParameters;
    private String targetJvmVersion;
    
    /**
     * False unless set, so primitive types stay allowed by default.
     */
    private boolean boxPrimitives = false;

    @Override
    public String getType() {
        return type;
    }

    /**
     * @return The release that will supply the required solutionId.
     */
    public Release getSourceRelease() {
        return sourceRelease;
    }

    public void setSourceRelease(Release sourceRelease) {
        this.sourceRelease = sourceRelease;
    }

    /**
     * @return The version of the files of the source release, which is required
     *         for the files copied to the new branch.
     */
    public int getSourceRevision() {
        return sourceRevision;
    }

    public void setSourceRevision(int in_sourceRevision) {
        this.sourceRevision = in_sourceRevision;
    }

    /**
     * @return The cycle and major revision number for the branch.
     */
    public String getBranchCycleAndMajorVersion() {
        return branchCycleAndMajorVersion;
    }

    public void setBranchCycleAndMajorVersion(
            String in_branchCycleAndMajorVersion) {
        this.branchCycleAndMajorVersion = in_branchCycleAndMajorVersion;
    }

    public String getReleaseDescription() {
        return releaseDescription;
    }

    public void setReleaseDescription(String releaseDescription) {
        this.releaseDescription = releaseDescription;
    }

    /**
     * @return The entity's subPath.
     */
    public String getBranchPath() {
        return branchPath;
    }

    /**
     * @param in_branchPath
     *            The DASs name of the new branch (or the entity's name) to be
     *            used for determining the repository branch location, e.g. je6,
     *            if a new branch of the JE6 section is requested to be created.
     */
    public void setBranchPath(String in_branchPath) {
        this.branchPath = in_branchPath;
    }

    /**
     * @return The full data model release name
     */
    public String getMdbReleaseName() {
        return mdbReleaseName;
    }

    public void setMdbReleaseName(String mdbReleaseName) {
        this.mdbReleaseName = mdbReleaseName;
    }

    public String getGtVersion() {
        return gtVersion;
    }

    public void setGtVersion(String gtVersion) {
        this.gtVersion = gtVersion;
    }

    public String getGpdbVersion() {
        return gpdbVersion;
    }

    public void setGpdbVersion(String gpdbVersion) {
        this.gpdbVersion = gpdbVersion;
    }

    public String getExtraDependencies() {
        return extraDependencies;
    }

    public void setExtraDependencies(String extraDependencies) {
        this.extraDependencies = extraDependencies;
    }

    /**
     * @return {@code true} if annotations are required for this branch or tag.
     */
    public boolean getUseAnnotation() {
        return useAnnotation;
    }

    /**
     * @param useAnnotation
     *            {@code true} if annotations are required for this branch or
     *            tag.
     */
    public void setUseAnnotation(boolean useAnnotation) {
        this.useAnnotation = useAnnotation;
    }

    /**
     * @return {@code true} if underscores are required for this branch or tag.
     */
    public boolean getUseUnderscoreNames() {
        return useUnderscoreNames;
    }

    /**
     * @param useUnderscoreNames
     *            {@code true} if underscores are required for this branch or
     *            tag.
     */
    public void setUseUnderscoreNames(boolean useUnderscoreNames) {
        this.useUnderscoreNames = useUnderscoreNames;
    }

    /**
     * @return Default module parameters for this branch.
     */
    public String getDefaultModuleParameters() {
        return defaultModuleParameters;
    }

    /**
     * @param defaultModuleParameters
     *            Default module parameters for this branch.
     */
    public void setDefaultModuleParameters(String defaultModuleParameters) {
        this.defaultModuleParameters = defaultModuleParameters;
    }

    /**
     * @return Target Java virtual machine version for this branch.
     */
    public String getTargetJvmVersion() {
        return targetJvmVersion;
    }

    /**
     * @param targetJvmVersion
     *            Target Java virtual machine version for this branch.
     */
    public void setTargetJvmVersion(String targetJvmVersion) {
        this.targetJvmVersion = targetJvmVersion;
    }

    /**
     * @return Tells if primitive types are allowed or if they must be
     *         automatically replaced by boxed types.
     */
    public boolean getBoxPrimitives() {
        return boxPrimitives;
    }

    /**
     * @param boxPrimitives
     *            Set this to TRUE if primitive types are not allowed. see
     *            {@link #getBoxPrimitives()}
     */
    public void setBoxPrimitives(boolean boxPrimitives) {
        this.boxPrimitives = boxPrimitives;
    }

    /**
     * @return The database type on which the DAS-release will run.
     */
    public String getTargetDatabase() {
        return targetDatabase;
    }

    public void setTargetDatabase(String targetDatabase) {
        this.targetDatabase = targetDatabase;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    /**
     * @return The JIRA issue prefix for this branch or tag.
     */
    public String getJiraIssuePrefix() {
        return jiraIssuePrefix;
    }

    public void setJiraIssuePrefix(String jiraIssuePrefix) {
        this.jiraIssuePrefix = jiraIssuePrefix;
    }

}
