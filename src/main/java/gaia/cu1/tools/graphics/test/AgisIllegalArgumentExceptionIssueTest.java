package gaia.cu1.tools.graphics.test;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.dataset.DataItem;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.dataset.HistogramBin;
import gaia.cu1.tools.graphics.dataset.HistogramDataset;
import gaia.cu1.tools.graphics.datasetimpl.HistogramDatasetImpl;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.Random;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>A test case for the histogram class which tests the creation of
 * histograms.</p>
 *
 * 
 */
public class AgisIllegalArgumentExceptionIssueTest  {
	
	/**
	 * The inner histogram class is used as the log category for this test.
	 */
	private static final Logger logger = LoggerFactory.getLogger(AgisUniformlyBinnedHistogramImpl.class);
	
	int cycle = 999999;

	private HistogramDataset<HistogramBin> histo = null;
	/**
	 * Default range -0.1..0.1 and maximum range -5..5 with bins 0.01 wide. That is 20 bins across
	 * the default range and 1000 across the maximum.
	 */
	final double MINLO = -5.0;
	final double DFLO = -0.1;
	final double MAXHI = 5.0;
	final double DFHI = 0.1;
	final double BINWIDTH = 0.01;
	final int NSAMP = 1000000;
	short niters = 5;
	private ArrayList<HistogramDatasetImpl> ls;


	@Before
	public void setUp() throws Exception {
		PropertyLoader.load();
		// Construct the histogram
		try {
			// If construction fails only a message is printed, and histo stays null. The fill loop
			// below then throws NullPointerException.
			histo = new AgisUniformlyBinnedHistogramImpl(BINWIDTH, DFLO, DFHI, MINLO, MAXHI);
		} catch (GaiaException e) {
			System.err
			.println("Construction of histogram construction failed with: " + e.getMessage());
		}
		// Fill the histogram with some data
		Random rnd = new Random(0);
		// Seed 0 makes the million standard normal samples repeatable. Most fall outside the
		// default ±0.1 limits and almost all lie inside ±5.
		for (int n = 0; n < NSAMP; n++)
			histo.add(rnd.nextGaussian());

		// The bin width must come back from construction unchanged to within 1e-12.
		Assert.assertEquals(BINWIDTH, histo.getBinWidth(), 1e-12);
		histo.setDescription("Info test");
		histo.setKey("test histo");
		histo.setAbscissaAxisLabel("abcissae");
		histo.setOrdinateAxisLabel("ordinate");
	}

	@Test
	public void testPlots() throws Exception {
		plot(histo);
	}

	public void plot(GaiaDataset<? extends DataItem> resSet) throws Exception {
		Plotter plotter = GaiaFactory.getGraphicsPlotter();
		plotter.setFullPlotRange(false);
		plotter.plot(600, resSet);
	}

	public class AgisUniformlyBinnedHistogramImpl extends HistogramDatasetImpl {
	    private static final long serialVersionUID = -661872397072781212L;

	    private long nSamples;

	    private String key;

	    /**
	     * Constructor for an AgisUniformlyBinnedHistogramImpl.
	     *
	     * @param binWidth
	     *            Width of each of the uniform bins.
	     * @param dfLower
	     *            A default lower limit for the histogram.
	     * @param dfUpper
	     *            A default upper limit for the histogram.
	     * @param minLower
	     *            The minimum lower limit of the histogram.
	     * @param maxUpper
	     *            The maximum upper limit of the histogram.
	     */
	    public AgisUniformlyBinnedHistogramImpl(double binWidth, double dfLower, double dfUpper, double minLower, double maxUpper)
	            throws GaiaException {
	        // The key is empty here, and setUp sets it later through setKey.
	        super("", binWidth, dfLower, dfUpper, minLower, maxUpper);
	        logger.debug("BINWIDTH " + binWidth + ", minLower " + minLower + ", maxUpper " + maxUpper);

	        // nSamples is only a snapshot taken at construction. Afterwards only setNumberOfData
	        // changes it.
	        this.nSamples = super.getNumberOfData();
	    }

