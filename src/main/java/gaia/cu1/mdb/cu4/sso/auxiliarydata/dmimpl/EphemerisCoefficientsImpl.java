/*
 * Holds one EphemerisCoefficients data-model record as plain mutable fields: a solution id, a
 * body, two three-dimensional tables and the numeric and boolean parameters that go with them.
 * Values come in through the all-fields constructor, through the copy constructor (which reads
 * each getter of another EphemerisCoefficients and forwards to the all-fields constructor), or
 * through the individual setters, and the getters return the stored values unchanged.
 * fillWithRandomValues overwrites every field using one static Random shared by all instances,
 * with getNextRandomLong mapping a float draw onto a numeric range. toString renders every field
 * and shortens the tables to their first 20 outer entries. No method validates values, and no call
 * order is required.
 */
package gaia.cu1.mdb.cu4.sso.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dm.EphemerisCoefficients;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/*
 * This class implements the DM "EphemerisCoefficients".
 */

public class EphemerisCoefficientsImpl extends GaiaRootImpl implements
		EphemerisCoefficients, Serializable {

	/**
	 * Fixed serialization id; changing it makes Java deserialization reject streams written with
	 * the old value.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Static, so shared by all instances and not written out with serialized state.
	 */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// creates a pseudo random number generator
	static java.util.Random ran = new java.util.Random();

	protected long solutionId;

	/**
	 * Held by reference: the constructors and setTablePos keep the caller's array, so later
	 * changes to that array show through this object; null until set.
	 */
	protected double [][][] tablePos;

	protected gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body body;

	protected double [][][] tableVel;

	protected double jdBegIntPos;

	protected double jdBegFracPos;

	protected double jdBegIntVel;

	protected double jdBegFracVel;

	protected double jdEndIntPos;

	protected double jdEndFracPos;

	protected double jdEndIntVel;

	protected double jdEndFracVel;

	protected int orderStdPos;

	protected int orderPecPos;

	protected int orderStdVel;

	protected int orderPecVel;

	protected double spanStdPos;

	protected double spanPecPos;

	protected double spanStdVel;

	protected double spanPecVel;

	protected int nsStdPos;

	protected int nsPecPos;

	protected int nsStdVel;

	protected int nsPecVel;

	protected double posFactor;

	protected double velFactor;

	protected double posScaling;

	protected double velScaling;

	protected boolean isPhysicalBody;

	protected boolean isPotentialDeflectingBody;

	/**
	 * Leaves every field at its Java default: numbers 0, booleans false, and tablePos, tableVel
	 * and body null, which toString prints as null.
	 */
	public EphemerisCoefficientsImpl() {
            super();
	}

	public EphemerisCoefficientsImpl(
			long solutionId,
			double [][][] tablePos,
			gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body body,
			double [][][] tableVel,
			double jdBegIntPos,
			double jdBegFracPos,
			double jdBegIntVel,
			double jdBegFracVel,
			double jdEndIntPos,
			double jdEndFracPos,
			double jdEndIntVel,
			double jdEndFracVel,
			int orderStdPos,
			int orderPecPos,
			int orderStdVel,
			int orderPecVel,
			double spanStdPos,
			double spanPecPos,
			double spanStdVel,
			double spanPecVel,
			int nsStdPos,
			int nsPecPos,
			int nsStdVel,
			int nsPecVel,
			double posFactor,
			double velFactor,
			double posScaling,
			double velScaling,
			boolean isPhysicalBody,
			boolean isPotentialDeflectingBody) {
            super();
		// Each argument is stored as given, with no range, null or consistency check between
		// related values.
		this.solutionId = solutionId;
		this.tablePos = tablePos;
		this.body = body;
		this.tableVel = tableVel;
		this.jdBegIntPos = jdBegIntPos;
		this.jdBegFracPos = jdBegFracPos;
		this.jdBegIntVel = jdBegIntVel;
		this.jdBegFracVel = jdBegFracVel;
		this.jdEndIntPos = jdEndIntPos;
		this.jdEndFracPos = jdEndFracPos;
		this.jdEndIntVel = jdEndIntVel;
		this.jdEndFracVel = jdEndFracVel;
		this.orderStdPos = orderStdPos;
		this.orderPecPos = orderPecPos;
		this.orderStdVel = orderStdVel;
		this.orderPecVel = orderPecVel;
		this.spanStdPos = spanStdPos;
		this.spanPecPos = spanPecPos;
		this.spanStdVel = spanStdVel;
		this.spanPecVel = spanPecVel;
		this.nsStdPos = nsStdPos;
		this.nsPecPos = nsPecPos;
		this.nsStdVel = nsStdVel;
		this.nsPecVel = nsPecVel;
		this.posFactor = posFactor;
		this.velFactor = velFactor;
		this.posScaling = posScaling;
		this.velScaling = velScaling;
		this.isPhysicalBody = isPhysicalBody;
		this.isPotentialDeflectingBody = isPotentialDeflectingBody;
	}


	/**
	 * Creates an object eventually using concrete implementation, starting from
	 * an existing DM EphemerisCoefficients.
	 * @param instance DM item to be used as basis for creating new object
	 */
	public EphemerisCoefficientsImpl(EphemerisCoefficients instance) {
    	// Passes the source's 30 getter results in the exact order of the all-fields constructor's
    	// parameters; many share a type, so swapping two would still compile but exchange fields.
    	// The source must be non-null, and whatever its table getters return is stored without
    	// copying.
    	this (
		instance.getSolutionId(),
		instance.getTablePos(),
		instance.getBody(),
		instance.getTableVel(),
		instance.getJdBegIntPos(),
		instance.getJdBegFracPos(),
		instance.getJdBegIntVel(),
		instance.getJdBegFracVel(),
		instance.getJdEndIntPos(),
		instance.getJdEndFracPos(),
		instance.getJdEndIntVel(),
		instance.getJdEndFracVel(),
		instance.getOrderStdPos(),
		instance.getOrderPecPos(),
		instance.getOrderStdVel(),
		instance.getOrderPecVel(),
		instance.getSpanStdPos(),
		instance.getSpanPecPos(),
		instance.getSpanStdVel(),
		instance.getSpanPecVel(),
		instance.getNsStdPos(),
		instance.getNsPecPos(),
		instance.getNsStdVel(),
		instance.getNsPecVel(),
		instance.getPosFactor(),
		instance.getVelFactor(),
		instance.getPosScaling(),
		instance.getVelScaling(),
		instance.getIsPhysicalBody(),
		instance.getIsPotentialDeflectingBody());
	}


	/**
	 * Builds a long number by getting a random value between the received
	 * limits.
	 *
	 * @param lower
	 *            lower limit of the generated number
	 * @param upper
	 *            upper limit of the generated number
	 * @return a long number between the received limits.
	 */
	private long getNextRandomLong(long lower, long upper) {
		// nextFloat yields x in [0, 1), so the result starts at lower and stays below upper apart
		// from float rounding near the top.
		float x = ran.nextFloat();
		// Rearranged form of lower + x * (upper - lower) that avoids subtracting the bounds;
		// because x is a float the whole expression is evaluated in float, which keeps about 24
		// bits of precision. Example: lower 10, upper 20, x 0.5 gives 10 + 10 - 5 = 15.
		return (long) (x * upper + lower - x * lower);
	}

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	@Override
	public void setSolutionId(long f) {
		solutionId = f;
	}

	@Override
	public double[][][] getTablePos() {
		// Returns the stored array itself, so a caller that writes into it changes this object.
		return this.tablePos;
	}

	@Override
	public void setTablePos(double[][][] p) {
		// Replaces the reference only; the previous array is not touched.
		this.tablePos = p;
	}

	@Override
	public gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body getBody() {
		return this.body;
	}

	@Override
	public void setBody(gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body b) {
		// Stored as given; null is accepted and toString prints it as null.
		this.body = b;
	}

	@Override
	public double[][][] getTableVel() {
		// Same sharing as getTablePos: the stored array is returned, not a copy.
		return this.tableVel;
	}

	@Override
	public void setTableVel(double[][][] v) {
		this.tableVel = v;
	}

	@Override
	public double getJdBegIntPos() {
		return this.jdBegIntPos;
	}

	@Override
	public void setJdBegIntPos(double i) {
		this.jdBegIntPos = i;
	}

	@Override
	public double getJdBegFracPos() {
		return this.jdBegFracPos;
	}

	@Override
	public void setJdBegFracPos(double f) {
		this.jdBegFracPos = f;
	}

	@Override
	public double getJdBegIntVel() {
		return this.jdBegIntVel;
	}

	@Override
	public void setJdBegIntVel(double i) {
		this.jdBegIntVel = i;
	}

	@Override
	public double getJdBegFracVel() {
		return this.jdBegFracVel;
	}

	@Override
	public void setJdBegFracVel(double f) {
		this.jdBegFracVel = f;
	}

	@Override
	public double getJdEndIntPos() {
		return this.jdEndIntPos;
	}

	@Override
	public void setJdEndIntPos(double i) {
		this.jdEndIntPos = i;
	}

	@Override
	public double getJdEndFracPos() {
		return this.jdEndFracPos;
	}

	@Override
	public void setJdEndFracPos(double f) {
		this.jdEndFracPos = f;
	}

	@Override
	public double getJdEndIntVel() {
		return this.jdEndIntVel;
	}

	@Override
	public void setJdEndIntVel(double i) {
		this.jdEndIntVel = i;
	}

	@Override
	public double getJdEndFracVel() {
		return this.jdEndFracVel;
	}

	@Override
	public void setJdEndFracVel(double f) {
		this.jdEndFracVel = f;
	}

	@Override
	public int getOrderStdPos() {
		return this.orderStdPos;
	}

	@Override
	public void setOrderStdPos(int o) {
		this.orderStdPos = o;
	}

	@Override
	public int getOrderPecPos() {
		return this.orderPecPos;
	}

	@Override
	public void setOrderPecPos(int o) {
		this.orderPecPos = o;
	}

	@Override
	public int getOrderStdVel() {
		return this.orderStdVel;
	}

	@Override
	public void setOrderStdVel(int o) {
		this.orderStdVel = o;
	}

	@Override
	public int getOrderPecVel() {
		return this.orderPecVel;
	}

	@Override
	public void setOrderPecVel(int o) {
		this.orderPecVel = o;
	}

	@Override
	public double getSpanStdPos() {
		return this.spanStdPos;
	}

	@Override
	public void setSpanStdPos(double s) {
		this.spanStdPos = s;
	}

	@Override
	public double getSpanPecPos() {
		return this.spanPecPos;
	}

	@Override
	public void setSpanPecPos(double s) {
		this.spanPecPos = s;
	}

	@Override
	public double getSpanStdVel() {
		return this.spanStdVel;
	}

	@Override
	public void setSpanStdVel(double s) {
		this.spanStdVel = s;
	}

	@Override
	public double getSpanPecVel() {
		return this.spanPecVel;
	}

	@Override
	public void setSpanPecVel(double s) {
		this.spanPecVel = s;
	}

	@Override
	public int getNsStdPos() {
		return this.nsStdPos;
	}

	@Override
	public void setNsStdPos(int n) {
		this.nsStdPos = n;
	}

	@Override
	public int getNsPecPos() {
		return this.nsPecPos;
	}

	@Override
	public void setNsPecPos(int n) {
		this.nsPecPos = n;
	}

	@Override
	public int getNsStdVel() {
		return this.nsStdVel;
	}

	@Override
	public void setNsStdVel(int n) {
		this.nsStdVel = n;
	}

	@Override
	public int getNsPecVel() {
		return this.nsPecVel;
	}

	@Override
	public void setNsPecVel(int n) {
		this.nsPecVel = n;
	}

	@Override
	public double getPosFactor() {
		return this.posFactor;
	}

	@Override
	public void setPosFactor(double p) {
		this.posFactor = p;
	}

	@Override
	public double getVelFactor() {
		return this.velFactor;
	}

	@Override
	public void setVelFactor(double v) {
		this.velFactor = v;
	}

	@Override
	public double getPosScaling() {
		return this.posScaling;
	}

	@Override
	public void setPosScaling(double p) {
		this.posScaling = p;
	}

	@Override
	public double getVelScaling() {
		return this.velScaling;
	}

	@Override
	public void setVelScaling(double v) {
		this.velScaling = v;
	}

	@Override
    public boolean getIsPhysicalBody() {
		return this.isPhysicalBody;
	}

	@Override
	public void setIsPhysicalBody(boolean i) {
		this.isPhysicalBody = i;
	}

	@Override
    public boolean getIsPotentialDeflectingBody() {
		return this.isPotentialDeflectingBody;
	}

	@Override
	public void setIsPotentialDeflectingBody(
			boolean i) {
		this.isPotentialDeflectingBody = i;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new empty map on every call, so no parameter has a declared minimum, and a caller that
		// fills the returned map does not affect later calls.
		Map<String, Double> minValues = new HashMap<String, Double>();
		return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Likewise empty and freshly created, so no maximum is declared for any parameter.
		Map<String, Double> maxValues = new HashMap<String, Double>();
		return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Empty as well; there are no out-of-range sample values for this type.
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		return outOfRangeValues;
	}


	@Override
	public void fillWithRandomValues() {

		// Spans the full long range. Example: x 0.5 gives 4.611686E18 + Long.MIN_VALUE +
		// 4.611686E18, which is 0 in float, so a mid draw lands at zero.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// Allocated with zero length, so the nested loops below run no iterations and the table
		// ends up empty but non-null.
		tablePos = new double [0][0][0];
		for (int i = 0 ; i < tablePos.length ; i++) {
			for (int j = 0 ; j < tablePos[i].length ; j++) {
				for (int k = 0 ; k < tablePos[i][j].length ; k++) {
					tablePos[i][j][k] = ran.nextFloat();
				}
			}
		}

		// values() is the enum's constant array, so this always picks the first constant and would
		// throw ArrayIndexOutOfBoundsException if the enum had none.
		body = gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.Body.values()[0];

		// Same as tablePos: zero length, so the fill loops do nothing.
		tableVel = new double [0][0][0];
		for (int i = 0 ; i < tableVel.length ; i++) {
			for (int j = 0 ; j < tableVel[i].length ; j++) {
				for (int k = 0 ; k < tableVel[i][j].length ; k++) {
					tableVel[i][j][k] = ran.nextFloat();
				}
			}
		}

		// Each of these draws is a float in [0, 1) widened to double, so the eight values are
		// small fractions with no ordering between begin and end.
		jdBegIntPos = ran.nextFloat();

		jdBegFracPos = ran.nextFloat();

		jdBegIntVel = ran.nextFloat();

		jdBegFracVel = ran.nextFloat();

		jdEndIntPos = ran.nextFloat();

		jdEndFracPos = ran.nextFloat();

		jdEndIntVel = ran.nextFloat();

		jdEndFracVel = ran.nextFloat();

		// The long result already lies within int bounds, so the cast keeps its value, and
		// negatives are possible. Example: x 0.25 gives 536870912 - 2147483648 + 536870912 =
		// -1073741824.
		orderStdPos = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		orderPecPos = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		orderStdVel = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		orderPecVel = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		// Floats in [0, 1) widened to double, like the values above.
		spanStdPos = ran.nextFloat();

		spanPecPos = ran.nextFloat();

		spanStdVel = ran.nextFloat();

		spanPecVel = ran.nextFloat();

		// Drawn over the whole int range like the order values, so they may be negative or zero.
		nsStdPos = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		nsPecPos = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		nsStdVel = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		nsPecVel = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

		// The factors and scalings also come from nextFloat and lie in [0, 1).
		posFactor = ran.nextFloat();

		velFactor = ran.nextFloat();

		posScaling = ran.nextFloat();

		velScaling = ran.nextFloat();

		// Independent fair draws; either flag may be true without the other.
		isPhysicalBody = ran.nextBoolean();

		isPotentialDeflectingBody = ran.nextBoolean();

	}

	@Override
	public String toString() {
		// Field order here matches the constructor's parameter order, so output lines up with
		// construction arguments.
		StringBuilder sb = new StringBuilder();
		sb.append("EphemerisCoefficientsImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",tablePos=");
		// Arrays.asList on a double[][][] yields a list of double[][] elements, each printed by
		// array identity rather than its numbers; subList caps the output at 20 outer entries, so
		// a 0-length table prints as [] and null prints null.
		sb.append(tablePos != null ? Arrays.asList(tablePos).subList(0, Math.min(tablePos.length, 20)) : null);
		sb.append(",body=");
		sb.append(body);
		sb.append(",tableVel=");
		// Same rendering and 20-entry cap as tablePos.
		sb.append(tableVel != null ? Arrays.asList(tableVel).subList(0, Math.min(tableVel.length, 20)) : null);
		sb.append(",jdBegIntPos=");
		sb.append(jdBegIntPos);
		sb.append(",jdBegFracPos=");
		sb.append(jdBegFracPos);
		sb.append(",jdBegIntVel=");
		sb.append(jdBegIntVel);
		sb.append(",jdBegFracVel=");
		sb.append(jdBegFracVel);
		sb.append(",jdEndIntPos=");
		sb.append(jdEndIntPos);
		sb.append(",jdEndFracPos=");
		sb.append(jdEndFracPos);
		sb.append(",jdEndIntVel=");
		sb.append(jdEndIntVel);
		sb.append(",jdEndFracVel=");
		sb.append(jdEndFracVel);
		sb.append(",orderStdPos=");
		sb.append(orderStdPos);
		sb.append(",orderPecPos=");
		sb.append(orderPecPos);
		sb.append(",orderStdVel=");
		sb.append(orderStdVel);
		sb.append(",orderPecVel=");
		sb.append(orderPecVel);
		sb.append(",spanStdPos=");
		sb.append(spanStdPos);
		sb.append(",spanPecPos=");
		sb.append(spanPecPos);
		sb.append(",spanStdVel=");
		sb.append(spanStdVel);
		sb.append(",spanPecVel=");
		sb.append(spanPecVel);
		sb.append(",nsStdPos=");
		sb.append(nsStdPos);
		sb.append(",nsPecPos=");
		sb.append(nsPecPos);
		sb.append(",nsStdVel=");
		sb.append(nsStdVel);
		sb.append(",nsPecVel=");
		sb.append(nsPecVel);
		sb.append(",posFactor=");
		sb.append(posFactor);
		sb.append(",velFactor=");
		sb.append(velFactor);
		sb.append(",posScaling=");
		sb.append(posScaling);
		sb.append(",velScaling=");
		sb.append(velScaling);
		sb.append(",isPhysicalBody=");
		sb.append(isPhysicalBody);
		sb.append(",isPotentialDeflectingBody=");
		sb.append(isPotentialDeflectingBody);
		// The closing bracket ends the field list; there is no trailing comma after the last
		// field.
		sb.append("]");

		return sb.toString();
	}

}
