package gaia.cu1.tools.graphics;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.FontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.dataset.CustomizedDataset;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.dataset.PlottableXYDataset;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDatasetImpl;
import gaia.cu1.tools.graphics.datasetimpl.HistogramDatasetImpl;
import gaia.cu1.tools.graphics.datasetimpl.MapImpl;
import gaia.cu1.tools.graphics.datasetimpl.Range;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYZDatasetImpl;
import gaia.cu1.tools.graphics.jfree.chart.event.ChartSelectionListener;
import gaia.cu1.tools.graphics.jfree.chart.plot.XYPlot;
import gaia.cu1.tools.graphics.jfree.chart.renderer.xy.XYZLineAndShapeRenderer;
import gaia.cu1.tools.graphics.jfree.data.statistics.HistogramDataset;
import gaia.cu1.tools.graphics.projection.HammerAitoffProjection;
import gaia.cu1.tools.graphics.projection.Projection;
import gaia.cu1.tools.graphics.util.AnnotationAnchor;
import gaia.cu1.tools.graphics.util.JFreeChartCustomizer;
import gaia.cu1.tools.graphics.util.JFreeChartDatasetConverter;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import jparsec.graph.TextLabel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.annotations.XYAnnotation;
import org.jfree.chart.annotations.XYTextAnnotation;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYBlockRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYZDataset;
import org.jfree.ui.ApplicationFrame;
import org.jfree.ui.RefineryUtilities;
import org.jfree.ui.TextAnchor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@code Plotter} interface based on the JFreeChart library.
 *
 *
 */
public class JFreeChartPlotter extends AbstractPlotter implements Plotter {

    private static Logger log          = LoggerFactory.getLogger(JFreeChartPlotter.class);

    private ApplicationFrame theChartFrame;

    /**
     * The golden ratio, about 1.618. It sets the default width-to-height ratio.
     */
    final static double DIVINE_PROP = 0.5*(Math.sqrt(5)+1);           // Divine proportion

    // minimum resolution used to plot healpix base maps: all datasets with resolution lower than healpixMinDepth will be reprojected to this resolution
    private final static short DEF_HEALPIX_MIN_DEPTH = 6;        // the default is healnside=2^6=64

    private short healpixMinDepth = DEF_HEALPIX_MIN_DEPTH;

    private static Color PDF_BACKGROUND = Color.white;

    private RenderTarget renderTarget;

    private final boolean visible;

    private List<ChartSelectionListener> selectionListeners = null;

    protected boolean isColorBarNeeded = false;

    protected NumberAxis extraAbscissaAxis = null, extraOrdinateAxis = null;

    protected NumberTickUnit abscissaTickUnit = null, ordinateTickUnit = null,
            extraAbscissaTickUnit = null, extraOrdinateTickUnit = null;

    protected final static Font DEFAULT_SMALL_FONT = new Font("SansSerif", Font.PLAIN, 10);

    protected final static Color DEFAULT_TEXT_COLOR = Color.black;

    protected List<XYAnnotation> annotationList = new ArrayList<XYAnnotation>();

    private XYToolTipGenerator ttg;

    private boolean isTooltipEnabled = false;

    private String fontPath;


    /**
     * Constructs a new JFreeChartPlotter.
     */
    public JFreeChartPlotter() {
        // The default plotter is visible and plots histograms over their full range.
        this(true, true);
    }
    
    /**
     * Clears the text annotation list.
     */
    public void clearAllTextAnnotations() {
        annotationList.clear();
    }
    
    /**
     * Adds a text annotation to the plot.
     * @param x The X coordinate of the annotation in the abscissa axis reference frame
     * @param y The Y coordinate of the annotation in the ordinate axis reference frame 
     * @param anchor The pointer in the text area which is used to display the annotation. 
     * @param text  The text string to be shown in the annotation
     */
    public void addTextAnnotation(double x, double y, AnnotationAnchor anchor, String text) {
        addTextAnnotation(x, y, anchor, text, DEFAULT_SMALL_FONT, DEFAULT_TEXT_COLOR);
    }
    
    /**
     * Adds a text annotation to the plot.
     * @param x The X coordinate of the annotation in the abscissa axis reference frame
     * @param y The Y coordinate of the annotation in the ordinate axis reference frame 
     * @param anchor The pointer in the text area which is used to display the annotation.
     * @param text The text string to be shown in the annotation
     * @param textColor The color of the text to be shown in the annotation
     */
    public void addTextAnnotation(double x, double y, AnnotationAnchor anchor, String text, Color textColor) {
        addTextAnnotation(x, y, anchor, text, DEFAULT_SMALL_FONT, textColor);
    }

