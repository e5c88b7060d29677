package gaia.cu1.mit.pkt.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model holding the fields common to packet group times and failed packet group times.
 */
public interface AbstractPacketGroupTimes extends GaiaRoot {

	
	/** 
	 * The data model version.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public long getSolutionId();

	public void setSolutionId( long solutionId  );
	
	public long getPacketGroupId();

	public void setPacketGroupId( long packetGroupId  );
	
	/**
	 * Held independently of times; nothing here keeps it equal to times.length.
	 */
	public int getLength();

	public void setLength( int length  );
	
	/**
	 * The array is passed and returned without copying in the implementation.
	 */
	public long[] getTimes();

	public void setTimes( long[] times  );
	
	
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
