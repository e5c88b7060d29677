/*
 * Declares the accessors for a BasicObservation record that holds BP and RP values side by side:
 * gates, shapes, AOCS updates, dynamic AL/AC offsets, window coordinates, sample arrays and
 * distance to last CI, plus the shared per-transit scalars, maps and random fill. Where
 * AstroObservation keeps gates, window coordinates and CI distances as per-CCD arrays, this type
 * holds one scalar per band.
 */
package gaia.cu1.mdb.cu3.idt.raw.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

public interface PhotoObservation extends BasicObservation {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public long getSolutionId();

	public void setSolutionId(long solId);

	public short getFileId();

	public void setFileId(short arg);

	public byte getCcdRow();

	public void setCcdRow(byte arg);

	public short getResRefTime();

	public void setResRefTime(short arg);

	public byte getGClass();

	public void setGClass(byte arg);

	public short getGPriority();

	public void setGPriority(short arg);

	public short getGMag();

	public void setGMag(short arg);

	public short getAcqFlags();

	public void setAcqFlags(short arg);

	/**
	 * BP and RP gates are single shorts here, whereas GateInfoPhoto stores them as byte arrays.
	 */
	public short getBpGate();

	public void setBpGate(short arg);

	public short getRpGate();

	public void setRpGate(short arg);

	public byte getXpOffset();

	public void setXpOffset(byte arg);

	/**
	 * Shapes are byte arrays per band, while the AOCS updates below are single bytes per band.
	 */
	public byte[] getBpShape();

	public void setBpShape(byte[] arg);

	public byte[] getRpShape();

	public void setRpShape(byte[] arg);

	public byte getBpAocsUpdate();

	public void setBpAocsUpdate(byte arg);

	public byte getRpAocsUpdate();

	public void setRpAocsUpdate(byte arg);

	public short getBpDynAlOffset();

	public void setBpDynAlOffset(short arg);

	public short getRpDynAlOffset();

	public void setRpDynAlOffset(short arg);

	public short getBpDynAcOffset();

	public void setBpDynAcOffset(short arg);

	public short getRpDynAcOffset();

	public void setRpDynAcOffset(short arg);

	/**
	 * Both AL and AC window coordinates are shorts here, unlike AstroObservation, where AC uses
	 * bytes.
	 */
	public short getBpAlWinCoord();

	public void setBpAlWinCoord(short arg);

	public short getRpAlWinCoord();

	public void setRpAlWinCoord(short arg);

	public short getBpAcWinCoord();

	public void setBpAcWinCoord(short arg);

	public short getRpAcWinCoord();

	public void setRpAcWinCoord(short arg);

	/**
	 * The BP and RP sample arrays are set independently; nothing requires equal lengths.
	 */
	public int[] getBpSamples();

	public void setBpSamples(int[] arg);

	public int[] getRpSamples();

	public void setRpSamples(int[] arg);

	/**
	 * One short per band, in contrast to the short array in AstroObservation.
	 */
	public short getDistToLastCiBp();

	public void setDistToLastCiBp(short arg);

	public short getDistToLastCiRp();

	public void setDistToLastCiRp(short arg);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
