package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TAsd4Param;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TAsd4ParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd4Param;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Asd4Param interface.<br>
 *
 */
public class Asd4ParamImpl extends VpuParameterImpl implements Asd4Param, Serializable {
    /**
     * Fixed at 1, so serialized objects still load after a recompile as long as the serialized
     * fields stay the same.
     */
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    static Random ran = new Random();
    
    protected TAsd4Param asd4Param;

    
    /**
     * For serialization
     */
    public Asd4ParamImpl() {
    }

    /**
     * Constructor for given values.
     * @param solutionId The Solution ID of this parameter set.
     * @param valid The validity of this parameter set.
     * @param timeStart The start time of this parameter set.
     * @param timeEnd The end time of this parameter set.
     * @param ccdRow The CCD row number of this parameter set.
     * @param asd4Param the parameter's value.
     */
    public Asd4ParamImpl(long solutionId, boolean valid,
                  long timeStart, long timeEnd, byte ccdRow, TAsd4Param asd4Param) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.asd4Param = asd4Param;
    }

    /**
     * Copy constructor for Asd4ParamImpl.
     */
    public Asd4ParamImpl(Asd4Param that) {
        // Whatever getAsd4Param returns is stored as is, without making a copy.
        this(that.getSolutionId(), that.getValid(), that.getTimeStart(), that.getTimeEnd(), that.getCcdRow(), that.getAsd4Param());
    }
    
    /**
     * Constructor from superclass
     */
    public Asd4ParamImpl(VpuParameter that, TAsd4Param asd4Param) {
        super(that);
        this.asd4Param = asd4Param;
    }
    
    /**
     * Get a random number between min and max.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long)(max * f + min - min * f);
    }
    

    /**
     * @return asd4Param
     */
    public TAsd4Param getAsd4Param(){
        return asd4Param;
    }

    /**
     * @param asd4Param
     */
    public void setAsd4Param(TAsd4Param asd4Param){
        this.asd4Param = asd4Param; 
    }
    

    /**
     * Builds a new map on each call, so callers can change it without touching the superclass map.
     * A null from the superclass gives an empty map. The nested asd4Param adds no minimum entries
     * here.
     */
    public Map<String, Double> getParamMinValues() 
    {   
         Map<String, Double> pmvs = super.getParamMinValues();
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

    /**
     * Out-of-range entries of the nested value are added under keys prefixed "asd4Param.", so they
     * cannot clash with inherited keys. For example, nested key "x" becomes "asd4Param.x". A null
     * asd4Param adds nothing.
     */
    public Map<String, Double> getParamOutOfRangeValues() 
    {
        Map<String, Double> ooror = super.getParamOutOfRangeValues();
        Map<String, Double> oorVals = new HashMap<String, Double>();
        if (ooror != null) {
            oorVals.putAll(ooror);
        }

        if (asd4Param != null) {
            // The nested map must not be null, or the loop below throws NullPointerException.
            Map<String,Double> asd4OorVals = asd4Param.getParamOutOfRangeValues();
            for (String thisParam : asd4OorVals.keySet()) {
                oorVals.put("asd4Param" + "." + thisParam, asd4OorVals.get(thisParam));
            }
        }

        return oorVals;
    }

    public void fillWithRandomValues() 
    {
        // Inherited fields are filled first.
        super.fillWithRandomValues();

        // A new instance replaces the field, so any TAsd4Param passed in earlier is left
        // unchanged.
        this.asd4Param = new TAsd4ParamImpl();
        asd4Param.fillWithRandomValues();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Asd4ParamImpl [");
        builder.append(super.toString());
        builder.append(",asd4Param=");
        // A null asd4Param prints as "null".
        builder.append(asd4Param);
        builder.append("]");
        return builder.toString();
    }

	
}
