package gaia.cu1.tools.dmutils.spec.util;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmutils.spec.dm.XpCcdType;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.FOV;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.apache.commons.lang.math.DoubleRange;
import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * An interpolated relative dispersion function is derived from the GPDB
 * dispersion function coefficients. It relates wavelength, defined on the
 * integer scale, to position on the along-scan axis.
 */
public class InterpolatedRelativeDispersionFunction {

  /**
   * The dispersion function coefficients available in GPDB, per photometer,
   * FOV and CCD row.
   */
  private static final Map<XpCcdType, Map<FOV, Map<CCD_ROW, double[]>>> dispFuncMap = convertDispersionFunctionCoefficients(
      BasicParam.Satellite.BP.SPECTRUM_DISPERSIONFUNCTION_FITTEDOUTSIDEWAVELENGTHRANGE,
      BasicParam.Satellite.RP.SPECTRUM_DISPERSIONFUNCTION_FITTEDOUTSIDEWAVELENGTHRANGE);

  /** Conversion function wavelength --> al pos. */
  private final UnivariateFunction waveToAlPos;

  /** Conversion function al pos --> wavelength. */
  private final UnivariateFunction alPosToWave;

  /** Minimum and maximum wavelengths on the grid [nm]. */
  private final DoubleRange wlRange;

  /**
   * Constructs an InterpolatedRelativeDispersionFunction for the specified CCD.
   * 
   * @param xp the photometer type.
   * @param fov Field of View
   * @param row CCD row
   */
  public InterpolatedRelativeDispersionFunction(XpCcdType xp, FOV fov, CCD_ROW row) {

    DoubleRange tmpRange;
    boolean redEdgeIsLeading;

    // Retrieve dispersion range and the orientation and determine
    // parameters used for the dispersion function:
    if (xp.isBp()) {
      tmpRange = 
          new DoubleRange(BasicParam.Satellite.BP.WAVELENGTHRANGE_MINIMUM, BasicParam.Satellite.BP.WAVELENGTHRANGE_MAXIMUM);
      // Only the exact text "Red edge leading" selects the decreasing orientation. Any other value
      // means positions increase with wavelength.
      redEdgeIsLeading = 
          BasicParam.Satellite.BP.SPECTRUM_DISPERSIONORIENTATION.equals("Red edge leading");
    }
    else {
      // Every type that is not BP takes the RP parameters.
      tmpRange = 
          new DoubleRange(BasicParam.Satellite.RP.WAVELENGTHRANGE_MINIMUM, BasicParam.Satellite.RP.WAVELENGTHRANGE_MAXIMUM);
      redEdgeIsLeading = 
          BasicParam.Satellite.RP.SPECTRUM_DISPERSIONORIENTATION.equals("Red edge leading");
    }

    // Extend wavelength range by 30 nm at both sides:
    this.wlRange = new DoubleRange(tmpRange.getMinimumDouble() - 30., tmpRange.getMaximumDouble() + 30.);

    // One grid point per nm, and the cast truncates. An extended range of 270 to 1130 gives 860
    // points from 270 to 1129, so the extended maximum itself is not on the grid.
    int wlRangeLength = (int) (this.wlRange.getMaximumDouble() - this.wlRange.getMinimumDouble());

    // Pixel area in AL [mm]:
    double pixelAreaAl = BasicParam.Satellite.CCD_PIXELAREA_AL * 1e-3;

    // Grids of wavelengths and wave numbers:
    double[] wavelengthGrid = createWavelengthGrid(wlRangeLength);
    // Wave numbers are 1/wavelength in 1/nm. The extended minimum must stay above zero, or the
    // first entry becomes infinite.
    double[] waveNumberGrid = createWaveNumberGrid(wlRangeLength, wavelengthGrid);

    // Grid of AL positions:
    double[] alPositionGrid =
        computePositionGrid(wlRangeLength, pixelAreaAl, redEdgeIsLeading, waveNumberGrid, dispFuncMap
            .get(xp).get(fov).get(row));

    // Interpolation functions
    this.waveToAlPos = new LinearInterExtrapolator().interpolate(wavelengthGrid, alPositionGrid);
    // Built from the same two grids as waveToAlPos, so the two conversions are inverses up to
    // linear interpolation.
    this.alPosToWave = createAlPosToWaveInterpolator(wavelengthGrid, alPositionGrid);
  }

