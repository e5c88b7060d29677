/*
 * Resolves a ComparePath against one DataModel to the live object it designates: a file,
 * parameter, index, primary or foreign key, size entry or record, table property or interface.
 * Each public navigateTo method opens a descending iterator over the path and passes it to a
 * private It method. That method first calls the navigator for the parent level, which consumes
 * the leading path elements, then asserts the next element type, and for named steps reads the
 * name from the iterator. The order matters: every step assumes the iterator sits exactly after
 * its parent's elements. Missing structures, wrong element types and name lookups that find no
 * match or several matches all fail with MergeException.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare.merge;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.CompareDmSupport;
import gaia.cu1.maindb.dictionary.datamodel.compare.ComparePath;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.SqlConstraints;
import gaia.cu1.maindb.dictionary.dm.constraints.TableConstraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * A helper class to provide utility methods to navigate a {@link DataModel}
 * according to a {@link ComparePath}.
 *
 */
public class DataModelNavigator {
	/**
	 * The model every lookup runs against; it is set once and never reassigned.
	 */
	private final DataModel dataModel;

	public DataModelNavigator(DataModel pDataModel) {
		dataModel = pDataModel;
	}

	public FileEntry navigateToFile(ComparePath comparePath) throws MergeException {
		var it = comparePath.descendingIterator();
		return navigateToFileIt(it);
	}

	/**
	 * Consumes exactly two path elements, FileEntryList and then FileEntry or EnumEntry. Both
	 * kinds are looked up by name through the same getEntry call.
	 */
	private FileEntry navigateToFileIt(ComparePath.ComparePathIterator it) throws MergeException {
		MergeSupport.assertNextElement(StructureElement.FileEntryList, it);

		// Match the FileEntry from the data model by name
		var next = it.next();
		if (!StructureElement.isFileOrEnum(next)) {
			throw new MergeException("Expecting " + StructureElement.FileEntry + " or " + StructureElement.EnumEntry + " but found " + next);
		}
		var fileEntryName = it.getName();
		return getExpectedFileEntry(fileEntryName);
	}

	public ArrayList<ParameterEntry> navigateToParameterList(ComparePath comparePath) throws MergeException {
		var it = comparePath.descendingIterator();
		return navigateToParameterListIt(it);
	}

	/**
	 * Consumes the file steps plus ParameterEntryList and returns the list held by the file entry.
	 */
	private ArrayList<ParameterEntry> navigateToParameterListIt(ComparePath.ComparePathIterator it) throws MergeException {
		FileEntry fEntry = navigateToFileIt(it);

		// The paramList
		MergeSupport.assertNextElement(StructureElement.ParameterEntryList, it);
		return fEntry.getParameterList();
	}

	public ParameterEntry navigateToParameterEntry(ComparePath comparePath) throws MergeException {
		var it = comparePath.descendingIterator();
		return navigateToParameterEntryIt(it);
	}

	/**
	 * Example: FileEntryList, FileEntry named T1, ParameterEntryList, ParameterEntry named ra.
	 * This resolves T1, then scans its parameters for exactly one whose getName equals "ra".
	 */
	private ParameterEntry navigateToParameterEntryIt(ComparePath.ComparePathIterator it) throws MergeException {

		var paramList = navigateToParameterListIt(it);

		// Now the ParameterEntry
		MergeSupport.assertNextElement(StructureElement.ParameterEntry, it);
		var parameterName = it.getName();
		return getExpectedSingleMatching(paramList, parameterName, ParameterEntry::getName, StructureElement.ParameterEntry.getDesc());

	}

	/*
	 * Navigates to the index entry list e.g.
	 * ...\comp<F1>\IndexEntryList
	 */
	private ArrayList<IndexEntry> navigateToIndexEntryListIt(ComparePath.ComparePathIterator it) throws MergeException {
		FileEntry fEntry = navigateToFileIt(it);

		// The indexList
		MergeSupport.assertNextElement(StructureElement.IndexEntryList, it);
		return fEntry.getIndexes();
	}

