package gaia.cu1.mdb.cu7.attribute.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data model for the attribute descriptions used in the processing of an attribute.
  */
public  class AttributeDescriptionImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/**
	 * Changing this stops instances serialized with the current value from being read back.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance and seeded once when the class loads.
	 */
	static Random ran = new Random();

	/**
	 * Attribute position in the array of attributes. First array element = 0.
	 * @gaia.n.desc <p>Array index</p>
	 * @gaia.n.min <p>-128</p>
	 * @gaia.n.max <p>127</p>
	 */
	protected byte arrayIdx;

	/**
	 * Attribute name.
	 * @gaia.n.desc <p>Name</p>
	 */
	protected String name;

	/**
	 * Attribute description.
	 * @gaia.n.desc <p>Description</p>
	 */
	protected String description;

	/**
	 * Attribute units.
	 * @gaia.n.desc <p>Units</p>
	 */
	protected String units;

	protected boolean allowMissingValue;

	protected boolean isCyclic;

	/**
	 * If the attribute has cyclic values this field defines the lower limit of the range.
	 * @gaia.n.desc <p>Cyclic min value</p>
	 */
	protected double cyclicMinValue;

	/**
	 * If the attribute has cyclic values this field defines the upper limit of the range.
	 * @gaia.n.desc <p>Cyclic max value</p>
	 */
	protected double cyclicMaxValue;


	public AttributeDescriptionImpl() {}

	/**
	 * No checks are made: cyclic limits are stored even when isCyclic is false, and min need not
	 * be below max.
	 */
	public AttributeDescriptionImpl(
		final byte arrayIdx, 
		final String name, 
		final String description, 
		final String units, 
		final boolean allowMissingValue, 
		final boolean isCyclic, 
		final double cyclicMinValue, 
		final double cyclicMaxValue) {

		this.arrayIdx = arrayIdx;
		this.name = name;
		this.description = description;
		this.units = units;
		this.allowMissingValue = allowMissingValue;
		this.isCyclic = isCyclic;
		this.cyclicMinValue = cyclicMinValue;
		this.cyclicMaxValue = cyclicMaxValue;
	}

	/**
	 * Copy constructor
	 */
	public AttributeDescriptionImpl(final gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription other) {
		// Arguments follow the constructor's order; the two booleans and the two doubles sit side
		// by side, so swapping either pair still compiles.
		this(other.getArrayIdx(), 
			other.getName(), 
			other.getDescription(), 
			other.getUnits(), 
			other.getAllowMissingValue(), 
			other.getIsCyclic(), 
			other.getCyclicMinValue(), 
			other.getCyclicMaxValue());
	}

	/**
	 * Computes lo + proportion * (hi - lo) in float arithmetic with proportion in [0, 1), then
	 * truncates toward zero. With lo = -128, hi = 127 and proportion 0.5: 63.5 - 128 + 64 = -0.5,
	 * which becomes 0.
	 */
	private long getNextRandomLong( long lo, long hi ){
		// random point between lo and hi
		float proportion = ran.nextFloat();
		return (long) (proportion * hi + lo - proportion * lo);
	}

	/**
	 * Attribute position in the array of attributes. First array element = 0.
	 * @gaia.n.desc <p>Array index</p>
	 * @gaia.n.min <p>-128</p>
	 * @gaia.n.max <p>127</p>
	 */
	public byte getArrayIdx() {
		return arrayIdx;
	}
	
	public void setArrayIdx(final byte arrayIdx) {
		this.arrayIdx = arrayIdx;
	}

	/**
	 * Attribute name.
	 * @gaia.n.desc <p>Name</p>
	 */
	public String getName() {
		return name;
	}
	
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Attribute description.
	 * @gaia.n.desc <p>Description</p>
	 */
	public String getDescription() {
		return description;
	}
	
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Attribute units.
	 * @gaia.n.desc <p>Units</p>
	 */
	public String getUnits() {
		return units;
	}
	
	public void setUnits(final String units) {
		this.units = units;
	}

	public boolean getAllowMissingValue() {
		return allowMissingValue;
	}
	
	public void setAllowMissingValue(final boolean allowMissingValue) {
		this.allowMissingValue = allowMissingValue;
	}

	public boolean getIsCyclic() {
		return isCyclic;
	}
	
	public void setIsCyclic(final boolean isCyclic) {
		this.isCyclic = isCyclic;
	}

	/**
	 * If the attribute has cyclic values this field defines the lower limit of the range.
	 * @gaia.n.desc <p>Cyclic min value</p>
	 */
	public double getCyclicMinValue() {
		return cyclicMinValue;
	}
	
	public void setCyclicMinValue(final double cyclicMinValue) {
		this.cyclicMinValue = cyclicMinValue;
	}

	/**
	 * If the attribute has cyclic values this field defines the upper limit of the range.
	 * @gaia.n.desc <p>Cyclic max value</p>
	 */
	public double getCyclicMaxValue() {
		return cyclicMaxValue;
	}
	
	public void setCyclicMaxValue(final double cyclicMaxValue) {
		this.cyclicMaxValue = cyclicMaxValue;
	}

	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}

	public void fillWithRandomValues() {

		// Proportion 0 gives -128, and results stay within the byte range, so the cast does not
		// wrap.
		this.arrayIdx = (byte) getNextRandomLong( -128, 127 );
		this.name = String.valueOf(ran.nextLong());
		this.description = String.valueOf(ran.nextLong());
		this.units = String.valueOf(ran.nextLong());
		this.allowMissingValue = ran.nextBoolean();
		this.isCyclic = ran.nextBoolean();
		// Both limits are drawn independently from [0, 1), whatever isCyclic is, so min may exceed
		// max.
		this.cyclicMinValue = ran.nextFloat();
		this.cyclicMaxValue = ran.nextFloat();
	}

	public String toString() { 
		StringBuilder sb = new StringBuilder();
		sb.append("AttributeDescriptionImpl [");
		sb.append("arrayIdx=").append(this.arrayIdx);
		sb.append(",name=").append(this.name);
		sb.append(",description=").append(this.description);
		sb.append(",units=").append(this.units);
		sb.append(",allowMissingValue=").append(this.allowMissingValue);
		sb.append(",isCyclic=").append(this.isCyclic);
		sb.append(",cyclicMinValue=").append(this.cyclicMinValue);
		sb.append(",cyclicMaxValue=").append(this.cyclicMaxValue);
		sb.append("]");
		return sb.toString();
	}

}
