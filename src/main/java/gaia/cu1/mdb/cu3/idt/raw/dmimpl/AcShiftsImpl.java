package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.AcShifts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class implementing The Ac Shifts
 * 
 * 
 */
public class AcShiftsImpl extends BasicObmtTimeImpl implements AcShifts, Serializable {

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
     * Field solutionId of The Ac Shifts
     * 
     */
    protected long solutionId;

    /**
     * Field ccdRow of The Ac Shifts
     * 
     */
    protected byte ccdRow;

    /**
     * Field shiftFov1 of The Ac Shifts
     * 
     */
    protected short[] shiftFov1;

    /**
     * Field shiftFov2 of The Ac Shifts
     * 
     */
    protected short[] shiftFov2;

    /**
     * Default Constructor
     * 
     */
    public AcShiftsImpl() {
        super();
    }

    /**
     * Full Constructor
     * 
     */
    public AcShiftsImpl(long time, long solutionId, byte ccdRow, short[] shiftFov1, short[] shiftFov2) {
        super(time);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        // The arrays are stored by reference, so later changes the caller makes to them show
        // through this object and its toString output.
        this.shiftFov1 = shiftFov1;
        this.shiftFov2 = shiftFov2;
    }

    /**
     * Copy Constructor from the DM
     * 
     */
    public AcShiftsImpl(AcShifts another) {
        // Delegates to the full constructor, so the new object holds whatever array instances the
        // source's getters return.
        this(another.getTime(), another.getSolutionId(), another.getCcdRow(), another.getShiftFov1(), another.getShiftFov2());
    }

    /**
     * Constructor with optional properties
     * 
     */
    public AcShiftsImpl(BasicObmtTime another, long solutionId, byte ccdRow, short[] shiftFov1, short[] shiftFov2) {
        // Only the time comes from the given object, through the superclass; every other field
        // comes from the arguments.
        super(another);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.shiftFov1 = shiftFov1;
        this.shiftFov2 = shiftFov2;
    }

    /**
     * Method generating the next random long value in a range (min,max)
     */
    private long getNextRandomLong(long minimum, long maximum) {

        // nextFloat lies in [0, 1), so maximum itself is reached only if float rounding lands on
        // it.
        float fraction = ran.nextFloat();
        // Computes minimum + fraction * (maximum - minimum) in float arithmetic, so maximum -
        // minimum never overflows a long, even for the full long range. With fraction 0.5, minimum
        // 1 and maximum 7 it gives 3.5 + 1 - 0.5 = 4. Float keeps only about 24 bits, so values
        // over wide ranges are coarse, and the cast truncates toward zero.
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
    public short[] getShiftFov1() {
        return this.shiftFov1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShiftFov1(short[] shiftFov1) {
        this.shiftFov1 = shiftFov1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public short[] getShiftFov2() {
        return this.shiftFov2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShiftFov2(short[] shiftFov2) {
        this.shiftFov2 = shiftFov2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> myParamMinValues = super.getParamMinValues();
        Map<String, Double> mandatedByMe = new HashMap<String, Double>();
        // The parent's limits are copied into a fresh map, so entries added here never alter the
        // parent's map. A null parent map counts as empty.
        if (myParamMinValues != null) {
            mandatedByMe.putAll(myParamMinValues);
        }
        {
            // A key set here replaces any parent entry with the same name. ccdRow is limited to
            // 1..7, matching the checks in getParamOutOfRangeValues.
            mandatedByMe.put("ccdRow", (double) 1);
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
        return mandatedByMe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> myParamOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeVals = new HashMap<String, Double>();
        if (myParamOutOfRangeValues != null) {
            outOfRangeVals.putAll(myParamOutOfRangeValues);
        }
        {
            // An out-of-range ccdRow, such as 0 or 8, is reported under its own key with its
            // actual value. In-range values add nothing, and the two checks cannot both fire.
            if (this.ccdRow < 1) {
                outOfRangeVals.put("ccdRow", (double) this.ccdRow);
            }
        }
        {
            if (this.ccdRow > 7) {
                outOfRangeVals.put("ccdRow", (double) this.ccdRow);
            }
        }
        return outOfRangeVals;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AcShifts#fillWithRandomValues
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        {
            solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        {
            // The cast truncates: with fraction 0.99 the result is 1 + 0.99 * 6 = 6.94, stored as
            // 6.
            ccdRow = (byte) getNextRandomLong(1L, 7L);
        }
        {
            // Each call allocates new 14-element arrays instead of reusing the current ones, so
            // arrays handed out earlier are left untouched.
            this.shiftFov1 = new short[14];

            // fill array with random values
            for (int counter = 0; counter < shiftFov1.length; counter++) {
                // The full short range is used, and the min/max maps give no limits for the
                // shiftFov arrays.
                this.shiftFov1[counter] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
            }
        }
        {
            this.shiftFov2 = new short[14];

            // fill array with random values
            for (int counter = 0; counter < shiftFov2.length; counter++) {
                this.shiftFov2[counter] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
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
        sb.append("AcShiftsImpl [");

        sb.append(super.toString());

        sb.append(",");
        sb.append("solutionId=");
        sb.append(this.solutionId);

        sb.append(",");
        sb.append("ccdRow=");
        sb.append(this.ccdRow);

        sb.append(",");
        sb.append("shiftFov1=");
        // Cut-off field[]s to 20 first entries to keep toString() method
        // manageable
        sb.append(this.shiftFov1 != null ? Arrays.toString(Arrays.copyOf(this.shiftFov1, Math.min(this.shiftFov1.length, 20))) : null);

        sb.append(",");
        sb.append("shiftFov2=");
        // Cut-off field[]s to 20 first entries to keep toString() method
        // manageable
        sb.append(this.shiftFov2 != null ? Arrays.toString(Arrays.copyOf(this.shiftFov2, Math.min(this.shiftFov2.length, 20))) : null);

        sb.append("]");

        return sb.toString();
    }
}
