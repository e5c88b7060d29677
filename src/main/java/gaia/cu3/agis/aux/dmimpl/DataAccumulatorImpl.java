/*
 * Serializable bean pairing a solution identifier with a names string and an untyped list of
 * values. The constructor or the setters fill it, and the getters return the values unchanged. The
 * limit methods declare no ranges, and fillWithRandomValues gives the identifier and names random
 * values while setting the list to null.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.DataAccumulator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DataAccumulatorImpl extends GaiaRootImpl implements DataAccumulator, Serializable {

    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Shared by every instance of the class, so all random fills draw from this single generator.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected String names;
    /**
     * A raw ArrayList enforces no element type. The constructor and setter keep the caller's list
     * itself, so outside changes to it are visible here.
     */
    protected ArrayList dvalues;

    public DataAccumulatorImpl() {
    }

    public DataAccumulatorImpl(long in_solutionId, String in_names, ArrayList in_dvalues) {
        this.solutionId = in_solutionId;
        this.names = in_names;
        this.dvalues = in_dvalues;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long input) {
        this.solutionId = input;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String input) {
        this.names = input;
    }

    public ArrayList getDvalues() {
        return dvalues;
    }

    public void setDvalues(ArrayList input) {
        this.dvalues = input;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A fresh empty map on each call means no parameter has a declared minimum.
        Map<String, Double> minLimits = new HashMap<String, Double>();

        return minLimits;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxLimits = new HashMap<String, Double>();

        return maxLimits;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRange = new HashMap<String, Double>();

        return outOfRange;
    }

    @Override
    public void fillWithRandomValues() {
        this.solutionId = ran.nextLong();
        this.names = String.valueOf(ran.nextLong());
        // The list is set to null, not to an empty list, so getDvalues returns null after a random
        // fill.
        this.dvalues = null;
    }
}
