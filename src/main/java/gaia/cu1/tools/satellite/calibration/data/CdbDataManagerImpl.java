/*
 * Serves calibration-database parameters keyed by CCD row, strip and on-board mission time: VPU
 * parameters, FPA parameters, BAM status and VO patterns. Each data type is loaded lazily through
 * the current CdbDataLoader the first time it is requested. All lookups share one read-write lock.
 * Readers hold the read lock, release it and take the write lock only to load a missing type, then
 * drop back to the read lock. reloadData and setVpuStartTimes take the write lock to replace the
 * loader or the VPU software-version intervals. Higher-level queries are built on the generic
 * getVpuParameter and getFpaParameter lookups; these cover VPU mode, SM detection, phasing, charge
 * injection, gating, SP classes and parameter-change tracking.
 */
package gaia.cu1.tools.satellite.calibration.data;

import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;
import gaia.cu1.mdb.cdb.fpa.dm.PemMode;
import gaia.cu1.mdb.cdb.fpa.dm.Performance;
import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCiParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPattern;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSampleRequest;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TTdiCounter;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AfMagToCcdGate;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.CiParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.ExtWh;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FpaPrescanCommand;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.VoDefinition;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.modedependantparameters.dm.GModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAcShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H0Af;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H1Af;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.H2Af;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RpAcZoom;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsPriorityLut;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GBamManagerConfig;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VPUMODEDEFINITION;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuMode;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternDefinition;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternStore;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.data.DataReloadedEvent;
import gaia.cu1.tools.data.DataReloaderObservable;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.calibration.data.vputimes.VpuIntervalCreator;
import gaia.cu1.tools.satellite.calibration.data.vputimes.VpuTimesLoader;
import gaia.cu1.tools.satellite.definitions.CCD_GATE;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.CCD_STRIP;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.telemetry.GClass;
import gaia.cu1.tools.satellite.telemetry.GMag;
import gaia.cu1.tools.satellite.telemetry.GRvsClass;
import gaia.cu1.tools.satellite.telemetry.GRvsMag;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import junit.framework.AssertionFailedError;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang3.Range;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.unitils.reflectionassert.ReflectionAssert;

/**
 * Manages data for the CDB tables.
 */
public class CdbDataManagerImpl implements CdbDataManager {

    /**
     * The logger is created for the CdbDataManager interface rather than for this class, so
     * messages appear under the interface's logger name.
     */
    private static Logger logger = LoggerFactory.getLogger(CdbDataManager.class);

    /**
     * this lock grants read access only while data is not reloading. As soon as data reloads the lock will be acquired by
     * a writer
     */
    protected ReadWriteLock cdbDataLoaderLock = new ReentrantReadWriteLock();

    /**
     * Holds the lazily filled cache of CDB data. reloadData replaces the whole instance, which
     * discards every type loaded so far. It is therefore read and swapped only while
     * cdbDataLoaderLock is held, except in the constructor and getVoPatternStore.
     */
    protected CdbDataLoader cdbDataLoader;

    /**
     * Contains default pemmode, according to the current telemetry configuration.
     */
    protected Map<CCD_ROW, Map<CCD_STRIP, PemMode>> defaultPemMode;

    /**
     * Stores the observers, which are to be notified in the event of relaoding of the CDB data
     */
    protected DataReloaderObservable observable = new DataReloaderObservable();

    /**
     * Applicability interval of each VPU software version for each CCD row.
     * loadVpuSwVerAppIntervals rebuilds it from the constructor, reloadData and setVpuStartTimes.
     * getVpuSoftwareVersion, getAlgoPhasingAcShift and getIntervalForVpuSwVersion read it.
     */
    protected EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> vpuSwVerAppIntervals;

    /**
     * Start times supplied through setVpuStartTimes. While this is null, the intervals are built
     * from start times read out of the CDB. Once it is set, every later reload uses these times
     * instead of the CDB.
     */
    protected EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> vpuStartTimes;

    /**
     * Returns the field itself and takes no lock, unlike getIntervalForVpuSwVersion, which reads
     * the same map under the read lock.
     */
    @Override
    public EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> getVpuSwVerAppIntervals() {
        return vpuSwVerAppIntervals;
    }

    /**
     * Set map of VPU start times.
     * 
     * @param vpuStartTimes
     * @throws GaiaException
     */
    @Override
    public void setVpuStartTimes(EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> vpuStartTimes) throws GaiaException {
        // The write lock keeps getIntervalForVpuSwVersion readers from seeing new start times
        // before the intervals derived from them have been rebuilt.
        cdbDataLoaderLock.writeLock().lock();
        try {
            this.vpuStartTimes = vpuStartTimes;
            // The intervals are recomputed at once, so version lookups made after this call
            // reflect the supplied times.
            loadVpuSwVerAppIntervals();
        } finally {
            cdbDataLoaderLock.writeLock().unlock();
        }
    }

    /**
     * Constructor.
     * 
     * @throws GaiaException
     */
    public CdbDataManagerImpl() throws GaiaException {

        // instantiate CdbDataLoader
        cdbDataLoader = new CdbDataLoader();

        // Default PEM mode for every row and strip. getFpaParameter uses it to pick the
        // Performance record when the caller gives no mode. The table is built once here, and
        // nothing in this class modifies it afterwards.
        defaultPemMode = new HashMap<CCD_ROW, Map<CCD_STRIP, PemMode>>();

        // Every row gets SM, AF, BP and RP entries. BAM_WFS is set only for ROW1 and ROW2 (BAM)
        // and ROW5 (WFS), so for any other row a BAM_WFS lookup yields a null mode. RVS strips
        // never get an entry.
        for (CCD_ROW row : CCD_ROW.values()) {
            Map<CCD_STRIP, PemMode> rowMap = new HashMap<CCD_STRIP, PemMode>();
            defaultPemMode.put(row, rowMap);

            // set BAM mode
            if (row == CCD_ROW.ROW1) {
                rowMap.put(CCD_STRIP.BAM_WFS, PemMode.BAM);
            }

            else if (row == CCD_ROW.ROW2) {
                rowMap.put(CCD_STRIP.BAM_WFS, PemMode.BAM);
            }
            else if (row == CCD_ROW.ROW5) {
                rowMap.put(CCD_STRIP.BAM_WFS, PemMode.WFS);
            }

            rowMap.put(CCD_STRIP.SM1, PemMode.SM);
            rowMap.put(CCD_STRIP.SM2, PemMode.SM);
            // AF1 has a PEM mode of its own, separate from the shared AF mode used for AF2 to AF8.
            rowMap.put(CCD_STRIP.AF1, PemMode.AF1);

            rowMap.put(CCD_STRIP.AF2, PemMode.AF);
            rowMap.put(CCD_STRIP.AF3, PemMode.AF);
            rowMap.put(CCD_STRIP.AF4, PemMode.AF);
            rowMap.put(CCD_STRIP.AF5, PemMode.AF);
            rowMap.put(CCD_STRIP.AF6, PemMode.AF);
            rowMap.put(CCD_STRIP.AF7, PemMode.AF);
            rowMap.put(CCD_STRIP.AF8, PemMode.AF);

            rowMap.put(CCD_STRIP.BP, PemMode.XP);
            rowMap.put(CCD_STRIP.RP, PemMode.XP);

            // Only ROW4 runs its AF9_WFS strip in WFS mode; every other row treats that strip as
            // an ordinary AF strip.
            if (row == CCD_ROW.ROW4) {
                rowMap.put(CCD_STRIP.AF9_WFS, PemMode.WFS);
            }
            else {
                rowMap.put(CCD_STRIP.AF9_WFS, PemMode.AF);
            }

        }

        // vpuStartTimes is still null at this point, so at construction the intervals always come
        // from the CDB through the new loader.
        loadVpuSwVerAppIntervals();
    }

