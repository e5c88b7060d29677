package gaia.cu1.tools.graphics.jfree.chart.renderer.xy;

import gaia.cu1.tools.graphics.datasetimpl.DatasetUtil;
import gaia.cu1.tools.graphics.datasetimpl.XYZDatasetImpl;

import java.awt.Paint;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.event.RendererChangeEvent;
import org.jfree.chart.renderer.PaintScale;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.util.PaintList;

/**
 * Line and shape renderer whose item fill paints are taken from a per-series
 * colour gradient.
 */
public class XYZLineAndShapeRenderer extends XYLineAndShapeRenderer {

    private static final long serialVersionUID = 1L;
    protected List<PaintList> fillPaintGradientList = new ArrayList<PaintList>();

    /**
     * @return the gradient fill paint of the given item
     */
    @Override
    public Paint getItemFillPaint(int row, int column) {
        // row is the series index and column the item index. A series with no gradient set makes
        // the lookup throw an exception.
        return fillPaintGradientList.get(row).getPaint(column);
    }

    /**
     * @param seriesId
     * @param series
     * @param gradient
     */
    public void setSeriesFillPaintGradient(int seriesId, XYZDatasetImpl series, PaintScale gradient) {
        setSeriesFillPaintGradient(seriesId, series, gradient, true);
    }

    /**
     * @param seriesId
     * @param series
     * @param gradient
     * @param notify
     */
    public void setSeriesFillPaintGradient(int seriesId, XYZDatasetImpl series, PaintScale gradient, boolean notify) {
        // The list is padded with null entries up to seriesId as needed. Setting the same series
        // again replaces its earlier entry.
        while (fillPaintGradientList.size() <= seriesId) {
            fillPaintGradientList.add(null);
        }
        fillPaintGradientList.set(seriesId, DatasetUtil.getColorList(gradient, series));
        if (notify) {
            notifyListeners(new RendererChangeEvent(this));
        }
    }

}
