/*
 * Static helpers for the command-line tools. They invert a table-name mapping held in system
 * properties, do case-insensitive lookups, walk an exception's cause chain, load properties files
 * and classpath resources, split SQL text into one statement per line, and format durations,
 * arrays and query rows for the console. The only state is the shared empty list. Every other
 * method works just on its arguments, the system properties or the class loader. The collection
 * form of containsCaseInsensitive delegates to lookupCaseInsensitive, and both SQL readers funnel
 * into readSqlCommands.
 */
package gaia.cu1.mdbutilities.util;

import gaia.cu1.mdbutilities.cmdline.console.CommandLineConsole;
import gaia.cu1.tools.exception.GaiaException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.configuration.BaseConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.SystemConfiguration;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DurationFormatUtils;

public class MiscUtil {
    
    /**
     * A single shared ArrayList instance of capacity 0, so anything one caller adds to it is seen
     * by every other user.
     */
    public static final ArrayList<String> emptyList = new ArrayList<String>(0);

    /**
     * Inverts the system properties that start with gaia.cu1.tools.table. Each lower-cased value
     * becomes a key, and its value is the property name without the prefix. For example,
     * gaia.cu1.tools.table.Foo=BAR_T gives the key bar_t mapped to Foo. addProperty appends rather
     * than replaces, so a repeated value ends up holding every name that maps to it.
     */
    public static Configuration getReverseTableMapping() {
        SystemConfiguration sysConfig = new SystemConfiguration();
        // Configuration.getKeys(prefix) matches keys equal to the prefix or starting with prefix
        // plus '.', which is why the trailing dot is stripped before the call.
        Iterator<String> it = sysConfig.getKeys(StringUtils.stripEnd("gaia.cu1.tools.table.","."));
        BaseConfiguration newConfig = new BaseConfiguration();
        while(it.hasNext()) {
            String key = it.next();
            String stripKey = StringUtils.removeStart(key, "gaia.cu1.tools.table.");
            String val = sysConfig.getString(key);
            // note another potential problem point here, since multiple 
            // tables potentially map to the same reference/IOD, the map is 
            // not unique, which means you may get the "wrong" logical name
            // for a given physical name, but it should mean that if there
            // is a collision the physical name is likely correct but the
            // corresponding logical name isn't (which is better than having
            // a collision and possibly mapping a logical name to an incorrect 
            // physical table entirely eg. a viewsky table)
            newConfig.addProperty(val.toLowerCase(),stripKey); 
        }
        return newConfig;
    }

    /** Return a new array with the given extra arguments, appended to the given array. */
    public static String[] extendStringArray(String[] array, String... args) {
        // copyOf pads the copy with nulls up to the combined length, and arraycopy then fills
        // those trailing slots from args. For example, {a,b} extended with (c) gives {a,b,c}, and
        // neither input array is modified.
        String[] newArray = Arrays.copyOf(array, array.length + args.length);
        System.arraycopy(args, 0, newArray, array.length, args.length);
         return newArray;
    }

    /** Check to see if the array contains the given search term, where comparison to elements is not case sensitive 
     * @param array - the array to search, null arrays return false
     * @param search - the term to search for, null is not accepted
     */
    public static boolean containsCaseInsensitive(String[] array, String search) {
        if (array==null)
            return false;
        // Null elements are skipped rather than compared. A null search never matches, because
        // equalsIgnoreCase(null) is false.
        for (String s: array)
            if (s!=null && s.equalsIgnoreCase(search))
                return true;

        return false;
    }
    
    /** Check to see if the collection contains the given search term, where comparison to elements is not case sensitive 
     * @param collection - the collection to search, null collections return false
     * @param search - the term to search for, null is not accepted
     */
    public static boolean containsCaseInsensitive(Collection<String> collection, String search) {
        // A null collection yields null from the lookup and so gives false here.
        return lookupCaseInsensitive(collection,search)!=null;
    }
    
    /** Look up the given search term in the given collection, where comparison to elements is not case sensitive 
     * @param collection - the collection to search, null collections return null
     * @param search - the term to search for, null is not accepted
     * @return The element of the given collection that matches the search, or null if none matches
     */
    public static String lookupCaseInsensitive(Collection<String> collection, String search) {
        if (collection==null)
            return null;
        // The stored element is returned with its own case: searching "abc" in ["ABC"] gives
        // "ABC". Iteration order decides which of several case variants wins.
        for (String s: collection)
            if (s!=null && s.equalsIgnoreCase(search))
                return s;

        return null;
    }

    
    /** Find an exception of the given class from within the chain of exceptions reached
     * from the given exception by calling getCause() on each exception in turn.
     * @param t - Exception to search within
     * @param clazz - Search criteria. Any class derived from Throwable can be used here.
     * @return an exception of the given class that was found in the cause hierarchy, or null if none was found
     */
    public static <E extends Throwable> E findException(Throwable t, Class<E> clazz) {
        Throwable loopT = t;
        // The starting exception itself is tested first, and subclasses of clazz also match. When
        // the chain runs out, loopT is null and clazz.cast(null) returns null instead of throwing.
        while (loopT!=null && !clazz.isInstance(loopT))
            loopT = loopT.getCause();
        return clazz.cast(loopT);
    }

    
    /**
     * Convert a Properties file to a Properties object
     * @param file - The file to convert
     * @return A Properties object
     * @throws GaiaException if IO exception occurs
     */
    public static Properties fileToProperties(File file) throws GaiaException {
        try {
            // Properties.load(InputStream) decodes the bytes as ISO 8859-1. Any IOException,
            // including a missing file, is rethrown as GaiaException naming the absolute path.
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
            Properties props = new Properties();
            props.load(bis);
            bis.close();
            return props;
        } catch (IOException e) {
            throw new GaiaException("Failed to read " + file.getAbsolutePath(), e);
        }
    }