  /**
   * Returns the AL position for the given wavelength, according to the
   * dispersion function.
   * 
   * @param wavelength
   */
  public double getAlPosition(double wavelength) {
    return this.waveToAlPos.value(wavelength);
  }

  /**
   * Returns the wavelength for the given AL position, according to the
   * dispersion function.
   * 
   * @param alPos
   */
  public double getWavelength(double alPos) {
    return this.alPosToWave.value(alPos);
  }

  /**
   * Computes AL positions for the wavelengths in the given grid.
   * 
   * @param wlRangeLength Length of the wavelength grid [nm].
   * @param pixelAreaAl CCD pixel area in AL direction [mm].
   * @param redEdgeIsLeading true: dispersion axis decreases with ascending
   *        wavelength; false: dispersion axis increases with ascending
   *        wavelength.
   * @param waveNumberGrid Grid of wave numbers [1/nm].
   * @return The grid of along-scan positions.
   */
  private double[] computePositionGrid(int wlRangeLength, double pixelAreaAl, boolean redEdgeIsLeading,
      double[] waveNumberGrid, double[] dispersionFunctionCoefficients) {

    // Compute along-scan positions on the grid:
    double[] alPos =
        computePositionGridRaw(wlRangeLength, pixelAreaAl, waveNumberGrid, dispersionFunctionCoefficients);

    // Check if positions should be inverted such that:
    // if (redEdgeIsLeading==true) pos[i+1]<pos[i], and
    // if (redEdgeIsLeading==false) pos[i+1]>pos[i] .
    if (shouldOrientPosition(redEdgeIsLeading, alPos)) {
      for (int l = 0; l < alPos.length; l++) {
        // Negating reverses the direction, so red-leading grids decrease with wavelength and all
        // others increase.
        alPos[l] *= -1.0;
      }
    }

    return alPos;
  }

  /**
   * Check if positions array should be inverted.
   * 
   * @param redEdgeIsLeading true: dispersion axis decreases with ascending
   *        wavelength; false: dispersion axis increases with ascending
   *        wavelength.
   * @param alPos along scan positions in pixel units.
   * @return true if positions should be inverted.
   */
  private boolean shouldOrientPosition(boolean redEdgeIsLeading, double[] alPos) {
    // Looks only at the first and last entries, so it assumes the raw positions change
    // monotonically across the grid.
    return (redEdgeIsLeading && alPos[0] < alPos[alPos.length - 1])
        || !redEdgeIsLeading && alPos[0] > alPos[alPos.length - 1];
  }

  /**
   * Computes AL positions for the wavelengths in the given grid without taking
   * into account the dispersion orientation.
   * 
   * @param wlRangeLength Length of the wavelength grid [nm].
   * @param pixelAreaAl CCD pixel area in AL direction [mm].
   * @param waveNumberGrid Grid of wave numbers [1/nm].
   * @return The grid of along-scan positions.
   */
  private double[] computePositionGridRaw(int wlRangeLength, double pixelAreaAl, double[] waveNumberGrid,
      double[] dispersionFunctionCoefficients) {
    // Number of DF coefficients:
    int nCoeff = dispersionFunctionCoefficients.length;

    double[] alPos = new double[wlRangeLength];
    for (int l = 0; l < wlRangeLength; l++) {
      // Form a linear combination of the DF coefficients and corresponding
      // powers of wave number (1/wl):
      alPos[l] = 0.0;
      for (int k = 0; k < nCoeff; k++) {
        // Polynomial in wave number, sum of c_k*(1/wl)^k, in mm. Coefficients {a, b} at 500 nm
        // give a + b/500 before the division by the pixel size.
        alPos[l] += dispersionFunctionCoefficients[k] * Math.pow(waveNumberGrid[l], k);
      }

      // Convert from mm to CCD pixel area units:
      alPos[l] /= pixelAreaAl;
    }

    return alPos;
  }

