package gaia.cu1.tools.graphics;

import com.lowagie.text.Rectangle;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.dataset.XYZDataItem;
import gaia.cu1.tools.graphics.datasetimpl.AbstractDataset;
import gaia.cu1.tools.graphics.datasetimpl.Range;
import gaia.cu1.tools.graphics.projection.Projection;
import gaia.cu1.tools.graphics.util.AnnotationAnchor;
import gaia.cu1.tools.graphics.util.ColorScale;
import gaia.cu1.tools.graphics.util.HistogramType;
import gaia.cu1.tools.graphics.util.LatitudeUnit;
import gaia.cu1.tools.graphics.util.LongitudeUnit;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.List;

import javax.swing.JPanel;

/**
 * The general interface for plotting various statistical plots of Gaia data. The interface makes no assumption as to exactly how the 
 * plotting is done, only as to what facilities the user should be able to do with it.
 */
public interface Plotter {

	/**
	 * Enumeration type for the Axis of plots. Option LINEAR is a simple linear scaled axis.
	 * LOGARITHMIC uses a base 10 robust logarithmic axis scale that can handle cases were the input value is linearly successive (i.e.
	 * 0.1, 0.2, 0.3, ...). In this case, however, it is not possible to render the axis ticks correctly. 
	 * LOGARITHMICREGULARNUMERIC is base 10 logarithmic axis that will interpret a linearly successive input of the following type 0.0, 0.1,
	 * 0.2, 0.3, .... correctly as 10^-inf, 10^0.1, 10^0.2, 10^0.3, ... and will render the axis label as 0.0, 0.1, 0.2, 0.3.... This
	 * choice is provided because it is often the case for some binning algorithms that the logarithm of the bin is chosen but the axis
	 * is rendered as the exponent. This employs a hack, but it is necessary to render the axis ticks in this way. A
	 * LOGARITHMICREGULARNUMERIC then correctly handles the inverse transformation.
	 */
	public enum AxisType { LINEAR, LOGARITHMIC, LOGARITHMICREGULARNUMERIC };
	
	// Exceptions
	/**
	 * Exception for unsupported rendering targets.
	 */
	public class UnsupportedRenderingTarget extends gaia.cu1.tools.exception.GaiaException {
		/**
		 * A nested class in an interface is implicitly public and static. Throwable is
		 * Serializable, so changing this value stops instances serialized under value 1 from being
		 * deserialized. No constructors are declared, so only the implicit no-argument one exists,
		 * and this class sets no message or cause.
		 */
		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * Enumeration type for rendering targets.
	 */
	public enum RenderTarget {PNG, JPG, PDF};
	
	

	/**
	 * Sets whether the color bar in the two-dimensional plots should be hidden or not.
	 * @param hide hide color bar
	 */
	void hideColorBar(boolean hide);
	
	/**
	 * Clears all previously added annotations.
	 */
	void clearAllTextAnnotations();
	
	/**
	 * Add an annotation to the plot at (x,y). x and y are determined on the axis defined by the axis type
	 * needs to be added as the order there is not in sync between addTextAnnotation and addDataset
	 * @see #addTextAnnotation(double, double, AnnotationAnchor, String, Font, Color)
	 */	
	void addTextAnnotation(double x, double y, AnnotationAnchor anchor, String text);

	/**
   * Add an annotation to the plot at (x,y). x and y are determined on the axis defined by the axis type
   * needs to be added as the order there is not in sync between addTextAnnotation and addDataset
   * @see #addTextAnnotation(double, double, AnnotationAnchor, String, Font, Color)
	 * @param color color of the face of the annotation
	 */  
	void addTextAnnotation(double x, double y, AnnotationAnchor anchor, String text, Color color);
	  
	 
	/**
	 * Add an annotation to the plot at (x,y). x and y are determined on the axis defined by the axis type
	 * needs to be added as the order there is not in sync between addTextAnnotation and addDataset
	 * @param font font for the annotation
	 * @param color color of the face of the annotation
	 */	
	void addTextAnnotation(double x, double y, AnnotationAnchor anchor, String text, Font font, Color color);

