package gaia.cu1.tools.graphics.util;

import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.dataset.HistogramDataset;
import gaia.cu1.tools.graphics.dataset.PlottableDataset;
import gaia.cu1.tools.graphics.dataset.PlottableXYDataset;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDatasetImpl;
import gaia.cu1.tools.graphics.datasetimpl.HistogramDatasetImpl;
import gaia.cu1.tools.graphics.datasetimpl.Range;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYZDatasetImpl;
import gaia.cu1.tools.graphics.jfree.chart.renderer.xy.XYZLineAndShapeRenderer;
import gaia.cu1.tools.graphics.projection.Projection;
import gaia.cu1.tools.graphics.ui.GtPopUpMenu;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import jparsec.graph.TextLabel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.annotations.XYTextAnnotation;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.LogAxis;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.StandardTickUnitSource;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.PaintScale;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYBlockRenderer;
import org.jfree.chart.renderer.xy.XYErrorRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.PaintScaleLegend;
import org.jfree.chart.title.TextTitle;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains several methods for customizing JFreeChart objects for Gaia purposes.
 */
public class JFreeChartCustomizer {
	private static Logger log = LoggerFactory.getLogger(JFreeChartCustomizer.class);

	/** Divine proportion, used to place the healpix rectangles*/
	private static final double DIVINE_PROP = 0.5 * (Math.sqrt(5) + 1);
	
	/** Default outline color marking dataset: gray */
	private static final Color DEFAULT_OUTLINE_COLOR = Color.gray;
	
	/** Default axis width in pixels: 1.5 */
	protected static final float DEFAULT_AXIS_WIDTH = 1.5f;

	/** Default axis stroke: 1.5 pixel */
	protected static final BasicStroke DEFAULT_AXIS_STROKE =
		new BasicStroke(DEFAULT_AXIS_WIDTH);

	
	/** Default annotation font: SansSerif, 14pt */
	private static final Font DEFAULT_ANNOTATION_FONT =
		new Font("SansSerif", Font.PLAIN, 14);
	
	/** Length in pixels of marker ticks */
	protected static final float DEFAULT_TICK_LENGTH = 4.0f;

	
	/** Default healpix depth: 6 */
	protected static final int DEFAULT_HEALPIX_DEPTH = 6;

	/** Default healpix width when depth = default depth: 0.003 */
	protected static final double DEFAULT_HEALPIX_WIDTH = 0.003;
	
	
	/** Empty private constructor to prevent instantiation. */
	private JFreeChartCustomizer() {
		
	}
	
	/**
	 * Adds a color bar to the chart to illustrate the color variation for
	 * each element.<p>
	 * <ul>
	 *  <li> If <code>displayIntegerTickUnitsOnly</code> is true, and if the format
	 *       formats the value 0.1 as "0", then integer tick units are used.</li>
	 * </ul>
	 * @param jfchart
	 * @param label the colorbar axis label
	 * @param labelAxisFont the colorbar axis font
	 * @param labelAxisNumberFormat
	 * @param displayIntegerTickUnitsOnly
	 * @param gradient the color bar scale
	 * @param type for the color bar axis (logarithmic or linear)
	 */
	public static void addColorBarToChart(JFreeChart jfchart, String label, Font labelAxisFont, NumberFormat labelAxisNumberFormat,
			boolean displayIntegerTickUnitsOnly, ColorScale gradient, Plotter.AxisType type) {
		// Create colorbar
		NumberAxis scaleAxis = null;
		// Any type other than LINEAR gives a logarithmic colour bar. type must not be null.
		if (type.equals(Plotter.AxisType.LINEAR)) scaleAxis = new NumberAxis(label);
		else scaleAxis = new LogarithmicAxis(label);
		scaleAxis.setLabelFont(labelAxisFont);
		scaleAxis.setTickLabelFont(labelAxisFont);
		scaleAxis.setAxisLinePaint(Color.BLACK);
		scaleAxis.setTickMarkPaint(Color.BLACK);
		scaleAxis.setRange(gradient.getLowerBound(), gradient.getUpperBound());

		if (labelAxisNumberFormat != null)
			scaleAxis.setNumberFormatOverride(labelAxisNumberFormat);

		// Colorbar modification for fractional axis
		// For now set standard ticks
		scaleAxis.setStandardTickUnits(new StandardTickUnitSource());
		// Then if needed choose the integer units
		if (displayIntegerTickUnitsOnly && labelAxisNumberFormat != null
				&& labelAxisNumberFormat.format(0.1).equals("0"))
			scaleAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		// Create PaintScaleLegend
		PaintScaleLegend legend = new PaintScaleLegend(gradient, scaleAxis);
		legend.setAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		legend.setAxisOffset(5.0);
		legend.setMargin(new RectangleInsets(5, 5, 5, 5));
		legend.setPadding(new RectangleInsets(10, 10, 10, 10));
		legend.setStripWidth(10);
		legend.setPosition(RectangleEdge.RIGHT);
		legend.setBackgroundPaint(Color.WHITE);

		// The colour bar is added as a subtitle on the right edge, so any existing title is kept.
		jfchart.addSubtitle(legend);
	}

