/*
 * Sums the values of an array of child evaluators, either for one observation or for each
 * observation of an iterable set, and passes an FprsDirection down to those children. Subclasses
 * fill calItems, and batch evaluation uses the stored direction to initialise the iteration.
 */
package gaia.cu1.tools.satellite.calibration.astro.impl;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.calibration.astro.EvaluableCalibrationContrib;
import gaia.cu1.tools.satellite.calibration.astro.IterableCalibratableAstroObservations;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.AstroCalItem;
import gaia.cu1.tools.satellite.definitions.FprsDirection;

import java.util.Iterator;

/**
 * <p>
 * Title: BaseCalibrationEvaluator
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public abstract class BaseCalibrationEvaluator<T extends EvaluableCalibrationContrib>
    extends AstroCalItem implements
    EvaluableCalibrationContrib
{

    /**
     * Filled by subclasses; eval needs it non-null, while setFprsDirection tolerates null and then
     * only stores the direction.
     */
    protected T[] calItems=null;
    
    FprsDirection dir;
    
    @Override
    public void setFprsDirection(FprsDirection dir)
    {
        // Stored even when there are no children, because batch eval passes it to
        // initializeIterations; children assigned later do not receive it unless this is called
        // again.
        this.dir=dir;
        if (calItems!=null)
        {
            for (int i=0; i<calItems.length;i++)
            {
                calItems[i].setFprsDirection(dir);
            }
        }
    }
    
    @Override
    public double eval(CalibratableAstroObservation astroObs) throws GaiaException
    {
        // Gives 0.0 for an empty child array; each child's value is added in array order.
        double res=0.0;
        for (int i=0; i<calItems.length;i++)
        {
            res+=calItems[i].eval(astroObs);
        }
        return res;
    }
    
    @Override
    public double[] eval(IterableCalibratableAstroObservations astroObservations) throws GaiaException 
    {
        // Iteration is initialised with the stored direction before getN and the iterator are
        // used, so setFprsDirection should be called first.
        astroObservations.initializeIterations(dir);
        int N = astroObservations.getN();
        double[] res = new double[N];
        int i=0;
        Iterator<CalibratableAstroObservation> iterator = astroObservations.iterator();
        while (iterator.hasNext())
        {
            // Goes through the single-observation eval, so a subclass override of it supplies each
            // value.
            res[i++]=eval(iterator.next());
        }
        return res;
    }
    
}
