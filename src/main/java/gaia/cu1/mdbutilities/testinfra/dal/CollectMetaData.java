package gaia.cu1.mdbutilities.testinfra.dal;

import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.MetaUtils;
import gaia.cu1.tools.dal.jdbc.TableSchemaIdentifier;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.ArrayList;

public class CollectMetaData {

  /**
    * Fetch list of Foreign Keys associated with given object
    * 
    * @param dm for which the Foreign Keys are required
    * 
    * @return ArrayList <String> of Foreign Keys
    * @throws GaiaDataAccessException
    */
  public static ArrayList<String> fkConstraints(JdbcStore store, Class<?> dm)
      throws GaiaDataAccessException {

    // The table is resolved from the DM class through the store, so the class must be one the
    // store can map.
    TableSchemaIdentifier ident = store.getTableIdentifier(dm);
    // Database metadata is queried on every call, so the result reflects the live schema.
    return MetaUtils.listForeignKeys(store.getDatabaseMetaData(), ident);

  }

  /**
   * Fetch list of Primary Keys associated with given object
   * 
   * @param dm for which the Primary Keys are required
   * 
   * @return ArrayList <String> of Primary Keys
   * @throws GaiaDataAccessException
   */
  public static ArrayList<String> pkConstraints(JdbcStore store, Class<?> dm)
      throws GaiaDataAccessException {

    // Same lookup as fkConstraints, but returning the primary key entries for the table.
    TableSchemaIdentifier ident = store.getTableIdentifier(dm);
    return MetaUtils.listPrimaryKeys(store.getDatabaseMetaData(), ident);
  }

  /**
   * Fetch list of Indexes associated with given object
   * 
   * @param dm for which the Indexes are required
   * 
   * @return ArrayList <String> of Indexes
   * @throws GaiaDataAccessException
   */
  public static ArrayList<String> indexes(JdbcStore store, Class<?> dm)
      throws GaiaDataAccessException {

    // Index names come straight from the JDBC metadata for the mapped table.
    TableSchemaIdentifier ident = store.getTableIdentifier(dm);
    return MetaUtils.listIndexes(store.getDatabaseMetaData(), ident);
  }
}
