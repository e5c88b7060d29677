package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.SB1;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the data model object {@link gaia.cu1.mdb.cu4.du439.dm.SB1}.
 * 
 * @see gaia.cu1.mdb.cu4.du439.dm.SB1
 */
public class SB1Impl extends TwoBodySolutionImpl implements SB1, Serializable {
	public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
/** The serialVersionUID */
public static final long serialVersionUID = 1L;

	/** Random generator for fillWithRandomValues. */
static Random ran = new Random();

/** The 'period' data attribute. */
protected double period;

	/** The 'centerOfMassVelocity' data attribute. */
protected double centerOfMassVelocity;

	/** The 'semiAmplitude' data attribute. */
protected double semiAmplitude;

	/** The 'eccentricity' data attribute. */
protected double eccentricity;

	/** The 'longitudeOfPeriastron' data attribute. */
protected double longitudeOfPeriastron;

	/** The 'timeOfPeriastron' data attribute. */
protected double timeOfPeriastron;

	/**
 * Public no argument constructor.
 */
	public SB1Impl() {
	}
	
/**
 * Public full constructor.
 * 
 * @param sourceId
  *     The 'sourceId' data attribute.
     * @param solutionId
  *     The 'solutionId' data attribute.
     * @param period
  *     The 'period' data attribute.
     * @param centerOfMassVelocity
  *     The 'centerOfMassVelocity' data attribute.
     * @param semiAmplitude
  *     The 'semiAmplitude' data attribute.
     * @param eccentricity
  *     The 'eccentricity' data attribute.
     * @param longitudeOfPeriastron
  *     The 'longitudeOfPeriastron' data attribute.
     * @param timeOfPeriastron
  *     The 'timeOfPeriastron' data attribute.
   */
public SB1Impl(final long sourceId, final long solutionId, final double period, final double centerOfMassVelocity, final double semiAmplitude, final double eccentricity, final double longitudeOfPeriastron, final double timeOfPeriastron) {
		// The base identifiers must be set first. The six attributes that follow are stored as
		// given, with no range check.
		super(sourceId, solutionId);
		this.period = period;
this.centerOfMassVelocity = centerOfMassVelocity;
this.semiAmplitude = semiAmplitude;
this.eccentricity = eccentricity;
this.longitudeOfPeriastron = longitudeOfPeriastron;
this.timeOfPeriastron = timeOfPeriastron;
	}
	
/**
 * Public copy constructor.
 * 
 * @param aSB1 
 *            The {@link gaia.cu1.mdb.cu4.du439.dm.SB1} object to copy.
 */
public SB1Impl(final SB1 aSB1)  {
		// Base state is taken only through getSourceId and getSolutionId and then handed to the
		// full constructor. A null aSB1 throws NullPointerException at the first getter.
		this(aSB1.getSourceId(), aSB1.getSolutionId(), aSB1.getPeriod(), aSB1.getCenterOfMassVelocity(), aSB1.getSemiAmplitude(), aSB1.getEccentricity(), aSB1.getLongitudeOfPeriastron(), aSB1.getTimeOfPeriastron());
	}

	/**
 * Public copy constructor from a base class object.
   *
     * @param aTwoBodySolution
 *            The base object to copy, including aSB1 specific
 *            additional attributes.
     * @param period
  *     The 'period' data attribute.
     * @param centerOfMassVelocity
  *     The 'centerOfMassVelocity' data attribute.
     * @param semiAmplitude
  *     The 'semiAmplitude' data attribute.
     * @param eccentricity
  *     The 'eccentricity' data attribute.
     * @param longitudeOfPeriastron
  *     The 'longitudeOfPeriastron' data attribute.
     * @param timeOfPeriastron
  *     The 'timeOfPeriastron' data attribute.
   */
public SB1Impl(final TwoBodySolution aTwoBodySolution, final double period, final double centerOfMassVelocity, final double semiAmplitude, final double eccentricity, final double longitudeOfPeriastron, final double timeOfPeriastron)  {
		// Base attributes come from aTwoBodySolution, but the six SB1 attributes always come from
		// the parameters, even when the argument is itself an SB1.
		super(aTwoBodySolution);
		this.period = period;
this.centerOfMassVelocity = centerOfMassVelocity;
this.semiAmplitude = semiAmplitude;
this.eccentricity = eccentricity;
this.longitudeOfPeriastron = longitudeOfPeriastron;
this.timeOfPeriastron = timeOfPeriastron;
	}

/**
 * Returns a random long value between min and max.
 */
	private long getNextRandomLong(long min, long max) {
		
		// nextFloat returns a value in [0, 1), so before rounding the result lies in [min, max).
		float next = ran.nextFloat();	
		
		// Equal to min + next * (max - min) with next in [0, 1). For example, min 10, max 20 and
		// next 0.5 give 10 + 10 - 5 = 15. Scaling each bound separately avoids the long
		// subtraction max - min, which can overflow for very wide bounds. The whole expression is
		// evaluated in float, so beyond about 2^24 neighbouring longs are not told apart, and the
		// cast truncates toward zero.
		return (long) (min +  next*max - next*min);
	}

