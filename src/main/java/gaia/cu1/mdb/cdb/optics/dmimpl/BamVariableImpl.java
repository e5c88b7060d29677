package gaia.cu1.mdb.cdb.optics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.optics.dm.BamVariable;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Gaia DM entity implementation
 */
public class BamVariableImpl extends GaiaRootImpl implements BamVariable, Serializable {
    
    /**
     * Plain holder for one fitted or fixed value. Unlike BamStatusImpl it declares no limits, so
     * the range maps below are always empty.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    public static final long serialVersionUID = 1L;
    
    /**
     * Shared by all instances and, being static, not serialized. It is only used to fill random
     * values.
     */
    static Random ran = new Random();
    
    /**	 
     * A unique identifier associated with this solution 	 
     */    
    protected long solutionId;    
    
    /**	 
     * Value	 
     */    
    protected double value;    
    
    /**	 
     * True if variable has been fitted or value has been fixed to initial value
     */    
    protected boolean fit;    
    
// Constructors
    
    public BamVariableImpl() {
	
    }
    /**
     * Constructor from all type-dependent parameters
     */
    public BamVariableImpl(
			  long solutionId 
			  , double value 
			  , boolean fit 
			    ) {
        this.solutionId = solutionId;
        
        this.value = value;
        
        this.fit = fit;
        
    }

    /**
     *  De-facto copy constructor that relies on parameter-based constructor 
     */
    public BamVariableImpl(BamVariable variable) {
        // The argument must be non-null, and the argument order matches the full constructor.
        this(variable.getSolutionId(),variable.getValue(),variable.getFit()
        );
    }


    /**
     * Same mapping as in BamStatusImpl: low + f*(high - low) in float precision, truncated toward
     * zero. Over the full long span, f = 0.5 gives exactly 0.
     */
    private long getNextRandomLong(long low, long high) {
        float f = ran.nextFloat();
        return (long) (f * high + low - (f * low));
    }

// Setters and getters 
    
  /**	 
   * A unique identifier associated with this solution   
   *  	 
   * @return <code>long</code>	 
   */
    @Override
    public long getSolutionId() {
        return solutionId;
    }
    
  /**	 
   *	 A unique identifier associated with this solution      
   *  	 
   *  @param solutionId new value (<code>long</code>)<br>	 
   */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
  /**	 
   * Value   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getValue() {
        return value;
    }
    
  /**	 
   *	 Value      
   *  	 
   *  @param value new value (<code>double</code>)<br>	 
   */
    @Override
    public void setValue(double value) {
        this.value = value;
    }
    
  /**	 
   * True if variable has been fitted or value has been fixed to initial value   
   *  	 
   * @return <code>boolean</code>	 
   */
    @Override
    public boolean getFit() {
        return fit;
    }
    
  /**	 
   *	 True if variable has been fitted or value has been fixed to initial value      
   *  	 
   *  @param fit new value (<code>boolean</code>)<br>	 
   */
    @Override
    public void setFit(boolean fit) {
        this.fit = fit;
    }
    
// Param min/max values 
    
    /**
     *  Get all attribute min-allowed values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Empty because value and solutionId have no declared bounds, so getParamOutOfRangeValues
        // never reports anything.
        Map<String, Double> paramMinMap = new HashMap<String, Double>();
        return paramMinMap;
    }

    /**
     *  Get all attribute max-allowed values
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxMap = new HashMap<String, Double>();
        return paramMaxMap;
    }
    
    /**
     *  Get all attribute values that are out of allowed range (min or max), if min or max is defined
     *  Output: parameter name, offending value
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
    	
        Map<String, Double> outOfRangeAttrMap = new HashMap<String, Double>();
        
        	        	
        return outOfRangeAttrMap;
    }
    
    /*
     *  Fill all attributes with random values within limits
     */
    @Override
    public void fillWithRandomValues() {
        
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // nextFloat gives a value in [0, 1). fit is true or false with equal chance.
        value = ran.nextFloat();
        fit = ran.nextBoolean();
    }
    
    /**
     * Returns a string representation of this entity
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("BamVariableImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",value=");
        sb.append(value);
        sb.append(",fit=");
        sb.append(fit);
        sb.append("]");

        return sb.toString();

    }

}