    /**
     * Adds a text annotation to the plot.
     * @param x The X coordinate of the annotation in the abscissa axis reference frame
     * @param y The Y coordinate of the annotation in the ordinate axis reference frame 
     * @param anchor The pointer in the text area which is used to display the annotation.
     * @param text The text string to be shown in the annotation
     * @param textFont The font of the text to be shown in the annotation
     * @param textColor The color of the text to be shown in the annotation
     */
    public void addTextAnnotation(double x, double y, AnnotationAnchor anchor, String text, Font textFont ,
            Color textColor) {
        XYTextAnnotation annotation = new XYTextAnnotation(new TextLabel(text).getText(), x, y);
        annotation.setFont(textFont);
        annotation.setPaint(textColor);
        annotation.setFont(textFont);
        try {
            // The anchor is found by looking up a TextAnchor field with the same name as the
            // AnnotationAnchor constant. If there is no such field, the exception is swallowed and
            // the annotation keeps XYTextAnnotation's default anchor.
            annotation.setTextAnchor((TextAnchor) TextAnchor.class.getField(anchor.name()).get(null));
        }
        catch (Exception e) {
        }

        annotationList.add(annotation);
    }
    

    /**
     * Takes effect on the next chart that is built. HEALPix datasets coarser than this depth are
     * reprojected to it.
     */
    public void setHealpixMinDepth(short depth) {
        healpixMinDepth = depth;
    }

    /**
     * Constructs a new JFreeChartPlotter.
     * @param visible Whether the plotter should be visible or not
     * @param plotFullRange If a histogram dataset is to be plotted, whether the full range should be plotted or not
     */
    public JFreeChartPlotter(boolean visible, boolean plotFullRange) {
        this.visible = visible;
        this.plotFullRange = plotFullRange;
        this.renderTarget = RenderTarget.PNG;
        // Starts with PNG output and no selection listeners.
        this.selectionListeners = new ArrayList<ChartSelectionListener>(0);
    }

    /**
     * Adds an extra ordinate axis to the plot 
     */
    public void addExtraOrdinateAxis() {
        extraOrdinateAxis = new NumberAxis();
    }

    /**
     * Adds an extra abscissa axis to the plot
     */
    public void addExtraAbscissaAxis() {
        extraAbscissaAxis = new NumberAxis();
    }

    /**
     * Sets the font of the extra abscissa axis
     * @param newFont The new font to be used
     */
    public void setExtraAbscissaAxisFont(Font newFont) {
        // addExtraAbscissaAxis must be called first, otherwise the axis is null here. The same
        // holds for the other extra-abscissa setters.
        extraAbscissaAxis.setLabelFont(newFont);
        extraAbscissaAxis.setTickLabelFont(newFont);
    }

    /**
     * Sets the font of the extra ordinate axis
     * @param newFont The new font to be used
     */
    public void setExtraOrdinateAxisFont(Font newFont) {
        // addExtraOrdinateAxis must be called first. The same holds for the other extra-ordinate
        // setters.
        extraOrdinateAxis.setLabelFont(newFont);
        extraOrdinateAxis.setTickLabelFont(newFont);
    }
    
    /**
     * Sets the label of the extra abscissa axis
     * @param newLabel The new label to be used
     */
    public void setExtraAbscissaAxisLabel(String newLabel) {
        extraAbscissaAxis.setLabel(new TextLabel(newLabel).getText());
    }

    /**
     * Sets the label of the extra ordinate axis
     * @param newLabel The new label to be used
     */
    public void setExtraOrdinateAxisLabel(String newLabel) {
        extraOrdinateAxis.setLabel(new TextLabel(newLabel).getText());
    }
    
    /**
     * Sets the range of the extra abscissa axis
     * @param newRange The new range to be used
     */
    public void setExtraAbscissaRange(Range newRange) {
        extraAbscissaAxis.setRange(new org.jfree.data.Range(newRange.getLowerBound(), newRange.getUpperBound()));
    }

    /**
     * Sets the range of the extra ordinate axis
     * @param newRange The new range to be used
     */
    public void setExtraOrdinateRange(Range newRange) {
        extraOrdinateAxis.setRange(new org.jfree.data.Range(newRange.getLowerBound(), newRange.getUpperBound()));
    }
    
    /**
     * Sets the tick unit of the abscissa axis
     * @param unit The new tick unit to be used
     */
    public void setAbscissaTickUnit(double unit) {
        abscissaTickUnit = new NumberTickUnit(unit);
    }

    /**
     * Sets the tick unit of the ordinate axis
     * @param unit The new tick unit to be used
     */
    public void setOrdinateTickUnit(double unit) {
        ordinateTickUnit = new NumberTickUnit(unit);
    }

