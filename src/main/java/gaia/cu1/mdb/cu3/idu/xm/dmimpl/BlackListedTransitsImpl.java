/*
 * Presents the id-package detection classification as a blacklisted transit without adding any
 * fields. Each constructor ends in the parent, either value by value or with a whole object. The
 * three parameter-limit getters return a private HashMap copy of the parent's map, empty when the
 * parent gives null. Random filling is left to the parent, and toString wraps the parent's text in
 * a bracket labelled with this class name.
 */
package gaia.cu1.mdb.cu3.idu.xm.dmimpl;

import java.util.HashMap;
import java.util.Map;

  public class BlackListedTransitsImpl extends gaia.cu1.mdb.cu3.id.dmimpl.DetectionClassificationImpl
  implements gaia.cu1.mdb.cu3.idu.xm.dm.BlackListedTransits, java.io.Serializable {

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;
    public static final long serialVersionUID = 1L; 
    static java.util.Random ran = new java.util.Random();
    
   
    /**
     * No argument constructor. 
     */
    public BlackListedTransitsImpl(){

    }

    /**
     * Comprehensive constructor. 
     */
    public BlackListedTransitsImpl(long transitId, long solutionId, int healPix, short gMag, long parentTransitId, long parentSourceId, short parentGMag, byte reason, short flags){
        // Every value goes straight to the parent. Because reason is a byte and flags a short, an
        // int literal cannot be passed for either without a cast such as (byte) 3.
        super(transitId, solutionId, healPix, gMag, parentTransitId, parentSourceId, parentGMag, reason, flags);
    }
     
    /** Constructor from the parent DM. 
     */
    public BlackListedTransitsImpl(gaia.cu1.mdb.cu3.idu.xm.dm.BlackListedTransits dm){
        // The order here has to match the comprehensive constructor. Three ids are longs and three
        // values are shorts, so a swap between two of them would still compile.
        this(dm.getTransitId(), dm.getSolutionId(), dm.getHealPix(), dm.getGMag(), dm.getParentTransitId(), dm.getParentSourceId(), dm.getParentGMag(), dm.getReason(), dm.getFlags());
    }


    /** Constructor from the ancestor DM. 
     */
    public BlackListedTransitsImpl(gaia.cu1.mdb.cu3.id.dm.DetectionClassification dm){
        // Accepts any detection classification, not just a blacklisted transit, and leaves the
        // whole copy to the parent.
        super(dm);
    }

    private long getNextRandomLong(long min, long max)
    {
        float fran = ran.nextFloat();
        return (long)(fran * max + min - fran * min);
    }

    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamMinValues() {
      // A new HashMap is returned so callers cannot change the parent's data through it; a null
      // from the parent becomes an empty map.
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
      // Same copy rule: a fresh map, and an empty one in place of null.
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
      // Same copy rule, so an empty result means the parent reported nothing out of range.
      Map<String, Double> outValuesAll = super.getParamOutOfRangeValues();
      Map<String, Double> outValues = new HashMap<String, Double>();
      if (outValuesAll!= null){
        outValues.putAll(outValuesAll);
      }
      return outValues;
    }


    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // For parent text "x" this builds "BlackListedTransitsImpl [x]".
        sb.append("BlackListedTransitsImpl [");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }
}
