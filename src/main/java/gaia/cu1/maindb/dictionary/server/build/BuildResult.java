package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.maindb.dictionary.server.jobs.JobResult;

/**
 * Implements JobResult 
 * It contains the byte arrays of one or more compacted data models. 
 * Is also possible to retrieve the file names for those data models.
 */
public class BuildResult implements JobResult {

	/** The generated serial version ID */
	private static final long serialVersionUID = 1L;

	/** Byte array containing the data model result */
	private byte[] dmjarBytes;
	
	/** Byte array containing the source for the data model */
	private byte[] srcJarBytes;
	
	/** Name for the data model in local memory */
	private String dmJarName;
	
	/** Name for the source file in local memory */
	private String srcJarName;

	/**
	 * Default constructor 
	 * @param in_dmJarBytes the bytes from the data model jar
	 * @param in_srcJarBytes the bytes from the source jar
	 */
	public BuildResult(byte[] in_dmJarBytes, byte[] in_srcJarBytes) {
		// The arrays are stored as given, not copied. srcJarBytes is null when no separate source
		// jar was produced.
		this.dmjarBytes = in_dmJarBytes;
		this.srcJarBytes = in_srcJarBytes;
	}

	/**
	 * @return the dmjarBytes
	 */
	public byte[] getDmjarBytes() {
		return dmjarBytes;
	}

	/**
	 * @return the srcJarBytes
	 */
	public byte[] getSrcJarBytes() {
		return srcJarBytes;
	}

	/**
	 * @return the Data Model JAR name.
	 */
	public String getDmJarName() {
		// Null unless setDmJarName was called, because the constructor sets only the byte arrays.
		return dmJarName;
	}

	/**
	 * set the data model jar name
	 * @param dmJarName the dmJarName to set
	 */
	public void setDmJarName(String dmJarName) {
		this.dmJarName = dmJarName;
	}

	/**
	 * @return the srcJarName
	 */
	public String getSrcJarName() {
		return srcJarName;
	}

	/**
	 * set the source file name
	 * @param srcJarName the srcJarName to set
	 */
	public void setSrcJarName(String srcJarName) {
		this.srcJarName = srcJarName;
	}
}
