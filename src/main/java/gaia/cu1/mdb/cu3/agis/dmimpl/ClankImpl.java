package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.dm.Clank;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Flat record of one long time and eight doubles with no range rules: all three param maps are
 * always empty.
 */
public class ClankImpl extends GaiaRootImpl implements Clank, Serializable {
	/** The data model version. */
	public static final String dmVersion = "21.0.0";
	/** The class holding the data model version. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** The version for serialization. */
	public static final long serialVersionUID = 1L;

	/** For testing purposes. */
	static Random ran = new Random();

	/** improveFit */
	protected double improveFit;
	/** goF */
	protected double goF;
	/** sigmaAcF */
	protected double sigmaAcF;
	/** sigmaAcP */
	protected double sigmaAcP;
	/** sigmaZ */
	protected double sigmaZ;
	/** sizeX */
	protected double sizeX;
	/** sizeY */
	protected double sizeY;
	/** sizeZ */
	protected double sizeZ;
	/** time */
	protected long time;

	/**
	 * Default constructor.
	 */
	public ClankImpl() {
		super();
	}

	/**
	 * Complete constructor
	 * 
	 * @param time
	 * @param sizeX
	 * @param sizeY
	 * @param sizeZ
	 * @param improveFit
	 * @param goF
	 * @param sigmaZ
	 * @param sigmaAcP
	 * @param sigmaAcF
	 */
	public ClankImpl(long time, double sizeX, double sizeY, double sizeZ, double improveFit, double goF, double sigmaZ, double sigmaAcP,
			double sigmaAcF) {
		super();
		// Values are stored as given. Nothing is validated, so NaN, infinite or negative values
		// are accepted.
		this.time = time;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.improveFit = improveFit;
		this.goF = goF;
		this.sigmaZ = sigmaZ;
		this.sigmaAcP = sigmaAcP;
		this.sigmaAcF = sigmaAcF;
	}

	/**
	 * Special constructor for cloning
	 * 
	 * @param obj
	 */
	public ClankImpl(Clank obj) {
		// The complete constructor takes time, sizeX, sizeY, sizeZ, improveFit, goF, sigmaZ,
		// sigmaAcP, sigmaAcF. This order differs from the field declaration order, so a reordered
		// getter here silently swaps values.
		this(obj.getTime(), obj.getSizeX(), obj.getSizeY(), obj.getSizeZ(), obj.getImproveFit(), obj.getGoF(), obj.getSigmaZ(), obj.getSigmaAcP(),
				obj.getSigmaAcF());
	}

	/**
	 * Generates a random long value between minValue and maxValue.
	 * 
	 * @param minValue
	 * @param maxValue
	 * @return
	 */
	private long getNextRandomLong(long minValue, long maxValue) {
		// get a random number between 0 and 1
		float roll = ran.nextFloat();
		// Equals min + roll * (max - min), evaluated in float and truncated toward zero. For (0,
		// 100), a roll of 0.5 gives 50.
		return (long) (roll * maxValue + minValue - roll * minValue);
	}

	/**
	 * Returns the value for attribute time.
	 * 
	 * @return the time
	 */
	@Override
	public long getTime() {
		return time;
	}

	/**
	 * Sets the value for attribute <i>time</i>.
	 * 
	 * @param time
	 *            to set for <i>time</i>.
	 */
	@Override
	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Returns the value for attribute sizeX.
	 * 
	 * @return the sizeX
	 */
	@Override
	public double getSizeX() {
		return sizeX;
	}

	/**
	 * Sets the value for attribute <i>sizeX</i>.
	 * 
	 * @param sizeX
	 *            to set for <i>sizeX</i>.
	 */
	@Override
	public void setSizeX(double sizeX) {
		this.sizeX = sizeX;
	}

	/**
	 * Returns the value for attribute sizeY.
	 * 
	 * @return the sizeY
	 */
	@Override
	public double getSizeY() {
		return sizeY;
	}

	/**
	 * Sets the value for attribute <i>sizeY</i>.
	 * 
	 * @param sizeY
	 *            to set for <i>sizeY</i>.
	 */
	@Override
	public void setSizeY(double sizeY) {
		this.sizeY = sizeY;
	}

	/**
	 * Returns the value for attribute sizeZ.
	 * 
	 * @return the sizeZ
	 */
	@Override
	public double getSizeZ() {
		return sizeZ;
	}

	/**
	 * Sets the value for attribute <i>sizeZ</i>.
	 * 
	 * @param sizeZ
	 *            to set for <i>sizeZ</i>.
	 */
	@Override
	public void setSizeZ(double sizeZ) {
		this.sizeZ = sizeZ;
	}

