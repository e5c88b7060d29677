package gaia.cu1.mdb.cu3.auxdata.igsl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.auxdata.igsl.dm.SourceCatalogReferences;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of data model object SourceCatalogReferences.
 * 
 */
public class SourceCatalogReferencesImpl extends GaiaRootImpl implements SourceCatalogReferences, Serializable {
    /** DM version this DM class belongs to */
    public static final String dmVersion = "21.0.0";

    /** Java class holding DM version information */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Held fixed at 1 so older serialized streams still match after a field change; missing fields
     * deserialize as 0 or null.
     */
    public static final long serialVersionUID = 1L;

    /** Random number generator */
    static Random ran = new Random();

    protected long solutionId;

    protected byte refListID;

    protected String refText;

    // --------------------------- CONSTRUCTORS ---------------------------

    public SourceCatalogReferencesImpl() {
    }

    /**
     * No check is made on refText, so null is stored and later prints as "null" in toString.
     */
    public SourceCatalogReferencesImpl(long solutionId, byte refListID, String refText) {
        this.solutionId = solutionId;
        this.refListID = refListID;
        this.refText = refText;
    }

    /**
     * in must not be null. The refText reference is shared, not duplicated.
     */
    public SourceCatalogReferencesImpl(SourceCatalogReferences in) {
        this(in.getSolutionId(), in.getRefListID(), in.getRefText());
    }

    // ------------------------- PUBLIC METHODS -------------------------

    /**
     * Return a random number between min and max.
     * 
     * @param min
     * @param max
     * @return
     */
    private long getNextRandomLong(long min, long max) {
        float r = ran.nextFloat();
        // Evaluated in float as min + r * (max - min) without overflowing long subtraction.
        // Truncation toward zero means max itself is never returned.
        return (long) (min + (r * max) - (r * min));
    }

    /* 
     * Retrieve the value of solutionId.
     *  
     * @return long
     */
    public long getSolutionId() {
        return solutionId;
    }

    /* 
     * Set the value of solutionId.
     *  
     * @param long solutionId
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /* 
     * Retrieve the value of refListID.
     *  
     * @return byte
     */
    public byte getRefListID() {
        return refListID;
    }

    /* 
     * Set the value of refListID.
     *  
     * @param byte refListID
     */
    public void setRefListID(byte refListID) {
        this.refListID = refListID;
    }

    /* 
     * Retrieve the value of refText.
     *  
     * @return String
     */
    public String getRefText() {
        return refText;
    }

    /* 
     * Set the value of refText.
     *  
     * @param String refText
     */
    public void setRefText(String refText) {
        this.refText = refText;
    }

    /* 
     * Get the minimum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the minimum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the minimum values of the attributes
     */
    public Map<String, Double> getParamMinValues() {
        // Empty because no attribute here declares a range.
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        return tmpMap;
    }

    /* 
     * Get the maximum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the maximum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the maximum values of the attributes
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        return tmpMap;
    }

    /* 
     * Check that the values of the attributes of this data model object are inside their
     * minimum and maximum value range, as stated in the DM interface specification.
     * If an attribute value is outside of these bounds, return a Map filled with tuples,
     * where the key is the name of the attribute as a string.
     * If all values are within range, return an empty Map.
     * 
     * @return A Map containing the out of range attributes
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, since neither min nor max maps hold a bound.
        Map<String, Double> tmpMap = new HashMap<String, Double>();

        return tmpMap;
    }

    /** 
     * Fill this object with random values within all parameter ranges.
     */
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        // -128 + 255r with r below 1 never reaches 127, so results lie in -128..126. Truncation
        // toward zero maps every result between -1 and 1 to 0, making 0 the most frequent value.
        refListID = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE); // Unspecified

        refText = String.valueOf(ran.nextLong()); // Unspecified

    }

    // ******************** UTILITY METHODS *****************************

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceCatalogReferencesImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",refListID=");
        sb.append(refListID);
        sb.append(",refText=");
        sb.append(refText);
        sb.append("]");
        return sb.toString();
    }

}
