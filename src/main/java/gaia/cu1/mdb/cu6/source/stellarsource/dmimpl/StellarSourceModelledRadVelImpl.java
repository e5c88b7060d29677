package gaia.cu1.mdb.cu6.source.stellarsource.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.stellarsource.dm.StellarSourceModelledRadVel;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation of {@link StellarSourceModelledRadVel} StellarSourceModelledRadVel
 * provides the model data for Radial Velocity observables<br/>
 */

public class StellarSourceModelledRadVelImpl extends GaiaRootImpl implements StellarSourceModelledRadVel, Serializable{

	public final static String dmVersion = "21.0.0";
	public final static Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
       
    
    /**
     * Contains random generator values
     **/
    static Random ran = new Random();

   /**
     * Solution Identifier <br/>
     * A unique number to identify from which pipeline run the data comes from
     * (assuming that within an Astronomical Iteration intermediate library updates are limited to benefit either all or only specific objects types, e.g. Solar-system objects)
     **/

    protected long solutionId;
    /**
     * Unique source identifier (unique within a particular Data Release)
     **/

    protected long sourceId;
    /**
     * Model Name <br/>
     * Set to DeterminationMethod.name for FM data. The model name is used as an identifier of DeterminationMethod. It is set to “” for the default solution, only.
     **/

    protected String modelName;
    /**
     * Model Parameters  <br/>
     * To be read with the ModelName to get the description of the parameters set.
     **/

    protected double[] modelParams;
    /**
     * Model Parameters Uncertainties  <br/>
     * The uncertainties have the same shape as the ModelParams.
     **/

    protected double[] modelParamsError;
    /**
     * Model Solution Origin <br/>
     * The MDB will provide this information as a higher-level parameter. The Tapped format should be a simple string. In MDB it should be a descriptor object, with one enumeration key and a long description
     **/

    protected byte modelOrigin;
    /**
     * Model dispersion quality
     **/

    protected double dispersion;
    /**
     * Reduced Chi Square Value <br/>
     * In case of a failure identified by "GVC_error_code" key, the value is set to "-1". <br/>Identifier (GaiaVelocityCode-Error-Code) values meaning:<br/>1. Not a failure <br/>2. Failure: flags xd, cd, tied are erroneous and could not be taken into account, value of chi2 is set to “-1” <br/>3. Failure: the noise level in the spectrum is higher than expected, or the spectrum is exactly flat, or the spectral template is outside the spectrum, value of chi2 is set to “-1”<br/>
     **/

    protected double reducedChi2;
    /**
     * Error code of the solution
     **/

    protected short errorCode;


    /**
     * StellarSourceModelledRadVelImpl Constructor.
     */
    public StellarSourceModelledRadVelImpl() {
    }

    /**
     * StellarSourceModelledRadVelImpl Constructor.
     */
	public StellarSourceModelledRadVelImpl( final long solutionId, final long sourceId, final String modelName, final double[] modelParams, final double[] modelParamsError, final byte modelOrigin, final double dispersion, final double reducedChi2, final short errorCode){
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.modelName = modelName;
		// The arrays are stored as given, not copied, so later changes the caller makes to either
		// array show through this object. The setters and getters below behave the same way.
		this.modelParams = modelParams;
		this.modelParamsError = modelParamsError;
		this.modelOrigin = modelOrigin;
		this.dispersion = dispersion;
		this.reducedChi2 = reducedChi2;
		this.errorCode = errorCode;
	}

	public StellarSourceModelledRadVelImpl( final StellarSourceModelledRadVel other){
		// Copies field by field through the interface getters. The arrays are taken as other's
		// getters return them, and no copy is made here. A null other throws NullPointerException.
		this(other.getSolutionId(), other.getSourceId(), other.getModelName(), other.getModelParams(), other.getModelParamsError(), other.getModelOrigin(), other.getDispersion(), other.getReducedChi2(), other.getErrorCode());
	}

    /**
     * Generate a pseudo random long integer with values in the specified range.
     *
     * @param minValue The minimum bounding value
     * @param maxValue The maximum bounding value
     * @return The next pseudo random long integer in the specified range.
     */

