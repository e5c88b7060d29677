/*
 * Serializable bean describing one histogram for a given cycle and iteration. It holds text for
 * type, title, info and both axis labels, a sample count, a bin width, lower and upper bounds, an
 * int array of bins, and a long array named samplesOut. The constructor and setters store every
 * value as given, arrays by reference, and the getters return them unchanged. Nothing keeps the
 * width, the bounds and the bin count consistent: with bounds 0 and 10 and width 2, five bins
 * would fit, but any array length is accepted. The limit methods declare no ranges.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.Histogram;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HistogramImpl extends GaiaRootImpl implements Histogram, Serializable {

    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Shared by all instances, so every random fill draws from the same generator.
     */
    static Random ran = new Random();
    protected int cycleId;
    protected int iterno;
    protected String type;
    protected String title;
    protected String info;
    protected String abscissaAxisLabel;
    protected String ordinateAxisLabel;
    /**
     * This count is held on its own, so it is neither derived from nor checked against the
     * contents of bins.
     */
    protected long nSamples;
    protected double binWidth;
    protected double lowerBound;
    protected double upperBound;
    /**
     * The caller's array is kept as is, so writing into the array passed in, or into the one
     * returned by getBins, changes this histogram.
     */
    protected int[] bins;
    /**
     * The same reference rule as for bins applies to this array.
     */
    protected long[] samplesOut;

    public HistogramImpl() {
    }

    /**
     * Thirteen arguments are assigned in field order. Nothing checks that lowerBound is below
     * upperBound, or that binWidth matches the number of bins.
     */
    public HistogramImpl(int in_cycleId, int in_iterno, String in_type, String in_title, String in_info, String in_abscissaAxisLabel, String in_ordinateAxisLabel, long in_nSamples, double in_binWidth, double in_lowerBound, double in_upperBound, int[] in_bins, long[] in_samplesOut) {
        this.cycleId = in_cycleId;
        this.iterno = in_iterno;
        this.type = in_type;
        this.title = in_title;
        this.info = in_info;
        this.abscissaAxisLabel = in_abscissaAxisLabel;
        this.ordinateAxisLabel = in_ordinateAxisLabel;
        this.nSamples = in_nSamples;
        this.binWidth = in_binWidth;
        this.lowerBound = in_lowerBound;
        this.upperBound = in_upperBound;
        this.bins = in_bins;
        this.samplesOut = in_samplesOut;
    }

    public int getCycleId() {
        return cycleId;
    }

    public void setCycleId(int input) {
        this.cycleId = input;
    }

    public int getIterno() {
        return iterno;
    }

    public void setIterno(int input) {
        this.iterno = input;
    }

    public String getType() {
        return type;
    }

    public void setType(String input) {
        this.type = input;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String input) {
        this.title = input;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String input) {
        this.info = input;
    }

    public String getAbscissaAxisLabel() {
        return abscissaAxisLabel;
    }

    public void setAbscissaAxisLabel(String input) {
        this.abscissaAxisLabel = input;
    }

    public String getOrdinateAxisLabel() {
        return ordinateAxisLabel;
    }

    public void setOrdinateAxisLabel(String input) {
        this.ordinateAxisLabel = input;
    }

    public long getNSamples() {
        return nSamples;
    }

    public void setNSamples(long input) {
        this.nSamples = input;
    }

    public double getBinWidth() {
        return binWidth;
    }

    public void setBinWidth(double input) {
        this.binWidth = input;
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(double input) {
        this.lowerBound = input;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(double input) {
        this.upperBound = input;
    }

    public int[] getBins() {
        return bins;
    }

    public void setBins(int[] input) {
        this.bins = input;
    }

    public long[] getSamplesOut() {
        return samplesOut;
    }

    public void setSamplesOut(long[] input) {
        this.samplesOut = input;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call builds a new empty map, so no parameter has a declared minimum.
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
        this.cycleId = ran.nextInt();
        this.iterno = ran.nextInt();
        this.type = String.valueOf(ran.nextLong());
        this.title = String.valueOf(ran.nextLong());
        this.info = String.valueOf(ran.nextLong());
        this.abscissaAxisLabel = String.valueOf(ran.nextLong());
        this.ordinateAxisLabel = String.valueOf(ran.nextLong());
        this.nSamples = ran.nextLong();
        // The width and both bounds are drawn independently in [0, 1), so a random fill can give,
        // for example, a lower bound of 0.7 and an upper bound of 0.2.
        this.binWidth = ran.nextDouble();
        this.lowerBound = ran.nextDouble();
        this.upperBound = ran.nextDouble();
        // The array is created with length zero, so the loop below runs no times and bins ends up
        // empty but non-null.
        this.bins = new int[0];
        for (int i = 0; i < bins.length; i++) {
            this.bins[i] = ran.nextInt();
        }
        // samplesOut is handled the same way: it has length zero, its loop never runs, and a
        // random fill leaves it empty but non-null.
        this.samplesOut = new long[0];
        for (int i = 0; i < samplesOut.length; i++) {
            this.samplesOut[i] = ran.nextLong();
        }
    }
}
