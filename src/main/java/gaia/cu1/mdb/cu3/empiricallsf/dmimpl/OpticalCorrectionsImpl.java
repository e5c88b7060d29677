package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections;
import gaia.cu1.mdb.cu3.empiricallsf.dm.Solution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A Solution that holds a correction for one CCD row, strip, field of view, gate and window class,
 * with links to a mean LSF and a basis component set by ID. Range limits appear in the min map,
 * the max map and the out-of-range checks, and all three must agree.
 */
public class OpticalCorrectionsImpl
extends SolutionImpl
implements OpticalCorrections, Serializable {

    /**
     * The DM version for this implementation of the OpticalCorrections interface, given both as a string
     * and as the DM version class.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
   
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator is shared by all instances, so random fills differ from run to run.
     */
    static Random ran = new Random();

    protected byte ccdRow;
    protected byte ccdStrip;
    protected byte fov;
    protected byte gate;
    /**
     * This may be null, and may hold null entries. The range checks and toString handle both
     * cases.
     */
    protected ComponentAmplitudeSolution[] componentAmplitudeSolutions;
    protected byte winClass;
    protected long meanLsfId;
    protected long basisComponentSetId;
    protected byte isAcLsf;

    /**
     * Default constructor.
     */
    public OpticalCorrectionsImpl() {
        super();
    }

    /**
     * All parameter constructor.
     */
    public OpticalCorrectionsImpl(long startTime, long endTime, int dof, double chisq, long numDataPoints, BasicObmtInterval dataTimeRange, SolutionStatus status, byte autoRecordStatus, long solutionId, byte ccdRow, byte ccdStrip, byte fov, byte gate, ComponentAmplitudeSolution[] componentAmplitudeSolutions, byte winClass, long meanLsfId, long basisComponentSetId, byte isAcLsf) {
        super(startTime, endTime, dof, chisq, numDataPoints, dataTimeRange, status, autoRecordStatus, solutionId);
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.fov = fov;
        this.gate = gate;
        this.componentAmplitudeSolutions = componentAmplitudeSolutions;
        this.winClass = winClass;
        this.meanLsfId = meanLsfId;
        this.basisComponentSetId = basisComponentSetId;
        this.isAcLsf = isAcLsf;
    }

    /**
     * Copy constructor. Note that the association is preserved.
     */
    public OpticalCorrectionsImpl(OpticalCorrections opticalCorrections) {
        // The array reference is stored without cloning, so both instances share the same array
        // and its elements.
        this(opticalCorrections.getStartTime(),opticalCorrections.getEndTime(),opticalCorrections.getDof(),opticalCorrections.getChisq(),opticalCorrections.getNumDataPoints(), opticalCorrections.getDataTimeRange(), opticalCorrections.getStatus(), opticalCorrections.getAutoRecordStatus(), opticalCorrections.getSolutionId(), opticalCorrections.getCcdRow(), opticalCorrections.getCcdStrip(), opticalCorrections.getFov(), opticalCorrections.getGate(), opticalCorrections.getComponentAmplitudeSolutions(), opticalCorrections.getWinClass(), opticalCorrections.getMeanLsfId(), opticalCorrections.getBasisComponentSetId(), opticalCorrections.getIsAcLsf());
    }

    /**
     * Inherited parameters constructor.
     */
    public OpticalCorrectionsImpl(Solution solution, byte ccdRow, byte ccdStrip, byte fov, byte gate, ComponentAmplitudeSolution[] componentAmplitudeSolutions, byte winClass, long meanLsfId, long basisComponentSetId, byte isAcLsf) {
        super(solution);
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.fov = fov;
        this.gate = gate;
        this.componentAmplitudeSolutions = componentAmplitudeSolutions;
        this.winClass = winClass;
        this.meanLsfId = meanLsfId;
        this.basisComponentSetId = basisComponentSetId;
        this.isAcLsf = isAcLsf;
    }

    /**
     * This computes min + f * (max - min) in float, with f in [0, 1), then truncates toward zero.
     * Example: for (0, 12) with f = 0.25, the result is 3. For (0, 3) the result is 0, 1 or 2.
     */
    private long getNextRandomLong(long min, long max) {
        float randomFraction = ran.nextFloat();
        return (long) (randomFraction * max + min - randomFraction * min);
    }

    /**
     * Returns the CCD row of the optical correction (1 to 7).
     */
    public byte getCcdRow() {
        return this.ccdRow;
    }

    /**
     * Sets the CCD row of the optical correction (1 to 7).
     */
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /**
     * Returns the CCD strip of the optical correction (1 to 17).
     */
    public byte getCcdStrip() {
        return this.ccdStrip;
    }

    /**
     * Sets the CCD strip of the optical correction (1 to 17).
     */
    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;
    }

    /**
     * Returns the Field Of View for which the correction is used (0 to 3).
     */
    public byte getFov() {
        return this.fov;
    }

    /**
     * Sets the Field Of View for which the correction is used (0 to 3).
     */
    public void setFov(byte fov) {
        this.fov = fov;
    }

    /**
     * Returns the gate for which the correction is used (0 to 12).
     */
    public byte getGate() {
        return this.gate;
    }

    /**
     * Sets the gate for which the correction is used (0 to 12).
     */
    public void setGate(byte gate) {
        this.gate = gate;
    }

    /**
     * Returns the component amplitude solutions describing the correction.
     */
    public ComponentAmplitudeSolution[] getComponentAmplitudeSolutions() {
        return this.componentAmplitudeSolutions;
    }

    /**
     * Sets the component amplitude solutions describing the correction.
     */
    public void setComponentAmplitudeSolutions(ComponentAmplitudeSolution[] componentAmplitudeSolutions) {
        this.componentAmplitudeSolutions = componentAmplitudeSolutions;
    }

    /**
     * Returns the window class used for the correction.
     */
    public byte getWinClass() {
        return this.winClass;
    }

    /**
     * Sets the window class used for the correction.
     */
    public void setWinClass(byte winClass) {
        this.winClass = winClass;
    }

    /**
     * Returns the ID of the mean LSF.
     */
    public long getMeanLsfId() {
        return this.meanLsfId;
    }

    /**
     * Sets the ID of the mean LSF.
     */
    public void setMeanLsfId(long meanLsfId) {
        this.meanLsfId = meanLsfId;
    }

    /**
     * Returns the ID of the basis component set.
     */
    public long getBasisComponentSetId() {
        return this.basisComponentSetId;
    }

    /**
     * Sets the ID of the basis component set.
     */
    public void setBasisComponentSetId(long basisComponentSetId) {
        this.basisComponentSetId = basisComponentSetId;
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
     * The parent's map is copied rather than modified, and a null parent map is treated as empty.
     * meanLsfId, basisComponentSetId and isAcLsf have no bound.
     */
    public Map<String,Double> getParamMinValues() {
        Map<String,Double> validRange = super.getParamMinValues();
        Map<String,Double> validRange2 = new HashMap<String,Double>();
        if(validRange != null){
            validRange2.putAll(validRange);
        }

       validRange2.put("ccdRow", 1.);
       validRange2.put("ccdStrip", 1.);
       validRange2.put("fov", 0.);
       validRange2.put("gate", 0.);
       validRange2.put("winClass", 0.);
       return validRange2;
    }

    /**
     * These upper bounds must match the limits tested in getParamOutOfRangeValues, including
     * winClass at 3.
     */
    public Map<String,Double> getParamMaxValues() {
        Map<String,Double> validRange = super.getParamMaxValues();
        Map<String,Double> validRange2 = new HashMap<String,Double>();
        if(validRange != null){
            validRange2.putAll(validRange);
        }

       validRange2.put("ccdRow", 7.);
       validRange2.put("ccdStrip", 17.);
       validRange2.put("fov", 3.);
       validRange2.put("gate", 12.);
       validRange2.put("winClass", 3.);
       return validRange2;
    }

    /**
     * The result maps each field outside its bounds to its current value, added to the parent's
     * entries. Fields within range add nothing.
     */
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> validRange = super.getParamOutOfRangeValues();
        Map<String,Double> validRange2 = new HashMap<String,Double>();
        if(validRange != null){
            validRange2.putAll(validRange);
        }
        if(ccdRow<1){
            validRange2.put("ccdRow", (double)ccdRow);
        }
        if(ccdRow>7){
            validRange2.put("ccdRow", (double)ccdRow);
        }
        if(ccdStrip<1){
            validRange2.put("ccdStrip", (double)ccdStrip);
        }
        if(ccdStrip>17){
            validRange2.put("ccdStrip", (double)ccdStrip);
        }
        if(fov<0){
            validRange2.put("fov", (double)fov);
        }
        if(fov>3){
            validRange2.put("fov", (double)fov);
        }
        if(gate<0){
            validRange2.put("gate", (double)gate);
        }
        if(gate>12){
            validRange2.put("gate", (double)gate);
        }        
        // Element keys are added without a prefix. If several elements report the same key, the
        // last element's value remains. A key equal to ccdRow, ccdStrip, fov or gate replaces the
        // entry set above for that field. A null entry in the array is skipped.
        if(componentAmplitudeSolutions != null){
            for(int i=0;i<componentAmplitudeSolutions.length;i++){
                if(componentAmplitudeSolutions[i] != null){
                    for(String key : componentAmplitudeSolutions[i].getParamOutOfRangeValues().keySet()){
                        validRange2.put(key, componentAmplitudeSolutions[i].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }
        if(winClass<0){
            validRange2.put("winClass", (double)winClass);
        }
        if(winClass>3){
            validRange2.put("winClass", (double)winClass);
        }
        return validRange2;
    }

    /**
     * Fill the data members of the class with random values. The random values are picked between
     * hard coded bounds; the component amplitude solutions array is left empty.
     */
    public void fillWithRandomValues() {
        super.fillWithRandomValues();

        this.ccdRow = (byte) getNextRandomLong(1, 7);
        this.ccdStrip = (byte) getNextRandomLong(1, 17);
        this.fov = (byte) getNextRandomLong(0, 3);
        this.gate = (byte) getNextRandomLong(0, 12);
        // The array length is zero, so the loop below never runs. The result is an empty array,
        // not null.
        this.componentAmplitudeSolutions = new ComponentAmplitudeSolution[0];
        for(int i=0;i<componentAmplitudeSolutions.length;i++){
            componentAmplitudeSolutions[i] = new ComponentAmplitudeSolutionImpl();
            componentAmplitudeSolutions[i].fillWithRandomValues();
        }
        this.winClass = (byte) getNextRandomLong(0, 3);
        // The arithmetic is done in float, so across the full long range these IDs take widely
        // spaced values rather than any long.
        this.meanLsfId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.basisComponentSetId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Across the full byte range, the helper gives values from -128 to 126.
        this.isAcLsf = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("OpticalCorrectionsImpl [");
        sb.append(super.toString());
        sb.append(",ccdRow=");
        sb.append(ccdRow);
        sb.append(",ccdStrip=");
        sb.append(ccdStrip);
        sb.append(",fov=");
        sb.append(fov);
        sb.append(",gate=");
        sb.append(gate);
        sb.append(",componentAmplitudeSolutions=");
        // At most the first 20 elements are printed, which keeps the output short for large
        // arrays. A null array prints as "null".
        sb.append(componentAmplitudeSolutions != null ? Arrays.toString(Arrays.copyOf(componentAmplitudeSolutions, Math.min(componentAmplitudeSolutions.length, 20))) : null);
        sb.append(",winClass=");
        sb.append(winClass);
        sb.append(",meanLsfId=");
        sb.append(meanLsfId);
        sb.append(",basisComponentSetId=");
        sb.append(basisComponentSetId);
        sb.append(",isAcLsf=");
        sb.append(isAcLsf);
        sb.append("]");
        return sb.toString();
    }

}
