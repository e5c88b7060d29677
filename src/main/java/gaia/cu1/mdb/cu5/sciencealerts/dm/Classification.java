/*
 * Declares the accessor contract for one classification result extending GaiaRoot: a solution id,
 * a long alert id, a classifier id, the chosen class code, per-class probabilities keyed by short
 * and free-form string attributes, plus the parameter-range maps and random-fill hook that
 * ClassificationImpl implements.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Classification extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public abstract long getSolutionId();

	public abstract void setSolutionId(long val);

	public abstract long getAlertId();

	public abstract void setAlertId(long val);

	public abstract short getClassifierId();

	public abstract void setClassifierId(short val);

	public abstract short getClassification();

	public abstract void setClassification(short val);

	public abstract Map<Short, Double> getProbabilities();

	public abstract void setProbabilities(Map<Short, Double> val);

	public abstract Map<String, String> getAttributes();

	public abstract void setAttributes(Map<String, String> val);

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
