package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMSolarSystemObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * An implementation of the UMSolarSystemObject data model object.
 * </p>
 *
 */
public class UMSolarSystemObjectImpl extends UMRootImpl implements UMSolarSystemObject, Serializable {

	/** DM version */
	public static final String dmVersion = "21.0.0";

	/** Data model version class **/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** serial version UID */
	public static final long serialVersionUID = 1L;
	

	/** random generator */
	static Random ran = new Random();

	/** the SSO mean semi-major axis */
	protected double semiMajorAxis;
	/** the SSO inclination */
	protected double inclination;
	/** the SSO eccentricity value */
	protected double eccentricity;
	/** the SSO Omega value (ascending node longitude) */
	protected double gOmega;
	/** the SSO perihelion */
	protected double perihelion;
	/** the SSO M (mean anomaly) value */
	protected double M;
	/** the SSO absolute magnitude H value */
	protected double H;
	/** the SSO radius */
	protected double radius;
	/** the SSO mass */
	protected double mass;
	/** the SSO name */
	protected String name;


	/**
	 * Constructor for an empty UMSolarSystemObjectImpl
	 */
	public UMSolarSystemObjectImpl() {
		// All SSO fields keep their Java defaults: 0.0 for every double and null for name.
		super();
	}

        /**
         * Constructor.
         *
         * @param sourceExtendedId the extended source identifier (readable)
         * @param sourceId the source identifier
         * @param solutionId the solution identifier
         * @param semiMajorAxis the SSO mean semi-major axis
         * @param inclination the SSO inclination
         * @param eccentricity the SSO eccentricity value
         * @param gOmega the SSO Omega value (ascending node longitude)
         * @param perihelion the SSO perihelion
         * @param M the SSO M (mean anomaly) value
         * @param H the SSO absolute magnitude H value
         * @param radius the SSO radius
         * @param mass the SSO mass
         * @param name the SSO name
         */
        public UMSolarSystemObjectImpl(String sourceExtendedId, long sourceId, long solutionId,double semiMajorAxis, double inclination, double eccentricity, double gOmega, double perihelion, double M, double H, double radius, double mass, String name) {
		super(sourceExtendedId,sourceId,solutionId);
		this.semiMajorAxis = semiMajorAxis;
		this.inclination = inclination;
		this.eccentricity = eccentricity;
		this.gOmega = gOmega;
		this.perihelion = perihelion;
		this.M = M;
		this.H = H;
		this.radius = radius;
		this.mass = mass;
		this.name = name;
        }

	/**
	 * Copy constructor
	 * @param previous the previous version
	 */
	public UMSolarSystemObjectImpl(UMSolarSystemObject previous) {
		// Throws NullPointerException when previous is null. Only the three identifiers are read
		// from previous's UMRoot side, through its getters, and the SSO values are read through
		// the interface getters, so any UMSolarSystemObject implementation can be copied.
		super(previous.getSourceExtendedId(),previous.getSourceId(),previous.getSolutionId());
		this.semiMajorAxis = previous.getSemiMajorAxis();
		this.inclination = previous.getInclination();
		this.eccentricity = previous.getEccentricity();
		this.gOmega = previous.getGOmega();
		this.perihelion = previous.getPerihelion();
		this.M = previous.getM();
		this.H = previous.getH();
		this.radius = previous.getRadius();
		this.mass = previous.getMass();
		// The name reference is shared with previous. Strings are immutable, so changing one
		// object's name later does not affect the other.
		this.name = previous.getName();
	}

	/**
	 * Sub-class copy constructor (from a UMRoot)
	 * @param root the UMRoot to copy
         * @param semiMajorAxis the SSO mean semi-major axis
         * @param inclination the SSO inclination
         * @param eccentricity the SSO eccentricity value
         * @param gOmega the SSO Omega value (ascending node longitude)
         * @param perihelion the SSO perihelion
         * @param M the SSO M (mean anomaly) value
         * @param H the SSO absolute magnitude H value
         * @param radius the SSO radius
         * @param mass the SSO mass
         * @param name the SSO name
	 */
	public UMSolarSystemObjectImpl(UMRoot root,double semiMajorAxis, double inclination, double eccentricity, double gOmega, double perihelion, double M, double H, double radius, double mass, String name) {
		// The UMRoot part comes from root, and the SSO values come from the arguments. This lets a
		// plain UMRoot be promoted to a solar system object.
		super(root);
		this.semiMajorAxis = semiMajorAxis;
		this.inclination = inclination;
		this.eccentricity = eccentricity;
		this.gOmega = gOmega;
		this.perihelion = perihelion;
		this.M = M;
		this.H = H;
		this.radius = radius;
		this.mass = mass;
		this.name = name;
	}

