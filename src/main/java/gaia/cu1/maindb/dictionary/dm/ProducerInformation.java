package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * <p>
 * Specify the interface for a producer information object which contains information depending on each producer
 * <p>
 * 
 */
public interface ProducerInformation extends GaiaRoot, Cloneable {

	/**
	 * Transfer size and frequency are free-form strings with no declared format.
	 */
	public String getTransferSize();

	public void setTransferSize( String transferSize );

	public String getTransferFrequency();

	public void setTransferFrequency( String transferFrequency );

	/**
	 * Public covariant clone that declares no checked exception.
	 */
	public ProducerInformation clone();
}
