package gaia.cu1.tools.util.solutionid.inputdata;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the central class for all features that have to do with the tracking
 * of initial input data model objects for a workflow task and the solution Id's
 * associated with them (a set of initial input objects, respectively a set of
 * initial input classes, plus the respective solution Id, is usually
 * represented by an {@link InputDataUsed} object stored to the database). This
 * class provides both automatic and manual tracking capabilities, and means of
 * creating new {@link InputDataUsed} objects or records containing initial
 * input data.
 * <p>
 * The data model class used for the tracking has to be an
 * implementation of the interface {@link InputDataUsed} and be a data model
 * class, for which direct access to the database is possible (accordingly an
 * object of that class can be created from the database). The data model class
 * has to be configured in the system property
 * {@code gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.dmClass}
 */
public final class InputDataTracker {

	/**
	 * A single lock guards dm class initialisation, reset and storing. It is reentrant because
	 * storeRecordedInputDataUsed calls initDmClass while already holding it.
	 */
	private static final Lock LOCK = new ReentrantLock();

	/**
	 * enabled and automaticEnabled are written only by reset, from properties, and are read
	 * without the lock.
	 */
	private static boolean enabled;

	private static boolean automaticEnabled;

	private static volatile Class<InputDataUsed> dmClass;

	private static ObjectFactory<InputDataUsed> dmClassFact;

	/**
	 * Recorders are per thread: one thread's records are never stored or returned by another
	 * thread. Each is created on its first record. These initialisers must stay above the static
	 * block that calls reset, because static initialisers run in textual order.
	 */
	private static ThreadLocal<GenericRecordedData> autoRecordedData = new ThreadLocal<GenericRecordedData>();
	private static ThreadLocal<GenericRecordedData> manRecordedData = new ThreadLocal<GenericRecordedData>();

	private static final Logger LOGGER = LoggerFactory
			.getLogger(InputDataTracker.class);

	static {
		// init the rest of the members
		reset();
	}

	private InputDataTracker() {
		/* private constructor avoids instantiation */
	}

	/**
	 * Override the input data storage and implementation, which was based on
	 * the initial configuration.
	 *
	 * @param newAutoRecordedData
	 *            A thread local to contain data that is recorded automatically
	 * @param newManRecordedData
	 *            A thread local to contain data that is recorded manually
	 */
	public static <T extends GenericRecordedData> void setRecorders(
			ThreadLocal<T> newAutoRecordedData,
			ThreadLocal<T> newManRecordedData) {
		// This replaces the holders for every thread. Records already held in the previous holders
		// can no longer be reached through this class. Both arguments must share the same recorder
		// type T.
		autoRecordedData = (ThreadLocal<GenericRecordedData>) newAutoRecordedData;
		manRecordedData = (ThreadLocal<GenericRecordedData>) newManRecordedData;
	}

	/**
	 * Return true if tracking (manual or automatic) is enabled by configuration
	 * for this package (depends on the system property
	 * {@code gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.enabled}).
	 *
	 * @return true if tracking is enabled, false otherwise
	 */
	public static boolean isTrackingEnabled() {
		return enabled;
	}

	/**
	 * Returns true if automatic tracking is enabled by configuration for this
	 * package (depends on the system property
	 * {@code gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.automatic}).
	 *
	 * @return true if automatic tracking is enabled, false otherwise
	 */
	public static boolean isAutomaticTrackingEnabled() {
		return automaticEnabled;
	}