	/**
	 * Returns a random long value
	 * @param start lower bound for long value
	 * @param end upper bound for long value
	 * @return a random long value
	 */
	private long getNextRandomLong(long start, long end) {
		float randomValue = ran.nextFloat();
		return (long) (randomValue * end + start - randomValue * start);
	}

	/**
	 * Returns the SSO mean semi-major axis of UMSolarSystemObjectImpl
	 * @return  the SSO mean semi-major axis
         */
        public double getSemiMajorAxis() {
		return this.semiMajorAxis;
	}

	/**
	 * Sets the SSO mean semi-major axis of UMSolarSystemObjectImpl
	 * @param semiMajorAxis the SSO mean semi-major axis to set
	 */
         public void setSemiMajorAxis(double semiMajorAxis) {
		this.semiMajorAxis = semiMajorAxis;
	}
         
	/**
	 * Returns the SSO inclination of UMSolarSystemObjectImpl
	 * @return  the SSO inclination
         */
        public double getInclination() {
		return this.inclination;
	}

	/**
	 * Sets the SSO inclination of UMSolarSystemObjectImpl
	 * @param inclination the SSO inclination to set
	 */
         public void setInclination(double inclination) {
		this.inclination = inclination;
	}
         
	/**
	 * Returns the SSO eccentricity of UMSolarSystemObjectImpl
	 * @return  the SSO eccentricity
         */
        public double getEccentricity() {
		return this.eccentricity;
	}

	/**
	 * Sets the SSO eccentricity of UMSolarSystemObjectImpl
	 * @param eccentricity the SSO eccentricity to set
	 */
         public void setEccentricity(double eccentricity) {
		this.eccentricity = eccentricity;
	}
         
	/**
	 * Returns the SSO Omega of UMSolarSystemObjectImpl
	 * @return  the SSO Omega
         */
        public double getGOmega() {
		return this.gOmega;
	}

	/**
	 * Sets the SSO Omega of UMSolarSystemObjectImpl
	 * @param gOmega the SSO Omega to set
	 */
         public void setGOmega(double gOmega) {
		this.gOmega = gOmega;
	}
         
	/**
	 * Returns the SSO perihelion of UMSolarSystemObjectImpl
	 * @return  the SSO perihelion
         */
        public double getPerihelion() {
		return this.perihelion;
	}

	/**
	 * Sets the SSO perihelion of UMSolarSystemObjectImpl
	 * @param perihelion the SSO perihelion to set
	 */
         public void setPerihelion(double perihelion) {
		this.perihelion = perihelion;
	}
         
	/**
	 * Returns the SSO M of UMSolarSystemObjectImpl
	 * @return  the SSO M
         */
        public double getM() {
		return this.M;
	}

	/**
	 * Sets the SSO M of UMSolarSystemObjectImpl
	 * @param M the SSO M to set
	 */
         public void setM(double M) {
		this.M = M;
	}
         
	/**
	 * Returns the SSO H of UMSolarSystemObjectImpl
	 * @return  the SSO H
         */
        public double getH() {
		return this.H;
	}

	/**
	 * Sets the SSO H of UMSolarSystemObjectImpl
	 * @param H the SSO H to set
	 */
         public void setH(double H) {
		this.H = H;
	}
         
	/**
	 * Returns the SSO radius of UMSolarSystemObjectImpl
	 * @return  the SSO radius
         */
        public double getRadius() {
		return this.radius;
	}

	/**
	 * Sets the SSO radius of UMSolarSystemObjectImpl
	 * @param radius the SSO radius to set
	 */
         public void setRadius(double radius) {
		this.radius = radius;
	}
         
	/**
	 * Returns the SSO mass of UMSolarSystemObjectImpl
	 * @return  the SSO mass
         */
        public double getMass() {
		return this.mass;
	}

