package gaia.cu1.tools.satellite.coordtrafo.impl;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.astro.refsystem.BarycentricReferenceFrame;
import gaia.cu1.tools.astro.refsystem.ExtendedVector;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.CovarianceUtils;
import gaia.cu1.tools.numeric.algebra.GMatrix;
import gaia.cu1.tools.numeric.algebra.GMatrixNd;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.coordtrafo.BcrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.ComrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.GaiaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of a BCRS Event.
 * <br>
 * BCRS Events can be converted to CoMRS space calling the <code>toComrs()</code> method.
 * <p/>
 * Example: create CoMRS Event:
 * <code>
 * CoordinateCentral comms_server=CoordinateCentralFactory.create(gaiaDataAccess);
 * GaiaTime tObs = new GaiaTime(TimeScale.TCB, obmt);
 * AstrometricSource tgt = (AstrometricSource)gaiaDataAccess.fquery("select at origin from AstrometricSource at where at.sourceId &gt; 1000", AstrometricSource.class);
 * BCRSEvent bcrsEvent = comms_server.createBcrsEvent(tObs, tgt);
 * CoMRSEvent comrsEvent = bcrsEvent.toComrs();
 * <p/>
 * </code>
 * <p/>
 * Example: create CoMRS Event:
 * <code> 
 * GaiaTime tObs = GaiaTime().toBarycentric(obmt); // obmt corresponds to TDB
 * double[] lArray = {1,0,0};
 * GVector3d l = new GVector3d(lArray); 
 * BCRSEvent bcrsEvent = comms_server.createBcrsEvent(tObs, l, true);
 * CoMRSEvent comrsEvent = bcrsEvent.toComrs();
 * <p/>
 * </code>
 */
public class BcrsEventImpl extends BaseCelestialEvent implements BcrsEvent {
    
    private Logger logger = LoggerFactory.getLogger(getClass());
    
    /** Source if known */
    private AstrometricSource src = null;
    
    
    // CONSTRUCTORS
    
    
    /**
     * Constructor for when the AstrometricSource is known and parameterized to
     * TCB times.
     * 
     * @param t TCB.
     * @param src AstrometricSource.
     * @param parent SAG object.
     */
    public BcrsEventImpl(GaiaTime t, AstrometricSource src, GaiaCoordinateCentral parent) {
        // The parent is stored first; getDirection and toComrs later take the reference frame from
        // it.
        this.parent = parent;
        setTime(t);
        setSource(src);
    }
    
    
    /**
     * General constructor
     * 
     * @param t Time. OBMT or TCB accepted.
     * @param dir Direction. Proper direction (north pole up etc.) OR the
     * Barycentric position of the origin as anchor for parallax.
     * @param fromBcrfOrigin set to true if vector <code>k</code> was specified
     * as the barycentric position of the origin of the BCRS, otherwise set to
     * false and <code>k</code> is used as the proper source direction.
     * @param parent SAG object.
     */
    public BcrsEventImpl(GaiaTime t, GVector3d dir, boolean fromBcrfOrigin, GaiaCoordinateCentral parent) {
        this.parent = parent;
        setTime(t);
        setDirection(dir, fromBcrfOrigin);
    }
    
    
    // IMPLEMENTATION
    

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSource(AstrometricSource src) {
        this.src = src;
        // A new source invalidates any cached direction; getDirection rebuilds it from the source
        // at tObs.
        dir = null;
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public AstrometricSource getSource() {
        if (src==null) {
            logger.warn(getClass().getSimpleName()+" has not been initialized with a source - returning null");
        }
        return src;
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public GVector3d getDirection() throws GaiaException {
        // The direction is derived lazily from src, so src must be non-null whenever dir is null.
        // The result is cached through setDirection until setSource clears it.
        if (dir==null) {
            BarycentricReferenceFrame bf = parent.getBarycentricReferenceFrame();
            // The reference frame comes from parent and is shared, so its time is set to this
            // event's tObs before every use.
            bf.setTime(tObs);
            ExtendedVector s = bf.toProperSourceDirection(src, false);
            // TODO: possible performance optimization -> check for parallax
            GVector3d dirTemp = bf.toBarycentricDirection(s, src.getVarpi());
            setDirection(dirTemp, true);
        }
        return dir;
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ComrsEvent toComrs() throws GaiaException {
        BarycentricReferenceFrame bf = parent.getBarycentricReferenceFrame();
        bf.setTime(tObs);
        if (src!=null) {
            ExtendedVector sGrem = bf.toProperSourceDirection(src, true);
            final double masToRad = BasicParam.Nature.ARCSECOND_RADIAN * (1E-3);
            final double radToMas = 1.0 / masToRad;
            // convert to mas from pure rad as in GRS conversion
            GVector3d[] derivs = sGrem.getDerivatives();
            // Only derivative slots 2 to 5 are rescaled; slots 0 and 1 keep their values. Each is
            // multiplied by radToMas = 1 / (ARCSECOND_RADIAN * 1e-3).
            for (int loop=2 ; loop<6 ; loop++) {
                derivs[loop]=derivs[loop].scale(radToMas);
            }
            sGrem.setDerivatives(derivs);
            // do covariance
            final double[] linDecomp = src.getLinDecompNormals();
            // Without linDecomp the new CoMRS event keeps its NaN covariance, so toSrsAlg will
            // leave source errors out.
            if (linDecomp!=null) {
                int numParams = 5;
                // convert linDecomp to covariance matrix in mas -> SI
                GMatrix srcCovMas = CovarianceUtils.getCovarianceFromU(linDecomp, numParams);
                // Each covariance entry is multiplied by masToRad squared, taking it from mas
                // squared to rad squared. The cast requires getCovarianceFromU to return a
                // GMatrixNd.
                final GMatrixNd srcCov = ((GMatrixNd)srcCovMas).scale(masToRad*masToRad); 
                return new ComrsEventImpl(tObs, sGrem, null, parent, srcCov);
            } else {
                return new ComrsEventImpl(tObs, sGrem, null, parent);
            }
        } else {
            // which vector do we have k or sG? - warn if we *know* that it is k
            if (fromBcrfOrigin) {
                // With no source, dir is passed on as the proper direction l, whichever way
                // fromBcrfOrigin was set.
                logger.warn("Cannot construct proper source direction from origin vector - continuing assuming k=l ...");
            }
            GVector3d sGrem = bf.toProperSourceDirection(dir);
            return new ComrsEventImpl(tObs, sGrem, null, parent);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("("+tObs.toString()+", ");
        if (src!=null) {
            sb.append(src.toString());
        } else {
            // Without a source, dir must be non-null here.
            sb.append(dir.toString());
        }
        sb.append(")");
        return sb.toString();
    }
    
    
    /**
     * Clones the object as a deep copy.
     * 
     * @return a deep copy clone or null if the call failed.
     */
    @Override
    protected BcrsEventImpl clone() {
        try {
            // On any failure null is returned instead of an exception, so callers have to check
            // the result.
            return GaiaFactory.deepCopy(this);
        }
        catch (Exception e) {
            return null;
        }

    }
}
