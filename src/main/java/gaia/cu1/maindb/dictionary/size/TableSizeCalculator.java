package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculate the size of a complete table instance for a specific segment.
 * <p>
 * Columns must be NOT NULL, and nullable implies object type. Therefore a non
 * -null column can be any of the following: a primitive, an uuid, a decimal, a
 * timestamp (stored as long), a flat array.
 * <ul>
 * <li>boolean 1 byte</li>
 * <li>long signed, 8 bytes, byte ordering is big-endian, most significant byte
 * is written first.</li>
 * <p>
 * <li>byte unsigned: one byte</li>
 * <li>short signed, 2 bytes, byte ordering is big-endian, most significant
 * byte is written first.</li>
 * <li>int signed: 4 bytes, byte ordering is big-endian, most significant byte
 * is written first.</li>
 * <li>float signed: 4 bytes, byte ordering is big-endian, most significant byte
 * is written first.</li>
 * <li>double signed: 8 bytes, byte ordering is big-endian, most significant
 * byte is written first.</li>
 * 
 */
public class TableSizeCalculator {

	/** The logger. */
	private static final Logger logger = LoggerFactory.getLogger(TableSizeCalculator.class);

	/** True if an optimized object stream is assumed. */
	private final boolean isOptimizedOutputStream;

	/** True if an estimate of the size must be calculated. */
	private final boolean isEstimation;

