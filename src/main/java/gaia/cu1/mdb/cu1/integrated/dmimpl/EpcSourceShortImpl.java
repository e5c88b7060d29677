/*
 * Holds a compact source record of five values: two long ids, the angles alpha and delta, and a
 * float magG, with plain getters and setters. Only alpha and delta have bounds, [0, 2π] and [-π/2,
 * π/2], which the minimum, maximum and out-of-range queries report under the keys alpha and delta.
 * fillWithRandomValues draws every field at random and keeps both angles inside those bounds.
 */
package gaia.cu1.mdb.cu1.integrated.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.integrated.dm.EpcSourceShort;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * MDB data model implementation for AbC of integrated, short version.<BR>
 * This class implements setter and getter methods.
 * 
 */
public class EpcSourceShortImpl extends GaiaRootImpl implements EpcSourceShort, Serializable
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

    /**
     * The source solution ID
     * 
     */
    protected long solutionId;
    /**
     * The Gaia source ID
     * 
     */
    protected long sourceId;
    /**
     * ICRS right ascension
     * 
     */
    protected double alpha;
    /**
     * ICRS declination
     * 
     */
    protected double delta;
    /**
     * Mean G band magnitude
     * 
     */
    protected float magG;

    // 
    // -------------------------------------------------------------------------
    // Constructors
    //
    /**
     * Default constructor.
     */
    public EpcSourceShortImpl ()
    {
        // All five fields stay zero, which lies inside both angle ranges, so the out-of-range map
        // starts empty.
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
    public EpcSourceShortImpl (long solutionId, long sourceId, double alpha, double delta, float magG)
    {
        // No bounds are checked here; out-of-range angles are accepted and only show up through
        // getParamOutOfRangeValues.
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.alpha = alpha;
        this.delta = delta;
        this.magG = magG;
    }
    
    /**
     * Copy constructor.
     * 
     * @param source 
     */
    public EpcSourceShortImpl (EpcSourceShort source)
    {
        // Reads the five values through the interface getters, so any implementation of the
        // interface can be copied.
        this(
            source.getSolutionId(),
            source.getSourceId(),
            source.getAlpha(),
            source.getDelta(),
            source.getMagG());
    }

    // 
    // -------------------------------------------------------------------------
    // Getters/setters interface methods
    //
    private long getNextRandomLong (long min, long max)
    {
        float r1 = ran.nextFloat();
        // Maps r1 in [0,1) onto [min, max) as min + r1*(max - min). The long operands are promoted
        // to float, so over the full long range the result carries only float precision before the
        // cast truncates toward zero. With r1 = 0 and min = Long.MIN_VALUE, the result is exactly
        // Long.MIN_VALUE.
        return (long)(r1*max + min - r1*min);
    }

    public long getSolutionId ()
    {
        return solutionId;
    }

    public void setSolutionId (long solutionId)
    {
        this.solutionId = solutionId;
    }

    public long getSourceId ()
    {
        return sourceId;
    }

    public void setSourceId (long sourceId)
    {
        this.sourceId = sourceId;
    }

    public double getAlpha ()
    {
        return alpha;
    }

    public void setAlpha (double alpha)
    {
        this.alpha = alpha;
    }

    public double getDelta ()
    {
        return delta;
    }

    public void setDelta (double delta)
    {
        this.delta = delta;
    }

    public float getMagG ()
    {
        return magG;
    }

    public void setMagG (float magG)
    {
        this.magG = magG;
    }

    public Map<String, Double> getParamMinValues ()
    {
        // A new map is built on each call holding only the lower bounds of the two angles, so
        // callers may modify it freely.
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        //
        // alpha range = [0,2*PI]
        mProcessedStrings.put("alpha", 0.);
        // delta range = [-PI/2,PI/2]
        mProcessedStrings.put("delta", -BasicParam.Nature.PI_CONSTANT/2);
        return mProcessedStrings;
    }

    public Map<String, Double> getParamMaxValues ()
    {
        // Upper bounds matching the lower ones; both ends count as in range in
        // getParamOutOfRangeValues.
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        //
        // alpha range = [0,2*PI]
        mProcessedStrings.put("alpha", 2.*BasicParam.Nature.PI_CONSTANT);
        // delta range = [-PI/2,PI/2]
        mProcessedStrings.put("delta", BasicParam.Nature.PI_CONSTANT/2);
        return mProcessedStrings;
    }

    public Map<String, Double> getParamOutOfRangeValues ()
    {
        // Reports each angle under its key with its actual value when it lies outside its closed
        // range. For example, alpha = -0.1 and delta = 2.0, which is above π/2 ≈ 1.571, give
        // {alpha=-0.1, delta=2.0}, while alpha exactly 2π is not reported. A NaN angle fails every
        // comparison and is not reported either.
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        //
        // alpha range = [0,2*PI]
        if ( alpha < 0 ) {
            mProcessedStrings.put("alpha",alpha);
        }
        if ( alpha > 2.*BasicParam.Nature.PI_CONSTANT ) {
            mProcessedStrings.put("alpha",alpha);
        }
        // delta range = [-PI/2,PI/2]
        if ( delta < -BasicParam.Nature.PI_CONSTANT/2 ) {
            mProcessedStrings.put("delta",delta);
        }
        if ( delta > BasicParam.Nature.PI_CONSTANT/2 ) {
            mProcessedStrings.put("delta",delta);
        }
        return mProcessedStrings;
    }

    public void fillWithRandomValues ()
    {
        // Both ids span the full long range through the helper, so negative ids are produced as
        // well.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // nextFloat lies in [0,1), so alpha falls in [0, 2π) and never reaches the upper bound.
        this.alpha = ran.nextFloat()*(2.*BasicParam.Nature.PI_CONSTANT - 0.) + 0.;
        // Scales the draw by the width π of the delta range and shifts it by -π/2, giving [-π/2,
        // π/2); e.g. a draw of 0.5 gives 0.
        this.delta = ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/2 - -BasicParam.Nature.PI_CONSTANT/2) + -BasicParam.Nature.PI_CONSTANT/2;
        // magG has no declared bounds, so it takes an unscaled draw in [0,1).
        this.magG = ran.nextFloat();
    }

    // 
    // -------------------------------------------------------------------------
    // Utility methods
    //

    @Override
    public String toString ()
    {
        // Prints the five fields in declaration order; AbcSourceShortImpl nests this text inside
        // its own brackets.
        StringBuilder s = new StringBuilder();
        s.append("EpcSourceShortImpl [");
        s.append("solutionId=");
        s.append(this.solutionId);
        s.append(",sourceId=");
        s.append(this.sourceId);
        s.append(",alpha=");
        s.append(this.alpha);
        s.append(",delta=");
        s.append(this.delta);
        s.append(",magG=");
        s.append(this.magG);
        s.append("]");
        return s.toString();
    }
}
