/*
 * Stores a cubic spline with fixed knots and seeded random coefficients as a BSplineFittedBamData
 * row in an in-memory JDBC database. It then checks that BAC, set up with solution id 0, returns
 * half the spline value times the field-of-view sign. before() switches the generic data provider
 * to the JDBC store and writes the row ahead of each test, and cleanup() disposes of the database.
 */
package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.mdb.cu3.agis.dm.BSplineFittedBamData;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.leastsquares.Block1d;
import gaia.cu1.tools.satellite.attitude.fitting.KnotSequence;
import gaia.cu1.tools.satellite.attitude.fitting.Spline;
import gaia.cu1.tools.satellite.calibration.astro.model.BAC;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.IOException;
import java.util.Random;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class BACTest extends GaiaJunit4TestCase {

	private TestDatabase testDatabase;
	private Spline mySpline;

	@Before
	public void before() throws GaiaException {
		PropertyLoader.setProperty(
				"gaia.cu1.tools.data.GenericDataProvider",
				"gaia.cu1.tools.data.JdbcStoreDataProvider");

		testDatabase = TestDatabase.inMemoryDatabase()
				.withEmptyTable(BSplineFittedBamData.class)
				.withDefaultPropertiesSet();

		ObjectFactory<BSplineFittedBamData> bacFact
			= new ObjectFactory<>(BSplineFittedBamData.class);
		BSplineFittedBamData bacSpline = bacFact.getObject();

		// Each end knot is repeated four times, matching the order 4 used by randomCubicSpline.
		long[] ks = new long[]{1, 1, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 10, 10};
		mySpline = randomCubicSpline(ks);

		bacSpline.setKnotTimes(
				mySpline.getKnotSequence().getKnots());
		bacSpline.setEndTime(
				mySpline.getKnotSequence().getEndTime());
		bacSpline.setStartTime(
				mySpline.getKnotSequence().getStartTime());
		// Only the first dimension's coefficients are stored, which is the only dimension the
		// spline has.
		bacSpline.setCoefficients(
				mySpline.getBsCoeffAsArray()[0]);
		// Solution id 0 is the id that test0 passes to BAC.setup.
		bacSpline.setSolutionId(0L);
		bacSpline.setNDegFree(mySpline.getNDegsFreedomN());
		bacSpline.setSplineOrder((short)mySpline.getSplineOrderM());
		bacSpline.setLeftKnotMult((short)mySpline.getSplineOrderM());
		bacSpline.setRightKnotMult((short)mySpline.getSplineOrderM());

		testDatabase.jdbcStore().addObject(bacSpline);
		testDatabase.jdbcStore().flush();
		testDatabase.jdbcStore().commit();

	}

	@After
	public void cleanup() {
		testDatabase.dispose();
	}

	@Test
	public void test0() throws GaiaException, IOException {

		BAC myBACfunction = new BAC();
		myBACfunction.setup("0");

		double t = 5;
		// fovIdx 0 gives sign -(2*0 - 3) = 3, so the expected result is 1.5 times the spline value
		// at 5.
		double fovIdx = 0;

		double res = myBACfunction.eval(t, fovIdx);

		double sign = -(2 * fovIdx - 3);
		Assert.assertEquals(res, mySpline.value(5L).toArray()[0] * sign / 2,
				1e-6);

	}

	/**
	 * Creates a cubic spline of fixed knots, but having random coefficients;
	 * NB The returned spline does not need to be smooth.
	 *
	 * @param knots knot times of the spline
	 *
	 * @return cubic spline
	 */
	public static Spline randomCubicSpline(
			long[] knots) {

		KnotSequence ks = new KnotSequence(knots, 4);
		final int dim = 1;
		Spline res = new Spline(ks, dim);

		// The fixed seed makes the coefficients, and so the expected value, the same on every run.
		Random r = new Random(1234);

		// There is one coefficient per degree of freedom, and each is a Gaussian draw plus a
		// uniform draw.
		for (int i = 0; i < ks.getNDegsFreedomN(); i++) {
			double[] v = new double[res.getNDim()];
			for (int j = 0; j < dim; j++)
				v[j] = r.nextGaussian() + r.nextDouble();
			Block1d b = new Block1d(v);
			res.setCoeff(i, b);
		}

		return res;

	}

}
