package gaia.cu1.tools.satellite.coordtrafo.utils;

import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.tools.util.GaiaFactory;

/**
 * Default filter for astrometric transits;
 * 
 */
public class DefaultAstroTransitFilter implements AstroTransitFilter {
    


    /**
     * Keeps a transit only if attitude is available at its OBMT, it is not the SM (index 0), its
     * gate is at most 12, its OBMT is positive and flag bits 0x000F, 0x0020 and 0x0400 are all
     * clear; any exception from the attitude query counts as no attitude.
     */
    @Override
    public boolean useTransit(AstroElementary ae, int transitIdx) {
        // CCD processing flags of the transit
        short procFlags = ae.getCcdProcFlags()[transitIdx];

        // check if we have valid attitude
        boolean haveAtt = true;
        try {
            GaiaFactory.getAttitudeDataServer().getAttitude(
                    ae.getObservingTime()[transitIdx], (short) 0);
        } catch (Exception e) {
            haveAtt = false;
        }

        // reject the SM transit, invalid gates, non-positive OBMT and flagged transits
        return haveAtt && transitIdx >= 1 && ae.getGates()[transitIdx] <= 12
                && ae.getObservingTime()[transitIdx] > 0
                && (procFlags & 0x000F) == 0
                && (procFlags & 0x0020) == 0
                && (procFlags & 0x0400) == 0;
    }

}
