package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.ResidualCtiBiasParam;

/**
 * <p>
 * Residual Cti bias parameter.
 * 
 * <p>
 * 
 * Data Model Implementation.
 * 
 */
public class ResidualCtiBiasParamImpl
	extends gaia.cu1.tools.dmimpl.GaiaRootImpl
	implements ResidualCtiBiasParam, java.io.Serializable {

	/**
	 * DM version 
	 */
	public final static String dmVersion = "21.0.0";

	/**
	 * DM version class
	 */
	public final static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Version ID for serialization.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Little helper to produce random values for the fillWithRandomValues() method.
	 */
	static java.util.Random ran = new java.util.Random();

	/**
	 * Solution ID
	 */
	protected long solutionId;

	/**
	 * Start time of the interval for which the parameters are valid.
	 */
	protected long startTime;

	/**
	 * Flag indicating if primary CU3 solution is used
	 */
	protected boolean isPrimary;

	/**
	 * Window Class (0..2)
	 */
	protected byte windowClass;

	/**
	 * FoV (0..1)
	 */
	protected byte fov;

	/**
	 * CCD Row (1..7)
	 */
	protected byte ccdRow;

	/**
	 * CCD Strip (4..12)
	 */
	protected byte ccdStrip;

	/**
	 * Maximum value the field of view coordinate alpha takes on this FoV, CCD and strip.
	 */
	protected byte alphaMax;

	/**
	 * Maximum value the field of view coordinate beta takes on this FoV, CCD and strip.
	 */
	protected byte betaMax;

	/**
	 * Field of view coordinate alpha (current pixel position along AL direction)
	 */
	protected byte alpha;

	/**
	 * Field of view coordinate beta (total number of transfers until readout)
	 */
	protected byte beta;

	/**
	 * Residual Cti bias parameter
	 */
	protected double param;

	/**
	 * Error on residual Cti bias parameter.
	 */
	protected double paramError;


	/**
	 * Empty default constructor.
	 */
	public ResidualCtiBiasParamImpl() {
		// Extends GaiaRootImpl directly, so all thirteen fields are declared here and start at
		// Java defaults (0, false). With those defaults ccdRow and ccdStrip lie below their ranges
		// (1..7 and 4..12), so getParamOutOfRangeValues reports them until they are set.
		super();
	}


	/**
	 * Filling-all-fields constructor.
	 * 
	 * @param solutionId
	 *            Solution ID
	 * @param startTime
	 *            Start time of the interval for which the parameters are valid.
	 * @param isPrimary
	 *            Flag indicating if primary CU3 solution is used
	 * @param windowClass
	 *            Window Class (0..2)
	 * @param fov
	 *            FoV (0..1)
	 * @param ccdRow
	 *            CCD Row (1..7)
	 * @param ccdStrip
	 *            CCD Strip (4..12)
	 * @param alphaMax
	 *            Maximum value the field of view coordinate alpha takes on this FoV, CCD and strip.
	 * @param betaMax
	 *            Maximum value the field of view coordinate beta takes on this FoV, CCD and strip.
	 * @param alpha
	 *            Field of view coordinate alpha (current pixel position along AL direction)
	 * @param beta
	 *            Field of view coordinate beta (total number of transfers until readout)
	 * @param param
	 *            Residual Cti bias parameter
	 * @param paramError
	 *            Error on residual Cti bias parameter.
	 */
	public ResidualCtiBiasParamImpl(long solutionId, long startTime, boolean isPrimary, byte windowClass, byte fov,
			byte ccdRow, byte ccdStrip, byte alphaMax, byte betaMax, byte alpha, byte beta, double param, double paramError) {
		// Values are stored as given, with no range check. Each byte field holds only -128..127,
		// so callers must narrow alpha, beta and their maxima before calling.
		this.solutionId = solutionId;
		this.startTime = startTime;
		this.isPrimary = isPrimary;
		this.windowClass = windowClass;
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.ccdStrip = ccdStrip;
		this.alphaMax = alphaMax;
		this.betaMax = betaMax;
		this.alpha = alpha;
		this.beta = beta;
		this.param = param;
		this.paramError = paramError;
	}


	/**
	 * "Clone" constructor.
	 * 
	 * @param source
	 *            Source of data to clone from
	 */
	public ResidualCtiBiasParamImpl(ResidualCtiBiasParam source) {
		// Reads every value through the ResidualCtiBiasParam getters, in the order of the full
		// constructor's parameters.
		this(
			source.getSolutionId(),
			source.getStartTime(),
			source.getIsPrimary(),
			source.getWindowClass(),
			source.getFov(),
			source.getCcdRow(),
			source.getCcdStrip(),
			source.getAlphaMax(),
			source.getBetaMax(),
			source.getAlpha(),
			source.getBeta(),
			source.getParam(),
			source.getParamError()
		);
	}


	/**
	 * Returns a long, random value between the values of min and max (parameters).
	 * 
	 * @param min
	 *            Minimum value the random value is allowed to have
	 * @param max
	 *            Maximum value the random value is allowed to have
	 * @return Random long in the interval [min,max)
	 */
	private long getNextRandomLong(long min, long max) {
		// Computes min + tmp*(max - min) with tmp in [0,1) and truncates toward zero, so max
		// itself is not returned. Example: min 0, max 2 gives 0 for tmp below 0.5 and 1 otherwise.
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}


	/**
	 * @return Solution ID.
	 */
	public long getSolutionId() {
		return solutionId;
	}


	/**
	 * Set solutionId
	 * 
	 * @param a
	 *            Solution ID
	 */
	public void setSolutionId(long a) {
		solutionId = a;
	}
	



	/**
	 * @return Start time of the interval for which the parameters are valid..
	 */
	public long getStartTime() {
		return startTime;
	}


	/**
	 * Set startTime
	 * 
	 * @param a
	 *            Start time of the interval for which the parameters are valid.
	 */
	public void setStartTime(long a) {
		startTime = a;
	}
	


	/**
	 * @return Flag indicating if primary CU3 solution is used.
	 */
	public boolean getIsPrimary() {
		return isPrimary;
	}


	/**
	 * Set isPrimary
	 * 
	 * @param a
	 *            Flag indicating if primary CU3 solution is used
	 */
	public void setIsPrimary(boolean a) {
		isPrimary = a;
	}
	

	/**
	 * @return Window Class (0..2).
	 */
	public byte getWindowClass() {
		return windowClass;
	}


	/**
	 * Set windowClass
	 * 
	 * @param a
	 *            Window Class (0..2)
	 */
	public void setWindowClass(byte a) {
		// Accepts any byte. The range 0..2 is only checked by getParamOutOfRangeValues; the same
		// holds for fov, ccdRow and ccdStrip.
		windowClass = a;
	}
	


	/**
	 * @return FoV (0..1).
	 */
	public byte getFov() {
		return fov;
	}


	/**
	 * Set fov
	 * 
	 * @param a
	 *            FoV (0..1)
	 */
	public void setFov(byte a) {
		fov = a;
	}
	


	/**
	 * @return CCD Row (1..7).
	 */
	public byte getCcdRow() {
		return ccdRow;
	}


	/**
	 * Set ccdRow
	 * 
	 * @param a
	 *            CCD Row (1..7)
	 */
	public void setCcdRow(byte a) {
		ccdRow = a;
	}
	


	/**
	 * @return CCD Strip (4..12).
	 */
	public byte getCcdStrip() {
		return ccdStrip;
	}


	/**
	 * Set ccdStrip
	 * 
	 * @param a
	 *            CCD Strip (4..12)
	 */
	public void setCcdStrip(byte a) {
		ccdStrip = a;
	}
	


	/**
	 * @return Maximum value the field of view coordinate alpha takes on this FoV, CCD and strip..
	 */
	public byte getAlphaMax() {
		return alphaMax;
	}


	/**
	 * Set alphaMax
	 * 
	 * @param a
	 *            Maximum value the field of view coordinate alpha takes on this FoV, CCD and strip.
	 */
	public void setAlphaMax(byte a) {
		alphaMax = a;
	}
	


	/**
	 * @return Maximum value the field of view coordinate beta takes on this FoV, CCD and strip..
	 */
	public byte getBetaMax() {
		return betaMax;
	}


	/**
	 * Set betaMax
	 * 
	 * @param a
	 *            Maximum value the field of view coordinate beta takes on this FoV, CCD and strip.
	 */
	public void setBetaMax(byte a) {
		betaMax = a;
	}
	


	/**
	 * @return Field of view coordinate alpha (current pixel position along AL direction).
	 */
	public byte getAlpha() {
		return alpha;
	}


	/**
	 * Set alpha
	 * 
	 * @param a
	 *            Field of view coordinate alpha (current pixel position along AL direction)
	 */
	public void setAlpha(byte a) {
		alpha = a;
	}
	


	/**
	 * @return Field of view coordinate beta (total number of transfers until readout).
	 */
	public byte getBeta() {
		return beta;
	}


	/**
	 * Set beta
	 * 
	 * @param a
	 *            Field of view coordinate beta (total number of transfers until readout)
	 */
	public void setBeta(byte a) {
		beta = a;
	}
	

	
	/**
	 * @return Residual Cti bias parameter.
	 */
	public double getParam() {
		return param;
	}


	/**
	 * Set param
	 * 
	 * @param a
	 *            Residual Cti bias parameter
	 */
	public void setParam(double a) {
		param = a;
	}
	


	/**
	 * @return Error on residual Cti bias parameter..
	 */
	public double getParamError() {
		return paramError;
	}


	/**
	 * Set paramError
	 * 
	 * @param a
	 *            Error on residual Cti bias parameter.
	 */
	public void setParamError(double a) {
		paramError = a;
	}
	
	

	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMinValues() {
		// Starts from an empty map, not the parent's, because only these four byte fields have
		// bounds. Each call returns a new map.
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();

		// Bounds are inclusive and must match the comparisons in getParamOutOfRangeValues.
		myMap.put("windowClass", 0.0);
		myMap.put("fov", 0.0);
		myMap.put("ccdRow", 1.0);
		myMap.put("ccdStrip", 4.0);

		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamMaxValues() {
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();

		// Upper bounds are inclusive: a value equal to the bound counts as in range.
		myMap.put("windowClass", 2.0);
		myMap.put("fov", 1.0);
		myMap.put("ccdRow", 7.0);
		myMap.put("ccdStrip", 12.0);

		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public java.util.Map<String, Double> getParamOutOfRangeValues() {
		// Each byte is widened for the comparison against a double. A field fails at most one of
		// its two tests, and its value is stored as a double, e.g. ccdStrip 13 gives
		// ccdStrip=13.0. If every field is in range the map is empty. alphaMax, betaMax, alpha,
		// beta, param and paramError are not checked.
		java.util.Map<String, Double> myMap = new java.util.HashMap<String, Double>();
		if (windowClass < 0.0) {
			myMap.put("windowClass", (double) windowClass);
		}
		if (windowClass > 2.0) {
			myMap.put("windowClass", (double) windowClass);
		}
		if (fov < 0.0) {
			myMap.put("fov", (double) fov);
		}
		if (fov > 1.0) {
			myMap.put("fov", (double) fov);
		}
		if (ccdRow < 1.0) {
			myMap.put("ccdRow", (double) ccdRow);
		}
		if (ccdRow > 7.0) {
			myMap.put("ccdRow", (double) ccdRow);
		}
		if (ccdStrip < 4.0) {
			myMap.put("ccdStrip", (double) ccdStrip);
		}
		if (ccdStrip > 12.0) {
			myMap.put("ccdStrip", (double) ccdStrip);
		}
		return myMap;
	}


	/**
	 * Overrides parent class.
	 */
	public void fillWithRandomValues() {
		// Solution ID
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// Start time of the interval for which the parameters are valid.
		startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// Flag indicating if primary CU3 solution is used
		isPrimary = ran.nextBoolean();

		// Window Class (0..2)
		windowClass = (byte) (getNextRandomLong(0, 2));

		// FoV (0..1)
		fov = (byte) (getNextRandomLong(0, 1));

		// CCD Row (1..7)
		ccdRow = (byte) (getNextRandomLong(1, 7));

		// CCD Strip (4..12)
		ccdStrip = (byte) (getNextRandomLong(4, 12));

		// Maximum value the field of view coordinate alpha takes on this FoV, CCD and strip.
		alphaMax = (byte) (getNextRandomLong(-128, 127));

		// Maximum value the field of view coordinate beta takes on this FoV, CCD and strip.
		betaMax = (byte) (getNextRandomLong(-128, 127));

		// Field of view coordinate alpha (current pixel position along AL direction)
		alpha = (byte) (getNextRandomLong(-128, 127));

		// Field of view coordinate beta (total number of transfers until readout)
		beta = (byte) (getNextRandomLong(-128, 127));

		// Residual Cti bias parameter
		param = ran.nextFloat();

		// Error on residual Cti bias parameter.
		paramError = ran.nextFloat();

	}


	/**
	 * @return All the various parameters concatenated in one string.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		// No parent text is included, because GaiaRootImpl's toString is not called.
		s.append("ResidualCtiBiasParamImpl [");
		s.append("solutionId=");
		s.append(solutionId);
		s.append(",startTime=");
		s.append(startTime);
		s.append(",isPrimary=");
		s.append(isPrimary);
		s.append(",windowClass=");
		s.append(windowClass);
		s.append(",fov=");
		s.append(fov);
		s.append(",ccdRow=");
		s.append(ccdRow);
		s.append(",ccdStrip=");
		s.append(ccdStrip);
		s.append(",alphaMax=");
		s.append(alphaMax);
		s.append(",betaMax=");
		s.append(betaMax);
		s.append(",alpha=");
		s.append(alpha);
		s.append(",beta=");
		s.append(beta);
		s.append(",param=");
		s.append(param);
		s.append(",paramError=");
		s.append(paramError);
		s.append("]");
		return s.toString();
	}
}
