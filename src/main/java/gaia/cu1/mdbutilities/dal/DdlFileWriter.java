/*
 * Generates DDL for a set of data model classes and writes it as four SQL files in a directory
 * named temp under the working directory. writeStatementsToFile drives one fresh instance.
 * collectStatements fills the create-table, index, constraint and drop-table lists class by class,
 * and writeStatements then writes each list to its own file, replacing any earlier file of that
 * name. Index and constraint text comes from the DdlCache, so its keys must already be cached for
 * these classes.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.dal.jdbc.JdbcDdlGenerator;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * Class for Writing the DDL statements to files
 */
public class DdlFileWriter {

    /**
     * Each list is filled in the set's iteration order, with one create and one drop statement per
     * class. The lists belong to the single call that created the instance.
     */
    private List<String> createTableStatements = new ArrayList<String>();
    private List<String> createIndexStatements = new ArrayList<String>();
    private List<String> createConstraintStatements = new ArrayList<String>();
    private List<String> dropTableStatements = new ArrayList<String>();

    public static void writeStatementsToFile(JdbcStoreDescription storeDesc,
            Set<Class<?>> classes, DdlCache ddlCache)
            throws GaiaDataAccessException {

        DdlFileWriter writer = new DdlFileWriter();
        writer.collectStatements(storeDesc, classes, ddlCache);
        try {
            // The IOException is rewrapped, so callers only see GaiaDataAccessException.
            writer.writeStatements();
        } catch (IOException e) {
            throw new GaiaDataAccessException(e.getMessage(), e);
        }

    }

    private void collectStatements(JdbcStoreDescription storeDesc, Set<Class<?>> classes,
                                   DdlCache ddlCache) throws GaiaDataAccessException {

        JdbcStore.DatabaseType dbType = storeDesc.dbType();

        Iterator<Class<?>> it = classes.iterator();
        while (it.hasNext()) {
            Class<?> clazz = it.next();
            // The table name comes from the store, so the create and drop statements use the same
            // name for a class.
            String createStatement = new JdbcDdlGenerator(dbType).getCreateTableStatement(clazz,
                    storeDesc.jdbcStore().getTableName(clazz));
            createTableStatements.add(createStatement);

            ArrayList<String> indexStatements = ddlCache.getIndexStatements(clazz);
            for (String indexSt : indexStatements) {
                createIndexStatements.add(indexSt);
            }

            ArrayList<String> constraintStatements = ddlCache.getConstraintStatements(clazz,
                    StoreTableUtil.ConstraintType.All);
            createConstraintStatements.addAll(constraintStatements);
            dropTableStatements.add("drop table " + storeDesc.jdbcStore().getTableName(clazz));

        }

    }

    private void writeStatements() throws IOException {
        // A relative path, resolved against the process working directory. The result of mkdir is
        // not checked.
        File tempDir = new File("temp");
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }

        // Applied to all four lists before any file is written, so the terminator is handled the
        // same way in each file.
        MiscUtil.ensureEndsIn(createTableStatements, ";");
        MiscUtil.ensureEndsIn(createIndexStatements, ";");
        MiscUtil.ensureEndsIn(createConstraintStatements, ";");
        MiscUtil.ensureEndsIn(dropTableStatements, ";");

        // FileUtils.writeLines writes one statement per line, separated by the platform line
        // separator, and overwrites an existing file.
        FileUtils.writeLines(new File(tempDir, "createTableStatements.sql"), createTableStatements);
        FileUtils.writeLines(new File(tempDir, "createIndexStatements.sql"), createIndexStatements);
        FileUtils.writeLines(new File(tempDir, "createConstraintStatements.sql"),
                createConstraintStatements);
        FileUtils.writeLines(new File(tempDir, "dropTableStatements.sql"), dropTableStatements);
    }

}
