/*
 * Declares the accessor contract for a class entry extending GaiaRoot, holding a solution id, a
 * short class id and a name, plus parameter min, max and out-of-range maps and a random-fill hook
 * that AstroClassImpl implements.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface AstroClass extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public abstract long getSolutionId();

	public abstract void setSolutionId(long val);

	public abstract short getClassId();

	public abstract void setClassId(short val);

	public abstract String getName();

	public abstract void setName(String val);

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
