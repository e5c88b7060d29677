/*
 * Estimates storage and transfer volumes for the data model's MDB files and aggregates them per
 * DPC. doCalculations first builds one TableSize per eligible file entry and sorts them largest
 * first; each TableSize scales per-record sizes from TableSizeCalculator and
 * SerializerTableSizeCalculator by the record count. It then sums these into a DpcStats per DPC
 * plus an MDB total, and finally into per-DPC arrays of cumulative sizes for ten DRCs. Results are
 * read back by DPC name through the getters after doCalculations has run.
 */
package gaia.cu1.maindb.dictionary.progs.sizeestimation;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.size.SerializerTableSizeCalculator;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;
import gaia.cu1.maindb.dictionary.size.TableSizeCalculator;
import gaia.cu1.tools.time.JulianYears;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculate data volumes.
 */
public class MdBSizeEstimatorCollector {
    private static final Logger logger = LoggerFactory.getLogger(MdBSizeEstimatorCollector.class);
    private DataModel dm;
    /**
     * One entry per file that passed the filters in collectTableSizes, sorted by descending
     * theoretical size once collection ends.
     */
    private ArrayList<TableSize> fileSize = new ArrayList<>();
    /**
     * Keyed by DPC name, plus the MDB key for the total over all tables.
     */
    private HashMap<String, DpcStats> dpcStats = new HashMap<>();
    /**
     * Keyed by DPC name (DPCE excluded) plus MDB; each value holds the size for DRC n at index
     * n-1.
     */
    private HashMap<String, double[]> drcExtracts = new HashMap<>();
    /**
     * Pseudo-DPC name meaning all tables; collectStatForDpc applies no consumer filter for it.
     */
    public static String MDB = "MDB";

    /**
     * Factor applied to the record count of tables with exactly 10^11 or 80*10^9 records.
     */
    private static double NUMBER_OF_SOURCES = 1;

    public MdBSizeEstimatorCollector(DataModel dataModel) {
        this.dm = dataModel;
    }

    /**
     * Order matters: both later steps read fileSize, so collectTableSizes must run first. fileSize
     * is only appended to, so each call adds every table again.
     */
    public void doCalculations() {
        this.collectTableSizes();
        this.calculateDpcStats();
        this.calculateDpcExtracts();
    }

    public ArrayList<TableSize> getFilesSizes() {
        return fileSize;
    }

    /**
     * Returns null for a name that is neither a DPC of the data model nor MDB, or before
     * doCalculations has run.
     */
    public DpcStats getDpcStat(String dpcName) {
        return this.dpcStats.get(dpcName);
    }

    public double[] getDrcExtracts(String dpcName) {
        return this.drcExtracts.get(dpcName);
    }

