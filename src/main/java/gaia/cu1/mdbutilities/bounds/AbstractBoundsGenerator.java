package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.util.NoSuchElementException;

/**
 * Turns a one-at-a-time generateNextBound into an iterator with one bound of look-ahead, and
 * tracks the min and max ids seen.
 */
public abstract class AbstractBoundsGenerator implements BoundsGeneratorInterface {
  
	private String className;
	private ObjectFactory< Bound > of = null;
	protected final long objectsPerRange;
	private MinMaxWatcher minMaxWatcher = new MinMaxWatcher();
	protected boolean isCachedBoundsAvailable = false;
	protected Bound cachedBound = null;

	/**
	 * Constructs a bounds generator with the basic minimum requirements to build
	 * and measure the generation. defines the size of the bounds.
	 * 
	 * @param objectsPerRange
	 *            the desired maximum size of the range
	 */
	public AbstractBoundsGenerator(long objectsPerRange) throws GaiaDataAccessException {
		this.objectsPerRange = objectsPerRange;
		try {
      of = new ObjectFactory<Bound>(Bound.class);
    } catch (GaiaException e) {
      // Factory failures are rethrown as data-access errors, keeping the message and the cause.
      throw new GaiaDataAccessException(e.getMessage(), (Exception) e.getCause());
    }
	}

	/**
	 * Sets the name of the class which the generated bounds are considered for.
	 * 
	 * @param className
	 */
	public void setClassName(String className) {
		this.className = className;
	}
	
	/**
	 * Gets the name of the class which the generated bounds are considered for.
	 * 
	 */
	public String getClassName() {
	  return this.className;
	}
  
  /**
   * Subclasses call this for every id they read, so the min and max cover all rows, not only range
   * ends.
   */
  protected void recordMinMax(long boundValue) {
    minMaxWatcher.observeValue(boundValue);
	}

	/**
	 * Returns if there are more bounds to read.
	 */
	public boolean hasNext() throws GaiaDataAccessException {
		// Repeated hasNext calls generate at most one bound until next consumes it, so the source
		// never advances twice.
		if (!isCachedBoundsAvailable) {
			cachedBound = generateNextBound();
			isCachedBoundsAvailable = true;
		}

		// Once generation returns null the flag stays set, so later hasNext calls return false
		// without asking the subclass again.
		return cachedBound != null;
	}

	/**
	 * Gets the next set of bounds.
	 * 
	 */
	public Bound next() throws NoSuchElementException, GaiaDataAccessException {
		// cachedBound will be already populated here even when hasNext wasn't
		// called
		if (!isCachedBoundsAvailable) {
			cachedBound = generateNextBound();
			isCachedBoundsAvailable = true;
		}

		// Reached when the source is exhausted; every next after that throws as well.
		if (cachedBound == null) {
			throw new NoSuchElementException();
		}

		Bound result = cachedBound;
		// Clearing the cache lets the following hasNext or next fetch a fresh bound.
		cachedBound = null;
		isCachedBoundsAvailable = false;
		return result;
	}

	/**
	 * Sub-classes have to implement this method.
	 * 
	 * @return the next Bounds object or <code>null</code> if there are no more
	 *         bounds to be generated
	 */
	protected abstract Bound generateNextBound() throws GaiaDataAccessException;

	/**
	 * Convenience method to help creating the Bound object.
	 * 
	 * @param low
	 * @param high
	 * @return the next bounds object
	 */
	protected Bound makeBound(long low, long high) throws GaiaDataAccessException {
		Bound b;
    try {
      b = of.getObject();
    } catch (GaiaException e) {
      throw new GaiaDataAccessException(e.getMessage(), (Exception)e.getCause());
    }
		b.setHigh(high);
		b.setLow(low);
		// The scan class is whatever setClassName last set, or null if it was never called.
		b.setScanClass(className);
		return b;
	}
	
	/**
   * Returns at the end of the read maximum value for the bounds.
   * @return the maximum bounds id
   */
  public Long getBoundMax() {
	  // Null until at least one id has been recorded, for example on an empty query result.
	  return minMaxWatcher.getBoundMax();
  }

	/**
   * Returns at the end of the read minimum value for the bounds.
   * @return the minimum bounds Id
   */
  public Long getBoundMin() {
	  return minMaxWatcher.getBoundMin();
  }
}
