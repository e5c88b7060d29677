package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TObj;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TVoDefinition;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * An implementation for the data model type {@link gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TVoDefinition TVoDefinition}.
 * 
 */
public class TVoDefinitionImpl extends GaiaRootImpl implements TVoDefinition, Serializable {
    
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
     * Start time
    */
    protected long startObt;
    
    /**
     * Stop time
    */
    protected long stopObt;
    
    /**
     * TDI mapped to the epoch of the first sample
    */
    protected long tdi1Period;
    
    /**
     * Number of onboard object detections
    */
    protected int nObj;
    
    /**
     * Onboard detections
    */
    protected TObj[] obj;
    
    
    /** 
     * No argument constructor.
     */
    public TVoDefinitionImpl() {
    }
    
    /** 
     * Constructor for TVoDefinitionImpl taking all properties.
     */
    public TVoDefinitionImpl(long startObt, long stopObt, long tdi1Period, int nObj, TObj obj  []) {
        this.startObt = startObt;
        this.stopObt = stopObt;
        this.tdi1Period = tdi1Period;
        // nObj is stored as given, and nothing here ties it to obj.length.
        this.nObj = nObj;
        // Stores the caller's array itself, not a copy.
        this.obj = obj;
    }
    

    /** 
     * Copy constructor for TVoDefinitionImpl.
     */
    public TVoDefinitionImpl(TVoDefinition tVoDefinition) {
        // Throws NullPointerException when tVoDefinition is null. This object keeps the very array
        // that getObj() returned.
        this(tVoDefinition.getStartObt(), tVoDefinition.getStopObt(), tVoDefinition.getTdi1Period(), tVoDefinition.getNObj(), tVoDefinition.getObj());
    }

    /**
     * This method allows to get a random long value between the limits provided
     * 
     * @param minLongValue
     * @param maxLongValue
     * @return an arbitrary long value between the parameters passed.
     */
    private long getNextRandomLong(long minLongValue, long maxLongValue) {
        // Draws a coefficient c in [0, 1) and returns min + c * (max - min), evaluated in float.
        // For c = 0.5, min = -128, max = 127 the result is -0.5, which truncates to 0.
        float coeffRandom = ran.nextFloat();
        return (long) (coeffRandom * maxLongValue + minLongValue - coeffRandom * minLongValue);
    }


    /** 
     * Getter for startObt property.
     * 
     * @return the value of the startObt property
     */
    @Override
    public long getStartObt() {
        return this.startObt;
    }

    /** 
     * Setter for startObt property.
     * 
     * @param startObt the new value of the startObt property
     */
    @Override
    public void setStartObt(long startObt) {
        this.startObt = startObt;
    }

    /** 
     * Getter for stopObt property.
     * 
     * @return the value of the stopObt property
     */
    @Override
    public long getStopObt() {
        return this.stopObt;
    }

    /** 
     * Setter for stopObt property.
     * 
     * @param stopObt the new value of the stopObt property
     */
    @Override
    public void setStopObt(long stopObt) {
        this.stopObt = stopObt;
    }

    /** 
     * Getter for tdi1Period property.
     * 
     * @return the value of the tdi1Period property
     */
    @Override
    public long getTdi1Period() {
        return this.tdi1Period;
    }

    /** 
     * Setter for tdi1Period property.
     * 
     * @param tdi1Period the new value of the tdi1Period property
     */
    @Override
    public void setTdi1Period(long tdi1Period) {
        this.tdi1Period = tdi1Period;
    }

    /** 
     * Getter for nObj property.
     * 
     * @return the value of the nObj property
     */
    @Override
    public int getNObj() {
        return this.nObj;
    }

    /** 
     * Setter for nObj property.
     * 
     * @param nObj the new value of the nObj property
     */
    @Override
    public void setNObj(int nObj) {
        this.nObj = nObj;
    }

    /** 
     * Getter for obj property.
     * 
     * @return the value of the obj property
     */
    @Override
    public TObj[] getObj() {
        // Returns the held array itself, so changes made by the caller alter this object.
        return this.obj;
    }

    /** 
     * Setter for obj property.
     * 
     * @param obj the new value of the obj property
     */
    @Override
    public void setObj(TObj[] obj) {
        this.obj = obj;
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
     * Getter for the out of range values of all parameters, collected from the obj elements.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();
        // A null array yields an empty map, and null elements are skipped.
        if (obj != null) {
            for ( int i = 0; i < obj.length; i++) {
              if (obj[i] != null) {
                  // Each non-null element must return a non-null map, because keySet() is called
                  // on it.
                  Map<String,Double> paramOutOfRangeValues2 = obj[i].getParamOutOfRangeValues();
                  for (String key : paramOutOfRangeValues2.keySet())
                  {
                      // When several elements report the same key, the value from the later
                      // element wins.
                      paramOutOfRangeValues.put(key, paramOutOfRangeValues2.get(key));
                  }
              }
            }
        }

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

    // The three long fields use the full long range, so the float arithmetic leaves the values
    // coarsely spaced. The fields are drawn independently, so stopObt may come out below startObt.
    startObt = getNextRandomLong(Lower, Upper);

    Lower = Long.MIN_VALUE; // -9223372036854775808
    Upper = Long.MAX_VALUE; //  9223372036854775807

    stopObt = getNextRandomLong(Lower, Upper);

    Lower = Long.MIN_VALUE; // -9223372036854775808
    Upper = Long.MAX_VALUE; //  9223372036854775807

    tdi1Period = getNextRandomLong(Lower, Upper);

    Lower = Integer.MIN_VALUE; // -2147483648
    Upper = Integer.MAX_VALUE; //  2147483647

    // Drawn independently of the array built next, so nObj need not equal obj.length and may be
    // negative.
    nObj = (int) getNextRandomLong(Lower, Upper);

    // Always 4096 fresh TObjImpl elements, each filled in turn. Any previous array is dropped.
    obj = new TObj[4096];

    for (int i = 0; i < this.obj.length; ++i) {
      this.obj[i] = new TObjImpl();
      this.obj[i].fillWithRandomValues();
    }
  }

    /** 
     * toString implementation for TVoDefinitionImpl.
     * 
     * @return a string representation of the values of this TVoDefinitionImpl object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TVoDefinitionImpl [");
                sb.append("startObt=");
                sb.append(startObt);
                sb.append(",stopObt=");
                sb.append(stopObt);
                sb.append(",tdi1Period=");
                sb.append(tdi1Period);
                sb.append(",nObj=");
                sb.append(nObj);
                sb.append(",obj=");
                // Only the first 20 of the elements are printed. A null array prints as null.
                sb.append(obj != null ? Arrays.toString(Arrays.copyOf(obj, Math.min(obj.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }



}
