package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

/**
 * Interface representing the Object Model of The Stats Variant
 * 
 * 
 */
public interface StatsVariant extends BasicObmtTime {

    /**
     * Class attribute giving the version of the DM
     */
    static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * 
     * <br>
     * Field 'Solution Id'.
     * 
     * @return the solutionId
     */
    @Override
    long getSolutionId();

    /**
     * @param solutionId
     *            the new value to set on property solutionId .
     * @see StatsVariant#getSolutionId
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * 
     * <br>
     * Field 'CCD row':<br>
     * &nbsp;&nbsp;CCD row.
     * 
     * @return the ccdRow
     */
    byte getCcdRow();

    /**
     * @param ccdRow
     *            the new value to set on property ccdRow.
     * @see StatsVariant#getCcdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * 
     * <br>
     * Number of FC multiple matching maxima.
     * 
     * @return the fcMultipleMatchingMaxima
     */
    int[] getFcMultipleMatchingMaxima();

    /**
     * @param fcMultipleMatchingMaxima
     *            the new value to set on property fcMultipleMatchingMaxima .
     * @see StatsVariant#getFcMultipleMatchingMaxima
     */
    void setFcMultipleMatchingMaxima(int[] fcMultipleMatchingMaxima);

    /**
     * 
     * <br>
     * Number of FC negative flux detections.
     * 
     * @return the fcNegFlux
     */
    int[] getFcNegFlux();

    /**
     * @param fcNegFlux
     *            the new value to set on property fcNegFlux.
     * @see StatsVariant#getFcNegFlux
     */
    void setFcNegFlux(int[] fcNegFlux);

    /**
     * 
     * <br>
     * Number of FC no maxima detections.
     * 
     * @return the fcNoMaxima
     */
    int[] getFcNoMaxima();

    /**
     * @param fcNoMaxima
     *            the new value to set on property fcNoMaxima.
     * @see StatsVariant#getFcNoMaxima
     */
    void setFcNoMaxima(int[] fcNoMaxima);

    /**
     * 
     * <br>
     * Number of FC low and high maxima detections.
     * 
     * @return the fcLowHighMaxima
     */
    int[] getFcLowHighMaxima();

    /**
     * @param fcLowHighMaxima
     *            the new value to set on property fcLowHighMaxima .
     * @see StatsVariant#getFcLowHighMaxima
     */
    void setFcLowHighMaxima(int[] fcLowHighMaxima);

    /**
     * 
     * <br>
     * Number of FC low maxima detections.
     * 
     * @return the fcLowMaxima
     */
    int[] getFcLowMaxima();

    /**
     * @param fcLowMaxima
     *            the new value to set on property fcLowMaxima.
     * @see StatsVariant#getFcLowMaxima
     */
    void setFcLowMaxima(int[] fcLowMaxima);

    /**
     * 
     * <br>
     * Number of FC high maxima detections.
     * 
     * @return the fcHighMaxima
     */
    int[] getFcHighMaxima();

    /**
     * @param fcHighMaxima
     *            the new value to set on property fcHighMaxima.
     * @see StatsVariant#getFcHighMaxima
     */
    void setFcHighMaxima(int[] fcHighMaxima);

    /**
     * 
     * <br>
     * Number of FC error maxima.
     * 
     * @return the fcErrorMaxima
     */
    int[] getFcErrorMaxima();

    /**
     * @param fcErrorMaxima
     *            the new value to set on property fcErrorMaxima.
     * @see StatsVariant#getFcErrorMaxima
     */
    void setFcErrorMaxima(int[] fcErrorMaxima);

    /**
     * 
     * <br>
     * Number of AOCS AL positive errors.
     * 
     * @return the aocsAlErrorPos
     */
    int[] getAocsAlErrorPos();

    /**
     * @param aocsAlErrorPos
     *            the new value to set on property aocsAlErrorPos .
     * @see StatsVariant#getAocsAlErrorPos
     */
    void setAocsAlErrorPos(int[] aocsAlErrorPos);

    /**
     * 
     * <br>
     * Number of AOCS AL negative errors.
     * 
     * @return the aocsAlErrorNeg
     */
    int[] getAocsAlErrorNeg();