	/**
	 * Set the minimum depth of healpix values displayed 
	 * @param healpixMinDepth healpix minimum depth
	 */
	void setHealpixMinDepth(short healpixMinDepth);
	
	/** 
	 * Line renderer
	 */
	void useLines(boolean value);
	
	/** 
	 * Shape renderer
	 */
	void useShapes(boolean value);
	
	/**
	 * Use random color for every dataset item
	 */
	void useRandomColors();
	
	/** 
	 * Add an extra range axis.
	 * The range of the axis must be set!
	 * @see #setExtraOrdinateAxisLabel(String)
	 */
	void addExtraOrdinateAxis ();
	
	/** 
	 * Add an extra domain axis.
	 * The range of the axis must be set!
	 * @see #setExtraAbscissaAxisLabel(String)
	 */
	void addExtraAbscissaAxis ();

	/**
	 * Set extra abscissa axis font
	 */
	void setExtraAbscissaAxisFont(Font font);
	
	/** 
	 * Set extra ordinate axis font
	 */
	void setExtraOrdinateAxisFont(Font font);

	/** 
	 * Set the label for the extra abscissa axis.
	 * The range of the axis must be set as well to see the axis in the figure!
	 * @param label of the axis
	 * @see #setExtraAbscissaRange(Range) 
	 */
	void setExtraAbscissaAxisLabel(String label);
	
	/** 
	 * Set the label for the extra ordinate axis.
	 * The range of the axis must be set as well to see the axis in the figure!
	 * @param label of the axis
	 * @see #setExtraOrdinateRange(Range)
	 */
	void setExtraOrdinateAxisLabel(String label);
	
	/** 
	 * Set the range for the extra domain axis. 
	 * Required to render the axis in the figure, independent of whether a label is given or not.
	 * @see #setExtraAbscissaAxisLabel(String)
	 * @param range of the extra domain axis
	 * @see #setAbscissaRange(Range)
	 */
	void setExtraAbscissaRange (Range range); 
	
	/** 
	 * Set the range for the extra range axis. 
	 * Required to render the axis in the figure, independent of whether a label is given or not.
	 * @see #setExtraOrdinateAxisLabel(String)
	 * @param range of the extra range axis
	 * @see #setOrdinateRange(Range)
	 */
	void setExtraOrdinateRange (Range range); 
	
	/**
	 * Get extra abscissa axis font
	 * @return extra abscissa axis font
	 */
	Font getExtraAbscissaFont();
	
	/** 
	 * Get extra ordinate axis font
	 * @return extra ordinate axis font
	 */
	Font getExtraOrdinateFont();

	/**
	 * Set extra abscissa axis font
	 */
	void setExtraAbscissaFont(Font extraAbscissaFont);
	
	/** 
	 * Set extra ordinate axis font
	 */
	void setExtraOrdinateFont(Font extraOrdinateFont);

	/**
	 * Set the abscissa tick unit, i.e. the space between the labelled ticks. For the LOGARITHMIC axis type, the tick unit is automatically
	 * defined considering powers of ten since the tick unit is not always rendered correctly otherwise. For the same reason, 'double' is the
	 * accepted type for this quantity although the tick unit is kind of an integer quantity.
	 * @param tickUnit the tick unit that you desire, be reasonable or the algorithm might run forever...
	 */
	void setAbscissaTickUnit(double tickUnit);

	/**
	 * As abscissa tick unit set ordinate tick unit, i.e. the space between the labelled ticks. For the LOGARITHMIC axis type, the tick unit is automatically
	 * defined considering powers of ten since the tick unit is not always rendered correctly otherwise. For the same reason, 'double' is the
	 * accepted type for this quantity although the tick unit is kind of an integer quantity.
	 * @param tickUnit the tick unit that you desire, be reasonable or the algorithm might run forever...
	 */
	void setOrdinateTickUnit(double tickUnit);
	
