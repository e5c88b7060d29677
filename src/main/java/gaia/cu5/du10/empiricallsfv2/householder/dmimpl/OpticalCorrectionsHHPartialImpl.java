package gaia.cu5.du10.empiricallsfv2.householder.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.HouseholderSolutionImpl;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.empiricallsf.dmimpl.OpticalCorrectionsImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.empiricallsfv2.householder.dm.OpticalCorrectionsHHPartial;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Same structure as OpticalCorrectionsHHImpl, but it implements the partial interface: base
 * optical corrections plus a Householder solution and a separate solution id.
 */
public class OpticalCorrectionsHHPartialImpl extends OpticalCorrectionsImpl implements
        OpticalCorrectionsHHPartial, Serializable {

    /**
     * DM Version
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = DU10DmVersion.class;

    /**
     * UID for Serialization.
     */
    public static final long serialVersionUID = 1L;

    /**
     * @label HH part
     */
    protected HouseholderSolution householderInfo;

    /**
     * Own copy of the id. getSolutionId and setSolutionId touch only this field.
     */
    protected long solutionId;

    /**
     * One Random for all instances. java.util.Random is thread-safe.
     */
    static Random ran = new Random();

    /**
     * Default constructor.
     */
    public OpticalCorrectionsHHPartialImpl() {
    }

    public OpticalCorrectionsHHPartialImpl(long startTime, long endTime, int dof, double chisq,
            long numDataPoints, BasicObmtInterval dataTimeRange, SolutionStatus status,
            byte autoRecordStatus, long solId, byte ccdRow, byte ccdStrip, byte fov, byte gate,
            ComponentAmplitudeSolution[] componentAmplitudeSolutions, byte winClass,
            long meanLsfId, long basisComponentSetId, byte isAcLsf, HouseholderSolution information) {

        super(startTime, endTime, dof, chisq, numDataPoints, dataTimeRange, status,
                autoRecordStatus, solId, ccdRow, ccdStrip, fov, gate, componentAmplitudeSolutions,
                winClass, meanLsfId, basisComponentSetId, isAcLsf);
        // solId is given to the base constructor and also stored here, so both start equal.
        this.solutionId = solId;
        this.householderInfo = information;
    }

    public OpticalCorrectionsHHPartialImpl(final OpticalCorrectionsHHPartial source) {
        // The source's getSolutionId becomes solId for both the base part and this field.
        this(source.getStartTime(), source.getEndTime(), source.getDof(), source.getChisq(), source
                .getNumDataPoints(), source.getDataTimeRange(), source.getStatus(), source
                .getAutoRecordStatus(), source.getSolutionId(), source.getCcdRow(), source
                .getCcdStrip(), source.getFov(), source.getGate(), source
                .getComponentAmplitudeSolutions(), source.getWinClass(), source.getMeanLsfId(),
                source.getBasisComponentSetId(), source.getIsAcLsf(), source.getHouseholderInfo());
    }

    /**
     * Base fields come from source. The id and the Householder part come only from the arguments.
     */
    public OpticalCorrectionsHHPartialImpl(final OpticalCorrections source, final long solId,
            HouseholderSolution information) {
        super(source);
        this.solutionId = solId;
        this.householderInfo = information;
    }

    /**
     * Computes min + f * (max - min) in float, so max - min is never formed in long, where the
     * full range would overflow. Example: min 10, max 20, f 0.5 gives 15.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        // The long cast saturates rather than wrapping at the range ends.
        return (long) ((f * max) + min - (f * min));
    }

    public long getSolutionId() {
        return this.solutionId;
    }

    public void setSolutionId(long solId) {
        this.solutionId = solId;
    }

    public HouseholderSolution getHouseholderInfo() {
        return this.householderInfo;
    }

    public void setHouseholderInfo(HouseholderSolution information) {
        this.householderInfo = information;
    }

    /**
     * Checks the parameters and returns a map where the key is the parameter name and the value
     * is the minimum valid value for that parameter.
     * @return a non null map of out of range parameters and their minimum values
     */
    public Map<String, Double> getParamMinValues() {
        // Always a new, mutable map. A null from super gives an empty one. Only base limits are
        // included.
        Map<String, Double> map = super.getParamMinValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (map != null) {
            result.putAll(map);
        }
        return result;
    }

    /**
     * Checks the parameters and returns a map where the key is the parameter name and the value
     * is the maximum valid value for that parameter.
     * @return a non null map of out of range parameters and their maximum values
     */
    public Map<String, Double> getParamMaxValues() {
        // Always a new, mutable map. A null from super gives an empty one.
        Map<String, Double> map = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (map != null) {
            result.putAll(map);
        }
        return result;
    }

    /**
     * Check that the key values are all in range. Return a map of all of the out-of-range key
     * values that were found.
     * @return a map with all the invalid keys having their out-of-range value for each of the
     *         invalid keys. If every value is ok then returns an empty, non-null, Map.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (map != null) {
            result.putAll(map);
        }

        // Without a Householder part, only base out-of-range values are returned.
        if (householderInfo != null) {
            Set<String> keySet = householderInfo.getParamOutOfRangeValues().keySet();
            Iterator<String> iter = keySet.iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                // Nested keys get the "householderInfo." prefix, so they cannot overwrite base
                // entries of the same name.
                result.put("householderInfo." + key, householderInfo
                        .getParamOutOfRangeValues().get(key));
            }
        }
        return result;
    }

    /**
     * sets all attributes to random values.
     */
    public void fillWithRandomValues() {
        // Base first, then a new Householder part replaces the old one.
        super.fillWithRandomValues();
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.householderInfo = new HouseholderSolutionImpl();
        this.householderInfo.fillWithRandomValues();
    }

    /**
     * generates a string representation
     * @return a long string describing the object
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("OpticalCorrectionsHHPartialImpl [");
        buffer.append(super.toString());
        buffer.append(",");
        buffer.append("solutionId");
        buffer.append("=");
        buffer.append(this.solutionId);
        buffer.append(",");
        buffer.append("householderInfo");
        buffer.append("=");
        // Appends "null" when no Householder part is set.
        buffer.append(this.householderInfo);
        buffer.append("]");
        return buffer.toString();
    }

}
