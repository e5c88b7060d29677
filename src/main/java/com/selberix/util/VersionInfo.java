package com.selberix.util;

/**
 * Holds build identity as private constants, exposed only through static getters.
 */
public class VersionInfo {
	/** Client version. 
	 */
	private static final String CLIENT_VERSION = "2013.1.0.446";

	/**
	 * Major version of the caché.jar file.
	 */
	private static final int MAJOR_VERSION = 2013;

	/**
	 * Minor version of the caché.jar file.
	 */
	private static final int MINOR_VERSION = 1;

	/**
	 * Build number.
	 */
	private static final int BUILD_NUMBER = 446;

	/**
	 * Patch number.
	 */
	private static final int PATCH_NUMBER = 0;

	/**
	 * Jar file name in which the Driver is located.
	 */
	private static final String JAR_FILE_NAME = "cachejdbc.jar";

	/**
	 * JDBC specification version to which this driver conforms.
	 */
	private static final String JDBC_VERSION = "4.0";

	/**
	 * Time when this build of the driver is created.
	 */
	private static final String COMPILED_AT = "Tue 04/23/2013 11:47:13.77";

	/**
	 * Return JDBC version to which this driver conforms. 
	 * @return JDBC version.
	 */
	public static final String getJDBCVersion() {
		return JDBC_VERSION;
	}

	/**
	 * Return minor version of the caché.jar file.
	 * @return Minor version.
	 */
	public static final int getMinorVersion() {
		return MINOR_VERSION;
	}

	/**
	 * Return major version of the caché.jar file.
	 * @return Major version.
	 */
	public static final int getMajorVersion() {

		return MAJOR_VERSION;
	}

	/**
	 * Return number of this build.
	 * 
	 * @return number of the build.
	 */
	public static final int getBuildNumber() {
		return BUILD_NUMBER;
	}
	
	/**
	 * Return number of this patch.
	 * 
	 * @return number of the patch.
	 */
	public static final int getPatchNumber() {
		return PATCH_NUMBER;
	}

	/**
	 * Return version of the caché.jar file.
	 * @return Version of the driver.
	 */
	public static final String getClientVersion() {
		// Keep this in step with the numeric constants. It reads major, minor, patch, then build.
		return CLIENT_VERSION;
	}

	/**
	 * Name of the jar file that contains the driver.
	 */
	public static final String getJarFileName() {
		return JAR_FILE_NAME;
	}
	
	/**
	 * Return time when the caché.jar file is created. 
	 * @return Time of the driver creation.
	 */
	public static final String compiledAt() {
		// Returned as stored text. It is not parsed into a date.
		return COMPILED_AT;
	}

}
