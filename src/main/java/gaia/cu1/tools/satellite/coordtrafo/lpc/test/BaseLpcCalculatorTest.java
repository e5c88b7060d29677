/*
 * Unit tests for BaseLpcCalculator, run through a private subclass that makes its protected
 * methods and fields public. One shared calculator is built in setUpOnce after the property loader
 * and the GaiaFactory are reset. Each test reads one object from a gbin file via readObject. The
 * tests that need an observation build a WrsEvent from an AstroObservation's transit id, first
 * sample time, AC coordinate and gate. Because bLpcC is static, a source set in one test stays
 * until the next setSource call, so each test that uses the calculator calls setSource first.
 */
package gaia.cu1.tools.satellite.coordtrafo.lpc.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmutils.dm1200.raw.AstroObservationDmUtilsImpl;
import gaia.cu1.tools.dmutils.raw.AstroObservationDmUtils;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.coordtrafo.BcrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.lpc.BaseLpcCalculator;
import gaia.cu1.tools.satellite.definitions.CCD_STRIP;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZero;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZeroFthetaImpl;
import gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator;
import gaia.cu1.tools.satellite.telemetry.GMag;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.DefaultGaiaFactory;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

public class BaseLpcCalculatorTest extends GaiaJunit4TestCase {

	/**
	 * Relative to the working directory; readObject resolves every file name against it.
	 */
	private static final String dir = "data/test/lpc";
	/**
	 * Shared by all tests. If the constructor throws, the stack trace is only printed and this
	 * stays null, so the tests then stop on a NullPointerException.
	 */
	private static BaseLpcCalculatorSubclass bLpcC;

	@BeforeClass
	public static void setUpOnce() {
		// The property loader is reset before the test properties and then the default properties
		// are loaded into it.
		DefaultLoggerConfiguration.configureProperty();
		PropertyLoader.reset();
		PropertyLoader.load("gaiatest.properties");
		PropertyLoader.load();
		
		// The factory is replaced before the calculator is constructed, so construction sees the
		// default factory.
		GaiaFactory.clearAll();
		GaiaFactory.setFactory(new DefaultGaiaFactory());
		
		try {
			bLpcC = new BaseLpcCalculatorSubclass();
		} catch (GaiaException e1) {
			e1.printStackTrace();
		}		
			
	} // setUpOnce

	@Before
	public void setUp() throws GaiaException {
		// Runs before each test, so every test resolves the attitude data server to this
		// analytical class.
		String key = "gaia.cu1.tools.satellite.attitude.AttitudeDataServer";
		String val = "gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37";
		PropertyLoader.setProperty(key, val);
	} // setUp

	@Ignore
	@Test
	public final void testBaseLpcCalculator() {
	} // testBaseLpcCalculator

	@Ignore
	@Test
	public final void testBaseLpcCalculatorGaiaCoordinateCentral() {
	} // testBaseLpcCalculatorGaiaCoordinateCentral

