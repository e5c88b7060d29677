/*
 * Builds a jar of multi-dimensional parameter files. It walks GaiaParam and its public member
 * classes by reflection and collects the file names held in static, non-scalar, annotated fields
 * into a shared list. It then copies each named file from a relative data directory into a new jar
 * in the working directory. main must call buildFilelist before createJarFile, because the list
 * starts empty.
 */
package gaia.cu1.params;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

public class MultidimLookup {
	public static boolean isAnnotated(Class<? extends Annotation> md, Field f) {
		if (f.isAnnotationPresent(md)) {
			return true;
		}
		return false;
	}

	/**
	 * Recursion over getClasses reaches nested public member classes at any depth; getFields sees
	 * only public fields.
	 */
	private void buildFilelist(Class c) throws Exception {

		Field[] allFields = c.getFields();
		for (int i = 0; i < allFields.length; i++) {
			Field f = allFields[i];
			if (isAnnotated(BasicParam.ParamMetaData.class, f)) {
				BasicParam.ParamMetaData md = f.getAnnotation(BasicParam.ParamMetaData.class);
				// Only static fields can be read with f.get(null); fields marked scalar are
				// skipped.
				if (md != null && !md.scalar() && Modifier.isStatic(f.getModifiers())) {
					extractContents(f.get(null));
				}
			}
		}
		Class[] allMemberClasses = c.getClasses();
		for (int i = 0; i < allMemberClasses.length; i++) {
			buildFilelist(allMemberClasses[i]);
		}
	}

	/**
	 * Flattens nested arrays depth-first, so a field holding {{"a","b"},{"c"}} adds a, b, c in
	 * that order.
	 */
	private void extractContents(Object obj) {
		if (obj.getClass().isArray()) {
			for (Object component : (Object[]) obj) {
				extractContents(component);
			}
		} else {
			files.add(obj.toString());
		}
	}

	public static void main(String[] args) throws Exception {
		MultidimLookup lookup = new MultidimLookup();
		lookup.buildFilelist(GaiaParam.class);
		lookup.createJarFile();
	}

	private void createJarFile() throws Exception {
		Manifest man = new Manifest();
		Attributes mainAttributes = man.getMainAttributes();
		mainAttributes.putValue("Manifest-Version", "1.0");
		mainAttributes.putValue("Created-By", System.getProperty("java.version") + " ("
				+ System.getProperty("java.vendor") + ")");
		mainAttributes.putValue("Specification-Title", "Gaia Parameter Database");
		mainAttributes.putValue("Specification-Version", "11.0.0");
		mainAttributes.putValue("Specification-Vendor", "ESA");
		mainAttributes.putValue("Implementation-Title", "Gaia Parameter Database");
		mainAttributes.putValue("Implementation-Version", "11.0.0");
		mainAttributes.putValue("Implementation-Vendor", "ESA");
		mainAttributes.putValue("Author", "ESA");

		JarOutputStream out = new JarOutputStream(new FileOutputStream("GaiaParameterMultiDim11.0.0.jar"), man);
		// get the ephemeris first
		for (Iterator<String> iter = files.iterator(); iter.hasNext();) {
			String file = iter.next();
			if (file.contains("Ephemeris")) {
				writeToJar(out, file);
				// Removing the name keeps the second loop from writing it again, since a repeated
				// entry name makes putNextEntry throw ZipException; the same holds for any name
				// listed twice.
				iter.remove();
			}
		}

		for (String file : files) {
			writeToJar(out, file);
		}
		out.close();
	}

	private void writeToJar(JarOutputStream out, String file) throws FileNotFoundException, IOException {
		// The path is relative to the working directory, while the jar entry keeps the bare name,
		// so a.fits is read from ../data/CalParam/a.fits and stored as a.fits.
		String filename = "../data/CalParam/" + file;
		System.out.println(filename);
		FileInputStream in = new FileInputStream(filename);
		out.putNextEntry(new JarEntry(file));

		byte[] buffer = new byte[18024];
		int len;
		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
		}
		out.closeEntry();
		in.close();
	}

	/**
	 * Filled by buildFilelist, then consumed by createJarFile, which removes the ephemeris names
	 * as it writes them.
	 */
	private List<String> files = new ArrayList<String>();
}
