/*
 * Groups mdb MatchCandidate objects under a long group id and an int healpix value, with a
 * solution id and a count stored apart from the candidate array.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface MatchCandidateGroup extends GaiaRoot {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    long getGroupId();
    void setGroupId(long value);

    int getHealpix();
    void setHealpix(int value);

    /**
     * Separate from the array's length; callers must keep the two in step.
     */
    int getCount();
    void setCount(int value);

    /**
     * Written with the mdb package name since a local MatchCandidate interface shares the simple
     * name.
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
