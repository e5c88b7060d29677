/*
 * Presents the id-package ambiguous match through the xm data-model interface without adding any
 * fields of its own. Each constructor ends in the parent, either value by value or with a whole
 * object. The three parameter-limit getters hand back a private HashMap copy of the parent's map.
 * Random filling is left wholly to the parent, and toString wraps the parent's text in a bracket
 * labelled with this class name.
 */
package gaia.cu1.mdb.cu3.idu.xm.dmimpl;

import java.util.HashMap;
import java.util.Map;

  public class AmbiguousMatchImpl extends gaia.cu1.mdb.cu3.id.dmimpl.AmbiguousMatchImpl
  implements gaia.cu1.mdb.cu3.idu.xm.dm.AmbiguousMatch, java.io.Serializable {

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;
    public static final long serialVersionUID = 1L; 
    static java.util.Random ran = new java.util.Random();
    
   
    /**
     * No argument constructor. 
     */
    public AmbiguousMatchImpl(){

    }

    /**
     * Comprehensive constructor. 
     */
    public AmbiguousMatchImpl(long transitId, long solutionId, long[] sourceIds, int healPix, byte flags, short[] distances){
        super(transitId, solutionId, sourceIds, healPix, flags, distances);
    }
     
    /** Constructor from the parent DM. 
     */
    public AmbiguousMatchImpl(gaia.cu1.mdb.cu3.idu.xm.dm.AmbiguousMatch dm){
        // Reads every value through the xm getters and routes them through the comprehensive
        // constructor, so the argument order must match that constructor's signature exactly,
        // above all the two arrays and the two id longs.
        this(dm.getTransitId(), dm.getSolutionId(), dm.getSourceIds(), dm.getHealPix(), dm.getFlags(), dm.getDistances());
    }


    /** Constructor from the ancestor DM. 
     */
    public AmbiguousMatchImpl(gaia.cu1.mdb.cu3.id.dm.AmbiguousMatch dm){
        // Takes the wider id-package type, so any ambiguous match can be converted here, not only
        // one that already implements the xm interface.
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
      // Copying into a new HashMap lets callers change the result without touching the parent's
      // map; a null from the parent turns into an empty map, so this never returns null.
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
      // Same rule as the minimum getter: a fresh map, and an empty one in place of null.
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
      // Same copy rule again, so an empty map means nothing was reported out of range.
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
        // For parent text "x" this builds "AmbiguousMatchImpl [x]".
        sb.append("AmbiguousMatchImpl [");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }
}