  /**
   * Creates an interpolator for converting from AL position to wavelength.
   * Truncates the generated grids to the wavelength range.
   * 
   * @param wavelengths An array of wavelengths.
   * @param alPositions An array of AL positions corresponding to the above
   *        wavelengths.
   * @return Interpolation function for converting from AL position to
   *         wavelength.
   */
  private UnivariateFunction createAlPosToWaveInterpolator(double[] wavelengths, double[] alPositions) {

    // Determine the range of indices restricting the wavelength range:
    int lo = 0;
    int up = wavelengths.length - 1;
    while (wavelengths[lo] < this.wlRange.getMinimumDouble()) {
      lo++;
    }
    while (wavelengths[up] > this.wlRange.getMaximumDouble()) {
      up--;
    }

    // Domain and values for the interpolation:
    double[] domain = Arrays.copyOfRange(alPositions, lo, up + 1);
    double[] values = Arrays.copyOfRange(wavelengths, lo, up + 1);

    // Create the interpolator for converting from AL position to wavelength:
    return new LinearInterExtrapolator().interpolate(domain, values);
  }

  /**
   * Creates a wavelength grid over the current wavelength range.
   * 
   * @param wlRangeLength wavelength grid dimension.
   * @return Wavelength grid.
   */
  private double[] createWavelengthGrid(int wlRangeLength) {
    // Wavelength grid:
    double[] grid = new double[wlRangeLength];
    for (int i = 0; i < wlRangeLength; i++) {
      // Grid step is 1 nm, starting at the extended minimum.
      grid[i] = this.wlRange.getMinimumDouble() + i;
    }
    return grid;
  }

  /**
   * Creates a wave number grid over the current wave length range.
   * 
   * @param wlRangeLength wavelength grid dimension.
   * @param wavelengthGrid wavelength grid.
   * @return grid of wave numbers
   */
  private double[] createWaveNumberGrid(int wlRangeLength, double[] wavelengthGrid) {
    double[] grid = new double[wlRangeLength];
    for (int i = 0; i < wlRangeLength; i++) {
      grid[i] = 1.0 / wavelengthGrid[i];
    }
    return grid;
  }

  /**
   * Converts dispersion function coefficients from 3-dimensional arrays to map.
   * 
   * @param gpdbBpCoefficients BP dispersion function coefficients.
   * @param gpdbRpCoefficients RP dispersion function coefficients.
   * @return BP, RP dispersion function coefficients.
   */
  private static Map<XpCcdType, Map<FOV, Map<CCD_ROW, double[]>>> convertDispersionFunctionCoefficients(
      double[][][] gpdbBpCoefficients, double[][][] gpdbRpCoefficients) {
    
    Map<XpCcdType, Map<FOV, Map<CCD_ROW, double[]>>> map = 
        new EnumMap<XpCcdType, Map<FOV, Map<CCD_ROW, double[]>>> (XpCcdType.class);

    // Required for splitting GPDB content for BP and RP
    FOV[] validFov = {FOV.FOV1, FOV.FOV2};
    
    // BP
    map.put(XpCcdType.BP,new EnumMap<FOV,Map<CCD_ROW,double[]>>(FOV.class));
    for (FOV fov : validFov) {
      map.get(XpCcdType.BP).put(fov,new EnumMap<CCD_ROW,double[]>(CCD_ROW.class));
      for (CCD_ROW row : CCD_ROW.values()) {
        // Coefficients are indexed by FOV ordinal, then CCD_ROW ordinal, so the parameter arrays
        // must follow enum declaration order. The row array reference is stored, not copied.
        map.get(XpCcdType.BP).get(fov).put(row, gpdbBpCoefficients[fov.ordinal()][row.ordinal()]);
      }
    }
    
    // RP
    map.put(XpCcdType.RP,new EnumMap<FOV,Map<CCD_ROW,double[]>>(FOV.class));
    for (FOV fov : validFov) {
      map.get(XpCcdType.RP).put(fov,new EnumMap<CCD_ROW,double[]>(CCD_ROW.class));
      for (CCD_ROW row : CCD_ROW.values()) {
        map.get(XpCcdType.RP).get(fov).put(row, gpdbRpCoefficients[fov.ordinal()][row.ordinal()]);
      }
    }

    return map;
  }
  
}
