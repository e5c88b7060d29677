package gaia.cu1.mdb.cu5.sciencealerts.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sciencealerts.dm.Classifier;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Java implementation 9f the DM entity CLASSIFIER.
 */
public class ClassifierImpl extends GaiaRootImpl implements Classifier, Serializable {

    /** The version of the DM.*/
    public static final String dmVersion = "21.0.0";

    /**
     * Referenced only as a Class literal, which does not run MdbDmVersion's static initialisation.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used to identify the version of the class during serialization/deserialization */
    public static final long serialVersionUID = 1L;

    /** randum number generator */
    static Random ran = new Random();

    /**
     * <p/>
     * Attachment - solution id to which the result refers
     * <p/>
     */
    protected long solutionId;

    /**
     * <p/>
     * Attachment - classifier id
     * <p/>
     */
    protected short classifierId;

    /**
     * <p/>
     * Attachment - classifier name
     * <p/>
     */
    protected String name;

    /**
     * <p/>
     * Attachment - classifier version
     * <p/>
     */
    protected short version;

    /**
     * <p/>
     * Attachment - count of classes present in the classifier.
     * <p/>
     */
    protected short classes;

    /** empty constructor*/
    public ClassifierImpl() {
    // NOOP
    }

    /** full constructor*/
    public ClassifierImpl(long solutionId, short classifierId, String name, short version, short classes) {
        // classifierId, version and classes are all short, so swapping two arguments still
        // compiles. The copy constructor depends on this exact parameter order.
        this.solutionId = solutionId;
        this.classifierId = classifierId;
        this.name = name;
        this.version = version;
        this.classes = classes;
    }

    /** copy constructor*/
    public ClassifierImpl(Classifier obj) {
        // Reads every value through the Classifier getters, so a null obj throws
        // NullPointerException.
        this(obj.getSolutionId(), obj.getClassifierId(), obj.getName(), obj.getVersion(), obj.getClasses());
    }

    /**
     * private utility method: generates a radnom long value in the admitted domain
     * @param min long
     * @param max long
     * @return long
     */
    private long getNextRandomLong(final long min, final long max) {
        // Computes min + f * (max - min) as two separate products. max - min is never formed in
        // long arithmetic, where it would overflow for the full long range. f is in [0, 1), so f 0
        // gives min and every other f gives a result below max.
        float f = ran.nextFloat();
        // Example: min -32768, max 32767 and f 0.5 give 16383.5 - 32768 + 16384 = -0.5, which the
        // cast truncates to 0.
        return (long) (f * max + min - f * min);
    }

    /**
     * <p/>
     * Attachment - solution id to which the result refers
     * <p/>
     * @return solutionId (long)
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * <p/>
     * Attachment - solution id to which the result refers
     * @param solutionId (long)
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * <p/>
     * Attachment - classifier id
     * <p/>
     * @return classifierId (short)
     */
    public short getClassifierId() {
        return classifierId;
    }

    /**
     * <p/>
     * Attachment - classifier id
     * @param classifierId (short)
     */
    public void setClassifierId(short classifierId) {
        this.classifierId = classifierId;
    }

    /**
     * <p/>
     * Attachment - classifier name
     * <p/>
     * @return name (String)
     */
    public String getName() {
        return name;
    }

    /**
     * <p/>
     * Attachment - classifier name
     * @param name (String)
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * <p/>
     * Attachment - classifier version
     * <p/>
     * @return version (short)
     */
    public short getVersion() {
        return version;
    }

    /**
     * <p/>
     * Attachment - classifier version
     * @param version (short)
     */
    public void setVersion(short version) {
        this.version = version;
    }

    /**
     * <p/>
     * Attachment - count of classes present in the classifier.
     * <p/>
     * @return classes (short)
     */
    public short getClasses() {
        return classes;
    }

    /**
     * <p/>
     * Attachment - count of classes present in the classifier.
     * @param classes (short)
     */
    public void setClasses(short classes) {
        this.classes = classes;
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    public Map<String, Double> getParamMinValues() {
        // Returns a new empty map on every call because this entity declares no lower bounds. A
        // caller may modify the result without affecting later calls.
        return new HashMap<String, Double>();
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    public Map<String, Double> getParamMaxValues() {
        // Returns a new empty map on every call because this entity declares no upper bounds.
        return new HashMap<String, Double>();
    }

    /*
     * (non-Javadoc)
     *
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Returns a new empty map on every call because this entity declares no out-of-range
        // values.
        return new HashMap<String, Double>();
    }

    @Override
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The helper returns values in [-32768, 32767), so the cast to short never wraps.
        classifierId = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // The name is the decimal text of a random long and may start with a minus sign.
        name = String.valueOf(ran.nextLong());
        version = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, separated by commas with no spaces. A null name
        // prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("ClassifierImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",");
        builder.append("classifierId=");
        builder.append(classifierId);
        builder.append(",");
        builder.append("name=");
        builder.append(name);
        builder.append(",");
        builder.append("version=");
        builder.append(version);
        builder.append(",");
        builder.append("classes=");
        builder.append(classes);
        builder.append("]");
        return builder.toString();
    }
}
