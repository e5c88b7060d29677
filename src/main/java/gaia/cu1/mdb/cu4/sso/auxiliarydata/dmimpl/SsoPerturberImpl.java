/*
 * Holds one perturbing solar-system object: an id, an initial mass with a correction and that
 * correction's standard deviation, position and velocity Chebyshev-approximated functions, and an
 * array of initial conditions. Values come in through the all-fields constructor, the interface
 * copy constructor that delegates to it, or the setters, and go out through the matching getters.
 * getParamOutOfRangeValues collects entries only from the two nested Chebyshev functions.
 * fillWithRandomValues sets every field from one static Random shared by all instances, and
 * toString prints every field.
 */
package gaia.cu1.mdb.cu4.sso.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dmimpl.ChebyshevApproximatedFunctionImpl;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dm.SsoPerturber;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation of {@link SsoPerturber}.
 */
public class SsoPerturberImpl extends GaiaRootImpl implements SsoPerturber, Serializable {

    // MDB version.
    public static final String dmVersion = "21.0.0";

    // Specific version class for MDB beans.
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Default class version ID
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance, so the numbers any object draws depend on how many draws other
     * objects made before it.
     */
    static Random ran = new Random(); 

    /** The ID of the SSO perturber. */
    protected long ssoId;

    /** The initial mass of the SSO perturber. */
    protected double ssoMassInitial;

    /** Coefficients for Chebyshev polynomials describing the SSO perturber. */
    protected ChebyshevApproximatedFunction positionCoefficients;
    
    /** Coefficients for Chebyshev polynomials describing the SSO perturber. */
    protected ChebyshevApproximatedFunction velocityCoefficients;

    /** The correction to the SSO perturber mass. */
    protected double ssoMassCorr;

    /** The standard deviation of the SSO perturber correction. */
    protected double ssoMassCorrErr;

    /** Initial conditions of the SSO perturber. */
    protected double[] initialConditions;

    /** Default constructor. */
    public SsoPerturberImpl() {
    }

    /** All fields constructor. */
    public SsoPerturberImpl(long ssoId, double ssoMassInitial, ChebyshevApproximatedFunction positionCoefficients,
            ChebyshevApproximatedFunction velocityCoefficients, double ssoMassCorr, double ssoMassCorrErr,
            double[] initialConditions) {
        // References are stored as given, with no copies, so the caller and this object share the
        // same Chebyshev functions and initialConditions array.
        this.ssoId = ssoId;
        this.ssoMassInitial = ssoMassInitial;
        this.positionCoefficients = positionCoefficients;
        this.velocityCoefficients = velocityCoefficients;
        this.ssoMassCorr = ssoMassCorr;
        this.ssoMassCorrErr = ssoMassCorrErr;
        this.initialConditions = initialConditions;
    }

    /** Copy constructor based on {@link SsoPerturber} interface. */
    public SsoPerturberImpl(SsoPerturber ssoPerturber) {
        // Whatever the source's getters return is stored here without copying.
        this(ssoPerturber.getSsoId(), ssoPerturber.getSsoMassInitial(), ssoPerturber.getPositionCoefficients(),
                ssoPerturber.getVelocityCoefficients(), ssoPerturber.getSsoMassCorr(), ssoPerturber.getSsoMassCorrErr(),
                ssoPerturber.getInitialConditions());
    }

    /**
     * Scales a float in [0,1) from ran onto [min, max] as min + v*(max - min).
     */
    private long getNextRandomLong(long min, long max) {
        float v = ran.nextFloat(); 
        // The terms are evaluated in float, so max - min is never formed as a long, which would
        // overflow for the full range; e.g. min=Long.MIN_VALUE, max=Long.MAX_VALUE, v=0.5 gives
        // about 4.61e18 - 9.22e18 + 4.61e18 = 0, and v=0 gives min. Float precision makes the
        // results coarse.
        return (long) ((v * max) + min - (v * min));
    }
    /**
     * {@inheritDoc}
     */
    public long getSsoId() {
        return this.ssoId;
    }
    /**
     * {@inheritDoc}
     */
    public void setSsoId(long _ssoId) {
        this.ssoId = _ssoId;
    }

    /**
     * {@inheritDoc}
     */
    public double getSsoMassInitial() {
        return this.ssoMassInitial;
    }
    /**
     * {@inheritDoc}
     */
    public void setSsoMassInitial(double _ssoMassInitial) {
        this.ssoMassInitial = _ssoMassInitial;
    }

