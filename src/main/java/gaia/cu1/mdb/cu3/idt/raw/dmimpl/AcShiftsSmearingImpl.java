/*
 * Holds an on-board time inherited from BasicObmtTimeImpl plus a solution id, a CCD row and a byte
 * array of SM AC smearing values. Values enter through the constructors or setters, which store
 * the array reference as given and check nothing. getParamMinValues and getParamMaxValues extend
 * the parent's limits with ccdRow 1..7 and smAcSmearing 0..15. getParamOutOfRangeValues tests the
 * current fields against those same bounds. fillWithRandomValues lets the parent randomize its
 * state first, then draws values inside these bounds, so a filled instance reports no out-of-range
 * entries for this class's fields.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.AcShiftsSmearing;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class implementing The Ac Shifts Smearing
 * 
 * 
 */
public class AcShiftsSmearingImpl extends BasicObmtTimeImpl implements AcShiftsSmearing, Serializable {

    /**
     * Version of the DM
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Class attribute giving the version of the DM
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Serial Version UID of the implementation
     */
    public static final long serialVersionUID = 1L;

    /**
     * Instance of Random class
     */
    static Random ran = new Random();

    /**
     * Field solutionId of The Ac Shifts Smearing
     * 
     */
    protected long solutionId;

    /**
     * Field ccdRow of The Ac Shifts Smearing
     * 
     */
    protected byte ccdRow;

    /**
     * Field smAcSmearing of The Ac Shifts Smearing
     * 
     */
    protected byte[] smAcSmearing;

    /**
     * Default Constructor
     * 
     */
    public AcShiftsSmearingImpl() {
        super();
    }

    /**
     * Full Constructor
     * 
     */
    public AcShiftsSmearingImpl(long time, long solutionId, byte ccdRow, byte[] smAcSmearing) {
        // The time goes to the parent constructor; a ccdRow outside 1..7 is accepted here and only
        // shows up later in getParamOutOfRangeValues.
        super(time);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.smAcSmearing = smAcSmearing;
    }

    /**
     * Copy Constructor from the DM
     * 
     */
    public AcShiftsSmearingImpl(AcShiftsSmearing another) {
        // The array is whatever another.getSmAcSmearing() returns; it is not copied here, so both
        // objects may share one array.
        this(another.getTime(), another.getSolutionId(), another.getCcdRow(), another.getSmAcSmearing());
    }

    /**
     * Constructor with optional properties
     * 
     */
    public AcShiftsSmearingImpl(BasicObmtTime another, long solutionId, byte ccdRow, byte[] smAcSmearing) {
        // Time state comes from the parent constructor that takes another BasicObmtTime, while
        // this class's own fields come from the arguments.
        super(another);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.smAcSmearing = smAcSmearing;
    }

    /**
     * Method generating the next random long value in a range (min,max)
     */
    private long getNextRandomLong(long minimum, long maximum) {

        // nextFloat lies in [0, 1), so the expression equals minimum + fraction * (maximum -
        // minimum), rearranged.
        float fraction = ran.nextFloat();
        // The cast truncates toward zero: for (1, 7) with fraction 0.5 the result is 3.5 + 1 - 0.5
        // = 4.0, giving 4; with fraction 0.25 it is 1.75 + 1 - 0.25 = 2.5, giving 2.
        return (long) ((fraction * maximum) + minimum - (fraction * minimum));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte getCcdRow() {
        return this.ccdRow;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] getSmAcSmearing() {
        return this.smAcSmearing;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSmAcSmearing(byte[] smAcSmearing) {
        this.smAcSmearing = smAcSmearing;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // The parent's limits are copied into a fresh map, so the returned map can be changed
        // without touching the parent's. A parent entry with the same key would be overwritten by
        // this class's value.
        Map<String, Double> myParamMinValues = super.getParamMinValues();
        Map<String, Double> mandatedByMe = new HashMap<String, Double>();
        if (myParamMinValues != null) {
            mandatedByMe.putAll(myParamMinValues);
        }
        {
            mandatedByMe.put("ccdRow", (double) 1);
        }
        {
            // A single bound under one key covers every element of the array.
            mandatedByMe.put("smAcSmearing", (double) 0);
        }
        return mandatedByMe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> myParamMaxValues = super.getParamMaxValues();
        Map<String, Double> mandatedByMe = new HashMap<String, Double>();
        if (myParamMaxValues != null) {
            mandatedByMe.putAll(myParamMaxValues);
        }
        {
            mandatedByMe.put("ccdRow", (double) 7);
        }
        {
            mandatedByMe.put("smAcSmearing", (double) 15);
        }
        return mandatedByMe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Keys appear only for fields that are out of range, so an empty map means every checked
        // value is inside its bounds.
        Map<String, Double> myParamOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeVals = new HashMap<String, Double>();
        if (myParamOutOfRangeValues != null) {
            outOfRangeVals.putAll(myParamOutOfRangeValues);
        }
        {
            if (this.ccdRow < 1) {
                outOfRangeVals.put("ccdRow", (double) this.ccdRow);
            }
        }
        {
            if (this.ccdRow > 7) {
                outOfRangeVals.put("ccdRow", (double) this.ccdRow);
            }
        }
        {
            // Every element writes to the same key, so only the last offending value survives. For
            // example, {-1, -3} leaves -3.
            if (this.smAcSmearing != null) {
                for (int i0 = 0; i0 < this.smAcSmearing.length; i0++) {
                    byte next0 = this.smAcSmearing[i0];
                    if (next0 < 0) {
                        outOfRangeVals.put("smAcSmearing", (double) next0);
                    }
                }
            }
        }
        {
            // This loop runs after the low check, so {-1, 20} ends with 20 stored under
            // smAcSmearing.
            if (this.smAcSmearing != null) {
                for (int i0 = 0; i0 < this.smAcSmearing.length; i0++) {
                    byte next0 = this.smAcSmearing[i0];
                    if (next0 > 15) {
                        outOfRangeVals.put("smAcSmearing", (double) next0);
                    }
                }
            }
        }
        return outOfRangeVals;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AcShiftsSmearing#fillWithRandomValues
     */
    @Override
    public void fillWithRandomValues() {
        // The parent is randomized first, so the values of this class's fields are unaffected by
        // anything the parent does.
        super.fillWithRandomValues();
        {
            solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        {
            ccdRow = (byte) getNextRandomLong(1L, 7L);
        }
        {
            // The length is fixed at 2, and each element is drawn from 0..15. For example,
            // fraction 0.5 gives 7.5, which truncates to 7.
            this.smAcSmearing = new byte[2];

            // fill array with random values
            for (int counter = 0; counter < smAcSmearing.length; counter++) {
                this.smAcSmearing[counter] = (byte) getNextRandomLong(0, 15);
            }
        }
    }

    /**
     * Standard toString method which displays content with specific format
     * 
     * @return a String representation of this
     */
    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append("AcShiftsSmearingImpl [");

        // The parent's text is nested inside the brackets, and a null array prints as null rather
        // than throwing.
        sb.append(super.toString());

        sb.append(",");
        sb.append("solutionId=");
        sb.append(this.solutionId);

        sb.append(",");
        sb.append("ccdRow=");
        sb.append(this.ccdRow);

        sb.append(",");
        sb.append("smAcSmearing=");
        // Cut-off field[]s to 20 first entries to keep toString() method
        // manageable
        sb.append(this.smAcSmearing != null ? Arrays.toString(Arrays.copyOf(this.smAcSmearing, Math.min(this.smAcSmearing.length, 20))) : null);

        sb.append("]");

        return sb.toString();
    }
}
