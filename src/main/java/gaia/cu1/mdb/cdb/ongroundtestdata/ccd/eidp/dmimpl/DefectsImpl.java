package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm.Defects;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Used to store CCD information of type defects.
 */

public class DefectsImpl extends GaiaRootImpl implements Defects, Serializable {
    /** Version of the DM class. */
    public static final String dmVersion = "21.0.0";

    /** Version Class of the DM class. */
    public static final Class< ? > dmVersionClass = MdbDmVersion.class;

    /** The serial version UID. */
    public static final long serialVersionUID = 1L;

    /**
     * Static, so every instance shares one generator and it is never part of the serialized state.
     * Only getNextRandomLong and fillWithRandomValues draw from it.
     */
    static Random ran = new Random();

    protected long solutionId;

    protected String ccdId;

    /**
     * hotPixels, darkPixels, traps and badColumns are the only fields given limits in
     * getParamMinValues and getParamMaxValues.
     */
    protected short hotPixels;

    protected short hotColumns;

    /**
     * One flag per column, held by reference. fillWithRandomValues sizes this and the other *Ac
     * arrays to 1966 entries. Nothing here checks the length of an array set from outside.
     */
    protected boolean[] hotColumnsAc;

    protected short darkPixels;

    protected short darkColumns;

    protected boolean[] darkColumnsAc;

    protected short ciColumns;

    protected boolean[] ciColumnsAc;

    protected short traps;

    protected boolean[] trapsAc;

    protected short badColumns;

    /**
     * Default constructor.
     */
    public DefectsImpl() {
    }

    /**
     * Full constructor setting all parameters.
     */
    public DefectsImpl(long solutionId, String ccdId, short hotPixels, short hotColumns, boolean[] hotColumnsAc, short darkPixels, short darkColumns,
            boolean[] darkColumnsAc, short ciColumns, boolean[] ciColumnsAc, short traps, boolean[] trapsAc, short badColumns) {
        // Arrays are stored as passed, not copied, so later writes by the caller show through this
        // object. Null is accepted for any reference field.
        this.solutionId = solutionId;
        this.ccdId = ccdId;
        this.hotPixels = hotPixels;
        this.hotColumns = hotColumns;
        this.hotColumnsAc = hotColumnsAc;
        this.darkPixels = darkPixels;
        this.darkColumns = darkColumns;
        this.darkColumnsAc = darkColumnsAc;
        this.ciColumns = ciColumns;
        this.ciColumnsAc = ciColumnsAc;
        this.traps = traps;
        this.trapsAc = trapsAc;
        this.badColumns = badColumns;
    }

    /**
     * Copy constructor.
     * 
     * @param defects
     *            object to be copied
     */
    public DefectsImpl(Defects defects) {
        // A null argument throws NullPointerException at the first getter call. The arrays are
        // stored exactly as the source's getters return them, with no copy made here.
        this(defects.getSolutionId(), defects.getCcdId(), defects.getHotPixels(), defects.getHotColumns(), defects.getHotColumnsAc(),
                defects.getDarkPixels(), defects.getDarkColumns(), defects.getDarkColumnsAc(), defects.getCiColumns(), defects.getCiColumnsAc(),
                defects.getTraps(), defects.getTrapsAc(), defects.getBadColumns());
    }

    /**
     * Gets the next random long value between min and max.
     * 
     * @param min
     *            the minimum value
     * @param max
     *            the maximum value
     * @return the next random long value between min and max
     */
    private long getNextRandomLong(final long min, final long max) {
        // rand is in [0, 1).
        float rand = ran.nextFloat();
        // This equals min + rand * (max - min), but it is done in float, so max - min is never
        // formed as a long. That subtraction would overflow for Long.MIN_VALUE..Long.MAX_VALUE.
        // The cast truncates toward zero: min 0, max 15, rand 0.5 gives 7.5, which becomes 7. Min
        // -32768, max 32767, rand 0.25 gives -24576.25, which becomes -24576. Float keeps only 24
        // significant bits, so wide ranges give coarse steps. A float beyond the long range
        // saturates on the cast.
        return (long) (rand * max + min - rand * min);
    }

    /**
     * Gets the CCD solution ID
     * 
     * @return the " solutionId" parameter.
     */
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Sets the CCD solution ID
     * 
     * @param solutionId
     *            the " solutionId" to set.
     */
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Gets the CCD ID
     * 
     * @return the " ccdId" parameter.
     */
    public String getCcdId() {
        return this.ccdId;
    }

    /**
     * Sets the CCD ID
     * 
     * @param ccdId
     *            the " ccdId" to set.
     */
    public void setCcdId(final String ccdId) {
        this.ccdId = ccdId;
    }

    /**
     * Gets the Number of hot pixels
     * 
     * @return the " hotPixels" parameter.
     */
    public short getHotPixels() {
        return this.hotPixels;
    }

    /**
     * Sets the Number of hot pixels
     * 
     * @param hotPixels
     *            the " hotPixels" to set.
     */
    public void setHotPixels(final short hotPixels) {
        this.hotPixels = hotPixels;
    }

