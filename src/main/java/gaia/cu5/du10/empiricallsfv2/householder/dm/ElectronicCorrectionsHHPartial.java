package gaia.cu5.du10.empiricallsfv2.householder.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections;
import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * This is an interface for an ElectronicCorrections DM. Compared to
 * other DM's, this type contains an additional field: HouseholderSolution
 * householderInfo
 */
public interface ElectronicCorrectionsHHPartial extends ElectronicCorrections {
    /**
     * Interface fields are implicitly public, static and final, so this constant is reachable
     * through every implementation. It links the type to its data model release class.
     * ElectronicCorrectionsHHPartialImpl declares its own dmVersionClass, which hides this one. A
     * read through the interface type and a read through the class resolve by the static type
     * named, not by the runtime object.
     */
    static final Class<?> dmVersionClass = DU10DmVersion.class;

    /**
     * Returns the unique identifier for this solution.
     * 
     * @return the unique identifier for this solution relative to the Calibration batch.
     */
    public long getSolutionId();

    /**
     * Set the solutionId for a Long unique identifier for this solution.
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
