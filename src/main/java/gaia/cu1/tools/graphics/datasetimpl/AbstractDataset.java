package gaia.cu1.tools.graphics.datasetimpl;

import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.Plotter.AxisType;
import gaia.cu1.tools.graphics.dataset.DataItem;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.text.NumberFormat;

/**
 * Base for plot datasets. It holds the legend key, title, color, legend visibility and, per axis,
 * a label, type, font and number format. Subclasses supply indexed access through get(row) and
 * size().
 */
public abstract class AbstractDataset <E extends DataItem> extends GaiaRootImpl implements GaiaDataset<E> {
	
	//default serial version UID
	private static final long serialVersionUID = 1L;
	//identifier for the data set (used for the key in the legend)
	private String key = null;
	//The description of the data set
	private String description = null;
	//Default color
	private static final Paint DEFAULT_COLOR = Color.red;
	//The color to draw the data points.
	private Paint color = null;
	//Tells if the dataset must appear in the legend
    private boolean visibleInLegend = true;
	//The label for the abscissa axis
    private String abscissaAxisLabel = "";
	//The label for the ordinate axis
    private String ordinateAxisLabel = "";
    //The type of the axes (i.e. x,y)
    protected AxisType[] axisType = new AxisType[] { AxisType.LINEAR, AxisType.LINEAR};
    //The default font
  	protected static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 14);
	// The font to use for the abscissa axis label and the values.
    private Font abscissaAxisFont = DEFAULT_FONT;
	// The font to use for the ordinate axis label and the values.
    private Font ordinateAxisFont = DEFAULT_FONT;
    //The number format for the abscissa axis values.
    private NumberFormat abscissaAxisFormat = null;
    //The number format for the ordinate axis values.
    private NumberFormat ordinateAxisFormat = null;
    /** The title of the data set. */
    protected String title = null;
    /** The default title of the data set. */
    protected String defaultTitle = "";
    /** The font used to represent the title of the data set. */
    private Font titleFont = DEFAULT_FONT.deriveFont(16);
    
	/**
	 * This constructor leaves the key null. Only the String constructor and setKey refuse a null
	 * key.
	 */
	protected AbstractDataset() {
		super();
	}

	
	/** Default constructor.
	 * @param key The identifier for the data set (to display in the legend)
     */
    public AbstractDataset (String key) {
        // The key is the dataset's legend entry, so null is refused here, as it is in setKey.
        if (key == null) {
            throw new IllegalArgumentException("Null 'key' argument.");
        }
        this.key = key;
    }
    
    @Override
    public void setTitle(String title) {
    	this.title = title;
    }
    
    @Override
    public String getTitle() {
    	// An empty or null title yields defaultTitle alone, and an empty or null defaultTitle
    	// yields the title alone. Otherwise both are joined, e.g. "Flux" and "G band" give "Flux -
    	// G band". If both are null the result is null.
    	if (title == null || title.compareTo("") == 0) {
    		return defaultTitle;
    	} else if (defaultTitle == null || defaultTitle.compareTo("") == 0) {
    		return title;
    	} else {
    		return title + " - " + defaultTitle;
    	}
    }
    
    @Override
    public void setTitleFont(Font font) {
    	titleFont = font;
    }
    
    @Override
    public Font getTitleFont() {
    	return titleFont;
    }
	  
    /**
     * Returns the color to draw the data points.
     *
     * @return Paint The color.
     */
    @Override
    public Paint getColor() {
    	// A null color means unset and reads back as red, so setColor(null) restores the default.
    	if (color == null) {
    		return DEFAULT_COLOR;
    	} else {
    		return color;
    	}
    }
    
    /** Tells if the dataset must be seen in the legend
     * @return The visibleInLegend
     */
    @Override
    public boolean getVisibleInLegend() {
        return visibleInLegend;
    }
    
    /** Returns the dataset key (that appears in the legend)
     * @return The key
     */
    @Override
    public String getKey() {
        return key;
    }
    
    /** Returns the dataset description
     * @return The description
     */
    @Override
    public String getDescription() {
        return description;
    }
	
    /**
     * Sets the color to draw the data points.
     *
     * @param color The color.
     */
    @Override
	public void setColor(Paint color) {
    	this.color = color;
    }

	/** Sets the visibleInLegend
     * @param datasetVisible The visibleInLegend to set
     */
    @Override
	public void setVisibleInLegend(boolean datasetVisible) {
        this.visibleInLegend = datasetVisible;
    }
    
    /** Sets the key
     * @param key The key to set
     */
    @Override
	public void setKey(String key) {
    	if (key == null) {
    		throw new IllegalArgumentException("Null 'key' argument.");
    	}
    	this.key = key;
    }
    
    @Override
	public void setDescription(String description) {
    	this.description = description;
    }
       
    /** Populates the dataset from the given GaiaTable
     * @param gt The table
     * @param colNames The columns in the order they are read
     * @throws GaiaException If a problem occurs
     */
    @Override
    public void populate(GaiaTable gt, String... colNames) throws GaiaException {
    	
    	throw new GaiaException("Not iplemented yet!");
    }

    @Override
	public abstract E get(int row);
	
	@Override
	public abstract int size();

	/**
     * Returns the label for the abscissa axis.
     *
     * @return The label.
     */
    @Override
	public String getAbscissaAxisLabel() {
        return this.abscissaAxisLabel;
    }
    
    /**
     * Returns the label for the ordinate axis.
     *
     * @return The label.
     */
    @Override
	public String getOrdinateAxisLabel() {
        return this.ordinateAxisLabel;
    }

    /**
     * Returns the array of axes type.
     * @return The array.
     */
    @Override
	public AxisType[] getAxisType(){
        // This returns the live array, so writing into it changes this dataset's axis types. Index
        // 0 is the abscissa and index 1 the ordinate.
        return this.axisType;
    }
    
    /**
     * Sets the label associated with the abscissa axis.
     *
     * @param axisLabel The axis label.
     */
    @Override
	public void setAbscissaAxisLabel(String axisLabel) {
        this.abscissaAxisLabel = axisLabel;
    }

    /**
     * Sets the type of the abscissa axis.
     *
     * @param axisType The axis type.
     */
    @Override
	public void setAbscissaAxisType(AxisType axisType) {
        // Slot 0 of axisType is the abscissa.
        this.axisType[0] = axisType;
    }
    
    /**
     * Sets the label associated with the ordinate axis.
     *
     * @param axisLabel The axis label.
     */
    @Override
	public void setOrdinateAxisLabel(String axisLabel) {
        this.ordinateAxisLabel = axisLabel;
    }
    
    /**
     * Sets the type of the ordinate axis.
     *
     * @param axisType The axis type.
     */
    @Override
	public void setOrdinateAxisType(AxisType axisType) {
        // Slot 1 of axisType is the ordinate.
        this.axisType[1] = axisType;
    }
    
    /**
     * Sets the abscissa axis font.
     *
     * @param font The font.
     */
    @Override
	public void setAbscissaAxisFont(Font font) {
        this.abscissaAxisFont = font;
    }
    
    /**
     * Returns the abscissa axis labels font.
     *
     * @return The font.
     */
    @Override
	public Font getAbscissaAxisFont() {
        return this.abscissaAxisFont;
    }

    /**
     * Sets the ordinate axis font.
     *
     * @param font The font.
     */
    @Override
	public void setOrdinateAxisFont(Font font) {
        this.ordinateAxisFont = font;
    }
    
    /**
     * Returns the ordinate axis labels font.
     *
     * @return The font.
     */
    @Override
	public Font getOrdinateAxisFont() {
        return this.ordinateAxisFont;
    }
    
    /**
     * Returns the abscissa axis label format.
     *
     * @return The format.
     */
    @Override
	public NumberFormat getAbscissaAxisFormat() {
        // Null until set, so callers must handle a missing format.
        return this.abscissaAxisFormat;
    }
    
    /**
     * Returns the ordinate axis label format.
     *
     * @return The format.
     */
    @Override
	public NumberFormat getOrdinateAxisFormat() {
        // Null until set, so callers must handle a missing format.
        return this.ordinateAxisFormat;
    }
    
    /**
     * Sets the abscissa axis value format.
     *
     * @param format NumberFormat
     */
    @Override
	public void setAbscissaAxisFormat(NumberFormat format) {
        this.abscissaAxisFormat = format;
    }
    
    /**
     * Sets the ordinate axis value format.
     *
     * @param format NumberFormat
     */
    @Override
	public void setOrdinateAxisFormat(NumberFormat format) {
        this.ordinateAxisFormat = format;
    }
	
}