	/**
	 * Sets the chart title.
	 * @param jfchart
	 * @param dataset 
	 * @param title (can be null)
	 * @param titleFont (can be null)
	 */
	public static void setChartTitle(JFreeChart jfchart, PlottableDataset dataset, String title, Font titleFont) {
		// The dataset is read only when the title or font is null, so ds may be null only when
		// both are given.
		if (title == null) title = dataset.getTitle();
		if (titleFont == null) titleFont = dataset.getTitleFont();
		
		TextTitle tt = new TextTitle(title, titleFont);
		jfchart.setTitle(tt);
	}
	
	/**
	 * Customize chart legend.
	 * @param jfchart
	 * @param legendFont font to be used in the legend
	 */
	public static void customizeChartLegend(JFreeChart jfchart, Font legendFont) {
		// Only the primary renderer and the series count of the primary dataset are checked. With
		// no series at all, the legend is removed.
		XYItemRenderer renderer = jfchart.getXYPlot().getRenderer();
		int nSeries = jfchart.getXYPlot().getSeriesCount();
		boolean isAnySeriesVisible = false;
		for (int i=0; i<nSeries; i++)
			if (renderer.isSeriesVisibleInLegend(i))  isAnySeriesVisible = true;
		
		// The else branch assumes the chart was created with a legend.
		if (isAnySeriesVisible == false)
			jfchart.removeLegend();
		else jfchart.getLegend().setItemFont(legendFont);
	}

	/**
	 * Customize a given plot with an extra abscissa axis, which location is top or right.
	 * (Currently implemented for figures with only one domain axis).
	 * If (and only if) <code>extraAbscissaTickUnit</code> is not null, then
	 * it erases the default tick units (which is linked directly
	 * to the scale autoTickUnitSelection involved in {@link #customizePlot}).
	 * @param plot
	 * @param extraAbscissaAxis the numberAxis
	 * @param extraAbscissaTickUnit tick unit for the extra axis
	 * @param extraAbscissaFont
	 */
	public static<T extends XYPlot> void customizePlotForExtraAbscissa(T plot, NumberAxis extraAbscissaAxis,
			NumberTickUnit extraAbscissaTickUnit, Font extraAbscissaFont) {
		
		customizeAxis(extraAbscissaAxis, extraAbscissaTickUnit, extraAbscissaFont);
		// Index 1 is used, so an axis already at that index is replaced.
		plot.setDomainAxis(1, extraAbscissaAxis);
		plot.setDomainAxisLocation(1, AxisLocation.TOP_OR_RIGHT);
	}
	
	/**
	 * Customize a given plot with an extra ordinate axis, which location is top or right.
	 * (Currently implemented for figures with only one range axis).
	 * If (and only if) <code>extraOrdinateTickUnit</code> is not null, then
	 * it erases the default tick units (which is linked directly
	 * to the scale autoTickUnitSelection involved in {@link #customizePlot}).
	 * @param plot
	 * @param extraOrdinateAxis the numberAxis
	 * @param extraOrdinateTickUnit tick unit for the extra axis
	 * @param extraOrdinateFont
	 */
	public static <T extends XYPlot> void customizePlotForExtraOrdinate(T plot, NumberAxis extraOrdinateAxis,
			NumberTickUnit extraOrdinateTickUnit, Font extraOrdinateFont) {
		
		customizeAxis(extraOrdinateAxis, extraOrdinateTickUnit, extraOrdinateFont);
		plot.setRangeAxis(1, extraOrdinateAxis);
		plot.setRangeAxisLocation(1, AxisLocation.TOP_OR_RIGHT);
	}
	
	/**
	 * Default axis customization for extra axis.
	 * @param axis
	 * @param tickUnit
	 * @param font
	 */
	private static void customizeAxis(NumberAxis axis, NumberTickUnit tickUnit, Font font) {
		axis.setTickMarkPaint(Color.BLACK);
		axis.setTickMarkStroke(DEFAULT_AXIS_STROKE);
		axis.setTickMarkOutsideLength(DEFAULT_TICK_LENGTH);
		axis.setLabelFont(font);
		axis.setTickLabelFont(font);
		// A null tickUnit leaves the axis with automatic tick selection.
		if (tickUnit != null) axis.setTickUnit(tickUnit);
	}
	
	/**
	 * Customize the chart panel:
	 * <ul> 
	 *  <li> It adds a specific pop-up menu </li> 
	 * </ul>
	 * @param panel
	 */
	public static void customizeChartPanel(ChartPanel panel) {
		log.debug("Adding custom pop-up menu");
		panel.setPopupMenu (new GtPopUpMenu(panel));
	}
	
