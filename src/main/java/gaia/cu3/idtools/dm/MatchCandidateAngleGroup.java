/*
 * Groups mdb MatchCandidate objects by an int start and end angle, storing the array alongside a
 * separate int count and a solution id.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface MatchCandidateAngleGroup extends GaiaRoot {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    int getStartAngle();
    void setStartAngle(int value);

    int getEndAngle();
    void setEndAngle(int value);

    /**
     * Count and array have separate setters, so keeping the count equal to the array length is
     * left to callers.
     */
    int getCount();
    void setCount(int value);

    /**
     * Fully qualified because this package declares its own MatchCandidate interface with the same
     * simple name.
     */
    gaia.cu1.mdb.cu3.id.dm.MatchCandidate[] getMatchCandidates();
    void setMatchCandidates(gaia.cu1.mdb.cu3.id.dm.MatchCandidate[] value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
