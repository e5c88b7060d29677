/*
 * Holds an orbital solution: seven orbit parameters added to the fields kept by
 * BarycenterAstrometricSolutionImpl, namely the identifiers plus alpha, delta, varpi, muAlphaStar
 * and muDelta. The full and parent-based constructors pass the inherited values to a parent
 * constructor before setting the seven fields of this class. The consistency methods return copies
 * of the parent's maps with nothing added, so none of the seven fields has a bound or range check
 * here. fillWithRandomValues and toString likewise run the parent's version first and then handle
 * this class's fields.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.Orbital;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OrbitalImpl extends BarycenterAstrometricSolutionImpl implements Orbital, Serializable {
    /**
     * dmVersion
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * Generator for fillWithRandomValues, shared by all instances of this class.
     */
    static Random ran = new Random();

    /* Internal Orbital solution parameters */
    protected double aThieleInnes;
    protected double bThieleInnes;
    protected double fThieleInnes;
    protected double gThieleInnes;
    protected double eccen;
    protected double period;
    protected double tPeriastron;

    /**
     * Default constructor 
     * 
     */
    public OrbitalImpl() {
        super();
    }

    /**
     * Full constructor
     * 
     */
    public OrbitalImpl(long sourceId, long solutionId, double alpha, double delta, double varpi, double muAlphaStar, double muDelta, double aThieleInnes, double bThieleInnes, double fThieleInnes, double gThieleInnes, double eccen, double period, double tPeriastron) {
        // Five inherited values go to the parent in the order it declares; the constructor takes
        // twelve double arguments, so a swapped pair still compiles and silently lands in the
        // wrong fields.
        super( sourceId,  solutionId, alpha, delta, varpi, muAlphaStar, muDelta);
        this.aThieleInnes = aThieleInnes;
        this.bThieleInnes = bThieleInnes;
        this.fThieleInnes = fThieleInnes;
        this.gThieleInnes = gThieleInnes;
        this.eccen = eccen;
        this.period = period;
        this.tPeriastron = tPeriastron;
    }

    /**
     * Constructor from interface
     * 
     * @param instance
     *            of the corresponding interface
     */
    public OrbitalImpl(Orbital orbital) {
        // Reads every value through the Orbital getters in the full constructor's order; all are
        // primitives, so later changes to the source object do not show here.
        this(orbital.getSourceId(), orbital.getSolutionId(), orbital.getAlpha(), orbital.getDelta(), orbital.getVarpi(), orbital.getMuAlphaStar(), orbital.getMuDelta(), orbital.getAThieleInnes(), orbital.getBThieleInnes(), orbital.getFThieleInnes(), orbital.getGThieleInnes(), orbital.getEccen(), orbital.getPeriod(), orbital.getTPeriastron());
    }

    /**
     * Constructor from parents
     * 
     * @param instance
     *            of parent class BarycenterAstrometricSolution
     */
    public OrbitalImpl( BarycenterAstrometricSolution barycenterastrometricsolution, double aThieleInnes, double bThieleInnes, double fThieleInnes, double gThieleInnes, double eccen, double period, double tPeriastron) {
        // The inherited part comes from the parent's constructor taking a
        // BarycenterAstrometricSolution; only the seven fields below are set here.
        super(barycenterastrometricsolution);
        this.aThieleInnes = aThieleInnes;
        this.bThieleInnes = bThieleInnes;
        this.fThieleInnes = fThieleInnes;
        this.gThieleInnes = gThieleInnes;
        this.eccen = eccen;
        this.period = period;
        this.tPeriastron = tPeriastron;
    }

    /************ Random handling code ************/

    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        return (long) (fraction * max + min - fraction * min);
    }

    /**
     * 
     * @return
     *         aThieleInnes
     */
    @Override
    public double getAThieleInnes() {
        return this.aThieleInnes;
    }

    /** Set {@link #aThieleInnes}
     * @param value @link OrbitalImpl#getAThieleInnes() */
    @Override
    public void setAThieleInnes(double value) {
        this.aThieleInnes = value;
    }

    /**
     * 
     * @return
     *         bThieleInnes
     */
    @Override
    public double getBThieleInnes() {
        return this.bThieleInnes;
    }

    /** Set {@link #bThieleInnes}
     * @param value @link OrbitalImpl#getBThieleInnes() */
    @Override
    public void setBThieleInnes(double value) {
        this.bThieleInnes = value;
    }

    /**
     * 
     * @return
     *         fThieleInnes
     */
    @Override
    public double getFThieleInnes() {
        return this.fThieleInnes;
    }

    /** Set {@link #fThieleInnes}
     * @param value @link OrbitalImpl#getFThieleInnes() */
    @Override
    public void setFThieleInnes(double value) {
        this.fThieleInnes = value;
    }

    /**
     * 
     * @return
     *         gThieleInnes
     */
    @Override
    public double getGThieleInnes() {
        return this.gThieleInnes;
    }

    /** Set {@link #gThieleInnes}
     * @param value @link OrbitalImpl#getGThieleInnes() */
    @Override
    public void setGThieleInnes(double value) {
        this.gThieleInnes = value;
    }

    /**
     * 
     * @return
     *         eccen
     */
    @Override
    public double getEccen() {
        return this.eccen;
    }

    /** Set {@link #eccen}
     * @param value @link OrbitalImpl#getEccen() */
    @Override
    public void setEccen(double value) {
        this.eccen = value;
    }

    /**
     * 
     * @return
     *         period
     */
    @Override
    public double getPeriod() {
        return this.period;
    }

    /** Set {@link #period}
     * @param value @link OrbitalImpl#getPeriod() */
    @Override
    public void setPeriod(double value) {
        this.period = value;
    }

    /**
     *
     * @return
     *         tPeriastron
     */
    @Override
    public double getTPeriastron() {
        return this.tPeriastron;
    }

    /** Set {@link #tPeriastron}
     * @param value @link OrbitalImpl#getTPeriastron() */
    @Override
    public void setTPeriastron(double value) {
        this.tPeriastron = value;
    }

    /*** Consistency checks ***/

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        // Adds no bounds, so this map holds exactly the parent's entries, or is empty when the
        // parent returns null.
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
        // Same pass-through as the minimum map; no maximum exists for any of the seven fields.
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
        // Only the parent's violations are reported; the seven fields of this class add nothing,
        // whatever values they hold.
        Map<String, Double> parent = super.getParamOutOfRangeValues();
        if (parent != null) {
            paramOutOf.putAll(parent);
        }
        return paramOutOf;
    }

    /** Set all members with random values. */
    @Override
    public void fillWithRandomValues() {
        // Parent fields are filled first; then each of the seven gets a float in [0,1) widened to
        // double, so period can be 0.0 but never 1.0.
        super.fillWithRandomValues();
        this.aThieleInnes = ran.nextFloat();
        this.bThieleInnes = ran.nextFloat();
        this.fThieleInnes = ran.nextFloat();
        this.gThieleInnes = ran.nextFloat();
        this.eccen = ran.nextFloat();
        this.period = ran.nextFloat();
        this.tPeriastron = ran.nextFloat();
    }

    /**
     * Edited toString method This method does only print out 20 elements in all
     * the arrays and lists
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(OrbitalImpl.class.getSimpleName() + " [");
        // The parent's text sits between this class's name and its own fields, giving OrbitalImpl
        // [<parent text>,aThieleInnes=...,tPeriastron=...].
        builder.append(super.toString());
        builder.append(",aThieleInnes=");
        builder.append(this.aThieleInnes);
        builder.append(",bThieleInnes=");
        builder.append(this.bThieleInnes);
        builder.append(",fThieleInnes=");
        builder.append(this.fThieleInnes);
        builder.append(",gThieleInnes=");
        builder.append(this.gThieleInnes);
        builder.append(",eccen=");
        builder.append(this.eccen);
        builder.append(",period=");
        builder.append(this.period);
        builder.append(",tPeriastron=");
        builder.append(this.tPeriastron);
        builder.append("]");
        return builder.toString();
    }

}
