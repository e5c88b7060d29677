package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.SB2C;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the data model object {@link gaia.cu1.mdb.cu4.du439.dm.SB2C}.
 * 
 * @see gaia.cu1.mdb.cu4.du439.dm.SB2C
 */
public class SB2CImpl extends TwoBodySolutionImpl implements SB2C, Serializable {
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

	/** The 'timeOfPeriastron' data attribute. */
protected double timeOfPeriastron;

	/**
 * Public no argument constructor.
 */
	public SB2CImpl() {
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
     * @param timeOfPeriastron
  *     The 'timeOfPeriastron' data attribute.
   */
public SB2CImpl(final long sourceId, final long solutionId, final double period, final double centerOfMassVelocity, final double semiAmplitudeFirstComponent, final double semiAmplitudeSecondComponent, final double timeOfPeriastron) {
		// The base identifiers are set first. The five attributes below are taken as given and
		// never range-checked.
		super(sourceId, solutionId);
		this.period = period;
this.centerOfMassVelocity = centerOfMassVelocity;
this.semiAmplitudeFirstComponent = semiAmplitudeFirstComponent;
this.semiAmplitudeSecondComponent = semiAmplitudeSecondComponent;
this.timeOfPeriastron = timeOfPeriastron;
	}
	
/**
 * Public copy constructor.
 * 
 * @param aSB2C 
 *            The {@link gaia.cu1.mdb.cu4.du439.dm.SB2C} object to copy.
 */
public SB2CImpl(final SB2C aSB2C)  {
		// Only getSourceId and getSolutionId carry base state into the full constructor. A null
		// aSB2C throws NullPointerException.
		this(aSB2C.getSourceId(), aSB2C.getSolutionId(), aSB2C.getPeriod(), aSB2C.getCenterOfMassVelocity(), aSB2C.getSemiAmplitudeFirstComponent(), aSB2C.getSemiAmplitudeSecondComponent(), aSB2C.getTimeOfPeriastron());
	}

	/**
 * Public copy constructor from a base class object.
   *
     * @param aTwoBodySolution
 *            The base object to copy, including aSB2C specific
 *            additional attributes.
     * @param period
  *     The 'period' data attribute.
     * @param centerOfMassVelocity
  *     The 'centerOfMassVelocity' data attribute.
     * @param semiAmplitudeFirstComponent
  *     The 'semiAmplitudeFirstComponent' data attribute.
     * @param semiAmplitudeSecondComponent
  *     The 'semiAmplitudeSecondComponent' data attribute.
     * @param timeOfPeriastron
  *     The 'timeOfPeriastron' data attribute.
   */
public SB2CImpl(final TwoBodySolution aTwoBodySolution, final double period, final double centerOfMassVelocity, final double semiAmplitudeFirstComponent, final double semiAmplitudeSecondComponent, final double timeOfPeriastron)  {
		// Base attributes are copied from aTwoBodySolution, while the five SB2C attributes always
		// come from the parameters, whatever the argument's runtime type.
		super(aTwoBodySolution);
		this.period = period;
this.centerOfMassVelocity = centerOfMassVelocity;
this.semiAmplitudeFirstComponent = semiAmplitudeFirstComponent;
this.semiAmplitudeSecondComponent = semiAmplitudeSecondComponent;
this.timeOfPeriastron = timeOfPeriastron;
	}

/**
 * Returns a random long value between min and max.
 */
	private long getNextRandomLong(long min, long max) {
		
		// nextFloat lies in [0, 1), so before rounding the result falls in [min, max).
		float next = ran.nextFloat();	
		
		// Equal to min + next * (max - min) with next in [0, 1). For example, min -10, max 0 and
		// next 0.25 give -10 + 0 + 2.5 = -7.5, which the cast truncates to -7. Multiplying each
		// bound separately keeps the overflow-prone long subtraction max - min out of the
		// expression, and float arithmetic loses precision beyond about 2^24.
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
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2C#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Always returns a new HashMap: the base entries, or an empty map when the base gives
		// null. No keys are added for this class's attributes, and edits by callers do not reach
		// the base map.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2C#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same copying as the minimum values: a fresh map with base entries only.
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}
	
	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2C#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Out-of-range values cover base attributes only.
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SB2C#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		// Base attributes are randomised first, then the five fields below in declaration order.
		super.fillWithRandomValues();
		
		// Values come from the static, unseeded generator shared by all instances, so each field
		// lands in [0.0, 1.0) and differs between runs.
		this.period = ran.nextFloat();
this.centerOfMassVelocity = ran.nextFloat();
this.semiAmplitudeFirstComponent = ran.nextFloat();
this.semiAmplitudeSecondComponent = ran.nextFloat();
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
				aStr.append("SB2CImpl [");
				// The base text sits inside the brackets, e.g. "SB2CImpl [<base
				// text>,period=0.5,...]". Doubles use Double.toString formatting.
				aStr.append(super.toString());
				aStr.append(",period=").append(this.period);		
		aStr.append(",centerOfMassVelocity=").append(this.centerOfMassVelocity);		
		aStr.append(",semiAmplitudeFirstComponent=").append(this.semiAmplitudeFirstComponent);		
		aStr.append(",semiAmplitudeSecondComponent=").append(this.semiAmplitudeSecondComponent);		
		aStr.append(",timeOfPeriastron=").append(this.timeOfPeriastron);		
				aStr.append("]");
		return aStr.toString();
	}
}
