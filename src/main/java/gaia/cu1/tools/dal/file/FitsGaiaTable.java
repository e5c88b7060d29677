package gaia.cu1.tools.dal.file;

import gaia.cu1.tools.dal.file.fits.FitsUtil;
import gaia.cu1.tools.dal.file.fits.FitsWriter;
import gaia.cu1.tools.dal.table.GaiaAttribute;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableAttributeGetter;
import gaia.cu1.tools.dal.table.GaiaTableForTime;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.dal.table.GaiaTableLookup;
import gaia.cu1.tools.dal.table.TableAttributes;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.util.RangeTreeMap;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;
import net.ivoa.fits.FitsFactory;
import net.ivoa.fits.HeaderCard;
import net.ivoa.fits.hdu.TableHDU;
import net.ivoa.util.Cursor;

import org.apache.commons.lang3.Range;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of a GaiaTable based on a table HDU from a Fits file. No cacheing is applied.
 * 
 */
public class FitsGaiaTable implements GaiaTableLookup, GaiaTableForTime, GaiaTableAttributeGetter {

	/**
	 * The log.
	 */
	private static final Logger logger = LoggerFactory.getLogger(FitsGaiaTable.class);

	/** Map of col names (lowercase) -> col index */
	protected Map<String, Integer> colNames = null;

	/** Internal current row */
	protected int curRowInd = -1;

	/** fits */
	protected Fits fits = null;

	/** Map for lookups by id */
	protected Map<Long, Integer> idMap = null;

	/** Number of rows */
	protected int nRows;

	/** Start time offset */
	protected long startTime = 0;

	/** The table */
	protected TableHDU table = null;

	/** A map used to handle time ranges for time-staped tables */
	private RangeTreeMap<Integer> timeMap = null;

	/** Time step */
	protected long timeStep = 0;

	/** The header is cached */
	protected GaiaTableHeader header;

	private TableAttributes attributes;

	/**
	 * Name of attributes in the fits file, where either just the column name, or from many columns, in map of
	 * stacked column, this is a separator
	 */
	public static String columnNameSeparator = ":";

	/**
	 * Constructor that initialises the instance using an already open fits file.
	 * 
	 * @param fitsFile
	 *            fits input to the file
	 * @throws Exception
	 *             if there is a problem accessing the FitsFile
	 */
	public FitsGaiaTable(Fits fitsFile) throws Exception {
		// HIERARCH keywords are needed to read the attribute names
		FitsFactory.setUseHierarch(true);

		fits = fitsFile;
		// Index 0 is the primary HDU, so 1 is the first extension. A non-table HDU makes the cast
		// fail.
		table = (TableHDU) fits.getHDU(1);
		init();

	}

	/**
	 * Constructor that opens the fits file and reads its first HDU.
	 * 
	 * @see FitsGaiaTable#FitsGaiaTable(String, int)
	 * 
	 * @param fUrl
	 *            URL to the file
	 * @throws GaiaException
	 *             if there is a problem instantiating the table
	 */
	public FitsGaiaTable(String fUrl) throws GaiaException {
		// HDU 1 is the first extension after the primary HDU.
		this(fUrl, 1);
	}

	/**
	 * Constructor that opens the fits file and reads the given HDU.
	 * 
	 * @see FitsGaiaTable#FitsGaiaTable(String)
	 * 
	 * @param fUrl
	 *            URL to the file
	 * @param hduNumber
	 *            number of HDU to be imported. This can be the PrimaryHDU only if it has attached data to it
	 * @throws GaiaException
	 *             if there is a problem accessing the FitsFile
	 */
	public FitsGaiaTable(String fUrl, int hduNumber) throws GaiaException {

		try {

			FitsFactory.setUseHierarch(true);

			fits = new Fits(fUrl);

			table = (TableHDU) fits.getHDU(hduNumber);

			init();

		} catch (Exception e) {
			throw new GaiaException("Failed to make FitsGaiaTable " + fUrl + " :", e);
		}

	}

	/**
	 * Constructor that initialises the instance using an already loaded table HDU.
	 * 
	 * @param tableHdu
	 *            the table HDU already loaded from a FITSFile
	 * @throws FitsException
	 *             if the HDU meta data cannot be initialised or read
	 * 
	 */
	public FitsGaiaTable(TableHDU tableHdu) throws FitsException {
		// No HIERARCH flag is set here, because the header has already been parsed by whoever
		// loaded the HDU.
		table = tableHdu;
		init();
	}

