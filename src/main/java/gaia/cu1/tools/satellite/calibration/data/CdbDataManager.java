package gaia.cu1.tools.satellite.calibration.data;

import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;
import gaia.cu1.mdb.cdb.fpa.dm.PemMode;
import gaia.cu1.mdb.cdb.fpa.dm.Performance;
import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TCiParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TPattern;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.VoDefinition;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAcShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.DynAlShift;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RpAcZoom;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VPUMODEDEFINITION;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternDefinition;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternStore;
import gaia.cu1.tools.data.DataReloader;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.definitions.CCD_GATE;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.CCD_STRIP;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.telemetry.GClass;
import gaia.cu1.tools.satellite.telemetry.GRvsClass;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Range;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Interface to the Configuration Data Base.
 */
public interface CdbDataManager extends DataReloader {

    /** List of VPU software versions.*/
    enum VPU_SW_VERSION {
        /**version 2.6.*/
        VPU_2_6(2.6),
        /**version 2.7.*/
        VPU_2_7(2.7),
        /**version 2.8.*/
        VPU_2_8(2.8);

        /**
         * The version is held as a double, so a value like 2.6 is not exact in binary. Compare
         * versions by constant. The constants are declared in ascending order, so their ordinal
         * order follows version order.
         */
        private final double version;

        /**
         * Each constant fixes its numeric version once. The field is final and there is no setter.
         */
        VPU_SW_VERSION(double version) {
            this.version = version;
        }

        /**
         * Numeric form of the release, for example 2.7 for VPU_2_7.
         */
        public double getVersion() {
            return version;
        }
    }

    /**
     * Returns the BAM status for the specified parameters for the given FOV
     *
     * @param nominal true for nominal configuration, false for special configuration
     * @param fov FOV of interest
     * @param time time when this status was/will be active
     * @return the BAM status at the given time
     * @throws GaiaException
     */
    public BamStatus getBamStatus(boolean nominal, FOV fov, long time) throws GaiaException;

    /**
     * Returns the BAM pattern for specified ccdRow and the given FOV
     *
     * @param fov FOV of interest
     * @param ccdRow CCDRow of interest
     * @param time time when this status was/will be active
     * @return the BAM pattern for the given ccdRow and FOV
     * @throws GaiaException
     */
    public TPattern getBamPattern(FOV fov, CCD_ROW ccdRow, long time) throws GaiaException;

    /**
     * Returns the FOV observed by the given CCD row at the specified time.
     * @param telescope Telescope number.
     * @param ccdRow CCD row.
     * @param time Time.
     * @return FOV.
     */
    public FOV getBamFov(int telescope, CCD_ROW ccdRow, long time) throws GaiaException;

