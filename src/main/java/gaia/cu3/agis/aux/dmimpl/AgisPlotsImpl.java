/*
 * Holds one plot record keyed by a cycle number and an iteration number, together with a
 * GaiaDataset and a category string, as a serializable bean. Fields are set either by the
 * four-argument constructor or by the setters, and the getters return them unchanged; nothing
 * checks them. The three limit methods declare no ranges, and fillWithRandomValues overwrites
 * every field.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.AgisPlots;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AgisPlotsImpl extends GaiaRootImpl implements AgisPlots, Serializable {

    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by all instances of this class, so random fills from different
     * objects draw from the same sequence.
     */
    static Random ran = new Random();
    protected int cycleId;
    protected int iterno;
    /**
     * The constructor and setter keep the caller's dataset object itself, so later changes to that
     * object show through getPlot.
     */
    protected GaiaDataset plot;
    protected String plotCategory;

    public AgisPlotsImpl() {
    }

    public AgisPlotsImpl(int in_cycleId, int in_iterno, GaiaDataset in_plot, String in_plotCategory) {
        this.cycleId = in_cycleId;
        this.iterno = in_iterno;
        this.plot = in_plot;
        this.plotCategory = in_plotCategory;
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

    public GaiaDataset getPlot() {
        return plot;
    }

    public void setPlot(GaiaDataset input) {
        this.plot = input;
    }

    public String getPlotCategory() {
        return plotCategory;
    }

    public void setPlotCategory(String input) {
        this.plotCategory = input;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call builds a new empty map, so no minimum is declared, and a caller that fills the
        // returned map does not change this object.
        Map<String, Double> minLimits = new HashMap<String, Double>();

        return minLimits;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Likewise a fresh empty map, so no maximum is declared.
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
        // The dataset is left null rather than randomised, so code reading a randomly filled
        // object must handle a missing plot.
        this.plot = null;
        // The category is the decimal text of a random long, so it is never empty and may start
        // with a minus sign.
        this.plotCategory = String.valueOf(ran.nextLong());
    }
}
