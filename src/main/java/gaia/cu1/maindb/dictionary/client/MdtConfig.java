package gaia.cu1.maindb.dictionary.client;

import java.io.File;

/**
 * Holds the local data folder configuration, derived from system properties
 */
public class MdtConfig {
	/**
	 * The folder name is read from the system property "<Session class name>.folderRoot",
	 * defaulting to ".mdictTmp".
	 */
	private static String dataFolderName = System.getProperty(Session.class.getName() + ".folderRoot", ".mdictTmp");
	/** The local data folder string */
	private static String localDataFolder = System.getProperty("user.home") + File.separator + dataFolderName;

	/**
	 * Gets the local data folder.
	 *
	 * @return the local data folder
	 */
	public static String getLocalDataFolder() {
		return localDataFolder;
	}

	/**
	 * Sets the local data folder.
	 *
	 * @param newValue the new local data folder
	 */
	public static void setLocalDataFolder(String newValue) {
		// Replaces the whole path. The user.home prefix and folder name are not re-applied.
		localDataFolder = newValue;
	}

}
