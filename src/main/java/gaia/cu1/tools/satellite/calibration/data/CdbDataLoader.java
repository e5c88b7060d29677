package gaia.cu1.tools.satellite.calibration.data;

import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;
import gaia.cu1.mdb.cdb.fpa.dm.PemMode;
import gaia.cu1.mdb.cdb.fpa.dm.Performance;
import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternDefinition;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternStore;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.CCD_STRIP;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.RangeTreeMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;

import org.apache.commons.lang3.Range;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements loading and caching of some of the data from the Configuration Data Base.
 */
public class CdbDataLoader {
    
    /**
     * Single container handed out by getCdbData; every load method writes into this same instance.
     */
    private CdbData cdbData = new CdbData();
    
    /**
     * Only the VPU and FPA outer maps are created here, because their loaders add per-type entries
     * lazily and would fail on a null map. The BAM map is created by loadBamStatusData.
     */
    public CdbDataLoader() throws GaiaException {
        cdbData.setVpuParameterMap(new HashMap<Class<? extends VpuParameter>, Map<CCD_ROW, NavigableMap<Range<Long>, VpuParameter>>>());
        cdbData.setFpaParameterMap(new HashMap<Class<? extends FpaParameter>, Map<Integer, NavigableMap<Range<Long>, FpaParameter>>>());
    }
    
    /** Provide access to the CDB values.
     * @return CdbData object containing the CDB values for given times.
     */
    public CdbData getCdbData() {
        // Returns the live container, so data loaded after this call is still visible through the
        // returned object.
        return cdbData;
    }
    
    /** 
     * Load the BamStatus table. 
     * 
     * @throws GaiaException
     */
    public void loadBamStatusData() throws GaiaException {
        
        // Replaces any BAM data loaded before, so a second call starts from empty maps. The VPU
        // and FPA loaders instead add to what is already there.
        cdbData.setBamStatus(new HashMap<Boolean, Map<FOV, NavigableMap<Range<Long>, BamStatus>>>());
        // predefine all the keys of the outer Maps
        cdbData.getBamStatus().put(true, new HashMap<FOV, NavigableMap<Range<Long>, BamStatus>>());
        cdbData.getBamStatus().put(false, new HashMap<FOV, NavigableMap<Range<Long>, BamStatus>>());
        // predefine all the keys of the inner Maps
        for (boolean isNominal : cdbData.getBamStatus().keySet() ){
            // Only FOV1 and FOV2 get a range map, so every record's telescope must map to one of
            // them or the lookup below finds no map.
            cdbData.getBamStatus().get(isNominal).put(FOV.FOV1, new RangeTreeMap<BamStatus>());
            cdbData.getBamStatus().get(isNominal).put(FOV.FOV2, new RangeTreeMap<BamStatus>());

        }

        Collection<BamStatus> bamData  =   GaiaFactory.getGenericDataProvider().loadData(BamStatus.class);
        // Each record scans the whole collection for its successor, so loading time is quadratic
        // in the number of records.
        for( BamStatus bamItem : bamData ){
            boolean isNominal;
            // Only 0 and 1 are accepted. Any other value aborts the load, and the records already
            // put stay in the maps.
            if( bamItem.getIsNominal() == 1 )
                isNominal = true;
            else if( bamItem.getIsNominal() == 0 )
                isNominal = false;
            else
                throw new GaiaException("Illegal BamStatus.isNominal field value: " + bamItem.getIsNominal() );
            FOV fov = FOV.getFov(bamItem.getTelescope());
            Map<Range<Long>, BamStatus> map = cdbData.getBamStatus().get(isNominal).get(fov); 
            
            // When a later configuration exists, the validity end time of this one
            // is set to the start of the next one minus 1
            final BamStatus nextBamData =   findNextBamConfig(bamItem, bamData);
            // This changes the loaded record itself. Example: start 100 and next start 500 give
            // 100..499, with both ends inclusive. The last record of each nominal flag and
            // telescope keeps its stored end time.
            if (nextBamData!=null) bamItem.setTimeEnd(nextBamData.getTimeStart()-1);
            // Range.between orders its two bounds, so a start later than the end is swapped rather
            // than rejected.
            final Range<Long> range =   Range.between(bamItem.getTimeStart(), bamItem.getTimeEnd());
            map.put(range, bamItem);
        }
    }
    
    
    /**
     * Loads the VO pattern definitions in the container
     * 
     * @throws GaiaException
     */
    public void loadVoPatternDefinitionData() throws GaiaException {
        final Collection<VoPatternDefinition> voPatternDefinitions  =  GaiaFactory.getGenericDataProvider().loadData(VoPatternDefinition.class);
        cdbData.setVoPatternDefinition(voPatternDefinitions);
    }
    
    
      /**
       * Loads the VO pattern stores.
       * 
     * @throws GaiaException
     */
    public Collection<VoPatternStore> loadVoPatternStoreData() throws GaiaException {
        
        return GaiaFactory.getGenericDataProvider().loadData(VoPatternStore.class);
        
    }


