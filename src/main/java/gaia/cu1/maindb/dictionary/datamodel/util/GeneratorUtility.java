package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.client.gui.utility.TablePropertyValues;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.ReservedWords;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility functions used in the generation of Data Model objects (DM, DB, GUI) 
 */
public abstract class GeneratorUtility {
    
    /*
     * There are three package names:
     * 1. gaia.cu1 - this is the root of the MDB DM objects
     * 2. gaia.cu1.mdb - this is the root of all core (MDB) processing objects
     * 3. gaia - this is the root of all other (non-MDB) DM objects. Each processing unit may choose to refine this with
     * their own package name.
     */
    public static final String DEFAULT_BASEPACKAGENAME_MDB = "gaia.cu1";
    public static final String MDB_PACKAGE_ROOT = DEFAULT_BASEPACKAGENAME_MDB + ".mdb";
    public static final String DEFAULT_BASEPACKAGENAME_LOCAL = "gaia";
    public static final String MDB_CLASS_DICTIONARY_NAMES_MAPPING_FILE = "mdb-dict-mapping.properties";
    public static final String MDB_CLASS_CONSUMERS_FILE = "mdb-consumers.properties";
    
    /**
     * <p>
     * This function implements the rule for giving a high-level package name to a DM object. The rule is that everything
     * in the MDB sub-tree should be a child of the DEFAULT_BASEPACKAGENAME_MDB (i.e. gaia.cu1).
     * Everything else should be a child of DEFAULT_BASEPACKAGENAME_LOCAL - i.e. gaia.
     * </p>
     * 
     * <p>
     * I.e. the DPC tree should be a child of gaia and so should each other group of objects (processing tree). But the
     * MDB objects should be a child of gaia.cu1.
     * </p>
     * 
     * 
     * @param entryName
     *            The path of the entry
     * 
     * @return The package name
     */
    public static String getBasePackageName(String entryName) {
        
        // globally we want the MDB objects stored at the gaia.cu1 level, however
        // the non-MDB objects are, by default, placed at the gaia level.
        if (DataModel.isMdbFile(entryName)) {
            return DEFAULT_BASEPACKAGENAME_MDB;
        }
        else {
            return DEFAULT_BASEPACKAGENAME_LOCAL;
        }
    }
    
    
    /**
     * Converts the derived package name into a relative folder path using the platform separator.
     * For a path that is neither MDB nor DPC, "Xyz/Abc" gives "gaia.xyz.abc", which becomes
     * gaia/xyz/abc on Unix.
     */
    public static String getPackageClassFolder(String path) {
        final String packageName = getPackageName(path);
        
        return packageName.replace('.', File.separatorChar);
    }
    
    
    /**
     * Appends the last name to the package name of the specified entry (minus the last entry).
     * 
     * @param lastPart
     *            The name appended to the parent package name
     */
    private static String getPackageName(FileEntry entry, String lastPart) {
        
        // The entry's own name is dropped and lastPart takes its place. For a non-MDB, non-DPC
        // entry "A/B/Foo", "dm" yields "gaia.a.b.dm".
        final String path = FileEntryUtility.getParentPath(entry);
        
        // get package name for parent
        final String packageName = getPackageName(path) + "." + lastPart;
        
        // all Java package names should be entirely in lower case
        return packageName.toLowerCase();
    }
    
    
    public static String getPackageName(String path) {
        // Paths must not start with "/". A leading slash gives an empty first part, and that
        // produces an empty package segment.
        String[] parts = path.split("/");
        StringBuilder sb = new StringBuilder();
        sb.append(getBasePackageName(path));
        
        // when the path points to the DPC sub tree, ignore the "DPC" element (i.e. the one
        // we are skipping) to shorten the package name. In most cases the DPC directory directly
        // contains Interface files and it does not make sense to build the package out of it
        final int skip;
        // Only the first element is skipped, so for a DPC file "DPC/Foo" the result is the base
        // package followed by ".foo".
        if(DataModel.isDpcFile(path)) {
            skip = 1;
        } else {
            skip = 0;    
        }
            
        // An empty path still yields one empty part, which leaves a trailing dot after the base
        // package.
        for (int i = skip; i < parts.length; i++) {
            sb.append("." + parts[i]);
        }
        
        return sb.toString().toLowerCase();
    }
    
    
    
