package gaia.cu1.maindb.dictionary.size.randomvalues;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.output.CountingOutputStream;
import org.apache.commons.io.output.NullOutputStream;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class that loads a jar folder or file with a ClassLoader and computes
 * the file sizes of all {@link FileEntry} files registered in a given
 * {@link DataModel}.
 *
 */
public class SizeRandomCompute {

    // internal constants
    private static final int nObjectsThreshold = 100;
    /**
     * Sampling stops once the summed gzipped size of all samples reaches this many bytes, even
     * before nObjectsThreshold samples.
     */
    private static final long gbinSizeThreshold = 100000000L; // 100 Mb

    private static final Logger logger = LoggerFactory.getLogger(SizeRandomCompute.class);
    private URLClassLoader classLoader;
    private final SizeRandomListener listener;

    /**
     * Constructor. Generates a {@link URLClassLoader} that will be used during the use of this class.
     * @param listener the provided listener will be called so that status updates are provided, if any.
     * @param dataModelDeps dependencies for loading the classes for estimating the random object size (typically the Jar file(s); not null).
     * @throws GaiaException if there are problems generating the ClassLoader
     */
    public SizeRandomCompute(SizeRandomListener listener, File ... dataModelDeps) throws GaiaException {
        this.listener = listener;
        createClassLoader(dataModelDeps);
    }

    private void createClassLoader(File ... dataModelDeps) throws GaiaException {
        try {
            final ClassLoader defLoader = getClass().getClassLoader();
            List<URL> urlList = new ArrayList<URL>();
            // For an existing directory, File.toURI ends the URL with a slash, which
            // URLClassLoader treats as a class folder rather than a jar.
            for(File dep: dataModelDeps) {
                urlList.add(dep.toURI().toURL());
            }
            // The null parent leaves only bootstrap classes ahead of the jars. Data model classes
            // in the jars therefore win over same-named classes on this application's class path.
            classLoader = new URLClassLoader(urlList.toArray(new URL[urlList.size()]), null) {
                @Override
                public Class<?> loadClass(String name) throws ClassNotFoundException {
                    //first try to load from this loader (from the jars), if not, go to the default
                    try {
                        // This calls the two-argument overload, not this method, so there is no
                        // recursion. It checks bootstrap classes and then the given URLs, in their
                        // order.
                        return loadClass(name, false); //search on only this classloader
                    } catch (ClassNotFoundException ex) {
                        // Classes the jars do not hold come from the loader that loaded this
                        // class.
                        return defLoader.loadClass(name); //search on the default classloader
                    }
                }
            };
        } catch (MalformedURLException e) {
            throw new GaiaException("Error creating URLClassLoader for loading built jar file.", e);
        }
    }

    /**
     * Computes the sizes of the data model in a generic manner from all
     * of its {@link FileEntry} objects registered (except enumerations).
     * @param dataModel the data model whose file sizes are to be calculated.
     * @param subsetFolder the path to the subset of files from where the sizes will be calculated
     *        (MDB, MCDB,etc.). If it starts with <code>MDB</code> will be handled differently.
     * @param filter a filter for selecting objects on which the size is calculated, will use all (except enumerations in any case) if null
     * @return a map containing as the keys the names of each object which the File Size will be calculated,
     *         and values will be the Size in Bytes for that object.
     * @throws GaiaException if there is an error when loading a class or calculating the file size
     */
    @SuppressWarnings("nls")
    public Map<String,Long> computeSizeRandom(DataModel dataModel, String subsetFolder, DataModelFilter filter) throws GaiaException {
        Map<String,Long> results = new HashMap<String,Long>();

        if (classLoader == null) {
            throw new GaiaException("No ClassLoader found");
        }

        Collection<FileEntry> list;
        // the subset folder decides whether the MDB files or the DPC release files are used
        if (StringUtils.startsWith(subsetFolder, "MDB")) {
            list = dataModel.getMdbFiles();
        } else {
            list = dataModel.getDpcReleaseFiles();
        }

        notifyMessage("Computing fillWithRandomValues() ...");
        int counter = 0;
        // counter counts every entry, including skipped enumerations and filtered ones. Every 10th
        // entry reports sizes computed so far, entries reached and the total.
        for (FileEntry entry : list) {
            counter++ ;
            if (counter % 10 == 0 ) {
                notifyMessage(String.format("fillWithRandomValues() Calc/Proc/Total '%d/%d/%d'", results.size(), counter, list.size()) );
            }
            if (entry.getEnumeration()) {
                continue;
            }
            if ( filter != null && !filter.accept(entry)) {
                logger.debug("Filtered out entry: {}", GeneratorUtility.getInterfaceQualifiedClassName(entry));
                continue;
            }
            // Keys are entry names, so a repeated name overwrites the earlier size. A
            // GaiaException from any entry aborts the whole computation and discards all results.
            results.put(entry.getName(), getRandomObjectSize(entry));
        }
        notifyMessage("Ended fillWithRandomValues() ...");

        logger.debug("Computed random object size for '{}' number of entries '{}' ", subsetFolder, results.size());

        return results;
    }

