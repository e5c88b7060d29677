package gaia.cu1.tools.dmutils.spec.util;

/**
 * A differential dispersion function is a fraction that can be multiplied with
 * the distance between a wavelength and a reference wavelength on the
 * along-scan axis to get the distance between that wavelength and another
 * reference wavelength.
 * 
 * Assume a {@link DifferentialDispersionFunction} $$d(ref1,ref2)$$, then for
 * the positions of two reference wavelengths $$x_{ref1}$$ and $$x_{ref2}$$ 
 * and a wavelength $$y$$ with position $$x_{y}$$ the following equation holds:
 * <br>
 * $$x_{y} - x_{ref1} = d(ref1,ref2) \times (x_{y}-x_{ref2}) $$
 * <br>
 */
public class DifferentialDispersionFunction {
  
  /** The conversion factor. */
  private double conversionFactor;
  
  /**
   * Kept private and never called, so instances are only made through the protected constructor
   * with an explicit factor.
   */
  @SuppressWarnings("unused")
  private DifferentialDispersionFunction() {}

  /** Protected constructor. */
  protected DifferentialDispersionFunction(double f) {
    conversionFactor = f;
  }
  
  /**
   * Returns the conversion factor
   * 
   * @return The conversion factor.
   */
  public double getConversionFactor() {
    return conversionFactor;
  }
  
  /**
   * Converts positions given at a specified reference wavelength into positions
   * at some other reference wavelength using the differential dispersion
   * function.
   * 
   * @param startPos An array of positions given at the start reference
   *          wavelength.
   * @param startRef The start reference wavelength.
   * @param endRef The end reference wavelength.
   * @return An array of positions given at the end reference wavelength.
   */
  public double[] apply(double[] startPos, double startRef, double endRef) {
    int nPos = startPos.length;
    double[] endPos = new double[nPos];
    for (int i = 0; i < nPos; i++) {
      // Linear map endPos = endRef + f*(startPos - startRef). For example f = 0.5, startRef = 10,
      // endRef = 4 and startPos = 14 give 4 + 0.5*4 = 6. An empty input gives an empty result.
      endPos[i] = endRef + conversionFactor*(startPos[i] - startRef);
    }
    return endPos;
  }
}
