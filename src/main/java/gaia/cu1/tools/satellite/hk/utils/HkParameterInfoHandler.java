package gaia.cu1.tools.satellite.hk.utils;

import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper class to find the corresponding index given a parameter identifier and a solution id.
 * <br/><br/>
 * Any instance of this class should be initialised with the method
 * {@link #initSearchCriteria(List, HkParameterInfoLoader)} at some point
 * before calling {@link #findIndex(long, long)}.
 */
public class HkParameterInfoHandler {

    private static final Logger logger = LoggerFactory.getLogger(HkParameterInfoHandler.class);

    /**
     * Shared empty array. Until initSearchCriteria runs, binarySearch on it returns a negative
     * value and findIndex gives -1.
     */
    private static HkParameterInfoRecord[] EMPTY_HKPINFORECORD_ARRAY = new HkParameterInfoRecord[]{};

    // once initialised, every register should have 1+ parameter infos
    private HkParameterInfoRecord[] registers;

    public HkParameterInfoHandler() {
        registers = EMPTY_HKPINFORECORD_ARRAY;
    }

    /*
     * Creates several register elements from the passed HkParameterInfo list,
     * taking care of solution ids changes and linking all those elements
     * under the same index.
     */
    private List<HkParameterInfoRecord> createHkParameterInfoRecords(int index, List<HkParameterInfo> pInfoList, 
                                                                     HkParameterInfoLoader hkInfoLoader) {
        List<HkParameterInfoRecord> result = new ArrayList<>();

        if ( pInfoList.isEmpty() ) {
            logger.warn("Returning an empty list!");
            return result;
        }

        HkParameterInfoRecord lastRecord = null;
        // Each record is valid from its own solution id up to, but not including, the next one in
        // the list. This assumes the list is in ascending solution id order, as the loader's data
        // is. Example: solution ids 3 and 7 give the ranges [3,7) and [7, ...).
        for(HkParameterInfo pInfo : pInfoList) {
            long parameterId = pInfo.getParameterId();
            long solutionid = pInfo.getSolutionId(); 
            HkParameterInfoRecord record = new HkParameterInfoRecord(index, parameterId, solutionid);
            result.add(record);

            if ( lastRecord != null ) {
                lastRecord.setMaxSolutionId(solutionid);
            }
            lastRecord = record;
        }

        // handles max solution id of the last record
        HkParameterInfo lastPInfo = pInfoList.get(pInfoList.size()-1);
        long solutionId = findNextSolutionIdWithSameParamId(lastPInfo, hkInfoLoader);
        lastRecord.setMaxSolutionId(solutionId);

        logger.info(String.format("For %s: New register with index = %d and %d element(s) created", 
                                  lastPInfo.getName(), index, result.size()));
        return result;
    }

    /*
     * For a same solution id, finds the next solution id with the same parameter id
     * in order to know when an element from the list of param info records is not valid
     * anymore. If not found then all times are considered valid.  
     */
    private long findNextSolutionIdWithSameParamId(HkParameterInfo pInfo, HkParameterInfoLoader hkInfoLoader) {
        long solutionid = pInfo.getSolutionId();
        long parameterid = pInfo.getParameterId();
        long nextSolutionId = Long.MAX_VALUE;

        HkParameterInfo[] hkInfoData = hkInfoLoader.getHkParameterInfoData();
        for (HkParameterInfo p : hkInfoData) {
            if (p.getParameterId() == parameterid) {
                long psolutionid = p.getSolutionId();
                // Keeps the smallest solution id strictly greater than the current one; it stays
                // Long.MAX_VALUE when there is none.
                if ( psolutionid > solutionid && psolutionid < nextSolutionId ) {
                    nextSolutionId = psolutionid;
                }
            }
        }
        return nextSolutionId;
    }

    // comparator by parameter id
    private Comparator<HkParameterInfoRecord> rcomparator = new Comparator<HkParameterInfoRecord>() {
        @Override
        public int compare(HkParameterInfoRecord o1, HkParameterInfoRecord o2) {
            if ( o1.getParameterId() <  o2.getParameterId() ) {
                return -1;
            } else if ( o1.getParameterId() > o2.getParameterId() ) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /*
     * Combines a list of lists of register elements into one array
     * sorted by parameter id.
     */
    private HkParameterInfoRecord[] combineHkParameterInfoRecords(List<List<HkParameterInfoRecord>> lists) {
        // combine into a list
        List<HkParameterInfoRecord> flatlist = new ArrayList<>();
        for(List<HkParameterInfoRecord> list : lists) {
            flatlist.addAll(list);
        }
        // transform the list into an array to sort it
        HkParameterInfoRecord[] result = flatlist.toArray(new HkParameterInfoRecord[0]);
        // sort using proper comparator
        Arrays.sort(result, rcomparator);
        return result;
    }

    /**
     * Initialises the internal search HkParameterInfoRecord list so elements can be
     * used later when calling {@link #findIndex(long, long)}.
     * <br/><br/>
     * For each group of the passed HkParameterInfo lists an independent index will be assigned to its elements
     * when searching for them.
     * @param pInfoLists    groups of HkParameterInfo elements, one index per group
     * @param hkInfoLoader  helper object that should have data loaded before calling this method
     */
    public void initSearchCriteria(List<List<HkParameterInfo>> pInfoLists, HkParameterInfoLoader hkInfoLoader) {
        List<List<HkParameterInfoRecord>> lists = new ArrayList<>();
        int index = 0;
        for (List<HkParameterInfo> pInfoList : pInfoLists) {
            // The index advances even for an empty group. Such an index gets no records, so it is
            // never returned.
            List<HkParameterInfoRecord> list = createHkParameterInfoRecords(index++, pInfoList, hkInfoLoader);
            lists.add(list);
        }
        registers = combineHkParameterInfoRecords(lists);
        logger.info("Internal register created with "+registers.length+" elements in total.");
    }

    /**
     * Finds the corresponding index of an HkParameterInfo record given the parameter identifier and the solution ID.
     * @param parameterId   the parameter identifier
     * @param solutionid    the solution ID
     * @return the index of the proper HkParameterInfoRecord, or -1 if not found 
     */
    public int findIndex(long parameterId, long solutionid) {
        HkParameterInfoRecord record = findParamInfoRecord(parameterId, solutionid, registers);
        // -1 covers both an unknown parameter id and a solution id outside every range, as well as
        // a call made before initialisation.
        return (record != null) ? record.getIndex() : -1;
    }

    // finds the proper HkParameterInfoRecord assuming the array is sorted by parameterId
    // if the register array contains more than one register record for the same parameter
    // id, properly looping through the next elements is needed
    private HkParameterInfoRecord findParamInfoRecord(long parameterId, long solutionid, 
            HkParameterInfoRecord[] records) {

        // search at least by parameter id
        HkParameterInfoRecord key = new HkParameterInfoRecord(parameterId);
        // With duplicate keys binarySearch may land on any equal element, hence the walk back
        // below. A negative result means the parameter id is absent.
        int index = Arrays.binarySearch(records, key, rcomparator);

        // backwards search until the first element with the key is retrieved
        while ( (index > 0) && 
                (rcomparator.compare(records[index-1], key) == 0) ) {
            index--;
        }

        // now, search forward for the right element
        // both parameter id and solution id will be considered
        if (index >= 0) {
            for(;index<records.length; index++) {
                HkParameterInfoRecord element = records[index];
                int cp = rcomparator.compare(element, key);
                if (cp != 0) {
                    break;
                }
                // The first record whose range holds the solution id wins, even if records from
                // later groups overlap it.
                if ( element.includes(solutionid) ) {
                    return element;
                }
            }
        }
        return null;
    }
}