	/**
	 * Sets the background color of the chart.
	 * @param jfchart
	 * @param color
	 */
	public static void customizeChartBackground(JFreeChart jfchart, Paint color) {
		jfchart.setBackgroundPaint(color);
	}
	
	/**
	 * Customizes the plot for map, i.e. it sets the tick units from the domain upper bound and forward datasets order.
	 * @param plot
	 */
	public static<T extends XYPlot> void customizePlotForMap(T plot) {
		// Both axes use the domain's upper bound, so they share one spacing. An upper bound of 360
		// gives ticks every 36, and any bound under 10 floors to a tick size of 0.
		double max = ((NumberAxis) plot.getDomainAxis()).getRange().getUpperBound();
		((NumberAxis) plot.getDomainAxis()).setTickUnit(new NumberTickUnit(Math.floor(max / 10.0)));
		((NumberAxis) plot.getRangeAxis()).setTickUnit(new NumberTickUnit(Math.floor(max / 10.0)));
		plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
	}
	
	/**
	 * Customizes plot for coordinates projection:
	 * <ul>
	 *  <li> It sets a margin so that extra text can be written on the sides of the map.</li>
	 *  <li> It removes the axis and just writes text labels from the endpoints. </li>
	 *  <li> It adds the grid lines of the projection as an extra dataset.</li>
     * </ul>
	 * @param plot
	 * @param proj
	 * @param lonUnit unit of the longitude in th plot (deg or rad)
	 * @param latUnit unit of the latitude in the plot (deg or rad)
	 */
	public static<T extends gaia.cu1.tools.graphics.jfree.chart.plot.XYPlot> void customizePlotForCoordProjection(T plot, Projection proj, LongitudeUnit lonUnit, LatitudeUnit latUnit) {

		double xmin = proj.getXMin();
		double xmax = proj.getXMax();
		double ymin = proj.getYMin();
		double ymax = proj.getYMax();
		double xMargin = (xmax - xmin) / 10;
		double yMargin = (ymax - ymin) / 10;
		double xcen = (xmax + xmin) * 0.5;
		double ycen = (ymax + ymin) * 0.5;
		
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Set the y range accordingly
		rangeAxis.setRange(ymin - yMargin, ymax + yMargin);
		// Set also the x range
		NumberAxis domainAxis = ((NumberAxis) plot.getDomainAxis());
		// Each side gets a margin of a tenth of the extent. For x from -3 to 3, the margin is 0.6
		// and the axis spans -3.6 to 3.6; the labels below are placed inside these margins.
		domainAxis.setRange(xmin - xMargin, xmax + xMargin);

		// Invert x axis
		domainAxis.setInverted(true);

		// Set the grid lines
		plot.setDomainGridlinesVisible(false);
		plot.setRangeGridlinesVisible(false);
		// Remove the x and y axis
		plot.getDomainAxis().setVisible(false);
		plot.getRangeAxis().setVisible(false);

		XYTextAnnotation annotation = null;
		Font font = DEFAULT_ANNOTATION_FONT;
		// Put the abscissa axis label
		annotation = new XYTextAnnotation(
				plot.getDomainAxis().getLabel(), xcen, ymin - 0.95 * yMargin);
		annotation.setFont(plot.getDomainAxis().getLabelFont());
		annotation.setTextAnchor(TextAnchor.BOTTOM_CENTER);
		plot.addAnnotation(annotation);
		// Put the ordinate axis label
		annotation = new XYTextAnnotation(plot.getRangeAxis().getLabel(),
				xmax + 0.75 * xMargin, ycen);
		annotation.setFont(plot.getRangeAxis().getLabelFont());
		annotation.setTextAnchor(TextAnchor.TOP_CENTER);
		// The rotation of minus a quarter turn makes the ordinate label read bottom to top.
		annotation.setRotationAngle(-Math.PI / 2);
		plot.addAnnotation(annotation);

		// Put values of the longitude axis
		annotation = new XYTextAnnotation(
				String.format("%4.0f", xmax * lonUnit.radToUnit()),
				xmax + 0.15 * xMargin, ycen);
		annotation.setFont(font);
		annotation.setTextAnchor(TextAnchor.CENTER_RIGHT);
		plot.addAnnotation(annotation);
		annotation = new XYTextAnnotation(
				String.format("%4.0f", xmin * lonUnit.radToUnit()),
				xmin - 0.05 * xMargin, ycen);
		annotation.setFont(font);
		annotation.setTextAnchor(TextAnchor.CENTER_LEFT);
		plot.addAnnotation(annotation);

		// Put values of the latitude axis
		annotation = new XYTextAnnotation(
				String.format("%4.0f", ymin * latUnit.radToUnit()),	xcen, ymin - 0.07 * yMargin);
		annotation.setFont(font);
		annotation.setTextAnchor(TextAnchor.TOP_CENTER);
		plot.addAnnotation(annotation);
		annotation = new XYTextAnnotation(
				String.format("%4.0f", ymax * latUnit.radToUnit()),
				xcen, ymax + 0.07 * yMargin);
		annotation.setFont(font);
		annotation.setTextAnchor(TextAnchor.BOTTOM_CENTER);
		plot.addAnnotation(annotation);

		// Remove the box of the plot
		plot.setDrawOutline(false);
		
		// Contouring grid
		if (proj != null) {
			// The grid goes into the next free dataset index so that no existing dataset or
			// renderer is replaced.
			int gridId = plot.getDatasetCount();
			XYDatasetImpl grid = proj.getType().getGridLines();

			plot.setDataset(gridId, JFreeChartDatasetConverter.convertXYDataset(grid, proj));

			XYLineAndShapeRenderer rr = new XYLineAndShapeRenderer(true, false);
			rr.setSeriesOutlinePaint(0, DEFAULT_OUTLINE_COLOR);
			rr.setSeriesPaint(0, grid.getColor());
			rr.setSeriesFillPaint(0, grid.getColor());
			rr.setSeriesLinesVisible(0, grid.getLineVisible());
			rr.setSeriesStroke(0, grid.getLineStroke());
			rr.setSeriesShapesVisible(0, grid.getShapeVisible());
			rr.setSeriesShape(0, grid.getShape());
			rr.setSeriesVisibleInLegend(0, grid.getVisibleInLegend());

			// This overrides the REVERSE order set by customizePlot, so the grid at the highest
			// index is drawn last and stays visible over the map. Whichever of the two methods
			// runs last decides the order.
			plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
			plot.setRenderer(gridId,rr);
		}
	}
	