	/*
	 * Navigates to the index entry e.g.
	 * ...\comp<F1>\IndexEntryList\IndexEntry<F2>
	 */
	public IndexEntry navigateToIndexEntry(ComparePath path) throws MergeException {
		return navigateToIndexEntryIt(path.descendingIterator());
	}

	/**
	 * Index entries are matched on getIndexName rather than a generic name.
	 */
	private IndexEntry navigateToIndexEntryIt(ComparePath.ComparePathIterator it) throws MergeException {
		var indexList = navigateToIndexEntryListIt(it);

		// The index entry
		MergeSupport.assertNextElement(StructureElement.IndexEntry, it);
		String indexName = it.getName();
		return getExpectedSingleMatching(indexList, indexName, IndexEntry::getIndexName, StructureElement.IndexEntry.getDesc());
	}

	/*
	 * Navigates to the Sql Constraints in the following path:
	 * ...\comp<F1>\TableConstraints
	 */
	private SqlConstraints navigateToSqlConstraintsIt(ComparePath.ComparePathIterator it) throws MergeException {
		FileEntry fEntry = navigateToFileIt(it);

		// The tables Constraints
		MergeSupport.assertNextElement(StructureElement.TableConstraints, it);

		var sqlCons = fEntry.getSqlConstraints();
		if (sqlCons == null) {
			throw new MergeException("No constraints have been defined");
		}

		return sqlCons;
	}

	/*
	 * Navigates to the Primary Key in the following path:
	 * ...\comp<F1>\TableConstraints\PrimaryKey
	 */
	public PrimaryKeyConstraint navigateToPrimarykey(ComparePath path) throws MergeException {
		return navigateToPrimaryKeyIt(path.descendingIterator());
	}

	/**
	 * Needs no name step because a table has at most the single primary key returned by
	 * getPkConstraint.
	 */
	private PrimaryKeyConstraint navigateToPrimaryKeyIt(ComparePath.ComparePathIterator it) throws MergeException {
		var sqlCons = navigateToSqlConstraintsIt(it);

		// The primaryKey constraint
		MergeSupport.assertNextElement(StructureElement.PrimaryKey, it);

		if (sqlCons.getPkConstraint() == null) {
			throw new MergeException("No primary key has been defined");
		}

		return sqlCons.getPkConstraint();
	}

	/*
	 * Navigates to the Foreign Key list in the following path:
	 * ...\comp<F1>\TableConstraints\ForeignKeyList
	 */
	private ArrayList<ForeignKeyConstraint> navigateToForeignKeyListIt(ComparePath.ComparePathIterator it) throws MergeException {
		// A null foreign-key list is rejected here, so navigateToForeignKeyIt always scans a real
		// list.
		var sqlCons = navigateToSqlConstraintsIt(it);

		// The foreign key constraints
		MergeSupport.assertNextElement(StructureElement.ForeignKeyList, it);

		if (sqlCons.getFkConstraints() == null) {
			throw new MergeException("No foreign keys have been defined");
		}

		return sqlCons.getFkConstraints();
	}

	/*
	 * Navigates to the Foreign Key in the following path:
	 * ...\comp<F1>\TableConstraints\ForeignKeyList\ForeignKey
	 */
	public ForeignKeyConstraint navigateToForeignKey(ComparePath path) throws MergeException {
		return navigateToForeignKeyIt(path.descendingIterator());
	}

	/**
	 * Foreign keys are matched on getConstraintName, inherited from TableConstraint.
	 */
	private ForeignKeyConstraint navigateToForeignKeyIt(ComparePath.ComparePathIterator it) throws MergeException {
		var fkList = navigateToForeignKeyListIt(it);

		// The foreign key
		MergeSupport.assertNextElement(StructureElement.ForeignKey, it);
		String fkName = it.getName();

		return getExpectedSingleMatching(fkList, fkName, TableConstraint::getConstraintName, StructureElement.ForeignKey.getDesc());
	}

