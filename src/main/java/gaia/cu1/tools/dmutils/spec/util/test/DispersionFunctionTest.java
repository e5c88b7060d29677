package gaia.cu1.tools.dmutils.spec.util.test;

import gaia.cu1.tools.dmutils.spec.dm.XpCcdType;
import gaia.cu1.tools.dmutils.spec.util.DifferentialDispersionFunction;
import gaia.cu1.tools.dmutils.spec.util.DifferentialDispersionFunctionProvider;
import gaia.cu1.tools.dmutils.spec.util.DispersionFunctionProvider;
import gaia.cu1.tools.dmutils.spec.util.InterpolatedAbsoluteDispersionFunction;
import gaia.cu1.tools.dmutils.spec.util.InterpolatedRelativeDispersionFunction;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class DispersionFunctionTest {
	
	private final CCD_ROW refCcdRow = CCD_ROW.ROW4;
	private final FOV refFov = FOV.P;
	private CCD_ROW testCcdRow;
	private FOV testFov;
	private final XpCcdType xp = XpCcdType.BP;
	/**
	 * Fixed seeds keep the randomly drawn rows and fields of view the same on every run.
	 */
	private static final Random rg = new Random(2000l);
	/**
	 * Also used as the tolerance on AL positions in the provider comparisons below.
	 */
	private static final double TOL = 0.05; // [nm];
	/**
	 * Only these two fields of view are ever drawn, while every CCD row can be drawn.
	 */
	private static FOV[] allowedFovs = new FOV[] {FOV.F, FOV.P};

	
	@Test
	public void testDifferentialVsRelative() {
		int n = 10;
		for (int iTest = 0; iTest < n; iTest++) {
			// random fov and row
			testCcdRow = getRandomCcdRow(rg);
			testFov = getRandomFov(rg);
			// differential function
			DifferentialDispersionFunctionProvider ddfProvider = new DifferentialDispersionFunctionProvider(refCcdRow, refFov);
			// ddf maps AL positions k, taken relative to kRef in the test row, to positions l
			// relative to lRef in the reference row. The asserts below check that both give the
			// same wavelength.
			DifferentialDispersionFunction ddf = ddfProvider.get(xp, testCcdRow, testFov);
			// reference functions
			InterpolatedRelativeDispersionFunction testRelDf = new InterpolatedRelativeDispersionFunction(xp, testFov, testCcdRow);
			InterpolatedRelativeDispersionFunction refRelDf = new InterpolatedRelativeDispersionFunction(xp, refFov, refCcdRow);
			// two AL locations
			double k0 = 12; double k1 = 27;
			double kRef = 35; double lRef = 30 ;
			// apply ddf
			double[] l = ddf.apply(new double[]{k0, k1}, kRef, lRef);
			double l0 = l[0];
			double l1 = l[1];

			// test is done via wavelengths
			Assert.assertEquals(testRelDf.getWavelength(k0 - kRef), refRelDf.getWavelength(l0 - lRef), TOL);
			Assert.assertEquals(testRelDf.getWavelength(k1 - kRef), refRelDf.getWavelength(l1 - lRef), TOL);
		}
	}
	
	@Test
	public void testConvenienceMethods() {
		testCcdRow = getRandomCcdRow(rg);
		testFov = getRandomFov(rg);
		InterpolatedRelativeDispersionFunction relDf = new InterpolatedRelativeDispersionFunction(XpCcdType.BP, testFov, testCcdRow);
		// The round trip below maps AL position to wavelength and back. It must recover the input
		// to 1e-10 and agree with the array overloads.
		InterpolatedAbsoluteDispersionFunction absDf = new InterpolatedAbsoluteDispersionFunction(relDf, 30, 440);
		int n = 60;
		double[] inputAlPos = new double[n];
		double[] wl = new double[n];
		double[] alPos = new double[n];
		for (int i = 0; i < n; i++) {
			double p = i;
			inputAlPos[i] = p;
			wl[i] = absDf.getWavelength(p);
			alPos[i] = absDf.getAlPosition(wl[i]);
		}
		
		// Shadows the class TOL in this method only. The round trip is held to a much tighter
		// bound.
		double TOL = 1e-10;
		Assert.assertTrue(assertEqualArrays(wl, absDf.getWavelength(inputAlPos), TOL));
		Assert.assertTrue(assertEqualArrays(alPos, absDf.getAlPosition(wl), TOL));
		Assert.assertTrue(assertEqualArrays(inputAlPos, alPos, TOL));	
	}

	/**
	 * Test coherent usage of dispersion function provider and constructor of
	 * <code>InterpolatedRelativeDispersionFunction</code>.
	 */
	@Test
	public void testDispersionFunctionProvider() {

		// A local generator with its own seed makes the draws independent of which tests ran
		// before.
		Random rg = new Random(101765947625l);

		// number of samples to be evaluated for each pair Resource / dispersion provider
		int nTest = 100;
		
		DispersionFunctionProvider prov = new DispersionFunctionProvider();

		
		// loop over dispersion functions
		for (XpCcdType xp : XpCcdType.values()) {
			// random Fov and CcdRow
			FOV fov = getRandomFov(rg);
			CCD_ROW row = getRandomCcdRow(rg);

			// create the dispersion relations
			InterpolatedRelativeDispersionFunction relDfViaProvider = prov.getRelative(xp, fov, row);
			InterpolatedRelativeDispersionFunction relDf = new InterpolatedRelativeDispersionFunction(xp, fov, row);

			// check
			for (int i = 0; i < nTest; i++) {
				// random wavelength with uniform distribution
				double wlTest = rg.nextDouble() * 0.5*100 + 440;
				// Test wavelengths are uniform in [440, 490), since 0.5*100 adds at most 50.
				Assert.assertEquals(relDfViaProvider.getAlPosition(wlTest), relDf.getAlPosition(wlTest), TOL);
			}

		}
	}
	
	/**
	 * Test coherent usage of dispersion function provider also in case if it is instantiated from Gaia factory.
	 * @throws GaiaException
	 */
	@Test
	public void testDispersionFunctionProviderViaFactory() throws GaiaException {

		// propagate properties
		PropertyLoader.load();
		// Set after PropertyLoader.load() and before the GaiaFactory lookup below.
		System.setProperty("gaia.cu1.tools.dmutils.spec.util.DispersionFunctionProvider", "gaia.cu1.tools.dmutils.spec.util.DispersionFunctionProvider");

		
		// random generator
		Random rg = new Random(101765947625l);

		// number of samples to be evaluated for each dispersion function per pair Resource / dispersion provider
		int nTest = 100;
		
		// dispersion function provider instantiated via factory
		DispersionFunctionProvider provider = GaiaFactory.getInstance(DispersionFunctionProvider.class);

		
		// loop over dispersion functions
		for (XpCcdType xp : XpCcdType.values()) {
			// random Fov and CcdRow
			FOV fov = getRandomFov(rg);
			CCD_ROW row = getRandomCcdRow(rg);

			// create the dispersion relations
			InterpolatedRelativeDispersionFunction relDfViaProvider = provider.getRelative(xp, fov, row);
			InterpolatedRelativeDispersionFunction relDf = new InterpolatedRelativeDispersionFunction(xp, fov, row);

			// compare both dispersion functions
			for (int i = 0; i < nTest; i++) {
				// random wavelength with uniform distribution
				double wlTest = rg.nextDouble() * 0.5*100 + 440;
				Assert.assertEquals(relDfViaProvider.getAlPosition(wlTest), relDf.getAlPosition(wlTest), TOL);
			}
		}
	}

	
	/**
	 * Compare arrays of double values.
	 * @param a double array 1.
	 * @param b double array 2.
	 * @param TOL Absolute tolerance.
	 * @return true if the arrays have equal length and for all array elements the difference value is
	 * not larger than the absolute tolerance, otherwise false.
	 */
	private boolean assertEqualArrays(double[] a, double[] b, double TOL) {
		// Returns false rather than failing. The caller's assertTrue does not report which element
		// differed.
		int n = a.length;
		if (n != b.length) return false;
		for (int i = 0; i < n; i++) {
			if (Math.abs(a[i] - b[i]) > TOL) return false;
		}
	
		return true;
	}
	
	
	private static CCD_ROW getRandomCcdRow(Random rg) {
		return CCD_ROW.values()[rg.nextInt(CCD_ROW.values().length)];
	}

	private static FOV getRandomFov(Random rg) {
		return allowedFovs[rg.nextInt(allowedFovs.length)];
	}
}
