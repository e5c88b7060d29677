package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.ArrayList;

/**
 * <p>
 * Defines an entry to store the different associated index and unique field constraints applied to parameters
 * <p>
 * 
 */
public interface ConstraintEntry extends GaiaRoot {

	/**
	 * Holds index or unique constraints as plain strings; isUnique tells which kind the entry is.
	 */
	public ArrayList<String> getConstraints();

	public void setConstraints( ArrayList<String> constraints );

	/**
	 * Returns a boxed Boolean, so unboxing a null result throws NullPointerException.
	 */
	public Boolean isUnique();

	public void setUnique( Boolean unique );

	public int codedValue();
}
