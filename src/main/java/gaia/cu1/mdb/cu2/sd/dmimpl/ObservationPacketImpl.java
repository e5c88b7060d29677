package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.Auxiliary;
import gaia.cu1.mdb.cu2.sd.dm.Observation;
import gaia.cu1.mdb.cu2.sd.dm.ObservationPacket;
import gaia.cu1.mdb.cu2.sd.dm.RvsAuxiliary;
import gaia.cu1.mdb.cu2.sd.dm.TrueValues;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the ObservationPacket data model object.
 */
public class ObservationPacketImpl extends GaiaRootImpl implements ObservationPacket, Serializable {

    /**
     * Data model version
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Version ID
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed at 1, so streams written before a field change still deserialize only as far as Java's
     * default serialization compatibility rules allow.
     */
    public static final long serialVersionUID = 1L;
    
    // Random generator used in fillWithRandomValues
    static Random ran = new Random();
    
    /**
     * The five child objects are held by reference and any of them may be null. The setters and
     * the all-values constructor store what they are given without copying.
     */
    protected Observation observation;
    
    protected UMRoot source;
    
    protected TrueValues trueValues;
    
    protected Auxiliary auxiliary;
    
    protected RvsAuxiliary rvsAuxiliary;
    
    /**
     * Constructor without any value
     */
    public ObservationPacketImpl() {
        // nothing to do
    }
    
    /**
     * Constructor with all values
     * 
     * @param observation
     * @param source
     * @param trueValues
     * @param auxiliary
     * @param rvsAuxiliary
     */
    public ObservationPacketImpl(Observation observation,
                                 UMRoot source, 
                                 TrueValues trueValues,
                                 Auxiliary auxiliary,
                                 RvsAuxiliary rvsAuxiliary) {
        super();
        this.observation = observation;
        this.source = source;
        this.trueValues = trueValues;
        this.auxiliary = auxiliary;
        this.rvsAuxiliary = rvsAuxiliary;
    }
    
    /**
     * Constructor with values of the object to copy
     * @param toCopy
     */
    public ObservationPacketImpl(ObservationPacket toCopy) {
        // Shallow copy: the new packet holds exactly the references toCopy's getters return, so
        // both packets can end up sharing the same child objects.
        this(toCopy.getObservation(),
             toCopy.getSource(),
             toCopy.getTrueValues(),
             toCopy.getAuxiliary(),
             toCopy.getRvsAuxiliary());
    }

    /**
     * A method that computes a long between min and max randomly.
     * 
     * @param min minimal value
     * @param max maximal value
     * @return the value
     */
    private long getNextRandomLong(long min, long max) {
        float randomFloat = ran.nextFloat(); // value between [0, 1[
        return (long)((min + randomFloat * max) - (randomFloat * min));
    }

    /**
     * @return the observation
     */
    @Override
    public Observation getObservation() {
        return this.observation;
    }

    /**
     * @param observation the observation to set
     */
    @Override
    public void setObservation(Observation observation) {
        this.observation = observation;
    }

    /**
     * @return the source
     */
    @Override
    public UMRoot getSource() {
        return this.source;
    }

    /**
     * @param source the source to set
     */
    @Override
    public void setSource(UMRoot source) {
        this.source = source;
    }

    /**
     * @return the trueValues
     */
    @Override
    public TrueValues getTrueValues() {
        return this.trueValues;
    }

    /**
     * @param trueValues the trueValues to set
     */
    @Override
    public void setTrueValues(TrueValues trueValues) {
        this.trueValues = trueValues;
    }

    /**
     * @return the auxiliary
     */
    @Override
    public Auxiliary getAuxiliary() {
        return this.auxiliary;
    }

    /**
     * @param auxiliary the auxiliary to set
     */
    @Override
    public void setAuxiliary(Auxiliary auxiliary) {
        this.auxiliary = auxiliary;
    }

    /**
     * @return the rvsAuxiliary
     */
    @Override
    public RvsAuxiliary getRvsAuxiliary() {
        return this.rvsAuxiliary;
    }

    /**
     * @param rvsAuxiliary the rvsAuxiliary to set
     */
    @Override
    public void setRvsAuxiliary(RvsAuxiliary rvsAuxiliary) {
        this.rvsAuxiliary = rvsAuxiliary;
    }

    /**
     * @return a Map that contains all the parameters and their associated minimal value
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Always empty, and a new map is returned on each call. Child ranges are not merged in
        // here, unlike in getParamOutOfRangeValues.
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }

    /**
     * @return a Map that contains all the parameters and their associated max value
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Always empty, and a new map is returned on each call. Child ranges are not merged in
        // here.
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }
    
    /**
     * Collects the out of range parameters of the contained objects, prefixed with the name of the field.
     * 
     * @return a Map that contains the parameters out of their range
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Each child key gets its field name as a prefix, so a key k from the observation becomes
        // "observation.k". Entries from different children therefore cannot overwrite one another.
        // When all five children are null, the result is an empty map.
        Map<String, Double> map =  new HashMap<String, Double>();
        
        // Null children are skipped rather than dereferenced, so a partly filled packet can still
        // be checked.
        if (this.observation != null)
            for (String key : this.observation.getParamOutOfRangeValues().keySet()) {
                map.put("observation." + key, this.observation.getParamOutOfRangeValues().get(key));
            }
        
        if (this.source != null)
            for (String key : this.source.getParamOutOfRangeValues().keySet()) {
                map.put("source." + key, this.source.getParamOutOfRangeValues().get(key));
            }
        
        if (this.trueValues != null)
            for (String key : this.trueValues.getParamOutOfRangeValues().keySet()) {
                map.put("trueValues." + key, this.trueValues.getParamOutOfRangeValues().get(key));
            }
        
        if (this.auxiliary != null)
            for (String key : this.auxiliary.getParamOutOfRangeValues().keySet()) {
                map.put("auxiliary." + key, this.auxiliary.getParamOutOfRangeValues().get(key));
            }
        
        if (this.rvsAuxiliary != null)
            for (String key : this.rvsAuxiliary.getParamOutOfRangeValues().keySet()) {
                map.put("rvsAuxiliary." + key, this.rvsAuxiliary.getParamOutOfRangeValues().get(key));
            }
        
        return map;
    }
    
    /**
     * Initialize parameters with random values. Useful for test purpose.
     */
    @Override
    public void fillWithRandomValues() {
        // Replaces all five children with new instances, and each one fills itself. Objects the
        // packet held before are dropped, along with any sharing with a copy made from it. The
        // source child is always a UMRootImpl.
        this.observation = new ObservationImpl();
        this.observation.fillWithRandomValues();
        this.source = new UMRootImpl();
        this.source.fillWithRandomValues();
        this.trueValues = new TrueValuesImpl();
        this.trueValues.fillWithRandomValues();
        this.auxiliary = new AuxiliaryImpl();
        this.auxiliary.fillWithRandomValues();
        this.rvsAuxiliary = new RvsAuxiliaryImpl();
        this.rvsAuxiliary.fillWithRandomValues();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ObservationPacketImpl [");
        builder.append("observation=");
        // StringBuilder appends a null child as the text "null".
        builder.append(this.observation);
        builder.append(",source=");
        builder.append(this.source);
        builder.append(",trueValues=");
        builder.append(this.trueValues);
        builder.append(",auxiliary=");
        builder.append(this.auxiliary);
        builder.append(",rvsAuxiliary=");
        builder.append(this.rvsAuxiliary);
        builder.append("]");
        return builder.toString();
    }
}
