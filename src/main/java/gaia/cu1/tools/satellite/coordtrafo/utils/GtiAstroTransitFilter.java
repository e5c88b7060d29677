/*
 * Rejects transits whose observing time falls inside any loaded excluded interval, then applies
 * the default filter checks. The intervals come from the first PrimarySolExcludedIntervals record
 * loaded by the constructor. If loading throws GaiaException, time filtering is switched off and
 * only the default checks apply.
 */
package gaia.cu1.tools.satellite.coordtrafo.utils;

import gaia.cu1.mdb.cu3.agis.aux.dm.PrimarySolExcludedIntervals;
import gaia.cu1.mdb.cu3.agis.aux.dm.TimeInterval;
import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GtiAstroTransitFilter extends DefaultAstroTransitFilter {

    /**
     * List of intervals to exclude 
     */
    private List<TimeInterval> exclTimes;
    /**
     * Whether to do time filtering at all
     */
    private boolean doGtiFiltering = true;
    
    protected static final Logger logger = LoggerFactory
            .getLogger(GtiAstroTransitFilter.class);


    public GtiAstroTransitFilter() {
        try {
            Collection<PrimarySolExcludedIntervals> col = 
                    GaiaFactory.getGenericDataProvider().loadData(PrimarySolExcludedIntervals.class);
            // Only the first record is used; an empty collection makes next() throw
            // NoSuchElementException, which this handler does not catch.
            exclTimes = col.iterator().next().getExcludedIntervals();
        } catch (GaiaException e) {
            logger.warn("Cannot find bad time intervals - disabling time filtering");
            this.doGtiFiltering  = false;
        }
    }

    @Override
    public boolean useTransit(AstroElementary ae, int transitIdx) {

        if (doGtiFiltering) {
            long tObs = ae.getObservingTime()[transitIdx];
            for (TimeInterval timeInterval : exclTimes) {
                // Both bounds are inclusive, e.g. for [100, 200] the times 100 and 200 are
                // rejected while 201 goes on to the default checks, including its attitude lookup.
                if (tObs >= timeInterval.getStartTime() && tObs <= timeInterval.getEndTime())
                    return false;
            }
        }

        return super.useTransit(ae, transitIdx);
    }

}
