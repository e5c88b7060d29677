/*
 * Holds one solution's gate settings for a transit as a serializable record: a solution id, nine
 * byte arrays and a short release value, on top of the inherited observation state. Three
 * constructors fill the fields: from plain arguments, from another record of the same interface,
 * or from an existing base observation plus arguments. Plain getters and setters then expose each
 * field. The range methods copy the base class's maps and add bounds and violations for
 * af19GateRelease. The random filler builds test data through one generator shared by the class,
 * and toString prints every field with each array cut to 20 elements.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Arrays are stored and returned by reference in every constructor, setter and getter, so a caller
 * that changes an array after handing it in or getting it back changes this record too.
 */
public class GateInfoAstroImpl extends BasicObservationImpl implements GateInfoAstro, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    
    /**
     * Fixed at 1, so serialised instances stay readable only while the field layout stays
     * compatible; changing it makes earlier streams fail to deserialise.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Not range checked here; the random filler may give it any long, including negatives.
     */
    protected long solutionId;

    /**
     * No length is enforced on these arrays, and any of them may be null; fillWithRandomValues
     * gives each 9 bytes, and toString prints a null array as the text null.
     */
    protected byte[] af1Gate ;
    protected byte[] af2Gate ;
    protected byte[] af3Gate ;
    protected byte[] af4Gate ;
    protected byte[] af5Gate ;
    protected byte[] af6Gate ;
    protected byte[] af7Gate ;
    protected byte[] af8Gate ;
    protected byte[] af9Gate ;


    /**
     * The only field with bounds, 0 to 511 in the range maps; the short type can hold values
     * outside that range, which getParamOutOfRangeValues then reports.
     */
    protected short af19GateRelease;
    
    /**
     * Default constructor
     */
    public GateInfoAstroImpl() {
    }

    /**
     * DM fields constructor
     */
    public GateInfoAstroImpl(
        long transitId
        ,long solutionId
        ,byte[] af1Gate
        ,byte[] af2Gate
        ,byte[] af3Gate
        ,byte[] af4Gate
        ,byte[] af5Gate
        ,byte[] af6Gate
        ,byte[] af7Gate
        ,byte[] af8Gate
        ,byte[] af9Gate
        ,short af19GateRelease
    ) {
        // The base class takes the transit id; the fields of this class follow.
        super(transitId);
        this.solutionId = solutionId;
        // Arrays are kept as given, not copied, and null is accepted.
        this.af1Gate = af1Gate;
        this.af2Gate = af2Gate;
        this.af3Gate = af3Gate;
        this.af4Gate = af4Gate;
        this.af5Gate = af5Gate;
        this.af6Gate = af6Gate;
        this.af7Gate = af7Gate;
        this.af8Gate = af8Gate;
        this.af9Gate = af9Gate;
        this.af19GateRelease = af19GateRelease;
    }

    public GateInfoAstroImpl(GateInfoAstro other) {
        // Delegates to the field constructor, so the new record shares whatever arrays other's
        // getters return rather than holding copies.
        this(
            other.getTransitId()
            ,other.getSolutionId()
            ,other.getAf1Gate()
            ,other.getAf2Gate()
            ,other.getAf3Gate()
            ,other.getAf4Gate()
            ,other.getAf5Gate()
            ,other.getAf6Gate()
            ,other.getAf7Gate()
            ,other.getAf8Gate()
            ,other.getAf9Gate()
            ,other.getAf19GateRelease()
        );
    }

    public GateInfoAstroImpl(BasicObservation other, long solutionId, byte[] af1Gate, byte[] af2Gate, byte[] af3Gate, byte[] af4Gate, byte[] af5Gate, byte[] af6Gate, byte[] af7Gate, byte[] af8Gate, byte[] af9Gate, short af19GateRelease) {
        // The inherited part is built by the base constructor from other; this class's fields come
        // only from the arguments.
        super(other);
        this.solutionId = solutionId;
        this.af1Gate = af1Gate;
        this.af2Gate = af2Gate;
        this.af3Gate = af3Gate;
        this.af4Gate = af4Gate;
        this.af5Gate = af5Gate;
        this.af6Gate = af6Gate;
        this.af7Gate = af7Gate;
        this.af8Gate = af8Gate;
        this.af9Gate = af9Gate;
        this.af19GateRelease = af19GateRelease;
    }


    /**
     * One unseeded generator for the whole class, shared by all instances, so random fills differ
     * from run to run.
     */
    static Random ran = new Random();
    /**
     * Computes min + (max - min) * r for r in [0,1) from nextFloat, written as max*r + min - min*r
     * so that max - min is never formed as a long, which would overflow for Long.MIN_VALUE to
     * Long.MAX_VALUE. The sum is in float and the cast truncates toward zero: for -128..127 and r
     * = 0.5 it gives 63.5 - 128 + 64 = -0.5, cast to 0.
     */
    private long getNextRandomLong(final long min, final long max)
    {
        final float r = ran.nextFloat();
        
        return (long)(max*r + min - min*r);
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getSolutionId()
     */
    @Override     
    public long getSolutionId() {
        return this.solutionId;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setSolutionId(long)
 */
    @Override     
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf1Gate()
     */
    @Override     
    public byte[] getAf1Gate() {
        // Returns the stored array itself; changes made through it show up in this record.
        return this.af1Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf1Gate(byte[])
 */
    @Override     
    public void setAf1Gate(byte[] af1Gate) {
        // Keeps the caller's array reference; null is accepted.
        this.af1Gate = af1Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf2Gate()
     */
    @Override     
    public byte[] getAf2Gate() {
        return this.af2Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf2Gate(byte[])
 */
    @Override     
    public void setAf2Gate(byte[] af2Gate) {
        this.af2Gate = af2Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf3Gate()
     */
    @Override     
    public byte[] getAf3Gate() {
        return this.af3Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf3Gate(byte[])
 */
    @Override     
    public void setAf3Gate(byte[] af3Gate) {
        this.af3Gate = af3Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf4Gate()
     */
    @Override     
    public byte[] getAf4Gate() {
        return this.af4Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf4Gate(byte[])
 */
    @Override     
    public void setAf4Gate(byte[] af4Gate) {
        this.af4Gate = af4Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf5Gate()
     */
    @Override     
    public byte[] getAf5Gate() {
        return this.af5Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf5Gate(byte[])
 */
    @Override     
    public void setAf5Gate(byte[] af5Gate) {
        this.af5Gate = af5Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf6Gate()
     */
    @Override     
    public byte[] getAf6Gate() {
        return this.af6Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf6Gate(byte[])
 */
    @Override     
    public void setAf6Gate(byte[] af6Gate) {
        this.af6Gate = af6Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf7Gate()
     */
    @Override     
    public byte[] getAf7Gate() {
        return this.af7Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf7Gate(byte[])
 */
    @Override     
    public void setAf7Gate(byte[] af7Gate) {
        this.af7Gate = af7Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf8Gate()
     */
    @Override     
    public byte[] getAf8Gate() {
        return this.af8Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf8Gate(byte[])
 */
    @Override     
    public void setAf8Gate(byte[] af8Gate) {
        this.af8Gate = af8Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf9Gate()
     */
    @Override     
    public byte[] getAf9Gate() {
        return this.af9Gate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf9Gate(byte[])
 */
    @Override     
    public void setAf9Gate(byte[] af9Gate) {
        this.af9Gate = af9Gate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#getAf19GateRelease()
     */
    @Override     
    public short getAf19GateRelease() {
        return this.af19GateRelease;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro#setAf19GateRelease(short)
 */
    @Override     
    public void setAf19GateRelease(short af19GateRelease) {
        this.af19GateRelease = af19GateRelease;
    }

    
    
    @Override
    public Map<String, Double> getParamMinValues() {
        // Starts from a copy of the base class's bounds so inherited parameters keep their limits;
        // a null parent map is treated as empty. Each call builds a new map.
        final Map<String, Double> parentMinValues = super.getParamMinValues();
        final Map<String, Double> minValues = new HashMap<String, Double>();
        if (parentMinValues != null) { minValues.putAll(parentMinValues); }
        // Only af19GateRelease gets an entry; solutionId and the arrays have no bounds.
        minValues.put("af19GateRelease", 0.0d);
        return minValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> parentMaxValues = super.getParamMaxValues();
        final Map<String, Double> maxValues = new HashMap<String, Double>();
        if (parentMaxValues != null) { maxValues.putAll(parentMaxValues); }
        // Together with the minimum of 0 this forms the inclusive range 0..511 that
        // getParamOutOfRangeValues checks.
        maxValues.put("af19GateRelease", 511.0d);
        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Collects parameters whose current value lies outside their bounds, keyed by name with
        // the offending value; an empty map means every checked value is in range. Inherited
        // violations are copied in first.
        final Map<String, Double> parentValues = super.getParamOutOfRangeValues();
        final Map<String, Double> values = new HashMap<String, Double>();
        if (parentValues != null) { values.putAll(parentValues); }
        // The short widens to double for the comparison; af19GateRelease = 600 adds 600.0 and -1
        // adds -1.0, while 0 or 511 add nothing.
        if (af19GateRelease < 0.0d) { values.put("af19GateRelease", (double)af19GateRelease); }        
        if (af19GateRelease > 511.0d) { values.put("af19GateRelease", (double)af19GateRelease); }        
        
        return values;
    }

    @Override
    public void fillWithRandomValues()
    {
        // Base fields are randomised first, then this class's own.
        super.fillWithRandomValues();
                
        // Uses the full long range; the float arithmetic spreads values over it, with r = 0.5
        // giving a value near 0.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
        // Each gate array is replaced by a fresh 9-byte array, so arrays handed out earlier keep
        // their old contents.
        this.af1Gate = new byte[9];
        for (int i = 0; i < this.af1Gate.length; i++) {
            // Each byte is drawn from -128..127 and cast back to byte.
            this.af1Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af2Gate = new byte[9];
        for (int i = 0; i < this.af2Gate.length; i++) {
            this.af2Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af3Gate = new byte[9];
        for (int i = 0; i < this.af3Gate.length; i++) {
            this.af3Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af4Gate = new byte[9];
        for (int i = 0; i < this.af4Gate.length; i++) {
            this.af4Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af5Gate = new byte[9];
        for (int i = 0; i < this.af5Gate.length; i++) {
            this.af5Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af6Gate = new byte[9];
        for (int i = 0; i < this.af6Gate.length; i++) {
            this.af6Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af7Gate = new byte[9];
        for (int i = 0; i < this.af7Gate.length; i++) {
            this.af7Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af8Gate = new byte[9];
        for (int i = 0; i < this.af8Gate.length; i++) {
            this.af8Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.af9Gate = new byte[9];
        for (int i = 0; i < this.af9Gate.length; i++) {
            this.af9Gate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        // With r in [0,1) the result stays within 0..511, so a filled record never reports this
        // field as out of range; r = 0.25 gives 127.75, truncated to 127.
        this.af19GateRelease = (short)getNextRandomLong(0L, 511L);
    }

    @Override
    public String toString() {
        // Starts with the base class text, then each field as name=value in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("GateInfoAstroImpl [");
        builder.append(super.toString());        
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",af1Gate=");
        // Each array prints through Arrays.toString over at most its first 20 elements, so a
        // 9-byte gate prints in full; a null array appends the text null.
        builder.append(this.af1Gate != null ? Arrays.toString(Arrays.copyOf(this.af1Gate, Math.min(this.af1Gate.length, 20))) : null);
        builder.append(",af2Gate=");
        builder.append(this.af2Gate != null ? Arrays.toString(Arrays.copyOf(this.af2Gate, Math.min(this.af2Gate.length, 20))) : null);
        builder.append(",af3Gate=");
        builder.append(this.af3Gate != null ? Arrays.toString(Arrays.copyOf(this.af3Gate, Math.min(this.af3Gate.length, 20))) : null);
        builder.append(",af4Gate=");
        builder.append(this.af4Gate != null ? Arrays.toString(Arrays.copyOf(this.af4Gate, Math.min(this.af4Gate.length, 20))) : null);
        builder.append(",af5Gate=");
        builder.append(this.af5Gate != null ? Arrays.toString(Arrays.copyOf(this.af5Gate, Math.min(this.af5Gate.length, 20))) : null);
        builder.append(",af6Gate=");
        builder.append(this.af6Gate != null ? Arrays.toString(Arrays.copyOf(this.af6Gate, Math.min(this.af6Gate.length, 20))) : null);
        builder.append(",af7Gate=");
        builder.append(this.af7Gate != null ? Arrays.toString(Arrays.copyOf(this.af7Gate, Math.min(this.af7Gate.length, 20))) : null);
        builder.append(",af8Gate=");
        builder.append(this.af8Gate != null ? Arrays.toString(Arrays.copyOf(this.af8Gate, Math.min(this.af8Gate.length, 20))) : null);
        builder.append(",af9Gate=");
        builder.append(this.af9Gate != null ? Arrays.toString(Arrays.copyOf(this.af9Gate, Math.min(this.af9Gate.length, 20))) : null);
        builder.append(",af19GateRelease=");
        builder.append(af19GateRelease);
        builder.append("]");
        return builder.toString();
    }

}