    /** Organize items in {@link #fileSize} */
    private void collectTableSizes() {
        TableSizeCalculator sizeCalc = new TableSizeCalculator(true, true, this.dm);
        SerializerTableSizeCalculator serialCalc = new SerializerTableSizeCalculator();

        // Skips entries without consumers, enumerations, deprecated entries and any whose name
        // starts with MDB/CU2; only the rest get a TableSize.
        for (FileEntry fe : dm.getMdbFiles()) {
            if (!fe.getHasConsumers() || fe.getEnumeration()
                    || fe.getName().startsWith("MDB/CU2") || fe.getDeprecated())
                continue;

            TableSize tableSizeItem = new TableSize(fe);
            fileSize.add(tableSizeItem);

            if (fe.getNrecords() == 100000000000L) {
                logger.info("Table " + fe.getName() + " has 10^11 records");
                fe.setNrecords((long) (fe.getNrecords() * NUMBER_OF_SOURCES));

            } else if (fe.getNrecords() == 80000000000L) {
                logger.info("Table " + fe.getName() + " has 80* 10^9 records");
                fe.setNrecords((long) (fe.getNrecords() * NUMBER_OF_SOURCES));
            } else if (fe.getNrecords() > 0) {
                // Only logs; a positive count other than the two special ones is left as is.
                if (this.isSourceData(tableSizeItem, dm) || this.isTransitData(tableSizeItem, dm)) {
                    logger.debug("############# " + fe.getName() + " " + fe.getNrecords());
                }
            }

            // A zero count also makes the theoretical and gbin sizes zero, since both setters
            // multiply by it.
            if (fe.getNrecords() == 0) {
                tableSizeItem.zeroRecordsFlag = true;
            }

            tableSizeItem.isTransitData = isTransitData(tableSizeItem, dm);

            int theoreticalSize;
            try {
                // Each map value is either an Integer column size or the SizeUncalculableException
                // for that column. Integers are summed into a per-record size and failures go to
                // columnProblems without stopping the sum, e.g. columns of 8 and 4 plus one
                // failure give 12.
                Map<String, Object> sizeCalcResult = sizeCalc.getFileEntrySizeAsTableMap(fe);
                theoreticalSize = 0;
                for (Map.Entry<String, Object> entry : sizeCalcResult.entrySet()) {
                    if (entry.getValue() instanceof SizeUncalculableException) {
                        tableSizeItem.columnProblems
                                .add(new String[] { entry.getKey(),
                                        ((SizeUncalculableException) entry.getValue()).getMessage() });
                    } else {
                        theoreticalSize += (Integer) entry.getValue();
                    }
                }
                tableSizeItem.setTheoreticalSize(theoreticalSize);
            } catch (SizeUncalculableException e1) {
                // problem in calculating theoretical size
                tableSizeItem.cannotCalculateEstimatedSize = e1.getMessage();
                // -1 marks the per-record size as unknown; the TableSize keeps theoreticalSize 0
                // because setTheoreticalSize is not reached.
                theoreticalSize = -1;
            }

            if (theoreticalSize != -1) {
                // A failed estimate keeps 0, as a table whose theoretical size is unknown does.
                double sizeCompressed = 0;
                double sizeUnCompressed = -1;
                try {
                    // Two serializer estimates with third argument 0 and 5; the one kept is from
                    // 5, a per-record value that setGbinSize scales by the record count.
                    sizeUnCompressed = serialCalc.getFileEntrySizeAsTable(dm, fe, 0, theoreticalSize);
                    sizeCompressed = serialCalc.getFileEntrySizeAsTable(dm, fe, 5, theoreticalSize);
                } catch (ClassCastException e) {
                    tableSizeItem.cannotEstimateGbinSizeReason =
                            "The class was not present in the data model used when running the estimator";
                } catch (Exception e) {
                    tableSizeItem.cannotEstimateGbinSizeReason = e.getMessage();
                }
                tableSizeItem.setGbinSize(sizeCompressed);
            } else {
                tableSizeItem.cannotEstimateGbinSizeReason = "Theoretical size unknown";
            }
        }

        // Uses compareTo, which orders by descending theoreticalSize.
        Collections.sort(this.fileSize);
    }

    private void calculateDpcStats() {
        // The MDB entry sums every table; each DPC of the data model then gets its own entry.
        this.dpcStats.put(MDB, collectStatForDpc(MDB, this.fileSize));

        for (Dpc dpc : this.dm.getDpcList()) {
            this.dpcStats.put(dpc.getName(), collectStatForDpc(dpc.getName(), this.fileSize));
        }
    }

    private DpcStats collectStatForDpc(String dpc, ArrayList<TableSize> fileSize) {
        DpcStats stat = new DpcStats();
        stat.name = dpc;

        for (TableSize ts : fileSize) {
            // Skips tables with zero records or an unknown per-record size.
            if (ts.theoreticalSize <= 0) {
                continue;
            }

            if (!MDB.equals(dpc) && !ts.isConsumedByDpc(dpc))
                continue;

            stat.totalSize += ts.theoreticalSize;

            // Each table's gbin size goes to exactly one bucket: daily if dailyConsumersCount is
            // positive, else DRC.
            if (ts.isConsumedDaily()) {
                stat.gbinSizeDaily += ts.gbinSize;
            } else {
                stat.gbinSizeDrc += ts.gbinSize;
            }

            // Only the MDB total tracks DPCE upload: gbin size times consumer count, minus one
            // copy when DPCE itself consumes the table. For example, 10 with 3 daily consumers
            // including DPCE gives 20.
            if (MDB.equals(dpc)) {
                if (ts.isConsumedDaily()) {
                    stat.dpceDailyUpload += ts.gbinSize * ts.dailyConsumersCount();
                    if (ts.isConsumedByDpc("DPCE")) {
                        stat.dpceDailyUpload -= ts.gbinSize;
                    }
                } else {
                    stat.dpceDrcUpload += ts.gbinSize * ts.drcConsumersCount();
                    if (ts.isConsumedByDpc("DPCE")) {
                        stat.dpceDrcUpload -= ts.gbinSize;
                    }
                }
            }
        }

        // Daily gbin volume divided by five Julian years in seconds gives an average rate.
        stat.dailyBandWidth = stat.gbinSizeDaily / new JulianYears(5.0).asSecs();
        stat.gbinSizeTotal = stat.gbinSizeDaily + stat.gbinSizeDrc;
        stat.avgUploadDaily = stat.dpceDailyUpload / new JulianYears(5.0).asSecs();
        // Rate floored at 50*1024*1024 = 52,428,800 per second. DRC transfer time divides the DRC
        // gbin volume by this floored rate, so a zero daily volume still yields a finite time.
        stat.minDailyBandwidth = stat.dailyBandWidth < 50 * 1024 * 1024 ? 50 * 1024 * 1024 : stat.dailyBandWidth;
        stat.timeToTransferDrc = stat.gbinSizeDrc / stat.minDailyBandwidth;

        return stat;
    }

