package gaia.cu1.mdb.cu3.fl.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.empiricallsf.dm.EmpiricalLsfSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dmimpl.EmpiricalLsfSolutionImpl;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;
import gaia.cu1.mdb.cu3.fl.dmimpl.ODCLibraryImpl;
import gaia.cu1.mdb.cu3.fl.empiricallsf.dm.EmpiricalLsfLibrary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * ODC library: set of empirical LSF solutions corresponding to a subset of the defined
 * operating points.
 * 
 */
public class EmpiricalLsfLibraryImpl extends ODCLibraryImpl implements EmpiricalLsfLibrary, Serializable {

    /**
     * The Data Model version string.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The Data Model version.
     * 
     * @see gaia.cu1.mdb.MdbDmVersion
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The generated serial version UID.
     */
    public static final long serialVersionUID = 1;

    // Random number generator, used by getNextRandomLong
    static Random ran = new Random();

    // Empirical LSF solutions of this library.
    protected EmpiricalLsfSolution[] lsfSolutions;

    /**
     * Creates an instance.
     */
    public EmpiricalLsfLibraryImpl() {
    }

    /**
     * Creates an instance with the given values.
     * 
     * @param librarySolutionId
     *            Identifier of this empirical library in the operational hierarchy.
     * @param autoQualificationStatus
     *            Automatically assigned qualification status.
     * @param dynamicLibraryStatus
     *            Current library status.
     * @param refObmtTime
     *            Reference OBMT time for the validity range of this library.
     * @param empiricalLsfSolutions
     *            Empirical LSF solutions at the different environment parameter values.
     */
    public EmpiricalLsfLibraryImpl(long librarySolutionId, ODCQualificationStatus autoQualificationStatus,
                    ODCLibraryStatus dynamicLibraryStatus, long refObmtTime,
                    EmpiricalLsfSolution[] empiricalLsfSolutions) {
        // The solutions array is stored as the given reference and is not copied, so later writes
        // into the caller's array show up in this library. A null array is accepted and is handled
        // by getParamOutOfRangeValues and toString.
        super(librarySolutionId, autoQualificationStatus, dynamicLibraryStatus, refObmtTime);
        this.lsfSolutions = empiricalLsfSolutions;
    }

    /**
     * Creates an instance from given values in an
     * {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.EmpiricalLsfLibrary}.
     *
     * @param origEmpiricalLsfLibrary
     *            the {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.EmpiricalLsfLibrary} to
     *            be used.
     */
    public EmpiricalLsfLibraryImpl(EmpiricalLsfLibrary origEmpiricalLsfLibrary) {
        // getObmtStartTime feeds refObmtTime. Whatever array getLsfSolutions returns is stored as
        // is by the constructor above.
        this(origEmpiricalLsfLibrary.getSolutionId(), origEmpiricalLsfLibrary.getAutoQualificationStatus(),
                        origEmpiricalLsfLibrary.getLibraryStatus(), origEmpiricalLsfLibrary.getObmtStartTime(),
                        origEmpiricalLsfLibrary.getLsfSolutions());
    }

    /**
     * Creates an instance from {@link gaia.cu1.mdb.cu3.fl.dm.ODCLibrary} and
     * {@link gaia.cu1.mdb.cu3.empiricallsf.dm.EmpiricalLsfSolution}.
     *
     * @param origLibrary
     *            Library values to be used
     * @param empiricalLsfSolutions
     *            Library empirical LSF solutions to be used
     * @see gaia.cu1.mdb.cu3.fl.dmimpl.ODCLibraryImpl#ODCLibraryImpl(ODCLibrary)
     */
    public EmpiricalLsfLibraryImpl(ODCLibrary origLibrary, EmpiricalLsfSolution[] empiricalLsfSolutions) {
        // Library-level fields come from origLibrary through the superclass copy constructor. The
        // solutions come only from the second argument and never from origLibrary.
        super(origLibrary);
        this.lsfSolutions = empiricalLsfSolutions;
    }

    /**
     * Returns a random long value between the given minimum and maximum using a uniform
     * distribution.
     * 
     * @param min
     *            the minimum value
     * @param max
     *            the maximum value
     * @return a random long value between the given minimum and maximum using a uniform
     *         distribution
     */
    private long getNextRandomLong(long min, long max) {
        // ran01 lies in [0, 1); the result is min + ran01 * (max - min), truncated toward zero.
        // For example, min 0, max 8 and ran01 0.5 give 4.
        float ran01 = ran.nextFloat();
        return (long) (ran01 * max + min - ran01 * min);
    }

