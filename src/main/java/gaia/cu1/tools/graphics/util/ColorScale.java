/*
 * Adds gamma adjustment and in-place inversion to JFreeChart's PaintScale contract for scales
 * mapping numeric values to paints.
 */
package gaia.cu1.tools.graphics.util;

import java.awt.Paint;

import org.jfree.chart.renderer.PaintScale;

public interface ColorScale extends PaintScale {

    public double getLowerBound();

    public double getUpperBound();

    public Paint getPaint(double value);
    
    /**
     * Sets the gamma value.
     * @param gamma
     */
    public void setGamma(double gamma);

    public void invert();
}
