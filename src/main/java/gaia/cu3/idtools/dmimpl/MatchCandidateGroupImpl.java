package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu3.id.dm.MatchCandidate;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.MatchCandidateGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>Content:</p>
 *      (1) group of {@link MatchCandidate} objects<br/>
 * <p>Utility/Use Case:</p>
 *      (1) data transfer<br/> 
 */
public class MatchCandidateGroupImpl extends GaiaRootImpl implements MatchCandidateGroup, Serializable {

    /**
     * data model version id.
     */
    public static final String dmVersion = "21.0.0";
    /**
     * default version class.
     */
    public static final Class< ? > dmVersionClass = IDToolsDmVersion.class;

    /**
     * default serial version UID
     */
    public static final long serialVersionUID = 1L;

    /**
     * random generator
     */
    static Random ran = new Random();

    /**
     * id of the solution this group belongs to
     */
    protected long solutionId;
    /**
     * running number of match candidate group
     */
    protected long groupId;
    /**
     * HEALPix index of transit
     */
    protected int healpix;
    /**
     * number of match candidates
     */
    protected int count;

    /**
     * an array of {@link MatchCandidate}
     */
    protected MatchCandidate[] matchCandidates;

    /**
     * Default constructor
     */
    public MatchCandidateGroupImpl() {
        super();
    }

    /**
     * Constructor using fields
     */
    public MatchCandidateGroupImpl(long solutionId, long groupId, int healpix, int count, MatchCandidate[] matchCandidates) {
        super();
        this.solutionId = solutionId;
        this.groupId = groupId;
        this.healpix = healpix;
        this.count = count;
        // The array is kept by reference, not copied. count is stored as given, and nothing here
        // ties it to matchCandidates.length.
        this.matchCandidates = matchCandidates;
    }

    /**
     * Copy constructor using instance of MatchCandidateGroup
     */
    public MatchCandidateGroupImpl(MatchCandidateGroup matchCandidateGroupImpl) {
        // All five values come from the source's getters. The candidate array is not copied, so
        // both groups may share it and its elements.
        this(matchCandidateGroupImpl.getSolutionId(), matchCandidateGroupImpl.getGroupId(), matchCandidateGroupImpl.getHealpix(),
                matchCandidateGroupImpl.getCount(), matchCandidateGroupImpl.getMatchCandidates());
    }

    /**
     * Get a long random number between min and max values
     * @param min min value
     * @param max max value
     * @return long value
     */
    private long getNextRandomLong(long min, long max) {
        // nextFloat is in [0, 1), so the result runs from min up toward max. The arithmetic is
        // done in float, so max - min is never formed as a long and cannot overflow across the
        // full long range. Example: min 10, max 20, nextFloat 0.5 gives 10 + 10 - 5 = 15. A float
        // keeps about 24 significant bits, so over wide ranges the values are coarse. The cast
        // truncates toward zero.
        float nextFloat = ran.nextFloat();
        return (long) (nextFloat * max + min - nextFloat * min);
    }

    /** {@inheritDoc} */
    @Override
    public long getSolutionId() {

        return this.solutionId;
    }

    /** {@inheritDoc} */
    @Override
    public void setSolutionId(long solutionId) {

        this.solutionId = solutionId;
    }

    /** {@inheritDoc} */
    @Override
    public long getGroupId() {

        return this.groupId;
    }

    /** {@inheritDoc} */
    @Override
    public void setGroupId(long groupId) {

        this.groupId = groupId;
    }

    /** {@inheritDoc} */
    @Override
    public int getHealpix() {

        return this.healpix;
    }

    /** {@inheritDoc} */
    @Override
    public void setHealpix(int healpix) {

        this.healpix = healpix;
    }

    /** {@inheritDoc} */
    @Override
    public int getCount() {

        return this.count;
    }

    /** {@inheritDoc} */
    @Override
    public void setCount(int count) {

        this.count = count;
    }

    /** {@inheritDoc} */
    @Override
    public MatchCandidate[] getMatchCandidates() {

        return this.matchCandidates;
    }

    /** {@inheritDoc} */
    @Override
    public void setMatchCandidates(MatchCandidate[] matchCandidates) {

        this.matchCandidates = matchCandidates;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        
        // Every call returns a fresh empty map, never null, so a caller may add to it without side
        // effects.
        Map<String, Double> result = new HashMap<String, Double>();
        // No numeric params in this DM that have been declared with min/max values.
        return result;
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> result = new HashMap<String, Double>();
        // No numeric params in this DM that have been declared with min/max values.
        return result;
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> result = new HashMap<String, Double>();
        
        // A null array yields an empty map, and null elements are skipped. If two candidates
        // report the same key, the one later in the array overwrites the earlier value.
        if (this.matchCandidates != null) {
            for (int i = 0; i < this.matchCandidates.length; i++) {
                if (this.matchCandidates[i] != null) {
                    for (String nextKey : this.matchCandidates[i].getParamOutOfRangeValues().keySet()) {
                        result.put(nextKey, this.matchCandidates[i].getParamOutOfRangeValues().get(nextKey));
                    }
                }
            }
        }
        return result;
    }    
    
    /**
     * Method used for test purpose to build an instance of MatchCandidateGroupImpl
     * with sample data.
     */
    @Override
    public void fillWithRandomValues() {

        // solutionId
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // groupId
        this.groupId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // healpix
        this.healpix = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // count
        this.count = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // matchCandidates
        this.matchCandidates = new MatchCandidate[0];
        for (int i=0; i < this.matchCandidates.length; i++) {
            this.matchCandidates[i] = new gaia.cu1.mdb.cu3.id.dmimpl.MatchCandidateImpl();
            this.matchCandidates[i].fillWithRandomValues();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("MatchCandidateGroupImpl [");
        sb.append("solutionId="); sb.append(this.solutionId);
        sb.append(",groupId="); sb.append(this.groupId);
        sb.append(",healpix="); sb.append(this.healpix);
        sb.append(",count="); sb.append(this.count);
        // At most the first 20 candidates are printed, and a null array prints as null.
        sb.append(",matchCandidates="); sb.append( (this.matchCandidates != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(matchCandidates, Math.min(this.matchCandidates.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }
}
