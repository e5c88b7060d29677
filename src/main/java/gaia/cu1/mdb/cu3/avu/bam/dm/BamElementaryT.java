/*
 * Declares the contract for a BamElementary record extended with solution-level outputs. These are
 * a solutionId, fringeAcPos with its error, the ImageParam tables with their statistics and names,
 * a fringe template, acquisition start and stop times, and the fit settings goodness, maxIteration
 * and numAroundBaricenter. Solver, psfFitter, psfModel and window are held as Strings, and there
 * is a calibrated fringe flux with its error. Each added property is a getter and setter pair, and
 * BamElementaryTImpl in this document implements them with plain fields. The solutionId accessors,
 * the parameter min, max and out-of-range maps and fillWithRandomValues are re-declared from the
 * parent with @Override.
 */
package gaia.cu1.mdb.cu3.avu.bam.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.interm.dm.BamElementary;

import java.util.Map;

public interface BamElementaryT extends BamElementary {
    /**
     * Interface fields are implicitly static and final, so every implementer sees this one
     * reference to MdbDmVersion; BamElementaryTImpl declares its own static field of the same
     * name, which hides this one inside that class.
     */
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

    public float getFringeAcPos();
    public void setFringeAcPos(float newFringeAcPos);

    public float getFringeAcPosErr();
    public void setFringeAcPosErr(float newFringeAcPosErr);

    public double[][] getImageParam();
    public void setImageParam(double[][] newImageParam);

    public double[][] getImageParamStat();
    public void setImageParamStat(double[][] newImageParamStat);

    public String[] getImageParamNames();
    public void setImageParamNames(String[] newImageParamNames);

    public double[] getFringeTemplate();
    public void setFringeTemplate(double[] newFringeTemplate);

    public long getAcqTimeStart();
    public void setAcqTimeStart(long newAcqTimeStart);

    public long getAcqTimeStop();
    public void setAcqTimeStop(long newAcqTimeStop);

    public long getNumDataProcessed();
    public void setNumDataProcessed(long newNumDataProcessed);

    public float getGoodness();
    public void setGoodness(float newGoodness);

    public int getMaxIteration();
    public void setMaxIteration(int newMaxIteration);

    public int getNumAroundBaricenter();
    public void setNumAroundBaricenter(int newNumAroundBaricenter);

    public String getSolver();
    public void setSolver(String newSolver);

    public String getPsfFitter();
    public void setPsfFitter(String newPsfFitter);

    public String getPsfModel();
    public void setPsfModel(String newPsfModel);

    public String getWindow();
    public void setWindow(String newWindow);

    public double getFringeFluxCalibrated();
    public void setFringeFluxCalibrated(double newFringeFluxCalibrated);

    public float getFringeFluxCalibratedErr();
    public void setFringeFluxCalibratedErr(float newFringeFluxCalibratedErr);

    @Override
    public Map<String,Double> getParamMinValues();

    @Override
    public Map<String,Double> getParamMaxValues();

    @Override
    public Map<String,Double> getParamOutOfRangeValues();

    @Override
    public void fillWithRandomValues();

}
