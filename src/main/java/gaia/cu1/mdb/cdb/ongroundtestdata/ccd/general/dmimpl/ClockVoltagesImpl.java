/*
 * Holds one record of CCD clock voltage limits as fifteen fields: a solutionId plus seven L/H
 * float pairs. Values arrive in four ways: the full constructor, the copy constructor that reads
 * them off any ClockVoltages, the setters, or fillWithRandomValues, which draws from one static
 * Random. getParamMinValues and getParamMaxValues publish the allowed limits by field name.
 * getParamOutOfRangeValues repeats those same literal limits to report current values that break
 * them, so a limit changed in one place must be changed in the others. toString renders every
 * field in declaration order.
 */
package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.ClockVoltages;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ClockVoltagesImpl extends GaiaRootImpl implements
		ClockVoltages, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	  * The version uid for Serialisation.
	  */
	public static final long serialVersionUID = 1L;

	/**
	 * Static, so every ClockVoltagesImpl shares one unseeded generator, and random values differ
	 * from run to run; fillWithRandomValues and getNextRandomLong both draw from it, while
	 * IdentifierImpl and SerialNumberImpl keep their own.
	 */
	static Random ran = new Random();
    
	protected long solutionId;

	/**
	 * Voltages come as L/H pairs: idL and every H field have both a lower and an upper limit,
	 * while the other L fields are limited from above only (tdiL to at most -2.5, the rest to at
	 * most 0.5).
	 */
	protected float idL;

	protected float idH;

	protected float tdiL;

	protected float tdiH;

	protected float iphiL;

	protected float iphiH;

	protected float swL;

	protected float swH;

	protected float tgL;

	protected float tgH;

	protected float rphiL;

	protected float rphiH;

	protected float phirL;

	protected float phirH;

	public ClockVoltagesImpl()
	{
		super();
	}

	/**
	 * Assigns every field as given with no range check; invalid values only show up later through
	 * getParamOutOfRangeValues.
	 */
	public ClockVoltagesImpl(long solutionId, float idL, float idH, float tdiL, float tdiH, float iphiL, float iphiH, float swL, float swH, float tgL, float tgH, float rphiL, float rphiH, float phirL, float phirH)
	{
		super();
		this.solutionId = solutionId;
		this.idL = idL;
		this.idH = idH;
		this.tdiL = tdiL;
		this.tdiH = tdiH;
		this.iphiL = iphiL;
		this.iphiH = iphiH;
		this.swL = swL;
		this.swH = swH;
		this.tgL = tgL;
		this.tgH = tgH;
		this.rphiL = rphiL;
		this.rphiH = rphiH;
		this.phirL = phirL;
		this.phirH = phirH;
	}

	public ClockVoltagesImpl(gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.ClockVoltages gdo)
	{
		// Copies the fifteen values through gdo's getters into the full constructor; gdo must not
		// be null, or the first getter call throws a NullPointerException.
		this(gdo.getSolutionId(), gdo.getIdL(), gdo.getIdH(), gdo.getTdiL(), gdo.getTdiH(), gdo.getIphiL(), gdo.getIphiH(), gdo.getSwL(), gdo.getSwH(), gdo.getTgL(), gdo.getTgH(), gdo.getRphiL(), gdo.getRphiH(), gdo.getPhirL(), gdo.getPhirH());
	}
	/**
	* returns a random long between a and b
	* @param a the minimum number
	* @param b the maximum number
	* @return a new random long
	*/
	private long getNextRandomLong(long a, long b)
	{
		// Scales a fraction f in [0, 1) into the span from a towards b as a + f*b - f*a; the long
		// operands are promoted to float, so the sum is computed in float and the cast truncates
		// toward zero, e.g. a=1, b=24, f=0.5 gives 1 + 12 - 0.5 = 12.5, returned as 12.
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

	public float getIdL() {
		return idL;
	}

	public void setIdL(float value) {
		idL = value;
	}

	public float getIdH() {
		return idH;
	}

	public void setIdH(float value) {
		idH = value;
	}

	public float getTdiL() {
		return tdiL;
	}

	public void setTdiL(float value) {
		tdiL = value;
	}

	public float getTdiH() {
		return tdiH;
	}

	public void setTdiH(float value) {
		tdiH = value;
	}

	public float getIphiL() {
		return iphiL;
	}

	public void setIphiL(float value) {
		iphiL = value;
	}

	public float getIphiH() {
		return iphiH;
	}

	public void setIphiH(float value) {
		iphiH = value;
	}

	public float getSwL() {
		return swL;
	}

	public void setSwL(float value) {
		swL = value;
	}

	public float getSwH() {
		return swH;
	}

	public void setSwH(float value) {
		swH = value;
	}

	public float getTgL() {
		return tgL;
	}

	public void setTgL(float value) {
		tgL = value;
	}

	public float getTgH() {
		return tgH;
	}

	public void setTgH(float value) {
		tgH = value;
	}

	public float getRphiL() {
		return rphiL;
	}

	public void setRphiL(float value) {
		rphiL = value;
	}

	public float getRphiH() {
		return rphiH;
	}

	public void setRphiH(float value) {
		rphiH = value;
	}

	public float getPhirL() {
		return phirL;
	}

	public void setPhirL(float value) {
		phirL = value;
	}

	public float getPhirH() {
		return phirH;
	}

	public void setPhirH(float value) {
		phirH = value;
	}

	/**
	 * @return minimum numeric parameter values
	 */
	public Map<String, Double> getParamMinValues(){


		// A new map is built on each call, so callers may alter it freely; L fields other than idL
		// have no entry here because they carry no lower limit.
		HashMap<String, Double> pars = new HashMap<String, Double>();

		pars.put("idL", 12.00);
		pars.put("idH", 23.00);
		pars.put("tdiH", 8.00);
		pars.put("iphiH", 8.00);
		pars.put("swH", 8.00);
		pars.put("tgH", 8.00);
		pars.put("rphiH", 8.00);
		pars.put("phirH", 8.00);

		return pars;
	}

	/**
	 * @return maximum numeric parameter values
	 */
	public Map<String, Double> getParamMaxValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		// Every field except solutionId has an upper limit; for tdiL it is negative, so that
		// voltage must be at most -2.5.
		pars.put("idL", 17.00);
		pars.put("idH", 27.00);
		pars.put("tdiL", -2.50);
		pars.put("tdiH", 12.00);
		pars.put("iphiL", 0.50);
		pars.put("iphiH", 12.00);
		pars.put("swL", 0.50);
		pars.put("swH", 12.00);
		pars.put("tgL", 0.50);
		pars.put("tgH", 12.00);
		pars.put("rphiL", 0.50);
		pars.put("rphiH", 12.00);
		pars.put("phirL", 0.50);
		pars.put("phirH", 12.00);

		return pars;
	}

	/**
	 * @return numeric parameter values that are out of range
	 */
	public Map<String, Double> getParamOutOfRangeValues(){


		HashMap<String, Double> pars = new HashMap<String, Double>();

		// Lower and upper limits are tested separately and cannot both hold, so each field yields
		// at most one entry, keyed by field name with its value widened to double. Bounds are
		// inclusive: an idL of exactly 12.0 or 17.0 passes, while 17.5 is reported. A NaN fails
		// every comparison and is never reported.
		if (idL < 12.00) pars.put("idL", (double) idL);
		if (idL > 17.00) pars.put("idL", (double) idL);
		if (idH < 23.00) pars.put("idH", (double) idH);
		if (idH > 27.00) pars.put("idH", (double) idH);
		if (tdiL > -2.50) pars.put("tdiL", (double) tdiL);
		if (tdiH < 8.00) pars.put("tdiH", (double) tdiH);
		if (tdiH > 12.00) pars.put("tdiH", (double) tdiH);
		if (iphiL > 0.50) pars.put("iphiL", (double) iphiL);
		if (iphiH < 8.00) pars.put("iphiH", (double) iphiH);
		if (iphiH > 12.00) pars.put("iphiH", (double) iphiH);
		if (swL > 0.50) pars.put("swL", (double) swL);
		if (swH < 8.00) pars.put("swH", (double) swH);
		if (swH > 12.00) pars.put("swH", (double) swH);
		if (tgL > 0.50) pars.put("tgL", (double) tgL);
		if (tgH < 8.00) pars.put("tgH", (double) tgH);
		if (tgH > 12.00) pars.put("tgH", (double) tgH);
		if (rphiL > 0.50) pars.put("rphiL", (double) rphiL);
		if (rphiH < 8.00) pars.put("rphiH", (double) rphiH);
		if (rphiH > 12.00) pars.put("rphiH", (double) rphiH);
		if (phirL > 0.50) pars.put("phirL", (double) phirL);
		if (phirH < 8.00) pars.put("phirH", (double) phirH);
		if (phirH > 12.00) pars.put("phirH", (double) phirH);

		return pars;
	}

	/**
	 * Fill with random values.
	 */
	public void fillWithRandomValues(){
		// solutionId comes from getNextRandomLong over the whole long range, while each voltage is
		// drawn inside its limits: idL in [12, 17), idH in [23, 27), the other H values in [8,
		// 12), and the L values other than tdiL in [0, 0.5).
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.idL = (float) (12.00 + (ran.nextFloat() * 5.00));
		this.idH = (float) (23.00 + (ran.nextFloat() * 4.00));
		// Multiplying -2.5 by a factor in [1, 2) keeps tdiL between -2.5 and about -5; a draw of
		// 0.4 gives -3.5, which passes the tdiL > -2.5 check.
		this.tdiL = (float) (-2.50 * (1.00 + ran.nextFloat()));
		this.tdiH = (float) (8.00 + (ran.nextFloat() * 4.00));
		this.iphiL = (float) (0.50 * ran.nextFloat());
		this.iphiH = (float) (8.00 + (ran.nextFloat() * 4.00));
		this.swL = (float) (0.50 * ran.nextFloat());
		this.swH = (float) (8.00 + (ran.nextFloat() * 4.00));
		this.tgL = (float) (0.50 * ran.nextFloat());
		this.tgH = (float) (8.00 + (ran.nextFloat() * 4.00));
		this.rphiL = (float) (0.50 * ran.nextFloat());
		this.rphiH = (float) (8.00 + (ran.nextFloat() * 4.00));
		this.phirL = (float) (0.50 * ran.nextFloat());
		this.phirH = (float) (8.00 + (ran.nextFloat() * 4.00));
	}

	/**
	 * Produces one line of the form ClockVoltagesImpl [solutionId=...,idL=...,phirH=...], with the
	 * fields separated by commas without spaces and no comma after the last one.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ClockVoltagesImpl [");
		builder.append("solutionId=");
		builder.append(solutionId).append(",");

		builder.append("idL=");
		builder.append(idL).append(",");

		builder.append("idH=");
		builder.append(idH).append(",");

		builder.append("tdiL=");
		builder.append(tdiL).append(",");

		builder.append("tdiH=");
		builder.append(tdiH).append(",");

		builder.append("iphiL=");
		builder.append(iphiL).append(",");

		builder.append("iphiH=");
		builder.append(iphiH).append(",");

		builder.append("swL=");
		builder.append(swL).append(",");

		builder.append("swH=");
		builder.append(swH).append(",");

		builder.append("tgL=");
		builder.append(tgL).append(",");

		builder.append("tgH=");
		builder.append(tgH).append(",");

		builder.append("rphiL=");
		builder.append(rphiL).append(",");

		builder.append("rphiH=");
		builder.append(rphiH).append(",");

		builder.append("phirL=");
		builder.append(phirL).append(",");

		builder.append("phirH=");
		builder.append(phirH);
		builder.append("]");
		return builder.toString();
	}


} //end ClockVoltages
