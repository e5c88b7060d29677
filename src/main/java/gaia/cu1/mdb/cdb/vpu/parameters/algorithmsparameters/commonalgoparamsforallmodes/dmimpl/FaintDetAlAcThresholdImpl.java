package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FaintDetAlAcThreshold;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of FaintDetAlAcThreshold.
 */
public class FaintDetAlAcThresholdImpl
        extends VpuParameterImpl
        implements FaintDetAlAcThreshold, Serializable {
    
    /**
    * PF Data Model version from which this class is released.
    */
    public static final String dmVersion = "21.0.0";

    /**
    * Interface version from which this class is released.
    */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Changing this value makes previously serialised FaintDetAlAcThresholdImpl instances fail to
     * deserialise with an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;


    /**
     * Random generator.
     */
    static Random ran = new Random();

    /**
     * AC-related faint detection thresholds.
     */
    protected short[][] faintDetAlAcThreshold;

    /**
     * Default constructor.
     */
    public FaintDetAlAcThresholdImpl() {
        // The threshold array stays null until it is set or randomly filled.
        super();
    }

    /**
     * Value-based constructor.
     * 
     * @param solutionId
     *            Current solution identifier.
     * @param valid
     *            The validity of the current solution ID.
     * @param timeStart
     *            The start time.
     * @param timeEnd
     *            The end time.
     * @param ccdRow
     *            The CCD row.
     * @param faintDetAlAcThreshold
     *            AC-related faint detection thresholds.
     */
    public FaintDetAlAcThresholdImpl(long solutionId, boolean valid, long timeStart, long timeEnd,
            byte ccdRow, short[][] faintDetAlAcThreshold) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // Stores the caller's array reference without copying it, so later changes to that array
        // show through here. Neither the row count nor the row lengths are checked.
        this.faintDetAlAcThreshold = faintDetAlAcThreshold;
    }
    

    /**
     * Copy constructor.
     * 
     * @param faintDetAlAcThreshold 
     *      FaintDetAlAcThreshold to clone.
     */
    public FaintDetAlAcThresholdImpl(FaintDetAlAcThreshold faintDetAlAcThreshold) {
        // Takes the array returned by the source's getter as is, so the new object may share rows
        // with the source. A null argument throws NullPointerException.
        this(
            faintDetAlAcThreshold.getSolutionId(),
            faintDetAlAcThreshold.getValid(),
            faintDetAlAcThreshold.getTimeStart(),
            faintDetAlAcThreshold.getTimeEnd(),
            faintDetAlAcThreshold.getCcdRow(),
            faintDetAlAcThreshold.getFaintDetAlAcThreshold()
            );
    }

    /**
     * Value constructor. It copies the identification fields from the argument
     * and initializes the rest to the given corresponding values.
     * 
     * @param inputParam The input parameter to copy the identification from.
     * @param faintDetAlAcThreshold
     *            AC-related faint detection thresholds.
     */
    public FaintDetAlAcThresholdImpl(VpuParameter inputParam, short[][] faintDetAlAcThreshold) {
        // The identification fields come from inputParam; the threshold array reference is stored
        // without a copy.
        super(inputParam);
        this.faintDetAlAcThreshold = faintDetAlAcThreshold;
    }
    
    /**
     * Generates a random number between min and max.
     *
     * @param min min number
     * @param max max number
     * @return random number between min and max
     */
    private long getNextRandomLong(long min, long max) {
        // Evaluated in float as f*max + (1-f)*min, with f in [0, 1); f = 0 gives min. For the
        // short range and f 0.5 the sum is -0.5, which truncates to 0.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /**
     * Getter for faintDetAlAcThreshold.
     */
    public short[][] getFaintDetAlAcThreshold() {
        // Returns the internal array itself, so callers can change the thresholds in place.
        return this.faintDetAlAcThreshold;
    }

    /**
     * Setter for faintDetAlAcThreshold.
     */
    public void setFaintDetAlAcThreshold(short[][] faintDetAlAcThreshold) {
        // Keeps the given reference; null is accepted and later printed as null by toString.
        this.faintDetAlAcThreshold = faintDetAlAcThreshold;
    }
    

    /**
     * The minimum values of the parameters defined within this class.
     * 
     * @return A map containing the minimum allowed values keyed by the parameter name.
     */
    public Map<String, Double> getParamMinValues() {
        // A fresh map of the base entries only; the threshold array adds no minimum. It is empty
        // rather than null when the base returns null.
        Map<String, Double> baseMins = super.getParamMinValues();
        Map<String, Double> mins = new HashMap<String, Double>();
        if (baseMins != null) {
            mins.putAll(baseMins);
        }

        return mins;
    }
    
    /**
     * The maximum values of the parameters defined within this class.
     * 
     * @return A map containing the maximum allowed values keyed by the parameter name.
     */
    public Map<String, Double> getParamMaxValues() {
        // Same copy rule as the minimum map; no maximum is added here.
        Map<String, Double> baseMaxs = super.getParamMaxValues();
        Map<String, Double> maxs =  new HashMap<String, Double>();
        if (baseMaxs != null) {
            maxs.putAll(baseMaxs);
        }

        return maxs;
    }
    

    /**
     * The out-of-range values of the parameters defined within this class.
     * @return A map containing the out-of-range values keyed by the parameter name.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Same copy rule; no out-of-range value is added here.
        Map<String, Double> baseOutOfRange = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRange = new HashMap<String, Double>();
        if (baseOutOfRange != null) {
            outOfRange.putAll(baseOutOfRange);
        }

        return outOfRange;
    }

    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        
        // A new 2 by 2 array replaces the old reference, so any previously shared array keeps its
        // contents.
        faintDetAlAcThreshold = new short[2][2];
        for (int i = 0; i < faintDetAlAcThreshold.length; i++) {
            for (int j = 0; j < faintDetAlAcThreshold[i].length; j++) {
                // The range equals the short range, so the cast loses nothing.
                faintDetAlAcThreshold[i][j] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FaintDetAlAcThresholdImpl [");
        builder.append(super.toString());
        builder.append(",faintDetAlAcThreshold=");
        // Shows at most the first 20 rows. Each row is a short[], so it prints in the default
        // array form of type and hash, not as its values.
        builder.append(faintDetAlAcThreshold != null ? Arrays.asList(faintDetAlAcThreshold).subList(0, Math.min(faintDetAlAcThreshold.length, 20)) : null);
        builder.append("]");
        return builder.toString();
    }  
    

}