    /**
     * Gets the Value of the bitmask for hot columns
     * 
     * @return the " hotColumns" parameter.
     */
    public short getHotColumns() {
        return this.hotColumns;
    }

    /**
     * Sets the Value of the bitmask for hot columns
     * 
     * @param hotColumns
     *            the " hotColumns" to set.
     */
    public void setHotColumns(final short hotColumns) {
        this.hotColumns = hotColumns;
    }

    /**
     * Gets the Bitmasking - hot columns or no
     * 
     * @return the " hotColumnsAc" parameter.
     */
    public boolean[] getHotColumnsAc() {
        // Returns the stored array itself, so writes by the caller change this object. The other
        // *Ac getters behave the same way.
        return this.hotColumnsAc;
    }

    /**
     * Sets the Bitmasking - hot columns or no
     * 
     * @param hotColumnsAc
     *            the " hotColumnsAc" to set.
     */
    public void setHotColumnsAc(final boolean[] hotColumnsAc) {
        this.hotColumnsAc = hotColumnsAc;
    }

    /**
     * Gets the Number of dark pixels
     * 
     * @return the " darkPixels" parameter.
     */
    public short getDarkPixels() {
        return this.darkPixels;
    }

    /**
     * Sets the Number of dark pixels
     * 
     * @param darkPixels
     *            the " darkPixels" to set.
     */
    public void setDarkPixels(final short darkPixels) {
        this.darkPixels = darkPixels;
    }

    /**
     * Gets the Value of the bitmask for dark columns
     * 
     * @return the " darkColumns" parameter.
     */
    public short getDarkColumns() {
        return this.darkColumns;
    }

    /**
     * Sets the Value of the bitmask for dark columns
     * 
     * @param darkColumns
     *            the " darkColumns" to set.
     */
    public void setDarkColumns(final short darkColumns) {
        this.darkColumns = darkColumns;
    }

    /**
     * Gets the Bitmasking - dark columns or no
     * 
     * @return the " darkColumnsAc" parameter.
     */
    public boolean[] getDarkColumnsAc() {
        return this.darkColumnsAc;
    }

    /**
     * Sets the Bitmasking - dark columns or no
     * 
     * @param darkColumnsAc
     *            the " darkColumnsAc" to set.
     */
    public void setDarkColumnsAc(final boolean[] darkColumnsAc) {
        this.darkColumnsAc = darkColumnsAc;
    }

    /**
     * Gets the Value of the bitmask for charge injection columns
     * 
     * @return the " ciColumns" parameter.
     */
    public short getCiColumns() {
        return this.ciColumns;
    }

    /**
     * Sets the Value of the bitmask for charge injection columns
     * 
     * @param ciColumns
     *            the " ciColumns" to set.
     */
    public void setCiColumns(final short ciColumns) {
        this.ciColumns = ciColumns;
    }

    /**
     * Gets the Bitmasking - charge injection columns or no
     * 
     * @return the " ciColumnsAc" parameter.
     */
    public boolean[] getCiColumnsAc() {
        return this.ciColumnsAc;
    }

    /**
     * Sets the Bitmasking - charge injection columns or no
     * 
     * @param ciColumnsAc
     *            the " ciColumnsAc" to set.
     */
    public void setCiColumnsAc(final boolean[] ciColumnsAc) {
        this.ciColumnsAc = ciColumnsAc;
    }

    /**
     * Gets the Number of charge traps
     * 
     * @return the " traps" parameter.
     */
    public short getTraps() {
        return this.traps;
    }

    /**
     * Sets the Number of charge traps
     * 
     * @param traps
     *            the " traps" to set.
     */
    public void setTraps(final short traps) {
        this.traps = traps;
    }

    /**
     * Gets the Bitmasking - charge traps or no
     * 
     * @return the " trapsAc" parameter.
     */
    public boolean[] getTrapsAc() {
        return this.trapsAc;
    }

    /**
     * Sets the Bitmasking - charge traps or no
     * 
     * @param trapsAc
     *            the " trapsAc" to set.
     */
    public void setTrapsAc(final boolean[] trapsAc) {
        this.trapsAc = trapsAc;
    }

    /**
     * Gets the Columns with bad response
     * 
     * @return the " badColumns" parameter.
     */
    public short getBadColumns() {
        return this.badColumns;
    }

    /**
     * Sets the Columns with bad response
     * 
     * @param badColumns
     *            the " badColumns" to set.
     */
    public void setBadColumns(final short badColumns) {
        this.badColumns = badColumns;
    }

    public Map<String, Double> getParamMinValues() {
        // Only the four counts have limits; the *Columns shorts and the *Ac arrays are never
        // range-checked. A new map is built on every call.
        Map<String, Double> minValues = new HashMap<String, Double>();
        minValues.put("hotPixels", 0.0);
        minValues.put("darkPixels", 0.0);
        minValues.put("traps", 0.0);
        minValues.put("badColumns", 0.0);
        return minValues;
    }

