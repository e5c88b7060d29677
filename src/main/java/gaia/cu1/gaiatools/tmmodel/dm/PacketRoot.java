/*
 * Declares what every packet carries, a MainHeader and an int synchro word, together with maps of
 * per-parameter minimum, maximum and out-of-range values and a random-fill method.
 */
package gaia.cu1.gaiatools.tmmodel.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface PacketRoot extends GaiaRoot
{
	public Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public abstract MainHeader getMainHeader();
	
	public abstract void setMainHeader(MainHeader mainHeader);

	public abstract int getSynchroWord();
	
	public abstract void setSynchroWord(int synchroWord);

	public abstract Map<String,Double> getParamMinValues();
	
	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