	@Test
	public final void testSetSource() throws GaiaException {
		final String name = "source.gbin";
		final AstrometricSource source = readObject(name);
		// A tolerance of 1e-20 demands exact equality for values of ordinary size.
		final double delta = 1e-20;		 
		
		try {
			bLpcC.setSource(source);
		} catch (Exception e) {
			Assert.fail(" bLpcC.setSource(source) throwed an exception." + 
					e.getMessage());
		}
		
		Assert.assertEquals(source.getAlpha(), bLpcC.getSource().getAlpha(), delta);
		Assert.assertEquals(source.getDelta(), bLpcC.getSource().getDelta(), delta);
		Assert.assertEquals(source.getAlphaStarError(), 
				bLpcC.getSource().getAlphaStarError(), delta);
		Assert.assertEquals(source.getDeltaError(), bLpcC.getSource().getDeltaError(), 
				delta);
		Assert.assertEquals(source.getLinDecompNormals(), 
				bLpcC.getSource().getLinDecompNormals());
		// A NaN proper motion in the file must appear as 0 in the calculator's source; radial
		// velocity and parallax follow the same rule below.
		if (Double.isNaN(source.getMuAlphaStar())) {
			Assert.assertEquals(0., bLpcC.getSource().getMuAlphaStar(), delta);
		} else {
			Assert.assertEquals(source.getMuAlphaStar(), 
					bLpcC.getSource().getMuAlphaStar(), delta);
		}
		Assert.assertEquals(source.getMuAlphaStarError(), 
				bLpcC.getSource().getMuAlphaStarError(), delta);
		Assert.assertEquals(source.getMuDelta(), bLpcC.getSource().getMuDelta(), 
				delta);
		Assert.assertEquals(source.getMuDeltaError(), bLpcC.getSource().getMuDeltaError(), 
				delta);
		Assert.assertEquals(source.getParamMaxValues(), 
				bLpcC.getSource().getParamMaxValues());
		Assert.assertEquals(source.getParamMinValues(), 
				bLpcC.getSource().getParamMinValues());
		Assert.assertEquals(source.getParamOutOfRangeValues(), 
				bLpcC.getSource().getParamOutOfRangeValues());
		if (Double.isNaN(source.getRadialVelocity())) {
			Assert.assertEquals(0., bLpcC.getSource().getRadialVelocity(), delta);
		} else {
			Assert.assertEquals(source.getRadialVelocity(), 
					bLpcC.getSource().getRadialVelocity(), delta);
		}
		Assert.assertEquals(source.getRadialVelocityError(), 
				bLpcC.getSource().getRadialVelocityError(), delta);
		Assert.assertEquals(source.getRefEpoch(), bLpcC.getSource().getRefEpoch());
		Assert.assertEquals(source.getSourceId(), bLpcC.getSource().getSourceId());
		if (Double.isNaN(source.getVarpi())) {
			// Parallax is compared with a looser tolerance of 0.01, unlike the other fields.
			Assert.assertEquals(0., bLpcC.getSource().getVarpi(), 0.01);
		} else {
			Assert.assertEquals(source.getVarpi(), bLpcC.getSource().getVarpi(), 0.01);			
		}
		Assert.assertEquals(source.getVarpiError(), bLpcC.getSource().getVarpiError(), 
				delta);
		Assert.assertEquals(source.getDelta(), bLpcC.getDelta0(), delta);
		Assert.assertEquals(source.getAlpha(), bLpcC.getAlpha0(), delta);
		// The stored triad must equal, by equals, the local triad built from the file's alpha and
		// delta.
		GVector3d[] localTriad = GVector3d.localTriad(source.getAlpha(), 
				source.getDelta());
		Assert.assertEquals(localTriad[0], bLpcC.getTriad()[0]);
		Assert.assertEquals(localTriad[1], bLpcC.getTriad()[1]);
		Assert.assertEquals(localTriad[2], bLpcC.getTriad()[2]);
	} // testSetSource