	/**
	 * Records an object of a (supposed <b>input</b>) dm type for automatic
	 * input data tracking purposes. This is a convenience method which calls
	 * {@code recordInputDataUsed(theDmInstance, true);}. That means, the call
	 * is considered to be the result of the automatic tracking mechanism.
	 *
	 * @param data
	 *            The instance of a supposed input dm type for which initial
	 *             input data has to be tracked
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static void automaticRecordInputDataUsed(Object data)
			throws GaiaException {
		recordInputDataUsed(data, true);
	}

	/**
	 * Records an object of a (supposed) <b>input</b> dm type for manual input
	 * data tracking purposes. This is a convenience method which calls
	 * {@code recordInputDataUsed(theDmInstance, false);}. That means, the call
	 * is considered to be the result of a manually triggered tracking procedure
	 * in contrast to the automatic mechanism.
	 * <p>
	 * Example of another use case which is scenario driven: Assume a task has to
	 * create a <b>new output object</b> of type A. In order to do that, it has
	 * to loop over a set of instances of type B and for each of these objects
	 * create new object instances of type A by modifying the input objects of
	 * type B (e.g. by changing a member of these objects or by calling getter
	 * methods). In that case, the manual tracking capabilities would be needed
	 * to record the input data used for the creation of the B objects manually
	 * and to include the respective solution Id's into the solution Id list for
	 * output objects of type A.
	 *
	 * @param data
	 *            The instance of a supposed input dm type for which initial
	 *             input data has to be tracked
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static void recordInputDataUsed(Object data) throws GaiaException {
		recordInputDataUsed(data, false);
	}

	/**
	 * Checks if input data should be recorded.
	 *
	 * @param automatic
	 *            true if the call is the result of automatic tracking; false
	 *            otherwise
	 * @return true only if
	 *         {@link #enabled tracking} is enabled <b>and</b> (tracking is not
	 *         automatic or {@link #automaticEnabled automatic} tracking is
	 *         enabled)
	 */
	private static boolean shouldRecord(boolean automatic) {

		// With tracking disabled, both manual and automatic calls are ignored.
		if (!enabled) {
			return false;
		}

		if (automatic) {
			// automatic tracking is requested, check if enabled
			return automaticEnabled;
		}

		// manual tracking is enabled
		return true;

	}

