package gaia.cu1.tools.util;

import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods to operate on files. <br/>
 * There are two main useful methods in this class:
 * <li> getTempDataLocation to get the temp data location </li>
 * <li> getInputDataLocation to get the input data location </li>
 * 
 * @useTags file files
 */
public class FileUtils {

    /**
     * Buffer size for both copy and getContentAsString; each read moves at most 1024 bytes, so a
     * 2500-byte file takes three reads.
     */
    private static final int BUFFER_LENGTH = 1024;

    private static final Logger logger = LoggerFactory.getLogger(FileUtils.class);

    /**
     * Relative path, resolved against the working directory of the JVM; on Unix this is
     * "data/test".
     */
    public static final String DEFAULT_INPUT_DATA_LOCATION = "data" + File.separator
            + "test";

    public static final String DEFAULT_TEMP_DATA_LOCATION = "temp" + File.separator
            + "data";

    /** input data location */
    private String inputDataLocation;

    /** temp data location */
    private String tempDataLocation;

    /**
     * Constructor using properties {@link PropertyLoader#getProperty(String)
     * PropertyLoader.getProperty("gaia.cu1.tools.inputtestdir")} and {@link PropertyLoader#getProperty(String)
     * PropertyLoader.getProperty("gaia.cu1.tools.temptestdir")}<br/>
     * If not defined in the properties, it will use the constants {@link FileUtils#DEFAULT_INPUT_DATA_LOCATION} and
     * {@link FileUtils#DEFAULT_TEMP_DATA_LOCATION} instead.
     * 
     * 
     */
    public FileUtils() {
        // A null property means unset and selects the default; any other value, including a blank
        // one, is passed on as it is.
        String inputDataLocation = PropertyLoader.getProperty("gaia.cu1.tools.inputtestdir");
        if (inputDataLocation == null) {
            inputDataLocation = DEFAULT_INPUT_DATA_LOCATION;
        }
        String tempDataLocation = PropertyLoader.getProperty("gaia.cu1.tools.temptestdir");
        if (tempDataLocation == null) {
            tempDataLocation = DEFAULT_TEMP_DATA_LOCATION;
        }
        // Both locations are non-null here, so init cannot throw from this constructor.
        init(inputDataLocation, tempDataLocation);
    }

    /**
     * Constructor
     * 
     * 
     * @param inputDataLocation
     *            the location of the input data directory
     * @param tempDataLocation
     *            the location of the temp data directory
     */
    public FileUtils(String inputDataLocation, String tempDataLocation) {
        init(inputDataLocation, tempDataLocation);
    }

    /**
     * Stores both locations and creates the temp data directory if it does not exist yet.
     * 
     * @param inputDataLocation
     *            the location of the input data directory
     * @param tempDataLocation
     *            the location of the temp data directory
     */
    private void init(String inputDataLocation, String tempDataLocation) {
        // Nulls are rejected before any field is assigned, so after construction both locations
        // are never null.
        if (inputDataLocation == null) {
            throw new IllegalArgumentException("Input data location is null");
        }
        if (tempDataLocation == null) {
            throw new IllegalArgumentException("Temp data location is null");
        }
        this.inputDataLocation = inputDataLocation;
        this.tempDataLocation = tempDataLocation;
        if (tempDataLocation != null) {
            File file = new File(tempDataLocation);
            // An existing directory is reused as is, and its contents are not cleared.
            if (file.exists()) {
                if (file.isDirectory()) {
                    logger.debug("Directory " + tempDataLocation + " already exists - won't create");
                    return;
                } else {
                    logger.error("" + tempDataLocation + " exists, but is NOT a directory");
                    return;
                }
            }
            // mkdirs also creates missing parents; a false result is only logged, never thrown.
            boolean isCreated = file.mkdirs();
            if (!isCreated) {
                logger.error("Directory was not created " + tempDataLocation);
            }
        }
    }

    /**
     * Returns the input data location
     * 
     * @return the input data location
     */
    public String getInputDataLocation() {
        return inputDataLocation;
    }

