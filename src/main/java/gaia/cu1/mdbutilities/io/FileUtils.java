package gaia.cu1.mdbutilities.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/** Collection of (some) file utility methods
 * 
 */
public class FileUtils {

	/** Truncate the file given to a certain amount of bytes. If the
	 * new size is larger than the file's current size it has no
	 * actual effect.
	 * 
	 * @param fileToTruncate File whose size is to be limited.
	 * @param newSize the new file size, in bytes
	 * @throws IOException If file not found or not enough access rights.
	 */
	public static void truncateFile(File fileToTruncate, int newSize) throws IOException {
		// Append mode keeps FileOutputStream from emptying the file on open. A missing file is
		// created, and a negative newSize makes truncate() throw IllegalArgumentException.
		try (FileOutputStream fos = new FileOutputStream(fileToTruncate, true); ) {
			try (FileChannel outChan = fos.getChannel(); ) {
				outChan.truncate(newSize);
			}
		}
	}
}
