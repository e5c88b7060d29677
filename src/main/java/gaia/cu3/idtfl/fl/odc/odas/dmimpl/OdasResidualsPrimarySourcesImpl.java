package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasResidualsPrimarySources;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Residuals for one solution, transit and source: four float arrays plus one info byte.
 */
public class OdasResidualsPrimarySourcesImpl extends GaiaRootImpl
	implements OdasResidualsPrimarySources, Serializable {

	public static final long serialVersionUID = 1L;
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	protected long solutionId;
	protected long transitId;
	protected long sourceId;
	protected float[] residualsAl;
	protected float[] residualsAlError;
	protected float[] residualsAc;
	protected float[] residualsAcError;
	protected byte residualsInfo;

	static Random ran = new Random();
	/**
	 * empty constructor
	 */
	public OdasResidualsPrimarySourcesImpl(){
	}

	/**
	 * explicit constructor
	 * @param solutionId
	 * @param transitId
	 * @param sourceId
	 * @param residualsAl
	 * @param residualsAlError
	 * @param residualsAc
	 * @param residualsAcError
	 * @param residualsInfo
	 */
	public OdasResidualsPrimarySourcesImpl(long solutionId, long transitId, long sourceId, float[] residualsAl, float[] residualsAlError, float[] residualsAc, float[] residualsAcError, byte residualsInfo)
	{
		// The arrays are stored by reference and their lengths are not checked, so null arrays or
		// arrays of differing lengths are accepted.
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.sourceId = sourceId;
		this.residualsAl = residualsAl;
		this.residualsAlError = residualsAlError;
		this.residualsAc = residualsAc;
		this.residualsAcError = residualsAcError;
		this.residualsInfo = residualsInfo;
	}

	/**
	 * copy constructor
	 * @param residualsPrimarySources
	 */
	public OdasResidualsPrimarySourcesImpl(OdasResidualsPrimarySources residualsPrimarySources)
	{
		// The new object shares the arrays returned by the source's getters; none are copied here.
		this(residualsPrimarySources.getSolutionId(), residualsPrimarySources.getTransitId(), residualsPrimarySources.getSourceId(),
				residualsPrimarySources.getResidualsAl(), residualsPrimarySources.getResidualsAlError(), residualsPrimarySources.getResidualsAc(), residualsPrimarySources.getResidualsAcError(), residualsPrimarySources.getResidualsInfo());
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues()
	{
		// No parameter ranges are declared for this type, so each call returns a new, empty map.
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues()
	{
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}

	/**
	 * produce a random number between params a and b
	 * @param a lower limit of range
	 * @param b upper limit of range
	 * @return generated number
	 */
	private long getNextRandomLong(long a, long b) {
		// This is a + roll*(b - a) in float arithmetic, with roll in [0,1). For example, a -128, b
		// 127 and roll 0.5 give -0.5, which the cast truncates toward zero to 0.
		float roll = ran.nextFloat();
		return (long)(roll*b + a - roll*a);
	}

	/**
	 * @return the solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}
	/**
	 * @param solutionId the solutionId to set
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * @return the transitId
	 */
	public long getTransitId() {
		return transitId;
	}
	/**
	 * @param transitId the transitId to set
	 */
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}
	/**
	 * @return the sourceId
	 */
	public long getSourceId() {
		return sourceId;
	}
	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}
	/**
	 * @return the residualsAl
	 */
	public float[] getResidualsAl() {
		return residualsAl;
	}
	/**
	 * @param residualsAl the residualsAl to set
	 */
	public void setResidualsAl(float[] residualsAl) {
		this.residualsAl = residualsAl;
	}
	/**
	 * @return the residualsAlError
	 */
	public float[] getResidualsAlError() {
		return residualsAlError;
	}
	/**
	 * @param residualsAlError the residualsAlError to set
	 */
	public void setResidualsAlError(float[] residualsAlError) {
		this.residualsAlError = residualsAlError;
	}
	/**
	 * @return the residualsAc
	 */
	public float[] getResidualsAc() {
		return residualsAc;
	}
	/**
	 * @param residualsAc the residualsAc to set
	 */
	public void setResidualsAc(float[] residualsAc) {
		this.residualsAc = residualsAc;
	}
	/**
	 * @return the residualsAcError
	 */
	public float[] getResidualsAcError() {
		return residualsAcError;
	}
	/**
	 * @param residualsAcError the residualsAcError to set
	 */
	public void setResidualsAcError(float[] residualsAcError) {
		this.residualsAcError = residualsAcError;
	}
	/**
	 * @return the residualsInfo
	 */
	public byte getResidualsInfo() {
		return residualsInfo;
	}
	/**
	 * @param residualsInfo the residualsInfo to set
	 */
	public void setResidualsInfo(byte residualsInfo) {
		this.residualsInfo = residualsInfo;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// Over the full long range float precision makes the values coarse, and results beyond the
		// range saturate at Long.MIN_VALUE or Long.MAX_VALUE in the cast.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Each array gets 10 elements from nextFloat, all in [0,1), so random fills never hold
		// negative residuals.
		residualsAl = new float[10];
		for (int i = 0; i < residualsAl.length; i++) {
			residualsAl[i] = ran.nextFloat();
		}
		residualsAlError = new float[10];
		for (int i = 0; i < residualsAlError.length; i++) {
			residualsAlError[i] = ran.nextFloat();
		}
		residualsAc = new float[10];
		for (int i = 0; i < residualsAc.length; i++) {
			residualsAc[i] = ran.nextFloat();
		}
		residualsAcError = new float[10];
		for (int i = 0; i < residualsAcError.length; i++) {
			residualsAcError[i] = ran.nextFloat();
		}
		// The range -128..127 fits a byte, so the narrowing cast loses nothing.
		residualsInfo = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OdasResidualsPrimarySourcesImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",transitId=");
		sb.append(transitId);
		sb.append(",sourceId=");
		sb.append(sourceId);
		sb.append(",residualsAl=");
		// Prints at most the first 20 elements, and a null array prints "null". The 10-element
		// random arrays print in full.
		sb.append(residualsAl!=null?Arrays.toString(Arrays.copyOf(residualsAl, Math.min(residualsAl.length, 20))):null);
		sb.append(",residualsAlError=");
		sb.append(residualsAlError!=null?Arrays.toString(Arrays.copyOf(residualsAlError, Math.min(residualsAlError.length, 20))):null);
		sb.append(",residualsAc=");
		sb.append(residualsAc!=null?Arrays.toString(Arrays.copyOf(residualsAc, Math.min(residualsAc.length, 20))):null);
		sb.append(",residualsAcError=");
		sb.append(residualsAcError!=null?Arrays.toString(Arrays.copyOf(residualsAcError, Math.min(residualsAcError.length, 20))):null);
		sb.append(",residualsInfo=");
		sb.append(residualsInfo);
		sb.append("]");

		return sb.toString();
	}
}