	@Test
	public final void testcomputeWandZ() throws GaiaException {
		final String name = "astroobservation.gbin";
		AstroObservation aobs;

		aobs = readObject(name);
		
		// get the nominal WrsEvent from the real observation
		final long transitId = aobs.getTransitId();
		// CCD row and field of view are both parsed from the transit id, and the strip is the SM
		// strip of that field of view.
		final byte ccdRowNum = TransitIdParser.getCcdRow(transitId);  
		final FOV fov = TransitIdParser.getFovEnum(transitId);
		final CCD_STRIP ccdStripNum = fov.getSmCcdStrip();
		AstroObservationDmUtils dmUtils = new AstroObservationDmUtilsImpl();
		final int iStrip = ccdStripNum.getCcdStripNumber();
		// Strip 0 takes the SM sample arrays; any other strip takes the AF arrays at index
		// iStrip-1, so strip 1 maps to AF index 0.
		final long[] tSamp = (iStrip == 0) ? 
				dmUtils.getSmAlSamplesCoordObmtArray(aobs) : 
					dmUtils.getAfAlSamplesCoordObmtArray(aobs, iStrip-1);
		final double[] muSamp = (iStrip == 0) ? 
				dmUtils.getSmAcSamplesCoordArray(aobs) :
					dmUtils.getAfAcSamplesCoordArray(aobs, iStrip-1); 
		// Only the low four bits of the gate byte at the strip's index are kept as the gate
		// number.
		final byte gateNum = (byte) (aobs.getGates()[
				ccdStripNum.getCcdStripNumber()] & 0xF);
		
		final EtaZetaZero etaZetaZero = new EtaZetaZeroFthetaImpl();
		// The first AL sample's OBMT is converted to an observation time for this gate.
		final long tRight = etaZetaZero.toObsTime(tSamp[0], gateNum, 0.5);
		
		final GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();		
		final byte gClass = aobs.getGClass();
		final double gMag = GMag.decodeGMagnitude((short) gClass);
		final double nuEff = 0.0;  // fake
		WrsEvent aObsWrsEvent = gcc.getWrsEvent(tRight, fov, ccdRowNum, 
				ccdStripNum.getCcdStripNumber(), gateNum, muSamp[0], 
				gClass, gMag, nuEff);
		
		Assert.assertTrue(aObsWrsEvent != null);
		
		final String var = "source.gbin";
		final AstrometricSource source = readObject(var);
		
		// Exceptions from setSource are swallowed here; the assertions that follow depend on it
		// succeeding.
		try {
			bLpcC.setSource(source);
		} catch (Exception e) {
		}
		
		double[] localScanCoordinates = null;
		// With the source from the file, computeWandZ must throw. Assert.fail raises an
		// AssertionError, which is not an Exception, so it is not absorbed by the catch below.
		try {
			localScanCoordinates = bLpcC.computeWandZ(aObsWrsEvent);
			Assert.fail(" bLpcC.computeAndD(obs) did not throw an exception.");
		} catch (Exception e) {
		}
		
		// The source is moved perpendicular to the observed direction. vec is c mirrored in the XY
		// plane, and c × vec is orthogonal to c; for c = (1,0,1)/√2 it gives (0,1,0). If c has
		// zero Z, vec equals c and the cross product is the zero vector.
		BcrsEvent bcrsEvent = aObsWrsEvent.toSrs().toComrs().toBcrs();
		GVector3d c = bcrsEvent.getDirection();
		GVector3d vec = new GVector3d(c.getX(), c.getY(), -c.getZ());
		GVector3d newVector = GVector3d.cross(c, vec);
		source.setAlpha(newVector.getLongitude());
		source.setDelta(newVector.getLatitude());
		
		try {
			bLpcC.setSource(source);
		} catch (Exception e) {				
		}
		
		// Only ArithmeticException is accepted here; any other exception escapes and fails the
		// test.
		try {
			localScanCoordinates = bLpcC.computeWandZ(aObsWrsEvent);
			Assert.fail(" bLpcC.computeAndD(obs) did not throw an exception."); 
		} catch (ArithmeticException e) {						
		}
		
		// create a new transit id from the AF1 time, fov, ccd row and 
		// AC coordinate on af1 
		final long af1Obmt50 = TransitIdParser.getAf1Obmt50(aobs);
		final byte ccdRow = ccdRowNum;
		final byte fovId = fov.getIndex();
		final short af1AcCoord = TransitIdParser.getAf1AcCoord(transitId);
		final long newTransitId = TransitIdParser.generateTransitId(
				af1Obmt50, fovId, ccdRow, af1AcCoord);		
		source.setSourceId(newTransitId);
		
		// The event is rebuilt from the same inputs as before, giving a fresh direction c for the
		// next offsets.
		aObsWrsEvent = gcc.getWrsEvent(tRight, fov, ccdRowNum, 
				fov.getSmCcdStrip().getCcdStripNumber(), gateNum, muSamp[0], 
				gClass, gMag, nuEff);

		bcrsEvent = aObsWrsEvent.toSrs().toComrs().toBcrs();
		c = bcrsEvent.getDirection();
		// Shifting the latitude by −π/2 puts the source far from c; for example, a latitude of 0.3
		// rad becomes 0.3 − 1.571 = −1.271 rad. The call below must throw, and any exception is
		// accepted.
		final double deltaRotationAngleMinus = -(Math.PI/4D);
		source.setAlpha(c.getLongitude() + deltaRotationAngleMinus);
		source.setDelta(c.getLatitude() - Math.PI/2D);
		
		try {
			bLpcC.setSource(source);
		} catch (Exception e) {				
		}
		
		try {
			localScanCoordinates = bLpcC.computeWandZ(aObsWrsEvent);
			Assert.fail(" bLpcC.computeAndD(obs) did not throw an exception."); 
		} catch (Exception e) {								
		}
		
		// An offset of π/10 (about 0.314 rad, or 18°) in both angles is small enough that
		// computeWandZ must succeed.
		source.setAlpha(c.getLongitude() - Math.PI/10D);
		source.setDelta(c.getLatitude() - Math.PI/10D);
		
		try {
			bLpcC.setSource(source);
		} catch (Exception e) {				
		}
		
		try {
			localScanCoordinates = bLpcC.computeWandZ(aObsWrsEvent);
		} catch (ArithmeticException e) {
			Assert.fail(" bLpcC.computeAndD(obs) did throw an exception." +
					e.getMessage());
		}		
		
		// The triad is rebuilt by hand from the source angles: east unit vector, north unit
		// vector, then the radial direction.
		final double ca = Math.cos(source.getAlpha());
		final double sa = Math.sin(source.getAlpha());
		final double cd = Math.cos(source.getDelta());
		final double sd = Math.sin(source.getDelta());		

		final GVector3d[] triad = new GVector3d[3];
		triad[0] = new GVector3d(-sa, ca, 0.0);
		triad[1] = new GVector3d(-sd*ca, -sd*sa, cd);
		triad[2] = new GVector3d(cd*ca, cd*sa, sd);
		
		final double theta = bLpcC.getTheta(bcrsEvent.getTime(), triad);
		// general relations between the direction and local triad
		final double r0c = triad[2].dot(c);
		final double a = triad[0].dot(c)/r0c;
		final double b = triad[1].dot(c)/r0c;
		final double sinTheta = Math.sin(theta); 
		final double cosTheta = Math.cos(theta);		
		
		Assert.assertTrue(localScanCoordinates != null);
		Assert.assertEquals(2L, localScanCoordinates.length);
		// The expected result rotates (a, b) by theta: with theta = 0 it is w = b and z = −a, and
		// with theta = π/2 it is w = a and z = b. The 1e-20 tolerance needs the calculator to
		// follow the same arithmetic.
		Assert.assertEquals( a*sinTheta + b*cosTheta,  localScanCoordinates[0], 1E-20);
		Assert.assertEquals(-a*cosTheta + b*sinTheta,  localScanCoordinates[1], 1E-20);
	} // testcomputeWandZ 

