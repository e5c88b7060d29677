package gaia.cu1.tools.satellite.attitude.utils;

import gaia.cu1.tools.dataset.OrderedXYDataSet;
import gaia.cu1.tools.dataset.XYDataSet;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.numeric.stats.StatisticsGenerator;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.SplineFittedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.fitting.TimeInterval;
import gaia.cu1.tools.satellite.attitude.impl.numerical.BSplineAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to compare the values of two attitude servers. It logs the
 * RSE of the differences and shows them as a plot in a window.
 */
public class PlotAttitudeMisalignment {

    /**
     * Static, so all instances share it. Each generatePlot call replaces it with three new series
     * holding the X, Y and Z angle differences in microarcseconds.
     */
    private static OrderedXYDataSet[] quatMissAngle;
    
    private static Logger logger = LoggerFactory.getLogger(PlotAttitudeMisalignment.class);
	/**
	 * Null until plotQuatError first runs; each plot replaces it with a new window.
	 */
	private JFrame frame;
	

	/**
     * Generates a bspline attitude vs x,y,z quaternion representation plot comparison
     * @param modelServer The b-spline attitude data server to be compared
     * @param referenceServer An attitude data server to compare against
     * @param plotInterval The time interval in seconds between points to be plot
     * @throws GaiaException
     */
    public void generatePlot(BSplineAttitudeDataServer modelServer, AttitudeDataServer<BSplineAttitude> referenceServer, double plotInterval) throws GaiaException {
        // Initialise dataset
        quatMissAngle = new OrderedXYDataSet[3];
        // Fresh series per call, so points from an earlier comparison never enter this call's RSE
        // or plot.
        for (int i = 0; i < quatMissAngle.length; i++) {
            quatMissAngle[i] = new OrderedXYDataSet();
        }
        // calculate time intervals
        long stepTime = new Secs(plotInterval).asNanoSecs();
        // Samples from the first knot up to, but excluding, the last knot. stepTime is in ns, e.g.
        // plotInterval 60 gives 60,000,000,000 ns per step. It must be at least 1 ns for t to
        // advance.
        for (long t = modelServer.getKnotTimes()[0]; t < modelServer.getKnotTimes()[modelServer.getKnotTimes().length-1]; t += stepTime) {
            // Times inside a model gap get no point, so the series simply have no values there.
            if (!modelServer.inGap(t)) {
                Quaternion q1 = modelServer.getAttitude(t, (short) 0).getQuaternion();
                Quaternion q2 = referenceServer.getAttitude(t, (short) 0).getQuaternion();
                // Both servers are queried at the same t here. The x value is that time in days.
                addError(new NanoSecs(t).asDays(), q1, q2);
            }
        }
        // Statistics are logged before the window opens and cover every sampled point.
        computeRSE();
        plotQuatError();
    }
    
    /**
     * Generates a bspline attitude vs NSL attitude plot comparison
     * @param modelServer The attitude data server object used to refer to b-spline attitude.
     * @param referenceServer The referencing an NSL attitude server.
     * @param gaps The time intervals with gaps
     * @param plotInterval The time interval in seconds between points to be plot
     * @param nslAttTimeOffset NSL Reference epoch offset
     * @throws GaiaException
     */
    public void generatePlot(SplineFittedAttitudeDataServer modelServer, AttitudeDataServer<Attitude> referenceServer, TimeInterval[] gaps, double plotInterval, long nslAttTimeOffset) throws GaiaException {
        // Find the knot separation: advance over the knot times until two consecutive separations differ.
        int pos = modelServer.getSplineOrder();
        // Knot reads start at index getSplineOrder() and go up to pos+2, so the knot array must be
        // long enough for these reads.
        long knotSeparation = modelServer.getKnotTimes()[pos+1]-modelServer.getKnotTimes()[pos];
        while (knotSeparation == modelServer.getKnotTimes()[pos+2]-modelServer.getKnotTimes()[pos+1]) {
            pos++;
            knotSeparation = modelServer.getKnotTimes()[pos+1]-modelServer.getKnotTimes()[pos];
        }
        // The comparison spans the whole knot range, first knot to last.
        generatePlot(modelServer, referenceServer, modelServer.getKnotTimes()[0], modelServer.getKnotTimes()[modelServer.getKnotTimes().length-1], gaps, plotInterval, nslAttTimeOffset);
    }