	/**
	 * Customizes plot for histogram:
	 * <ul>
	 *  <li> It makes the Y axis include zero (thanks to {@link org.jfree.chart.axis.NumberAxis#setAutoRangeIncludesZero}). </li> 
	 *  <li> It sets the alpha value to multiple histograms on top of each other (useful when <code>histogramBarAlpha</code> is
	 *  smaller than 1 (full transparency))</li>
	 * </ul>
	 * @param plot
	 * @param histogramBarAlpha alpha value
	 */
	public static<T extends XYPlot> void customizePlotForHistogram(T plot, float histogramBarAlpha) {
		NumberAxis axis = (NumberAxis) plot.getRangeAxis();
		// Including zero keeps histogram bars anchored at the zero baseline.
		axis.setAutoRangeIncludesZero(true);
		// The alpha applies to the whole plot foreground, not only to the bars, so overlapping
		// histograms show through one another.
		plot.setForegroundAlpha(histogramBarAlpha);
	}
	
	/**
	 * Customize the renderer with basic properties.
	 * @param renderer
	 * @param ds
	 */
	public static void customizeRenderer(XYItemRenderer renderer, PlottableDataset ds) {
		// Only series 0 gets these properties.
		renderer.setSeriesOutlinePaint(0,DEFAULT_OUTLINE_COLOR);
		renderer.setSeriesOutlineStroke(0, DEFAULT_AXIS_STROKE);
		renderer.setSeriesPaint(0,ds.getColor());
		renderer.setSeriesVisibleInLegend(0,ds.getVisibleInLegend());
	}
	
	/**
	 * Customize the renderers for abstract xy plots. Currently:
	 * <ul>
	 *  <li> It applies the basic properties of {@link #customizeRenderer(XYItemRenderer, PlottableDataset)} </li> 
	 *  <li> It sets whether shape outlines are drawn and fills the shapes </li>
     *  <li> It sets the series shape, stroke, shape and line visibility from the dataset </li>
	 * </ul>
	 * @param r the xy renderer
	 * @param ds the plottable dataset
	 * @param drawOutline whether an outline of the shape is drawn 
	 */
	public static void customizeRendererForXYDataset(XYLineAndShapeRenderer r,PlottableXYDataset ds, boolean drawOutline) {
		customizeRenderer(r, ds);
		r.setUseOutlinePaint(drawOutline);
        r.setDrawOutlines(drawOutline);
        // Filling the shapes is what lets the XYZ renderer's per-point fill paint appear.
        r.setBaseShapesFilled(true);
        r.setSeriesShape(0, ds.getShape());
        r.setSeriesStroke(0, ds.getLineStroke());
        r.setSeriesShapesVisible(0,ds.getShapeVisible());
        r.setSeriesLinesVisible(0,ds.getLineVisible());
	}
	
