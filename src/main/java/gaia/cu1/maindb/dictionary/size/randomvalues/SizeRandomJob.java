/*
 * Runs one size-estimation job on the server. It builds the data model and its compiled classes
 * for the request, copies the classes to a temporary folder, adds the Ivy dependencies, and hands
 * them all to SizeRandomCompute, which fills each selected file entry with random values and
 * measures its serialized size. Progress messages from that computation come back through
 * sizeRandomUpdate as PROCESSING status updates. The name-to-byte-size map is then returned by
 * getResult.
 */
package gaia.cu1.maindb.dictionary.size.randomvalues;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.build.JarBuildJob;
import gaia.cu1.maindb.dictionary.server.build.JarFileBuilder;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;
import gaia.cu1.maindb.dictionary.server.jobs.JobStatus;
import gaia.cu1.maindb.dictionary.util.GeneralUtils;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link JarBuildJob} implementation that calculates the <code>fillwithRandomValues()</code> for
 * all {@link FileEntry} files (except enumerations) in the {@link DataModel} generated according
 * to the {@link SizeRandomRequest request} parameters.
 *
 */
public class SizeRandomJob extends JarBuildJob implements SizeRandomListener {

    private SizeRandomRequest sizeRandomRequest;
    /**
     * Stays null until executeJob completes, so an earlier getResult passes null to the result.
     */
    private Map<String,Long> sizeResults;

    private static final Logger logger = LoggerFactory.getLogger(SizeRandomJob.class);

    public SizeRandomJob(SizeRandomRequest request, DictionaryServerImpl server) {
        super(request, server);
        sizeRandomRequest = request;
    }

    @Override
    public String getType() {
        return SizeRandomJob.class.getSimpleName();
    }

    @Override
    protected void executeJob() throws GaiaException {

        // generate classes folders
        DataModel dm = constructDataModel();
        JarFileBuilder dmBuilder = constructFileBuilder();
        // The request's folder node name, user, Ivy revision and data-model filter choose which
        // classes are built.
        File classesDir = dmBuilder.getNoPropertiesJars(dm, sizeRandomRequest.getFolderNodeName(), sizeRandomRequest.getUsername(), userSpecifiedIvyRevision, sizeRandomRequest.getDmFilter());
        logger.info("Classes folder generated, will read: {}", classesDir);

        // the classes folder alone is not sufficient, the Ivy dependencies are required too
        List<File> deps = new ArrayList<>();
        try {
            // The copied classes come first in the list, and URLClassLoader searches its URLs in
            // order, so they are found before the Ivy jars.
            deps.add( GeneralUtils.copyDirToTemp(classesDir) );
        } catch (IOException e) {
            throw new GaiaException("Error copying classes folder to a temporary location.", e);
        }

        deps.addAll(dmBuilder.getIvyDependencies(dm));

        SizeRandomCompute randomCompute = new SizeRandomCompute(this, deps.toArray( new File[deps.size()]) );
        // The folder node name also picks the entry set: names starting with MDB use the MDB
        // files, others the DPC release files. A null size filter lets every non-enumeration entry
        // through.
        sizeResults = randomCompute.computeSizeRandom(dm, sizeRandomRequest.getFolderNodeName(), sizeRandomRequest.getSizeFilter());
        logger.info("fillWithRandomValues correctly called from classes folder.");

    }

    @Override
    public JobResult getResult() throws GaiaException {
        return new SizeRandomResult(sizeResults);
    }

    @Override
    public void sizeRandomUpdate(String status) {
        setStatus(JobStatus.AsyncJobStatus.PROCESSING, status);
    }

}
