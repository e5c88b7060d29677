package gaia.cu1.maindb.dictionary.generators.table;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.Filter;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.ConstraintEntry;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.ReservedWords;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dmimpl.IndexEntryImpl;
import gaia.cu1.maindb.dictionary.size.JavaSizeCalculator;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.maindb.dictionary.util.GeneralUtils;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Generates sql commands which have on DataModel in input.
 */
public class DmTableDefGenerator {
    /** String to build a Reserved Column Name. */
    public static final String RESERVED_COL_PREFIX_NAME = "gmdb";

    /**
     * Length given to STRING columns. A positive parameter max length replaces it, e.g. a max
     * length of 50 gives VARCHAR(50).
     */
    public static final int STRING_TYPE_LENGTH = 4000;

    /**
     * Platform line separator, so line endings in the script follow the host.
     */
    public static final String ls = System.getProperty("line.separator");

    /**
     * Generates the table definition that is a drop statement, a create statement, table indexes and primary keys.
     * 
     * @param entry
     *            File entry used for generating the table
     * @param dm
     *            the data model
     * @param sqlGenerator
     *            the platform specific sql generator
     * @param paramFilter
     *            filter selecting the parameters that become columns
     * @return String DM table definition
     */
    public String generateDmTableDefDropAndCreate(FileEntry entry, DataModel dm, SQLGenerator sqlGenerator, Filter<ParameterEntry> paramFilter)
            throws GaiaException {

        StringBuilder sb = new StringBuilder();
        String tableName = dm.generateTableName(entry);
        try {

            sb.append("--");
            sb.append(ls);
            sb.append("-- ").append(sqlGenerator.getDbName()).append(" Table structure for table `" + tableName + "`");
            sb.append(ls);
            sb.append("--");
            sb.append(ls);
            sb.append(ls);

            // The drop comes before the create so the script can be re-run. Only the MySQL form
            // tolerates a missing table.
            sb.append(sqlGenerator.getDropStatement(tableName));
            sb.append(";");
            sb.append(ls);

            sb.append(generateDmTableCreate(entry, dm, sqlGenerator, false, paramFilter));
            sb.append(ls);
            sb.append(ls);

            // Generate constraint definitions for the Pk's.
            PrimaryKeyConstraint pkConstraint = FileEntryUtility.getPkConstraint(entry);
            if (pkConstraint != null) {
                String sqlConstraintDefn = generatePkDefinition(pkConstraint, entry, dm, sqlGenerator);
                // An empty definition, from a primary key with no parameters, is skipped so no
                // lone ";" is written.
                if (sqlConstraintDefn.trim().length() > 0) {
                    sb.append(sqlConstraintDefn);
                    sb.append(";");
                    sb.append(ls);
                    sb.append(ls);
                }
            }

            // Generate constraint definitions for the Fk's.
            if (FileEntryUtility.hasFkConstraints(entry)) {
                for (ForeignKeyConstraint fk : entry.getSqlConstraints().getFkConstraints()) {

                    // =====generate constraint===========
                    String sqlConstraintDefn = generateFkDefinition(fk, entry, dm, sqlGenerator);
                    if (sqlConstraintDefn.trim().length() > 0) {
                        sb.append(sqlConstraintDefn);
                        sb.append(";");
                        sb.append(ls);
                        sb.append(ls);
                    }
                }
            }

            // This list includes indexes inherited from parents, with their renamed names. Null
            // entries are skipped.
            List<IndexEntry> indexes = getAllIndexes(entry, dm);
            if (indexes != null) {
                for (IndexEntry ind : indexes) {
                    if (ind != null) {

                        // =====generate index===========
                        sb.append(generateTableIndexesDef(entry, dm, ind, sqlGenerator));
                        sb.append(";");
                        sb.append(ls);
                        sb.append(ls);
                    }
                }
            }

            sb.append(ls);

        } catch (GaiaException e) {
            throw e;
        }

        return sb.toString();
    }