	/**
	 * Construct a renderer adapted to a map:
	 * <ul>
     *  <li> It prepares a block renderer with unit block width and height</li>
     *  <li> The gradient is set to be the given one in input </li>
     * </ul>
	 * @param gradient color scale
	 * @return the right renderer
	 */
	public static XYBlockRenderer getRendererForMap(ColorScale gradient) {
		XYBlockRenderer r = new XYBlockRenderer();
		r.setPaintScale(gradient);
        // Give some fake dimensions (in case the dataset doesn't know its height/width)
        r.setBlockHeight(1.0);
        r.setBlockWidth(1.0);
        return r;
	}
	
	/**
	 * Construct a renderer adapted to a healpix dataset:
	 * <ul>
     *  <li> It prepares a renderer with a comfortable size, which makes use of the divine proportion </li>
     *  <li> The gradient is set to be the given one in input <i>or the one that is internal to the dataset
     *       in case the input one is null</i> </li>
     *  <li> If the healpix depth set in the <code>ds</code> is not the {@link #DEFAULT_HEALPIX_DEPTH}, i.e.
     *       it is an higher resolution dataset version, we reduce the healpix width accordingly. </li>
     * </ul>
	 * @param ds dataset
	 * @param proj projection
	 * @param gradientInput color scale: if null, it uses the internal gradient in the dataset <code>ds</code>
	 * @return the right renderer
	 */
	public static XYBlockRenderer getRendererForHealpixDataset(HealpixDatasetImpl ds, Projection proj,  PaintScale gradientInput) {
		XYBlockRenderer r = new XYBlockRenderer();
		// Only series 0 is configured; all renderers here assume one series per dataset.
		r.setSeriesVisibleInLegend(0,ds.getVisibleInLegend());
		double xmin = proj.getXMin();
		double xmax = proj.getXMax();

		// If the gradient from the dataset itself needs to be taken
		PaintScale gradient;
		// A null gradientInput falls back to the dataset's own colour scale.
		if (gradientInput == null) {
			gradient = ds.getColorScale();
		} else gradient = gradientInput;
		
		// Set the scale
		r.setPaintScale(gradient);
		// Change sizes with respect to the range extent
		int depthDiffWithDef = ds.getNSideIndex() - DEFAULT_HEALPIX_DEPTH;
		// The width halves for each depth level above DEFAULT_HEALPIX_DEPTH and doubles for each
		// level below it. For example, depth 6 gives 0.003, depth 8 gives 0.00075 and depth 5
		// gives 0.006.
		double width = DEFAULT_HEALPIX_WIDTH / Math.pow(2, depthDiffWithDef);
        // Height and width both scale with the x extent of the projection. For an extent of 4 at
        // depth 6, the height is 0.012 and the width is 0.012 * 1.618 ≈ 0.0194.
        r.setBlockHeight((xmax - xmin) * width);
        // For an healpix, the proportion doesn't remain 1, but the divine one!
        r.setBlockWidth((xmax - xmin ) * width * DIVINE_PROP);
        return r;
	}
	
	/**
	 * Construct a renderer adapted to a histogram-like dataset:
	 * <ul>
     *  <li> It uses the dataset properties to set renderer series properties (thanks to 
     *       {@link #customizeRenderer(XYItemRenderer, PlottableDataset)}) </li>
     *  <li> It says here if the bars have outlines or not (given by withHistogramBarOutline) </li>
     *  <li> Remove any shadows and uses a plain bar painter </li>
     * </ul>
	 * @param ds
	 * @param withHistogramBarOutline true if the bars have outlines
	 * @return
	 */
	public static XYBarRenderer getRendererForHistogramDataset(HistogramDataset<?> ds, boolean withHistogramBarOutline) {
		XYBarRenderer r = new XYBarRenderer();
        customizeRenderer(r, ds);
        r.setDrawBarOutline(withHistogramBarOutline);
        // Set color for the histogram bars (do not customize it with a color series)
        r.setBaseFillPaint(ds.getColor());
        r.setShadowVisible(false);
        r.setBarPainter(new StandardXYBarPainter());
        return r;
	}
	
	/**
	 * Construct the default renderer adapted to xy dataset (lines and shapes), customized with
	 * {@link #customizeRendererForXYDataset(XYLineAndShapeRenderer, PlottableXYDataset, boolean)}.
	 * @param ds
	 * @param drawOutline whether for xy datasets, an outline of the shape is drawn
	 * @return
	 */
	public static XYLineAndShapeRenderer getRendererForXYDataset(PlottableXYDataset ds, boolean drawOutline) {
		XYLineAndShapeRenderer r = new XYLineAndShapeRenderer();
		customizeRendererForXYDataset(r, ds, drawOutline);
		return r;
	}
	
	public static XYErrorRenderer getRendererForXYErrorDataset(PlottableXYDataset ds, boolean drawOutline) {
		XYErrorRenderer r = new XYErrorRenderer();
		customizeRendererForXYDataset(r, ds, drawOutline);
		return r;
	}
	
