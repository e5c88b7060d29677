package gaia.cu1.tools.satellite.calibration.data.vputimes;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;

import java.util.EnumMap;

import org.apache.commons.lang3.Range;

/**
 * For each software version and CCD row, creates a {@link Range}. The range
 * covered by each SW version does not intersect that of other SW versions.
 * 
 */
public class VpuIntervalCreator {
    /**
     * Upper bound for the newest version's range, and both ends of the placeholder range for a row
     * or version without data.
     */
    public static final Long OBMT_SW_MAX =  Long.MAX_VALUE;

    /**
     * Must be set through setVpuStartTimes before createVpuSwVerAppIntervals, which throws while
     * it is null.
     */
    private EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> vpuStartTimes = null;

    public void setVpuStartTimes(EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> vpuStartTimes) {
        this.vpuStartTimes = vpuStartTimes;
    }

    /**
     * Returns OBMT intervals relating to each version of the VPU software.
     * 
     * @return intervals map
     * @throws GaiaException - on bad data
     */
    public EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> createVpuSwVerAppIntervals() throws GaiaException {
        if(vpuStartTimes == null){
            throw new GaiaException("The VPU start times have not been set.");
        }
        // Versions are processed newest first, because each version's end is derived from the
        // start of the range already computed for the next newer one.
        EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> vpuSwVerAppIntervals = new EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>>(CdbDataManager.VPU_SW_VERSION.class);

        // compute intervals for versions 2.8 and 2.7 for each CCD row
        computeRange(null, CdbDataManager.VPU_SW_VERSION.VPU_2_8, vpuSwVerAppIntervals);
        // Example for one row: starts 1000 for 2.8, 500 for 2.7 and 0 for 2.6 give ranges [1000,
        // Long.MAX_VALUE], [500, 999] and [0, 499].
        computeRange(CdbDataManager.VPU_SW_VERSION.VPU_2_8, CdbDataManager.VPU_SW_VERSION.VPU_2_7, vpuSwVerAppIntervals);

        // version 2.6 information is mandatory
        if (!vpuStartTimes.containsKey(CdbDataManager.VPU_SW_VERSION.VPU_2_6)){
            throw new GaiaException("VPU 2.6 software information is not present. Cannot continue");
        }

        computeRange(CdbDataManager.VPU_SW_VERSION.VPU_2_7, CdbDataManager.VPU_SW_VERSION.VPU_2_6, vpuSwVerAppIntervals);

        return vpuSwVerAppIntervals;
    }

    /**
     * Always puts an entry for currentVersion, either real ranges or placeholders, with every CCD
     * row filled, so a later call with this version as higherVersion finds a range for each row.
     */
    private void computeRange(CdbDataManager.VPU_SW_VERSION higherVersion, CdbDataManager.VPU_SW_VERSION currentVersion, EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> intervals) throws GaiaException {

        if (vpuStartTimes.containsKey(currentVersion)) {
            EnumMap<CCD_ROW, Range<Long>> intervalMap = new EnumMap<CCD_ROW, Range<Long>>(CCD_ROW.class);

            for (CCD_ROW c : CCD_ROW.values()) {
                long obmtEnd = OBMT_SW_MAX;
                if (higherVersion != null) {
                    // If the newer version has a placeholder for this row, its minimum is
                    // Long.MAX_VALUE and this version's range extends to Long.MAX_VALUE - 1.
                    obmtEnd = intervals.get(higherVersion).get(c).getMinimum() - 1L;
                }
                if (vpuStartTimes.get(currentVersion).containsKey(c)) {
                    long obmtStart = vpuStartTimes.get(currentVersion).get(c);
                    // Starts must rise strictly from older to newer: a 2.7 start of 1000 with a
                    // 2.8 start of 1000 gives an end of 999, which is below 1000, so it throws.
                    if (obmtEnd < obmtStart) {
                        throw new GaiaException("For " + c + ": the startTime for version " + currentVersion + " is " + obmtStart + " [OBMT] which is greater than the endTime, inferred for the higher version " + higherVersion + " of " + obmtEnd + " [OBMT]");
                    }
                    intervalMap.put(c, Range.between(obmtStart, obmtEnd));
                } else {
                    // Every earlier call fills all rows, so for 2.7 and 2.6 this always throws
                    // when the row is missing; only 2.8, called with a null higherVersion, reaches
                    // the placeholder, since an EnumMap reports no null key.
                    if(intervals.containsKey(higherVersion) && intervals.get(higherVersion).containsKey(c)) {
                        throw new GaiaException("For " + c + ": there are no data to compute start time version "
                                + currentVersion + " but data are present to compute time for higher version " + higherVersion + ". This is not allowed.");
                    }
                    intervalMap.put(c, Range.between(OBMT_SW_MAX, OBMT_SW_MAX));
                }
            }
            intervals.put(currentVersion, intervalMap);
        } else {
            // The newer version has start times while this one has none at all; for 2.8 the null
            // higherVersion never matches.
            if(vpuStartTimes.containsKey(higherVersion)) {
                throw new GaiaException("Data are present for all rows for version " + higherVersion + " but not for " + currentVersion);
            }

            intervals.put(currentVersion, createNoValidDataMap());
        }
    }

    private EnumMap<CCD_ROW, Range<Long>> createNoValidDataMap() {
        EnumMap<CCD_ROW, Range<Long>> noValidDataMap = new EnumMap<CCD_ROW, Range<Long>>(CCD_ROW.class);
        for (CCD_ROW c : CCD_ROW.values()) {
            noValidDataMap.put(c, Range.between(OBMT_SW_MAX, OBMT_SW_MAX));
        }
        return noValidDataMap;
    }

}
