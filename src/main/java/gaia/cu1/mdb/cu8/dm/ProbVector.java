/*
 * Wraps a double array and a separate normalization flag as a standalone GaiaRoot component;
 * nothing declared here ties the flag to the array contents.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ProbVector extends GaiaRoot {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	double[] getProbVector();

	void setProbVector(double[] probVector);

	boolean getIsNormalized();

	void setIsNormalized(boolean isNormalized);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