  /**
   * Set the tick unit for the extra axis
   * @see #setAbscissaTickUnit(double)
   * @param tickUnit the tick unit of the axis to be set
   */
  void setExtraAbscissaTickUnit(double tickUnit);
  
  /**
   * Set the tick unit for the extra axis
   * @see #setAbscissaTickUnit(double)
   * @param tickUnit the tick unit of the axis to be set
   */
  void setExtraOrdinateTickUnit(double tickUnit);
  
	/**
	 * For histogram plots, display a black outline of the bars.
	 * @param bool true to display a black frame around the bars, false to differentiate adjacent bars by coloring in
	 * different hints of grey 
	 */
	void setWithHistogramBarOutline(boolean bool);
	
	/**
	 * For histogram-resembling plots, specify alpha
	 * @param alpha
	 */
	void setHistogramBarAlpha(float alpha);
	
	/**
	 * Set the font of the title
	 * @param font the font to be set
	 */
	void setTitleFont (Font font);
	
	/**
	 * Return title font.
	 * @return title font
	 */
	Font getTitleFont ();
	
	/**
	 * Set background color
	 * @param color background color
	 */
	void setBackgroundColor (Color color);
	
	/**
	 * Get background color
	 * @return the background color
	 */
	Color getBackgroundColor ();
	
	/**
	 * For interactive plots this is irrelevant, thus defaults to PNG, for non-interactive plotters one can choose the render target.
	 * @param rt render target
	 * @throws UnsupportedRenderingTarget if rt is not supported (or not yet implemented)
	 */
	void setRenderTarget (final RenderTarget rt) throws UnsupportedRenderingTarget;
	
	/**
	 * Getter for the render target.
	 * @return render target
	 */
	RenderTarget getRenderTarget ();
	
	/**
	 * @return type of histogram
	 */
	HistogramType getHistogramType ();
	
	/**
	 * Set the plot range to be full in ra and dec, default is false
	 * @param fullRange full range in ra and dec
	 */
	void setFullPlotRange (boolean fullRange);
	
	/**
	 * Set display of only axis ticks with an integer value
	 * @param integerTickUnitsOnly to display only integer ticks
	 */
	void setDisplayIntegerTickUnitsOnly (boolean integerTickUnitsOnly);
	
	/**
	 * Set this when the histogram must be rendered in log scale.
	 * @param histogramType the histogram type
	 */
	void setHistogramType (HistogramType histogramType);
	
	
	/**
	 * All instances of the plot storing functions offer a 'panel' parameter, this should be an unsigned integer. For non-combined plotters
	 * there should always be value 0 for this parameter. For combined functionality plotters there should be some static values for
	 * this parameter.
	 */
	
	
	/**
	 * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset and write it to a file.
	 * @param writeTo the file to write to
	 * @param panel the number of the panel
	 * @param <T> the type of GaiaDataset
	 * @param dataSet is the GaiaDataset to be plotted
	 * @throws GaiaException
	 * @throws IOException
	 */
	<T extends GaiaDataset<?>> void plot(File writeTo, int panel, T dataSet) throws GaiaException, IOException;
	
	/**
   * Make an one- or two-dimensional plot of some kind out of a set of instances of a GaiaDataset and write it to a file.
   * @param writeTo the file to write to
   * @param panel the number of the panel
   * @param dataSets is a List of the GaiaDatasets to be plotted
   * @throws GaiaException
   * @throws IOException
   */
	void plot(File writeTo, int panel, List<GaiaDataset<?>> dataSets) throws GaiaException, IOException;
	
	/**
   * Make an one- or two-dimensional plot of some kind out of instances of GaiaDataset that was set before, using the 'add' method,
   * and write it to a file.
   * @param writeTo the file to write to
   * @param panel the number of the panel
   * @throws GaiaException
   * @throws IOException
   */
	void plot(File writeTo, int panel) throws GaiaException, IOException;
	
