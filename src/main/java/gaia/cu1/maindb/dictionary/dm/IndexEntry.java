package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * <p>
 * Defines an entry to store a combination of parameters that form an index
 * <p>
 * 
 */
public interface IndexEntry extends GaiaRoot, Cloneable {

	/**
	 * Wraps one ConstraintEntry, which carries the parameter names and the unique flag.
	 */
	public ConstraintEntry getIndex();

	public void setIndex( ConstraintEntry index );

	public String toString();

	public String getIndexName();

	public void setIndexName( String indexName );

	/**
	 * Makes clone public with an IndexEntry return type but still allows
	 * CloneNotSupportedException.
	 */
	public IndexEntry clone() throws CloneNotSupportedException;

	public int codedValue();
}
