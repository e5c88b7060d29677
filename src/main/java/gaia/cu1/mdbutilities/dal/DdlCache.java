/*
 * Collects the index and constraint DDL keys of chosen data model classes from system
 * configuration keys, and hands them to StoreTableUtil to build SQL statements for one JDBC store.
 * cacheKeys must run first. It keeps each key that starts with "gaia." and carries the
 * database-specific marker, provided the key's class part names one of the given classes. The keys
 * go into a sorted set. The lookup methods find a class's keys with a prefix range query on that
 * set, then pass them, along with the store and the class, to StoreTableUtil.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.properties.PropertyConfiguration;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.SystemConfiguration;

/**
 * Class for holding the Table DDL statements
 */
public class DdlCache {

    /**
     * Sorted, so all keys sharing a prefix form one contiguous run. It grows across cacheKeys
     * calls, is never cleared, and duplicate keys collapse into one.
     */
    private TreeSet<String> cache = new TreeSet<String>();
    private JdbcStoreDescription storeDesc;
    private String ddlPrefix;
    private Configuration sourceConfiguration;

    public DdlCache(JdbcStoreDescription in_storeDesc, SystemConfiguration sourceConfiguration) {
        storeDesc = in_storeDesc;
        // Chosen from the store's database type. It is the segment that separates the class name
        // from addIndex or addConstraint in each key.
        ddlPrefix = PropertyConfiguration.getDDLPrefix(storeDesc.dbType(), "OtherDb");
        this.sourceConfiguration = sourceConfiguration;

    }

    public JdbcStore.DatabaseType getDbType() {
        return storeDesc.dbType();
    }

    /**
     * Caches the index and constraint keys of the configuration that belong to the given classes.
     * @param classes data model classes whose keys are cached
     */
    public void cacheKeys(Set<Class<?>> classes) {
        // Names are compared as strings, because the class part of a key is a fully qualified
        // class name.
        TreeSet<String> classNames = new TreeSet<String>();
        for (Class<?> clazz : classes) {
            classNames.add(clazz.getName());
        }

        Iterator<String> keyIt = sourceConfiguration.getKeys();
        while (keyIt.hasNext()) {
            String thisKey = keyIt.next();
            if (thisKey.startsWith("gaia.")) {
                //add index
                int i = thisKey.indexOf("." + ddlPrefix + ".addIndex");
                if (i != -1) {
                    String className = thisKey.substring(0, i);
                    if (classNames.contains(className)) {
                        cache.add(thisKey);
                    }
                }

                // Tested separately from the index marker, so each key is checked for both
                // markers.
                i = thisKey.indexOf("." + ddlPrefix + ".addConstraint");
                if (i != -1) {
                    String className = thisKey.substring(0, i);
                    if (classNames.contains(className)) {
                        cache.add(thisKey);
                    }
                }
            }
        }
    }

    /**
     * Yields no statements for a class whose keys were not cached by an earlier cacheKeys call.
     */
    public ArrayList<String> getIndexStatements(Class<?> dmClass) throws GaiaDataAccessException {
        ArrayList<String> indexKeys = getIndexKeys(dmClass.getName());
        return StoreTableUtil.getCreateIndexStatements(indexKeys,
                storeDesc.jdbcStore(), dmClass);
    }

    public ArrayList<String> getConstraintStatements(Class<?> dmClass,
                                                     StoreTableUtil.ConstraintType constraintType)
                                                     throws GaiaDataAccessException {
        ArrayList<String> constraintKeys = getConstraintKeys(dmClass.getName());
        return StoreTableUtil.getTableConstraints(
                storeDesc.jdbcStore(), constraintKeys, dmClass, constraintType);
    }

    public ArrayList<String> getIndexKeys(String className) {
        String indexStart = className + "." + ddlPrefix + ".addIndex";
        return getKeys(indexStart);
    }

    /**
     * Returns the cached keys starting with the given prefix.
     * @param prefix key prefix
     * @return matching keys, or the shared empty list if none match
     */
    public ArrayList<String> getKeys(String prefix) {
        ArrayList<String> result = null;
        // The tail set begins at the first key not less than the prefix. Every key with that
        // prefix sorts directly after it, so the loop can stop at the first non-matching key. For
        // prefix gaia.x.Star.P.addIndex, the keys ...addIndex1 and ...addIndex2 are taken, and the
        // scan ends at a later key such as gaia.x.StarB.P.addIndex1.
        SortedSet<String> tailSet = cache.tailSet(prefix);
        for (String key : tailSet) {
            if (!key.startsWith(prefix)) {
                break;
            }
            if (key.startsWith(prefix)) {
                // The list is created lazily, so nothing is allocated when no key matches.
                if (result == null) {
                    result = new ArrayList<String>();
                }
                result.add(key);
            }
        }

        if (result == null) {
            return MiscUtil.emptyList;
        } else {
            return result;
        }
    }

    public ArrayList<String> getConstraintKeys(String className) {
        String constraintStart = className + "." + ddlPrefix + ".addConstraint";
        return getKeys(constraintStart);
    }

}
