package gaia.cu5.du10.cti.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * Batch of CDM calibrators.
 */
public interface CdmCalibratorBatch extends GaiaRoot {
    /**
     * A batch carries its own tStart to tEnd window and an array of calibrators. Nothing in the
     * interface requires each calibrator's tObs to fall inside that window, or the array to be
     * non-null. Consumers that depend on either must check it themselves.
     */
    Class<?> dmVersionClass = DU10DmVersion.class;

    /**
     * Solution ID for batch of CDM calibrator sources. [0-8]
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
     * ObservationTimeWindowStart (TStart), first observation start time within
     * window + overlaps. [9-17]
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

    /**
     * ObservationTimeWindowEnd (TEnd), last observation time within window +
     * overlaps. [18-26]
     * 
     * @return tEnd
     */
    long getTEnd();

    /**
     * 
     * @param tEnd
     *            tEnd
     */
    void setTEnd(long tEnd);

    /**
     * Sub-batch of calibrators for group. [*]
     * 
     * @return cdmCalibrators
     */
    CdmCalibrator[] getCdmCalibrators();

    /**
     * 
     * @param cdmCalibrators
     *            cdmCalibrators
     */
    void setCdmCalibrators(CdmCalibrator[] cdmCalibrators);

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
