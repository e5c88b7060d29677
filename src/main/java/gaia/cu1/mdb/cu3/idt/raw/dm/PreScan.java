/*
 * Declares the accessors for a BasicObmtTime record keyed by CCD row and strip with two
 * sample/binning pairs, a duration, an int data array and a TDI phase byte, plus the shared
 * String-to-Double maps and random-fill method.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;

import java.util.Map;

public interface PreScan extends BasicObmtTime {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public byte getCcdStrip();

	public void setCcdStrip(byte arg);

	/**
	 * Sample values are shorts and binning values bytes, so each pair mixes ranges of
	 * -32768..32767 and -128..127.
	 */
	public short getSample1();

	public void setSample1(short arg);

	public byte getBinn1();

	public void setBinn1(byte arg);

	public short getSample2();

	public void setSample2(short arg);

	public byte getBinn2();

	public void setBinn2(byte arg);

	/**
	 * A short, so the duration as stored cannot exceed 32767.
	 */
	public short getDuration();

	public void setDuration(short arg);

	/**
	 * The data array length is not tied by the interface to the sample or binning values.
	 */
	public int[] getData();

	public void setData(int[] arg);

	public byte getTdi6Phase();

	public void setTdi6Phase(byte arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