    /**
     * Generates a bspline attitude vs NSL attitude plot comparison
     * @param modelServer The combined attitude data server to be compared
     * @param referenceServer An attitude data server to compare against
     * @param gaps The time intervals with gaps
     * @param plotInterval The time interval in seconds between points to be plot
     * @param nslAttTimeOffset NSL Reference epoch offset
     * @throws GaiaException
     */
    public void generatePlot(CombinedAttitudeDataServer modelServer, AttitudeDataServer<Attitude> referenceServer, TimeInterval[] gaps, double plotInterval, long nslAttTimeOffset) throws GaiaException {
        // The combined server's own start and stop times bound the comparison.
        generatePlot(modelServer, referenceServer, modelServer.getStartTime(), modelServer.getStopTime(), gaps, plotInterval, nslAttTimeOffset);
    }
    
    /**
     * Generates a bspline attitude vs NSL attitude plot comparison
     * @param modelServer The b-spline attitude data server to be compared
     * @param referenceServer An attitude data server to compare against
     * @param startTime The start time in ns
     * @param endTime The end time in ns
     * @param gaps The time intervals with gaps
     * @param plotInterval The time interval in seconds between points to be plot
     * @param nslAttTimeOffset NSL Reference epoch offset
     * @throws GaiaException
     */
    public void generatePlot(AttitudeDataServer<BSplineAttitude> modelServer, AttitudeDataServer<Attitude> referenceServer, long startTime, long endTime, TimeInterval[] gaps, double plotInterval, long nslAttTimeOffset) throws GaiaException {
        // Initialise dataset
        quatMissAngle = new OrderedXYDataSet[3];
        for (int i = 0; i < quatMissAngle.length; i++) {
            quatMissAngle[i] = new OrderedXYDataSet();
        }
        // calculate time intervals
        long stepTime = new Secs(plotInterval).asNanoSecs();
        // t is on the model's time scale. Only the reference query is shifted by nslAttTimeOffset.
        for (long t = startTime; t < endTime; t += stepTime) {
            if (!inSideGap(modelServer, t)) {
            	BSplineAttitude q = null;
            	// Only a model failure is caught. It is logged and the time is skipped, while the
            	// loop goes on. Exceptions from the reference server still propagate.
            	try{
            		q = modelServer.getAttitude(t, (short) 0);
            	}catch (Exception e) {
            		logger.info("Error getting attitude for time " + new NanoSecs(t).asDays());
				}
            	if(q != null){
                    Quaternion q1 = q.getQuaternion();
                    // The offset moves t onto the reference epoch. The reference is asked for a
                    // TCB time of t + nslAttTimeOffset ns.
                    Attitude att = referenceServer.getAttitude(TimeFactory.newGaiaTimeFromNsTcb(t + nslAttTimeOffset), (short) 0);
                    Quaternion q2 = att.getQuaternion();
                    addError(new NanoSecs(t).asDays(), q1, q2);
                }else{
                	logger.debug("No attitude for time " + new NanoSecs(t).asDays());
                }
            }
		}
        computeRSE();
        plotQuatError();
    }

    /**
     * Only a BSplineAttitudeDataServer can report gaps. Any other server is treated as having
     * none.
     */
    private boolean inSideGap(AttitudeDataServer<BSplineAttitude> modelServer, long t) {
    	
    	if(modelServer instanceof BSplineAttitudeDataServer){
    		return ((BSplineAttitudeDataServer)modelServer).inGap(t);
    	}else{
       		return false;
    	}
    	
	}

	private void computeRSE() {
        // Tells StatisticsGenerator that the ordinates are in time order, not value order.
        boolean isSorted = false;
        StatisticsGenerator statGenX = new StatisticsGenerator(quatMissAngle[0].getOrdinateValues(), isSorted);
        StatisticsGenerator statGenY = new StatisticsGenerator(quatMissAngle[1].getOrdinateValues(), isSorted);
        StatisticsGenerator statGenZ = new StatisticsGenerator(quatMissAngle[2].getOrdinateValues(), isSorted);

        // Values are in microarcseconds because addError converts before storing.
        logger.info("RSE X [muas] " + statGenX.getRse());
        logger.info("RSE Y [muas] " + statGenY.getRse());
        logger.info("RSE Z [muas] " + statGenZ.getRse());
    }
    
