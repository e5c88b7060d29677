package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Allows a class or table to be used in a unified way.  If the 
 * class is used, then the table name will be worked out by looking
 * up the data store at a later point.  Instances of this class must
 * be immutable - this allows the class object to be coupled with
 * the name of the required table, which can't be known until the
 * DatabaseStore is known
 */
public class ClassOrTable {

	/**
	 * Null when the instance was built from a table name only.
	 */
	public final Class<?> clazz;
	private final String fixedTableName;
	
	public ClassOrTable(Class<?> clazz, String tableName) {
		this.clazz = clazz;
		this.fixedTableName = tableName;
	}
	
	public ClassOrTable(Class<?> clazz) {
		this.clazz = clazz;
		this.fixedTableName = null;
	}
	
	public ClassOrTable(String tableName) {
		this.clazz = null;
		this.fixedTableName = tableName;
	} 
	
	
	/**
	 * @see #tableName(DatabaseStore)
	 * @return the table name
	 */
	public String tableName() {
		// Throws for an instance built from a class alone, even though its name could be found
		// through a store.
		if (fixedTableName == null) {
			throw new IllegalStateException("Table names have not been fixed.  Either fix them " +
					"at construct time, or call tableName(DatabaseStore)");
		}
		return fixedTableName;
	}
	
	
	
	/**
	 * Returns the table name, either that which was explicitly given during construction,
	 * or that which was obtained via {@link DatabaseStore#getTableName(Class)}
	 * @param store used to get the table name if it wasn't explicitly set during construction
	 * @return the table name
	 */
	public String tableName(DatabaseStore store) throws GaiaDataAccessException {
		// A fixed name wins even when a class was also given, and the store is not consulted.
		if (fixedTableName != null) {
			return fixedTableName;
		}
		return store.getTableName(clazz);
	}
	
	@Override
	public String toString() {
		// When both are set, only the class is shown, not the fixed table name.
		if (clazz != null) {
			return "class " + clazz.getName();
		}
		return "table " + fixedTableName;
	}
	
	public boolean isClass() {
		return clazz != null;
	}
	
	
	//utility methods...
	
	public static Set<ClassOrTable> classesToGeneralSet(Collection<Class<?>> classes) throws GaiaDataAccessException {
		// LinkedHashSet keeps the order of the input collection.
		Set<ClassOrTable> result = new LinkedHashSet<ClassOrTable>();
		for (Class<?> clazz : classes) {
			result.add(new ClassOrTable(clazz));
		}
		return result;
	}
	
	public static Set<ClassOrTable> tablesToGeneralSet(Collection<String> tables) throws GaiaDataAccessException {
		Set<ClassOrTable> result = new LinkedHashSet<ClassOrTable>();
		for (String tableName : tables) {
			result.add(new ClassOrTable(tableName));
		}
		return result;
	}
	
	/**
	 * One name per element, in iteration order. A class is resolved against the given store, and
	 * duplicate names are kept.
	 */
	public static List<String> classOrTableToTableNames(Collection<ClassOrTable> classOrTables, DatabaseStore store) throws GaiaDataAccessException {
		ArrayList<String> result = new ArrayList<String>();
		for (ClassOrTable classOrTable : classOrTables) {
			result.add(classOrTable.tableName(store));
		}
		return result;
	}
	
	public static List<String> classesToTableNames(Collection<Class<?>> classes, DatabaseStore store) throws GaiaDataAccessException {
		ArrayList<String> result = new ArrayList<String>();
		for (Class<?> clazz : classes) {
			result.add(store.getTableName(clazz));
		}
		return result;
	}

}
