/*
 * Holds an SB1C solution: period, center-of-mass velocity, semi-amplitude and time of periastron
 * on top of the identifiers in TwoBodySolutionImpl. Each constructor that takes values hands
 * either the identifiers or a whole TwoBodySolution to the parent and then sets these four fields.
 * The consistency maps are the parent's passed through, so none of the four fields is
 * range-checked. fillWithRandomValues and toString each run the parent's version before handling
 * this class's fields.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.SB1C;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SB1CImpl extends TwoBodySolutionImpl implements SB1C, Serializable {
    /**
     * dmVersion
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * Shared by all instances of this class; fillWithRandomValues draws from it.
     */
    static Random ran = new Random();

    /* Internal SB1C solution parameters */
    protected double period;
    protected double centerOfMassVelocity;
    protected double semiAmplitude;
    protected double timeOfPeriastron;

    /**
     * Default constructor 
     * 
     */
    public SB1CImpl() {
        super();
    }

    /**
     * Full constructor
     * 
     */
    public SB1CImpl(long sourceId, long solutionId, double period, double centerOfMassVelocity, double semiAmplitude, double timeOfPeriastron) {
        // Only the identifiers go to the parent; the four doubles follow in field order, and since
        // they share a type a swapped pair compiles unnoticed.
        super( sourceId,  solutionId);
        this.period = period;
        this.centerOfMassVelocity = centerOfMassVelocity;
        this.semiAmplitude = semiAmplitude;
        this.timeOfPeriastron = timeOfPeriastron;
    }

    /**
     * Constructor from interface
     * 
     * @param instance
     *            of the corresponding interface
     */
    public SB1CImpl(SB1C sb1c) {
        // Copies the six values through the SB1C getters into the full constructor; all are
        // primitives, so later changes to the source do not reach this object.
        this(sb1c.getSourceId(), sb1c.getSolutionId(), sb1c.getPeriod(), sb1c.getCenterOfMassVelocity(), sb1c.getSemiAmplitude(), sb1c.getTimeOfPeriastron());
    }

    /**
     * Constructor from parents
     * 
     * @param instance
     *            of parent class TwoBodySolution
     */
    public SB1CImpl( TwoBodySolution twobodysolution, double period, double centerOfMassVelocity, double semiAmplitude, double timeOfPeriastron) {
        // Inherited state comes from the parent's constructor taking a TwoBodySolution; only the
        // four fields below are set here.
        super(twobodysolution);
        this.period = period;
        this.centerOfMassVelocity = centerOfMassVelocity;
        this.semiAmplitude = semiAmplitude;
        this.timeOfPeriastron = timeOfPeriastron;
    }

    /************ Random handling code ************/

    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (fraction * max + min - fraction * min);
    }

    /**
     * 
     * @return
     *         Period
     */
    @Override
    public double getPeriod() {
        return this.period;
    }

    /** Set {@link #period}
     * @param value @link SB1CImpl#getPeriod() */
    @Override
    public void setPeriod(double value) {
        this.period = value;
    }

    /**
     * 
     * @return
     *         Center of mass velocity
     */
    @Override
    public double getCenterOfMassVelocity() {
        return this.centerOfMassVelocity;
    }

    /** Set {@link #centerOfMassVelocity}
     * @param value @link SB1CImpl#getCenterOfMassVelocity() */
    @Override
    public void setCenterOfMassVelocity(double value) {
        this.centerOfMassVelocity = value;
    }

    /**
     * 
     * @return
     *         Semi-amplitude
     */
    @Override
    public double getSemiAmplitude() {
        return this.semiAmplitude;
    }

    /** Set {@link #semiAmplitude}
     * @param value @link SB1CImpl#getSemiAmplitude() */
    @Override
    public void setSemiAmplitude(double value) {
        this.semiAmplitude = value;
    }

    /**
     * 
     * @return
     *         Time of periastron
     */
    @Override
    public double getTimeOfPeriastron() {
        return this.timeOfPeriastron;
    }

    /** Set {@link #timeOfPeriastron}
     * @param value @link SB1CImpl#getTimeOfPeriastron() */
    @Override
    public void setTimeOfPeriastron(double value) {
        this.timeOfPeriastron = value;
    }

    /*** Consistency checks ***/

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        // Adds no bounds of its own, returning a fresh map with just the parent's entries, or an
        // empty one if the parent gives null.
        Map<String, Double> parent = super.getParamMinValues();
        if (parent != null) {
            paramMinValues.putAll(parent);
        }
        return paramMinValues;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        Map<String, Double> parent = super.getParamMaxValues();
        if (parent != null) {
            paramMaxValues.putAll(parent);
        }
        return paramMaxValues;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramOutOf = new HashMap<String, Double>();
        // Only the parent's violations appear; the four fields of this class are never reported,
        // whatever they hold.
        Map<String, Double> parent = super.getParamOutOfRangeValues();
        if (parent != null) {
            paramOutOf.putAll(parent);
        }
        return paramOutOf;
    }

    /** Set all members with random values. */
    @Override
    public void fillWithRandomValues() {
        // After the parent is filled, each of the four fields gets a float in [0,1) widened to
        // double, so semiAmplitude, for example, is never negative after a random fill.
        super.fillWithRandomValues();
        this.period = ran.nextFloat();
        this.centerOfMassVelocity = ran.nextFloat();
        this.semiAmplitude = ran.nextFloat();
        this.timeOfPeriastron = ran.nextFloat();
    }

    /**
     * Edited toString method This method does only print out 20 elements in all
     * the arrays and lists
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(SB1CImpl.class.getSimpleName() + " [");
        // Output reads SB1CImpl [<parent text>,period=...,timeOfPeriastron=...], with the parent's
        // text embedded after the opening bracket.
        builder.append(super.toString());
        builder.append(",period=");
        builder.append(this.period);
        builder.append(",centerOfMassVelocity=");
        builder.append(this.centerOfMassVelocity);
        builder.append(",semiAmplitude=");
        builder.append(this.semiAmplitude);
        builder.append(",timeOfPeriastron=");
        builder.append(this.timeOfPeriastron);
        builder.append("]");
        return builder.toString();
    }

}
