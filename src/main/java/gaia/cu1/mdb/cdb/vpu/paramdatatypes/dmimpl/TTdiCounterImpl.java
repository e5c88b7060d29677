package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TTdiCounter;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * An implementation for the data model type {@link gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TTdiCounter TTdiCounter}.
 * 
 */
public class TTdiCounterImpl extends GaiaRootImpl implements TTdiCounter, Serializable {
    
    /**
     * Identifier of the data model version for this class
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Identifier of the mdb data model version for this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    

    /**
     * Serialization version identifier.
     */
    public static final long serialVersionUID = 1L;

    
    /**
     * Random number generator.
     */
    static Random ran = new Random();
    
    
    /**
     * TDI corresponding to the last message
    */
    protected long tTdiCounter;
    
    
    /** 
     * No argument constructor.
     */
    public TTdiCounterImpl() {
    }
    
    /** 
     * Constructor for TTdiCounterImpl taking all properties.
     */
    public TTdiCounterImpl(long tTdiCounter) {
        this.tTdiCounter = tTdiCounter;
    }
    

    /** 
     * Copy constructor for TTdiCounterImpl.
     */
    public TTdiCounterImpl(TTdiCounter tTdiCounter) {
        // The parameter shadows the field name. The value is read from the source object and
        // throws NullPointerException when that object is null.
        this(tTdiCounter.getTTdiCounter());
    }

    /**
     * This method allows to get a random long value between the limits provided
     * 
     * @param minLongValue
     * @param maxLongValue
     * @return an arbitrary long value between the parameters passed.
     */
    private long getNextRandomLong(long minLongValue, long maxLongValue) {
        // Returns min + c * (max - min) for c in [0, 1), evaluated in float. For min = 0, max =
        // 100 and c = 0.5 the result is 50.
        float coeffRandom = ran.nextFloat();
        // Writing this as min + c * (max - min) would subtract in long and overflow for the
        // full-range bounds used below.
        return (long) (coeffRandom * maxLongValue + minLongValue - coeffRandom * minLongValue);
    }


    /** 
     * Getter for tTdiCounter property.
     * 
     * @return the value of the tTdiCounter property
     */
    @Override
    public long getTTdiCounter() {
        return this.tTdiCounter;
    }

    /** 
     * Setter for tTdiCounter property.
     * 
     * @param tTdiCounter the new value of the tTdiCounter property
     */
    @Override
    public void setTTdiCounter(long tTdiCounter) {
        this.tTdiCounter = tTdiCounter;
    }



    /**
     * Getter for the value of all parameters having a min qualified value.
     * @return a map with the parameter name/value for all the parameters having a min qualified value.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        // Always a new, empty map, because no property of this type has a qualified minimum.
        Map<String,Double> paramMinValues = new HashMap<String,Double>();

        return paramMinValues;
    }

    /**
     * Getter for the maximum value of all parameters.
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        // Always a new, empty map.
        Map<String,Double>  paramMaxValues = new HashMap<String,Double>();

        return paramMaxValues;
    }

    /**
     * Getter for the out of range values of all parameters.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        // Always a new, empty map.
        Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();

        return paramOutOfRangeValues;
    }


  /**
   * This method fills all class members with random values depending of their range.
   * 
   */
  @Override
  public void fillWithRandomValues() {

    long Lower = Long.MIN_VALUE; // -9223372036854775808
    long Upper = Long.MAX_VALUE; //  9223372036854775807

    // Across the full long range, float carries only 24 significant bits, so the drawn values are
    // coarsely spaced.
    tTdiCounter = getNextRandomLong(Lower, Upper);
  }

    /** 
     * toString implementation for TTdiCounterImpl.
     * 
     * @return a string representation of the values of this TTdiCounterImpl object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TTdiCounterImpl [");
                // The output reads TTdiCounterImpl [tTdiCounter=<value>].
                sb.append("tTdiCounter=");
                sb.append(tTdiCounter);
        sb.append("]");
        return sb.toString();
    }



}
