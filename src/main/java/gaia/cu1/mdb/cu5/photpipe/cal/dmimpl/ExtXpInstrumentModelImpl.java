package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtXpInstrumentModel;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ResponseModelType;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.XpType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data holder for one instrument model. Scalars are held by value, while the six parameter arrays
 * and lsqSolution are held by reference and shared with whoever passed them in. Only refRow and
 * refFov carry range limits; every other field accepts any value, including null arrays.
 */
public class ExtXpInstrumentModelImpl extends GaiaRootImpl implements ExtXpInstrumentModel, Serializable {

    /** The version of the class. */
    public static final String dmVersion = "21.0.0";

    /** The Data Model version of the class. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** UID for serialisation. */
	public static final long serialVersionUID = 1L;

	/** Random number generator used by fillWithRandomValues. */
    static Random ran = new Random();

	/** Type of the (model of) crossed-dispersed spectrum produced by this instrument */
	protected gaia.cu1.mdb.cu5.photpipe.cal.dm.XpType xpType;

	/** Type of the model describing the instrument response */
	protected gaia.cu1.mdb.cu5.photpipe.cal.dm.ResponseModelType responseModelType;

	/** ID of the basis of functions used to model the instrument response */
	protected int responseBasisId;

	/** ID of the basis of functions used to model the LSF */
	protected int lsfBasisId;

	/** Number of instrument response parameters */
	protected int numResponseParameters;

	/** Number of LSF basis functions */
	protected int numLsfBasisFunctions;

	/** Degree of the polynomial modelling the LSF */
	protected int lsfPolynomialDegree;

	/** Degree of the polynomial modelling the df */
	protected int dfPolynomialDegree;

	/** Reference CCD row */
	protected byte refRow;

	/** Reference FoV */
	protected byte refFov;

	/** Response parameters */
	protected double[] responseParameters;

	/** Response parameter errors */
	protected double[] responseParameterErrors;

	/** LSF parameters */
	protected double[] lsfParameters;

	/** LSF parameter errors */
	protected double[] lsfParameterErrors;

	/** Df parameters */
	protected double[] dfParameters;

	/** Df parameter errors */
	protected double[] dfParameterErrors;

	/** LSQ solution: summary of the least-squares solution */
	protected gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution lsqSolution;

	/**
	 * Creates a new instance of this class.
	 */
	public ExtXpInstrumentModelImpl() {
		// Do nothing
	}

	/**
	 * Creates a new instance of this class, initialised with the provided data.
	 *
	 * @param xpType Type of the (model of) crossed-dispersed spectrum produced by this instrument
	 * @param responseModelType Type of the model describing the instrument response
	 * @param responseBasisId ID of the basis of functions used to model the instrument response
	 * @param lsfBasisId ID of the basis of functions used to model the LSF
	 * @param numResponseParameters Number of instrument response parameters
	 * @param numLsfBasisFunctions Number of LSF basis functions
	 * @param lsfPolynomialDegree Degree of the polynomial modelling the LSF
	 * @param dfPolynomialDegree Degree of the polynomial modelling the df
	 * @param refRow Reference CCD row
	 * @param refFov Reference FoV
	 * @param responseParameters Response parameters
	 * @param responseParameterErrors Response parameter errors
	 * @param lsfParameters LSF parameters
	 * @param lsfParameterErrors LSF parameter errors
	 * @param dfParameters Df parameters
	 * @param dfParameterErrors Df parameter errors
	 * @param lsqSolution LSQ solution: summary of the least-squares solution
	 */
	public ExtXpInstrumentModelImpl(gaia.cu1.mdb.cu5.photpipe.cal.dm.XpType xpType, gaia.cu1.mdb.cu5.photpipe.cal.dm.ResponseModelType responseModelType, int responseBasisId, int lsfBasisId, int numResponseParameters, int numLsfBasisFunctions, int lsfPolynomialDegree, int dfPolynomialDegree, byte refRow, byte refFov, double[] responseParameters, double[] responseParameterErrors, double[] lsfParameters, double[] lsfParameterErrors, double[] dfParameters, double[] dfParameterErrors, gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution lsqSolution) {
		// Copy the inputs
		this.xpType = xpType;
		this.responseModelType = responseModelType;
		this.responseBasisId = responseBasisId;
		this.lsfBasisId = lsfBasisId;
		this.numResponseParameters = numResponseParameters;
		this.numLsfBasisFunctions = numLsfBasisFunctions;
		this.lsfPolynomialDegree = lsfPolynomialDegree;
		this.dfPolynomialDegree = dfPolynomialDegree;
		this.refRow = refRow;
		this.refFov = refFov;
		// The arrays and lsqSolution are stored as given, not copied. Later writes through the
		// caller's references show up here, and null is kept as null.
		this.responseParameters = responseParameters;
		this.responseParameterErrors = responseParameterErrors;
		this.lsfParameters = lsfParameters;
		this.lsfParameterErrors = lsfParameterErrors;
		this.dfParameters = dfParameters;
		this.dfParameterErrors = dfParameterErrors;
		this.lsqSolution = lsqSolution;
	}

