/*
 * Declares one element of an ASD5Packet's sequences array: a GaiaRoot holding a byte pemNumber and
 * an int deltaAl, each with a getter and setter, plus the re-declared parameter-range and
 * random-fill methods.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ASD5Sequence extends GaiaRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public byte getPemNumber();

	public void setPemNumber(byte pemNumber);

	public int getDeltaAl();

	public void setDeltaAl(int deltaAl);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
