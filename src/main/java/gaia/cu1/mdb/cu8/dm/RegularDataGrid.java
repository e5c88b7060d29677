/*
 * Describes a grid through a dimension count, per-dimension lengths, flat grid points, a two-level
 * x array and a y array. No declared method ties the array sizes to dim.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface RegularDataGrid extends GaiaRoot {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	int getDim();

	void setDim(int dim);

	int[] getLengthInDim();

	void setLengthInDim(int[] lengthInDim);

	double[] getGridPoints();

	void setGridPoints(double[] gridPoints);

	double[][] getX();

	void setX(double[][] x);

	double[] getY();

	void setY(double[] y);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
