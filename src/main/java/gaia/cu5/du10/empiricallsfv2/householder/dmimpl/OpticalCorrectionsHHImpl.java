package gaia.cu5.du10.empiricallsfv2.householder.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.HouseholderSolutionImpl;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.empiricallsf.dmimpl.OpticalCorrectionsImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.empiricallsfv2.householder.dm.OpticalCorrectionsHH;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Adds a Householder solution and its own solution id to the base optical corrections. The static
 * random source is shared by all instances of this class.
 */
public class OpticalCorrectionsHHImpl extends OpticalCorrectionsImpl implements OpticalCorrectionsHH, Serializable {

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
     * Kept in this class's own field. getSolutionId and setSolutionId read and write only this
     * copy.
     */
    protected long solutionId;

    /**
     * Shared by all instances. java.util.Random is thread-safe, so concurrent fills draw from one
     * sequence.
     */
    static Random ran = new Random();


    /**
     * Default constructor.
     */
    public OpticalCorrectionsHHImpl() {
    }

    public OpticalCorrectionsHHImpl(long startTime,
                             long endTime,
                             int dof,
                             double chisq,
                             long numDataPoints,
                             BasicObmtInterval dataTimeRange,
                             SolutionStatus status,
                             byte autoRecordStatus,
                             long solId,
                             byte ccdRow,
                             byte ccdStrip,
                             byte fov,
                             byte gate,
                             ComponentAmplitudeSolution[] componentAmplitudeSolutions,
                             byte winClass,
                             long meanLsfId,
                             long basisComponentSetId,
                             byte isAcLsf,
                             HouseholderSolution information) {

        super (startTime,
               endTime,
               dof,
               chisq,
               numDataPoints,
               dataTimeRange,
               status,
               autoRecordStatus,
               solId,
               ccdRow,
               ccdStrip,
               fov,
               gate,
               componentAmplitudeSolutions,
               winClass,
               meanLsfId,
               basisComponentSetId,
               isAcLsf);
        // solId goes both to the base constructor and to this field, so both start with the same
        // id.
        this.solutionId = solId;
        this.householderInfo = information;
    }

    public OpticalCorrectionsHHImpl(final OpticalCorrectionsHH source) {
        // The source's getSolutionId becomes solId, so the copy's base part and its own field get
        // the same id. Null getters pass null through.
        this(source.getStartTime(),
             source.getEndTime(),
             source.getDof(),
             source.getChisq(),
             source.getNumDataPoints(),
             source.getDataTimeRange(),
             source.getStatus(),
             source.getAutoRecordStatus(),
             source.getSolutionId(),
             source.getCcdRow(),
             source.getCcdStrip(),
             source.getFov(),
             source.getGate(),
             source.getComponentAmplitudeSolutions(),
             source.getWinClass(),
             source.getMeanLsfId(),
             source.getBasisComponentSetId(),
             source.getIsAcLsf(),
             source.getHouseholderInfo());
    }

    /**
     * super(source) copies only the base fields. The id and Householder part come from the
     * arguments, not from source.
     */
    public OpticalCorrectionsHHImpl(final OpticalCorrections source, final long solId, HouseholderSolution information) {
        super(source);
        this.solutionId = solId;
        this.householderInfo = information;
    }

    /**
     * Returns min + f * (max - min) for f in [0, 1), with the sum done in float so max - min is
     * never formed in long. For the full long range that subtraction would overflow. Example: min
     * 0, max 100, f 0.25 gives 25.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        // The cast to long saturates, so float rounding near the range ends stays within
        // Long.MIN_VALUE..Long.MAX_VALUE.
        return (long)((f * max) + min - (f * min));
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
     * Checks the parameters and returns a map where the key is the parameter name and
     * the value is the minimum valid value for that parameter.
     * @return a non null map of out of range parameters and their minimum values
     */
    public Map<String, Double> getParamMinValues() {
        // Copies into a fresh HashMap, so callers may change the result. A null from super becomes
        // an empty map. No Householder limits are added here.
        Map<String, Double> map = super.getParamMinValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (map != null) {
            result.putAll(map);
        }
        return result;
    }

    /**
     * Checks the parameters and returns a map where the key is the parameter name and
     * the value is the maximum valid value for that parameter.
     * @return a non null map of out of range parameters and their maximum values
     */
    public Map<String, Double> getParamMaxValues() {
        // Same as the minimum values: a fresh map, empty when super returns null, base limits
        // only.
        Map<String, Double> map = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (map != null) {
            result.putAll(map);
        }
        return result;
    }
    
    /**
     * Check that the key values are all in range.  Return a map of all of the
     * out-of-range key values that were found.
     * @return a map with all the invalid keys having their out-of-range value for
     * each of the invalid keys. If every value is ok then returns an empty, 
     * non-null, Map.
     */
    public Map<String, Double> getParamOutOfRangeValues() {       
        Map<String, Double> map = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (map != null) {
            result.putAll(map);
        }
        
        // With no Householder part, only the base values are reported.
        if (householderInfo != null) {
            Set<String> keySet = householderInfo.getParamOutOfRangeValues().keySet();
            Iterator<String> iter = keySet.iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                // The prefix keeps nested names apart from base names: a nested key "x" is stored
                // as "householderInfo.x".
                result.put("householderInfo." + key, householderInfo.getParamOutOfRangeValues().get(key));
            }
        }
        return result;        
    }

    /**
     * sets all attributes to random values.
     */
    public void fillWithRandomValues() {
        // The base fields are filled first. Then any existing Householder part is replaced by a
        // new instance, never filled in place.
        super.fillWithRandomValues();
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.householderInfo = new HouseholderSolutionImpl();
        this.householderInfo.fillWithRandomValues();
    }



    /**
     * generates a string representation
     * 
     * @return a long string describing the object
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("OpticalCorrectionsHHImpl [");
        buffer.append(super.toString());
        buffer.append(",");
        buffer.append("solutionId");
        buffer.append("=");
        buffer.append(this.solutionId);
        buffer.append(",");
        buffer.append("householderInfo");
        buffer.append("=");
        // A null Householder part prints as "null".
        buffer.append(this.householderInfo);
        buffer.append("]");
        return buffer.toString();
    }



}
