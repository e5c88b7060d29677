/*
 * Holds a solution id together with a map from Class keys to lists of Long values, and its getters
 * and setters pass both values straight through. Instances come from the no-argument constructor,
 * the two-field constructor, or a copy of any SolutionIdsPresentInStore read through its getters.
 * fillWithRandomValues draws a new solutionId and sets the map to null.
 */
package gaia.cu1.mdb.cu1.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdsPresentInStore;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SolutionIdsPresentInStoreImpl extends GaiaRootImpl implements SolutionIdsPresentInStore, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;
    static Random ran = new Random();
    protected long solutionId;
    /**
     * The map is held by reference, so callers share it through the constructors, setter and
     * getter; it may be null, for example after a random fill.
     */
    protected Map<Class, ArrayList<Long>> currentSolutions;

    public SolutionIdsPresentInStoreImpl() {
        super();
    }

    public SolutionIdsPresentInStoreImpl(long solutionId, Map<Class, ArrayList<Long>> currentSolutions) {
        super();
        this.solutionId = solutionId;
        this.currentSolutions = currentSolutions;
    }

    /**
     * Keeps the map reference that getCurrentSolutions returns without copying it here, and a null
     * source throws NullPointerException.
     */
    public SolutionIdsPresentInStoreImpl(SolutionIdsPresentInStore solutionIdsPresentInStore) {
        super();
        this.solutionId = solutionIdsPresentInStore.getSolutionId();
        this.currentSolutions = solutionIdsPresentInStore.getCurrentSolutions();
    }

    /**
     * Computes min + r*(max - min) in float with r in [0,1), so the full long span cannot
     * overflow.
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        return (long) (min + r * max - r * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public Map<Class, ArrayList<Long>> getCurrentSolutions() {
        return currentSolutions;
    }

    @Override
    public void setCurrentSolutions(Map<Class, ArrayList<Long>> currentSolutions) {
        this.currentSolutions = currentSolutions;
    }

    /**
     * Each of the three range methods returns a new empty map, so this type declares no parameter
     * ranges.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minVals = new HashMap<String, Double>();
        return minVals;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxVals = new HashMap<String, Double>();
        return maxVals;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> rangeVals = new HashMap<String, Double>();
        return rangeVals;
    }

    @Override
    public void fillWithRandomValues() {

        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        currentSolutions = null;
    }

    /**
     * A null map prints as currentSolutions=null; otherwise the map's own toString lists each
     * Class key with its list.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SolutionIdsPresentInStoreImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",currentSolutions=");
        builder.append(currentSolutions);
        builder.append("]");
        return builder.toString();
    }

}
