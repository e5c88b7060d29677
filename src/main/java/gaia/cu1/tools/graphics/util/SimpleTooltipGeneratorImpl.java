/*
 * Serves chart tooltips from an array of strings sized to the dataset when constructed. Callers
 * fill entries with addTooltip, and generateToolTip returns the entry stored at the requested item
 * index.
 */
package gaia.cu1.tools.graphics.util;

import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;

import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.data.xy.XYDataset;

/**
 * Provide simple Tooltips from an array of tooltips
 *
 */
public class SimpleTooltipGeneratorImpl extends StandardXYToolTipGenerator implements XYToolTipGenerator,
        BasicTooltipGenerator {
    private XYDatasetImpl ds;
    private static final long serialVersionUID = -8560978631698698448L;

    private String[] tooltip;

    public SimpleTooltipGeneratorImpl(XYDatasetImpl dsTime) {
        this.ds = dsTime;
        // The length is fixed at ds.size() here, so an index outside 0 to size-1 makes addTooltip
        // or generateToolTip throw ArrayIndexOutOfBoundsException.
        tooltip = new String[ds.size()];

    }

    /*************************************************
     * (non-Javadoc)
     *
     * @see org.jfree.chart.labels.XYToolTipGenerator#generateToolTip(org.jfree.data.xy.XYDataset
     * , int, int) itemnum starts with 0
     ***************************************************/
    public String generateToolTip(XYDataset ds, int xItem, int yItem) {
        // The dataset argument and the first index are ignored, so every series shares one tooltip
        // per item index; an index never set returns null.
        return tooltip[yItem];

    }

    public void addTooltip(String tt, int nthItem) {
        tooltip[nthItem] = tt;
    }

}
