package gaia.cu1.mdb.cu3.empiricallsf.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * <!-- BEGIN-HEADER --> Basis components for a specific instrument effect group
 * (e.g. FOV1) <!-- END-HEADER -->
 */
public interface BasisComponentSet extends GaiaRoot {

	// dm version
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// getters and setters for solution Id

	public long getSolutionId();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param solutionId
	 *            @avu osw_getter="getSolutionId" @example=9291728595757768866
	 *            @genMethods=set
	 */
	public void setSolutionId(long solutionId);

	// getters and setters for fov
	/**
	 * <!-- BEGIN-FIELD-DOC --> FOV used to chose which set of basis components
	 * is to be fitted. this is implemented as a simple byte. <br>
	 * fov = 0 first FOV <br>
	 * fov = 1 second FOV <br>
	 * fov = 2 each component fits over one FOV (10 components)
	 */
	public byte getFov();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param fov
	 *            @avu osw_getter="getFov" @example=0 @genMethods=set @valueRange
	 *            = minValue@: 0 @valueRange = maxValue@: 3
	 */
	public void setFov(byte fov);

	// getters and setters for basisComponents
	/**
	 * <!-- BEGIN-FIELD-DOC --> The basis components. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.table @dminfo osw=required edit=none
	 */
	public BasisComponent[] getBasisComponents();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param basisComponents
	 *            @avu osw_getter="getBasisComponents" @genMethods=set @unit
	 *            none @example.arrayLength=7
	 */
	public void setBasisComponents(BasisComponent[] basisComponents);

	// getters and setters for window length
	/**
	 * <!-- BEGIN-FIELD-DOC --> select which window length should be fitted for
	 * 
	 * <br>
	 * windowLength = 0 - 1 CCD <br>
	 * windowLength = 1 - 2 CCDs <br>
	 * windowLength = 2 - 3 CCDs <br>
	 * windowLength = 3 - 4 CCDs <br>
	 * windowLength = 4 - 5, ...
	 */
	public byte getWinLength();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param winLength
	 *            @avu osw_getter="getWinLength" @example=0 @genMethods=set
	 *            @valueRange = minValue@: 0 @valueRange = maxValue@: 3
	 */
	public void setWinLength(byte winLength);

	// getters and setters for LSF model
	/**
	 * <!-- BEGIN-FIELD-DOC --> Reference number to an ID for the Lsf model
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.id @dminfo osw=required edit=none
	 */
	public String getLsfModelId();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param lsfModelId
	 *            @avu osw_getter="getLsfModelId" @example="LsfModel_abc"
	 *            @genMethods=set
	 */
	public void setLsfModelId(String lsfModelId);

	// getters and setters for Ac LSF flag
	/**
	 * <!-- BEGIN-FIELD-DOC --> Flag indicating whether this LSF is for Ac stars
	 * or not. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 * @flagValue.false@: 0
	 * @flagValue.true@: 1
	 */
	public byte getIsAcLsf();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param isAcLsf
	 *            @avu osw_getter="getIsAcLsf" @genMethods=set @unit none
	 * @flagValue.false@: 0
	 * @flagValue.true@: 1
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
	 * fill the BasisComponentSet with random values 
	 */
	public void fillWithRandomValues();
}
