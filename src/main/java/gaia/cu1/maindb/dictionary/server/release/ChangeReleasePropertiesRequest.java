/*
 * Carries a request to change properties of one release: the release as it stands, a second
 * release holding the new values, and an EnumSet naming which properties are changed. getType
 * returns the class's simple name as the request's type key.
 */
package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;

import java.util.EnumSet;

/**
 * 
 * A server request to change various properties of a release.
 * 
 * 
 */
public class ChangeReleasePropertiesRequest extends
        PreAuthenticatedRequest implements AsyncServerRequest {

    private static final long serialVersionUID = 1L;

    public static final String type = ChangeReleasePropertiesRequest.class
            .getSimpleName();

    private String username;
    private Release release;
    private Release releaseWithChanges;

    /**
     * Each constant names one release property a request may change; the names match Release
     * setters used in CreateBranchJob.makeRelease, such as Description with setDescription.
     */
    public enum UpdatedFields {

        Description, 
        
        GaiaToolsVersion, 
        
        GpdbVersion, 
        
        MdbReferenceReleaseName, 
        
        ExtraDependencies, 
        
        UseAnnotations, 
        
        UseUnderscoreNames, 
        
        DefaultModuleParameters, 
            
        TargetDatabase,            

        TargetJvmVersion,
        
        JiraIssuePrefix;

    }

    /**
     * Stays null until setChanges is called, so callers get null rather than an empty set when no
     * changes were given.
     */
    private EnumSet<UpdatedFields> changes = null;

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    public Release getRelease() {
        return release;
    }

    public void setRelease(Release release) {
        this.release = release;
    }

    /**
     * Returns the stored set itself, so changing it changes the request.
     */
    public EnumSet<UpdatedFields> getChanges() {
        return changes;
    }

    public void setChanges(EnumSet<UpdatedFields> changes) {
        this.changes = changes;
    }

    public Release getReleaseWithChanges() {
        return releaseWithChanges;
    }

    public void setReleaseWithChanges(Release updatedRelease) {
        releaseWithChanges = updatedRelease;
    }

}
