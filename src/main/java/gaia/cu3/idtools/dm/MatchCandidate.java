/*
 * Re-exposes the mdb MatchCandidate type in this package under the same simple name, binding it to
 * IDToolsDmVersion and re-declaring its range and random-fill methods unchanged.
 */
package gaia.cu3.idtools.dm;

import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

/**
 * IDTools interface of the MatchCandidate class.
 */
public interface MatchCandidate extends gaia.cu1.mdb.cu3.id.dm.MatchCandidate {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