	/**
	 * Creates a new instance of this class, initialised with the data in the provided instance.
	 *
	 * @param ref Instance of {@link ExtXpInstrumentModel} to copy
	 */
	public ExtXpInstrumentModelImpl(ExtXpInstrumentModel ref) {
		// This is a shallow copy. Scalars are copied by value, but the arrays and lsqSolution come
		// straight from ref's getters, so this instance shares whatever objects those getters hand
		// out. A null ref throws NullPointerException before any field is set.
		this(ref.getXpType(),
				ref.getResponseModelType(),
				ref.getResponseBasisId(),
				ref.getLsfBasisId(),
				ref.getNumResponseParameters(),
				ref.getNumLsfBasisFunctions(),
				ref.getLsfPolynomialDegree(),
				ref.getDfPolynomialDegree(),
				ref.getRefRow(),
				ref.getRefFov(),
				ref.getResponseParameters(),
				ref.getResponseParameterErrors(),
				ref.getLsfParameters(),
				ref.getLsfParameterErrors(),
				ref.getDfParameters(),
				ref.getDfParameterErrors(),
				ref.getLsqSolution());
	}

    /**
     * Private method used to return a random long, given a minimum and a
     * maximum value.
     * @param minValue Minimum value bounding the returned random long.
     * @param maxValue Maximum value bounding the returned random long.
     * @return A random long between the given minimum and maximum values.
     */
    private long getNextRandomLong(long minValue, long maxValue) {
        // f lies in [0, 1), so the expression equals minValue + f * (maxValue - minValue),
        // evaluated in float and truncated toward zero by the cast. Example: bounds 1 and 7 with f
        // = 0.5 give 1 + 3.5 - 0.5 = 4.0, cast to 4. With bounds 1 and 2 the value is 1 + f, which
        // the cast turns into 1 for most f.
        float f = ran.nextFloat();
        return (long) (minValue + f * maxValue - f * minValue);

    }

	/**
	 * Returns the type of the dispersed spectrum produced by this instrument, i.e. the type of the measurements performed
	 *
	 * @return Type of the dispersed spectrum to measure
	 */
	public gaia.cu1.mdb.cu5.photpipe.cal.dm.XpType getXpType() {
		return this.xpType;
	}

	/**
	 * Sets the type of the dispersed spectrum produced by this instrument.
	 *
	 * @param xpType Type of the dispersed spectrum to measure
	 */
	public void setXpType(gaia.cu1.mdb.cu5.photpipe.cal.dm.XpType xpType) {
		this.xpType = xpType;
	}

	/**
	 * Returns the type of the model describing the instrument response
	 *
	 * @return Type of the model describing the instrument response
	 */
	public gaia.cu1.mdb.cu5.photpipe.cal.dm.ResponseModelType getResponseModelType() {
		return this.responseModelType;
	}

	/**
	 * Sets the type of the model describing the instrument response
	 *
	 * @param responseModelType Type of the model describing the instrument response
	 */
	public void setResponseModelType(gaia.cu1.mdb.cu5.photpipe.cal.dm.ResponseModelType responseModelType) {
		this.responseModelType = responseModelType;
	}

	/**
	 * Returns the ID of the basis of functions used to model the instrument response
	 *
	 * @return Basis ID
	 */
	public int getResponseBasisId() {
		return this.responseBasisId;
	}

	/**
	 * Sets the ID of the basis of functions used to model the instrument response
	 *
	 * @param responseBasisId Basis ID
	 */
	public void setResponseBasisId(int responseBasisId) {
		this.responseBasisId = responseBasisId;
	}

	/**
	 * Returns the ID of the basis of functions used to model the LSF
	 *
	 * @return Basis ID
	 */
	public int getLsfBasisId() {
		return this.lsfBasisId;
	}

	/**
	 * Sets the ID of the basis of functions used to model the LSF
	 *
	 * @param lsfBasisId Basis ID
	 */
	public void setLsfBasisId(int lsfBasisId) {
		this.lsfBasisId = lsfBasisId;
	}

