package gaia.cu1.mdb.cu3.agis.aux.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.aux.dm.LpcResidualsSample;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Residual sample carrying both along-scan (Al) and across-scan (Ac) residuals with their sigmas.
 * Unlike the field-angle sample it has no ccdStrip.
 */
public class LpcResidualsSampleImpl extends GaiaRootImpl implements LpcResidualsSample, Serializable {
	
	public static final long serialVersionUID = 1L;

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final String dmVersion = "21.0.0";
	
	static Random ran = new Random();
	
	protected long solutionId;
	protected double obmt;
	protected long transitId;
	protected long sourceId;
	protected byte fov;
	protected byte ccdRow;
	protected double residualAl;
	protected double lpcSigmaAl;
	protected double residualAc;
	protected double lpcSigmaAc;


	/**
	 * Default constructor 
	 */
	public LpcResidualsSampleImpl() {
	}
	
	/**
	 * Populate fields
	 * @param solutionId
	 * @param obmt
	 * @param transitId
	 * @param sourceId
	 * @param fov
	 * @param ccdRow
	 * @param residualAl
	 * @param lpcSigmaAl
	 * @param residualAc
	 * @param lpcSigmaAc
	 */
	public LpcResidualsSampleImpl(long solutionId, double obmt,
			long transitId, long sourceId, byte fov, byte ccdRow,
			double residualAl, double lpcSigmaAl, double residualAc,
			double lpcSigmaAc) {
		super();
		this.solutionId = solutionId;
		this.obmt = obmt;
		this.transitId = transitId;
		this.sourceId = sourceId;
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.residualAl = residualAl;
		this.lpcSigmaAl = lpcSigmaAl;
		this.residualAc = residualAc;
		this.lpcSigmaAc = lpcSigmaAc;
	}

	/**
	 * Copy-constructor
	 * @param lpcResidualsSample
	 */
	public LpcResidualsSampleImpl(LpcResidualsSample lpcResidualsSample) {
		// Copies every field through the interface getters, so the source can be any
		// LpcResidualsSample implementation.
		this(
				lpcResidualsSample.getSolutionId(),
				lpcResidualsSample.getObmt(),
				lpcResidualsSample.getTransitId(),
				lpcResidualsSample.getSourceId(),
				lpcResidualsSample.getFov(),
				lpcResidualsSample.getCcdRow(),
				lpcResidualsSample.getResidualAl(),
				lpcResidualsSample.getLpcSigmaAl(),
				lpcResidualsSample.getResidualAc(),
				lpcResidualsSample.getLpcSigmaAc()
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
		// Min + random*(Max - Min), rearranged so the work stays in float and Max - Min is never
		// computed as a long. That subtraction would overflow for Long.MIN_VALUE to
		// Long.MAX_VALUE. The float result is truncated toward zero, so Min=0, Max=3 and random
		// 0.75 give 2.25, returned as 2.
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
	 * Getters and setters for attribute residualAl 
	 */
	public double getResidualAl() {
		return residualAl;
	}
	public void setResidualAl(double residualAl) {
		this.residualAl = residualAl;
	}

	/**
	 * Getters and setters for attribute lpcSigmaAl 
	 */
	public double getLpcSigmaAl() {
		return lpcSigmaAl;
	}
	public void setLpcSigmaAl(double lpcSigmaAl) {
		this.lpcSigmaAl = lpcSigmaAl;
	}

	/**
	 * Getters and setters for attribute residualAc 
	 */
	public double getResidualAc() {
		return residualAc;
	}
	public void setResidualAc(double residualAc) {
		this.residualAc = residualAc;
	}

	/**
	 * Getters and setters for attribute lpcSigmaAc 
	 */
	public double getLpcSigmaAc() {
		return lpcSigmaAc;
	}
	public void setLpcSigmaAc(double lpcSigmaAc) {
		this.lpcSigmaAc = lpcSigmaAc;
	}

	/**
	 * Get minimum possible values for fields
	 * @return HashMap with minimum possible values for fields
	 */
	public Map<String, Double> getParamMinValues() {

		 Map <String,Double> minValues = new HashMap<String,Double>();
		 minValues.put("fov",  0.0);
	     return minValues;
	}
	
	/**
	 * Get maximum possible values for fields
	 * @return HashMap with maximum possible values for fields
	 */
	public Map<String, Double> getParamMaxValues() {

		 Map <String,Double> maxValues = new HashMap<String,Double>();
		 maxValues.put("fov",  3.0);
	     return maxValues;
	}
		
	/**
	 * Detect values out of the ranges
	 * @return values outside the ranges
	 */
	public Map<String, Double> getParamOutOfRangeValues() {

		 Map <String,Double> outOfRangeValues = new HashMap<String,Double>();
		 // fov is held to 0 to 3, matching the bounds in getParamMinValues and getParamMaxValues,
		 // so keep the three in step. Both tests write the same key and at most one can be true.
		 // The map holds the offending value, so fov=-1 gives {"fov"=-1.0}, or it is empty when
		 // fov is in range.
		 if(fov < 0) outOfRangeValues.put("fov",  (double) fov);
		 if(fov > 3) outOfRangeValues.put("fov",  (double) fov);
	     return outOfRangeValues;
	}
	
	/**
	 * Fill all fields with random values
	 */
	public void fillWithRandomValues(){

		solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		obmt = ran.nextFloat();
		transitId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
	
		fov = (byte)getNextRandomLong((long) 0,(long) 3);
		// The drawn value stays within -128 to 127, so the byte cast keeps it unchanged.
		ccdRow = (byte)getNextRandomLong((long) (Byte.MIN_VALUE),(long) (Byte.MAX_VALUE));
		// Residuals and sigmas come straight from nextFloat and lie in [0, 1).
		residualAl = ran.nextFloat();
		lpcSigmaAl = ran.nextFloat(); 
		residualAc = ran.nextFloat();
		lpcSigmaAc = ran.nextFloat();
	}
	
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("LpcResidualsSampleImpl [");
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
		builder.append(",residualAl=");
		builder.append(residualAl);
		builder.append(",lpcSigmaAl=");
		builder.append(lpcSigmaAl);
		builder.append(",residualAc=");
		builder.append(residualAc);
		builder.append(",lpcSigmaAc=");
		builder.append(lpcSigmaAc);
		builder.append("]");
		return builder.toString();

	}	
}
