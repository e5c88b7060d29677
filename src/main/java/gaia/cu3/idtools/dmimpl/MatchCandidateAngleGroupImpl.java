/*
 * Groups MatchCandidate entries belonging to one angle range, given by startAngle and endAngle,
 * together with a solution id and a stored count. The count is kept as given and not derived from
 * the array, so it can differ from matchCandidates.length. Only the out-of-range map looks inside
 * the candidates, merging the entries of each non-null candidate; the minimum and maximum maps
 * stay empty. The random fill sets the scalars across their full ranges and leaves an empty
 * candidate array, and toString prints at most the first 20 candidates.
 */
package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu3.id.dm.MatchCandidate;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.MatchCandidateAngleGroup;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * @implementation One group of MatchCandidates, within same angle
 * split (anglemin angleMax)
 */
public class MatchCandidateAngleGroupImpl extends GaiaRootImpl implements MatchCandidateAngleGroup, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    /** serialVersionUID required for serializable classes - need to adapt if fields are changed. */
    public static final long serialVersionUID = 1l;

    // random number generator
    static Random ran = new Random();

    // fields of MatchCandidateAngleGroup (excluding mother class fields)

    protected long solutionId;
    /**
     * Angles are plain ints with no check that startAngle <= endAngle. The random fill draws them
     * independently, so their order can come out reversed.
     */
    protected int startAngle;
    protected int endAngle;
    /**
     * Stored apart from matchCandidates; no method here updates it when the array changes.
     */
    protected int count;
    /**
     * May be null or hold null elements; getParamOutOfRangeValues and toString both allow for
     * either case.
     */
    protected MatchCandidate[] matchCandidates;

    public MatchCandidateAngleGroupImpl() {

    }

    public MatchCandidateAngleGroupImpl(long solutionId, int startAngle, 
                    int endAngle, int count, MatchCandidate[] matchCandidates) {

        this.solutionId = solutionId;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.count = count;
        // The array reference is stored as given, so the caller and this group see the same
        // elements.
        this.matchCandidates = matchCandidates;

    }

    public MatchCandidateAngleGroupImpl(MatchCandidateAngleGroup mcag) {
        // Reads the five values through mcag's getters and chains to the field constructor.
        this(mcag.getSolutionId(), mcag.getStartAngle(), mcag.getEndAngle(),
                        mcag.getCount(), mcag.getMatchCandidates());
    }

    /**
     * Maps aux in [0, 1) onto [min, max] as min + aux*(max - min) in float. For example min 0, max
     * 100 and aux 0.3 give 30 after truncation.
     */
    private long getNextRandomLong(long min, long max) {
        float aux = ran.nextFloat();
        return (long) (aux * max + min - aux * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public int getStartAngle() {
        return startAngle;
    }

    @Override
    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    @Override
    public int getEndAngle() {
        return endAngle;
    }

    @Override
    public void setEndAngle(int endAngle) {
        this.endAngle = endAngle;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public MatchCandidate[] getMatchCandidates() {
        return matchCandidates;
    }

    @Override
    public void setMatchCandidates(MatchCandidate[] matchCandidates) {
        this.matchCandidates = matchCandidates;
    }

    // business methods

    @Override
    public Map<String, Double> getParamMinValues() {
        // Empty on each call; only the out-of-range map takes candidate data into account.
        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        final Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        // A null array or a null slot is skipped, so a null or empty group gives an empty map.
        if (matchCandidates != null) {
            for (int i = 0; i < matchCandidates.length; i++) {
                if (matchCandidates[i] != null) {
                    // Entries from all candidates merge into one map keyed by parameter name. When
                    // two candidates report the same key, the later one in array order wins: if
                    // candidates 0 and 2 both report a key, candidate 2's value stays.
                    for (String key : matchCandidates[i].getParamOutOfRangeValues().keySet()) {
                        paramOutOfRangeValues.put(key, matchCandidates[i].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }

        return paramOutOfRangeValues;
    }

    /**
     * Fill instance attributes with random values in the domain range. Useful
     * for testing.
     */
    @Override
    public void fillWithRandomValues() {

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.startAngle = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.endAngle = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // count is random as well and has no link to the array size set below.
        this.count = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Set lengths
        this.matchCandidates = new MatchCandidate[0];
        // The array was just created with length zero, so this loop body does not run and the
        // group ends up with no candidates. With a non-zero length, each slot would get a new
        // MatchCandidateImpl filled with random values.
        for (int i = 0; i < matchCandidates.length; i++) {
            this.matchCandidates[i] = new gaia.cu1.mdb.cu3.id.dmimpl.MatchCandidateImpl();
            this.matchCandidates[i].fillWithRandomValues();
        }

    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MatchCandidateAngleGroupImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",startAngle=");
        builder.append(startAngle);
        builder.append(",endAngle=");
        builder.append(endAngle);
        builder.append(",count=");
        builder.append(count);
        builder.append(",matchCandidates=");
        // Prints at most 20 candidates: with 35 candidates, Arrays.copyOf keeps indices 0 to 19. A
        // null array prints as null.
        builder.append(matchCandidates != null ? Arrays.toString(Arrays.copyOf(matchCandidates,
                Math.min(matchCandidates.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
