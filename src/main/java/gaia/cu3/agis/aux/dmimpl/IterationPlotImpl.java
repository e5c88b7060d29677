/*
 * Serializable bean recording a plot for one solution and iteration, made of a GaiaDataset, a
 * category string and an untyped list. Every accessor carries @Override, so each one implements a
 * method that IterationPlot declares. Values are stored as given and returned unchanged, without
 * validation. fillWithRandomValues randomises the identifier, iteration and category while setting
 * the dataset and the list to null.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.IterationPlot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class IterationPlotImpl extends GaiaRootImpl implements IterationPlot, Serializable {

    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by every instance of the class, so all random fills draw from the
     * same sequence.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected int iteration;
    /**
     * The dataset and dslist are both held by reference, so changes the caller makes to the
     * objects passed in stay visible through the getters.
     */
    protected GaiaDataset dataset;
    protected String plotcateg;
    /**
     * A raw ArrayList, so no element type is checked here.
     */
    protected ArrayList dslist;

    public IterationPlotImpl() {
    }

    /**
     * Arguments are assigned in order, and null is accepted for the dataset, the category and the
     * list.
     */
    public IterationPlotImpl(long in_solutionId, int in_iteration, GaiaDataset in_dataset, String in_plotcateg, ArrayList in_dslist) {
        this.solutionId = in_solutionId;
        this.iteration = in_iteration;
        this.dataset = in_dataset;
        this.plotcateg = in_plotcateg;
        this.dslist = in_dslist;
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long input) {
        this.solutionId = input;
    }

    @Override
    public int getIteration() {
        return iteration;
    }

    @Override
    public void setIteration(int input) {
        this.iteration = input;
    }

    @Override
    public GaiaDataset getDataset() {
        return dataset;
    }

    @Override
    public void setDataset(GaiaDataset input) {
        this.dataset = input;
    }

    @Override
    public String getPlotcateg() {
        return plotcateg;
    }

    @Override
    public void setPlotcateg(String input) {
        this.plotcateg = input;
    }

    @Override
    public ArrayList getDslist() {
        return dslist;
    }

    @Override
    public void setDslist(ArrayList input) {
        this.dslist = input;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A new empty map per call, so no parameter has a declared minimum.
        Map<String, Double> minLimits = new HashMap<String, Double>();

        return minLimits;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Also empty, so no maximum is declared.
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
        this.iteration = ran.nextInt();
        // The dataset and the list are set to null instead of random content, so readers of a
        // randomly filled object get null from getDataset and getDslist.
        this.dataset = null;
        this.plotcateg = String.valueOf(ran.nextLong());
        this.dslist = null;
    }
}