	/*
	 * Navigates to the Size Entry in the following path:
	 * ...\comp<F1>\SizeEntry
	 */
	public SizeEntry navigateToSizeEntry(ComparePath path) throws MergeException {
		return navigateToSizeEntryIt(path.descendingIterator());
	}

	/**
	 * A file has at most one size entry, so this step reads no name; a null size entry is
	 * rejected.
	 */
	private SizeEntry navigateToSizeEntryIt(ComparePath.ComparePathIterator it) throws MergeException {
		FileEntry fEntry = navigateToFileIt(it);

		MergeSupport.assertNextElement(StructureElement.SizeEntry, it);

		if (fEntry.getSizeEntry() == null) {
			throw new MergeException("No size entry has been defined");
		}

		return fEntry.getSizeEntry();
	}

	/*
	 * Navigates to the Size Entry Record List in the following path:
	 * ...\comp<F1>\SizeEntry\SizeEntryRecordList
	 */
	private List<SizeEntryRecord> navigateToSizeEntryRecordList(ComparePath.ComparePathIterator it) throws MergeException {
		var sizeEntry = navigateToSizeEntryIt(it);

		MergeSupport.assertNextElement(StructureElement.SizeEntryRecordList, it);

		Objects.requireNonNull(sizeEntry.getSizeEntryRecords(), "No size entry records have been defined yet");

		return sizeEntry.getSizeEntryRecords();
	}

	/*
	 * Navigates to the Size Entry Record in the following path:
	 * ...\comp<F1>\SizeEntry\SizeEntryRecordList\SizeEntryRecord
	 */
	public SizeEntryRecord navigateToSizeEntryRecord(ComparePath path) throws MergeException {
		return navigateToSizeEntryRecordIt(path.descendingIterator());
	}

	private SizeEntryRecord navigateToSizeEntryRecordIt(ComparePath.ComparePathIterator it) throws MergeException {
		var sizeEntryList = navigateToSizeEntryRecordList(it);

		MergeSupport.assertNextElement(StructureElement.SizeEntryRecord, it);
		String segmentName = it.getName();

		// Segment ids are compared as text. For example, a record whose getSegmentId gives 3
		// matches the path name "3", while "03" matches nothing.
		var collected = sizeEntryList.stream().filter(sr -> String.valueOf(sr.getSegmentId()).equals(segmentName)).collect(Collectors.toList());

		// Reuses the zero-or-many check, so duplicate segment ids are reported as ambiguous rather
		// than resolved to the first.
		return selectSingleMatchingRecord(collected, segmentName, StructureElement.SizeEntryRecord.getDesc());
	}

	/*
	 * Navigates to the Table Properties List in the following path:
	 * ...\comp<F1>\TablePropertiesList
	 */
	private HashMap<String, Object> navigateToTablePropertyList(ComparePath.ComparePathIterator it) throws MergeException {
		var fEntry = navigateToFileIt(it);

		MergeSupport.assertNextElement(StructureElement.TablePropertiesList, it);
		if (fEntry.getTableProperties() == null) {
			throw new MergeException("No table properties have been defined");
		}

		return fEntry.getTableProperties();
	}

	/*
	 * Navigates to the Table Property in the following path:
	 * ...\comp<F1>\TablePropertiesList\TableProperty
	 */
	public Map.Entry<String, Object> navigateToTableProperty(ComparePath path) throws MergeException {
		return navigateToTablePropertyIt(path.descendingIterator());
	}

