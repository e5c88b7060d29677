/*
 * Extends an astrometric source record with a solution id, three MeanPhot objects (gMean, bpMean,
 * rpMean), a colConstLevel float, a noiseFlag short and a map holding a DataOriginator for each
 * traced OriginatorField. Constructors either take every value or reuse an AstrometricSource and
 * add the rest, and in both cases object arguments are stored by reference, not copied. The
 * minimum and maximum queries only copy the parent's maps. The out-of-range query also merges the
 * results of the nested MeanPhot objects under prefixed keys. fillWithRandomValues randomises the
 * parent part first and then this class's own fields, except the originator map.
 */
package gaia.cu1.mdb.cu1.integrated.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dmimpl.AstrometricSourceImpl;
import gaia.cu1.mdb.cu1.integrated.dm.ConflictSource;
import gaia.cu1.mdb.cu1.integrated.dm.DataOriginator;
import gaia.cu1.mdb.cu1.integrated.dm.OriginatorField;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot;
import gaia.cu1.mdb.cu5.photpipe.phot.dmimpl.MeanPhotImpl;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * MDB data model implementation for ConflictSource interface.<BR>
 * This class implements setter and getter methods.
 * 
 */
public class ConflictSourceImpl extends AstrometricSourceImpl implements ConflictSource, Serializable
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

    protected long solutionId;
    /**
     * The three MeanPhot references may be null: the default constructor leaves them so, and the
     * out-of-range query and toString both cope with a null one.
     */
    protected MeanPhot gMean;
    protected MeanPhot bpMean;
    protected MeanPhot rpMean;
    protected float colConstLevel;
    protected short noiseFlag;
    /**
     * EnumMap keeps its keys in OriginatorField declaration order, which is the order toString
     * prints them in; this field is null after the default constructor and is never set by
     * fillWithRandomValues.
     */
    protected EnumMap<OriginatorField,DataOriginator> fieldOriginators;

    // 
    // -------------------------------------------------------------------------
    // Constructors
    //
    /**
     * Default constructor.
     */
    public ConflictSourceImpl ()
    {
        // Only the parent part is initialised; solutionId, colConstLevel and noiseFlag stay zero
        // and the MeanPhot and originator references stay null.
        super();
    }

    /**
     * Full constructor, just completely passing all relevant variables.
     * 
     * @param sourceId
     * @param refEpoch
     * @param alpha
     * @param alphaStarError
     * @param delta
     * @param deltaError
     * @param varpi
     * @param varpiError
     * @param muAlphaStar
     * @param muAlphaStarError
     * @param muDelta
     * @param muDeltaError
     * @param radialVelocity
     * @param radialVelocityError
     * @param linDecompNormals
     * @param solutionId
     * @param gMean
     * @param bpMean
     * @param rpMean
     * @param colConstLevel
     * @param noiseFlag
     * @param fieldOriginators
     */
    public ConflictSourceImpl (
        long sourceId,
        GaiaTime refEpoch, 
        double alpha, 
        double alphaStarError,
        double delta, 
        double deltaError, 
        double varpi, 
        double varpiError, 
        double muAlphaStar, 
        double muAlphaStarError,
        double muDelta, 
        double muDeltaError, 
        double radialVelocity,
        double radialVelocityError, 
        double [] linDecompNormals,
        long solutionId,
        MeanPhot gMean,
        MeanPhot bpMean,
        MeanPhot rpMean,
        float colConstLevel,
        short noiseFlag,
        EnumMap<OriginatorField, DataOriginator> fieldOriginators)
    {
        // Astrometric values go to the parent constructor, since Java requires the super call
        // before this class's own fields can be assigned.
        super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, 
                varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError, 
                radialVelocity, radialVelocityError, linDecompNormals);
        this.solutionId = solutionId;
        this.gMean = gMean;
        this.bpMean = bpMean;
        this.rpMean = rpMean;
        this.colConstLevel = colConstLevel;
        this.noiseFlag = noiseFlag;
        // The caller's EnumMap is kept as given, so later changes to it are visible through
        // getFieldOriginators.
        this.fieldOriginators = fieldOriginators;
    }
    
    /**
     * Copy constructor.
     * 
     * @param source 
     */
    public ConflictSourceImpl (ConflictSource source)
    {
        // Whatever the source getters return is stored directly, so the MeanPhot objects and the
        // originator map end up shared with the source rather than duplicated; changing a nested
        // MeanPhot through one object shows through the other.
        this(
            source.getSourceId(),
            source.getRefEpoch(),
            source.getAlpha(),
            source.getAlphaStarError(),
            source.getDelta(),
            source.getDeltaError(),
            source.getVarpi(),
            source.getVarpiError(),
            source.getMuAlphaStar(),
            source.getMuAlphaStarError(),
            source.getMuDelta(),
            source.getMuDeltaError(),
            source.getRadialVelocity(),
            source.getRadialVelocityError(),
            source.getLinDecompNormals(),
            source.getSolutionId(),
            source.getGMean(),
            source.getBpMean(),
            source.getRpMean(),
            source.getColConstLevel(),
            source.getNoiseFlag(),
            source.getFieldOriginators());
    }

    /**
     * Constructor using an AstrometricSource instance and complementing fields.
     * 
     * @param source 
     * @param solutionId
     * @param gMean
     * @param bpMean
     * @param rpMean
     * @param colConstLevel
     * @param noiseFlag
     * @param fieldOriginators
     */
    public ConflictSourceImpl (
        AstrometricSource source,
        long solutionId,
        MeanPhot gMean,
        MeanPhot bpMean,
        MeanPhot rpMean,
        float colConstLevel,
        short noiseFlag,
        EnumMap<OriginatorField, DataOriginator> fieldOriginators)
    {
        // The parent copy constructor takes the astrometric part from the given source; the
        // remaining arguments fill this class's fields, again by reference.
        super(source);
        this.solutionId = solutionId;
        this.gMean = gMean;
        this.bpMean = bpMean;
        this.rpMean = rpMean;
        this.colConstLevel = colConstLevel;
        this.noiseFlag = noiseFlag;
        this.fieldOriginators = fieldOriginators;
    }
    
    // 
    // -------------------------------------------------------------------------
    // Getters/setters interface methods
    //
    private long getNextRandomLong (long min, long max)
    {
        float r1 = ran.nextFloat();
        // Maps r1 from [0,1) onto [min, max) as min + r1*(max - min), computed in float and
        // truncated toward zero by the cast; e.g. min = -32768, max = 32767, r1 = 0.25 gives
        // 8191.75 - 32768 + 8192 = -16384.25, which becomes -16384.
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

    public MeanPhot getGMean ()
    {
        return gMean;
    }

    public void setGMean (MeanPhot gMean)
    {
        this.gMean = gMean;
    }

    public MeanPhot getBpMean ()
    {
        return bpMean;
    }

    public void setBpMean (MeanPhot bpMean)
    {
        this.bpMean = bpMean;
    }

    public MeanPhot getRpMean ()
    {
        return rpMean;
    }

    public void setRpMean (MeanPhot rpMean)
    {
        this.rpMean = rpMean;
    }

    public float getColConstLevel ()
    {
        return colConstLevel;
    }

    public void setColConstLevel (float colConstLevel)
    {
        this.colConstLevel = colConstLevel;
    }

    public short getNoiseFlag ()
    {
        return noiseFlag;
    }

    public void setNoiseFlag (short noiseFlag)
    {
        this.noiseFlag = noiseFlag;
    }

    public EnumMap<OriginatorField, DataOriginator> getFieldOriginators ()
    {
        // Returns the live map, so a caller's edits change this object's originator record
        // directly.
        return fieldOriginators;
    }

    public void setFieldOriginators (EnumMap<OriginatorField, DataOriginator> fieldOriginators)
    {
        this.fieldOriginators = fieldOriginators;
    }

    public Map<String, Double> getParamMinValues ()
    {
        Map<String,Double> superMap = super.getParamMinValues();
        // Only the parent's bounds are copied; no bounds for the nested MeanPhot values are added,
        // whereas the out-of-range query does include them.
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamMaxValues ()
    {
        Map<String,Double> superMap = super.getParamMaxValues();
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        return mProcessedStrings;
    }

    public Map<String, Double> getParamOutOfRangeValues ()
    {
        Map<String,Double> superMap = super.getParamOutOfRangeValues();
        // A fresh map is filled from the parent's result so that the nested entries below can be
        // added without altering the parent's map.
        Map<String,Double> mProcessedStrings = new HashMap<String, Double>();
        if ( superMap != null ) {
            mProcessedStrings.putAll(superMap);
        }
        // A null MeanPhot contributes nothing. The prefix keeps the three nested results apart
        // from each other and from the parent's keys, since all three are MeanPhot objects and can
        // report the same parameter names, which would otherwise overwrite one another.
        if (gMean != null) {
            // Get out of range values of the MeanPhot inner object, renamed as "gMean.<param>"
            for (String p: gMean.getParamOutOfRangeValues().keySet()) {
                mProcessedStrings.put("gMean." + p, gMean.getParamOutOfRangeValues().get(p));
            }
        }
        if (bpMean != null) {
            // Get out of range values of the MeanPhot inner object, renamed as "bpMean.<param>"
            for (String p: bpMean.getParamOutOfRangeValues().keySet()) {
                mProcessedStrings.put("bpMean." + p, bpMean.getParamOutOfRangeValues().get(p));
            }
        }
        if (rpMean != null) {
            // Get out of range values of the MeanPhot inner object, renamed as "rpMean.<param>"
            for (String p: rpMean.getParamOutOfRangeValues().keySet()) {
                mProcessedStrings.put("rpMean." + p, rpMean.getParamOutOfRangeValues().get(p));
            }
        }
        return mProcessedStrings;
    }

    public void fillWithRandomValues ()
    {
        // Parent fields are randomised first, then this class's own fields.
        super.fillWithRandomValues();
        // The draw spans the full long range; a draw of r1 = 0 gives exactly Long.MIN_VALUE.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // New MeanPhotImpl instances replace the existing references, so any MeanPhot object
        // shared with another source is left as it was.
        this.gMean = new MeanPhotImpl(); this.gMean.fillWithRandomValues();
        this.bpMean = new MeanPhotImpl(); this.bpMean.fillWithRandomValues();
        this.rpMean = new MeanPhotImpl(); this.rpMean.fillWithRandomValues();
        this.colConstLevel = ran.nextFloat(); // in [0,1) range
        // The value is drawn across the short range through the long helper and then cast to
        // short; the traced example at the helper gives -16384 for a draw of 0.25.
        this.noiseFlag = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    // 
    // -------------------------------------------------------------------------
    // Utility methods
    //

    @Override
    public String toString ()
    {
        StringBuilder s = new StringBuilder();
        s.append("ConflictSourceImpl [");
        // Parent text comes first, then each own field; a null MeanPhot or originator map is
        // printed as null by StringBuilder.append.
        s.append(super.toString());
        s.append(",solutionId=");
        s.append(this.solutionId);
        s.append(",gMean=");
        s.append(this.gMean);
        s.append(",bpMean=");
        s.append(this.bpMean);
        s.append(",rpMean=");
        s.append(this.rpMean);
        s.append(",colConstLevel=");
        s.append(this.colConstLevel);
        s.append(",noiseFlag=");
        s.append(this.noiseFlag);
        s.append(",fieldOriginators=");
        s.append(this.fieldOriginators);
        s.append("]");
        return s.toString();
    }


}
