package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmFileVersionChange;
import gaia.cu1.mdbdatamanager.dm.MdmVersionChangeType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 This instance is of an MdmFileVersionChange data model object which will hold details of a version operation on the Mdm.
 There are several different version operations and each creates multiple table entries of this type.
 The group of entries have a common versionId, which identifies the operation.
 */
public class MdmFileVersionChangeImpl extends GaiaRootImpl implements MdmFileVersionChange, Serializable {
public static final String dmVersion = "20.1.0";
public static final Class dmVersionClass = MdbDataManagerDmVersion.class;

public MdmFileVersionChangeImpl() {
}

/**
 * fileId and versionId are both long, so swapping them compiles silently. change is stored as
 * given, including null.
 */
public MdmFileVersionChangeImpl(long fileId, long versionId, MdmVersionChangeType change) {
	this.fileId=fileId;
	this.versionId=versionId;
	this.change=change;
}

/**
 * Changing this value stops previously serialized instances from being deserialized.
 */
public static final long serialVersionUID = 1L;
static Random ran = new Random();

protected long fileId;
public long getFileId() {
	return this.fileId;
}

public void setFileId(long fileId) {
	this.fileId=fileId;
}

protected long versionId;
public long getVersionId() {
	return this.versionId;
}

public void setVersionId(long versionId) {
	this.versionId=versionId;
}

protected MdmVersionChangeType change;
public MdmVersionChangeType getChange() {
	return this.change;
}

public void setChange(MdmVersionChangeType change) {
	this.change=change;
}

/**
 * Each call returns a new empty map, so no parameter limits are declared.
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
 * versionId is random, so two filled objects practically never share one and will not form a
 * group. change is always the first declared constant, and an enum with no constants would throw
 * here.
 */
public void fillWithRandomValues() {
	fileId=ran.nextLong();
	versionId=ran.nextLong();
	change=MdmVersionChangeType.values()[0];

	}

}
