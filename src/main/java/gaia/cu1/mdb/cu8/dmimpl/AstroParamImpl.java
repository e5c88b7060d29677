package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one fitted parameter with its error, confidence bounds and gof. No field is range-checked,
 * so the three range maps below are always empty.
 */
public class AstroParamImpl extends GaiaRootImpl implements AstroParam, Serializable
 {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * One unseeded generator is shared by all instances of this class, so random fills differ from
	 * run to run.
	 */
	static Random ran = new Random();
		
	public static final long serialVersionUID = 1L;
	
	protected float val;

	protected float error;

	protected float lowerConf;

	protected float upperConf;

	protected String name;

	protected float gof;

	protected String info;

	/** Contructs a default object. */
	public AstroParamImpl() {
	}
	
	/** Contructs a fully-loaded object. */
	public AstroParamImpl(
		float val,
		float error,
		float lowerConf,
		float upperConf,
		String name,
		float gof,
		String info) {
		this.val = val;
		this.error = error;
		this.lowerConf = lowerConf;
		this.upperConf = upperConf;
		this.name = name;
		this.gof = gof;
		this.info = info;
	}	
	
	/** Copies an existing object. */
	public AstroParamImpl(AstroParam src) {
			// Takes every value through the src getters; the two String references are stored as
			// returned.
			this(
			src.getVal(),
			src.getError(),
			src.getLowerConf(),
			src.getUpperConf(),
			src.getName(),
			src.getGof(),
			src.getInfo());
	}

	/**
	 * Produces a random long in the range <code>min</code> to 
	 * <code>max</code> inclusive.
	 *
	 * @param min smallest possible returned value
	 * @param max largest possible returned value
	 * @return number between <code>min</code> and 
	 * <code>max</code> inclusive
	 */
	private long getNextRandomLong(long min, long max) {
		float randf = ran.nextFloat();
		// This equals min + randf*(max - min), rearranged so max - min is never formed as a long,
		// which would overflow for the full long range. The sum is a float and the cast truncates
		// toward zero. Example: min 10, max 20, randf 0.5 gives 10 + 10 - 5 = 15.
		return (long)((randf*max) + min - (randf*min));
	}

	/** Returns val. */
	public float getVal() { return val; }

	/** Sets val.
	 * @param val value
	 */
	public void setVal(float val) { this.val = val; }

	/** Returns error. */
	public float getError() { return error; }

	/** Sets error.
	 * @param error value
	 */
	public void setError(float error) { this.error = error; }

	/** Returns lowerConf. */
	public float getLowerConf() { return lowerConf; }

	/** Sets lowerConf.
	 * @param lowerConf value
	 */
	public void setLowerConf(float lowerConf) { this.lowerConf = lowerConf; }

	/** Returns upperConf. */
	public float getUpperConf() { return upperConf; }

	/** Sets upperConf.
	 * @param upperConf value
	 */
	public void setUpperConf(float upperConf) { this.upperConf = upperConf; }

	/** Returns name. */
	public String getName() { return name; }

	/** Sets name.
	 * @param name value
	 */
	public void setName(String name) { this.name = name; }

	/** Returns gof. */
	public float getGof() { return gof; }

	/** Sets gof.
	 * @param gof value
	 */
	public void setGof(float gof) { this.gof = gof; }

	/** Returns info. */
	public String getInfo() { return info; }

	/** Sets info.
	 * @param info value
	 */
	public void setInfo(String info) { this.info = info; }
	
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		// No bounds are declared for any field of this type.
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		val = ran.nextFloat();
		error = ran.nextFloat();
		// Drawn independently of lowerConf, so lowerConf can come out greater than upperConf.
		lowerConf = ran.nextFloat();
		upperConf = ran.nextFloat();
		// The decimal text of a random long, which may carry a leading minus sign.
		name = String.valueOf(ran.nextLong());
		gof = ran.nextFloat();
		info = String.valueOf(ran.nextLong());
	}
	
	/**
	 * Returns String representation.
	 */
	public String toString() {
		// 1000 is only the starting capacity; a longer result grows the buffer. Null Strings print
		// as "null".
		StringBuffer sb = new StringBuffer(1000);
		sb.append("AstroParamImpl [");
		sb.append("val=").append(val);		
		sb.append(",error=").append(error);		
		sb.append(",lowerConf=").append(lowerConf);		
		sb.append(",upperConf=").append(upperConf);		
		sb.append(",name=").append(name);		
		sb.append(",gof=").append(gof);		
		sb.append(",info=").append(info);		
		sb.append("]");
    	return sb.toString();
	}		
}
