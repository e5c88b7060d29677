/*
 * Extends the solutionid InputDataUsed interface and adds parameter min, max and out-of-range maps
 * plus a random-fill hook.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * The parent is written fully qualified because its simple name matches this interface's own.
 */
public interface InputDataUsed extends gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