	/**
	 * Sets the SSO mass of UMSolarSystemObjectImpl
	 * @param mass the SSO mass to set
	 */
         public void setMass(double mass) {
		this.mass = mass;
	}
         
	/**
	 * Returns the SSO name of UMSolarSystemObjectImpl
	 * @return  the SSO name
         */
        public String getName() {
		return this.name;
	}

	/**
	 * Sets the SSO name of UMSolarSystemObjectImpl
	 * @param name the SSO name to set
	 */
         public void setName(String name) {
		this.name = name;
	}
         
        /**
         * Returns minimum values of parameters.
         * @return a Map with minimum values
         */
        public Map<String, Double> getParamMinValues() {
                // This class adds no limits for its own fields. The result holds exactly the
                // parent's entries, or none at all when the parent returns null.
                Map<String, Double> superminvalues = super.getParamMinValues();
                // A fresh map is built on every call. Callers may add or remove entries without
                // changing the parent's map or later results.
                Map<String, Double> minvalues = new HashMap<String, Double>();
                if (superminvalues != null) {
                        minvalues.putAll(superminvalues);
                }
                return minvalues;
        }
        
        /**
         * Returns maximum values of parameters.
         * @return a Map with maximum values
         */
        public Map<String, Double> getParamMaxValues() {
                // Same rule as the minimum values: only the parent's entries, and an empty map
                // when the parent returns null.
                Map<String, Double> supermaxvalues = super.getParamMaxValues();
                Map<String, Double> maxvalues = new HashMap<String, Double>();
                if (supermaxvalues != null) {
                        maxvalues.putAll(supermaxvalues);
                }		
                return maxvalues;
        }
        
        /**
         * Returns out of range values of parameters.
         * @return a Map with out of range values
         */
        public Map<String, Double> getParamOutOfRangeValues() {
                // Same rule again: only the parent's entries, and an empty map when the parent
                // returns null. A new map is returned on each call.
                Map<String, Double> superoorvalues = super.getParamOutOfRangeValues();
                Map<String, Double> oorvalues = new HashMap<String, Double>();
                if (superoorvalues != null) {
                        oorvalues.putAll(superoorvalues);
                }
                return oorvalues;
        }
        
	/**
	 * Fills UMSolarSystemObjectImpl with random values
	 */
	public void fillWithRandomValues() {
		// The parent fills its own fields first. The SSO fields below draw from the same static
		// generator, which all instances share.
		super.fillWithRandomValues();
		// nextFloat gives a value in [0, 1), widened to double. Every SSO number is filled the
		// same way, so none falls outside that range. For example, eccentricity is never 1 or
		// more, and radius and mass are never negative.
		semiMajorAxis = ran.nextFloat();
		inclination = ran.nextFloat();
		eccentricity = ran.nextFloat();
		gOmega = ran.nextFloat();
		perihelion = ran.nextFloat();
		M = ran.nextFloat();
		H = ran.nextFloat();
		radius = ran.nextFloat();
		mass = ran.nextFloat();
		// The name is the decimal text of a random long, so it can begin with a minus sign, as in
		// "-42".
		name = String.valueOf(ran.nextLong());
	}

	/**
	 * Returns a String representation of UMSolarSystemObjectImpl
	 * @return a String representation of UMSolarSystemObjectImpl
	 */
	public String toString() {
		// The parent's text is nested inside this object's brackets, and the SSO fields follow in
		// declaration order. A null name prints as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("UMSolarSystemObjectImpl [");
		builder.append(super.toString());
		builder.append(",semiMajorAxis=");
		builder.append(semiMajorAxis);
		builder.append(",inclination=");
		builder.append(inclination);
		builder.append(",eccentricity=");
		builder.append(eccentricity);
		builder.append(",gOmega=");
		builder.append(gOmega);
		builder.append(",perihelion=");
		builder.append(perihelion);
		builder.append(",M=");
		builder.append(M);
		builder.append(",H=");
		builder.append(H);
		builder.append(",radius=");
		builder.append(radius);
		builder.append(",mass=");
		builder.append(mass);
		builder.append(",name=");
		builder.append(name);
		builder.append("]");
		return builder.toString();
	}

}
