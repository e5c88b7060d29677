package gaia.cu5.du10.cti.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * CDM: CTI model parameter set base interface.
 */
public interface CdmParametersDt extends GaiaRoot {
    /**
     * Common fields of the CDM01, CDM02 and CDM03 parameter sets; solutionId overrides the
     * GaiaRoot accessor. The interface does not require tStart <= tEnd, non-negative counts, or
     * numCandidatesRej <= numCalibrators, so implementations and consumers must enforce these. gof
     * is a double and dof an int, so computing gof / dof needs a check that dof is not zero.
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
     * Row. [9]
     * 
     * @return ccdRow
     */
    byte getCcdRow();

    /**
     * 
     * @param ccdRow
     *            ccdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * Strip. [10]
     * 
     * @return ccdStrip
     */
    byte getCcdStrip();

    /**
     * 
     * @param ccdStrip
     *            ccdStrip
     */
    void setCcdStrip(byte ccdStrip);

    /**
     * TCBinStart (start time for calibrator bin). [11-18]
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
     * TCBinEnd (final time for calibrator bin). [19-26]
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
     * Goodness of fit (chi2). [27-34]
     * 
     * @return gof
     */
    double getGof();

    /**
     * 
     * @param gof
     *            gof
     */
    void setGof(double gof);

    /**
     * Degrees of freedom (DOF). [35-38]
     * 
     * @return dof
     */
    int getDof();

    /**
     * 
     * @param dof
     *            dof
     */
    void setDof(int dof);

    /**
     * Number of calibrators in bin. [39-42]
     * 
     * @return numCalibrators
     */
    int getNumCalibrators();

    /**
     * 
     * @param numCalibrators
     *            numCalibrators
     */
    void setNumCalibrators(int numCalibrators);

    /**
     * Number of calibrators rejected by the GOF filter. [43-46]
     *
     * @return numCandidatesRej
     */
    int getNumCandidatesRej();

    /**
     * 
     * @param numCandidatesRej
     *            numCandidatesRej
     */
    void setNumCandidatesRej(int numCandidatesRej);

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
