/*
 * Groups one Observation with its TrueValues, Auxiliary, RvsAuxiliary and a UMRoot source into a
 * single GaiaRoot type, each reached through its own getter and setter.
 */
package gaia.cu1.mdb.cu2.sd.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ObservationPacket extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public Observation getObservation();
	public void setObservation(Observation val);
	/**
	 * UMRoot is the only getter and setter type taken from another package, the um.dm package.
	 */
	public UMRoot getSource();
	public void setSource(UMRoot val);
	public TrueValues getTrueValues();
	public void setTrueValues(TrueValues val);
	public Auxiliary getAuxiliary();
	public void setAuxiliary(Auxiliary val);
	public RvsAuxiliary getRvsAuxiliary();
	public void setRvsAuxiliary(RvsAuxiliary val);
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	public void fillWithRandomValues();

}