	@Test
	public final void testGetTheta() throws GaiaException {
		// The fully qualified name refers to the same class that is imported above.
		AstroObservationDmUtils dmUtils = new 
				gaia.cu1.tools.dmutils.dm1200.raw.AstroObservationDmUtilsImpl();
		final String name = "astroobservation.gbin";
		AstroObservation aobs;
		
		aobs = readObject(name);
		
		// get the nominal WrsEvent from the real observation
		final long transitId = aobs.getTransitId();
		final byte ccdRowNum = TransitIdParser.getCcdRow(transitId);  
		final FOV fov = TransitIdParser.getFovEnum(transitId);
		final CCD_STRIP ccdStripNum = fov.getSmCcdStrip();
		final int iStrip = ccdStripNum.getCcdStripNumber();
		final long[] tSamp = (iStrip == 0) ? 
				dmUtils.getSmAlSamplesCoordObmtArray(aobs) : 
				dmUtils.getAfAlSamplesCoordObmtArray(aobs, iStrip-1);
		final double[] muSamp = (iStrip == 0) ? 
				dmUtils.getSmAcSamplesCoordArray(aobs) :
				dmUtils.getAfAcSamplesCoordArray(aobs, iStrip-1);
		final byte gateNum = (byte) (aobs.getGates()[
				ccdStripNum.getCcdStripNumber()] & 0xF);
		
		final EtaZetaZero etaZetaZero = new EtaZetaZeroFthetaImpl();
		final long tRight = etaZetaZero.toObsTime(tSamp[0], gateNum, 0.5);		
		final GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();
		
		final byte gClass = aobs.getGClass();
		final double gMag = GMag.decodeGMagnitude((short) gClass);
		final double nuEff = 0.0;  // fake
		final WrsEvent obs = gcc.getWrsEvent(tRight, fov, ccdRowNum, 
				ccdStripNum.getCcdStripNumber(), gateNum, muSamp[0], gClass, gMag,
				nuEff);
		
		// get the astrometric source 
		final String var = "source.gbin";
		AstrometricSource source = readObject(var);
		
		try {
			bLpcC.setSource(source);
		} catch (Exception e) {				
		}
		
		// The event time in BCRS is used both for theta and for looking up the attitude, so the
		// two refer to the same instant.
		BcrsEvent bcrsEvent = obs.toSrs().toComrs().toBcrs();
		final GVector3d[] triad = GVector3d.localTriad(source.getAlpha(), 
				source.getDelta());
		
		final double theta = bLpcC.getTheta(bcrsEvent.getTime(), triad);
		
		final Attitude att = gcc.getAttitudeDataServer().getAttitude(
				bcrsEvent.getTime());
		// z is unit vector along +Z axis of the spacecraft reference frame
		final GVector3d z = att.getSrsAxes()[2];
				
		// Theta must equal the angle whose sine and cosine are taken from the north and negated
		// east components of the spacecraft +Z axis, within 1e-9.
		Assert.assertEquals(GMath.atan2(triad[1].dot(z), -triad[0].dot(z)), theta, 
				1e-9);

	} // testGetTheta
	