	/**
	 * Returns the number of instrument response parameters
	 *
	 * @return Number of parameters
	 */
	public int getNumResponseParameters() {
		return this.numResponseParameters;
	}

	/**
	 * Sets the number of instrument response parameters
	 *
	 * @param numResponseParameters Number of parameters
	 */
	public void setNumResponseParameters(int numResponseParameters) {
		this.numResponseParameters = numResponseParameters;
	}

	/**
	 * Returns the number of LSF basis functions
	 *
	 * @return Number of basis functions
	 */
	public int getNumLsfBasisFunctions() {
		return this.numLsfBasisFunctions;
	}

	/**
	 * Sets the number of LSF basis functions
	 *
	 * @param numLsfBasisFunctions Number of basis functions
	 */
	public void setNumLsfBasisFunctions(int numLsfBasisFunctions) {
		this.numLsfBasisFunctions = numLsfBasisFunctions;
	}

	/**
	 * Returns the degree of the polynomial modelling the LSF
	 *
	 * @return Polynomial degree
	 */
	public int getLsfPolynomialDegree() {
		return this.lsfPolynomialDegree;
	}

	/**
	 * Sets the degree of the polynomial modelling the LSF
	 *
	 * @param lsfPolynomialDegree Polynomial degree
	 */
	public void setLsfPolynomialDegree(int lsfPolynomialDegree) {
		this.lsfPolynomialDegree = lsfPolynomialDegree;
	}

	/**
	 * Returns the degree of the polynomial modelling the df
	 *
	 * @return Polynomial degree
	 */
	public int getDfPolynomialDegree() {
		return this.dfPolynomialDegree;
	}

	/**
	 * Sets the degree of the polynomial modelling the df
	 *
	 * @param dfPolynomialDegree Polynomial degree
	 */
	public void setDfPolynomialDegree(int dfPolynomialDegree) {
		this.dfPolynomialDegree = dfPolynomialDegree;
	}

	/**
	 * Returns the reference CCD row
	 *
	 * @return CCD row
	 */
	public byte getRefRow() {
		return this.refRow;
	}

	/**
	 * Sets the reference CCD row
	 *
	 * @param refRow CCD row
	 */
	public void setRefRow(byte refRow) {
		// Any byte is accepted here. Values outside 1..7 are only reported later, by
		// getParamOutOfRangeValues.
		this.refRow = refRow;
	}

	/**
	 * Returns the reference FoV
	 *
	 * @return FoV
	 */
	public byte getRefFov() {
		return this.refFov;
	}

	/**
	 * Sets the reference FoV
	 *
	 * @param refFov FoV
	 */
	public void setRefFov(byte refFov) {
		// Any byte is accepted here. Values outside 1..2 are only reported by
		// getParamOutOfRangeValues.
		this.refFov = refFov;
	}

	/**
	 * Returns the response parameters
	 *
	 * @return Response parameters
	 */
	public double[] getResponseParameters() {
		// Returns the stored array itself, so writes to it change this instance.
		return this.responseParameters;
	}

	/**
	 * Sets the response parameters
	 *
	 * @param responseParameters Response parameters
	 */
	public void setResponseParameters(double[] responseParameters) {
		// The length is not checked against numResponseParameters; the count and the array are set
		// independently.
		this.responseParameters = responseParameters;
	}

	/**
	 * Returns the response parameter errors
	 *
	 * @return Response parameter errors
	 */
	public double[] getResponseParameterErrors() {
		return this.responseParameterErrors;
	}

	/**
	 * Sets the response parameter errors
	 *
	 * @param responseParameterErrors Response parameter errors
	 */
	public void setResponseParameterErrors(double[] responseParameterErrors) {
		this.responseParameterErrors = responseParameterErrors;
	}

	/**
	 * Returns the LSF parameters
	 *
	 * @return LSF parameters
	 */
	public double[] getLsfParameters() {
		return this.lsfParameters;
	}

	/**
	 * Sets the LSF parameters
	 *
	 * @param lsfParameters LSF parameters
	 */
	public void setLsfParameters(double[] lsfParameters) {
		// As with the response arrays, nothing ties this length to numLsfBasisFunctions or
		// lsfPolynomialDegree.
		this.lsfParameters = lsfParameters;
	}

	/**
	 * Returns the LSF parameter errors
	 *
	 * @return LSF parameter errors
	 */
	public double[] getLsfParameterErrors() {
		return this.lsfParameterErrors;
	}

