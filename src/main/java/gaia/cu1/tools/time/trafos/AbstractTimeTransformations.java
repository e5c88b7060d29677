package gaia.cu1.tools.time.trafos;

import gaia.cu1.tools.data.DataReloadedEvent;
import gaia.cu1.tools.data.DataReloaderObservable;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;

/**
 * Abstract class implementing the transformations TG <-> TCB.
 *
 * These methods delegate to the equivalent methods in {@link BasicTimeTransformations}. 
 * 
 */
public abstract class AbstractTimeTransformations implements BasicTimeTransformer {

	/**
	 * Shared by all instances and all callers of getTimeTrafo.
	 */
	private static BasicTimeTransformer timeTrafo  = null;
	private DataReloaderObservable observable = new DataReloaderObservable();
	
	/**
	 * Get an instance of the specified time transformation.
	 * @return The configured time transformer
	 * @throws GaiaException
	 */
	public static BasicTimeTransformer getTimeTrafo() throws GaiaException {
		
		// Queries GaiaFactory again on every call and overwrites the shared field. Callers can
		// check the returned type, e.g. against the identity base class.
		timeTrafo = GaiaFactory.getInstance(true, BasicTimeTransformer.class);
		return timeTrafo;
	}
	
	/**
     * Transform TG to TCB using {@link BasicTimeTransformations}
     *
     * @param tg     TG time [nanosecs]
     * @param refEpoch Specified reference epoch TG_0.
     * @return TCB time [nanosecs] corresponding to TG at the given instant
     * @throws GaiaException If there is a problem transforming TG to TCB
     * @see #tcbToTg(long, double)
     */
	@Override
	public long tgToTcb(long tg, double refEpoch) throws GaiaException {
		// refEpoch is passed through unchanged; the conversion itself is done entirely by
		// BasicTimeTransformations.
		return BasicTimeTransformations.TG2TCB(tg, refEpoch);
	}
	
	
	/**
     * Transform TCB to TG using {@link BasicTimeTransformations}
     *
     * @param tcb       TCB time [nanosecs]
     * @param refEpoch  Specified reference epoch, TG_0.
     * @return TG time [nanosecs] corresponding to TCB at the given instant
     * @throws GaiaException If there is a problem transforming TCB to TG.
     * @see #tgToTcb(long, double)
     */
	@Override
	public long tcbToTg(long tcb, double refEpoch) throws GaiaException {
		return BasicTimeTransformations.TCB2TG(tcb, refEpoch);
	}
	
	/**
	 * 
	 * @see gaia.cu1.tools.data.DataReloader#reloadData()
	 * @throws GaiaException
	 */
	@Override
	public void reloadData() throws GaiaException {
		// Only observers registered on this instance are notified.
		observable.dataReloaded(new DataReloadedEvent());		
	}

	/**
	 * Register an observer
	 * 
	 * @param obs
	 *            the observer to register
	 * @return true on success, false otherwise
	 */
	@Override
	public boolean registerObserver(DataReloaderObserver obs) {
		return observable.registerObserver(obs);
	}

	/**
	 * Unregister an observer
	 * 
	 * @param obs
	 *            the observer to unregister
	 * @return true on success, false otherwise
	 */
	@Override
	public boolean unregisterObserver(DataReloaderObserver obs) {
		return observable.unregisterObserver(obs);
	}

}
