/*
 * Extends the id-package match candidate with a solution id and a flags byte that live in this
 * class's own fields. Constructors build from raw values or copy an existing candidate, and the
 * accessors read and write those two fields directly. The parameter-limit getters return a fresh
 * HashMap copy of the parent's map. Random filling lets the parent fill its part first and then
 * draws the two new fields. toString appends both fields after the parent's text.
 */
package gaia.cu1.mdb.cu3.idu.xm.dmimpl;

import gaia.cu1.mdb.cu3.idu.xm.dm.BlackListedMatchCandidate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

  public class BlackListedMatchCandidateImpl extends gaia.cu1.mdb.cu3.id.dmimpl.MatchCandidateImpl
  implements gaia.cu1.mdb.cu3.idu.xm.dm.BlackListedMatchCandidate, java.io.Serializable {

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;
    public static final long serialVersionUID = 1L; 
    /**
     * Shared by every instance of this class; getNextRandomLong is its only user.
     */
    static java.util.Random ran = new java.util.Random();
    
    /**
     * Set by each constructor that takes values and by fillWithRandomValues; the no-argument
     * constructor leaves it at 0.
     */
    protected long solutionId;	

    /**
     * Kept apart from any flags the parent holds, so getFlags and setFlags see only this copy.
     */
    protected byte flags;	

    /**
     * No argument constructor. 
     */
    public BlackListedMatchCandidateImpl(){

    }

    public BlackListedMatchCandidateImpl(long cuId, long seqNr, int healPix, int alpha, int delta, short gMag, short theta, List<gaia.cu1.mdb.cu3.id.dm.SourceCandidate> scrCandidates, byte flags){
        super(cuId, seqNr, healPix, alpha, delta, gMag, theta, scrCandidates, flags);
        // The solution id comes from seqNr. The copy constructor passes the source's
        // getSolutionId() in that slot, so a copied candidate keeps its solution id.
        this.solutionId = seqNr;
        this.flags = flags;
    }

    /** Copy constructor. 
     */
    public BlackListedMatchCandidateImpl(BlackListedMatchCandidate dm){
        // Forwards the source's transit id as cuId and its solution id as seqNr, which is what the
        // comprehensive constructor expects.
        this(dm.getTransitId(), dm.getSolutionId(), dm.getHealpix(), dm.getAlpha(), dm.getDelta(), dm.getGMag(), dm.getTheta(), dm.getScrCandidates(), dm.getFlags());
    }

    public BlackListedMatchCandidateImpl(gaia.cu1.mdb.cu3.id.dm.MatchCandidate dm, long solutionId, byte flags){
        // The parent takes its values from dm, while the solution id and flags come from the
        // arguments and not from dm.
        super(dm);
        this.solutionId = solutionId;
        this.flags = flags;
    }

    private long getNextRandomLong(long min, long max)
    {
        // Maps a float in [0,1) onto min + fran*(max-min) in float precision, and the cast
        // truncates toward zero. With min -128, max 127 and fran 0.5: 63.5 - 128 + 64 = -0.5,
        // which truncates to 0. Because fran stays below 1, the result never reaches max.
        float fran = ran.nextFloat();
        return (long)(fran * max + min - fran * min);
    }

	@Override
	public long getSolutionId(){
	    return solutionId;
	}

    @Override
    public void setSolutionId(long p){
        this.solutionId = p;
    }
	@Override
	public byte getFlags(){
	    return flags;
	}

    @Override
    public void setFlags(byte p){
        this.flags = p;
    }


    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamMinValues() {
      // Returns a fresh copy that is never null; an empty map stands in for a null parent result.
      Map<String, Double> minValuesAll = super.getParamMinValues();
      Map<String,Double> minValues = new HashMap<String, Double>();
      if (minValuesAll!= null){
        minValues.putAll(minValuesAll);
      }
      return minValues;
}


    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
      Map<String, Double> maxValuesAll = super.getParamMaxValues();
      Map<String, Double> maxValues = new HashMap<String, Double>();
      if (maxValuesAll!= null){
        maxValues.putAll(maxValuesAll);
      }
      return maxValues;
    }

    
    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> outValuesAll = super.getParamOutOfRangeValues();
      Map<String, Double> outValues = new HashMap<String, Double>();
      if (outValuesAll!= null){
        outValues.putAll(outValuesAll);
      }
      return outValues;
    }


    @Override
    public void fillWithRandomValues() {
        // The parent cannot see fields declared in this subclass, so the solution id and flags are
        // drawn here after it fills its own.
        super.fillWithRandomValues();
	// Across the full long range the float sum spans about ±9.2e18; fran 0.5 gives roughly 0.
	this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	// The draw lies between -128 and 126 before the byte cast, so the cast never wraps.
	this.flags = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // Gives text such as "BlackListedMatchCandidateImpl [x,solutionId=5,flags=3]" for parent
        // text x.
        sb.append("BlackListedMatchCandidateImpl [");
        sb.append(super.toString());
        sb.append(",");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",");
        sb.append("flags=");
        sb.append(flags);
        sb.append("]");
        return sb.toString();
    }
}
