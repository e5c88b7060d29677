package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu3.id.dm.MatchCandidate;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.MatchCandidateHealpixGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>Content:</p> 
 *      (1) HEALPix-based group of {@link MatchCandidate} objects<br/>
 * <p>Utility/Use Case:</p>
 *      (1) data transfer<br/> 
 */
public class MatchCandidateHealpixGroupImpl extends GaiaRootImpl implements MatchCandidateHealpixGroup, Serializable {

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
     * HEALPix index
     */
    protected int healpix;

    /**
     * HEALPix level
     */
    protected int level;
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
    public MatchCandidateHealpixGroupImpl() {
        super();
    }

    /**
     * Constructor using fields
     * @param solutionId (long)
     * @param healpix (int)
     * @param level (int)
     * @param count (int)
     * @param matchCandidates {@link MatchCandidate} array
     */
    public MatchCandidateHealpixGroupImpl(long solutionId, int healpix, int level, int count, MatchCandidate[] matchCandidates) {
        super();
        this.solutionId = solutionId;
        this.healpix = healpix;
        this.level = level;
        this.count = count;
        // The candidate array is stored by reference, not copied. count is kept as passed and is
        // not checked against the array length, nor is level checked against healpix.
        this.matchCandidates = matchCandidates;
    }

    /**
     * Copy constructor using instance of MatchCandidateHealpixGroup
     * @param matchCandidateHealpixGroupImpl {@link MatchCandidateHealpixGroup} object
     */
    public MatchCandidateHealpixGroupImpl(MatchCandidateHealpixGroup matchCandidateHealpixGroupImpl) {
        // Values are read through the interface getters. The candidate array is shared with the
        // source rather than duplicated.
        this(matchCandidateHealpixGroupImpl.getSolutionId(), matchCandidateHealpixGroupImpl.getHealpix(), matchCandidateHealpixGroupImpl.getLevel(),
                matchCandidateHealpixGroupImpl.getCount(), matchCandidateHealpixGroupImpl.getMatchCandidates());
    }
    
    /**
     * Get a long random number between min and max values
     * @param min
     * @param max
     * @return long value
     */
    private long getNextRandomLong(long min, long max) {
        // nextFloat is in [0, 1), so the result lies from min up toward max. The value is computed
        // in float, so max - min is never built as a long and cannot overflow for the full long
        // range. Example: min -10, max 30, nextFloat 0.25 gives 7.5 - 10 + 2.5 = 0. A float holds
        // about 24 significant bits, so wide ranges give coarse steps. The cast to long truncates
        // toward zero.
        float nextFloat = ran.nextFloat();
        return (long) (nextFloat * max + min - nextFloat * min);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getSolutionId() {

        return this.solutionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSolutionId(long solutionId) {

        this.solutionId = solutionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getHealpix() {

        return this.healpix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setHealpix(int healpix) {

        this.healpix = healpix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLevel() {

        return this.level;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLevel(int level) {

        this.level = level;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {

        return this.count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCount(int count) {

        this.count = count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MatchCandidate[] getMatchCandidates() {

        return this.matchCandidates;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMatchCandidates(MatchCandidate[] matchCandidates) {

        this.matchCandidates = matchCandidates;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        
        // A new empty map is returned on each call, never null, so callers may change it freely.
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
        
        // A null array gives an empty map, and null entries are skipped. Keys reported by several
        // candidates keep the value from the last such candidate in the array.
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
     * Method used for test purpose to build an instance of MatchCandidateHealpixGroupImpl
     * with sample data.
     */
    @Override
    public void fillWithRandomValues() {

        // solutionId
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // healpix
        this.healpix = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // level
        this.level = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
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
        sb.append("MatchCandidateHealpixGroupImpl [");
        sb.append("solutionId="); sb.append(this.solutionId);
        sb.append(",healpix="); sb.append(this.healpix);
        sb.append(",level="); sb.append(this.level);
        sb.append(",count="); sb.append(this.count);
        // Only the first 20 candidates are printed, to bound the output size. A null array is
        // printed as null.
        sb.append(",matchCandidates="); sb.append((this.matchCandidates != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(matchCandidates, Math.min(this.matchCandidates.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }
}
