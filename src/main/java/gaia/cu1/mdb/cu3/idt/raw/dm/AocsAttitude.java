/*
 * Declares a GaiaRoot record that holds its own start and end times, a measurement count and a set
 * of per-sample arrays (time, scet, Q1 to Q4, R1 to R3 and four AL/AC rate arrays), followed by
 * scalar long values for source file, ground station, creation time, first and last FT, data
 * stream and OBMT/OBT offset. The usual String-to-Double maps and random-fill method close the
 * contract.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Extends GaiaRoot rather than a timed basic type, which is why the time span is carried
 * explicitly in startTime and endTime.
 */
public interface AocsAttitude extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public long getStartTime();

	public void setStartTime(long arg);

	public long getEndTime();

	public void setEndTime(long arg);

	/**
	 * The count is a separate int; nothing in these declarations ties it to the lengths of the
	 * per-sample arrays, so keeping them consistent rests with callers and implementations.
	 */
	public int getNumMeasurements();

	public void setNumMeasurements(int arg);

	public long[] getTime();

	public void setTime(long[] arg);

	public long[] getScet();

	public void setScet(long[] arg);

	/**
	 * Q1 to Q4 and R1 to R3 are float arrays, so each element has single precision only.
	 */
	public float[] getQ1();

	public void setQ1(float[] arg);

	public float[] getQ2();

	public void setQ2(float[] arg);

	public float[] getQ3();

	public void setQ3(float[] arg);

	public float[] getQ4();

	public void setQ4(float[] arg);

	public float[] getR1();

	public void setR1(float[] arg);

	public float[] getR2();

	public void setR2(float[] arg);

	public float[] getR3();

	public void setR3(float[] arg);

	public float[] getAlRateFov1();

	public void setAlRateFov1(float[] arg);

	public float[] getAcRateFov1();

	public void setAcRateFov1(float[] arg);

	public float[] getAlRateFov2();

	public void setAlRateFov2(float[] arg);

	public float[] getAcRateFov2();

	public void setAcRateFov2(float[] arg);

	public long getSourceFileId();

	public void setSourceFileId(long arg);

	public long getGroundStation();

	public void setGroundStation(long arg);

	public long getMocCreationTime();

	public void setMocCreationTime(long arg);

	public long getFirstFT();

	public void setFirstFT(long arg);

	public long getLastFT();

	public void setLastFT(long arg);

	public long getDataStreamId();

	public void setDataStreamId(long arg);

	/**
	 * Held as a plain long; the interface does not say how it is applied to the time values above.
	 */
	public long getObmtObtOffset();

	public void setObmtObtOffset(long arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
