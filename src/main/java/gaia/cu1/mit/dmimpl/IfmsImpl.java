/*
 * Serializable record holding a solution id, a double creation date, three float readings, a long
 * sample id and a sample-time string, implementing Ifms over GaiaRootImpl. Fields are set by the
 * field constructor, by the copy constructor reading every getter of another Ifms, by the setters,
 * or by fillWithRandomValues. The random fill uses one Random shared by all instances, so its
 * values depend on how many draws ran before. All three parameter-map methods return a new empty
 * HashMap, which is what IfmsFileImpl merges when it gathers out-of-range values.
 */
package gaia.cu1.mit.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.dm.Ifms;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default POJO implementation of the DM version of <code>Ifms</code>. Random-filling is done using a static
 * <code>Random</code> generator.
 **/
public class IfmsImpl extends GaiaRootImpl implements Ifms, Serializable {

	public static final String dmVersion = "21.0.0";
	/**
	 * Hides Ifms.dmVersionClass; both name MITDmVersion, so code reading either gets the same
	 * class.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Random number generator.
	 */
	static Random ran = new Random();

	/**
	 * Simple serialversion UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Privitive values
	 */
	protected long solutionId;

	protected double creationDate;

	protected float humidity;

	protected float pressure;

	protected float temperature;

	protected long sampleId;

	protected String sampleTime;

	/**
	 * Leaves every field at its default: zero for the numbers and null for sampleTime.
	 */
	public IfmsImpl() {
	}

	/**
	 * humidity, pressure and temperature are three adjacent floats, so passing them in another
	 * order compiles and silently mixes them up. The copy constructor below depends on this exact
	 * order.
	 */
	public IfmsImpl(long solutionId, double creationDate, float humidity, float pressure,
			float temperature, long sampleId, String sampleTime) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.humidity = humidity;
		this.pressure = pressure;
		this.temperature = temperature;
		this.sampleId = sampleId;
		this.sampleTime = sampleTime;
	}

	public IfmsImpl(Ifms ifms) {
		this(ifms.getSolutionId(), ifms.getCreationDate(), ifms.getHumidity(), ifms.getPressure(),
				ifms.getTemperature(), ifms.getSampleId(), ifms.getSampleTime());
	}

	private long getNextRandomLong(long minValue, long maxValue) {
		float nextFloat = ran.nextFloat();
		// Float interpolation between the bounds. The float has about 24 significant bits, so
		// results over the full long range fall on a coarse grid rather than reaching every long,
		// and f=0 yields exactly Long.MIN_VALUE.
		return (long) (nextFloat * maxValue + minValue - nextFloat * minValue);
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#setSolutionId(long)
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#getSolutionId()
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#setCreationDate(double)
	 */
	@Override
	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#getCreationDate()
	 */
	@Override
	public double getCreationDate() {
		return creationDate;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#setHumidity(float)
	 */
	@Override
	public void setHumidity(float humidity) {
		this.humidity = humidity;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#getHumidity()
	 */
	@Override
	public float getHumidity() {
		return humidity;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#setPressure(float)
	 */
	@Override
	public void setPressure(float pressure) {
		this.pressure = pressure;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#getPressure()
	 */
	@Override
	public float getPressure() {
		return pressure;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#setTemperature(float)
	 */
	@Override
	public void setTemperature(float temperature) {
		this.temperature = temperature;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#getTemperature()
	 */
	@Override
	public float getTemperature() {
		return temperature;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#setSampleId(long)
	 */
	@Override
	public void setSampleId(long sampleId) {
		this.sampleId = sampleId;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#getSampleId()
	 */
	@Override
	public long getSampleId() {
		return sampleId;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#setSampleTime(java.lang.String)
	 */
	@Override
	public void setSampleTime(String sampleTime) {
		this.sampleTime = sampleTime;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#getSampleTime()
	 */
	@Override
	public String getSampleTime() {
		return sampleTime;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		// A new empty map is built on each call, so filling the returned map changes nothing in
		// this record.
		Map<String, Double> map = new HashMap<String, Double>();

		return map;
	}

	/**
	 * @see gaia.cu1.mit.dm.Ifms#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// nextFloat lies in [0, 1), so creationDate, humidity, pressure and temperature all end up
		// in that range, and creationDate holds a widened float.
		creationDate = ran.nextFloat();
		humidity = ran.nextFloat();
		pressure = ran.nextFloat();
		temperature = ran.nextFloat();
		sampleId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// sampleTime is the decimal text of a random long, possibly with a leading minus sign,
		// rather than a formatted time.
		sampleTime = String.valueOf(ran.nextLong());
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Fields print in declaration order, and a null sampleTime appends the text null.
		builder.append("IfmsImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",creationDate=");
		builder.append(creationDate);
		builder.append(",humidity=");
		builder.append(humidity);
		builder.append(",pressure=");
		builder.append(pressure);
		builder.append(",temperature=");
		builder.append(temperature);
		builder.append(",sampleId=");
		builder.append(sampleId);
		builder.append(",sampleTime=");
		builder.append(sampleTime);
		builder.append("]");
		return builder.toString();
	}
}
