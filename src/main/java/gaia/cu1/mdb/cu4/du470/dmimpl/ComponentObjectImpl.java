package gaia.cu1.mdb.cu4.du470.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu4.du470.dm.ComponentObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * ComponentObject response Implementation
 * 
 */
public class ComponentObjectImpl extends BasicSourceImpl implements ComponentObject, Serializable {
    public static final String dmVersion = "21.0.0"; 
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * One generator is shared by all instances and is not seeded, so random fills differ between
     * runs.
     */
    static Random ran = new Random();

    /** The solution identifier table number of elements: 1 . */
    protected long solutionId;
    /** Right Ascension in degrees. Servo constraint column name is Alpha(SI and CPF) . */
    protected double alpha;
    /** Declination in degrees. Servo constraint column name is Delta(SI and CPF) . */
    protected double delta;
    /** Integrated G-band magnitude from field observations. Servo constraint column name is G(SI and CPF) . */
    protected double g;

    public ComponentObjectImpl() {
    }

    public ComponentObjectImpl(long sourceId, long solutionId, double alpha, double delta, double g) {
        super(sourceId);
        this.solutionId = solutionId;
        this.alpha = alpha;
        this.delta = delta;
        this.g = g;
    }
    
    /**
     * Reads through the interface getters, so any ComponentObject implementation can be copied.
     */
    public ComponentObjectImpl(ComponentObject c) {
        this(c.getSourceId(),
                c.getSolutionId(),
                c.getAlpha(),
                c.getDelta(),
                c.getG());
    }    

    public ComponentObjectImpl(BasicSource b, long solutionId, double alpha, double delta, double g) {
        super(b);
        this.solutionId = solutionId;
        this.alpha = alpha;
        this.delta = delta;
        this.g = g;
    }

    private long getNextRandomLong(long min, long max) {
        float ranFloat = ran.nextFloat();
        // Computes min + f * (max - min) with f from nextFloat in [0, 1), all in float arithmetic,
        // so max - min is never formed as a long. For min 0, max 10 and f 0.5 the result is 5.
        return (long) (((ranFloat) * max + min - (ranFloat) * min));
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
    public double getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    @Override
    public double getDelta() {
        return delta;
    }

    @Override
    public void setDelta(double delta) {
        this.delta = delta;
    }

    /**
     * Returns the integrated G-band magnitude.
     * 
     * @return the G magnitude
     */
    @Override
    public double getG() {
        return g;
    }

    /**
     * Sets the integrated G-band magnitude.
     * 
     * @param g
     *            the G magnitude to set
     */
    @Override
    public void setG(double g) {
        this.g = g;
    }

    /**
     * Get the minimum limit values for the common parameters as defined in the servo constraint file.
     * 
     * @return Map containing the values
     * 
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A null map from the base class gives an empty map. The result is always a new HashMap,
        // so callers may change it without touching the base map. This class adds no limits of its
        // own.
        Map<String, Double> mAux = super.getParamMinValues();
        Map<String, Double> mc = new HashMap<String, Double>();
        if (mAux != null)
            mc.putAll(mAux);

        return mc;
    }

    /**
     * Get the maximum limit values for the common parameters as defined in the servo constraint file.
     * 
     * @return Map containing the values
     * 
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> mAux = super.getParamMaxValues();
        Map<String, Double> mc = new HashMap<String, Double>();
        if (mAux != null)
            mc.putAll(mAux);

        return mc;
    }

    /**
     * Get the out of range values for the common parameters as defined in the servo constraint file.
     * 
     * @return Map containing the values
     * 
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> mAux = super.getParamOutOfRangeValues();
        Map<String, Double> mc = new HashMap<String, Double>();
        if (mAux != null)
            mc.putAll(mAux);

        return mc;
    }

    /**
     * Fill this object with random values for testing.
     */
    @Override
    public void fillWithRandomValues() {
        // Fills the base source fields before this class's own fields.
        super.fillWithRandomValues();
        // Spans the whole long range, so negative ids are possible.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // alpha, delta and g each come from nextFloat and so lie in [0, 1).
        alpha = ran.nextFloat();
        delta = ran.nextFloat();
        g = ran.nextFloat();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ComponentObjectImpl [");
        // The base class text is nested inside this one's brackets.
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",alpha=");
        builder.append(alpha);
        builder.append(",delta=");
        builder.append(delta);
        builder.append(",g=");
        builder.append(g);
        builder.append("]");
        return builder.toString();
    }
}
