package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu3.id.dm.SourceCandidate;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.MatchCandidate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * <p>Content:</p>
 *      (1) source data set corresponding to one transit of a potential source<br/>
 * <p>Utility/Use Case:</p>
 *      (1) data transfer<br/>
 * <p>Comment:</p> 
 *      (1) this is a specialization of {@link gaia.cu1.mdb.cu3.id.dm.MatchCandidate} with added interface {@link gaia.cu3.idtools.dm.MatchCandidate}
 */
public class MatchCandidateImpl extends gaia.cu1.mdb.cu3.id.dmimpl.MatchCandidateImpl implements MatchCandidate, Serializable {
    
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
     * Default constructor
     */
    public MatchCandidateImpl() {
        super();
    }

    /**
     * Constructor using SourceCandidate list
     * @param transitId
     * @param solutionId
     * @param healpix
     * @param alpha
     * @param delta
     * @param gMag
     * @param theta
     * @param scrCandidates
     * @param flags
     */
    public MatchCandidateImpl(long transitId, long solutionId, int healpix,
            int alpha, int delta, short gMag, short theta,
            List<SourceCandidate> scrCandidates, byte flags) {
        // This class adds no fields, so every value goes straight to the superclass.
        super(transitId, solutionId, healpix, alpha, delta, gMag, theta, scrCandidates, flags);
    }
    

    /**
     * Copy constructor using instance of MatchCandidate
     */
    public MatchCandidateImpl(MatchCandidate matchCandidateImpl) {
        // Arguments go to the field constructor in its declared order. The source's candidate list
        // is passed on as returned by its getter.
        this(matchCandidateImpl.getTransitId(), matchCandidateImpl.getSolutionId(), matchCandidateImpl.getHealpix(), matchCandidateImpl.getAlpha(), 
                matchCandidateImpl.getDelta(), matchCandidateImpl.getGMag(), matchCandidateImpl.getTheta(), matchCandidateImpl.getScrCandidates(), matchCandidateImpl.getFlags());
    }
    
    /**
     * Copy constructor using instance of {@link gaia.cu1.mdb.cu3.id.dm.MatchCandidate}
     */
    public MatchCandidateImpl(gaia.cu1.mdb.cu3.id.dm.MatchCandidate matchCandidateImpl) {
        // This overload accepts the base data model interface and leaves the copying to the
        // superclass constructor.
        super(matchCandidateImpl);
    }    
    
    /**
     * Get a long random number between min and max values
     * @param min
     * @param max
     * @return long value
     */
    private long getNextRandomLong(long min, long max) {
        float nextFloat = ran.nextFloat();
        return (long) (nextFloat * max + min - nextFloat * min);
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        
        Map<String, Double> result = new HashMap<String, Double>();
        // The superclass entries are copied into a new map, so a caller adding or removing keys
        // does not touch the superclass map. A null from the superclass gives an empty map.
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
        if (fromSuperOutOfRangeVales != null)
            result.putAll(fromSuperOutOfRangeVales);
        
        return result;
    }      
    

    /**
     * Method used for test purpose to build an instance of MatchCandidateImpl
     * with sample data.
     */
    @Override
    public void fillWithRandomValues() {

        // Only inherited fields exist, so the superclass fills everything.
        super.fillWithRandomValues();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

    	StringBuilder sb = new StringBuilder();
        sb.append("MatchCandidateImpl [");
        // The superclass text is wrapped, so the output shows this class name around it.
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }

 
}
