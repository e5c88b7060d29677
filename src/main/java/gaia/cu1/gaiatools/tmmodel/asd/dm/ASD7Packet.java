package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

/**
 * DM interface for the ASD7 Packet
 *
 */
public interface ASD7Packet extends PacketRoot {
	/**
	 * Implicitly static and final, so every implementation of the packet shares this data model
	 * version class.
	 */
	public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Reference time
	 */
	public long getReferenceTime();
	public void setReferenceTime(long referenceTime);

	/**
	 * Reference XP offset
	 */
	public byte getRefXpOffset();
	public void setRefXpOffset(byte refXpOffset);

	/**
	 * Reference RVS offset
	 */
	public short getRefRvsOffset();
	public void setRefRvsOffset(short refRvsOffset);

	/**
	 * Not used
	 */
	public byte getNotUsed();
	public void setNotUsed(byte notUsed);

	/**
	 * CCD row
	 */
	public byte getCcdRow();
	public void setCcdRow(byte ccdRow);

	/**
	 * Number of objects
	 */
	public int getNbObjects();
	public void setNbObjects(int nbObjects);

	/**
	 * Objects
	 */
	public ASD7Object[] getObjects();
	public void setObjects(ASD7Object[] objects);

	/**
	 * Padding bytes
	 */
	public short getPadding();
	public void setPadding(short padding);


	// implemented methods from gaia.cu1.tools.dm.GaiaRoot
	@Override
	public Map<String,Double> getParamMinValues();
	/**
	 * Bounds are keyed by parameter name, the same keys as in the minimum map declared above.
	 */
	@Override
	public Map<String,Double> getParamMaxValues();
	/**
	 * Keyed by parameter name like the two bounds maps.
	 */
	@Override
	public Map<String,Double> getParamOutOfRangeValues();
	@Override
	public void fillWithRandomValues();
}
