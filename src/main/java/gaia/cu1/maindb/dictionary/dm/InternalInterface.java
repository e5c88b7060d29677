package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * <p>
 * Specify the interface for an Internal Interface object
 * <p>
 * 
 */
public interface InternalInterface extends GaiaRoot {

	/**
	 * Endpoints are plain strings, not Dpc objects as in Interface.
	 */
	public String getFrom();

	public void setFrom( String from );

	public String getTo();

	public void setTo( String to );

	/**
	 * The name pair is deprecated; only from, to and codedValue remain current.
	 */
	@Deprecated
	public String getName();

	@Deprecated
	public void setName( String name );

	public int codedValue();
}
