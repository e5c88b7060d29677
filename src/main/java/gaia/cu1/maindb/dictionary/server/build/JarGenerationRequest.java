package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;

import java.util.ArrayList;

/**
 * The client server request to generate a data model jar file for the given revision.
 */
public class JarGenerationRequest extends PreAuthenticatedRequest implements AsyncServerRequest {
	/**
	 * for serialisation
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The simple class name identifies this request type and is what getType returns.
	 */
	public static final String type = JarGenerationRequest.class.getSimpleName();

	/**
	 * serialVersionUID is pinned at 1, so both ends of the serialised request must agree on these
	 * fields and their types.
	 */
	private String username;
	private Release release;
	private long[] releaseSolutionIds;
	private String folderNodeName;
	private boolean sourcesInSeparateJarFile;
	private String tokenForConfFilenames;
	
	/**
	 * The latest versions of files
	 */
	private ArrayList<FileEntry> mdbNewOrModified;
	
	/**
	 * The list of deleted files
	 */
	private ArrayList<FileEntry> mdbDeleted;

    /**
     * The latest versions of files in the given folder
     */
    private ArrayList<FileEntry> dpcNewOrModified;
    
    /**
     * The list of deleted files in the given folder
     */
    private ArrayList<FileEntry> dpcDeleted;
    
    /**
     * If true the resulting jar will be sent back to the client which will store the file locally
     */
    private boolean returnLocalFiles = false;
    
    /**
     * The filter to use for generation 
     */
    private DataModelFilter dmFilter = AcceptAllFilter.ACCEPT_ALL_FILTER;
	
	/**
	 * The username of the user making the request.
	 * @return the username
	 */
	@Override
	public String getUsername() {
		return username;
	}
	
	/**
	 * The username of the user making the request.
	 * @param username the username to set
	 */
	@Override
	public void setUsername(String username) {
		this.username = username;
	}
	
    /**
     * @return the release
     */
    public Release getRelease() {
        return release;
    }

    /**
     * @param release the release to set
     */
    public void setRelease(Release release) {
        this.release = release;
    }
    
    /**
     * @return the releaseSolutionIds
     */
    public long[] getReleaseSolutionIds() {
        return releaseSolutionIds;
    }

    /**
     * @param releaseSolutionIds the releaseSolutionIds to set
     */
    public void setReleaseSolutionIds(long[] releaseSolutionIds) {
        // The array is stored and returned by reference, not copied, so later changes by either
        // side are visible to the other.
        this.releaseSolutionIds = releaseSolutionIds;
    }

    /**
     * @return the folderNodeName
     */
    public String getFolderNodeName() {
        return folderNodeName;
    }

    /**
     * @param folderNodeName the folderNodeName to set
     */
    public void setFolderNodeName(String folderNodeName) {
        this.folderNodeName = folderNodeName;
    }

    /**
     * @return the mdbNewOrModified
     */
    public ArrayList<FileEntry> getMdbNewOrModified() {
        return mdbNewOrModified;
    }

    /**
     * @param mdbNewOrModified the mdbNewOrModified to set
     */
    public void setMdbNewOrModified(ArrayList<FileEntry> mdbNewOrModified) {
        // The file lists stay null until set, and their getters return the stored list itself.
        this.mdbNewOrModified = mdbNewOrModified;
    }

    /**
     * @return the mdbDeleted
     */
    public ArrayList<FileEntry> getMdbDeleted() {
        return mdbDeleted;
    }

    /**
     * @param mdbDeleted the mdbDeleted to set
     */
    public void setMdbDeleted(ArrayList<FileEntry> mdbDeleted) {
        this.mdbDeleted = mdbDeleted;
    }

    /**
     * @return the dpcNewOrModified
     */
    public ArrayList<FileEntry> getDpcNewOrModified() {
        return dpcNewOrModified;
    }

    /**
     * @param dpcNewOrModified the dpcNewOrModified to set
     */
    public void setDpcNewOrModified(ArrayList<FileEntry> dpcNewOrModified) {
        this.dpcNewOrModified = dpcNewOrModified;
    }

    /**
     * @return the dpcDeleted
     */
    public ArrayList<FileEntry> getDpcDeleted() {
        return dpcDeleted;
    }

    /**
     * @param dpcDeleted the dpcDeleted to set
     */
    public void setDpcDeleted(ArrayList<FileEntry> dpcDeleted) {
        this.dpcDeleted = dpcDeleted;
    }

    /**
     * Get the type held in this request.
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * @return the sourcesInSeparateJarFile
     */
    public boolean areSourcesInSeparateJar() {
        // False unless set, which means the sources go into the same jar as the classes.
        return sourcesInSeparateJarFile;
    }

    /**
     * @param sourcesInSeparateJarFile the sourcesInSeparateJarFile to set
     */
    public void setSourcesInSeparateJarFile(boolean sourcesInSeparateJarFile) {
        this.sourcesInSeparateJarFile = sourcesInSeparateJarFile;
    }

    /**
     * @return the tokenForConfFilenames
     */
    public String getTokenForConfFilenames() {
        return tokenForConfFilenames;
    }

    /**
     * @param tokenForConfFilenames the tokenForConfFilenames to set
     */
    public void setTokenForConfFilenames(String tokenForConfFilenames) {
        this.tokenForConfFilenames = tokenForConfFilenames;
    }

    /**
     * Determines whether or not the local drive would receive the jar file from the server.
     */
    public void setReturnLocalFiles(boolean returnLocalFiles) {
        this.returnLocalFiles = returnLocalFiles;
    }

    /**
     * Determines whether or not the local drive would receive the jar file from the server.
     * If true the local drive should receive the jar file from the server.
     */
    public boolean isReturnLocalFiles() {
        // Defaults to false, so the jar is not sent back unless requested.
        return returnLocalFiles;
    }

    /**
     * Replaces the accept-all default that applies when no filter is set.
     */
    public void setDmFilter(DataModelFilter dmFilter) {
        this.dmFilter = dmFilter;
    }
    
    public DataModelFilter getDmFilter() {
        return dmFilter;
    }
}