	/**
	 * Convenience function
	 */
	public static void writeToFile(GaiaTable gt, String fileName, boolean append) throws GaiaException {
		FitsWriter fw = new FitsWriter();
		fw.writeColByCol(gt, fileName, append);
	}

	@Override
	public final void close() throws GaiaDataAccessException {
		// Tables built from a TableHDU have no fits, so close is a no-op for them.
		if (fits != null) {
			try {
				fits.getStream().close();
				// The cursor goes back to before the first row. Reads after close fail because the
				// stream is closed.
				curRowInd = -1;
			} catch (Exception e) {
				throw new GaiaDataAccessException(
						ErrorMessageFormat.format("Cannot close file {0}"),
						e);
			}
		}
	}

	/**
	 * Debugging: dump the current row as a string
	 * 
	 * @return a string representation of the current row
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	public final String dumpRow() throws GaiaDataAccessException {
		try {
			// This needs a current row; before the first next() curRowInd is -1. Only element 0 of
			// each cell is printed, so vector columns show their first value only.
			Object[] row = table.getRow(curRowInd);
			StringBuffer sb = new StringBuffer();
			sb.append("[" + curRowInd + "]");
			for (int c = 0; c < row.length; c++) {
				// This needs a current row; before the first next() curRowInd is -1. Only element
				// 0 of each cell is printed, so vector columns show their first value only.
				sb.append(Array.get(row[c], 0));
				if (c < row.length - 1) {
					sb.append("|");
				}
			}
			return sb.toString();
		} catch (FitsException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format("Cannot read file {0}"));
		}

	}

	@Override
	public final GaiaTable forTime(long time)
			throws GaiaDataAccessException {

		initTimeLookup();

		Integer rowIndex = getRowIndex(time);

		try {

			// The copy shares this TableHDU, so writes through either one show in both. It keeps
			// its own cursor, column map and attributes. Its fits field stays null, so close() on
			// it does nothing.
			FitsGaiaTable table = new FitsGaiaTable(this.table);

			// Set one row before the match so that the caller's first next() lands on it. With no
			// match, nRows makes next() return false at once.
			if (rowIndex != null)
				table.setCurRowInd(rowIndex - 1);
			else
				table.setCurRowInd(nRows);
			// The copy's init() read the row count from the HDU; this replaces it with this
			// instance's value, which setNumRows may have changed.
			table.setNumRows(this.getNumRows());

			return table;

		} catch (FitsException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format("Cannot create fits table"), e);
		}

	}

	private Integer getRowIndex(long time) {

		// A single-point range is used as the key, so any stored row range containing the time can
		// match. Null means no row covers it.
		return timeMap.get(
				Range.is(time));
	}

	@Override
	public final Object getAsObject(int colIndex) throws GaiaDataAccessException,
			GaiaInvalidDataException {
		DataType type = getColumnType(colIndex);
		int dimension = getColumnDimension(colIndex);
		// The nullable Object getters are used, so a null cell yields null.
		if (dimension > 0)
			return getObject(colIndex);
		else if (type == DataType.LONG)
			return getLongObject(colIndex);
		else if (type == DataType.INT)
			return getIntObject(colIndex);
		else if (type == DataType.SHORT)
			return getShortObject(colIndex);
		else if (type == DataType.FLOAT)
			return getFloatObject(colIndex);
		else if (type == DataType.DOUBLE)
			return getDoubleObject(colIndex);
		else if (type == DataType.BYTE)
			return getByteObject(colIndex);
		else if (type == DataType.BOOLEAN)
			return getBooleanObject(colIndex);
		else if (type == DataType.STRING)
			return getString(colIndex);
		else
			// if there is no match (if all of the above is null) get columnType
			// is of array type
			return getObject(colIndex);
	}

	// Note, this method does the same as the method above
	@Override
	public final Object getAsObjectObject(int colIndex) throws GaiaDataAccessException,
			GaiaInvalidDataException {
		DataType type = getColumnType(colIndex);
		int dimension = getColumnDimension(colIndex);
		if (dimension > 0)
			return getObject(colIndex);
		else if (type == DataType.LONG)
			return getLongObject(colIndex);
		else if (type == DataType.INT)
			return getIntObject(colIndex);
		else if (type == DataType.SHORT)
			return getShortObject(colIndex);
		else if (type == DataType.FLOAT)
			return getFloatObject(colIndex);
		else if (type == DataType.DOUBLE)
			return getDoubleObject(colIndex);
		else if (type == DataType.BYTE)
			return getByteObject(colIndex);
		else if (type == DataType.BOOLEAN)
			return getBooleanObject(colIndex);
		else if (type == DataType.STRING)
			return getString(colIndex);
		else
			// if there is no match (if all of the above is null) get columnType
			// is of array type
			return getObject(colIndex);
	}

	@Override
	public final Object getAsObject(String colName) throws GaiaDataAccessException,
			GaiaInvalidDataException {
		DataType type = getColumnType(getHeader().getColumnIndex(colName));
		int dimension = getColumnDimension(getHeader().getColumnIndex(colName));

		// String columns are checked before the dimension here, unlike in the index variant, so
		// they always go through getString.
		if (type == DataType.STRING)
			return getString(colName);

		if (dimension > 0)
			return getObject(colName);

		// These primitive getters unbox, so a null cell throws NullPointerException.
		// getAsObjectObject returns null instead.
		if (type == DataType.LONG)
			return getLong(colName);
		else if (type == DataType.INT)
			return getInt(colName);
		else if (type == DataType.SHORT)
			return getShort(colName);
		else if (type == DataType.FLOAT)
			return getFloat(colName);
		else if (type == DataType.DOUBLE)
			return getDouble(colName);
		else if (type == DataType.BYTE)
			return getByte(colName);
		else if (type == DataType.BOOLEAN)
			return getBoolean(colName);
		else
			return getObject(colName);

	}

	@Override
	public final Object getAsObjectObject(String colName) throws GaiaDataAccessException,
			GaiaInvalidDataException {
		DataType type = getColumnType(getHeader().getColumnIndex(colName));
		int dimension = getColumnDimension(getHeader().getColumnIndex(colName));

		if (type == DataType.STRING)
			return getString(colName);

		if (dimension > 0)
			return getObject(colName);

		if (type == DataType.LONG)
			return getLongObject(colName);
		else if (type == DataType.INT)
			return getIntObject(colName);
		else if (type == DataType.SHORT)
			return getShortObject(colName);
		else if (type == DataType.FLOAT)
			return getFloatObject(colName);
		else if (type == DataType.DOUBLE)
			return getDoubleObject(colName);
		else if (type == DataType.BYTE)
			return getByteObject(colName);
		else if (type == DataType.BOOLEAN)
			return getBooleanObject(colName);
		else
			return getObject(colName);

	}

	@Override
	public final boolean getBoolean(int colIndex) throws GaiaDataAccessException {
		// A null cell throws NullPointerException on unboxing; getBooleanObject returns null
		// instead.
		return ((Boolean) getObject(colIndex, false)).booleanValue();
	}

	@Override
	public final boolean getBoolean(String colName) throws GaiaDataAccessException {
		return ((Boolean) getObject(getIndex(colName), false)).booleanValue();
	}

	@Override
	public final Boolean getBooleanObject(int colIndex) throws GaiaDataAccessException {
		Object res = getObject(colIndex, false);
		return res == null ? null : ((Boolean) res).booleanValue();
	}

	@Override
	public final Boolean getBooleanObject(String colName) throws GaiaDataAccessException {
		Object res = getObject(getIndex(colName), false);
		return res == null ? null : ((Boolean) res).booleanValue();
	}

	@Override
	public final byte getByte(int colIndex) throws GaiaDataAccessException {
		// Narrowing follows Number.byteValue, so a stored 300 reads as 44 (300 − 256).
		return getNumber(colIndex).byteValue();
	}

	@Override
	public final byte getByte(String colName) throws GaiaDataAccessException {
		return getNumber(colName).byteValue();
	}

	@Override
	public final Byte getByteObject(int colIndex) throws GaiaDataAccessException {
		Number res = getNumber(colIndex);
		return res == null ? null : res.byteValue();
	}

	@Override
	public final Byte getByteObject(String colName) throws GaiaDataAccessException {
		Number res = getNumber(colName);
		return res == null ? null : res.byteValue();
	}

	@Override
	public final char getCharacter(int colIndex) throws GaiaDataAccessException {
		// Characters must be stored as numbers. Any other cell type fails with "Inconsistent
		// type".
		return (char) getNumber(colIndex).intValue();
	}

	@Override
	public final char getCharacter(String colName) throws GaiaDataAccessException {
		return (char) getNumber(colName).intValue();
	}

	@Override
	public final Character getCharacterObject(int colIndex) throws GaiaDataAccessException {
		Number res = getNumber(colIndex);
		return res == null ? null : (char) res.intValue();
	}

	@Override
	public final Character getCharacterObject(String colName) throws GaiaDataAccessException {
		Number res = getNumber(colName);
		return res == null ? null : (char) res.intValue();
	}

	/**
	 * Returns the entire Column of data.
	 * 
	 * @param colName
	 *            the column name
	 * @return the columns data
	 * @throws GaiaDataAccessException
	 *             if a column with the specified name doesn't exist, or cannot be accessed
	 */
	public final Object getColumn(String colName) throws GaiaDataAccessException {
		try {
			return table.getColumn(getIndex(colName));
		} catch (FitsException e) {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read data"), e);
		}
	}