    /**
     * Sets the tick unit of the extra abscissa axis
     * @param unit The new tick unit to be used
     */
    public void setExtraAbscissaTickUnit(double unit) {
        extraAbscissaTickUnit = new NumberTickUnit(unit);
    }

    /**
     * Sets the tick unit of the extra ordinate axis
     * @param unit The new tick unit to be used
     */
    public void setExtraOrdinateTickUnit(double unit) {
        extraOrdinateTickUnit = new NumberTickUnit(unit);
    }

    public void addChartSelectionListener(ChartSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeChartSelectionListener(ChartSelectionListener listener) {
        selectionListeners.remove(listener);
    }

    /**
     * Sets the type of rendering target
     * @param renderTarget The rendering type to be set
     * @throws UnsupportedRenderingTarget If the rendering target is unsupported
     */
    public void setRenderTarget(RenderTarget renderTarget) throws UnsupportedRenderingTarget {
        // Only PNG, JPG and PDF are accepted. On rejection the previous target stays in place.
        if (renderTarget != RenderTarget.PNG && renderTarget != RenderTarget.JPG && renderTarget != RenderTarget.PDF) {
            throw new UnsupportedRenderingTarget();
        }

        this.renderTarget = renderTarget;
    }

    /**
     * Creates and returns a swingable panel showing the chart for a given input list of datasets
     * @param datasetList The list of datasets to be plotted
     * @return A swingable panel showing the chart for a given input list of datasets
     */
    public JPanel getPanel(List<GaiaDataset<?>> datasetList) {
        // Replaces the stored dataset list, which later calls without a list argument will use.
        this.datasetList = datasetList;
        // Uses the standard width of 842 with the height that follows from the current aspect
        // ratio.
        return getPanel(842, getHeight(842));
    }

    /**
     * Sets a new custom tool tip generator
     * @param ttgen New custom tool tip generator to be set
     */
    public void setTooltipGenerator(XYToolTipGenerator ttgen) {
        ttg = ttgen;
    }

    /**
     * @return The rendering target type
     */
    public RenderTarget getRenderTarget() {
        return renderTarget;
    }

    /**
     * Plots a given dataset
     * @param width The width of the plotting area
     * @param dataset The dataset to be plotted
     */
    @Override
    public <T extends GaiaDataset<?>> void plot(int width, T dataset) {
        List<GaiaDataset<?>> datasetsToPlot = new ArrayList<GaiaDataset<?>>();
        // Single datasets are wrapped in a one-element list and follow the list path.
        datasetsToPlot.add(dataset);
        plot(width, datasetsToPlot);
    }

    /**
     * Plots a given list of datasets to a given file
     * @param outFile The file to be written
     * @param width The width of the plotting area
     * @param datasetList The list of datasets to be plotted
     * @throws GaiaException In case the plotting cannot be done and the exception blocks the processing
     * @throws IOException In case a blocking I/O error happens
     */
    public void plot(File outFile, int width, List<GaiaDataset<?>> datasetList) throws GaiaException, IOException {
        OutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
        plot(out, width, datasetList);
        out.close();
    }

    /**
     * Plots the list of previously stored datasets to a given file
     * @param outFile The file to be written
     * @param width The width of the plotting area
     * @throws GaiaException In case the plotting cannot be done and the exception blocks the processing
     * @throws IOException In case a blocking I/O error happens
     */
    public void plot(File outFile, int width) throws GaiaException, IOException {
        // Only a null list is rejected here. An empty list reaches getPlot, which throws a
        // RuntimeException.
        if (datasetList == null)
            throw new GaiaException("The input list of datasets is empty. Nothing to plot.");
        plot(outFile, width, datasetList);
    }

    /**
     * Plots the given datasets to a given output stream
     * @param out The output stream
     * @param width The width of the plotting area
     * @param datasetList The list of datasets to be plotted
     * @throws GaiaException In case the plotting cannot be done and the exception blocks the processing
     * @throws IOException In case a blocking I/O error happens
     */
    public void plot(OutputStream out, int width, List<GaiaDataset<?>> datasetList) throws GaiaException, IOException {
        // The chart is built before the height is computed on purpose. getPlot can replace
        // aspectRatio with the projection's axis ratio, and getHeight must see that value.
        JFreeChart chart = getChart(datasetList);

        if (renderTarget == RenderTarget.PNG) {
            ChartUtilities.writeChartAsPNG(out, chart, width, getHeight(width));
        }
        else if (renderTarget == RenderTarget.JPG) {
            ChartUtilities.writeChartAsJPEG(out, chart, width, getHeight(width));
        }
        else if (renderTarget == RenderTarget.PDF) {            
            // A font path set through setFontPath replaces the default font mapping for PDF
            // output.
            if(this.getFontPath()!=null){
                FontMapper myFontMapper=custumFontMapper(fontPath);
                writeChartAsPdf(out, chart, width, getHeight(width),myFontMapper);
            }
            else{
                DefaultFontMapper mapper4PDF = new DefaultFontMapper(); 
    
                writeChartAsPdf(out, chart, width, getHeight(width), mapper4PDF);
            }
        }
        else {
            throw new UnsupportedRenderingTarget();
        }
    }

    /**
     * Every AWT font maps to the single font file at fontPath, using Identity-H encoding and
     * embedded in the PDF. If the font cannot be created, the stack trace is printed and null is
     * returned. The reverse mapping always returns null.
     */
    public FontMapper custumFontMapper(String fontPath){
        FontMapper myfontMapper=new FontMapper(){  
            public BaseFont awtToPdf(Font font) {  
                try {  
                    return BaseFont.createFont(fontPath,"Identity-H", true);                                          
                } catch (DocumentException e) {  
                    e.printStackTrace();  
                } catch (IOException e) {  
                    e.printStackTrace();  
                }  
                return null;  
            }  
            public Font pdfToAwt(BaseFont font, int size) {  
                return null;
            }  
        }; 
        return myfontMapper;
    }
    /**
     * Plots the list of previously stored datasets
     * @param width The width of the plotting area
     * @throws GaiaException In case the plotting cannot be done and the exception blocks the processing
     */
    public void plot(int width) throws GaiaException {
        if (datasetList == null)
            throw new GaiaException("The input list of datasets is empty. Nothing to plot.");
        plot(width, datasetList);
    }

    /**
     * Plots a given list of datasets
     * @param width The width of the plotting area
     * @param datasetList The list of datasets to be plotted
     */
    @Override
    public void plot(int width, List<GaiaDataset<?>> datasetList) {
        // The height is computed from the aspect ratio in effect before this list is plotted.
        plot(width, getHeight(width), datasetList);
    }

    /**
     * Plots the list of previously stored datasets
     * @param width The width of the plotting area
     * @param height The height of the plotting area
     * @throws GaiaException In case the plotting cannot be done and the exception blocks the processing
     */
    public void plot(int width, int height) throws GaiaException {
        if (datasetList == null)
            throw new GaiaException("The input list of datasets is empty. Nothing to plot.");
        // Displays the list stored by an earlier call.
        display(width, height);
    }

    /**
     * Plots given list of datasets
     * @param width The width of the plotting area
     * @param height The height of the plotting area
     * @param datasetList The list of datasets to be plotted
     */
    @Override
    public void plot(int width, int height, List<GaiaDataset<?>> datasetList) {
        this.datasetList = datasetList;
        display(width, height);
    }

    /**
     * Returns the chart for this list of datasets
     * @param datasetList The list of datasets to be plotted
     * @return The chart for this list of datasets
     */
    protected JFreeChart getChart(List<GaiaDataset<?>> datasetList) {
        gaia.cu1.tools.graphics.jfree.chart.JFreeChart chart = new gaia.cu1.tools.graphics.jfree.chart.JFreeChart(getPlot(datasetList));

        if (withTitle) {
            // The title is derived from the first dataset in the list.
            JFreeChartCustomizer.setChartTitle(chart, datasetList.get(0), getTitle(), getTitleFont());
        }

        // isColorBarNeeded is set by getPlot, which runs inside the chart constructor above.
        // Reading it before that call would give the value left over from the previous chart.
        if (isColorBarNeeded && !hideColorBar) {
            JFreeChartCustomizer.addColorBarToChart(chart, getColorAxisLabel(), getColorAxisFont(),
                    getColorAxisFormat(), displayIntegerTickUnitsOnly, getColorGradient(), getColorAxisType());
        }

        JFreeChartCustomizer.customizeChartLegend(chart, getLegendFont());

        JFreeChartCustomizer.customizeChartBackground(chart, getBackgroundColor());
        
        // The image only supplies a Graphics2D for layout. The expansion is always computed for
        // the standard 842-wide area with its derived height, whatever size is rendered later.
        BufferedImage image = new BufferedImage(400, 800, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D graphics = image.createGraphics();
        Rectangle2D rect = new Rectangle2D.Double(0, 0, 842, getHeight(842));
        
        ((XYPlot) chart.getXYPlot()).expandDataToPlotArea(graphics, rect);
        chart.expandPlotToChartArea(graphics, rect);

        return chart;
    }

    /**
     * Returns the jfree XYplot data corresponding to these datasets
     * @param datasetList The datasets to be plotted
     * @return The jfree XYplot data corresponding to these datasets
     * @throws IllegalArgumentException If a dataset in the list is of an unknown type
     */
    protected org.jfree.chart.plot.XYPlot getPlot(List<GaiaDataset<?>> datasetList) throws IllegalArgumentException {

        // Unless the ratio was set explicitly, any ratio derived from a projection on an earlier
        // call is cleared here. NaN makes getHeight fall back to the golden-ratio height.
        if (!isAspectRatioSet)
            aspectRatio = Float.NaN;

        this.datasetList = datasetList;

        if(drawLines != null)
            useLines(drawLines);
        if(drawShapes != null)
            useShapes(drawShapes);
        if(useRandomTekColors)
            useRandomColors();
                       
        // The draw settings above are applied before this check. A null or empty list is rejected
        // only afterwards, so it fails with those settings already changed.
        if (datasetList == null || datasetList.size() == 0)
            throw new RuntimeException("The plotter has no dataset to plot!");

        XYPlot plot = new XYPlot();

        // Both flags are recomputed on every call from the datasets in this list.
        isColorBarNeeded = false;
        boolean isHistogramCustomizationNeeded = false;

        // i is the slot shared by each dataset and its renderer. Every branch advances it, so slot
        // numbers follow list order.
        int i=0;
        for (GaiaDataset<?> dataset: datasetList) {
            if(dataset instanceof CustomizedDataset){

                // A CustomizedDataset brings its own renderer. The casts below require it to also
                // be a PlottableXYDataset.
                plot.setDataset(i, ((CustomizedDataset<?>)dataset).getXYDataSet(getProjection()));

                XYItemRenderer renderer =((CustomizedDataset<?>)dataset).getRenderer();               
                if(renderer instanceof XYLineAndShapeRenderer)
                    JFreeChartCustomizer.customizeRendererForXYDataset((XYLineAndShapeRenderer) renderer, (PlottableXYDataset) dataset,
                        getShapeOutlineVisible());
                 
                else
                    JFreeChartCustomizer.customizeRenderer( renderer, (PlottableXYDataset) dataset);
                plot.setRenderer(i, renderer);               
                // Row 0 holds domain markers. Row 1 holds range markers and is read only when
                // there are exactly two rows. A null or empty array or row adds nothing.
                Marker[][] marks=((CustomizedDataset<?>) dataset).getMarker();
                if(marks!=null&&marks.length!=0){
                    if(marks[0]!=null&&marks[0].length!=0)
                        for(Marker m:marks[0])
                            plot.addDomainMarker(m);
                    if( marks.length==2&&marks[1]!=null&&marks[1].length!=0)
                        for(Marker m:marks[1])
                            plot.addRangeMarker(m);
                    }    
                i++;
                continue;
            }
            if (dataset instanceof XYDatasetImpl) {
                log.debug("The " + i + "-th dataset in the list is an XYDatasetImpl");

                XYDataset jfreeDataset = null;
                XYLineAndShapeRenderer jfreeRenderer = null;

                // Datasets with errors are converted without the projection.
                if (!((XYDatasetImpl) dataset).areErrorsSet()) {
                    jfreeDataset = JFreeChartDatasetConverter.convertXYDataset((XYDatasetImpl) dataset, getProjection());
                    jfreeRenderer = JFreeChartCustomizer.getRendererForXYDataset((PlottableXYDataset) dataset, getShapeOutlineVisible());
                }
                else {
                    jfreeDataset = JFreeChartDatasetConverter.convertXYErrorDataset((XYDatasetImpl) dataset);
                    jfreeRenderer = JFreeChartCustomizer.getRendererForXYErrorDataset((PlottableXYDataset) dataset, getShapeOutlineVisible());
                }

                // The generator is attached only when tooltips are enabled. It may still be null
                // if none was set.
                if(isTooltipEnabled)
                    jfreeRenderer.setBaseToolTipGenerator(ttg);

                plot.setDataset(i, jfreeDataset);
                plot.setRenderer(i, jfreeRenderer);
                i++;
                continue;
            }
            // MapImpl is excluded here so that maps reach the MapImpl branch below. Moving this
            // test after that branch, or dropping the exclusion, would render maps as XYZ scatter
            // data.
            if (dataset instanceof XYZDatasetImpl && !(dataset instanceof MapImpl)) {
                log.debug("The " + i + "-th dataset in the list is an XYZDatasetImpl");
                XYDataset jfreeDataset = JFreeChartDatasetConverter.convertXYDataset((XYZDatasetImpl) dataset, getProjection());

                XYZLineAndShapeRenderer jfreeRenderer = JFreeChartCustomizer.getRendererForXYZDataset((XYZDatasetImpl) dataset, getShapeOutlineVisible(), getColorGradient());

                plot.setDataset(i, jfreeDataset);
                plot.setRenderer(i, jfreeRenderer);

                isColorBarNeeded = true;
                i++;
                continue;
            }
            if (dataset instanceof HealpixDatasetImpl) {
                log.debug("The " + i +"-th dataset in the list is an HealpixDatasetImpl");

                int depth = ((HealpixDatasetImpl) dataset).getNSideIndex();
                HealpixDatasetImpl plottableDataset = (HealpixDatasetImpl) dataset;

                // Maps coarser than healpixMinDepth are reprojected to that depth before
                // conversion. Maps at or above it are plotted at their own resolution.
                if (depth < healpixMinDepth)
                    plottableDataset = ((HealpixDatasetImpl) dataset).toHigherResolution(healpixMinDepth);

                XYZDataset jfreeDataset = JFreeChartDatasetConverter.convertHealpixDataset(plottableDataset, getProjection());

                // A Hammer-Aitoff projection becomes the plotter's projection when none is set. It
                // stays set for later datasets and later calls, and it drives the coordinate
                // customization after the loop. The conversion above still received the projection
                // as it was before this default.
                if (getProjection() == null)
                    setProjection(new HammerAitoffProjection());

                XYBlockRenderer jfreeRenderer = JFreeChartCustomizer.getRendererForHealpixDataset(plottableDataset, getProjection(),
                        getColorGradient());

                // A missing gradient is taken from the dataset's colour scale after the renderer
                // is built. It persists and is used by the colour bar in getChart.
                if (getColorGradient() == null)
                    setColorGradient(plottableDataset.getColorScale());

                plot.setDataset(i, jfreeDataset);
                plot.setRenderer(i, jfreeRenderer);

                isColorBarNeeded = true;
                i++;
                continue;
            }
            if (dataset instanceof MapImpl) {
                log.debug("The " + i + "-th dataset in the list is a MapImpl");

                plot.setDataset(i, new gaia.cu1.tools.graphics.jfree.data.xy.XYZDataset((MapImpl) dataset, null));

                XYBlockRenderer jfreeRenderer = JFreeChartCustomizer.getRendererForMap(getColorGradient());
                plot.setRenderer(i, jfreeRenderer);

                // The axis ranges are overwritten with the map's grid size, from 0 to the number
                // of columns and rows. These ranges stay set for later plots.
                setAbscissaRange(new Range(0, ((MapImpl) dataset).getNCols()));
                setOrdinateRange(new Range(0, ((MapImpl) dataset).getNRows()));

                isColorBarNeeded = true;
                i++;
                continue;
            }
            if (dataset instanceof HistogramDatasetImpl) {
                HistogramDataset jfreeDataset = JFreeChartDatasetConverter.convertHistogramDataset((HistogramDatasetImpl) dataset, plotFullRange,
                        getHistogramType());

                XYBarRenderer jfreeRenderer = JFreeChartCustomizer.getRendererForHistogramDataset((HistogramDatasetImpl) dataset, withHistogramBarOutline);

                plot.setDataset(i, jfreeDataset);
                plot.setRenderer(i, jfreeRenderer);               

                JFreeChartCustomizer.addMarker(plot, (HistogramDatasetImpl) dataset);

                isHistogramCustomizationNeeded = true;
                i++;
                continue;
            }
            // An unsupported dataset aborts the whole plot. Datasets already placed in earlier
            // slots are discarded with it.
            throw new IllegalArgumentException("Unknown dataset type");
        }

        // Float.compare is false for NaN, so equal axes apply only to an explicit ratio of exactly
        // 1. A ratio taken from the projection is assigned further down, after this test.
        if (Float.compare(aspectRatio, 1) == 0) {
            plot.useEqualAxes(true);
        }

        // customize the plot
        JFreeChartCustomizer.customizePlot(plot, datasetList.get(0), getAxisType(), getAbscissaAxisLabel(), getOrdinateAxisLabel(),
                getAbscissaAxisFormat(), getOrdinateAxisFormat(), getAbscissaAxisFont(), getOrdinateAxisFont(), displayIntegerTickUnitsOnly,
                getAbscissaRange(), getOrdinateRange(),
                getAbscissaAxisInverted(), getOrdinateAxisInverted(), abscissaTickUnit, ordinateTickUnit);

        if (isHistogramCustomizationNeeded) {
            JFreeChartCustomizer.customizePlotForHistogram(plot, histogramBarAlpha);
        }

        Projection proj = getProjection();

        if (proj != null) {
            JFreeChartCustomizer.customizePlotForCoordProjection(plot, proj, getLongitudeUnit(), getLatitudeUnit());

            // With no explicit ratio, the projection's axis ratio decides the output height, for
            // example in plot(OutputStream, ...).
            if (!isAspectRatioSet)
                aspectRatio = proj.getType().getAxisRatio();
        }

        if (extraAbscissaAxis != null)
            JFreeChartCustomizer.customizePlotForExtraAbscissa(plot, extraAbscissaAxis, extraAbscissaTickUnit, getExtraAbscissaFont());

        if (extraOrdinateAxis != null)
            JFreeChartCustomizer.customizePlotForExtraOrdinate(plot, extraOrdinateAxis, extraOrdinateTickUnit, getExtraOrdinateFont());

        // Annotations accumulate across calls and are re-added to each new plot until
        // clearAllTextAnnotations is called.
        for (XYAnnotation annotation: annotationList) {
            plot.addFixedAnnotation(annotation);
        }

        return plot;
    }

    /**
     * Sets the tool tip on (true ), off (false)
     * @param isTtEnabled Whether to use the tool tip or not
     */
    public void setTooltipEnabled(boolean isTtEnabled) {
        this.isTooltipEnabled = isTtEnabled;
    }

    /**
     * Marking the ratio as explicit stops getPlot from resetting it to NaN or replacing it with a
     * projection ratio.
     */
    @Override
    public void setAspectRatio(float r) {
        this.aspectRatio = r;
        isAspectRatioSet = true;
    }

    /**
     * @param width The width of the plotting area
     * @return The standard height of the plotting area
     */
    protected static int standardHeight(int width) { 
        // Truncates, so 842 gives 520, since 842 / 1.618 is about 520.4.
        return (int)(width / DIVINE_PROP); 
    }

    /**
     * @param width The width of the plotting area
     * @return The height of the plotting area
     */
    protected int getHeight(int width) { 
        // An explicit or projection-derived ratio divides the width. For example, a ratio of 2
        // with width 842 gives height 421.
        if (Float.isNaN(aspectRatio))
            return standardHeight(width);
        else
            return (int)(width / aspectRatio);
    }

    /**
     * Writes a JFreeChart to a PDF.
     * @param out The output stream
     * @param chart The {@code JFreeChart}
     * @param width The width of the plotting area
     * @param height The height of the plotting area
     * @param mapper A {@link FontMapper} that maps AWT fonts to PDF fonts.
     * @throws IOException If there is an error writing to the stream.
     */
     public static void writeChartAsPdf(OutputStream out, JFreeChart chart, int width, int height, FontMapper mapper) throws IOException {            
          // The white background applies only while drawing the PDF. The chart's own background is
          // put back at the end.
          Paint savedPaint = chart.getBackgroundPaint();
          chart.setBackgroundPaint(PDF_BACKGROUND);
          Rectangle pageSize = new Rectangle(width, height);
          // Zero margins make the chart fill a page of exactly width by height points.
          Document document = new Document(pageSize, 0, 0, 0, 0);            
          try { 
              // Metadata is set between getInstance and open(), and drawing happens only after
              // open().
              PdfWriter writer = PdfWriter.getInstance(document, out);
   
              if (chart.getTitle() != null) {               
                  document.addTitle(chart.getTitle().getText());
              }
   
              document.addCreationDate();
              // The PDF author comes from the "user.name" property through PropertyLoader.
              document.addAuthor(PropertyLoader.getProperty("user.name"));            
              document.addCreator("GaiaTools + JFreeChart + iText");
              document.open();
              PdfContentByte contentByte = writer.getDirectContent();
              PdfTemplate template = contentByte.createTemplate(width, height);
              Graphics2D graphics = template.createGraphics(width, height, mapper);
              Rectangle2D chartArea = new Rectangle2D.Double(0, 0, width, height);
              chart.draw(graphics, chartArea);
              // The graphics are disposed before the template is placed, so all drawing has
              // finished when it is added at the page origin.
              graphics.dispose();
              contentByte.addTemplate(template, 0, 0);
          }
          catch (DocumentException de) {
              // Only the message of the DocumentException is kept in the IOException.
              throw new IOException(de.getMessage());
          }
          document.close();
          chart.setBackgroundPaint(savedPaint);
     }

     /**
      * Writes a chart to a PDF file.
      * @param file The output file name
      * @param chart The {@code JFreeChart} to write to file
      * @param width The width of the plotting area
      * @param height The height of the plotting area
      */
     public static void writeChartAsPdf(File file, JFreeChart chart, int width, int height) {
         OutputStream out = null;
         try {
             out = new BufferedOutputStream(new FileOutputStream(file));
         }
         catch (FileNotFoundException e) {
             // Failures are logged, not thrown, so callers get no signal that the PDF was not
             // written.
             log.error("FileNotFoundException when creating output stream for file " + file.getName() +
                             ". Processing should not be stopped for this reason.");
         };
         try {
             writeChartAsPdf(out, chart, width, height, new DefaultFontMapper());
         }
         catch (IOException e) {
             log.error("IOException when writing the PDF file " + file.getName() +
                             ". Processing should not be stopped for this reason.");
         }
     }

     /**
      * Outputs the current plot as a PDF with the standard width and height
      * @param fileName The name of the output PDF file (including its extension)
      */
     public void writeToPdf(String fileName) {
         writeToPdf(fileName, 842, getHeight(842));
     }

     /**
      * Outputs the current plot as a PDF with a given page size
      * @param fileName The name of the output PDF file (including its extension)
      * @param pageSize The page size
      */
     public void writeToPdf(String fileName, Rectangle pageSize) {
         // Page dimensions are truncated to whole points.
         writeToPdf(fileName, (int)pageSize.getWidth(), (int)pageSize.getHeight());
     }

     /**
      * Outputs the current plot as a PDF with a given width and height
      * @param fileName The name of the output PDF file (including its extension)
      * @param width The PDF width
      * @param height The PDF height
      */
     public void writeToPdf(String fileName, int width, int height) {
         OutputStream out = null;
         try {
             out = new BufferedOutputStream(new FileOutputStream(fileName));
         }
         catch (FileNotFoundException e) {
             log.error("FileNotFoundException when creating output stream for file " + fileName +
                             ". Processing should not be stopped for this reason.");
         };
         try {
             if(this.getFontPath()!=null){
                 FontMapper myFontMapper=custumFontMapper(fontPath);
                 // The chart is rebuilt from the stored datasets. If none were stored, getPlot
                 // throws a RuntimeException.
                 writeChartAsPdf(out, getChart(datasetList), width, height,myFontMapper);
             }
             else{
                 DefaultFontMapper mapper4PDF = new DefaultFontMapper(); 
                 writeChartAsPdf(out, getChart(datasetList), width, height,mapper4PDF);
             }
         }
         catch (IOException e) {
             log.error("IOException when writing the PDF file " + fileName +
                             ". Processing should not be stopped for this reason.");
         }
     }

     @Override
     public <T extends GaiaDataset<?>> void plot(File outFile, int width, T dataset) throws GaiaException, IOException {
         List<GaiaDataset<?>> datasetsToPlot = new ArrayList<GaiaDataset<?>>();
         datasetsToPlot.add(dataset);
         plot(outFile, width, datasetsToPlot);
     }

     @Override
     public <T extends GaiaDataset<?>> void plot(OutputStream out, int width, T dataset) throws GaiaException, IOException {
         List<GaiaDataset<?>> datasetsToPlot = new ArrayList<GaiaDataset<?>>();
         datasetsToPlot.add(dataset);
         plot(out, width, datasetsToPlot);
     }

     @Override
     public <T extends GaiaDataset<?>> void plot(int width, int height, T dataset) {
         List<GaiaDataset<?>> datasetsToPlot = new ArrayList<GaiaDataset<?>>();
         datasetsToPlot.add(dataset);
         plot(width, height, datasetsToPlot);
     }

    /**
     * Makes the figure visible.
     * @param width The width of the plotting area
     * @param height The height of the plotting area
     */
    public void display(int width, int height) {
        // Each call builds a new frame and a new chart. The frame is shown only if the plotter was
        // constructed as visible.
        JPanel panel = this.getPanel(datasetList);
        panel.setPreferredSize(new Dimension(width, height));

        theChartFrame = new ApplicationFrame(getTitle());
        theChartFrame.setContentPane(panel);
        theChartFrame.pack();
        RefineryUtilities.centerFrameOnScreen(theChartFrame);
        theChartFrame.setVisible(visible);  
    }

    /**
     * Makes the figure visible with standard width and height.
     */
    public void display(){
        this.display(842, getHeight(842));
    }

    /**
     * Creates and returns a swingable panel for the chart for a given list of datasets
     * @param width The width of the panel
     * @param height The height of the panel
     * @return The swingable panel for the chart for a given list of datasets
     */
    public JPanel getPanel(int width, int height) {
        // Builds the chart from the stored list. A null or empty list makes getPlot throw.
        ChartPanel chartPanel = new ChartPanel(getChart(datasetList));
        chartPanel.setPreferredSize(new Dimension(width, height));
        JFreeChartCustomizer.customizeChartPanel(chartPanel);
        // Panel tooltips follow the same switch that attaches the tooltip generator to XY
        // renderers.
        chartPanel.setDisplayToolTips(isTooltipEnabled);
        return chartPanel;
    }

    /**
     * Creates and return a swingable panel for the chart produced by the plotter (only the datasets added till the time of the method call will be shown in the panel)
     * @return The swingable panel for the chart produced by the plotter
     */
    public JPanel getPanel() {
        return this.getPanel(842, getHeight(842));
    }
 
    @Override
    public String getFontPath() {
        return this.fontPath;
    }

    @Override
    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        
    }

    
}
