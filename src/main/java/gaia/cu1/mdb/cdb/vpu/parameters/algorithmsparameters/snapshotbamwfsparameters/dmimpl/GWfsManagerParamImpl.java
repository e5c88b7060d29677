package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TWfsManagerParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TWfsManagerParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * GWfsManager parameters / Default Implementation of
 * gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam
 *
 * Test parameters for all the algorithms that will run on board.
 */
public class GWfsManagerParamImpl extends VpuParameterImpl implements GWfsManagerParam, Serializable {
    /** The version associated with this datamodel object */
    public static final String dmVersion = "21.0.0";
    /** The class containing the version associated with this datamodel object */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** Serial version UID in order to serialise it */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance of this class. Being static, it is not part of the serialized
     * state.
     */
    static Random ran = new Random();

    /** WFS Manager Parameters */
    protected TWfsManagerParam gWfsManagerParam;

    /**
     * Default constructor
     */
    public GWfsManagerParamImpl() {
        super();
    }
    
    /**
     * Constructor
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param gWfsManagerParam
     */
    public GWfsManagerParamImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, TWfsManagerParam gWfsManagerParam) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.gWfsManagerParam = gWfsManagerParam;
    }
    
    /**
     * Constructor
     * @param param
     */
    public GWfsManagerParamImpl(GWfsManagerParam param) {
       // Throws NullPointerException when param is null. The nested parameter is stored exactly as
       // the getter returns it, so both objects may hold the same instance.
       this(param.getSolutionId(), param.getValid(), param.getTimeStart(), param.getTimeEnd(), param.getCcdRow(), param.getGWfsManagerParam());
    }
    
    /**
     * Constructor
     * @param parameter
     * @param gWfsManagerParam
     */
    public GWfsManagerParamImpl(VpuParameter parameter, TWfsManagerParam gWfsManagerParam) {
        super(parameter);
        this.gWfsManagerParam = gWfsManagerParam;
    }

    /**
    * <p>
    * Get a Pseudo Random number between min and max values.
    * </p>
    * 
    * @param min
    *            Minimum value
    * @param max
    *            Maximum value. Must be greater than min.
    * @return long between min and max values.
    */
   private long getNextRandomLong(long min, long max) {

        float nextFloat = ran.nextFloat();

        // Equals min + f * (max - min) with f in [0, 1), and the cast truncates toward zero. For
        // min 10, max 20 and f 0.25 the result is 12. The sum is computed in float, so bounds
        // beyond 2^24 lose precision.
        return (long) (nextFloat * max + min - nextFloat * min);
   }

    /**
     * @return the gWfsManagerParam
     */
     @Override
     public TWfsManagerParam getGWfsManagerParam() {
         // Returns the stored reference, so changes made through it alter this parameter.
         return this.gWfsManagerParam;
     }

    /**
     * @param gWfsManagerParam the gWfsManagerParam to set
     */
     @Override
     public void setGWfsManagerParam(TWfsManagerParam gWfsManagerParam) {
         this.gWfsManagerParam = gWfsManagerParam;
     }

     /* (non-Javadoc)
      * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
      */
     @Override
     public Map<String,Double> getParamMinValues() {
         Map<String,Double> minValues = super.getParamMinValues();
         // A new map is built even when the parent returns null. Callers always get a map they can
         // modify without touching the parent's map.
         Map<String,Double> result = new HashMap<String, Double>();
         if (minValues!=null) {
             result.putAll(minValues);
         }
         return result;
     }

     /* (non-Javadoc)
      * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMaxValues()
      */
     @Override
     public Map<String,Double> getParamMaxValues() {
         Map<String,Double> maxValues = super.getParamMaxValues();
         Map<String,Double> result = new HashMap<String, Double>();
         if (maxValues!=null) {
             result.putAll(maxValues);
         }
         return result;
     }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamOutOfRangeValues()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        final Map<String, Double> outOfRangeValues = super.getParamOutOfRangeValues();
        final Map<String, Double> result = new HashMap<String, Double>();
        if (outOfRangeValues != null) {
            result.putAll(outOfRangeValues);
        }
        
        // When the nested parameter is null, only the parent's entries are returned.
        if (this.gWfsManagerParam != null) {
            // The nested map is fetched once for its keys and again for each value. It must not be
            // null and must return the same entries on every call.
            for (String s : this.gWfsManagerParam.getParamOutOfRangeValues().keySet()) {
                // The prefix keeps nested keys apart from the parent's unprefixed keys. For
                // example, a nested key "x" becomes "gWfsManagerParam.x".
                result.put("gWfsManagerParam."+s, this.gWfsManagerParam.getParamOutOfRangeValues().get(s));
            }
        }

        return result;
    }
     
    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        
        // The nested object is replaced rather than refilled in place, so an instance obtained
        // earlier from the getter keeps its old values.
        gWfsManagerParam = new TWfsManagerParamImpl();
        gWfsManagerParam.fillWithRandomValues();
        
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GWfsManagerParamImpl [");
        builder.append(super.toString());
        builder.append(",gWfsManagerParam=");
        builder.append(gWfsManagerParam);
        builder.append("]");
        return builder.toString();
    }
}
