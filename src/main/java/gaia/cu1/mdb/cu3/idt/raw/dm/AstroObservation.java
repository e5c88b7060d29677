/*
 * Declares the accessors for a BasicObservation record carrying per-transit scalars (file id, CCD
 * row, reference time, object type, class, priority, magnitude, transit flags) and per-CCD arrays
 * for centring, shape, AOCS updates, flags, gates, window coordinates, SM and AF samples and
 * distance to last CI, plus the shared maps and random fill.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

/**
 * Shares the BasicObservation base with the gate-info, object-log and photo observation types in
 * this package.
 */
public interface AstroObservation extends BasicObservation {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public short getFileId();

	public void setFileId(short arg);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public short getResRefTime();

	public void setResRefTime(short arg);

	public byte getObjectType();

	public void setObjectType(byte arg);

	public byte getGClass();

	public void setGClass(byte arg);

	public short getGPriority();

	public void setGPriority(short arg);

	public short getGMag();

	public void setGMag(short arg);

	public byte[] getAf19Centring();

	public void setAf19Centring(byte[] arg);

	public byte[] getShapeAf();

	public void setShapeAf(byte[] arg);

	public byte[] getAocsUpdate();

	public void setAocsUpdate(byte[] arg);

	/**
	 * Transit-level flags are one short, while the CCD-level flags below are a byte array, so the
	 * two flag sets differ in width and shape.
	 */
	public short getTransitAcqFlags();

	public void setTransitAcqFlags(short arg);

	public byte[] getCcdAcqFlags();

	public void setCcdAcqFlags(byte[] arg);

	public byte[] getGates();

	public void setGates(byte[] arg);

	/**
	 * AL coordinates use shorts but AC coordinates use bytes, so each AC element is limited to
	 * -128..127.
	 */
	public short[] getAlWinCoord();

	public void setAlWinCoord(short[] arg);

	public byte[] getAcWinCoord();

	public void setAcWinCoord(byte[] arg);

	public int[] getSmSamples();

	public void setSmSamples(int[] arg);

	public int[] getAfSamples();

	public void setAfSamples(int[] arg);

	public short[] getDistToLastCi();

	public void setDistToLastCi(short[] arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
