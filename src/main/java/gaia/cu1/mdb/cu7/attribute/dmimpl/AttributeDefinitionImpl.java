/*
 * Holds one attribute definition as a mutable, serializable bean: a name, a description and a set
 * of attribute descriptions. It can be built empty, from the three values, or from another
 * definition through that one's getters. fillWithRandomValues replaces only the name and
 * description, and toString prints all three fields.
 */
package gaia.cu1.mdb.cu7.attribute.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Data model for the attribute definitions used in the processing of an attribute.
  */
public  class AttributeDefinitionImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu7.attribute.dm.AttributeDefinition, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * Static, so every instance draws from one shared generator.
	 */
	static Random ran = new Random();

	/**
	 * Attribute definition name.
	 * @gaia.n.desc <p>Name</p>
	 */
	protected String name;

	/**
	 * Attribute definition description.
	 * @gaia.n.desc <p>Description</p>
	 */
	protected String description;

	/**
	 * Attribute descriptions.
	 * @gaia.n.desc <p>Attribute Descriptions</p>
	 */
	protected Set<gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription> attributeDescriptions;


	public AttributeDefinitionImpl() {}

	public AttributeDefinitionImpl(
		final String name, 
		final String description, 
		final Set<gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription> attributeDescriptions) {

		this.name = name;
		this.description = description;
		this.attributeDescriptions = attributeDescriptions;
	}

	/**
	 * Copy constructor
	 */
	public AttributeDefinitionImpl(final gaia.cu1.mdb.cu7.attribute.dm.AttributeDefinition other) {
		// Takes the other definition's set exactly as its getter returns it. Nothing is copied
		// here, so both objects can end up sharing one set.
		this(other.getName(), 
			other.getDescription(), 
			other.getAttributeDescriptions());
	}

	private long getNextRandomLong( long lo, long hi ){
		// random point between lo and hi
		float proportion = ran.nextFloat();
		// Equals lo + proportion·(hi − lo), with proportion in [0, 1), and the cast truncates
		// toward zero. For example, lo = −128, hi = 127 and proportion 0.5 give 63.5 − 128 + 64 =
		// −0.5, which becomes 0.
		return (long) (proportion * hi + lo - proportion * lo);
	}

	/**
	 * Attribute definition name.
	 * @gaia.n.desc <p>Name</p>
	 */
	public String getName() {
		return name;
	}
	
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Attribute definition description.
	 * @gaia.n.desc <p>Description</p>
	 */
	public String getDescription() {
		return description;
	}
	
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Attribute descriptions.
	 * @gaia.n.desc <p>Attribute Descriptions</p>
	 */
	public Set<gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription> getAttributeDescriptions() {
		return attributeDescriptions;
	}
	
	public void setAttributeDescriptions(final Set<gaia.cu1.mdb.cu7.attribute.dm.AttributeDescription> attributeDescriptions) {
		this.attributeDescriptions = attributeDescriptions;
	}

	public Map<String, Double> getParamMinValues() {
		// Each call builds a new empty map, so entries a caller puts into it are not kept by this
		// object.
		return new HashMap<String, Double>();
	}

	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}

	/**
	 * The set of attribute descriptions is left untouched. The two strings are decimal forms of
	 * random longs and may be negative.
	 */
	public void fillWithRandomValues() {

		this.name = String.valueOf(ran.nextLong());
		this.description = String.valueOf(ran.nextLong());
	}

	public String toString() { 
		StringBuilder sb = new StringBuilder();
		sb.append("AttributeDefinitionImpl [");
		sb.append("name=").append(this.name);
		sb.append(",description=").append(this.description);
		// The set is written through its own toString; a null set prints as "null".
		sb.append(",attributeDescriptions=").append(this.attributeDescriptions);
		sb.append("]");
		return sb.toString();
	}

}
