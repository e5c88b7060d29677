/*
 * Groups mdb MatchCandidate objects by an int healpix value and an int level, with a solution id
 * and a count held apart from the candidate array.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface MatchCandidateHealpixGroup extends GaiaRoot {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    int getHealpix();
    void setHealpix(int value);

    /**
     * No relation between level and healpix is enforced by this interface; both are set
     * independently.
     */
    int getLevel();
    void setLevel(int value);

    int getCount();
    void setCount(int value);

    /**
     * Fully qualified because the local MatchCandidate interface has the same simple name.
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
