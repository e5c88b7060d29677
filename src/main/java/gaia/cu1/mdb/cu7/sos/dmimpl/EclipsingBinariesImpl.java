package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.EclipsingBinaries;
import gaia.cu1.mdb.cu7.sos.dm.EclipsingBinariesElementary;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Specific-object attributes of a source, extended with a list of EclipsingBinariesElementary
 * results. The range limits and random filling all come from the parent. The list adds no limits
 * of its own.
 */
public class EclipsingBinariesImpl
    extends SpecificObjectAttributesImpl
    implements EclipsingBinaries, Serializable
{
//-------------------------------- CLASS DATA 

    public static final String   dmVersion      = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;


//-------------------------------- STATIC DATA 

    static Random ran = new Random();


//-------------------------------- INSTANCE DATA 

protected List<EclipsingBinariesElementary> results;


//-------------------------------- CONSTRUCTORS 

    public EclipsingBinariesImpl(){
	super();
    }


    public EclipsingBinariesImpl(long sourceId, 
				 long solutionId, 
				 String[] timeSeriesResultTypeNames, 
				 double membershipScore, 
				 List<EclipsingBinariesElementary> results){
        super(sourceId, 
	      solutionId, 
	      timeSeriesResultTypeNames, 
	      membershipScore);
        // Stores the caller's list reference itself. Later changes to that list show up through
        // getResults.
        this.results=results;
    }


    public EclipsingBinariesImpl(EclipsingBinaries solutionAttributes){
        // A null argument throws NullPointerException before any field is set. The results list is
        // shared with the given object, not rebuilt.
        this(solutionAttributes.getSourceId(), 
	     solutionAttributes.getSolutionId(), 
	     solutionAttributes.getTimeSeriesResultTypeNames(), 
	     solutionAttributes.getMembershipScore(), 
	     solutionAttributes.getResults());
    }


    public EclipsingBinariesImpl(SpecificObjectAttributes specificObjectAttributes, 
				 List<EclipsingBinariesElementary> results){
        super(specificObjectAttributes);
        // Same sharing rule as the full constructor: the list passed in is kept as is.
        this.results=results;
    }


//-------------------------------- PRIVATE METHODS 

    private long getNextRandomLong(long min, long max){
       // Rand(min,max) = min + x*(max-min), evaluated as x*max + min - x*min with x=Rand(0,1)
       float x = ran.nextFloat();
       return ((long)(x*max + min - x*min));

    }


//-------------------------------- METHODS 

    public List<EclipsingBinariesElementary> getResults(){
        return results;
    }


    /**
     * Setter for the results.
     */
    public void setResults(List<EclipsingBinariesElementary> results){
        this.results=results;
    }


   /**
    * Returns the minimum values of acceptable parameter values if any for the instance.
    * If there are some parameter values in the instance violating the limits given,
    * they can be found with the getParamOutOfRangeValues() method. 
    * The returned map contains the parameter name in the key and the minimum value in Double
    * as the value, if some limits are found.
    * Otherwise it is empty. 
    *
    *@return the minimum values of acceptable parameter values if any, of this instance.
    */
    public Map<String, Double> getParamMinValues(){
       // Copies the parent's limits into a new map. A null from the parent becomes an empty map,
       // and edits to the returned map never reach the parent's map.
       Map<String, Double> map = super.getParamMinValues();
       Map<String, Double> res = new HashMap<String, Double>();
       if( map != null ){
           res.putAll( map );
       }
       return res;
    }


   /**
    * Returns the maximum values of acceptable parameter values if any for the instance.
    * If there are some parameter values in the instance violating the limits given,
    * they can be found with the getParamOutOfRangeValues() method. 
    * The returned map contains the parameter name in the key and the maximum value in Double
    * as the value, if some limits are found.
    * Otherwise it is empty. 
    *
    *@return the maximum values of acceptable parameter values if any, of this instance.
    */
    public Map<String, Double> getParamMaxValues(){
       Map<String, Double> map = super.getParamMaxValues();
       Map<String, Double> res = new HashMap<String, Double>();
       if( map != null ){
           res.putAll( map );
       }
       return res;
    }


   /**
    * Returns the value and names of parameters in the instance that have 
    * values out of the configured range, if any.
    * 
    * The map contains the parameter name in the key and the value in Double
    * as the value, if some values are outside the configured range.
    * 
    * Otherwise, it is empty. 
    *
    * @return a map of the parameters in the object that have values out of the configured range.
    */
    public Map<String, Double> getParamOutOfRangeValues(){
       // Same copy rule as for the limits: a null from the parent becomes an empty map.
       Map<String, Double> map = super.getParamOutOfRangeValues();
       Map<String, Double> res = new HashMap<String, Double>();
       if( map != null ){
           res.putAll( map );
       }
       return res;
    }


    public void fillWithRandomValues() {
       // Only the inherited fields get random values. The results list keeps whatever it held,
       // which may be null.
       super.fillWithRandomValues();
    }


    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("EclipsingBinariesImpl [");
       sb.append(super.toString()).append(",");
// A null list prints as "results=null".
sb.append("results=").append(results); sb.append("]");
       return sb.toString();
    }


}