    /**
     * Stores one point per axis at the given time. smallAngularDifference yields three angles in
     * radians, which are converted to microarcseconds.
     */
    private void addError(double time, Quaternion fittedQuat, Quaternion nslQuat) throws GaiaException {

        double[] angleUpdtDiff = fittedQuat.smallAngularDifference(nslQuat);

        quatMissAngle[0].add(time, GMath.radToMicroas(angleUpdtDiff[0]));
        quatMissAngle[1].add(time, GMath.radToMicroas(angleUpdtDiff[1]));
        quatMissAngle[2].add(time, GMath.radToMicroas(angleUpdtDiff[2]));

        double[] dq = new double[4];
        for (int i = 0; i < 4; i++) {
            dq[i] = fittedQuat.getAsArray()[i] - nslQuat.getAsArray()[i];
        }
        
    }
    

    /**
     * Plots the small angular differences between the fitted quaternion
     * and the reference quaternion around the X, Y and Z axes in a window.
     * @throws GaiaException 
     */

    private void plotQuatError() throws GaiaException {

        // Labels must be in the same order as the series: X, Y, Z.
        XYPlot plot = createPlot(new OrderedXYDataSet[] { quatMissAngle[0], quatMissAngle[1], quatMissAngle[2] }, new String[] { "Attitude difference around X-axis", "Attitude difference around Y-axis", "Attitude difference around Z-axis" }, "Time (days)", "missalignment Angle[muas]");

        JFreeChart chart = new JFreeChart("Attitude Comparison", JFreeChart.DEFAULT_TITLE_FONT, plot, true);

        // Arguments are properties, save, print, zoom, tooltips, so zoom is off.
        ChartPanel chartPanel = new ChartPanel(chart, true, true, true, false, true);

        chartPanel.setPreferredSize(new Dimension(800, 600));

        this.frame = new JFrame("Attitude Comparison");
        frame.setContentPane(chartPanel);
        frame.pack();

        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent event) {
                frame.setVisible(false);
            }
        });
        

        frame.setVisible(true);
    }
    
    /**
     * False before the first plot and whenever the window is hidden.
     */
    public boolean plotVisible(){
    	
    	return frame != null && frame.isVisible();
    }
    

    /**
     * Line plot of the given data sets
     * 
     * @return Returns the plot as an XYPlot
     * @throws GaiaException 
     */

    public XYPlot createPlot(XYDataSet[] datasets, String[] labels, String xLabel, String yLabel) throws GaiaException {

        // datasets and labels must have equal length. Each dataset needs as many ordinates as
        // abscissae.
        XYDataset dataset = createDataset(datasets, labels);
        XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer();

        final NumberAxis domainAxis = new NumberAxis(xLabel);
        final NumberAxis rangeAxis = new NumberAxis(yLabel);
        domainAxis.setAutoRange(true);
        // Times in days lie far from zero, so zero is kept out of the axis range.
        domainAxis.setAutoRangeIncludesZero(false);

        XYPlot plot = new XYPlot(dataset, domainAxis, rangeAxis, renderer);

        // Series index n matches position n in datasets.
        for (int n = 0; n < datasets.length; n++) {
            renderer.setSeriesLinesVisible(n, true);
            renderer.setSeriesShapesVisible(n, true);
        }

        plot.setRenderer(renderer);
        return plot;
    }

    private XYDataset createDataset(XYDataSet[] datasets, String[] labels) {

        XYSeries[] series = new XYSeries[datasets.length];

        for (int i = 0; i < datasets.length; i++) {
            // An XYSeries built this way sorts points by x and accepts duplicate x values.
            series[i] = new XYSeries(labels[i]);
            for (int j = 0; j < datasets[i].getAbscissaValues().length; j++)
                series[i].add(datasets[i].getAbscissaValues()[j], datasets[i].getOrdinateValues()[j]);
        }

        XYSeriesCollection dataset = new XYSeriesCollection();

        for (int i = 0; i < datasets.length; i++) {
            dataset.addSeries(series[i]);
        }
        return dataset;
    }
}
