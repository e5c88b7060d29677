/*
 * Groups mdb MatchCandidate objects under a BasicObmtInterval, so whatever bounds the interval
 * carries come from that supertype while this type adds only a count and the candidate array.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface MatchCandidateTimeGroup extends BasicObmtInterval {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    /**
     * Set separately from the array; keep it matched to the length of getMatchCandidates().
     */
    int getCount();
    void setCount(int value);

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
