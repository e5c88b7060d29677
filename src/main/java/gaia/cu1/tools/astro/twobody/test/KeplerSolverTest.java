package gaia.cu1.tools.astro.twobody.test;

import gaia.cu1.tools.astro.twobody.Anomalies;
import gaia.cu1.tools.astro.twobody.KeplerSolver;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test class for the {@link KeplerSolver} functions.
 */
public class KeplerSolverTest { 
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
      // Mean anomalies above π are mirrored to 2π − M so Newton runs on the lower half-turn. The
      // result is mirrored back at the end; for example M = 1.5π is solved as 0.5π.
      MA = twopi - MA;
      twisted = true;
    }

    final double COSMA = Math.cos(MA);
    final double SINMA = Math.sin(MA);
    // atan2 wraps M into [−π, π], so negative inputs such as −2π reach the iteration as 0. SINMA
    // and COSMA are unchanged by the wrap.
    MA = Math.atan2(SINMA, COSMA);

    // Starting guess. The square root is zero only for e = 1 with M a whole turn. With e = 0 the
    // guess equals M, so one pass gives f = 0 and the loop ends.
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
    KeplerSolver k = new KeplerSolver();
    for (int le = 0; le < 10; ++le) {
      // lM from −10 to 9 gives M from −2π to 1.8π in steps of 0.2π. With e from 0 to 0.9 this
      // makes 200 cases.
      for (int lM = -10; lM < 10; ++lM) {
        data++;
        double mA = TWO_PI * lM / 10.0;
        double ecc = le / 10.0;
        try {
          double tE = Anomalies.reduce(k.eccAnom(mA, ecc));
          double rE = Anomalies.reduce(kepler(mA, ecc));
          double error = Math.abs(tE - rE);
          if (error > MAX_DIFF) {
            double v = Anomalies.reduce(Math.abs(error) + MAX_DIFF);
            if (v > MAX_DIFF) {
              mismatch++;
              System.out.println("M=" + mA + " e=" + ecc + " E(ref)=" + rE
                  + " E=" + tE + " error=" + error);
            }
          }
        } catch (RuntimeException e) {
          // Only a RuntimeException whose cause is IllegalStateException counts as a failure.
          // Anything else is rethrown and fails the test directly.
          if (e.getCause() instanceof IllegalStateException) {
            failure++;
          } else {
            throw e;
          }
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
        // NRUNS is a double, so this is floating division: e runs 0 to 0.99.
        double e = le / NRUNS;
        double M = TWO_PI * lM / NRUNS;
        kepler(M, e);
      }
    }
  }
  
  /** Tests the performance of the Kepler's equation solver. */
  @Test
  public void testPerformance() {
    KeplerSolver k = new KeplerSolver();
    for (int le = 0; le < NRUNS; ++le) {
      for (int lM = 0; lM < NRUNS; ++lM) {
        double e = le / NRUNS;
        double M = TWO_PI * lM / NRUNS;
        k.eccAnom(M, e);
      }
    }
  }

  /** Tests eccentricity = 1 throws exception. */
  @Test
  public void testUnitEccentricity() {
    KeplerSolver k = new KeplerSolver();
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
    KeplerSolver k = new KeplerSolver();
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
    // Accumulated steps give e = 0, 0.2, 0.4, 0.6…, 0.8, and eA takes 28 values from −7 to 6.5.
    // The round trip must return eA itself, including values beyond ±π.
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
  @Test
  public void testTooManyIterations() {
    // Tolerance 1e-16 with at most 3 iterations. Here IllegalStateException is expected unwrapped.
    KeplerSolver k = new KeplerSolver(1e-16, 3);
    try{
      k.eccAnom(0.5, 0.4);
      Assert.fail("Exception expected");
    }catch(IllegalStateException e){
      System.out.println(e.getMessage());
    }
  }
}
