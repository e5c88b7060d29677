package gaia.cu1.mdbutilities.old;

import gaia.cu1.tools.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * <p>A collection of file utilities.</p>
 */
public class FileUtil {
	
	public static File getTemporaryFolder(final String prefix, final boolean create) throws IOException {
		return getTemporaryFolder(prefix, new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION), create);
	}

	public static File getOSTemporaryFolder(final String prefix, final boolean create) throws IOException {
		// Same as the method above but rooted in java.io.tmpdir instead of
		// FileUtils.DEFAULT_TEMP_DATA_LOCATION.
		return getTemporaryFolder(prefix, new File(System.getProperty("java.io.tmpdir")), create);
	}
	
	/**
	 * <p>Create a temporary folder that is guaranteed not to exist at the moment of creation.</p>
	 * @see FileUtils
	 * @param prefix - the file name prefix - should be unique to the application, user and date in order to prevent the
	 * likelihood of clashes.
	 * @param parentFolder - the parent folder in which to create the temporary folder
	 * @param create - true if the folder should be actually created before returning
	 * @return the temporary folder
	 * @throws IOException
	 */
	public static File getTemporaryFolder(final String prefix, final File parentFolder, final boolean create) throws IOException {
		// The parent is created first because createTempFile needs an existing directory.
		parentFolder.mkdirs();
		// createTempFile only reserves a name not in use; the prefix must be at least three
		// characters or it throws. The empty suffix leaves the name without extension.
		final File folder = File.createTempFile(prefix, "", parentFolder);
		// The placeholder file is removed so the name can be used as a directory; with create
		// false nothing exists on disk.
		folder.delete();
		if (create) {
			folder.mkdir();
		}
		return folder;
	}
}