	/**
	 * Sets the LSF parameter errors
	 *
	 * @param lsfParameterErrors LSF parameter errors
	 */
	public void setLsfParameterErrors(double[] lsfParameterErrors) {
		this.lsfParameterErrors = lsfParameterErrors;
	}

	/**
	 * Returns the df parameters
	 *
	 * @return df parameters
	 */
	public double[] getDfParameters() {
		return this.dfParameters;
	}

	/**
	 * Sets the df parameters
	 *
	 * @param dfParameters df parameters
	 */
	public void setDfParameters(double[] dfParameters) {
		// This length is not tied to dfPolynomialDegree either.
		this.dfParameters = dfParameters;
	}

	/**
	 * Returns the df parameter errors
	 *
	 * @return df parameter errors
	 */
	public double[] getDfParameterErrors() {
		return this.dfParameterErrors;
	}

	/**
	 * Sets the df parameter errors
	 *
	 * @param dfParameterErrors df parameter errors
	 */
	public void setDfParameterErrors(double[] dfParameterErrors) {
		this.dfParameterErrors = dfParameterErrors;
	}

	/**
	 * Returns the LSQ solution: summary of the least-squares solution
	 *
	 * @return LSQ solution
	 */
	public gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution getLsqSolution() {
		return this.lsqSolution;
	}

	/**
	 * Sets the LSQ solution: summary of the least-squares solution
	 *
	 * @param lsqSolution LSQ solution
	 */
	public void setLsqSolution(gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution lsqSolution) {
		// null is allowed; getParamOutOfRangeValues and toString both handle it.
		this.lsqSolution = lsqSolution;
	}


	/**
	 * Returns a map containing the minimum values for each double parameter value.
	 *
	 * @return a map containing the minimum values for each double parameter value.
	 */
	public Map<String, Double> getParamMinValues() {
		// Only refRow and refFov have lower limits. getParamOutOfRangeValues repeats these keys
		// and the bound 1 instead of reading this map, so both places must be kept in step by
		// hand. A new map is built on every call, so callers may modify it.
		final Map<String, Double> result = new HashMap<String, Double>();
		result.put("refRow", new Double(1));
		result.put("refFov", new Double(1));
		return result;
	}

	/**
	 * Returns a map containing the maximum values for each double parameter value.
	 *
	 * @return a map containing the maximum values for each double parameter value.
	 */
	public Map<String, Double> getParamMaxValues() {
		// Upper limits are inclusive: refRow up to 7 and refFov up to 2. These numbers are
		// repeated in getParamOutOfRangeValues.
		final Map<String, Double> result = new HashMap<String, Double>();
		result.put("refRow", new Double(7));
		result.put("refFov", new Double(2));
		return result;
	}

	/**
	 * Returns a map containing the double parameter values which are outside
	 * the range defined by the minimum and maximum values, where such limits
	 * are defined.
	 *
	 * @return a map containing the double parameter values which are outside
	 * the range defined by the minimum and maximum values, where such limits
	 * are defined.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> result = new HashMap<String, Double>();
		// Bounds are inclusive, so 1 and 7 are in range. refRow is a signed byte, so any value
		// from -128 to 0 or from 8 to 127 is reported. The two tests cannot both hold, so each key
		// gets at most one entry.
		if (this.refRow < 1) result.put("refRow", new Double(this.refRow));
		if (this.refRow > 7) result.put("refRow", new Double(this.refRow));
		if (this.refFov < 1) result.put("refFov", new Double(this.refFov));
		if (this.refFov > 2) result.put("refFov", new Double(this.refFov));
		// Nested out-of-range values are added under a "lsqSolution." prefix, so key x becomes
		// lsqSolution.x and cannot overwrite refRow or refFov. A null lsqSolution adds nothing.
		if (this.lsqSolution!=null) for(String key : this.lsqSolution.getParamOutOfRangeValues().keySet()) result.put("lsqSolution."+key, this.lsqSolution.getParamOutOfRangeValues().get(key));
		return result;
	}

	
    /** {@inheritDoc} */
    public void fillWithRandomValues() {
    	
    	// The enum fields are not randomised: they always get the first declared constant.
    	this.xpType = XpType.values()[0];
        this.responseModelType = ResponseModelType.values()[0];

    	this.responseBasisId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    	this.lsfBasisId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    	this.numResponseParameters = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    	this.numLsfBasisFunctions = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    	this.lsfPolynomialDegree = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    	this.dfPolynomialDegree = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    	// These bounds match the limits in getParamMinValues and getParamMaxValues, so the filled
    	// refRow and refFov are never reported by getParamOutOfRangeValues.
    	this.refRow = (byte) getNextRandomLong((byte) 1, (byte) 7);
    	this.refFov = (byte) getNextRandomLong((byte) 1, (byte) 2);
    	this.responseParameters = new double[0];
    	for(int i = 0; i < this.responseParameters.length; i++) {
    		this.responseParameters[i] = (double) ran.nextFloat();
    	}
    	this.responseParameterErrors = new double[0];
    	for(int i = 0; i < this.responseParameterErrors.length; i++) {
    		this.responseParameterErrors[i] = (double) ran.nextFloat();
    	}
    	this.lsfParameters = new double[0];
    	for(int i = 0; i < this.lsfParameters.length; i++) {
    		this.lsfParameters[i] = (double) ran.nextFloat();
    	}
    	this.lsfParameterErrors = new double[0];
    	for(int i = 0; i < this.lsfParameterErrors.length; i++) {
    		this.lsfParameterErrors[i] = (double) ran.nextFloat();
    	}
    	this.dfParameters = new double[0];
    	for(int i = 0; i < this.dfParameters.length; i++) {
    		this.dfParameters[i] = (double) ran.nextFloat();
    	}
    	this.dfParameterErrors = new double[0];
    	for(int i = 0; i < this.dfParameterErrors.length; i++) {
    		this.dfParameterErrors[i] = (double) ran.nextFloat();
    	}
    	// lsqSolution is replaced by a new LsqSolutionImpl rather than refilled, so an object
    	// still reachable through the old reference is left unchanged.
    	this.lsqSolution = new gaia.cu1.mdb.cu5.photpipe.spec.dmimpl.LsqSolutionImpl();
    	this.lsqSolution.fillWithRandomValues();

    }
    
