/*
 * Holds a solution id, a level and a set of integer pixel indices as a plain value object.
 * Constructors and setters store the given Set reference unchanged, and the copy constructor reads
 * the three values through another HealpixSet's getters. The three range maps are always new and
 * empty. The random fill draws the two numeric fields through getNextRandomLong and sets pixels to
 * null.
 */
package gaia.cu3.idtools.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.HealpixSet;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * @implementation Default implementation of the CU3 IDTOOLS Datamodel interface.
 */
public class HealpixSetImpl extends GaiaRootImpl implements HealpixSet, Serializable  {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = IDToolsDmVersion.class;

	/** serialVersionUID required for serializable classes - need to adapt if fields are changed. */
	public static final long serialVersionUID = 1l;

    // random number generator
    static Random ran = new Random();
  
	// fields of HealpixSet (excluding mother class fields)

    protected long solutionId;
    protected int level;
    /**
     * May be null: the no-argument constructor and fillWithRandomValues both leave it null, and
     * toString then prints "null".
     */
    protected Set<Integer> pixels;
    
    public HealpixSetImpl() {

    }

    public HealpixSetImpl(long solutionId, int level, Set<Integer> pixels) {

        this.solutionId = solutionId;
        this.level = level;
        // Stores the caller's set reference, so later changes the caller makes to that set show
        // through getPixels.
        this.pixels = pixels;
    }

    public HealpixSetImpl(HealpixSet hps) {

        this(hps.getSolutionId(), hps.getLevel(), hps.getPixels());
    }

    /**
     * Computes min + aux*(max - min), written as aux*max + min - aux*min, in float arithmetic with
     * aux in [0, 1). For example min 10, max 20 and aux 0.25 give 12.5, which the cast truncates
     * to 12. The long cast saturates rather than wraps when a float lies beyond the long range.
     */
    private long getNextRandomLong(long min, long max) {
        float aux = ran.nextFloat();
        return (long)(aux * max + min - aux * min);
    }
  
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public Set<Integer> getPixels() {
        return pixels;
    }

    @Override
    public void setPixels(Set<Integer> pixels) {
        this.pixels = pixels;
    }

    // business methods

    @Override
    public Map<String, Double> getParamMinValues() {
        // A new empty map on each call; this class sets no bounds for any parameter.
        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        final Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        return paramOutOfRangeValues;
    }

    /**
     * Fill instance attributes with random values in the domain range.
     * Useful for testing.
     */
    @Override
    public void fillWithRandomValues() {

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The level spans the int range through the long helper followed by an (int) cast.
        this.level = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Pixels are not randomised, so code using a filled instance must cope with a null set.
        this.pixels = null;

    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HealpixSetImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",level=");
        builder.append(level);
        builder.append(",pixels=");
        builder.append(pixels);
        builder.append("]");
        return builder.toString();
    }

}
