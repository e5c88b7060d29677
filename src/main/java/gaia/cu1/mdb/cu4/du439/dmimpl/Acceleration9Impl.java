package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.Acceleration9;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of a nine-parameter astrometric solution  that includes barycentric
 * position, parallax and proper motion parameters at an arbitrary epoch, and their first-
 * and second-order rates of change (linear and quadratic acceleration).
 */

public class Acceleration9Impl extends BarycenterAstrometricSolutionImpl implements Acceleration9,Serializable {

	/**
	 * Version of GaiaDM to which this file was developed against.
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * Version of GaiaDM to which this file belongs to.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	
	// Default serial version UID
    public static final long serialVersionUID = 1L;
 
    /**
     * This static generator is separate from the parent's, whose field it hides, and is shared by
     * every Acceleration9Impl.
     */
    static Random ran = new Random();

	/**
	* Examples:
	* <ul>
	* <li><b>D-0009:</b> Acceleration in Right Ascension direction at the 
	* reference epoch T_ref2D.</li>
	* <li><b>Units:</b> rad/yr^2</li>
	* <li><b>UCD:</b> pos.pm;arith.rate;pos.eq.ra</li>
	* </ul>
	*/
	protected double accelAlphaStar;
	
	/**     
	* Examples:
	* <ul>
	* <li><b>D-0013:</b> Acceleration in Declination direction at the reference
	* epoch T_ref2D.</li>
	* <li><b>Units:</b> rad/yr^2</li>
	* <li><b>UCD:</b> pos.pm;arith.rate;pos.eq.ra</li>
	* </ul>
	*/
	protected double accelDelta;
	
	/**
	* Examples:
	* <ul>
	* <li><b>D-0015:</b> Derivative of the acceleration in Right Ascension
	* direction</li>
	* <li><b>Units:</b> rad/yr^3</li>
	* <li><b>UCD:</b> pos.pm;arith.rate;pos.eq.ra</li>
	* </ul>
	*/
	protected double derivAccelAlphaStar;
	
	/**
	* Examples:
	* <ul>
	* <li><b>D-0014:</b> Derivative of the acceleration in Declination direction</li>
	* <li><b>Units:</b> rad/yr^3</li>
	* <li><b>UCD:</b> pos.pm;arith.rate;pos.eq.ra</li>
	* </ul>
	*/
	protected double derivAcceDelta;

	/**
	 * All four acceleration terms stay 0.0, and the keys are left unset as in the parent's default
	 * constructor.
	 */
	public Acceleration9Impl() {
	}
		

	/**
	 * Fully loaded constructor
	 * @param sourceId sourceId
	 * @param solutionId solutionId
	 * @param alpha .
	 * @param delta .
	 * @param varpi .
	 * @param muAlphaStar .
	 * @param muDelta .
 	 * @param accelAlphaStar .
 	 * @param accelDelta .
     * @param derivAccelAlphaStar .
     * @param derivAcceDelta .
	 */
	public Acceleration9Impl(long sourceId,long solutionId,double alpha,double delta,double varpi,double muAlphaStar,double muDelta,double accelAlphaStar,double accelDelta,double derivAccelAlphaStar,double derivAcceDelta) {
		super(sourceId,solutionId,alpha,delta,varpi,muAlphaStar,muDelta);
		
		this.accelAlphaStar = accelAlphaStar;
		this.accelDelta = accelDelta;
		this.derivAccelAlphaStar = derivAccelAlphaStar;
		this.derivAcceDelta = derivAcceDelta;
	}