    @Override
    public String toString() {
    	final StringBuilder builder = new StringBuilder();
    	builder.append("ExtXpInstrumentModelImpl [");
    	builder.append("xpType=");
    	builder.append(this.xpType);
    	builder.append(",responseModelType=");
    	builder.append(this.responseModelType);
    	builder.append(",responseBasisId=");
    	builder.append(this.responseBasisId);
    	builder.append(",lsfBasisId=");
    	builder.append(this.lsfBasisId);
    	builder.append(",numResponseParameters=");
    	builder.append(this.numResponseParameters);
    	builder.append(",numLsfBasisFunctions=");
    	builder.append(this.numLsfBasisFunctions);
    	builder.append(",lsfPolynomialDegree=");
    	builder.append(this.lsfPolynomialDegree);
    	builder.append(",dfPolynomialDegree=");
    	builder.append(this.dfPolynomialDegree);
    	builder.append(",refRow=");
    	builder.append(this.refRow);
    	builder.append(",refFov=");
    	builder.append(this.refFov);
    	builder.append(",responseParameters=");
    	// Each array is printed from a copy of at most its first 20 elements, with no marker for
    	// the rest, so a 50-element array shows 20 values. A null array prints as null, and
    	// lsqSolution is printed through its own toString.
    	builder.append(this.responseParameters != null ? Arrays.toString(Arrays.copyOf(this.responseParameters, Math.min(this.responseParameters.length, 20))) : null);
    	builder.append(",responseParameterErrors=");
    	builder.append(this.responseParameterErrors != null ? Arrays.toString(Arrays.copyOf(this.responseParameterErrors, Math.min(this.responseParameterErrors.length, 20))) : null);
    	builder.append(",lsfParameters=");
    	builder.append(this.lsfParameters != null ? Arrays.toString(Arrays.copyOf(this.lsfParameters, Math.min(this.lsfParameters.length, 20))) : null);
    	builder.append(",lsfParameterErrors=");
    	builder.append(this.lsfParameterErrors != null ? Arrays.toString(Arrays.copyOf(this.lsfParameterErrors, Math.min(this.lsfParameterErrors.length, 20))) : null);
    	builder.append(",dfParameters=");
    	builder.append(this.dfParameters != null ? Arrays.toString(Arrays.copyOf(this.dfParameters, Math.min(this.dfParameters.length, 20))) : null);
    	builder.append(",dfParameterErrors=");
    	builder.append(this.dfParameterErrors != null ? Arrays.toString(Arrays.copyOf(this.dfParameterErrors, Math.min(this.dfParameterErrors.length, 20))) : null);
    	builder.append(",lsqSolution=");
    	builder.append(this.lsqSolution);
    	builder.append("]");
    	return builder.toString();
    }
}
