package gaia.cu5.du10.cti.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * CDM calibrator batch metadata.
 */
public interface CdmCalibratorBatchMetadata extends GaiaRoot {
    /**
     * numRejCount is documented with four bins in a fixed order, but the long[] type allows any
     * length, so readers should check the length before indexing. numCalibrators is a long here,
     * while CdmParametersDt uses an int for its per-bin count. Converting the total to an int can
     * overflow once it exceeds Integer.MAX_VALUE.
     */
    Class<?> dmVersionClass = DU10DmVersion.class;

    /**
     * Solution Id. [0-8]
     *
     * @return solutionId
     */
    @Override
    long getSolutionId();

    /**
     * 
     * @param solutionId
     *            solutionId
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * First observation start time within window + overlaps. [9-17]
     *
     * @return tStart
     */
    long getTStart();

    /**
     * 
     * @param tStart
     *            tStart
     */
    void setTStart(long tStart);

    /*
     * Last observation time within window + overlaps. [18-26]
     */
    long getTEnd();

    /**
     * 
     * @param tEnd
     *            tEnd
     */
    void setTEnd(long tEnd);

    /**
     * Relative counts of rejected calibrator types. Bins correspond to:
     * [>20mas AC, >20mas AL, > 90% fill factor = 2 e^-, > 70% fill factor = 5
     * e^-]. [27-34]
     *
     * @return numRejCount
     */
    long[] getNumRejCount();

    /**
     * 
     * @param numRejCount
     *            numRejCount
     */
    void setNumRejCount(long[] numRejCount);

    /**
     * Total number of calibrators considered in the pipeline. [35-42]
     *
     * @return numCalibrators
     */
    long getNumCalibrators();

    /**
     * 
     * @param numCalibrators
     *            numCalibrators
     */
    void setNumCalibrators(long numCalibrators);

    /**
     * @return a array holding min values per attribute
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * @return a array holding max values per attribute
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * @return a array holding out of range values per attribute
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill with random values.
     */
    @Override
    void fillWithRandomValues();
}
