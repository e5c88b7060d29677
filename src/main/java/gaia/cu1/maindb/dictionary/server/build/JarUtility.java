package gaia.cu1.maindb.dictionary.server.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Jar;
import org.apache.tools.ant.types.FileSet;

/**
 * This concrete class assembles given FileSets into jar files, using {@link org.apache.tools.ant.taskdefs.Jar}.
 */
public class JarUtility {

	/**
	 * Jar the given FileSets to a defined destination.
	 * @param jarFile the destination jar file.
	 * @param manifestFile the manifest to use, may be null.
	 * @param fileSets the input files.
	 */
	public static void jarFiles(File jarFile, File manifestFile, FileSet ... fileSets) throws BuildException {
		// An Ant task needs an owning Project; a fresh one is enough to run Jar on its own.
		Project dummy = new Project();
		
		Jar jar = new Jar();
        jar.setProject(dummy);
        jar.setDestFile(jarFile);
        // Without a manifest, Ant's Jar task writes a default one.
        if( manifestFile != null ){
			jar.setManifest(manifestFile);
		}
        for( FileSet fileSet : fileSets )
            jar.addFileset(fileSet);
		
        // Failures surface as BuildException.
        jar.execute();	
	}
}
