/*
 * Extends the same-named cu1 interface, written fully qualified because importing that simple name
 * would clash with this declaration.
 */
package gaia.cu1.mdb.cu8.dm;

import java.util.Map;

/**
 * Solution identifier meta data
 */

public interface SolutionIdMetaData extends gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData {

	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
