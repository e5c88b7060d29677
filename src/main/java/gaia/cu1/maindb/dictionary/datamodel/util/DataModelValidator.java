/*
 * Validates the dictionary file entries selected by a path pattern and returns every problem found
 * as a list instead of stopping at the first one. checkDataModel runs three passes in a fixed
 * order. The first checks the ids, table descriptions and parameters of the selected entries. The
 * second checks foreign-key targets across all files in the model. The third checks field
 * references, multiplicities and reserved words on a set derived from the selection. All passes
 * share the model, the path pattern and a lower-cased reserved-word set built once by the
 * constructor.
 */
package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.SqlConstraints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Stream;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks on demand the contents of the FileEntry objects in the current revision of the dictionary.
 */
public class DataModelValidator {
    /**
     * One reported problem, pairing the name of the offending file entry with a fully formatted
     * message; equality compares both fields null-safely, so the same message for the same entry
     * compares equal.
     */
    public static class ValidationProblem {
        public final String fileEntryName;
        public final String description;

        public ValidationProblem(String fileEntryName, String description) {
            this.fileEntryName = fileEntryName;
            this.description = description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidationProblem)) {
                return false;
            }
            ValidationProblem other = (ValidationProblem) obj;
            return ObjectUtils.equals(this.fileEntryName, other.fileEntryName)
                    && ObjectUtils.equals(this.description, other.description);
        }

        @Override
        public int hashCode() {
            // Joins both fields without a separator and hashes the result, so objects that are
            // equal under equals always produce the same hash.
            return StringUtils.join(new Object[] { this.fileEntryName, this.description }).hashCode();
        }

        @Override
        public String toString() {
            return ReflectionToStringBuilder.toString(this);
        }
    }

    // -----------------------------------------------------------------------------------------------
    private static final Logger logger = LoggerFactory.getLogger(DataModelValidator.class);

    private final DataModel dataModel;

    private final String pathName;

    /**
     * Stays null when the model supplies no reserved-word array, which makes
     * checkJavaReservedWords a no-op; otherwise it holds each word lower-cased.
     */
    Set<String> lowerCaseJavaReservedWords;

    /**
     * Messages containing %s or %d are filled by String.format with the arguments in the order of
     * the placeholders; this one and errMissingTableDesc take no arguments.
     */
    public static final String errBadId = "The file entry has an invalid id value of 0.  This is an assertion error " +
            "and should not occur.  If you get this error in production, try renaming the file to a temporary name " +
            "and change it back, ignoring any refactoring suggestions.";

    public static final String errMissingTableDesc = "The table description is missing.";

    public static final String errMissingName = "The name for %s is missing.";

    public static final String errMissingDesc = "The description for %s is missing.";

    public static final String errMissingType = "The type for %s is missing.";

    public static final String errNonUniqueName = "The parameter name %s is not unique.";

    /**
     * The %d placeholder receives the parameter's sequence number, so the value passed must be an
     * integer type.
     */
    public static final String errNonUniqueSeq = "The sequence number #%d has been repeated.";

    public static final String errEmptyFkTable = "The foreign key %s has an empty/blank foreign table set.";

    public static final String errUnknownFkFile = "The foreign key %s references an unknown foreign file %s.";

    public static final String errPkParamNotFound = "The primary key %s contains a nonexistent parameter (%s).";

    public static final String errFkLocalParamNotFound = "The foreign key %s contains a nonexistent parameter (%s).";

    public static final String errFkReferencedParamNotFound = "The foreign key %s contains a nonexistent parameter (%s) in the referenced class (%s).";

    public static final String errIndexParamNotFound = "The index %s contains a nonexistent parameter (%s).";

    public static final String errPropertyParamNotFound = "The property %s contains a nonexistent parameter (%s).";

    /**
     * Formatted with the multiplicity text first and the parameter name second.
     */
    public static final String errInvalidMultiplicity = "Invalid multiplicity '%s' found for the '%s' parameter. " +
            "Multiplicities have to be enclosed with square brackets.";

    /**
     * Formatted with the offending path segment first and the entry name second.
     */
    public static final String errJavaReservedWord = "The node name '%s' in FileEntry '%s' is in the list of Java reserved words.";

    // -----------------------------------------------------------------------------------------------

    /**
     * Creates a new validator instance for the dictionary/submitted using the the dictionary structure
     * information from the {@link DataModel}
     *
     * @param in_dataModel the reference to the model
     * @param in_pathName the path pattern e.g. 'DPCI' or 'GEDE' or "MDB/**"
     */
    public DataModelValidator(DataModel in_dataModel, String in_pathName) {
        super();
        this.dataModel = in_dataModel;
        this.pathName = in_pathName;
        // If the model has no reserved words, the set is left null rather than empty, and that
        // null is what disables the reserved-word check.
        if (dataModel.getJavaReservedWords() != null) {
            // Lower-casing here and again at lookup makes the match case-insensitive, so "Class"
            // and "CLASS" both hit a stored "class".
            Stream<String> javaReservedWordsStream = Arrays.stream(dataModel.getJavaReservedWords())
                    .map(s -> s.getReservedWord().toLowerCase());
            this.lowerCaseJavaReservedWords = new HashSet<>();
            javaReservedWordsStream.forEach(lowerCaseJavaReservedWords::add);
        }
    }

    // ==========================================================================================
    /**
     * Runs the checks on the files in the configured path and returns the problems found.
     */
    public ArrayList<ValidationProblem> checkDataModel() {
        // Only the first and third passes use this selection; checkFkConstraints walks every file
        // in the model and filters by pathName itself.
        ArrayList<FileEntry> entry = dataModel.getFilesInPath(this.pathName);

        ArrayList<ValidationProblem> problemList = new ArrayList<ValidationProblem>();
        logger.debug("Entering check steps..");

        // Problems are appended in pass order, so submitted-file problems come before foreign-key
        // problems, which come before field problems.
        checkSubmittedFiles(entry, problemList);

        checkFkConstraints(problemList);

        checkValidFields(entry, problemList);

        return problemList;
    }

    /**
     * Check validity of the fields being used (for table properties, index definitions, sql constraints).
     *
     * @param entries
     * @param problemList
     */
    private void checkValidFields(ArrayList<FileEntry> entries, ArrayList<ValidationProblem> problemList) {
        // The field checks run on the set returned by extendChildrenEntries rather than on the
        // bare selection; being a set, an entry appearing twice is checked once.
        Set<FileEntry> entriesWithChildren = FileEntryUtility.extendChildrenEntries(entries, dataModel);
        for (FileEntry f : entriesWithChildren) {
            checkValidPropertiesFields(f, problemList);
            checkValidIndexesFields(f, problemList);
            checkValidConstraintsFields(f, problemList);
            checkValidMultiplicities(f, problemList);
            checkJavaReservedWords(f, problemList);
        }
    }

    /**
     * Check if the use of Java reserved words has been avoided for a table entry
     *
     * @param entry
     * @param problemList
     */
    private void checkJavaReservedWords(FileEntry entry, ArrayList<ValidationProblem> problemList) {
        if (lowerCaseJavaReservedWords == null)
            return;
        // Every path segment is tested, and each matching segment yields its own problem; a
        // segment "Package" matches a stored "package".
        for (String reservedWord : entry.getPath()) {
            if (lowerCaseJavaReservedWords.contains(reservedWord.toLowerCase())) {
                problemList.add(new ValidationProblem(entry.getName(), String.format(errJavaReservedWord, reservedWord,
                    entry.getName())));
            }
        }
    }

    /**
     * Check if the use of multiplicities is valid. Multiplicities have to be enclosured with square
     * brackets.
     *
     * @param entry
     * @param problemList
     */
    private void checkValidMultiplicities(FileEntry entry, ArrayList<ValidationProblem> problemList) {
        for (ParameterEntry parameter : entry.getParameterList()) {
            String multiplicity = parameter.getMultiplicity();

            // Null or empty means no multiplicity and is accepted; a whitespace-only value is not
            // skipped and fails the bracket test below.
            if (multiplicity == null || multiplicity.equals("")) {
                continue;
            }
            // Only the first and last characters are tested: "[1..*]" passes, while "1..*" and
            // "[3" are reported; the text between the brackets is not examined.
            if (!multiplicity.startsWith("[") || !multiplicity.endsWith("]")) {
                problemList.add(new ValidationProblem(entry.getName(), String.format(errInvalidMultiplicity,
                    multiplicity, parameter.getName())));
            }
        }
    }

    /**
     * Check validity of the table properties fields of the given entry.
     *
     * @param entry
     * @param problemList
     */
    private void checkValidPropertiesFields(FileEntry entry, ArrayList<ValidationProblem> problemList) {
        HashMap<String, Object> properties = entry.getTableProperties();
        if (properties == null) {
            return;
        }
        // Only values that are ArrayLists are examined. Inside them, only HashMap elements are
        // examined, and only their "name" key. The string form of that value must resolve as a
        // parameter of the entry.
        for (String propertyKey : properties.keySet()) {
            Object o = properties.get(propertyKey);
            if (o == null || !(o instanceof ArrayList)) {
                continue;
            }
            // Rule with properties values being list
            for (Object propertyParam : (ArrayList<Object>)o) {
                if (propertyParam instanceof HashMap) {
                    HashMap<Object, Object> propertyParamsMap = (HashMap<Object, Object>) propertyParam;
                    for (Object propertyParamKey : propertyParamsMap.keySet()) {
                        if (!"name".equals(propertyParamKey)) {
                            continue;
                        }
                        Object propertyParamValue = propertyParamsMap.get(propertyParamKey);
                        if (!FileEntryUtility.hasParameter(entry, propertyParamValue.toString(), dataModel)) {
                            // The message names the property key whose list held the bad
                            // reference, not the position in the list.
                            problemList.add(new ValidationProblem(entry.getName(), String.format(errPropertyParamNotFound,
                                propertyKey, propertyParamValue)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Check validity of the index fields of the given entry.
     *
     * @param entry
     * @param problemList
     */
    private void checkValidIndexesFields(FileEntry entry, ArrayList<ValidationProblem> problemList) {
        ArrayList<IndexEntry> indexes = entry.getIndexes();
        if (indexes == null) {
            return;
        }
        for (IndexEntry ind : indexes) {
            // Every column name listed by the index must resolve through hasParameter on this
            // entry; each unresolved name is one problem.
            for (String indexParam : ind.getIndex().getConstraints()) {
                if (!FileEntryUtility.hasParameter(entry, indexParam, dataModel)) {
                    problemList.add(new ValidationProblem(entry.getName(), String.format(errIndexParamNotFound,
                        ind.getIndexName(), indexParam)));
                }
            }
        }
    }

    /**
     * Check validity of the sql constraints fields of the given entry.
     *
     * @param entry
     * @param problemList
     */
    private void checkValidConstraintsFields(FileEntry entry, ArrayList<ValidationProblem> problemList) {
        SqlConstraints constraints = entry.getSqlConstraints();
        if (constraints == null) {
            return;
        }
        // Foreign-key and primary-key checks are independent, so one entry can report problems
        // from both.
        ArrayList<ForeignKeyConstraint> fks = constraints.getFkConstraints();
        if (fks != null) {
            for (ForeignKeyConstraint fk : fks) {
                checkValidFkFields(fk, entry, problemList);
            }
        }
        PrimaryKeyConstraint pk = constraints.getPkConstraint();
        if (pk != null) {
            checkValidPkFields(pk, entry, problemList);
        }
    }

    /**
     * Check validity of the foreign keys fields of the given entry constraints.
     *
     * @param fk
     * @param entry
     * @param problemList
     */
    private void checkValidFkFields(ForeignKeyConstraint fk, FileEntry entry, ArrayList<ValidationProblem> problemList) {
        // Local foreign-key columns are resolved against the entry that declares the constraint.
        ArrayList<String> fkParams = fk.getLocalParameterNames();
        if (fkParams != null) {
            for (String fkParam : fkParams) {
                if (!FileEntryUtility.hasParameter(entry, fkParam, dataModel)) {
                    problemList.add(new ValidationProblem(entry.getName(), String.format(errFkLocalParamNotFound,
                        fk.getConstraintName(), fkParam)));
                }
            }
        }
        String referencedEntryName = fk.getReferenceFileEntryName();
        // A missing referenced entry gives null here, and the referenced-column check below is
        // then skipped. An unknown target is reported by checkFkConstraints instead, so it is not
        // reported twice.
        FileEntry referencedEntry = dataModel.getEntry(referencedEntryName);
        fkParams = fk.getReferencedParameterNames();
        if (fkParams != null) {
            for (String fkParam : fkParams) {
                // Referenced columns are resolved against the referenced entry, and the message
                // names that entry.
                if (referencedEntry != null && !FileEntryUtility.hasParameter(referencedEntry, fkParam, dataModel)) {
                    problemList.add(new ValidationProblem(entry.getName(), String.format(errFkReferencedParamNotFound,
                        fk.getConstraintName(), fkParam, referencedEntryName)));
                }
            }
        }
    }

    /**
     * Check validity of the primary keys fields of the given entry constrains.
     *
     * @param pk
     * @param entry
     * @param problemList
     */
    private void checkValidPkFields(PrimaryKeyConstraint pk, FileEntry entry, ArrayList<ValidationProblem> problemList) {
        // Each primary-key column must resolve on the entry itself; a null name list is skipped.
        ArrayList<String> pkParams = pk.getParamNames();
        if (pkParams != null) {
            for (String pkParam : pkParams) {
                if (!FileEntryUtility.hasParameter(entry, pkParam, dataModel)) {
                    problemList.add(new ValidationProblem(entry.getName(), String.format(errPkParamNotFound,
                        pk.getConstraintName(), pkParam)));
                }
            }
        }
    }

    // ===========================================================================================
    /**
     * on demand execution of the checks that are related to the submitted files. Note: 'submitted files'
     * can be <i>all</i> or <i>only the used in the currently used CU list</i>
     *
     * @param entry
     * @param problemList
     */
    private void checkSubmittedFiles(ArrayList<FileEntry> entry, ArrayList<ValidationProblem> problemList) {
        // The first pass runs only over the entries matching the path pattern.
        for (FileEntry f : entry) {
            // check zero ID
            if (f.getId() == 0) {
                // An id of zero is reported with the fixed errBadId text; the other checks still
                // run for the same entry.
                problemList.add(new ValidationProblem(f.getName(), errBadId));
            }

            // Check Table Description
            FileEntry originalFile = dataModel.getOriginalFileEntry(f.getName());
            // Entries for which getOriginalFileEntry finds an original skip this test. A blank
            // description is therefore only reported when that lookup returns null.
            if (originalFile == null) {// new file entry - does it have description?
                if (StringUtils.isBlank(f.getDescription())) {
                    // String.format with no arguments returns the message unchanged.
                    problemList.add(new ValidationProblem(f.getName(), String.format(errMissingTableDesc)));
                }
            }

            // The parameter list is iterated directly, so the entry must return a non-null list.
            ArrayList<ParameterEntry> par = f.getParameterList();
            @SuppressWarnings("unchecked")
            Vector<Integer> seqNum = new Vector<Integer>();
            @SuppressWarnings("unchecked")
            Vector<String> nameV = new Vector<String>();
            Iterator<ParameterEntry> paramIterator = par.iterator();
            while (paramIterator.hasNext()) {
                ParameterEntry param = paramIterator.next();
                // Built before the checks so that messages identify a parameter even when its name
                // is blank, for example "parameter #4".
                String paramRef = makeParamRef(param);

                // Check Name
                if (StringUtils.isBlank(param.getName())) {
                    problemList.add(new ValidationProblem(f.getName(), String.format(errMissingName, paramRef)));
                }

                // Check Description
                if (StringUtils.isBlank(param.getDescription())) {
                    problemList.add(new ValidationProblem(f.getName(), String.format(errMissingDesc, paramRef)));
                }

                // Check Type
                if (!f.getEnumeration() && StringUtils.isBlank(param.getType())) {
                    // Enumeration entries are exempt from the type requirement; every other entry
                    // needs a non-blank type on each parameter.
                    problemList.add(new ValidationProblem(f.getName(), String.format(errMissingType, paramRef)));
                }

                // Uniqueness of „Name“
                if (!nameV.contains(param.getName())) {
                    // Names are compared exactly and case-sensitively. For parameters a, b, a,
                    // only the third gets a duplicate-name problem. Two null names are also
                    // caught, in addition to their missing-name problems.
                    nameV.add(param.getName());
                } else { // error
                    problemList.add(new ValidationProblem(f.getName(), String.format(errNonUniqueName, param.getName())));
                }

                // Uniqueness of „Sequence Number“
                if (!seqNum.contains(param.getSeqNumber())) {
                    // For sequence numbers 1, 2, 2, 2 the second and third repeats each add a
                    // problem, so two are reported.
                    seqNum.add(param.getSeqNumber());
                } else { // error
                    problemList.add(new ValidationProblem(f.getName(), String.format(errNonUniqueSeq,
                        param.getSeqNumber())));
                }
            }
        }

    }

    /**
     * Perform a check on the FK constraints being made.
     *
     * @param problemList
     */
    private void checkFkConstraints(ArrayList<ValidationProblem> problemList) {
        // Every file in the model is scanned, so files outside the path can still trigger a report
        // when they point into it.
        for (FileEntry fEntry : dataModel.allFiles()) {
            SqlConstraints sqlConstraints = fEntry.getSqlConstraints();

            if (sqlConstraints == null) {// no constraints?
                continue;
            }

            // Records whether the referencing file itself matches the path pattern; this decides
            // which foreign-key problems are reported.
            boolean isInFolder = DataModel.hasPath(fEntry.getName(), this.pathName);

            // check each FK for
            if (sqlConstraints.hasFkConstraints()) {
                for (ForeignKeyConstraint fk : sqlConstraints.getFkConstraints()) {
                    if (StringUtils.isBlank(fk.getReferenceFileEntryName())) {
                        // A blank target is reported only when the referencing file lies inside
                        // the path.
                        if (isInFolder) {
                            problemList.add(new ValidationProblem(fEntry.getName(), String.format(errEmptyFkTable,
                                fk.getConstraintName())));
                        }
                    } else {// check existence of the key's foreign file for constrain name
                        FileEntry foreignFile = dataModel.getEntry(fk.getReferenceFileEntryName());
                        if (foreignFile == null) {
                            // An unresolved target is reported when either side matches the path.
                            // For example, a file outside the path that names a missing file
                            // inside the path is reported under the referencing file's name.
                            if (isInFolder || DataModel.hasPath(fk.getReferenceFileEntryName(), this.pathName)) {
                                problemList.add(new ValidationProblem(fEntry.getName(), String.format(errUnknownFkFile,
                                    fk.getConstraintName(), fk.getReferenceFileEntryName())));
                            }
                        }
                    }
                }
            }
        }
    }

    /***
     * Create a common reference label for parameters.
     */
    public static String makeParamRef(ParameterEntry pEntry) {
        // Sequence number 5 with name "ra" gives "parameter #5(ra)". With a blank name the result
        // is just "parameter #5".
        String buf = "parameter #" + pEntry.getSeqNumber();
        if (!StringUtils.isBlank(pEntry.getName())) {
            buf += "(" + pEntry.getName() + ")";
        }
        return buf;
    }
}