	/**
	 * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset and write it to a stream.
	 * @param os the stream to write to
	 * @param panel the number of the panel
	 * @param <T> the type of GaiaDataset
	 * @param dataSet is the GaiaDataset to be plotted
	 * @throws GaiaException
	 * @throws IOException
	 */
	<T extends GaiaDataset<?>> void plot(OutputStream os, int panel, T dataSet) throws GaiaException, IOException;
	
	/**
   * Make an one- or two-dimensional plot of some kind out of a set of instances of a GaiaDataset and write it to a stream.
   * @param os the stream to write to
   * @param panel the number of the panel
   * @param dataSets is a List of the GaiaDatasets to be plotted
   * @throws GaiaException
   * @throws IOException
   */
	void plot(OutputStream os, int panel, List<GaiaDataset<?>> dataSets) throws GaiaException, IOException;
	
	/**
   * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset. 
   * The plot will be displayed in a Swing panel.
   *
   * The parameter 'panel' can be used for combined plots.
   *
   * @param <T> the type of GaiaDataset
   * @param panel the number of the panel
   * @param dataSet is the GaiaDataset to be plotted
   */
	<T extends GaiaDataset<?>> void plot(int panel, T dataSet);

	/**
	 * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset.
   * In this method a list of datasets is the parameter.
	 * The plot will be displayed in a Swing panel.
	 *
	 * The parameter 'panel' can be used for combined plots.
	 *
	 * @param panel the number of the panel
	 * @param dataSet is the GaiaDataset to be plotted
	 */
  void plot(int panel, List<GaiaDataset<?>> dataSet);

	/**
	 * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset that was set previously
	 * The plot will be displayed in a Swing panel.
	 *
	 * The parameter 'panel' can be used for combined plots.
	 *
	 * @param panel the number of the panel
	 */
  void plot(int panel) throws GaiaException;

	/**
	 * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset. 
	 * The plot will be displayed in a Swing panel.
	 *
	 * The parameter 'panel' can be used for combined plots.
	 *
	 * @param panel the number of the panel
	 * @param index the index of the dataset inserted in that panel
	 * @param <T> the type of GaiaDataset
	 * @param dataSet is the GaiaDataset to be plotted
	 */
  <T extends GaiaDataset<?>> void plot(int panel, int index, T dataSet);

	/**
	 * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset. 
	 * The plot will be displayed in a Swing panel.
	 *
	 * The parameter 'panel' can be used for combined plots.
	 *
	 * @param panel the number of the panel
	 * @param index the index of the dataset inserted in that panel
	 */
  <T extends GaiaDataset<?>> void plot(int panel, int index) throws GaiaException;

	/**
	 * Make an one- or two-dimensional plot of some kind out of an instance of a GaiaDataset. 
	 * The plot will be displayed in a Swing panel.
	 *
	 * The parameter 'panel' can be used for combined plots.
	 *
	 * @param panel the number of the panel
	 * @param index the index of the dataset inserted in that panel
	 * @param dataSets is the GaiaDataset to be plotted
	 */
  void plot(int panel, int index, List<GaiaDataset<?>> dataSets);
	

	
	/**
	 * Display the last calculated plot on the specified screen dimension in a new JFrame.
	 * Note that the size of the plot will be fixed and thus not recalculated to fit the newly allocated size to improve view
	 * quality. As such, the dimensions should be chosen such that they minimize the loss of quality.
	 * All dimensions must be positive
	 * @param xsize
	 * @param ysize
	 */
	void display (int xsize, int ysize);

	/**
	 * Display the last calculated plot in a new JFrame.
	 */
	void display ();

	/**
	 * Add a GaiaDataset to the knowledge base of the plotter. Only datasets of the same dimensions, i.e. belonging to the 
	 * same AbstractDataset class, i.e. both are SimpleDatasets, for example, must be added and a new dataset invalidates all 
	 * previously added datasets. This feature is intended only for plotters which are used interactively.
	 * @param <T> type of dataSet
	 * @param dataSet is the set of data to be added.
	 */
	<T extends GaiaDataset<?>> void add(T dataSet);
	
