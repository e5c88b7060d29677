/*
 * Declares a bean-style record of one file's inspection status on a given date, keyed by a
 * solution id and a file id, with a free-text comment.
 */
package gaia.cu1.mit.tracking.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.dm.FileInspectStatus;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Holds the inspection status of a tracked file at a given date.
 */
public interface FileStatusHistory extends GaiaRoot {

	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solutionId);

	public String getDate();

	public void setDate(String date);

	public long getFileId();

	public void setFileId(long fileId);

	public FileInspectStatus getStatus();

	public void setStatus(FileInspectStatus status);

	public String getComment();

	public void setComment(String comment);

	/**
	 * Each of the three parameter maps is keyed by parameter name and holds a numeric limit.
	 */
	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Replaces the record's field values with randomly generated ones.
	 */
	public void fillWithRandomValues();

}