    /**
     * Will load, or reload data.
     * 
     * @throws GaiaException
     */
    @Override
    public void reloadData() throws GaiaException {

        // The write lock waits for every lookup in progress. Swapping in a fresh CdbDataLoader
        // then discards all cached types, and the lazy branches in the getters reload each type
        // the next time it is requested.
        cdbDataLoaderLock.writeLock().lock();
        try {

            cdbDataLoader = new CdbDataLoader();

            logger.info("Got new internal CdbDataLoader instance to force data reload.");

            // Intervals are rebuilt from the new loader unless start times were supplied through
            // setVpuStartTimes, in which case those times are reused.
            loadVpuSwVerAppIntervals();
            logger.info("Reloaded VPU software applicability intervals.");

        }
        finally {
            // Observers are notified only after the write lock is released, so an observer that
            // queries this manager from another thread does not wait behind the reload.
            cdbDataLoaderLock.writeLock().unlock();
        }

        // notify observers that the data has been reloaded
        observable.dataReloaded(new DataReloadedEvent());

    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public BamStatus getBamStatus(boolean isNominal, FOV fov, long obmtTime) throws GaiaException {

        BamStatus bamStatus = null;

        // The same read, release, write-load, downgrade sequence is repeated in every lazy getter
        // below. It is needed because a ReentrantReadWriteLock allows a writer to downgrade to a
        // read lock but never lets a reader upgrade.
        cdbDataLoaderLock.readLock().lock();
        try {

            // if the class hasn't been loaded then we have to get a write lock
            // (auto-upgrade to
            // write lock won't happen in Java)
            if (cdbDataLoader.getCdbData().getBamStatus() == null) {
                // we need to release the read lock to get the write lock
                cdbDataLoaderLock.readLock().unlock();

                // acquire the write lock to load the data
                cdbDataLoaderLock.writeLock().lock();
                try {

                    // we need to double-check that the parameter hasn't already
                    // been
                    // loaded while we were acquiring a write lock
                    // by another blocked thread
                    if (cdbDataLoader.getCdbData().getBamStatus() == null) {
                        // If loading throws, the finally block below still restores the read lock,
                        // so the outer finally can release it; the exception then reaches the
                        // caller.
                        cdbDataLoader.loadBamStatusData();
                    }
                }
                finally {

                    // de-grade, by acquiring a read lock before releasing the
                    // write lock
                    cdbDataLoaderLock.readLock().lock();
                    // Re-acquiring the read lock before releasing the write lock is required. The
                    // outer finally always releases a read lock, and ReentrantReadWriteLock throws
                    // IllegalMonitorStateException when a thread unlocks a read lock it does not
                    // hold.
                    cdbDataLoaderLock.writeLock().unlock();
                }
            }

            // got BAM status data

            bamStatus =
                    cdbDataLoader.getCdbData().getBamStatus().get(isNominal).get(fov)
                            .get(Range.between(obmtTime, obmtTime));

        }
        finally {

            cdbDataLoaderLock.readLock().unlock();
        }

        // The lookup goes through the nominal flag, then the FOV, then a single-point range
        // [obmtTime, obmtTime]. Which stored interval matches depends on how that navigable map
        // orders ranges. A missing match becomes an exception here rather than a null result.
        if (bamStatus == null) {
            throw new GaiaDataAccessException("Didn't find any Bam Status data for FOV: " + fov + " and obmt: "
                    + obmtString(obmtTime));
        }

        // Only a value that was actually found is recorded as used input data.
        InputDataTracker.recordInputDataUsed(bamStatus);
        return bamStatus;
    }

    @Override
    public FOV getBamFov(int acBamWindowPos, CCD_ROW row, long obmtTime) throws GaiaException {

        // Both patterns are read for the same row and time. Either call throws if no
        // GBamManagerConfig exists, so the FOV can only be decided when both patterns are present.
        TPattern fov1Pattern = getBamPattern(FOV.FOV1, row, obmtTime);
        TPattern fov2Pattern = getBamPattern(FOV.FOV2, row, obmtTime);

        // Pattern chosen is based on window Ac Step

        if (fov1Pattern.getAcStep() % 2 == 0 && fov2Pattern.getAcStep() % 2 == 0) {
            // The window centre is the window position plus WINDOW_WIDTH times the AC step divided
            // by two, in integer arithmetic. For example, with an AC step of 2 the centre is
            // acBamWindowPos + WINDOW_WIDTH. An even step keeps the halving exact.
            int windowCentreFov1 = acBamWindowPos + (BasicParam.Satellite.BAM.WINDOW_WIDTH * fov1Pattern.getAcStep() / 2);
            int windowCentreFov2 = acBamWindowPos + (BasicParam.Satellite.BAM.WINDOW_WIDTH * fov2Pattern.getAcStep() / 2);

            // FOV1 is tested first, so if both computed centres match their configured centres,
            // FOV1 is returned.
            if (windowCentreFov1 == fov1Pattern.getCentreAc()) {
                return FOV.FOV1;
            }
            else if (windowCentreFov2 == fov2Pattern.getCentreAc()) {
                return FOV.FOV2;
            }

            // Reached when both steps are even but neither centre matches; the message lists both
            // computed centres and both configured centres.
            throw new GaiaInvalidDataException(
                    "Given acCentres from SP4 [windowCentreFov1, windowCentreFov2] "
                            + windowCentreFov1
                            + ", "
                            + windowCentreFov2
                            + " do not match any of the BAM acCentres from CDB/GBamManagerConfig: "
                            + fov1Pattern.getCentreAc() + " " + fov2Pattern.getCentreAc());
        }
        else {
            // An odd AC step in either pattern rejects the call before any centre is computed.
            throw new GaiaInvalidDataException("TPattern AC step must be even " + fov1Pattern.getAcStep() + " "
                    + fov2Pattern.getAcStep());
        }

    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public TPattern getBamPattern(FOV fov, CCD_ROW row, long obmtTime) throws GaiaException {
        // The three-argument getVpuParameter returns null instead of throwing when no data is
        // stored, hence the explicit check below.
        GBamManagerConfig bamConfig = getVpuParameter(GBamManagerConfig.class, row, obmtTime);

        if (bamConfig == null) {
            throw new GaiaException("No GBamManagerConfig for the the FOV = " + fov + ", CCD_ROW = " + row
                    + ", obmtTime = " + obmtTime);
        }

        int index = getBamPatternOrder(fov);

        // Uses the standard configuration's pattern array, with FOV2 in slot 0 and FOV1 in slot 1,
        // as chosen by getBamPatternOrder.
        return bamConfig.getGBamManagerConfig().getStd().getPattern()[index];
    }

    /**
     * Maps FOV1 to slot 1 and FOV2 to slot 0, and rejects every other FOV. A null fov reaches the
     * else branch, where fov.toString() raises a NullPointerException.
     */
    private static int getBamPatternOrder(FOV fov) throws GaiaException {

        if (fov == FOV.FOV1) {
            return 1;
        }

        else if (fov == FOV.FOV2) {
            return 0;
        } else {

            throw new GaiaException("Illegal field of view: " + fov.toString());

        }

    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public VPUMODEDEFINITION getVpuMode(CCD_ROW row, long obmtTime) throws GaiaException {

        // A missing VpuMode entry is turned into a GaiaDataAccessException below, so callers never
        // receive null.
        VpuMode mode = getVpuParameter(VpuMode.class, row, obmtTime);

        if (mode != null) {
            return mode.getVpuMode();
        }

        throw new GaiaDataAccessException("Didn't find any VpuMode data for row: " + row + " and obmt: "
                + obmtString(obmtTime));
    }

    /**
     * Returns true at the first row found in OPERATIONAL mode. getVpuMode throws for a row that
     * has no VpuMode at that time, so such a row fails the whole query unless an earlier row was
     * already operational.
     */
    @Override
    public boolean someVpuInOperationalMode(long obmtTime) throws GaiaException {
        boolean someInOpsMode = false;

        for (CCD_ROW row : CCD_ROW.values()) {
            if (getVpuMode(row, obmtTime) == VPUMODEDEFINITION.OPERATIONAL) {
                someInOpsMode = true;
                break;
            }
        }

        return someInOpsMode;
    }

    /**
     * The interval version of the check. vpuInOperationalMode throws when a row has no VpuMode
     * entries in the range, which ends the loop with that exception.
     */
    @Override
    public boolean someVpuInOperationalMode(long obmtTimeStart, long obmtTimeEnd) throws GaiaException {


            boolean someInOpsMode = false;
            
            for (CCD_ROW row : CCD_ROW.values()) {
                if (vpuInOperationalMode(row, obmtTimeStart, obmtTimeEnd)) {
                    someInOpsMode = true;
                    break;
                }
            }

        return someInOpsMode;
    }

   

    /**
     * Succeeds only when a single row is both operational and has SM detection on within the
     * interval. The two tests are evaluated separately, so they need not hold at the same instant.
     * Because of the short-circuit &&, the SM test, and any exception from it, only happens for
     * rows found operational.
     */
    public boolean someVpuInOperationalModeAndSmDet(long obmtTimeStart, long obmtTimeEnd) throws GaiaException {


        boolean someInOpsMode = false;
        
        for (CCD_ROW row : CCD_ROW.values()) {
            if (vpuInOperationalMode(row, obmtTimeStart, obmtTimeEnd) && isSmDetectionEnabled(row, obmtTimeStart, obmtTimeEnd)) {
                someInOpsMode = true;
                break;
            }
        }

    return someInOpsMode;
}

    /**
     * Collects the row's VpuMode entries selected by the range lookup. Returns true if any of them
     * is OPERATIONAL and false if the list is non-empty but none is. An empty selection throws, so
     * "no data" and "not operational" stay distinguishable.
     */
    @Override
    public boolean vpuInOperationalMode(CCD_ROW row, long obmtTimeStart, long obmtTimeEnd) throws GaiaException {

        ArrayList<VpuMode> modeList = getVpuParameter(VpuMode.class, row, obmtTimeStart, obmtTimeEnd);

        if ((modeList != null) && !modeList.isEmpty()) {
            for (VpuMode vpuMode : modeList) {
            if (vpuMode.getVpuMode() == VPUMODEDEFINITION.OPERATIONAL) {
                return true;
                }
            }
        return false;
        }

        throw new GaiaDataAccessException("Didn't find any VpuMode data for row: " + row + " and obmt: "
                + obmtRangeString(obmtTimeStart, obmtTimeEnd));

    }

    
    /**
     * Always reads mode slot 0, whatever mode the VPU is in. Detection counts as on when either of
     * the first two SmSwProcessingStartTdi1 values is zero: {0, 5} gives true, {3, 5} gives false.
     * A missing parameter set or a null array throws.
     */
    @Override
    public boolean isSmDetectionEnabled(CCD_ROW row, long obmtTime) throws GaiaException {
        GModeDependantParam gmode = null;
        // This index corresponds to the VPU mode @see GModeDependantParam documentation.
        int modeIndex = 0;
        gmode = getVpuParameter(GModeDependantParam.class, row, obmtTime);

        if ((gmode != null) && (gmode.getGModeDependantParam()[modeIndex].getSmSwProcessingStartTdi1() != null)) {
            return (gmode.getGModeDependantParam()[modeIndex].getSmSwProcessingStartTdi1()[0] == 0)
                    || (gmode.getGModeDependantParam()[modeIndex].getSmSwProcessingStartTdi1()[1] == 0);
        }
        throw new GaiaDataAccessException("Didn't find any SmSwProcessingStartTdi1 data for row: " + row + " and obmt: "
                + obmtString(obmtTime));
    }

    /**
     * Returns true as soon as any parameter set in the interval has a zero in either of the first
     * two SmSwProcessingStartTdi1 entries. Sets whose array is null are skipped rather than
     * failing. An empty selection throws.
     */
    @Override
    public boolean isSmDetectionEnabled(CCD_ROW row, long obmtTimeStart, long obmtTimeEnd) throws GaiaException {

        ArrayList<GModeDependantParam> gmodeList = null;
        // This index corresponds to the VPU mode @see GModeDependantParam documentation.
        int modeIndex = 0;
        gmodeList = getVpuParameter(GModeDependantParam.class, row, obmtTimeStart, obmtTimeEnd);
        if ((gmodeList != null) && !gmodeList.isEmpty()) {
            for(GModeDependantParam gmode : gmodeList){  
            TModeDependantParam param = gmode.getGModeDependantParam()[modeIndex];
            long[] tdis = param.getSmSwProcessingStartTdi1();
            if ((tdis != null) && ((tdis[0] == 0) || (tdis[1] == 0))) {
                    return true;
                }
            }
            return false;
        }
        throw new GaiaDataAccessException("Didn't find any SmSwProcessingStartTdi1 data for row: " + row + " and obmt: "
                + obmtRangeString(obmtTimeStart, obmtTimeEnd));
    }

    /**
     * 
     * Special case. Returns true if for the row some parameter set within the specified time interval has SM
     * detection switched on and the VPU of the row is in operational mode at some point within the interval.
     * 
     * @param row CCD_ROW
     * @param obmtTimeStart start of time interval
     * @param obmtTimeEnd end of time interval
     * @return "true" if SM detection is on and the VPU is in operational mode, else "false"
     * @throws GaiaException if no CDB data is available
     */
    public boolean isSmDetectionEnabledAndOps(CCD_ROW row, long obmtTimeStart, long obmtTimeEnd) throws GaiaException {

        ArrayList<GModeDependantParam> gmodeList = null;
        // This index corresponds to the VPU mode @see GModeDependantParam documentation.
        int modeIndex = 0;
        gmodeList = getVpuParameter(GModeDependantParam.class, row, obmtTimeStart, obmtTimeEnd);
        if ((gmodeList != null) && !gmodeList.isEmpty()) {
            for (GModeDependantParam gmode : gmodeList) {
                TModeDependantParam param = gmode.getGModeDependantParam()[modeIndex];
                long[] tdis = param.getSmSwProcessingStartTdi1();
                if ((tdis != null) && ((tdis[0] == 0) || (tdis[1] == 0))) {
                    // The operational test is made once, over the whole interval, on the first
                    // parameter set that enables SM detection, and its result is returned
                    // directly. Later parameter sets are therefore never examined, even when that
                    // test returns false.
                    return vpuInOperationalMode(row, obmtTimeStart, obmtTimeEnd);
                }
            }
            return false;
        }
        throw new GaiaDataAccessException("Didn't find any SmSwProcessingStartTdi1 data for row: " + row + " and obmt: "
                + obmtRangeString(obmtTimeStart, obmtTimeEnd));
    }

    /**
     * Translates the VPU mode at that time into the first index of the GModeDependantParam array:
     * OPERATIONAL is 0, GATE is 1, ZOOMGATE is 2. Any other mode throws, and getVpuMode itself
     * throws when no mode is stored.
     */
    private int getModeIndex(CCD_ROW row, long obmtTime) throws GaiaException {
        // This index corresponds to the VPU mode @see GModeDependantParam documentation.

        VPUMODEDEFINITION mode = getVpuMode(row, obmtTime);

        if (mode == VPUMODEDEFINITION.OPERATIONAL) {
            return 0;
        }
        if (mode == VPUMODEDEFINITION.GATE) {
            return 1;
        }

        if (mode == VPUMODEDEFINITION.ZOOMGATE) {
            return 2;
        }

        throw new GaiaException("Uknonwn mode: " + mode);
    }
    
    /**
     * Stops at the first row with detection on. A row with no GModeDependantParam data, reached
     * before any enabled row, makes the whole call throw.
     */
    @Override
    public boolean isSmDetectionEnabled(long obmtTime) throws GaiaException {

        boolean smEnabled = false;

        for (CCD_ROW row : CCD_ROW.values()) {
            if (isSmDetectionEnabled(row, obmtTime)) {
                smEnabled = true;
                break;
            }
        }

        return smEnabled;
    }

    /**
     * Interval version of the loop above, with the same order and the same exception behaviour.
     */
    @Override
    public boolean isSmDetectionEnabled(long obmtTimeStart, long obmtTimeEnd) throws GaiaException {

        boolean smEnabled = false;

        for (CCD_ROW row : CCD_ROW.values()) {
            if (isSmDetectionEnabled(row, obmtTimeStart, obmtTimeEnd)) {
                smEnabled = true;
                break;
            }
        }

        return smEnabled;
    }

   /**
     * Special case. Returns true if for at least one row SM detection is switched on and the VPU is in operational
     * mode at some point within the specified time interval.
     *  
     * @param obmtTimeStart start of time interval
     * @param obmtTimeEnd end of time interval
     * @return "true" if SM detection is on and some VPU is in operational mode, else "false"
     * @throws GaiaException if no CDB data is available
     */
    public boolean isSmDetectionEnabledAndOps(long obmtTimeStart, long obmtTimeEnd) throws GaiaException {

        boolean smEnabled = false;

        // Rows are tried in enum order, and an exception from any row reached before a match
        // propagates.
        for (CCD_ROW row : CCD_ROW.values()) {
            if (isSmDetectionEnabledAndOps(row, obmtTimeStart, obmtTimeEnd)) {
                smEnabled = true;
                break;
            }
        }

        return smEnabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getAlPhasingOffset(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);

        GModeDependantParam gmode = null;
        // Unlike isSmDetectionEnabled, the mode slot here follows the row's current VPU mode.
        // getModeIndex runs even when gmode is null, so a missing mode is reported before a
        // missing parameter set.
        gmode = getVpuParameter(GModeDependantParam.class, row, obmtTime);
        // This index corresponds to the VPU mode @see GModeDependantParam documentation.
        int modeIndex = getModeIndex(row, obmtTime);

        if (gmode != null) {
            // PropagDeltaAl is read at strip.ordinal() + 1. A null counter falls through to the
            // exception below rather than returning a default value.
            TTdiCounter tdiCounter = gmode.getGModeDependantParam()[modeIndex].getPropagDeltaAl()[strip.ordinal() + 1];
            if (tdiCounter != null) {
                return tdiCounter.getTTdiCounter();
            }
        }

        throw new GaiaDataAccessException("Didn't find any AL Phasing data for row: " + row + " strip: " + strip
                + " and obmt: " + obmtString(obmtTime));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getAlgoPhasingAcShift(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {

        checkRowStrip(row, strip);

        long deltaTdi;

        // These VPU constants come from BasicParam rather than the CDB. For AF, BP and RP strips
        // the result depends only on them; SM strips also use CDB values, and RVS strips use the
        // row's software-version interval.
        int cMaxDetectedObjectLatency = BasicParam.Satellite.VPU.CMAXDETECTEDOBJECTLATENCY;
        int afWinMinAlLen = BasicParam.Satellite.VPU.AFWINMINALLEN;
        int afWinMaxAlLen = BasicParam.Satellite.VPU.AFWINMAXALLEN;
        int cR2Len = BasicParam.Satellite.VPU.CR2LEN;

        if ((strip == CCD_STRIP.SM1) || (strip == CCD_STRIP.SM2)) {

            long extWh = this.<ExtWh> getVpuParameter(ExtWh.class, row, obmtTime).getExtWh();
            long h0Af = this.<H0Af> getVpuParameter(H0Af.class, row, obmtTime).getH0Af();
            long h1Af = this.<H1Af> getVpuParameter(H1Af.class, row, obmtTime).getH1Af();
            long h2Af = this.<H2Af> getVpuParameter(H2Af.class, row, obmtTime).getH2Af();

            // For SM strips, the SM2-minus-AF1 AL phasing difference is added to a fixed latency
            // chain built from ExtWh, H0Af, H1Af, H2Af and the AF window lengths. The halved
            // window lengths make the sum a double, and the cast to long drops any fractional
            // part. SM1 and SM2 both use the SM2 offset, so they get the same value.
            deltaTdi =
                    getAlPhasingOffset(row, CCD_STRIP.SM2, obmtTime) - getAlPhasingOffset(row, CCD_STRIP.AF1, obmtTime)
                            + (long) (cMaxDetectedObjectLatency + 1 + extWh + 1 + (h2Af - 1)
                                    + ((afWinMinAlLen / 2.0) - 1) + (afWinMaxAlLen / 2.0) + (h1Af - 1)
                                    + (afWinMaxAlLen - 1) + (h0Af - 1));

        }
        else if (strip == CCD_STRIP.AF1) {

            // AF1 is the reference strip, so its shift is zero.
            deltaTdi = 0;
        }
        else if ((strip.ordinal() >= CCD_STRIP.AF2.ordinal()) && (strip.ordinal() <= CCD_STRIP.AF9_WFS.ordinal())) {

            // getting the Al delay of that strip isn't sufficient because there's an
            // additional delay in
            // the propagation to AF tasks
            deltaTdi = -(cR2Len -1);
        }
        else if ((strip == CCD_STRIP.BP) || (strip == CCD_STRIP.RP)) {

            // getting the Al delay of that strip isn't sufficient because there's an
            // additional delay in
            // the propagation to RP tasks
            deltaTdi = -(cR2Len - 4);
        }
        else if ((strip == CCD_STRIP.RVS1) || (strip == CCD_STRIP.RVS2) || (strip == CCD_STRIP.RVS3)) {

            // The RVS macro sample is taken from slot 0 by default and from slot 1 when obmtTime
            // lies inside the row's VPU_2_8 interval. The shift is then -(cR2Len - macroSample),
            // the same slot rule getRvsMacroSampleLengthFromVersion applies.
            long macroSample = BasicParam.Satellite.RVS.SWS_MACROSAMPLE_WITHHISTORY[0];

            Range<Long> intervals = getIntervalForVpuSwVersion(VPU_SW_VERSION.VPU_2_8, row);
            if (intervals != null && intervals.contains(obmtTime)) {
                macroSample = BasicParam.Satellite.RVS.SWS_MACROSAMPLE_WITHHISTORY[1];
            }

            // the macro sample length depends on the VPU software version
            deltaTdi = -(cR2Len - macroSample);
        }
        else {
            // Any strip outside the SM, AF, BP/RP and RVS groups tested above is rejected.
            throw new GaiaException("Invalid strip: " + strip);
        }

        return deltaTdi;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DynAcShift getDynAcShift(CCD_ROW row, long obmtTime) throws GaiaException {

        // Passing true makes a missing entry throw a GaiaException instead of returning null. The
        // same holds for every getter in this class that passes true.
        return getVpuParameter(DynAcShift.class, row, obmtTime, true);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DynAlShift getDynAlShift(CCD_ROW row, long obmtTime) throws GaiaException {

        return getVpuParameter(DynAlShift.class, row, obmtTime, true);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public short getDynAlShift(CCD_ROW row, FOV fov, int dynAlShiftCcdNumber, int acFirstPostScan, long obmtTime)
            throws GaiaException {

        // Indexes the stored table by FOV index, then the dynamic-AL-shift CCD number, then the
        // first AC post-scan value. Out-of-range indices surface as
        // ArrayIndexOutOfBoundsException.
        return getDynAlShift(row, obmtTime).getDynAlShift()[fov.getIndex()][dynAlShiftCcdNumber][acFirstPostScan];

    }

    @Override
    public int[] getRpAcZoom(CCD_ROW row, FOV fov, long obmtTime) throws GaiaException {
        // Returns the array stored in the cached parameter itself, selected by the FOV's index.
        return getRpAcZoom(row, obmtTime).getRpAcZoom()[fov.getIndex()];
    }

    @Override
    public RpAcZoom getRpAcZoom(CCD_ROW row, long obmtTime) throws GaiaException {
        return getVpuParameter(RpAcZoom.class, row, obmtTime, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TCiParam getCiParam(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {

        checkRowStrip(row, strip);

        // The CiParam array is read at strip.ordinal() + 1, the same offset used for
        // PropagDeltaAl, FpaPemConfig and FpaPrescanCommand elsewhere in this class.
        return getVpuParameter(CiParam.class, row, obmtTime, true).getCiParam()[strip.ordinal() + 1];

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getCiPeriod(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);

        // The CI period reported is the stored maximum period.
        return getCiParam(row, strip, obmtTime).getMaxPeriod();

    }

    @Override
    public long getCiDuration(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);
        return getCiParam(row, strip, obmtTime).getDuration();
    }

    @Override
    public boolean isCiEnabled(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);
        TCiParam cip = getCiParam(row, strip, obmtTime);
        // CI counts as enabled when the maximum period is at least the minimum. For example, min
        // 10 and max 5 means disabled, and min 10 and max 10 means enabled.
        return cip.getMaxPeriod() >= cip.getMinPeriod();
    }

    @Override
    public Collection<VoPatternDefinition> getVoPatternDefinition() throws GaiaException {

        Collection<VoPatternDefinition> voPdCol = null;

        // Lazy loading follows the same release, write-load and downgrade sequence as
        // getBamStatus.
        cdbDataLoaderLock.readLock().lock();
        try {

            // if the class hasn't been loaded then we have to get a write lock
            // (auto-upgrade to
            // write lock won't happen in Java)
            if (cdbDataLoader.getCdbData().getVoPatternDefinition() == null) {
                // we need to release the read lock to get the write lock
                cdbDataLoaderLock.readLock().unlock();

                // acquire the write lock to load the data
                cdbDataLoaderLock.writeLock().lock();
                try {

                    // we need to double-check that the parameter hasn't already
                    // been
                    // loaded while we were acquiring a write lock
                    // by another blocked thread
                    if (cdbDataLoader.getCdbData().getVoPatternDefinition() == null) {
                        cdbDataLoader.loadVoPatternDefinitionData();
                    }
                }
                finally {

                    cdbDataLoaderLock.readLock().lock();
                    cdbDataLoaderLock.writeLock().unlock();
                }
            }

            // here, cdbDataLoader contains VoPatternDefinition data, so be
            // get a reference as variable
            voPdCol = cdbDataLoader.getCdbData().getVoPatternDefinition();

        }
        finally {
            cdbDataLoaderLock.readLock().unlock();
        }

        // The cached collection itself is returned to every caller.
        return voPdCol;
    }

    /**
     * Returns null, not an exception, when no pattern matches the given VO definition.
     */
    @Override
    public String getVoPatternName(VoDefinition voDefinition) throws GaiaException {

        VoPatternDefinition voPatDef = getVoPatternDefinition(voDefinition);
        if (voPatDef != null) {
            return voPatDef.getVoPatternName();
        }
        else {
            return null;
        }

    }

    @Override
    public VoPatternDefinition getVoPatternDefinition(VoDefinition voDefinition) throws GaiaException {

        // Matching is delegated to VoPatternMatcher over the full set of definitions. A miss is
        // only logged at debug level, and the null result is passed back to the caller.
        VoPatternDefinition voPatternDefinition =
                VoPatternMatcher.findVoPattern(voDefinition, getVoPatternDefinition());

        if (voPatternDefinition == null) {
            logger.debug("Didn't find any VoPatternDefinition  for VoDefinition ROW " + voDefinition.getCcdRow()
                    + " nObj: " + voDefinition.getVoDefinition().getNObj() + " and obmt: "
                    + obmtRangeString(voDefinition.getTimeStart(), voDefinition.getTimeEnd()));

            return null;
        }
        else {
            return voPatternDefinition;
        }
    }

    /**
     * @param row
     * @param storageIndex
     * @param obmtTimeStart
     * @return Vo pattern store, selected based on method parameters
     * @throws GaiaException
     */
    @Override
    public Collection<VoPatternStore> getVoPatternStore(byte row, int storageIndex, long obmtTimeStart)
            throws GaiaException {
        // Unlike the cached getters, this calls loadVoPatternStoreData on every call and filters
        // the returned collection in place.
        Collection<VoPatternStore> voPatternStoreComplete = cdbDataLoader.loadVoPatternStoreData();

        // Filter result: remove all patterns that don't match criteria
        Iterator<VoPatternStore> it = voPatternStoreComplete.iterator();
        while (it.hasNext()) {
            VoPatternStore pattern = it.next();
            // An entry is kept only when its row, storage index and start time all match exactly.
            // The result is empty when nothing matches.
            if ((pattern.getCcdRow() != row) || (pattern.getStorageIndex() != storageIndex)
                    || (pattern.getTimeStart() != obmtTimeStart)) {
                it.remove();
            }
        }
        return voPatternStoreComplete;
    }

    @Override
    public ArrayList<Range<Long>> getNoSp1DataTimeIntervals(long obmtStart, long obmtEnd) throws GaiaException {

        // collect the time intervals without SP1 data: no VPU in operational mode with SM detection on,
        // or SM detection switched off
        ArrayList<VpuMode> modeList = new ArrayList<VpuMode>();
        // The range getter returns an empty list, never null, for a row without data, so addAll
        // always receives a list.
        for (CCD_ROW row : CCD_ROW.values()) {

            // get modes
            modeList.addAll(getVpuParameter(VpuMode.class, row, obmtStart, obmtEnd));
        }

        ArrayList<Range<Long>> noSp1Data = new ArrayList<Range<Long>>();

        // A mode interval from any row is kept when no row is both operational and SM-enabled
        // during it. The check can throw if some row has no VpuMode data within that interval.
        for (VpuMode mode : modeList) {
            if (!someVpuInOperationalModeAndSmDet(mode.getTimeStart(), mode.getTimeEnd())) {
                noSp1Data.add(Range.between(mode.getTimeStart(), mode.getTimeEnd()));
            }
        }

        ArrayList<GModeDependantParam> gmodeList = new ArrayList<GModeDependantParam>();
        for (CCD_ROW row : CCD_ROW.values()) {
           
            // get sm settings
            gmodeList.addAll(getVpuParameter(GModeDependantParam.class, row, obmtStart, obmtEnd));
        }
        
        // Each GModeDependantParam interval is kept when no row has SM detection on and is also
        // operational within it. This catches periods where the modes are operational but
        // detection is switched off.
        for (GModeDependantParam gmode : gmodeList) {
            if (!isSmDetectionEnabledAndOps(gmode.getTimeStart(), gmode.getTimeEnd())) {
                noSp1Data.add(Range.between(gmode.getTimeStart(), gmode.getTimeEnd()));
            }
        }
        
        // A range is kept only if no range kept so far contains or equals it, and overlapping
        // ranges are not merged. Order matters: [2,5] after [0,10] is dropped, but [0,10] after
        // [2,5] is kept alongside it.
        ArrayList<Range<Long>> noSp1DataFilterDups = new ArrayList<Range<Long>>();
        for (Range<Long> range : noSp1Data) {
            if (!rangeContained(noSp1DataFilterDups, range)) {
                noSp1DataFilterDups.add(range);
            }
        }

        return noSp1DataFilterDups;
    }

    /**
     * Linear scan that reports whether any range already in the list covers the given range
     * completely.
     */
    private boolean rangeContained(ArrayList<Range<Long>> rangeList, Range<Long> range) {

        boolean contained = false;
        for (Range<Long> r : rangeList) {
            if (r.containsRange(range) || r.equals(range)) {
                contained = true;
                break;
            }
        }
        return contained;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPeriodicCi(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);

        TCiParam cip = getCiParam(row, strip, obmtTime);

        if (cip == null) {
            throw new GaiaDataAccessException("Didn't find any TCiParam data for row: " + row + " strip: " + strip
                    + " and obmt: " + obmtString(obmtTime));
        }

        // Periodic-only CI means enabled with maxMagnitude < minMagnitude.
        // isPeriodicPlusTriggeredByStarCi uses the opposite magnitude test, so for an enabled CI
        // exactly one of the two methods is true. For example, min 10 and max 8 means periodic
        // only.
        return (cip.getMaxPeriod() >= cip.getMinPeriod()) && (cip.getMaxMagnitude() < cip.getMinMagnitude());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPeriodicPlusTriggeredByStarCi(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {

        // getCiParam performs the row and strip check, so none is repeated here. A missing CiParam
        // already throws inside getCiParam, before the null test below.
        TCiParam cip = getCiParam(row, strip, obmtTime);

        if (cip == null) {
            throw new GaiaDataAccessException("Didn't find any TCiParam data for row: " + row + " strip: " + strip
                    + " and obmt: " + obmtString(obmtTime));
        }

        return (cip.getMaxPeriod() >= cip.getMinPeriod()) && (cip.getMaxMagnitude() >= cip.getMinMagnitude());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<VoDefinition> getVoDefinition(CCD_ROW row, long obmtTimeStart, long obmtTimeEnd)
            throws GaiaException {

        // Returns every VoDefinition selected by the range lookup for the row, or an empty list.
        return getVpuParameter(VoDefinition.class, row, obmtTimeStart, obmtTimeEnd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean voRoutinePatternActive(CCD_ROW row, long obmtTimeStart, long obmtTimeEnd) throws GaiaException {

        boolean routinePatternFound = false;
        // Each VO definition's pattern is looked up separately. An unmatched definition gives a
        // null name, which "ROUT".equals treats as false. The loop stops at the first ROUT
        // pattern.
        for (VoDefinition vo : getVoDefinition(row, obmtTimeStart, obmtTimeEnd)) {
            if ("ROUT".equals(getVoPatternName(vo))) {
                routinePatternFound = true;
                break;
            }

        }

        return routinePatternFound;
    }

    @Override
    public CCD_GATE getPermanentGate(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);

        // The mode slot follows the row's current VPU mode, and the gate code comes from
        // FpaPemConfig at strip.ordinal() + 1.
        GModeDependantParam gmode = this.<GModeDependantParam> getVpuParameter(GModeDependantParam.class, row, obmtTime, true);
        // This index corresponds to the VPU mode @see GModeDependantParam documentation.
        int modeIndex = getModeIndex(row, obmtTime);

        short permGateCoded =
                gmode.getGModeDependantParam()[modeIndex].getFpaPemConfig()[strip.ordinal() + 1].getGate();
        // Worked values: code 8 gives log10(8)/log10(2) = 3, plus 1 gives 4, so CCD_GATE.get(4);
        // code 1 gives 0 + 1 = 1. A code of 0 means no permanent gate.
        if (permGateCoded != 0) {
            // the gate is coded as a power of two; convert it to the gate index
            // (offset by one because of NOGATE)
            short permGate = (short) ((Math.log10(permGateCoded)) / (Math.log10(2)) + 1);

            return CCD_GATE.get(permGate);
        }

        return CCD_GATE.NOGATE;

    }

    @Override
    public CCD_GATE[] getActiveGates(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {

        checkRowStrip(row, strip);
        AfMagToCcdGate dynGate = getVpuParameter(AfMagToCcdGate.class, row, obmtTime, true);
        ArrayList<Short> gateList = new ArrayList<Short>();

        // do not perform the following loops if != AF strip
        if ((strip.ordinal() >= CCD_STRIP.AF1.ordinal()) && (strip.ordinal() < CCD_STRIP.RVS1.ordinal())) {

            // relCcdId counts CCDs from AF1, so AF1 is 0 and AF3 is 2. Only strips with an ordinal
            // from AF1 up to, but not including, RVS1 reach this point.
            int relCcdId = strip.ordinal() - CCD_STRIP.AF1.ordinal();

            // Collects every distinct gate code in this CCD's table, over all AC ranges and all
            // magnitude slots.
            for (int acPixelIdx = 0; acPixelIdx < dynGate.getAfMagToCcdGate()[relCcdId].length; acPixelIdx++) {
                for (int gateIdx = 0; gateIdx < dynGate.getAfMagToCcdGate()[relCcdId][acPixelIdx].length; gateIdx++) {
                    short afMagToCcdGate = dynGate.getAfMagToCcdGate()[relCcdId][acPixelIdx][gateIdx];
                    if (!gateList.contains(afMagToCcdGate)) {
                        gateList.add(afMagToCcdGate);
                    }
                }
            }
        }

        // no check for AFWFS[1/2/3). Doesn't matter if duplication in the following
        CCD_GATE permGate = getPermanentGate(row, strip, obmtTime);
        if ((permGate != CCD_GATE.NOGATE) && !gateList.contains(permGate)) {
            // The permanent gate enters the list as its ordinal, sharing the short list with the
            // raw table codes before both are mapped back through CCD_GATE.get.
            gateList.add((short) permGate.ordinal());
        }

        // Sorting the codes ascending yields the gates in code order. A strip outside the AF range
        // with no permanent gate produces an empty array.
        Collections.sort(gateList);
        CCD_GATE[] activeGates = new CCD_GATE[gateList.size()];

        for (int i = 0; i < activeGates.length; i++) {
            activeGates[i] = CCD_GATE.get(gateList.get(i));
        }

        return activeGates;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CCD_GATE[] getActiveGates(CCD_ROW row, CCD_STRIP strip, int acPixel, long obmtTime) throws GaiaException {

        checkRowStrip(row, strip);

        AfMagToCcdGate dynGate = getVpuParameter(AfMagToCcdGate.class, row, obmtTime, true);
        ArrayList<Short> gateList = new ArrayList<Short>();

        // do not perform the following loops if != AF strip
        if ((strip.ordinal() >= CCD_STRIP.AF1.ordinal()) && (strip.ordinal() < CCD_STRIP.RVS1.ordinal())) {

            int relCcdId = strip.ordinal() - CCD_STRIP.AF1.ordinal();

            // Restricts the scan to the single AC range derived from acPixel through the row's VPU
            // software version. The rest of the method works as in the overload above.
            int lutAcRangeId = getAcIndex(acPixel, row, obmtTime);

            for (int gateIdx = 0; gateIdx < dynGate.getAfMagToCcdGate()[relCcdId][lutAcRangeId].length; gateIdx++) {
                short afMagToCcdGate = dynGate.getAfMagToCcdGate()[relCcdId][lutAcRangeId][gateIdx];
                if (!gateList.contains(afMagToCcdGate)) {
                    gateList.add(afMagToCcdGate);
                }
            }
        }

        // no check for AFWFS[1/2/3). Doesn't matter if duplication in the following
        CCD_GATE permGate = getPermanentGate(row, strip, obmtTime);
        if ((permGate != CCD_GATE.NOGATE) && !gateList.contains(permGate)) {
            gateList.add((short) permGate.ordinal());
        }

        Collections.sort(gateList);
        CCD_GATE[] activeGates = new CCD_GATE[gateList.size()];

        for (int i = 0; i < activeGates.length; i++) {
            activeGates[i] = CCD_GATE.get(gateList.get(i));
        }

        return activeGates;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CCD_GATE getDynamicGate(CCD_ROW row, CCD_STRIP strip, int acPixel, double gMag, long obmtTime)
            throws GaiaException {

        checkRowStrip(row, strip);

        AfMagToCcdGate dynGate = getVpuParameter(AfMagToCcdGate.class, row, obmtTime, true);

        int stripOrdinal = strip.ordinal();
        short gate = 0;

        if ((stripOrdinal >= CCD_STRIP.AF1.ordinal()) && (stripOrdinal < CCD_STRIP.RVS1.ordinal())) {

            int relCcdId = stripOrdinal - CCD_STRIP.AF1.ordinal();

            int lutAcRangeId = getAcIndex(acPixel, row, obmtTime);

            // The gate is read from the table at [strip minus AF1][AC range][coded G magnitude].
            // Unlike getActiveGates, a strip outside [AF1, RVS1) throws instead of falling back to
            // a permanent gate.
            gate = dynGate.getAfMagToCcdGate()[relCcdId][lutAcRangeId][GMag.codeGMagnitude(gMag)];

            return CCD_GATE.get(gate);
        }
        else {

            throw new GaiaException("The strip " + strip + " is not contained in the strip range [" + CCD_STRIP.AF1
                    + ", " + CCD_STRIP.RVS1 + ")");
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<CCD_GATE, double[]> getActiveGateToMagMap(CCD_ROW row, CCD_STRIP strip, int acPixel, long obmtTime)
            throws GaiaException {

        checkRowStrip(row, strip);

        // Maps each active gate to a pair {lower limit, upper limit} of magnitudes derived from
        // the VPU magnitude codes.
        Map<CCD_GATE, double[]> activeGateToMagMap = new HashMap<CCD_GATE, double[]>();
        AfMagToCcdGate dynGate = getVpuParameter(AfMagToCcdGate.class, row, obmtTime, true);

        short[] activeGates = new short[0];

        int stripOrdinal = strip.ordinal();

        if ((stripOrdinal >= CCD_STRIP.AF1.ordinal()) && (stripOrdinal < CCD_STRIP.RVS1.ordinal())) {

            int relCcdId = stripOrdinal - CCD_STRIP.AF1.ordinal();

            int lutAcRangeId = getAcIndex(acPixel, row, obmtTime);

            activeGates = dynGate.getAfMagToCcdGate()[relCcdId][lutAcRangeId];

        }
        else {

            // For a non-AF strip, activeGates stays empty, so both loops below do nothing and an
            // empty map is returned.
            logger.warn("The strip {}, is not contained in the strip range [{}, {}) and we will retun an empty map.",
                    strip, CCD_STRIP.AF1, CCD_STRIP.RVS1);

        }

        // The array index is the VPU magnitude code. The first code at which a gate appears sets
        // its upper limit; later codes for the same gate are ignored.
        for (int vpuMag = 0; vpuMag < activeGates.length; vpuMag++) {
            if (activeGateToMagMap.get(CCD_GATE.get(activeGates[vpuMag])) == null) {

                activeGateToMagMap.put(CCD_GATE.get(activeGates[vpuMag]), new double[] { 0.0, getMagFromVpuMag(vpuMag) });
            }
        }

        // Update the low limit
        for (CCD_GATE g : CCD_GATE.values()) {
            // The lower limit is the upper limit of the nearest active gate with a lower ordinal;
            // the lowest active gate gets -99.99. Example: if codes 0 to 3 map to gates G3, G3,
            // G5, G5, then G3 gets {-99.99, 21.0} and G5 gets {21.0, 20.96875}.
            if (activeGateToMagMap.get(g) != null) {
                CCD_GATE nextGate = findPreviousGate(g, activeGateToMagMap);
                if (nextGate != CCD_GATE.NOGATE) {
                    activeGateToMagMap.get(g)[0] = activeGateToMagMap.get(nextGate)[1];
                }
                else
                    activeGateToMagMap.get(g)[0] = -99.99;
            }
        }

        return activeGateToMagMap;
    }

    /**
     * Scans downward from the ordinal just below g to 0, using CCD_GATE.get for each index.
     * Returns NOGATE when no lower gate is in the map; despite its name, nextGate holds the
     * previous gate.
     */
    private CCD_GATE findPreviousGate(CCD_GATE g, Map<CCD_GATE, double[]> activeGateToMagMap) {
        CCD_GATE nextGate = CCD_GATE.NOGATE;
        for (int i = g.ordinal() - 1; i >= 0; i--) {
            if (activeGateToMagMap.get(CCD_GATE.get(i)) != null) {
                nextGate = CCD_GATE.get(i);
                break;
            }
        }
        return nextGate;
    }

    /**
     * Each code step is 1/64 magnitude, counting down from 21: code 0 gives 21.0, code 64 gives
     * 20.0, and code 2 gives 20.96875.
     */
    private double getMagFromVpuMag(int vpuMag) {

        return 21.0 - (vpuMag / 64.0);
    }

    /**
     * Gets the AcIndex (index of the AcPixel range) for that VPU Software version from a given AcPixel value
     * 
     * @param acPixel AcPixel
     * @param vpuSwVersion VPU software version
     * @return AcIndex
     * @throws GaiaException if AcIndex is not contained in the range [0,15]
     */
    protected int getAcIndex(int acPixel, VPU_SW_VERSION vpuSwVersion) throws GaiaException {

        // VPU_2_6 uses 128-pixel bins, so pixel 300 gives index 2. VPU_2_7 and VPU_2_8 use
        // 125-pixel bins shifted by 3, so pixel 300 gives 303/125 = 2 and pixel 122 gives 1.
        // Integer division truncates toward zero, so small negative pixels such as -5 still give
        // 0.
        int acIndex;

        switch (vpuSwVersion) {
        case VPU_2_6:
            acIndex = acPixel / 128;
            break;
        case VPU_2_7:
        case VPU_2_8:
            acIndex = (acPixel + 3) / 125;
            break;
        default:
            throw new GaiaException("Wrong VPU Software version : " + vpuSwVersion);
        }

        // Checks that the AcIndex is contained in the range [0, 15]
        if (acIndex < 0 || acIndex > 15) {
            // Index 16 or more is rejected; for example, pixel 2048 under VPU_2_6 gives 16.
            throw new GaiaException("Wrong AC range index = " + acIndex + ". It must contained in the range [0, 15]");
        }

        return acIndex;
    }

    /**
     * Gets the AcIndex (index of the AcPixel range) contained in a given RangeId
     * 
     * @param acPixel AcPixel
     * @param row
     * @param obmtTime
     * @return AcIndex
     * @throws GaiaException if AcIndex is not contained in the range [0,15]
     */

    protected int getAcIndex(int acPixel, CCD_ROW row, long obmtTime) throws GaiaException {

        // The software version comes from the row's applicability intervals; getVpuSoftwareVersion
        // throws when the time precedes every version.
        VPU_SW_VERSION vpuSwVersion = getVpuSoftwareVersion(row, obmtTime);
        return getAcIndex(acPixel, vpuSwVersion);
    }

    @Override
    public GClass.VALUES getSp1Class(CCD_ROW row, FOV fov, double gMag, long obmtTime) throws GaiaException {

        // Only FOV1 and FOV2 have SP1 priority entries, so FOV3 and FOV4 are rejected before any
        // lookup.
        if ((fov == FOV.FOV3) || (fov == FOV.FOV4)) {
            throw new GaiaInvalidDataException("Can not get SP Class for FOV " + fov + " from GModeDependantParam");
        }

        GModeDependantParam gmode = this.<GModeDependantParam> getVpuParameter(GModeDependantParam.class, row, obmtTime, true);
        // This index corresponds to the VPU mode @see GModeDependantParam documentation.
        int modeIndex = getModeIndex(row, obmtTime);

        // The table is indexed by mode slot, then FOV ordinal, then coded G magnitude. The stored
        // byte is then used as an ordinal into GClass.VALUES.
        byte sp1Class =
                gmode.getGModeDependantParam()[modeIndex].getMagToPrioMngtAttr()[fov.ordinal()][GMag
                        .codeGMagnitude(gMag)].getSp1Class();

        return GClass.VALUES.values()[sp1Class];
    }

    @Override
    public GRvsClass.VALUES getSp2Class(CCD_ROW row, FOV fov, double gMagRvs, long obmtTime) throws GaiaException {
        RvsPriorityLut rvsPriorityLut = this.<RvsPriorityLut> getVpuParameter(RvsPriorityLut.class, row, obmtTime, true);
        // The same scheme as getSp1Class but with no FOV restriction, using the RVS magnitude
        // coding, with the stored short used as an ordinal into GRvsClass.VALUES.
        short sp2Class =
                rvsPriorityLut.getRvsPriorityLut()[fov.ordinal()][GRvsMag.codeGMagnitude(gMagRvs)].getSp2Class();


        return GRvsClass.VALUES.values()[sp2Class];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends VpuParameter> E getVpuParameter(Class<E> vpuType, CCD_ROW row, long obmtTime) throws GaiaException {
        // call the version of this function that returns null if we don't find any data
        return getVpuParameter(vpuType, row, obmtTime, false);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public Pair<Byte, Short>[] getPrescanAcCoords(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long obmtTime)
            throws GaiaException {
        checkRowStrip(ccdRow, ccdStrip);
        FpaPrescanCommand fpaPreScan = this.<FpaPrescanCommand> getVpuParameter(FpaPrescanCommand.class, ccdRow, obmtTime);
        TSampleRequest[] sampleRequest = fpaPreScan.getFpaPrescanCommand()[ccdStrip.ordinal() + 1];
        // Returns exactly two pairs of (AC binning, AC start), taken from the first two sample
        // requests stored for the strip at strip.ordinal() + 1.
        Pair<Byte, Short>[] preScanCoords = new Pair[2];
        preScanCoords[0] = Pair.of(sampleRequest[0].getAcBinning(), sampleRequest[0].getAcStart());
        preScanCoords[1] = Pair.of(sampleRequest[1].getAcBinning(), sampleRequest[1].getAcStart());

        return preScanCoords;
    }

    /**
     * BAM strips are accepted on rows that have BAM strips and also on ROW5, for its BAM_WFS
     * strip. RVS strips are accepted only on rows that have RVS strips. Every other combination
     * passes.
     */
    protected void checkRowStrip(CCD_ROW ccdRow, CCD_STRIP ccdStrip) throws GaiaException {

        // exception for the BAM_WFS strip of ROW5
        if (ccdStrip.isBam() && !ccdRow.hasBamStrips() && !ccdRow.equals(CCD_ROW.ROW5)) {
            throw new GaiaException("BAM: Incompatible CCD row (" + ccdRow + ") and CCD strip (" + ccdStrip + ")");
        }

        if (ccdStrip.isRvs() && !ccdRow.hasRvsStrips()) {
            throw new GaiaException("RVS: Incompatible CCD row (" + ccdRow + ") and CCD strip (" + ccdStrip + ")");
        }

    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends VpuParameter> E getVpuParameter(Class<E> vpuType, CCD_ROW row, long obmtTime,
            boolean exceptionIfNotFound) throws GaiaException {

        // The VPU parameter map goes from type, to row, to a navigable map from time ranges to
        // parameter sets.
        Map<CCD_ROW, NavigableMap<Range<Long>, VpuParameter>> vpuTypeMap = null;
        E vpuParam = null;

        // acquire read lock until we've got what we need
        // this blocks data reloading by another thread until
        // we have to acquire the write lock
        cdbDataLoaderLock.readLock().lock();
        {

            try {

                // if the class hasn't been loaded then we have to get a write lock
                // (auto-upgrade to
                // write lock won't happen in Java)
                if (cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType) == null) {
                    // we need to release the read lock to get the write lock
                    cdbDataLoaderLock.readLock().unlock();

                    // acquire the write lock to load the data
                    cdbDataLoaderLock.writeLock().lock();
                    try {

                        // we need to double-check that the parameter hasn't already
                        // been
                        // loaded while we were acquiring a write lock
                        // by another blocked thread
                        if (cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType) == null) {
                            // Only the requested type is loaded; other types stay unloaded until
                            // they are asked for.
                            cdbDataLoader.loadVpuParametersData(vpuType);
                        }
                    }
                    finally {

                        // de-grade, by acquiring a read lock before releasing the
                        // write lock
                        cdbDataLoaderLock.readLock().lock();
                        // Required for the same reason as in getBamStatus: the outer finally
                        // releases a read lock, which this thread must hold again.
                        cdbDataLoaderLock.writeLock().unlock();
                    }
                }

                // Read again after a possible load. If the loader stored nothing for this type,
                // the map is still null and the result is null.
                vpuTypeMap = cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType);

                if (vpuTypeMap != null) {

                    NavigableMap<Range<Long>, VpuParameter> vpuRowMap = vpuTypeMap.get(row);

                    if (vpuRowMap != null) {

                        // The single-point range [obmtTime, obmtTime] is matched against the
                        // stored intervals according to how the navigable map orders ranges.
                        vpuParam = (E) vpuRowMap.get(Range.between(obmtTime, obmtTime));
                    }
                }

            }
            finally {
                cdbDataLoaderLock.readLock().unlock();
            }
        }

        // Only a found value is recorded as used input. A missing one either throws or returns
        // null, depending on exceptionIfNotFound.
        if (vpuParam != null) {
            InputDataTracker.recordInputDataUsed(vpuParam);
            return vpuParam;
        }
        else {
            if (exceptionIfNotFound) {
                throw new GaiaException("Didn't find any data of type " + vpuType.getName() + " for CCD Row " + row
                        + " and obmt " + obmtString(obmtTime));
            }
            else
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends VpuParameter> ArrayList<E> getVpuParameter(Class<E> vpuType, CCD_ROW row, long obmtTimeStart,
            long obmtTimeEnd) throws GaiaException {

        Map<CCD_ROW, NavigableMap<Range<Long>, VpuParameter>> vpuTypeMap = null;
        // Stays empty when the type or row has no data, so callers get an empty list, never null.
        ArrayList<E> vpuParamList = new ArrayList<E>();

        // acquire read lock until we've got what we need
        // this blocks data reloading by another thread until
        // we have to acquire the write lock
        cdbDataLoaderLock.readLock().lock();
        {

            try {

                // if the class hasn't been loaded then we have to get a write lock
                // (auto-upgrade to
                // write lock won't happen in Java)
                if (cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType) == null) {
                    // we need to release the read lock to get the write lock
                    cdbDataLoaderLock.readLock().unlock();

                    // acquire the write lock to load the data
                    cdbDataLoaderLock.writeLock().lock();
                    try {

                        // we need to double-check that the parameter hasn't already
                        // been
                        // loaded while we were acquiring a write lock
                        // by another blocked thread
                        if (cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType) == null) {
                            cdbDataLoader.loadVpuParametersData(vpuType);
                        }
                    }
                    finally {

                        // de-grade, by acquiring a read lock before releasing the
                        // write lock
                        cdbDataLoaderLock.readLock().lock();
                        cdbDataLoaderLock.writeLock().unlock();
                    }
                }

                vpuTypeMap = cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType);

                if (vpuTypeMap != null) {

                    NavigableMap<Range<Long>, VpuParameter> vpuTypeRowMap = vpuTypeMap.get(row);

                    if (vpuTypeRowMap != null) {

                        // The sub-map bounds are single-point ranges at the start and end times,
                        // both inclusive. Which intervals fall between them follows the map's own
                        // ordering of ranges.
                        Range<Long> subMapRangeStart = Range.is(obmtTimeStart);
                        Range<Long> subMapRangeEnd = Range.is(obmtTimeEnd);

                        NavigableMap<Range<Long>, VpuParameter> subMap =
                                vpuTypeRowMap.subMap(subMapRangeStart, true, subMapRangeEnd, true);

                        // The values are copied into a new list, so callers may sort or edit the
                        // result without touching the cache; getVpuParameterChangesMap relies on
                        // this when it sorts.
                        vpuParamList = new ArrayList<E>((Collection<E>) subMap.values());
                    }
                }

            }
            finally {
                cdbDataLoaderLock.readLock().unlock();
            }

        }

        // Every returned record is registered as used input, after the lock has been released.
        for (VpuParameter vpuParam : vpuParamList) {
            InputDataTracker.recordInputDataUsed(vpuParam);
        }
        return vpuParamList;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.tools.satellite.calibration.data.CdbDataManager#getVpuParameterChangesMap(java.lang.Class,
     * gaia.cu1.tools.satellite.definitions.CCD_ROW, long, long)
     */
    @Override
    public <E extends VpuParameter> List<MutablePair<Object, List<E>>> getVpuParameterChangesMap(Class<E> vpuType,
            CCD_ROW row, long obmtTimeStart, long obmtTimeEnd) throws GaiaException, NoSuchMethodException,
            SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,
            InstantiationException {

        // The records are sorted by start time, so groups are built in time order.
        // Collections.sort is stable, so records with equal starts keep the map's order.
        ArrayList<E> listVpuParameters = getVpuParameter(vpuType, row, obmtTimeStart, obmtTimeEnd);

        // Ordering the list taking into account the start of the time interval
        Collections.sort(listVpuParameters, new Comparator<E>() {
            @Override
            public int compare(E arg0, E arg1) {
                long long0 = arg0.getTimeStart();
                long long1 = arg1.getTimeStart();

                return long0 < long1 ? -1 : long0 > long1 ? 1 : 0;
            }
        });

        List<MutablePair<Object, List<E>>> map = new LinkedList<MutablePair<Object, List<E>>>();

        // Obtain method getter
        Set<String> methodsAll = new HashSet<String>();
        // Public method names of VpuParameter, including those inherited from Object, are removed
        // from the subtype's names by name only. This leaves the getters the concrete type adds.
        // Names that do not start with "get" are then dropped.
        for (Method e : VpuParameter.class.getMethods()) {
            methodsAll.add(e.getName());
        }

        Set<String> methodGet = new HashSet<String>();
        // To take into account the hierarchical structure of inherited classes.
        // To obtain only that methods that belong to a specific class: E extends VpuParameter.
        for (Method e : vpuType.getMethods()) {
            methodGet.add(e.getName());
        }
        // Removal is by name, so a getter that overrides or overloads a VpuParameter method is
        // excluded too.
        methodGet.removeAll(methodsAll);
        Iterator<String> iterator = methodGet.iterator();
        while (iterator.hasNext()) {
            String string = iterator.next();
            if (!(string.startsWith("get"))) {
                iterator.remove();
            }
        }

        // A type that adds no getter is rejected with an unchecked exception, before any record is
        // read.
        if (methodGet.isEmpty()) {
            throw new RuntimeException("The getter method is not defined in the input class " + vpuType.getSimpleName());
        }

        // If there are several getter methods, the first one is used
        String nameMethod = (String) methodGet.toArray()[0];
        if (methodGet.size() > 1) {
            logger.warn("The number of getters in the class {} is greater that 1. The first getter will be used: {}.",
                    vpuType.getSimpleName(), nameMethod);
        }
        Class<?>[] noparams = new Class<?>[] {};
        // getDeclaredMethod finds only methods declared directly on vpuType with no parameters. A
        // getter inherited from an intermediate superclass leads to NoSuchMethodException.
        Method method = vpuType.getDeclaredMethod(nameMethod, noparams);

        boolean notFound = false;
        for (E element : listVpuParameters) {
            // Each record's getter value is compared, field by field with ReflectionAssert,
            // against the key of each existing group. Records join the first matching group;
            // otherwise a new group is started. For example, values A, B, A give [(A, [e1, e3]),
            // (B, [e2])], with groups in order of first appearance.
            Object result = method.invoke(element);

            if (map.isEmpty()) {
                List<E> right = new ArrayList<E>();
                right.add(element);
                MutablePair<Object, List<E>> pair = new MutablePair<Object, List<E>>(result, right);
                map.add(pair);
            }
            else {
                notFound = true;
                int index = 0;
                // A failed comparison raises AssertionFailedError and moves to the next group. A
                // match leaves notFound false and exits the loop.
                for (Pair<Object, List<E>> pair : map) {
                    try {
                        ReflectionAssert.assertReflectionEquals(result, pair.getLeft());
                        // There aren't assertion exceptions
                        notFound = false;
                    }
                    // There are assertion exceptions
                    catch (AssertionFailedError e) {
                        index++;
                        continue;
                    }
                    break;
                }
                if (notFound) {
                    List<E> right = new ArrayList<E>();
                    right.add(element);
                    MutablePair<Object, List<E>> pair = new MutablePair<Object, List<E>>(result, right);
                    map.add(pair);
                }
                else {
                    // index counts the failed comparisons, so it equals the position of the
                    // matching group in the linked list.
                    map.get(index).getRight().add(element);
                }
            }
        }
        return map;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.tools.satellite.calibration.data.CdbDataManager#getVpuParameterChangesMap(java.lang.Class, long[],
     * gaia.cu1.tools.satellite.definitions.CCD_ROW, long, long)
     */
    @Override
    public <E extends VpuParameter> List<MutablePair<Object, List<E>>> getVpuParameterChangesMap(Class<E> vpuType,
            long[] solutionIdArray, CCD_ROW row, long obmtTimeStart, long obmtTimeEnd) throws GaiaException,
            NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException,
            InvocationTargetException, InstantiationException {

        List<MutablePair<Object, List<E>>> map =
                getVpuParameterChangesMap(vpuType, row, obmtTimeStart, obmtTimeEnd);

        // Finding the solutionId in all records and obviating the rest of ids
        Set<Long> ids = new HashSet<Long>();
        // Gathers every solution ID present in the grouped records.
        Iterator<MutablePair<Object, List<E>>> iterator = map.iterator();
        while (iterator.hasNext()) {
            MutablePair<Object, List<E>> mutablePair = iterator.next();
            Iterator<E> it = mutablePair.getRight().iterator();
            while (it.hasNext()) {
                long x = it.next().getSolutionId();
                ids.add(x);
            }
        }

        Long[] inputBoxed = ArrayUtils.toObject(solutionIdArray);
        List<Long> inputAsList = Arrays.asList(inputBoxed);

        // The disjunction holds the IDs that are in exactly one of the two sets. Every record's ID
        // is in ids, so a record is removed exactly when its ID is absent from solutionIdArray.
        // Example: ids {1, 2} and array {2, 3} give {1, 3}, so records with ID 1 go and records
        // with ID 2 stay.
        Set<Long> disj = new HashSet<Long>(CollectionUtils.disjunction(ids, inputAsList));

        iterator = map.iterator();
        while (iterator.hasNext()) {
            MutablePair<Object, List<E>> mutablePair = iterator.next();
            Iterator<E> it = mutablePair.getRight().iterator();
            while (it.hasNext()) {
                E filter = it.next();
                // Autoboxing turns the ID into a Long, so contains compares it with the Long
                // elements of the set.
                Object obj = filter.getSolutionId();
                if (disj.contains(obj)) {
                    it.remove();
                }
            }
            // Groups emptied by the filter are dropped, so the remaining groups keep their
            // relative order.
            if (mutablePair.getRight().isEmpty()) {
                iterator.remove();
            }
        }
        return map;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.tools.satellite.calibration.data.CdbDataManager#getVpuParameterChangesList(java.lang.Class,
     * gaia.cu1.tools.satellite.definitions.CCD_ROW, long, long)
     */
    @Override
    public <E extends VpuParameter> List<MutablePair<Object, List<MutablePair<Long, Long>>>> getVpuParameterChangesList(
            Class<E> vpuType, CCD_ROW row, long obmtTimeStart, long obmtTimeEnd) throws GaiaException,
            NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException,
            InvocationTargetException, InstantiationException {

        List<MutablePair<Object, List<E>>> map =
                getVpuParameterChangesMap(vpuType, row, obmtTimeStart, obmtTimeEnd);

        return vpuParameterListCommon(map);
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.tools.satellite.calibration.data.CdbDataManager#getVpuParameterChangesList(java.lang.Class, long[],
     * gaia.cu1.tools.satellite.definitions.CCD_ROW, long, long)
     */
    @Override
    public <E extends VpuParameter> List<MutablePair<Object, List<MutablePair<Long, Long>>>> getVpuParameterChangesList(
            Class<E> vpuType, long[] solutionIdArray, CCD_ROW row, long obmtTimeStart, long obmtTimeEnd)
            throws GaiaException, NoSuchMethodException, SecurityException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException, InstantiationException {

        List<MutablePair<Object, List<E>>> map =
                getVpuParameterChangesMap(vpuType, solutionIdArray, row, obmtTimeStart, obmtTimeEnd);

        return vpuParameterListCommon(map);
    }

    /**
     * Turns groups of parameter records into groups of time pieces, joining records of the same
     * group that are adjacent in overall time order.
     */
    protected <E extends VpuParameter> List<MutablePair<Object, List<MutablePair<Long, Long>>>> vpuParameterListCommon(
            List<MutablePair<Object, List<E>>> map) {

        // All intervals from every group are gathered and sorted by start time, which gives each
        // record a global position.
        List<MutablePair<Long, Long>> timeRange = new ArrayList<MutablePair<Long, Long>>();
        for (Pair<Object, List<E>> e : map) {
            for (E vpuP : e.getRight()) {
                timeRange.add(new MutablePair<Long, Long>(vpuP.getTimeStart(), vpuP.getTimeEnd()));
            }
        }

        Collections.sort(timeRange, new Comparator<MutablePair<Long, Long>>() {

            @Override
            public int compare(MutablePair<Long, Long> arg0, MutablePair<Long, Long> arg1) {
                long startTime0 = arg0.getLeft();
                long startTime1 = arg1.getLeft();

                return startTime0 < startTime1 ? -1 : startTime0 > startTime1 ? 1 : 0;
            }
        });

        List<MutablePair<Object, List<MutablePair<Long, Long>>>> list =
                new ArrayList<MutablePair<Object, List<MutablePair<Long, Long>>>>();

        int index = 0;
        for (MutablePair<Object, List<E>> pair : map) {
            int[] idx = new int[pair.getRight().size()];
            int count = 0;
            for (E e : pair.getRight()) {
                // indexOf relies on pair equality of start and end to find each record's position.
                // Two records with identical intervals get the same position, which counts as a
                // gap below.
                idx[count] =
                        timeRange.indexOf(new MutablePair<Long, Long>(e.getTimeStart(), e.getTimeEnd()));
                count++;
            }

            // Groups are never empty here: each is created with one record, and the filtered
            // variant drops emptied groups. Their first record is the earliest because records
            // were added in time order.
            MutablePair<Long, Long> firstPiece =
                    new MutablePair<Long, Long>(pair.getRight().get(0).getTimeStart(), pair.getRight().get(0).getTimeEnd());
            List<MutablePair<Long, Long>> pieces = new ArrayList<MutablePair<Long, Long>>();
            pieces.add(firstPiece);
            MutablePair<Object, List<MutablePair<Long, Long>>> e = new MutablePair<Object, List<MutablePair<Long, Long>>>(
                    pair.getLeft(), pieces);
            list.add(e);

            int lastPiece = 0;

            // A position exactly one after the previous one extends the last piece's end; anything
            // else starts a new piece. Example: sorted [0,10], [10,20], [20,30], with group A at
            // positions 0 and 1, gives [[0,20]]; positions 0 and 2 give [[0,10], [20,30]].
            for (int i = 1; i < idx.length; i++) {
                int j = idx[i];
                if ((idx[i] - idx[i - 1]) == 1) {
                    list.get(index).getRight().get(lastPiece).setRight(timeRange.get(j).getRight());
                }
                else {
                    MutablePair<Long, Long> piece = new MutablePair<Long, Long>(timeRange.get(j).getLeft(),
                            timeRange.get(j).getRight());
                    list.get(index).getRight().add(piece);
                    lastPiece++;
                }
            }

            index++;
        }

        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public double getFpaGain(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);
        // Uses the row's default PEM mode from defaultPemMode and throws if no Performance record
        // exists.
        Performance perf = getFpaParameter(Performance.class, row, strip, obmtTime, true);

        return perf.getGain();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public double getFpaGainRvs(CCD_ROW row, CCD_STRIP strip, PemMode mode, long obmtTime) throws GaiaException {
        checkRowStrip(row, strip);
        // The caller supplies the mode, which is needed for strips such as RVS that have no entry
        // in defaultPemMode.
        Performance perf = getFpaParameter(Performance.class, row, strip, mode, obmtTime, true);

        return perf.getGain();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Performance getFpaPerformance(CCD_ROW row, CCD_STRIP strip, long obmtTime) throws GaiaException {

        checkRowStrip(row, strip);

        return getFpaParameter(Performance.class, row, strip, obmtTime, true);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends FpaParameter> E getFpaParameter(Class<E> fpaType, CCD_ROW row, CCD_STRIP strip, long obmtTime)
            throws GaiaException {

        checkRowStrip(row, strip);

        // call the version of this function that returns null if we don't find any data
        return getFpaParameter(fpaType, row, strip, obmtTime, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends FpaParameter> E getFpaParameter(Class<E> fpaType, CCD_ROW row, CCD_STRIP strip, long obmtTime,
            boolean exceptionIfNotFound) throws GaiaException {

        checkRowStrip(row, strip);

        // Performance records are selected through the row's default PEM mode; every other type
        // uses a null mode. A strip with no default entry also yields a null mode.
        if (fpaType == Performance.class) {
            return getFpaParameter(fpaType, row, strip, defaultPemMode.get(row).get(strip), obmtTime,
                    exceptionIfNotFound);

        }
        else {
            return getFpaParameter(fpaType, row, strip, null, obmtTime, exceptionIfNotFound);
        }

    }

    @SuppressWarnings("unchecked")
    private <E extends FpaParameter> E getFpaParameter(Class<E> fpaType, CCD_ROW row, CCD_STRIP strip, PemMode pemMode,
            long obmtTime, boolean exceptionIfNotFound) throws GaiaException {

        checkRowStrip(row, strip);

        // FPA data is keyed by the integer returned from CdbDataLoader.getCcdAndModeId for the
        // row, strip and mode, then by time range.
        Map<Integer, NavigableMap<Range<Long>, FpaParameter> > fpaTypeMap = null;
        E fpaParam = null;

        // FPA Parameter data is organised by integer IDs,
        // which are being calculated by the class
        // CdbDataLoader, based on pemMode and row/strip information.

        // acquire read lock until we've got what we need
        // this blocks data reloading by another thread until
        // we have to acquire the write lock
        cdbDataLoaderLock.readLock().lock();
        {

            try {

                // if the class hasn't been loaded then we have to get a write lock
                // (auto-upgrade to
                // write lock won't happen in Java)
                if (cdbDataLoader.getCdbData().getFpaParameterMap().get(fpaType) == null) {
                    // we need to release the read lock to get the write lock
                    cdbDataLoaderLock.readLock().unlock();

                    // acquire the write lock to load the data
                    cdbDataLoaderLock.writeLock().lock();
                    try {

                        // we need to double-check that the parameter hasn't already
                        // been
                        // loaded while we were acquiring a write lock
                        // by another blocked thread
                        if (cdbDataLoader.getCdbData().getFpaParameterMap().get(fpaType) == null) {
                            cdbDataLoader.loadFpaParameterData(fpaType);
                        }
                    }
                    finally {

                        // de-grade, by acquiring a read lock before releasing the
                        // write lock
                        cdbDataLoaderLock.readLock().lock();
                        cdbDataLoaderLock.writeLock().unlock();
                    }
                }

                // this should now contain the FpaParameter data for Class E
                logger.debug("%% " + row + " " + strip + " " + pemMode + "  "
                        + CdbDataLoader.getCcdAndModeId(row, strip, pemMode));
                
                fpaTypeMap = cdbDataLoader.getCdbData().getFpaParameterMap().get(fpaType);
              
                

                if (fpaTypeMap != null) {

                    // The ID must be built with the same row, strip and mode combination under
                    // which the loader stored the data; otherwise the row map is null and nothing
                    // is found.
                    NavigableMap<Range<Long>, FpaParameter> fpaRowMap =
                            fpaTypeMap.get(CdbDataLoader.getCcdAndModeId(row, strip, pemMode));

                    if (fpaRowMap != null) {

                        fpaParam = (E) fpaRowMap.get(Range.between(obmtTime, obmtTime));
                    }
                }

            }
            finally {
                cdbDataLoaderLock.readLock().unlock();
            }
        }

        // As for VPU parameters, a found value is recorded, and a missing one either throws or
        // returns null.
        if (fpaParam != null) {
            InputDataTracker.recordInputDataUsed(fpaParam);
            return fpaParam;
        }
        else {
            if (exceptionIfNotFound) {
                throw new GaiaException("Didn't find any data of type " + fpaType.getName() + " for CCD Row " + row
                        + " strip " + strip + " pemMode " + pemMode + " and obmt time " + obmtString(obmtTime));
            }
            else
                return null;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends FpaParameter> ArrayList<E> getFpaParameter(Class<E> fpaType, CCD_ROW row, CCD_STRIP strip,
            long obmtTimeStart, long obmtTimeEnd) throws GaiaException {

        checkRowStrip(row, strip);

        Map<Integer, NavigableMap<Range<Long>, FpaParameter> > fpaTypeMap = null;
        ArrayList<E> fpaParamList = new ArrayList<E>();

        // acquire read lock until we've got what we need
        // this blocks data reloading by another thread until
        // we have to acquire the write lock
        cdbDataLoaderLock.readLock().lock();
        {

            try {

                // if the class hasn't been loaded then we have to get a write lock
                // (auto-upgrade to
                // write lock won't happen in Java)
                if (cdbDataLoader.getCdbData().getFpaParameterMap().get(fpaType) == null) {
                    // we need to release the read lock to get the write lock
                    cdbDataLoaderLock.readLock().unlock();

                    // acquire the write lock to load the data
                    cdbDataLoaderLock.writeLock().lock();
                    try {

                        // we need to double-check that the parameter hasn't already
                        // been
                        // loaded while we were acquiring a write lock
                        // by another blocked thread
                        if (cdbDataLoader.getCdbData().getFpaParameterMap().get(fpaType) == null) {
                            cdbDataLoader.loadFpaParameterData(fpaType);
                        }
                    }
                    finally {

                        // de-grade, by acquiring a read lock before releasing the
                        // write lock
                        cdbDataLoaderLock.readLock().lock();
                        cdbDataLoaderLock.writeLock().unlock();
                    }
                }

                fpaTypeMap = cdbDataLoader.getCdbData().getFpaParameterMap().get(fpaType);

                if (fpaTypeMap != null) {

                    // The ID is always computed with a null PEM mode, unlike the single-time
                    // Performance lookup, which uses the default mode.
                    NavigableMap<Range<Long>, FpaParameter> fpaTypeRowMap =
                            fpaTypeMap.get(CdbDataLoader.getCcdAndModeId(row, strip, null));

                    if (fpaTypeRowMap != null) {

                        // Selection works as in the VPU range lookup, from the start point to the
                        // end point, both inclusive.
                        Range<Long> subMapRangeStart = Range.is(obmtTimeStart);
                        Range<Long> subMapRangeEnd = Range.is(obmtTimeEnd);

                        NavigableMap<Range<Long>, FpaParameter> subMap =
                                fpaTypeRowMap.subMap(subMapRangeStart, true, subMapRangeEnd, true);

                        fpaParamList = new ArrayList<E>((Collection<E>) subMap.values());
                    }
                }

            }
            finally {
                cdbDataLoaderLock.readLock().unlock();
            }

        }

        for (FpaParameter fpaParam : fpaParamList) {
            InputDataTracker.recordInputDataUsed(fpaParam);
        }
        return fpaParamList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Performance getFpaPerformanceRvs(CCD_ROW row, CCD_STRIP strip, PemMode mode, long obmtTime)
            throws GaiaException {

        checkRowStrip(row, strip);

        // The explicit mode bypasses defaultPemMode, and a missing record throws.
        return getFpaParameter(Performance.class, row, strip, mode, obmtTime, true);
    }

    /**
     * Formats a time as "<ns> ns (<days to two decimals> days)" for error and debug messages.
     */
    private String obmtString(long obmt) {
        return String.format("%d ns (%.2f days)", obmt, new NanoSecs(obmt).asDays());
    }

    private String obmtRangeString(long start, long end) {
        return String.format("[%s to %s]", obmtString(start), obmtString(end));
    }

    /**
     * Registered observers are notified after each reloadData call; the boolean result comes
     * straight from DataReloaderObservable.
     */
    @Override
    public boolean registerObserver(DataReloaderObserver obs) {

        return observable.registerObserver(obs);
    }

    @Override
    public boolean unregisterObserver(DataReloaderObserver obs) {

        return observable.unregisterObserver(obs);
    }

    @Override
    public VPU_SW_VERSION getVpuSoftwareVersion(CCD_ROW row, long obmtTime) throws GaiaException {

        // check each vpu software version and see if the obmt time falls in its interval
        for (int i = VPU_SW_VERSION.values().length - 1; i >= 0; i--) {
            VPU_SW_VERSION vpuSwVersion = VPU_SW_VERSION.values()[i];

            Range<Long> interval = getIntervalForVpuSwVersion(vpuSwVersion, row);
            if (obmtTime >= interval.getMinimum()) {
                return vpuSwVersion;
            }
        }

        throw new GaiaException("No VPU_SW_VERSION found for provided CCD_ROW " + row + " and OBMT time " + obmtTime
                + ".");
    }

    @Override
    public int getRvsMacroSampleLengthFromVersion(VPU_SW_VERSION vpuSwVersion) {
        // VPU_2_8 uses slot 1 of the macro-sample table and every other version slot 0. The value
        // passes through a double and is truncated back to int.
        double swsMacrosample = (double) BasicParam.Satellite.RVS.SWS_MACROSAMPLE_WITHHISTORY[0];

        switch (vpuSwVersion) {
        case VPU_2_8:
            swsMacrosample = (double) BasicParam.Satellite.RVS.SWS_MACROSAMPLE_WITHHISTORY[1];
            break;
        default:
            break;
        }

        return (int) swsMacrosample;
    }

    @Override
    public Range<Long> getIntervalForVpuSwVersion(VPU_SW_VERSION vpuSwVersion, CCD_ROW row) throws GaiaException {
        // The read lock keeps this read from overlapping setVpuStartTimes or reloadData, which
        // replace the interval map under the write lock.
        cdbDataLoaderLock.readLock().lock();
        try {
            return vpuSwVerAppIntervals.get(vpuSwVersion).get(row);
        }
        finally {
            cdbDataLoaderLock.readLock().unlock();
        }

    }

    /**
     * Called with the write lock held by reloadData and setVpuStartTimes, and without it from the
     * constructor.
     */
    private void loadVpuSwVerAppIntervals() throws GaiaException {

        logger.debug("Loading VPU sw version intervals.");

        VpuIntervalCreator intervalCreator = new VpuIntervalCreator();

        // load from CDB unless a set of VPU start times has been set
        if (vpuStartTimes != null) {
            intervalCreator.setVpuStartTimes(vpuStartTimes);
        }
        else {
            logger.debug("VPU start times have not been set programatically.  Loading data from CDB.");
            EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> times =
                    VpuTimesLoader.loadStartTimesFromCdb(cdbDataLoader);
            intervalCreator.setVpuStartTimes(times);
        }

        // The field is assigned only after the intervals are built, so an exception during
        // creation leaves the previous intervals in place.
        EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> v = intervalCreator.createVpuSwVerAppIntervals();
        vpuSwVerAppIntervals = v;
    }
}
