package gaia.cu1.mdbutilities.dal;

import gaia.cu1.mdbutilities.lang.StringListUtils;
import gaia.cu1.tools.dal.jdbc.MetaUtils;
import gaia.cu1.tools.dal.jdbc.TableSchemaIdentifier;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Collection of utility methods for extracting information from an indexed table
 *
 */
public class IndexUtilities {
	
	/** the database metadata */
	private DatabaseMetaData metadata;
	
	/**
	 * Constructor.
	 * 
	 * @param metadata the database metadata
	 */
	public IndexUtilities(DatabaseMetaData metadata) {
		this.metadata = metadata;
	}

	/**
	 * Checks, whether a table has a (unique) index on the given columns.
	 * 
	 * @param ident name of the table
	 * @param columns the columns that are to be indexed by above index
	 * 
	 * @return {@code true}, when the table has a unique index on the given columns, {@code false} otherwise
	 * 
	 * @throws GaiaDataAccessException
	 */
	public boolean hasUniqueIndexOnColumns(TableSchemaIdentifier ident, String... columns) throws GaiaDataAccessException {
		// Converts the identifier to the database's own case convention first, because the
		// metadata lookup matches names as they are stored.
		TableSchemaIdentifier queryIdentifier = MetaUtils.toCaseSensitiveIdentifier(metadata, ident);
		
		// query the database
		ResultSet resultSet;
		
		try {
			// unique=true returns only unique indexes; approximate=true lets the driver report
			// cached statistics.
			resultSet = metadata.getIndexInfo(queryIdentifier.catalog, queryIdentifier.schemaPattern, queryIdentifier.tablePattern, true, true);
		} catch (SQLException sqlEx) {
			throw new GaiaDataAccessException("Failed to retrieve index information from database: " + sqlEx.getMessage(), sqlEx);
		}
		
		// The result set is closed on every exit, including the early return true.
		try (ResultSet rs = resultSet) {
			String currentIndexName = null;
			ArrayList<String> currentFields = null;
			
			// go through the index information, assembling a list of
			// columns per index
			while (rs.next()) {
				// Grouping relies on all rows of one index being consecutive, which the JDBC
				// ordering by index name and ordinal position provides.
				String indexName = resultSet.getString("INDEX_NAME");
				String fieldName = resultSet.getString("COLUMN_NAME");
				
				// new index? start a new list
				if (!StringUtils.equals(currentIndexName, indexName)) {
					// A change of index name closes the previous group, so that group is compared
					// before a new list is started.
					if (currentFields != null && StringListUtils.areSameCaseInsensitive(currentFields, columns)) {
						return true;
					}
					
					currentFields = new ArrayList<String>();
					currentIndexName = indexName;
				}
				
				currentFields.add(fieldName);
			}
			
			// check fields of last index
			if (currentFields != null && StringListUtils.areSameCaseInsensitive(currentFields, columns)) {
				return true;
			}
		} catch (SQLException sqlEx) {
			throw new GaiaDataAccessException("Failed to read index metadata for " + ident.tablePattern, sqlEx);
		}
		
		// Also reached when the table has no unique index or no metadata rows.
		return false;
	}
	
	/**
	 * Retrieves the primary key fields of a given table
	 * 
	 * @param ident name of the table
	 * @return primary key fields of the table, ordered by their key sequence
	 * 
	 * @throws GaiaDataAccessException
	 */
	public List<String> getPrimaryKeyFields(TableSchemaIdentifier ident) throws GaiaDataAccessException {
		// Same case conversion as in hasUniqueIndexOnColumns, so the lookup matches the stored
		// name.
		TableSchemaIdentifier queryIdentifier = MetaUtils.toCaseSensitiveIdentifier(metadata, ident);
		
		// query the database
		ResultSet resultSet;
		
		try {
			resultSet = metadata.getPrimaryKeys(queryIdentifier.catalog, queryIdentifier.schemaPattern, queryIdentifier.tablePattern);
		} catch (SQLException sqlEx) {
			throw new GaiaDataAccessException("Failed to retrieve primary key information from database: " + sqlEx.getMessage(), sqlEx);
		}
		
		// put result into a sorted map (key sequence may be "wrong" w.r.t. ordering of the fields)
		TreeMap<Integer,String> result = new TreeMap<Integer,String>();
		
		try (ResultSet rs = resultSet) {
			String currentIndexName = null;
			
			while (rs.next()) {
				String fieldName = resultSet.getString("COLUMN_NAME");
				int seq = resultSet.getInt("KEY_SEQ");
				// The map sorts by KEY_SEQ, e.g. rows (2,"b"),(1,"a") give ["a","b"]; a repeated
				// sequence number overwrites the earlier column.
				result.put(seq, fieldName);
			}
		} catch (SQLException sqlEx) {
			throw new GaiaDataAccessException("Failed to read index metadata for " + ident.tablePattern, sqlEx);
		}
		
		// convert treemap values into a list
		return new ArrayList<String>(result.values());
	}
}
