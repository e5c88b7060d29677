package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.Acceleration7;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of a seven-parameter astrometric solution
 * that includes barycentric position, parallax and proper motion parameters
 * at an arbitrary epoch, and their rates of change (linear acceleration).
 */

public class Acceleration7Impl extends BarycenterAstrometricSolutionImpl implements Acceleration7,Serializable {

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
     * Each class keeps its own static generator, shared by all instances. This field hides the one
     * in BarycenterAstrometricSolutionImpl.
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
	 * Both accelerations stay 0.0, and the keys stay uninitialised, as in the parent's default
	 * constructor.
	 */
	public Acceleration7Impl() {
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
	 */
	public Acceleration7Impl(long sourceId,long solutionId,double alpha,double delta,double varpi,double muAlphaStar,double muDelta,double accelAlphaStar,double accelDelta) {
		super(sourceId,solutionId,alpha,delta,varpi,muAlphaStar,muDelta);
		
		this.accelAlphaStar= accelAlphaStar;
		this.accelDelta= accelDelta;
	}

	/**
	 * Copy constructor for the <code>Acceleration7</code> class
	 * @param source Source instance to be copied into the new Acceleration7Impl instance
	 */
	public Acceleration7Impl(Acceleration7 source) {
		// Every getter is called on source before anything is set, so a null source throws
		// NullPointerException.
		this(source.getSourceId(),source.getSolutionId(),source.getAlpha(),source.getDelta(),source.getVarpi(),source.getMuAlphaStar(), source.getMuDelta(), source.getAccelAlphaStar(),source.getAccelDelta());
	}

	/**
	 * Takes the barycentre fields through the parent copy constructor and supplies only the two
	 * accelerations.
	 */
	public Acceleration7Impl(BarycenterAstrometricSolution solution, double accelAlphaStar, double accelDelta) {
		super(solution);
		
		this.accelAlphaStar= accelAlphaStar;
		this.accelDelta= accelDelta;
	}

    
	// Helper method to get a random long within a range
	private long getNextRandomLong(long lower, long upper) {
        float r = ran.nextFloat(); // r in [0,1) 
        // Same as lower + r*(upper - lower). For example, lower 10, upper 20 and r 0.25 give 12.5,
        // and the cast truncates that to 12.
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

	/**
	 * Retrieves the list of allowed values for the parameters.
	 * @return the list (Map) of allowed values for the defined parameters.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh map is returned, so changing it never alters the parent's. A null parent map
		// yields an empty one. No acceleration bounds are added, so those fields never have
		// limits.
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
		// Only the parent's checks apply, so no acceleration value is ever reported as out of
		// range.
		Map<String, Double> superTemp = super.getParamOutOfRangeValues();
		Map<String, Double> map = new HashMap<String, Double>();
		if (superTemp != null) {
			map.putAll(superTemp);
		}
		
		return map;
	}
	
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The super call fills the barycentre fields first. Both accelerations get non-negative
		// floats in [0,1), widened to double.
		accelAlphaStar = ran.nextFloat();
		accelDelta = ran.nextFloat();
	}	
	
	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("Acceleration7Impl [");
		// The parent's string is nested inside this one, so the output reads Acceleration7Impl
		// [BarycenterAstrometricSolutionImpl [...],...].
		buff.append(super.toString());
		buff.append(",accelAlphaStar=");
		buff.append(accelAlphaStar);
		buff.append(",accelDelta=");
		buff.append(accelDelta);
		buff.append("]");
		return buff.toString();
	}

}
