/*
 * Declares a GaiaRoot data-model type for one observation: byte and short scalars, double
 * magnitudes, and ObservationWindow values, one in smWin and arrays in afWin, xpWin and rvsWin.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface Observation extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public byte getFov();
	public void setFov(byte val);
	public byte getCcdRow();
	public void setCcdRow(byte val);
	public double getGMag();
	public void setGMag(double val);
	public byte getGClass();
	public void setGClass(byte val);
	public short getGPriority();
	public void setGPriority(short val);
	public ObservationWindow getSmWin();
	public void setSmWin(ObservationWindow val);
	/**
	 * afCentring and afWin are set separately, and the interface does not tie their lengths
	 * together, so code pairing them by index must check both.
	 */
	public byte[] getAfCentring();
	public void setAfCentring(byte[] val);
	public ObservationWindow[] getAfWin();
	public void setAfWin(ObservationWindow[] val);
	public byte getXpOffset();
	public void setXpOffset(byte val);
	public ObservationWindow[] getXpWin();
	public void setXpWin(ObservationWindow[] val);
	public double getGRvsMag();
	public void setGRvsMag(double val);
	public short getGRvsPriority();
	public void setGRvsPriority(short val);
	public byte getRvsOffset();
	public void setRvsOffset(byte val);
	public ObservationWindow[] getRvsWin();
	public void setRvsWin(ObservationWindow[] val);
	/**
	 * The object type is a byte here but an int in TrueValues.getObjectType, so copying from
	 * TrueValues needs a narrowing cast that wraps any value outside -128 to 127.
	 */
	public byte getObjectType();
	public void setObjectType(byte val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