	/**
	 * Returns the value for attribute improveFit.
	 * 
	 * @return the improveFit
	 */
	@Override
	public double getImproveFit() {
		return improveFit;
	}

	/**
	 * Sets the value for attribute <i>improveFit</i>.
	 * 
	 * @param improveFit
	 *            to set for <i>improveFit</i>.
	 */
	@Override
	public void setImproveFit(double improveFit) {
		this.improveFit = improveFit;
	}

	/**
	 * Returns the value for attribute goF.
	 * 
	 * @return the goF
	 */
	@Override
	public double getGoF() {
		return goF;
	}

	/**
	 * Sets the value for attribute <i>goF</i>.
	 * 
	 * @param goF
	 *            to set for <i>goF</i>.
	 */
	@Override
	public void setGoF(double goF) {
		this.goF = goF;
	}

	/**
	 * Returns the value for attribute sigmaZ.
	 * 
	 * @return the sigmaZ
	 */
	@Override
	public double getSigmaZ() {
		return sigmaZ;
	}

	/**
	 * Sets the value for attribute <i>sigmaZ</i>.
	 * 
	 * @param sigmaZ
	 *            to set for <i>sigmaZ</i>.
	 */
	@Override
	public void setSigmaZ(double sigmaZ) {
		this.sigmaZ = sigmaZ;
	}

	/**
	 * Returns the value for attribute sigmaAcP.
	 * 
	 * @return the sigmaAcP
	 */
	@Override
	public double getSigmaAcP() {
		return sigmaAcP;
	}

	/**
	 * Sets the value for attribute <i>sigmaAcP</i>.
	 * 
	 * @param sigmaAcP
	 *            to set for <i>sigmaAcP</i>.
	 */
	@Override
	public void setSigmaAcP(double sigmaAcP) {
		this.sigmaAcP = sigmaAcP;
	}

	/**
	 * Returns the value for attribute sigmaAcF.
	 * 
	 * @return the sigmaAcF
	 */
	@Override
	public double getSigmaAcF() {
		return sigmaAcF;
	}

	/**
	 * Sets the value for attribute <i>sigmaAcF</i>.
	 * 
	 * @param sigmaAcF
	 *            to set for <i>sigmaAcF</i>.
	 */
	@Override
	public void setSigmaAcF(double sigmaAcF) {
		this.sigmaAcF = sigmaAcF;
	}

	/**
	 * Retrieves the bounds on the parameters of this object. The bounds
	 * returned are hardcoded and thus do not reflect any internationalization
	 * efforts.
	 * 
	 * @return A java.util.Map object with the parameter bounds.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// No field has a lower bound, so each call returns a new empty map.
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * Retrieves the bounds on the parameters of this object. The bounds
	 * returned are hardcoded and thus do not reflect any internationalization
	 * efforts.
	 * 
	 * @return A java.util.Map object with the parameter bounds.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// No field has an upper bound, so each call returns a new empty map.
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * Checks that the values of this object are inside an specified range. The
	 * ranges returned are hardcoded and thus do not reflect any
	 * internationalization efforts.
	 * 
	 * @return A java.util.Map object with the field and its offending value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Always empty: no field is range checked here, so every state passes.
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * Fills the object with random values
	 */
	@Override
	public void fillWithRandomValues() {
		// time is drawn across the whole long range, so negative values can occur.
		time = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Every double gets a float draw in [0, 1), so the values carry only float precision and
		// are never negative.
		sizeX = ran.nextFloat();
		sizeY = ran.nextFloat();
		sizeZ = ran.nextFloat();
		improveFit = ran.nextFloat();
		goF = ran.nextFloat();
		sigmaZ = ran.nextFloat();
		sigmaAcP = ran.nextFloat();
		sigmaAcF = ran.nextFloat();
	}

	/**
	 * @return a string representation of the objects state
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ClankImpl [");

		// Fields are printed in constructor argument order, not declaration order.
		builder.append("time=");
		builder.append(time);

		builder.append(",sizeX=");
		builder.append(sizeX);

		builder.append(",sizeY=");
		builder.append(sizeY);

		builder.append(",sizeZ=");
		builder.append(sizeZ);

		builder.append(",improveFit=");
		builder.append(improveFit);

		builder.append(",goF=");
		builder.append(goF);

		builder.append(",sigmaZ=");
		builder.append(sigmaZ);

		builder.append(",sigmaAcP=");
		builder.append(sigmaAcP);

		builder.append(",sigmaAcF=");
		builder.append(sigmaAcF);

		builder.append("]");
		return builder.toString();
	}

}