	/** The dataModel object. */
	private final DataModel dataModel;

	
	/**
	 * The constructor.
	 * 
	 * @param ignoreClassDescriptors
	 *            - if an optimized Java object stream is assumed
	 * @param makeEstimate
	 *            - if an estimate of the size must be calculated
	 * @param dataModel
	 *            the data model
	 */
	public TableSizeCalculator(boolean ignoreClassDescriptors, boolean makeEstimate, DataModel dataModel) {
		// Both flags are only passed on to JavaSizeCalculator, for columns without a fixed size.
		isOptimizedOutputStream = ignoreClassDescriptors;
		isEstimation = makeEstimate;
		this.dataModel = dataModel;
	}

	
	/**
	 * Stores the estimated number of characters per string in the module
	 * dictionary. For persisting to disk the most common formats encode strings
	 * UTF-8, or UTF-16 (little or big endian order is possible with or without
	 * byte order mask). Regarding the storage requirement, UTF-8 takes 1 byte
	 * per Latin-1 character and up to 4 bytes for remaining Unicode characters.
	 * UTF-16 format uses 2 bytes for Unicode Plane 0 and 4 bytes for Unicode
	 * Planes 1-16.
	 */
	public static final int STRING_ESTIMATED_NUM_CHARACTERS = 23;

	
	/**
	 * Calculate the size for a table as byte size.
	 * 
	 * @param fileEntry
	 *            - the root entry
	 * @return the sum of the sizes of the columns of this fileEntry and its
	 *         parent entries
	 * @throws SizeUncalculableException
	 *             the exception
	 */
	public int getFileEntrySizeAsTable(FileEntry fileEntry) throws SizeUncalculableException {
		int total = 0;
		for (Map.Entry<String, Object> entry : getFileEntrySizeAsTableMap(fileEntry).entrySet()) {
			// The first exception met is thrown. HashMap iteration order is unspecified, so when
			// several columns fail, which one is thrown is not defined.
			if (entry.getValue() instanceof SizeUncalculableException) {
				throw (SizeUncalculableException) entry.getValue();
			}
			// Map values are either Integer or SizeUncalculableException.
			total = total + ((Integer) entry.getValue()).intValue();
		}
		return total;
	}

	
	/**
	 * Calculate the size for a table as map show byte size of each column. The
	 * value can be a SizeUncalculableException. Columns from parents are
	 * included.
	 * 
	 * @param fileEntry
	 *            - the root entry
	 * @return the map of column names to their byte size, or to the exception
	 *         raised while calculating it
	 * @throws SizeUncalculableException
	 *             if a parent entry cannot be found
	 */
	public HashMap<String, Object> getFileEntrySizeAsTableMap(FileEntry fileEntry) throws SizeUncalculableException {
		FileEntry calcEntry = fileEntry;
		HashMap<String, Object> uniqueNameList = new HashMap<String, Object>();

		// Walks from the given entry up through its parents until DataModel.hasParent reports
		// none.
		while (calcEntry != null) {
			for (ParameterEntry entry : calcEntry.getParameterList()) {
				// make sure names are unique and do not take into account
				// parameters from ancestors
				if (!uniqueNameList.containsKey(entry.getName())) {
					// The child is visited first, so a name already present shadows the same name
					// in ancestors.
					try {
						// Uses the root entry, not calcEntry, so inherited columns are sized in
						// the context of the table being measured.
						int paramSize = getParameterSize(fileEntry, entry);
						uniqueNameList.put(entry.getName(), Integer.valueOf(paramSize));
					} catch (SizeUncalculableException e) {
						// A failing column is recorded instead of thrown, so the remaining columns
						// are still sized.
						uniqueNameList.put(entry.getName(), e);
					}
				}
			}
			// continue with parent
			if (DataModel.hasParent(calcEntry.getParentName())) {
				FileEntry parentEntry = dataModel.getEntry(calcEntry.getParentName());
				// A parent that cannot be found aborts the whole map, not just one column.
				if (parentEntry == null) {
					throw new SizeUncalculableException("Cannot calculate the size of " + fileEntry.getName()
							+ " because the parent of " + calcEntry.getName() + " (with id " + calcEntry.getParentName()
							+ ") could not identified.");
				}
				calcEntry = parentEntry;
			} else {
				// no parent, stop here
				calcEntry = null;
			}
		}
		return uniqueNameList;
	}

	
	private int getParameterSize(FileEntry fe, ParameterEntry pEntry) throws SizeUncalculableException {
		// Trimmed only for log output.
		String multiplicity = (pEntry.getMultiplicity() == null) ? null : pEntry.getMultiplicity().trim();
		boolean hasMultiplicity = GeneratorUtility.hasMultiplicity(pEntry);

		int unitSize = getDbTypeSize(pEntry.getType());
		int size;

		// a multiplied database array (VARRAY or nested table) per definition
		// has more than one row!
		if ((unitSize != -1) && (!hasMultiplicity)) {
			// A fixed size is used only for known scalar or enumeration types without
			// multiplicity. Everything else goes to JavaSizeCalculator.
			size = unitSize;
		} else {
			// A Java object column can have both null and not null fields
			if (logger.isDebugEnabled()) {
				logger.debug("(begin calc for '" + pEntry.getName() + "' of type " + pEntry.getType()
						+ " and multiplicity '" + multiplicity + "')");
			}

			JavaSizeCalculator sizeCalculator = new JavaSizeCalculator(isOptimizedOutputStream, isEstimation,
					dataModel);
			size = sizeCalculator.getParameterEntrySize(pEntry, fe);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Column size = " + size + " bytes(s) for " + pEntry.getName() + " of type " + pEntry.getType()
					+ (hasMultiplicity ? (" and multiplicity " + multiplicity) : ""));
		}
		return size;
	}

	
	/**
	 * Calculates the size in bytes of a column in a database table that
	 * corresponds to a primitive type excluding NUMBER(p,s). A java Boolean
	 * maps in the database to char with nullable implies an object.
	 * 
	 * @param type
	 *            - the type of the associated column.
	 * @return the size in bytes, or -1 if the type is neither primitive nor an
	 *         enumeration
	 * @throws SizeUncalculableException
	 *             if the type is not specified
	 */
	private int getDbTypeSize(String type) throws SizeUncalculableException {
		int size = 0;

		// Only a null or blank type is an error; an unknown type name yields -1.
		if (type == null || type.trim().length() == 0) {
			throw new SizeUncalculableException("The parameter type has not been specified");
		}

		if (type.equals("short")) {
			size = 2;
		} else if (type.equals("int")) {
			size = 4;
		} else if (type.equals("long")) {
			// conserve this due to use mainly for timestamps ...
			size = 8;
		} else if (type.equals("float")) {
			size = 4;
		} else if (type.equals("double")) {
			size = 8;
		} else if (type.equals("byte")) {
			size = 1;
		} else if (type.equals("boolean")) {
			size = 1;
		} else if (type.equals("char")) {
			size = 2;
		} else if (type.equals("string")) {
			// Strings are estimated at 23 bytes, one byte per estimated character.
			int stringLength = STRING_ESTIMATED_NUM_CHARACTERS;
			size = stringLength;
		} else {
			// Other type names are looked up in the data model. Enumerations take 2 bytes, and -1
			// signals that JavaSizeCalculator must size the column.
			FileEntry entry = dataModel.getEntry(type);
			if (entry != null && entry.getEnumeration()) {
				size = 2;
			} else {
				size = -1;
			}
		}
		return size;
	}

}
