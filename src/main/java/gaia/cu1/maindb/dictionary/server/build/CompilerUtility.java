package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;

/**
 * Utility class to compile a set of classes from java source code.
 * 
 */
public class CompilerUtility {

	/**
	 * Java compiler object.
	 */
	private JavaCompiler compiler;

	/**
	 * file manager used to manage .java files
	 */
	private StandardJavaFileManager fm;

	/**
	 * diagnostics instance for error checking
	 */
	private DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();

	/**
	 * Default constructor for a CompilerUtility object.
	 * <p>
	 * This constructor verifies if the system has the java compiler available.
	 * 
	 * @param sourceFileFolder
	 *            the folder containing the source files
	 * @param classesFolder
	 *            the output directory for the classes
	 * @param classPathJars
	 *            list of Jars used as class path
	 * @throws IOException
	 *             if no java compiler is available.
	 */
	public CompilerUtility(File sourceFileFolder, File classesFolder,
			List<File> classPathJars) throws IOException {

		// Returns null when running without the JDK compiler, hence the check below.
		this.compiler = ToolProvider.getSystemJavaCompiler();

		if (compiler == null) {
			throw new IOException("No java compiler is available.  "
					+ "You need to launch this software using a full JDK installation.");
		}

		// The same diagnostics collector is used by the file manager and the compilation task, so
		// all messages end up in one list. Null locale and charset mean platform defaults.
		fm = compiler.getStandardFileManager(diagnostics, null, null);

		// configure java file manage for this facility
		fm.setLocation(StandardLocation.CLASS_OUTPUT,
				Arrays.asList(classesFolder));
		fm.setLocation(StandardLocation.SOURCE_PATH,
				Arrays.asList(sourceFileFolder));
		fm.setLocation(StandardLocation.CLASS_PATH, classPathJars);

	}

	/**
	 * Generates the dignostic output string
	 */
	private String generateOutputString() {
		// Each diagnostic is followed by a blank line. The result is an empty string if none were
		// reported.
		StringBuilder sb = new StringBuilder();
		for (Diagnostic<? extends JavaFileObject> dg : diagnostics
				.getDiagnostics()) {
			sb.append(dg.toString());
			sb.append("\n\n");
		}
		return sb.toString();
	}

	/**
	 * Retrieve a list of file of a given kind in a given location.
	 */
	private Iterable<JavaFileObject> lister(JavaFileManager.Location loc, JavaFileObject.Kind kind)
			throws IOException {

		Set<JavaFileObject.Kind> set = new HashSet<JavaFileObject.Kind>();
		set.add(kind);

		// An empty package name with recurse set to true lists every source file under the source
		// folder, including all subpackages.
		return fm.list(loc, "", set, true);

	}

	/**
	 * Compile all java source files into the output folder.
	 */
	public void compileFiles(List<String> compilerOptions) throws GaiaException {

		try {
		Iterable<JavaFileObject> sourceFiles;
		try {
			sourceFiles = lister(StandardLocation.SOURCE_PATH,
					JavaFileObject.Kind.SOURCE);
		} catch (IOException e) {
			throw new GaiaException(e);
		}

		StringWriter sw = new StringWriter();
		JavaCompiler.CompilationTask task = compiler.getTask(sw, fm, diagnostics,
				compilerOptions, null, sourceFiles);

		// call() returns true only if every file compiled without errors.
		Boolean result = task.call();

		if (!result) {

			// construct error message
			StringBuilder message = new StringBuilder();
			message.append("Failed to compile - see errors below.\n\n");
			// Non-diagnostic compiler output from the writer comes first, followed by each
			// collected diagnostic.
			if (sw.toString().length() > 0) {
				message.append(sw.toString());
				message.append("\n");
			}
			message.append(generateOutputString());

			throw new DataModelCompileException(message.toString());
		}
		} finally {
			try {
				fm.close();
			} catch (IOException e) {
				// ignored, the compilation outcome has already been determined
			}
		}

	}
}