    /**
     * @param aocsAlErrorNeg
     *            the new value to set on property aocsAlErrorNeg .
     * @see StatsVariant#getAocsAlErrorNeg
     */
    void setAocsAlErrorNeg(int[] aocsAlErrorNeg);

    /**
     * 
     * <br>
     * Number of AOCS AC positive errors.
     * 
     * @return the aocsAcErrorPos
     */
    int[] getAocsAcErrorPos();

    /**
     * @param aocsAcErrorPos
     *            the new value to set on property aocsAcErrorPos .
     * @see StatsVariant#getAocsAcErrorPos
     */
    void setAocsAcErrorPos(int[] aocsAcErrorPos);

    /**
     * 
     * <br>
     * Number of AOCS AC negative errors.
     * 
     * @return the aocsAcErrorNeg
     */
    int[] getAocsAcErrorNeg();

    /**
     * @param aocsAcErrorNeg
     *            the new value to set on property aocsAcErrorNeg .
     * @see StatsVariant#getAocsAcErrorNeg
     */
    void setAocsAcErrorNeg(int[] aocsAcErrorNeg);

    /**
     * 
     * <br>
     * Number of AOCS invalidated.
     * 
     * @return the aocsInvalidated
     */
    int[] getAocsInvalidated();

    /**
     * @param aocsInvalidated
     *            the new value to set on property aocsInvalidated .
     * @see StatsVariant#getAocsInvalidated
     */
    void setAocsInvalidated(int[] aocsInvalidated);

    /**
     * 
     * <br>
     * Number of AOCS confirmed.
     * 
     * @return the aocsConfirmed
     */
    int[] getAocsConfirmed();

    /**
     * @param aocsConfirmed
     *            the new value to set on property aocsConfirmed .
     * @see StatsVariant#getAocsConfirmed
     */
    void setAocsConfirmed(int[] aocsConfirmed);

    /**
     * 
     * <br>
     * Field 'PDHU packet SIF'.
     * 
     * @return the pdhuPktSif
     */
    int getPdhuPktSif();

    /**
     * @param pdhuPktSif
     *            the new value to set on property pdhuPktSif .
     * @see StatsVariant#getPdhuPktSif
     */
    void setPdhuPktSif(int pdhuPktSif);

    /**
     * 
     * <br>
     * Field 'PDHU packet SP'.
     * 
     * @return the pdhuPktSp
     */
    int[] getPdhuPktSp();

    /**
     * @param pdhuPktSp
     *            the new value to set on property pdhuPktSp .
     * @see StatsVariant#getPdhuPktSp
     */
    void setPdhuPktSp(int[] pdhuPktSp);

    /**
     * 
     * <br>
     * Field 'PDHU packet ASD'.
     * 
     * @return the pdhuPktAsd
     */
    int[] getPdhuPktAsd();

    /**
     * @param pdhuPktAsd
     *            the new value to set on property pdhuPktAsd .
     * @see StatsVariant#getPdhuPktAsd
     */
    void setPdhuPktAsd(int[] pdhuPktAsd);

    /**
     * 
     * <br>
     * Number of discarded faint objects.
     * 
     * @return the discardedFaint
     */
    int[] getDiscardedFaint();

    /**
     * @param discardedFaint
     *            the new value to set on property discardedFaint .
     * @see StatsVariant#getDiscardedFaint
     */
    void setDiscardedFaint(int[] discardedFaint);

    /**
     * 
     * <br>
     * Number of discarded saturated objects.
     * 
     * @return the discardedSaturated
     */
    int[] getDiscardedSaturated();

    /**
     * @param discardedSaturated
     *            the new value to set on property discardedSaturated .
     * @see StatsVariant#getDiscardedSaturated
     */
    void setDiscardedSaturated(int[] discardedSaturated);

    /**
     * Gets the minimum values of parameters of this object
     * 
     * @return a Map containing string representation of parameter and double
     *         value
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Gets the maximum values of parameters of this object
     * 
     * @return a Map containing string representation of parameter and double
     *         value
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * Gets the values of parameters of this object that are not in the
     * acceptable range (see parameter ranges)
     * 
     * @return a Map containing string representation of parameter and double
     *         value
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills all fields of this object with random values.
     */
    @Override
    void fillWithRandomValues();
}
