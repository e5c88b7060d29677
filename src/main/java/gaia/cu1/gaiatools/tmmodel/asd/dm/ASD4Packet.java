/*
 * Declares a PacketRoot with a long counterTime, a byte ccdRow, an int variant and a payload typed
 * as ASD4DataRoot, so it can hold an ASD4DataVar0, an ASD4DataVar1 or any other subtype.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface ASD4Packet extends PacketRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getCounterTime();

	public void setCounterTime(long counterTime);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	/**
	 * This interface does not tie variant's value to the payload's subtype; the two are set
	 * separately.
	 */
	public int getVariant();

	public void setVariant(int variant);

	public ASD4DataRoot getAsd4data();

	public void setAsd4data(ASD4DataRoot asd4data);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
