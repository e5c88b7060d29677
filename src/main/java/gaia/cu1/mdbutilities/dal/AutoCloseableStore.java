package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * Allows a {@link DatabaseStore} instance to be used as part of a try with resource
 * block
 */
public class AutoCloseableStore<E extends DatabaseStore> implements AutoCloseable {

	private E store;
	
	public AutoCloseableStore(E store) {
		this.store = store;
	}
	
	@Override
	public void close() throws GaiaDataAccessException {
		store.close();
	}
	
	/**
	 * The returned store is closed when this wrapper closes, so it must not be used after the try
	 * block.
	 */
	public E store() {
		return store;
	}

}
