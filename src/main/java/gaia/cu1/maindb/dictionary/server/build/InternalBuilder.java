package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.types.FileSet;

/**
 * Default implementation of the standard compilation and jar facilities 
 * Uses the Java Compiler and the Ant Jar Facilities
 * to build the models.
 */
public class InternalBuilder implements Builder {

	/**
	 * Default compilation method using the Java Compiler
	 */
	@Override
	public void compileFiles(File sourceFileFolder, File classesFolder,
			List<File> classPathJars, List<String> compilerOptions)
			throws GaiaException {

		try {
			// A new CompilerUtility is created per call, so diagnostics from earlier compilations
			// do not carry over.
			CompilerUtility compiler = new CompilerUtility(sourceFileFolder,
					classesFolder, classPathJars);
			compiler.compileFiles(compilerOptions);

		} catch (IOException e) {
			// Only IOException is wrapped here. DataModelCompileException from a failed
			// compilation passes through unchanged.
			throw new GaiaException("Exception generating jar file", e);
		}
	}

	/**
	 * Default compaction method using the Ant Jar facilities 
	 * Jars all files that matches defined fileSets to the <code>jarFileName</code> 
	 * using the <code>manifestFile</code> as manifest resource
	 */
	@Override
	public void jarFiles(File jarFileName, File manifestFile,
			FileSet... filesTojar) throws GaiaException {
		try {
			JarUtility.jarFiles(jarFileName, manifestFile, filesTojar);
		} catch (BuildException e) {
			// Only the message and the cause are kept. The BuildException itself is not chained.
			throw new GaiaException(e.getMessage(), (Exception) e.getCause());
		}

	}
}
