/*
 * Keeps, in memory, a map from each data-model class to the set of solution IDs recorded for it.
 * Both record methods first ask the base class's shouldRecord whether the class is tracked, then
 * pass an InputData pair to processItem. An object is turned into a pair by reflectively calling
 * the solution-ID getter that the base class finds for its class. getRecordedInputDataUsed expands
 * every (class, ID) pair into one InputDataUsed through the base class, and clearRecords empties
 * the map.
 */
package gaia.cu1.tools.util.solutionid.inputdata;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Recorded data for the input data tracker which keeps the data in
 * memory.
 */
public class ThreadRecordedData extends BaseRecordedData {

    private static final Logger logger =
        LoggerFactory.getLogger(ThreadRecordedData.class);

    /** Map of DM class to the solution IDs recorded for it */
    private Map<Class<?>, Set<Long>> solIdMap =
        new HashMap<>();

    /**
     * Carries one (class, solution ID) pair to processItem; the constructor rejects a null in
     * either field with IllegalArgumentException.
     */
    private static class InputData {
        private Class<?> dmClass;
        private Long inputSolutionId;

        /**
         *
         * @param dmClass non-null
         * @param inputSolutionId non-null
         */
        public InputData(Class<?> dmClass, Long inputSolutionId) {
            this.dmClass = dmClass;
            this.inputSolutionId = inputSolutionId;

            if (dmClass == null) {
                throw new IllegalArgumentException("Null DM class");
            }
            if (inputSolutionId == null) {
                throw new IllegalArgumentException("Null solution ID");
            }
        }
    }

    /**
     * Create a new instance of this class.
     *
     * @return the new instance
     */
    public static ThreadRecordedData createInstance() {
        return new ThreadRecordedData();
    }

    /**
     * Create a new instance of this class.
     *
     * @return the new instance
     */
    public static ThreadRecordedData createInstanceFromProps() {
        return new ThreadRecordedData();
    }

    @Override
    public void recordInputDataUsed(Object data, boolean automatic)
        throws GaiaException {
        if (shouldRecord(data.getClass(), automatic)) {
            processItem(createInputData(data));
        }
    }

    @Override
    public void recordInputDataUsed(Class<? extends GaiaRoot> dmClass, long solutionId,
        boolean automatic) throws GaiaException {
        if (shouldRecord(dmClass, automatic)) {
            processItem(new InputData(dmClass, Long.valueOf(solutionId)));
        }
    }

    private void processItem(InputData item) {
        // Each class gets its set on first use, and being a set it drops repeats: recording (A,1),
        // (A,1), (A,2) leaves A mapped to {1, 2}.
        solIdMap.putIfAbsent(item.dmClass, new HashSet<Long>());
        solIdMap.get(item.dmClass).add(item.inputSolutionId);
    }

    private InputData createInputData(Object data) {
        try {
            Method getSolutionIdMethod = getGetSolutionIdMethod(data.getClass());

            // Classes without a solution-ID getter are recorded under the sentinel Long.MIN_VALUE.
            if (getSolutionIdMethod == null) {
                return new InputData(data.getClass(), Long.MIN_VALUE);
            }
            return new InputData(data.getClass(), (Long) getSolutionIdMethod.invoke(data));
        } catch (Exception e) {
            logger.error(e.getClass().getSimpleName() + " with object of class "
                + data.getClass().getName(), e);
            return new InputData(data.getClass(), Long.MIN_VALUE);
        }
    }

    @Override
    public ArrayList<InputDataUsed> getRecordedInputDataUsed()
        throws GaiaException {
        ArrayList<InputDataUsed> inputDataUsed = new ArrayList<InputDataUsed>();

        // The iteration order of the HashMap and its HashSets is unspecified, so callers must not
        // rely on list order; an empty map gives an empty list.
        for (Class<?> dmClass : solIdMap.keySet()) {
            for (Long solutionId : solIdMap.get(dmClass)) {
                inputDataUsed.add(createInputDataUsed(dmClass, solutionId));
            }
        }

        return inputDataUsed;
    }

    @Override
    public void clearRecords() throws GaiaException {
        solIdMap.clear();
    }
}
