package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * <p>
 * Specify the interface for a CU object
 * <p>
 * 
 */
public interface Cu extends GaiaRoot {

	/**
	 * A CU is identified both by name and by the numeric id below.
	 */
	public String getName();

	public void setName( String name );

	public long getId();

	public void setId( long id );

	/**
	 * Interface methods are implicitly abstract, so the keyword here changes nothing.
	 */
	public abstract long getSolutionId();

	public abstract void setSolutionId( long solutionId );

}
