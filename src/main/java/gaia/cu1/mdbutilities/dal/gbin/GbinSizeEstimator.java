package gaia.cu1.mdbutilities.dal.gbin;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.output.CountingOutputStream;
import org.apache.commons.io.output.NullOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Estimates how many objects fit in a byte budget by writing a sample to GBIN and measuring the
 * output size.
 */
public class GbinSizeEstimator {
    private static final Logger logger = LoggerFactory.getLogger(GbinSizeEstimator.class);

    /** Number of objects used to construct a compression size estimate sample. */
    public static final int SAMPLE_SIZE = 200;    

    /** Calculate how many objects can fit into the set-aside space. */
    public int estimateObjectsToWrite(String referenceClassName, List< ? extends GaiaRoot> contents, long maxCompressedBytes) throws GaiaException {
        double perObject = estimateGbinSizePerObject(contents);
        return estimateObjectsToWrite(referenceClassName, contents.size(), maxCompressedBytes, perObject);
    }

    /**
     * Allow a value of estimation to be supplied.
     * 
     * @param referenceClassName used for logging only
     * @param sizeOfList
     * @param maxCompressedBytes
     * @param perObject
     * @return
     */
    public int estimateObjectsToWrite(String referenceClassName, int sizeOfList, long maxCompressedBytes, double perObject) throws GaiaException {
        // Dividing by a zero perObject gives infinity, which the cast turns into
        // Integer.MAX_VALUE, so the whole list is returned. Example: 10000 bytes at 12.5 per
        // object gives 800.
        int size = (int) (maxCompressedBytes / perObject);
        logger.debug("Estimated for class {} {} per object.  {} in supplied list.  Estimate for {} bytes is {}", referenceClassName, perObject, sizeOfList, maxCompressedBytes, size);
        // Never returns more than the list holds.
        return Math.min(size, sizeOfList);
    }

    /** Log the measured size per object of the GBIN file increase. */
    public void submitGbinSizeStatistic(String referenceClassName, int written, long fileSizeIncrease) {
        // Measure the bytes required for the file increase
        double real = fileSizeIncrease / (double) written;
        // Debug logging only; a zero written count gives an infinite or NaN figure rather than an
        // exception.
        logger.debug("Measured result for class {} {} bytes for {} objects.  {} per object.", referenceClassName, fileSizeIncrease, written, real);
    }

    /**
     * Estimate the size of the objects held in a list if it were to be converted to GBIN.
     * 
     * @param contents
     * @returns average bytes needed per object
     * @throws GaiaException
     */
    public static double estimateGbinSizePerObject(List< ? extends GaiaRoot> contents) throws GaiaException {
        List< ? extends GaiaRoot> sublist = getListSample(contents, SAMPLE_SIZE);
        // The null stream discards the bytes, so only the count is kept and nothing is buffered.
        CountingOutputStream cos = new CountingOutputStream(new NullOutputStream());
        GbinFactory.getGbinWriter().writeToStream(cos, sublist, true);
        long count = cos.getByteCount();
        // Max with 1 keeps an empty sample from dividing by zero; it then reports 0 bytes per
        // object.
        double sizePerObject = count / (double) Math.max(sublist.size(), 1);
        logger.debug("Measured sample compression: List size {}.  Sample size {}.  Bytes required {} => per object {}.", contents.size(), sublist.size(), count, sizePerObject);
        return sizePerObject;
    }

    /**
     * Return a List of objects taken at equal intervals from the supplied list.
     * 
     * @param contents
     * @param sampleRequired
     * @return
     */
    public static <E extends GaiaRoot> List<E> getListSample(List<E> contents, int sampleRequired) {
        if (contents == null) {
            return Collections.emptyList();
        }
        if (contents.size() <= sampleRequired) {
            // The caller's own list is returned, not a copy, when it is no larger than the sample.
            return contents;
        } else {
            ArrayList<E> result = new ArrayList<>(sampleRequired);

            // Example: 1000 objects and a sample of 200 give step 5.0, so indices 0, 5, ... 995;
            // 250 objects give step 1.25, so indices 0, 1, 2, 3, 5, ...
            float step = (float) contents.size() / (float) sampleRequired;

            for (int i = 0; i < sampleRequired; i++) {
                int index = (int) (step * i);
                result.add(contents.get(index));
            }

            return result;
        }
    }

}