    private boolean isTransitData(TableSize tableSizeItem, DataModel dm) {
        // Transit data if isConsumedDaily holds or the table has at least 80*10^9 records;
        // otherwise the implementation class is searched for a declared field named transitid in
        // any case.
        boolean isTransitData = tableSizeItem.isConsumedDaily();
        isTransitData =
                isTransitData || tableSizeItem.file.getNrecords() >= 80d * Math.pow(10, 9);
        isTransitData =
                isTransitData || tableSizeItem.file.getNrecords() >= 80d * Math.pow(10, 9);
        try {
            if (!isTransitData) {
                Class<?> implClass = SerializerTableSizeCalculator.getImplementation(tableSizeItem.file, dm);
                Field[] fields = implClass.getDeclaredFields();
                for (Field f : fields) {
                    if (f.getName().equalsIgnoreCase("transitid")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // A reflection failure is only logged, and the earlier result is returned.
            logger.info("Couldn't get fields for Class " + tableSizeItem.file.getName());
        }

        return isTransitData;
    }

    /**
     * True only if the implementation class declares a field named sourceId, ignoring case; any
     * exception yields false.
     */
    private boolean isSourceData(TableSize tableSizeItem, DataModel dm) {
        boolean isSourceData = false;
        try {
            Class<?> implClass = SerializerTableSizeCalculator.getImplementation(tableSizeItem.file, dm);
            Field[] fields = implClass.getDeclaredFields();
            for (Field f : fields) {
                if (f.getName().equalsIgnoreCase("sourceId")) {
                    return true;
                }
            }
        } catch (Exception e) {
            logger.info("Couldn't get fields for Class " + tableSizeItem.file.getName());
        }

        return isSourceData;
    }

    private void calculateDpcExtracts() {
        for (Dpc dpc : this.dm.getDpcList()) {
            // DPCE gets no extract array; MDB is added afterwards and covers all consumers.
            if ("DPCE".equals(dpc.getName()))
                continue;

            this.drcExtracts.put(dpc.getName(), calculateDrcExtracts(dpc.getName(), this.fileSize));
        }

        this.drcExtracts.put("MDB", calculateDrcExtracts("MDB", this.fileSize));
    }

    private double[] calculateDrcExtracts(String dpc, ArrayList<TableSize> fileSize) {
        double[] drcSizes = new double[11];

        // drc runs 1 to 10, so index 10 of the array is not written and stays 0.
        for (int drc = 1; drc < 11; drc++) {
            double totalSize = 0;
            for (TableSize ts : fileSize) {
                // the first two DRCs only contain CU1 and CU3 tables, the third adds CU5
                if (drc < 3 && !ts.file.getName().contains("CU1") && !ts.file.getName().contains("CU3")) {
                    continue;
                }

                if (drc == 3 && !ts.file.getName().contains("CU1") && !ts.file.getName().contains("CU3")
                        && !ts.file.getName().contains("CU5")) {
                    continue;
                }

                if (ts.theoreticalSize <= 0) {
                    continue;
                }

                // For a real DPC only tables with an interface targeting it count; MDB counts all
                // tables.
                if (!"MDB".equals(dpc)) {
                    if (!ts.isConsumedByDpc(dpc))
                        continue;
                }

                // Transit tables grow linearly over the DRCs, while other tables count in full
                // each time. A transit table of 1000 adds 300 at DRC 3 and 1000 at DRC 10.
                if (ts.isTransitData) {
                    totalSize += ts.theoreticalSize * drc / 10d;
                } else {
                    totalSize += ts.theoreticalSize;
                }
            }

            drcSizes[drc - 1] = totalSize;
        }

        return drcSizes;
    }

    /**
     * Per-DPC totals filled by collectStatForDpc; the rate and time fields are derived from the
     * summed sizes at its end.
     */
    public class DpcStats {
        public String name;
        public double totalSize = 0;
        public double gbinSizeDaily = 0;
        public double gbinSizeDrc = 0;
        public double dpceDailyUpload = 0;
        public double dpceDrcUpload = 0;
        public double dailyBandWidth;
        public double avgUploadDaily;
        public double gbinSizeTotal = 0;
        public double minDailyBandwidth;
        public double timeToTransferDrc;
    }

    /** Store table data here */
    public class TableSize implements Comparable<TableSize> {

        public String cannotSetTransitData;
        /**
         * Set from isTransitData; controls the drc/10 scaling in calculateDrcExtracts.
         */
        public boolean isTransitData;
        public boolean zeroRecordsFlag;

        public FileEntry file;
        /**
         * Per-record size times record count; 0 when the per-record size is unknown.
         */
        public double theoreticalSize;
        public double recordSize;
        public double gbinSize;
        public ArrayList<String[]> columnProblems = new ArrayList<String[]>();
        public String cannotCalculateEstimatedSize = null;
        public String cannotEstimateGbinSizeReason = null;

        public TableSize(FileEntry fe) {
            this.file = fe;
        }

        public boolean isConsumedDaily() {
            return dailyConsumersCount() > 0;
        }

        /**
         * Without producer information, counts the interfaces whose own frequency contains daily
         * in any case. With it, counts every associated interface when the producer frequency
         * contains Daily, and 0 for a null array via ArrayUtils.getLength.
         */
        public int dailyConsumersCount() {
            int result = 0;
            if (this.file.getProducerInformation() == null) {
                Interface[] iFaces = this.file.getAssociatedInterfaces();
                if (iFaces != null) {
                    for (Interface i : iFaces) {
                        if (i.getTransferFrequency() != null && i.getTransferFrequency().toLowerCase().contains("daily"))
                            result++;
                    }
                }
            } else {
                if (StringUtils.containsIgnoreCase(this.file.getProducerInformation().getTransferFrequency(), "Daily"))
                    result += ArrayUtils.getLength(this.file.getAssociatedInterfaces());
            }
            return result;
        }

        /**
         * Same rule as dailyConsumersCount, with DRC instead of daily.
         */
        public int drcConsumersCount() {
            int result = 0;
            if (this.file.getProducerInformation() == null) {
                Interface[] iFaces = this.file.getAssociatedInterfaces();
                if (iFaces != null) {
                    for (Interface i : iFaces) {
                        if (i.getTransferFrequency() != null && i.getTransferFrequency().toLowerCase().contains("drc"))
                            result++;
                    }
                }
            } else {
                if (StringUtils.containsIgnoreCase(this.file.getProducerInformation().getTransferFrequency(), "DRC"))
                    result += ArrayUtils.getLength(this.file.getAssociatedInterfaces());
            }
            return result;
        }

        /**
         * Exact, case-sensitive match on each interface's target DPC name.
         */
        public boolean isConsumedByDpc(String dpc) {
            Interface[] iFaces = this.file.getAssociatedInterfaces();
            if (iFaces != null) {
                for (Interface i : iFaces) {
                    if (i.getTargetDpc().getName().equals(dpc))
                        return true;
                }
            }
            return false;
        }

        public void setTheoreticalSize(int theoreticalSize) {
            // For example, 200 per record and 1000 records give 200000; recordSize keeps 200.
            this.theoreticalSize = theoreticalSize * file.getNrecords();
            this.recordSize = theoreticalSize;
        }

        public void setGbinSize(double gbinSize) {
            // Expects a per-record gbin size, scaled the same way.
            this.gbinSize = gbinSize * file.getNrecords();
        }

        /**
         * Does in one step what the other constructor plus both setters do.
         */
        public TableSize(FileEntry fe, int theoreticalSize, double gbinSize) {
            this.file = fe;
            this.theoreticalSize = theoreticalSize * fe.getNrecords();
            this.recordSize = theoreticalSize;
            this.gbinSize = gbinSize * fe.getNrecords();
        }

        @Override
        public int compareTo(TableSize tblSize) {
            // Negated so larger tables sort first.
            return -1 * Double.compare(theoreticalSize, tblSize.theoreticalSize);
        }

        public boolean hasNoConsumers() {
            return file.getAssociatedInterfaces() == null || file.getAssociatedInterfaces().length == 0;
        }
    }
}
