package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.empiricallsf.dm.BasisComponent;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <!-- BEGIN-HEADER --> Basis function components. In the case of a component
 * being the cumulatively normalized mean part, there are no basis function
 * coefficients, as all information is contained in the mean observedLsf. <!--
 * END-HEADER --> <!-- BEGIN-CLASS-DOC --> <!-- END-CLASS-DOC -->
 */
public class BasisComponentImpl extends GaiaRootImpl implements BasisComponent,
        Serializable {

    /** data model version */
    public static final String dmVersion = "21.0.0";

    /** constant */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One generator is shared by every instance of this class. Being static, it is not part of the
     * serialized state.
     */
    static Random ran = new Random();

    /**
     * Component index of this BasisComponent.
     */
    protected byte componentId;
    /**
     * Parameters of the mathematically specified basis functions (if any).
     */
    protected double[] basisFunctionCoeffs;
    /**
     * 1-sigma uncertainties of @basisFunctionCoeffs. These are extracted from
     * an estimate of the Fisher information matrix.
     */
    protected double[] basisFunctionCoeffErrors;

    /**
     * Empty constructor
     * 
     */
    public BasisComponentImpl() {
        super();
    }

    /**
     * 
     * Constructor which takes all attributes
     * 
     * @param componentId
     *            Component index of this BasisComponent.
     * @param basisFunctionCoeffs
     *            Parameters of the mathematically specified basis functions (if
     *            any).
     * @param basisFunctionCoeffErrors
     *            1-sigma uncertainties of @basisFunctionCoeffs. These are
     *            extracted from an estimate of the Fisher information matrix.
     */

    public BasisComponentImpl(byte componentId, double[] basisFunctionCoeffs,
            double[] basisFunctionCoeffErrors) {
        super();

        this.componentId = componentId;
        // Both arrays are stored by reference, not copied, so later changes to the caller's arrays
        // show through this object.
        this.basisFunctionCoeffs = basisFunctionCoeffs;
        this.basisFunctionCoeffErrors = basisFunctionCoeffErrors;
    }

    /**
     * clone constructor
     * 
     * @param other
     */
    public BasisComponentImpl(BasisComponent other) {
        // Takes whatever arrays the source's getters return. From another BasisComponentImpl these
        // are the same array objects, so the two instances share them.
        this(other.getComponentId(), other.getBasisFunctionCoeffs(), other
                .getBasisFunctionCoeffErrors());
    }

    private long getNextRandomLong(long minValue, long maxValue) {
        float rand = ran.nextFloat();

        // Equals minValue + rand * (maxValue - minValue), but each bound is widened to float
        // before it is used, so no long subtraction can overflow. Example: bounds -128 and 127
        // with rand 0.5 give -0.5, which the cast below turns into 0.
        float randomLong = minValue + rand * maxValue - rand * minValue;

        // Narrowing float to long truncates toward zero. Values beyond the long range clamp to
        // Long.MIN_VALUE or Long.MAX_VALUE.
        return (long) randomLong;
    }

    /**
     * getter for componentId
     * 
     * @return Component index of this BasisComponent.
     * @unit none @ucd meta.code;meta.number @dminfo osw=required edit=none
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
     * getter for basisFunctionCoeffs
     * 
     * @return Parameters of the mathematically specified basis functions (if
     *         any).
     * @unit none
     * @ucd meta.code
     * @dminfo osw=required edit=none
     * 
     */
    public double[] getBasisFunctionCoeffs() {
        return this.basisFunctionCoeffs;
    }

    /**
     * setter for basisFunctionCoeffs
     * 
     * @param basisFunctionCoeffs
     */
    public void setBasisFunctionCoeffs(double[] basisFunctionCoeffs) {

        this.basisFunctionCoeffs = basisFunctionCoeffs;
    }

    /**
     * getter for basisFunctionCoeffErrors
     * 
     * @return 1-sigma uncertainties of the basisFunctionCoeffs. These are
     *         extracted from an estimate of the Fisher information matrix.
     * @unit none
     * @ucd stat.error
     * @dminfo osw=required edit=none
     * 
     */
    public double[] getBasisFunctionCoeffErrors() {
        return this.basisFunctionCoeffErrors;
    }

    /**
     * setter for basisFunctionCoeffErrors
     * 
     * @param basisFunctionCoeffErrors
     */
    public void setBasisFunctionCoeffErrors(double[] basisFunctionCoeffErrors) {

        this.basisFunctionCoeffErrors = basisFunctionCoeffErrors;

    }

    /**
     * returns a list of the min values of this DM and of the lower DMs 
     * @return map with values 
     */
    public Map<String, Double> getParamMinValues() {
        // No field here has a declared bound, so all three range maps come back empty. A fresh map
        // is built on every call, so callers may modify it.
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
        Map<String, Double> paramOutOfRange = new HashMap<String, Double>();
        return paramOutOfRange;
    }

    /**
     * fill the BasisComponent with random values 
     */
    public void fillWithRandomValues() {
        componentId = (byte) getNextRandomLong(-128, 127);
        // The array is created with length 0, so the loop body does not run. The field ends as an
        // empty array, not null.
        basisFunctionCoeffs = new double[0];
        for (int i = 0; i < basisFunctionCoeffs.length; i++) {
            basisFunctionCoeffs[i] = ran.nextFloat();
        }

         basisFunctionCoeffErrors = new double[0];
        for (int i = 0; i < basisFunctionCoeffErrors.length; i++) {
            basisFunctionCoeffErrors[i] = ran.nextFloat();
        }

    }

    /**
     * Generated Method
     * 
     * 
     * @return String representation of this BasisComponentImpl object
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BasisComponentImpl [");
        builder.append("componentId=");
        builder.append(componentId);
        builder.append(",basisFunctionCoeffs=");
        // Prints at most the first 20 elements, and copyOf with the smaller length adds no
        // padding. A null array prints as "null".
        builder.append(basisFunctionCoeffs != null ? Arrays.toString(Arrays
                .copyOf(basisFunctionCoeffs, Math.min(
                        basisFunctionCoeffs.length, 20))) : null);
        builder.append(",basisFunctionCoeffErrors=");
        builder.append(basisFunctionCoeffErrors != null ? Arrays.toString(Arrays.copyOf(basisFunctionCoeffErrors,
                Math.min(basisFunctionCoeffErrors.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
