/*
 * Declares a summary entry for a science event type: a solution id, a long typeid as in
 * SciEventType, an enabled flag, comments held as a long and a sequence number, plus the range
 * maps and random fill.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SciEventTypeSummary extends GaiaRoot {

	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solutionId);

	public long getTypeid();

	public void setTypeid(long typeid);

	public boolean getEnabled();

	public void setEnabled(boolean enabled);

	public long getComments();

	public void setComments(long comments);

	public long getSequence();

	public void setSequence(long sequence);

	public Map<String,Double> getParamMinValues();

	public Map<String,Double> getParamMaxValues();

	public Map<String,Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
