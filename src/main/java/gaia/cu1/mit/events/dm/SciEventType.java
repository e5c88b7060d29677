/*
 * Declares a science event type record with a solution id, a long typeid, a string value and
 * comments held as a long, not as text, plus the range maps and random fill shared across this
 * package.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 *  The purpose of this class is to identify the types of science events.
 */
public interface SciEventType  extends GaiaRoot {

	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solutionId);

	public long getTypeid();

	public void setTypeid(long typeid);

	public String getValue();

	public void setValue(String value);

	public long getComments();

	public void setComments(long comments);

	public Map<String,Double> getParamMinValues();

	public Map<String,Double> getParamMaxValues();

	public Map<String,Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
