package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.zoomgateandgateparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TZggResallocParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TZggResallocParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.zoomgateandgateparameters.dm.GZggResallocParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * GZggResallocParam parameters / Default Implementation of
 * gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.zoomgateandgateparameters.dm.GZggResallocParam
 *
 * Test parameters for all the algorithms that will run on board.
 */
public class GZggResallocParamImpl extends VpuParameterImpl implements GZggResallocParam, Serializable {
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

    /** GZggResallocParam field definition */
    protected TZggResallocParam[] gZggResallocParam;
    
    /**
     * Default constructor
     */
    public GZggResallocParamImpl() {
        super();
    }

    /**
     * Constructor
     * @param solutionId
     * @param valid
     * @param timeStart
     * @param timeEnd
     * @param ccdRow
     * @param gZggResallocParam
     */
    public GZggResallocParamImpl(long solutionId,
    boolean valid,
    long timeStart,
    long timeEnd,
    byte ccdRow,
    TZggResallocParam[] gZggResallocParam) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        
        this.gZggResallocParam = gZggResallocParam;
    }


    /**
     * Constructor
     * @param param
     */
    public GZggResallocParamImpl(GZggResallocParam param) {
        // Throws NullPointerException when param is null. The array is stored as the getter
        // returns it, so both objects may share the same array and elements.
        this(param.getSolutionId(), param.getValid(), param.getTimeStart(), param.getTimeEnd(), param.getCcdRow(), param.getGZggResallocParam());
    }

    /**
     * Constructor
     * @param parameter
     * @param gZggResallocParam
     */
    public GZggResallocParamImpl(VpuParameter parameter, TZggResallocParam[] gZggResallocParam) {
        super(parameter);
        this.gZggResallocParam = gZggResallocParam;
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
        // min 0, max 100 and f 0.333 the result is 33. The sum is computed in float, so large
        // bounds lose precision.
        return (long) (nextFloat * max + min - nextFloat * min);
   }
   

        
    /**
     * @return the gZggResallocParam
     */
    @Override
    public TZggResallocParam[] getGZggResallocParam() {
        // Returns the array itself, so writing to its slots changes this parameter.
        return this.gZggResallocParam;
    }

    /**
     * @param gZggResallocParam the gZggResallocParam to set
     */
    @Override
    public void setGZggResallocParam(TZggResallocParam[] gZggResallocParam) {
        this.gZggResallocParam = gZggResallocParam;
    }


    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter#getParamMinValues()
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        Map<String,Double> minValues = super.getParamMinValues();
        // A new map is built even when the parent returns null. Callers always get a modifiable
        // map, never null.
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

       // A null array adds nothing, and null slots are skipped, so sparse arrays are allowed.
       if (this.gZggResallocParam != null) {
           for (int i=0; i< gZggResallocParam.length; i++) {
               if (gZggResallocParam[i]!=null) {
                   // Keys are not prefixed. An element's entry replaces a parent entry with the
                   // same key, and a later element replaces an earlier one, so only the last value
                   // per key survives.
                   for (String s : this.gZggResallocParam[i].getParamOutOfRangeValues().keySet()) {
                       result.put(s, this.gZggResallocParam[i].getParamOutOfRangeValues().get(s));
                   }
               }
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

        // After filling there are always exactly three elements, each a new, randomly filled
        // object. Any earlier array is dropped, not reused.
        gZggResallocParam = new TZggResallocParam[3];
        for (int i=0; i<gZggResallocParam.length; i++) {
            gZggResallocParam[i] =  new TZggResallocParamImpl();
            gZggResallocParam[i].fillWithRandomValues();
        }

    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GZggResallocParamImpl [");
        builder.append(super.toString());
        builder.append(",gZggResallocParam=");
        // At most the first 20 elements are printed. Math.min stops copyOf from padding shorter
        // arrays with nulls. A 25-element array prints elements 0 to 19, and a 3-element array
        // prints all three.
        builder.append(gZggResallocParam != null ? Arrays.toString(Arrays.copyOf(gZggResallocParam, Math.min(gZggResallocParam.length, 20)))
                : null);
        builder.append("]");
        return builder.toString();
    }
}
