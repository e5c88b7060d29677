package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <!-- BEGIN-HEADER --> A solution for one component amplitude multi-spline <!--
 * END-HEADER --> <!-- BEGIN-CLASS-DOC --> <!-- END-CLASS-DOC -->
 */
public class ComponentAmplitudeSolutionImpl extends GaiaRootImpl implements
        ComponentAmplitudeSolution, Serializable {

    /** data model version */
    public static final String dmVersion = "21.0.0";

    /** constant */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * One generator is shared by every instance of this class, and as a static field it is not
     * serialized.
     */
    static Random ran = new Random();

    /**
     * Reference to a unique ID of the LSF solution to which this component
     * amplitude model belongs to.
     */
    protected long solutionId;
    /**
     * Component index of the BasisComponent this ComponentAmplitudeSolution
     * belongs to. This ComponentAmplitudeSolutionSet is, however, not stored
     * inside the BasisComponent.
     */
    protected byte componentId;
    /**
     * Dimension of the multi-spline (i.e. the number of dimensions, NOT the
     * size of the largest dimension).
     */
    protected byte multiSplineDimension;
    /**
     * Spline orders along each of the dimensions.
     */
    protected byte[] splineOrders;
    /**
     * Nodes of the basis functions, one row per dimension. The basis functions
     * are set up such that their coefficients are simply the values of the
     * dependent variable at the nodes.
     */
    protected double[][] splineNodes;
    /**
     * Coefficients of the basis functions, one row per dimension. The basis
     * functions are quadratic splines (possibly with wiggles) expressed as
     * linear combinations of the B-spline basis functions, which can be
     * constructed from the ideal nodes.
     */
    protected double[][] splineCoeffs;
    /**
     * 1-sigma uncertainties of the @splineCoeffs. These are extracted from an
     * estimate of the Fisher information matrix.
     */
    protected double[][] splineCoeffErrors;
    /**
     * Names of the independent variables, one per dimension.
     */
    protected String[] dimensionNames;
    /**
     * Ranges of the independent variables, one row per dimension (55.
     */
    protected double[][] dimensionRanges;

    /**
     * Empty constructor
     * 
     */
    public ComponentAmplitudeSolutionImpl() {
        super();
    }

    /**
     * 
     * Constructor which takes all attributes
     * 
     */

    public ComponentAmplitudeSolutionImpl(long solutionId, byte componentId,
            byte multiSplineDimension, byte[] splineOrders,
            double[][] splineNodes, double[][] splineCoeffs,
            double[][] splineCoeffErrors, String[] dimensionNames,
            double[][] dimensionRanges) {
        super();

        this.solutionId = solutionId;
        this.componentId = componentId;
        this.multiSplineDimension = multiSplineDimension;
        this.splineOrders = splineOrders;
        this.splineNodes = splineNodes;
        this.splineCoeffs = splineCoeffs;
        this.splineCoeffErrors = splineCoeffErrors;
        this.dimensionNames = dimensionNames;
        // All arrays are stored by reference. For the two-dimensional ones, the caller keeps both
        // the outer array and every row, so changes to either show through this object.
        this.dimensionRanges = dimensionRanges;
    }

    /**
     * clone constructor
     * 
     * @param other
     */
    public ComponentAmplitudeSolutionImpl(ComponentAmplitudeSolution other) {
        // Copies only references. From another ComponentAmplitudeSolutionImpl, the outer arrays
        // and their rows are the very same objects, so edits to a row affect both instances.
        this(other.getSolutionId(), other.getComponentId(), other
                .getMultiSplineDimension(), other.getSplineOrders(), other
                .getSplineNodes(), other.getSplineCoeffs(), other
                .getSplineCoeffErrors(), other.getDimensionNames(), other
                .getDimensionRanges());
    }

    private long getNextRandomLong(long minValue, long maxValue) {
        float rand = ran.nextFloat();

        // Bounds are widened to float one at a time, so no long subtraction can overflow. Example:
        // -128 and 127 with rand 0.25 give -64.25, which the cast truncates to -64.
        float randomLong = minValue + rand * maxValue - rand * minValue;

        // The float-to-long cast truncates toward zero and clamps results outside the long range
        // to its nearest end.
        return (long) randomLong;
    }

    /**
     * getter for solutionId
     * 
     * @return Reference to a unique ID of the LSF solution to which this
     *         component amplitude model belongs to.
     * @unit none
     * @ucd meta.id
     * @dminfo osw=required edit=none
     * 
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * setter for solutionId
     * 
     * @param solutionId
     */
    public void setSolutionId(long solutionId) {

        this.solutionId = solutionId;
    }

    /**
     * getter for componentId
     * 
     * @return Component index of the BasisComponent this
     *         ComponentAmplitudeSolution belongs to. This
     *         ComponentAmplitudeSolutionSet is, however, not stored inside the
     *         BasisComponent.
     * @unit none
     * @ucd meta.code;meta.number
     * @dminfo osw=required edit=none
     * 
     */
    public byte getComponentId() {
        return this.componentId;
    }

    /**
     * setter for componentId
     * 
     * @param componentId
     */
    public void setComponentId(byte componentId) {

        this.componentId = componentId;
    }

    /**
     * getter for multiSplineDimension
     * 
     * @return Dimension of the multi-spline (i.e. the number of dimensions, NOT
     *         the size of the largest dimension).
     * @unit none
     * @ucd meta.number
     * @dminfo osw=required edit=none
     * 
     */
    public byte getMultiSplineDimension() {
        return this.multiSplineDimension;
    }

    /**
     * setter for multiSplineDimension
     * 
     * @param multiSplineDimension
     */
    public void setMultiSplineDimension(byte multiSplineDimension) {

        this.multiSplineDimension = multiSplineDimension;
    }

    /**
     * getter for splineOrders
     * 
     * @return Spline orders along each of the dimensions.
     * @unit none
     * @ucd meta.code
     * @dminfo osw=required edit=none
     * 
     */
    public byte[] getSplineOrders() {
        return this.splineOrders;
    }

    /**
     * setter for splineOrders
     * 
     * @param splineOrders
     */
    public void setSplineOrders(byte[] splineOrders) {

        this.splineOrders = splineOrders;

    }

    /**
     * getter for splineNodes
     * 
     * @return Nodes of the basis functions, one row per dimension. The basis
     *         functions are set up such that their coefficients are simply the
     *         values of the dependent variable at the nodes.
     * @unit none
     * @ucd meta.table
     * @dminfo osw=required edit=none
     * 
     */
    public double[][] getSplineNodes() {
        return this.splineNodes;
    }

    /**
     * setter for splineNodes
     * 
     * @param splineNodes
     */
    public void setSplineNodes(double[][] splineNodes) {

        this.splineNodes = splineNodes;
    }

    /**
     * getter for splineCoeffs
     * 
     * @return Coefficients of the basis functions, one row per dimension. The
     *         basis functions are quadratic splines (possibly with wiggles)
     *         expressed as linear combinations of the B-spline basis functions,
     *         which can be constructed from the ideal nodes.
     * @unit none
     * @ucd meta.table
     * @dminfo osw=required edit=none
     * 
     */
    public double[][] getSplineCoeffs() {
        return this.splineCoeffs;
    }

    /**
     * setter for splineCoeffs
     * 
     * @param splineCoeffs
     */
    public void setSplineCoeffs(double[][] splineCoeffs) {

        this.splineCoeffs = splineCoeffs;
    }

    /**
     * getter for splineCoeffErrors
     * 
     * @return 1-sigma uncertainties of the @splineCoeffs. These are extracted
     *         from an estimate of the Fisher information matrix.
     * @unit none
     * @ucd stat.error
     * @dminfo osw=required edit=none
     * 
     */
    public double[][] getSplineCoeffErrors() {
        return this.splineCoeffErrors;
    }

    /**
     * setter for splineCoeffErrors
     * 
     * @param splineCoeffErrors
     */
    public void setSplineCoeffErrors(double[][] splineCoeffErrors) {

        this.splineCoeffErrors = splineCoeffErrors;
    }

    /**
     * getter for dimensionNames
     * 
     * @return Names of the independent variables, one per dimension.
     * @unit none
     * @ucd meta.id
     * @dminfo osw=required edit=none
     * 
     */
    public String[] getDimensionNames() {
        return this.dimensionNames;
    }

    /**
     * setter for dimensionNames
     * 
     * @param dimensionNames
     */
    public void setDimensionNames(String[] dimensionNames) {

        this.dimensionNames = dimensionNames;

    }

    /**
     * getter for dimensionRanges
     * 
     * @return Ranges of the independent variables, one row per dimension (55.
     * @unit none
     * @ucd meta.table
     * @dminfo osw=required edit=none
     * 
     */
    public double[][] getDimensionRanges() {
        return this.dimensionRanges;
    }

    /**
     * 
     * @inheritDoc
     */
    public void setDimensionRanges(double[][] dimensionRanges) {

        this.dimensionRanges = dimensionRanges;
    }

    /**
     * returns a list of the min values of this DM and of the lower DMs 
     * @return map with values 
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;

    }

    /**
     * returns a list of the max values of this DM and of the lower DMs 
     * @return map with values 
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;

    }

    /**
     * returns a list of the parameters out of range of this DMs and of the lower DMs 
     * @return map with values 
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // None of these fields has a declared bound, so all three range maps are empty. Each call
        // returns a new map.
        Map<String, Double> paramOutOfRange = new HashMap<String, Double>();
        return paramOutOfRange;
    }

    /**
     * fill the ComponentAmplitudeSolution with random values 
     */
    public void fillWithRandomValues() {
        // float keeps a 24-bit significand. Near the long limits the results come in steps of
        // about 5.5e11, and rand 0 gives exactly Long.MIN_VALUE.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        componentId = (byte) getNextRandomLong(-128, 127);
        // Drawn over the whole byte range, from -128 to 127.
        multiSplineDimension = (byte) getNextRandomLong(-128, 127);
        // Length 0, so the loop does not run and the field ends as an empty array, not null.
        splineOrders = new byte[0];
        for (int i = 0; i < splineOrders.length; i++) {
            splineOrders[i] = (byte) getNextRandomLong(-128, 127);
        }

        // new double[0][0] has no rows at all, so neither loop runs. The field ends as an empty
        // outer array. The same holds for the other two-dimensional fields below.
        splineNodes = new double[0][0];
        for (int i = 0; i < splineNodes.length; i++) {
            for (int j = 0; j < splineNodes[i].length; j++) {
                splineNodes[i][j] = ran.nextFloat();
            }
        }

        splineCoeffs = new double[0][0];
        for (int i = 0; i < splineCoeffs.length; i++) {
            for (int j = 0; j < splineCoeffs[i].length; j++) {
                splineCoeffs[i][j] = ran.nextFloat();
            }
        }

        splineCoeffErrors = new double[0][0];
        for (int i = 0; i < splineCoeffErrors.length; i++) {
            for (int j = 0; j < splineCoeffErrors[i].length; j++) {
                splineCoeffErrors[i][j] = ran.nextFloat();
            }
        }

        // Empty array, so no names are drawn.
        dimensionNames = new String[0];
        for (int i = 0; i < dimensionNames.length; i++) {
            dimensionNames[i] = String.valueOf(ran.nextLong());
        }

        dimensionRanges = new double[0][0];
        for (int i = 0; i < dimensionRanges.length; i++) {
            for (int j = 0; j < dimensionRanges[i].length; j++) {
                dimensionRanges[i][j] = ran.nextFloat();
            }
        }

    }

    /**
     * Generated Method
     * 
     * 
     * @return String representation of this ComponentAmplitudeSolutionImpl
     *         object
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ComponentAmplitudeSolutionImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",componentId=");
        builder.append(componentId);
        builder.append(",multiSplineDimension=");
        builder.append(multiSplineDimension);
        builder.append(",splineOrders=");
        // Prints at most the first 20 orders. copyOf with the smaller length adds no padding, and
        // a null array prints as "null".
        builder.append(splineOrders != null ? Arrays.toString(Arrays.copyOf(
                splineOrders, Math.min(splineOrders.length, 20))) : null);
        builder.append(",splineNodes=");
        // Arrays.asList over a double[][] gives a list of row arrays. Each row is printed by the
        // default array toString, which gives type and hash, not its numbers. At most the first 20
        // rows appear.
        builder.append(splineNodes != null ? Arrays.asList(splineNodes).subList(
                0, Math.min(splineNodes.length, 20)) : null);
        builder.append(",splineCoeffs=");
        builder.append(splineCoeffs != null ? Arrays.asList(splineCoeffs)
                .subList(0, Math.min(splineCoeffs.length, 20)) : null);
        builder.append(",splineCoeffErrors=");
        builder.append(splineCoeffErrors != null ? Arrays.asList(
                splineCoeffErrors).subList(0,
                Math.min(splineCoeffErrors.length, 20)) : null);
        builder.append(",dimensionNames=");
        // Prints at most the first 20 names. A null entry prints as "null".
        builder.append(dimensionNames != null ? Arrays.toString(Arrays
                .copyOf(dimensionNames, Math.min(dimensionNames.length, 20)))
                : null);
        builder.append(",dimensionRanges=");
        builder.append(dimensionRanges != null ? Arrays.asList(dimensionRanges)
                .subList(0, Math.min(dimensionRanges.length, 20)) : null);
        builder.append("]");
        return builder.toString();
    }

}