	@Test
	public final void testGetParallaxFactorsTheta() throws GaiaException {
		AstroObservationDmUtils dmUtils = new 
				gaia.cu1.tools.dmutils.dm1200.raw.AstroObservationDmUtilsImpl();
		final String name = "astroobservation.gbin";		
		AstroObservation aobs;
		
		aobs = readObject(name);
		
		// get the nominal WrsEvent from the real observation
		final long transitId = aobs.getTransitId();		
		final FOV fov = TransitIdParser.getFovEnum(transitId);
		final CCD_STRIP ccdStripNum = fov.getSmCcdStrip();
		final int iStrip = ccdStripNum.getCcdStripNumber();
		final long[] tSamp = (iStrip == 0) ? 
				dmUtils.getSmAlSamplesCoordObmtArray(aobs) : 
				dmUtils.getAfAlSamplesCoordObmtArray(aobs, iStrip-1);
		final byte gateNum = (byte) (aobs.getGates()[
				ccdStripNum.getCcdStripNumber()] & 0xF);
		
		final EtaZetaZero etaZetaZero = new EtaZetaZeroFthetaImpl();
		final long tRight = etaZetaZero.toObsTime(tSamp[0], gateNum, 0.5);
		
		final String var = "source.gbin";
		AstrometricSource source = readObject(var);
		
		try {
			bLpcC.setSource(source);
		} catch (Exception e) {				
		}
		
		// The observation time from toObsTime is wrapped as a TCB time for the parallax factors.
		final GaiaTime t = new GaiaTime(TimeScale.TCB, tRight);
		final double[] parallaxFT = bLpcC.getParallaxFactorsTheta(t);
		
		// The three expected values hold only for these data files and the attitude server set in
		// setUp; they are checked to 1e-9.
		Assert.assertEquals(3L, parallaxFT.length);
		Assert.assertEquals( 0.6375118736633555,  parallaxFT[0], 1E-9);
		Assert.assertEquals( 0.7938387324067713,  parallaxFT[1], 1E-9);
		Assert.assertEquals(-0.6613522762966013,  parallaxFT[2], 1E-9);
	} // testGetParallaxFactorsTheta
	
	/**
	 * Each override only delegates to the superclass so the test can call it, and the getters
	 * expose the inherited fields that setSource and the constructor fill.
	 */
	private static class BaseLpcCalculatorSubclass extends BaseLpcCalculator {
		public BaseLpcCalculatorSubclass() throws GaiaException {
			super();
		}
		
		@Override
		public void setSource(AstrometricSource src) throws GaiaException {
			super.setSource(src);
		}				

		@Override
		public double[] computeWandZ(final WrsEvent obs) throws GaiaException {
			return super.computeWandZ(obs); 
		}
		
		@Override
		public double getTheta(final GaiaTime t, final GVector3d[] triad) 
				throws GaiaException {
			return super.getTheta(t, triad);
		}
		
		@Override
		public double[] getParallaxFactorsTheta(final GaiaTime t) 
				throws GaiaException {
			return super.getParallaxFactorsTheta(t);
		}
		
		public AstrometricSource getSource() {
			return source;
		}		
		
		public double getAlpha0() {
			return alpha0;
		}
		
		public double getDelta0() {
			return delta0;
		}
		
		public FieldAngleCalculator getFaCalc() {
			return faCalc;
		}
		
		public GaiaCoordinateCentral getGCC() {
			return gcc;
		}
		
		public GVector3d[] getTriad() {
			return triad;
		}
	} // BaseLpcCalculatorSubclass 	
	
	/**
	 * Reads the whole file into a list and returns its first element. An empty file raises
	 * GaiaException. E is inferred from the caller's assignment, so a file of another type fails
	 * with ClassCastException at the caller.
	 */
	private static <E extends GaiaRoot> E readObject(String fileName) throws GaiaException {
		List<E> sourceList = new ArrayList<E>();
		GbinReader<E> reader = GbinFactory.getGbinReader(new File(dir, fileName));
		reader.readAllToList(sourceList);

		Iterator<E> it = sourceList.iterator();
		if (it.hasNext()) {
			E object = it.next();
			Assert.assertNotNull("Failed to read object from file " + fileName, object);
			return object;
		} else
			throw new GaiaException("The file " + fileName + " is empty.");
	} // readObject
	
} // BaseLpcCalculatorTest
