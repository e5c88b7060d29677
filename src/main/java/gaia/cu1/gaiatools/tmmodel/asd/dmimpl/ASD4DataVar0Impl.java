/*
 * A data-model object that extends ASD4DataRootImpl with eighteen int arrays, each held by
 * reference and read or replaced through a matching getter and setter. Three constructors fill the
 * arrays either from separate arguments, from another ASD4DataVar0, or from separate arguments
 * plus a root object passed to the superclass. The three parameter-range methods return fresh
 * copies of whatever the superclass reports and add no entries of their own. fillWithRandomValues
 * first lets the superclass fill its own state, then replaces every array with a new short array
 * of random ints drawn from one Random shared by all instances. toString prints the superclass
 * text followed by each array, cut to its first twenty elements.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4DataRoot;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4DataVar0;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ASD4DataVar0Impl extends ASD4DataRootImpl implements ASD4DataVar0, Serializable
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    public static final long serialVersionUID = 1L;
    /**
     * One generator shared by every instance and never seeded here, so two runs of
     * fillWithRandomValues give different values. Being static, it is not part of the serialized
     * state.
     */
    static Random ran = new Random();
    /**
     * The eighteen arrays are the only instance state added here. Any of them may be null: the
     * no-argument constructor leaves them all null, and toString prints null for them. They also
     * take part in default serialization because none is transient.
     */
    protected int[] saturated;
    protected int[] faint;
    protected int[] rejectedRipple;
    protected int[] rejectedPpe;
    protected int[] detectedClass0;
    protected int[] detectedClass1;
    protected int[] detectedClass2;
    protected int[] allocatedClass0;
    protected int[] allocatedClass1;
    protected int[] allocatedClass2;
    protected int[] confirmedClass1;
    protected int[] confirmedClass2;
    protected int[] smo;
    protected int[] allocatedXpClass0;
    protected int[] allocatedXpClass12;
    protected int[] allocatedRvsClass0;
    protected int[] allocatedRvsClass1;
    protected int[] allocatedRvsClass2;

    /**
     * Leaves every array null; callers are expected to use the setters or fillWithRandomValues
     * before reading values.
     */
    public ASD4DataVar0Impl()
    {
    }

    /**
     * Stores each caller's array reference as given, with no copy and no null or length check.
     * Later writes into those arrays by the caller therefore show up in this object, and the
     * reverse. The superclass is built with its no-argument constructor.
     */
    public ASD4DataVar0Impl(int[] saturated, int[] faint, int[] rejectedRipple, int[] rejectedPpe, int[] detectedClass0, int[] detectedClass1, int[] detectedClass2, int[] allocatedClass0, int[] allocatedClass1, int[] allocatedClass2, int[] confirmedClass1, int[] confirmedClass2, int[] smo, int[] allocatedXpClass0, int[] allocatedXpClass12, int[] allocatedRvsClass0, int[] allocatedRvsClass1, int[] allocatedRvsClass2)
    {
        this.saturated = saturated;
        this.faint = faint;
        this.rejectedRipple = rejectedRipple;
        this.rejectedPpe = rejectedPpe;
        this.detectedClass0 = detectedClass0;
        this.detectedClass1 = detectedClass1;
        this.detectedClass2 = detectedClass2;
        this.allocatedClass0 = allocatedClass0;
        this.allocatedClass1 = allocatedClass1;
        this.allocatedClass2 = allocatedClass2;
        this.confirmedClass1 = confirmedClass1;
        this.confirmedClass2 = confirmedClass2;
        this.smo = smo;
        this.allocatedXpClass0 = allocatedXpClass0;
        this.allocatedXpClass12 = allocatedXpClass12;
        this.allocatedRvsClass0 = allocatedRvsClass0;
        this.allocatedRvsClass1 = allocatedRvsClass1;
        this.allocatedRvsClass2 = allocatedRvsClass2;
    }

    /**
     * Copies only the eighteen array references from cfgdata by chaining to the field-by-field
     * constructor. The arrays are shared with cfgdata rather than cloned. A null cfgdata throws
     * NullPointerException at the first getter call. Because the chained constructor relies on the
     * superclass's no-argument constructor, superclass state comes from that constructor and not
     * from cfgdata.
     */
    public ASD4DataVar0Impl(ASD4DataVar0 cfgdata)
    {
        this(cfgdata.getSaturated(), cfgdata.getFaint(), cfgdata.getRejectedRipple(), cfgdata.getRejectedPpe(), cfgdata.getDetectedClass0(), cfgdata.getDetectedClass1(), cfgdata.getDetectedClass2(), cfgdata.getAllocatedClass0(), cfgdata.getAllocatedClass1(), cfgdata.getAllocatedClass2(), cfgdata.getConfirmedClass1(), cfgdata.getConfirmedClass2(), cfgdata.getSmo(), cfgdata.getAllocatedXpClass0(), cfgdata.getAllocatedXpClass12(), cfgdata.getAllocatedRvsClass0(), cfgdata.getAllocatedRvsClass1(), cfgdata.getAllocatedRvsClass2());
    }

    /**
     * Same as the field-by-field constructor, except that asd4dataroot goes to the superclass
     * constructor first. Only after that are the array references stored, again without copying.
     */
    public ASD4DataVar0Impl(ASD4DataRoot asd4dataroot, int[] saturated, int[] faint, int[] rejectedRipple, int[] rejectedPpe, int[] detectedClass0, int[] detectedClass1, int[] detectedClass2, int[] allocatedClass0, int[] allocatedClass1, int[] allocatedClass2, int[] confirmedClass1, int[] confirmedClass2, int[] smo, int[] allocatedXpClass0, int[] allocatedXpClass12, int[] allocatedRvsClass0, int[] allocatedRvsClass1, int[] allocatedRvsClass2)
    {
        super(asd4dataroot);
        this.saturated = saturated;
        this.faint = faint;
        this.rejectedRipple = rejectedRipple;
        this.rejectedPpe = rejectedPpe;
        this.detectedClass0 = detectedClass0;
        this.detectedClass1 = detectedClass1;
        this.detectedClass2 = detectedClass2;
        this.allocatedClass0 = allocatedClass0;
        this.allocatedClass1 = allocatedClass1;
        this.allocatedClass2 = allocatedClass2;
        this.confirmedClass1 = confirmedClass1;
        this.confirmedClass2 = confirmedClass2;
        this.smo = smo;
        this.allocatedXpClass0 = allocatedXpClass0;
        this.allocatedXpClass12 = allocatedXpClass12;
        this.allocatedRvsClass0 = allocatedRvsClass0;
        this.allocatedRvsClass1 = allocatedRvsClass1;
        this.allocatedRvsClass2 = allocatedRvsClass2;
    }

    /**
     * Interpolates between min and max with a uniform random float.
     *
     * @param min
     * @param max
     * @return a random long
     */
    private long getNextRandomLong(long min, long max)
    {
        // nextFloat lies in [0, 1), so the result can equal min but never max.
        float next = ran.nextFloat();
        // This is min + next * (max - min) with the product spread out. Every term is computed in
        // float, so results are rounded to float precision before the cast truncates toward zero.
        // With the int bounds used by fillWithRandomValues: next = 0 gives Integer.MIN_VALUE, and
        // next = 0.5 gives 1073741824 + (-2147483648) + 1073741824 = 0. The largest possible float
        // just below 1 gives about 2147483392, which still fits in an int.
        return (long) (next * max + min - next * min);
    }

    /**
     * Each getter returns the stored array itself, not a copy, so writing into the returned array
     * changes this object's state.
     */
    public int[] getSaturated()
    {
        return saturated;
    }

    /**
     * Each setter replaces the reference outright. null is accepted and later printed as null by
     * toString, and no length is checked against the 2 or 3 elements that fillWithRandomValues
     * produces.
     */
    public void setSaturated(int[] saturated)
    {
        this.saturated = saturated;
    }

    public int[] getFaint()
    {
        return faint;
    }

    public void setFaint(int[] faint)
    {
        this.faint = faint;
    }

    public int[] getRejectedRipple()
    {
        return rejectedRipple;
    }

    public void setRejectedRipple(int[] rejectedRipple)
    {
        this.rejectedRipple = rejectedRipple;
    }

    public int[] getRejectedPpe()
    {
        return rejectedPpe;
    }

    public void setRejectedPpe(int[] rejectedPpe)
    {
        this.rejectedPpe = rejectedPpe;
    }

    public int[] getDetectedClass0()
    {
        return detectedClass0;
    }

    public void setDetectedClass0(int[] detectedClass0)
    {
        this.detectedClass0 = detectedClass0;
    }

    public int[] getDetectedClass1()
    {
        return detectedClass1;
    }

    public void setDetectedClass1(int[] detectedClass1)
    {
        this.detectedClass1 = detectedClass1;
    }

    public int[] getDetectedClass2()
    {
        return detectedClass2;
    }

    public void setDetectedClass2(int[] detectedClass2)
    {
        this.detectedClass2 = detectedClass2;
    }

    public int[] getAllocatedClass0()
    {
        return allocatedClass0;
    }

    public void setAllocatedClass0(int[] allocatedClass0)
    {
        this.allocatedClass0 = allocatedClass0;
    }

    public int[] getAllocatedClass1()
    {
        return allocatedClass1;
    }

    public void setAllocatedClass1(int[] allocatedClass1)
    {
        this.allocatedClass1 = allocatedClass1;
    }

    public int[] getAllocatedClass2()
    {
        return allocatedClass2;
    }

    public void setAllocatedClass2(int[] allocatedClass2)
    {
        this.allocatedClass2 = allocatedClass2;
    }

    public int[] getConfirmedClass1()
    {
        return confirmedClass1;
    }

    public void setConfirmedClass1(int[] confirmedClass1)
    {
        this.confirmedClass1 = confirmedClass1;
    }

    public int[] getConfirmedClass2()
    {
        return confirmedClass2;
    }

    public void setConfirmedClass2(int[] confirmedClass2)
    {
        this.confirmedClass2 = confirmedClass2;
    }

    /**
     * Follows the same reference-returning pattern as the other getters; no copy is made.
     */
    public int[] getSmo()
    {
        return smo;
    }

    public void setSmo(int[] smo)
    {
        this.smo = smo;
    }

    public int[] getAllocatedXpClass0()
    {
        return allocatedXpClass0;
    }

    public void setAllocatedXpClass0(int[] allocatedXpClass0)
    {
        this.allocatedXpClass0 = allocatedXpClass0;
    }

    public int[] getAllocatedXpClass12()
    {
        return allocatedXpClass12;
    }

    public void setAllocatedXpClass12(int[] allocatedXpClass12)
    {
        this.allocatedXpClass12 = allocatedXpClass12;
    }

    public int[] getAllocatedRvsClass0()
    {
        return allocatedRvsClass0;
    }

    public void setAllocatedRvsClass0(int[] allocatedRvsClass0)
    {
        this.allocatedRvsClass0 = allocatedRvsClass0;
    }

    public int[] getAllocatedRvsClass1()
    {
        return allocatedRvsClass1;
    }

    public void setAllocatedRvsClass1(int[] allocatedRvsClass1)
    {
        this.allocatedRvsClass1 = allocatedRvsClass1;
    }

    public int[] getAllocatedRvsClass2()
    {
        return allocatedRvsClass2;
    }

    /**
     * Last of the setters; like the others, it keeps the caller's array, so later changes by the
     * caller stay visible here.
     */
    public void setAllocatedRvsClass2(int[] allocatedRvsClass2)
    {
        this.allocatedRvsClass2 = allocatedRvsClass2;
    }

    /**
     * @return minimum values of parameters in a DM object
     */
    public Map<String, Double> getParamMinValues()
    {
        // The superclass result may be null; that case is handled below by returning an empty map
        // instead.
        Map<String, Double> paramMinValues = super.getParamMinValues();
        // A new HashMap is built on every call, so callers may add or remove entries without
        // touching the superclass's map. None of the eighteen arrays adds a key here.
        Map<String, Double> minpm = new HashMap<String, Double>();
        if (paramMinValues != null)
        {
            minpm.putAll(paramMinValues);
        }
        return minpm;
    }

    /**
     * @return maximum values of parameters in a DM object
     */
    public Map<String, Double> getParamMaxValues()
    {
        // Same copy-and-null-guard pattern as getParamMinValues, applied to the maximum values.
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> maxpm = new HashMap<String, Double>();
        if (paramMaxValues != null)
        {
            maxpm.putAll(paramMaxValues);
        }
        return maxpm;
    }

    /**
     * @return out of range values of parameters in a DM object
     */
    public Map<String, Double> getParamOutOfRangeValues()
    {
        // Same pattern again for out-of-range values: a null superclass map becomes an empty
        // result.
        Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangepm = new HashMap<String, Double>();
        if (paramOutOfRangeValues != null)
        {
            outOfRangepm.putAll(paramOutOfRangeValues);
        }
        return outOfRangepm;
    }

    /**
     * Fills the object with random values spread uniformly over the int range.
     */
    public void fillWithRandomValues()
    {
        // The superclass fills its own fields first; the arrays below are then built independently
        // of it.
        super.fillWithRandomValues();
        // Every array is replaced by a newly allocated one rather than refilled in place, so
        // arrays previously handed out by the getters keep their old values. Lengths are fixed
        // here: two elements for saturated, faint, rejectedRipple, rejectedPpe, confirmedClass1,
        // confirmedClass2 and smo, and three for all the others.
        saturated = new int[2];
        // Each element comes from the shared generator over [Integer.MIN_VALUE,
        // Integer.MAX_VALUE). The long result always fits in an int, so the cast does not wrap.
        for(int i=0;i<saturated.length;i++) saturated[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        faint = new int[2];
        for(int i=0;i<faint.length;i++) faint[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        rejectedRipple = new int[2];
        for(int i=0;i<rejectedRipple.length;i++) rejectedRipple[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        rejectedPpe = new int[2];
        for(int i=0;i<rejectedPpe.length;i++) rejectedPpe[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // The detected, allocated and instrument-specific allocated arrays all get three elements,
        // one more than the arrays above.
        detectedClass0 = new int[3];
        for(int i=0;i<detectedClass0.length;i++) detectedClass0[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        detectedClass1 = new int[3];
        for(int i=0;i<detectedClass1.length;i++) detectedClass1[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        detectedClass2 = new int[3];
        for(int i=0;i<detectedClass2.length;i++) detectedClass2[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        allocatedClass0 = new int[3];
        for(int i=0;i<allocatedClass0.length;i++) allocatedClass0[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        allocatedClass1 = new int[3];
        for(int i=0;i<allocatedClass1.length;i++) allocatedClass1[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        allocatedClass2 = new int[3];
        for(int i=0;i<allocatedClass2.length;i++) allocatedClass2[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        confirmedClass1 = new int[2];
        for(int i=0;i<confirmedClass1.length;i++) confirmedClass1[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        confirmedClass2 = new int[2];
        for(int i=0;i<confirmedClass2.length;i++) confirmedClass2[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        smo = new int[2];
        for(int i=0;i<smo.length;i++) smo[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        allocatedXpClass0 = new int[3];
        for(int i=0;i<allocatedXpClass0.length;i++) allocatedXpClass0[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        allocatedXpClass12 = new int[3];
        for(int i=0;i<allocatedXpClass12.length;i++) allocatedXpClass12[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        allocatedRvsClass0 = new int[3];
        for(int i=0;i<allocatedRvsClass0.length;i++) allocatedRvsClass0[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        allocatedRvsClass1 = new int[3];
        for(int i=0;i<allocatedRvsClass1.length;i++) allocatedRvsClass1[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Last array filled; no superclass or range-map call follows, so the parameter-range maps
        // do not reflect these values.
        allocatedRvsClass2 = new int[3];
        for(int i=0;i<allocatedRvsClass2.length;i++) allocatedRvsClass2[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        // Caps how many elements of each array are printed. A 25-element array shows only its
        // first 20, with no marker that the rest were dropped.
        final int maxLen = 20;
        StringBuilder builder = new StringBuilder();
        builder.append("ASD4DataVar0Impl [");
        // The superclass text is embedded inside this class's brackets, before the first array.
        builder.append(super.toString());
        builder.append(",");
        builder.append("saturated=");
        // Arrays.copyOf with min(length, 20) makes a shortened copy only for printing. A null
        // field falls through to a null String, which StringBuilder prints as null, and an empty
        // array prints as [].
        builder.append((saturated != null ? Arrays.toString(Arrays.copyOf(saturated,
                Math.min(saturated.length, maxLen))) : null));
        builder.append(",");
        builder.append("faint=");
        builder.append((faint != null ? Arrays.toString(Arrays.copyOf(faint, Math.min(faint.length,
                maxLen))) : null));
        builder.append(",");
        builder.append("rejectedRipple=");
        builder.append((rejectedRipple != null ? Arrays.toString(Arrays.copyOf(rejectedRipple,
                Math.min(rejectedRipple.length, maxLen))) : null));
        builder.append(",");
        builder.append("rejectedPpe=");
        builder.append((rejectedPpe != null ? Arrays.toString(Arrays.copyOf(rejectedPpe,
                Math.min(rejectedPpe.length, maxLen))) : null));
        builder.append(",");
        builder.append("detectedClass0=");
        builder.append((detectedClass0 != null ? Arrays.toString(Arrays.copyOf(detectedClass0,
                Math.min(detectedClass0.length, maxLen))) : null));
        builder.append(",");
        builder.append("detectedClass1=");
        builder.append((detectedClass1 != null ? Arrays.toString(Arrays.copyOf(detectedClass1,
                Math.min(detectedClass1.length, maxLen))) : null));
        builder.append(",");
        builder.append("detectedClass2=");
        builder.append((detectedClass2 != null ? Arrays.toString(Arrays.copyOf(detectedClass2,
                Math.min(detectedClass2.length, maxLen))) : null));
        builder.append(",");
        builder.append("allocatedClass0=");
        builder.append((allocatedClass0 != null ? Arrays.toString(Arrays.copyOf(allocatedClass0,
                Math.min(allocatedClass0.length, maxLen))) : null));
        builder.append(",");
        builder.append("allocatedClass1=");
        builder.append((allocatedClass1 != null ? Arrays.toString(Arrays.copyOf(allocatedClass1,
                Math.min(allocatedClass1.length, maxLen))) : null));
        builder.append(",");
        builder.append("allocatedClass2=");
        builder.append((allocatedClass2 != null ? Arrays.toString(Arrays.copyOf(allocatedClass2,
                Math.min(allocatedClass2.length, maxLen))) : null));
        builder.append(",");
        builder.append("confirmedClass1=");
        builder.append((confirmedClass1 != null ? Arrays.toString(Arrays.copyOf(confirmedClass1,
                Math.min(confirmedClass1.length, maxLen))) : null));
        builder.append(",");
        builder.append("confirmedClass2=");
        builder.append((confirmedClass2 != null ? Arrays.toString(Arrays.copyOf(confirmedClass2,
                Math.min(confirmedClass2.length, maxLen))) : null));
        builder.append(",");
        builder.append("smo=");
        builder.append((smo != null ? Arrays.toString(Arrays.copyOf(smo, Math.min(smo.length,
                maxLen))) : null));
        builder.append(",");
        builder.append("allocatedXpClass0=");
        builder.append((allocatedXpClass0 != null ? Arrays.toString(Arrays.copyOf(
                allocatedXpClass0, Math.min(allocatedXpClass0.length, maxLen))) : null));
        builder.append(",");
        builder.append("allocatedXpClass12=");
        builder.append((allocatedXpClass12 != null ? Arrays.toString(Arrays.copyOf(
                allocatedXpClass12, Math.min(allocatedXpClass12.length, maxLen))) : null));
        builder.append(",");
        builder.append("allocatedRvsClass0=");
        builder.append((allocatedRvsClass0 != null ? Arrays.toString(Arrays.copyOf(
                allocatedRvsClass0, Math.min(allocatedRvsClass0.length, maxLen))) : null));
        builder.append(",");
        builder.append("allocatedRvsClass1=");
        builder.append((allocatedRvsClass1 != null ? Arrays.toString(Arrays.copyOf(
                allocatedRvsClass1, Math.min(allocatedRvsClass1.length, maxLen))) : null));
        builder.append(",");
        builder.append("allocatedRvsClass2=");
        builder.append((allocatedRvsClass2 != null ? Arrays.toString(Arrays.copyOf(
                allocatedRvsClass2, Math.min(allocatedRvsClass2.length, maxLen))) : null));
        // Fields are printed in declaration order, separated by commas with no spaces, and the
        // closing bracket follows the last array.
        builder.append("]");
        return builder.toString();
    }

}
