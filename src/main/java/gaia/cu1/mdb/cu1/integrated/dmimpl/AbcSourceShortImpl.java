/*
 * Wraps the short source record of its parent class without adding fields. Constructors forward to
 * the parent's constructors. The range and random-fill methods delegate to the parent, with the
 * range methods copying its maps into fresh HashMaps, and toString wraps the parent's text in an
 * extra bracketed prefix. Its state is therefore exactly the five values solutionId, sourceId,
 * alpha, delta and magG held by the parent.
 */
package gaia.cu1.mdb.cu1.integrated.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.integrated.dm.AbcSourceShort;
import gaia.cu1.mdb.cu1.integrated.dm.EpcSourceShort;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * MDB data model implementation for ABC, short version.<BR>
 * This class implements setter and getter methods.
 * 
 */
public class AbcSourceShortImpl extends EpcSourceShortImpl implements AbcSourceShort, Serializable
{
    // 
    // -------------------------------------------------------------------------
    // member variables
    //
    /**
     * MDB data model version 
     */
    public static final String dmVersion = "21.0.0";
    /**
     * MDB data model version 
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    // Random numbers generator
    static Random ran = new Random();

    // 
    // -------------------------------------------------------------------------
    // Constructors
    //
    /**
     * Default constructor.
     */
    public AbcSourceShortImpl ()
    {
        // Every inherited field keeps its Java default of zero.
        super();
    }

    /**
     * Full constructor, just completely passing all relevant variables.
     * 
     * @param solutionId
     * @param sourceId
     * @param alpha
     * @param delta
     * @param magG
     */
    public AbcSourceShortImpl (long solutionId, long sourceId, double alpha, double delta, float magG)
    {
        // All five values are stored by the parent constructor; this class holds no state of its
        // own.
        super(solutionId, sourceId, alpha, delta, magG);
    }
    
    /**
     * Copy constructor.
     * 
     * @param source 
     */
    public AbcSourceShortImpl (AbcSourceShort source)
    {
        // Reads the five values through the interface getters and hands them to the full
        // constructor, so only those five fields are copied.
        this(
            source.getSolutionId(),
            source.getSourceId(),
            source.getAlpha(),
            source.getDelta(),
            source.getMagG());
    }

    /**
     * Copy constructor.
     * 
     * @param source 
     */
    public AbcSourceShortImpl (EpcSourceShort source)
    {
        // Lets any implementation of the parent interface become this type, copying the same five
        // fields through the parent copy constructor.
        super(source);
    }

    // 
    // -------------------------------------------------------------------------
    // Getters/setters interface methods
    //
    private long getNextRandomLong (long min, long max)
    {
        float r1 = ran.nextFloat();
        return (long)(r1*max + min - r1*min);
    }

    public Map<String, Double> getParamMinValues ()
    {
        // Each call returns a new HashMap holding the parent's entries, so a caller may change it
        // without affecting later results; a null parent map yields an empty map, not null.
        Map<String,Double> superMap = super.getParamMinValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamMaxValues ()
    {
        // Same copy rule as the minimum map, applied here to the parent's upper bounds.
        Map<String,Double> superMap = super.getParamMaxValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamOutOfRangeValues ()
    {
        // The parent decides which values are out of range and this copy adds nothing, so an
        // in-range record gives an empty map.
        Map<String,Double> superMap = super.getParamOutOfRangeValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public void fillWithRandomValues ()
    {
        // Randomises the five inherited fields; there is no extra field to fill here.
        super.fillWithRandomValues();
    }

    // 
    // -------------------------------------------------------------------------
    // Utility methods
    //

    @Override
    public String toString ()
    {
        // The parent text is nested inside this prefix, e.g. AbcSourceShortImpl
        // [EpcSourceShortImpl [solutionId=...]].
        StringBuilder s = new StringBuilder();
        s.append("AbcSourceShortImpl [");
        s.append(super.toString());
        s.append("]");
        return s.toString();
    }
}
