package gaia.cu1.mdb.cu3.idu.xm.dm;

import gaia.cu1.mdb.cu3.id.dm.MatchCandidate;

import java.util.Map;

 /**
  * Match candidate that also carries a solution id and flags. The parameter-limit getters and the
  * random fill are redeclared so that implementations report values for this type.
  */
 public interface BlackListedMatchCandidate extends MatchCandidate {

    public static final Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;	

	@Override
	public long getSolutionId();

	@Override
        public void setSolutionId(long p);

	@Override
	public byte getFlags();

	@Override
        public void setFlags(byte p);
	
    /**
     * Retrieves the parameters whose domain has a lower limit along with the
     * respective lower limits of these parameters' domain.
     * 
     * 
     *
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Retrieves the parameters whose domain has a upper limit along with the
     * respective upper limits of these parameters' domain.
     * 
     * 
     *
     */
    @Override
    public Map<String, Double> getParamMaxValues();


    /**
     * Retrieves the parameters whose values are not within their domains.
     * 
     * 
     *
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();


    /**
     * Set the attribute values with random values based on their attribute types.
     * 
     */
    @Override
    public void fillWithRandomValues();
}