	/**
	 * Copy constructor for the <code>Acceleration9</code> class
	 * @param source Source instance to be copied into the new Acceleration9Impl instance
	 */
	public Acceleration9Impl(Acceleration9 source) {
		// The argument order must match the eleven-parameter constructor exactly. Swapping two
		// doubles compiles but stores values in the wrong fields. A null source throws
		// NullPointerException.
		this(source.getSourceId(),source.getSolutionId(),source.getAlpha(),source.getDelta(),
				source.getVarpi(),source.getMuAlphaStar(), source.getMuDelta(), source.getAccelAlphaStar(),
				source.getAccelDelta(),source.getDerivAccelAlphaStar(),source.getDerivAcceDelta());
	}

	
	/**
	 * Reuses the barycentre fields of an existing solution through the parent copy constructor and
	 * sets only the four acceleration terms.
	 */
	public Acceleration9Impl(BarycenterAstrometricSolution solution,
			double accelAlphaStar, double accelDelta,
			double derivAccelAlphaStar, double derivAcceDelta) {
		super(solution);
		this.accelAlphaStar = accelAlphaStar;
		this.accelDelta = accelDelta;
		this.derivAccelAlphaStar = derivAccelAlphaStar;
		this.derivAcceDelta = derivAcceDelta;
	}
	
	// Helper method to get a random long within a range
	private long getNextRandomLong(long lower, long upper) {
        float r = ran.nextFloat(); // r in [0,1) 
        // Same as lower + r*(upper - lower). For example, lower 0, upper 100 and r 0.999 give
        // 99.9, which truncates to 99.
        return (long)(r * upper + lower - r * lower);
    }

	@Override
	public double getAccelAlphaStar() {
		return accelAlphaStar;
	}

	@Override
	public void setAccelAlphaStar(double accelAlphaStar) {
		this.accelAlphaStar = accelAlphaStar;
	}

	@Override
	public double getAccelDelta() {
		return accelDelta;
	}

	@Override
	public void setAccelDelta(double accelDelta) {
		this.accelDelta = accelDelta;
	}

	@Override
	public double getDerivAccelAlphaStar() {
		return derivAccelAlphaStar;
	}

	@Override
	public void setDerivAccelAlphaStar(double derivAccelAlphaStar) {
		this.derivAccelAlphaStar = derivAccelAlphaStar;
	}

	@Override
	public double getDerivAcceDelta() {
		return derivAcceDelta;
	}

	@Override
	public void setDerivAcceDelta(double derivAcceDelta) {
		this.derivAcceDelta = derivAcceDelta;
	}

	/**
	 * Retrieves the list of allowed values for the parameters.
	 * @return the list (Map) of allowed values for the defined parameters.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Copying into a new HashMap keeps callers' edits away from the parent's map, and a null
		// parent result becomes an empty map. No bounds for the four acceleration terms are added.
		Map<String, Double> superTemp = super.getParamMinValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (superTemp != null) {
			map.putAll(superTemp);
		}
				
		return map;
	}

	/**
	 * Retrieves the list of allowed values for the parameters.
	 * @return the list (Map) of allowed values for the defined parameters.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superTemp = super.getParamMaxValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (superTemp != null) {
			map.putAll(superTemp);
		}
		
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Only parent checks run, so accelerations and their derivatives are never flagged,
		// whatever their value.
		Map<String, Double> superTemp = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (superTemp != null) {
			map.putAll(superTemp);
		}
		
		return map;
	}
	
	@Override
	public void fillWithRandomValues() {
		// Parent fields are filled first. Each of the four terms then gets an independent float in
		// [0,1), so none is negative.
		super.fillWithRandomValues();
		accelAlphaStar = ran.nextFloat();
		accelDelta = ran.nextFloat();
		derivAccelAlphaStar = ran.nextFloat();
		derivAcceDelta = ran.nextFloat();
	}


	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("Acceleration9Impl [");
		// Wraps the parent's output, so every level of the hierarchy appears in nested brackets.
		buff.append(super.toString());
		buff.append(",accelAlphaStar=");
		buff.append(accelAlphaStar);
		buff.append(",accelDelta=");
		buff.append(accelDelta);
		buff.append(",derivAccelAlphaStar=");
		buff.append(derivAccelAlphaStar);
		buff.append(",derivAcceDelta=");
		buff.append(derivAcceDelta);
		buff.append("]");
		return buff.toString();
	}

}
