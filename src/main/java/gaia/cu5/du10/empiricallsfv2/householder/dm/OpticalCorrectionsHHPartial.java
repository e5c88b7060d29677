package gaia.cu5.du10.empiricallsfv2.householder.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections;
import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * This is an interface for an OpticalCorrections DM. Compared to
 * other DM's, this type contains an additional field: HouseholderSolution
 * householderInfo
 */
public interface OpticalCorrectionsHHPartial extends OpticalCorrections {
    /**
     * Interface fields are implicitly public, static and final, so this constant is reachable
     * through every implementation of this type. It links the type to its data model release
     * class. An implementing class that declares its own dmVersionClass hides this one. The value
     * read then depends on the type named in the expression, not on the runtime object.
     */
    static final Class<?> dmVersionClass = DU10DmVersion.class;

    /**
     * Returns the solution ID (which is the connection parameter relative to the batch).
     * 
     * @return the Solution ID
     */
    public long getSolutionId();

    /**
     * Set the solutionId for a Long unique identifier for this solution. This is the connection parameter relative to the batch.
     * 
     * @param solutionId
     *            the solutionId to a Long unique identifier for this solution.
     */
    public void setSolutionId(long solutionId);

    /**
     * Returns the householderInfo value for the
     * gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution that stores a solution
     * applied to a batch of data.
     * 
     * @return the householderInfo value for the
     *         gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution that stores a
     *         solution applied to a batch of data.
     */
    public HouseholderSolution getHouseholderInfo();

    /**
     * Set the householderInfo for the
     * gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution that stores a solution
     * applied to a batch of data.
     * 
     * @param householderInfo
     *            the householderInfo to the
     *            gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution that stores
     *            a solution applied to a batch of data.
     */
    public void setHouseholderInfo(HouseholderSolution householderInfo);

    /**
     * Returns a mapping of parameter names to minimum values for those parameters.
     * 
     * @return the mapping of parameter names to minimum values
     */
    public Map<String, Double> getParamMinValues();

    /**
     * Returns the mapping of parameter names to maximum values for those parameters.
     * 
     * @return the mapping of parameter names to maximum values
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * Returns the mapping of parameter names to "out of range" values
     * for those parameters.
     * 
     * @return the mapping of parameter names to "out of range" values
     */
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills this instance's attributes with random values, suitable for
     * writing tests.
     */
    public void fillWithRandomValues();
}
