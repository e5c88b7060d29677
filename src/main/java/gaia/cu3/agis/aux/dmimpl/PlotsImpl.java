/*
 * Serializable bean for one plot stored as raw bytes, identified by run, iteration and plot
 * numbers and labelled with type, title and category strings. The seven-argument constructor and
 * the setters keep values as given, the byte array by reference, and the getters return them
 * unchanged. The limit methods declare no ranges, and fillWithRandomValues replaces every field,
 * leaving the byte array empty.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.Plots;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PlotsImpl extends GaiaRootImpl implements Plots, Serializable {

    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * A static generator shared by every instance, so all random fills use one sequence.
     */
    static Random ran = new Random();
    protected int runId;
    protected int iterno;
    protected int plotid;
    /**
     * The constructor, setPlot and getPlot all pass the same array reference, so writing into the
     * array changes this plot; null is also accepted.
     */
    protected byte[] plot;
    protected String type;
    protected String title;
    protected String plotCategory;

    public PlotsImpl() {
    }

    /**
     * Arguments are assigned in order, with no validation of the identifiers or the content.
     */
    public PlotsImpl(int in_runId, int in_iterno, int in_plotid, byte[] in_plot, String in_type, String in_title, String in_plotCategory) {
        this.runId = in_runId;
        this.iterno = in_iterno;
        this.plotid = in_plotid;
        this.plot = in_plot;
        this.type = in_type;
        this.title = in_title;
        this.plotCategory = in_plotCategory;
    }

    public int getRunId() {
        return runId;
    }

    public void setRunId(int input) {
        this.runId = input;
    }

    public int getIterno() {
        return iterno;
    }

    public void setIterno(int input) {
        this.iterno = input;
    }

    public int getPlotid() {
        return plotid;
    }

    public void setPlotid(int input) {
        this.plotid = input;
    }

    public byte[] getPlot() {
        return plot;
    }

    public void setPlot(byte[] input) {
        this.plot = input;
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

    public String getPlotCategory() {
        return plotCategory;
    }

    public void setPlotCategory(String input) {
        this.plotCategory = input;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A fresh empty map on each call, so no parameter carries a declared minimum.
        Map<String, Double> minLimits = new HashMap<String, Double>();

        return minLimits;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Likewise empty, so no maximum is declared.
        Map<String, Double> maxLimits = new HashMap<String, Double>();

        return maxLimits;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Empty as well, so no parameter has an out-of-range entry.
        Map<String, Double> outOfRange = new HashMap<String, Double>();

        return outOfRange;
    }

    @Override
    public void fillWithRandomValues() {
        this.runId = ran.nextInt();
        this.iterno = ran.nextInt();
        // The three identifiers span the whole int range, negative values included.
        this.plotid = ran.nextInt();
        // The array has length zero, so the loop never runs and a random fill yields an empty,
        // non-null plot. With a longer array, the cast would keep only the low eight bits of each
        // random int.
        this.plot = new byte[0];
        for (int i = 0; i < plot.length; i++) {
            this.plot[i] = (byte) ran.nextInt();
        }
        // The text fields become decimal strings of random longs, so none of them is empty.
        this.type = String.valueOf(ran.nextLong());
        this.title = String.valueOf(ran.nextLong());
        this.plotCategory = String.valueOf(ran.nextLong());
    }
}
