package gaia.cu1.mdb.cu3.avu.gsr.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.gsr.dm.AstroCalibration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of gaia.cu1.mdb.cu3.avu.gsr.dm.AstroCalibration, adding a
 * solution id to the CU1 astro calibration. Data model version: 21.0.0 (see
 * MdbDmVersion).
 */
public class AstroCalibrationImpl extends
        gaia.cu1.mdb.cu1.dmimpl.AstroCalibrationImpl implements AstroCalibration,
        Serializable {


    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Changing this value stops instances serialized with the current value from being read back.
     */
    public static final long serialVersionUID = 1L;
    static Random ran = new Random();
    protected long solutionId;


    public AstroCalibrationImpl() {
        super();
    }


    public AstroCalibrationImpl(long startTime, long endTime, long id,
        long solutionId, double[] rawDataAl, String metaData,
        double[] rawDataAlError, double[] rawDataAcError, double[] rawDataAc) {
        // The id is passed to the parent and also stored in this class's field, which is the only
        // field getSolutionId reads.
        super(startTime, endTime, id, solutionId, rawDataAl, metaData,
                rawDataAlError, rawDataAcError, rawDataAc);
        this.solutionId = solutionId;
    }


    public AstroCalibrationImpl(AstroCalibration data) {
        this(data.getStartTime(), data.getEndTime(), data.getId(),
                data.getSolutionId(), data.getRawDataAl(), data.getMetaData(),
                data.getRawDataAlError(), data.getRawDataAcError(),
                data.getRawDataAc());
    }


    public AstroCalibrationImpl(
        gaia.cu1.mdb.cu1.dm.AstroCalibration data, long solutionId) {
        super(data);
        // The parent's copy constructor does not set this class's field, so the id has to be
        // assigned here.
        this.solutionId = solutionId;
    }


    /**
     * Picks a value between the limits using a float f in [0, 1). It is written as upper*f + lower
     * - lower*f instead of lower + (upper - lower)*f because upper - lower overflows a long for
     * the full range used below. Example: limits 10 and 20 with f = 0.5 give 15.
     */
    private long getNextRandomLong(long lowerLimit, long upperLimit) {
        float zeroToOne = ran.nextFloat();
        // The sum is computed in float, so only about 24 significant bits are kept, and the cast
        // truncates toward zero.
        return (long) (((upperLimit) * zeroToOne)
                + lowerLimit - (lowerLimit * zeroToOne));
    }


    @Override
    public long getSolutionId() {
        return this.solutionId;
    }


    @Override
    public void setSolutionId(long value) {
        this.solutionId = value;
    }


    /**
     * @return a copy of the parent's map of parameter names and their minimum
     *         values, empty if the parent has none
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> m = super.getParamMinValues();

        // A new map is built on every call, so callers can change the result without touching the
        // parent's map.
        Map<String, Double> mNew = new HashMap<String, Double>();

        if (m != null) {
            mNew.putAll(m);
        }

        return mNew;
    }


    /**
     * @return a copy of the parent's map of parameter names and their maximum
     *         values, empty if the parent has none
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> m = super.getParamMaxValues();

        Map<String, Double> mNew = new HashMap<String, Double>();

        if (m != null) {
            mNew.putAll(m);
        }

        return mNew;
    }


    /**
     * @return a copy of the parent's map of parameter names and their out of
     *         range values, empty if the parent has none
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> m = super.getParamOutOfRangeValues();

        Map<String, Double> mNew = new HashMap<String, Double>();

        if (m != null) {
            mNew.putAll(m);
        }
        return mNew;
    }


    /**
     * Fills the object with random values, including a random solution id.
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AstroCalibrationImpl [");
        sb.append(super.toString());
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append("]");
        return sb.toString();
    }

}