    /**
     * Generates the create table statement
     * 
     * @param entry
     *            File entry used for generating the table
     * @param dm
     *            the data model
     * @param sqlGenerator
     *            the platform specific sql generator
     * @param compact
     *            whether the statement is written without line breaks and padding
     * @param paramFilter
     *            filter selecting the parameters that become columns
     * @return String DM table definition
     */
    public String generateDmTableCreate(FileEntry entry, DataModel dm, SQLGenerator sqlGenerator, boolean compact, Filter<ParameterEntry> paramFilter) {

        String tableName = dm.generateTableName(entry);
        ArrayList<String> decList = new ArrayList<String>();

        ReservedWords[] rws = dm.getReservedWords();

        /*
         * The primary key parameter names are obtained once, before descending into the parent hierarchy, instead of for each parameter of
         * each parent.
         */
        ArrayList<String> pkParamNames = FileEntryUtility.getPrimaryKeyParameterNames(entry);

        // Columns are gathered from the entry first and then from each parent up the chain, so the
        // child's columns come first. decList keeps the first name seen, so a child parameter
        // hides a parent parameter of the same name.
        ArrayList<ColumnInfo> columnInfo = new ArrayList<>();
        FileEntry loopEntry = entry;
        while (loopEntry != null) {
            addColumnInfo(columnInfo, dm, loopEntry, rws, decList, paramFilter, pkParamNames);
            loopEntry = dm.getParentEntry(loopEntry);
        }

        return sqlGenerator.getCreateStatement(tableName, columnInfo, compact);
    }

    /**
     * Adds all the columns for a given fileEntry.
     * 
     * @param columnInfo
     *            the column info list to add to
     * @param dm
     *            the data model
     * @param entry
     *            the file entry to add info for
     * @param rws
     *            array of reserved word replacements
     * @param decList
     *            list of declared column names for checking duplication
     */
    private void addColumnInfo(List<ColumnInfo> columnInfo, DataModel dm, FileEntry entry, ReservedWords[] rws, ArrayList<String> decList,
            Filter<ParameterEntry> paramFilter, ArrayList<String> pkParamNames) {
        ArrayList<ParameterEntry> pEntryArray = entry.getParameterList();

        if (pEntryArray != null) {
            for (ParameterEntry pEntry : pEntryArray) {

                // Static parameters and those rejected by the filter never become columns.
                if (pEntry != null && !pEntry.getStatic() && paramFilter.accept(pEntry)) {
                    String name = pEntry.getName();
                    // Duplicates are detected by parameter name, not by the generated SQL column
                    // name.
                    if (decList.contains(name)) {
                        continue;
                    }
                    decList.add(name);

                    columnInfo.add(getColumnInfo(dm, entry, pEntry, rws, pkParamNames));
                }
            }
        }
    }

    /**
     * Gets the column info for a given parameter entry.
     * 
     * @param pEntry
     *            the parameter entry
     * @param rws
     *            array of reserved word replacements
     * @return column info
     */
    private ColumnInfo getColumnInfo(DataModel dm, FileEntry fe, ParameterEntry pEntry, ReservedWords[] rws, ArrayList<String> pkParamNames) {
        ColumnInfo ci = new ColumnInfo();
        String type = pEntry.getType().trim();
        ci.name = GeneratorUtility.getSqlColumnName(rws, pEntry, dm.getRelease().getUseUnderscoreNames());

        boolean hasMultiplicity = GeneratorUtility.hasMultiplicity(pEntry);

        // =>It's an enumeration, so set appropriately
        boolean isEnumeration = false;
        // A type containing "/" refers to another entry. Only entries flagged as enumerations are
        // stored as SHORT. Other "/" types, and dotted types such as "java.util.Date", are stored
        // as serialized binary.
        if (type.contains("/")) {
            FileEntry fileEntry = dm.getEntry(type);
            if (fileEntry != null && fileEntry.getEnumeration()) {
                isEnumeration = true;
            }
        }

        boolean isSerializedObject = !isEnumeration && (type.contains("/") || type.contains("."));

        // Any parameter with multiplicity becomes binary, even when its element type is primitive.
        if (hasMultiplicity || isSerializedObject) {

            if (pEntry.getUseBlob()) {
                ci.type = ColumnInfo.ColumnType.BINARY_UNKNOWN_SIZE_LARGE;
            } else {

                // Try and get the binary size from this parameter.
                JavaSizeCalculator sizeCalculator = new JavaSizeCalculator(false, false, dm);
                try {
                    // The computed byte count becomes the column length, which the Oracle
                    // generator uses to choose between RAW and BLOB.
                    int bytes = sizeCalculator.getParameterEntrySize(pEntry, fe);
                    ci.type = ColumnInfo.ColumnType.BINARY_KNOWN_SIZE;
                    ci.len = bytes;
                } catch (SizeUncalculableException ex) {
                    // Only a parameter that has both multiplicity and an object type falls back to
                    // the large binary type. Either one alone gets the ordinary unknown-size type.
                    if (hasMultiplicity && isSerializedObject) {
                        // No size could be determined, so worst case scenario here so just mark this as having unknown size.
                        ci.type = ColumnInfo.ColumnType.BINARY_UNKNOWN_SIZE_LARGE;
                    } else {
                        // probably has a custom type or similar, so just consider it unknown size.
                        ci.type = ColumnInfo.ColumnType.BINARY_UNKNOWN_SIZE;
                    }
                }
            }
        } else {
            if (isEnumeration) {
                ci.type = ColumnInfo.ColumnType.SHORT;
            } else {

                String lType = type.toLowerCase();
                if ("byte".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.BYTE;
                } else if ("short".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.SHORT;
                } else if ("int".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.INT;
                } else if ("long".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.LONG;
                } else if ("float".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.FLOAT;
                } else if ("double".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.DOUBLE;
                } else if ("boolean".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.BOOLEAN;
                } else if ("char".equals(lType)) {
                    ci.type = ColumnInfo.ColumnType.CHAR;
                } else if ("string".equals(lType)) {

                    // Use CLOB data type for strings that use blobs as it won't have a specific column size.
                    // =>It's a Blob data type, so set appropriately
                    if (pEntry.getUseBlob()) {
                        ci.type = ColumnInfo.ColumnType.CLOB;
                    } else {
                        ci.type = ColumnInfo.ColumnType.STRING;
                        ci.len = STRING_TYPE_LENGTH;
                    }
                } else {
                    ci.type = ColumnInfo.ColumnType.CUSTOM;
                    ci.custom = type;
                }

            }
        }

        // Look at parameter length.
        if (pEntry.getMaxLength() > 0) {
            ci.len = pEntry.getMaxLength();
        }

        // if its a primary key, ensure not null.
        if (pkParamNames != null && pkParamNames.contains(pEntry.getName())) {
            ci.notNull = true;
        }

        return ci;
    }

