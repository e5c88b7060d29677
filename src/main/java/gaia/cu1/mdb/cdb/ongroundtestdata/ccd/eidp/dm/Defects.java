package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/** 
 * Table of detected defects 
 */
public interface Defects extends GaiaRoot {

    /**
     * Interface fields are implicitly static final, so every implementation sees this same model
     * version class.
     */
    final public static Class<?> dmVersionClass = MdbDmVersion.class;

    /** SOLUTION_ID of analysis run */
    @Override
    public long getSolutionId();
    @Override
    public void setSolutionId(long value);

    /** ccd identifier */
    public String getCcdId();
    public void setCcdId(String value);

    /** Number of hot pixels */
    public short getHotPixels();
    /**
     * Counts are short, so 32767 is the largest count that can be stored.
     */
    public void setHotPixels(short value);

    /** Number of hot columns */
    public short getHotColumns();
    public void setHotColumns(short value);

    /** Hot columns addresses */
    public boolean[] getHotColumnsAc();
    /**
     * The count and the address array are set separately. Nothing here keeps getHotColumns equal
     * to the number of true entries in this array, and the array may be null or of any length.
     */
    public void setHotColumnsAc(boolean[] value);

    /** Number of dark pixels */
    public short getDarkPixels();
    public void setDarkPixels(short value);

    /** Number of dark columns */
    public short getDarkColumns();
    public void setDarkColumns(short value);

    /** Dark columns addresses */
    public boolean[] getDarkColumnsAc();
    public void setDarkColumnsAc(boolean[] value);

    /** Number of charge injection columns */
    public short getCiColumns();
    public void setCiColumns(short value);

    /** Charge injection columns addresses */
    public boolean[] getCiColumnsAc();
    public void setCiColumnsAc(boolean[] value);

    /** Number of traps */
    public short getTraps();
    public void setTraps(short value);

    /** Trap addresses (DC ordern, 1 means trap is observed); plural */
    public boolean[] getTrapsAc();
    /**
     * Per the field comment, true marks an observed trap. As with the other address arrays, no
     * length or count agreement is required.
     */
    public void setTrapsAc(boolean[] value);

    /** Number of bad columns */
    public short getBadColumns();
    public void setBadColumns(short value);

    /**
     * Get the <em>minimum</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Get the <em>maximum</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamMaxValues();

    /**
     * Get the <em>out of range</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill all member variables with (plausible) random numbers.
     */
    @Override
    public void fillWithRandomValues();

}