    /**
     * {@inheritDoc}
     */
    public ChebyshevApproximatedFunction getPositionCoefficients() {
        return this.positionCoefficients;
    }
    /**
     * {@inheritDoc}
     */
    public void setPositionCoefficients(ChebyshevApproximatedFunction _positionCoefficients) {
        this.positionCoefficients = _positionCoefficients;
    }

    /**
     * {@inheritDoc}
     */
    public ChebyshevApproximatedFunction getVelocityCoefficients() {
        return this.velocityCoefficients;
    }
    /**
     * {@inheritDoc}
     */
    public void setVelocityCoefficients(ChebyshevApproximatedFunction _velocityCoefficients) {
        this.velocityCoefficients = _velocityCoefficients;
    }

    /**
     * {@inheritDoc}
     */
    public double getSsoMassCorr() {
        return this.ssoMassCorr;
    }
    /**
     * {@inheritDoc}
     */
    public void setSsoMassCorr(double _ssoMassCorr) {
        this.ssoMassCorr = _ssoMassCorr;
    }

    /**
     * {@inheritDoc}
     */
    public double getSsoMassCorrErr() {
        return this.ssoMassCorrErr;
    }
    /**
     * {@inheritDoc}
     */
    public void setSsoMassCorrErr(double _ssoMassCorrErr) {
        this.ssoMassCorrErr = _ssoMassCorrErr;
    }

    /**
     * {@inheritDoc}
     */
    public double[] getInitialConditions() {
        // Returns the stored array itself, so writes to it change this object.
        return this.initialConditions;
    }
    /**
     * {@inheritDoc}
     */
    public void setInitialConditions(double[] _initialConditions) {
        this.initialConditions = _initialConditions;
    }
    /** {@inheritDoc} */
    public Map<String, Double> getParamMinValues() {
        // No field declares a lower bound, so this is always empty.
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }
    
    /** {@inheritDoc} */
    public Map<String, Double> getParamMaxValues() {
        // No field declares an upper bound, so this is always empty.
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }
    
    /** {@inheritDoc} */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> result = new HashMap<String, Double>();
        
        // A null function contributes nothing; otherwise each of its keys k is stored as
        // "positionCoefficients.k", which keeps it apart from the velocity entry with the same
        // key.
        if (positionCoefficients != null) {
            for (String key : positionCoefficients.getParamOutOfRangeValues().keySet()) {
                result.put("positionCoefficients." + key, positionCoefficients.getParamOutOfRangeValues().get(key));
            } 
        }
        // Same treatment as the position function, under the prefix "velocityCoefficients.".
        if (velocityCoefficients != null) {
            for (String key : velocityCoefficients.getParamOutOfRangeValues().keySet()) {
                result.put("velocityCoefficients." + key, velocityCoefficients.getParamOutOfRangeValues().get(key));
            } 
        }

        return result;
    }

    public void fillWithRandomValues() {
        
        // Draws across nearly the whole long range through getNextRandomLong, so ids can be
        // negative.
        this.ssoId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // nextFloat yields a value in [0,1), widened to double; the mass correction and its error
        // below use the same range.
        this.ssoMassInitial = ran.nextFloat();
        // Fresh Chebyshev functions are created and filled by their own fillWithRandomValues,
        // replacing any functions shared with other objects.
        this.positionCoefficients = new ChebyshevApproximatedFunctionImpl();
        this.positionCoefficients.fillWithRandomValues();
        this.velocityCoefficients = new ChebyshevApproximatedFunctionImpl();
        this.velocityCoefficients.fillWithRandomValues();
        this.ssoMassCorr = ran.nextFloat();
        this.ssoMassCorrErr = ran.nextFloat();
        // Always six elements, each in [0,1).
        this.initialConditions = new double[6];
        for (int i = 0; i < this.initialConditions.length; i++) {
            this.initialConditions[i] = ran.nextFloat(); 
        }
    }
    
    /**
     * Nested functions print through their own toString, and a null field prints as "null".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SsoPerturberImpl [");
        builder.append("ssoId=");
        builder.append(this.ssoId);
        builder.append(",ssoMassInitial=");
        builder.append(this.ssoMassInitial);
        builder.append(",positionCoefficients=");
        builder.append(this.positionCoefficients);
        builder.append(",velocityCoefficients=");
        builder.append(this.velocityCoefficients);
        builder.append(",ssoMassCorr=");
        builder.append(this.ssoMassCorr);
        builder.append(",ssoMassCorrErr=");
        builder.append(this.ssoMassCorrErr);
        builder.append(",initialConditions=");
        // Only the first 20 elements are printed, so a 30-element array shows elements 0 to 19; a
        // null array prints as "null".
        builder.append(this.initialConditions != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.initialConditions,
                java.lang.Math.min(this.initialConditions.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