	/**
	 * Scans the property map's entries linearly and returns the map's own entry, not a copy of its
	 * value. An unknown key raises a MergeException.
	 */
	private Map.Entry<String, Object> navigateToTablePropertyIt(ComparePath.ComparePathIterator it) throws MergeException {
		var list = navigateToTablePropertyList(it);

		MergeSupport.assertNextElement(StructureElement.TableProperty, it);
		String propName = it.getName();

		for (var item : list.entrySet()) {
			if (item.getKey().equals(propName)) {
				return item;
			}
		}
		throw new MergeException("No table property with the name '" + propName + "' has been defined");
	}

	/*
	 * Navigates to the File Interface List in the following path:
	 * ...\comp<F1>\InterfaceList
	 */
	private Interface[] navigateToInterfacesListIt(ComparePath.ComparePathIterator it) throws MergeException {
		FileEntry fEntry = navigateToFileIt(it);

		MergeSupport.assertNextElement(StructureElement.InterfaceList, it);

		if (fEntry.getAssociatedInterfaces() == null) {
			throw new MergeException("No table interfaces have been defined");
		}

		return fEntry.getAssociatedInterfaces();
	}

	/*
	 * Navigates to the File Interface in the following path:
	 * ...\comp<F1>\InterfaceList\Interface
	 */
	public Interface navigateToInterface(ComparePath comparePath) throws MergeException {
		return navigateToInterfaceIt(comparePath.descendingIterator());
	}

	/**
	 * The interface array is wrapped as a list so the generic single-match lookup can be used,
	 * with names taken from CompareDmSupport.getInterfaceName.
	 */
	private Interface navigateToInterfaceIt(ComparePath.ComparePathIterator it) throws MergeException {
		Interface[] interfaces = navigateToInterfacesListIt(it);

		MergeSupport.assertNextElement(StructureElement.Interface, it);
		String name = it.getName();

		return getExpectedSingleMatching(Arrays.asList(interfaces), name, CompareDmSupport::getInterfaceName, StructureElement.Interface.getDesc());
	}

	/**
	 * Get the {@link FileEntry} that has the given name from the data model. If
	 * no such entry exists, an exception is thrown.
	 */
	public FileEntry getExpectedFileEntry(String name) throws MergeException {
		// Looks the name up through DataModel.getEntry; a null result becomes a MergeException
		// that names the missing table.
		var entry = dataModel.getEntry(name);
		if (entry == null) {
			throw new MergeException("Cannot find the table '" + name + "' in the target data model in order to apply a change");
		}
		return entry;
	}

	/**
	 * Filters the list by the name that toName extracts, then requires exactly one survivor. The
	 * label only shapes the error messages.
	 */
	public <T> T getExpectedSingleMatching(List<T> list, String name, Function<T, String> toName, String label) throws MergeException {
		List<T> collect = getMatching(list, name, toName);

		return selectSingleMatchingRecord(collect, name, label);
	}

	/**
	 * An empty list means not found and more than one means ambiguous. Both throw, so a return
	 * always means exactly one match.
	 */
	private <T> T selectSingleMatchingRecord(List<T> collect, String name, String label) throws MergeException {
		if (collect.isEmpty()) {
			throw new MergeException("Could not find the " + label + " with the name '" + name + "'");
		}
		if (collect.size() > 1) {
			throw new MergeException("Found more than one " + label + " with the name '" + name + "'");
		}

		return collect.get(0);
	}

	/**
	 * Unlike the navigate methods, this returns every match, possibly none, without raising an
	 * error.
	 */
	public List<Interface> getMatchingInterfaces(Interface[] interfaces, String name) {
		return getMatching(Arrays.asList(interfaces), name, CompareDmSupport::getInterfaceName);
	}

	/**
	 * The list must be non-null. Elements whose extracted name is null never match, because the
	 * comparison is name.equals(...).
	 */
	public <T> List<T> getMatching(List<T> list, String name, Function<T, String> toName) {
		Objects.requireNonNull(list);
		return list.stream().filter(p -> name.equals(toName.apply(p))).collect(Collectors.toList());
	}

}
