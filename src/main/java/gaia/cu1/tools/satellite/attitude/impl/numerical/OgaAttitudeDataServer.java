package gaia.cu1.tools.satellite.attitude.impl.numerical;

import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.fitting.Spline;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.Collection;

/**
 * An AttitudeServer to deal with the Oga DM classes. This class interpolates
 * spline attitude data. It also handles the uncertainties and correlations,
 * taking r.m.s. values as well as the constant rank 1 parts of the
 * uncertainties and the values for C_kij.
 *
 */
public class OgaAttitudeDataServer extends BSplineAttitudeDataServer {

	/** Name of property to select Attitude DM implementations */
	static final String PROP = "gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeServer.attitude";

	/** The related Oga data to read */
	protected Class<? extends BSplineFittedAttitudeData> attitudeDmClass;

	/**
	 * This holds the DM record that was loaded or passed in. It stays null after the Spline
	 * constructor.
	 */
	protected BSplineFittedAttitudeData attitudeData;

	/**
	 * Construct and use the property server
	 *
	 * @throws GaiaException
	 */
	public OgaAttitudeDataServer() throws GaiaException {
		// The public no-arg constructor always loads the attitude named by PROP. That property
		// must be set, and the provider must return data.
		init(true);
	}

	/**
	 * Construct and option not to load
	 *
	 * @param loadData
	 * @throws GaiaException
	 */
	OgaAttitudeDataServer(boolean loadData) throws GaiaException {
		// This is package-private so that subclasses constructed without arguments can skip the
		// property lookup and the load.
		init(loadData);
	}

	/**
	 * @param splineAttitudeData
	 * @throws GaiaException
	 */
	@SuppressWarnings("unchecked")
	public OgaAttitudeDataServer(
			BSplineFittedAttitudeData splineAttitudeData)
			throws GaiaException {
		super(splineAttitudeData);
		try {
			// The DM interface is resolved from the class map for the runtime class of the data.
			// Any failure during the lookup or the cast is rethrown as a GaiaException.
			this.attitudeDmClass = (Class<? extends BSplineFittedAttitudeData>) GaiaFactory
					.getClassMap().getDefinition(
							splineAttitudeData.getClass());
			this.attitudeData = splineAttitudeData;
			return;
		} catch (Exception e) {
			throw new GaiaException(e);
		}
	}

	/**
	 * @param splineAttitudeData
	 * @param context
	 * @throws GaiaException
	 */
	@SuppressWarnings("unchecked")
	public OgaAttitudeDataServer(
			BSplineFittedAttitudeData splineAttitudeData,
			TimeContext context) throws GaiaException {
		super(splineAttitudeData, context);
		try {
			this.attitudeDmClass = (Class<? extends BSplineFittedAttitudeData>) GaiaFactory
					.getClassMap().getDefinition(
							splineAttitudeData.getClass());
			this.attitudeData = splineAttitudeData;
			return;
		} catch (Exception e) {
			throw new GaiaException(e);
		}
	}

	/**
	 * @param spline
	 *            Attitude quaternions fitted by a spline
	 * @throws GaiaException
	 */
	public OgaAttitudeDataServer(Spline spline) throws GaiaException {
		// Neither attitudeDmClass nor attitudeData is set on this path. Both getters return null.
		super(spline);
	}

	/**
	 * Resolve the attitude DM class from the property and, if requested,
	 * load it from the generic data provider and initialize local arrays
	 * using TimeContext.OBMT.
	 *
	 * @throws GaiaException
	 */
	private void init(boolean loadData) throws GaiaException {
		if (loadData) {
			// Load the name of Attitude DM
			final String ogaClass = PropertyLoader.getProperty(PROP);
			// A missing property and an empty property are both rejected before any class loading.
			if (ogaClass == null || ogaClass.isEmpty()) {
				throw new GaiaException("" + PROP
						+ " is undefined - cannot construct + "
						+ this.getClass().getSimpleName());
			}
			// Construct Attitude DM
			@SuppressWarnings({ "unchecked", "rawtypes" })
			Class<? extends BSplineFittedAttitudeData> attCls = null;
			try {
				// asSubclass fails if the class is not a BSplineFittedAttitudeData. Both that case
				// and a missing class end in the same GaiaException.
				attCls = Class.forName(ogaClass).asSubclass(
						BSplineFittedAttitudeData.class);
			} catch (Exception e) {
				throw new GaiaException("Failed to get class " + ogaClass);
			}
			loadAndConstruct(attCls);
		}
	}

	/**
	 * Load the specified class of attitude data from the generic data
	 * provider. Then initialize local arrays using TimeContext.OBMT.
	 *
	 * @param attCls
	 * @throws GaiaException
	 */
	private void loadAndConstruct(
			Class<? extends BSplineFittedAttitudeData> attCls)
			throws GaiaException {
		this.attitudeDmClass = attCls;
		// Retrieve and check attitude data from the data provider
		Collection<? extends BSplineFittedAttitudeData> attData = GaiaFactory
				.getGenericDataProvider().loadData(attCls);
		// An empty result is fatal. Otherwise only the first record returned is used, and the time
		// context is fixed to OBMT.
		if (attData.isEmpty()) {
			// Load of attitude data failed
			throw new GaiaException("Loading of attitude data failed");
		} else {
			// Store the input DM to avoid querying it again and again
			attitudeData = attData.iterator().next();
			// Initialize local arrays with the specified time context
			initialize(attitudeData, TimeContext.OBMT);
		}
	}

	/**
	 * The Java class that is the Attitude Data Model instance for this client
	 *
	 * @return the attitudeDmClass
	 */
	public Class<? extends BSplineFittedAttitudeData> getDmAttitudeType() {
		return attitudeDmClass;
	}

	/**
	 * @return the attitudeData
	 */
	public BSplineFittedAttitudeData getAttitudeData() {
		return attitudeData;
	}

}