    /**
     * This is a linear scan that rebuilds every qualified name. It returns the first match, or
     * null if no file matches.
     */
    public static FileEntry getEntry(String interfaceName, final DataModel dataModel) {
        FileEntry fe = null;
        for (FileEntry f : dataModel.allFiles()) {
            if (getInterfaceQualifiedClassName(f).equals(interfaceName)) {
                fe = f;
                break;
            }
        }
        return fe;
    }
    
    
    public static String getInterfacePackageName(FileEntry entry) {
        return getPackageName(entry, "dm");
    }
    
    
    public static String getImplementationPackageName(FileEntry entry) {
        return getPackageName(entry, "dmimpl");
    }
    
    
    public static String getImplementationQualifiedClassName(FileEntry entry) {
        final String packageName = getImplementationPackageName(entry);
        final String className = getImplementationSimpleName(entry);
        
        return packageName + "." + className;
    }
    
    
    /**
     * If the name has no "/", lastIndexOf gives -1 and the whole name is kept. "A/B/Foo" gives
     * "FooImpl". Unlike package names, case is preserved.
     */
    public static String getImplementationSimpleName(FileEntry entry) {
        final int i = entry.getName().lastIndexOf("/");
        return entry.getName().substring(i + 1) + "Impl";
    }
    
    
    public static String getInterfaceQualifiedClassName(FileEntry entry) {
        final String className = getInterfaceSimpleName(entry);
        final String packageName = getInterfacePackageName(entry);
        
        return packageName + "." + className;
    }
    
    
    public static String getInterfaceSimpleName(FileEntry entry) {
        final int i = entry.getName().lastIndexOf("/");
        return entry.getName().substring(i + 1);
    }
    
    
    public static boolean hasMultiplicity(ParameterEntry entry) {
        // A multiplicity that is only whitespace counts the same as no multiplicity.
        return (entry.getMultiplicity() != null && entry.getMultiplicity().trim().length() != 0);
    }
    
    
    public static String getQueryPropertyKey(FileEntry fileEntry, String name) {
        return getInterfaceQualifiedClassName(fileEntry) + "." + name;
    }
    
    
    public static String getQueryPropertyValue(String name, FileEntry fileEntry, DataModel dataModel) {
        // Returns null when the entry has no table properties. A missing property name passes a
        // null value through the branches below.
        if (fileEntry.getTableProperties() == null) {
            return null;
        }
        
        Object value = fileEntry.getTableProperties().get(name);
        
        // are property values auto-generated?
        HashMap<String, TablePropertyValues.TablePropertyInfo> defProps = TablePropertyValues.getDefaultPropertyKeys();
        TablePropertyValues.TablePropertyInfo tpi = defProps.get(name);
        
        if (tpi == null) {
            // Properties without a default definition must hold String values, or the cast throws
            // ClassCastException.
            return (String) value;
        }
        else {
            return tpi.buildPropertyValue(value, dataModel);
        }
    }
    
    
    private static boolean isWordReserved(ReservedWords[] rws, String name) {
        for (int i = 0; i < rws.length; i++) {
            // The comparison ignores case, so "Order" matches a reserved word stored as "ORDER".
            if (rws[i].getReservedWord().toLowerCase().equals(name.toLowerCase())) {
                // this is a reserved word
                return true;
            }
        }
        // reached end of list without finding the reserved words
        return false;
    }
    
    
    public static String getSqlColumnName(ReservedWords[] rws, ParameterEntry paramEntry, boolean useUnderscoreNames) {
        return getSqlColumnName(rws, paramEntry.getName(), useUnderscoreNames);
    }
    
    
    public static String getSqlColumnName(ReservedWords[] rws, String paramEntryName, boolean useUnderscoreNames) {
        String sqlColumnName = paramEntryName;
        if (useUnderscoreNames) {
            // group any combination of a lower case character followed by one or more upper case chars,
            // inserting an underscore between the 2 groups
            sqlColumnName = paramEntryName.replaceAll("([a-z])([A-Z]+)", "$1_$2").toLowerCase();
        }
        
        // The check runs on the converted name, but the prefix is applied to the unconverted
        // parameter name, and the prefixed result is not checked again. For example, reserved
        // "order" becomes "gmdborder".
        if (isWordReserved(rws, sqlColumnName)) {
            // prefix the column name to avoid conflict with a reserved keyword
            sqlColumnName = "gmdb" + paramEntryName;
        }
        
        return sqlColumnName;
    }
    

