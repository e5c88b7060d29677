package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.ExtWh;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ExtWh.
 */
public class ExtWhImpl
        extends VpuParameterImpl
        implements ExtWh, Serializable {
    
    /**
    * PF Data Model version from which this class is released.
    */
    public static final String dmVersion = "21.0.0";

    /**
    * Interface version from which this class is released.
    */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Changing this value makes previously serialised ExtWhImpl instances fail to deserialise with
     * an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;


    /**
     * Random generator.
     */
    static Random ran = new Random();

    /**
     * ExtWH value.
     */
    protected long extWh;

    /**
     * Default constructor.
     */
    public ExtWhImpl() {
        // Leaves extWh at 0; the base fields get whatever the base default constructor sets.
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
     * @param extWh
     *            ExtWH value.
     */
    public ExtWhImpl(long solutionId, boolean valid, long timeStart, long timeEnd,
            byte ccdRow, long extWh) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.extWh = extWh;
    }
    

    /**
     * Copy constructor.
     * 
     * @param extWh 
     *      ExtWh to clone.
     */
    public ExtWhImpl(ExtWh extWh) {
        // Copies through the ExtWh getters, so any implementation can be the source. A null
        // argument throws NullPointerException.
        this(
            extWh.getSolutionId(),
            extWh.getValid(),
            extWh.getTimeStart(),
            extWh.getTimeEnd(),
            extWh.getCcdRow(),
            extWh.getExtWh()
            );
    }

    /**
     * Value constructor. It copies the identification fields from the argument
     * and initializes the rest to the given corresponding values.
     * 
     * @param inputParam The input parameter to copy the identification from.
     * @param extWh
     *            ExtWH value.
     */
    public ExtWhImpl(VpuParameter inputParam, long extWh) {
        // The identification fields come from inputParam; only extWh is taken from the second
        // argument.
        super(inputParam);
        this.extWh = extWh;
    }
    
    /**
     * Generates a random number between min and max.
     *
     * @param min min number
     * @param max max number
     * @return random number between min and max
     */
    private long getNextRandomLong(long min, long max) {
        // The sum is computed in float as f*max + (1-f)*min with f in [0, 1). The float-to-long
        // cast truncates toward zero and clamps results beyond the long limits to those limits.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /**
     * Getter for extWh.
     */
    public long getExtWh() {
        return this.extWh;
    }

    /**
     * Setter for extWh.
     */
    public void setExtWh(long extWh) {
        this.extWh = extWh;
    }
    

    /**
     * The minimum values of the parameters defined within this class.
     * 
     * @return A map containing the minimum allowed values keyed by the parameter name.
     */
    public Map<String, Double> getParamMinValues() {
        // Returns a new map holding only the base entries; extWh gets no minimum. The result is
        // never null, and changes to it do not reach the base map.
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
        // Same copy rule as the minimum map; no maximum is added for extWh.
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
        // Same copy rule; no out-of-range value is added for extWh.
        Map<String, Double> baseOutOfRange = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRange = new HashMap<String, Double>();
        if (baseOutOfRange != null) {
            outOfRange.putAll(baseOutOfRange);
        }

        return outOfRange;
    }

    
    @Override
    public void fillWithRandomValues() {
        // Randomises the base fields before extWh.
        super.fillWithRandomValues();
        
        // Across the full long range the float arithmetic can only produce values spaced at float
        // precision, not every long.
        extWh = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ExtWhImpl [");
        builder.append(super.toString());
        builder.append(",extWh=");
        builder.append(extWh);
        builder.append("]");
        return builder.toString();
    }  
    

}
