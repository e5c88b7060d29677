package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPattern;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TStd;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * An implementation for the data model type {@link gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TStd TStd}.
 * 
 */
public class TStdImpl extends GaiaRootImpl implements TStd, Serializable {
    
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
     * Integration duration for AF and BP samples
    */
    protected int integrationDuration;
    
    /**
     * Transfer duration of AF and BP samples for one TDI
    */
    protected int transferDuration;
    
    /**
     * CI maximum acceleration in AL for the standard operation
    */
    protected int ciMaxAl;
    
    /**
     * CI minimum acceleration in AL for the standard operation
    */
    protected int ciMinAl;
    
    /**
     * Measurement acquisition pattern
    */
    protected TPattern[] pattern;
    
    
    /** 
     * No argument constructor.
     */
    public TStdImpl() {
    }
    
    /** 
     * Constructor for TStdImpl taking all properties.
     */
    public TStdImpl(int integrationDuration, int transferDuration, int ciMaxAl, int ciMinAl, TPattern pattern  []) {
        // Stores the caller's array itself, not a copy, so later changes made through that array
        // show in getPattern().
        this.integrationDuration = integrationDuration;
        this.transferDuration = transferDuration;
        this.ciMaxAl = ciMaxAl;
        this.ciMinAl = ciMinAl;
        this.pattern = pattern;
    }
    

    /** 
     * Copy constructor for TStdImpl.
     */
    public TStdImpl(TStd tStd) {
        // Throws NullPointerException when tStd is null. This object keeps the very array that
        // getPattern() returned; no copy of it or of its elements is made here.
        this(tStd.getIntegrationDuration(), tStd.getTransferDuration(), tStd.getCiMaxAl(), tStd.getCiMinAl(), tStd.getPattern());
    }

    /**
     * This method allows to get a random long value between the limits provided
     * 
     * @param minLongValue
     * @param maxLongValue
     * @return an arbitrary long value between the parameters passed.
     */
    private long getNextRandomLong(long minLongValue, long maxLongValue) {
        // Draws a coefficient c in [0, 1) from the class-wide generator and returns min + c * (max
        // - min), evaluated in float. For c = 0.5, min = -128, max = 127: 63.5 - 128 + 64 = -0.5,
        // and the cast truncates toward zero, giving 0.
        float coeffRandom = ran.nextFloat();
        // Rewriting this as min + c * (max - min) would subtract in long first, and that overflows
        // for the Long.MIN_VALUE and Long.MAX_VALUE bounds used elsewhere.
        return (long) (coeffRandom * maxLongValue + minLongValue - coeffRandom * minLongValue);
    }


    /** 
     * Getter for integrationDuration property.
     * 
     * @return the value of the integrationDuration property
     */
    @Override
    public int getIntegrationDuration() {
        return this.integrationDuration;
    }

    /** 
     * Setter for integrationDuration property.
     * 
     * @param integrationDuration the new value of the integrationDuration property
     */
    @Override
    public void setIntegrationDuration(int integrationDuration) {
        this.integrationDuration = integrationDuration;
    }

    /** 
     * Getter for transferDuration property.
     * 
     * @return the value of the transferDuration property
     */
    @Override
    public int getTransferDuration() {
        return this.transferDuration;
    }

    /** 
     * Setter for transferDuration property.
     * 
     * @param transferDuration the new value of the transferDuration property
     */
    @Override
    public void setTransferDuration(int transferDuration) {
        this.transferDuration = transferDuration;
    }

    /** 
     * Getter for ciMaxAl property.
     * 
     * @return the value of the ciMaxAl property
     */
    @Override
    public int getCiMaxAl() {
        return this.ciMaxAl;
    }

    /** 
     * Setter for ciMaxAl property.
     * 
     * @param ciMaxAl the new value of the ciMaxAl property
     */
    @Override
    public void setCiMaxAl(int ciMaxAl) {
        this.ciMaxAl = ciMaxAl;
    }

