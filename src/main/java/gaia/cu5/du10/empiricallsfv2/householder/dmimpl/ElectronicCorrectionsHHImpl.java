package gaia.cu5.du10.empiricallsfv2.householder.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.HouseholderSolutionImpl;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.empiricallsf.dmimpl.ElectronicCorrectionsImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.empiricallsfv2.householder.dm.ElectronicCorrectionsHH;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This is an implementation class for an ElectronicCorrections DM. Compared to
 * other DM's, this class contains an additional field: HouseholderSolution
 * householderInfo
 */
public class ElectronicCorrectionsHHImpl extends ElectronicCorrectionsImpl implements ElectronicCorrectionsHH, Serializable {

    /**
     * The DPC DM Version of this class.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The DPC DM Version Class for the release of this class definition.
     */
    public static final Class<?> dmVersionClass = DU10DmVersion.class;

    /**
     * Kept fixed so that serialized instances stay readable after compatible edits. Changing it
     * makes earlier serialized objects fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One generator is shared by every instance. In this class only getNextRandomLong reads it.
     */
    static Random ran = new Random();

    /**
     * Default constructor for ElectronicCorrectionsHHImpl.
     */
    public ElectronicCorrectionsHHImpl() {
        super();
    }

    /**
     * Constructor for ElectronicCorrectionsHHImpl.
     */
    public ElectronicCorrectionsHHImpl(long startTime, long endTime, int dof, double chisq, long numDataPoints, BasicObmtInterval dataTimeRange,
            SolutionStatus status, byte autoRecordStatus, long solutionId, byte fov, byte gate, byte winClass, ComponentAmplitudeSolution[] componentAmplitudeSolutions,
            long optCorId, byte isAcLsf, byte ccdRow, byte ccdStrip, HouseholderSolution householderInfo) {
        // solutionId goes both to the parent constructor and into this class's own field.
        // getSolutionId here reads the latter.
        super(startTime, endTime, dof, chisq, numDataPoints, dataTimeRange, status, autoRecordStatus, solutionId, fov, gate, winClass, componentAmplitudeSolutions, optCorId, isAcLsf, ccdRow, ccdStrip);
        this.solutionId = solutionId;
        this.householderInfo = householderInfo;
    }

    /**
     * Copy constructor for ElectronicCorrectionsHHImpl.
     */
    public ElectronicCorrectionsHHImpl(ElectronicCorrectionsHH objectToCopy) {
        // The householder solution, the component amplitude array and the data time range are
        // passed as references, so the copy shares them with the source.
        this(objectToCopy.getStartTime(), objectToCopy.getEndTime(), objectToCopy.getDof(), objectToCopy.getChisq(), objectToCopy.getNumDataPoints(), objectToCopy.getDataTimeRange(), objectToCopy.getStatus(), objectToCopy.getAutoRecordStatus(), objectToCopy.getSolutionId(), objectToCopy.getFov(), objectToCopy.getGate(), objectToCopy.getWinClass(),
                objectToCopy.getComponentAmplitudeSolutions(), objectToCopy.getOptCorId(), objectToCopy.getIsAcLsf(), objectToCopy.getCcdRow(), objectToCopy.getCcdStrip(), objectToCopy.getHouseholderInfo());
    }

    /**
     * Constructor for ElectronicCorrectionsHHImpl from aggregation dm.
     */
    public ElectronicCorrectionsHHImpl(ElectronicCorrections dt, long solutionId, HouseholderSolution householderInfo) {
        // getSolutionId returns the solutionId argument, not any id held by dt. The householder
        // solution is stored by reference.
        super(dt);
        this.solutionId = solutionId;
        this.householderInfo = householderInfo;
    }

    /**
     * Returns the next pseudorandom long value between the two passed in.
     */
    private long getNextRandomLong(long aLongRangeLowEndpoint, long aLongRangeHighEndpoint) {
        // Computes low + w * (high - low) for w in [0, 1) without forming high - low, which
        // overflows a long for the full range. In float, low Long.MIN_VALUE, high Long.MAX_VALUE
        // and w 0.5 give 0, and w 0 gives Long.MIN_VALUE.
        float longWeight = ran.nextFloat();
        return (long) (longWeight * aLongRangeHighEndpoint + aLongRangeLowEndpoint - longWeight * aLongRangeLowEndpoint);
    }

    protected long solutionId;
    protected HouseholderSolution householderInfo;

    /**
     * Returns the solutionId value for the unique identifier for this solution
     * relative to the Calibration batch.
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Sets the solutionId value for the unique identifier for this solution
     * relative to the Calibration batch.
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns the householderInfo value for the
     * gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution that stores a solution
     * applied to a batch of data.
     */
    @Override
    public HouseholderSolution getHouseholderInfo() {
        return this.householderInfo;
    }

    /**
     * Sets the householderInfo value for the
     * gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution that stores a solution
     * applied to a batch of data.
     */
    @Override
    public void setHouseholderInfo(HouseholderSolution householderInfo) {
        this.householderInfo = householderInfo;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superParams = super.getParamMinValues();
        // A fresh HashMap is built on every call, so callers may change it freely. A null from the
        // parent gives an empty map. No bounds are added for this class's own fields.
        Map<String, Double> params = new HashMap<String, Double>();
        if (superParams != null) {
            params.putAll(superParams);
        }

        return params;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superParams = super.getParamMaxValues();
        Map<String, Double> params = new HashMap<String, Double>();
        if (superParams != null) {
            params.putAll(superParams);
        }

        return params;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superParams = super.getParamOutOfRangeValues();
        Map<String, Double> params = new HashMap<String, Double>();
        if (superParams != null) {
            params.putAll(superParams);
        }

        // Nested keys are prefixed, so a nested key x becomes householderInfo.x and stays apart
        // from the parent's keys. A null map from householderInfo would throw NullPointerException
        // at keySet.
        if (this.householderInfo != null) {
            for (String key : this.householderInfo.getParamOutOfRangeValues().keySet()) {
                params.put("householderInfo." + key, this.householderInfo.getParamOutOfRangeValues().get(key));
            }
        }

        return params;
    }

    @Override
    public void fillWithRandomValues() {
        // The parent fill runs first and this class's fields are set afterwards, so the values set
        // here are the final ones.
        super.fillWithRandomValues();
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // A new instance replaces the old reference, so objects still holding the previous
        // householder solution are not altered.
        this.householderInfo = new HouseholderSolutionImpl();
        this.householderInfo.fillWithRandomValues();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ElectronicCorrectionsHHImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(this.solutionId);
        builder.append(",householderInfo=");
        builder.append(this.householderInfo);
        builder.append("]");
        return builder.toString();
    }

}