    /** Loads the VPU Parameters Data in the container.
     *
     * @param vpuType Type for which to load.
     * @throws GaiaException
     */
    public <E extends VpuParameter> void loadVpuParametersData(Class<E> vpuType) throws GaiaException {
        // Calling this twice for one type adds the records again into the existing range maps
        // rather than replacing them.
        final Collection<E> vpuData = GaiaFactory.getGenericDataProvider().loadData(vpuType);
        for (VpuParameter vpuParam:vpuData){
            CCD_ROW ccdRow = CCD_ROW.getCcdRow(vpuParam.getCcdRow());

            // Per-type and per-row maps are created the first time a record needs them, so types
            // or rows with no records get no entry.
            if (cdbData.getVpuParameterMap().get(vpuType)==null) {
                cdbData.getVpuParameterMap().put(vpuType, new HashMap<CCD_ROW, NavigableMap<Range<Long>, VpuParameter>>());
            }

            if (cdbData.getVpuParameterMap().get(vpuType).get(ccdRow)==null) {
                cdbData.getVpuParameterMap().get(vpuType).put(ccdRow, new RangeTreeMap<VpuParameter>());
            }

            // The successor is looked up within the same CCD row only, which is also the bucket
            // key used here.
            final VpuParameter nextVpuParam = findNextVpuConfig(vpuParam, vpuData);

            if (nextVpuParam != null) {
                vpuParam.setTimeEnd(nextVpuParam.getTimeStart() - 1);
                cdbData.getVpuParameterMap().get(vpuType).get(ccdRow).put(
                    Range.between(vpuParam.getTimeStart(), nextVpuParam.getTimeStart()-1), vpuParam);
            } else {
                // There is no later record in this row, so the record's own stored end time bounds
                // its range.
                cdbData.getVpuParameterMap().get(vpuType).get(ccdRow).put(
                    Range.between(vpuParam.getTimeStart(), vpuParam.getTimeEnd()), vpuParam);
            }
        }
      }

    /** Loads the FpaParameters  Data in the container.
     * Put into corresponding buckets.
     * @throws GaiaException
     */
    public <E extends FpaParameter> void loadFpaParameterData(Class<E> fpaParameterType) throws GaiaException
    {
       final Collection<E> fpaData = GaiaFactory.getGenericDataProvider().loadData(fpaParameterType);
        for (FpaParameter fpaParam:fpaData) {
            final CCD_ROW ccdRow = CCD_ROW.getCcdRow(fpaParam.getCcdRow());
            final CCD_STRIP ccdStrip = CCD_STRIP.getCcdStrip(fpaParam.getCcdStrip());

            if (cdbData.getFpaParameterMap().get(fpaParameterType)==null) {
                cdbData.getFpaParameterMap().put(fpaParameterType, new HashMap<Integer, NavigableMap<Range<Long>, FpaParameter>>());
            }

            // Set bucket key. Each (CCD_ROW, CCD_STRIP, PemMode) gets a separate bucket
            // For generic FpaParameter, we could not specify PemMode, so that
            // getCcdAndModeId returns id of CCD without information about mode.  
            Integer ccdId;
            // Performance records get one bucket per PEM mode. All other FPA types share one
            // bucket per row and strip.
            if (fpaParam instanceof Performance) {
                ccdId = getCcdAndModeId(ccdRow, ccdStrip, ((Performance )fpaParam).getPemMode());
                logger.debug("@@ "+ccdRow+" "+ccdStrip+" "+((Performance )fpaParam).getPemMode()+"  "+ccdId);
            } else {
                ccdId = getCcdAndModeId(ccdRow, ccdStrip, null);
            }
            
            if (cdbData.getFpaParameterMap().get(fpaParameterType).get(ccdId)==null) {
                cdbData.getFpaParameterMap().get(fpaParameterType).put(ccdId, new RangeTreeMap<FpaParameter>());
            }

            // The successor is the next later start among records with the same bucket key.
            final FpaParameter nextFpaParam = findNextFpaParameter(fpaParam, fpaData);

            if (nextFpaParam != null) {
                // This changes the loaded record's end time, as in the BAM and VPU loaders.
                fpaParam.setEndTime(nextFpaParam.getStartTime() - 1);
                    cdbData.getFpaParameterMap().get(fpaParameterType).get(ccdId).put(
                        Range.between(fpaParam.getStartTime(), nextFpaParam.getStartTime()-1), fpaParam);
            } else {
                    cdbData.getFpaParameterMap().get(fpaParameterType).get(ccdId).put(
                        Range.between(fpaParam.getStartTime(), fpaParam.getEndTime()), fpaParam);
                }
            }
       }

