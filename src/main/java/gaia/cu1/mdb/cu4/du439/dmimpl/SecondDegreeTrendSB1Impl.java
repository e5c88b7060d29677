package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the data model object {@link gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1}.
 * 
 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1
 */
public class SecondDegreeTrendSB1Impl extends TwoBodySolutionImpl implements SecondDegreeTrendSB1, Serializable {
	public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
/** The serialVersionUID */
public static final long serialVersionUID = 1L;

	/** Random generator for fillWithRandomValues. */
static Random ran = new Random();

/** The 'meanVelocity' data attribute. */
protected double meanVelocity;

	/** The 'firstAcceleration' data attribute. */
protected double firstAcceleration;

	/** The 'secondAcceleration' data attribute. */
protected double secondAcceleration;

	/**
 * Public no argument constructor.
 */
	public SecondDegreeTrendSB1Impl() {
	}
	
/**
 * Public full constructor.
 * 
 * @param sourceId
  *     The 'sourceId' data attribute.
     * @param solutionId
  *     The 'solutionId' data attribute.
     * @param meanVelocity
  *     The 'meanVelocity' data attribute.
     * @param firstAcceleration
  *     The 'firstAcceleration' data attribute.
     * @param secondAcceleration
  *     The 'secondAcceleration' data attribute.
   */
public SecondDegreeTrendSB1Impl(final long sourceId, final long solutionId, final double meanVelocity, final double firstAcceleration, final double secondAcceleration) {
		// The base identifiers are set first. The three attributes below are accepted as any
		// double, NaN included.
		super(sourceId, solutionId);
		this.meanVelocity = meanVelocity;
this.firstAcceleration = firstAcceleration;
this.secondAcceleration = secondAcceleration;
	}
	
/**
 * Public copy constructor.
 * 
 * @param aSecondDegreeTrendSB1 
 *            The {@link gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1} object to copy.
 */
public SecondDegreeTrendSB1Impl(final SecondDegreeTrendSB1 aSecondDegreeTrendSB1)  {
		// Base state comes only from getSourceId and getSolutionId. A null aSecondDegreeTrendSB1
		// throws NullPointerException.
		this(aSecondDegreeTrendSB1.getSourceId(), aSecondDegreeTrendSB1.getSolutionId(), aSecondDegreeTrendSB1.getMeanVelocity(), aSecondDegreeTrendSB1.getFirstAcceleration(), aSecondDegreeTrendSB1.getSecondAcceleration());
	}

	/**
 * Public copy constructor from a base class object.
   *
     * @param aTwoBodySolution
 *            The base object to copy, including aSecondDegreeTrendSB1 specific
 *            additional attributes.
     * @param meanVelocity
  *     The 'meanVelocity' data attribute.
     * @param firstAcceleration
  *     The 'firstAcceleration' data attribute.
     * @param secondAcceleration
  *     The 'secondAcceleration' data attribute.
   */
public SecondDegreeTrendSB1Impl(final TwoBodySolution aTwoBodySolution, final double meanVelocity, final double firstAcceleration, final double secondAcceleration)  {
		// Base attributes are copied from aTwoBodySolution, while the three trend attributes
		// always come from the parameters.
		super(aTwoBodySolution);
		this.meanVelocity = meanVelocity;
this.firstAcceleration = firstAcceleration;
this.secondAcceleration = secondAcceleration;
	}

/**
 * Returns a random long value between min and max.
 */
	private long getNextRandomLong(long min, long max) {
		
		// nextFloat is in [0, 1), so before rounding the result lies in [min, max).
		float next = ran.nextFloat();	
		
		// Equal to min + next * (max - min) for next in [0, 1). For example, min 10, max 20 and
		// next 0.2 give 10 + 4 - 2 = 12. The separate products avoid the long subtraction max -
		// min, which can overflow, and float arithmetic blurs values beyond about 2^24.
		return (long) (min +  next*max - next*min);
	}

	/**
  * The 'meanVelocity' data attribute.
   * @return
  *            The meanVelocity value.
   */
@Override
public double getMeanVelocity() {
		return meanVelocity;
	}

/**
     * Sets the 'meanVelocity' parameter.
 * @param meanVelocity
   *              The meanVelocity value to be set.
       */
@Override
public void setMeanVelocity(final double meanVelocity) {
		this.meanVelocity = meanVelocity;
	}

/**
  * The 'firstAcceleration' data attribute.
   * @return
  *            The firstAcceleration value.
   */
@Override
public double getFirstAcceleration() {
		return firstAcceleration;
	}

/**
     * Sets the 'firstAcceleration' parameter.
 * @param firstAcceleration
   *              The firstAcceleration value to be set.
       */
@Override
public void setFirstAcceleration(final double firstAcceleration) {
		this.firstAcceleration = firstAcceleration;
	}

/**
  * The 'secondAcceleration' data attribute.
   * @return
  *            The secondAcceleration value.
   */
@Override
public double getSecondAcceleration() {
		return secondAcceleration;
	}

/**
     * Sets the 'secondAcceleration' parameter.
 * @param secondAcceleration
   *              The secondAcceleration value to be set.
       */
@Override
public void setSecondAcceleration(final double secondAcceleration) {
		this.secondAcceleration = secondAcceleration;
	}


	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Always a new HashMap with the base entries, or an empty map when the base returns null.
		// No keys are added for the trend attributes, and caller edits leave the base map
		// untouched.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same copying as the minimum values: base entries only.
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}
	
	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Out-of-range values are inherited only; none exist for the three trend attributes.
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> temp = new HashMap<String, Double>();
		
		// pass super values
		if (map != null)
			temp.putAll(map);
		
		return temp;
	}

	/**
	 * @see gaia.cu1.mdb.cu4.du439.dm.SecondDegreeTrendSB1#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		// Base attributes are randomised first. Each field below then gets a nextFloat value from
		// the shared, unseeded static generator, widened to double in [0.0, 1.0).
		super.fillWithRandomValues();
		
		this.meanVelocity = ran.nextFloat();
this.firstAcceleration = ran.nextFloat();
this.secondAcceleration = ran.nextFloat();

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
				aStr.append("SecondDegreeTrendSB1Impl [");
				// The base text is nested inside the brackets, e.g. "SecondDegreeTrendSB1Impl
				// [<base text>,meanVelocity=0.5,...]".
				aStr.append(super.toString());
				aStr.append(",meanVelocity=").append(this.meanVelocity);		
		aStr.append(",firstAcceleration=").append(this.firstAcceleration);		
		aStr.append(",secondAcceleration=").append(this.secondAcceleration);		
				aStr.append("]");
		return aStr.toString();
	}
}
