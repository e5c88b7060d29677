package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.id.dm.MatchCandidate;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.MatchCandidateTimeGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>Content:</p>
 *      (1) group a collection of {@link MatchCandidate} objects<br/>
 * <p>Utility/Use Case:</p>
 *      (1) data transfer<br/>
 */
public class MatchCandidateTimeGroupImpl extends BasicObmtIntervalImpl implements MatchCandidateTimeGroup, Serializable {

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
    public MatchCandidateTimeGroupImpl() {
        super();
    }

    /**
     * Constructor using fields
     * @param startTime
     * @param endTime
     * @param solutionId
     * @param count
     * @param matchCandidates
     */
    public MatchCandidateTimeGroupImpl(long startTime, long endTime, long solutionId, int count, MatchCandidate[] matchCandidates) {
        // The start and end times go to the superclass before the fields of this class are set.
        // The candidate array is kept by reference.
        super(startTime, endTime);
        this.solutionId = solutionId;
        this.count = count;
        this.matchCandidates = matchCandidates;
    }

    /**
     * Copy constructor using instance of MatchCandidateTimeGroup
     * @param matchCandidateTimeGroupImpl
     */
    public MatchCandidateTimeGroupImpl(MatchCandidateTimeGroup matchCandidateTimeGroupImpl) {
        // The argument order must match the field constructor: start, end, solution, count,
        // candidates. The candidate array is shared with the source.
        this(matchCandidateTimeGroupImpl.getStartTime(),
                matchCandidateTimeGroupImpl.getEndTime(),
                matchCandidateTimeGroupImpl.getSolutionId(),
                matchCandidateTimeGroupImpl.getCount(),
                matchCandidateTimeGroupImpl.getMatchCandidates());
    }
    
    /**
     * Constructor using BasicObmtInterval and other fields
     * @param obmtInterval
     * @param solutionId
     * @param count
     * @param matchCandidates
     */
    public MatchCandidateTimeGroupImpl(BasicObmtInterval obmtInterval, long solutionId, int count, MatchCandidate[] matchCandidates) {
        // The interval is taken as an object and handed to the superclass. count is not checked
        // against matchCandidates.length.
        super(obmtInterval);
        this.solutionId = solutionId;
        this.count = count;
        this.matchCandidates = matchCandidates;
    }    
    
    /**
     * Get a long random number between min and max values
     * @param min
     * @param max
     * @return long value
     */
    private long getNextRandomLong(long min, long max) {
        // nextFloat is in [0, 1), so the result goes from min up toward max. The work is done in
        // float, so max - min is never a long and cannot overflow over the full long range.
        // Example: min 0, max 100, nextFloat 0.3 gives 30. Precision is about 24 bits, so results
        // over the long range are coarse.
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
        
        Map<String, Double> result = new HashMap<String, Double>();
        Map<String, Double> fromSuperMinVales = super.getParamMinValues();
        if (fromSuperMinVales != null) 
            result.putAll(fromSuperMinVales);
        // No numeric params in this DM that have been declared with min/max values.
        return result;
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> result = new HashMap<String, Double>();
        Map<String, Double> fromSuperMaxVales = super.getParamMaxValues();
        if (fromSuperMaxVales != null) 
            result.putAll(fromSuperMaxVales);
        // No numeric params in this DM that have been declared with min/max values.
        return result;
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> result = new HashMap<String, Double>();
        Map<String, Double> fromSuperOutOfRangeVales = super.getParamOutOfRangeValues();
        // Superclass entries go in first. Candidate entries added below overwrite any superclass
        // value under the same key.
        if (fromSuperOutOfRangeVales != null)
            result.putAll(fromSuperOutOfRangeVales);
        // A null array adds nothing, and null candidates are skipped. For keys shared between
        // candidates, the last candidate in the array wins.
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
     * Method used for test purpose to build an instance of MatchCandidateTimeGroupImpl
     * with sample data.
     */
    @Override
    public void fillWithRandomValues() {

        // The superclass fills the inherited interval part first, then the fields of this class
        // are set.
        super.fillWithRandomValues();
        // solutionId
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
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
        sb.append("MatchCandidateTimeGroupImpl [");
        sb.append(super.toString());
        sb.append(",solutionId="); sb.append(this.solutionId);
        sb.append(",count="); sb.append(this.count);
        // No more than 20 candidates are printed. A null array prints as null.
        sb.append(",matchCandidates="); sb.append( (this.matchCandidates != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(matchCandidates, Math.min(this.matchCandidates.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }

}
