package gaia.cu1.mdb.cu3.idu.xm.dm;

import gaia.cu1.mdb.cu3.id.dm.DetectionClassification;

import java.util.Map;

 /**
  * Detection classification for black-listed transits. It adds no members; it only redeclares the
  * parameter-limit getters and the random fill from the parent type.
  */
 public interface BlackListedTransits extends DetectionClassification {

    public static final Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;	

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
