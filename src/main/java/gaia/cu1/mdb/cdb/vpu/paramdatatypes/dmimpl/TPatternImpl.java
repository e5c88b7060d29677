package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPattern;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TPatternImpl.
 */
@SuppressWarnings("unused")
public class TPatternImpl extends GaiaRootImpl implements TPattern, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** Along-scan centre of the pattern. */
    protected int centreAl;

    /** Across-scan centre of the pattern. */
    protected int centreAc;

    /** AC step of the pattern. */
    protected int acStep;

    /**
     * Instantiates a new TPatternImpl.
     */
    public TPatternImpl() {

    }
    
    /**
     * Instantiates a new TPatternImpl.
     *
     * @param centreAl the centreAl
     * @param centreAc the centreAc
     * @param acStep the acStep
     */
    public TPatternImpl(int centreAl, int centreAc, int acStep) {
        // All three arguments are int and are assigned by position, so a swapped pair still
        // compiles. The copy constructor relies on this same order.
        this.centreAl = centreAl;
        this.centreAc = centreAc;
        this.acStep = acStep;
    }

    /**
     * Instantiates a new TPatternImpl.
     * 
     * @param tPattern the source from which to copy
     */
    public TPatternImpl(TPattern tPattern) {
        // Getters must be passed in the order centreAl, centreAc, acStep. A null source throws
        // NullPointerException.
        this(tPattern.getCentreAl(), tPattern.getCentreAc(), tPattern.getAcStep());
    }

    /**
     * Returns the random long.
     * 
     * @param min the min value.
     * @param max the max value.
     * @return random long
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), worked in float and truncated toward zero. For the int
        // range with rand 0.25: -2147483648 + 0.25 * 2147483647 + 0.25 * 2147483648 comes to about
        // -1073741824.
        return (long) (min + rand * max - rand * min);
    }

    
    /**
     * Along-scan centre of the pattern.
     *
     * @return the centreAl
     */
    @Override
    public int getCentreAl() {
        return centreAl;
    }

    /**
     * Along-scan centre of the pattern.
     *
     * @param centreAl the centreAl to set
     */
    @Override
    public void setCentreAl(int centreAl) {
        this.centreAl = centreAl;
    }

    /**
     * Across-scan centre of the pattern.
     *
     * @return the centreAc
     */
    @Override
    public int getCentreAc() {
        return centreAc;
    }

    /**
     * Across-scan centre of the pattern.
     *
     * @param centreAc the centreAc to set
     */
    @Override
    public void setCentreAc(int centreAc) {
        this.centreAc = centreAc;
    }

    /**
     * AC step of the pattern.
     *
     * @return the acStep
     */
    @Override
    public int getAcStep() {
        return acStep;
    }

    /**
     * AC step of the pattern.
     *
     * @param acStep the acStep to set
     */
    @Override
    public void setAcStep(int acStep) {
        this.acStep = acStep;
    }

    /** 
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMinValues() {
        // Returns a fresh empty map on each call; no limits are recorded for these fields.
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Assigns random values to this TPattern's parameters.
     */
    public void fillWithRandomValues() {
        // Each field spans the whole int range, acStep included, so zero and negative steps can
        // occur.
        this.centreAl = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.centreAc = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.acStep = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TPatternImpl [");
        builder.append("centreAl=");
        // Fields are listed in declaration order, separated by commas with no spaces.
        builder.append(centreAl);
        builder.append(",centreAc=");
        builder.append(centreAc);
        builder.append(",acStep=");
        builder.append(acStep);
        builder.append("]");
        return builder.toString();
    }
}
