package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.cps;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain holder for the cps properties. Constructors and setters store values unchecked, so Strings
 * may be null and longs may hold any value.
 */
public class cpsImpl extends GaiaRootImpl implements cps, Serializable {

    /** DM version */
    public static final String dmVersion = "21.0.0";

    /** DM version as class reference */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Version number for this class.
     */
    public static final long serialVersionUID = 1;

    /** Random generator for filling with random values */
    static Random ran = new Random();

    /**
     * Each field also appears in both constructors, fillWithRandomValues and toString, so keep
     * them in step. serialVersionUID is fixed at 1, so renaming or retyping a field changes how
     * earlier serialized instances read back.
     */
    protected String cpsName;

    protected String cpsPar;

    protected long cpsBit;

    protected long solutionId;

    public cpsImpl() {
    }

    public cpsImpl(String cpsName, String cpsPar, long cpsBit, long solutionId) {
        this.cpsName = cpsName;
        this.cpsPar = cpsPar;
        this.cpsBit = cpsBit;
        this.solutionId = solutionId;
    }

    public cpsImpl(cps other) {
        // Copies through the cps getters. A null other throws NullPointerException.
        this(other.getCpsName(), other.getCpsPar(), other.getCpsBit(), other.getSolutionId());
    }

    // Interpolates between min and max using a random float factor
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        // Equal to min + f*(max - min) with f in [0.0, 1.0), computed in float so full-range
        // bounds never overflow a long. Precision is about 24 bits. Example: min 0, max 100, f
        // 0.25 gives 25.
        return (long) (f * max + min - f * min);
    }

    /**
     * Get cpsName
     * 
     * @return String
     */
    public String getCpsName() {
        return cpsName;
    }

    /**
     * Set cpsName
     * 
     * @param cpsName
     */
    public void setCpsName(String cpsName) {
        this.cpsName = cpsName;
    }

    /**
     * Get cpsPar
     * 
     * @return String
     */
    public String getCpsPar() {
        return cpsPar;
    }

    /**
     * Set cpsPar
     * 
     * @param cpsPar
     */
    public void setCpsPar(String cpsPar) {
        this.cpsPar = cpsPar;
    }

    /**
     * Get cpsBit
     * 
     * @return long
     */
    public long getCpsBit() {
        return cpsBit;
    }

    /**
     * Set cpsBit
     * 
     * @param cpsBit
     */
    public void setCpsBit(long cpsBit) {
        this.cpsBit = cpsBit;
    }

    /**
     * Get solutionId
     * 
     * @return long
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Set solutionId
     * 
     * @param solutionId
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Get a map of all the params that have minimum valid values
     * 
     * @return the param min values in a map of param name and the corresponding min value (all
     *         numeric types are treated as double)
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Always empty, and a new map on each call, so the caller may modify it freely.
        Map<String, Double> minValues = new HashMap<String, Double>();

        return minValues;
    }

    /**
     * Get a map of all the params that have maximum valid values
     * 
     * @return the param max values in a map of param name and the corresponding max value (all
     *         numeric types are treated as double)
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();

        return maxValues;
    }

    /**
     * Get a map of the params' out-of-range values
     * 
     * @return the objects not valid values in a HashMap where the key is the param name and the
     *         value is the corresponding invalid value (all numeric types are treated as double)
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> OORValues = new HashMap<String, Double>();

        return OORValues;
    }

    /**
     * Fill the dm with random values.
     * The range of random values does not take into account the range of validity of the dm fields.
     */
    @Override
    public void fillWithRandomValues() {
        // Strings get the decimal text of a random long from the unseeded shared generator.
        cpsName = String.valueOf(ran.nextLong());
        cpsPar = String.valueOf(ran.nextLong());
        // cpsBit is drawn from the full long range like solutionId, so it is negative about half
        // the time.
        cpsBit = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /**
     * Returns a string representation of the object
     * 
     * @return String describing the object
     */
    @Override
    public String toString() {
        // Produces cpsImpl [cpsName=...,cpsPar=...,...] with no space after the commas. A null
        // String prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("cpsImpl [");
        builder.append("cpsName=");
        builder.append(cpsName);
        builder.append(",");
        builder.append("cpsPar=");
        builder.append(cpsPar);
        builder.append(",");
        builder.append("cpsBit=");
        builder.append(cpsBit);
        builder.append(",");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append("]");
        return builder.toString();
    }
}
