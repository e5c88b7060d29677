/*
 * Extends the same-named interface of another package, hence the fully qualified parent. It adds
 * long tBegin and tEnd, two more long solution identifiers, an int idtXmNumber and a byte quality.
 */
package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

public interface SolutionIdMetaData extends gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData {
	final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Nothing here requires tBegin to be at or before tEnd.
	 */
	public long getTBegin();
	
	public void  setTBegin(long tBegin);
	
	public long getTEnd();
	
	public void  setTEnd(long tEnd);
	
	public long getSolutionIdTertiaryData();
	
	public void  setSolutionIdTertiaryData(long solutionIdTertiaryData);
	
	public long getSolutionIdIdtData();
	
	public void  setSolutionIdIdtData(long solutionIdIdtData);
	
	public int getIdtXmNumber();
	
	public void  setIdtXmNumber(int idtXmNumber);
	
	public byte getQuality();
	
	public void  setQuality(byte quality);
	
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();
	
	public void  fillWithRandomValues();
	
}
