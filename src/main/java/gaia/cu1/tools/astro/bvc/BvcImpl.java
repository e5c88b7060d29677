package gaia.cu1.tools.astro.bvc;

import gaia.cu1.mdb.cu3.idt.interm.dm.BaryVeloCorr;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;

import java.util.Arrays;

/**
 * Nominal implementation of the algorithm to calculate the barycentric velocity
 * correction based on the Gaia attitude and velocity.
 * 
 */
public class BvcImpl extends Bvc {
    private static final String version = "10.0.0";
    private static final String name = "BarycentricVelocityCorrection";

    /**
     * A failure here is only logged. objFac then stays null and invoke cannot build a result.
     */
    public BvcImpl() 
    {
        try {
            objFac = new ObjectFactory<BaryVeloCorr>(BaryVeloCorr.class);
        } catch (GaiaException e) {
            logger.error("ObjectFactory Exception: ", e);
        }
        
        initRvsParams();        
    }

    /**
     * Bvc correction given by:
     * 
     * v_g * aa = v^b_g * aa_b = v_g * <R^1(aa) * [cos(eta) cos(zeta), sin(eta) cos(zeta), sin(zeta)]>
     *  <.> dot product, aa_b is the axis in body ref,v_g and v^b_g gaia velocity in equatorial and body coordinates respectively. 
     */
    private double calculateVelocityCorrection(int ifov, Quaternion attQuat, GVector3d gaiaVelocity) {
        // Cloning keeps the cached rvsSrs vector unchanged by the rotation, which is reused on
        // every call.
        GVector3d srsToComRs = rvsSrs[ifov].clone().rotateVectorByQuaternion(attQuat);
        srsToComRs.normalize();
        if (logger.isTraceEnabled()) {
            logger.trace("Velocity projected with angle:" + String.format("%.3f  Bvc: %.3f", Math.toDegrees(srsToComRs.angleTo(gaiaVelocity)),
                    (gaiaVelocity.dot(srsToComRs) / 1000.0)));
        }
        return (gaiaVelocity.dot(srsToComRs) / 1000.0);
      
    }
    
    @Override
    public String getAlgorithmName() {
        return name;
    }

    @Override
    public String getAlgorithmVersion() {
        return version;
    }

    /**
     * Initialise the nominal RVS parameter for Bvc calculation
     */
    private void initRvsParams()
    {
        // X coordinate of the RVS centre is the mean of the nominal CCD X positions.
        double[] xrfb = BasicParam.Satellite.RVS.CCD_POSITION_NOMINALXOBJECTSPACE;    

        logger.trace("Length of field xpfa: "+xrfb.length);
                                
        rvsCenter[0] = 0;
        
        for(double v: xrfb)
        {
            rvsCenter[0]+=v;
        }
        
        // Dividing by 1000 also converts to metres. For example, positions 10 and 20 give
        // 30/(2*1000) = 0.015. An empty array gives 0/0 = NaN.
        rvsCenter[0]/=(xrfb.length*1000.0);
        
        double[] yrfb = BasicParam.Satellite.RVS.CCD_POSITION_NOMINALYOBJECTSPACE;
        
        logger.trace("Length of field ypfa: "+yrfb.length);

        rvsCenter[1] = 0;
        
        for(double vm: yrfb)
        {
            rvsCenter[1]+=vm;
        }
        
        rvsCenter[1]/=(yrfb.length*1000.0);
        
        // Z is 0 because the centre lies in the focal plane.
        rvsCenter[2] = 0;
                
        logger.trace("RVS center: "+Arrays.toString(rvsCenter)+" [m]");

        // Telescope Nominal Z axis coordinates with respect 
        // to Along SCan and Across SCan axis of the FOVRs 
        // on the CCD. 

        
        // ETA
        rvsEta   = -((rvsCenter[1]-BasicParam.Satellite.FOV_CENTRE_AL[0]*0.001)/BasicParam.Satellite.TELESCOPE_FOCALLENGTH);

        // ZETA
        rvsZeta = -((rvsCenter[0]-BasicParam.Satellite.FOV_CENTRE_AC[0]*0.001)/BasicParam.Satellite.TELESCOPE_FOCALLENGTH);

        // Eta and zeta above are small-angle offsets: (RVS centre - FOV centre) / focal length,
        // negated. FOV_CENTRE values are scaled by 0.001 to match rvsCenter's units.
        logger.trace("RVS FoVRS: ("+rvsEta+", "+rvsZeta+") [rad]");
        // Transform from the FOV reference system to SRS
        GVector3d rvsSrsFov1 = new GVector3d(fromFovToSatelliteRs(FOV.FOV1, rvsEta, rvsZeta));

        GVector3d rvsSrsFov2 = new GVector3d(fromFovToSatelliteRs(FOV.FOV2, rvsEta, rvsZeta));

        // The order {FOV1, FOV2} is what index 0 and index 1 mean in calculateVelocityCorrection.
        rvsSrs = new GVector3d[]{rvsSrsFov1,rvsSrsFov2};

        logger.trace("RVS SRS: ["+rvsSrs[0]+"] ["+rvsSrs[1]+"] [rad]");
        logger.trace("Angle:: ["+Math.toDegrees((rvsSrs[0].angleTo(rvsSrs[1])))+"] [deg]");                

    }
    
