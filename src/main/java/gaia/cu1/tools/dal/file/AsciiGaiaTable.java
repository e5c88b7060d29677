/*
 * Reads and writes an ASCII table made of a column-definition line, optional '#'-prefixed
 * attribute lines, and then one delimited data row per line. The constructors open a file or
 * stream and call readHeader. It fills the parallel name, type and dimension lists, collects the
 * table and column attributes, and keeps the first data row in firstLine. Each next() takes
 * firstLine or the next line from the reader, and processLine splits that line into columnValues;
 * the typed getters parse those strings on demand. The static writeToFile walks any GaiaTable with
 * next() and emits the header line, attribute lines and value rows. Delimiters are static and
 * shared by every instance, so changing one affects all later reads and writes.
 */
package gaia.cu1.tools.dal.file;

import gaia.cu1.tools.dal.table.GaiaAttribute;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableAttributeGetter;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.dal.table.GaiaTableUtil;
import gaia.cu1.tools.dal.table.TableAttributes;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.util.ArrayAsciiParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An {@code AsciiGaiaTable} is a table storing data in an ASCII format.
 * It implements {@code GaiaTable}.
 * 
 */
public class AsciiGaiaTable implements GaiaTable, GaiaTableAttributeGetter {
	
	/**
	 * Shared by the Order lookup, which warns on unknown orders, by writeToFile, and by
	 * readHeader, which logs attributes naming a column that does not exist.
	 */
	private static Logger logger = LoggerFactory.getLogger(AsciiGaiaTable.class);
	
	// default delimiter symbols which can be modified
    // in order to have a different format
	private static String elementDelimiter = ",";
	/**
	 * The 2D and 3D delimiters only reach ArrayAsciiParser, when reading columns of dimension
	 * above 1 and when writing columns whose dimension is not 1.
	 */
	private static String element2DimDelimiter = ";";
	private static String element3DimDelimiter = "!";
	/**
	 * Regular expression used by processLine's Scanner to split a data row; the pipe is escaped
	 * because an unescaped "|" is regex alternation and would match the empty string.
	 */
	private static String valueDelimiter = "\\|";
    /**
     * headerDelimiter is the escaped regex form used to split the column line and attribute lines,
     * while headerDelimiter2 is the literal text printed by the writers; setHeaderDelimiter
     * updates both together.
     */
    private static String headerDelimiter = "\\|";
    private static String headerDelimiter2 = "|";
    
    /**
     * Splits a '#' attribute name into column name and attribute name; it is public, mutable and
     * applied through String.split, so it is treated as a regular expression.
     */
    public static String columnNameSeparator = ":";

	/**
	 * Counts only the columns declared on the header line; readHeader also uses it as the index of
	 * the column just added while validating it.
	 */
	protected int numCols;
	/**
	 * numRows is returned directly only when isNumRowsSet is true; the public constructors set the
	 * flag to false, so getNumRows recounts on every call.
	 */
	protected int numRows;
	protected boolean isNumRowsSet;
	/**
	 * An empty string marks a stream-backed table, and getNumRows checks for it to decide between
	 * buffering lines in memory and reopening the file.
	 */
	protected String inputFileName;
	/**
	 * columnNames, columnTypes and columnDims are parallel: index i in each describes column i, in
	 * header order.
	 */
	protected List<String> columnNames;
	protected List<DataType> columnTypes;
	protected List<Integer> columnDims;
	/**
	 * Holds the current row's trimmed field strings; it is cleared by every next() and refilled by
	 * processLine.
	 */
	protected List<String> columnValues;
	protected BufferedReader inputReader;
	/**
	 * Starts at -1 in the public constructors and is incremented once per processed line, so the
	 * first data row has index 0.
	 */
	protected int curRowInd;
	/**
	 * Built lazily by getHeader from this table and cached afterwards.
	 */
	protected GaiaTableHeader header;
	/**
	 * One-line lookahead: readHeader must read past the last '#' line to find where attributes
	 * end, so that line, which is the first data row or null, is kept here and consumed by next()
	 * before the reader is used.
	 */
	private String firstLine = null;

	/**
	 * Collects the table-level and column-level attributes parsed from '#' lines; the attribute
	 * getters delegate to it.
	 */
	protected TableAttributes attributes;
	
	/**
	 * System property read by Order.getOrder on every writeToFile call; for example, setting it to
	 * "alphabetical" selects ALPHABETICAL.
	 */
	public static final String ORDER_PROP = "gaia.cu1.tools.dal.file.AsciiGaiaTable.order";
	
	/**
	 * What order of content should be used when ouputing header columns?
	 */
	public enum Order {
		/** Order columns alphabetically */
		ALPHABETICAL,
		/** Do not order, instead use column order as in the java object */
		INSERTION;
		
		/**
		 * Returned when the property is absent or matches no constant.
		 */
		private static Order defaultOrder = INSERTION;
		
		/**
		 * Matches the key against constant names ignoring case, so "Alphabetical" and
		 * "ALPHABETICAL" both match; any other key logs a warning and falls back to INSERTION.
		 */
		static Order findFor(String key) {
			for (Order order : Order.values()) {
				if (order.toString().equalsIgnoreCase(key)) {
					return order;
				}
			}
			logger.warn("No such order: " + key+", using default: "+defaultOrder);
			return defaultOrder;
		}
		
		/**
		 * Re-reads the system property on each call, so changing the property between writes
		 * changes the column order of later files.
		 */
		static Order getOrder() {
			String prop = System.getProperty(ORDER_PROP);
			if (prop == null) {
				return defaultOrder;
			}
			return Order.findFor(prop);
		}
	}

	/**
	 * Creates the empty lists but leaves inputReader null and reads no header, so a subclass must
	 * set inputReader and call readHeader before next() or any getter is used.
	 */
	protected AsciiGaiaTable() { // for inheriting classes
		columnNames		= new ArrayList<String>();
		columnTypes		= new ArrayList<DataType>();
		columnValues	= new ArrayList<String>();
		columnDims		= new ArrayList<Integer>();
		attributes		= new TableAttributes();
		numCols			= 0;
	}

