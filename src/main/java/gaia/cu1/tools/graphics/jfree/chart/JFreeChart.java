/*
 * Grows a plot rectangle in place so that it also covers the space the chart's visible titles and
 * padding would take. expandPlotToChartArea visits the subtitles from last to first, then the main
 * title, and passes each visible one to expandWithTitleArea. That method measures the title
 * against the rectangle's current size and adds the title's height for top or bottom titles, or
 * its width for left or right titles. The padding is added last. The rectangle's x and y are never
 * changed, so it only grows to the right and downward.
 */
package gaia.cu1.tools.graphics.jfree.chart;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jfree.chart.block.LengthConstraintType;
import org.jfree.chart.block.RectangleConstraint;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.title.Title;
import org.jfree.data.Range;
import org.jfree.ui.HorizontalAlignment;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.Size2D;
import org.jfree.ui.VerticalAlignment;

/**
 * JFreeChart extension that adds the method
 * {@link #expandPlotToChartArea(Graphics2D, Rectangle2D)} which expands the
 * plot area into areas occupied by chart titles.
 */
public class JFreeChart extends org.jfree.chart.JFreeChart {

    /**
     * Creates a new chart.
     * 
     * @param plot
     *            the plot.
     * 
     * @see {@link org.jfree.chart.JFreeChart#JFreeChart(org.jfree.chart.plot.Plot)}
     */
    public JFreeChart(Plot plot) {
        super(plot);
    }

    /**
     * Modifies the <code>plotArea</code> rectangle such that it is expanded
     * into areas occupied by chart titles.
     * 
     * @param g2
     *            the Graphics2D instance.
     * @param plotArea
     *            the plotting area.
     */
    public void expandPlotToChartArea(Graphics2D g2, Rectangle2D plotArea) {

        // add subtitles...
        for (int ti = getSubtitles().size() - 1; ti >= 0; ti--) {
            // Each title is measured against the rectangle as already grown by the titles before
            // it, so later titles may be given a larger area to fit into.
            Title currentTitle = (Title) (getSubtitles().get(ti));
            if (currentTitle.isVisible()) {
                expandWithTitleArea(g2, plotArea, currentTitle);
            }
        }

        // add main title...
        if (getTitle() != null) {
            // A main title that is missing or hidden adds nothing, the same as a hidden subtitle.
            if (getTitle().isVisible()) {
                expandWithTitleArea(g2, plotArea, getTitle());
            }
        }
        // Example: a 400 x 300 rectangle with padding of 5 on every side becomes 410 x 310, at the
        // same x and y.
        plotArea.setRect(plotArea.getX(), plotArea.getY(), plotArea.getWidth() + getPadding().getLeft()
                + getPadding().getRight(), plotArea.getHeight() + getPadding().getTop() + getPadding().getBottom());
    }

    /**
     * Changes the width or the height of rect, never both, by the size that title takes up. A
     * title whose position matches none of the four edges leaves rect the same size.
     */
    private void expandWithTitleArea(Graphics2D g2, Rectangle2D rect, Title title) {

        Rectangle2D titleArea = new Rectangle2D.Double();

        RectangleEdge position = title.getPosition();
        double ww, hh;
        // Both sizes are read before any change, so only the branch taken for the title's position
        // alters one of them.
        double width = rect.getWidth();
        double height = rect.getHeight();

        ww = rect.getWidth();
        hh = rect.getHeight();

        // Lets the title take any width from 0 up to the rectangle's width, and any height from 0
        // up to its height. For a 400 x 300 rectangle the ranges are 0 to 400 and 0 to 300.
        RectangleConstraint constraint = new RectangleConstraint(ww, new Range(0.0, ww), LengthConstraintType.RANGE, hh,
                new Range(0.0, hh), LengthConstraintType.RANGE);

        // the superclass method is private, so it is reached via reflection
        Method createAlignedRectangle2DMethod = null;
        try {
            // The method is looked up again on every call. A failed lookup is rethrown unchecked,
            // so it stops the whole expansion.
            createAlignedRectangle2DMethod = getClass().getSuperclass().getDeclaredMethod("createAlignedRectangle2D",
                    Size2D.class, Rectangle2D.class, HorizontalAlignment.class, VerticalAlignment.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        }
        // Without this step, calling the private method would throw IllegalAccessException, which
        // would reach the caller wrapped in a RuntimeException.
        createAlignedRectangle2DMethod.setAccessible(true);
        if (position == RectangleEdge.TOP) {
            // The title's size comes from arrange under the constraint above. A top title only
            // affects the height.
            Size2D size = title.arrange(g2, constraint);
            try {
                titleArea = (Rectangle2D) createAlignedRectangle2DMethod.invoke(this, size, rect,
                        title.getHorizontalAlignment(), VerticalAlignment.TOP);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            // Example: a title 20 high on a rectangle 300 high gives 320.
            height += size.height;
        } else if (position == RectangleEdge.BOTTOM) {
            Size2D size = title.arrange(g2, constraint);
            try {
                titleArea = (Rectangle2D) createAlignedRectangle2DMethod.invoke(this, size, rect,
                        title.getHorizontalAlignment(), VerticalAlignment.BOTTOM);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            // A bottom title adds its height in the same way as a top title.
            height += size.height;
        } else if (position == RectangleEdge.RIGHT) {
            Size2D size = title.arrange(g2, constraint);
            try {
                titleArea = (Rectangle2D) createAlignedRectangle2DMethod.invoke(this, size, rect,
                        HorizontalAlignment.RIGHT, title.getVerticalAlignment());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            // Left and right titles add their arranged width, so a title 30 wide on a rectangle
            // 400 wide gives 430.
            width += size.width;
        } else if (position == RectangleEdge.LEFT) {
            Size2D size = title.arrange(g2, constraint);
            try {
                titleArea = (Rectangle2D) createAlignedRectangle2DMethod.invoke(this, size, rect,
                        HorizontalAlignment.LEFT, title.getVerticalAlignment());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            width += size.width;
        }
        // The origin is kept, so all growth goes to the right and downward.
        rect.setRect(rect.getX(), rect.getY(), width, height);
    }

}