	    /**
	     * Constructor for an AgisUniformlyBinnedHistogramImpl.
	     *
	     * @param key
	     *            Identifier for this histogram.
	     * @param binWidth
	     *            Width of each of the uniform bins.
	     * @param dfLower
	     *            A default lower limit for the histogram.
	     * @param dfUpper
	     *            A default upper limit for the histogram.
	     * @param minLower
	     *            The minimum lower limit of the histogram.
	     * @param maxUpper
	     *            The maximum upper limit of the histogram.
	     */
	    public AgisUniformlyBinnedHistogramImpl(String key, double binWidth, double dfLower, double dfUpper, double minLower, double maxUpper)
	            throws GaiaException {
	        super(key, binWidth, dfLower, dfUpper, minLower, maxUpper);
	        logger.debug("BINWIDTH " + binWidth + ", minLower " + minLower + ", maxUpper " + maxUpper);

	        this.nSamples = super.getNumberOfData();
	    }

	    /**
	     * Returns the width of the superclass scaled by RSE_SCALE.
	     *
	     * @returns the scaled width.
	     */
	    @Override
		public double getWidth() {
	        // The superclass width is scaled by a fixed factor. Example: a width of 2.0 gives
	        // about 0.7803.
	        double RSE_SCALE = 0.39015254964691193;
	        return RSE_SCALE * super.getWidth();
	    }

	    public void setAbscissaAxisLabel(String axisName, String axisUnit) {

	        super.setAbscissaAxisLabel(getAxisLabel(axisName, axisUnit));
	    }

	    public void setOrdinateAxisLabel(String axisName, String axisUnit) {
	        super.setOrdinateAxisLabel(getAxisLabel(axisName, axisUnit));
	    }


	    private String getAxisLabel(String axisName, String axisUnit){
	        StringBuffer sb = new StringBuffer();
	        sb.append(axisName);

	        // The unit is added in brackets only when it is non-null and non-empty. ("x", "mag")
	        // gives "x [mag]" and ("x", "") gives "x".
	        if(axisUnit != null && axisUnit.length() > 0){
	            sb.append(" [");
	            sb.append(axisUnit);
	            sb.append("]");
	        }

	        return sb.toString();
	    }

	    public void adjustBins(){
	        int nData = 0;
	        int loi, hii;
	        loi = super.getIndex( getCurrentLowerBound());
	        hii = super.getIndex( getCurrentUpperBound());
	        // Both end indices are inclusive, so loi 10 and hii 19 cover 10 bins. Each bin count
	        // is truncated to int before summing.
	        int bins = hii - loi + 1;
	        for (int i = 0; i < bins; i++) {
	            int binCount = this.getBinCount(i + loi);
	            nData += binCount;
	        }
	        this.setNumberOfData(nData);
	    }

	    @Override
	    public double getCurrentLowerBound() {
	        logger.warn("Calling getCurrentLowerBound() method from super of {}", this.getClass().getName());
	        double lo = super.getCurrentLowerBound();
	        logger.warn("Computing lower bound method from {}", this.getClass().getName());
	        double width = getWidth();
	        int loi = 0;
	        try {
	            double p5 = getPercentile(5.0);
	            // A superclass bound of exactly 0 stays 0. Otherwise the bound is the start of the
	            // bin holding the 5th percentile minus twice the scaled width. Any exception keeps
	            // the superclass bound.
	            lo = super.getCurrentLowerBound() == 0 ? 0 : getBin(p5 - 2 * width).getStartBoundary();
	            loi = super.getIndex( lo);
	        } catch (Exception e) {
	        }
	        return lo;
	    }

	    @Override
	    public double getCurrentUpperBound() {
	        double hi = super.getCurrentUpperBound();
	        int hii = super.getNumberOfBins() -1;
	        double width = getWidth();
	        try {
	            double p95 = getPercentile(95.0);
	            // This mirrors the lower bound. It uses the end of the bin holding the 95th
	            // percentile plus twice the scaled width, and keeps 0 or the superclass bound on
	            // exception.
	            hi = super.getCurrentUpperBound() == 0 ? 0 : getBin(p95 + 2 * width).getEndBoundary();
	            hii = super.getIndex( hi);
	        } catch (Exception e) {
	        }
	        return hi;
	    }


	    public void setNumberOfData(int samples) {
	        this.nSamples = samples;
	    }
	}
}
