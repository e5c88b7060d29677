/*
 * Declares the data-model contract for a CalibratedBav record, with every property as a getter and
 * setter pair. Its array properties come in families: value, Err and FormalErr tables for each of
 * RDP, GAI and GAI2D; template0 and template1 with initial counterparts; LosDev0 and LosDev1
 * calibrated tables with errors; and a long[] obmtTime series. Alongside them sit run numbers,
 * indent numbers and initial offsets. The interface fixes no array lengths or shapes, so whoever
 * fills and reads these arrays must agree on them. It extends GaiaRoot and re-declares the
 * solutionId accessors, range maps and fillWithRandomValues.
 */
package gaia.cu1.mdb.cu3.avu.bam.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface CalibratedBav extends GaiaRoot {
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
     * runNumber and firstRunNumber are independent ints; the contract states no ordering or range
     * between them.
     */
    public int getRunNumber();
    public void setRunNumber(int newRunNumber);

    public int getFirstRunNumber();
    public void setFirstRunNumber(int newFirstRunNumber);

    public double[] getInitialOffSetBav();
    public void setInitialOffSetBav(double[] newInitialOffSetBav);

    public double[][] getBavAndCalibratedRDP();
    public void setBavAndCalibratedRDP(double[][] newBavAndCalibratedRDP);

    public double[][] getBavAndCalibratedRDPErr();
    public void setBavAndCalibratedRDPErr(double[][] newBavAndCalibratedRDPErr);

    public double[][] getBavAndCalibratedRDPFormalErr();
    public void setBavAndCalibratedRDPFormalErr(double[][] newBavAndCalibratedRDPFormalErr);

    /**
     * template0 and template1 each have an initialTemplate counterpart below; all four are
     * one-dimensional double arrays of unstated length.
     */
    public double[] getTemplate0();
    public void setTemplate0(double[] newTemplate0);

    public double[] getTemplate1();
    public void setTemplate1(double[] newTemplate1);

    public double[] getInitialTemplate0();
    public void setInitialTemplate0(double[] newInitialTemplate0);

    public double[] getInitialTemplate1();
    public void setInitialTemplate1(double[] newInitialTemplate1);

    public double[][] getBavAndCalibratedGAI();
    public void setBavAndCalibratedGAI(double[][] newBavAndCalibratedGAI);

    public double[][] getBavAndCalibratedGAIErr();
    public void setBavAndCalibratedGAIErr(double[][] newBavAndCalibratedGAIErr);

    public double[][] getBavAndCalibratedGAIFormalErr();
    public void setBavAndCalibratedGAIFormalErr(double[][] newBavAndCalibratedGAIFormalErr);

    /**
     * indentNumber and initialIndentNumber are plain ints with no range given by the contract.
     */
    public int getIndentNumber();
    public void setIndentNumber(int newIndentNumber);

    public int getInitialIndentNumber();
    public void setInitialIndentNumber(int newInitialIndentNumber);

    public double[][] getBavAndCalibratedGAI2D();
    public void setBavAndCalibratedGAI2D(double[][] newBavAndCalibratedGAI2D);

    public double[][] getBavAndCalibratedGAI2DErr();
    public void setBavAndCalibratedGAI2DErr(double[][] newBavAndCalibratedGAI2DErr);

    public double[][] getBavAndCalibratedGAI2DFormalErr();
    public void setBavAndCalibratedGAI2DFormalErr(double[][] newBavAndCalibratedGAI2DFormalErr);

    /**
     * obmtTime is the only long[] here, and the contract does not tie its length to the rows or
     * columns of any double[][] table.
     */
    public long[] getObmtTime();
    public void setObmtTime(long[] newObmtTime);

    public double[][] getLosDev0Calibrated();
    public void setLosDev0Calibrated(double[][] newLosDev0Calibrated);

    public double[][] getLosDev0CalibratedErr();
    public void setLosDev0CalibratedErr(double[][] newLosDev0CalibratedErr);

    public double[][] getLosDev1Calibrated();
    public void setLosDev1Calibrated(double[][] newLosDev1Calibrated);

    public double[][] getLosDev1CalibratedErr();
    public void setLosDev1CalibratedErr(double[][] newLosDev1CalibratedErr);

    @Override
    public Map<String,Double> getParamMinValues();

    @Override
    public Map<String,Double> getParamMaxValues();

    @Override
    public Map<String,Double> getParamOutOfRangeValues();

    @Override
    public void fillWithRandomValues();

}
