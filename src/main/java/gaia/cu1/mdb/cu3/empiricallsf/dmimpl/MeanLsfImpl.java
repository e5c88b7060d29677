package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.BasisComponent;
import gaia.cu1.mdb.cu3.empiricallsf.dm.MeanLsf;
import gaia.cu1.mdb.cu3.empiricallsf.dm.Solution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A Solution that adds the mean LSF's reference settings and spline data. Range limits for fov,
 * referenceCcdRow, referenceCcdStrip and referenceGate appear in three places: the min map, the
 * max map and the out-of-range checks. Keep all three in step.
 */
public class MeanLsfImpl
extends SolutionImpl
implements MeanLsf, Serializable {

    /**
     * The DM version for this implementation of the MeanLsf interface, given both as a string
     * and as the DM version class.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
   
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator is shared by all instances, so fillWithRandomValues gives different
     * values on each run.
     */
    static Random ran = new Random();

    protected byte fov;
    protected double referenceWaveNumber;
    protected byte referenceCcdRow;
    protected byte referenceCcdStrip;
    protected BasisComponent splineData;
    protected byte isAcLsf;
    protected byte referenceGate;

    /**
     * Default constructor.
     */
    public MeanLsfImpl() {
        super();
    }

    /**
     * All parameter constructor.
     */
    public MeanLsfImpl(long startTime, long endTime, int dof, double chisq, long numDataPoints, BasicObmtInterval dataTimeRange, SolutionStatus status, byte autoRecordStatus, long solutionId, byte fov, double referenceWaveNumber, byte referenceCcdRow, byte referenceCcdStrip, BasisComponent splineData, byte isAcLsf, byte referenceGate) {
        super(startTime, endTime, dof, chisq, numDataPoints, dataTimeRange, status, autoRecordStatus, solutionId);
        this.fov = fov;
        this.referenceWaveNumber = referenceWaveNumber;
        this.referenceCcdRow = referenceCcdRow;
        this.referenceCcdStrip = referenceCcdStrip;
        this.splineData = splineData;
        this.isAcLsf = isAcLsf;
        this.referenceGate = referenceGate;
    }

    /**
     * Copy constructor. Note that the association is preserved.
     */
    public MeanLsfImpl(MeanLsf meanLsf) {
        // The object returned by getSplineData is stored as is, not copied, so both instances
        // refer to the same spline data.
        this(meanLsf.getStartTime(),meanLsf.getEndTime(),meanLsf.getDof(),meanLsf.getChisq(),meanLsf.getNumDataPoints(), meanLsf.getDataTimeRange(), meanLsf.getStatus(), meanLsf.getAutoRecordStatus(), meanLsf.getSolutionId(), meanLsf.getFov(), meanLsf.getReferenceWaveNumber(), meanLsf.getReferenceCcdRow(), meanLsf.getReferenceCcdStrip(), meanLsf.getSplineData(), meanLsf.getIsAcLsf(), meanLsf.getReferenceGate());
    }

    /**
     * Inherited parameters constructor.
     */
    public MeanLsfImpl(Solution solution, byte fov, double referenceWaveNumber, byte referenceCcdRow, byte referenceCcdStrip, BasisComponent splineData, byte isAcLsf, byte referenceGate) {
        super(solution);
        this.fov = fov;
        this.referenceWaveNumber = referenceWaveNumber;
        this.referenceCcdRow = referenceCcdRow;
        this.referenceCcdStrip = referenceCcdStrip;
        this.splineData = splineData;
        this.isAcLsf = isAcLsf;
        this.referenceGate = referenceGate;
    }

    /**
     * This computes min + f * (max - min) in float, with f in [0, 1), then truncates toward zero.
     * Example: for (1, 7) with f = 0.5, 3.5 + 1 - 0.5 gives 4. For (0, 3) the result is 0, 1 or 2.
     */
    private long getNextRandomLong(long min, long max) {
        float randomFraction = ran.nextFloat();
        return (long) (randomFraction * max + min - randomFraction * min);
    }

    /**
     * Returns the Field of View index of the AL mean LSF (0 to 3).
     */
    public byte getFov() {
        return this.fov;
    }

    /**
     * Sets the Field of View index of the AL mean LSF (0 to 3).
     */
    public void setFov(byte fov) {
        this.fov = fov;
    }

    /**
     * Returns the reference wave number of the AL mean LSF.
     */
    public double getReferenceWaveNumber() {
        return this.referenceWaveNumber;
    }

    /**
     * Sets the reference wave number of the AL mean LSF.
     */
    public void setReferenceWaveNumber(double referenceWaveNumber) {
        this.referenceWaveNumber = referenceWaveNumber;
    }

    /**
     * Returns the reference CCD row (1 to 7).
     */
    public byte getReferenceCcdRow() {
        return this.referenceCcdRow;
    }

    /**
     * Sets the reference CCD row (1 to 7).
     */
    public void setReferenceCcdRow(byte referenceCcdRow) {
        this.referenceCcdRow = referenceCcdRow;
    }

    /**
     * Returns the reference CCD strip (1 to 17).
     */
    public byte getReferenceCcdStrip() {
        return this.referenceCcdStrip;
    }

    /**
     * Sets the reference CCD strip (1 to 17).
     */
    public void setReferenceCcdStrip(byte referenceCcdStrip) {
        this.referenceCcdStrip = referenceCcdStrip;
    }

    /**
     * Returns the spline data of the mean LSF.
     */
    public BasisComponent getSplineData() {
        return this.splineData;
    }

    /**
     * Sets the spline data of the mean LSF.
     */
    public void setSplineData(BasisComponent splineData) {
        this.splineData = splineData;
    }

    /**
     * Returns the value denoting whether the LSF is an across-scan LSF.
     */
    public byte getIsAcLsf() {
        return this.isAcLsf;
    }

    /**
     * Sets the value denoting whether the LSF is an across-scan LSF.
     */
    public void setIsAcLsf(byte isAcLsf) {
        this.isAcLsf = isAcLsf;
    }

    /**
     * Returns the reference gate for which the mean LSF solution is valid (0 to 12).
     */
    public byte getReferenceGate() {
        return this.referenceGate;
    }

    /**
     * Sets the reference gate for which the mean LSF solution is valid (0 to 12).
     */
    public void setReferenceGate(byte referenceGate) {
        this.referenceGate = referenceGate;
    }

    /**
     * The parent's map is copied rather than modified. If the parent returns null, the result
     * holds only this class's bounds. referenceWaveNumber and isAcLsf have no lower bound here.
     */
    public Map<String,Double> getParamMinValues() {
        Map<String,Double> validRange = super.getParamMinValues();
        Map<String,Double> validRange2 = new HashMap<String,Double>();
        if(validRange != null){
            validRange2.putAll(validRange);
        }

       validRange2.put("fov", 0.);
       validRange2.put("referenceCcdRow", 1.);
       validRange2.put("referenceCcdStrip", 1.);
       validRange2.put("referenceGate", 0.);
       return validRange2;
    }

    /**
     * These upper bounds must match the limits tested in getParamOutOfRangeValues.
     */
    public Map<String,Double> getParamMaxValues() {
        Map<String,Double> validRange = super.getParamMaxValues();
        Map<String,Double> validRange2 = new HashMap<String,Double>();
        if(validRange != null){
            validRange2.putAll(validRange);
        }

       validRange2.put("fov", 3.);
       validRange2.put("referenceCcdRow", 7.);
       validRange2.put("referenceCcdStrip", 17.);
       validRange2.put("referenceGate", 12.);
       return validRange2;
    }

    /**
     * The result maps each field outside its bounds to its current value, added to the parent's
     * entries. A field within range adds no entry, so an empty map means nothing was flagged.
     */
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> validRange = super.getParamOutOfRangeValues();
        Map<String,Double> validRange2 = new HashMap<String,Double>();
        if(validRange != null){
            validRange2.putAll(validRange);
        }
        if(fov<0){
            validRange2.put("fov", (double)fov);
        }
        if(fov>3){
            validRange2.put("fov", (double)fov);
        }
        if(referenceCcdRow<1){
            validRange2.put("referenceCcdRow", (double)referenceCcdRow);
        }
        if(referenceCcdRow>7){
            validRange2.put("referenceCcdRow", (double)referenceCcdRow);
        }
        if(referenceCcdStrip<1){
            validRange2.put("referenceCcdStrip", (double)referenceCcdStrip);
        }
        if(referenceCcdStrip>17){
            validRange2.put("referenceCcdStrip", (double)referenceCcdStrip);
        }        
        if(splineData != null){
            // Nested keys get the "splineData." prefix so they cannot overwrite this class's own
            // keys. For example, a nested "fov" is stored as "splineData.fov". If splineData is
            // null, it adds nothing.
            for(String key : splineData.getParamOutOfRangeValues().keySet()){
                validRange2.put("splineData." + key, splineData.getParamOutOfRangeValues().get(key));
            }
        }
        if(referenceGate<0){
            validRange2.put("referenceGate", (double)referenceGate);
        }
        if(referenceGate>12){
            validRange2.put("referenceGate", (double)referenceGate);
        }
        return validRange2;
    }

    /**
     * Fill the data members of the class with random values. The random values are picked between
     * hard coded bounds.
     */
    public void fillWithRandomValues() {
        // The inherited fields are filled first, then the fields declared here.
        super.fillWithRandomValues();

        this.fov = (byte) getNextRandomLong(0, 3);
        // This value is taken directly from nextFloat, so it lies in [0, 1) and does not go
        // through the range helper.
        this.referenceWaveNumber = ran.nextFloat();
        this.referenceCcdRow = (byte) getNextRandomLong(1, 7);
        this.referenceCcdStrip = (byte) getNextRandomLong(1, 17);
        // Any existing spline data is replaced by a new random BasisComponentImpl, not filled in
        // place.
        this.splineData = new BasisComponentImpl();
        this.splineData.fillWithRandomValues();
        // Across the full byte range, the helper gives values from -128 to 126, not only 0 or 1.
        this.isAcLsf = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        this.referenceGate = (byte) getNextRandomLong(0, 12);
    }

    /**
     * Parent fields come first. A null splineData prints as "null".
     */
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("MeanLsfImpl [");
        sb.append(super.toString());
        sb.append(",fov=");
        sb.append(fov);
        sb.append(",referenceWaveNumber=");
        sb.append(referenceWaveNumber);
        sb.append(",referenceCcdRow=");
        sb.append(referenceCcdRow);
        sb.append(",referenceCcdStrip=");
        sb.append(referenceCcdStrip);
        sb.append(",splineData=");
        sb.append(splineData);
        sb.append(",isAcLsf=");
        sb.append(isAcLsf);
        sb.append(",referenceGate=");
        sb.append(referenceGate);
        sb.append("]");
        return sb.toString();
    }

}
