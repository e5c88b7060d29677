package gaia.cu1.tools.dmutils.spec.util;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmutils.spec.dm.XpCcdType;
import gaia.cu1.tools.numeric.interpolation.SplineGenerator;
import gaia.cu1.tools.numeric.leastsquares.HouseholderLeastSquares;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.FOV;

/**
 * A {@link DifferentialDispersionFunctionProvider} creates, initializes and
 * provides a differential dispersion function to the user.
 * <p>
 * A short explanation of what is meant by the differential dispersion function
 * - Since the Gaia dispersion function is a smooth, monotonically increasing
 * function of wavelength, the conversion of positions along the along-scan
 * axis from one reference wavelength to another can be expressed as a the
 * product of the position and an (approximately) linear differential dispersion
 * function. This is used in the following way:
 * <p>
 * Assume a {@link DifferentialDispersionFunction} $$d(ref1,ref2)$$, then for
 * the positions of two reference wavelengths $$x_{ref1}$$ and $$x_{ref2}$$ and
 * a wavelength $$y$$ with position $$x_{y}$$ the following equation holds:
 * $$x_{y} - x_{ref1} = d(ref1,ref2) \times (x_{y}-x_{ref2})$$ .
 * <p>
 * The differential dispersion function positions are calculated based on
 * spline functions that are fitted, for each fov, to the relative change of
 * the distance between two reference wavelengths on each CCD row with respect
 * to the given reference CCD row and fov.
 * <p>
 * Performance considerations:<br>
 * This class should be used as a singleton. Don't create a new instance every
 * time you need a dispersion function. Store it somewhere and reuse it.
 * <p>
 * <b>Note:</b> the position of reference wavelengths on different CCDs within
 * each FOV is assumed to be linear.
 */
public class DifferentialDispersionFunctionProvider {

    /**
     * Differential dispersion coefficients available in GPDB: Blue
     * Photometers.
     */
    public static final double[][] BP_FPRSTOFOVRS_AC_440NM = BasicParam.Satellite.BP.FPRSTOFOVRS_AC_440NM;

    /**
     * Differential dispersion coefficients available in GPDB: Red
     * Photometers.
     */
    public static final double[][] RP_FPRSTOFOVRS_AC_800NM = BasicParam.Satellite.RP.FPRSTOFOVRS_AC_800NM;
    
    /** Fitted splines, indexed by photometer (0: BP, 1: RP) and FOV ordinal. */
    private final SplineEvaluator[][] map;
    
    /**
     * The two reference wavelengths in BP/RP (nm) resp.
     */
    private static final double[][] WL_RANGE = {{680.,330.},{640.,1050.}};
    
    /**
     * The CCD row relative to which the differential coordinates are given.
     */
    private static final int INTERNAL_REFERENCE_CCD_ROW = 4;

    /**
     * Constructs a DifferentialDispersionFunctionProvider for the specified
     * rererence CCD row and FOV.
     * 
     * @param refCcdRow The external reference CCD row.
     * @param refFov The external reference FOV.
     */
    public DifferentialDispersionFunctionProvider(CCD_ROW refCcdRow, FOV refFov) {
        // BP and RP
        int nXpCcdType = 2;
        // Rows are sized for every FOV value and indexed by ordinal, but initializeMap fills only
        // FOV1 and FOV2. Entries for any other FOV stay null, and get() on them throws
        // NullPointerException.
        int nFov = FOV.values().length;
        this.map = new SplineEvaluator[nXpCcdType][];
        for (int i=0; i<nXpCcdType; i++) {
            this.map[i] = new SplineEvaluator[nFov];
        }
        // Both photometers must be filled here, because get() reads map[0] for BP and map[1] for
        // RP without a null check.
        initializeMap(XpCcdType.BP, refCcdRow, refFov);
        initializeMap(XpCcdType.RP, refCcdRow, refFov);
    }
    
    /**
     * Returns the differential dispersion function for the specified photometer
     * type, ccd row and fov.
     * 
     * @param xp A photometer.
     * @param ccdRow A CCD row.
     * @param fov A FOV.
     * @return The differential dispersion function.
     */
    public DifferentialDispersionFunction get(XpCcdType xp, CCD_ROW ccdRow, FOV fov) {
        // If xp is neither BP nor RP, f stays NaN and the returned factor is NaN.
        double f = Double.NaN;
        if (xp.isBp()) {
            f = map[0][fov.ordinal()].evaluate(convertCcdRowToDiffCoordinate(ccdRow)).getValue();
        }
        else if (xp.isRp()) {
            f = map[1][fov.ordinal()].evaluate(convertCcdRowToDiffCoordinate(ccdRow)).getValue();
        }
        // The spline gives the relative change f of the reference-wavelength separation, and
        // 1/(1+f) turns it into a conversion factor. A separation of 105 against 100 gives f =
        // 0.05 and a factor of about 0.952. f = -1 gives an infinite factor.
        return new DifferentialDispersionFunction(1./(1.+f));
    }
    
