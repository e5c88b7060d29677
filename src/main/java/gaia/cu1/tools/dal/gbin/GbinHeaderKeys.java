package gaia.cu1.tools.dal.gbin;

/**
 * Centralise String constants used in gbin v4 header.
 *
 */
public class GbinHeaderKeys {
	/**
	 * These values are the literal key text in v4 headers. Changing one changes what is written
	 * and looked up.
	 */
	public static final String mdbVersionKey = "MdbVersion";
	public static final String dpcVersionKey = "DpcVersion";
	public static final String isStrictKey = "IsStrict";
	public static final String objectTypeKey = "ObjectType";
		
	/**
	 * Header key for the threshold at which the stream is reset.
	 */
	public static final String resetThresholdKey = "ResetThreshold";
	public static final String objectResetThresholdKey = "ObjectResetThreshold";
	
	/**
	 * Keys used per section of a header.
	 */
	public static final String sectionTypeKey = "Type";
	public static final String sectionCountKey = "Count";
	public static final String sectionSolutionIdKey = "SolutionId"; 
	
	// values
	public static final String typeData = "Data";
	public static final String typeStaticAttribes = "StaticAttributes";	
	
}
