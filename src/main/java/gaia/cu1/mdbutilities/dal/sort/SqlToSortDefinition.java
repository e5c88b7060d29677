/*
 * Turns the ORDER BY clause of an SQL statement into a SortDefinition for a class. getSortedFields
 * parses the clause into flat name/direction pairs. getSortDefinitionFromSortedFields then maps
 * each field name to the name of its getter, going through FieldMethodAccess and the persistence
 * manager's getter table.
 */
package gaia.cu1.mdbutilities.dal.sort;

import gaia.cu1.tools.dmimpl.FieldMethodAccess;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.ArrayList;

public class SqlToSortDefinition {

	public static SortDefinition getSortDefinition(Class<?> classRef, String sqlStmt, boolean nullsAtStart) throws GaiaDataAccessException {
		String[] sortOrders = getSortedFields(sqlStmt);
				
		return getSortDefinitionFromSortedFields(classRef, sortOrders, nullsAtStart);
	}
	
	public static SortDefinition getSortDefinitionFromSortedFields(Class<?> classRef, String[] sortOrders, boolean nullsBefore) throws GaiaDataAccessException {
		
		SortDefinition sortDefinition = new SortDefinition(classRef.getName());
		sortDefinition.setNullsAtStart(nullsBefore);
		
		// A statement with no ORDER BY yields a definition with no keys, so isNoopSort is true.
		if (sortOrders == null) {
			return sortDefinition;
		}
		
		if (sortOrders.length % 2 != 0) {
    		throw new IllegalArgumentException("Even number of string arguments expected");
    	}
    	
    	int numFields = sortOrders.length / 2;
    	//	 1. use this to get the sort order
		String[] fieldNames = new String[sortOrders.length/2];
		
		int[] directions = new int[numFields];
		for (int i=0;i<sortOrders.length; i+=2) {
			fieldNames[i/2] = sortOrders[i];
			// Direction words must be lowercase here, and getSortedFields already lowercases them.
			if ("asc".equals(sortOrders[i+1])) {
				directions[i/2] = 1;
			} else if ("desc".equals(sortOrders[i+1])) {
				directions[i/2] = -1;
			} else
				throw new IllegalArgumentException(sortOrders[i+1]);
		}
		FieldMethodAccess fma = new FieldMethodAccess(classRef, fieldNames);
		
		for (int i=0; i<numFields; i++) {
			// The index from FieldMethodAccess selects this field's entry in the getter table for
			// classRef.
			int index = fma.getFieldIndex(i);
			String getterName = GaiaRootPersistanceManager.getDbGetMethodsMap(classRef)[index].getName();
			SortDefinition.SortDirection dir;
			// directions holds only 1 or -1, so any value other than 1 means DESC.
			if (directions[i] == 1) {
				dir = SortDefinition.SortDirection.ASC;
			} else {
				dir = SortDefinition.SortDirection.DESC;
			}
			sortDefinition.add(getterName, dir);
		}
				
		return sortDefinition;
	}
	
	/** Parse field names from the SQL statement.<br>
	 * IMPORTANT: This field actually returns an array of strings with field name followed by sort order:<br>
	 * array = getSortedFields("select * from table order by field1 desc, field2");<br>
	 * Returns array[]{"field1", "desc", "field2", "asc"} */
	public static String[] getSortedFields(String sqlStmt) {
		ArrayList<String> parsedData = new ArrayList<String>();
		
		String key = " order by ";
		// Matching is case-insensitive and uses the last occurrence, but the clause is cut from
		// the original text, so field names keep their case.
		int i = sqlStmt.toLowerCase().lastIndexOf(key);
		if (i == -1) {
			// check if it's the first key
			key = key.substring(1);
			if (sqlStmt.toLowerCase().startsWith(key)) {
				i = 0;
			} else
				return null;
		}
		// Everything after the key is the clause: "select * from t ORDER BY a desc, b" gives "a
		// desc, b", then the pairs a/desc and b/asc.
		String orderByClause = sqlStmt.substring(i+key.length());

		String[] fieldOrderBy = orderByClause.split(",");
		for (int j=0;j<fieldOrderBy.length; j++) {
			String[] bits = fieldOrderBy[j].trim().split("\\s+");
			String fieldName = bits[0].trim();
			
			String fieldDirection = "asc";

			// An item with more than two words keeps the default asc.
			if (bits.length == 2) {
				String direction = bits[1].trim().toLowerCase();
				if ("asc".equals(direction) || "desc".equals(direction)) {
					fieldDirection = direction;
				} else
					throw new IllegalArgumentException("Unknown sort order: "+direction);
			}
			
			parsedData.add(fieldName);
			parsedData.add(fieldDirection);
		}
		
		return parsedData.toArray(new String[parsedData.size()]);
	}

}
