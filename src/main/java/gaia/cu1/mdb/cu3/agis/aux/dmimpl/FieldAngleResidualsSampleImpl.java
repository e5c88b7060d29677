package gaia.cu1.mdb.cu3.agis.aux.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.aux.dm.FieldAngleResidualsSample;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Base record for one field-angle residual sample. The along-scan and across-scan types inherit
 * all fields, range checks and random filling from here.
 */
public class FieldAngleResidualsSampleImpl extends GaiaRootImpl implements FieldAngleResidualsSample, Serializable {

	public static final long serialVersionUID = 1L;

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final String dmVersion = "21.0.0";

	static Random ran = new Random();

	// Field declaration
	protected long solutionId;
	protected double obmt;
	protected long transitId;
	protected long sourceId;
	protected byte fov;
	protected byte ccdRow;
	protected byte ccdStrip;
	protected double residual;
	protected double faSigma;

	/**
	 * Default constructor 
	 */
	public FieldAngleResidualsSampleImpl() {		
	}

	/**
	 * Populate fields
	 * @param solutionId
	 * @param obmt
	 * @param transitId
	 * @param sourceId
	 * @param fov
	 * @param ccdRow
	 * @param ccdStrip
	 * @param residual
	 * @param faSigma
	 */
	public FieldAngleResidualsSampleImpl(long solutionId, double obmt,
			long transitId, long sourceId, byte fov, byte ccdRow,
			byte ccdStrip, double residual, double faSigma) {
		super();
		this.solutionId = solutionId;
		this.obmt = obmt;
		this.transitId = transitId;
		this.sourceId = sourceId;
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.ccdStrip = ccdStrip;
		this.residual = residual;
		this.faSigma = faSigma;
	}

	/**
	 * Copy-constructor
	 * @param fieldAngleResidualsSample
	 */
	public FieldAngleResidualsSampleImpl(FieldAngleResidualsSample fieldAngleResidualsSample) {
		this(
				fieldAngleResidualsSample.getSolutionId(),
				fieldAngleResidualsSample.getObmt(),
				fieldAngleResidualsSample.getTransitId(),
				fieldAngleResidualsSample.getSourceId(),
				fieldAngleResidualsSample.getFov(),
				fieldAngleResidualsSample.getCcdRow(),
				fieldAngleResidualsSample.getCcdStrip(),
				fieldAngleResidualsSample.getResidual(),
				fieldAngleResidualsSample.getFaSigma()
				);
	}


	/**
	 * Calculate a random integer between [Min, Max]
	 * @param Min
	 * @param Max
	 * @return random value
	 */
	private long getNextRandomLong(long Min, long Max) {
		float random = ran.nextFloat(); 
		// Rearranged form of Min + random*(Max - Min). The terms are float, so Max - Min is never
		// formed as a long and cannot overflow even across the full long range. nextFloat lies in
		// [0, 1) and the cast truncates toward zero, so Min=0, Max=3 and random 0.5 give 1.
		return (long) (random*Max + Min - random*Min);
	}

	/**
	 * Getters and setters for attribute solutionId 
	 */
	public long getSolutionId() {
		return solutionId;
	}
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Getters and setters for attribute obmt 
	 */
	public double getObmt() {
		return obmt;
	}
	public void setObmt(double obmt) {
		this.obmt = obmt;
	}

	/**
	 * Getters and setters for attribute transitId 
	 */
	public long getTransitId() {
		return transitId;
	}
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}

	/**
	 * Getters and setters for attribute sourceId 
	 */
	public long getSourceId() {
		return sourceId;
	}
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	/**
	 * Getters and setters for attribute fov 
	 */
	public byte getFov() {
		return fov;
	}
	public void setFov(byte fov) {
		this.fov = fov;
	}

	/**
	 * Getters and setters for attribute ccdRow 
	 */
	public byte getCcdRow() {
		return ccdRow;
	}
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}

	/**
	 * Getters and setters for attribute ccdStrip 
	 */
	public byte getCcdStrip() {
		return ccdStrip;
	}
	public void setCcdStrip(byte ccdStrip) {
		this.ccdStrip = ccdStrip;
	}

	/**
	 * Getters and setters for attribute residual 
	 */
	public double getResidual() {
		return residual;
	}
	public void setResidual(double residual) {
		this.residual = residual;
	}

	/**
	 * Getters and setters for attribute faSigma 
	 */
	public double getFaSigma() {
		return faSigma;
	}
	public void setFaSigma(double faSigma) {
		this.faSigma = faSigma;
	}


	/**
	 * Get minimum possible values for fields
	 * @return HashMap with minimum possible values for fields
	 */
	public Map<String, Double> getParamMinValues() {

		 Map <String, Double> minValues = new HashMap<String,Double>();
		 // Only fov has a limit; other fields get no entry.
		 minValues.put("fov",  0.0);
	     return minValues;
	}
	
	/**
	 * Get maximum possible values for fields
	 * @return HashMap with maximum possible values for fields
	 */
	public Map<String, Double> getParamMaxValues() {

		 Map <String, Double> maxValues = new HashMap<String,Double>();
		 maxValues.put("fov",  3.0);
	     return maxValues;
	}
		
	/**
	 * Detect values out of the ranges
	 * @return values outside the ranges
	 */
	public Map<String, Double> getParamOutOfRangeValues() {

		 Map <String, Double> outOfRangeValues = new HashMap<String,Double>();
		 // fov must stay within 0 to 3, the same bounds published by getParamMinValues and
		 // getParamMaxValues, so change all three together. Both tests use one key and at most one
		 // can hold. The entry is the offending value as a double, so fov=5 gives {"fov"=5.0}. An
		 // empty map means fov is in range.
		 if(fov < 0) outOfRangeValues.put("fov",  (double) fov);
		 if(fov > 3) outOfRangeValues.put("fov",  (double) fov);
	     return outOfRangeValues;
	}
	
	/**
	 * Fill all fields with random values
	 */
	public void fillWithRandomValues(){

		// Identifiers span the whole long range; random 0.5 lands near 0.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// obmt, residual and faSigma come straight from nextFloat, so they lie in [0, 1).
		obmt = ran.nextFloat(); 
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// fov is drawn inside its checked range, so filled samples report nothing out of range.
		fov = (byte) getNextRandomLong(0,3); 
		ccdRow = (byte) getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE); 
		ccdStrip = (byte) getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE); 
		residual = ran.nextFloat(); 
		faSigma = ran.nextFloat();
	
	}


	/**
	 * Show values
	 * @return Values of all fields
	 */
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("FieldAngleResidualsSampleImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",obmt=");
		builder.append(obmt);
		builder.append(",transitId=");
		builder.append(transitId);
		builder.append(",sourceId=");
		builder.append(sourceId);
		builder.append(",fov=");
		builder.append(fov);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",ccdStrip=");
		builder.append(ccdStrip);
		builder.append(",residual=");
		builder.append(residual);
		builder.append(",faSigma=");
		builder.append(faSigma);
		builder.append("]");
		return builder.toString();

	}

}
