/*
 * Reads DataQualifier objects from a gbin file and handles those whose status is RETRACTED or
 * SUPERSEDED. For each of their qualified data sets, it removes from the gbin data files of that
 * data set's class every object whose getSolutionId equals the data set's solution id. process
 * parses the command line and loads the properties, then calls updateData once per qualifier.
 * updateData calls deleteData, which hands the files to worker threads running processFile, and
 * processFile filters objects through matches. Each updateData call yields one
 * AppliedDataQualifiers record, and all records are written to a single output gbin file at the
 * end. Reflection lookups of getSolutionId are cached per class in two static maps that every
 * instance and thread shares.
 */
package gaia.cu1.tools.util.solutionid.qualify;

import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dm.DataSet;
import gaia.cu1.mdb.cu1.solutionid.dm.DataStatus;
import gaia.cu1.mdb.cu1.solutionid.log.dm.AppliedDataQualifiers;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.data.GbinFileFinder;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.ArgumentParserImpl;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies DataQualifier objects to a store of gbin data files.
 */
public class GbinDataQualifierExecutor {

    private static Logger logger = LoggerFactory.getLogger(GbinDataQualifierExecutor.class);

    /**
     * Caches the getSolutionId method found for each object class, so each class is looked up by
     * reflection only once.
     */
    private static Map<Class<?>, Method> getSolIdMap = new HashMap<Class<?>, Method>();

    /**
     * Records classes that have no public getSolutionId. Only true is ever stored, and matches
     * treats any entry as never matching.
     */
    private static Map<Class<?>, Boolean> noSolutionIdMap = new HashMap<Class<?>, Boolean>();

    public static void main(String[] args) throws Exception {

        GbinDataQualifierExecutor executor = new GbinDataQualifierExecutor();
        executor.process(args);
    }

    /**
     * Default properties are loaded first, then the command line is parsed, and only after that
     * can the runProperties option override them. The help switch logs the usage and exits the JVM
     * before any file is opened.
     */
    public void process(String[] args) throws GaiaException {
        PropertyLoader.load();
        ArgumentParserImpl parser = new ArgumentParserImpl();
        addOptions(parser);
        CommandLineProperties.addOption(parser);
        parser.parse(args);
        if (parser.getBoolean("help")) {
            logger.info(parser.getHelpString(GbinDataQualifierExecutor.class));
            System.exit(0);
        }

        CommandLineProperties.processRunPropertiesArgument(parser);

        GaiaRootGaiaTable gr = new GaiaRootGaiaTable(parser.getString("dataQualifierFile"));
        GaiaRootGaiaTable appliedQual = new GaiaRootGaiaTable();

        ObjectFactory<DataQualifier> qFact = new ObjectFactory<DataQualifier>(DataQualifier.class);

        logger.info("Building gBin file match list, this may take a while...");
        GbinDataQualifierExecutor qualifier = new GbinDataQualifierExecutor();
        // Each row of the qualifier file becomes one DataQualifier and adds exactly one row to
        // appliedQual, whether or not anything was deleted.
        while (gr.next()) {
            appliedQual.addRow(qualifier.updateData(parser.getString("gbinStore"), qFact.getObject(gr)));
        }
        // The records are written only after every qualifier has been processed, so an exception
        // from any qualifier means this run writes no output file.
        GbinFactory.getGbinWriter().writeToFile(new File(parser.getString("appliedQualifiersFile")),
                appliedQual.getContents(), true);
    }

    private void addOptions(ArgumentParserImpl parser) throws GaiaException {

        parser.addSwitch("help", 'h', "help", "Print this message.");

        parser.addFlaggedOption("dataQualifierFile", ArgumentParser.ArgumentType.STRING, "DataQualifier_0001.gbin", true, 'd',
                "dataQualifierFile", "Gbin file containing one or more DataQualifier objects to be applied");

        parser.addFlaggedOption("appliedQualifiersFile", ArgumentParser.ArgumentType.STRING, "AppliedDataQualifiers_0001.gbin", true,
                'a', "appliedQualifiersFile", "Gbin file where the AppliedDataQualifiers will be logged");

        parser.addFlaggedOption(
                "gbinStore",
                ArgumentParser.ArgumentType.STRING,
                "",
                true,
                's',
                "gbinStore",
                "The directory containing the gbin data files which need to be updated according to the given DataQualifier");
    }

    /**
     * Deletes the objects bearing the solution ids of the qualified data sets from the gbin files,
     * if the given data qualifier retracts or supersedes them.
     *
     * @param gbinStorePath
     *            The path to gbinStore.
     * @param qualifier
     *            The DataQualifier object.
     * @return The record of the applied data qualifier.
     * @throws GaiaException
     */
    public AppliedDataQualifiers updateData(String gbinStorePath, DataQualifier qualifier) throws GaiaException {
        // The status is tested for each data set. With any other status nothing is deleted, but a
        // record is still built and returned.
        for (final DataSet data : qualifier.getQualifiedData()) {
            if (qualifier.getStatus() == DataStatus.RETRACTED || qualifier.getStatus() == DataStatus.SUPERSEDED) {
                Class<?> classRef;
                try {
                    // The data set's type string must be a fully qualified class name on the
                    // classpath. The resolved class is passed to GbinFileFinder to locate the data
                    // files.
                    classRef = Class.forName(data.getMdbDataType());
                } catch (ClassNotFoundException e) {
                    throw new GaiaException("Unknown class in data qualifier: " + data.getMdbDataType(), e);
                }
                deleteData(gbinStorePath, data, classRef);
            }
        }
        ObjectFactory<AppliedDataQualifiers> appliedFact = new ObjectFactory<AppliedDataQualifiers>(
                AppliedDataQualifiers.class);

        AppliedDataQualifiers appliedQualifier = appliedFact.getObject();
        appliedQualifier.setSolutionId(qualifier.getSolutionId());
        appliedQualifier.setDataQualifier(qualifier);
        // The applied time is the current time as an ISO date string, taken after all deletions
        // for this qualifier have finished.
        appliedQualifier.setAppliedTime(TimeFactory.newEarthTime("now").asIsoDate());

        return appliedQualifier;
    }

