package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * This class is used to describe
 * 
 * 1. a given Gaia Data Model which it refers to as MDB Release
 * 
 * 2. all related legacy software tools and documentation which it refers to as
 * DPC Release.
 */
public class ReleaseImpl extends GaiaRootImpl implements Release, Serializable {

    /**
     * The version of the Data Model to which this class belongs.
     */
    static public final String dmVersion = "21.0.0";
	
    // The following string constants are to be used by the attribute targetDatabase
	// targetDatabase = "PostgreSQL"   => PostgreSQL is the DBMS used for this MDB Release.
 	// targetDatabase = "Legacy"  => the Legacy tools are required to access this MDB Release.
	public static final String TARGET_DB_LEGACY = "Legacy";
	/**
	 * Suggested values for targetDatabase. setTargetDatabase() does not check that one of them is
	 * used.
	 */
	public static final String TARGET_DB_POSTGRESQL = "PostgreSQL";


    // ************************** MDB FIELDS *****************************

    /**
     * Surrogate ID for the Release
     */
    private long id;

    /**
     * The name of this release
     */
    private String name;

    /**
     * The Maindb solution ID group for this release
     */
    private long mdbSolutionId;

    /**
     * The dpc solution ID group referenced by this release
     */
    private long dpcSolutionId;

    /**
     * The date this release was created
     */
    private String date;

    /**
     * The description for this release set
     */
    private String description;

    /**
     * The relative path to the ICD datamodel file of this release
     */
    private String icdLocation;

    /**
     * The sub path of this release
     */
    private String subPath;

    /**
     * The version of GAIA Tools to use with this model
     */
    private String gaiaToolsVersion;

    /**
     * The version of the GPDB to use with this model
     */
    private String gpdbVersion;

    /**
     * The name of the MDB release referenced by this release
     */
    private String mdbRefReleaseName;

    /**
     * The target database of this release (see the TARGET_DB_* constants)
     */
    private String targetDatabase;

    /**
     * Extra dependencies for this release
     */
    private String dependencies;

    /**
     * The Files solution ID group for this release
     */
    private long filesSolutionId;

    /** 
     * foreign key to the revision of gaia sizes variable 
     */
    private long sizeVarRevision = -1L;

    /** use Java 5 annotations in data objects */
    private boolean useAnnotations;

    /** The prefix of the JIRA issue */
    private String jiraIssuePrefix;

    /** Use underscores in names */
    private boolean useUnderscoreNames;

    /** Allows definition of default model parameters */
    private String defaultModuleParameters;

    /** Generate primitive wrappers for primitive type parameters */
    private boolean boxPrimitives;

    /** Is the release locked for modification */
    private boolean isLocked = false;

    /** Allows definition target jvm */
    private String targetJvmVersion;

    /**
     * Changing this value stops previously serialized releases from being read back.
     */
    public static final long serialVersionUID = 1L;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Gets the date this release was created
     * 
     * @return String the date this release was created
     */
    @Override
    public String getDate() {
        return date;
    }

    /**
     * Example: name "R1" and date "d" give "R1 (d)". A null name or date prints as "null".
     */
    @Override
    public String getNameDate() {
        return name + " (" + date + ")";
    }

    /**
     * Gets the description for this release set
     * 
     * @return String the description for this release set
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Gets the ICD location of this release
     * 
     * @return String ICD location
     */
    @Override
    public String getIcdLocation() {
        return icdLocation;
    }

    /**
     * Gets the DPC solution id group for this release set
     * 
     * @return long the DPC solution id group for this release set
     */
    @Override
    @Deprecated
    public long getDpcSolutionId() {
        return dpcSolutionId;
    }

    /**
     * Gets the solution id group of the Maindb
     * 
     * @return long the solution id group of the Maindb.
     */
    @Override
    @Deprecated
    public long getMdbSolutionId() {
        return mdbSolutionId;
    }

    /**
     * Gets the name of this release
     * 
     * @return the name of this release
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the description for this release set
     * 
     * @param description
     *            a String which is the description for this release set
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the ICD location of this release
     * 
     * @param icdLocation
     *            icd location path string
     */
    @Override
    public void setIcdLocation(String icdLocation) {
        this.icdLocation = icdLocation;
    }

    /**
     * Sets the DPC solution id group for this release set
     * 
     * @param dpcSolutionId
     *            the DPC solution id group for this release set
     */
    @Override
    @Deprecated
    public void setDpcSolutionId(long dpcSolutionId) {
        this.dpcSolutionId = dpcSolutionId;
    }

    /**
     * Sets the solution id group of the Maindb
     * 
     * @param mdbSolutionId
     *            the solution id group of the Maindb
     */
    @Override
    @Deprecated
    public void setMdbSolutionId(long mdbSolutionId) {
        this.mdbSolutionId = mdbSolutionId;
    }

    /**
     * Sets the name of this release
     * 
     * @param name
     *            the name of this release
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the date this release was created
     * 
     * @param date
     *            the date this release was created
     */
    @Override
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Gets the sub path
     * 
     * @return the sub path
     */
    @Override
    public String getSubPath() {
        return subPath;
    }

    /**
     * Sets the sub path
     * 
     * @param subPath
     *            the sub path
     */
    @Override
    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    @Override
    public String toString() {
        // The sub path is appended only when StringUtils.isBlank() is false. Null, empty or
        // whitespace-only sub paths add nothing. Example: "R1 (d)(sub)".
        return this.getNameDate() + (StringUtils.isBlank(subPath) ? "" : "(" + subPath + ")");
    }

