package gaia.cu1.tools.graphics.test;

import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.datasetimpl.XYDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.graphics.util.DatasetShape;

import java.awt.Color;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

/**
 * Sample XY dataset with an arbitrary number of series.
 * <p>
 * Each series is a set of random values; the series are held in
 * <code>internalListOfSeries</code>, which has <code>seriesCount</code> elements.
 * </p>
 */
public class SampleXYDataset 
{

    private static final long serialVersionUID = 1L;

    /** Default number of series */
    private static final int DEFAULT_SERIES_COUNT = 4;

    /** Default number of data items */
    private static final int DEFAULT_ITEM_COUNT = 40;

    /** Default range */
    private static final double DEFAULT_RANGE = 2.;
 
    /** The list of data contained in this series. */
    private List<GaiaDataset<?>> internalListOfSeries = null;
 
    /**
     * Default constructor: creates a dataset with the default number of series
     * and the default number of data items per series.
     */
    public SampleXYDataset()
    {
    	// The defaults give 4 series of 40 items each.
    	this(DEFAULT_SERIES_COUNT, DEFAULT_ITEM_COUNT);
    }
    
    /**
     * Standard constructor: creates a dataset with the given number of series.
     * For each series the specified number of data items is created.
     *
     * @param seriesCount the number of series in the dataset.
     * @param itemCount   the number of items within each series.
     */
    public SampleXYDataset(int seriesCount, int itemCount)
    {
        // Some limits 
        double minX      = Double.POSITIVE_INFINITY;
        // The limits start at opposite infinities so the first item sets all four.
        double maxX      = Double.NEGATIVE_INFINITY;
        double minY      = Double.POSITIVE_INFINITY;
        double maxY      = Double.NEGATIVE_INFINITY;
 
        // Create sample data
        internalListOfSeries = new ArrayList<GaiaDataset<?>>(seriesCount);
        for (int iSeries = 0; iSeries < seriesCount; iSeries++) {
            // Declare a series
            XYDatasetImpl series = new XYDatasetImpl("Sample " + iSeries);
            
            // Colors and shapes, picked by series index
            Color[] colors = {Color.BLUE, Color.CYAN, Color.GREEN, Color.ORANGE};
            // Both arrays hold four entries to match the %4 below. Series 4 therefore reuses the
            // color and shape of series 0.
            Shape[] shapes = {DatasetShape.square(), DatasetShape.circle(), DatasetShape.star(), DatasetShape.triangle()};
            
            for (int item = 0; item < itemCount; item++) {
                // x lies in [0, 2).
                double x = Math.random() * DEFAULT_RANGE;
                // The random factor lies in [0.5, 1.5), so y lies in [4x, 10x). For example, x = 1
                // gives y in [4, 10), and y always stays below 20.
                double y = (Math.random() + 0.5) * 6 * x + x;
                
                series.add(new XYDataItemImpl(x,y));
                
                if (x < minX) minX = x;
                if (x > maxX) maxX = x;
                if (y < minY) minY = y;
                if (y > maxY) maxY = y;
            }
            series.setShape(shapes[iSeries%4]);
            series.setColor(colors[iSeries%4]);
            
            // Add series to the list
            internalListOfSeries.add(series);
            
        }


    }
    
    public List<GaiaDataset<?>> getListOfSeries()
    {
        return internalListOfSeries;
    }
    
    
}