    /** 
     * Getter for ciMinAl property.
     * 
     * @return the value of the ciMinAl property
     */
    @Override
    public int getCiMinAl() {
        return this.ciMinAl;
    }

    /** 
     * Setter for ciMinAl property.
     * 
     * @param ciMinAl the new value of the ciMinAl property
     */
    @Override
    public void setCiMinAl(int ciMinAl) {
        this.ciMinAl = ciMinAl;
    }

    /** 
     * Getter for pattern property.
     * 
     * @return the value of the pattern property
     */
    @Override
    public TPattern[] getPattern() {
        // Returns the held array itself, so changes made by the caller alter this object.
        return this.pattern;
    }

    /** 
     * Setter for pattern property.
     * 
     * @param pattern the new value of the pattern property
     */
    @Override
    public void setPattern(TPattern[] pattern) {
        this.pattern = pattern;
    }



    /**
     * Getter for the value of all parameters having a min qualified value.
     * @return a map with the parameter name/value for all the parameters having a min qualified value.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        // Always a new, empty map, because no property of this type has a qualified minimum. The
        // caller may modify it.
        Map<String,Double> paramMinValues = new HashMap<String,Double>();

        return paramMinValues;
    }

    /**
     * Getter for the maximum value of all parameters.
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        // Always a new, empty map, the same as the minimum map.
        Map<String,Double>  paramMaxValues = new HashMap<String,Double>();

        return paramMaxValues;
    }

    /**
     * Getter for the out of range values of all parameters, collected from the pattern elements.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();
        // A null array yields an empty map, and null elements are skipped.
        if (pattern != null) {
            for ( int i = 0; i < pattern.length; i++) {
              if (pattern[i] != null) {
                  // Each non-null element must return a non-null map, because keySet() is called
                  // on it.
                  Map<String,Double> paramOutOfRangeValues2 = pattern[i].getParamOutOfRangeValues();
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

    int Lower = Integer.MIN_VALUE; // -2147483648
    int Upper = Integer.MAX_VALUE; //  2147483647

    // Uses the full int range. Because the arithmetic is done in float, values of large magnitude
    // are spaced by float precision.
    integrationDuration = (int) getNextRandomLong(Lower, Upper);

    Lower = Integer.MIN_VALUE; // -2147483648
    Upper = Integer.MAX_VALUE; //  2147483647

    transferDuration = (int) getNextRandomLong(Lower, Upper);

    Lower = Integer.MIN_VALUE; // -2147483648
    Upper = Integer.MAX_VALUE; //  2147483647

    ciMaxAl = (int) getNextRandomLong(Lower, Upper);

    Lower = Integer.MIN_VALUE; // -2147483648
    Upper = Integer.MAX_VALUE; //  2147483647

    ciMinAl = (int) getNextRandomLong(Lower, Upper);

    // Replaces any existing array with exactly two freshly filled TPatternImpl elements. The
    // earlier elements are dropped, not refilled.
    pattern = new TPattern[2];

    for (int i = 0; i < this.pattern.length; ++i) {
      this.pattern[i] = new TPatternImpl();
      this.pattern[i].fillWithRandomValues();
    }
  }

    /** 
     * toString implementation for TStdImpl.
     * 
     * @return a string representation of the values of this TStdImpl object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TStdImpl [");
                sb.append("integrationDuration=");
                sb.append(integrationDuration);
                sb.append(",transferDuration=");
                sb.append(transferDuration);
                sb.append(",ciMaxAl=");
                sb.append(ciMaxAl);
                sb.append(",ciMinAl=");
                sb.append(ciMinAl);
                sb.append(",pattern=");
                // Only the first 20 elements are printed. A null array prints as null.
                sb.append(pattern != null ? Arrays.toString(Arrays.copyOf(pattern, Math.min(pattern.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }



}
