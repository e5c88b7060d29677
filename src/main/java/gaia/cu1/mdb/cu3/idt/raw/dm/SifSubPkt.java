/*
 * Declares the accessors for one sub-packet record on GaiaRoot: sequence counter, data address,
 * data length, a byte data array and a time, plus the shared String-to-Double maps and random-fill
 * method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SifSubPkt extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public int getSequenceCounter();

	public void setSequenceCounter(int arg);

	public long getDataAddress();

	public void setDataAddress(long arg);

	/**
	 * The length is an int held separately from the byte array, and the interface does not require
	 * the two to match.
	 */
	public int getDataLength();

	public void setDataLength(int arg);

	public byte[] getData();

	public void setData(byte[] arg);

	public long getTime();

	public void setTime(long arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
