/*
 * Extends BasicObservation with a solution identifier, several byte fields and scalar sm*
 * readings. It adds af* arrays of the same kinds as the sm* readings, together with gate info,
 * healPix, distToLastCi, processing-flag and cosmeticEff fields. Every getter has a matching
 * setter, and the parameter-map and random-fill methods close the contract.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;

import java.util.Map;

public interface AstroElementary extends BasicObservation {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getSolutionId();
	
	public void  setSolutionId(long solutionId);
	
	/**
	 * gClass, priority and objectType are single bytes, so each holds -128 to 127 unless
	 * implementations narrow it.
	 */
	public byte getGClass();
	
	public void  setGClass(byte gClass);
	
	public byte getPriority();
	
	public void  setPriority(byte priority);
	
	public byte getObjectType();
	
	public void  setObjectType(byte objectType);
	
	public short getAcqFlags();
	
	public void  setAcqFlags(short acqFlags);
	
	public byte getAocsUpdate();
	
	public void  setAocsUpdate(byte aocsUpdate);
	
	public byte getAf1Centring();
	
	public void  setAf1Centring(byte af1Centring);
	
	public short getSmAcWinCoord();
	
	public void  setSmAcWinCoord(short smAcWinCoord);
	
	public float getSmBackground();
	
	public void  setSmBackground(float smBackground);
	
	/**
	 * Observing times are long, both here and in afObservingTime, unlike the float readings beside
	 * them.
	 */
	public long getSmObservingTime();
	
	public void  setSmObservingTime(long smObservingTime);
	
	public byte getSmCentroidInfo();
	
	public void  setSmCentroidInfo(byte smCentroidInfo);
	
	public float getSmGof();
	
	public void  setSmGof(float smGof);
	
	public short getSmDof();
	
	public void  setSmDof(short smDof);
	
	public float getSmFlux();
	
	public void  setSmFlux(float smFlux);
	
	public float getSmFluxError();
	
	public void  setSmFluxError(float smFluxError);
	
	public float getSmAlCentroid();
	
	public void  setSmAlCentroid(float smAlCentroid);
	
	public float getSmAlCentroidError();
	
	public void  setSmAlCentroidError(float smAlCentroidError);
	
	public float getSmMu();
	
	public void  setSmMu(float smMu);
	
	public float getSmMuError();
	
	public void  setSmMuError(float smMuError);
	
	public byte getAf1GateInfo();
	
	public void  setAf1GateInfo(byte af1GateInfo);
	
	public byte getAf29GateInfo();
	
	public void  setAf29GateInfo(byte af29GateInfo);
	
	public short getComplexGate();
	
	public void  setComplexGate(short complexGate);
	
	/**
	 * Each af* array is an independent reference; the interface fixes neither their lengths nor
	 * any rule that they match each other.
	 */
	public short[] getAfAcWinCoord();
	
	public void  setAfAcWinCoord(short[] afAcWinCoord);
	
	public float[] getAfBackground();
	
	public void  setAfBackground(float[] afBackground);
	
	public long[] getAfObservingTime();
	
	public void  setAfObservingTime(long[] afObservingTime);
	
	public byte[] getAfCentroidInfo();
	
	public void  setAfCentroidInfo(byte[] afCentroidInfo);
	
	public float[] getAfGof();
	
	public void  setAfGof(float[] afGof);
	
	public short[] getAfDof();
	
	public void  setAfDof(short[] afDof);
	
	public float[] getAfFlux();
	
	public void  setAfFlux(float[] afFlux);
	
	public float[] getAfFluxError();
	
	public void  setAfFluxError(float[] afFluxError);
	
	public float[] getAfAlCentroid();
	
	public void  setAfAlCentroid(float[] afAlCentroid);
	
	public float[] getAfAlCentroidError();
	
	public void  setAfAlCentroidError(float[] afAlCentroidError);
	
	public float[] getAfMu();
	
	public void  setAfMu(float[] afMu);
	
	public float[] getAfMuError();
	
	public void  setAfMuError(float[] afMuError);
	
	/**
	 * healPixFov and healPixOpp are plain ints; the interface sets no range for them.
	 */
	public int getHealPixFov();
	
	public void  setHealPixFov(int healPixFov);
	
	public int getHealPixOpp();
	
	public void  setHealPixOpp(int healPixOpp);
	
	public short[] getDistToLastCi();
	
	public void  setDistToLastCi(short[] distToLastCi);
	
	/**
	 * procFlags is an int and acqFlags a short; no bit meaning is defined here.
	 */
	public int getProcFlags();
	
	public void  setProcFlags(int procFlags);
	
	public short getCosmeticEff();
	
	public void  setCosmeticEff(short cosmeticEff);
	
	/**
	 * As in the other interfaces of this package, these maps are keyed by String and hold Double
	 * values.
	 */
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
