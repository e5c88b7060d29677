/*
 * Holds the Chebyshev data of one function as plain mutable fields, with no check that the counts
 * match the array lengths. Constructors and setters store the arrays they are given by reference,
 * and the parameter-range methods return new empty maps. fillWithRandomValues draws its values
 * from a Random shared by the class, and toString prints at most 20 items of each array.
 * EphemerisDataImpl holds two instances, one for position and one for velocity.
 */
package gaia.cu1.mdb.cu1.auxdata.ephemeris.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Coefficients of Chebyshev-approximated functions in n dimensions, 
 *  organized by granule.
 *  
 */
public class ChebyshevApproximatedFunctionImpl extends GaiaRootImpl implements ChebyshevApproximatedFunction, Serializable 
{
    public static final String dmVersion = "21.0.0"; 
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Shared by every instance, so random fills from different objects draw from one sequence.
     */
    static Random ran = new Random();

    protected int nGranules;
    protected int nDim;
    protected boolean hasEquisizedGranules;
    protected long[] times;
    protected int[] nCoefs;
    protected double[] coefficients;

    /** Default empty constructor
    */
    public ChebyshevApproximatedFunctionImpl(){}
      
    /** Constructor with required fields
    */
    public ChebyshevApproximatedFunctionImpl(
                    int in_nGranules,
                    int in_nDim,
                    boolean in_hasEquisizedGranules,
                    long[] in_times,
                    int[] in_nCoefs,
                    double[] in_coefficients)
    {
        nGranules = in_nGranules;
        nDim = in_nDim;
        hasEquisizedGranules = in_hasEquisizedGranules;
        times = in_times;
        nCoefs = in_nCoefs;
        coefficients = in_coefficients;
    }

    /** Copy constructor
    */
    public ChebyshevApproximatedFunctionImpl(ChebyshevApproximatedFunction other)
    {
        // Stores the arrays from other's getters as they are, with no clone, so the two objects
        // may share them and see each other's element changes.
        this(other.getNGranules(),
            other.getNDim(),
            other.getHasEquisizedGranules(),
            other.getTimes(),
            other.getNCoefs(),
            other.getCoefficients());
    }
      
    /**
     * Computes min + r*(max - min) for r in [0,1), rearranged so that max - min is never formed as
     * a long and cannot overflow. The arithmetic runs in float, which keeps only 24 bits of
     * precision. With the int bounds and r = 0.5: 0.5*2147483648 - 2147483648 + 1073741824 = 0.
     */
    private long getNextRandomLong(final long min, final long max)
    {
        float rndFl = ran.nextFloat();
        return (long)(rndFl*max + min - rndFl*min);
    }

    public int getNGranules(){return nGranules;}
    public void setNGranules(int nGranules){this.nGranules = nGranules;}

    public int getNDim(){return nDim;}
    public void setNDim(int nDim){this.nDim = nDim;}

    public boolean getHasEquisizedGranules(){return hasEquisizedGranules;}
    public void setHasEquisizedGranules(boolean hasEquisizedGranules){this.hasEquisizedGranules = hasEquisizedGranules;}

    public long[] getTimes(){return times;}
    public void setTimes(long[] times){this.times = times;}

    public int[] getNCoefs(){return nCoefs;}
    public void setNCoefs(int[] nCoefs){this.nCoefs = nCoefs;}

    public double[] getCoefficients(){return coefficients;}
    public void setCoefficients(double[] coefficients){this.coefficients = coefficients;}


    // ------------------------------------------
    // Parameter value getters
    // ------------------------------------------

    public Map<String,Double> getParamMinValues()
    {
        // Returns a new empty map on every call, so callers can change it without affecting this
        // object.
        Map<String,Double> paramRanges = new HashMap<String,Double>();

        return paramRanges;
    }

    public Map<String,Double> getParamMaxValues()
    {
        Map<String,Double> paramRanges = new HashMap<String,Double>();

        return paramRanges;
    }

    /**
     * Also empty, so EphemerisDataImpl, which copies these entries under a position or velocity
     * prefix, gets nothing from instances of this class.
     */
    public Map<String,Double> getParamOutOfRangeValues()
    {
        Map<String,Double> paramRanges = new HashMap<String,Double>();

        return paramRanges;
    }

    public void fillWithRandomValues()
    {
        this.nGranules = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.nDim = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.hasEquisizedGranules = ran.nextBoolean();
        // The arrays are created with length zero, so each following loop runs no times. Only
        // nGranules, nDim and the flag end up random.
        this.times = new long[0];
        for(int i = 0; i<this.times.length; i++) this.times[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.nCoefs = new int[0];
        for(int i = 0; i<this.nCoefs.length; i++) this.nCoefs[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.coefficients = new double[0];
        for(int i = 0; i<this.coefficients.length; i++) this.coefficients[i] = ran.nextFloat();
    }


    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        
        builder.append("ChebyshevApproximatedFunctionImpl [");

        builder.append("nGranules=");
        builder.append(this.nGranules);

        builder.append(",nDim=");
        builder.append(this.nDim);

        builder.append(",hasEquisizedGranules=");
        builder.append(this.hasEquisizedGranules);

        builder.append(",times=");
        // Arrays.copyOf cuts the copy to the first 20 items, so a 100-element array prints only
        // its first 20. A null array prints as null.
        builder.append(this.times != null ? Arrays.toString(Arrays.copyOf(this.times, Math.min(this.times.length, 20))) : null);

        builder.append(",nCoefs=");
        builder.append(this.nCoefs != null ? Arrays.toString(Arrays.copyOf(this.nCoefs, Math.min(this.nCoefs.length, 20))) : null);

        builder.append(",coefficients=");
        builder.append(this.coefficients != null ? Arrays.toString(Arrays.copyOf(this.coefficients, Math.min(this.coefficients.length, 20))) : null);

        builder.append("]");

        return builder.toString();
    }

}