    private long getNextRandomLong(final long minValue, final long maxValue) {

        // Returns about minValue + r * (maxValue - minValue), with r from nextFloat in [0, 1). It
        // is rearranged so that maxValue - minValue is never formed in long arithmetic, where it
        // would overflow for the full long range. All arithmetic is in float, so the result
        // carries only about 24 significant bits.
        final float RNDLong = ran.nextFloat();
        // The cast truncates toward zero and clamps a float beyond the long range to
        // Long.MIN_VALUE or Long.MAX_VALUE. Example for the byte range: r = 0.5 gives 63.5 - 128 +
        // 64 = -0.5, which casts to 0.
        return (long) (RNDLong * maxValue + minValue - RNDLong * minValue);
    }



    /**
     * Get a Solution Identifier  <p> A unique number to identify from which pipeline run the data comes from (assuming that within an Astronomical Iteration intermediate library updates are limited to benefit either all or only specific objects types, e.g. Solar-system objects) </p>
     */

    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Set a Solution Identifier
     */

    public void setSolutionId(final long SolutionIdValue) {
        this.solutionId = SolutionIdValue;
    }

    /**
     * Get a Unique source identifier (unique within a particular Data Release)
     */

    public long getSourceId() {
        return sourceId;
    }

    /**
     * Set a Unique source identifier (unique within a particular Data Release)
     */

    public void setSourceId(final long SourceIdValue) {
        this.sourceId = SourceIdValue;
    }

    /**
     * Get a Model Name  <p>Set to DeterminationMethod.name for FM data. The model name is used as an identifier of DeterminationMethod. It is set to “” for the default solution, only.</p>
     */

    public String getModelName() {
        return modelName;
    }

    /**
     * Set a Model Name
     */

    public void setModelName(final String ModelNameValue) {
        this.modelName = ModelNameValue;
    }

    /**
     * Get Model Parameters   <p>To be read with the ModelName to get the description of the parameters set.</p>
     */

    public double[] getModelParams() {
        return modelParams;
    }

    /**
     * Set Model Parameters
     */

    public void setModelParams(final double[] ModelParamsValue) {
        this.modelParams = ModelParamsValue;
    }

    /**
     * Get Model Parameters Uncertainties   <p>The uncertainties have the same shape as the ModelParams.</p>
     */

    public double[] getModelParamsError() {
        return modelParamsError;
    }

    /**
     * Set Model Parameters Uncertainties
     */

    public void setModelParamsError(final double[] ModelParamsErrorValue) {
        this.modelParamsError = ModelParamsErrorValue;
    }

    /**
     * Get a Model Solution Origin  <p>The MDB will provide this information as a higher-level parameter. The Tapped format should be a simple string. In MDB it should be a descriptor object, with one enumeration key and a long description</p>
     */

    public byte getModelOrigin() {
        return modelOrigin;
    }

    /**
     * Set a Model Solution Origin
     */

    public void setModelOrigin(final byte ModelOriginValue) {
        this.modelOrigin = ModelOriginValue;
    }

    /**
     * Get a Model dispersion quality
     */

    public double getDispersion() {
        return dispersion;
    }

    /**
     * Set a Model dispersion quality
     */

    public void setDispersion(final double DispersionValue) {
        this.dispersion = DispersionValue;
    }

    /**
     * Get a Reduced Chi Square Value  <p>In case of a failure identified by " GVC_error_code" key, the value is set to "-1".  <br/>Identifier (GaiaVelocityCode-Error-Code) values meaning:<br/>1. Not a failure <br/>2. Failure: flags xd, cd, tied are erroneous and could not be taken into account, value of chi2 is set to “-1” <br/>3. Failure: the noise level in the spectrum is higher than expected, or the spectrum is exactly flat, or the spectral template is outside the spectrum, value of chi2 is set to “-1”<br/></p>
     */

    public double getReducedChi2() {
        return reducedChi2;
    }

    /**
     * Set a Reduced Chi Square Value
     */

    public void setReducedChi2(final double ReducedChi2Value) {
        this.reducedChi2 = ReducedChi2Value;
    }

    /**
     * Get the error code of the solution
     */

