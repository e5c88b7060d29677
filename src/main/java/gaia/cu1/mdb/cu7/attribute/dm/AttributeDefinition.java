package gaia.cu1.mdb.cu7.attribute.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;
import java.util.Set;

public interface AttributeDefinition extends GaiaRoot {

	/**
	 * Same version class as the implementations' own constant; keep the two in step when the data
	 * model version changes.
	 */
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/**
	 * Attribute definition name.
	 * @gaia.n.desc <p>Name</p>
	 */
	public String getName();
	public void   setName( final String __name);

	/**
	 * Attribute definition description.
	 * @gaia.n.desc <p>Description</p>
	 */
	public String getDescription();
	public void   setDescription( final String __description);

	/**
	 * Attribute descriptions.
	 * @gaia.n.desc <p>Attribute Descriptions</p>
	 */
	public Set<gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription> getAttributeDescriptions();
	public void   setAttributeDescriptions( final Set<gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription> __attributeDescriptions);

	/**
	 * Keyed by parameter name. AttributeDefinitionImpl returns a new empty map on each call, so
	 * nothing a caller adds is kept.
	 */
	public Map<String, Double> getParamMinValues();
	public Map<String, Double> getParamMaxValues();
	public Map<String, Double> getParamOutOfRangeValues();
	/**
	 * Fill an instance of the DM object with random data.
	 */
	public void fillWithRandomValues();

}