	/**
	 * Customize the renderer in the same way as for xy datasets (see {@link #customizeRendererForXYDataset(XYLineAndShapeRenderer, PlottableXYDataset, boolean)}) 
	 * and add a gradient of colours applied to each point in the dataset.
	 * The bounds of the gradient will depend on the user choice (<code>gradient</code>).
	 * @param ds
	 * @param drawOutline
	 * @param gradient
	 * @return
	 */
	public static XYZLineAndShapeRenderer getRendererForXYZDataset(XYZDatasetImpl ds, boolean drawOutline, PaintScale gradient) {
		// First do all base renderer customization
		XYZLineAndShapeRenderer r = new XYZLineAndShapeRenderer();
		customizeRendererForXYDataset(r, ds, drawOutline);
		// Then add gradient
		r.setSeriesFillPaintGradient(0, ds, gradient);
		// Without fill paint enabled, the filled shapes would use the series paint and the
		// per-point gradient would not show.
		r.setUseFillPaint(true);
		return r;
	}
	
	/**
	 * Adds a median marker for histogram.
	 * (Currently implemented for figures with only one domain axis).
	 * @param plot
	 * @param ds
	 */
	public static void addMarker(XYPlot plot, HistogramDatasetImpl ds) {
		// The marker is added to the domain axis at index 0 only.
		Marker marker = new ValueMarker(ds.getMedian());
        marker.setPaint(ds.getColor());
        plot.addDomainMarker(marker);
	}
	
	/**
	 * Performs the basic customization of a plot regardless of the dataset type:
	 * <ul>
     * <li> Forces the rendering to be reversed, to have the first dataset on top. </li>
     * <li> Sets the axes from the inputs or the default dataset properties (thanks to {@link #setAxis}) </li>
     * <li> Sets the axes ranges and inversion, and the tick marks and grid line strokes. </li>
     * </ul>
	 * @param ds
	 * @param types AxisType of both axis
	 * @param xlabel (can be null)
	 * @param ylabel (can be null)
	 * @param xAxisFormat (can be null)
	 * @param yAxisFormat (can be null)
	 * @param xFont (can be null)
	 * @param yFont (can be null)
	 * @param displayIntegerTickUnitsOnly
	 * @param xRange (can be null)
	 * @param yRange (can be null)
	 * @param isXInverted
	 * @param isYInverted
	 * @param xTickUnit ticks step for x axis (can be null)
	 * @param yTickUnit ticks step for y axis (can be null)
	 */
	public static<T extends XYPlot> void customizePlot(T plot, PlottableDataset ds, Plotter.AxisType[] types, String xlabel, String ylabel,
			NumberFormat xAxisFormat, NumberFormat yAxisFormat, Font xFont, Font yFont, boolean displayIntegerTickUnitsOnly,
			Range xRange, Range yRange, boolean isXInverted, boolean isYInverted, NumberTickUnit xTickUnit, NumberTickUnit yTickUnit) {
		// REVERSE draws the last dataset first, so dataset 0 ends up on top. The axis range is set
		// after setAxis because setAxis replaces both axes and would discard any range set
		// earlier.
		plot.setDatasetRenderingOrder(DatasetRenderingOrder.REVERSE);
		
		// Set the axis
		setAxis(plot, ds, types, xlabel, ylabel, xAxisFormat, yAxisFormat, xFont, yFont, displayIntegerTickUnitsOnly, xTickUnit, yTickUnit);
		// Set the range
		setAxisRange(plot, xRange, yRange, isXInverted, isYInverted);
		
		// Always set all line plots with axes lines as follows:
		plot.getDomainAxis().setTickMarkPaint(Color.BLACK);
		plot.getDomainAxis().setTickMarkStroke(DEFAULT_AXIS_STROKE);
		plot.getDomainAxis().setTickMarkOutsideLength(DEFAULT_TICK_LENGTH);
		plot.getRangeAxis().setTickMarkPaint(Color.BLACK);
		plot.getRangeAxis().setTickMarkStroke(DEFAULT_AXIS_STROKE);
		plot.getRangeAxis().setTickMarkOutsideLength(DEFAULT_TICK_LENGTH);
		// Set same grid paints than tickMark
		BasicStroke saveStroke = (BasicStroke) plot.getDomainGridlineStroke();
		BasicStroke newStroke = new BasicStroke(DEFAULT_AXIS_WIDTH, saveStroke.getEndCap(),
				saveStroke.getLineJoin(), saveStroke.getMiterLimit(), saveStroke.getDashArray(), saveStroke.getDashPhase());
		plot.setDomainGridlineStroke(newStroke);
		saveStroke = (BasicStroke) plot.getRangeGridlineStroke();
		newStroke = new BasicStroke(DEFAULT_AXIS_WIDTH, saveStroke.getEndCap(),
				saveStroke.getLineJoin(), saveStroke.getMiterLimit(), saveStroke.getDashArray(), saveStroke.getDashPhase());
		plot.setRangeGridlineStroke(newStroke);
	}
	
