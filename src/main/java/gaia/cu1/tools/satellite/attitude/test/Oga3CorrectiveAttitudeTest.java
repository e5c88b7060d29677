/*
 * Loads clank, hit and rate samples from comma-separated text files. It fits a B-spline to the
 * time integral of the mean-removed corrected rate, and hands all three to an
 * Oga3CorrectiveAttitude that the tests then query. setup runs before each test and fills the
 * shared fields in a fixed order: first the event arrays, then the rate arrays, then the spline
 * and mean rate, which the plotting methods reuse. testClanks samples quaternions across the rate
 * time span and writes PNG plots. testCut checks that a service built from a cut of the data
 * agrees with the original at a time inside the cut.
 */
package gaia.cu1.tools.satellite.attitude.test;

import gaia.cu1.mdb.cu3.agis.dm.BSplineData;
import gaia.cu1.mdb.cu3.agis.dm.Clank;
import gaia.cu1.mdb.cu3.agis.dm.CorrectiveOga3;
import gaia.cu1.mdb.cu3.agis.dm.Hit;
import gaia.cu1.mdb.cu3.agis.dmimpl.BSplineDataImpl;
import gaia.cu1.mdb.cu3.agis.dmimpl.ClankImpl;
import gaia.cu1.mdb.cu3.agis.dmimpl.CorrectiveOga3Impl;
import gaia.cu1.mdb.cu3.agis.dmimpl.HitImpl;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.JFreeChartPlotter;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.datasetimpl.Range;
import gaia.cu1.tools.graphics.datasetimpl.XYDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.graphics.util.DatasetShape;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.numeric.leastsquares.Block1d;
import gaia.cu1.tools.satellite.attitude.fitting.FitBSplineBlock;
import gaia.cu1.tools.satellite.attitude.fitting.KnotSequence;
import gaia.cu1.tools.satellite.attitude.fitting.Spline;
import gaia.cu1.tools.satellite.attitude.fitting.TimeInterval;
import gaia.cu1.tools.satellite.attitude.impl.Oga3CorrectiveAttitude;
import gaia.cu1.tools.time.Secs;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Oga3CorrectiveAttitudeTest {

	private static final Logger logger = LoggerFactory.getLogger(Oga3CorrectiveAttitudeTest.class);

	/**
	 * Order 4 gives cubic B-splines; setup derives the number of degrees of freedom from it.
	 */
	private final short splineOrder = 4;

	/**
	 * Number of components in each rate vector and in each spline value.
	 */
	private final int nVec = 3;

	private Clank[] clanks = null;
	private Hit[] hits = null;

	private double[] tRate = null;
	/**
	 * rate and modRate are indexed [component][sample]; readRateData fills only row 2 (Z), so rows
	 * 0 and 1 keep Java's default 0.0.
	 */
	private double[][] rate = null;
	private double[][] modRate = null;

	/**
	 * Spline fitted to the running integral of modRate minus meanRate, set in setup and sampled
	 * again in plotRate.
	 */
	private Spline intRateSpline = null;

	/**
	 * Per-component mean of modRate, set as a side effect of computeMediumFrequency.
	 */
	private double[] meanRate = null;

	/**
	 * Sample times and quaternion components in mas filled by testClanks for plotQ; qQ is indexed
	 * [component][sample].
	 */
	private double[] tQ = null;
	private double[][] qQ = null;

	private Oga3CorrectiveAttitude attServ = null;

	//	plotting parameters
	private double minT = 0.0;
	/**
	 * Plot window on the abscissa, in the same seconds scale as tRate; samples outside it are left
	 * out of both plots.
	 */
	private double maxT = 500.0;
	//file location
	private String baseDir = "data" + File.separator + "test" + File.separator
			+ "attitude" + File.separator;

	@Before
	public void setup() throws Exception {
		// Set before the service is constructed, so the value is already in place for any lookup
		// made during construction.
		System.setProperty(
				"gaia.cu1.tools.satellite.attitude.impl.Oga3CorrectiveAttitude.ClankCorrection.averageNumberOfClanksPerInterval",
				"10");
		//generate data from file
		CorrectiveOga3  data = new CorrectiveOga3Impl();
		// Both readers must run before the setters, since they are what fill the clanks and hits
		// fields.
		readClankData();
		readHitData();
		data.setClankList(clanks);
		data.setHitList(hits);

		// tRate and modRate must be loaded before the spline fit, which reads them and also sets
		// meanRate.
		readRateData();	    
		intRateSpline = computeMediumFrequency();
		BSplineData intRate = new BSplineDataImpl();
		intRate.setSplineOrder((short) 4);
		intRate.setDimension(nVec);
		// The coefficient count is the knot count minus the order, e.g. 24 knots with order 4 give
		// 20 degrees of freedom.
		intRate.setNDegFree(intRateSpline.getKnotSequence().getKnots().length-splineOrder);
		intRate.setKnotTimes(intRateSpline.getKnotSequence().getKnots());
		intRate.setCoefficients(intRateSpline.getBsCoeffAsArray());
		data.setIntegratedRate(intRate);

		//create attitude service
		attServ = new Oga3CorrectiveAttitude(data);
	}

	@Test
	public void testClanks() throws GaiaException {

		int nSample = 5000;
		short gate =0;

		tQ = new double[nSample];
		qQ = new double[4][nSample];
		double tBeg = tRate[0];
		double tEnd = tRate[tRate.length-1];
		// The span is split into nSample equal steps, e.g. a 1000 s span gives deltaT = 0.2 s.
		double deltaT = (tEnd-tBeg)/nSample;
		int i=0;
		// The i < nSample guard ends the loop if rounding in the repeated t += deltaT leaves t
		// just below tEnd after nSample steps, which would otherwise index past the arrays.
		for (double t=tBeg;t<tEnd && i<nSample;t+=deltaT){
			// Times are seconds on the tRate scale, converted to nanoseconds for the service; gate
			// 0 is used for every sample.
			Quaternion q = attServ.getQuaternion((new Secs(t)).asNanoSecs(), gate);
			tQ[i] = t;
			qQ[0][i] = GMath.radToMas(q.getX());
			qQ[1][i] = GMath.radToMas(q.getY());
			qQ[2][i] = GMath.radToMas(q.getZ());	
			qQ[3][i] = GMath.radToMas(q.getZ());
			i++;
		}

		Assert.assertEquals(0.0,0.0,1e-6);

		String rateData = "rateData160413.png";
		// plotRate needs meanRate and intRateSpline from setup, and plotQ needs tQ and qQ, so both
		// calls must follow the sampling loop.
		plotRate(rateData);

		String quatData = "quatData160413.png";
		plotQ(quatData);

	}

	@Test
	public void testCut() throws GaiaException{

		logger.info("start cut test");

		// t0 and t1 are the start and the 60% point of the rate span, so the comparison time at
		// 50% lies inside the cut.
		long t0 = getTime(0.0);
		long t1 = getTime(0.6);
		
		// The cut data is wrapped in a second, independent service for comparison.
		CorrectiveOga3  newCorrOga3 = attServ.cut(t0, t1);
		
		Oga3CorrectiveAttitude newAttServ = new Oga3CorrectiveAttitude(newCorrOga3);
		
		long t = getTime(0.5);
		
		//compute quaternions
		Quaternion q = attServ.getQuaternion(t, (short)0);
		Quaternion qN = newAttServ.getQuaternion(t, (short)0);

		// Adds the negated qN to q so the Z value asserted below is the difference between the two
		// services.
		q.add(qN.negate());
		
		Assert.assertEquals(0.0, q.getZ(), 1e-12);
	}
	
	/**
	 * Interpolates linearly between the first and last rate time and returns nanoseconds: for a
	 * span from 100 s to 300 s, lambda 0.6 gives 0.4*1e11 + 0.6*3e11 = 2.2e11 ns. readRateData
	 * must have run first.
	 */
	private long getTime(double lambda){
		
		double tBeg = tRate[0] * 1e9;
		double tEnd = tRate[tRate.length-1] * 1e9;
		
		return (long)( (1-lambda) * tBeg + lambda * tEnd);
	}

	/**
	 * Reads the file in two passes. The first counts the lines after the header to size clanks;
	 * the second reopens the file and parses each line as time and Z size.
	 */
	private void readClankData() throws GaiaException{
		//read clank data.
		String jumpData = "clankData160413.txt";
		File jumpFile = new File(baseDir + jumpData);
		FileReader readerT = null;
		BufferedReader br = null;
		try {
			readerT = new FileReader(jumpFile);
			br = new BufferedReader(readerT);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		int count;
		try {
			// Discards the header line; every later line counts as one record.
			String line = br.readLine();
			count=0;
			while ((line=br.readLine())!=null){
				count++;
			}
			logger.info("No. Jumps = "+count);
			clanks = new Clank[count];

			//ready to load data from file
			readerT = new FileReader(jumpFile);
			br = new BufferedReader(readerT);
			line = br.readLine();
			count=0;
			while ((line=br.readLine())!=null){
				String[] data = line.split(",");
				clanks[count] = new ClankImpl();
				// The first column goes through the same offset and 21600 scale as the rate times,
				// then to nanoseconds; only the Z size comes from the file, and X and Y are fixed
				// at zero.
				clanks[count].setTime( ( new Secs((Double.valueOf(data[0])-1932.4998875)*21600.0 ) ).asNanoSecs());			//tjump
				clanks[count].setSizeX(0.0);															//dRX
				clanks[count].setSizeY(0.0);															//dRY
				clanks[count].setSizeZ(Double.valueOf(data[1]));										//dRZ
				count++;	          
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				br.close();
				readerT.close();
			} catch (IOException e) {
				e.printStackTrace();
			}		  
		}
	}



	/**
	 * Same two-pass parsing as readClankData, building Hit records with a time and a Z size.
	 */
	private void readHitData() throws GaiaException{
		//read hit data
		String hitData = "clankData160413.txt";
		File hitFile = new File(baseDir + hitData);
		FileReader readerT = null;
		BufferedReader br = null;
		try {
			readerT = new FileReader(hitFile);
			br = new BufferedReader(readerT);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		int count;
		try {
			String line = br.readLine();
			count=0;
			while ((line=br.readLine())!=null){
				count++;
			}
			logger.info("No. Hits = "+count);
			hits = new Hit[count];

			//ready to load data from file
			readerT = new FileReader(hitFile);
			br = new BufferedReader(readerT);
			line = br.readLine();
			count=0;
			while ((line=br.readLine())!=null){
				String[] data = line.split(",");
				hits[count] = new HitImpl();
				hits[count].setTime( ( new Secs((Double.valueOf(data[0])-1932.4998875)*21600.0 ) ).asNanoSecs());			//tjump
				hits[count].setSizeX(0.0);															//dRX
				hits[count].setSizeY(0.0);															//dRY
				hits[count].setSizeZ(Double.valueOf(data[1]));										//dRZ
				count++;	          
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				br.close();
				readerT.close();
			} catch (IOException e) {
				e.printStackTrace();
			}		  
		}
	}

	/**
	 * Two-pass reader for the rate file: each line holds a time, a raw Z rate and a corrected Z
	 * rate, stored in row 2 of rate and modRate.
	 */
	private void readRateData() throws GaiaException{
		//read rate data
		String rateData = "rateData160413.txt";
		File rateFile = new File(baseDir + rateData);
		FileReader readerT = null;
		BufferedReader br = null;
		try {
			readerT = new FileReader(rateFile);
			br = new BufferedReader(readerT);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		int count;
		try {
			String line = br.readLine();
			count=0;
			while ((line=br.readLine())!=null){
				count++;
			}
			logger.info("No. Rate data = "+count);
			tRate = new double[count];
			rate = new double[3][count];
			modRate = new double[3][count];

			//ready to load data from file
			readerT = new FileReader(rateFile);
			br = new BufferedReader(readerT);
			line = br.readLine();
			count=0;
			while ((line=br.readLine())!=null){
				String[] data = line.split(",");
				// Uses the same time conversion as the clank and hit times, so all three share one
				// seconds scale; the value stays in seconds here and is converted to nanoseconds
				// where needed.
				tRate[count] = (Double.valueOf(data[0])-1932.4998875)*21600.0 ;
				rate[2][count] = Double.valueOf(data[1]);
				modRate[2][count] = Double.valueOf(data[2]);
				count++;	          
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				br.close();
				readerT.close();
			} catch (IOException e) {
				e.printStackTrace();
			}		  
		}
	}

	/**
	 * Fits over the whole sample range.
	 */
	private Spline computeMediumFrequency(){
		return computeMediumFrequency(0, tRate.length-1);
	}

	/**
	 * Fits a 3-component cubic B-spline, with knots every 1/1000 of the span, to the running
	 * integral of modRate minus its mean, and sets meanRate as a side effect.
	 */
	private Spline computeMediumFrequency(int startIndex, int endIndex){
		int splineOrder = 4;
		double tBeg = tRate[startIndex];
		double tEnd = tRate[endIndex];
		int nSample = 1000;
		double tDelta = (tEnd - tBeg) / nSample;
		logger.info(String.format("  Spline deltaT = %e", tDelta));
		//knot sequence, without gaps
		TimeInterval[] gaps = new TimeInterval[0];
		KnotSequence ks = new KnotSequence(splineOrder, (new Secs(tBeg)).asNanoSecs(), (new Secs(tEnd)).asNanoSecs(), (new Secs(tDelta)).asNanoSecs(), gaps);

		FitBSplineBlock fitMediumFrequency = new FitBSplineBlock(3, ks);
		// fitSetup comes before any data is added, and fitSolve follows the last block.
		fitMediumFrequency.fitSetup();
		//remove the mean value

		//compute mean rate
		int c=0;
		meanRate = new double[3];
		// The mean covers indices startIndex to endIndex-1, so c equals endIndex-startIndex; with
		// equal indices c is 0 and the means become NaN.
		for (int j=startIndex;j<endIndex;j++){
			for (int i=0;i<3;i++){
				meanRate[i] += modRate[i][j];
			}
			c++;	
		}
		for (int i=0;i<3;i++){
			meanRate[i] = meanRate[i]/c;
		}

		logger.info("Mean Rate = ["+meanRate[0]+","+meanRate[1]+","+meanRate[2]+"]");

		double deltaT=0.0;
		double[] sum = new double[3];
		// Integrates by the rectangle rule: each step adds (modRate - mean) times the gap to the
		// next sample, e.g. a residual of 2.0 over 0.5 s adds 1.0. The running sum is added as an
		// observation at tRate[j], and the last sample gets no observation of its own.
		for (int j=startIndex;j<endIndex;j++){
			deltaT = tRate[j+1]-tRate[j];
			for (int i=0;i<3;i++){
				sum[i] += (modRate[i][j]-meanRate[i]) * deltaT;
			}

			fitMediumFrequency.fitAddBlockData((new Secs(tRate[j])).asNanoSecs(), new Block1d(sum));

		}       
		fitMediumFrequency.fitSolve(); 

		logger.debug("> Matrix spline coefficient solving result:");
		// The rank defect is logged at info level so a degenerate fit shows up in the test output.
		logger.info(String.format("  Rank defect         = %d", fitMediumFrequency.fitGetRankDefect()));
		logger.debug(String.format("  SumSquaredResiduals = %e", fitMediumFrequency.fitGetSsr()));
		logger.debug(String.format("  Sum Squared Update  = %e", fitMediumFrequency.fitGetSsu()));


		return fitMediumFrequency.getSpline();
	}

	/**
	 * Plots the raw and corrected Z rate minus the mean Z rate, and the Z component of the
	 * integrated-rate spline, for samples inside [minT, maxT]; setup must have run. Any exception
	 * is printed to stderr, so a plotting failure does not fail the calling test.
	 */
	public void plotRate(String filename){
		File outfile = new File(baseDir + filename);
		logger.info("plotFileLocation = " + outfile);

		try {
			FileOutputStream outFile = new FileOutputStream(outfile);

			Plotter plotter = new JFreeChartPlotter();
			plotter.setRenderTarget(Plotter.RenderTarget.PNG);


			List<GaiaDataset<?>> datasetList = new ArrayList<GaiaDataset<?>>();
			XYDatasetImpl dataset1 = new XYDatasetImpl("");
			XYDatasetImpl dataset2 = new XYDatasetImpl("");
			XYDatasetImpl dataset3 = new XYDatasetImpl("");

			dataset1.setColor(Color.red);
			dataset1.setShape(DatasetShape.square(2));
			dataset1.setVisibleInLegend(true);
			dataset1.setLineVisible(true);

			dataset2.setColor(Color.blue);
			dataset2.setShape(DatasetShape.circle(2));
			dataset2.setVisibleInLegend(true);
			dataset2.setLineVisible(true);

			dataset3.setColor(Color.green);
			dataset3.setShape(DatasetShape.star(2));
			dataset3.setVisibleInLegend(true);
			dataset3.setLineVisible(true);

			for (int i = 0; i < tRate.length; i++) {
				double t = tRate[i];
				if ( (t<=maxT) && (t>=minT) ){
					dataset1.add(new XYDataItemImpl(t, rate[2][i]-meanRate[2]));		
					dataset2.add(new XYDataItemImpl(t, modRate[2][i]-meanRate[2]));

					double[] intRate = intRateSpline.value(new Secs(t).asNanoSecs()).toArray();
					dataset3.add(new XYDataItemImpl(t, intRate[2]));
				}
			}

			dataset1.setKey("RateZ with clanks");
			dataset2.setKey("RateZ with clanks removed");
			dataset3.setKey("Integrated RateZ - meanRate");

			datasetList.add(dataset1);
			datasetList.add(dataset2);
			datasetList.add(dataset3);

			plotter.setShapeOutlineVisible(false);
			plotter.setAbscissaAxisLabel("x");
			plotter.setOrdinateAxisLabel("y");

			plotter.setAbscissaAxisLabel("T [s]");
			String units = "mas/[s]";
			plotter.setOrdinateAxisLabel("Rate-"+meanRate[2]+" ["+units+"]");

			plotter.setTitle("Rate Data in X, Y and Z.");
			plotter.setAbscissaRange(new Range(minT, maxT));
			plotter.setAbscissaAxisFormat(new DecimalFormat("0.####"));
			plotter.setOrdinateAxisFormat(new DecimalFormat("0.##E0"));

			// Writes the PNG to the file, then renders again for the on-screen display.
			plotter.plot(outFile, 1700, datasetList);
			plotter.plot(1700, datasetList);
			plotter.display();

		} catch (Exception e) {
			System.err.println("Problem occurred creating chart. " + e);
		}
	}

	/**
	 * Plots the four rows of qQ against tQ inside [minT, maxT]; testClanks must have filled tQ and
	 * qQ first. Exceptions are printed rather than rethrown, as in plotRate.
	 */
	public void plotQ(String filename){
		File outfile = new File(baseDir + filename);
		logger.info("plotFileLocation = " + outfile);

		try {
			FileOutputStream outFile = new FileOutputStream(outfile);

			Plotter plotter = new JFreeChartPlotter();
			plotter.setRenderTarget(Plotter.RenderTarget.PNG);


			List<GaiaDataset<?>> datasetList = new ArrayList<GaiaDataset<?>>();
			XYDatasetImpl dataset1 = new XYDatasetImpl("");
			XYDatasetImpl dataset2 = new XYDatasetImpl("");
			XYDatasetImpl dataset3 = new XYDatasetImpl("");
			XYDatasetImpl dataset4 = new XYDatasetImpl("");

			dataset1.setColor(Color.red);
			dataset1.setShape(DatasetShape.square(2));
			dataset1.setVisibleInLegend(true);
			dataset1.setLineVisible(true);

			dataset2.setColor(Color.blue);
			dataset2.setShape(DatasetShape.circle(2));
			dataset2.setVisibleInLegend(true);
			dataset2.setLineVisible(true);

			dataset3.setColor(Color.green);
			dataset3.setShape(DatasetShape.star(2));
			dataset3.setVisibleInLegend(true);
			dataset3.setLineVisible(true);

			dataset4.setColor(Color.black);
			dataset4.setShape(DatasetShape.diamond(2));
			dataset4.setVisibleInLegend(true);
			dataset4.setLineVisible(true);

			int minI = 0;
			int maxI = tQ.length - 1;

			boolean minF = false;
			boolean maxF = false;

			for (int i = 0; i < tQ.length; i++) {
				double t = tQ[i];
				if ((t>=minT) && (!minF) ){
					minI = i;
					minF = true;
				}
				if ((t>maxT) && (!maxF) ){
					maxI = i-1;
					maxF = true;
				}
			}

			for (int i = 0; i < tQ.length; i++) {
				double t = tQ[i];
				if ( (t<=maxT) && (t>=minT) ){
					dataset1.add(new XYDataItemImpl(t, qQ[0][i]));
					dataset2.add(new XYDataItemImpl(t, qQ[1][i]));
					dataset3.add(new XYDataItemImpl(t, qQ[2][i]));
					dataset4.add(new XYDataItemImpl(t, qQ[3][i]));
				}
			}

			dataset1.setKey("qX");
			dataset2.setKey("qY");
			dataset3.setKey("qZ");
			dataset4.setKey("qW");

			datasetList.add(dataset1);
			datasetList.add(dataset2);
			datasetList.add(dataset3);
			datasetList.add(dataset4);

			plotter.setShapeOutlineVisible(false);
			plotter.setAbscissaAxisLabel("x");
			plotter.setOrdinateAxisLabel("y");

			plotter.setAbscissaAxisLabel("T [s]");
			String units = "rad";
			plotter.setOrdinateAxisLabel("q ["+units+"]");

			plotter.setTitle("Quaternion Data in X, Y, Z and W.");
			plotter.setAbscissaRange(new Range(minT, maxT));
			plotter.setAbscissaAxisFormat(new DecimalFormat("0.####"));
			plotter.setOrdinateAxisFormat(new DecimalFormat("0.##E0"));

			plotter.plot(outFile, 1700, datasetList);
			plotter.plot(1700, datasetList);
			plotter.display();

		} catch (Exception e) {
			System.err.println("Problem occurred creating chart. " + e);
		}
	}
}