	/**
  * The 'period' data attribute.
   * @return
  *            The period value.
   */
@Override
public double getPeriod() {
		return period;
	}

/**
     * Sets the 'period' parameter.
 * @param period
   *              The period value to be set.
       */
@Override
public void setPeriod(final double period) {
		this.period = period;
	}

/**
  * The 'centerOfMassVelocity' data attribute.
   * @return
  *            The centerOfMassVelocity value.
   */
@Override
public double getCenterOfMassVelocity() {
		return centerOfMassVelocity;
	}

/**
     * Sets the 'centerOfMassVelocity' parameter.
 * @param centerOfMassVelocity
   *              The centerOfMassVelocity value to be set.
       */
@Override
public void setCenterOfMassVelocity(final double centerOfMassVelocity) {
		this.centerOfMassVelocity = centerOfMassVelocity;
	}

/**
  * The 'semiAmplitude' data attribute.
   * @return
  *            The semiAmplitude value.
   */
@Override
public double getSemiAmplitude() {
		return semiAmplitude;
	}

/**
     * Sets the 'semiAmplitude' parameter.
 * @param semiAmplitude
   *              The semiAmplitude value to be set.
       */
@Override
public void setSemiAmplitude(final double semiAmplitude) {
		this.semiAmplitude = semiAmplitude;
	}

/**
  * The 'eccentricity' data attribute.
   * @return
  *            The eccentricity value.
   */
@Override
public double getEccentricity() {
		return eccentricity;
	}

/**
     * Sets the 'eccentricity' parameter.
 * @param eccentricity
   *              The eccentricity value to be set.
       */
@Override
public void setEccentricity(final double eccentricity) {
		// Any double, including NaN or values outside [0, 1), is stored unchanged.
		this.eccentricity = eccentricity;
	}

/**
  * The 'longitudeOfPeriastron' data attribute.
   * @return
  *            The longitudeOfPeriastron value.
   */
@Override
public double getLongitudeOfPeriastron() {
		return longitudeOfPeriastron;
	}

/**
     * Sets the 'longitudeOfPeriastron' parameter.
 * @param longitudeOfPeriastron
   *              The longitudeOfPeriastron value to be set.
       */
@Override
public void setLongitudeOfPeriastron(final double longitudeOfPeriastron) {
		this.longitudeOfPeriastron = longitudeOfPeriastron;
	}

/**
  * The 'timeOfPeriastron' data attribute.
   * @return
  *            The timeOfPeriastron value.
   */
@Override
public double getTimeOfPeriastron() {
		return timeOfPeriastron;
	}

/**
     * Sets the 'timeOfPeriastron' parameter.
 * @param timeOfPeriastron
   *              The timeOfPeriastron value to be set.
       */
@Override
public void setTimeOfPeriastron(final double timeOfPeriastron) {
		this.timeOfPeriastron = timeOfPeriastron;
	}


	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB1#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// The result is always a new HashMap holding only the base entries, and a null from the
		// base yields an empty map. No keys are added for this class's attributes, and callers can
		// modify the result without altering the base map.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB1#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same copy rule as the minimum values: a new map with base entries only, empty when the
		// base returns null.
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}
	
	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB1#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Out-of-range values exist only for base attributes; none are added for the six SB1
		// attributes.
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB1#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		// Base attributes are randomised first, and the six fields below are then drawn in
		// declaration order.
		super.fillWithRandomValues();
		
		// Each field gets a nextFloat value widened to double, in [0.0, 1.0). The generator is
		// static, shared by all instances and unseeded, so the values change from run to run.
		this.period = ran.nextFloat();
this.centerOfMassVelocity = ran.nextFloat();
this.semiAmplitude = ran.nextFloat();
this.eccentricity = ran.nextFloat();
this.longitudeOfPeriastron = ran.nextFloat();
this.timeOfPeriastron = ran.nextFloat();

	}
	
/**
 * Default toString for the data model class. Builds a comma
 * separated representation of the data with a more meaningfull
 * display of different types of data members.
 * 
 * @return A string with comma separated attributes.
 */
@Override
public String toString() {
		StringBuilder aStr = new StringBuilder();
				aStr.append("SB1Impl [");
				// The base text is nested inside the brackets, e.g. "SB1Impl [<base
				// text>,period=0.5,...]". Doubles print through Double.toString, so NaN appears as
				// NaN.
				aStr.append(super.toString());
				aStr.append(",period=").append(this.period);		
		aStr.append(",centerOfMassVelocity=").append(this.centerOfMassVelocity);		
		aStr.append(",semiAmplitude=").append(this.semiAmplitude);		
		aStr.append(",eccentricity=").append(this.eccentricity);		
		aStr.append(",longitudeOfPeriastron=").append(this.longitudeOfPeriastron);		
		aStr.append(",timeOfPeriastron=").append(this.timeOfPeriastron);		
				aStr.append("]");
		return aStr.toString();
	}
}