	/**
	 * Return the values of the last plot in a swing panel with the specified size. Fitting is done as explained for display. All dimensions must be positive.
	 * @param xsize
	 * @param ysize
	 */
	JPanel getPanel(int xsize, int ysize);
	
	/**
	 * Return the values of the last plot in a swing panel with initial size defined by the client (i.e. this interface). Once inserted into another panel the
	 * Swing layout manager might rescale the plot.
	 */
	JPanel getPanel();
	
	/**
	 * Return a Swing panel with the datasets provided.
	 * @param dataSets is the GaiaDataset to be plotted
	 */
	JPanel getPanel(List<GaiaDataset<?>> dataSets);
	
		
	/**
	 * Set the title of the plot. Note that the title is displayed slightly differently if supplied at or after the actual plotting than
	 * in Java than before. In the latter case, the title will be rendered inside the frame of the plot, whereas in the former case, the title
	 * is rendered above the frame of the plot. For multiple panels this applies to all panels. 
	 * @see #setWithTitle(boolean)
	 * @param title is the title of the plot and may be any kind of string, if null
	 * the plotter might choose a default title if needed
	 */
	void setTitle(String title);
	
	/**
	 * The longitude unit to be used in all plotters 
	 * @param unit if null then degrees
	 */
	void setLongitudeUnit(LongitudeUnit unit);

	/**
   * The latitude unit to be used in all plotters 
	 * @param unit if null then degrees
	 */
	void setLatitudeUnit(LatitudeUnit unit);
	
	/**
	 * Getter for the longitude unit
	 * @return longitude unit
	 */
	LongitudeUnit getLongitudeUnit();
	
	/**
	 * Getter for the latitude unit
	 * @return latitude unit
	 */
	LatitudeUnit getLatitudeUnit();
	
	
	/**
	 * Getter for the title, can only be called after a plot has been rendered, returns the currently used title.
	 * @return the title of the plot
	 */
	String getTitle ();
	
	
	/**
	 * Set the type of the absissa axis
	 * @param type of absissa axis
	 * @see AxisType
	 */
	void setAbscissaAxisType(AxisType type);
	
	/**
   * Set the type of the ordinate axis
	 * @param type of ordinate axis
	 * @see AxisType
	 */
	void setOrdinateAxisType(AxisType type);
	
	/**
   * Set the type of the color axis
	 * @param type of color axis
	 * @see AxisType
	 */
	void setColorAxisType(AxisType type);
	
	/**
	 * Get the color axis type
	 * @return color axis type
	 */
	AxisType getColorAxisType();
	
	/**
	 * Get the type of absissa (i.e. first element) and ordinate (i.e. second element) axis
	 * @return array of first element absissa type and second element ordinate type 
	 * @see AxisType
	 */
	AxisType[] getAxisType();
	
	/**
	 * Set the label for the abscissa axis.
	 * @param label of the abscissa axis
	 * @param unit of the dataset presented on the abscissa axis
	 */
	void setAbscissaAxisLabel(String label, String unit);
	
	/**
	 * Set the label for the ordinate axis.
	 * @param label of the axis
	 * @param unit of the dataset presented on the ordinate axis
	 */
	void setOrdinateAxisLabel(String label, String unit);
	
	
	/**
	 * Set the label for the absissa axis.
	 * @param label of the abscissa axis
	 */
	void setAbscissaAxisLabel(String label);
	
	/**
	 * Set the label for the ordinate axis.
	 * @param label of the axis
	 */
	void setOrdinateAxisLabel(String label);
	
	/** 
	 * Get the label of the abscissa axis. 
	 * @return abscissa axis 
	 * */ 
	String getAbscissaAxisLabel ();
	
	/**
	 * Get the label of the ordinate axis. 
	 * @return ordinate axis
	 */
	String getOrdinateAxisLabel ();
	
