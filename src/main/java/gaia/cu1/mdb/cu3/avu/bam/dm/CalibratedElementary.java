/*
 * Declares the data-model contract for a CalibratedElementary record. It exposes, as getter and
 * setter pairs, run numbers, initial offset values, calibrated period, flux and contrast with
 * their errors, and a long[] obmtTime series. It extends GaiaRoot and re-declares the solutionId
 * accessors, the parameter range maps and fillWithRandomValues.
 */
package gaia.cu1.mdb.cu3.avu.bam.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface CalibratedElementary extends GaiaRoot {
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

    public int getRunNumber();
    public void setRunNumber(int newRunNumber);

    public int getFirstRunNumber();
    public void setFirstRunNumber(int newFirstRunNumber);

    public double[] getInitialOffsetValues();
    public void setInitialOffsetValues(double[] newInitialOffsetValues);

    /**
     * Each calibrated quantity is a double[][] while its error is a one-dimensional double[]; the
     * contract does not say how error entries line up with table cells, so that agreement lies
     * with implementations and their callers.
     */
    public double[][] getPeriodCalibrated();
    public void setPeriodCalibrated(double[][] newPeriodCalibrated);

    public double[] getPeriodCalibratedErr();
    public void setPeriodCalibratedErr(double[] newPeriodCalibratedErr);
    
    public double[][] getFluxCalibrated();
    public void setFluxCalibrated(double[][] newFluxCalibrated);

    public double[] getFluxCalibratedErr();
    public void setFluxCalibratedErr(double[] newFluxCalibratedErr);

    public double[][] getContrastCalibrated();
    public void setContrastCalibrated(double[][] newContrastCalibrated);

    public double[] getContrastCalibratedErr();
    public void setContrastCalibratedErr(double[] newContrastCalibratedErr);
    
    public long[] getObmtTime();
    public void setObmtTime(long[] newObmtTime);

    @Override
    public Map<String,Double> getParamMinValues();

    @Override
    public Map<String,Double> getParamMaxValues();

    @Override
    public Map<String,Double> getParamOutOfRangeValues();

    @Override
    public void fillWithRandomValues();

}
