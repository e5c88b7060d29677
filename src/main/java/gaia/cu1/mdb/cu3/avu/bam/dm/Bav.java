/*
 * Declares the data-model contract for a Bav record as getter and setter pairs. It holds a
 * solutionId, a creation date, an algorithm code, an acquisition time and the two ids bamIdElem0
 * and bamIdElem1. It also holds the bav value with its error, its calibrated value and error, an
 * offset and a calibration parameter, all as floats. It extends GaiaRoot and re-declares from its
 * supertypes the solutionId accessors, the parameter range maps and fillWithRandomValues.
 */
package gaia.cu1.mdb.cu3.avu.bam.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Bav extends GaiaRoot {
    static final public Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     *
     * @return solutionId
     */
    @Override
    public long getSolutionId();
    /**
     *
     * @param newSolutionId
     */
    @Override
    public void setSolutionId(long newSolutionId);

    /**
     * creationDate is a double while acquisitionTime is a long, so the two times are not kept in
     * the same numeric form and cannot be compared without conversion.
     */
    public double getCreationDate();
    public void setCreationDate(double newCreationDate);

    public int getAlgorithm();
    public void setAlgorithm(int newAlgorithm);

    public long getAcquisitionTime();
    public void setAcquisitionTime(long newAcquisitionTime);

    public long getBamIdElem0();
    public void setBamIdElem0(long newBamIdElem0);

    public long getBamIdElem1();
    public void setBamIdElem1(long newBamIdElem1);

    public float getBav();
    public void setBav(float newBav);

    public float getBavErr();
    public void setBavErr(float newBavErr);

    public float getBavCalibrated();
    public void setBavCalibrated(float newBavCalibrated);

    public float getBavCalibratedErr();
    public void setBavCalibratedErr(float newBavCalibratedErr);

    public float getBavOffset();
    public void setBavOffset(float newBavOffset);

    public float getBavCalibrationParam();
    public void setBavCalibrationParam(float newBavCalibrationParam);

    @Override
    public Map<String,Double> getParamMinValues();

    @Override
    public Map<String,Double> getParamMaxValues();

    @Override
    public Map<String,Double> getParamOutOfRangeValues();

    @Override
    public void fillWithRandomValues();

}
