/*
 * Declares the accessor contract for one light-curve point extending GaiaRoot. It holds a solution
 * id, a source id, a long time, a magnitude and magnitude error for each of nine AF entries, an
 * average magnitude with its error, a magnitude standard deviation and a zeropoint, all magnitudes
 * as float. It also requires parameter min, max and out-of-range maps and a random-fill hook.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface LightCurve extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public abstract long getSolutionId();

	public abstract void setSolutionId(long val);

	/**
	 * The accessor pair is spelled getSourceiId and setSourceiId, and name-based lookups must use
	 * that exact spelling.
	 */
	public abstract long getSourceiId();

	public abstract void setSourceiId(long val);

	public abstract long getTime();

	public abstract void setTime(long val);

	/**
	 * Only the first AF entry capitalises Mag (getAf1Mag, getAf1MagError), while entries 2 to 9
	 * use lowercase mag, so code that builds these names from the index must special-case entry 1.
	 */
	public abstract float getAf1Mag();

	public abstract void setAf1Mag(float val);

	public abstract float getAf2mag();

	public abstract void setAf2mag(float val);

	public abstract float getAf3mag();

	public abstract void setAf3mag(float val);

	public abstract float getAf4mag();

	public abstract void setAf4mag(float val);

	public abstract float getAf5mag();

	public abstract void setAf5mag(float val);

	public abstract float getAf6mag();

	public abstract void setAf6mag(float val);

	public abstract float getAf7mag();

	public abstract void setAf7mag(float val);

	public abstract float getAf8mag();

	public abstract void setAf8mag(float val);

	public abstract float getAf9mag();

	public abstract void setAf9mag(float val);

	public abstract float getAf1MagError();

	public abstract void setAf1MagError(float val);

	public abstract float getAf2magError();

	public abstract void setAf2magError(float val);

	public abstract float getAf3magError();

	public abstract void setAf3magError(float val);

	public abstract float getAf4magError();

	public abstract void setAf4magError(float val);

	public abstract float getAf5magError();

	public abstract void setAf5magError(float val);

	public abstract float getAf6magError();

	public abstract void setAf6magError(float val);

	public abstract float getAf7magError();

	public abstract void setAf7magError(float val);

	public abstract float getAf8magError();

	public abstract void setAf8magError(float val);

	public abstract float getAf9magError();

	public abstract void setAf9magError(float val);

	public abstract float getAverageMag();

	public abstract void setAverageMag(float val);

	public abstract float getAverageMagError();

	public abstract void setAverageMagError(float val);

	public abstract float getMagStdDev();

	public abstract void setMagStdDev(float val);

	public abstract float getZeropoint();

	public abstract void setZeropoint(float val);

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
