package gaia.cu1.mit.pkt.dm;

import gaia.cu1.mdb.cu1.rawdata.dm.PacketGroup;
import gaia.cu1.mit.MITDmVersion;

import java.util.List;
import java.util.Map;

/**
 * Packet group data model for compressed packet groups that failed.
 */
public interface FailedCompressedPacketGroup extends PacketGroup {

	
	/** 
	 * The data model version.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	
	
	/**
	 * May be null; the implementation's random fill sets it to null.
	 */
	public List<Integer> getDecompressionStatus(); 
	
	public void setDecompressionStatus( List<Integer> decompressionStatus  );
	
	/**
	 * Stored and returned as the same list instance; no copy is made.
	 */
	public List<Long> getCompressionParametersSolutionI(); 
	
	public void setCompressionParametersSolutionI( List<Long> compressionParametersSolutionI  );
	
	/**
	 * Returns the map of parameters that have minimum valid values.
	 * 
	 * @return the <Parameter name, minimum value> map
	 */
	public Map<String, Double> getParamMinValues();
	
	/**
	 * Returns the map of parameters that have maximum valid values.
	 * 
	 * @return the <Parameter name, maximum value> map
	 */
	public Map<String, Double> getParamMaxValues(); 
	
	/**
	 * Returns the map of parameter that are required not to be out of 
	 * those limits set by 'getParamMinValues' and 'getParamMaxValues'.
	 * 
	 * @return the <Parameter name, limit value> map
	 */
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Fills the data model instance with random values.
	 */
	public void fillWithRandomValues();

	
}
