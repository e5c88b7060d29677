package gaia.cu1.mdb.cu1.rawdata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Metadata for a single packet. 
**/
public interface Packet
	  extends GaiaRoot {
	 /**
    *	 Package level DM version.
    **/
	  public static final Class<?> dmVersionClass = MdbDmVersion.class;

	 /**
    *	 Get field packetLength. 
    * Size in bytes of the Packet. 
    *	@return field value
    **/
	  int getPacketLength();
	  /**
	   * Nothing here ties this length to the size of the array set through setContent; keeping the
	   * two consistent is up to the caller.
	   */
	  void setPacketLength(int value);

	 /**
    *	 Get field content. 
    * Raw Packet including the header and body.
    *	@return field value
    **/
	  byte[] getContent();
	  /**
	   * The array holds header and body together, so the body does not start at index 0.
	   */
	  void setContent(byte[] value);

	 /**
    * Returns parameter minimum values.
    */
	  @Override
	  Map<String, Double> getParamMinValues();

	 /**
    * Returns parameter maximum values.
    */
	  @Override
	  Map<String, Double> getParamMaxValues();


	 /**
    * Returns parameter values that are out of range.
    */
	  @Override
	  Map<String, Double> getParamOutOfRangeValues();

	 /**
    * Fills the attribute values with random values.
    */
	  @Override
	  void fillWithRandomValues();
}
