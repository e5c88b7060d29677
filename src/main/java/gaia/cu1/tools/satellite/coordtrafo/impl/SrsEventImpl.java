package gaia.cu1.tools.satellite.coordtrafo.impl;

import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.coordtrafo.ComrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.SrsEvent;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;

/**
 * The implementation of the SrsEvent Interface. SrsEvents should not be created
 * using this constructor but by the {@link GaiaCoordinateCentral} Class.
 */
public class SrsEventImpl extends OnboardTimedEventImpl implements SrsEvent {

    private FOV fov;
    private double eta;
    private double zeta;
    private GaiaCoordinateCentral parent;
    private boolean srcErrIncl;

    /** 
     * Stores only the eta-zeta elements of the covariance matrix.
     * The get{Eta, Zeta}Sigma2 methods directly return the term by
     * their name (is might be a physical measurement).
     * <br>
     * There is no seperate storage of non-source errors at the moment.
     */
    public class FieldAngleUncertaintiesImpl implements SrsEvent.FieldAngleUncertainties {
        
        /**
         * Slot 0 holds the eta-zeta correlation, slot 1 the eta variance and slot 2 the zeta
         * variance. All stay NaN until written.
         */
        private double[] sigma2corr = { Double.NaN, Double.NaN, Double.NaN };
        
        
        /**
         * {@inheritDoc}
         */
        @Override
        public double getEtaZetaCorrelation() {
            return sigma2corr[0];
        }
        
        
        /**
         * {@inheritDoc}
         */
        @Override
        public double getEtaSigma2() {
            return sigma2corr[1];
        }
        
        
        /**
         * {@inheritDoc}
         */
        @Override
        public double getZetaSigma2() {
            return sigma2corr[2];
        }
        
        
        /**
         * {@inheritDoc}
         */
        @Override
        public double[] getData() {
            // The stored array itself is returned, so writes through it change this event's
            // uncertainties; toSrsAlg fills them this way.
            return sigma2corr;
        }
    }

    /**
     * Each event owns one uncertainties object, filled in place by toSrsAlg.
     */
    private FieldAngleUncertainties faCorr = new FieldAngleUncertaintiesImpl();
    
    
    /**
     * Standard constructor. Serialisation.
     */
    public SrsEventImpl() {
        // TODO: should not need this inside
    }
    


    // CONSTRUCTORS

    /**
     * Convenience Constructor. AL field is created by interpreting f
     * positive versus f negative + basic angle * 1/2. 
     * 
     * @param obmt of event creation.
     * @param phi AL field angle in radians (as defined by the G satellite)
     * @param zeta of event source. AC field angle in radians. 
     * @param parent server instance.
     */
    public SrsEventImpl(long obmt, double phi, double zeta, GaiaCoordinateCentral parent) {
        // parent is also set again inside setup.
        this.parent=parent;
        // The sign of phi picks the field: positive gives FOV1, zero or negative gives FOV2. Half
        // the basic angle is removed toward zero; phi = half basic angle + 1e-6 gives eta = 1e-6
        // in FOV1, and phi = 0 gives eta = 0 in FOV2.
        double f = Math.signum(phi);
        setup(obmt, 
            toFov(f), 
            phi-f*(0.5*GMath.degToRad(BasicParam.Satellite.BASICANGLE_DEGREE)),
            zeta, parent);
    }
    

    /**
     * @param obmt of event creation.
     * @param fov within which transit of the source occurred.
     * @param eta field angle in radians (as defined by the G satellite)
     * @param zeta of event source.
     * @param parent server instance.
     */
    public SrsEventImpl(long obmt, FOV fov, double eta, double zeta, GaiaCoordinateCentral parent) {
        setup(obmt, fov, eta, zeta, parent);
    }

    
    // IMPLEMENTATION
    

    /**
     * {@inheritDoc}
     */
    @Override
    public FieldAngleUncertainties getUncertainties() {
        return faCorr;
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getSrcErrIncl() {
        return srcErrIncl;
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSrcErrIncl(boolean srcErrIncl) {
        this.srcErrIncl = srcErrIncl;
    }
    
    
    // PRIVATE
    

    /**
     * Interpreters number as field.
     * @param fieldIndex
     * @return FOV index is positive > 0
     */
    private FOV toFov(double fieldIndex) {
        // Zero and negative values both map to FOV2.
        return fieldIndex>0.0 ? FOV.FOV1 : FOV.FOV2;
    }


    /**
     * @param obmt of event creation.
     * @param fov within which reception of the source occurred.
     * @param eta field angle offset along the 2 FOV axis (AL axis) in radians (as defined by the G satellite)
     * @param zeta of event source.
     * @param parent server instance. 
     */
    private void setup(long obmt, FOV fov, double eta, double zeta, GaiaCoordinateCentral parent) {
        this.obmt = obmt;
        this.fov = fov;
        this.eta = eta;
        this.zeta = zeta;
        // Every setup, including setEvent, resets srcErrIncl to false.
        this.srcErrIncl=false;
        this.parent=parent;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public SrsEvent adjust(long deltaT, double deltaEta, double deltaZeta) {
        this.obmt+=deltaT;
        this.eta+=deltaEta;
        this.zeta+=deltaZeta;
        return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public FOV getFov() {
        return fov;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public double getEta() {
        return this.eta;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public double getZeta() {
        return this.zeta;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setEvent(long obmt, FOV fov, double eta, double zeta) {
        // The existing parent is kept, and srcErrIncl is cleared by setup.
        setup(obmt, fov, eta,zeta, this.parent);
    }
    
    
    // METHODS TO COMRS
    

    /**
     * {@inheritDoc}
     */
    @Override
    public ComrsEvent toComrs() throws GaiaException {        
        Attitude att = parent
            .getAttitudeDataServer()
            .getAttitude(obmt, (short) 0);
        FieldAngleCalculator faCalc = GaiaFactory.getInstance(false, FieldAngleCalculator.class);
        GVector3d sGrem = faCalc.getProperDir(eta, zeta, fov.getNumericalFieldIndex(), att.getQuaternion() );
        GaiaTime tObs = TimeFactory.newGaiaTimeTcbFromObmt(obmt);
        // No covariance is passed back, so the CoMRS event has the NaN default.
        return new ComrsEventImpl(tObs, sGrem, null, parent);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The time is shown on the TG scale from obmt, together with the raw obmt value.
        String timeStr = new GaiaTime(TimeScale.TG, obmt).asIsoDate();
        return("(" + timeStr + "[" + obmt + "], " + fov.toString() +
                ", " + eta + ", " + zeta + ")");
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected SrsEventImpl clone() {
        // The clone gets fresh NaN uncertainties and srcErrIncl false.
        return new SrsEventImpl(obmt, fov, eta, zeta, parent);
    }

 }