    /**
     * Returns the temp data location
     * 
     * @return the temp data location
     */
    public String getTempDataLocation() {
        return tempDataLocation;
    }

    /**
     * Returns the full name of the file relative to the input data file
     * 
     * @param name
     *            string on the file to be used relative to the input data location
     * @return String of the full name of the file including the input data location
     * @useTags file files
     */
    public String getInputDataFileName(String name) {
        // Plain string joining with no normalisation, e.g. "data/test" and "a/b.txt" give
        // "data/test/a/b.txt".
        return inputDataLocation + File.separator + name;
    }

    /**
     * Returns the file relative to the temp data location
     * 
     * @param name
     *            string
     * @return file
     * @useTags file
     */
    public File getTempFile(String name) {
        return new File(getTempFileName(name));
    }

    /**
     * Returns the full name of the file relative to the temp data file
     * 
     * @param name
     *            string of the full name of the file
     * @return the full name of the temp file including the temp data location
     * @useTags file files
     */
    public String getTempFileName(String name) {
        return tempDataLocation + File.separator + name;
    }

    /**
     * Creates a copy of the input data file into the temp data location
     * 
     * @param name
     *            file name
     * @return file
     * @useTags file files
     */
    public File createCopyOfDatafile(String name) {
        // copy file
        File inputDataFile = new File(getInputDataFileName(name));
        // Checked here so a missing input gives IllegalArgumentException rather than the
        // IllegalStateException from copy.
        if (!inputDataFile.exists()) {
            throw new IllegalArgumentException("Input file " + inputDataFile + " does not exist");
        }
        // The same relative name is reused under the temp location; if it holds subdirectories,
        // they must already exist there or copy fails with IllegalStateException.
        File outputDataFile = getTempFile(name);
        copy(inputDataFile, outputDataFile);

        return outputDataFile;
    }

