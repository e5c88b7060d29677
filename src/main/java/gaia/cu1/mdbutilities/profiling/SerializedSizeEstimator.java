/*
 * Serializes the whole list in one GbinWriter call into an in-memory stream and returns the
 * average number of bytes per object, rounded down but never below one when the stream is shorter
 * than the list.
 */
package gaia.cu1.mdbutilities.profiling;

import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SerializedSizeEstimator {

    public static long estimate(ArrayList<? extends GaiaRoot> list, GbinWriter writer)
            throws GaiaException {
        /* Serialize objects */
        ByteArrayOutputStream baos;
        try {
            baos = new ByteArrayOutputStream();
            writer.writeToStream(baos, list, true);
        } catch (Exception e) {
            throw new GaiaException(
                    "Failed to write test objects using gbin writer", e);
        }

        long estimate;
        // Integer division would give 0 here, e.g. 3 bytes for 5 objects, so 1 is reported
        // instead.
        if (baos.size() < list.size()) {
            /*
             * Special case: fewer serialized bytes than objects, report a
             * minimum of one byte per object
             */
            estimate = 1;
        } else {
            // Truncating division, e.g. 1000 bytes for 3 objects gives 333.
            estimate = (baos.size() / list.size());
        }

        return estimate;
    }
}
