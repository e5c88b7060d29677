/*
 * Holds one constraint range as plain fields: the file and solution it belongs to, a string
 * constraint identifier, and the minimum, maximum and length of the range as longs. Values come in
 * through the full constructor or the setters and leave through the getters, with no checks or
 * derived values, so nothing ties rangeLength to rangeMin and rangeMax. fillWithRandomValues
 * overwrites every field from the static generator.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmFileConstraintRange;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 This instance is of an MdmFileConstraintRange data model object which will hold the range of a constraint.
 This is a subset of a MdmMetaDataEntry
 */
public class MdmFileConstraintRangeImpl extends GaiaRootImpl implements MdmFileConstraintRange, Serializable {
public static final String dmVersion = "20.1.0";
public static final Class dmVersionClass = MdbDataManagerDmVersion.class;

	public MdmFileConstraintRangeImpl() {
	}
	

	/**
	 * Assigns each argument unchanged, with no check that rangeMin is at most rangeMax or that
	 * rangeLength matches them.
	 */
	public MdmFileConstraintRangeImpl(long fileId, long solutionId, String constraintId, long rangeMin, long rangeMax, long rangeLength) {
		this.fileId=fileId;
		this.solutionId=solutionId;
		this.constraintId=constraintId;
		this.rangeMin=rangeMin;
		this.rangeMax=rangeMax;
		this.rangeLength=rangeLength;
		}


	public static final long serialVersionUID = 1L;
	/**
	 * Shared by all instances of this class, so fills on different objects draw from one sequence.
	 */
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
	
	
	protected String constraintId;
	public String getConstraintId() {
		return this.constraintId;
	}

	public void setConstraintId(String constraintId) {
		this.constraintId=constraintId;
	}
	
	
	protected long rangeMin;
	public long getRangeMin() {
		return this.rangeMin;
	}

	public void setRangeMin(long rangeMin) {
		this.rangeMin=rangeMin;
	}
	
	
	protected long rangeMax;
	public long getRangeMax() {
		return this.rangeMax;
	}

	public void setRangeMax(long rangeMax) {
		this.rangeMax=rangeMax;
	}
	
	
	protected long rangeLength;
	public long getRangeLength() {
		return this.rangeLength;
	}

	public void setRangeLength(long rangeLength) {
		this.rangeLength=rangeLength;
	}
	
	
	
	
	
	
	/**
	 * Each call returns a new empty map, so no parameter bounds are declared and a caller's
	 * changes to it affect nothing else.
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
	 * Each nextLong can be any long, negatives included, so rangeMax may come out below rangeMin;
	 * constraintId becomes the decimal text of a random long.
	 */
	public void fillWithRandomValues() {
		fileId=ran.nextLong();
		solutionId=ran.nextLong();
		constraintId=String.valueOf(ran.nextLong());
		rangeMin=ran.nextLong();
		rangeMax=ran.nextLong();
		rangeLength=ran.nextLong();
		}


}