    /**
     * These bounds are repeated as literals in getParamOutOfRangeValues and fillWithRandomValues.
     * Change all three together or a random fill may be reported as out of range.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        maxValues.put("hotPixels", 15.0);
        maxValues.put("darkPixels", 300.0);
        maxValues.put("traps", 10.0);
        maxValues.put("badColumns", 7.0);
        return maxValues;
    }

    /**
     * Bounds are inclusive: hotPixels 15 is in range, 16 is reported. A value cannot be both below
     * and above its bounds, so each key appears at most once. The map is empty when all four
     * counts are in range.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramsOutOfValues = new HashMap<String, Double>();
        if (this.hotPixels < 0.0) {
            paramsOutOfValues.put("hotPixels", (double) this.hotPixels);
        }
        if (this.hotPixels > 15.0) {
            paramsOutOfValues.put("hotPixels", (double) this.hotPixels);
        }
        if (this.darkPixels < 0.0) {
            paramsOutOfValues.put("darkPixels", (double) this.darkPixels);
        }
        if (this.darkPixels > 300.0) {
            paramsOutOfValues.put("darkPixels", (double) this.darkPixels);
        }
        if (this.traps < 0.0) {
            paramsOutOfValues.put("traps", (double) this.traps);
        }
        if (this.traps > 10.0) {
            paramsOutOfValues.put("traps", (double) this.traps);
        }
        if (this.badColumns < 0.0) {
            paramsOutOfValues.put("badColumns", (double) this.badColumns);
        }
        if (this.badColumns > 7.0) {
            paramsOutOfValues.put("badColumns", (double) this.badColumns);
        }
        return paramsOutOfValues;
    }

    public void fillWithRandomValues() {
        // Because getNextRandomLong works in float, solutionId gets only as much randomness as one
        // nextFloat draw.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The decimal text of a random long, which may start with a minus sign.
        ccdId = String.valueOf(ran.nextLong());
        // The result stays within [0, 15], so a random fill always passes
        // getParamOutOfRangeValues. The same holds for darkPixels, traps and badColumns.
        hotPixels = (short) getNextRandomLong((long) 0, (long) 15);
        // The result lies within the short range, so the narrowing cast does not wrap.
        hotColumns = (short) getNextRandomLong((long) -32768, (long) 32767);
        hotColumnsAc = new boolean[1966];
        for (int i = 0; i < hotColumnsAc.length; i++) {
            hotColumnsAc[i] = ran.nextBoolean();
        }
        darkPixels = (short) getNextRandomLong((long) 0, (long) 300);
        darkColumns = (short) getNextRandomLong((long) -32768, (long) 32767);
        darkColumnsAc = new boolean[1966];
        for (int i = 0; i < darkColumnsAc.length; i++) {
            darkColumnsAc[i] = ran.nextBoolean();
        }
        ciColumns = (short) getNextRandomLong((long) -32768, (long) 32767);
        ciColumnsAc = new boolean[1966];
        for (int i = 0; i < ciColumnsAc.length; i++) {
            ciColumnsAc[i] = ran.nextBoolean();
        }
        traps = (short) getNextRandomLong((long) 0, (long) 10);
        trapsAc = new boolean[1966];
        for (int i = 0; i < trapsAc.length; i++) {
            trapsAc[i] = ran.nextBoolean();
        }
        badColumns = (short) getNextRandomLong((long) 0, (long) 7);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DefectsImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",ccdId=");
        builder.append(ccdId);
        builder.append(",hotPixels=");
        builder.append(hotPixels);
        builder.append(",hotColumns=");
        builder.append(hotColumns);
        builder.append(",hotColumnsAc=");
        // Only the first 20 flags are printed, which keeps the text short for 1966-entry arrays. A
        // null array prints as "null" and an empty one as "[]".
        builder.append(hotColumnsAc != null ? Arrays.toString(Arrays.copyOf(hotColumnsAc, Math.min(hotColumnsAc.length, 20))) : null);
        builder.append(",darkPixels=");
        builder.append(darkPixels);
        builder.append(",darkColumns=");
        builder.append(darkColumns);
        builder.append(",darkColumnsAc=");
        builder.append(darkColumnsAc != null ? Arrays.toString(Arrays.copyOf(darkColumnsAc, Math.min(darkColumnsAc.length, 20))) : null);
        builder.append(",ciColumns=");
        builder.append(ciColumns);
        builder.append(",ciColumnsAc=");
        builder.append(ciColumnsAc != null ? Arrays.toString(Arrays.copyOf(ciColumnsAc, Math.min(ciColumnsAc.length, 20))) : null);
        builder.append(",traps=");
        builder.append(traps);
        builder.append(",trapsAc=");
        builder.append(trapsAc != null ? Arrays.toString(Arrays.copyOf(trapsAc, Math.min(trapsAc.length, 20))) : null);
        builder.append(",badColumns=");
        builder.append(badColumns);
        builder.append("]");
        return builder.toString();
    }
}