	/**
	 * Open the given file and read its header
	 * 
	 * @param fileName file to process
	 * @throws GaiaDataAccessException wrap a file open problem
	 */
	public AsciiGaiaTable(String fileName) throws GaiaDataAccessException {
		// Reuses the no-argument constructor so the lists exist before readHeader appends to them.
		this();

		// -1 makes the first next() yield row index 0.
		curRowInd			= -1;
		isNumRowsSet		= false;
		inputFileName		= fileName;

		try {

			// FileReader decodes with the platform default charset.
			inputReader = new BufferedReader (new FileReader(inputFileName));

		} catch (FileNotFoundException e) {
			// A missing file is reported as a GaiaDataAccessException that keeps the
			// FileNotFoundException as its cause.
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot find file {0}", inputFileName), e);
		}

		// The header is parsed eagerly, so names, types, dimensions and attributes are available
		// before the first next().
		readHeader(inputFileName);

	}

    /**
     * The empty file name marks this table as stream-backed, because there is no file that
     * getNumRows could reopen. InputStreamReader uses the platform default charset.
     */
    public AsciiGaiaTable(InputStream inputStream) throws GaiaDataAccessException {
        this();

        curRowInd = -1;
        isNumRowsSet = false;
        inputFileName = "";

        inputReader = new BufferedReader(new InputStreamReader(inputStream));
        // The label only appears in the error thrown when the stream has no header line.
        readHeader("<inputstream>");
    }

    /**
	 * Set a new delimiter for 2D arrays (default ";")
	 * @param del new 2D delimiter
	 */
	public static void setElement2DimDelimiter(String del) {
		// Takes effect for all tables on the next array parse or write, since the field is static.
		element2DimDelimiter = del;
	}

	/**
	 * Set a new delimiter for 3D arrays (default "!")
	 * @param del new 3D delimiter
	 */
	public static void setElement3DimDelimiter(String del) {
		element3DimDelimiter = del;
	}
	
	/**
	 * Set a new delimiter for 1D arrays (default ",")
	 * @param del new 1D delimiter
	 */
	public static void setElementDelimiter(String del) {
		// Passed to Scanner.useDelimiter unchanged, so it is interpreted as a regular expression.
		elementDelimiter = del;
	}

	/**
	 * Set a new delimiter for the header part (default |)
	 * @param del new header delimiter
	 */
	public static void setHeaderDelimiter(String del) {
		// Only a single leading backslash is added, which makes a one-character delimiter literal
		// in regex splits; for example, "," becomes "\\," for splitting and stays "," for writing.
		headerDelimiter = "\\" + del;
		headerDelimiter2 = del;
	}

	/**
	 * Set a new delimiter for the data part of the file (default | )
	 * @param del new delimiter for data
	 */
	public static void setValueDelimiter(String del) {
		// Stored as given and used as a regular expression by processLine, so a caller passing a
		// regex metacharacter must escape it as the default does.
		valueDelimiter = del;
	}
	
	/**
	 * Write the passed table as ASCII file, using the default format with a given
	 * field delimiter and for arrays (a nested one for bidimensional).
	 * @param tab GaiaTable to ASCIIze
	 * @param fileName file destination
	 * @param append should the content be appended at the end of the file?
	 * @throws GaiaException 
	 */
	static public void writeToFile(GaiaTable tab, String fileName, boolean append) throws GaiaException {
        // Writes every remaining row of tab by driving tab.next(), so the source table is
        // consumed; columns are emitted in the order given by the Order property.
        try {
            File f = new File(fileName);
            // When appending to a file that already exists, rowNum starts at 1 so the header and
            // attribute lines are not written a second time.
            int rowNum=0;
            if (append) {
                if (f.exists()) rowNum+=1;
            }

            // The header maps each name back to its original index, so with ALPHABETICAL and
            // columns [ra, dec, flux], sortedColumns becomes [dec, flux, ra] and indexOrder
            // becomes [1, 2, 0].
            Order columnSortOrder = Order.getOrder();
            List<Integer> indexOrder = new ArrayList<Integer>();
            List<String> sortedColumns = new ArrayList<String>();
            for (int i=0; i < tab.getNumCols(); i++) {
                sortedColumns.add(tab.getColumnName(i));
            }
            if (columnSortOrder == Order.ALPHABETICAL) {
                Collections.sort(sortedColumns);
            } else if (columnSortOrder != Order.INSERTION) {
                logger.warn("Order not implemented: " + columnSortOrder);
            }

            for (String c: sortedColumns) {
                indexOrder.add(tab.getHeader().getColumnIndex(c));
            }

            // The output file is opened, and truncated unless append is set, even when tab yields
            // no rows; in that case no header is written either.
            FileOutputStream fos = new FileOutputStream(f, append);
            PrintStream pos = new PrintStream(fos);
            while (tab.next()) {
                // The header is emitted lazily inside the row loop, so it is written only once tab
                // has produced its first row.
                if (rowNum++==0) {
                    int idx=0;
                    for (int i : indexOrder) {
                        // Each column is written as name:type, plus :dimension when the dimension
                        // is positive, which is the two- or three-part form readHeader parses;
                        // type names are lower-cased.
                        pos.print(tab.getColumnName(i) + ":" +
                                tab.getHeader().getColumnTypes().get(i).toString().toLowerCase());
                        if (tab.getColumnDimension(i)>0) {
                            pos.print(":" + tab.getColumnDimension(i));
                        }
                        // idx counts output positions, so the delimiter goes between columns and
                        // never after the last one.
                        if (idx<tab.getNumCols()-1) pos.print(headerDelimiter2);
                        idx++;
                    }

                    pos.print("\n");

                    // Only AsciiGaiaTable sources carry attributes here, and only table-level
                    // attributes are passed on, so column attributes are not written.
                    if (tab instanceof AsciiGaiaTable) {
                        AsciiGaiaTable agt = (AsciiGaiaTable) tab;
                        writeTableAttributes(pos, agt.getTableAttributes());
                    }
                }
                int idx=0;
                for(int i : indexOrder) {
                    Object obj = tab.getAsObject(i);
                    // rowNum has already been incremented for this row, so the reported row number
                    // is 1-based for a fresh file.
                    if (obj==null)
                        throw new GaiaInvalidDataException("Null data values are not support by AsciiGaiaTable. " +
                                "Column " + tab.getColumnName(i)+" has null on row "+rowNum+".");
                    // Dimension-1 columns are printed element by element with a literal ",",
                    // whatever elementDelimiter is set to.
                    if (tab.getColumnDimension(i)==1) {
                        if (obj.getClass().isArray()) {
                            for (int j=0; j<Array.getLength(obj); j++) {
                                Object objVal = Array.get(obj, j);                                
                                pos.print(String.valueOf(objVal));
                                if (j<Array.getLength(obj)-1) pos.print(",");
                            }
                        } else {
                            // A column declared with dimension 1 whose value is not a Java array
                            // is rejected rather than printed as a scalar.
                            throw new GaiaDataAccessException("Expected an array, but got "+obj.getClass().getName()+": "+obj);
                        }
                    } else {
                        // All other dimensions, including scalars with dimension 0, are rendered
                        // by ArrayAsciiParser using the current static delimiters.
                        pos.print(ArrayAsciiParser.toString(obj, elementDelimiter, element2DimDelimiter, element3DimDelimiter));
                    }
                        
                    if (idx<tab.getNumCols()-1) pos.print(headerDelimiter2);
                    idx++;
                }

                pos.print("\n");

            } // rows loop

            pos.close();
            fos.close();

        } catch (GaiaException e) {
            // Gaia exceptions raised in the loop are rethrown unchanged so they are not wrapped
            // twice; any other exception, such as an IOException, is wrapped with the file name.
            throw e;
        } catch (Exception e) {
			throw new GaiaDataAccessException("Error writing file "+fileName, e);
		}
    }

