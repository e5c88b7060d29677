/*
 * Declares the main header contract: accessors for a short file id, a byte packet type, a byte
 * compression flag and an int packet length. It also declares maps of parameter minimums, maximums
 * and out-of-range values keyed by name, and random filling.
 */
package gaia.cu1.gaiatools.tmmodel.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface MainHeader extends GaiaRoot
{
	public Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public abstract short getFileId();

	public abstract void setFileId(short fileId);

	public abstract byte getPacketType();

	public abstract void setPacketType(byte packetType);

	public abstract byte getCompressionFlag();

	public abstract void setCompressionFlag(byte compressionFlag);

	public abstract int getPacketLength();

	public abstract void setPacketLength(int packetLength);

	public abstract Map<String,Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
