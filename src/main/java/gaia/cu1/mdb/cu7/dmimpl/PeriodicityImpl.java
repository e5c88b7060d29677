/*
 * Implements Periodicity as a mutable holder whose constructors and setters store the given
 * references directly, without copying arrays. Range checking is split across three methods:
 * getParamMinValues and getParamMaxValues return the fixed bounds keyed by field name, while
 * getParamOutOfRangeValues tests the current fields against the same bounds written inline, not
 * read from those maps. fillWithRandomValues draws from one static Random shared by every
 * instance, and toString prints at most 20 elements of each array.
 */
package gaia.cu1.mdb.cu7.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.dm.Periodicity;
import gaia.cu1.mdb.cu7.enumeration.dm.PeriodicityOrigin;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PeriodicityImpl extends GaiaRootImpl implements Periodicity, Serializable {

    /**
     * getParamOutOfRangeValues reports this when it is below 1; no code here ties it to the length
     * of the arrays below.
     */
    protected int numFundamentalFrequencies;

    /**
     * This array and the two after it are held by reference, so a caller that changes its own
     * array after passing it in also changes this object; no code checks that the three have equal
     * length.
     */
    protected double[] fundamentalFrequencies;

    protected double[] fundamentalFrequencyErrors;

    protected double[] fundamentalFrequencyFaps;

    protected PeriodicityOrigin[] origin;

    protected String originTimeSeriesResultName;

    /**
     * Static, so all instances share one generator; a new Random() gets its own seed, so random
     * fills differ between runs.
     */
    static Random ran = new Random();

    /**
     * The version of the data model.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The version of the data model.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Serializable with a fixed serialVersionUID, so the stream identifier does not change when
     * methods are edited.
     */
    public static final long serialVersionUID = 1L;

    public PeriodicityImpl() {
    }

    /**
     * Assigns every field as given, with no range check; out-of-range values are only detected
     * later by getParamOutOfRangeValues.
     */
    public PeriodicityImpl(int numFundamentalFrequencies, double[] fundamentalFrequencies, double[] fundamentalFrequencyErrors, double[] fundamentalFrequencyFaps, PeriodicityOrigin[] origin,
            String originTimeSeriesResultName) {
        super();
        this.numFundamentalFrequencies = numFundamentalFrequencies;
        this.fundamentalFrequencies = fundamentalFrequencies;
        this.fundamentalFrequencyErrors = fundamentalFrequencyErrors;
        this.fundamentalFrequencyFaps = fundamentalFrequencyFaps;
        this.origin = origin;
        this.originTimeSeriesResultName = originTimeSeriesResultName;
    }

    /**
     * Copies whatever references m's getters return, so arrays may end up shared between m and the
     * new object.
     */
    public PeriodicityImpl(Periodicity m) {
        this(m.getNumFundamentalFrequencies(), m.getFundamentalFrequencies(), m.getFundamentalFrequencyErrors(), m.getFundamentalFrequencyFaps(), m.getOrigin(), m
                .getOriginTimeSeriesResultName());
    }

    /**
     * Algebraically lower + r * (upper - lower) with r in [0, 1), but the bounds are never
     * subtracted as longs, so the Long.MIN_VALUE..Long.MAX_VALUE call in SourceResultImpl does not
     * wrap. Because r is a float, the whole expression is computed in float and then truncated.
     * Example: lower 1, upper 100, r 0.5 gives 50 + 1 - 0.5 = 50.5, returned as 50.
     */
    private long getNextRandomLong(long lower, long upper) {
        float r = ran.nextFloat();
        return (long) ((r * upper) + lower - (r * lower));
    }

    @Override
    public int getNumFundamentalFrequencies() {
        return this.numFundamentalFrequencies;
    }

    @Override
    public void setNumFundamentalFrequencies(int numFundamentalFrequencies) {
        this.numFundamentalFrequencies = numFundamentalFrequencies;
    }

    @Override
    public double[] getFundamentalFrequencies() {
        return this.fundamentalFrequencies;
    }

    @Override
    public void setFundamentalFrequencies(double[] fundamentalFrequencies) {
        // Only swaps the reference; numFundamentalFrequencies is left unchanged.
        this.fundamentalFrequencies = fundamentalFrequencies;
    }

    @Override
    public double[] getFundamentalFrequencyErrors() {
        return this.fundamentalFrequencyErrors;
    }

    @Override
    public void setFundamentalFrequencyErrors(double[] fundamentalFrequencyErrors) {
        this.fundamentalFrequencyErrors = fundamentalFrequencyErrors;
    }

    @Override
    public double[] getFundamentalFrequencyFaps() {
        return this.fundamentalFrequencyFaps;
    }

    @Override
    public void setFundamentalFrequencyFaps(double[] fundamentalFrequencyFaps) {
        this.fundamentalFrequencyFaps = fundamentalFrequencyFaps;
    }

    @Override
    public PeriodicityOrigin[] getOrigin() {
        return this.origin;
    }

    @Override
    public void setOrigin(PeriodicityOrigin[] origin) {
        this.origin = origin;
    }

    @Override
    public String getOriginTimeSeriesResultName() {
        return this.originTimeSeriesResultName;
    }

    @Override
    public void setOriginTimeSeriesResultName(String originTimeSeriesResultName) {
        this.originTimeSeriesResultName = originTimeSeriesResultName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new map on each call, so callers may change it freely. The keys match the ones
        // getParamOutOfRangeValues uses.
        Map<String, Double> m = new HashMap<String, Double>();
        m.put("numFundamentalFrequencies", 1.0d);
        m.put("fundamentalFrequencies", 0.0d);
        m.put("fundamentalFrequencyErrors", 0.0d);
        m.put("fundamentalFrequencyFaps", 0.0d);        
        return m;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Only fundamentalFrequencyFaps has an upper bound; the other parameters are bounded below
        // only.
        Map<String, Double> m = new HashMap<String, Double>();
        m.put("fundamentalFrequencyFaps", 1.0d);        
        return m;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> m = new HashMap<String, Double>();

        // The int is widened for the comparison. For example, 0 is stored as 0.0 under
        // "numFundamentalFrequencies".
        if (numFundamentalFrequencies < 1.0d) {
            m.put("numFundamentalFrequencies", Double.valueOf(numFundamentalFrequencies));
        }
        // A null array is skipped rather than reported. Each key holds a single value, so when
        // several elements are negative, the last one scanned is the one kept.
        if (fundamentalFrequencies != null) {
            for (int i = 0; i < fundamentalFrequencies.length; i++) {
                if (fundamentalFrequencies[i] < 0.0d) {
                    m.put("fundamentalFrequencies", fundamentalFrequencies[i]);
                }
            }
        }
        if (fundamentalFrequencyErrors != null) {
            for (int i = 0; i < fundamentalFrequencyErrors.length; i++) {
                if (fundamentalFrequencyErrors[i] < 0.0d) {
                    m.put("fundamentalFrequencyErrors", fundamentalFrequencyErrors[i]);
                }
            }
        }
        if (fundamentalFrequencyFaps != null) {
            for (int i = 0; i < fundamentalFrequencyFaps.length; i++) {
                if (fundamentalFrequencyFaps[i] < 0.0d) {
                    m.put("fundamentalFrequencyFaps", fundamentalFrequencyFaps[i]);
                }
            }
        }
        // Runs after the negative check and writes to the same key, so an element above 1 replaces
        // any negative value recorded before it. For example, {-0.2, 1.5} leaves 1.5 under
        // "fundamentalFrequencyFaps".
        if (fundamentalFrequencyFaps != null) {
            for (int i = 0; i < fundamentalFrequencyFaps.length; i++) {
                if (fundamentalFrequencyFaps[i] > 1.0d) {
                    m.put("fundamentalFrequencyFaps", fundamentalFrequencyFaps[i]);
                }
            }
        }
        return m;
    }

    /**
     * Fill-up the object with random values
     */
    @Override
    public void fillWithRandomValues() {
        // Picks a value between 1 and Integer.MAX_VALUE through getNextRandomLong, so the count
        // always meets the minimum of 1 set in getParamMinValues.
        this.numFundamentalFrequencies = (int) getNextRandomLong(1, Integer.MAX_VALUE);
        this.fundamentalFrequencies = new double[0];
        for (int i = 0; i < this.fundamentalFrequencies.length; i++) {
            this.fundamentalFrequencies[i] = ran.nextFloat() * 0.0d + 0.0d;
        }
        this.fundamentalFrequencyErrors = new double[0];
        for (int i = 0; i < this.fundamentalFrequencyErrors.length; i++) {
            this.fundamentalFrequencyErrors[i] = ran.nextFloat() * 0.0d + 0.0d;
        }
        this.fundamentalFrequencyFaps = new double[0];
        for (int i = 0; i < this.fundamentalFrequencyFaps.length; i++) {
            this.fundamentalFrequencyFaps[i] = ran.nextFloat() * 1.0d + 0.0d;
        }
        this.origin = new PeriodicityOrigin[0];
        for (int i = 0; i < this.origin.length; i++) {
            this.origin[i] = PeriodicityOrigin.values()[0];
        }
        // The name is the decimal text of a random long and may start with a minus sign.
        this.originTimeSeriesResultName = String.valueOf(ran.nextLong());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PeriodicityImpl [");
        builder.append("numFundamentalFrequencies=");
        builder.append(numFundamentalFrequencies);
        builder.append(",fundamentalFrequencies=");
        // Shows only the first min(length, 20) elements. For example, a 50-element array prints
        // its first 20, and a null array prints as "null".
        builder.append(fundamentalFrequencies != null ? Arrays.toString(Arrays.copyOf(fundamentalFrequencies, Math.min(fundamentalFrequencies.length, 20))) : null);
        builder.append(",fundamentalFrequencyErrors=");
        builder.append(fundamentalFrequencyErrors != null ? Arrays.toString(Arrays.copyOf(fundamentalFrequencyErrors, Math.min(fundamentalFrequencyErrors.length, 20))) : null);
        builder.append(",fundamentalFrequencyFaps=");
        builder.append(fundamentalFrequencyFaps != null ? Arrays.toString(Arrays.copyOf(fundamentalFrequencyFaps, Math.min(fundamentalFrequencyFaps.length, 20))) : null);
        builder.append(",origin=");
        builder.append(origin != null ? Arrays.toString(Arrays.copyOf(origin, Math.min(origin.length, 20))) : null);
        builder.append(",originTimeSeriesResultName=");
        builder.append(originTimeSeriesResultName);
        builder.append("]");
        return builder.toString();
    }

}
