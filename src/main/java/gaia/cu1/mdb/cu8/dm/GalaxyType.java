package gaia.cu1.mdb.cu8.dm;

/**
 * Types of galaxies distinguished by the classification module: Elliptical
 * galaxies, Spiral galaxies, Irregular galaxies and Quasars.
 * 
 */
public enum GalaxyType {
	/**
	 * Declaration order fixes ordinal(), so reordering changes each constant's index.
	 */
	galE, galS, galI, galQ
}