	/**
	 * Records (that means: stores in memory) that an instance of a dm type was
	 * used as <b>initial input</b> object. The type of the data object is
	 * extracted using the regular Java mechanism; thus, a
	 * <code>Class&lt;? extends Object&gt;</code> instance. No additional
	 * solution Id parameter is needed because the solution Id is obtained using
	 * a method on the passed object. The passed object must implement the
	 * method {@code getSolutionId()}.
	 * <p>
	 * This method does <b>not</b> store the recorded dm type to the database
	 * table {@link InputDataUsed}! Only methods like
	 * {@link #storeRecordedInputDataUsed(long)} would ever store the recorded
	 * input dm types together with a solution id to the database table.
	 *
	 * @param data
	 *            The instance of the dm type in question
	 * @param automatic
	 *            true if the call is the result of automatic tracking; false
	 *            otherwise
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static void recordInputDataUsed(Object data, boolean automatic)
			throws GaiaException {

		// The enabled check comes before the null check, so a null object is accepted silently
		// while tracking is off.
		if (!shouldRecord(automatic))
			return;

		if (data == null) {
			throw new GaiaException(
					"Could not record input data for a null object!");
		}

		// pick the appropriate ThreadLocal
		ThreadLocal<GenericRecordedData> threadGrd;
		if (automatic) {
			threadGrd = autoRecordedData;
		} else {
			threadGrd = manRecordedData;
		}

		GenericRecordedData grd = threadGrd.get();

		// init if not yet initialized
		if (grd == null) {
			// The implementation comes from GaiaFactory configuration. Automatic and manual
			// records go to separate instances so that storing can flag them differently.
			grd = GaiaFactory.getInstance(false, GenericRecordedData.class);
			threadGrd.set(grd);
		}

		// Delegate the call
		grd.recordInputDataUsed(data, automatic);
	}

	/**
	 *
	 * Records (that means: stores in memory) that an instance of a dm type was
	 * used as initial input object together with a specific solution Id, which
	 * has been passed explicitly. A manual call  to this method
	 * by a task means to be "automatic or manual" at the same time because the
	 * method is automatically or manually triggered by the task but on the task
	 * development level it is a manual call. Use this method if the usual way
	 * using {@link #recordInputDataUsed(Object)} is impossible for any reason.
	 * Usually the method means that the record logic is supposed to be entirely
	 * implemented by a task developer which is <b>manual</b> then (from the
	 * user point of view).
	 * <p>
	 * This method does <b>not</b> store the recorded dm type to the database
	 * table {@link InputDataUsed}! Only methods like
	 * {@link #storeRecordedInputDataUsed(long)} would ever store the recorded
	 * input dm types together with a solution id to the database table.
	 *
	 * @param theDmClass
	 *            A dm type that should be recorded as input dm type (if it is
	 *             not the designated workflow task input dm type).
	 * @param solutionId
	 *            The solution Id of the dm type instance to record.
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static void recordInputDataUsed(Class<? extends GaiaRoot> theDmClass,
			long solutionId) throws GaiaException {
		// This passes automatic=true. The record therefore lands in the automatic recorder and is
		// dropped when automatic tracking is disabled.
		recordInputDataUsed(theDmClass, solutionId, true);
	}

	/**
	 *
	 * Records (that means: stores in memory) that an instance of a dm type was
	 * used as initial input object together with a specific solution Id, which
	 * has been passed explicitly. Use this method if the usual way using
	 * {@link #recordInputDataUsed(Object)} is impossible for any reason.
	 * <p>
	 * This method does <b>not</b> store the recorded dm type to the database
	 * table {@link InputDataUsed}! Only methods like
	 * {@link #storeRecordedInputDataUsed(long)} would ever store the recorded
	 * input dm types together with a solution id to the database table.
	 *
	 * @param theDmClass
	 *            A dm type that should be recorded as input dm type.
	 * @param solutionId
	 *            The solution Id of the dm type instance to record.
	 * @param automatic
	 *            true if the call is the result of automatic tracking; false
	 *            otherwise
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static void recordInputDataUsed(Class<? extends GaiaRoot> theDmClass,
			long solutionId, boolean automatic) throws GaiaException {

		// A null class passes silently while tracking is off, as in the object overload.
		if (!shouldRecord(automatic))
			return;

		if (theDmClass == null) {
			throw new GaiaException(
					"Could not record input data for a null data class!");
		} else {
			// pick the appropriate ThreadLocal
			ThreadLocal<GenericRecordedData> threadGrd;
			if (automatic) {
				threadGrd = autoRecordedData;
			} else {
				threadGrd = manRecordedData;
			}

			GenericRecordedData grd = threadGrd.get();

			// init if not yet initialized
			if (grd == null) {
				grd = GaiaFactory.getInstance(false, GenericRecordedData.class);
				threadGrd.set(grd);
			}

			// Delegate the call
			grd.recordInputDataUsed(theDmClass, solutionId, automatic);
		}
	}

	/**
	 * Stores all input data recorded up to now to the database using the
	 * {@link InputDataUsed} data model class. All in-memory input data records
	 * created by calls to {@link #recordInputDataUsed(Object)} and
	 * {@link #recordInputDataUsed(Class, long)} are cleared afterwards and thus
	 * can be stored only once using this method. This package here does not
	 * provide any safety mechanism, which could prevent multiple stores of the
	 * same records.
	 *
	 * @param solutionId
	 *            The solution id that should be used for the database records
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static void storeRecordedInputDataUsed(long solutionId)
			throws GaiaException {

		// When disabled, no store is borrowed and any records stay in memory.
		if (!enabled) {
			return;
		}

		DatabaseStore store = null;

		LOGGER.info("Storing recorded input data used.");

		try {

			// Make sure that only complete sets of recorded items are stored at
			// a time
			// (a thread might otherwise get interrupted by another thread and
			// some of
			// its data be actually stored in the database)
			LOCK.lock();

			// grab the database store to be used in this method
			store = StorePools.getDefaultPool().borrowObject();

			// init dm class if needed
			initDmClass();

			// get current time
			long currentTimeMs = System.currentTimeMillis();

			// Manual records are written first, then automatic ones. All of them get the same
			// solution id and timestamp in milliseconds since the epoch, and the whole batch is
			// committed once.
			GenericRecordedData grd;

			// store recorded manual input data if present
			grd = manRecordedData.get();
			if (grd != null) {
				for (InputDataUsed d : grd.getRecordedInputDataUsed()) {
					d.setAutomaticallyGenerated(false);
					d.setSolutionId(solutionId);
					d.setGenerationTime(currentTimeMs);
					store.addObject(d);
				}
			}

			// store recorded automatic input data if present
			grd = autoRecordedData.get();
			if (grd != null) {
				for (InputDataUsed d : grd.getRecordedInputDataUsed()) {
					d.setAutomaticallyGenerated(true);
					d.setSolutionId(solutionId);
					d.setGenerationTime(currentTimeMs);
					store.addObject(d);
				}
			}

			// commit
			store.commit();

			clearRecordedInputDataUsed();

		} finally {
			// store is still null when borrowing failed, so nothing is returned to the pool.
			if (store != null) {
				StorePools.getDefaultPool().returnObject(store);
			}
			LOCK.unlock();
		}

	}

	/**
	 * Creates an empty instance of a {@link InputDataUsed} class, which has
	 * been configured in property
	 * {@code gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.dmClass}.
	 *
	 * @return An empty instance of a {@link InputDataUsed} class, which has
	 *         been configured in property
	 *         {@code gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.dmClass}
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static InputDataUsed getEmptyInputDataUsed() throws GaiaException {
		// This may throw GaiaException if the configured class cannot be loaded.
		initDmClass();
		return dmClassFact.getObject();
	}

	/**
	 * Initialize the {@link InputDataUsed} class, which has been configured in
	 * property
	 * {@code gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.dmClass} .
	 *
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	private static void initDmClass() throws GaiaException {
		// The lock is taken only while the class is unset. The second check stops two threads from
		// both loading it.
		if (dmClass == null) {

			// Make sure to initialize this only if really needed
			LOCK.lock();
			try {
				if (dmClass == null) {
					// Get the class of the input data used data model object
					// that is configured via a property
					String propKey = InputDataTracker.class.getName()
							+ ".dmClass";
					// The key is this class's full name plus ".dmClass". Its value must name a
					// loadable class implementing InputDataUsed.
					String propValue = PropertyLoader.getProperty(propKey);

					try {

						// initialize dmClass
						Class<InputDataUsed> cls = (Class<InputDataUsed>) Class
								.forName(propValue);

						// initialize the dmClass factory
						dmClassFact = new ObjectFactory<InputDataUsed>(cls);
						dmClass = cls;

					} catch (ClassNotFoundException e) {
						throw new GaiaException(
								"Exception initialising InputDataUsed class by property "
										+ propKey + ": " + propValue, e);
					}
				}
			} finally {
				LOCK.unlock();
			}
		}
	}

	/**
	 * Returns a collection of input data objects that have been set up for this
	 * workflow/task processing and recorded using
	 * {@link #recordInputDataUsed(Object)} and
	 * {@link #recordInputDataUsed(Class, long)}.
	 *
	 * @return A collection of input data objects that have been set up for this
	 *         workflow/task processing and recorded.
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static ArrayList<InputDataUsed> getRecordedInputDataUsed()
			throws GaiaException {
		// Each call returns a new list, manual items first. Every item gets its
		// automaticallyGenerated flag set on the way out. Nothing is cleared.
		ArrayList<InputDataUsed> inputDataList = new ArrayList<InputDataUsed>();
		GenericRecordedData grd;

		// add recorded manual input data if present
		grd = manRecordedData.get();
		if (grd != null) {
			for (InputDataUsed d : grd.getRecordedInputDataUsed()) {
				d.setAutomaticallyGenerated(false);
				inputDataList.add(d);
			}
		}

		// add recorded automatic input data if present
		grd = autoRecordedData.get();
		if (grd != null) {
			for (InputDataUsed d : grd.getRecordedInputDataUsed()) {
				d.setAutomaticallyGenerated(true);
				inputDataList.add(d);
			}
		}

		return inputDataList;
	}

	/**
	 * Resets dm class to null, class fact to null, clears the current thread's
	 * recorders and reloads enabled and automaticEnabled members.
	 */
	public static void reset() {
		// using lock guarantees consistence
		LOCK.lock();
		try {
			// reset enabled, automatic and dm class
			String className = InputDataTracker.class.getName();

			String propName = className + ".enabled";

			// Both flags are reread from properties on every reset, including the first one from
			// the static block.
			enabled = PropertyLoader.getPropertyAsBoolean(propName);

			propName = className + ".automatic";

			automaticEnabled = PropertyLoader.getPropertyAsBoolean(propName);

			// Reset the thread local storage which is / should be initialised
			// lazy when needed
			autoRecordedData.set(null);
			// Only the calling thread's recorders are dropped. Other threads keep theirs until
			// they call reset themselves.
			manRecordedData.set(null);

			// Make sure to initialize at the first call
			dmClass = null;

			// Make sure to initialize at the first call
			dmClassFact = null;
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Clear the collection of input data objects previously recorded using
	 * {@link #recordInputDataUsed(Object)} and
	 * {@link #recordInputDataUsed(Class, long)}.
	 *
	 * @throws GaiaException
	 *             Wrapper class for all exceptions.
	 */
	public static void clearRecordedInputDataUsed() throws GaiaException {
		// This runs without checking enabled or taking the lock. The recorders remain allocated
		// but empty.
		GenericRecordedData grd = manRecordedData.get();
		if (grd != null) {
			grd.clearRecords();
		}

		grd = autoRecordedData.get();
		if (grd != null) {
			grd.clearRecords();
		}
	}

}