    /**
     * Try to locate the given file, this is either at the location given as
     * a relative or absolute path, or on the Java classpath (the classpath used
     * relative the this class)
     * @param path - The string representation of the file/URL to load
     * @return The URL to the given path, or null if it could not be found
     */
    public static URL locateFile(String path) throws IOException {
        File fileFound = new File(path);
        // An existing filesystem path, relative to the working directory or absolute, takes
        // precedence over a classpath resource of the same name.
        if (fileFound.exists()) {
            return fileFound.toURI().toURL();

        } else {
            // The leading '/' makes Class.getResource resolve from the classpath root instead of
            // from this class's package, so conf/a.properties is looked up as /conf/a.properties.
            String urlPath = '/' + path; // Add '/' for classpath lookup

            // try classpath search on this class loader
            URL configUrl = MiscUtil.class.getResource(urlPath);
            if (configUrl != null)
                return configUrl;
        }
        
        // Reached only when neither the filesystem nor the classpath has the path.
        return null;
    }


    /**
     * Parse SQL statements from a given string. Returns a list of complete SQL statements
     * with each string in list containing a separate statement
     * @param string - The SQL statements to read.
     * @return - List of SQL statements as String objects.
     * @see #readSqlCommands(Reader)
     * @throws IOException
     */
    public static ArrayList<String> readSqlCommandsFromString(String string) throws IOException {
        return readSqlCommands(new StringReader(string));
    }


    /**
     * Parse SQL statements from a given file. Returns a list of complete SQL statements
     * with each string in list containing a separate statement
     * @param fileName - The file to read.
     * @return - List of SQL statements as String objects.
     * @see #readSqlCommands(Reader)
     * @throws IOException
     */
    public static ArrayList<String> readSqlCommandsFromFile(String fileName) throws IOException {
        File file = new File(fileName);
        // Checked up front so that a missing file is reported with its absolute path.
        if (!file.exists()) {
            throw new FileNotFoundException("File does not exist: " + file.getAbsolutePath());
        }
        ArrayList<String> result;
        FileReader reader = new FileReader(file);
        try {
            result = readSqlCommands(reader);
        } catch (IOException e) {
            // Only the message of the original exception is carried into the new one, with the
            // file path added; the original is not attached as the cause.
            throw new IOException("Exception reading file " + file.getAbsolutePath() + ": " + e.getMessage());
        } finally {
            // The reader is closed whether parsing succeeds or throws.
            reader.close();
        }
        return result;
    }

    /**
     * Parse SQL statements from a given Reader. Each trimmed line that is neither
     * empty nor a comment (starting with "--" or "#") is returned as a separate
     * statement, with any trailing ';' removed.
     * @param reader - The file to read.
     * @return - List of SQL statements as String objects.
     * @throws IOException
     */
    public static ArrayList<String> readSqlCommands(Reader reader) throws IOException {
        // One line is one statement. A statement spread over several lines comes back as several
        // entries, and two statements on one line come back as one.
        BufferedReader br = new BufferedReader(reader);
        String line;
        ArrayList<String> result = new ArrayList<String>();
        while ((line = br.readLine()) != null) {
            line = line.trim();
            // Comments are recognised only at the start of a trimmed line; a "--" after SQL text
            // stays part of the statement.
            boolean isComment = line.startsWith("--") || line.startsWith("#");
            if (isComment) {
                continue;
            }
            // ignore trailing ;
            while (line.endsWith(";")) {
                line = line.substring(0,line.length()-1);
            }
            // Ignore empty lines
            if (line.length()> 0) {
                result.add(line);
            }
        }
        return result;
    }


    /** Utility to change a time in milliseconds into something readable by a human */
    public static String formatDuration(long duration) {
        // Always gives seconds with two decimals: 1234 ms gives "1.23 seconds".
        double timeTaken = duration / 1000d;
        DecimalFormat df = new DecimalFormat("0.00");
        String time = df.format(timeTaken) + " seconds";
        // Words are added only above one minute. 90000 ms gives "90.00 seconds or 1 minute 30
        // seconds", while exactly 60000 ms gets no words.
        if (duration > 1000 * 60) {
            String niceTime = DurationFormatUtils.formatDurationWords(duration, true, false);
            time += " or " + niceTime;
        }
        return time;
    }


