/*
 * Declares the accessor contract of a record made of long identifiers and times, position and
 * error arrays with strip bytes, a ccdRow and pixel columns, and gates. It also holds a short
 * tuple with a boolean validity flag and an obsEta array. The parameter-map and random-fill
 * methods complete the contract.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface AgisAstroElementary extends GaiaRoot {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public long getId();
	
	public void  setId(long id);
	
	public long getSourceId();
	
	public void  setSourceId(long sourceId);
	
	public long getTransitId();
	
	public void  setTransitId(long transitId);
	
	public long getSmObservingTime();
	
	public void  setSmObservingTime(long smObservingTime);
	
	/**
	 * Nothing in this interface ties the lengths of observationTimes, alPositionErrors, strips or
	 * the ac* arrays to one another.
	 */
	public long[] getObservationTimes();
	
	public void  setObservationTimes(long[] observationTimes);
	
	public double[] getAlPositionErrors();
	
	public void  setAlPositionErrors(double[] alPositionErrors);
	
	public byte[] getStrips();
	
	public void  setStrips(byte[] strips);
	
	public double[] getAcPositions();
	
	public void  setAcPositions(double[] acPositions);
	
	public double[] getAcPositionErrors();
	
	public void  setAcPositionErrors(double[] acPositionErrors);
	
	public byte[] getAcPositionStrips();
	
	public void  setAcPositionStrips(byte[] acPositionStrips);
	
	public short getCcdRow();
	
	public void  setCcdRow(short ccdRow);
	
	public short[] getPixelColumns();
	
	public void  setPixelColumns(short[] pixelColumns);
	
	public byte[] getGates();
	
	public void  setGates(byte[] gates);
	
	public short[] getCalDataSpaceTuple();
	
	public void  setCalDataSpaceTuple(short[] calDataSpaceTuple);
	
	public double[] getObsEta();
	
	public void  setObsEta(double[] obsEta);
	
	/**
	 * The boolean getter uses the get prefix rather than is, pairing by name with
	 * setIsValidCalDataSpaceTuple.
	 */
	public boolean getIsValidCalDataSpaceTuple();
	
	public void  setIsValidCalDataSpaceTuple(boolean isValidCalDataSpaceTuple);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
