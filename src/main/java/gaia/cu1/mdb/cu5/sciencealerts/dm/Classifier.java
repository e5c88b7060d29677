/*
 * Declares the accessor contract for a classifier record extending GaiaRoot: a solution id, a
 * short classifier id, a name, a short version and a short classes value, each with a getter and
 * setter, plus parameter min, max and out-of-range maps and a random-fill hook.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Classifier extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public abstract long getSolutionId();

	public abstract void setSolutionId(long val);

	public abstract short getClassifierId();

	public abstract void setClassifierId(short val);

	public abstract String getName();

	public abstract void setName(String val);

	public abstract short getVersion();

	public abstract void setVersion(short val);

	public abstract short getClasses();

	public abstract void setClasses(short val);

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
