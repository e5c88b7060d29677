/*
 * Identifies one CCD by a solutionId, four text fields, a nested SerialNumber, and a row and strip
 * position held as bytes. The nested serial number takes part in two paths:
 * getParamOutOfRangeValues merges its out-of-range report under a "serialNo." prefix, and
 * fillWithRandomValues replaces it with a fresh, randomly filled SerialNumberImpl. Only fpaRow and
 * fpaStrip have numeric limits of their own; these are published by getParamMinValues and
 * getParamMaxValues and repeated as literals in the range check.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.Identifier;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.SerialNumber;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class IdentifierImpl extends GaiaRootImpl implements
		Identifier, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	  * The version uid for Serialisation.
	  */
	public static final long serialVersionUID = 1L;

	static Random ran = new Random();
    
	protected long solutionId;

	protected String ccdId;

	protected String variant;

	protected SerialNumber serialNo;

	protected String e2vClass;

	protected String instId;

	protected byte fpaRow;

	protected byte fpaStrip;

	public IdentifierImpl()
	{
		super();
	}

	/**
	 * Stores the given SerialNumber reference as is, null included; the range check and toString
	 * both accept a null serialNo.
	 */
	public IdentifierImpl(long solutionId, String ccdId, String variant, SerialNumber serialNo, String e2vClass, String instId, byte fpaRow, byte fpaStrip)
	{
		super();
		this.solutionId = solutionId;
		this.ccdId = ccdId;
		this.variant = variant;
		this.serialNo = serialNo;
		this.e2vClass = e2vClass;
		this.instId = instId;
		this.fpaRow = fpaRow;
		this.fpaStrip = fpaStrip;
	}

	public IdentifierImpl(gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.Identifier gdo)
	{
		// Passes whatever gdo.getSerialNo() returns straight to the full constructor, so no
		// SerialNumber copy is made here and both objects may end up holding the same instance.
		this(gdo.getSolutionId(), gdo.getCcdId(), gdo.getVariant(), gdo.getSerialNo(), gdo.getE2vClass(), gdo.getInstId(), gdo.getFpaRow(), gdo.getFpaStrip());
	}
	/**
	* returns a random long between a and b
	* @param a the minimum number
	* @param b the maximum number
	* @return a new random long
	*/
	private long getNextRandomLong(long a, long b)
	{
		// Interpolates in float between a and b and truncates toward zero; for a=0, b=17 and f=0.5
		// it computes 0 + 8.5 - 0 = 8.5 and returns 8.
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

	public String getCcdId() {
		return ccdId;
	}

	public void setCcdId(String value) {
		ccdId = value;
	}

	public String getVariant() {
		return variant;
	}

	public void setVariant(String value) {
		variant = value;
	}

	public SerialNumber getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(SerialNumber value) {
		serialNo = value;
	}

	public String getE2vClass() {
		return e2vClass;
	}

	public void setE2vClass(String value) {
		e2vClass = value;
	}

	public String getInstId() {
		return instId;
	}

	public void setInstId(String value) {
		instId = value;
	}

	public byte getFpaRow() {
		return fpaRow;
	}

	public void setFpaRow(byte value) {
		fpaRow = value;
	}

	public byte getFpaStrip() {
		return fpaStrip;
	}

	public void setFpaStrip(byte value) {
		fpaStrip = value;
	}

	/**
	 * @return minimum numeric parameter values
	 */
	public Map<String, Double> getParamMinValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		// Both positions start at 0 and the limits are inclusive, so fpaRow may run from 0 to 7
		// and fpaStrip from 0 to 17.
		pars.put("fpaRow", (double) 0);
		pars.put("fpaStrip", (double) 0);

		return pars;
	}

	/**
	 * @return maximum numeric parameter values
	 */
	public Map<String, Double> getParamMaxValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		pars.put("fpaRow", 7.00);
		pars.put("fpaStrip", 17.00);

		return pars;
	}

	/**
	 * @return numeric parameter values that are out of range, including those of the serial number
	 */
	public Map<String, Double> getParamOutOfRangeValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		// A null serialNo is skipped rather than reported; otherwise each nested out-of-range
		// entry is copied under a prefixed key, e.g. a wafer number of 30 becomes
		// "serialNo.waferNo" mapped to 30.0. The nested report is rebuilt for every key looked up.
		if (serialNo != null) {
			for (String key : this.serialNo.getParamOutOfRangeValues().keySet())
				pars.put("serialNo." + key, this.serialNo.getParamOutOfRangeValues().get(key));
		}
		// The bytes are widened for comparison; a byte holds -128 to 127, so values below 0 or
		// above the limit can be stored and are reported here.
		if (fpaRow < 0.00) pars.put("fpaRow", (double) fpaRow);
		if (fpaRow > 7.00) pars.put("fpaRow", (double) fpaRow);
		if (fpaStrip < 0.00) pars.put("fpaStrip", (double) fpaStrip);
		if (fpaStrip > 17.00) pars.put("fpaStrip", (double) fpaStrip);

		return pars;
	}

	/**
	 * Fill with random values.
	 */
	public void fillWithRandomValues(){
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The text fields get the decimal form of a random long, which may be negative and follows
		// no other format.
		this.ccdId = String.valueOf(ran.nextLong());
		this.variant = String.valueOf(ran.nextLong());
		// Any previous serialNo is replaced rather than refilled, so a SerialNumber shared with
		// another object is left unchanged.
		this.serialNo = new SerialNumberImpl();
		this.serialNo.fillWithRandomValues();
		this.e2vClass = String.valueOf(ran.nextLong());
		this.instId = String.valueOf(ran.nextLong());
		// Both positions come from getNextRandomLong and are then narrowed to byte; with a
		// fraction of 0.5, fpaRow becomes 3 and fpaStrip becomes 8.
		this.fpaRow = (byte) getNextRandomLong(0, 7);
		this.fpaStrip = (byte) getNextRandomLong(0, 17);
	}

	/**
	 * serialNo is appended through its own toString, or as the text null when unset.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("IdentifierImpl [");
		builder.append("solutionId=");
		builder.append(solutionId).append(",");

		builder.append("ccdId=");
		builder.append(ccdId).append(",");

		builder.append("variant=");
		builder.append(variant).append(",");

		builder.append("serialNo=");
		builder.append(serialNo).append(",");

		builder.append("e2vClass=");
		builder.append(e2vClass).append(",");

		builder.append("instId=");
		builder.append(instId).append(",");

		builder.append("fpaRow=");
		builder.append(fpaRow).append(",");

		builder.append("fpaStrip=");
		builder.append(fpaStrip);
		builder.append("]");
		return builder.toString();
	}


} //end Identifier
