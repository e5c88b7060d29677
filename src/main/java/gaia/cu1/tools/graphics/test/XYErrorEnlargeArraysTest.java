/*
 * Checks that an XYDatasetImpl created with capacity 2 still holds correct x, y, x-error and
 * y-error values for all three items after a third item forces its storage to grow. Each item is
 * read back as an XYErrorDataItem and compared field by field. Properties are loaded before every
 * test.
 */
package gaia.cu1.tools.graphics.test;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.dataset.XYErrorDataItem;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class XYErrorEnlargeArraysTest {

    /**
     * The absolute tolerance for the double comparisons; the stored values are small integers, so
     * any drift beyond 1e-12 means a value was lost or misplaced.
     */
    private static final double TOLERANCE = 1.0e-12;

    @Before
    public void setUp() {
        // Default properties are loaded first, then gaiatest.properties, before each test.
        PropertyLoader.load();
        PropertyLoader.load("gaiatest.properties", true);
    }

    @Test
    public void testPdfScatterPlotWithErrorBars() throws GaiaException, IOException {

        // initial capacity is smaller than the number of added items, so the arrays must grow
        int initLimit = 2;
        XYDatasetImpl series = new XYDatasetImpl("Sample ", initLimit);
        // Arguments are x, y, x error and y error, in the order the assertions below read them
        // back.
        series.add(10, 10, 1, 1);
        series.add(20, 20, 2, 2);
        series.add(30, 30, 3, 3);

        // The cast assumes items added with four values are stored as XYErrorDataItem; otherwise a
        // ClassCastException fails the test.
        XYErrorDataItem xyDataItem = ((XYErrorDataItem) series.get(0));
        Assert.assertEquals(10, xyDataItem.getX(), TOLERANCE);
        Assert.assertEquals(10, xyDataItem.getY(), TOLERANCE);
        Assert.assertEquals(1, xyDataItem.getXError(), TOLERANCE);
        Assert.assertEquals(1, xyDataItem.getYError(), TOLERANCE);

        XYErrorDataItem xyDataItem1 = ((XYErrorDataItem) series.get(1));
        Assert.assertEquals(20, xyDataItem1.getX(), TOLERANCE);
        Assert.assertEquals(20, xyDataItem1.getY(), TOLERANCE);
        Assert.assertEquals(2, xyDataItem1.getXError(), TOLERANCE);
        Assert.assertEquals(2, xyDataItem1.getYError(), TOLERANCE);

        // Index 2 is the item added beyond the initial capacity, so it shows whether the arrays
        // grew.
        XYErrorDataItem xyDataItem2 = ((XYErrorDataItem) series.get(2));
        Assert.assertEquals(30, xyDataItem2.getX(), TOLERANCE);
        Assert.assertEquals(30, xyDataItem2.getY(), TOLERANCE);
        Assert.assertEquals(3, xyDataItem2.getXError(), TOLERANCE);
        Assert.assertEquals(3, xyDataItem2.getYError(), TOLERANCE);
    }

}
