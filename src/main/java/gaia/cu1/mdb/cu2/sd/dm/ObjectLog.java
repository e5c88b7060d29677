/*
 * Declares a GaiaRoot data-model type made only of primitives: a long time, several byte fields
 * and three short fields, each with a getter and setter.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ObjectLog extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public long getTime();
	public void setTime(long val);
	public byte getCcdRow();
	public void setCcdRow(byte val);
	/**
	 * Short fields hold -32768 to 32767, and wider values passed in through a cast wrap rather
	 * than fail.
	 */
	public short getAc();
	public void setAc(short val);
	public byte getFov();
	public void setFov(byte val);
	public byte getXpOffset();
	public void setXpOffset(byte val);
	public byte getRvsOffset();
	public void setRvsOffset(byte val);
	public byte getGxClass();
	public void setGxClass(byte val);
	public short getGxPriority();
	public void setGxPriority(short val);
	/**
	 * gxMag is a short here, whereas Observation declares getGMag as double, so moving a value
	 * between the two types needs a conversion that neither interface defines.
	 */
	public short getGxMag();
	public void setGxMag(short val);
	public byte getSpType();
	public void setSpType(byte val);
	public byte getSpVariant();
	public void setSpVariant(byte val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