    /**
     * Write table atributes to the stream.
     * @param pos
     * @param atts
     */
    static public void writeTableAttributes(PrintStream pos, Collection<GaiaAttribute> atts) {
        // Attributes are written in the collection's iteration order, one per line, each starting
        // with '#' so that readHeader treats them as attribute lines.
        for (GaiaAttribute at:atts) {
            // Each attribute becomes "#name|value|unit|comment|" with the current header
            // delimiter, the layout readHeader parses. A null unit or comment is written empty.
            pos.println("#" + at.getName() + headerDelimiter2 + at.getValue() + headerDelimiter2
                    + (at.getUnit() == null ? "" : at.getUnit())
                    + headerDelimiter2 + (at.getComment() == null ? "" : at.getComment()) + headerDelimiter2);
        }
    }

	/**
	 * Once the reader is closed, a later next() fails with a GaiaDataAccessException wrapping the
	 * reader's IOException.
	 */
	public void close() throws GaiaDataAccessException {
		try {
			inputReader.close();
		} catch (IOException e) {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot close file {0}", inputFileName), e);
		}
	}

	/**
	 * Any column with a positive dimension goes to getObject and returns a primitive array.
	 * Scalars are dispatched on the declared type and boxed. A type with no scalar branch, such as
	 * CHAR, falls through to getObject, which throws for any type it has no array getter for.
	 */
	public Object getAsObject(int colIndex) throws GaiaDataAccessException, GaiaInvalidDataException {
		DataType type = getColumnType(colIndex);
		int dimension = getColumnDimension(colIndex);

		if (dimension>0) {
			return getObject(colIndex);
		}

		if (type == DataType.LONG) {
			return getLong(colIndex);
		}
		if (type == DataType.INT) {
			return getInt(colIndex);
		}
		else if (type == DataType.SHORT) {
			return getShort(colIndex);
		}
		else if (type == DataType.FLOAT) {
			return getFloat(colIndex);
		}
		else if (type == DataType.DOUBLE) {
			return getDouble(colIndex);
		}
		else if (type == DataType.BYTE) {
			return getByte(colIndex);
		}
		else if (type == DataType.BOOLEAN) {
			return getBoolean(colIndex);
		}
		else if (type == DataType.STRING) {
			return getString(colIndex);
		} else {
			return getObject(colIndex);
		}
	}

	/**
	 * Same dispatch as getAsObject but through the *Object getters; in this class those box the
	 * primitive getters, so both give equal results.
	 */
	public Object getAsObjectObject(int colIndex) throws GaiaDataAccessException, GaiaInvalidDataException {
		DataType type = getColumnType(colIndex);
		int dimension = getColumnDimension(colIndex);

		if (dimension>0) {
			return getObject(colIndex);
		}

		if (type == DataType.LONG) {
			return getLongObject(colIndex);
		}
		if (type == DataType.INT) {
			return getIntObject(colIndex);
		}
		else if (type == DataType.SHORT) {
			return getShortObject(colIndex);
		}
		else if (type == DataType.FLOAT) {
			return getFloatObject(colIndex);
		}
		else if (type == DataType.DOUBLE) {
			return getDoubleObject(colIndex);
		}
		else if (type == DataType.BYTE) {
			return getByteObject(colIndex);
		}
		else if (type == DataType.BOOLEAN) {
			return getBooleanObject(colIndex);
		}
		else if (type == DataType.STRING) {
			return getString(colIndex);
		} else {
			return getObject(colIndex);
		}
	}

	/**
	 * The index comes from the header's name list. An unknown name gives -1, which passes the
	 * bounds check, so the list lookup then throws IndexOutOfBoundsException.
	 */
	public Object getAsObject(String colName) throws GaiaDataAccessException, GaiaInvalidDataException {
		DataType type = getColumnType(getHeader().getColumnNames().indexOf(colName));
		int dimension = getColumnDimension(getHeader().getColumnNames().indexOf(colName));

		if (dimension>0) {
			return getObject(colName);
		}

		if (type == DataType.LONG) {
			return getLong(colName);
		}
		if (type == DataType.INT) {
			return getInt(colName);
		}
		else if (type == DataType.SHORT) {
			return getShort(colName);
		}
		else if (type == DataType.FLOAT) {
			return getFloat(colName);
		}
		else if (type == DataType.DOUBLE) {
			return getDouble(colName);
		}
		else if (type == DataType.BYTE) {
			return getByte(colName);
		}
		else if (type == DataType.BOOLEAN) {
			return getBoolean(colName);
		}
		else if (type == DataType.STRING) {
			return getString(colName);
		} else {
			return getObject(colName);
		}
	}

	public Object getAsObjectObject(String colName) throws GaiaDataAccessException, GaiaInvalidDataException {
		DataType type = getColumnType(getHeader().getColumnNames().indexOf(colName));
		int dimension = getColumnDimension(getHeader().getColumnNames().indexOf(colName));

		if (dimension>0) {
			return getObject(colName);
		}

		if (type == DataType.LONG) {
			return getLongObject(colName);
		}
		if (type == DataType.INT) {
			return getIntObject(colName);
		}
		else if (type == DataType.SHORT) {
			return getShortObject(colName);
		}
		else if (type == DataType.FLOAT) {
			return getFloatObject(colName);
		}
		else if (type == DataType.DOUBLE) {
			return getDoubleObject(colName);
		}
		else if (type == DataType.BYTE) {
			return getByteObject(colName);
		}
		else if (type == DataType.BOOLEAN) {
			return getBooleanObject(colName);
		}
		else if (type == DataType.STRING) {
			return getString(colName);
		} else {
			return getObject(colName);
		}
	}

