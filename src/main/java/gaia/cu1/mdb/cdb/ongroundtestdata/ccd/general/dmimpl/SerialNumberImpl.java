/*
 * Records a CCD serial number as a lot, wafer and device number alongside a solutionId. Limits for
 * the three numbers are published by getParamMinValues and getParamMaxValues and repeated as
 * literals in getParamOutOfRangeValues. IdentifierImpl calls getParamOutOfRangeValues and merges
 * the result under its own prefix. fillWithRandomValues draws each number through
 * getNextRandomLong from one static Random shared by all instances.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.SerialNumber;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SerialNumberImpl extends GaiaRootImpl implements
		SerialNumber, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	  * The version uid for Serialisation.
	  */
	public static final long serialVersionUID = 1L;

	static Random ran = new Random();
    
	protected long solutionId;

	protected int lotNo;

	protected byte waferNo;

	protected byte deviceNo;

	public SerialNumberImpl()
	{
		super();
	}

	public SerialNumberImpl(long solutionId, int lotNo, byte waferNo, byte deviceNo)
	{
		super();
		this.solutionId = solutionId;
		this.lotNo = lotNo;
		this.waferNo = waferNo;
		this.deviceNo = deviceNo;
	}

	public SerialNumberImpl(gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.SerialNumber gdo)
	{
		this(gdo.getSolutionId(), gdo.getLotNo(), gdo.getWaferNo(), gdo.getDeviceNo());
	}
	/**
	* returns a random long between a and b
	* @param a the minimum number
	* @param b the maximum number
	* @return a new random long
	*/
	private long getNextRandomLong(long a, long b)
	{
		// Computes a + f*(b - a) as a + f*b - f*a in float arithmetic and truncates toward zero;
		// for a=1, b=99999 and f=0.5 it gives 50000.5 - 0.5 = 50000.
		float fraction = ran.nextFloat();

		long result = (long) (a + fraction * b - fraction * a);
		return (result);
	}

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long value) {
		solutionId = value;
	}

	public int getLotNo() {
		return lotNo;
	}

	public void setLotNo(int value) {
		lotNo = value;
	}

	public byte getWaferNo() {
		return waferNo;
	}

	public void setWaferNo(byte value) {
		waferNo = value;
	}

	public byte getDeviceNo() {
		return deviceNo;
	}

	public void setDeviceNo(byte value) {
		deviceNo = value;
	}

	/**
	 * @return minimum numeric parameter values
	 */
	public Map<String, Double> getParamMinValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		// All three numbers start at 1, so a value of 0 counts as out of range.
		pars.put("lotNo", 1.00);
		pars.put("waferNo", 1.00);
		pars.put("deviceNo", 1.00);

		return pars;
	}

	/**
	 * @return maximum numeric parameter values
	 */
	public Map<String, Double> getParamMaxValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		pars.put("lotNo", 99999.00);
		pars.put("waferNo", 24.00);
		pars.put("deviceNo", 2.00);

		return pars;
	}

	/**
	 * @return numeric parameter values that are out of range
	 */
	public Map<String, Double> getParamOutOfRangeValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		// Bounds are inclusive, and each field gives at most one entry, keyed by field name with
		// the value widened to double; a deviceNo of 3, for example, yields "deviceNo" mapped to
		// 3.0.
		if (lotNo < 1.00) pars.put("lotNo", (double) lotNo);
		if (lotNo > 99999.00) pars.put("lotNo", (double) lotNo);
		if (waferNo < 1.00) pars.put("waferNo", (double) waferNo);
		if (waferNo > 24.00) pars.put("waferNo", (double) waferNo);
		if (deviceNo < 1.00) pars.put("deviceNo", (double) deviceNo);
		if (deviceNo > 2.00) pars.put("deviceNo", (double) deviceNo);

		return pars;
	}

	/**
	 * Fill with random values.
	 */
	public void fillWithRandomValues(){
		// lotNo, waferNo and deviceNo are drawn between their limits and narrowed from long; with
		// f=0.5, waferNo gets 1 + 12 - 0.5 = 12.5, stored as 12.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.lotNo = (int) getNextRandomLong(1, 99999);
		this.waferNo = (byte) getNextRandomLong(1, 24);
		this.deviceNo = (byte) getNextRandomLong(1, 2);
	}

	@Override
	public String toString() {
		// Builds SerialNumberImpl [solutionId=...,lotNo=...,waferNo=...,deviceNo=...];
		// IdentifierImpl.toString embeds this text for its serialNo.
		final StringBuilder builder = new StringBuilder();
		builder.append("SerialNumberImpl [");
		builder.append("solutionId=");
		builder.append(solutionId).append(",");

		builder.append("lotNo=");
		builder.append(lotNo).append(",");

		builder.append("waferNo=");
		builder.append(waferNo).append(",");

		builder.append("deviceNo=");
		builder.append(deviceNo);
		builder.append("]");
		return builder.toString();
	}


} //end SerialNumber
