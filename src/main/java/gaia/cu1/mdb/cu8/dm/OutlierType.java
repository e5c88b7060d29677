package gaia.cu1.mdb.cu8.dm;

/**
 * Enumeration of the different kinds of outlier source identification supported.
 * 
 */
public enum OutlierType {
	/**
	 * Declaration order fixes ordinal(): WEAKCLASSIFICATION is 0 and PHOTOMETRICOUTLIER is 1.
	 */
	WEAKCLASSIFICATION, PHOTOMETRICOUTLIER
}
