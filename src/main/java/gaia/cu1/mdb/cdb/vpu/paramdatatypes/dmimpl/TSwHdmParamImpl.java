package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSwHdmParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * An implementation for the data model type {@link gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSwHdmParam TSwHdmParam}.
 * 
 */
public class TSwHdmParamImpl extends GaiaRootImpl implements TSwHdmParam, Serializable {
    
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
     * Enable HDM algorithm
    */
    protected boolean eNable;
    
    
    /** 
     * No argument constructor.
     */
    public TSwHdmParamImpl() {
    }
    
    /** 
     * Constructor for TSwHdmParamImpl taking all properties.
     */
    public TSwHdmParamImpl(boolean eNable) {
        // This is the only property, and the copy constructor below passes it through.
        this.eNable = eNable;
    }
    

    /** 
     * Copy constructor for TSwHdmParamImpl.
     */
    public TSwHdmParamImpl(TSwHdmParam tSwHdmParam) {
        // Throws NullPointerException when tSwHdmParam is null.
        this(tSwHdmParam.getENable());
    }

    /**
     * This method allows to get a random long value between the limits provided
     * 
     * @param minLongValue
     * @param maxLongValue
     * @return an arbitrary long value between the parameters passed.
     */
    private long getNextRandomLong(long minLongValue, long maxLongValue) {
        // Returns min + c * (max - min) for c in [0, 1), evaluated in float. For min = 0, max = 10
        // and c = 0.5 the result is 5.
        float coeffRandom = ran.nextFloat();
        return (long) (coeffRandom * maxLongValue + minLongValue - coeffRandom * minLongValue);
    }


    /** 
     * Getter for eNable property.
     * 
     * @return the value of the eNable property
     */
    @Override
    public boolean getENable() {
        return this.eNable;
    }

    /** 
     * Setter for eNable property.
     * 
     * @param eNable the new value of the eNable property
     */
    @Override
    public void setENable(boolean eNable) {
        this.eNable = eNable;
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
        // Always a new, empty map, because there are no nested elements to collect from.
        Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();

        return paramOutOfRangeValues;
    }


  /**
   * This method fills all class members with random values depending of their range.
   * 
   */
  @Override
  public void fillWithRandomValues() {

    // An independent true/false draw from the generator shared by all instances.
    eNable = ran.nextBoolean();
  }

    /** 
     * toString implementation for TSwHdmParamImpl.
     * 
     * @return a string representation of the values of this TSwHdmParamImpl object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TSwHdmParamImpl [");
                // The output reads either TSwHdmParamImpl [eNable=true] or TSwHdmParamImpl
                // [eNable=false].
                sb.append("eNable=");
                sb.append(eNable);
        sb.append("]");
        return sb.toString();
    }



}
