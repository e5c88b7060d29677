package gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.CurrentDiagnosticMetadataId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CurrentDiagnosticMetadataIdImpl extends GaiaRootImpl implements CurrentDiagnosticMetadataId, Serializable {

    /**
     * Class constant, so it is not part of the serialized instance state.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * The serial version UID.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance, so random fills draw from a common sequence.
     */
    static Random ran = new Random();

    /**
     * The id field.
     */
    protected int id;

    /**
     * The currentMetadataId field.
     */
    protected int currentMetadataId;

    /**
     * Empty constructor.
     */
    public CurrentDiagnosticMetadataIdImpl() {
        super();
    }

    /**
     * Constructor with field (id,currentMetadataId) values.
     */
    public CurrentDiagnosticMetadataIdImpl(int id,
                                           int currentMetadataId) {

        this.id = id;
        this.currentMetadataId = currentMetadataId;
    }

    /**
    * Copy constructor.
    */
    public CurrentDiagnosticMetadataIdImpl(CurrentDiagnosticMetadataId src) {

        // Both ints are copied by value through the field constructor.
        this(src.getId(),
                src.getCurrentMetadataId());
    }

   /**
    * Returns a new random long value between a minimum and maximum value.
    */
    private long getNextRandomLong(long minValue,
                                   long maxValue) {
        // Same as min + (max - min) * rand, computed in float so max - min is never a long that
        // could overflow; rand is in [0, 1) and the cast truncates toward zero.
        float rand = ran.nextFloat();
        return (long)((float)maxValue*rand + (float)minValue - (float)minValue*rand);
    }

    /**
     * Getter for the id field.
     */
    @Override
    public int getId() {
        return this.id;
    }

    /**
     * Setter for the id field.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Getter for the currentMetadataId field.
     */
    @Override
    public int getCurrentMetadataId() {
        return this.currentMetadataId;
    }

    /**
     * Setter for the currentMetadataId field.
     */
    @Override
    public void setCurrentMetadataId(int currentMetadataId) {
        this.currentMetadataId = currentMetadataId;
    }

    /**
     * Gets the map of minimum values for the parameters.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new empty map on each call: no limits are declared, and callers may change it without
        // affecting later calls.
        Map<String, Double> minMap = new HashMap<String, Double>();
        return minMap;
    }

    /**
     * Gets the map of maximum values for the parameters.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxMap = new HashMap<String, Double>();
        return maxMap;
    }

    /**
     * Gets the map of 'out of range' values for the parameters.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeMap = new HashMap<String, Double>();
        return outOfRangeMap;
    }

    /**
     * Fill the class instance with random values for all attributes.
     */
    @Override
    public void fillWithRandomValues() {

        // Float keeps 24 significant bits, so near the int range ends results are 128 apart and
        // most ints never occur.
        id = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        currentMetadataId = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
    }

    /**
     * Returns a string with the Impl instance field values. Useful for debugging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentDiagnosticMetadataIdImpl [");
        sb.append("id=");
        sb.append(id);
        sb.append(",currentMetadataId=");
        sb.append(currentMetadataId);
        sb.append("]");
        return sb.toString();
    }
}
