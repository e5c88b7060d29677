/*
 * Records a gate change on one CCD as a serializable record: a solution id, the CCD row and strip,
 * and the old and new gate values, on top of an inherited time given in ticks to the field
 * constructor. Constructors fill it from plain arguments, from another record of the same
 * interface, or from a base time object plus arguments. The range maps add ccdRow 1..7 and
 * ccdStrip 1..17 to the base class's entries, and getParamOutOfRangeValues reports fields outside
 * them. The random filler keeps row and strip within those bounds but draws the gates and the id
 * from their full types.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GateInfoRawImpl extends BasicObmtTimeImpl implements GateInfoRaw, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    
    public static final long serialVersionUID = 1L;

    protected long solutionId;

    /**
     * A byte, so setters accept values outside 1..7; only getParamOutOfRangeValues flags them.
     */
    protected byte ccdRow;

    protected byte ccdStrip;

    /**
     * The old and new gates are independent shorts with no bounds and no check relating one to the
     * other.
     */
    protected short oldGate;

    protected short newGate;
    
    /**
     * Default constructor
     */
    public GateInfoRawImpl() {
    }

    /**
     * DM fields constructor
     */
    public GateInfoRawImpl(
        long timeInTicks
        ,long solutionId
        ,byte ccdRow
        ,byte ccdStrip
        ,short oldGate
        ,short newGate
    ) {
        // The base class takes the tick count.
        super(timeInTicks);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.oldGate = oldGate;
        this.newGate = newGate;
    }

    public GateInfoRawImpl(GateInfoRaw other) {
        // Passes other's getTime() value where the field constructor expects ticks.
        this(
            other.getTime()
            ,other.getSolutionId()
            ,other.getCcdRow()
            ,other.getCcdStrip()
            ,other.getOldGate()
            ,other.getNewGate()
        );
    }

    public GateInfoRawImpl(BasicObmtTime other, long solutionId, byte ccdRow, byte ccdStrip, short oldGate, short newGate) {
        // The inherited time comes from other; the remaining fields come from the arguments.
        super(other);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.oldGate = oldGate;
        this.newGate = newGate;
    }


    /**
     * One unseeded generator shared by every instance of this class.
     */
    static Random ran = new Random();
    /**
     * Float interpolation min + (max - min) * r, truncated toward zero; for 1..7 and r = 0.5 it
     * gives 3.5 + 1 - 0.5 = 4.0, so 4.
     */
    private long getNextRandomLong(final long min, final long max)
    {
        final float r = ran.nextFloat();
        
        return (long)(max*r + min - min*r);
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#getSolutionId()
     */
    @Override     
    public long getSolutionId() {
        return this.solutionId;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#setSolutionId(long)
 */
    @Override     
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#getCcdRow()
     */
    @Override     
    public byte getCcdRow() {
        return this.ccdRow;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#setCcdRow(byte)
 */
    @Override     
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#getCcdStrip()
     */
    @Override     
    public byte getCcdStrip() {
        return this.ccdStrip;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#setCcdStrip(byte)
 */
    @Override     
    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#getOldGate()
     */
    @Override     
    public short getOldGate() {
        return this.oldGate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#setOldGate(short)
 */
    @Override     
    public void setOldGate(short oldGate) {
        this.oldGate = oldGate;
    }
    
    /*
     * (non-Javadoc)
     * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#getNewGate()
     */
    @Override     
    public short getNewGate() {
        return this.newGate;
    }
/*
 * (non-Javadoc)
 * @see gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoRaw#setNewGate(short)
 */
    @Override     
    public void setNewGate(short newGate) {
        this.newGate = newGate;
    }

    
    
    @Override
    public Map<String, Double> getParamMinValues() {
        final Map<String, Double> parentMinValues = super.getParamMinValues();
        final Map<String, Double> minValues = new HashMap<String, Double>();
        if (parentMinValues != null) { minValues.putAll(parentMinValues); }
        // 1L*1d is 1.0; the bounds are inclusive, since the checks below use strict < and >.
        minValues.put("ccdRow", 1L*1d);
        minValues.put("ccdStrip", 1L*1d);
        return minValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> parentMaxValues = super.getParamMaxValues();
        final Map<String, Double> maxValues = new HashMap<String, Double>();
        if (parentMaxValues != null) { maxValues.putAll(parentMaxValues); }
        // Upper bounds are 7 for row and 17 for strip; the base class's maximums are kept
        // alongside.
        maxValues.put("ccdRow", 7L*1d);
        maxValues.put("ccdStrip", 17L*1d);
        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        final Map<String, Double> parentValues = super.getParamOutOfRangeValues();
        final Map<String, Double> values = new HashMap<String, Double>();
        if (parentValues != null) { values.putAll(parentValues); }
        // Row and strip are checked independently: ccdRow = 0 adds 0.0 under ccdRow and ccdStrip =
        // 18 adds 18.0, while values on a bound such as 7 or 17 add nothing.
        if (ccdRow < 1L*1d) { values.put("ccdRow", (double)ccdRow); }        
        if (ccdRow > 7L*1d) { values.put("ccdRow", (double)ccdRow); }        
        if (ccdStrip < 1L*1d) { values.put("ccdStrip", (double)ccdStrip); }        
        if (ccdStrip > 17L*1d) { values.put("ccdStrip", (double)ccdStrip); }        
        
        return values;
    }

    @Override
    public void fillWithRandomValues()
    {
        // Base fields, including the time, are randomised first.
        super.fillWithRandomValues();
                
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
        // With r in [0,1) the results stay inside the bounds of the range maps, so a filled record
        // reports neither field as out of range; r = 0.5 gives row 4 and strip 9.
        this.ccdRow = (byte)getNextRandomLong(1L, 7L);
        this.ccdStrip = (byte)getNextRandomLong(1L, 17L);
        // The gates use the full short range, so either may be negative.
        this.oldGate = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);

        this.newGate = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }


    @Override
    public String toString() {
        // Base text first, then the scalar fields as name=value in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("GateInfoRawImpl [");
        builder.append(super.toString());        
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",ccdStrip=");
        builder.append(ccdStrip);
        builder.append(",oldGate=");
        builder.append(oldGate);
        builder.append(",newGate=");
        builder.append(newGate);
        builder.append("]");
        return builder.toString();
    }

}
