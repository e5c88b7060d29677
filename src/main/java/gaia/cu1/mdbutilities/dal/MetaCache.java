package gaia.cu1.mdbutilities.dal;

import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.dal.jdbc.MetaUtils;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.ArrayList;

/**
 * Utility for caching basic metadata about tables including table names, and accessor for
 * foreign keys and indexes.
 */
public class MetaCache {
	/** List of tables in schema, may be null if not yet populated. */
	private ArrayList<String> tableList = null;

	/** Store description. */
	private JdbcStoreDescription storeDesc;

	/** Constructor */
	public MetaCache(JdbcStoreDescription storeDesc) {
		this.storeDesc = storeDesc;
	}

	/** Get the store description */
	public JdbcStoreDescription getStoreDesc() {
		return storeDesc;
	}

	/** Populate table names from database. */
	public void populateTableNames() throws GaiaDataAccessException {
		// This is a snapshot: tables created or dropped afterwards are not seen until this is
		// called again.
		tableList = MetaUtils.getTableNames(storeDesc.metaData());
	}

	/** Get the true name if known and exists, null otherwise. */
	public String locateTableName(String caseInsensitiveName) {
		// Lookups throw until populateTableNames has run, so an unpopulated cache is never
		// mistaken for an absent table.
		if (tableList == null) {
			throw new IllegalStateException("Need to populate names first");
		}
		// Returns the stored spelling, so later metadata queries use the name exactly as the
		// database reports it.
		return MiscUtil.lookupCaseInsensitive(tableList, caseInsensitiveName);
	}

	/** As MetaUtils.listForeignKeys, but handle unknown names. */
	public ArrayList<String> getForeignKeys(String caseInsensitiveTableName) throws GaiaDataAccessException {
		// An unknown name yields MiscUtil.emptyList without querying the database, instead of an
		// exception.
		String locatedName = locateTableName(caseInsensitiveTableName);
		if (locatedName != null) {
			return MetaUtils.listForeignKeys(storeDesc.metaData(),
					storeDesc.schemaIdentifier().forTable(locatedName, true));
		}
		return MiscUtil.emptyList;
	}

	/** As MetaUtils.listIndexes, but handle unknown names. */
	public ArrayList<String> getIndexes(String caseInsensitiveTableName) throws GaiaDataAccessException {
		String correctName = locateTableName(caseInsensitiveTableName);
		if (correctName == null) {
			return MiscUtil.emptyList;
		}
		return MetaUtils.listIndexes(storeDesc.metaData(),
				storeDesc.schemaIdentifier().forTable(correctName, true));
	}

	/** True if table exists (has been populated). */
	public boolean hasTable(String tableName) {
		if (tableList == null) {
			throw new IllegalStateException("Need to populate names first");
		}
		// Matches ignoring case, as locateTableName does.
		return MiscUtil.containsCaseInsensitive(tableList, tableName);
	}

	/**
	 * Get cached result for table list.
	 * May be null if populate not yet called.
	 */
	public ArrayList<String> getTableList() {
		return tableList;
	}
}