    /**
     * Builds "(a, b)" from parameter names mapped to SQL column names. A length of 1 means only
     * "(" has been written, so no comma goes before the first name. An empty list gives "()".
     */
    public static String getParamsInBrackets(List<String> paramNames, DataModel dm) {
        StringBuilder sb = new StringBuilder("(");
        for (String p : paramNames) {
            if (sb.length() != 1) {
                sb.append(", ");
            }
            sb.append(GeneratorUtility.getSqlColumnName(dm.getReservedWords(), p, dm.getRelease().getUseUnderscoreNames()));
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns "" when the key has no parameters, and the caller skips that. Throws when the key
     * has parameters but no constraint name.
     */
    public String generatePkDefinition(PrimaryKeyConstraint pk, FileEntry entry, DataModel dm, SQLGenerator generator) throws GaiaException {

        StringBuffer buf = new StringBuffer();
        List<String> constraints = pk.getParamNames();
        if (constraints.size() > 0) {

            String tableName = dm.generateTableName(entry);
            String pkName = pk.getConstraintName();

            if (pkName == null) {
                throw new GaiaException("Failed to generate the primary key generation statement for " + entry.getName()
                        + " because the " + "primary key name is null.");
            }

            buf.append("ALTER TABLE " + tableName);
            buf.append(" ADD CONSTRAINT " + pkName + " PRIMARY KEY ");
            buf.append(getParamsInBrackets(constraints, dm));
        }
        return buf.toString();
    }

    public String generateFkDefinition(ForeignKeyConstraint fk, FileEntry entry, DataModel dm, SQLGenerator generator) throws GaiaException {

        StringBuilder sb = new StringBuilder();

        String tableName = dm.generateTableName(entry);

        // A referenced entry missing from the data model is an error rather than a skipped
        // constraint.
        FileEntry foreignEntry = dm.getEntry(fk.getReferenceFileEntryName());
        if (foreignEntry == null) {
            throw new GaiaException("When trying to generate FK constraint on " + entry.getName() + " could not find referenced file "
                    + fk.getReferenceFileEntryName() + " in the data model.");
        }
        String foreignTableName = dm.generateTableName(foreignEntry);

        sb.append("ALTER TABLE ").append(tableName).append(" ADD CONSTRAINT ").append(fk.getConstraintName()).append(" ");
        sb.append("FOREIGN KEY ");

        // Local and referenced parameter lists are written in their given order, so they pair by
        // position.
        sb.append(getParamsInBrackets(fk.getLocalParameterNames(), dm));
        sb.append(" REFERENCES ").append(foreignTableName);
        sb.append(getParamsInBrackets(fk.getReferencedParameterNames(), dm));

        // Only CASCADE and SET_NULL add a clause, so any other value leaves the database's default
        // delete behaviour.
        switch (fk.getOnDelete()) {
        case CASCADE:
            sb.append(" ON DELETE CASCADE");
            break;
        case SET_NULL:
            sb.append(" ON DELETE SET NULL");
            break;
        default:
            // default uses no on delete clause.
            break;
        }

        return sb.toString();
    }

    /**
     * generates table parameter indexes.
     * 
     * @param entry
     *            File entry used for generating the table
     * @param dm
     *            the data model
     * @param indEntry
     *            index entry
     * @param generator
     *            the platform specific sql generator
     * @return String DM table definition
     */
    public String generateTableIndexesDef(FileEntry entry, DataModel dm, IndexEntry indEntry, SQLGenerator generator) {

        StringBuffer buf = new StringBuffer();
        String tableName = dm.generateTableName(entry);
        ConstraintEntry cEntry = indEntry.getIndex();

        buf.append("CREATE " + (cEntry.isUnique().booleanValue() ? "UNIQUE " : "") + "INDEX "
                + FileEntryUtility.getIndexName(indEntry.getIndexName()) + " ON " + tableName + " ");
        // columns of the index
        List<String> co = cEntry.getConstraints();

        buf.append(getParamsInBrackets(co, dm));

        return buf.toString();
    }

    /**
     * Returns all the indexes by combining the index definitions of the current entry with those of the parent, if inheritsIndexes() is true.
     * 
     * @param entry
     *            the entry to generate the indexes for
     * @param dm
     *            the data model
     * @return all the indexes by combining the index definitions of the current entry with those of the parent
     */
    public List<IndexEntry> getAllIndexes(FileEntry entry, DataModel dm) {

        ArrayList<IndexEntry> entryIndexes = entry.getIndexes();
        // The entry's own indexes come before the inherited ones.
        return GeneralUtils.joinLists(entryIndexes, getInheritedIndexDefintions(entry, dm));
    }

    /**
     * Returns all the indexes from the current parent(s), if inheritsIndexes() is true. For each index that is inherited:
     * <ul>
     * <li>the suffix is added to the index name to make the index name distinct from those defined on the child</li>
     * <li>the constraint is copied</li>
     * </ul>
     *
     * The suffix is the entry's inherits-indexes suffix unless the suffix is set to "@AUTO" in which case the suffix is generated
     * automatically.
     *
     * @param entry
     *            the entry to find inherited indexes from
     * @return a list of indexes copied from the parent entries with renamed index names
     */
    public List<IndexEntry> getInheritedIndexDefintions(FileEntry entry, DataModel dm) {
        List<IndexEntry> output = null;
        FileEntry loopEntry = entry;

        // Collect indexes of the parent, if inheritsIndexes is set.
        while (loopEntry.isInheritsIndexes()) {

            FileEntry parentEntry = dm.getParentEntryWithCheck(loopEntry);
            if (parentEntry == null) {
                break;
            }

            // Keep looping up the chain of parent file entries.
            loopEntry = parentEntry;

            // Get indexes from the parent entry.
            ArrayList<IndexEntry> parentIndexes = parentEntry.getIndexes();
            if (parentIndexes != null) {
                for (IndexEntry index : parentIndexes) {

                    // Inherited names take the suffix of the starting entry, not of the parent
                    // that defined the index.
                    String newName = generateNewName(entry, index.getIndexName());
                    ConstraintEntry dup = CloneUtil.cloneObject(index.getIndex());

                    IndexEntryImpl synth = new IndexEntryImpl();
                    synth.setIndexName(newName);
                    synth.setIndex(dup);

                    // Lazy init.
                    if (output == null) {
                        output = new ArrayList<IndexEntry>();
                    }

                    output.add(synth);
                }
            }
        }

        // No inherited indexes found.
        if (output == null) {
            // This list is immutable, so callers must not add to it.
            output = Collections.emptyList();
        }
        return output;
    }

    private String generateNewName(FileEntry entry, String indexName) {
        // Append suffix to the shortened index name.
        String prefix = StringUtils.substring(indexName, 0, 25);
        String suffix;

        if ("@AUTO".equals(entry.getInheritsIndexesSuffix())) {
            // SHA 256 Hex code is always 64 characters long.  We just take the first 4 characters of it.
            String sha256hex = DigestUtils.sha256Hex(entry.getName());
            suffix = sha256hex.substring(0, 4);
        } else {
            suffix = entry.getInheritsIndexesSuffix();
        }
        return prefix + "_" + suffix;
    }
}
