package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.storebuilders.AbstractStoreBuilder;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Builds a {@link JdbcStore} using a {@link JdbcConnectionInformation}.
 * 
 */
public class JciStoreBuilder extends AbstractStoreBuilder {

	private JdbcConnectionInformation jci;

	/**
	 * Constructor
	 * 
	 * @param jci the methods and information needed to get a Connection.
	 */
	public JciStoreBuilder(JdbcConnectionInformation jci) {
		this.jci = jci;
	}
	
	@Override
	public Store buildStore() throws GaiaException {
		// Each call creates a new JdbcStore, all sharing the same connection information.
		return new JdbcStore(jci);
	}

}
