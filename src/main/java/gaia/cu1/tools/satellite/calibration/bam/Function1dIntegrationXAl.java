package gaia.cu1.tools.satellite.calibration.bam;

import gaia.cu1.mdb.cdb.optics.dm.BamVariableNames;
import gaia.cu1.tools.numeric.function.Function1d;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.integration.gauss.GaussIntegrator;
import org.apache.commons.math3.analysis.integration.gauss.GaussIntegratorFactory;

/**
 * Computes the integration of the BAM interference pattern along AL. This class is used also to
 * compute the derivative of the interference pattern along each BAM parameter by specifying which
 * parameter for each instance via setType.
 */
public class Function1dIntegrationXAl implements Function1d, UnivariateFunction
{
    /**
     * An N-point Gauss-Legendre rule integrates polynomials up to degree 2N-1 exactly, which is
     * degree 5 here.
     */
    private static final int N_GAUSS = 3;
    private double xMin;
    private double xMax;
    private boolean isDerivative;
    private BamVariableNames type;
    private Function1dInterferenceXAl irradiance;
    private GaussIntegratorFactory gaussIntegratorFactory = new GaussIntegratorFactory();


    /**
     * Constructor.
     * 
     * @param parameters BAM parameters
     * @param simulation BAM simulation
     */
    public Function1dIntegrationXAl(BamParameters parameters, BamSimulation simulation)
    {

        // valueAt reconfigures this irradiance on every call, so one instance should not be
        // evaluated from two threads at once.
        this.irradiance = new Function1dInterferenceXAl(parameters, simulation);
    }


    /**
     * @param xMin the xMin to set
     */
    public void setXMin(double xMin)
    {
        this.xMin = xMin;
    }


    /**
     * @param xMax the xMax to set
     */
    public void setXMax(double xMax)
    {
        this.xMax = xMax;
    }


    /**
     * @param isDerivative Flag to indicate if the computed value is a derivative.
     */
    public void setIsDerivative(boolean isDerivative)
    {
        this.isDerivative = isDerivative;
    }


    /**
     * @param type the BamVariableNames whose derivative is returned.
     */
    public void setType(BamVariableNames type)
    {
        this.type = type;
    }


    /**
     * @return the irradiance
     */
    public Function1dInterferenceXAl getIrradiance()
    {
        return this.irradiance;
    }


    /** {@inheritDoc} */
    @Override
    public double valueAt(double yAc)
    {

        // The argument is an AC position, and the AL integral over [xMin, xMax] is taken at that
        // position. The irradiance reads these settings during integrate, so they must be set
        // first.
        this.irradiance.setYAc(yAc);
        this.irradiance.setIsDerivative(this.isDerivative);
        this.irradiance.setType(this.type);

        // A new integrator is built per call so that it uses the current xMin and xMax. When both
        // are still 0, the interval is empty and the result is 0.
        GaussIntegrator gaussIntegrator = this.gaussIntegratorFactory.legendre(N_GAUSS, this.xMin, this.xMax);
        return gaussIntegrator.integrate(this.irradiance);
    }


    /** {@inheritDoc} */
    @Override
    public double value(double x)
    {
        return this.valueAt(x);
    }
}
