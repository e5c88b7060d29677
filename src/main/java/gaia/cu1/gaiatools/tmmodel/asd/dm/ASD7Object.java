package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for the ASD7 (Object) sub-packet
 *
 */
public interface ASD7Object extends GaiaRoot {
	/**
	 * Constant fields in an interface are implicitly static and final, so every implementation
	 * shares this data model version class.
	 */
	public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Along-scan offset
	 */
	public int getDeltaAl();
	public void setDeltaAl(int deltaAl);

	/**
	 * Field of view
	 */
	public byte getFov();
	public void setFov(byte fov);

	/**
	 * Across-scan position
	 */
	public short getAc();
	public void setAc(short ac);

	/**
	 * Priority for Ground Experts
	 */
	public short getGxPriority();
	public void setGxPriority(short gxPriority);

	/**
	 * Class for Ground Experts
	 */
	public byte getGxClass();
	public void setGxClass(byte gxClass);

	/**
	 * Spectral information (spectral type)
	 */
	public byte getSpType();
	public void setSpType(byte spType);

	/**
	 * Spectral information (spectral type variant)
	 */
	public byte getSpVariant();
	public void setSpVariant(byte spVariant);

	/**
	 * Spectral information (Misc. Spectral information)
	 */
	public byte getSpMisc();
	public void setSpMisc(byte spMisc);

	/**
	 * Object magnitude
	 */
	public short getGxMag();
	public void setGxMag(short gxMag);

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