	/**
	 * The declared column type must be BOOLEAN, otherwise a GaiaDataAccessException is thrown.
	 */
	public boolean getBoolean(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}
		
		if (columnTypes.get(colIndex) == DataType.BOOLEAN) {
			try {
				// Boolean.parseBoolean never throws: "true" in any case gives true, and any other
				// text, including an empty field, gives false.
				return Boolean.parseBoolean(columnValues.get(colIndex).trim());
			} catch (NumberFormatException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "boolean"), e);
			}
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "byte"));
		}
	}

	public boolean getBoolean(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		int colIndex = getIndex(colName);
		return getBoolean(colIndex);
	}

	public Boolean getBooleanObject(int colIndex) throws GaiaDataAccessException {
		return getBoolean(colIndex);
	}

	public Boolean getBooleanObject(String colName) throws GaiaDataAccessException {
		return getBoolean(colName);
	}

	/**
	 * The text must parse as a byte, -128 to 127; "200" or an empty field throws a
	 * GaiaDataAccessException.
	 */
	public byte getByte(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}
		
		if (columnTypes.get(colIndex) == DataType.BYTE) {
			try {
				return Byte.parseByte(columnValues.get(colIndex).trim());
			} catch (NumberFormatException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "byte"), e);
			}
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "byte"));
		}
	}

	public byte getByte(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		int colIndex = getIndex(colName);
		return getByte(colIndex);
	}

	public Byte getByteObject(int colIndex) throws GaiaDataAccessException {
		return getByte(colIndex);
	}

	public Byte getByteObject(String colName) throws GaiaDataAccessException {
		return getByte(colName);
	}

	/**
	 * For dimension 1 the field is split on elementDelimiter and each token is parsed without
	 * trimming, so "1,2,3" gives {1, 2, 3}, an empty field gives an empty array, and "1, 2" fails
	 * on " 2".
	 */
	public Object getByteArray(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}
		
		if (columnTypes.get(colIndex).equals(DataType.BYTE) 
				&& columnDims.get(colIndex) == 1) {

			String values = columnValues.get(colIndex);
			Scanner scanner = new Scanner(values);
			
			scanner.useDelimiter(elementDelimiter);
			List<Byte> outList = new ArrayList<Byte>();
			
			while (scanner.hasNext()) {
				outList.add(Byte.parseByte(scanner.next()));
			}

			// The boxed list is copied into a primitive byte[] because the array length is only
			// known after scanning.
			byte[] out = new byte[outList.size()];
			Iterator<Byte> i = outList.iterator();
			int j = 0;
			while (i.hasNext()) {
				out[j] = i.next().byteValue();
				j++;
			}

			scanner.close();
			return out;

		} else if (columnTypes.get(colIndex).equals(DataType.BYTE) 
				&& columnDims.get(colIndex) > 1) { // byte 2D and higher-dim array

			// Dimensions 2 and up are delegated to ArrayAsciiParser, which uses the 1D, 2D and 3D
			// delimiters.
			return ArrayAsciiParser.parseMultiDimArray(columnValues.get(colIndex), byte.class, 
					columnDims.get(colIndex), elementDelimiter, element2DimDelimiter, 
					element3DimDelimiter);
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "byte array"));
		}
	}

	public Object getByteArray(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getByteArray(getIndex(colName));
	}

	/**
	 * Returns only the first character of the field; an empty field makes charAt(0) throw
	 * StringIndexOutOfBoundsException, which is not caught.
	 */
	public char getCharacter(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

		if (columnTypes.get(colIndex) == DataType.CHAR) {
			try {
				return columnValues.get(colIndex).charAt(0);
			} catch (NumberFormatException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "byte"), e);
			}
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "char"));
		}
	}

	public char getCharacter(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		int colIndex = getIndex(colName);
		return getCharacter(colIndex);
	}

	public Character getCharacterObject(int colIndex) throws GaiaDataAccessException {
		return getCharacter(colIndex);
	}

	public Character getCharacterObject(String colName) throws GaiaDataAccessException {
		return getCharacter(colName);
	}

	@Override
	public GaiaAttribute getColumnAttribute(String column, String name) throws GaiaDataAccessException {
		// The attribute getters return whatever readHeader stored from the '#' lines.
		return attributes.getColumnAttribute(column,  name);
	}

	@Override
	public Map<String, Collection<GaiaAttribute>> getColumnAttributes() throws GaiaDataAccessException {
		return attributes.getColumnAttributes();
	}
	@Override
	public Collection<GaiaAttribute> getColumnAttributes(String column)
			throws GaiaDataAccessException {
		return attributes.getColumnAttributes(column);
	}

	/**
	 * Return the dimension of a column
	 * @param colIndex
	 */
	public int getColumnDimension(int colIndex) throws IndexOutOfBoundsException {
		// 0 means a scalar column, 1 a one-dimensional array split on elementDelimiter, and above
		// 1 a nested array parsed by ArrayAsciiParser.
		if (colIndex > columnDims.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}
		return columnDims.get(colIndex);
	}

	/**
	 * Return the name of the column at given index
	 * @param colIndex index of the column
	 * @return the name of the column at index colIndex
	 * @throws IndexOutOfBoundsException if the colIndex is out of table bounds
	 */
	public String getColumnName(int colIndex) throws IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}
		return columnNames.get(colIndex);
	}

	/**
	 * Return the type of the column at given index
	 * @param colIndex index of the column
	 * @return the type of the column at index colIndex
	 * @throws IndexOutOfBoundsException if the colIndex is out of table bounds
	 */
	public DataType getColumnType(int colIndex) throws IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}
		return columnTypes.get(colIndex);
	}

	/**
	 * Return the current row counter
	 * @return the row counter
	 */
	public long getCurrentRowCount() {
		// Before the first next() this is -1 for tables built by the public constructors.
		return curRowInd;
	}

	/**
	 * The column must be declared DOUBLE; a blank field is the one parse failure turned into a
	 * value instead of an error.
	 */
	public double getDouble(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

		if (columnTypes.get(colIndex) == DataType.DOUBLE) {
			double doubleResult;
			try {
				doubleResult = Double.parseDouble(columnValues.get(colIndex).trim());
			} catch (NumberFormatException e) {
				// Blank fields map to NaN: for example, "" gives NaN while "abc" throws.
				if (!columnValues.get(colIndex).trim().equals("")) {
					throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "double"), e);
				} else {
					doubleResult = Double.NaN;
				}
			}
			return doubleResult;
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "double"));
		}
	}

	public double getDouble(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getDouble(getIndex(colName));
	}

	public Double getDoubleObject(int colIndex) throws GaiaDataAccessException {
		return getDouble(colIndex);
	}

	public Double getDoubleObject(String colName) throws GaiaDataAccessException {
		return getDouble(colName);
	}

	/**
	 * One-dimensional DOUBLE columns are split on elementDelimiter; higher dimensions go to
	 * ArrayAsciiParser; any other type or dimension 0 throws.
	 */
	public Object getDoubleArray(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		} else {

			if (columnTypes.get(colIndex).equals(DataType.DOUBLE) 
					&& columnDims.get(colIndex) == 1) {

				String values = columnValues.get(colIndex);
				Scanner scanner = new Scanner(values);
				
				scanner.useDelimiter(elementDelimiter);
				List<Double> outList = new ArrayList<Double>();
				
				while (scanner.hasNext()) {
					String value = scanner.next();
					// Double.parseDouble accepts only the exact spelling "NaN", so this branch
					// also lets "nan" or "NAN" through.
					if (value.equalsIgnoreCase("NaN")) {
						outList.add(Double.NaN);
					} else {
						outList.add(Double.parseDouble(value));
					}
				}

				double[] out = new double[outList.size()];
				Iterator<?> i = outList.iterator();
				int j = 0;
				while (i.hasNext()) {
					out[j] = ((Double) i.next());
					j++;
				}

				scanner.close();
				return out;

			} else if (columnTypes.get(colIndex).equals(DataType.DOUBLE) 
					&& columnDims.get(colIndex) > 1) { // double 2D and higher-dim array

				return ArrayAsciiParser.parseMultiDimArray(columnValues.get(colIndex), double.class, 
						columnDims.get(colIndex), elementDelimiter, element2DimDelimiter, 
						element3DimDelimiter);
			} else {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "double array"));
			}
		}
	}

	public Object getDoubleArray(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getDoubleArray(getIndex(colName));
	}

	/**
	 * Unlike getDouble and getInt, a blank FLOAT field is not defaulted and throws.
	 */
	public float getFloat(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

		if (columnTypes.get(colIndex) == DataType.FLOAT) {

			try {
				return Float.parseFloat(columnValues.get(colIndex).trim());
			} catch (NumberFormatException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "float"), e);
			}
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "float"));
		}
	}

	public float getFloat(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		int colIndex = getIndex(colName);
		return getFloat(colIndex);
	}

	public Float getFloatObject(int colIndex) throws GaiaDataAccessException {
		return getFloat(colIndex);
	}

	public Float getFloatObject(String colName) throws GaiaDataAccessException {
		return getFloat(colName);
	}

	/**
	 * Tokens are parsed untrimmed with Float.parseFloat, so "1.5,2" gives {1.5f, 2.0f}.
	 */
	public Object getFloatArray(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		} else {

			if (columnTypes.get(colIndex).equals(DataType.FLOAT) 
					&& columnDims.get(colIndex) == 1) {

				String values = columnValues.get(colIndex);
				Scanner scanner = new Scanner(values);

				scanner.useDelimiter(elementDelimiter);
				List<Float> outList = new ArrayList<Float>();
				
				while (scanner.hasNext()) {
					outList.add(Float.parseFloat(scanner.next()));
				}

				float[] out = new float[outList.size()];
				Iterator<?> i = outList.iterator();
				int j = 0;
				while (i.hasNext()) {
					out[j] = ((Float) i.next());
					j++;
				}

				scanner.close();
				return out;

			} else if (columnTypes.get(colIndex).equals(DataType.FLOAT) 
					&& columnDims.get(colIndex) > 1) { // float 2D and higher-dim array

				return ArrayAsciiParser.parseMultiDimArray(columnValues.get(colIndex), float.class, 
						columnDims.get(colIndex), elementDelimiter, element2DimDelimiter, 
						element3DimDelimiter);

			} else {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "float array"));
			}
		}
	}

	public Object getFloatArray(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getFloatArray(getIndex(colName));
	}

	/**
	 * The header is built from this table's current name, type and dimension lists the first time
	 * it is requested and is then reused.
	 */
	public GaiaTableHeader getHeader() throws GaiaDataAccessException {
		if (header==null) {
			header = new GaiaTableHeader(this);
		}
		return header;
	}

	/**
	 * Unlike the index checks, an unknown name is reported by name, for example "There is no
	 * column with name ra".
	 */
	private int getIndex(String name) throws IndexOutOfBoundsException {
		int colIndex = columnNames.indexOf(name);
		if (colIndex == -1) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("There is no column with name {0}", name));
		}
		return colIndex;
	}

	/**
	 * The column must be declared INT; parse failures other than a blank field throw.
	 */
	public int getInt(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

		if (columnTypes.get(colIndex) == DataType.INT) {
			int integerResult;
			try {
				integerResult = Integer.parseInt(columnValues.get(colIndex).trim());
			} catch (NumberFormatException e) {
				// A blank field maps to Integer.MAX_VALUE, so "" gives 2147483647 while "x" or
				// "3.5" throws.
				if (!columnValues.get(colIndex).trim().equals("")) {
					throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "integer"), e);
				} else {
					integerResult = Integer.MAX_VALUE;
				}
			}
			return integerResult;
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "integer"));
		}
	}

	public int getInt(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getInt(getIndex(colName));
	}

	public Integer getIntObject(int colIndex) throws GaiaDataAccessException {
		return getInt(colIndex);
	}

	public Integer getIntObject(String colName) throws GaiaDataAccessException {
		return getInt(colName);
	}

	/**
	 * One-dimensional INT columns are split on elementDelimiter, so "4,5,6" gives {4, 5, 6}; a
	 * blank token in the middle, as in "4,,6", makes Integer.parseInt throw NumberFormatException.
	 */
	public Object getIntArray(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		} else {

			if (columnTypes.get(colIndex).equals(DataType.INT) 
					&& columnDims.get(colIndex) == 1) {

				String values = columnValues.get(colIndex);
				Scanner scanner = new Scanner(values);

				scanner.useDelimiter(elementDelimiter);
				List<Integer> outList = new ArrayList<Integer>();

				while (scanner.hasNext()) {
					outList.add(Integer.parseInt(scanner.next()));
				}

				int[] out = new int[outList.size()];
				Iterator<?> i = outList.iterator();
				int j = 0;
				while (i.hasNext()) {
					out[j] = ((Integer) i.next());
					j++;
				}

				scanner.close();
				return out;

			} else if (columnTypes.get(colIndex).equals(DataType.INT) 
					&& columnDims.get(colIndex) > 1) { // int 2D and higher-dim array

				return ArrayAsciiParser.parseMultiDimArray(columnValues.get(colIndex), int.class, 
						columnDims.get(colIndex), elementDelimiter, element2DimDelimiter, 
						element3DimDelimiter);

			} else {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "integer array"));
			}
		}
	}

	public Object getIntArray(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getIntArray(getIndex(colName));
	}
	
	/**
	 * Long.parseLong accepts only an optional sign followed by digits, so "1e3" or a blank field
	 * throws a GaiaDataAccessException.
	 */
	public long getLong(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

		if (columnTypes.get(colIndex) == DataType.LONG) {
			try {
				return Long.parseLong(columnValues.get(colIndex).trim());
			} catch (NumberFormatException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "long"), e);
			}
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "long"));
		}
	}

	public long getLong(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getLong(getIndex(colName));
	}

	public Long getLongObject(int colIndex) throws GaiaDataAccessException {
		return getLong(colIndex);
	}

	public Long getLongObject(String colName) throws GaiaDataAccessException {
		return getLong(colName);
	}

	/**
	 * Builds a long[] for dimension 1 or delegates to ArrayAsciiParser for higher dimensions.
	 */
	public Object getLongArray(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		} else {

			if (columnTypes.get(colIndex).equals(DataType.LONG) 
					&& columnDims.get(colIndex) == 1) {

				String values = columnValues.get(colIndex);
				Scanner scanner = new Scanner(values);

				scanner.useDelimiter(elementDelimiter);
				List<Long> outList = new ArrayList<Long>();

				while (scanner.hasNext()) {
					outList.add(Long.parseLong(scanner.next()));
				}

				long[] out = new long[outList.size()];
				Iterator<?> i = outList.iterator();
				int j = 0;
				while (i.hasNext()) {
					out[j] = ((Long) i.next());
					j++;
				}

				scanner.close();
				return out;

			} else if (columnTypes.get(colIndex).equals(DataType.LONG) 
					&& columnDims.get(colIndex) > 1) { // long 2D and higher-dim array

				return ArrayAsciiParser.parseMultiDimArray(columnValues.get(colIndex), long.class, 
						columnDims.get(colIndex), elementDelimiter, element2DimDelimiter, 
						element3DimDelimiter);

			} else {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "long array"));
			}
		}
	}

	public Object getLongArray(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getLongArray(getIndex(colName));
	}

	public int getNumCols() {
		return numCols;
	}

	/**
	 * Counts lines from the current lookahead to the end of input and then rewinds to the first
	 * data row. curRowInd is not reset.
	 */
	public int getNumRows() throws GaiaDataAccessException {
		if (isNumRowsSet) {
			return numRows;
		}

		// Counting happens only while firstLine still holds a buffered row; once next() has
		// consumed it without a rewind, 0 is returned.
		if (firstLine == null) {
			return 0;
		} else {
			numRows = 0;
			String inLine;
			StringBuilder buffered = new StringBuilder();
			try {
				while (true) {
					if (firstLine!=null) {
						inLine = firstLine;
						firstLine = null;
					} else {
						inLine = inputReader.readLine();
					}
					if (inLine != null) {
						numRows++;
						// A stream cannot be reopened, so the lines it yields are kept in memory
						// in order to be replayed after counting.
						if ("".equals(inputFileName)) {
							buffered.append(inLine).append('\n');
						}
					} else {
						break;
					}
				}
			} catch (IOException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read file {0}", inputFileName), e);
			}

			// reset
			try {
				// After counting, a stream-backed table reads its data rows again from the lines
				// kept in memory; otherwise the reader is reopened from inputFileName. The column line and
				// the next line are read, and any further '#' attribute lines are skipped, so
				// firstLine again holds the first data row and reading restarts at the top of the
				// data.
				inputReader.close();
				// The buffer starts with the row that was in firstLine, so a stream-backed table
				// resumes at the row where counting began; the header is not in the buffer.
				if ("".equals(inputFileName)) {
					inputReader = new BufferedReader(new StringReader(buffered.toString()));
					firstLine = inputReader.readLine();
					return numRows;
				}
				inputReader = new BufferedReader (new FileReader(inputFileName));

				String inLine_ = inputReader.readLine();

				inLine_ = inputReader.readLine();

				while (inLine_!=null && inLine_.charAt(0)=='#') {
					inLine_ = inputReader.readLine();	
				}

				firstLine = inLine_;

			} catch (IOException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read file {0}", inputFileName), e);
			}

			return numRows;
		}
	}

	/**
	 * Array access dispatches on the declared type; CHAR, BOOLEAN and any other type without an
	 * array getter throws.
	 */
	public Object getObject(int colIndex) throws GaiaDataAccessException {
		if (getColumnType(colIndex) == DataType.DOUBLE) {
			return getDoubleArray(colIndex);
		} else if (getColumnType(colIndex) == DataType.FLOAT) {
			return getFloatArray(colIndex);
		} else if (getColumnType(colIndex) == DataType.LONG) {
			return getLongArray(colIndex);
		} else if (getColumnType(colIndex) == DataType.INT) {
			return getIntArray(colIndex);
		} else if (getColumnType(colIndex) == DataType.SHORT) {
			return getShortArray(colIndex);
		} else if (getColumnType(colIndex) == DataType.STRING) {
			return getStringArray(colIndex);
		} else if (getColumnType(colIndex) == DataType.BYTE) {
			return getByteArray(colIndex);
		} else {
			throw new GaiaDataAccessException("Data type " + getColumnType(colIndex) + " not supported by this table");
		}
	}

	/**
	 * colClass is ignored; the result type follows the declared column type.
	 */
	public Object getObject(int colIndex, Class<?> colClass) throws GaiaDataAccessException {
		return getObject(colIndex);
	}

	public Object getObject(String colName) throws GaiaDataAccessException {
		return getObject(getIndex(colName));
	}

	public Object getObject(String colName, Class<?> colClass) throws GaiaDataAccessException {
		return getObject(colName);
	}

	/**
	 * Short.parseShort limits values to -32768 to 32767; out-of-range or blank fields throw.
	 */
	public short getShort(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

		if (columnTypes.get(colIndex) == DataType.SHORT) {
			try {
				return Short.parseShort(columnValues.get(colIndex).trim());
			} catch (NumberFormatException e) {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "short"), e);
			}
		} else {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "short"));
		}
	}

	public short getShort(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		int colIndex = getIndex(colName);
		return getShort(colIndex);
	}

	public Short getShortObject(int colIndex) throws GaiaDataAccessException {
		return getShort(colIndex);
	}

	public Short getShortObject(String colName) throws GaiaDataAccessException {
		return getShort(colName);
	}

	/**
	 * Returns a short[] for dimension 1 or delegates to ArrayAsciiParser for higher dimensions.
	 */
	public Object getShortArray(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		} else {

			if (columnTypes.get(colIndex).equals(DataType.SHORT) 
					&& columnDims.get(colIndex) == 1) {

				String values = columnValues.get(colIndex);
				Scanner scanner = new Scanner(values);

				scanner.useDelimiter(elementDelimiter);
				List<Short> outList = new ArrayList<Short>();

				while (scanner.hasNext()) {
					outList.add(Short.parseShort(scanner.next()));
				}

				short[] out = new short[outList.size()];
				Iterator<?> i = outList.iterator();
				int j = 0;
				while (i.hasNext()) {
					out[j] = ((Short) i.next());
					j++;
				}
				scanner.close();

				return out;

			} else if (columnTypes.get(colIndex).equals(DataType.SHORT) 
					&& columnDims.get(colIndex) > 1) { // short 2D and higher-dim array

				return ArrayAsciiParser.parseMultiDimArray(columnValues.get(colIndex), short.class, 
						columnDims.get(colIndex), elementDelimiter, element2DimDelimiter, 
						element3DimDelimiter);

			} else {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", "short array"));
			}
		}
	}

	public Object getShortArray(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getShortArray(getIndex(colName));
	}

	/**
	 * Returns the trimmed raw field for any column type, without checking the declared type, so it
	 * also shows the unparsed text of numeric or array columns.
	 */
	public String getString(int colIndex) throws GaiaDataAccessException, IndexOutOfBoundsException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		}

		return columnValues.get(colIndex);
	}

	public String getString(String colName) throws GaiaDataAccessException, IndexOutOfBoundsException {
		return getString(getIndex(colName));
	}

	/**
	 * readHeader rejects STRING columns of dimension 1, so for columns declared in the header only
	 * the multi-dimension branch applies.
	 */
	public Object getStringArray(int colIndex) throws GaiaDataAccessException {
		if (colIndex > columnNames.size()) {
			throw new IndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", colIndex));
		} else {

			if (columnTypes.get(colIndex).equals(DataType.STRING) 
					&& columnDims.get(colIndex) == 1) {

				String values = columnValues.get(colIndex);
				Scanner scanner = new Scanner(values);

				scanner.useDelimiter(elementDelimiter);
				List<String> outList = new ArrayList<String>();

				while (scanner.hasNext()) {
					outList.add(scanner.next());
				}

				String[] out = new String[outList.size()];
				Iterator<String> i = outList.iterator();
				int j = 0;
				while (i.hasNext()) {
					out[j] = (i.next());
					j++;
				}

				scanner.close();
				return out;

			} else if (columnTypes.get(colIndex).equals(DataType.STRING) 
					&& columnDims.get(colIndex) > 1) { // string 2D and higher-dim array

				// Multi-dimensional string arrays go through ArrayAsciiParser with the configured
				// delimiters.
				return ArrayAsciiParser.parseMultiDimArray(columnValues.get(colIndex), String.class, 
						columnDims.get(colIndex), elementDelimiter, element2DimDelimiter, 
						element3DimDelimiter);

			} else {
				throw new GaiaDataAccessException(ErrorMessageFormat.format("Inconsistent type: this is not a {0}", columnTypes.get(colIndex)+" Dimension "+ columnDims.get(colIndex)));
			}
		}
	}

	public Object getStringArray(String colName) throws GaiaDataAccessException {
		return getStringArray(getIndex(colName));
	}

	@Override
	public GaiaAttribute getTableAttribute(String name) throws GaiaDataAccessException {
		return attributes.getTableAttribute(name);
	}
	
	@Override
	public Collection<GaiaAttribute> getTableAttributes()	throws GaiaDataAccessException {
		return attributes.getTableAttributes();
	}
	
	public boolean next() throws GaiaDataAccessException {
		// Clearing first means a failed or exhausted read leaves no values from the previous row.
		columnValues.clear();

		String inLine;

		try	{
			// The lookahead row saved by readHeader or getNumRows must be consumed before the
			// reader, or that row would be skipped.
			if (firstLine!=null) {
				inLine = firstLine;
				firstLine = null;
			} else {
				inLine = inputReader.readLine();				
			}

			// End of file 
			if (inLine==null)
				return false;

			return processLine(inLine);
		} catch (IOException e) {
			throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read file {0}", inputFileName), e);
		}
	}

	/**
	 * Splits one raw line into columnValues and reconciles its field count with the header. It
	 * always returns true, so end of input is detected only by next().
	 */
	protected boolean processLine(String inLine) {
		// Callers must clear columnValues first, as next() does, or the fields would be appended
		// to the old row.
		assert columnValues.size() == 0;
		Scanner scanner = new Scanner(inLine);

		scanner.useDelimiter(valueDelimiter);
		// The row index advances even for rows whose field count does not match the header.
		curRowInd++;
		
		while (scanner.hasNext())
			columnValues.add(scanner.next().trim());
		
		// For example, with a three-column header the line "1|2" becomes ["1", "2", ""], and
		// "1|2|3|4" adds a column named "unk3".
		if (columnValues.size() != columnNames.size()) {
			if (columnValues.size() > columnNames.size()) {
				// we found more column than expected, will name them "unk{i}"
				for (int i=columnNames.size(); i < columnValues.size(); i++) {
					// Extra fields get a generated STRING column, so later rows report the larger
					// column count through columnNames; numCols and columnDims are not extended.
					columnNames.add("unk"+i);
					columnTypes.add(DataType.STRING);
				}
			} else {
				// we have less column than expected. We fill with empty strings
				for (int i=columnValues.size(); i < columnNames.size(); i++) {
					// Missing trailing fields are padded with empty strings, which getDouble reads
					// as NaN and getInt as Integer.MAX_VALUE.
					columnValues.add("");
				}
			}
		}
		
		scanner.close();
		return true;
	}

    /**
     * Variant for subclasses that supply their own reader; the label only appears in the
     * missing-header error.
     */
    protected void readHeader() throws GaiaDataAccessException {
        this.readHeader("<unknown input>");
    }

    /**
     * Must run exactly once, right after inputReader is set and before any next(), because it
     * consumes the column line and every attribute line and leaves the first data row in
     * firstLine.
     */
    protected void readHeader(String inputSource) throws GaiaDataAccessException {
        String inLine;

        try {
            inLine = inputReader.readLine();
        } catch (IOException e) {
            throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read file {0}", inputFileName), e);
        }
        
        if (inLine == null) {
        	throw new GaiaDataAccessException("There is no mandatory header to read from input " + inputSource);
        }

        // first will be the column definition
        String[] columns = inLine.split(headerDelimiter);

        // Each column entry is split on a literal ":" rather than columnNameSeparator; for
        // example, "flux:double:2" gives name flux, type DOUBLE and dimension 2.
        for (int i=0; i<columns.length; i++) {
            // name, type, dim <- if dim is absent it's considered 0
            // name: type <- with default dim to 0
            String[] description = columns[i].split(":");
            // Only two or three parts are valid: "ra:double" gets dimension 0, while "ra" alone or
            // "a:b:c:d" is reported as a malformed header with the column's index.
            switch (description.length) {
            case 2:
                columnNames.add(description[0].trim());
                columnTypes.add(GaiaTableUtil.parseType(description[1].trim()));
                columnDims.add(0);
                break;
            case 3:
                columnNames.add(description[0].trim());
                columnTypes.add(GaiaTableUtil.parseType(description[1].trim()));
                columnDims.add(Integer.parseInt(description[2].trim()));
                break;
            default: throw new GaiaDataAccessException(ErrorMessageFormat.format("Malformed header for column {0}", i));
            }

            // check for string*1
            if (columnTypes.get(numCols).equals(DataType.STRING)
            		&& columnDims.get(numCols) == 1) {
                // A one-dimensional string array cannot be split on elementDelimiter reliably, so
                // such a column aborts the whole header.
                throw new GaiaDataAccessException(ErrorMessageFormat.format("The data type {0} is not supported in {1}", "string array", getClass().getName()));
            }

            numCols++;
        }

        // dump from here sequentially all table attributes, until you find
        // the data row
        try {
            inLine = inputReader.readLine();
            // Attribute lines are read until the first line that does not start with '#'; that
            // line is the first data row, or null when there are no rows.
            while (inLine != null && inLine.charAt(0)=='#') {
                // new field to extract
                Scanner scanner = new Scanner(inLine.substring(1));
                // Attribute lines use the header delimiter, not the value delimiter, in the layout
                // "#name|value|unit|comment|".
                scanner.useDelimiter(headerDelimiter);

                if (scanner.hasNext()) {
                    String name = scanner.next().trim();
                    if (scanner.hasNext()) {
                        String value = scanner.next().trim();
                        String unit;
                        if (scanner.hasNext()) {
                            unit = scanner.next().trim();
                            // Empty unit or comment fields are stored as null, matching
                            // writeTableAttributes, which writes null as an empty field.
                            if (unit.equals("")) unit = null;
                        } else {
                            unit = null;
                        }
                        String comment;
                        if (scanner.hasNext()) {
                            comment = scanner.next().trim();
                            if (comment.equals("")) comment = null;
                        } else {
                            comment = null;
                        }
                        // "ra:unit" splits into column "ra" and attribute "unit", while "origin"
                        // has no separator and becomes a table attribute.
                        String[] nameElements = name.split(columnNameSeparator);
                        String colName;
                        String colAttributeName;
                        switch(nameElements.length) {
                        case 1: // table attribute
                            String attName = name;
                            attributes.addTableAttribute(new GaiaAttribute(attName, value, unit, comment));
                            break;
                        case 2: // column attribute
                            colName = nameElements[0].trim();
                            colAttributeName = nameElements[1].trim();
                            // make sure the column the attribute belongs to exists!
                            if (!columnNames.contains(colName)) { 
                                // An attribute for an unknown column is logged and dropped instead
                                // of failing the header.
                                logger.error("Omitting GaiaAttribute defined for column which does not exist: "+colName);
                            } else {
                                attributes.addColumnAttribute(colName, new GaiaAttribute(colAttributeName , value, unit, comment));
                            }
                            break;
                        // Names containing more than one separator are skipped without an error or
                        // a log entry.
                        default: break;
                        }

                        // The next line is read inside the loop, so the last value read is always
                        // the first non-attribute line.
                        inLine = inputReader.readLine();
                        scanner.close();
                    } else {
                        scanner.close();
                        // A '#' line with a name but no value aborts header parsing.
                        throw new GaiaDataAccessException(ErrorMessageFormat.format("Malformed attribute: {0} missing", "value"));
                    }
                } else {
                    scanner.close();
                    throw new GaiaDataAccessException(ErrorMessageFormat.format("Malformed attribute: {0} missing", "name"));
                }
            } // attribute lines in the header, starting with #

            // The line that ended the attribute loop is kept for next(), since the reader has
            // already moved past it.
            firstLine = inLine;

        } catch (IOException e) {
            throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read file {0}", inputFileName), e);
        }
    }
    
    /**
     * Writes this table's remaining rows through the static writer, which advances this table with
     * next().
     */
    public void writeToFile(String fileName, boolean append) throws GaiaException {
        AsciiGaiaTable.writeToFile(this, fileName, append);
    }
    
    /**
     * Overwrites any existing file instead of appending.
     */
    public void writeToFile(String fileName) throws GaiaException {
        AsciiGaiaTable.writeToFile(this, fileName, false);
    }
}
