package gaia.cu1.mdbutilities.testinfra;

import gaia.cu1.mdbutilities.util.MapBuilder;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.Map;

/** A helper for the property loading.
 * 
 *
 */
public class PropertySetter {

	/** Set the properties, overriding old properties if exists
	 * @param props
	 */
	public static void setProperties(Map<String, String> props) {
		// The previous values are not returned, so they cannot be restored from here.
		// TestSetup.setupProperty keeps them for that purpose.
		for (Map.Entry<String, String> entry : props.entrySet()) {
			PropertyLoader.setOrClearProperty(entry.getKey(), entry.getValue());
		}
	}

	/** Set the properties, overriding old properties if exists
	 * @param props
	 */
	public static void setProperties(MapBuilder<String, String> props) {
		// The builder is built once and then delegated to the Map version.
		setProperties(props.build());
	}

}
