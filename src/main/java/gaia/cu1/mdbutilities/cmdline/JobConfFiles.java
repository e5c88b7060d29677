package gaia.cu1.mdbutilities.cmdline;

import java.io.File;

/** Some utilities for looking at files in the jobconf folder. */
public class JobConfFiles {
	
	/**
	 * Finds a file.
	 * <p>
	 * The input name can be a file name or full path to a file, which can be a raw name or with ".properties" appended.
	 * <p>
	 * If a file name is passed, the file is found relative to the "jobconf" folder in the current directory. If a path is passed, it is relative to
	 * the current directory.
	 * 
	 * @return the file.
	 * @throws ExitException if the file does not exist or cannot be read.
	 */
	public static File locateJobConfFile(String name) {
		
		// Only the platform separator marks a path. A name containing it skips both the jobconf
		// lookup and the ".properties" fallback.
		File dbPropertiesFile;
		
		// A name containing a path is used as it is
		if (name.contains(File.separator)) {
			// if input file name contains a path, we don't add any more prefix
			dbPropertiesFile = new File(name);

			if (!dbPropertiesFile.exists()) {
				throw new ExitException(1, "Failed to find " + dbPropertiesFile.getPath());
			}
			
		} else {

			// Real file in jobconf?
			File jobConf = new File("jobconf");
			// "jobconf" is resolved against the current working directory.
			if (!jobConf.exists()) {
				throw new ExitException(1, "jobconf folder, in which the properties file '" + name + "' was expected, does not exist.");
			}
			
			// The exact name is tried first, so "db" wins over "db.properties" when both exist.
			File trial = new File(jobConf, name);
			if (trial.exists()) {
				dbPropertiesFile = trial;
			}
			else {
				// .properties extension?
				if (name.endsWith(".properties")) {
					throw new ExitException(1, "Failed to find " + name + " in ./jobconf");
				}
				trial = new File(jobConf, name + ".properties");
				if (!trial.exists()) {
					throw new ExitException(1, "Failed to find " + name + " or " + name + ".properties in ./jobconf");
				}
				dbPropertiesFile = trial;
			}
		}

		// Readability is checked for the file chosen by every branch.
		if (!dbPropertiesFile.canRead()) {
			throw new ExitException(1, "The file " + dbPropertiesFile.getAbsolutePath() + " is not readable!");
		}

		return dbPropertiesFile;
	}
}