	/** 
	 * Get the range of the abscissa axis. This function will only return a normal, valid range.
	 * If the plot-range is set parameterless, or set to something with non-positive length, 
	 * the returned range will return Range.ZERO_RANGE.
	 * 
	 * @return abscissa axis range
	 */ 
	Range getAbscissaRange();
	
	/**
	 * Get whether the abscissa axis is inverted.
	 *
	 * A plotter might choose to invert the axis to improve look.
	 * @return whether the abscissa axis is inverted
	 */
	boolean getAbscissaAxisInverted();

	/** 
	 * Get the range of the ordinate axis. This function will only return a normal, valid range.
   * If the plot-range is set parameterless, or set to something with non-positive length, 
   * the returned range will return Range.ZERO_RANGE.
	 * 
	 * @return ordinate axis range
	 */ 
	Range getOrdinateRange ();
	
	/**
   * Get whether the ordinate axis is inverted.
   *
   * A plotter might choose to invert the axis to improve look.
   * @return whether the ordinate axis is inverted
   */
  boolean getOrdinateAxisInverted();
	
	/**
	 * Set the range of the absissa axis. 
	 * If the range is undefined for both, abscissa and ordinate, the plotter will
	 * be free in its choice and should make a sensible guess.
	 * It is recommended that plotter will automatically choose the range in a sane way. 
	 * @param range of the absissa axis
	 * @see Range
	 */
	void setAbscissaRange(Range range);

	/**
   * Let the plotter know that the abscissa it produces is inverted.
   * A plotter might choose to really invert the axis to improve look,
   * in particular, when needing a different ordering than "numerically increasing"
   * (left to right or top to bottom) on the currently employed axis.
   * @param inverted whether the abscissa axis should be inverted
   */
	void setAbscissaAxisInverted(boolean inverted);

	/**
	 * Set the range of the ordinate axis. 
   * If the range is undefined for both, abscissa and ordinate, the plotter will
   * be free in its choice and should make a sensible guess.
   * It is recommended that plotter will automatically choose the range in a sane way.
   * @see Range
	 * @param range of the ordinate axis
	 */
	void setOrdinateRange(Range range);

  /**
   * Let the plotter know that the ordinate axis it produces is inverted.
   * A plotter might choose to really invert the axis to improve look,
   * in particular, when needing a different ordering than "numerically increasing"
   * (left to right or bottom to top) on the currently employed axis.
   * @param inverted whether the ordinate axis should be inverted
   */
	void setOrdinateAxisInverted(boolean inverted);
	
	/**
	 * Get the abscissa axis format
	 * @return abscissa axis format
	 */
	NumberFormat getAbscissaAxisFormat ();

	/**
   * Get the ordinate axis format
   * @return ordinate axis format
   */
	NumberFormat getOrdinateAxisFormat ();
	
	/** 
	 * Set the abscissa axis format
	 * @param absissaAxisFormat 
	 */
	void setAbscissaAxisFormat(NumberFormat absissaAxisFormat);
	
	/**
   * Set the ordinate axis format
   * @param ordinateAxisFormat 
   */
	void setOrdinateAxisFormat(NumberFormat ordinateAxisFormat);
		
	/** 
	 * Get the shape outline visibility, if shapes are used
	 * @return shape outline visibility
	 */
	boolean getShapeOutlineVisible();

	/**
	 * Set the shape outline visibility for shapes, default is true
	 * @param shapeOutlineVisible
	 */
	void setShapeOutlineVisible(boolean shapeOutlineVisible);
	
	
	/** 
	 * Get the linear or logarithmic color gradient. Also returns the range of the gradient.
	 * @return the gradient
	 * @see ColorScale
	 */
  ColorScale getColorGradient();
	
	/** 
	 * Get range of z
	 * @return range of z, null if ranges are ill or no data has been set by now
	 * @see Range
	 */
	Range getZRange (final List<? extends AbstractDataset<? extends XYZDataItem>> dataSets);
	
	/** 
	 * Get the label for the color axis 
	 * @return color axis label
	 */
	String getColorAxisLabel();