    /**
     * Returns the name of a property file for a subsetFolder.
     * 
     * @param subsetFolder For example MDB, DPC etc.
     * @param tokenForConfFilenames Not required. A value that will appear in the filenames.
     */
    public static String getPropertyFileName(String subsetFolder, String tokenForConfFilenames) {
        String propFileName;
        
        // Only the exact folders "MDB" and "DPC" have fixed names, and the token is ignored for
        // them. Token "abc" gives "mdict_dm_abc.properties".
        if ("MDB".equals(subsetFolder)) {
            propFileName = "mdb.properties";
        } else if ("DPC".equals(subsetFolder)) {
            propFileName = "dpc.properties";
        } else {
            if (tokenForConfFilenames != null) {
                propFileName = "mdict_dm_" + tokenForConfFilenames + ".properties"; 
            } else {
                propFileName = "mdict_dm_" + FileEntryUtility.getLastPathElement(subsetFolder) + ".properties"; 
            }
        }
        return propFileName;
    }
    
    public static String getPropertyFileName(String subsetFolder) {
        return getPropertyFileName(subsetFolder, null);
    }
    
    
    /**
     * Returns the filename for a documentation export.
     * @param subsetFolder Must be specified.
     * @param tokenForConfFilenames Optional.
     */
    public static String getDocumentationExportFileName(String subsetFolder, String tokenForConfFilenames) {
        String propFileName = getPropertyFileName(subsetFolder, tokenForConfFilenames);
        // "mdb.properties" becomes "mdb_documentation-export.xml".
        return propFileName.replace(".properties", "_documentation-export.xml");
    }
    
    /**
     * Returns the jar name that should contain data model information.
     */
    public static String getDmJarName(String subPath) {
        String jarFileName;
        // This is an exact match, unlike getDmVersionClassName, which treats any path starting
        // with "MDB" as MDB.
        if ("MDB".equals(subPath)) {
            jarFileName = "GaiaMdbDm.jar";
        } else if ("DPC".equals(subPath)) {
            jarFileName = "GaiaDpcDm.jar";
        } else {
            jarFileName = FileEntryUtility.getLastPathElement(subPath) + "Dm.jar";
        }
        return jarFileName;
    }
    
    
    public static String getDmVersionClassName(String subPath) {
        String versionName;
        // StringUtils.startsWith is null-safe, and any path beginning with "MDB" maps here. DPC
        // needs an exact match.
        if (StringUtils.startsWith(subPath, "MDB")) {
            versionName = "MdbDmVersion";
        } else if ("DPC".equals(subPath)) {
            versionName = "DpcDmVersion";
        } else {
            versionName = FileEntryUtility.getLastPathElement(subPath) + "DmVersion";
        }
        
        return versionName;
    }
    
    
    /**
     * Returns the package that should be used for generating a DM Version class for a path root.
     */
    public static String getDmVersionPackage(String dmPathRootForJar) {
        if (dmPathRootForJar == null) {
            // A null root is rejected before any string test.
            throw new IllegalStateException();
        }
        
        // the DPC root class should live in the gaia.cu1 package
        if (dmPathRootForJar.equals("DPC")) {
            return DEFAULT_BASEPACKAGENAME_MDB;
        }
        
        if (StringUtils.startsWith(dmPathRootForJar, "MDB")) {
            return MDB_PACKAGE_ROOT;
        }
        
        // Other roots place their version class in the package derived from the root folder path
        // itself.
        return getPackageName(dmPathRootForJar);
    }
}