    /**
     * Gets the version of the GPDB utilities which is to be used together with this MDB Release.
     * 
     * @return the version of the GPDB utilities which is to be used together with this MDB Release
     */
    @Override
    public String getGpdbVersion() {
        return this.gpdbVersion;
    }

    /**
     * Sets the version of the GPDB utilities which is to be used together with this MDB Release.
     * 
     * @param version
     *            the version of the GPDB utilities which is to be used together with this MDB Release
     */
    @Override
    public void setGpdbVersion(String version) {
        this.gpdbVersion = version;
    }

    /**
     * Gets the version of the Gaia tools which is to be used together with this MDB Release.
     * 
     * @return the version of the Gaia tools which is to be used together with this MDB Release.
     */
    @Override
    public String getGaiaToolsVersion() {
        return this.gaiaToolsVersion;
    }

    /**
     * Sets the version of the Gaia tools which is to be used together with this MDB Release.
     * 
     * @param version
     *            the version of the Gaia tools which is to be used together with this MDB Release.
     */
    @Override
    public void setGaiaToolsVersion(String version) {
        this.gaiaToolsVersion = version;
    }

    /**
     * Set the dependencies string
     * 
     * @param dependencies
     *            the extra dependencies for this release
     */
    @Override
    public void setExtraDependencies(String dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Get the dependencies string
     * 
     * @return the list of dependencies for this MDB
     */
    @Override
    public String getExtraDependencies() {
        return dependencies;
    }

    /**
     * Get the mdb reference release name
     * 
     * @return the mdb reference release name
     */
    @Override
    public String getMdbReferenceReleaseName() {
        return this.mdbRefReleaseName;
    }

    /**
     * Sets the mdb reference release name
     * 
     * @param in_releaseName
     *            Release name (key) 
     */
    @Override
    public void setMdbReferenceReleaseName(String in_releaseName) {
        this.mdbRefReleaseName = in_releaseName;
    }

    /**
     * Gets the Files solution id group
     * 
     * @return long the Files solution id group
     */
    @Override
    public long getFilesSolutionId() {
        return filesSolutionId;
    }

    /**
     * Sets the Files solution id group
     * 
     * @param solutionId the Files solution id group
     */
    @Override
    public void setFilesSolutionId(long solutionId) {
        this.filesSolutionId = solutionId;
    }

    /**
     * Return a concatenated name for this release
     * 
     * @return "-<name>" for an MDB release, otherwise "<subpath>-<name>"
     */
    @Override
    public String referenceName() {

        String result;

        // A release classed as MDB gets a leading hyphen with no sub path, for example "-R1". Any
        // other release with a null sub path gives "null-R1".
        if (ReleaseUtil.isMdbRelease(this)) {
            result = "-" + this.getName();
        } else {
            result = this.getSubPath() + "-" + this.getName();
        }

        return result;
    }

    /**
     * Set whether JDK5 annotations should be used or not in data objects
     * 
     * @param useAnnotations
     */
    @Override
    public void setUseAnnotations(boolean useAnnotations) {
        this.useAnnotations = useAnnotations;
    }

    /**
     * Tells whether JDK5 annotations should be used or not in data objects
     * 
     * @return boolean
     */
    @Override
    public boolean getUseAnnotations() {
        return useAnnotations;
    }

    /**
     * Set whether underscores should be used 
     * 
     * @param useUnderscoreNames
     */
    @Override
    public void setUseUnderscoreNames(boolean useUnderscoreNames) {
        this.useUnderscoreNames = useUnderscoreNames;
    }

    /**
     * Tells whether underscores should be used
     * 
     * @return boolean
     */
    @Override
    public boolean getUseUnderscoreNames() {
        return useUnderscoreNames;
    }

    /*
     *  Get/set the jiraIssuePrefix
     */
    @Override
    public String getJiraIssuePrefix() {
        return this.jiraIssuePrefix;
    }

    @Override
    public void setJiraIssuePrefix(String jiraIssuePrefix) {
        this.jiraIssuePrefix = jiraIssuePrefix;
    }

    @Override
    public String getDefaultModuleParameters() {
        return defaultModuleParameters;
    }

    @Override
    public void setDefaultModuleParameters(String defaultModuleParameters) {
        this.defaultModuleParameters = defaultModuleParameters;
    }

    @Override
    public boolean getBoxPrimitives() {
        return boxPrimitives;
    }

    @Override
    public void setBoxPrimitives(boolean boxPrimitives) {
        this.boxPrimitives = boxPrimitives;
    }

    @Override
    public String getTargetJvmVersion() {
        return targetJvmVersion;
    }

    @Override
    public void setTargetJvmVersion(String targetJvmVersion) {
        this.targetJvmVersion = targetJvmVersion;
    }

    /**
     * Holds -1 until a revision is set.
     */
    @Override
    public long getSizeVarRevision() {
        return sizeVarRevision;
    }

    @Override
    public void setSizeVarRevision(long sizeVarRevision) {
        this.sizeVarRevision = sizeVarRevision;
    }

    @Override
    public boolean getIsLocked() {
        return this.isLocked;
    }

    /**
     * Only stores the flag. The setters of this class do not check it.
     */
    @Override
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * @return targetDatabase
     */
    @Override
    public String getTargetDatabase() {
        return targetDatabase;
    }

    /**
     * @param in_targetDatabase the target database to set
     */
    @Override
    public void setTargetDatabase(String in_targetDatabase) {
        targetDatabase = in_targetDatabase;
    }

}