    /**
     * Converts a CCD row to the corresponding differential coordiante, i.e.
     * the position relative to the internal reference row.
     * 
     * @param ccdRow A CCD row.
     * @return The differential coordinate.
     */
    private static int convertCcdRowToDiffCoordinate(CCD_ROW ccdRow) {
        // Relies on CCD_ROW names being "ROW" followed by a number. ROW7 gives 7 - 4 = 3, and the
        // internal reference row maps to 0. A name of any other form makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(ccdRow.name().replace("ROW", "")) - INTERNAL_REFERENCE_CCD_ROW;
    }

    /**
     * Initializes all splines using data obtained from the given reference row
     * and fov. Notice the wavelength ranges are different for BP and RP.
     *
     * @param xp A photometer.
     * @param refCcdRow A CCD row.
     * @param refFov The reference FOV.
     */
    private void initializeMap(XpCcdType xp, CCD_ROW refCcdRow, FOV refFov) {

        // Spline knots
        double[] knots = {-3.0,0.0,3.0};
        
        // Spline order 
        int splineOrder = 2;
        
        // Wavelength range on the CCD for BP / RP 
        double[] wl = null;

        // wl stays null for a type that is neither BP nor RP, and the loop below then throws
        // NullPointerException at wl[1].
        if (xp.isBp()) {
            wl = WL_RANGE[0]; // BP
        }
        else if (xp.isRp()){
            wl = WL_RANGE[1]; //RP
        }
        
        // Reference dispersion function 
        InterpolatedRelativeDispersionFunction refDf = 
                new InterpolatedRelativeDispersionFunction(xp, refFov, refCcdRow);
        
        // Number of CCD columns per FOVs 
        int nCcd = BasicParam.Satellite.CCD_NUMBER_AC;

        // Number of basis functions, i.e. spline coefficients 
        int nParameters = knots.length + splineOrder + 1;

        // Fitting valid fov to all given reference fovs
        FOV[] validFov = {FOV.FOV1, FOV.FOV2};
        
        // Each FOV gets its own solver, since observations are fed in one by one and solved
        // together. Sharing a solver would mix the rows of both FOVs. Each solver has nParameters
        // = 3 knots + order 2 + 1 = 6 coefficients.
        for (FOV fov : validFov) {
          
          // Create new spline solver for each FOV
          SplineSolver splineSolver = new SplineSolver(nParameters, 
              new SplineGenerator(knots,splineOrder), 
              new HouseholderLeastSquares(1000, nParameters));

          // Create arrays that holds the data points for a specific FOV to fit
          // the functions x,y are already converted into spline coordinates.
          double x[] = new double[nCcd];
          // x and y hold CCD_NUMBER_AC entries and get one entry per CCD_ROW value, so there must
          // be no more CCD_ROW values than that.
          double y[] = new double[nCcd];
          int i = 0;

          // Create measurement data. 
          for (CCD_ROW ccdRow : CCD_ROW.values()) {
              InterpolatedRelativeDispersionFunction df = 
                  new InterpolatedRelativeDispersionFunction(xp, fov, ccdRow);
              // deltaY is how much the separation between the two reference wavelengths on this
              // row differs from the separation on the reference row. For example, 105 on this row
              // against 100 on the reference row gives deltaY = 5 and y = 5/100 = 0.05.
              double deltaY = df.getAlPosition(wl[1]) - refDf.getAlPosition(wl[1]) - 
                      (df.getAlPosition(wl[0]) - refDf.getAlPosition(wl[0]));
              // deltaX depends only on the reference row, so it is the same in every iteration. If
              // both wavelengths fall at the same position it is zero, and y becomes infinite or
              // NaN.
              double deltaX = refDf.getAlPosition(wl[1]) - refDf.getAlPosition(wl[0]);
              
              x[i] = convertCcdRowToDiffCoordinate(ccdRow);
              y[i] = deltaY / deltaX;
              i++;
          }
          
          // Solve spline problem and store solution
          if (xp.isBp()) {
              // Stored by FOV ordinal under the same photometer index that get() reads from.
              map[0][fov.ordinal()] = splineSolver.solve(x, y);
          }
          else if (xp.isRp()) {
              map[1][fov.ordinal()] = splineSolver.solve(x, y);
          }
        }
    }
}
