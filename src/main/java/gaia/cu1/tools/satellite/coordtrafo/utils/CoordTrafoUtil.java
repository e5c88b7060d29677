package gaia.cu1.tools.satellite.coordtrafo.utils;

import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.SrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;

import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.math3.util.Pair;

/**
 * Converts the SM/AF transits of an AstroElementary into WRS events, keeping only those accepted
 * by the transit filter.
 */
public class CoordTrafoUtil {

    /**
     * Filter for astrometric transits;
     * 
     */
    protected AstroTransitFilter astroFilter = null;

    public CoordTrafoUtil() {
        this.astroFilter = new DefaultAstroTransitFilter();
    }

    /**
     * Must not be null; every later conversion calls it for each transit.
     */
    public void setAstroTransitFilter(AstroTransitFilter astroFilter) {
        this.astroFilter = astroFilter;
    }

    /**
     * return the WRS representations for the SM and AF transits
     * as contained in an {@link AstroElementary} object. Transits rejected by
     * the configured filter are skipped.
     * 
     * @param ae
     *            astro elementary
     * @return ArrayList of WRS events and indices of valid transits
     * @throws GaiaException
     */
    public Pair<ArrayList<WrsEvent>, int[]> convertIdAstroElementrary(AstroElementary ae)
            throws GaiaException {

        // The observing-time array defines the transit count; gates, mu and the flags are indexed
        // in parallel with it.
        int nTransits = ae.getObservingTime().length;

        if (nTransits <= 0)
            throw new GaiaException(
                    "Elementary with ID="
                            + ae.getTransitId()
                            + " contains no SM/AF transits. How can this be?");

        GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();

        ArrayList<WrsEvent> afTransits = new ArrayList<>(nTransits);

        long transitId = ae.getTransitId();
        byte ccdRowNum = TransitIdParser.getCcdRow(transitId);
        FOV fov = TransitIdParser.getFovEnum(transitId);

        ArrayList<Integer> transIdx = new ArrayList<>();

        // AC reference of the SM event; for 1D data the AC rate at SM is used
        boolean have2D = ae.getMu().length > 1;
        double muRef = ae.getMu()[0];
        long smObsTime = ae.getObservingTime()[0];
        // SM strip is 1 for the preceding FOV and 2 otherwise; transit index trIdx maps to strip
        // trIdx+2, e.g. index 1 goes to strip 3.
        byte smStripNum = (byte) (fov.isPrecedingTelescope() ? 1 : 2);
        double muRate = have2D ? 0.0 : getSmAcRate(gcc, smObsTime, fov, ccdRowNum, smStripNum,
                ae.getGates()[0], muRef);
        // use dummy values for G, nuEff
        byte gClass = ae.getGClass();
        double gMag = 0.0;
        double nuEff = 0.0;

        for (int trIdx = 0; trIdx < nTransits; trIdx++) {
            long obmt = ae.getObservingTime()[trIdx];
            byte ccdStripNum = (byte) (trIdx + 2);
            if (trIdx == 0)
                ccdStripNum = smStripNum;

            if(this.astroFilter.useTransit(ae, trIdx)) {
                // those are the transits that are passed to the output WRS events
                transIdx.add(trIdx);
                byte gateNum = ae.getGates()[trIdx];
                double mu = 0.0;
                if (have2D)
                    mu = ae.getMu()[trIdx];
                else {
                    // extrapolate the AC position linearly from the SM event
                    double dt = 1e-9 * (ae.getObservingTime()[trIdx] - smObsTime);
                    mu = muRef + muRate * dt;
                }
                WrsEvent wrsEvent = gcc.getWrsEvent(obmt, fov, ccdRowNum, ccdStripNum, gateNum, mu,
                        gClass, gMag, nuEff);
                afTransits.add(wrsEvent);
            }
        }

        // The second element lists the indices of the kept transits, aligned one-to-one with the
        // WRS list.
        return new Pair<>(afTransits, ArrayUtils.toPrimitive(transIdx.toArray(new Integer[] {})));
    }

    /**
     * Returns the AC rate at the SM position converted from angle to pixels; only needed for 1D
     * data.
     */
    private double getSmAcRate(GaiaCoordinateCentral gcc, long obmt, FOV fov, byte ccdRowNum,
            byte ccdStripNum, byte gateNum, double mu) throws GaiaException {

        // need the effecitve AC scale of a pixel for convering the 1D line
        // slope
        double oneOverAcAnglePerPixel = 1.0
                / GMath.microasToRad(1e3 * BasicParam.Satellite.CCD_PIXELANGULARAREA_AC_MILLIARCSECOND);

        AttitudeDataServer<? extends Attitude> attServ = gcc.getAttitudeDataServer();
        TimeContext tc = attServ.getTimeContext();

        // we need some (dummy) values for the WRS event creation
        byte gClass = 0;
        double gMag = 0.0;
        double nuEff = 0.0;
        WrsEvent wrsEvent = gcc.getWrsEvent(obmt, fov, ccdRowNum, ccdStripNum, gateNum, mu,
                gClass, gMag, nuEff);
        SrsEvent srsEvent = wrsEvent.toSrs();

        // get the AC rate at the SM position of the transit
        double acRate = attServ.getAttitude(obmt, (short) gateNum).getAlAcRates(fov,
                srsEvent.getEta(), srsEvent.getZeta())[1];
        
        // Restores the time context read before the attitude query, so the caller sees the server
        // as it was.
        attServ.setTimeContext(tc);

        // convert the AC rate from angle to pixels
        return acRate * oneOverAcAnglePerPixel;

    }
}
