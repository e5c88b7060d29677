package gaia.cu1.mdb.cu1.auxdata.ephemeris.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 *  The ephemerides are defined as a set of 3-dimensional Cartesian coordinates 
 *    describing distances from the Sun in Solar System Barycentric reference system, 
 *    as a function of time, for all bodies separately.
 *  A piece of the ephemeris is defined as a series of Chebyshev coefficients that 
 *    are used to interpolate the ephemeris at arbitrary times.
 *  
 */
public interface EphemerisData extends GaiaRoot 
{
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public long getSolutionId();
    public void setSolutionId(long in_solutionId);
    public Body getBody();
    public void setBody(Body in_body);
    /**
     * Position and velocity are two separate Chebyshev functions. Either may be null, and
     * EphemerisDataImpl then leaves it out of the out-of-range map.
     */
    public ChebyshevApproximatedFunction getPosition();
    public void setPosition(ChebyshevApproximatedFunction in_position);
    public ChebyshevApproximatedFunction getVelocity();
    public void setVelocity(ChebyshevApproximatedFunction in_velocity);
    public long getSourceFileId();
    public void setSourceFileId(long in_sourceFileId);

    /**
     * EphemerisDataImpl and its subclasses build a new map on each call, so callers may change the
     * result.
     */
    public Map<String,Double> getParamMinValues();
    public Map<String,Double> getParamMaxValues();
    public Map<String,Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
      
}
