package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * <p>
 * Specify the interface for a Java serialisable type object
 * <p>
 * 
 */
public interface JavaSerType extends GaiaRoot {

	/**
	 * Same name, id and solution id shape as Cu and JavaCollections.
	 */
	public String getName();

	public void setName( String name );

	public long getId();

	public void setId( long id );

	/**
	 * Interface methods are implicitly abstract; the keyword changes nothing.
	 */
	public abstract long getSolutionId();

	public abstract void setSolutionId( long solutionId );

}
