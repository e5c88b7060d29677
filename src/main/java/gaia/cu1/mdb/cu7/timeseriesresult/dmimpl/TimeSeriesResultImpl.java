package gaia.cu1.mdb.cu7.timeseriesresult.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu7.enumeration.dm.FrequencySearchMethodName;
import gaia.cu1.mdb.cu7.enumeration.dm.TimeSeriesValueUnit;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilitySelectionMethodName;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyResultElementary;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.StatisticalParameters;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.TimeSeriesResult;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dmimpl.ModelResultImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link gaia.cu1.mdb.cu7.timeseriesresult.dm.TimeSeriesResult TimeSeriesResult} interface.
 * For detailed description see interface.
 */
public class TimeSeriesResultImpl extends BasicSourceImpl implements TimeSeriesResult, Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator shared by every instance of this class, so random fills differ from
     * run to run and cannot be replayed.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected String timeSeriesResultTypeName;
    protected TimeSeriesValueUnit valueUnits;
    protected StatisticalParameters statisticalParameters;
    /**
     * Keyed by selection method. This class never creates or fills this map, so it stays null
     * unless a constructor or setter supplies it.
     */
    protected Map<VariabilitySelectionMethodName, Double> constancyPvalues;
    /**
     * For each search method, a list of lists of results. Like constancyPvalues, it is left
     * untouched by fillWithRandomValues.
     */
    protected Map<FrequencySearchMethodName, List<List<FrequencyResultElementary>>> frequencySearchResults;
    protected ModelResult modelResult;

    /**
     * Empty constructor.
     */
    public TimeSeriesResultImpl() {
        // All fields keep Java defaults: 0 for solutionId and null for every reference.
        super();
    }

    /**
     * 
     * @param sourceId
     * @param solutionId
     * @param timeSeriesResultTypeName
     * @param valueUnits 
     * @param statisticalParameters
     * @param constancyPvalues
     * @param frequencySearchResults 
     * @param modelResult
     */
    public TimeSeriesResultImpl(long sourceId
         ,long solutionId
         ,String timeSeriesResultTypeName
         ,TimeSeriesValueUnit valueUnits 
         ,StatisticalParameters statisticalParameters
         ,Map<VariabilitySelectionMethodName,Double> constancyPvalues
         ,Map<FrequencySearchMethodName,List<List<FrequencyResultElementary>>> frequencySearchResults
         ,ModelResult modelResult) {
        super(sourceId);
        this.solutionId = solutionId;
        this.timeSeriesResultTypeName = timeSeriesResultTypeName;
        this.valueUnits = valueUnits;
        this.statisticalParameters = statisticalParameters;
        // Maps and sub-objects are stored by reference, so later changes made by the caller show
        // through here.
        this.constancyPvalues = constancyPvalues;
        this.frequencySearchResults = frequencySearchResults;
        this.modelResult = modelResult;
    }
    
    /**
     * 
     * @param comp
     */
    public TimeSeriesResultImpl(TimeSeriesResult comp) {
        // Takes whatever comp's getters return, without copying. A null comp throws
        // NullPointerException before any field is set.
        this(comp.getSourceId(),comp.getSolutionId(),comp.getTimeSeriesResultTypeName(),comp.getValueUnits(),comp.getStatisticalParameters(),comp.getConstancyPvalues(),comp.getFrequencySearchResults(),comp.getModelResult());    
    }
    
    /**
     * 
     * @param source
     * @param solutionId
     * @param timeSeriesResultTypeName
     * @param valueUnits
     * @param statisticalParameters
     * @param constancyPvalues
     * @param frequencySearchResults
     * @param modelResult
     */
    public TimeSeriesResultImpl(BasicSource source
         ,long solutionId
         ,String timeSeriesResultTypeName
         ,TimeSeriesValueUnit valueUnits 
         ,StatisticalParameters statisticalParameters
         ,Map<VariabilitySelectionMethodName,Double> constancyPvalues
         ,Map<FrequencySearchMethodName,List<List<FrequencyResultElementary>>> frequencySearchResults
         ,ModelResult modelResult) {
        // Source fields come from source via the superclass. The rest follow the same by-reference
        // rule as the sourceId constructor.
        super(source);
        this.solutionId = solutionId;
        this.timeSeriesResultTypeName = timeSeriesResultTypeName;
        this.valueUnits = valueUnits;
        this.statisticalParameters = statisticalParameters;
        this.constancyPvalues = constancyPvalues;
        this.frequencySearchResults = frequencySearchResults;
        this.modelResult = modelResult;  
    }

    /**
     * Helper method. Generates random symmetric long values
     *
     * @param min - lower boundary of interval where values will be generated
     * @param max - upper boundary of interval where values will be generated
     * @return long pseudo-random value between min and max
     */
    private long getNextRandomLong(long min, long max) {
        float temp = ran.nextFloat();
        // Equal to min + temp * (max - min) but evaluated in float, so max - min is never formed
        // as a long and cannot overflow. Example: min 10, max 20 and temp 0.5 give 10 + 10 - 5 =
        // 15. The result has only float precision, and the cast clamps anything beyond the long
        // range to Long.MIN_VALUE or Long.MAX_VALUE.
        return (long) (temp * max + min - temp * min);
    }

    /**
     * Getter
     * @return the solutionId
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Setter
     * @param solutionId the solutionId to set
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Getter
     * @return the timeSeriesResultTypeName
     */
    @Override
    public String getTimeSeriesResultTypeName() {
        return timeSeriesResultTypeName;
    }

    /**
     * Setter
     * @param timeSeriesResultTypeName the timeSeriesResultTypeName to set
     */
    @Override
    public void setTimeSeriesResultTypeName(String timeSeriesResultTypeName) {
        this.timeSeriesResultTypeName = timeSeriesResultTypeName;
    }

    /**
     * Getter
     * @return the valueUnits
     */
    @Override
    public TimeSeriesValueUnit getValueUnits() {
        return valueUnits;
    }

    /**
     * Setter
     * @param valueUnits the valueUnits to set
     */
    @Override
    public void setValueUnits(TimeSeriesValueUnit valueUnits) {
        this.valueUnits = valueUnits;
    }

    /**
     * Getter
     * @return the statisticalParameters
     */
    @Override
    public StatisticalParameters getStatisticalParameters() {
        return statisticalParameters;
    }

    /**
     * Setter
     * @param statisticalParameters the statisticalParameters to set
     */
    @Override
    public void setStatisticalParameters(StatisticalParameters statisticalParameters) {
        this.statisticalParameters = statisticalParameters;
    }

    /**
     * Getter.
     * @return the constancyPvalues
     */
    @Override
    public Map<VariabilitySelectionMethodName,Double> getConstancyPvalues() {
        return constancyPvalues;
    }

    /**
     * Setter.
     * @param constancyPvalues the constancyPvalues to set
     */
    @Override
    public void setConstancyPvalues(Map<VariabilitySelectionMethodName,Double> constancyPvalues) {
        this.constancyPvalues = constancyPvalues;
    }

    /**
     * Getter.
     * @return the frequencySearchResults
     */
    @Override
    public Map<FrequencySearchMethodName,List<List<FrequencyResultElementary>>> getFrequencySearchResults() {
        return frequencySearchResults;
    }

    /**
     * Setter.
     * @param frequencySearchResults the frequencySearchResults to set
     */
    @Override
    public void setFrequencySearchResults(Map<FrequencySearchMethodName,List<List<FrequencyResultElementary>>> frequencySearchResults) {
        this.frequencySearchResults = frequencySearchResults;
    }
    /**
     * Getter
     * @return the modelResult
     */
    @Override
    public ModelResult getModelResult() {
        return modelResult;
    }

    /**
     * Setter
     * @param modelResult the modelResult to set
     */
    @Override
    public void setModelResult(ModelResult modelResult) {
        this.modelResult = modelResult;
    }

    /**
     * Returns a Map containing either the default min values for the object or
     * including the min values of its contained objects in the correct object
     * hierarchy order.
     *
     * @return Map containing the min values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Only the superclass bounds are copied. Unlike getParamOutOfRangeValues,
        // statisticalParameters and modelResult are not consulted here. A null from the superclass
        // yields an empty map.
        Map<String, Double> rParamValues = super.getParamMinValues();
        // A fresh map on every call, so callers may modify the result without touching the
        // superclass map.
        Map<String, Double> retVal = new HashMap();
        if (rParamValues != null) {
            retVal.putAll(rParamValues);
        }

        return retVal;
    }

    /**
     * Returns a Map containing either the default max values for the object or
     * including the max values of its contained objects in the correct object
     * hierarchy order.
     *
     * @return Map containing the max values
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Mirrors getParamMinValues: superclass entries only, and an empty map when the superclass
        // returns null.
        Map<String, Double> rParamValues = super.getParamMaxValues();
        Map<String, Double> retVal = new HashMap();
        if (rParamValues != null) {
            retVal.putAll(rParamValues);
        }

        return retVal;
    }

    /**
     * Returns a Map containing either the default out of range values for the
     * object or including the out of range values of its contained objects in
     * the correct object hierarchy order.
     *
     * @return Map containing the out of range values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> rParamValues = super.getParamOutOfRangeValues();
        Map<String, Double> retVal = new HashMap();
        if (rParamValues != null) {
            retVal.putAll(rParamValues);
        }
        // Nested keys are prefixed with the field name, so key "x" becomes
        // "statisticalParameters.x". A null field adds nothing, but a non-null field must return a
        // non-null map here.
        if (statisticalParameters != null) {
            Map<String, Double> subValues = this.statisticalParameters.getParamOutOfRangeValues();
            for (String key : subValues.keySet()) {
                retVal.put("statisticalParameters." + key, subValues.get(key));
            }
        }
        // Added after the statisticalParameters entries. The different prefixes keep the two sets
        // of keys apart.
        if (modelResult != null) {
            Map<String, Double> subValues = this.modelResult.getParamOutOfRangeValues();
            for (String key : subValues.keySet()) {
                retVal.put("modelResult." + key, subValues.get(key));
            }
        }


        return retVal;
    }

    /**
     * Fill attributes with random stuff.
     */
    @Override
    public void fillWithRandomValues() {
        // Superclass fields are filled first, then this class's own.
        super.fillWithRandomValues();
        // Spans the whole long range, negative values included.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The type name is just the decimal text of a random long, for example "-42".
        this.timeSeriesResultTypeName = String.valueOf(ran.nextLong());
        // Always the first constant, not a random one.
        this.valueUnits = TimeSeriesValueUnit.values()[0];
        // Fresh objects replace any existing ones before being filled. constancyPvalues and
        // frequencySearchResults keep whatever they held before.
        this.statisticalParameters = new StatisticalParametersImpl();
        this.statisticalParameters.fillWithRandomValues();
        this.modelResult = new ModelResultImpl();
        this.modelResult.fillWithRandomValues();       
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("TimeSeriesResultImpl [");
        // Superclass text is nested inside the brackets. Maps and sub-objects print through their
        // own toString, or as "null".
        sb.append(super.toString());
        sb.append(",solutionId=").append(solutionId);
        sb.append(",timeSeriesResultTypeName=").append(timeSeriesResultTypeName);
        sb.append(",valueUnits=").append(valueUnits);
        sb.append(",statisticalParameters=").append(statisticalParameters);
        sb.append(",constancyPvalues=").append(constancyPvalues);
        sb.append(",frequencySearchResults=").append(frequencySearchResults);
        sb.append(",modelResult=").append(modelResult);
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * Same value as in FourierCoefficientImpl.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
}
