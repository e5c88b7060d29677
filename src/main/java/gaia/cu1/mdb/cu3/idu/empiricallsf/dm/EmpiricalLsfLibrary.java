package gaia.cu1.mdb.cu3.idu.empiricallsf.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.EmpiricalLsfSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;

import java.util.Map;

/**
 * Interface for EmpiricalLsfLibrary
 *
 */
public interface EmpiricalLsfLibrary extends BasicObmtInterval
{
    /**
     * Interface fields are implicitly static and final, so this only names the version class that
     * all implementations share.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Returns the value of solution_id
     * @return long
     */
    public long getSolutionId();

    /**
     * Sets the value of solution_id
     * @param solutionId long
     */
    public void setSolutionId(long solutionId);

    /**
     * Returns the value of lsf_solutions
     * @return EmpiricalLsfSolution[]
     */
    public EmpiricalLsfSolution[] getLsfSolutions();

    /**
     * Sets the value of lsf_solutions
     * @param lsfSolutions EmpiricalLsfSolution[]
     */
    public void setLsfSolutions(EmpiricalLsfSolution[] lsfSolutions);

    /**
     * Returns the value of status
     * @return SolutionStatus
     */
    public SolutionStatus getStatus();

    /**
     * Sets the value of status
     * @param status SolutionStatus
     */
    public void setStatus(SolutionStatus status);

    /**
     * Keyed by parameter name. The implementations shown always return a new map, which is empty
     * rather than null when the superclass has nothing.
     */
    public Map<String, Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    /**
     * Replaces every field, including the solutions array, with generated test values.
     */
    public void fillWithRandomValues();
}
