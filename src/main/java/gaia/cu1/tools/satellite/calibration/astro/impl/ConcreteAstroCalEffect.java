/*
 * Evaluates one calibration effect as a weighted sum of calibration functions, whose weights
 * depend on where an observation falls in a hypercube. calUnits holds a block with one coefficient
 * per function for each hypercube cell, so it must have hypervolume times function-count entries,
 * which setCalUnits enforces. eval locates the observation, jumps to its block and sums each
 * coefficient times its function's value. The other accessors return configuration strings given
 * to the constructor.
 */
package gaia.cu1.tools.satellite.calibration.astro.impl;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.calibration.astro.CalibrationFunction;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.AstroCalHyperCube;

/**
 * <p>
 * Title: ConcreteAstroCalEffect
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public class ConcreteAstroCalEffect extends BaseCalibrationEffect
{
    
    protected AstroCalHyperCube cube;
    protected double[] calUnits;
    /**
     * Laid out like calUnits, though setCalUnits does not check its length.
     */
    protected double[] calUnitsSigmas;
    protected String constraintClassName;
    protected boolean diagnostic;
    private String relatedEffects;
    private String initialValue;

    public ConcreteAstroCalEffect(AstroCalHyperCube cube,
            CalibrationFunction[] calFuncs, String constraintClassName,
            String initialValue, String relEffects, boolean isDiagnostic) 
    {
        this.cube = cube;
        this.calItems = calFuncs;
        this.constraintClassName = constraintClassName;
        this.diagnostic = isDiagnostic;
        this.relatedEffects = relEffects;
        this.initialValue = initialValue;
    }

    public ConcreteAstroCalEffect(ConcreteAstroCalEffect eff) 
    {
        // The copy shares the cube, the function array and, through setCalUnits, the same
        // coefficient arrays as the original, so later changes inside those arrays show in both.
        this(eff.cube, eff.calItems, eff.constraintClassName, eff.initialValue,
                eff.relatedEffects, eff.diagnostic);
        try
        {
            this.setCalUnits(
                    eff.getCalUnits(),
                    eff.getCalUnitsUncertainties()
                    );
        } catch (GaiaException e)
        {
            // A length mismatch prints the stack trace and leaves the copy with null coefficients;
            // a null calUnits in the source instead throws NullPointerException from the length
            // check, which is not caught here.
            e.printStackTrace();
        }
    }
    
    public void setCalUnits(double[] calUnits, double[] calUnitsSigmas)
        throws GaiaException
    {
        // A cube of volume 10 with 3 functions needs 30 values.
        int N = cube.getHyperVolume() * this.calItems.length;
        if (calUnits.length != N)
        {
            throw new GaiaException("Actual length of array of calibration unit "
                    + "values (" + calUnits.length
                    + ") is not consistent with volume of hypercube (" + N + ")"
                    + " for effect " + this.getName());
        }
        this.calUnits = calUnits;
        this.calUnitsSigmas = calUnitsSigmas;
    }

    @Override
    public double[] getCalUnits()
    {
        return calUnits;
    }

    @Override
    public double[] getCalUnitsUncertainties()
    {
        return calUnitsSigmas;
    }

    @Override
    public double eval(CalibratableAstroObservation astroObs)
        throws GaiaException
    {
        // setCalUnits must have been called first; with calUnits null the loop throws
        // NullPointerException.
        double calValue = 0.0;

        int[] obsLoc = cube.locate(astroObs);
        
        // With 3 functions and linear index 5 the block starts at 15, and calUnits[15] to
        // calUnits[17] weight the three functions.
        int idx = this.calItems.length * cube.getLinearIndex(obsLoc);

        CalibrationFunction[] calFuncs = calItems;

        for (int funcIdx = 0; funcIdx < calItems.length; funcIdx++)
        {
            calValue += calUnits[idx + funcIdx] * calFuncs[funcIdx].eval(astroObs);
        }
        
        return calValue;
    }

    @Override
    public AstroCalHyperCube getHypercube()
    {
        return cube;
    }

    @Override
    public String getConstraint()
    {
        return constraintClassName;
    }
    
    @Override
    public String getInitialValue()
    {
        return initialValue;
    }

    @Override
    public boolean isDiagnosticEffect()
    {
        return diagnostic;
    }
    
    @Override
    public String toString()
    {
        return super.getName();
    }

    @Override
    public String getRelatedEffects()
    {
        return relatedEffects;
    }

}
