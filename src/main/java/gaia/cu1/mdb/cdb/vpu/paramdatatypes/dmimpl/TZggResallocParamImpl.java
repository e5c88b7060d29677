package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TZggResallocParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Zero-Waitng (ZWT) windows are defined as small buffers around Alert Triggered objects which are used by CU2 to accelerate particular 
 * Solar System and RV objects identification and follow-up.<br/><br/>ZWT are modifiable sets of allocated Collapsed Windows (CWs) and
 * UDWs around Alert Triggered objects. ZWT management is performed via the original VPU function, 
 * which exploits the remaining non-allocated instances of AL CWs to manage the ZWT.
 */
public class TZggResallocParamImpl extends GaiaRootImpl implements TZggResallocParam, Serializable {

    /** The Data Model version. */
    public static final String dmVersion = "21.0.0";

    /** The Data Model version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * One unseeded generator is shared by every instance of this class, so random fills cannot be
     * reproduced.
     */
    static Random ran = new Random();
    
    protected int alHorizonMinusOne;
    protected short nresPerObject;
    
    public TZggResallocParamImpl() {
        super();
    }
    
    public TZggResallocParamImpl(
            int alHorizonMinusOne, 
            short nresPerObject
            ) {
        super();
        this.alHorizonMinusOne = alHorizonMinusOne;
        this.nresPerObject = nresPerObject;
    }

    /**
     * Both values are primitives, so the copy shares no state with the other object.
     */
    public TZggResallocParamImpl(TZggResallocParam other) {
        this(   other.getAlHorizonMinusOne(),
                other.getNresPerObject()
            );
    }
    
    
    //Helper method
    private long getNextRandomLong(long min, long max){
        long signedRandomLong;
        // Computes min + dummy*(max-min) without forming max-min; dummy lies in [0,1).
        float dummy = ran.nextFloat();
        // Example: min -2147483648, max 2147483647, dummy 0.5 gives a value near 0, and the cast
        // truncates any fraction toward zero.
        signedRandomLong= (long) ((dummy*max)+min-(dummy*min));
        return signedRandomLong;
    }

    @Override
    public int getAlHorizonMinusOne() {
        return alHorizonMinusOne;
    }

    @Override
    public void setAlHorizonMinusOne(int value) {
        this.alHorizonMinusOne = value;
    }

    @Override
    public short getNresPerObject() {
        return nresPerObject;
    }

    @Override
    public void setNresPerObject(short value) {
        this.nresPerObject = value;
    }
    
    /**
     * In case there are constraints on the parameter values can you provide the min values here
     * @return Min Parameters
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // No lower bounds are declared, so every call returns a new, empty, modifiable map.
        Map<String, Double> minValues = new HashMap<String, Double>();
        
        return  minValues;
    }

    /**
     * In case there are constraints on the parameter values can you provide the max values here
     * @return Max Parameters
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // No upper bounds are declared either; the map is always empty.
        Map<String, Double> maxValues = new HashMap<String, Double>();
        
        return  maxValues;
    }    
    
   /***
    * Implement this method to return a list of values outside of the valid (or agreed) range for testing.
    * 
    * @return Map of values that should fail the Min/Max test. 
    * */ 
   @Override
   public Map<String, Double> getParamOutOfRangeValues(){
       // Always empty, so a range test driven by this map has nothing to check.
       Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        
           return  outOfRangeValues;
       } 
    /**
     * Fill the DM with random values
     */
    @Override
    public void fillWithRandomValues() {
        // Both fields are drawn over the full range of their Java types, so negative values are
        // possible.
        this.alHorizonMinusOne = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nresPerObject = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TZggResallocParamImpl [");
        builder.append("alHorizonMinusOne=");
        builder.append(alHorizonMinusOne);
        builder.append(",nresPerObject=");
        builder.append(nresPerObject);
        builder.append("]");
        return builder.toString();
    }
}
