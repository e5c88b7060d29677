package gaia.cu1.tools.graphics.dataset;

import gaia.cu1.tools.graphics.projection.Projection;

import org.jfree.chart.plot.Marker;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.xy.XYDataset;

/**
 * The interface adds methods to Dataset needed for plotting in 2D.
 */
public interface CustomizedDataset<E extends DataItem> extends GaiaDataset<E> {
	/** Get the renderer to use for plotting
	 * @return a renderer in case the plotter is made with jfreechart, null if none
	 */
	XYItemRenderer getRenderer();
	
	/**
	 * Get the xy-values and their index.
	 * @param projection - needed in case of a healpix dataset. In other implementations it is ignored.
	 * Use null in case you have no projection.
	 * @return a xydataset in case the plotter is made with jfreechart, null if none
	 */
	XYDataset getXYDataSet(Projection projection);
	
	/**
	 * 
	 * @return an array of markers [0] for background, [1] main markers. null if none
	 */
	Marker[][] getMarker();
	
}
