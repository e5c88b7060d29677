package gaia.cu1.mdb.cu7.attribute.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface AttributeDescription extends GaiaRoot {

	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/**
	 * Attribute position in the array of attributes. First array element = 0.
	 * @gaia.n.desc <p>Array index</p>
	 * @gaia.n.min <p>-128</p>
	 * @gaia.n.max <p>127</p>
	 */
	public byte getArrayIdx();
	/**
	 * The byte type alone gives the -128..127 range in the tags; indices start at 0.
	 */
	public void setArrayIdx( final byte __arrayIdx);

	/**
	 * Attribute name.
	 * @gaia.n.desc <p>Name</p>
	 */
	public String getName();
	public void   setName( final String __name);

	/**
	 * Attribute description.
	 * @gaia.n.desc <p>Description</p>
	 */
	public String getDescription();
	public void   setDescription( final String __description);

	/**
	 * Attribute units.
	 * @gaia.n.desc <p>Units</p>
	 */
	public String getUnits();
	public void   setUnits( final String __units);

	public boolean getAllowMissingValue();
	public void    setAllowMissingValue( final boolean __allowMissingValue);

	/**
	 * When false, the cyclic min and max values below do not apply to the attribute.
	 */
	public boolean getIsCyclic();
	public void    setIsCyclic( final boolean __isCyclic);

	/**
	 * If the attribute has cyclic values this field defines the lower limit of the range.
	 * @gaia.n.desc <p>Cyclic min value</p>
	 */
	public double getCyclicMinValue();
	/**
	 * No ordering against the cyclic max value is imposed; random fills can leave min above max.
	 */
	public void   setCyclicMinValue( final double __cyclicMinValue);

	/**
	 * If the attribute has cyclic values this field defines the upper limit of the range.
	 * @gaia.n.desc <p>Cyclic max value</p>
	 */
	public double getCyclicMaxValue();
	public void   setCyclicMaxValue( final double __cyclicMaxValue);

	/**
	 * Keyed by parameter name; AttributeDescriptionImpl returns a new empty map per call.
	 */
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	/**
	 * Fill an instance of the DM object with random data.
	 */
	public void fillWithRandomValues();

}