	private static void setAxis(XYPlot plot, PlottableDataset ds, Plotter.AxisType[] types, String xAxisLabel, String yAxisLabel,
			NumberFormat xAxisFormat, NumberFormat yAxisFormat, Font xFont, Font yFont, boolean displayIntegerTickUnitsOnly,
			NumberTickUnit xTickUnit, NumberTickUnit yTickUnit) {
		// Every null argument falls back to the dataset's own setting, so ds must be non-null.
		if (xAxisLabel == null) xAxisLabel = ds.getAbscissaAxisLabel();
		if (yAxisLabel == null) yAxisLabel = ds.getOrdinateAxisLabel();
		if (types == null) types = ds.getAxisType();
		if (xAxisFormat == null) xAxisFormat = ds.getAbscissaAxisFormat();
		if (yAxisFormat == null) yAxisFormat = ds.getOrdinateAxisFormat();
		if (xFont == null) xFont = ds.getAbscissaAxisFont();
		if (yFont == null) yFont = ds.getOrdinateAxisFont();

		// Set the x axis
		if (types[0] == Plotter.AxisType.LOGARITHMIC || types[0] == Plotter.AxisType.LOGARITHMICREGULARNUMERIC) {
			LogarithmicAxis logAxis = new LogarithmicAxis(new TextLabel(xAxisLabel).getText());
			logAxis.setLog10TickLabelsFlag(false);
			
			// Put exponentials above ticks
			if (types[0] == Plotter.AxisType.LOGARITHMIC) logAxis.setExpTickLabelsFlag(true);
			
			// The previous domain axis is replaced, so format, tick and font settings must come
			// after this point.
			plot.setDomainAxis(logAxis);
		} else
			plot.setDomainAxis(new NumberAxis(new TextLabel(xAxisLabel).getText()));
		
		// Set the y axis
		if (types[1] == Plotter.AxisType.LOGARITHMIC || types[1] == Plotter.AxisType.LOGARITHMICREGULARNUMERIC) {
			LogarithmicAxis logAxis = new LogarithmicAxis(new TextLabel(yAxisLabel).getText());
			logAxis.setLog10TickLabelsFlag(false);
			
			// Put exponentials above ticks
			if (types[1] == Plotter.AxisType.LOGARITHMIC) logAxis.setExpTickLabelsFlag(true);

			plot.setRangeAxis(logAxis);
		} else
			plot.setRangeAxis(new NumberAxis(new TextLabel(yAxisLabel).getText()));
		
		// Set axis format
		if (xAxisFormat != null) {
			((NumberAxis) plot.getDomainAxis()).setNumberFormatOverride(xAxisFormat);
			// Integer tick units for integer formats
			if (displayIntegerTickUnitsOnly && xAxisFormat.format(0.1).equals("0"))
				((NumberAxis) plot.getDomainAxis()).setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		}
		// The same test as on the colour bar applies to each axis: a format that prints 0.1 as "0"
		// gets integer tick units, but only when displayIntegerTickUnitsOnly is set.
		if (yAxisFormat != null) {
			((NumberAxis) plot.getRangeAxis()).setNumberFormatOverride(yAxisFormat);
			// Integer tick units for integer formats
			if (displayIntegerTickUnitsOnly && yAxisFormat.format(0.1).equals("0"))
			((NumberAxis) plot.getRangeAxis()).setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		}
		
		// Set tick unit
		if (xTickUnit != null) ((NumberAxis) plot.getDomainAxis()).setTickUnit(xTickUnit);
		// An explicit tick unit is applied after the integer units, so it wins over them. Setting
		// a tick unit also turns automatic tick selection off.
		if (yTickUnit != null) ((NumberAxis) plot.getRangeAxis()).setTickUnit(yTickUnit);
		
		// Set axis font
		plot.getDomainAxis().setLabelFont(xFont);
		plot.getDomainAxis().setTickLabelFont(xFont);
		plot.getRangeAxis().setLabelFont(yFont);
		plot.getRangeAxis().setTickLabelFont(yFont);
	}

