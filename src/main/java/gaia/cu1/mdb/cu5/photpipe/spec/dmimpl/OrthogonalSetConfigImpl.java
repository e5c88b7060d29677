/*
 * Extends a basis-function set configuration with an offset, a scaling factor, two counts named
 * nBasisFunctions and nOptimized, and a two-dimensional coefficient array. The constructors either
 * pass a type to the parent or let the parent copy its part from another BasisFunctionSetConfig,
 * then store the remaining values. Each range map starts from the parent's map. The min map adds a
 * lower bound of 1 for both counts, and getParamOutOfRangeValues reports either count when it is
 * below 1. fillWithRandomValues and toString likewise run the parent's version first and then
 * handle the fields declared here.
 */
package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionSetConfig;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.BasisFunctionType;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.OrthogonalSetConfig;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Configuration of an orthogonal set of base functions.
 * </p>
 */
 public class OrthogonalSetConfigImpl extends BasisFunctionSetConfigImpl implements OrthogonalSetConfig, Serializable {

    /**
	 * The version of the DM when this class was generated.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * The version of the DM when this class was generated as Class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;


	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all instances of this class and used only when filling with random values.
	 */
	static Random ran = new Random();
    
    /**
     * Computes min + f*(max - min) in float arithmetic for f in [0, 1); with min 1 and max
     * Integer.MAX_VALUE, f of 0 gives 1 and f near 1 gives values near the maximum.
     */
    private long getNextRandomLong(long min, long max){
        float f = ran.nextFloat();
	return (long)((f*max + min) - f*min );
    }   

	protected double offset;
	protected double scalingFactor;
	protected int nBasisFunctions;
	protected int nOptimized;
	/**
	 * Neither the number of rows nor the row lengths are compared with nBasisFunctions or
	 * nOptimized anywhere in this class.
	 */
	protected double[][] basisFunctionCoefficients;
	
	public OrthogonalSetConfigImpl() {
		super();
	}

     /**
      * Passes the type to the parent constructor and stores the rest unchecked, including counts
      * below 1, which surface only later through getParamOutOfRangeValues.
      */
     public OrthogonalSetConfigImpl(BasisFunctionType type, double offset, double scalingFactor, int nBasisFunctions, int nOptimized, double[][] basisFunctionCoefficients) {
        super(type);
        this.offset = offset;
        this.scalingFactor = scalingFactor;
        this.nBasisFunctions = nBasisFunctions;
        this.nOptimized = nOptimized;
        this.basisFunctionCoefficients = basisFunctionCoefficients;
         }
    
    /**
     * Copies through the getters of another OrthogonalSetConfig, taking only the type from it for
     * the parent part.
     */
    public OrthogonalSetConfigImpl(OrthogonalSetConfig item) {
        this(item.getType(), item.getOffset(), item.getScalingFactor(), item.getNBasisFunctions(), item.getNOptimized(), item.getBasisFunctionCoefficients());
    } 
	
    /**
     * Lets the parent build its part from an existing base configuration, then sets the fields
     * declared in this class.
     */
    public OrthogonalSetConfigImpl(BasisFunctionSetConfig base, double offset, double scalingFactor, int nBasisFunctions, int nOptimized, double[][] basisFunctionCoefficients) {
        super(base);
        this.offset = offset;
        this.scalingFactor = scalingFactor;
        this.nBasisFunctions = nBasisFunctions;
        this.nOptimized = nOptimized;
        this.basisFunctionCoefficients = basisFunctionCoefficients;
    }
    
    /** 
	 * {@inheritDoc}
	 */
	public double getOffset() {
		return offset;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setOffset(double offset) {
		this.offset = offset;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getScalingFactor() {
		return scalingFactor;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setScalingFactor(double scalingFactor) {
		this.scalingFactor = scalingFactor;
	}

	/** 
	 * {@inheritDoc}
	 */
	public int getNBasisFunctions() {
		return nBasisFunctions;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setNBasisFunctions(int nBasisFunctions) {
		this.nBasisFunctions = nBasisFunctions;
	}

	/** 
	 * {@inheritDoc}
	 */
	public int getNOptimized() {
		return nOptimized;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setNOptimized(int nOptimized) {
		this.nOptimized = nOptimized;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[][] getBasisFunctionCoefficients() {
		return basisFunctionCoefficients;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setBasisFunctionCoefficients(double[][] basisFunctionCoefficients) {
		this.basisFunctionCoefficients = basisFunctionCoefficients;
	}

    /**
     * Starts from a copy of the parent's bounds so that the puts below do not alter the parent's
     * map; a null parent map is treated as empty.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> result = new HashMap<>();
        Map<String, Double> superResult = super.getParamMinValues();
        if (superResult != null)
            result.putAll(superResult);
        // Because these puts follow putAll, they replace any parent entry with the same key.
        result.put("nBasisFunctions",(double) 1);
        result.put("nOptimized",(double) 1);
        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // No upper bound is added here, so only the parent's maxima appear.
        Map<String, Double> result = new HashMap<>();
        Map<String, Double> superResult = super.getParamMaxValues();
        if (superResult != null)
            result.putAll(superResult);
        
        return result;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Reports each offending field with its current value; for example nBasisFunctions 0 and
        // nOptimized 5 yield the parent's entries plus nBasisFunctions mapped to 0.0.
        Map<String, Double> result = new HashMap<>();
        Map<String, Double> superResult = super.getParamOutOfRangeValues();
        if (superResult != null)
            result.putAll(superResult);
        // Uses the same threshold of 1 as the minimum declared in getParamMinValues, so the two
        // methods agree.
        if ((double) nBasisFunctions < 1)
            result.put("nBasisFunctions",(double)nBasisFunctions);        
        if ((double) nOptimized < 1)
            result.put("nOptimized",(double)nOptimized);        
        return result;
    }

    /**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
        // Fills the parent's fields first, then the fields of this class.
        super.fillWithRandomValues();
        offset = ran.nextFloat();
        scalingFactor = ran.nextFloat();
        // Drawn from 1 upwards, so the random object meets the declared minimum and reports no
        // range violation for these counts.
        nBasisFunctions = (int)getNextRandomLong(1, Integer.MAX_VALUE);
        nOptimized = (int)getNextRandomLong(1, Integer.MAX_VALUE);
        basisFunctionCoefficients = new double[][]{};
        for (int i = 0; i < basisFunctionCoefficients.length; i++) {
            for(int j = 0; j  < basisFunctionCoefficients[i].length; j ++){
                basisFunctionCoefficients[i][j] = ran.nextFloat();
            }
        }
		}
    
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("OrthogonalSetConfigImpl [");
        // The parent's text is nested inside this class's brackets, followed by the fields
        // declared here.
        builder.append(super.toString());
        builder.append(",offset=");
        builder.append(offset);
        builder.append(",scalingFactor=");
        builder.append(scalingFactor);
        builder.append(",nBasisFunctions=");
        builder.append(nBasisFunctions);
        builder.append(",nOptimized=");
        builder.append(nOptimized);
        builder.append(",basisFunctionCoefficients=");
        // Lists at most the first 20 rows of the coefficient array, or prints null when it is
        // unset.
        builder.append(basisFunctionCoefficients != null ? Arrays.asList(basisFunctionCoefficients).subList(0, Math.min(basisFunctionCoefficients.length, 20)) : null);
        builder.append("]");
        return builder.toString();
    }
	
}