	@Override
	public final GaiaAttribute getColumnAttribute(String column, String name)
			throws GaiaDataAccessException {

		return attributes.getColumnAttribute(column, name);
	}

	@Override
	public final Map<String, Collection<GaiaAttribute>> getColumnAttributes()
			throws GaiaDataAccessException {

		return attributes.getColumnAttributes();
	}

	@Override
	public final Collection<GaiaAttribute> getColumnAttributes(String column)
			throws GaiaDataAccessException {

		return attributes.getColumnAttributes(column);
	}

	@Override
	public final int getColumnDimension(int colIndex) throws IndexOutOfBoundsException {
		String columnFormat = "[not set]";
		try {
			// A format that cannot be read is reported as an out-of-bounds index.
			columnFormat = table.getColumnFormat(colIndex);
		} catch (FitsException fe) {
			String msg = ErrorMessageFormat.format("Index out of bounds: {0}", colIndex);
			throw new IndexOutOfBoundsException(msg);
		}
		try {
			// An unsupported format is logged and rethrown unchecked, because the interface only
			// allows IndexOutOfBoundsException.
			return FitsUtil.getDimension(columnFormat);
		} catch (GaiaInvalidDataException e) {
			String msg = ErrorMessageFormat.format("The data type {0} is not supported in {1}",
					columnFormat, "fits");
			logger.error(msg, e);
			throw new RuntimeException(msg, e);
		}

	}

