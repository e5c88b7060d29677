package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.NSSParam;
import gaia.cu1.mdb.cu4.du439.dm.ParamTypes;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one parameter of an ambiguous solution: a name, three flags, a value with its error, and
 * an index into the covariance matrix. Setters store values without checking them.
 */
public class NSSParamImpl extends GaiaRootImpl implements NSSParam, Serializable {
    /**
     * dmVersion
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * One generator is shared by every instance of this class and is used only by
     * fillWithRandomValues.
     */
    static Random ran = new Random();

    /* Internal Ambigeous solution parameters */
    protected ParamTypes name;
    protected boolean isUsed;
    protected boolean isConstrained;
    protected boolean isDerived;
    protected double value;
    protected double error;
    /**
     * Held as a short, so the index cannot go above 32767. getParamOutOfRangeValues flags any
     * negative value.
     */
    protected short indexCorrMat;

    /**
     * Default constructor 
     * 
     */
    public NSSParamImpl() {
        super();
    }

    /**
     * Full constructor
     * 
     */
    public NSSParamImpl(ParamTypes name, boolean isUsed, boolean isConstrained, boolean isDerived, double value, double error, short indexCorrMat) {
        super();
        this.name = name;
        this.isUsed = isUsed;
        this.isConstrained = isConstrained;
        this.isDerived = isDerived;
        this.value = value;
        this.error = error;
        this.indexCorrMat = indexCorrMat;
    }

    /**
     * Constructor from interface
     * 
     * @param instance
     *            of the corresponding interface
     */
    public NSSParamImpl(NSSParam nssparam) {
        // Reads every field through the interface getters, so a null argument throws
        // NullPointerException.
        this(nssparam.getName(), nssparam.getIsUsed(), nssparam.getIsConstrained(), nssparam.getIsDerived(), nssparam.getValue(), nssparam.getError(), nssparam.getIndexCorrMat());
    }

    /************ Random handling code ************/

    private long getNextRandomLong(long min, long max) {
        float fraction = ran.nextFloat();
        // Same as min + fraction * (max - min), with fraction in [0, 1), computed in float and
        // truncated toward zero by the cast. For min 0 and max 32767, a fraction of 0.5 gives
        // 16383.5, which is returned as 16383.
        return (long) (fraction * max + min - fraction * min);
    }

    /**
     * 
     * @return
     *         Name of the parameter
     */
    @Override
    public ParamTypes getName() {
        return this.name;
    }

    /** Set {@link #name}
     * @param value @link NSSParamImpl#getName() */
    @Override
    public void setName(ParamTypes value) {
        this.name = value;
    }

    /**
     * 
     * @return
     *         Usage indicator
     */
    @Override
    public boolean getIsUsed() {
        return this.isUsed;
    }

    /** Set {@link #isUsed}
     * @param value @link NSSParamImpl#getIsUsed() */
    @Override
    public void setIsUsed(boolean value) {
        this.isUsed = value;
    }

    /**
     * 
     * @return
     *         Constrained indicator
     */
    @Override
    public boolean getIsConstrained() {
        return this.isConstrained;
    }

    /** Set {@link #isConstrained}
     * @param value @link NSSParamImpl#getIsConstrained() */
    @Override
    public void setIsConstrained(boolean value) {
        this.isConstrained = value;
    }

    /**
     * 
     * @return
     *         Derived indicator
     */
    @Override
    public boolean getIsDerived() {
        return this.isDerived;
    }

    /** Set {@link #isDerived}
     * @param value @link NSSParamImpl#getIsDerived() */
    @Override
    public void setIsDerived(boolean value) {
        this.isDerived = value;
    }

    /**
     * 
     * @return
     *         Value of the parameter
     */
    @Override
    public double getValue() {
        return this.value;
    }

    /** Set {@link #value}
     * @param value @link NSSParamImpl#getValue() */
    @Override
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * 
     * @return
     *         Error on the parameter
     */
    @Override
    public double getError() {
        return this.error;
    }

    /** Set {@link #error}
     * @param value @link NSSParamImpl#getError() */
    @Override
    public void setError(double value) {
        this.error = value;
    }

    /**
     * 
     * @return
     *         Index of first parameter in covariance
     *         matrix
     */
    @Override
    public short getIndexCorrMat() {
        return this.indexCorrMat;
    }

    /** Set {@link #indexCorrMat}
     * @param value @link NSSParamImpl#getIndexCorrMat() */
    @Override
    public void setIndexCorrMat(short value) {
        this.indexCorrMat = value;
    }

    /*** Consistency checks ***/

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        // indexCorrMat is the only bounded field, and it has a minimum but no maximum.
        paramMinValues.put("indexCorrMat", 0.0);
        return paramMinValues;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramOutOf = new HashMap<String, Double>();
        // The short is widened to double for the report. A non-negative index gives an empty map.
        if (indexCorrMat < 0.0) paramOutOf.put("indexCorrMat",(double) indexCorrMat);
        return paramOutOf;
    }

    /** Set all members with random values. */
    @Override
    public void fillWithRandomValues() {
        // Always the first constant, never a random one. If ParamTypes had no constants this would
        // throw ArrayIndexOutOfBoundsException.
        this.name = ParamTypes.values()[0];
        this.isUsed = ran.nextBoolean();
        this.isConstrained = ran.nextBoolean();
        this.isDerived = ran.nextBoolean();
        // value and error come from nextFloat, so each lies in [0, 1).
        this.value = ran.nextFloat();
        this.error = ran.nextFloat();
        // Drawn from 0 up to about 0x7fff, so a filled instance never has a negative index and
        // passes the range check.
        this.indexCorrMat = (short) getNextRandomLong(0, 0x7fff);
    }

    /**
     * Edited toString method This method does only print out 20 elements in all
     * the arrays and lists
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(NSSParamImpl.class.getSimpleName());
        builder.append(" [");
        builder.append("name=");
        builder.append(this.name);
        builder.append(",isUsed=");
        builder.append(this.isUsed);
        builder.append(",isConstrained=");
        builder.append(this.isConstrained);
        builder.append(",isDerived=");
        builder.append(this.isDerived);
        builder.append(",value=");
        builder.append(this.value);
        builder.append(",error=");
        builder.append(this.error);
        builder.append(",indexCorrMat=");
        builder.append(this.indexCorrMat);
        builder.append("]");
        return builder.toString();
    }

}