    /**
     * Returns a string for the given array. This method supports 
     * arrays of all primitive types by using the correct Arrays.toString()
     * method for that type.
     * @param object Arrays of any primitive type, and arrays of objects
     * @return The String output from the relevant Arrays.toString() type
     */
    public static String getStringForArray(Object object) {
        // Each primitive array type needs its own Arrays.toString overload, so the runtime type is
        // tested in turn. Anything left is cast to Object[] for deepToString, which also expands
        // nested arrays. A non-array argument throws ClassCastException there, and null reaches
        // deepToString, which returns "null".
        if (object instanceof short[])
            return Arrays.toString((short[]) object);
        if (object instanceof long[])
            return Arrays.toString((long[]) object);
        if (object instanceof double[])
            return Arrays.toString((double[]) object);
        if (object instanceof char[])
            return Arrays.toString((char[]) object);
        if (object instanceof int[])
            return Arrays.toString((int[]) object);
        if (object instanceof byte[])
            return Arrays.toString((byte[]) object);
        if (object instanceof float[])
            return Arrays.toString((float[]) object);
        if (object instanceof boolean[])
            return Arrays.toString((boolean[]) object);
        return Arrays.deepToString((Object[]) object);
    }
    
    /**
     * Add a terminator to the end of every string in the list if it is not
     * already present (used for database statements terminated by ;)
     * @param list - The list to add the terminator to - strings are typically commands.
     * @param terminator - The terminator to add
     */
    public static void ensureEndsIn(List<String> list, String terminator) {
        // Entries are replaced in place by index, so the list must support set(). For example,
        // ["a", "b;"] with ";" becomes ["a;", "b;"].
        for(int i=0;i<list.size();i++)
        {
            String val = list.get(i);
            if (!val.endsWith(terminator)) {
                list.set(i, val+terminator);
            }
        }
    }


    /**
     * Output the results of a query to the console.
     * @param rows - The Collection of rows to write
     * @param fieldSeparator - The separator between columns, eg " " 
     * @param output - The console to write to
     */
    public static void outputResult(ArrayList<String[]> rows, String fieldSeparator, CommandLineConsole output) {
        // A null separator selects aligned columns. The column count comes from the first row, so
        // an empty rows list throws, and every row needs at least that many cells. For example,
        // rows [id,name] and [1,alice] give widths 2 and 5 and print "id  name " and "1   alice".
        if (fieldSeparator==null) {
            // array to store maximum length of each column
            int[] widths = new int[rows.get(0).length];

            // find max length of each column
            for (String[] arr: rows) {
                for (int i=0;i<widths.length;i++) {
                    // StringUtils.length counts a null cell as 0, so nulls do not affect the
                    // widths.
                    widths[i] = java.lang.Math.max(widths[i], StringUtils.length(arr[i]));
                }
            }

            // format row by padding to get nice output
            for (String[] cols: rows) {
                StringBuilder sb = new StringBuilder();
                for (int i=0;i<widths.length;i++) {
                    if (i!=0) {
                        sb.append("  ");
                    }
                    // rightPad returns null for a null cell, and StringBuilder appends that as the
                    // text "null".
                    sb.append(StringUtils.rightPad(cols[i],widths[i]));
                }
                output.println(CommandLineConsole.OutputType.Result,sb.toString());
            }
        } else {
            // separated output where we keep the value exactly as is
            for (String[] cols: rows) {
                // join writes null cells as empty strings and leaves values unpadded.
                String line = StringUtils.join(cols, fieldSeparator);
                output.println(CommandLineConsole.OutputType.Result,line);
            }
        }
    }

    /**
     * Returns true if the given String could refer to a package.
     * A package is considered valid if a file at path of the package could be found, 
     * using the ClassLoader used to load this class. For instance, com.mysql 
     * is considered a package if a path named /com/mysql exists as a valid 
     * resource. This may be a directory on the filesystem, a resource
     * located in a JAR on the classpath, etc.
     * 
     * @param candidateName - The package name to check.
     * @throws IOException if an error occurs opening a resource for the check.
     */
    public static boolean isPackage(String candidateName) throws IOException {
        // com.mysql becomes com/mysql/, the directory form of the resource name.
        String path = candidateName.replace('.','/');
        if (!path.endsWith("/")) {
            path += '/';
        }
        // getResources searches every classpath entry visible to this class's loader, and one
        // match anywhere is enough.
        Enumeration<URL> urlEnum = MiscUtil.class.getClassLoader().getResources(path);
        return urlEnum.hasMoreElements();
    }

    public static int sumArray(int[] updateCount) {
        // A null array and an empty array both give 0. The total is plain int addition, so it
        // wraps past Integer.MAX_VALUE and adds negative entries as they are.
        int total = 0;
        if (updateCount == null)
            return 0;
        for (int u: updateCount)
            total += u;
        return total;
    }


    
}
