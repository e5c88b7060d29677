package gaia.cu1.tools.astro.twobody.test;

import gaia.cu1.tools.astro.twobody.Anomalies;
import gaia.cu1.tools.astro.twobody.Kepler;
import gaia.cu1.tools.exception.IterationLimitException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test class for the {@link Kepler} functions.
 */
public class KeplerTest {
  /** Value of 2*PI */
  static final double TWO_PI = Math.PI * 2.0;

  /** Maximum difference allowed for equality comparison. */
  static final double MAX_DIFF = 1e-14;
  
  /** Number of iterated execution. */
  static final double NRUNS = 100;

  /**
   * Reference method for the computation of Kepler's equation.
   */
  private double kepler(double MA, double ecc) {
    double eccEA, f, fp;
    double twopi = 2.0 * Math.PI;
    boolean twisted = false; // no domain issue, don't use range reduction

    /*
     * twisted is flagged if range reduction is needed later on
     */

    if (MA > Math.PI) {
      // Mean anomalies above π are mirrored to 2π − M, and the result is mirrored back after the
      // iteration. For example 1.5π is solved as 0.5π.
      MA = twopi - MA;
      twisted = true;
    }

    final double COSMA = Math.cos(MA);
    final double SINMA = Math.sin(MA);
    // Wraps M into [−π, π] so negative mean anomalies need no separate branch.
    MA = Math.atan2(SINMA, COSMA);

    // The denominator vanishes only for e = 1 with M a whole turn. For e = 0 the guess is already
    // exact.
    eccEA = MA + ecc * SINMA / Math.sqrt(1.0 - 2.0 * ecc * COSMA + ecc * ecc);

    /*
     * Iterate on Newton's Method
     */

    do {
      f = eccEA - ecc * Math.sin(eccEA) - MA;
      fp = 1.0 - ecc * Math.cos(eccEA);
      eccEA += -f / fp;
    } while (f * f > 1.e-30);

    if (twisted) {
      eccEA = twopi - eccEA; // undo the range reduction
    }

    return eccEA;
  }

  /** Tests the equality of the result obtained with the reference method. */
  @Test
  public void testEquality() {
    int data = 0;
    int failure = 0;
    int mismatch = 0;
    Kepler k = new Kepler();
    for (int le = 0; le < 10; ++le) {
      for (int lM = -10; lM < 10; ++lM) {
        data++;
        double mA = TWO_PI * lM / 10.0;
        double ecc = le / 10.0;
        try {
          double tE = Anomalies.mean2ecc(k, mA, ecc);
          double rE = kepler(mA, ecc);
          double error = tE - rE;
          // An error is a mismatch only if it is above MAX_DIFF and is not a whole number of turns
          // of 2π. The remainder is tested after nudging the error by ulp(1.0) each way.
          if (Math.abs(error) > MAX_DIFF &&
              Math.abs((error+Math.ulp(1.0))%TWO_PI) > MAX_DIFF &&
              Math.abs((error-Math.ulp(1.0))%TWO_PI) > MAX_DIFF) {
            mismatch++;
            System.out.println("M=" + mA + " e=" + ecc + " E(ref)=" + rE
                + " E=" + tE + " error=" + error);
          }
        } catch (IterationLimitException e) {
          // Only IterationLimitException counts as a failure; any other exception fails the test
          // at once.
          failure++;
        }
      }
    }
    Assert.assertTrue("Failure: " + failure + "/" + data, failure == 0);
    Assert.assertTrue("Mismatch: " + mismatch + "/" + data, mismatch == 0);
  }

  /** Tests the performance of the reference method. */
  @Test
  public void testReferencePerformance() {
    for (int le = 0; le < NRUNS; ++le) {
      for (int lM = 0; lM < NRUNS; ++lM) {
        // NRUNS is a double, so e and M are fractional steps and not integer quotients.
        double e = le / NRUNS;
        double M = TWO_PI * lM / NRUNS;
        kepler(M, e);
      }
    }
  }
  
  /** Tests the performance of the Kepler's equation solver. */
  @Test
  public void testPerformance() {
    Kepler k = new Kepler();
    for (int le = 0; le < NRUNS; ++le) {
      for (int lM = 0; lM < NRUNS; ++lM) {
        double e = le / NRUNS;
        double M = TWO_PI * lM / NRUNS;
        k.eccAnom(M, e);
      }
    }
  }
  
  /** Tests the performance of the solver called through
   * {@link Anomalies#mean2ecc}.
   **/
  @Test
  public void testPerformanceIndirect() {
    Kepler k = new Kepler();
    for (int le = 0; le < NRUNS; ++le) {
      for (int lM = 0; lM < NRUNS; ++lM) {
        double e = le / NRUNS;
        double M = TWO_PI * lM / NRUNS;
        Anomalies.mean2ecc(k, M, e);
      }
    }
  }

  /** Tests eccentricity = 1 throws exception. */
  @Test
  public void testUnitEccentricity() {
    Kepler k = new Kepler();
    try {
      double e = 1.0;
      for (int lM = 0; lM < NRUNS; ++lM) {
        double M = TWO_PI * lM / NRUNS;
        k.eccAnom(M, e);
      }
      Assert.fail("Expected: IllegalArgumentException");
    } catch (IllegalArgumentException ignored) {}
  }

  /** Tests eccentricity < 0 throws exception. */
  @Test
  public void testNegativeEccentricity() {
    Kepler k = new Kepler();
    try {
      double e = -0.5;
      for (int lM = 0; lM < NRUNS; ++lM) {
        double M = TWO_PI * lM / NRUNS;
        k.eccAnom(M, e);
      }
      Assert.fail("Expected: IllegalArgumentException");
    } catch (IllegalArgumentException ignored) {}
  }
  
  /** Tests the performance of true anomaly conversion */
  @Test
  public void testPerformanceTrueAnomaly() {
    for (int le = 0; le < NRUNS; ++le) {
      for (int lM = 0; lM < NRUNS; ++lM) {
        double e = le / NRUNS;
        double M = TWO_PI * lM / NRUNS;
        Anomalies.ecc2true(M, e);
      }
    }
  }

  /** Tests consistency of true anomaly conversion */
  @Test
  public void testConsistencyTrueAnomaly() {
    int data = 0, mismatch = 0;
    // Five eccentricities (0 to 0.8) times 28 eccentric anomalies (−7 to 6.5) give 140 round
    // trips. Each must reproduce eA without reducing turns.
    for( double e=0.0; e<1.0; e+=0.2) {
      for( double eA=-7.0; eA<7.0; eA+=0.5) {
        data++;
        double tA = Anomalies.ecc2true(eA, e);
        double eA2 = Anomalies.true2ecc(tA, e);
        if( Math.abs(eA-eA2) > MAX_DIFF) {
          mismatch++;
        }
      }
    }
    Assert.assertTrue("Mismatch: " + mismatch + "/" + data, mismatch == 0);
  }
  
  /** Tests exception thrown when max number of iterations is exceeded */
  @Test(expected=IterationLimitException.class)
  public void testExceptionFormat(){
    Kepler k = new Kepler();
    // A single allowed iteration must make mean2ecc throw IterationLimitException; the annotation
    // fails the test otherwise.
    k.setIterMax(1);
    Anomalies.mean2ecc(k, 0.5, 0.4);
  }
}
