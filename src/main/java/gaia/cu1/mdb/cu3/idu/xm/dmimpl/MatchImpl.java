/*
 * Presents the id-package match through the xm data-model interface with no added state. Each
 * constructor ends in the parent, either value by value or with a whole object. The three
 * parameter-limit getters return a fresh HashMap copy of the parent's map, empty instead of null.
 * Random filling is left to the parent, and toString wraps the parent's text in a bracket labelled
 * with this class name.
 */
package gaia.cu1.mdb.cu3.idu.xm.dmimpl;

import java.util.HashMap;
import java.util.Map;

  public class MatchImpl extends gaia.cu1.mdb.cu3.id.dmimpl.MatchImpl
  implements gaia.cu1.mdb.cu3.idu.xm.dm.Match, java.io.Serializable {

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;
    public static final long serialVersionUID = 1L; 
    static java.util.Random ran = new java.util.Random();
    
   
    /**
     * No argument constructor. 
     */
    public MatchImpl(){

    }

    /**
     * Comprehensive constructor. 
     */
    public MatchImpl(long transitId, long solutionId, long sourceId, byte flags, int healPixFov, short distance){
        // The flags argument is a byte and the distance a short, so an int literal for either
        // needs an explicit cast at the call.
        super(transitId, solutionId, sourceId, flags, healPixFov, distance);
    }
     
    /** Constructor from the parent DM. 
     */
    public MatchImpl(gaia.cu1.mdb.cu3.idu.xm.dm.Match dm){
        // Reads each value through the xm getters in the order the comprehensive constructor
        // expects; the three leading longs would still compile if swapped.
        this(dm.getTransitId(), dm.getSolutionId(), dm.getSourceId(), dm.getFlags(), dm.getHealPixFov(), dm.getDistance());
    }


    /** Constructor from the ancestor DM. 
     */
    public MatchImpl(gaia.cu1.mdb.cu3.id.dm.Match dm){
        // Accepts any id-package match and leaves the copying of its values to the parent.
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
      // The parent's map is copied into a new HashMap, so a caller's edits stay local; a null from
      // the parent gives an empty map.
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
      // Same copy rule, so this never returns null.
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
        // For parent text "x" this builds "MatchImpl [x]".
        sb.append("MatchImpl [");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }
}