    /**
     * Calculates the object size from up to 100 random fillings of the given FileEntry
     * (stopping earlier once 100 Mb have been reached). Each object is serialized and
     * gzipped and the written bytes are counted. This method is only valid for
     * {@link FileEntry} files with the <code>fillWithRandomValues</code> method
     * implemented. No checking of this is done.
     * @param fileEntry the entry to compute the file size
     * @return the average Object Size in bytes of the serialized objects
     * @throws GaiaException if there is a reflection error, or a class could not be loaded
     */
    public long getRandomObjectSize(FileEntry fileEntry) throws GaiaException {
        String impName = GeneratorUtility.getImplementationQualifiedClassName(fileEntry);
        String intName = GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);

        try {
            // Static initializers run here, resolving through the jar loader.
            Class<?> classToLoad = Class.forName(impName, true, classLoader);
            Method method = classToLoad.getDeclaredMethod("fillWithRandomValues");

            int nObjects = 0;
            long fileSize = 0;
            // fileSize starts at 0, so the body runs at least once and the division below never
            // divides by zero. The loop ends after 100 samples or once the total reaches
            // 100,000,000 bytes.
            while (nObjects < nObjectsThreshold && fileSize < gbinSizeThreshold) {
                Object instance;
                CountingOutputStream cos;
                try {
                    // A new instance is created for each sample, so every fill starts from a
                    // freshly constructed object.
                    instance = classToLoad.newInstance();
                    method.invoke(instance);
                } catch (ReflectiveOperationException e) {
                    throw new GaiaException("Reflection error calling to fillWithRandomValues on " + impName, e);
                } catch (IllegalArgumentException e) {
                    throw new GaiaException(e);
                }
                // count the bytes of the serialized, gzipped object
                cos = new CountingOutputStream(new NullOutputStream());
                // Closing both streams writes the gzip trailer before the count is read, so the
                // count covers the complete compressed output.
                try (GZIPOutputStream gzos = new GZIPOutputStream( cos) ) {
                    try ( ObjectOutputStream ostream = new ObjectOutputStream(gzos) ) {
                        ostream.writeObject(instance);
                    }
                } catch (IOException e) {
                    throw new GaiaException("Error generating output stream for size estimation.", e);
                }
                fileSize += cos.getByteCount();
                nObjects++;
            }

            // Integer division truncates. Three samples totalling 1000 bytes give 333. With
            // 40,000,000-byte samples the loop stops after 3 (120,000,000) and the result is
            // 40,000,000.
            long objectSize = fileSize/nObjects;

            logger.debug("Object Size for {} is {} bytes", intName, objectSize);
            return objectSize;

        } catch (ClassNotFoundException e) {
            throw new GaiaException("Error loading class:"+impName, e);
        } catch (NoSuchMethodException e) {
            throw new GaiaException("Method fillWithRandomValues not found in "+impName, e);
        }
    }

    private void notifyMessage(String msg) {
        logger.debug(msg);
        if (listener != null ) {
            listener.sizeRandomUpdate(msg);
        }
    }
}
