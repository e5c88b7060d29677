package gaia.cu1.tools.time.trafos;

import gaia.cu1.tools.data.DataReloadedEvent;
import gaia.cu1.tools.data.DataReloaderObservable;
import gaia.cu1.tools.data.DataReloaderObserver;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Abstract class implementing the identity transformations between TG and TCB.
 *
 * 
 */
public abstract class AbstractTgTcbIdentityTransformations implements BasicTimeTransformer {

	/**
	 * Each instance has its own observers. Observers registered on another instance are not
	 * notified.
	 */
	private DataReloaderObservable observable = new DataReloaderObservable();
	
	/**
     * Transform TG to TCB by a no-operation (identity transformation).
     *
     * @param tg     TG time [nanosecs]
     * @param refEpoch Specified reference epoch TG_0.
     * @return TCB time [nanosecs] corresponding to TG at the given instant
     * @throws GaiaException If there is a problem transforming TG to TCB
     * @see #tcbToTg(long, double)
     */
	@Override
	public long tgToTcb(long tg, double refEpoch) throws GaiaException {
		// refEpoch is ignored and the value passes unchanged, so tcbToTg(tgToTcb(x)) == x exactly.
		return tg;
	}

	/**
     * Transform TCB to TG by a no-operation (identity transformation)
     *
     * @param tcb       TCB time [nanosecs]
     * @param refEpoch  Specified reference epoch, TG_0.
     * @return TG time [nanosecs] corresponding to TCB at the given instant
     * @throws GaiaException If there is a problem transforming TCB to TG.
     * @see #tgToTcb(long, double)
     */
	@Override
	public long tcbToTg(long tcb, double refEpoch) throws GaiaException {
		return tcb;
	}
	
	/**
	 * @see gaia.cu1.tools.data.DataReloader#reloadData()
	 * @throws GaiaException
	 */
	@Override
	public void reloadData() throws GaiaException {
		// There is nothing to reload; only the observers registered on this instance are told.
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
