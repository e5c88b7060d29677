package gaia.cu1.mdbutilities.dal.sort;

import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.table.ObjectGaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.FieldMethodAccess;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sorts a table in memory, by fields given as name/direction pairs or taken from an SQL ORDER BY
 * clause.
 */
public class GaiaTableSorter {
	
	private static final Logger logger = LoggerFactory.getLogger(GaiaTableSorter.class);
    private GaiaRootComparator comparator;
    private final Class<?> classRef;

	/**
	 * Construct the object using an SQL statement to obtain the fields.
	 * @param classRef the class of the object being sorted
	 * @param sqlStatement The SQL statement to parse and use for obtaining the field sort information
	 * @throws GaiaDataAccessException
	 */
	public GaiaTableSorter(Class<?> classRef, String sqlStatement) throws GaiaDataAccessException {
    	// getSortedFields returns null when the statement has no order by, which leads to the
    	// pass-through case below.
    	this(classRef, getSortedFields(sqlStatement));
    }
    
    /**
     * Construct the object using sort field's<br>
     * Example usage:<br>
     * <code>
     * GaiaTableSorter sorter = new GaiaTableSorter(classObject, "field1", "desc", "field2", "asc");
     * </code>
     * 
     * @param classRef the class of the object being sorted
     * @param sortOrders field1, sort order, field 2, sort order, ...
     * @throws GaiaDataAccessException
     */
	public GaiaTableSorter(Class<?> classRef, String ... sortOrders) throws GaiaDataAccessException {
		
		
    	// Null means no sorting: comparator stays null and getSortedTable hands its input back
    	// unchanged. An empty array still builds a comparator that finds every row equal.
    	if (sortOrders == null) {
    		this.comparator = null;
    		this.classRef = null;
    		return;
    	} else if (sortOrders.length % 2 != 0) {
    		throw new IllegalArgumentException("Even number of string arguments expected");
    	}
    	
    	int numFields = sortOrders.length / 2;
    	List<Comparator<Object>> comparators = new ArrayList<Comparator<Object>>();

    	//	 1. use this to get the sort order
		String[] fieldNames = new String[sortOrders.length/2];
		
		int[] directions = new int[numFields];
		// Even positions hold field names and odd positions hold directions. Only exact lowercase
		// "asc"/"desc" are accepted. {"a","desc","b","asc"} gives fieldNames {"a","b"} and
		// directions {-1,1}.
		for (int i=0;i<sortOrders.length; i+=2) {
			fieldNames[i/2] = sortOrders[i];
			if ("asc".equals(sortOrders[i+1])) {
				directions[i/2] = 1;
			} else if ("desc".equals(sortOrders[i+1])) {
				directions[i/2] = -1;
			} else
				throw new IllegalArgumentException(sortOrders[i+1]);
		}
		FieldMethodAccess fma = new FieldMethodAccess(classRef, fieldNames);
		
		// create the comparator
		for (int i=0;i<numFields;i++) {
			// getFieldIndex maps sort position i to an index into the class's db getter table,
			// whose return type decides sortability.
			int index = fma.getFieldIndex(i);
			Class<?> returnType = GaiaRootPersistanceManager.getDbGetMethodsMap(classRef)[index].getReturnType();
			
			// Comparable and primitive return types are accepted. Any other type fails here, at
			// construction, rather than midway through a sort.
			if (Comparable.class.isAssignableFrom(returnType)) {
				comparators.add(new NullComparator(directions[i], areNullsAtStart()));
			} else if (returnType.isPrimitive()) {
				comparators.add(new NullComparator(directions[i], areNullsAtStart()));
    		} else {
    			throw new GaiaDataAccessException("Type cannot be sorted: "+returnType.getName());
    		}
    	}
    	
    	this.comparator = new GaiaRootComparator(fma, comparators, areNullsAtStart());
    	this.classRef = classRef;
	}

	/**
	 * Whether null values are sorted before non-null values.
	 * @return the value of the property &lt;class name&gt;.nullsAtStart
	 */
	public static boolean areNullsAtStart() {
		// Key is the fully qualified class name plus ".nullsAtStart". It is read on every call.
		return PropertyLoader.getPropertyAsBoolean(GaiaTableSorter.class.getName()+".nullsAtStart");
	}
	
	/** Parse field names from the SQL statement.<br>
	 * IMPORTANT: This field actually returns an array of strings with field name followed by sort order:<br>
	 * array = getSortedFields("select * from table order by field1 desc, field2");<br>
	 * Returns array[]{"field1", "desc", "field2", "asc"} */
	public static String[] getSortedFields(String sqlStmt) {
		ArrayList<String> parsedData = new ArrayList<String>();
		
		String key = " order by ";
		// lastIndexOf picks the final " order by ", so an earlier one, e.g. in a subquery, is
		// ignored. The match is case-insensitive, but names are cut from the original text.
		int i = sqlStmt.toLowerCase().lastIndexOf(key);
		if (i == -1) {
			// check if it's the first key
			key = key.substring(1);
			if (sqlStmt.toLowerCase().startsWith(key)) {
				i = 0;
			} else
				return null;
		}
		String orderByClause = sqlStmt.substring(i+key.length());

		String[] fieldOrderBy = orderByClause.split(",");
		for (int j=0;j<fieldOrderBy.length; j++) {
			// A direction is read only when the piece splits into exactly two tokens. Any other
			// count keeps "asc". "a desc, b" gives {"a","desc","b","asc"}. Directions are
			// lowercased; field names keep their case.
			String[] bits = fieldOrderBy[j].trim().split("\\s+");
			String fieldName = bits[0].trim();
			
			String fieldDirection = "asc";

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


	/** Get the sorted version of the GaiaTable. The original one (gaiaTable argument) will be closed in the process.
	 * The returned version will not be closed after returning it.
	 * @param gaiaTable the table to retrieve and sort. Will be closed
	 * @return a table that can be browsed using next() method.
	 * @throws GaiaDataAccessException
	 */
	public ObjectGaiaTable getSortedTable(ObjectGaiaTable gaiaTable) throws GaiaDataAccessException {
		
		// Unsorted path: the input is returned still open, whereas the sorting path closes it.
		if (comparator == null)
			return gaiaTable;
		
		long collectStart = System.currentTimeMillis();
		ArrayList<GaiaRoot> sortedData = new ArrayList<GaiaRoot>();
		// Every row is held in memory. The input is closed before sorting, so a comparator failure
		// leaves no open source.
		while (gaiaTable.next()) {
			sortedData.add((GaiaRoot) gaiaTable.getCurrentObject());
		}
		gaiaTable.close();
		long collectEnd = System.currentTimeMillis();
		
		// Collections.sort is stable: rows that compare equal keep their input order.
		Collections.sort(sortedData, this.comparator);
		long sortEnd = System.currentTimeMillis();
		
		GaiaRootGaiaTable gt = new GaiaRootGaiaTable(); 
		gt.getContents().addAll(sortedData);
		long buildEnd = System.currentTimeMillis();
		
		
		// classRef is non-null here because comparator is only set together with it.
		if (logger.isDebugEnabled()) {
			long collectTime = collectEnd - collectStart;
			long sortTime = sortEnd - collectEnd;
			long buildTime = buildEnd - sortEnd;
			logger.debug("Table sort: "
					+ "collect: "+collectTime
					+", sort: "+sortTime
					+", build: "+buildTime
					+", class: "+classRef.getName()
					+", size: "+gt.getNumRows()
					);
		}
		
		
		
		return gt;
	}



}