    /**Calculate bucket key for the triple (row, strip, pemMode).
     * Bucket key is always an Integer with form 1000*row + 10*strip + mode,
     * where the mode is omitted when no PEM mode is given.
     * 
     * @param ccdRow CCD row.
     * @param ccdStrip CCD strip.
     * @param pemMode PEM mode.
     * @return Integer bucket key.
     */
    public static Integer getCcdAndModeId(CCD_ROW ccdRow, CCD_STRIP ccdStrip, PemMode pemMode) {

        if (pemMode != null) {
            // Example: row ordinal 2, strip ordinal 5, mode ordinal 1 gives 2051. Keys stay
            // distinct only while mode ordinals are below 10 and strip ordinals below 100. A null
            // row or strip throws NullPointerException.
            return 1000 * ccdRow.ordinal() + 10 *ccdStrip.ordinal() + pemMode.ordinal();
            } 
            else {
            // A null mode gives the same key as the mode with ordinal 0, e.g. 2050 for row 2,
            // strip 5.
            return 1000 * ccdRow.ordinal() + 10 *ccdStrip.ordinal();
        }
    }

    /** Find the BAM config that is set after the given one (same nominal flag and telescope).
     *
     * @param bamItem
     * @param bamData
     * @return next
     */
    private BamStatus findNextBamConfig(BamStatus bamItem,
                                        Collection<BamStatus> bamData) {


        // Stays null when no later record exists, and the caller then keeps the record's own end
        // time.
        BamStatus nextBamConfig = null;
        for(BamStatus v:bamData) {
            // Records with an equal start are skipped, so two records sharing a start both run up
            // to the same later start and get identical ranges.
            if((v.getTimeStart()!= bamItem.getTimeStart()) &&
                   (v.getIsNominal() == bamItem.getIsNominal()) &&
                   (v.getTelescope() == bamItem.getTelescope()) &&
                   (v.getTimeStart() > bamItem.getTimeStart()) &&
                   (nextBamConfig == null || v.getTimeStart() < nextBamConfig.getTimeStart()))
                nextBamConfig = v;
        }
        return nextBamConfig;
    }

    /** Find the VPU config for the given CCDROW that is set after the given one
     *
     * @param vpu
     * @param vpuData
     * @return
     */
    private VpuParameter findNextVpuConfig(VpuParameter vpu,
                                        Collection<? extends VpuParameter> vpuData) {
        // Stays null when the row has no later record, and the caller then uses the stored end
        // time.
        VpuParameter nextVpuConfig = null;
        for(VpuParameter v:vpuData) {
            if((v.getTimeStart()!= vpu.getTimeStart()) &&
                   (v.getCcdRow() == vpu.getCcdRow()) &&
                   (v.getTimeStart() > vpu.getTimeStart()) &&
                   (nextVpuConfig == null || v.getTimeStart() < nextVpuConfig.getTimeStart()))
                nextVpuConfig = v;
        }
        return nextVpuConfig;
    }
    
    
    /** Find the FPA config for the given CCDROW is set after the given one.
     *
     * @param param Current parameter to examine
     * @param paramData set of parameters
     * @return next parameter.
     */
    private FpaParameter findNextFpaParameter(FpaParameter param,
                                        Collection<? extends FpaParameter> paramData) {
        // Stays null when no later record exists in the row, and the caller then uses the stored
        // end time.
        FpaParameter nextFpaParameter = null;
        for(FpaParameter p:paramData) {
            if((p.getStartTime()!= param.getStartTime()) &&
                   (p.getCcdRow() == param.getCcdRow()) &&
                   (CCD_STRIP.getCcdStrip(p.getCcdStrip()) == CCD_STRIP.getCcdStrip(param.getCcdStrip())) &&
                   ((p instanceof Performance) == (param instanceof Performance)) &&
                   (!(param instanceof Performance) || ((Performance) p).getPemMode() == ((Performance) param).getPemMode()) &&
                   (p.getStartTime() > param.getStartTime()) &&
                   (nextFpaParameter == null || p.getStartTime() < nextFpaParameter.getStartTime()))
                nextFpaParameter = p;
        }
        return nextFpaParameter;
    }

    private static Logger logger = LoggerFactory.getLogger(CdbDataLoader.class);
    
    

}
