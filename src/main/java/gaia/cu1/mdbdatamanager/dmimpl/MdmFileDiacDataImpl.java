/*
 * Adds a file identifier to the fields inherited from DiacDataImpl, which are declared there and
 * only assigned here. The full constructor fills the inherited fields and fileId in one step;
 * fillWithRandomValues overwrites them all from a generator shared by instances of this class.
 */
package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.gaiatools.diac.dmimpl.DiacDataImpl;
import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmFileDiacData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 This instance is of an MdmFileDiacData data model object which will hold the metadata related to a single (ingested) MDB file.
 */
public class MdmFileDiacDataImpl extends DiacDataImpl implements MdmFileDiacData, Serializable {
public static final String dmVersion = "20.1.0";
public static final Class dmVersionClass = MdbDataManagerDmVersion.class;

	public MdmFileDiacDataImpl() {
	}
	

	/**
	 * counts is stored as the caller's array reference, so later changes to that array show
	 * through this object.
	 */
	public MdmFileDiacDataImpl(String dmClassName, int[] counts, int revolutionNumber, int nTotal, long updateTime, long solutionId, String misc, long createdTime, long fileId) {
		this.dmClassName=dmClassName;
		this.counts=counts;
		this.revolutionNumber=revolutionNumber;
		this.nTotal=nTotal;
		this.updateTime=updateTime;
		this.solutionId=solutionId;
		this.misc=misc;
		this.createdTime=createdTime;
		this.fileId=fileId;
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
	
	
	
	
	
	
	/**
	 * Returns a fresh empty map on each call; no parameter bounds are declared.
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
	 * String fields get the decimal text of a random long; int fields take any int value,
	 * negatives included.
	 */
	public void fillWithRandomValues() {
		fileId=ran.nextLong();
		solutionId=ran.nextLong();
		misc=String.valueOf(ran.nextLong());
		createdTime=ran.nextLong();
		dmClassName=String.valueOf(ran.nextLong());
		counts=new int[0];
		for(int ii=0;ii<counts.length;ii++) counts[ii]=ran.nextInt();
		revolutionNumber=ran.nextInt();
		nTotal=ran.nextInt();
		updateTime=ran.nextLong();

		}


}