	@Override
	public final String getColumnName(int colIndex) throws IndexOutOfBoundsException {
		try {
			return table.getColumnName(colIndex);
		} catch (Exception e) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format(
					"Index out of bounds: {0}", colIndex));
		}
	}

	@Override
	public final DataType getColumnType(int colIndex) throws GaiaInvalidDataException {
		DataType ret = DataType.STRING;
		try {
			ret = FitsUtil.getDataType(table.getColumnFormat(colIndex));
		} catch (FitsException fe) {
			throw new IndexOutOfBoundsException(
					ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}
		return ret;
	}

	/**
	 * Return the internal row number. This is the number of the row of data currently being accessed
	 * 
	 * @return the row currently being accessed in the file
	 */
	public final long getCurrentRowCount() {
		// This is -1 before the first next() and after close().
		return curRowInd;
	}

	@Override
	public final double getDouble(int colIndex) throws GaiaDataAccessException {
		return ((Number) getObject(colIndex, false)).doubleValue();
	}

	/**
	 * Return a double of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY
	 * slow. Not meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	public final double getDouble(int iRow, int colIndex)
			throws GaiaDataAccessException {
		return ((Number) getObject(iRow, colIndex)).doubleValue();
	}

	/**
	 * Return a double of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY
	 * slow. Not meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	public final double getDouble(int iRow, String colName)
			throws GaiaDataAccessException {
		return ((Number) getObject(iRow, colName)).doubleValue();
	}

	@Override
	public final double getDouble(String colName) throws GaiaDataAccessException {
		return getNumber(colName).doubleValue();
	}

	@Override
	public final Double getDoubleObject(int colIndex) throws GaiaDataAccessException {
		Number res = (Number) getObject(colIndex, false);
		return res == null ? null : res.doubleValue();
	}

	@Override
	public final Double getDoubleObject(String colName) throws GaiaDataAccessException {
		Number res = getNumber(colName);
		return res == null ? null : res.doubleValue();
	}

	@Override
	public final float getFloat(int colIndex) throws GaiaDataAccessException {
		return getNumber(colIndex).floatValue();
	}

	@Override
	public final float getFloat(String colName) throws GaiaDataAccessException {
		return getNumber(colName).floatValue();
	}

	@Override
	public Float getFloatObject(int colIndex) throws GaiaDataAccessException {
		Number res = getNumber(colIndex);
		return res == null ? null : res.floatValue();
	}

	@Override
	public Float getFloatObject(String colName) throws GaiaDataAccessException {
		Number res = getNumber(colName);
		return res == null ? null : res.floatValue();
	}

	/**
	 * @return Returns the header.
	 */
	@Override
	public final GaiaTableHeader getHeader() throws GaiaDataAccessException {
		// The header is built lazily on first use and then cached for the life of the instance.
		if (this.header == null)
			this.header = new GaiaTableHeader(this);
		return this.header;
	}

	/**
	 * Returns the column index by name.
	 * 
	 * @param colName
	 *            name of the column
	 * @return integer the index
	 * @throws GaiaDataAccessException
	 *             if there is a problem accessing column
	 */
	public final int getIndex(String colName) throws GaiaDataAccessException {
		// Lookup uses the lowercased name, matching how init() stores the keys.
		Integer ind = colNames.get(colName.toLowerCase());
		if (ind != null)
			return ind.intValue();
		throw new IndexOutOfBoundsException(ErrorMessageFormat.format(
				"There is no column with name {0}", colName));

	}

	@Override
	public final int getInt(int index) throws GaiaDataAccessException {
		return getNumber(index).intValue();
	}

	/**
	 * Return a int of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY slow. Not
	 * meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	public final int getInt(int iRow, int index)
			throws GaiaDataAccessException {
		return getNumber(iRow, index).intValue();
	}

	/**
	 * Return a int of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY slow. Not
	 * meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	public final int getInt(int iRow, String colName)
			throws GaiaDataAccessException {
		return getNumber(iRow, colName).intValue();
	}

	@Override
	public final int getInt(String colName) throws GaiaDataAccessException {
		return getNumber(colName).intValue();
	}

	@Override
	public Integer getIntObject(int colIndex) throws GaiaDataAccessException {
		Number res = getNumber(colIndex);
		return res == null ? null : res.intValue();
	}

	@Override
	public Integer getIntObject(String colName) throws GaiaDataAccessException {
		Number res = getNumber(colName);
		return res == null ? null : res.intValue();
	}

	@Override
	public final long getLong(int colIndex) throws GaiaDataAccessException {
		return getNumber(colIndex).longValue();
	}

	@Override
	public final long getLong(String colName) throws GaiaDataAccessException {
		return getNumber(colName).longValue();
	}

	@Override
	public Long getLongObject(int colIndex) throws GaiaDataAccessException {
		Number res = getNumber(colIndex);
		return res == null ? null : res.longValue();
	}

	@Override
	public Long getLongObject(String colName) throws GaiaDataAccessException {
		Number res = getNumber(colName);
		return res == null ? null : res.longValue();
	}

	private Number getNumber(int index) throws GaiaDataAccessException {
		try {
			// isArray=false unwraps length-1 cells, so the cast applies to the element. A vector
			// cell fails the cast and becomes GaiaDataAccessException.
			return (Number) getObject(index, false);
		} catch (ClassCastException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format("Inconsistent type: this is not a {0}",
							"number"),
					e);
		}
	}

	/**
	 * Return a Number of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY slow.
	 * Not meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	private Number getNumber(int iRow, int index)
			throws GaiaDataAccessException {
		try {
			return (Number) getObject(iRow, index);
		} catch (ClassCastException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format("Inconsistent type: this is not a {0}",
							"number"),
					e);
		}
	}

	/**
	 * Return a Number of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY slow.
	 * Not meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	private Number getNumber(int iRow, String colName)
			throws GaiaDataAccessException {
		try {
			return (Number) getObject(iRow, colName);
		} catch (ClassCastException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format("Inconsistent type: this is not a {0}",
							"number"),
					e);
		}
	}

	private Number getNumber(String colName) throws GaiaDataAccessException {
		try {
			return (Number) getObject(getIndex(colName), false);
		} catch (ClassCastException e) {
			throw new GaiaDataAccessException(
					ErrorMessageFormat.format("Inconsistent type: this is not a {0}",
							"number"),
					e);
		}
	}

	@Override
	public final int getNumCols() {
		return table.getNCols();
	}

	@Override
	public final int getNumRows() {
		return nRows;
	}

	@Override
	public final Object getObject(int index) throws GaiaDataAccessException {
		return getObject(index, true);
	}

	public final Object getObject(int index, Class<?> colClass) throws GaiaDataAccessException {
		// colClass is ignored; the result is the same as getObject(index).
		return getObject(index);
	}

	/**
	 * Param allows to use with an internal non-flattening of the object
	 */
	public final Object getObject(int index, boolean isArray) throws GaiaDataAccessException {
		try {
			if (isArray)
				if (getColumnType(index) == DataType.STRING)
					throw new GaiaDataAccessException(
							"Arrays of Strings not supported in the FitsGaiaTable");

			Object array = table.getElement(curRowInd, index);

			// flatten length-1 arrays
			if (isArray || Array.getLength(array) > 1)
				return array;

			// length one array
			return Array.get(array, 0);
		} catch (Exception e) {
			throw new GaiaDataAccessException("Failed to get col " + getColumnName(index) + " row "
					+ curRowInd, e);
		}
	}

	/**
	 * Return an Object of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY slow.
	 * Not meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	public final Object getObject(int iRow, int index)
			throws GaiaDataAccessException {
		return getObject(iRow, index, false);
	}

	public final Object getObject(int iRow, int index, boolean isArray)
			throws GaiaDataAccessException {
		try {
			// This reads an arbitrary row without moving the cursor. The element is fetched before
			// the String check, so a bad row fails first.
			Object array = table.getElement(iRow, index);
			// This reads an arbitrary row without moving the cursor. The element is fetched before
			// the String check, so a bad row fails first.
			if (isArray)
				if (getColumnType(index) == DataType.STRING)
					throw new GaiaDataAccessException(
							"Arrays of Strings not supported in the FitsGaiaTable");

			// flatten length-1 arrays
			if (isArray || Array.getLength(array) > 1)
				return array;

			// length one array
			return Array.get(array, 0);
		} catch (Exception e) {
			throw new GaiaDataAccessException("Failed to get col " + index + " row " + iRow, e);
		}
	}

	/**
	 * Return an Object of a column. This allows to get values off-cursor (i.e. without calling next()). can be VERY slow.
	 * Not meant for bulk.
	 * 
	 * @throws GaiaDataAccessException
	 *             if an underlying exception occurs
	 */
	public final Object getObject(int iRow, String colName)
			throws GaiaDataAccessException {
		return getObject(iRow, getIndex(colName));
	}

	@Override
	public final Object getObject(String colName) throws GaiaDataAccessException {
		return getObject(getIndex(colName));
	}

	public final Object getObject(String colName, Class<?> colClass) throws GaiaDataAccessException {
		// colClass is ignored; the result is the same as getObject(colName).
		return getObject(colName);
	}

	@Override
	public final short getShort(int colIndex) throws GaiaDataAccessException {
		return getNumber(colIndex).shortValue();
	}

	@Override
	public final short getShort(String colName) throws GaiaDataAccessException {
		return getNumber(colName).shortValue();
	}

	@Override
	public Short getShortObject(int colIndex) throws GaiaDataAccessException {
		Number res = getNumber(colIndex);
		return res == null ? null : res.shortValue();
	}

	@Override
	public Short getShortObject(String colName) throws GaiaDataAccessException {
		Number res = getNumber(colName);
		return res == null ? null : res.shortValue();
	}

	@Override
	public final String getString(int index) throws GaiaDataAccessException {
		try {
			// String cells are cast directly to String. They bypass getObject, which cannot handle
			// them.
			return (String) table.getElement(curRowInd, index);
		} catch (FitsException e) {
			throw new GaiaDataAccessException("Failed to get col " + index + " row " + curRowInd, e);
		}
	}

	@Override
	public final String getString(String colName) throws GaiaDataAccessException {
		return getString(getIndex(colName));
	}

	@Override
	public final GaiaAttribute getTableAttribute(String name) throws GaiaDataAccessException {
		return attributes.getTableAttribute(name);
	}

	@Override
	public final Collection<GaiaAttribute> getTableAttributes()
			throws GaiaDataAccessException {
		return attributes.getTableAttributes();
	}

	/**
	 * Helper method that initialises the table from an already open table HDU.
	 * 
	 * @throws FitsException
	 *             if the data cannot be accessed
	 */

	protected final void init() throws FitsException {

		// The row count is cached here. next() and lookups use this value rather than querying the
		// HDU again.
		nRows = table.getNRows();
		colNames = new HashMap<>();
		for (int c = 0; c < table.getNCols(); c++) {
			// Keys are lowercased so that getIndex is case-insensitive. Two columns named "Flux"
			// and "FLUX" collide, and the later index wins.
			colNames.put(table.getColumnName(c).toLowerCase(), c);
		}
		// load GaiaAttributes
		loadAttributes();
	}

	/**
	 * Method that initialises the lookup maps if need be. This is a very heavy operation that loops on the whole table!
	 * 
	 * @throws GaiaException
	 */
	protected final void initLookupMaps()
			throws GaiaException {

		// The map is built once per instance, and later calls reuse it.
		if (idMap != null)
			return;

		// init map
		idMap = new HashMap<>();

		// get column of ids
		int ind = getIndex("id");

		// loop on rows and add to map if new id
		Long previd = -1L;
		try {
			for (Integer r = 0; r < table.getNRows(); r++) {

				long id;
				if (getColumnType(ind).equals(DataType.LONG))
					id = (Long) Array.get(table.getElement(r, ind), 0);
				else
					id = ((Number) Array.get(table.getElement(r, ind), 0)).longValue();

				// Only the first row of each run of equal consecutive ids is stored, so the table
				// is expected to be grouped by id. For ids 5,5,7,5 in rows 0..3 the map ends as
				// {5→3, 7→2}, because the later run of 5 overwrites the earlier one. Since previd
				// starts at -1, an id of -1 in row 0 is not stored.
				if (id != previd) {
					previd = id;
					idMap.put(previd, r);
				}
			}
		} catch (Exception e) {
			throw new GaiaException("Failed to initialise lookup map" + e);
		}
	}

	/**
	 * Method that initialises the time lookup map if need be. This is a very heavy operation that loops on the whole
	 * table!
	 * 
	 * @throws GaiaDataAccessException
	 */
	protected final void initTimeLookup()
			throws GaiaDataAccessException {

		// The map is built once per instance, and later calls reuse it.
		if (timeMap != null)
			return;

		// init map
		timeMap = new RangeTreeMap<>();

		// get start and end-time columns
		String startTimeName = PropertyLoader.getProperty("gaia.cu1.tools.io.table.StartTimeName");
		int startTimeCol = getIndex(startTimeName);
		String endTimeName = PropertyLoader.getProperty("gaia.cu1.tools.io.table.EndTimeName");
		int endTimeCol = getIndex(endTimeName);

		try {

			for (Integer rowIndex = 0; rowIndex < table.getNRows(); rowIndex++) {

				Object[] row = table.getRow(rowIndex);

				// read timestamps
				long startTime, endTime;
				// Only element 0 of each timestamp cell is read. Values are widened to long
				// whatever the column's numeric type.
				startTime = ((Number) Array.get(row[startTimeCol], 0)).longValue();
				endTime = ((Number) Array.get(row[endTimeCol], 0)).longValue();

				// place in rangemap
				Range<Long> range = Range.between(startTime, endTime);
				timeMap.put(range, rowIndex);
			}
		} catch (FitsException e) {
			String msg = ErrorMessageFormat.format("Failed to initialize {0}", "timeMap");
			throw new GaiaDataAccessException(msg, e);
		}
	}

	/**
	 * This method loads any GaiaAttributes stored in the Fits-style header.
	 */
	private void loadAttributes() {
		this.attributes = new TableAttributes();

		Cursor iter = table.getHeader().iterator();
		while (iter.hasNext()) {
			HeaderCard hc = (HeaderCard) iter.next();

			// get name and description
			String name = hc.getKey();
			String comment = "";
			if (hc.getComment() != null)
				comment = hc.getComment();

			// check if part of a column and maybe has unit. Both are optional
			String unit = null;
			// With HIERARCH keys enabled, keys arrive prefixed with "HIERARCH." (9 characters).
			// Only these keys are scanned for a unit.
			if (name.length() > 9 && name.substring(0, 9).equals("HIERARCH.")) {
				name = name.substring(9);
				if (comment.length() > 0 && comment.charAt(0) == '[') {
					// A comment of "[mas] parallax error" gives unit "mas" and comment "parallax
					// error"; substring(1) drops the single character after ']', which is expected
					// to be a space. "[mas]" gives an empty comment, because split drops trailing
					// empty parts. Three or more parts also leave the comment empty.
					String parts[] = comment.substring(1).split("]");
					unit = parts[0];
					if (parts.length == 2)
						comment = parts[1].substring(1);
					else
						comment = "";

				}
			}

			// check if table or column attribute
			String[] nameElements = name.split(FitsGaiaTable.columnNameSeparator);
			// "COL:attr" becomes a column attribute. A key without the separator, including every
			// structural FITS keyword, becomes a table attribute. Keys with three or more parts
			// are dropped without a log message.
			switch (nameElements.length) {
			case 2:
				String colName = nameElements[0].trim();
				String colAttributeName = nameElements[1].trim();
				// This relies on colNames, which is why init() fills it before calling
				// loadAttributes().
				if (!colNames.containsKey(colName.toLowerCase())) {
					logger.error("Omitting GaiaAttribute defined for column which does not exist: "
							+ colName);
					break;
				}
				attributes.addColumnAttribute(colName, new GaiaAttribute(colAttributeName,
						hc.getValue(), unit, comment));
				break;
			case 1:
				// attribute for the entire table
				attributes
						.addTableAttribute(new GaiaAttribute(name, hc.getValue(), unit, comment));
				break;
			}
		}
	}

	@Override
	public final GaiaTable lookup(long id) throws GaiaDataAccessException {

		try {
			initLookupMaps();
		} catch (GaiaException e) {
			throw new GaiaDataAccessException(e);
		}

		// This is a clone of forTime

		// find row id
		Integer r = idMap.get(id);

		try {
			FitsGaiaTable fg = new FitsGaiaTable(table);

			if (r != null) {
				// The cursor is set one row before the match because callers advance with next()
				// before reading. When the id is missing, nRows makes the first next() return
				// false. Both this table and the returned copy are moved.
				fg.setCurRowInd(r - 1);
				setCurRowInd(r - 1);
			} else {
				fg.setCurRowInd(nRows);
				setCurRowInd(nRows);
			}
			fg.setNumRows(this.getNumRows());

			return fg;

		} catch (FitsException e) {
			logger.error("Error instantiating FitsGaiatable", e);
			throw new GaiaDataAccessException("Error instantiating FitsGaiatable", e);
		}

	}

	@Override
	public final boolean next() throws GaiaDataAccessException {
		// With nRows = 3 this returns true for rows 0, 1 and 2, then false. With an empty table it
		// returns false on the first call, because -1 < -1 fails.
		if (curRowInd < nRows - 1) {
			curRowInd++;
			return true;
		} else
			return false;
	}

	/**
	 * Set the internal row counter. For internal GaiaTable retrieval
	 * 
	 * @param aCurRowInd
	 *            new current row count
	 */
	public final void setCurRowInd(int aCurRowInd) {
		curRowInd = aCurRowInd;
	}

	public final void setDouble(int index, double value) throws GaiaException {
		// Values are wrapped in a length-1 array, because cells are stored as arrays even for
		// scalar columns.
		setObject(index, new double[] { value });
	}

	public final void setDouble(String colName, double value) throws GaiaException {
		setObject(colName, new double[] { value });
	}

	/**
	 * Set the number of rows. For internal GaiaTable retrieval
	 * 
	 * @param rows
	 *            the new number of rows
	 */
	public final void setNumRows(int rows) {
		// This changes only the row limit used by next(). The underlying HDU keeps its real row
		// count.
		nRows = rows;
	}

	public final void setObject(int index, Object value) throws GaiaException {
		try {
			// This writes into the in-memory HDU at the current row, which must be a valid row
			// index. setObject callers are expected to pass the array form of the cell.
			table.setElement(curRowInd, index, value);
		} catch (FitsException e) {
			throw new GaiaException(e.getMessage());
		}
	}

	public final void setObject(String colName, Object value) throws GaiaException {
		setObject(getIndex(colName), value);
	}

	public final void writeToFile(String fileName, boolean append) throws GaiaException {
		writeToFile(this, fileName, append);
	}

	public final void writeToFile(String fileName) throws GaiaException {
		writeToFile(this, fileName, false);
	}
}