    /**
     * Returns the AL Phasing offset.
     *
     * @param ccdRow CCD row
     * @param ccdStrip CCD strip
     * @param time Time
     * @return the algorithm phasing offset at the given time
     * @throws GaiaException
     */
    public long getAlPhasingOffset(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /**
     * Returns the AL Phasing AC SHIFT
     *
     * @param ccdRow CCDRow
     * @param ccdStrip CCDStrip
     * @param time Time
     * @return the algoritm phasing AC shift at the given time
     * @throws GaiaException
     */
    public long getAlgoPhasingAcShift(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /**
     * This method returns the instance of the class containing the DynAL_shift
     * parameters of the chosen CCDRow at the given time
     *
     * @param ccdRow
     * @param time
     * @return
     * @throws GaiaException
     */
    public DynAlShift getDynAlShift(CCD_ROW ccdRow, long time) throws GaiaException;
    
    /** This method returns the Dynamic AL shift, to be used for example to extract the pseudo line.
     * 
     * @param ccdRow
     * @param fov
     * @param windowStart  start window AC coord
     * @param windowEnd  end window AC coord
     * @param time
     * @return
     * @throws GaiaException
     */
    public short getDynAlShift(CCD_ROW ccdRow, FOV fov, int windowStart, int windowEnd, long time) throws GaiaException;

    
    /** This method returns the instance of the class containing the DynAC_shift
     * parameters of the chosen CCDRow at the given time
     *
     * @param ccdRow
     * @param time
     * @return
     * @throws GaiaException
     */
    public DynAcShift getDynAcShift(CCD_ROW ccdRow, long time) throws GaiaException;

    /** Return the RP AC Zoom for the given row, FOV and setting active at a given time.
     * 
     * @param ccdRow
     * @param fov
     * @param time
     * @return the RP AC zoom values
     * @throws GaiaException
     */
    public int[] getRpAcZoom(CCD_ROW ccdRow, FOV fov, long time) throws GaiaException;


    /**
     * Returns the whole RpAcZoom record for the row at the given time. The FOV overload above
     * returns only the zoom values as an int array.
     */
    public RpAcZoom getRpAcZoom(CCD_ROW ccdRow, long time) throws GaiaException;


    /**
     * This method returns the instance of the class containing the CI parameters
     * of the chosen CCDRow at the given time
     *
     * @param ccdRow
     * @param ccdStrip
     * @param time
     * @return
     * @throws GaiaException
     */
    public TCiParam getCiParam(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;
    
    /**
     * Returns true if CI is enabled at the given time in the given CCD, false otherwise.
     * 
     * @param ccdRow
     * @param ccdStrip
     *
     * @return true is CI is enabled, false otherwise
     * 
     * @throws GaiaException
     */
    public boolean isCiEnabled( CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time ) throws GaiaException;
    
    /**
     * This methods returns true if the CIs are periodic, false otherwise
     *
     * @param ccdRow
     * @param ccdStrip
     * @param time
     * @return
     * @throws GaiaException
     */
    public boolean isPeriodicCi(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /**
     * This methods returns true if the CIs are triggered by stars and happen
     * periodically, false otherwise
     *
     * @return true if the CIs are triggered by stars and happen periodically, false otherwise
     */
    public boolean isPeriodicPlusTriggeredByStarCi(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /**
     * Returns the time (in AC's) when the next Cal happens
     *
     * @param ccdRow
     * @param ccdStrip
     * @param time
     * @return time (in AC's) when the next Cal happens
     * @throws GaiaException
     */
    public long getCiPeriod(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /** 
     * Returns the number of AC's the CI lasts, in other words, the number of AC's
     * that are affected by the calibration
     *
     * @param ccdRow
     * @param ccdStrip
     * @param time
     * @return number of AC's that are affected by calibration
     * @throws GaiaException
     */
    public long getCiDuration(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /**
     * Unlike most lookups here this takes no time argument. The VoDefinition passed in selects the
     * pattern.
     */
    public String getVoPatternName(VoDefinition voDefinition) throws GaiaException;

    /**
     * Same key as getVoPatternName, but this returns the whole VoPatternDefinition rather than a
     * name.
     */
    public VoPatternDefinition getVoPatternDefinition(VoDefinition voDefinition) throws GaiaException;

    /**
     * VPU mode of one row at one instant. The interval checks below ask whether a mode held
     * anywhere in a span.
     */
    public VPUMODEDEFINITION getVpuMode(CCD_ROW ccdRow, long time) throws GaiaException;

    /**
     * Single-instant check over all rows, which is why no CCD_ROW is passed.
     */
    public boolean someVpuInOperationalMode(long time) throws GaiaException;

    /**
     * Interval form of the check above. timeStart and timeEnd are in the same time units as the
     * other lookups.
     */
    public boolean someVpuInOperationalMode(long timeStart,long timeEnd) throws GaiaException;

    /**
     * Checks whether the VPU of the given CCD row is in operational mode
     * within the given time interval.
     * 
     * @param ccdRow
     * @param timeStart
     * @param timeEnd
     * @return
     * @throws GaiaException
     */
    public boolean vpuInOperationalMode(CCD_ROW ccdRow, long timeStart,long timeEnd) throws GaiaException;
    
    /**
     * Returns true at the given time, if ANY VPU is active.
     * 
     * @param time
     * @return true if any VPU is active at time.
     * @throws GaiaException if CDB is not setup properly.
     */
    public boolean isSmDetectionEnabled( long time ) throws GaiaException;
    
    /**
     * Returns true if SM vetoing is enabled for the given CCD row at time.
     * 
     * @param ccdRow CCD row to verify.
     * @param time time to check.
     * @return true if the row is vetoed, false otherwise.
     * @throws GaiaException
     */
    public boolean isSmDetectionEnabled( CCD_ROW ccdRow, long time ) throws GaiaException;
    
    /**
     * Returns true if SM vetoing is enabled for the given CCD row for any time
     * in the given time interval.
     * 
     * @param ccdRow CCD row to verify.
     * @param timeStart start time
     * @param timeEnd end time
     * @return true if the row is vetoed, false otherwise.
     * @throws GaiaException
     */
    public boolean isSmDetectionEnabled( CCD_ROW ccdRow, long timeStart, long timeEnd ) throws GaiaException;
   
    /**
     * Returns true if SM vetoing is enabled for any CCD row or any time
     * in the given time interval.
     * 
     * @param timeStart start time
     * @param timeEnd end time
     * @return true if any of the row is vetoed, false otherwise.
     * @throws GaiaException
     */
    public boolean isSmDetectionEnabled( long timeStart, long timeEnd ) throws GaiaException;
    
    /**
     * Returns the list of AC Intervals in the given time inteval during which at
     * least one VPU did not write any fields in SP1. In such a condition these
     * ACs are unusable for SP1 analysis.
     * @param timeStart
     * @param timeEnd 
     * @return 
     * @throws GaiaException 
     */
    public ArrayList<Range<Long>> getNoSp1DataTimeIntervals(long timeStart, long timeEnd) throws GaiaException;

    /**
     * All VO pattern definitions, with no filter by time or definition. The loader stores this
     * collection exactly as the data provider returned it.
     */
    public Collection<VoPatternDefinition> getVoPatternDefinition() throws GaiaException;

    /**
     * VoDefinition parameters of one row over the interval. The result is a list, so it can hold
     * several configurations when the interval spans a change.
     */
    public ArrayList<VoDefinition> getVoDefinition(CCD_ROW ccdRow, long timeStart, long timeEnd) throws GaiaException;

    /**
     * Stores are matched on window type, number of windows and time. The loader does not cache
     * them in CdbData but reads them on each call to loadVoPatternStoreData.
     */
    public Collection<VoPatternStore> getVoPatternStore(byte winType, int numWindow, long time) throws GaiaException;

    /**
     * Interval check for a single row. timeStart and timeEnd delimit the span tested.
     */
    public boolean voRoutinePatternActive(CCD_ROW ccdRow,long timeStart,long timeEnd) throws GaiaException;

    /**
     * Return the gClass value the input star would have in SP1 data.
     * 
     * @param ccdRow
     * @param fov
     * @param magnitude
     * @param time
     * @return
     * @throws GaiaException
     */
    public GClass.VALUES getSp1Class(CCD_ROW ccdRow, FOV fov, double magnitude, long time) throws GaiaException;
    
    /**
     * Return the gClass value the input star would have in SP2 data.
     *
     * @param ccdRow
     * @param fov
     * @param magnitude
     * @param time
     * @return
     * @throws GaiaException
     */
    public GRvsClass.VALUES getSp2Class(CCD_ROW ccdRow, FOV fov, double magnitude, long time) throws GaiaException;

    /**
     * Gate fixed for this row and strip at the given time. The dynamic gate below additionally
     * depends on FOV and source magnitude.
     */
    public CCD_GATE getPermanentGate( CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time ) throws GaiaException;
    
    /**
     * Returns the list of the gates that are active at the given time, also
     * taking into account the permanent gates.
     *
     * @param ccdRow
     * @param ccdStrip
     * @param time
     * @return
     * @throws GaiaException
     */
    public CCD_GATE[] getActiveGates(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /**
     * Same as the row, strip and time overload, narrowed by numFov. Here the FOV is passed as an
     * int, while other methods take FOV.
     */
    public CCD_GATE[] getActiveGates(CCD_ROW ccdRow, CCD_STRIP ccdStrip, int numFov, long time) throws GaiaException;

    /**
     * Gate picked for a source of the given magnitude in this row, strip and FOV.
     * getActiveGateToMagMap exposes the magnitude mapping behind such a choice.
     */
    public CCD_GATE getDynamicGate(CCD_ROW ccdRow, CCD_STRIP ccdStrip, int numFov,double magnitude,long time) throws GaiaException;

    /**
     * This method returns the gate magnitude mapping of the dynamic gates active
     * for the chosen CCDRow, strip, telescope at a given time
     *
     * @param ccdRow
     * @param ccdStrip
     * @param telescopeId
     * @param time
     * @return
     * @throws GaiaException
     */
    public Map<CCD_GATE, double[]> getActiveGateToMagMap( CCD_ROW ccdRow, CCD_STRIP ccdStrip, int telescopeId, long time ) throws GaiaException;

    /**
     * Returns one pair of a Byte and a Short per prescan AC coordinate, for the row and strip at
     * the given time.
     */
    public Pair<Byte,Short>[] getPrescanAcCoords(CCD_ROW ccdRow,CCD_STRIP ccdStrip,long time) throws GaiaException;
    
    /** 
     * Return the VPU parameter valid at the requested time.
     *
     * @param <E> VPUParameters
     * @param vpuType
     * @param ccdRow
     * @param time
     * @param acHistoryCorrection if the parameter is timestamped with APPLICATION TIME, it must undergo history correction
     * @return E
     */
    public <E extends VpuParameter> E getVpuParameter(Class<E> vpuType, CCD_ROW ccdRow, long time, boolean acHistoryCorrection) throws GaiaException;

    /**
     * Return the VPU parameter for a given row and time, making the history correction if
     * supported by the specific parameter.
     *
     * @param vpuType
     * @param ccdRow
     * @param time
     * @return
     * @throws GaiaException
     */
    public <E extends VpuParameter> E getVpuParameter(Class<E> vpuType, CCD_ROW ccdRow, long time) throws GaiaException;

    /**
     * Returns the VPU parameters valid within the given interval.
     *
     * @param vpuType the type of parameter to be returned
     * @param ccdRow the ccdRow of the configuration to be returned
     * @param startTime the first AC of the desired interval
     * @param endTime the last AC of the desired interval
     * @return a list of the parameters valid in the given AC window
     */
    public <E extends VpuParameter> ArrayList<E> getVpuParameter(Class<E> vpuType, CCD_ROW ccdRow, long startTime, long endTime) throws GaiaException;

    /**
     * This declares the reflective exceptions along with GaiaException, so every caller must catch
     * or rethrow them. Each pair couples an Object with the list of parameters of type E that
     * belong to it.
     */
    public <E extends VpuParameter> List<MutablePair<Object, List<E>>> getVpuParameterChangesMap(Class<E> vpuType, CCD_ROW ccdRow, long startTime, long endTime) throws GaiaException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException;

    /**
     * Same as the overload above, with an extra long index array passed to the lookup.
     */
    public <E extends VpuParameter> List<MutablePair<Object, List<E>>> getVpuParameterChangesMap(Class<E> vpuType, long[] index, CCD_ROW ccdRow, long startTime, long endTime) throws GaiaException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException;

    /**
     * Like getVpuParameterChangesMap, but each Object is paired with a list of Long pairs instead
     * of the parameter instances. It declares the same reflective exceptions.
     */
    public <E extends VpuParameter> List<MutablePair<Object,List<MutablePair<Long,Long>>>> getVpuParameterChangesList(Class<E> vpuType,CCD_ROW ccdRow, long startTime, long endTime) throws GaiaException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException ;

    /**
     * Index-array variant of getVpuParameterChangesList, with the same reflective exceptions to
     * handle.
     */
    public <E extends VpuParameter> List<MutablePair<Object,List<MutablePair<Long,Long>>>> getVpuParameterChangesList(Class<E> vpuType,long[] index,CCD_ROW ccdRow, long startTime, long endTime) throws GaiaException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException ;


    /**
     * Single-instant FPA lookup without the exact flag. FPA records are bucketed by
     * getCcdAndModeId, so Performance records carrying a PEM mode sit in different buckets from
     * records without a mode. This is why the RVS gain and performance methods take a PemMode.
     */
    public <E extends FpaParameter> E getFpaParameter(Class<E> fpaType,CCD_ROW ccdRow
     , CCD_STRIP ccdStrip, long time) throws GaiaException;

    /** Access the FPA parameter valid at the given time.
     * 
     * @param fpaType Type of FPA parameter.
     * @param ccdRow Row.
     * @param ccdStrip Strip.
     * @param time Time.
     * @param exact
     * @return item of the collection
     */
    public <E extends FpaParameter> E getFpaParameter(Class<E> fpaType,CCD_ROW ccdRow
     , CCD_STRIP ccdStrip, long time,boolean exact) throws GaiaException;
    
    /** Load a collection of FPA parameters for the queried interval.
     * 
     * @param fpaType Type of FPA parameter.
     * @param ccdRow Row.
     * @param ccdStrip Strip.
     * @param timeStart First time of interest.
     * @param timeEnd Last time of interest.
     * @return
     * @throws GaiaException
     */
    public <E extends FpaParameter> ArrayList<E> getFpaParameter(Class<E> fpaType, CCD_ROW ccdRow,  CCD_STRIP ccdStrip, long timeStart, long timeEnd) throws GaiaException;

    /** Get the gain for the given CCD row, strip, time, main PEM.
     * 
     * @param ccdRow Row.
     * @param ccdStrip Strip.
     * @param time Time.
     * @return Gain.
     * @throws GaiaException
     */
    double getFpaGain(CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /** Get the performance value for the given CCD row, strip, time, main PEM.
    *
    * @param ccdRow Row.
    * @param ccdStrip Strip.
    * @param time Time.
    * @return Performance.
    * @throws GaiaException
    */
    public Performance getFpaPerformance( CCD_ROW ccdRow, CCD_STRIP ccdStrip, long time) throws GaiaException;

    /** Get the RVS gain for the given CCD row, strip, PEM mode at the given time.
    *
     * @param ccdRow CCDROW
     * @param ccdStrip CCDStrip
     * @param pemMode PEMMode
     * @param time
     * @return gain
     * @throws GaiaException
     */
    double getFpaGainRvs(CCD_ROW ccdRow, CCD_STRIP ccdStrip, PemMode pemMode, long time) throws GaiaException;

    /** Get the performance value for the given CCD row, strip, PEM mode at the given time.
    *
     * @param ccdRow CCDRow
     * @param ccdStrip CCDStrip
     * @param pemMode PEM
     * @param time Time at which we want the performance
     * @return performance
     * @throws GaiaException
     */
    public Performance getFpaPerformanceRvs( CCD_ROW ccdRow, CCD_STRIP ccdStrip, PemMode pemMode, long time) throws GaiaException;

    /** Returns the VPU software version for the given row and time.
     *
     * @param ccdRow
     * @param time
     * @return the VPU version
     * @throws GaiaException
     */
    public VPU_SW_VERSION getVpuSoftwareVersion(CCD_ROW ccdRow, long time) throws GaiaException;

    /**
     * Derive the RVS macro-pixel length from the VPU SW version.
     *
     * @param version The VPU SW version.
     * @return the macro pixel length according to the given version.
     */
    public int getRvsMacroSampleLengthFromVersion(VPU_SW_VERSION version);

    /** Get the interval for which a given VPU version has been active.
     * 
     * @param version
     * @param ccdRow
     * @return
     */
    public Range<Long> getIntervalForVpuSwVersion( VPU_SW_VERSION version, CCD_ROW ccdRow ) throws GaiaException;

    /**
     * Set the time at which a given software version starts.
     *
     * @param startTimes Container.
     */
    public void setVpuStartTimes(EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Long>> startTimes) throws GaiaException;
    
    /** Access the map containing the time slices within which a given VPU 
     * software release was active.
     * 
     * @return EnumMap
     */
    public EnumMap<VPU_SW_VERSION, EnumMap<CCD_ROW, Range<Long>>> getVpuSwVerAppIntervals();
        
}
