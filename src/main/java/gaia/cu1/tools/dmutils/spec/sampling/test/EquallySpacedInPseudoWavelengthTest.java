package gaia.cu1.tools.dmutils.spec.sampling.test;

import gaia.cu1.tools.dmutils.spec.sampling.EquallySpacedInPseudoWavelength;
import gaia.cu1.tools.dmutils.spec.sampling.SamplingScheme;

import org.apache.commons.lang.math.DoubleRange;
import org.junit.Assert;
import org.junit.Test;

/**
 * Checks that both constructors keep the requested sample count and put the first and last samples
 * at the range ends, within TOL.
 */
public class EquallySpacedInPseudoWavelengthTest {
  
  // Input data
  double min = 0.0;
  double max = 30.0;
  int nSamples = 50;
  
  // Local constants 
  private final double TOL = 1e-10;
  
  /**
   * Verify that the constructor creating a #EquallySpacedInPseudoWavelength
   * instance using a {@link int} and {@link DoubleRange} works
   * correctly.
   */
  @Test
  public void testEquallySpacedInPseudoWavelengthIntDoubleRange() {
    SamplingScheme s = new EquallySpacedInPseudoWavelength(nSamples, new DoubleRange(min, max));
    Assert.assertEquals(nSamples, s.getNumSamples());
    Assert.assertEquals(min, s.getPseudoWavelength(0), TOL);
    // With 50 samples over [0, 30] the last index is 49, so the range maximum must appear at
    // nSamples-1, not at nSamples.
    Assert.assertEquals(max, s.getPseudoWavelength(nSamples-1), TOL);
  }
  
  /**
   * Verify that the constructor creating a #EquallySpacedInPseudoWavelength
   * instance using a {@link int}, {@link double} and {@link double} works
   * correctly.
   */
  @Test
  public void testEquallySpacedInPseudoWavelengthIntDoubleDouble() {
    SamplingScheme s = new EquallySpacedInPseudoWavelength(nSamples, min, max);
    Assert.assertEquals(nSamples, s.getNumSamples());
    Assert.assertEquals(min, s.getPseudoWavelength(0), TOL);
    Assert.assertEquals(max, s.getPseudoWavelength(nSamples-1), TOL);
  }

}
