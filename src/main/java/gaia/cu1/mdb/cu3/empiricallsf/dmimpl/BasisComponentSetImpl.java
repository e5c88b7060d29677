package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.empiricallsf.dm.BasisComponent;
import gaia.cu1.mdb.cu3.empiricallsf.dm.BasisComponentSet;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <!-- BEGIN-HEADER --> Basis components for a specific instrument effect group
 * (e.g. FOV1) <!-- END-HEADER --> <!-- BEGIN-CLASS-DOC --> <!-- END-CLASS-DOC
 * -->
 */
public class BasisComponentSetImpl extends GaiaRootImpl implements
        BasisComponentSet, Serializable {

    /** data model version */
    public static final String dmVersion = "21.0.0";

    /** constant */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    static Random ran = new Random();

    protected long solutionId;

    /**
     * fov used to choose which fit type should be done. <br>
     * value 0 - 2 for each separate FOV <br>
     * value 3 - all FOV for gate 0 <br>
     */
    protected byte fov;
    /** The basis components. */
    protected BasisComponent[] basisComponents;

    /**
     * select which window length should be fitted <br>
     * winLength = 0 - 1 CCD <br>
     * winLength = 1 - 2 CCDs <br>
     * winLength = 2 - 3 CCDs <br>
     * winLength = 3 - 4 CCDs <br>
     * winLength = 4 - 5, ...
     */
    protected byte winLength;

    /**
     * Reference number to an ID for the Lsf model
     */
    protected String lsfModelId;

    /**
     * Flag indicating whether this LSF is for Ac stars or not.
     * 
     */
    protected byte isAcLsf;

    /**
     * Empty constructor
     * 
     */
    public BasisComponentSetImpl() {
        super();
    }

    /**
     * 
     * Constructor which takes all attributes
     * 
     */

    public BasisComponentSetImpl(long solutionId, byte fov,
            BasisComponent[] basisComponents, byte winLength,
            String lsfModelId, byte isAcLsf) {
        super();

        this.solutionId = solutionId;
        this.fov = fov;
        // The component array is stored by reference. Later edits by the caller, to the array or
        // to its elements, show through this object.
        this.basisComponents = basisComponents;
        this.winLength = winLength;
        this.lsfModelId = lsfModelId;
        this.isAcLsf = isAcLsf;
    }

    /**
     * clone constructor
     * 
     * @param other
     */
    public BasisComponentSetImpl(BasisComponentSet other) {
        // From another BasisComponentSetImpl, the same component array is shared, not copied.
        this(other.getSolutionId(), other.getFov(), other.getBasisComponents(),
                other.getWinLength(), other.getLsfModelId(), other.getIsAcLsf());
    }

    private long getNextRandomLong(long minValue, long maxValue) {
        float rand = ran.nextFloat();

        // Keep the bounds separate. Written as rand * (maxValue - minValue), the subtraction would
        // run in long arithmetic, and with Long.MIN_VALUE and Long.MAX_VALUE it wraps to -1.
        float randomLong = minValue + rand * maxValue - rand * minValue;

        return (long) randomLong;
    }

    /**
     * getter
     * 
     * @unit none
     * 
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * setter
     * 
     * @param solutionId
     */
    public void setSolutionId(long solutionId) {

        this.solutionId = solutionId;
    }

    /**
     * getter for fov
     * 
     * @return fov used to choose which fit type should be done. <br>
     *         value 0 - 2 for each separate FOV <br>
     *         value 3 - all FOV for gate 0
     * @unit none
     * 
     */
    public byte getFov() {
        return this.fov;
    }

    /**
     * setter for fov
     * 
     * @param fov
     */
    public void setFov(byte fov) {

        this.fov = fov;
    }

    /**
     * getter for basisComponents
     * 
     * @return The basis components.
     * @unit none
     * @ucd meta.table
     * @dminfo osw=required edit=none
     * 
     */
    public BasisComponent[] getBasisComponents() {
        return this.basisComponents;
    }

    /**
     * setter for basisComponents
     * 
     * @param basisComponents
     * 
     */
    public void setBasisComponents(BasisComponent[] basisComponents) {

        this.basisComponents = basisComponents;

    }

    /**
     * getter for winLength
     * 
     * @return winLength select which window length should be fitted for<br>
     *         winLength = 0 - 1 CCD<br>
     *         winLength = 1 - 2 CCDs<br>
     *         winLength = 2 - 3 CCDs<br>
     *         winLength = 3 - 4 CCDs<br>
     *         winLength = 4 - 5, ...<br>
     * @unit none
     * 
     */
    public byte getWinLength() {
        return winLength;
    }

    /**
     * setter for winLength
     * 
     * @param winLength
     */
    public void setWinLength(byte winLength) {

        this.winLength = winLength;
    }

    /**
     * getter for lsfModelId
     * 
     * @return Reference number to an ID for the Lsf model
     * @unit none
     * @ucd meta.id
     * @dminfo osw=required edit=none
     * 
     */
    public String getLsfModelId() {
        return lsfModelId;
    }

    /**
     * setter for lsfModelId
     * 
     * @param lsfModelId
     */
    public void setLsfModelId(String lsfModelId) {

        this.lsfModelId = lsfModelId;
    }

    /**
     * getter
     * 
     * 
     */
    public byte getIsAcLsf() {
        return isAcLsf;
    }

    /**
     * setter
     * 
     * @param isAcLsf
     */
    public void setIsAcLsf(byte isAcLsf) {

        this.isAcLsf = isAcLsf;
    }

    /**
     * 
     * @inheritDoc
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        // Keys are the field names. These bounds, the max map below, and the checks in
        // getParamOutOfRangeValues have to be kept in step.
        paramMinValues.put("fov", 0.0);
        paramMinValues.put("winLength", 0.0);
        return paramMinValues;

    }
    
    /**
     * returns a list of the max values of this DM and of the lower DMs 
     * @return map with values 
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        paramMaxValues.put("fov", 3.0);
        paramMaxValues.put("winLength", 3.0);
        return paramMaxValues;

    }

    /**
     * returns a list of the parameters out of range of this DMs and of the lower DMs 
     * @return map with values 
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramOutOfRange = new HashMap<String, Double>();

        // Reports the actual value under the field name. The two ends are tested separately, and
        // at most one of them can fire for a given value.
        if (fov < 0.0) {
            paramOutOfRange.put("fov", (double) fov);
        }

        if (fov > 3.0) {
            paramOutOfRange.put("fov", (double) fov);
        }

        // Nested DMs
        if (basisComponents != null) {
            for (int index = 0; index < basisComponents.length; ++index) {
                if (basisComponents[index] != null) {
                    Map<String, Double> nestedOORParams = basisComponents[index]
                            .getParamOutOfRangeValues();
                    for (String key : nestedOORParams.keySet()) {
                        paramOutOfRange.put(key, nestedOORParams.get(key));
                    }
                }
            }
        }

        if (winLength < 0.0) {
            paramOutOfRange.put("winLength", (double) winLength);
        }

        if (winLength > 3.0) {
            paramOutOfRange.put("winLength", (double) winLength);
        }
        return paramOutOfRange;
    }
    
    /**
     * fill the BasisComponentSet with random values 
     */

    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // rand lies in [0, 1), so rand * 3 stays below 3 before truncation. For example, rand 0.5
        // gives 1.5 and fov 1.
        fov = (byte) getNextRandomLong(0L, 3L);
        // Length 0, so no components are created. The field ends as an empty array, not null.
        basisComponents = new BasisComponent[0];
        for (int i = 0; i < basisComponents.length; i++) {
            basisComponents[i] = new BasisComponentImpl();
            basisComponents[i].fillWithRandomValues();
        }
        winLength = (byte) getNextRandomLong(0L, 3L);
        lsfModelId = String.valueOf(ran.nextLong());
        // Drawn over the whole byte range. isAcLsf has no entry in the range maps above.
        isAcLsf = (byte) getNextRandomLong(-128, 127);

    }

    /**
     * Generated Method
     * 
     * 
     * @return String representation of this BasisComponentSetImpl object
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BasisComponentSetImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",fov=");
        builder.append(fov);
        builder.append(",basisComponents=");
        // Prints at most the first 20 components, each by its own toString.
        builder.append(basisComponents != null ? Arrays.toString(Arrays.copyOf(
                basisComponents, Math.min(basisComponents.length, 20))) : null);
        builder.append(",winLength=");
        builder.append(winLength);
        builder.append(",lsfModelId=");
        builder.append(lsfModelId);
        builder.append(",isAcLsf=");
        builder.append(isAcLsf);
        builder.append("]");
        return builder.toString();
    }

}
