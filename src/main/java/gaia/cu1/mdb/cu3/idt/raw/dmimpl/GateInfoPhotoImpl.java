/*
 * Holds one solution's BP and RP gate byte arrays for a transit as a serializable record layered
 * on the inherited observation state. Constructors fill it from plain arguments, from another
 * record of the same interface, or from a base observation plus arguments, and the getters and
 * setters pass arrays by reference. The range maps only pass on the base class's entries. The
 * random filler makes 8-byte arrays through a generator shared by the class, and toString prints
 * each array cut to 20 elements.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GateInfoPhotoImpl extends BasicObservationImpl implements GateInfoPhoto, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    
    public static final long serialVersionUID = 1L;

    protected long solutionId;

    /**
     * Either array may be null; no length is enforced, though the random filler uses 8 bytes.
     */
    protected byte[] bpGate ;
    protected byte[] rpGate ;

    
    /**
     * Default constructor
     */
    public GateInfoPhotoImpl() {
    }

    /**
     * DM fields constructor
     */
    public GateInfoPhotoImpl(
        long transitId
        ,long solutionId
        ,byte[] bpGate
        ,byte[] rpGate
    ) {
        super(transitId);
        this.solutionId = solutionId;
        this.bpGate = bpGate;
        this.rpGate = rpGate;
    }

    public GateInfoPhotoImpl(GateInfoPhoto other) {
        // Delegates to the field constructor, so the new record shares the arrays other returns
        // rather than copies.
        this(
            other.getTransitId()
            ,other.getSolutionId()
            ,other.getBpGate()
            ,other.getRpGate()
        );
    }

    public GateInfoPhotoImpl(BasicObservation other, long solutionId, byte[] bpGate, byte[] rpGate) {
        // The inherited part is built from other; solutionId and both arrays come from the
        // arguments.
        super(other);
        this.solutionId = solutionId;
        this.bpGate = bpGate;
        this.rpGate = rpGate;
    }


    /**
     * One unseeded generator shared by every instance of this class.
     */
    static Random ran = new Random();
    /**
     * Float interpolation min + (max - min) * r, written so that max - min is never formed as a
     * long; for -128..127 and r = 0.75 it gives 95.25 - 128 + 96 = 63.25, truncated to 63.
     */
    private long getNextRandomLong(final long min, final long max)
    {
        final float r = ran.nextFloat();
        
        return (long)(max*r + min - min*r);
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto#getSolutionId()
     */
    @Override     
    public long getSolutionId() {
        return this.solutionId;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto#setSolutionId(long)
 */
    @Override     
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto#getBpGate()
     */
    @Override     
    public byte[] getBpGate() {
        // Returns the stored array itself, not a copy.
        return this.bpGate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto#setBpGate(byte[])
 */
    @Override     
    public void setBpGate(byte[] bpGate) {
        this.bpGate = bpGate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto#getRpGate()
     */
    @Override     
    public byte[] getRpGate() {
        return this.rpGate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto#setRpGate(byte[])
 */
    @Override     
    public void setRpGate(byte[] rpGate) {
        this.rpGate = rpGate;
    }
    
    

    
    
    @Override
    public Map<String, Double> getParamMinValues() {
        // Adds no bounds of its own, so the result is a fresh copy of the base class's map, or
        // empty if that is null.
        final Map<String, Double> parentMinValues = super.getParamMinValues();
        final Map<String, Double> minValues = new HashMap<String, Double>();
        if (parentMinValues != null) { minValues.putAll(parentMinValues); }
        return minValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> parentMaxValues = super.getParamMaxValues();
        final Map<String, Double> maxValues = new HashMap<String, Double>();
        if (parentMaxValues != null) { maxValues.putAll(parentMaxValues); }
        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // No field of this class is range checked; only inherited violations are passed on.
        final Map<String, Double> parentValues = super.getParamOutOfRangeValues();
        final Map<String, Double> values = new HashMap<String, Double>();
        if (parentValues != null) { values.putAll(parentValues); }
        
        return values;
    }

    @Override
    public void fillWithRandomValues()
    {
        // Base fields are randomised first.
        super.fillWithRandomValues();
                
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // Fresh 8-byte arrays replace the old ones, each byte drawn from -128..127.
        this.bpGate = new byte[8];
        for (int i = 0; i < this.bpGate.length; i++) {
            this.bpGate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

        this.rpGate = new byte[8];
        for (int i = 0; i < this.rpGate.length; i++) {
            this.rpGate[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GateInfoPhotoImpl [");
        builder.append(super.toString());        
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",bpGate=");
        // Prints at most the first 20 elements, so an 8-byte array prints in full; a null array
        // appends the text null.
        builder.append(this.bpGate != null ? Arrays.toString(Arrays.copyOf(this.bpGate, Math.min(this.bpGate.length, 20))) : null);
        builder.append(",rpGate=");
        builder.append(this.rpGate != null ? Arrays.toString(Arrays.copyOf(this.rpGate, Math.min(this.rpGate.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