	private static void setAxisRange(XYPlot plot, Range xRange, Range yRange, boolean isXInverted, boolean isYInverted) {
		// The y axis is handled first, and the same variable is then reused for the domain axis.
		ValueAxis axis = plot.getRangeAxis();
		// For y,
		if (yRange != null) {
			log.debug("Setting Y axis range");
			axis.setRange(yRange.getLowerBound(), yRange.getUpperBound());
		} else {
			log.debug("Switching Y axis auto-range on");
			axis.setAutoRange(true);
			// A ClassCastException is swallowed here, so an axis that is not a NumberAxis keeps
			// its own zero-inclusion setting.
			try {
				((NumberAxis) axis).setAutoRangeIncludesZero(false);
			} catch (java.lang.ClassCastException e) {};
		}
		if (isYInverted) {
			log.debug("Inverting Y axis");
			// Inverting switches auto-range off, so the axis keeps whatever range it holds at this
			// point. Without a yRange, that is the range auto-range has produced so far.
			axis.setAutoRange(false);
			axis.setInverted(true);
		}
		
		// For x,
		axis = plot.getDomainAxis();
		if (xRange != null) {
			log.debug("Setting X axis range");
			axis.setRange(xRange.getLowerBound(), xRange.getUpperBound());

			// Set proper ticks
			if (xRange.getLength() == 1) {
				// Only reached when the x range is exactly 1 wide, so uglyTick starts at 0.1 and
				// the loop runs once. That gives i = 1, format "0.00" and a tick of 0.5 * 10^-1 =
				// 0.05, i.e. 20 ticks across the range.
				double uglyTick = xRange.getLength() / 10.0;
				double tick = Math.floor(uglyTick);
				int i = 0;
				String format = "0.0";
				while(tick == 0) {
					uglyTick *= 10;
					tick = Math.floor(uglyTick);
					format += "0";
					i++;
				}
				// LogarithmicAxis extends NumberAxis, so axes built by setAxis take the NumberAxis
				// branch; only a LogAxis reaches the fallback cast.
				tick = 0.5 * Math.pow(10, -i);

				// Falls back to LogAxis when the axis is not a NumberAxis
				try {
					((NumberAxis) axis).setTickUnit(new NumberTickUnit(tick));
					((NumberAxis) axis).setNumberFormatOverride(new DecimalFormat(format));
				} catch (java.lang.ClassCastException e) {
					((LogAxis) axis).setTickUnit(new NumberTickUnit(tick));
					((LogAxis) axis).setNumberFormatOverride(new DecimalFormat(format));
				}
			}
		} else {
			log.debug("Switching X axis auto-range on");
			axis.setAutoRange(true);
			try {
				((NumberAxis) axis).setAutoRangeIncludesZero(false);
			} catch (java.lang.ClassCastException e) {};
		}
		if (isXInverted) {
			log.debug("Inverting X axis");
			axis.setAutoRange(false);
			axis.setInverted(true);
		}
	}
	
	/**
	 * Makes a logarithmic axis out of an old one.
	 * 
	 * @param oldAxis
	 */
	public static LogarithmicAxis makeLogAxis(ValueAxis oldAxis) {
		// Only the label, fonts, tick paints, tick stroke and tick length are carried over; range,
		// number format and inversion are not. The cast assumes the old tick stroke is a
		// BasicStroke.
		String saveLabel = oldAxis.getLabel();
		Font saveLabelFont = oldAxis.getLabelFont();
		Font saveTickLabelFont = oldAxis.getTickLabelFont();
		Paint savePaintLabel = oldAxis.getTickLabelPaint();
		Paint savePaintMark = oldAxis.getTickMarkPaint();
		BasicStroke saveStroke = (BasicStroke) oldAxis.getTickMarkStroke();
		float saveLength = oldAxis.getTickMarkOutsideLength();
		
		LogarithmicAxis newAxis = new LogarithmicAxis(saveLabel);

		newAxis.setLabelFont(saveLabelFont);
		newAxis.setTickLabelFont(saveTickLabelFont);
		newAxis.setTickLabelPaint(savePaintLabel);
		newAxis.setTickMarkPaint(savePaintMark);
		newAxis.setTickMarkStroke(saveStroke);
		newAxis.setTickMarkOutsideLength(saveLength);
		
		return newAxis;
	}
	
	/**
	 * Makes a linear axis out of an old one.
	 * 
	 * @param oldAxis
	 */
	public static NumberAxis makeLinAxis(ValueAxis oldAxis) {
		// This copies the same properties as makeLogAxis; range, format and inversion are not
		// carried over.
		String saveLabel = oldAxis.getLabel();
		Font saveLabelFont = oldAxis.getLabelFont();
		Font saveTickLabelFont = oldAxis.getTickLabelFont();
		Paint savePaintLabel = oldAxis.getTickLabelPaint();
		Paint savePaintMark = oldAxis.getTickMarkPaint();
		BasicStroke saveStroke = (BasicStroke) oldAxis.getTickMarkStroke();
		float saveLength = oldAxis.getTickMarkOutsideLength();
		
		NumberAxis newAxis = new NumberAxis(saveLabel);
		newAxis.setLabelFont(saveLabelFont);
		newAxis.setTickLabelFont(saveTickLabelFont);
		newAxis.setTickLabelPaint(savePaintLabel);
		newAxis.setTickMarkPaint(savePaintMark);
		newAxis.setTickMarkStroke(saveStroke);
		newAxis.setTickMarkOutsideLength(saveLength);
		
		return newAxis;
	}
}
