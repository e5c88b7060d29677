/*
 * Pairs a file identifier with a solution identifier as two plain long fields, set through the
 * two-argument constructor or the setters and read through the getters.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmFileSolutionId;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 This instance is of an MdmFileSolutionId data model object which links an MDB file to a solution id.
 */
public class MdmFileSolutionIdImpl extends GaiaRootImpl implements MdmFileSolutionId, Serializable {
public static final String dmVersion = "20.1.0";
public static final Class dmVersionClass = MdbDataManagerDmVersion.class;

	public MdmFileSolutionIdImpl() {
	}
	

	/**
	 * Stores both values as given; zero, negative or duplicate identifiers are accepted.
	 */
	public MdmFileSolutionIdImpl(long fileId, long solutionId) {
		this.fileId=fileId;
		this.solutionId=solutionId;
		}


	public static final long serialVersionUID = 1L;
	static Random ran = new Random();
	
	
	protected long fileId;
	public long getFileId() {
		return this.fileId;
	}

	public void setFileId(long fileId) {
		this.fileId=fileId;
	}
	
	
	protected long solutionId;
	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId=solutionId;
	}
	
	
	
	
	/**
	 * Returns a new empty map each call; no bounds are declared for either field.
	 */
	public Map<String,Double> getParamMinValues() {
		return new HashMap<String,Double>();
	}
	
	public Map<String,Double> getParamMaxValues() {
		return new HashMap<String,Double>();
	}
	
	public Map<String,Double> getParamOutOfRangeValues() {
		return new HashMap<String,Double>();
	}
	
	

	/**
	 * Both identifiers are drawn independently from the generator shared by instances of this
	 * class and may be negative.
	 */
	public void fillWithRandomValues() {
		fileId=ran.nextLong();
		solutionId=ran.nextLong();
		}


}
