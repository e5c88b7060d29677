/*
 * Holds one detection classification: the transit id kept by BasicObservationImpl plus a solution
 * id, healPix, gMag, parent transit and source ids, parentGMag, a reason code and flags, all as
 * plain mutable fields. Values arrive through the full constructor, a copy of another
 * DetectionClassification, or a BasicObservation plus the extra fields, and are then read or
 * replaced through the getters and setters. The three getParam methods add no bounds of their own
 * and return only the parent's entries in a new map, so no field declared here is range-checked.
 * fillWithRandomValues draws from a Random shared by all instances, and toString prints every
 * field.
 */
package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.id.dm.DetectionClassification;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***************************************************************************              
 * DetectionClassification                                                                   
 **************************************************************************/

public class DetectionClassificationImpl
    extends BasicObservationImpl
    implements DetectionClassification, Serializable {

    /** Data model version. */
    public static final String dmVersion = "21.0.0";

    /** Class describing the data model version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Kept fixed so Java serialisation matches streams by this value rather than by a hash
     * computed from the class shape.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator shared by every instance of this class; BiasRecordDtImpl keeps its
     * own separate one.
     */
    static Random ran = new Random();

    protected long solutionId;

    protected int healPix;

    protected short gMag;

    protected long parentTransitId;

    protected long parentSourceId;

    protected short parentGMag;

    protected byte reason;

    /**
     * Its accessors are marked deprecated, yet every constructor and fillWithRandomValues still
     * set it and toString still prints it.
     */
    protected short flags;

    /**
     * Leaves this class's fields at zero.
     */
    public DetectionClassificationImpl() {
        super();
    }

    /**
     * Passes only transitId to BasicObservationImpl; the other eight arguments are assigned as
     * given, without checks.
     */
    public DetectionClassificationImpl(long transitId,
                                       long solutionId,
                                       int healPix,
                                       short gMag,
                                       long parentTransitId,
                                       long parentSourceId,
                                       short parentGMag,
                                       byte reason,
                                       short flags) {
        super(transitId);
        this.solutionId = solutionId;
        this.healPix = healPix;
        this.gMag = gMag;
        this.parentTransitId = parentTransitId;
        this.parentSourceId = parentSourceId;
        this.parentGMag = parentGMag;
        this.reason = reason;
        this.flags = flags;
    }

    /**
     * Copies through the interface getters, including the deprecated getFlags, and delegates to
     * the full constructor; a null argument throws NullPointerException on the first getter call.
     */
    public DetectionClassificationImpl(DetectionClassification detectionclassification) {
        this(detectionclassification.getTransitId(), detectionclassification
                .getSolutionId(), detectionclassification.getHealPix(),
                detectionclassification.getGMag(), detectionclassification
                        .getParentTransitId(), detectionclassification.getParentSourceId(),
                detectionclassification.getParentGMag(), detectionclassification
                        .getReason(), detectionclassification.getFlags());
    }

    /**
     * Base fields come from BasicObservationImpl's copy constructor, and the eight fields of this
     * class are assigned exactly as given.
     */
    public DetectionClassificationImpl(BasicObservation basicobservation,
                                       long solutionId,
                                       int healPix,
                                       short gMag,
                                       long parentTransitId,
                                       long parentSourceId,
                                       short parentGMag,
                                       byte reason,
                                       short flags) {
        super(basicobservation);
        this.solutionId = solutionId;
        this.healPix = healPix;
        this.gMag = gMag;
        this.parentTransitId = parentTransitId;
        this.parentSourceId = parentSourceId;
        this.parentGMag = parentGMag;
        this.reason = reason;
        this.flags = flags;
    }

    /**
     * Same interpolation as in BiasRecordDtImpl: min + f*(max - min) in float arithmetic, then
     * truncated toward zero. Example: min -128, max 127, f 0.25 gives 31.75 - 128 + 32 = -64.25,
     * so -64.
     */
    private long getNextRandomLong(long min, long max) {
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public int getHealPix() {
        return healPix;
    }

    @Override
    public void setHealPix(int healPix) {
        this.healPix = healPix;
    }

    @Override
    public short getGMag() {
        return gMag;
    }

    @Override
    public void setGMag(short gMag) {
        this.gMag = gMag;
    }

    @Override
    public long getParentTransitId() {
        return parentTransitId;
    }

    @Override
    public void setParentTransitId(long parentTransitId) {
        this.parentTransitId = parentTransitId;
    }

    @Override
    public long getParentSourceId() {
        return parentSourceId;
    }

    @Override
    public void setParentSourceId(long parentSourceId) {
        this.parentSourceId = parentSourceId;
    }

    @Override
    public short getParentGMag() {
        return parentGMag;
    }

    @Override
    public void setParentGMag(short parentGMag) {
        this.parentGMag = parentGMag;
    }

    @Override
    public byte getReason() {
        return reason;
    }

    @Override
    public void setReason(byte reason) {
        this.reason = reason;
    }

    @Override
    @Deprecated
    public short getFlags() {
        return flags;
    }

    @Override
    @Deprecated
    public void setFlags(short flags) {
        this.flags = flags;
    }

    /**
     * Copies the parent's lower bounds into a new map, left empty if the parent returns null; this
     * class declares none of its own.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> result = super.getParamMinValues();
        Map<String, Double> res0 = new HashMap<String, Double>();
        if (result != null) {
            res0.putAll(result);
        }
        return res0;
    }

    /**
     * Like getParamMinValues, returns only a fresh copy of the parent's upper bounds.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = super.getParamMaxValues();
        Map<String, Double> res0 = new HashMap<String, Double>();
        if (result != null) {
            res0.putAll(result);
        }
        return res0;
    }

    /**
     * Reports only the parent's out-of-range entries, since no field of this class has declared
     * bounds; gMag or healPix can hold any value without appearing here.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> result = super.getParamOutOfRangeValues();
        Map<String, Double> res0 = new HashMap<String, Double>();
        if (result != null) {
            res0.putAll(result);
        }
        return res0;
    }

    /**
     * After the parent fill, each field here is drawn over its type's full signed range because no
     * bounds are declared; reason, for instance, spans -128 to 127.
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        healPix = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        gMag = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        parentTransitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        parentSourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        parentGMag = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        reason = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        flags = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    /**
     * Nests the parent's toString inside the brackets, then appends each field of this class as
     * name=value in declaration order.
     */
    @Override
    @SuppressWarnings("nls")
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DetectionClassificationImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",healPix=");
        builder.append(healPix);
        builder.append(",gMag=");
        builder.append(gMag);
        builder.append(",parentTransitId=");
        builder.append(parentTransitId);
        builder.append(",parentSourceId=");
        builder.append(parentSourceId);
        builder.append(",parentGMag=");
        builder.append(parentGMag);
        builder.append(",reason=");
        builder.append(reason);
        builder.append(",flags=");
        builder.append(flags);
        builder.append("]");
        return builder.toString();
    }
}
