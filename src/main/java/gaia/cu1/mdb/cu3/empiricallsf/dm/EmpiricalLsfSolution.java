package gaia.cu1.mdb.cu3.empiricallsf.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * <!-- BEGIN-HEADER -->
 * 6D empirical LSF solution for a specific CCD row and a specific strip in
 * the CCD row. <!-- END-HEADER -->
 */
public interface EmpiricalLsfSolution extends GaiaRoot {

	// dm version
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// getters and setters for ccd_row
	/**
	 * <!-- BEGIN-FIELD-DOC --> CCD row that the empirical LSF applies to.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 */
	public byte getCcdRow();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param ccdRow
	 *            CCD row configuration for the spline
	 * @avu osw_getter="getCcdRow" @example = 0 @genMethods = set @valueRange = minValue@: 0 @valueRange = maxValue@: 4
	 * @nullValue = nullValue@: -127
	 */
	public void setCcdRow(byte ccdRow);

	// getters and setters for ccd_strip
	/**
	 * <!-- BEGIN-FIELD-DOC --> CCD strip that the empirical LSF applies to.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.number @dminfo osw=required edit=none
	 */
	public byte getCcdStrip();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param ccdStrip
	 *            @avu osw_getter="getCcdStrip" @example = 0 @unit none
	 *            @genMethods = set @nullValue valueRange = nullValue@: -127
	 */
	public void setCcdStrip(byte ccdStrip);

	// getters and setters for fov
	/**
	 * <!-- BEGIN-FIELD-DOC --> FOV that the empirical LSF applies to.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.number @dminfo osw=required edit=none @valueRange
	 *         = minValue@: 0 @valueRange = minValue#tag@: 0 @valueRange =
	 *         maxValue@: 3 @valueRange = maxValue#tag@: 3
	 */
	public byte getFov();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param fov
	 *            FOV that the empirical LSF applies to.
	 * @avu osw_getter="getFov" @example = 0 @unit none @genMethods = set @valueRange
	 *            = minValue@: 0 @valueRange = minValue#tag@: 0 @valueRange =
	 *            maxValue@: 3 @valueRange = maxValue#tag@: 3
	 */
	public void setFov(byte fov);

	// getters and setters for gate
	/**
	 * <!-- BEGIN-FIELD-DOC --> Gate that the empirical LSF applies to.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.number @dminfo osw=required edit=none
	 */
	public byte getGate();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param gate
	 *            Gate that the empirical LSF applies to.
	 * @avu osw_getter="getGate" @example = 0 @genMethods = set @unit none
	 */
	public void setGate(byte gate);

	// getters and setters for winClass
	/**
	 * <!-- BEGIN-FIELD-DOC --> Window class that the empirical LSF applies to.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.number @dminfo osw=required edit=none
	 */
	public byte getWinClass();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param winClass
	 *            Window class configuration for the spline.
	 * @avu osw_getter="getWinClass" @example = 0 @genMethods = set @unit none
	 */
	public void setWinClass(byte winClass);

	// getters and setters for solution status
	/**
	 * <!-- BEGIN-FIELD-DOC --> Solution status. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 */
	public SolutionStatus getStatus();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param status
	 *            @avu osw_getter="getStatus" @example = "AC_INCOMPLETE" @genMethods =
	 *            set @unit none @cesDeclarationStyle = dependent
	 */
	public void setStatus(SolutionStatus status);

	// getters and setters for meanLsf
	/**
	 * <!-- BEGIN-FIELD-DOC --> Mean LSF. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.table @dminfo osw=required edit=none
	 */
	public MeanLsf getMeanLsf();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param meanLsf
	 *            @avu osw_getter="getMeanLsf" @genMethods=dependent
	 * @clean-up deep-copy
	 */
	public void setMeanLsf(MeanLsf meanLsf);

	// getters and setters for basisComponent
	/**
	 * <!-- BEGIN-FIELD-DOC --> The basis components. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.table @dminfo osw=required edit=none
	 */
	public BasisComponentSet getBasisComponentSet();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param basisComponentSet
	 *            @avu osw_getter="getBasisComponentSet" @genMethods=set
	 * @clean-up deep-copy
	 * @unit none
	 */
	public void setBasisComponentSet(BasisComponentSet basisComponentSet);

	// getters and setters for optCorr
	/**
	 * <!-- BEGIN-FIELD-DOC --> Optical corrections. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.table @dminfo osw=required edit=none
	 */
	public OpticalCorrections getOptCor();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param optCor
	 *            @avu osw_getter="getOptCor" @genMethods=set
	 * @clean-up deep-copy
	 * @unit none
	 */
	public void setOptCor(OpticalCorrections optCor);

	// getters and setters for elect corrections
	/**
	 * <!-- BEGIN-FIELD-DOC --> Electronic corrections. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none @nullPayload
	 */
	public ElectronicCorrections getElectCor();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param electCor
	 *            @avu osw_getter="getElectCor" @genMethods=set
	 * @clean-up deep-copy
	 * @unit none
	 */
	public void setElectCor(ElectronicCorrections electCor);

	// getters and setters for Ac LSF flag
	/**
	 * <!-- BEGIN-FIELD-DOC --> Flag indicating whether this LSF is for Ac stars
	 * or not. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 * @nullValue = nullValue@: -1
	 * @flagValue.false@: 0
	 * @valueRange = minValue@: 0
	 * @flagValue.true@: 1
	 * @valueRange = maxValue@: 1
	 */
	public byte getIsAcLsf();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param isAcLsf
	 *            @avu osw_getter="getIsAcLsf" @example=5 @genMethods=set
	 * @nullValue = nullValue@: -1 @valueRange = minValue@: 0 @valueRange =
	 *            maxValue@: 1 @flagValue.false@: 0 @flagValue.true@: 1 @unit
	 *            none
	 */
	public void setIsAcLsf(byte isAcLsf);

	/**
	 * returns a list of the min values of this DM and of the lower DMs 
	 * @return map with values 
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * returns a list of the max values of this DM and of the lower DMs 
	 * @return map with values 
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * returns a list of the parameters out of range of this DMs and of the lower DMs 
	 * @return map with values 
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * fill the EmpiricalLsfSolution with random values 
	 */
	public void fillWithRandomValues();
}