    private void deleteData(String gbinStorePath, final DataSet qualifier, final Class<?> classRef)
            throws GaiaException {
        // Being a Stack, files are popped in reverse order of discovery. The stack also serves as
        // the lock that the workers synchronize on.
        final Stack<File> queue = new Stack<File>();
        final List<GaiaException> failures = new ArrayList<GaiaException>();
        for (final File gbinFile : GbinFileFinder.getDataFiles(classRef, gbinStorePath)) {
            queue.add(gbinFile);
        }

        // The key is the class name plus a suffix, e.g.
        // gaia.cu1.tools.util.solutionid.qualify.GbinDataQualifierExecutor.numberOfRetractingThreads.
        int numberOfRetractingThreads = PropertyLoader.getPropertyAsInt(getClass().getName()
                + ".numberOfRetractingThreads");
        for (int i = 0; i < numberOfRetractingThreads; i++) {
            Thread t = new Thread() {

                @Override
                public void run() {
                    // Each worker holds the queue's lock for its whole loop, popping files until
                    // the queue is empty; a file whose processing fails is reported and skipped so
                    // the remaining files are still handled, and the failure is thrown below.
                    synchronized (queue) {
                        while (queue.size() > 0) {
                            File f = queue.pop();
                            try {
                                processFile(f, qualifier, classRef);
                            } catch (GaiaException e) {
                                // The trace is printed here as well as kept, because the exception
                                // thrown later carries only the first failure as its cause.
                                e.printStackTrace();
                                failures.add(e);
                            }
                        }
                    }
                }
            };
            t.start();
        }
        // Report progress until all files have been taken from the queue
        while (queue.size() > 0) {
            // Polls every 10 seconds. The loop ends once the queue is empty, which happens when
            // the last file is popped, not when its processing completes.
            logger.info("Queue " + classRef.getName() + ": " + queue.size());
            try {
                // An interrupt is ignored and only shortens one wait.
                Thread.sleep(10 * 1000);
            } catch (InterruptedException e) {
            }
        }
        // The count covers every failed file, while only the first failure is chained as the
        // cause.
        if (!failures.isEmpty()) {
            throw new GaiaException("Retraction failed for " + failures.size() + " file(s) of " + classRef.getName(),
                    failures.get(0));
        }
    }

    /**
     * Reads the file twice: once for the object count, then again to keep every object that does
     * not match. The file is rewritten only when the two counts differ. Example: 100 objects, of
     * which 3 carry the solution id, leaves 97 kept; since 97 != 100, the file is overwritten with
     * those 97.
     */
    private void processFile(File gbinFile, DataSet qualifier, Class<?> classRef) throws GaiaException {
        List<GaiaRoot> gr = new ArrayList<GaiaRoot>();
        logger.info("Processing " + gbinFile);
        GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(gbinFile);
        long countBefore;
        try {
            countBefore = reader.getCount();
        } finally {
            // Readers are closed in finally blocks so that a failing read does not leave the file
            // open before it is rewritten.
            reader.close();
        }
        // The file size is logged in MiB (bytes / 1024 / 1024).
        logger.info("Processing " + gbinFile + " " + gbinFile.length() / 1024.0 / 1024.0 + " " + countBefore
                + " objects");

        reader = GbinFactory.getGbinReader(gbinFile);
        try {
            while (reader.hasNext()) {
                GaiaRoot g = reader.next();
                if (!matches(g, qualifier)) gr.add(g);
            }
        } finally {
            reader.close();
        }
        if (countBefore != gr.size()) {
            logger.info("After " + gr.size());
            // The whole kept list is held in memory and written back over the same file.
            GbinFactory.getGbinWriter().writeToFile(gbinFile, gr, false);
            // The file is reopened only to log its new size and object count after the rewrite.
            GbinReader<GaiaRoot> after = GbinFactory.getGbinReader(gbinFile);
            try {
                logger.info("Done " + gbinFile + " " + gbinFile.length() / 1024.0 / 1024.0 + " "
                    + after.getCount() + " objects");
            } finally {
                after.close();
            }
        } else {
            logger.info("No data to be deleted");
        }
    }

    /**
     * Checks whether the object's solution id equals the one of the data set; classes without
     * a getSolutionId method never match.
     */
    private boolean matches(GaiaRoot g, DataSet qualifier) throws GaiaException {
        // A class with an entry in noSolutionIdMap goes straight to false. Otherwise the cached
        // method is used, or it is looked up once and cached.
        if (noSolutionIdMap.get(g.getClass()) == null) {
            Method m = getSolIdMap.get(g.getClass());
            if (m == null) {
                try {
                    // getMethod finds only public methods, inherited ones included. A class
                    // without a public no-argument getSolutionId is recorded as having none.
                    m = g.getClass().getMethod("getSolutionId", (Class[]) null);
                    getSolIdMap.put(g.getClass(), m);
                } catch (NoSuchMethodException e) {
                    noSolutionIdMap.put(g.getClass(), true);
                    return false;
                }
            }
            try {
                // A primitive long result is boxed by invoke, so the cast to Long succeeds. A null
                // or non-Long result raises an exception, which is wrapped as a GaiaException.
                return ((Long) m.invoke(g)).longValue() == qualifier.getSolutionId();
            } catch (Exception e) {
                throw new GaiaException(e);
            }
        }
        return false;
    }
}
