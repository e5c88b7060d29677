/*
 * Gives calibration functions default behaviour: the variadic eval logs an error and returns 0.0,
 * and both setup hooks do nothing, so subclasses override only what they need.
 */
package gaia.cu1.tools.satellite.calibration.astro.impl;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibrationFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: BaseCalibrationFunction
 * </p>
 * <p>
 * Description:
 * </p>
 *
 */
public abstract class BaseCalibrationFunction extends BaseCalibrationEvaluator<CalibrationFunction> 
implements CalibrationFunction
{
    /**
     * Named after the runtime class, so the error appears under the subclass.
     */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    
    public BaseCalibrationFunction() 
    {
    }

    /**
     * Returns  the value of the CalibrationFunction
     */
    @Override
    public double eval(double... args) throws GaiaException
    {
        logger.error("This function must be overriden in sub-classes.");
        return 0.0;
    }


    @Override
    public void setup(String args) throws GaiaException {
    }

    @Override
    public void extraSetup(Object... args)  throws GaiaException {
    }

}
