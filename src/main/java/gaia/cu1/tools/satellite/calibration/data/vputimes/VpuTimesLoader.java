/*
 * Produces the version-to-row map of OBMT start times used for the VPU software intervals, either
 * from CDB parameter records or from system properties. The CDB path may leave out versions or
 * rows, while the properties path requires a numeric value for every version and row.
 */
package gaia.cu1.tools.satellite.calibration.data.vputimes;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.data.CdbDataLoader;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.EnumMap;

/**
 * Loads VPU start times from CDB or from properties
 */
public class VpuTimesLoader {

    /**
     * Builds a new generator for each call, so nothing read here is kept after the call ends.
     */
    public static EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> loadStartTimesFromCdb(CdbDataLoader cdbDataLoader) throws GaiaException {
        VpuStartTimesFromCdbGenerator generator = new VpuStartTimesFromCdbGenerator(cdbDataLoader);
        return generator.generateStartTimes();
    }

    public static EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> loadStartTimesFromProperties() {
        EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> map = new EnumMap<CdbDataManager.VPU_SW_VERSION, EnumMap<CCD_ROW, Long>>(CdbDataManager.VPU_SW_VERSION.class);
        for (CdbDataManager.VPU_SW_VERSION v : CdbDataManager.VPU_SW_VERSION.values()) {
            EnumMap<CCD_ROW, Long> startTimeMap = new EnumMap<CCD_ROW, Long>(CCD_ROW.class);
            for (CCD_ROW r : CCD_ROW.values()) {
                // Example: VPU_2_8 and ROW1 give "2_8" and "1", and so the property
                // gaia.cu1.tools.satellite.calibration.data.vpustartsw2_8row1.
                String versionStr = v.name().replace("VPU_", "");
                String rowStr = r.name().replace("ROW", "");
                String propName = "gaia.cu1.tools.satellite.calibration.data.vpustartsw" + versionStr + "row" + rowStr;
                String startTimeStr = PropertyLoader.getProperty(propName);
                // Long.parseLong throws NumberFormatException for any value that is not a decimal
                // long, so one bad or absent entry stops the whole load.
                long obmtStart = Long.parseLong(startTimeStr);
                startTimeMap.put(r, obmtStart);
            }
            map.put(v, startTimeMap);
        }
        return map;
    }
}
