package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

/**
 * Interface representing the Object Model of The Statistics
 * 
 * 
 */
public interface Statistics extends BasicObmtTime {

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
     * @see Statistics#getSolutionId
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
     * @see Statistics#getCcdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * 
     * <br>
     * Number of objects that were saturated.
     * 
     * @return the saturated
     */
    int[] getSaturated();

    /**
     * @param saturated
     *            the new value to set on property saturated.
     * @see Statistics#getSaturated
     */
    void setSaturated(int[] saturated);

    /**
     * 
     * <br>
     * Number of objects that were faint.
     * 
     * @return the faint
     */
    int[] getFaint();

    /**
     * @param faint
     *            the new value to set on property faint.
     * @see Statistics#getFaint
     */
    void setFaint(int[] faint);

    /**
     * 
     * <br>
     * Number of objects that were rejected due to ripple noise.
     * 
     * @return the rejectedRipple
     */
    int[] getRejectedRipple();

    /**
     * @param rejectedRipple
     *            the new value to set on property rejectedRipple.
     * @see Statistics#getRejectedRipple
     */
    void setRejectedRipple(int[] rejectedRipple);

    /**
     * 
     * <br>
     * Number of objects that were rejected due to PPE.
     * 
     * @return the rejectedPpe
     */
    int[] getRejectedPpe();

    /**
     * @param rejectedPpe
     *            the new value to set on property rejectedPpe.
     * @see Statistics#getRejectedPpe
     */
    void setRejectedPpe(int[] rejectedPpe);

    /**
     * 
     * <br>
     * Number of objects that were detected as class 0.
     * 
     * @return the detectedClass0
     */
    int[] getDetectedClass0();

    /**
     * @param detectedClass0
     *            the new value to set on property detectedClass0.
     * @see Statistics#getDetectedClass0
     */
    void setDetectedClass0(int[] detectedClass0);

    /**
     * 
     * <br>
     * Number of objects that were detected as class 1.
     * 
     * @return the detectedClass1
     */
    int[] getDetectedClass1();

    /**
     * @param detectedClass1
     *            the new value to set on property detectedClass1.
     * @see Statistics#getDetectedClass1
     */
    void setDetectedClass1(int[] detectedClass1);

    /**
     * 
     * <br>
     * Number of objects that were detected as class 2.
     * 
     * @return the detectedClass2
     */
    int[] getDetectedClass2();

    /**
     * @param detectedClass2
     *            the new value to set on property detectedClass2.
     * @see Statistics#getDetectedClass2
     */
    void setDetectedClass2(int[] detectedClass2);

    /**
     * 
     * <br>
     * Number of objects that were allocated as class 0.
     * 
     * @return the allocatedClass0
     */
    int[] getAllocatedClass0();

    /**
     * @param allocatedClass0
     *            the new value to set on property allocatedClass0.
     * @see Statistics#getAllocatedClass0
     */
    void setAllocatedClass0(int[] allocatedClass0);

    /**
     * 
     * <br>
     * Number of objects that were allocated as class 1.
     * 
     * @return the allocatedClass1
     */
    int[] getAllocatedClass1();

    /**
     * @param allocatedClass1
     *            the new value to set on property allocatedClass1.
     * @see Statistics#getAllocatedClass1
     */
    void setAllocatedClass1(int[] allocatedClass1);

    /**
     * 
     * <br>
     * Number of objects that were allocated as class 2.
     * 
     * @return the allocatedClass2
     */
    int[] getAllocatedClass2();

    /**
     * @param allocatedClass2
     *            the new value to set on property allocatedClass2.
     * @see Statistics#getAllocatedClass2
     */
    void setAllocatedClass2(int[] allocatedClass2);

    /**
     * 
     * <br>
     * Number of objects that were confirmed as class 1.
     * 
     * @return the confirmedClass1
     */
    int[] getConfirmedClass1();

    /**
     * @param confirmedClass1
     *            the new value to set on property confirmedClass1.
     * @see Statistics#getConfirmedClass1
     */
    void setConfirmedClass1(int[] confirmedClass1);

    /**
     * 
     * <br>
     * Number of objects that were confirmed as class 2.
     * 
     * @return the confirmedClass2
     */
    int[] getConfirmedClass2();

    /**
     * @param confirmedClass2
     *            the new value to set on property confirmedClass2.
     * @see Statistics#getConfirmedClass2
     */
    void setConfirmedClass2(int[] confirmedClass2);

    /**
     * 
     * <br>
     * Number of SMOs.
     * 
     * @return the smo
     */
    int[] getSmo();

    /**
     * @param smo
     *            the new value to set on property smo.
     * @see Statistics#getSmo
     */
    void setSmo(int[] smo);

    /**
     * 
     * <br>
     * Field 'XP allocated class0':<br>
     * &nbsp;&nbsp;Number of XP class-0 objects allocated
     * 
     * @return the allocatedXpClass0
     */
    int[] getAllocatedXpClass0();

    /**
     * @param allocatedXpClass0
     *            the new value to set on property allocatedXpClass0 .
     * @see Statistics#getAllocatedXpClass0
     */
    void setAllocatedXpClass0(int[] allocatedXpClass0);

    /**
     * 
     * <br>
     * Field 'XP allocated class12':<br>
     * &nbsp;&nbsp;Number of XP class-1/2 objects allocated
     * 
     * @return the allocatedXpClass12
     */
    int[] getAllocatedXpClass12();

    /**
     * @param allocatedXpClass12
     *            the new value to set on property allocatedXpClass12 .
     * @see Statistics#getAllocatedXpClass12
     */
    void setAllocatedXpClass12(int[] allocatedXpClass12);

    /**
     * 
     * <br>
     * Field 'RVS allocated class0':<br>
     * &nbsp;&nbsp;Number of RVS class-0 objects allocated
     * 
     * @return the allocatedRvsClass0
     */
    int[] getAllocatedRvsClass0();

    /**
     * @param allocatedRvsClass0
     *            the new value to set on property allocatedRvsClass0 .
     * @see Statistics#getAllocatedRvsClass0
     */
    void setAllocatedRvsClass0(int[] allocatedRvsClass0);

    /**
     * 
     * <br>
     * Field 'RVS allocated class1':<br>
     * &nbsp;&nbsp;Number of RVS class-1 objects allocated
     * 
     * @return the allocatedRvsClass1
     */
    int[] getAllocatedRvsClass1();

    /**
     * @param allocatedRvsClass1
     *            the new value to set on property allocatedRvsClass1 .
     * @see Statistics#getAllocatedRvsClass1
     */
    void setAllocatedRvsClass1(int[] allocatedRvsClass1);

    /**
     * 
     * <br>
     * Field 'RVS allocated class2':<br>
     * &nbsp;&nbsp;Number of RVS class-2 objects allocated
     * 
     * @return the allocatedRvsClass2
     */
    int[] getAllocatedRvsClass2();

    /**
     * @param allocatedRvsClass2
     *            the new value to set on property allocatedRvsClass2 .
     * @see Statistics#getAllocatedRvsClass2
     */
    void setAllocatedRvsClass2(int[] allocatedRvsClass2);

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
