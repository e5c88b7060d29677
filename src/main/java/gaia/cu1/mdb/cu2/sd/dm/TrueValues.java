/*
 * Declares a GaiaRoot data-model type with ids, alpha and delta as doubles, float and double
 * fluxes, observation arrays of time, mu, eta and zeta, byte fields hasXp and hasRvs, and further
 * arrays and an int.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface TrueValues extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * This is an int here, while Observation.getObjectType is a byte, so values above 127 cannot
	 * pass between them unchanged.
	 */
	public int getObjectType();
	public void setObjectType(int val);
	public long getTransitId();
	public void setTransitId(long val);
	public long getSourceId();
	public void setSourceId(long val);
	public double getAlpha();
	public void setAlpha(double val);
	public double getDelta();
	public void setDelta(double val);
	/**
	 * gMag and gFlux are stored and set independently, so nothing here keeps one consistent with
	 * the other.
	 */
	public float getGMag();
	public void setGMag(float val);
	public float getGFlux();
	public void setGFlux(float val);
	public float[] getBg();
	public void setBg(float[] val);
	public double getLineOfSight();
	public void setLineOfSight(double val);
	public byte[] getGate();
	public void setGate(byte[] val);
	/**
	 * The four observation arrays are set separately and mix long, float and double elements;
	 * their lengths are not kept equal, so code reading them by a shared index must check each
	 * one.
	 */
	public long[] getObservationTime();
	public void setObservationTime(long[] val);
	public float[] getObservationMu();
	public void setObservationMu(float[] val);
	public double[] getObservationEta();
	public void setObservationEta(double[] val);
	public double[] getObservationZeta();
	public void setObservationZeta(double[] val);
	/**
	 * hasXp and hasRvs are bytes, not booleans, so the type accepts any of the 256 byte values.
	 */
	public byte getHasXp();
	public void setHasXp(byte val);
	public double getBpFlux();
	public void setBpFlux(double val);
	public double getRpFlux();
	public void setRpFlux(double val);
	public byte getHasRvs();
	public void setHasRvs(byte val);
	public double getRvsFlux();
	public void setRvsFlux(double val);
	public double getLambdaEff();
	public void setLambdaEff(double val);
	public float getColorVminusI();
	public void setColorVminusI(float val);
	public float[] getSsc();
	public void setSsc(float[] val);
	public float[] getLsfBandWeight();
	public void setLsfBandWeight(float[] val);
	public int getMiscInfo();
	public void setMiscInfo(int val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
