/*
 * Declares a PacketRoot with a long referenceTime, an int unused, a byte ccdRow, a short
 * nbSequences and an array of ASD5Sequence entries, each with a getter and setter.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface ASD5Packet extends PacketRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getReferenceTime();

	public void setReferenceTime(long referenceTime);

	public int getUnused();

	public void setUnused(int unused);

	public byte getCcdRow();

	public void setCcdRow(byte ccdRow);

	/**
	 * nbSequences and the sequences array have separate setters, so this interface does not keep
	 * the count equal to the array length.
	 */
	public short getNbSequences();

	public void setNbSequences(short nbSequences);

	public ASD5Sequence[] getSequences();

	public void setSequences(ASD5Sequence[] sequences);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
