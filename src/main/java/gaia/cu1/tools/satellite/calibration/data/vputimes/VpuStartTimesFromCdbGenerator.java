/*
 * Finds, for each VPU software version and CCD row, the OBMT start time of that version, taken as
 * the start of the first loaded record of a parameter type tied to the version. Versions 2.8 and
 * 2.7 are read from CDB data loaded on demand through the shared loader under a read-write lock.
 * Version 2.6 is always added with a start of 0 on every row. A version is left out of the result
 * when its parameter type cannot be loaded, and a row is left out when the loaded data has no
 * entry for it.
 */
package gaia.cu1.tools.satellite.calibration.data.vputimes;

import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd4Param;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.snapshotbamwfsparameters.dm.GWfsManagerParam28;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataLoader;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;

import java.util.EnumMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.Range;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extracts the first record of VPU parameters for each version of the VPU
 * software. The time of this record is the OBMT start time corresponding to
 * a given VPU version, for the given CCD row.
 */
public class VpuStartTimesFromCdbGenerator {
    private static final Logger logger = LoggerFactory
            .getLogger(VpuStartTimesFromCdbGenerator.class);
    /**
     * Guards the loader's parameter map: reads share the read lock, while loading a missing type
     * takes the write lock.
     */
    private ReadWriteLock  cdbDataLoaderLock = new ReentrantReadWriteLock();
    private CdbDataLoader cdbDataLoader;
    
    public VpuStartTimesFromCdbGenerator(CdbDataLoader cdbDataLoader) {
        this.cdbDataLoader = cdbDataLoader;
    }
    
    /**
     * Creates the VPU software start times per CCD row.
     * 
     * @return {@link EnumMap} of version to CCD row start time map
     * @throws GaiaException - on bad data
     */
    public EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> generateStartTimes() throws GaiaException{
        EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> map = new EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>>(CdbDataManager.VPU_SW_VERSION.class);
         
        // GWfsManagerParam28 records mark version 2.8 and Asd4Param records mark version 2.7; the
        // earliest record of each gives that version's start.
        populateStartTimes(CdbDataManager.VPU_SW_VERSION.VPU_2_8, GWfsManagerParam28.class, map);
        populateStartTimes(CdbDataManager.VPU_SW_VERSION.VPU_2_7, Asd4Param.class, map);
        // Added last and always present, so the 2.6 check in VpuIntervalCreator passes for start
        // times made here.
        populateStartTimesVpu26(map);

        return map;
    }

    private void populateStartTimes(CdbDataManager.VPU_SW_VERSION version, Class<? extends VpuParameter> vpuType, EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> map) throws GaiaException {
        
        EnumMap<CCD_ROW, Long> startTimes = createSwStartTimes(version, vpuType);
        // A null map means the type could not be obtained; the version is then left out of the
        // result instead of being added empty.
        if (startTimes != null) {
            map.put(version, startTimes);
        }
    }

    private EnumMap<CCD_ROW, Long> createSwStartTimes(CdbDataManager.VPU_SW_VERSION version, Class<? extends VpuParameter> vpuType) throws GaiaException {
        Map<CCD_ROW, NavigableMap<Range<Long>, VpuParameter>> vpuTypeMap = getVpuInfo(vpuType);
        if (vpuTypeMap == null){
            logger.debug("Cannot get "+ vpuType.getName() + " information, so cannot infer times for VPU software version " + version);
            return null;
        }

        EnumMap<CCD_ROW, Long> ccdStartTimes = new EnumMap<CCD_ROW, Long>(CCD_ROW.class);
        for (CCD_ROW ccdRow : CCD_ROW.values()) {
            
            // Rows with no records get no entry, so the returned map may cover fewer rows than
            // CCD_ROW has.
            if (vpuTypeMap.containsKey(ccdRow)) {
                NavigableMap<Range<Long>, VpuParameter> objMap = vpuTypeMap.get(ccdRow);
                // Takes the first key in the map's own ordering and uses the lower bound of that
                // key's range as the row's start.
                Long startTime = objMap.firstKey().getMinimum();
                ccdStartTimes.put(ccdRow, startTime);                
            }
        }
        return ccdStartTimes;
    }

    private Map<CCD_ROW, NavigableMap<Range<Long>, VpuParameter>> getVpuInfo(Class<? extends VpuParameter> vpuType) throws GaiaException{
        Map<CCD_ROW, NavigableMap<Range<Long>, VpuParameter>> vpuTypeMap = null;
        cdbDataLoaderLock.readLock().lock();
        try {
            if (cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType) == null) {
                // A ReentrantReadWriteLock cannot upgrade a held read lock to a write lock, so the
                // read lock is released before the write lock is requested.
                cdbDataLoaderLock.readLock().unlock();
                cdbDataLoaderLock.writeLock().lock();
                try {
                    // Checked again under the write lock because another thread may have loaded
                    // the type while no lock was held.
                    if (cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType) == null) { // double checked
                        cdbDataLoader.loadVpuParametersData(vpuType);
                    }
                } catch(GaiaDataAccessException e) {
                    logger.debug("Cannot get type "+vpuType+" from store. Assuming null.");
                    // The inner finally still runs, so the read lock is re-acquired and then
                    // released by the outer finally.
                    return null;
                } finally {
                    // The read lock is taken again before the write lock is released, a downgrade
                    // this lock allows, so the outer finally always has a read lock to release and
                    // the map is read without a gap.
                    cdbDataLoaderLock.readLock().lock();
                    cdbDataLoaderLock.writeLock().unlock();
                }
            }
            // May still be null if loading left no entry for the type; createSwStartTimes treats
            // that like a failed load.
            vpuTypeMap = (Map) cdbDataLoader.getCdbData().getVpuParameterMap().get(vpuType);
        } finally {
            cdbDataLoaderLock.readLock().unlock();
        }
        return vpuTypeMap;
    }

    private void populateStartTimesVpu26(EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> map) {
        EnumMap<CCD_ROW, Long> ccdStartTimes = new EnumMap<CCD_ROW, Long>(CCD_ROW.class);

        long startTime = 0L;
        for (CCD_ROW ccdRow : CCD_ROW.values()) {
            ccdStartTimes.put(ccdRow, startTime);
        }
        map.put(CdbDataManager.VPU_SW_VERSION.VPU_2_6, ccdStartTimes);
    }
}
