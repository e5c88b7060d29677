/*
 * Ties a BasicSource and a solution id to one RegularDataGrid holding the map; unlike its sibling
 * records it declares no transit id or multi-epoch flag.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

public interface StarLikelihoodMapPhot extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	RegularDataGrid getLikelihoodMap();

	void setLikelihoodMap(RegularDataGrid likelihoodMap);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
