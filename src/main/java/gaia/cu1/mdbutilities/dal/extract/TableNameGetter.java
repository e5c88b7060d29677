package gaia.cu1.mdbutilities.dal.extract;

import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * Get a DSI table name for a data model class.
 */
public interface TableNameGetter {

	/**
	 * Get a table name for a given data model class.
	 * 
	 * @param inputName
	 *            The qualified class name.
	 * @return The table name.
	 * @throws GaiaDataAccessException
	 *             If the destination table name cannot be found.
	 */
	String lookupName(String inputName) throws GaiaDataAccessException;

}