	/** 
   * Set the linear or logarithmic color gradient. Adapt the gradients provided on the
	 * ColorScale class, such that they fit the requested range.
	 * @param colorScale color scale
	 * @see ColorScale
	 */
  void setColorGradient(ColorScale colorScale);
	
	/** 
	 * Set the label for the color axis 
	 * @param string color axis label
	 */
	void setColorAxisLabel(String string);
	
	
	
	/** 
	 * Set a projection.
	 * Elsewise, a standard projection will be used instead.
	 * @param proj projection that will be used in all plots thereafter
	 */
	void setProjection(final Projection proj);

	/** 
	 * Get the projection that is currently used by this plotter.
	 * If no projection is set, might return null.
	 * @return projection currently used
	 */
	Projection getProjection();

	/** Allows to switch between fitted axes (scaled, the other domain adapted with respect to X/Y ranges) and equal axes party (same scaling 
	 * on the X and Y axis, axis range adapted separately).
	 */
	void useEqualAxes(boolean bool);
	
	
	/**
	 * Set font for the colorbar axis
	 * @param colorAxisFont font for the colorbar axis
	 */
	void setColorAxisFont (Font colorAxisFont);
	
	
	/**
	 * Set format for the colorbar axis
	 * @param colorAxisFormat format for the colorbar axis 
	 */
	void setColorAxisFormat (NumberFormat colorAxisFormat);


	/**
	 * Get color axis font
	 * @return color axis font
	 */
	Font getColorAxisFont ();

	
	/**
	 * Get color axis format
	 * @return color axis format
	 */
	NumberFormat getColorAxisFormat ();
	
	/**
   * Changes the aspect ratio of the plot.
   * If both, abscissa and ordinate ranges are defined, the calculated range (nearly always) 
   * won't be equal to the range given, it's up to the plotter, which calculates a similarly
   * sized range with the requested ratio lengthOfX/lengthOfY! A good plotter will give you
   * a range which is closer to the requested, one which has a different aspect ratio but
   * contains more data around the requested range.
	 * @param aspectRatio
	 */
	void setAspectRatio (float aspectRatio);
	
	/**
	 * Set the abscissa axis font
	 * @param abscissaAxisFont
	 */
	void setAbscissaAxisFont(Font abscissaAxisFont);
	
	/**
   * Get the abscissa axis font
   * @return the font
   */
  Font getAbscissaAxisFont();

	/**
   * Set the ordinate axis font
	 * @param ordinateAxisFont
	 */
	void setOrdinateAxisFont(Font ordinateAxisFont);
	
	/**
   * Get the ordinate axis font
   * @return the font
   */
  Font getOrdinateAxisFont();
	
	/**
	 * Set the font for the legend 
	 * @param legendFont
	 */
	void setLegendFont(Font legendFont);
	
	/**
	 * Get the font for the legend 
	 * @return legendFont
	 */
	Font getLegendFont ();
	
	/** Set this to true if you want the plot to display a title
	 * @param withTitle true to display the title, but false by default
	 */
	void setWithTitle(boolean withTitle);
	
	/** Will not display a title if this variable is set to false
	 * @return false by default
	 */
	boolean getWithTitle();
	
	/**
	 * Save to pdf
	 * @param fileName file to write to
	 */
	public abstract void writeToPdf(final String fileName);

	/**
	 * Save to pdf with a given page size
	 * @param fileName file to write to
	 * @param pageSize the size of the page
	 */
	public abstract void writeToPdf(final String fileName, Rectangle pageSize);
	
	
	/**
	 * Save to pdf with a given width and height
	 * @param fileName file to write to
	 * @param width width of the plot (page)
	 * @param height height of the plot (page)
	 */
	public abstract void writeToPdf(final String fileName, final int width, final int height);
	
	/**
	 * Get the fontPath
	 * @return fontPath
	 */
	public String getFontPath();

	/**
	 * Set fontPath
	 * @param fontPath the fontPath to set
	 */
	public void setFontPath(String fontPath);	
}
