/*
 * Holds one parameter set as an array of TCiParam elements, alongside the base fields (solution
 * ID, validity, time span, CCD row) that VpuParameterImpl keeps. The min and max maps are fresh
 * copies of the superclass maps. The out-of-range map also merges in the entries reported by each
 * non-null array element. fillWithRandomValues replaces the array with 18 newly randomized
 * elements, and toString prints at most the first 20 of them.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCiParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TCiParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.CiParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the CiParam interface.<br>
 *
 */
public class CiParamImpl extends VpuParameterImpl implements CiParam, Serializable {
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Static, so one generator is shared by every instance of this class.
     */
    static Random ran = new Random();
    
    protected TCiParam[] ciParam;

    
    /**
     * For serialization
     */
    public CiParamImpl() {
    }

    /**
     * Constructor for given values.
     * @param solutionId The Solution ID of this parameter set.
     * @param valid The validity of this parameter set.
     * @param timeStart The start time of this parameter set.
     * @param timeEnd The end time of this parameter set.
     * @param ccdRow The CCD row number of this parameter set.
     * @param ciParam the parameter's value.
     */
    public CiParamImpl(long solutionId, boolean valid,
                  long timeStart, long timeEnd, byte ccdRow, TCiParam[] ciParam) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // The array is stored by reference, so later changes to the caller's array elements show
        // up here.
        this.ciParam = ciParam;
    }

    /**
     * Copy constructor for CiParamImpl.
     */
    public CiParamImpl(CiParam that) {
        // Passes that object's array reference through, so the copy and the source share the same
        // array.
        this(that.getSolutionId(), that.getValid(), that.getTimeStart(), that.getTimeEnd(), that.getCcdRow(), that.getCiParam());
    }
    
    /**
     * Constructor from superclass
     */
    public CiParamImpl(VpuParameter that, TCiParam[] ciParam) {
        super(that);
        this.ciParam = ciParam;
    }
    
    /**
     * Get a random number between min and max.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        // With f in [0,1), this equals min + f*(max-min), computed in float precision; for example
        // min 10, max 20, f 0.5 gives 20*0.5 + 10 - 5 = 15.
        return (long)(max * f + min - min * f);
    }
    

    /**
     * @return ciParam
     */
    public TCiParam[] getCiParam(){
        return ciParam;
    }

    /**
     * @param ciParam
     */
    public void setCiParam(TCiParam[] ciParam){
        this.ciParam = ciParam; 
    }
    

    public Map<String, Double> getParamMinValues() 
    {   
         Map<String, Double> pmvs = super.getParamMinValues();
         // Building a new map means a null from the superclass yields an empty map rather than
         // null.
         Map<String, Double> minVals = new HashMap<String, Double>();
         if (pmvs != null) {
             minVals.putAll(pmvs);
         }

         return minVals;
    }
    
    public Map<String, Double> getParamMaxValues() 
    {
    	 Map<String, Double> pmvs = super.getParamMaxValues();
         Map<String, Double> maxVals = new HashMap<String, Double>();
         if (pmvs != null) {
        	 maxVals.putAll(pmvs);
         }

		return maxVals;
    }

    public Map<String, Double> getParamOutOfRangeValues() 
    {
        Map<String, Double> ooror = super.getParamOutOfRangeValues();
        Map<String, Double> oorVals = new HashMap<String, Double>();
        if (ooror != null) {
            oorVals.putAll(ooror);
        }

        // Superclass entries go in first, then element entries in index order. Keys are not
        // prefixed, so when the same key appears twice, the later value wins; for example, key "x"
        // from element 0 and element 3 keeps element 3's value.
        if (ciParam != null) {
            for (int i = 0; i < ciParam.length; i++) {
                if (ciParam[i] != null) {
                    Map<String,Double> elementOorVals = ciParam[i].getParamOutOfRangeValues();
                    for (String thisParam : elementOorVals.keySet()) {
                        oorVals.put(thisParam, elementOorVals.get(thisParam));
                    }
                }
            }
        }

        return oorVals;
    }

    public void fillWithRandomValues() 
    {
        // The superclass call randomizes the base fields; the array is then rebuilt from scratch,
        // discarding any previous array.
        super.fillWithRandomValues();

        this.ciParam = new TCiParam[18];
        for (int i = 0; i < this.ciParam.length; i++) {
            this.ciParam[i] = new TCiParamImpl();
            ciParam[i].fillWithRandomValues();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CiParamImpl [");
        builder.append(super.toString());
        builder.append(",ciParam=");
        // The copy is capped at 20 elements, so an 18-element array prints in full, and a null
        // array prints as "null".
        builder.append(ciParam != null ? Arrays.toString(Arrays.copyOf(ciParam, Math.min(
                ciParam.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

	
}