    /**
     * Provides attribute lsfSolutions.
     * 
     * @return array of empirical LSF solutions.
     */
    @Override
    public EmpiricalLsfSolution[] getLsfSolutions() {
        // Returns the internal array itself, so a caller that writes into it changes this library.
        return lsfSolutions;
    }

    /**
     * Assigns parameter lsfSolutions.
     * 
     * @param lsfSolutions
     *            array of empirical LSF solutions.
     */
    @Override
    public void setLsfSolutions(EmpiricalLsfSolution[] lsfSolutions) {
        this.lsfSolutions = lsfSolutions;
    }

    /**
     * Multimap containing the minimum allowed value for a given numeric attribute name.
     * <p>
     * Attribute names follow the Java beans naming convention, i.e. attribute names begin
     * with a lower case letter and have following capital letters for each new word
     * (without underscores). Ex.: numExposures, downLinkId.
     * 
     * @return Multimap containing the minimum allowed value as value for a given
     *         attribute name as key.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Retrieves map of value ranges from super class
        Map<String, Double> result = super.getParamMinValues();
        // Builds a new map to avoid changing the map that was returned from the super
        // class
        Map<String, Double> newMap = new HashMap<String, Double>();
        // A null superclass map becomes an empty map. The returned HashMap is new on every call
        // and owned by the caller.
        if (result != null) {
            newMap.putAll(result);
        }

        return newMap;
    }

    /**
     * Multimap containing the maximum allowed value for a given numeric attribute name.
     * <p>
     * Attribute names follow the Java beans naming convention, i.e. attribute names begin
     * with a lower case letter and have following capital letters for each new word
     * (without underscores). Ex.: numExposures, downLinkId.
     * 
     * @return Multimap containing the maximum allowed value as value for a given
     *         attribute name as key.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Retrieves map of value ranges from super class
        Map<String, Double> result = super.getParamMaxValues();
        // Builds a new map to avoid changing the map that was returned from the super
        // class
        Map<String, Double> newMap = new HashMap<String, Double>();
        // Same rule as for the minimum values: the result is never null and is never the
        // superclass map.
        if (result != null) {
            newMap.putAll(result);
        }

        return newMap;
    }

    /**
     * Returns a map containing attribute names and their current values in case those
     * values are out of bounds, including those of the contained LSF solutions.
     * <p>
     * The bounds for a given numeric attribute can be checked by the attribute's min,
     * max, and outOfRange values, the keys for which are returned by
     * {@link #getParamMinValues()}, {@link #getParamMaxValues()}, and
     * {@link #getParamOutOfRangeValues()}, respectively.
     * 
     * @return a map containing attribute names and their current values in case those
     *         values are out of bounds
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Retrieves map of value ranges from super class
        Map<String, Double> result = super.getParamOutOfRangeValues();
        // Builds a new map to avoid changing the map that was returned from the super
        // class by merging with the values of the LSF solutions below
        Map<String, Double> newMap = new HashMap<String, Double>();
        if (result != null) {
            newMap.putAll(result);
        }

        // A null array and null entries are skipped. Solutions are merged in array order, so for a
        // shared attribute name a later solution overwrites an earlier one and also the library's
        // own entry; only one value per key survives.
        if (lsfSolutions != null) {
            for (int i = 0; i < lsfSolutions.length; i++) {
                if (lsfSolutions[i] != null) {
                    // The solution's map is fetched again for every key, so the result relies on
                    // each call returning the same content. A solution returning a null map throws
                    // NullPointerException here.
                    for (String key : lsfSolutions[i].getParamOutOfRangeValues().keySet()) {
                        newMap.put(key, lsfSolutions[i].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }

        return newMap;
    }

    /**
     * Fills the attributes of this object with generated random values. The LSF
     * solutions are set to an empty array.
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // Replaces any solutions after the superclass fill. Using a zero-length array rather than
        // null keeps getParamOutOfRangeValues and toString on their non-null path.
        lsfSolutions = new EmpiricalLsfSolution[0];
        for (int i = 0; i < lsfSolutions.length; i++) {
            lsfSolutions[i] = new EmpiricalLsfSolutionImpl();
            lsfSolutions[i].fillWithRandomValues();
        }
    }

    /**
     * Returns a string representation of this object.
     * 
     * @return the string representation of this object
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("EmpiricalLsfLibraryImpl [");
        result.append(super.toString());
        result.append(",lsfSolutions=");
        // At most the first 20 solutions are printed to keep the string bounded; a library with 25
        // solutions shows entries 0 to 19. A null array prints as "null".
        result.append(lsfSolutions != null ? Arrays.toString(
                        Arrays.copyOf(lsfSolutions, Math.min(lsfSolutions.length, 20))) : null);
        result.append("]");
        return result.toString();
    }
}