    @Override
    public void invoke() throws GaiaException {
        bvc = objFac.getObject();
        bvc.setSolutionId(solutionId);
        bvc.setStartTime(startTime);
        bvc.setEndTime(endTime);
        // For example, start 0, end 10 s and period 3 s give ceil(3.33)+1 = 5 samples: 0, 3, 6, 9,
        // 12 s, then the last becomes 10 s - 1 ns. If end equals start, the single sample is start
        // - 1. endTime must not fall a full period or more before startTime, or times[nRecords-1]
        // is out of bounds.
        int nRecords = (int) Math.ceil((double) (endTime - startTime) / this.periodNs) + 1;
        long[] times = new long[nRecords];
        for (int ii = 0; ii < nRecords; ii++) {
            times[ii] = startTime + ii * (this.periodNs);
        }
        // The last sample falls at or beyond 'endTime'; move it just inside the interval.
        times[nRecords-1] = endTime-1;
        
        bvc.setObmt(times);
        
        float[] bvcFollFov = new float[nRecords];
        bvc.setBvcFollFov(bvcFollFov);
        float[] bvcPrecFov = new float[nRecords];
        bvc.setBvcPrecFov(bvcPrecFov);
        GaiaTime gaiaTime;
        Quaternion quaternion;
        
        for (int i = 0; i < nRecords; i++) {
            gaiaTime = TimeFactory.newGaiaTimeTcbFromObmt(times[i]);
            quaternion = attServer.getAttitude(times[i],(short)0).getQuaternion();
            GVector3d gaiaVelocity = GaiaFactory.getGaiaEphemeris().getVelocity(gaiaTime);                    
            // Preceding-FOV and following-FOV values are narrowed to float for storage.
            bvcPrecFov[i] = (float) calculateVelocityCorrection(0,quaternion,gaiaVelocity);
            bvcFollFov[i] = (float) calculateVelocityCorrection(1,quaternion,gaiaVelocity);
            // Only diagnostic angles, gated because they add another ephemeris lookup per sample.
            if (logger.isTraceEnabled()) {
                GVector3d zAxis = quaternion.toDirectionCosineMatrix().getBodyAxis(GVector3d.Axis.Z);
                GVector3d toSun = (GaiaFactory.getGaiaEphemeris().getPosition(gaiaTime).negate());
                String angles = "Time:" + gaiaTime.asIsoDate() + " " +
                        String.format("Angles:  Vel - Sun: %.3f", Math.toDegrees(toSun.angleTo(gaiaVelocity))) +
                        String.format(" |  Z - Sun: %.3f", Math.toDegrees(toSun.angleTo(zAxis))) +
                        String.format(" |  Vel - Z: %.3f", Math.toDegrees(gaiaVelocity.angleTo(zAxis))) +
                        String.format(" |  Vel: %.3f km/s", (gaiaVelocity.norm() / 1000));
                logger.trace(angles);
            }
        }
        logger.debug("Bvc calculated for time interval [OBMT]:" + startTime + " to " + endTime + ". Total interval: " + (endTime - startTime));
    }

    /**
     * Leaves startTime, endTime and the precomputed RVS geometry untouched.
     */
    @Override
    public void reset() {
        this.solutionId = 0;
        this.bvc = null;
        this.attServer = null;
    }
    
    /**
     * Converts a pair of ETA ZETA angles in RVS FOV RS coordinate
     * system to satellite RS coordinate system.
     *
     * @param fov FOV1 or FOV2 as enum define in constants
     * @param eta ETA angle from FovRS coordinates
     * @param zeta ZETA angle from FovRS coordinates
     *
     * @return unit vector in satellite RS coordinates
     */
    public static double[] fromFovToSatelliteRs(FOV fov,
            double eta,
            double zeta) {
        // Builds the unit direction (cos zeta cos eta, cos zeta sin eta, sin zeta) and rotates it
        // about Z by the FOV's angle psi. Length stays 1. For eta = zeta = 0 the result is (cos
        // psi, sin psi, 0).
        double cc = Math.cos(zeta)*Math.cos(eta);
        double cs = Math.cos(zeta)*Math.sin(eta);
        double rotationAngle = Satellite.FOV_TO_SRS_NOMINAL_ROTATION_ANGLE_RADIAN[fov.getTelescopeIndex()];;
        double sinPsi = Math.sin(rotationAngle);
        double cosPsi = Math.cos(rotationAngle);
        return new double[] {cosPsi*cc - sinPsi*cs,
                             cosPsi*cs + sinPsi*cc,
                             Math.sin(zeta)};
    }


    /** Nominal satellite-related constants. */
    public final static class Satellite {
        /**
         * FOV1 sits at plus half the basic angle and FOV2 at minus half, indexed by telescope
         * index and converted from degrees to radians.
         */
        public final static double[] FOV_TO_SRS_NOMINAL_ROTATION_ANGLE_RADIAN = {0.5*BasicParam.Satellite.BASICANGLE_DEGREE*BasicParam.Nature.DEGREE_RADIAN,
                                                                                 -0.5*BasicParam.Satellite.BASICANGLE_DEGREE*BasicParam.Nature.DEGREE_RADIAN};
    }

}
