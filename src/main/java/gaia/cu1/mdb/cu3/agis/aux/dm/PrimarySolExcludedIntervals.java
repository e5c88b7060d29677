package gaia.cu1.mdb.cu3.agis.aux.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * 
 * Interface representation of the PrimarySolExcludedIntervals XML element. 
 * 
 */
public interface PrimarySolExcludedIntervals extends GaiaRoot {

    /**
     * An interface field is implicitly public static final. The excluded intervals are exchanged
     * as a List of TimeInterval, so order and duplicates are whatever the list holds. This
     * contract sets no rule on sorting, overlap, or whether an empty or null list may be passed to
     * setExcludedIntervals.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Getter
     * 
     * @return the attribute that represents the solution ID
     */
    public long getSolutionId ();

    /**
     * Setter
     * 
     * @param solutionId
     *            the new solution ID for the attribute
     */
    public void setSolutionId (long solutionId);

    /**
     * Getter
     * 
     * @return the attribute that represents the Excluded Intervals
     */
    public List<TimeInterval> getExcludedIntervals ();

    /**
     * Setter
     * 
     * @param excludedIntervals
     *            the new Excluded Intervals for the attribute
     */
    public void setExcludedIntervals (List<TimeInterval> excludedIntervals);

    /**
     * 
     * Returns a mapping with parameters associated to corresponding lower limits.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamMinValues ();

    /**
     * 
     * Returns a mapping with parameters associated to corresponding upper limits.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamMaxValues ();

    /**
     * 
     * Returns a mapping with parameters that are outside their allowable ranges and the corresponding wrong values.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamOutOfRangeValues ();

    /**
     * Fills the attributes of the object with random valid values
     * 
     */
    public void fillWithRandomValues ();
}
