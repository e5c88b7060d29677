package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.List;

import org.apache.tools.ant.types.FileSet;

/**
 * Generic builder interface for the Compiler/Jar Facilities. 
 * This interface abstracts the way we compile and jar the model on the server side,
 * so that we could change implementations easily without having to change the whole code structure
 */
public interface Builder {

	/**
	 * Compiles all the files from the <code>sourceFileFolder</code> folder into
	 * the <code>classesFolder</code> folder, using the classPathJars as classpaths
	 * and the compiler options as options
	 * 
	 * @param sourceFileFolder the source file folder to be compiled
	 * @param classesFolder the output class folder
	 * @param classPathJars the list of required jars to be used with the class path
	 * @param compilerOptions the list of compiler options
	 * @throws GaiaException if there is an exception or if the compilation fails
	 */
	void compileFiles(File sourceFileFolder, File classesFolder, List<File> classPathJars, List<String> compilerOptions)
			throws GaiaException;

	/**
	 * Jars all files that matches defined fileSets to the <code>jarFileName</code> 
	 * using the <code>manifestFile</code> as manifest resource
	 * 
	 * @param jarFileName the generated jar file name
	 * @param manifestFile the manifest file for the generated jar
	 * @param filesToJar the collection of FileSets to be compacted for the jar file
	 * @throws GaiaException if there is some problem creating the jar file 
	 */
	void jarFiles(File jarFileName, File manifestFile, FileSet... filesToJar) throws GaiaException;

}
