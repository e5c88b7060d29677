package gaia.cu1.mdb.cu3.empiricallsf.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * <!-- BEGIN-HEADER -->
 * Basis function components. In the case of a component being the cumulatively
 * normalized mean part, there are no basis function coefficients, as all
 * information is contained in the mean observLsf. <!-- END-HEADER -->
 * <p/>
 * A BasisComponent is a component which provides a basis function and multiple
 * additional parameters to model an instrument effect together with other
 * BasisComponent
 */
public interface BasisComponent extends GaiaRoot {

	// dm version
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// getters and setters for component Id
	/**
	 * <!-- BEGIN-FIELD-DOC --> Component index of this BasisComponent.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code;meta.number @dminfo osw=required
	 *         edit=none
	 */
	public byte getComponentId();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param componentId
	 *            @avu osw_getter="getComponentId"
	 *            @example=31
	 *            @genMethods=set
	 *            @unit none
	 */
	public void setComponentId(byte componentId);

	// getters and setters for basis function coeffs
	/**
	 * <!-- BEGIN-FIELD-DOC --> Parameters of the mathematically specified basis
	 * functions (if any). <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 */
	public double[] getBasisFunctionCoeffs();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param basisFunctionCoeffs
	 *            @avu osw_getter="getBasisFunctionCoeffs"
	 *            @genMethods=set
	 *            @unit none
	 */
	public void setBasisFunctionCoeffs(double[] basisFunctionCoeffs);

	// getters and setters for basis function coeffs

	/**
	 * <!-- BEGIN-FIELD-DOC --> 1-sigma uncertainties of
	 * @basisFunctionCoeffs. These are extracted from an estimate of the Fisher
	 *                      information matrix. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd stat.error @dminfo osw=required edit=none
	 */
	public double[] getBasisFunctionCoeffErrors();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param basisFunctionCoeffErrors
	 *            @avu osw_getter="getBasisFunctionCoeffErrors"
	 *            @genMethods=set
	 *            @unit none
	 * @valueRange = minLength@: 0
	 * @valueRange = maxLength@: 4096
	 */
	public void setBasisFunctionCoeffErrors(double[] basisFunctionCoeffErrors);

	// auto-generated methods to get min, max and out of range values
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

	// auto-generated random filling method
	/**
	 * fill the BasisComponent with random values 
	 */
	public void fillWithRandomValues();

}