    /**
     * Copy the contents of a source file to a target file. If the target file exists already it will be overwritten with
     * the content of the source file, otherwise a new file will be created. If source location is a directory, copies
     * all files and sub-directories from the source location to the target location. If source location does not exist,
     * an exception is thrown.
     * 
     * @param sourceLocation
     *            source file location
     * @param targetLocation
     *            target file location Source or target may not be null
     * @throws IllegalStateException
     *             if an IO error occurs copying the files
     * @useTags file files
     */
    public static void copy(File sourceLocation, File targetLocation) {
        try {
            // Directories are copied recursively; mkdir creates only one level, so each target
            // directory is made before its children are copied into it.
            if (sourceLocation.isDirectory()) {
                if (!targetLocation.exists()) {
                    targetLocation.mkdir();
                }
                String[] children = sourceLocation.list();
                for (int i = 0; i < children.length; i++) {
                    copy(new File(sourceLocation, children[i]), new File(targetLocation, children[i]));
                }
            } else {

                // A missing source file raises FileNotFoundException, which is rethrown as
                // IllegalStateException; FileOutputStream truncates an existing target before
                // writing.
                InputStream in = new FileInputStream(sourceLocation);
                OutputStream out = new FileOutputStream(targetLocation);

                try {
                    // Copy the bits from input stream to output stream
                    byte[] buf = new byte[BUFFER_LENGTH];
                    int len;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    // Runs on both success and failure; close errors are only logged, so they
                    // never replace an exception from the copy loop.
                    closeQuietly(in, out);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy from " + sourceLocation + " to " + targetLocation, e);
        }
    }

    /**
     * Close closeable quietly by issuing a warning in case of IOException caused on close
     * 
     * @param closeables
     *            list of closeable
     */
    private static void closeQuietly(Closeable... closeables) {
        // A failing close does not stop the remaining closeables from being closed.
        for (Closeable c : closeables) {
            try {
                c.close();
            } catch (IOException e) {
                logger.warn("IOException closing " + c + ": " + e.getMessage());
            }
        }
    }

    /**
     * Retrieves the content of the file at <code>sourceLocation</code> as a String.
     * 
     * @param sourceLocation
     *            file to be read
     * @return the content of the file at <code>sourceLocation</code> as a String.
     * @throws IllegalStateException
     *             the file does not exist
     * @throws IllegalStateException
     *             thrown if the file is a directory
     * @useTags file files
     */
    public static String getContentAsString(File sourceLocation) {
        try {
            // Existence is checked before the directory test, so a missing path reports "does not
            // exits" and never "directory".
            if (!sourceLocation.exists()) {
                throw new IllegalStateException("File " + sourceLocation + " does not exits!");
            }
            if (sourceLocation.isDirectory()) {
                throw new IllegalStateException("Cannot retrieve content of directory " + sourceLocation);
            }
            InputStream in = new FileInputStream(sourceLocation);
            byte[] buf = new byte[BUFFER_LENGTH];
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            int len;
            while ((len = in.read(buf)) > 0) {
                // Only the bytes actually read are kept; the whole content is decoded once with
                // the platform default charset.
                buffer.write(buf, 0, len);
            }
            in.close();
            return new String(buffer.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot retrieve content of " + sourceLocation, e);
        }
    }

    /**
     * Writes the content of <code>content</code> to the existing file <code>targetLocation</code>. Its contents
     * will be fully overwritten.
     * 
     * @param targetLocation
     *            file to be written
     * @param content
     *            content to be written
     * @throws IllegalStateException
     *             the file does not exist
     * @throws IllegalStateException
     *             IO error while saving content to file
     * @throws IllegalStateException
     *             the file is a directory
     * @useTags file files
     */
    public static void writeString2File(File targetLocation, String content) {
        try {
            // This method never creates a missing file; the caller must create it first.
            if (!targetLocation.exists()) {
                throw new IllegalStateException("File " + targetLocation + " does not exits!");
            }
            if (targetLocation.isDirectory()) {
                throw new IllegalStateException("Cannot write content to directory " + targetLocation);
            }
            // Delete and recreate so the old content is replaced, never appended to.
            targetLocation.delete();
            targetLocation.createNewFile();

            FileOutputStream out = new FileOutputStream(targetLocation);
            // Encoded with the platform default charset, so the bytes on disk depend on the JVM
            // settings.
            out.write(content.getBytes());
            out.close();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write content to file " + targetLocation + " to " + targetLocation,
                    e);
        }
    }

    /**
     * Deletes the <code>File</code> <code>file</code>.
     * 
     * @param file
     *            the <code>File</code> to be deleted
     * @useTags file files
     */
    public static void deleteFile(File file) {

        try {
            // Children are deleted first because File.delete only removes empty directories;
            // getCanonicalPath may throw IOException, which is rethrown as IllegalStateException.
            if (file.isDirectory()) {
                String fullpath = file.getCanonicalPath();

                for (String filename : file.list()) {
                    deleteFile(new File(fullpath, filename));
                }
            }
            // Deleting a path that does not exist is an error, not a no-op.
            if (!file.exists()) {
                throw new IllegalStateException("Cannot delete file " + file);
            }
            file.delete();

        } catch (IOException e) {
            throw new IllegalStateException("Cannot delete file " + file, e);
        }
    }

    /**
     * Deletes the <code>File</code> corresponding to <code>fileName</code>.
     * 
     * @param fileName
     *            the <code>File</code> to be deleted
     */
    public static void deleteFile(String fileName) {
        deleteFile(new File(fileName));
    }

    /**
     * Removes the temp file location from the file system (recursively) and creates it again
     */
    public void removeAndReCreateTempLocation() {
        File f = new File(getTempDataLocation());
        // Only an existing directory is deleted; a plain file at this path is kept.
        if (f.exists() && f.isDirectory()) {
            deleteFile(f);
        }
        f.mkdirs();
    }

    /**
     * Gets the files in the directory corresponding to <code>path</code> applying the filter <code>fileFilter</code>.
     * If <code>recursive</code> is <code>true</code>, it will search subdirectories. If <code>sort</code> is
     * <code>true</code>, then the list returned will be sorted
     * 
     * @param path
     *            the <code>File</code> object corresponding to the directory to search in
     * @param fileFilter
     *            the filter to apply
     * @param recursive
     *            if we should search subdirectories too
     * @param sort
     *            if the list returned should be sorted
     * @return a <code>List</code> of <code>File</code> with the files found
     * @useTags file files
     */
    public List<File> getFiles(File path, String fileFilter, boolean recursive, boolean sort) {
        // check path
        if (path == null) {
            // A null path returns null, while a missing or non-directory path returns an empty
            // list, so callers must handle both.
            logger.warn("Undefined path!");
            return null;
        } else if (!path.isDirectory()) {
            logger.warn(path + " does not exist or is not a valid directory!");
            return new ArrayList<File>();
        }

        // filters
        FileFilter ff;
        if (fileFilter != null) {
            // The filter is a regular expression fragment matched anywhere in the lowercased name,
            // e.g. "txt" accepts "a.TXT".
            ff = new FileFilter(fileFilter);
        } else {
            // Becomes ".*.*.*", which accepts every name.
            ff = new FileFilter(".*");
        }

        // get files
        List<File> files = new ArrayList<File>();
        if (recursive) {
            getFilesRecursive(path, ff, files);
        } else {
            // Only direct entries of path are listed, and matching subdirectories are included
            // alongside files.
            files.addAll(Arrays.asList(path.listFiles(ff)));
        }

        // sort if requested
        if (sort) {
            // File ordering compares abstract pathnames, and case sensitivity follows the
            // platform.
            Collections.sort(files);
        }

        return files;
    }

    /**
     * A utility class to filter files on their names.
     * 
     * 
     */
    public class FileFilter implements FilenameFilter {

        /** the pattern used to filter */
        protected Pattern pattern;

        /** true if only directories will be used */
        protected boolean onlyDirs;

        /**
         * Constructor
         * 
         * @param onlyDirs
         *            set to true if only directories will be used
         */
        public FileFilter(boolean onlyDirs) {
            this.onlyDirs = onlyDirs;
            pattern = Pattern.compile(".*");
        }

        /**
         * Constructor
         * 
         * @param pattern
         *            the pattern to use when filtering files
         */
        public FileFilter(String pattern) {
            this.onlyDirs = false;
            // Wrapped in ".*" on both sides so the pattern may match a substring; accept
            // lowercases the name to match.
            this.pattern = Pattern.compile(".*" + pattern.toLowerCase() + ".*");
        }

        @Override
        public boolean accept(File file, String name) {
            // Parsed as (!hidden && dirCheck) ? match : false; file is the directory being listed,
            // so isHidden tests that directory, not the entry.
            return !file.isHidden()
                    && (!onlyDirs || new File(file.getAbsolutePath() + "/" + name).isDirectory()) ? pattern.matcher(
                    name.toLowerCase()).matches() : false;
        }
    }

    /**
     * Gets the files in the directory corresponding to <code>dir</code> applying the filter <code>ff</code> and storing
     * them in <code>fileList</code>
     * 
     * @param dir
     *            the directory
     * @param ff
     *            the filter to apply
     * @param fileList
     *            the list where the files will be stored
     * @useTags file files
     */
    public void getFilesRecursive(File dir, FileFilter ff, List<File> fileList) {

        // Accepts every subdirectory regardless of the name pattern, so recursion also enters
        // directories whose names do not match ff.
        FileFilter dirFilter = new FileFilter(true);

        // ff does not exclude directories, so a matching directory is added as well as being
        // searched.
        List<File> dirFiles = Arrays.asList(dir.listFiles(ff));
        fileList.addAll(dirFiles);
        File[] subDirs = dir.listFiles(dirFilter);
        // Depth-first, so a directory's own matches come before those of its subdirectories.
        for (File subDir : subDirs) {
            getFilesRecursive(subDir, ff, fileList);
        }
    }

}
