package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.SB2;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the data model object {@link gaia.cu1.mdb.cu4.du439.dm.SB2}.
 * 
 * @see gaia.cu1.mdb.cu4.du439.dm.SB2
 */
public class SB2Impl extends TwoBodySolutionImpl implements SB2, Serializable {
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

	/** The 'semiAmplitudeFirstComponent' data attribute. */
protected double semiAmplitudeFirstComponent;

	/** The 'semiAmplitudeSecondComponent' data attribute. */
protected double semiAmplitudeSecondComponent;

	/** The 'eccentricity' data attribute. */
protected double eccentricity;

	/** The 'longitudeOfPeriastron' data attribute. */
protected double longitudeOfPeriastron;

	/** The 'timeOfPeriastron' data attribute. */
protected double timeOfPeriastron;

	/**
 * Public no argument constructor.
 */
	public SB2Impl() {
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
     * @param semiAmplitudeFirstComponent
  *     The 'semiAmplitudeFirstComponent' data attribute.
     * @param semiAmplitudeSecondComponent
  *     The 'semiAmplitudeSecondComponent' data attribute.
     * @param eccentricity
  *     The 'eccentricity' data attribute.
     * @param longitudeOfPeriastron
  *     The 'longitudeOfPeriastron' data attribute.
     * @param timeOfPeriastron
  *     The 'timeOfPeriastron' data attribute.
   */
public SB2Impl(final long sourceId, final long solutionId, final double period, final double centerOfMassVelocity, final double semiAmplitudeFirstComponent, final double semiAmplitudeSecondComponent, final double eccentricity, final double longitudeOfPeriastron, final double timeOfPeriastron) {
		// The base identifiers must be set first. The seven attributes below are stored without
		// any range check, so both semi-amplitudes and the eccentricity accept any double.
		super(sourceId, solutionId);
		this.period = period;
this.centerOfMassVelocity = centerOfMassVelocity;
this.semiAmplitudeFirstComponent = semiAmplitudeFirstComponent;
this.semiAmplitudeSecondComponent = semiAmplitudeSecondComponent;
this.eccentricity = eccentricity;
this.longitudeOfPeriastron = longitudeOfPeriastron;
this.timeOfPeriastron = timeOfPeriastron;
	}
	
/**
 * Public copy constructor.
 * 
 * @param aSB2 
 *            The {@link gaia.cu1.mdb.cu4.du439.dm.SB2} object to copy.
 */
public SB2Impl(final SB2 aSB2)  {
		// Base state passes only through getSourceId and getSolutionId before the full constructor
		// runs. A null aSB2 throws NullPointerException at the first getter.
		this(aSB2.getSourceId(), aSB2.getSolutionId(), aSB2.getPeriod(), aSB2.getCenterOfMassVelocity(), aSB2.getSemiAmplitudeFirstComponent(), aSB2.getSemiAmplitudeSecondComponent(), aSB2.getEccentricity(), aSB2.getLongitudeOfPeriastron(), aSB2.getTimeOfPeriastron());
	}

	/**
 * Public copy constructor from a base class object.
   *
     * @param aTwoBodySolution
 *            The base object to copy, including aSB2 specific
 *            additional attributes.
     * @param period
  *     The 'period' data attribute.
     * @param centerOfMassVelocity
  *     The 'centerOfMassVelocity' data attribute.
     * @param semiAmplitudeFirstComponent
  *     The 'semiAmplitudeFirstComponent' data attribute.
     * @param semiAmplitudeSecondComponent
  *     The 'semiAmplitudeSecondComponent' data attribute.
     * @param eccentricity
  *     The 'eccentricity' data attribute.
     * @param longitudeOfPeriastron
  *     The 'longitudeOfPeriastron' data attribute.
     * @param timeOfPeriastron
  *     The 'timeOfPeriastron' data attribute.
   */
public SB2Impl(final TwoBodySolution aTwoBodySolution, final double period, final double centerOfMassVelocity, final double semiAmplitudeFirstComponent, final double semiAmplitudeSecondComponent, final double eccentricity, final double longitudeOfPeriastron, final double timeOfPeriastron)  {
		// Base attributes are copied from aTwoBodySolution, and the seven SB2 attributes always
		// come from the parameters, even if the argument is itself an SB2.
		super(aTwoBodySolution);
		this.period = period;
this.centerOfMassVelocity = centerOfMassVelocity;
this.semiAmplitudeFirstComponent = semiAmplitudeFirstComponent;
this.semiAmplitudeSecondComponent = semiAmplitudeSecondComponent;
this.eccentricity = eccentricity;
this.longitudeOfPeriastron = longitudeOfPeriastron;
this.timeOfPeriastron = timeOfPeriastron;
	}

/**
 * Returns a random long value between min and max.
 */
	private long getNextRandomLong(long min, long max) {
		
		// nextFloat returns [0, 1), so before rounding the result lies in [min, max).
		float next = ran.nextFloat();	
		
		// Equivalent to min + next * (max - min) for next in [0, 1). For example, min 0, max 100
		// and next 0.75 give 0 + 75 - 0 = 75. Scaling both bounds separately keeps the long
		// subtraction max - min, which can overflow, out of the expression. Evaluation is in
		// float, so bounds larger than about 2^24 give coarse steps, and the cast truncates toward
		// zero.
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
  * The 'semiAmplitudeFirstComponent' data attribute.
   * @return
  *            The semiAmplitudeFirstComponent value.
   */
@Override
public double getSemiAmplitudeFirstComponent() {
		return semiAmplitudeFirstComponent;
	}

/**
     * Sets the 'semiAmplitudeFirstComponent' parameter.
 * @param semiAmplitudeFirstComponent
   *              The semiAmplitudeFirstComponent value to be set.
       */
@Override
public void setSemiAmplitudeFirstComponent(final double semiAmplitudeFirstComponent) {
		this.semiAmplitudeFirstComponent = semiAmplitudeFirstComponent;
	}

/**
  * The 'semiAmplitudeSecondComponent' data attribute.
   * @return
  *            The semiAmplitudeSecondComponent value.
   */
@Override
public double getSemiAmplitudeSecondComponent() {
		return semiAmplitudeSecondComponent;
	}

/**
     * Sets the 'semiAmplitudeSecondComponent' parameter.
 * @param semiAmplitudeSecondComponent
   *              The semiAmplitudeSecondComponent value to be set.
       */
@Override
public void setSemiAmplitudeSecondComponent(final double semiAmplitudeSecondComponent) {
		this.semiAmplitudeSecondComponent = semiAmplitudeSecondComponent;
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
		// Stored unchanged; nothing here keeps the value inside [0, 1) or rejects NaN.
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
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// The result is always a new HashMap holding the base entries, or an empty map when the
		// base returns null. This class contributes no keys for its seven attributes, and callers
		// can change the result without affecting the base map.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same copy rule as the minimum values: a fresh map with base entries only, empty when the
		// base returns null.
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}
	
	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Out-of-range values exist only for base attributes; none are added for the SB2
		// attributes.
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		// Base attributes are randomised first, then the seven fields below in declaration order.
		super.fillWithRandomValues();
		
		// Every field gets a nextFloat value widened to double, in [0.0, 1.0). The generator is
		// static, shared across instances and unseeded, so the values differ from run to run.
		this.period = ran.nextFloat();
this.centerOfMassVelocity = ran.nextFloat();
this.semiAmplitudeFirstComponent = ran.nextFloat();
this.semiAmplitudeSecondComponent = ran.nextFloat();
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
				aStr.append("SB2Impl [");
				// The base text is nested inside the brackets, e.g. "SB2Impl [<base
				// text>,period=0.5,...]". Doubles print through Double.toString, so NaN and
				// Infinity appear literally.
				aStr.append(super.toString());
				aStr.append(",period=").append(this.period);		
		aStr.append(",centerOfMassVelocity=").append(this.centerOfMassVelocity);		
		aStr.append(",semiAmplitudeFirstComponent=").append(this.semiAmplitudeFirstComponent);		
		aStr.append(",semiAmplitudeSecondComponent=").append(this.semiAmplitudeSecondComponent);		
		aStr.append(",eccentricity=").append(this.eccentricity);		
		aStr.append(",longitudeOfPeriastron=").append(this.longitudeOfPeriastron);		
		aStr.append(",timeOfPeriastron=").append(this.timeOfPeriastron);		
				aStr.append("]");
		return aStr.toString();
	}
}
