package gaia.cu1.mdb.cu3.empiricallsf.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * <!-- BEGIN-HEADER --> A solution for one component amplitude multi-spline <!--
 * END-HEADER --> <!-- BEGIN-CLASS-DOC --> <!-- END-CLASS-DOC -->
 */
public interface ComponentAmplitudeSolution extends GaiaRoot {

	// dm version
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * <!-- BEGIN-FIELD-DOC --> Reference to a unique ID of the LSF solution to
	 * which this component amplitude model belongs to. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.id @dminfo osw=required edit=none
	 */
	public long getSolutionId();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param solutionId
	 *            @avu osw_getter="getSolutionId" @example=9291728595757768866
	 *            @genMethods=set
	 */
	public void setSolutionId(long solutionId);

	/**
	 * <!-- BEGIN-FIELD-DOC --> Component index of the BasisComponent this
	 * ComponentAmplitudeSolution belongs to. This ComponentAmplitudeSolutionSet
	 * is, however, not stored inside the BasisComponent. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code;meta.number @dminfo osw=required
	 *         edit=none
	 */
	public byte getComponentId();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param componentId
	 *            @avu osw_getter="getComponentId" @example=0 @genMethods=set
	 */
	public void setComponentId(byte componentId);

	/**
	 * <!-- BEGIN-FIELD-DOC --> Dimension of the multi-spline (i.e. the number
	 * of dimensions, NOT the size of the largest dimension). <!--
	 * END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.number @dminfo osw=required edit=none
	 * @nullValue = nullValue@: -1
	 * @valueRange = minValue@: 0
	 * @valueRange = maxValue@: 10
	 */
	public byte getMultiSplineDimension();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param multiSplineDimension
	 *            @avu osw_getter="getMultiSplineDimension" @example=0
	 *            @genMethods=set @nullValue = nullValue@: -1 @valueRange =
	 *            minValue@: 0 @valueRange = maxValue@: 10
	 */
	public void setMultiSplineDimension(byte multiSplineDimension);

	/**
	 * <!-- BEGIN-FIELD-DOC --> Spline orders along each of the dimensions.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 */
	public byte[] getSplineOrders();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param splineOrders
	 *            @avu osw_getter="getSplineOrders" @genMethods=set @unit none @example.arrayLength=7 @valueRange = minLength@: 0 @valueRange = maxLength@: 10
	 */
	public void setSplineOrders(byte[] splineOrders);

	/**
	 * <!-- BEGIN-FIELD-DOC --> Nodes of the basis functions, one row per
	 * dimension. The basis functions are set up such that their coefficients
	 * are simply the values of the dependent variable at the nodes. <!--
	 * END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.table @dminfo osw=required edit=none
	 */
	public double[][] getSplineNodes();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param splineNodes
	 *            @avu osw_getter="getSplineNodes" @genMethods=set @unit none @example.arrayLength=(7, {7})
	 */
	public void setSplineNodes(double[][] splineNodes);

	/**
	 * <!-- BEGIN-FIELD-DOC --> Coefficients of the basis functions, one row per
	 * dimension. The basis functions are quadratic splines (possibly with
	 * wiggles) expressed as linear combinations of the B-spline basis
	 * functions, which can be constructed from the ideal nodes. <!--
	 * END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.table @dminfo osw=required edit=none
	 */
	public double[][] getSplineCoeffs();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param splineCoeffs
	 *            @avu osw_getter="getSplineCoeffs" @genMethods=set @unit none @example.arrayLength=(7, {7})
	 */
	public void setSplineCoeffs(double[][] splineCoeffs);

	/**
	 * <!-- BEGIN-FIELD-DOC --> 1-sigma uncertainties of the @splineCoeffs.
	 * These are extracted from an estimate of the Fisher information matrix.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd stat.error @dminfo osw=required edit=none
	 */
	public double[][] getSplineCoeffErrors();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param splineCoeffErrors
	 *            @avu osw_getter="getSplineCoeffErrors" @genMethods=set @unit none
	 */
	public void setSplineCoeffErrors(double[][] splineCoeffErrors);

	/**
	 * <!-- BEGIN-FIELD-DOC --> Names of the independent variables, one per
	 * dimension. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.id @dminfo osw=required edit=none
	 */
	public String[] getDimensionNames();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param dimensionNames
	 *            @avu osw_getter="getDimensionNames" @example="name" @example="name2" @genMethods=set @unit none @example.arrayLength=2
	 */
	public void setDimensionNames(String[] dimensionNames);

	/**
	 * <!-- BEGIN-FIELD-DOC --> Ranges of the independent variables, one row per
	 * dimension (55. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.table @dminfo osw=required edit=none @customSetter
	 *         @example.arrayLength=(7, {7, 2})
	 */
	public double[][] getDimensionRanges();

	/**
	 * <!-- BEGIN-CUSTOM-SETTER-DOC -->
	 * 
	 * @param dimensionRanges
	 *            array containing a range for each dimension 
	 * <!-- END-CUSTOM-SETTER-DOC -->
	 */
	public void setDimensionRanges(double[][] dimensionRanges);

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
	 * fill the ComponentAmplitudeSolution with random values 
	 */
	public void fillWithRandomValues();
}
