/*
 * Holds an electronic-correction solution: the fit metadata inherited from SolutionImpl, plus byte
 * selectors for field of view, gate, window class, CCD row and strip, an array of component
 * amplitude solutions, an optical-correction id and an AC flag. Three constructors fill it from
 * explicit values, from another ElectronicCorrections, or from an existing Solution plus the extra
 * fields. The min, max and out-of-range maps each start from the superclass's map and add this
 * class's keys. fillWithRandomValues fills the superclass fields first, then draws this class's
 * fields from one static Random shared by every instance.
 */
package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections;
import gaia.cu1.mdb.cu3.empiricallsf.dm.Solution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Every map, constructor and toString here extends the inherited solution data rather than
 * replacing it.
 */
public class ElectronicCorrectionsImpl extends SolutionImpl implements
        ElectronicCorrections, Serializable {
    /**
     * Data-model version string and the class it is tied to; no method in this class reads either.
     */
    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;
    /**
     * One unseeded Random is shared by all instances and is used only through getNextRandomLong,
     * so random fills differ from run to run.
     */
    static Random ran = new Random();

    protected byte fov; // field of view (0 - AC1, 1 - AF2, 2 - GRVS1, 3 -
                        // CALIB)
    protected byte gate; // nominal gate number (-1 - default, 0…12)
    protected byte winClass; // windows class (0: narrow window, 1: large
                             // window, 2: significantly huge window '18x1', 3:
                             // very huge window '30x30')
    protected ComponentAmplitudeSolution[] componentAmplitudeSolutions; // Electronic
                                                                        // corrections.
                                                                        // Each
                                                                        // array
                                                                        // row
                                                                        // corresponds
                                                                        // to
                                                                        // corrections
                                                                        // for
                                                                        // a
                                                                        // different
                                                                        // subrange
                                                                        // of
                                                                        // cross-scan
                                                                        // coordinate
                                                                        // (ksi).
    protected long optCorId; // Reference to an optical correction object
                             // ('child') from a different set.
    protected byte isAcLsf; // Indicator that the actual window class is AC
                            // (only for unbinned SM1 line spread functions), (0
                            // - false, 1 - true, omitted / 2 - not available)
    protected byte ccdRow;
    /**
     * The ccdRow and ccdStrip fields are given limits 1 to 7 and 1 to 17 in the min/max maps
     * below.
     */
    protected byte ccdStrip;

    public ElectronicCorrectionsImpl() {

    }

    /**
     * Fit metadata goes to SolutionImpl unchanged and the remaining arguments are stored as given;
     * the component array is kept by reference, so later edits to the caller's array are seen
     * here.
     */
    public ElectronicCorrectionsImpl(long startTime, long endTime, int dof,
            double chisq, long numDataPoints, BasicObmtInterval dataTimeRange,
            SolutionStatus status, byte autoRecordStatus, long solutionId,
            byte fov, byte gate, byte winClass,
            ComponentAmplitudeSolution[] componentAmplitudeSolutions,
            long optCorId, byte isAcLsf, byte ccdRow, byte ccdStrip) {
        super(startTime, endTime, dof, chisq, numDataPoints, dataTimeRange,
                status, autoRecordStatus, solutionId);

        this.fov = fov;
        this.gate = gate;
        this.winClass = winClass;
        this.componentAmplitudeSolutions = componentAmplitudeSolutions;
        this.optCorId = optCorId;
        this.isAcLsf = isAcLsf;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
    }

    public ElectronicCorrectionsImpl(ElectronicCorrections o) {
        // Reads each field through the interface getters and delegates to the full constructor;
        // whatever array o's getter returns is stored without cloning.
        this(o.getStartTime(), o.getEndTime(), o.getDof(), o.getChisq(),
                o.getNumDataPoints(), o.getDataTimeRange(), o.getStatus(), o
                        .getAutoRecordStatus(), o.getSolutionId(), o.getFov(),
                o.getGate(), o.getWinClass(), o
                        .getComponentAmplitudeSolutions(), o.getOptCorId(), o
                        .getIsAcLsf(), o.getCcdRow(), o.getCcdStrip());
    }

    public ElectronicCorrectionsImpl(Solution sol, byte fov, byte gate,
            byte winClass, ComponentAmplitudeSolution[] componentAmplitudeSolutions, long optCorId, byte isAcLsf, byte ccdRow, byte ccdStrip) {
        // The fit metadata is taken from the existing Solution via SolutionImpl's constructor;
        // only the fields declared here come from the arguments.
        super(sol);

        this.fov = fov;
        this.gate = gate;
        this.winClass = winClass;
        this.componentAmplitudeSolutions = componentAmplitudeSolutions;
        this.optCorId = optCorId;
        this.isAcLsf = isAcLsf;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;

    }

    /**
     * Scales a float in [0,1) from aFrom toward aTo and truncates with the cast; for example (1,
     * 7) with f = 0.5 gives 1 + 3.5 - 0.5 = 4.0, so 4.
     */
    private long getNextRandomLong(long aFrom, long aTo) {
        float f = ran.nextFloat();
        return (long) (aFrom + f * aTo - f * aFrom);
    }

    // ********** Getter / Setter for fov ******************************

    @Override
    public byte getFov() {
        return fov;
    }


    @Override
    public void setFov(byte aFov) {
        fov = aFov;
    }

    // ********** Getter / Setter for gate ******************************

    @Override
    public byte getGate() {
        return gate;
    }


    @Override
    public void setGate(byte aGate) {
        gate = aGate;
    }

    // ********** Getter / Setter for winClass ******************************

    @Override
    public byte getWinClass() {
        return winClass;
    }


    @Override
    public void setWinClass(byte aWinClass) {
        winClass = aWinClass;
    }

    // ********** Getter / Setter for componentAmplitudeSolutions
    // ******************************

    @Override
    public ComponentAmplitudeSolution[] getComponentAmplitudeSolutions() {
        // Returns the internal array itself, so changes to its elements change this object.
        return componentAmplitudeSolutions;
    }


    @Override
    public void setComponentAmplitudeSolutions(
            ComponentAmplitudeSolution[] aComponentAmplitudeSolutions) {
        componentAmplitudeSolutions = aComponentAmplitudeSolutions;
    }

    // ********** Getter / Setter for optCorId ******************************

    @Override
    public long getOptCorId() {
        return optCorId;
    }


    @Override
    public void setOptCorId(long aOptCorId) {
        optCorId = aOptCorId;
    }

    // ********** Getter / Setter for isAcLsf ******************************

    @Override
    public byte getIsAcLsf() {
        return isAcLsf;
    }


    @Override
    public void setIsAcLsf(byte aIsAcLsf) {
        isAcLsf = aIsAcLsf;
    }

    // ********** Getter / Setter for ccdRow ******************************

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }


    @Override
    public void setCcdRow(byte aCcdRow) {
        ccdRow = aCcdRow;
    }

    // ********** Getter / Setter for ccdStrip ******************************

    @Override
    public byte getCcdStrip() {
        return ccdStrip;
    }


    @Override
    public void setCcdStrip(byte aCcdStrip) {
        ccdStrip = aCcdStrip;
    }

    // ********** END Getter / Setter
    // ****************************************************************************

    @Override
    public Map<String, Double> getParamMinValues() {
        // add super's min values
        Map<String, Double> map = super.getParamMinValues();
        // A new map is built so the superclass's map is not modified, and a null superclass result
        // counts as empty.
        Map<String, Double> myMap = new HashMap<String, Double>();
        if (map != null) {
            myMap.putAll(map);
        }

        // These keys are put after the superclass entries, so they win if a name collides.
        myMap.put("fov", 0.0);
        myMap.put("gate", 0.0);
        myMap.put("winClass", 0.0);
        myMap.put("ccdRow", 1.0);
        myMap.put("ccdStrip", 1.0);
        return myMap;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // add super's max values
        Map<String, Double> map = super.getParamMaxValues();
        Map<String, Double> myMap = new HashMap<String, Double>();
        if (map != null) {
            myMap.putAll(map);
        }

        // Paired with the minima, the allowed ranges are fov 0 to 3, gate 0 to 12, winClass 0 to
        // 3, ccdRow 1 to 7 and ccdStrip 1 to 17.
        myMap.put("fov", 3.0);
        myMap.put("gate", 12.0);
        myMap.put("winClass", 3.0);
        myMap.put("ccdRow", 7.0);
        myMap.put("ccdStrip", 17.0);
        return myMap;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // add super's out of range values
        Map<String, Double> map = super.getParamOutOfRangeValues();
        // Superclass violations are merged first, with a null result treated as empty, and this
        // class's checks are added on top.
        Map<String, Double> myMap = new HashMap<String, Double>();
        if (map != null) {
            myMap.putAll(map);
        }

        // A field outside its range is reported under its own name with its actual value; for
        // example fov = 5 adds "fov" -> 5.0. In-range fields add nothing.
        if (fov < 0) {
            myMap.put("fov", (double) fov);
        }
        if (fov > 3) {
            myMap.put("fov", (double) fov);
        }

        if (gate < 0) {
            myMap.put("gate", (double) gate);
        }
        if (gate > 12) {
            myMap.put("gate", (double) gate);
        }

        if (winClass < 0) {
            myMap.put("winClass", (double) winClass);
        }
        if (winClass > 3) {
            myMap.put("winClass", (double) winClass);
        }

        // Null rows are skipped. Component keys are copied without a prefix, so when several rows
        // report the same key the last one wins, and a component key can replace an entry already
        // put above under the same name. The component's map is recomputed for each key.
        if (componentAmplitudeSolutions != null) {
            for (int index = 0; index < componentAmplitudeSolutions.length; index++) {
                if (componentAmplitudeSolutions[index] != null) {
                    for (String key : componentAmplitudeSolutions[index].getParamOutOfRangeValues().keySet()) {
                        myMap.put(key,
                                componentAmplitudeSolutions[index].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }

        // ccdRow and ccdStrip are checked after the components, so their entries override any
        // component key with the same name; for example ccdRow = 0 gives "ccdRow" -> 0.0.
        if (ccdRow < 1) {
            myMap.put("ccdRow", (double) ccdRow);
        }
        if (ccdRow > 7) {
            myMap.put("ccdRow", (double) ccdRow);
        }

        if (ccdStrip < 1) {
            myMap.put("ccdStrip", (double) ccdStrip);
        }
        if (ccdStrip > 17) {
            myMap.put("ccdStrip", (double) ccdStrip);
        }

        return myMap;
    }

    @Override
    public void fillWithRandomValues() {
        // first fill with random values super class fields
        super.fillWithRandomValues();

        // fov and winClass are drawn from 0 up toward 3, and gate from 0 up toward 12, each
        // truncated to a byte.
        fov = (byte)getNextRandomLong(0, 3);
        gate = (byte)getNextRandomLong(0, 12);
        winClass = (byte)getNextRandomLong(0, 3);

        // The loop creates and fills one ComponentAmplitudeSolutionImpl per slot; with the
        // zero-length array created here it makes none.
        componentAmplitudeSolutions = new ComponentAmplitudeSolution[0];
        // fill inner members also
        for (int index = 0; index < componentAmplitudeSolutions.length; index++) {
            componentAmplitudeSolutions[index] = new ComponentAmplitudeSolutionImpl();
            componentAmplitudeSolutions[index].fillWithRandomValues();
        }

        // Spans the whole long range through float arithmetic, so only float precision is
        // available for this id.
        optCorId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        isAcLsf = (byte)getNextRandomLong(-128, 127);
        // ccdRow and ccdStrip start at their minimum of 1, matching the limits in
        // getParamMinValues.
        ccdRow = (byte)getNextRandomLong(1, 7);
        ccdStrip = (byte)getNextRandomLong(1, 17);

    }

    // ********* toString
    // ******************************************************************************

    @Override
    public String toString() {
        // Prints the superclass's toString first, then each field of this class in declaration
        // order.
        final StringBuilder sb = new StringBuilder();
        sb.append("ElectronicCorrectionsImpl [");
        sb.append(super.toString());
        sb.append(',');
        sb.append("fov=");
        sb.append(fov);
        sb.append(',');
        sb.append("gate=");
        sb.append(gate);
        sb.append(',');
        sb.append("winClass=");
        sb.append(winClass);
        sb.append(',');
        sb.append("componentAmplitudeSolutions=");
        // At most the first 20 components are printed, via a truncated copy, and a null array
        // prints as "null".
        sb.append(componentAmplitudeSolutions == null
                ? null
                : Arrays.toString(Arrays.copyOf(componentAmplitudeSolutions,
                        Math.min(componentAmplitudeSolutions.length, 20))));
        sb.append(',');
        sb.append("optCorId=");
        sb.append(optCorId);
        sb.append(',');
        sb.append("isAcLsf=");
        sb.append(isAcLsf);
        sb.append(',');
        sb.append("ccdRow=");
        sb.append(ccdRow);
        sb.append(',');
        sb.append("ccdStrip=");
        sb.append(ccdStrip);
        sb.append(']');
        return sb.toString();
    }

}
