package gaia.cu1.mit.dm;

/**
 * Data model enumeration class
 */
public enum DataEntity {
	/**
	 * InspectorFileImpl random filling always takes the first constant, MOC.
	 */
	MOC, POS, DPAC;
}