    public short getErrorCode() {
        return errorCode;
    }

    /**
     * Set the error code of the solution
     */

    public void setErrorCode(final short ErrorCodeValue) {
        this.errorCode = ErrorCodeValue;
    }

   /**
    * {@inheritDoc}
    * There are no simple numeric parameters with limit values for StellarSourceModelledRadVelImpl.
    */
    public Map<String, Double> getParamMinValues() {
          // A new empty map is built on every call, so a caller that fills it does not change what
          // later calls return.
          final Map<String, Double> result = new HashMap<String, Double>();
          return result;
    }

    /**
    * {@inheritDoc}
    * There are no simple numeric parameters with limit values for StellarSourceModelledRadVelImpl.
    */
    public Map<String, Double> getParamMaxValues() {
          final Map<String, Double> result = new HashMap<String, Double>();
          return result;
    }

   /**
    * {@inheritDoc}
    * @return The values outside the initially specified range in the content, propagating through the composition tree
    */
    public Map<String, Double> getParamOutOfRangeValues() {
        // No field here is range-checked and no nested object is held, so the result is always
        // empty.
        final Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /**
     * Fill the object with random values.
     */

    public void fillWithRandomValues() {

        // Identifiers are independent draws over the whole long range, negatives included. Nothing
        // keeps them unique across calls.
        long integer_nextRandomValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = integer_nextRandomValue;
        integer_nextRandomValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceId = integer_nextRandomValue;
        // The name is the decimal form of a random long, so it is never the empty string.
        integer_nextRandomValue = ran.nextLong();
        modelName = String.valueOf(integer_nextRandomValue);
        // Both arrays get three elements, so the errors keep the same shape as the parameters.
        // Each value is a float in [0, 1) widened to double.
        modelParams = new double[3];
        for (int i = 0; i < modelParams.length; i++) {
            modelParams[i] = ran.nextFloat();
        }
        modelParamsError = new double[3];
        for (int i = 0; i < modelParamsError.length; i++) {
            modelParamsError[i] = ran.nextFloat();
        }
        // The helper keeps the value between -128 and 127, so the byte cast does not wrap around.
        integer_nextRandomValue = getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        modelOrigin = (byte) integer_nextRandomValue;
        dispersion = ran.nextFloat();
        // The value lies in [0, 1), so it is never the -1 used for failed solutions. errorCode
        // below is drawn independently of it.
        reducedChi2 = ran.nextFloat();
        // The helper keeps the value between -32768 and 32767, so the short cast does not wrap
        // around.
        integer_nextRandomValue = getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        errorCode = (short) integer_nextRandomValue;
    }

    /**
     * Returns a string representation of this object. In general, the toString
     * method returns a string that "textually represents" this object. The
     * result representing the 'content' should be a concise but informative
     * representation that is easy for a person to read.
     *
     * @return a string representation of this "content" object.
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("StellarSourceModelledRadVelImpl [");
        buffer.append("solutionId=");
        buffer.append(solutionId);
        buffer.append(',');
        buffer.append("sourceId=");
        buffer.append(sourceId);
        buffer.append(',');
        buffer.append("modelName=");
        buffer.append(modelName);
        buffer.append(',');
        buffer.append("modelParams=");
        // Only the first 20 elements of each array are printed, to keep the text short. A null
        // array prints as null.
        buffer.append(
           modelParams != null ? Arrays.toString(java.util.Arrays.copyOf(modelParams, Math.min(modelParams.length, 20))) : null);
        buffer.append(',');
        buffer.append("modelParamsError=");
        buffer.append(
           modelParamsError != null ? Arrays.toString(java.util.Arrays.copyOf(modelParamsError, Math.min(modelParamsError.length, 20))) : null);
        buffer.append(',');
        buffer.append("modelOrigin=");
        buffer.append(modelOrigin);
        buffer.append(',');
        buffer.append("dispersion=");
        buffer.append(dispersion);
        buffer.append(',');
        buffer.append("reducedChi2=");
        buffer.append(reducedChi2);
        buffer.append(',');
        buffer.append("errorCode=");
        buffer.append(errorCode);
        buffer.append("]");
        return buffer.toString();
    }


}
