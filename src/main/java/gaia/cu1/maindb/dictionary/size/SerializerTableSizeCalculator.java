/*
 * Estimates a row's size by measurement instead of calculation. It loads the generated
 * implementation class of an entry, fills instances with random values, adds them as rows to a
 * GaiaRootGaiaTable, writes the table to a temporary gbin file, and divides the file length by the
 * row count. The sample gets fewer rows as the theoretical size grows, and above 500,000,000 it
 * returns 1 without writing anything.
 */
package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dm.GaiaRoot;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates the size of an entry by serializing a number of randomly filled
 * rows for this entry into a Gaia table and dividing the resulting file size
 * by the number of rows.
 *
 */
public class SerializerTableSizeCalculator {
	private static final Logger logger = LoggerFactory.getLogger(SerializerTableSizeCalculator.class);

	/**
	 * @param dm
	 * @param fileEntry
	 * @param level
	 * @param theoreticalSize
	 * @return estimated byte size of one row, or 1 if the entry is too large to serialize
	 */
	public int getFileEntrySizeAsTable(final DataModel dm, final FileEntry fileEntry, final int level,
			final int theoreticalSize) throws Exception {
		Class implClass = getImplementation(fileEntry, dm);
		Object obj = implClass.newInstance();
		Method m = implClass.getMethod("fillWithRandomValues");

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ZipOutputStream zos = new ZipOutputStream(bos);
		ZipEntry ze = new ZipEntry("A");
		zos.putNextEntry(ze);
		zos.setMethod(ZipOutputStream.DEFLATED);
		zos.setLevel(Deflater.BEST_COMPRESSION);

		final ObjectOutputStream oos = new ObjectOutputStream(bos);

		final GaiaRootGaiaTable gr = new GaiaRootGaiaTable();

		// Sets best compression on the writer obtained from GbinFactory before the table is
		// written.
		GbinFactory.getGbinWriter().setCompressionLevel(Deflater.BEST_COMPRESSION);
		// Very large entries are not sampled; the caller gets 1 instead of a measurement.
		if (theoreticalSize > 500000000) {
			logger.info("Too large to serialize\n");
			return 1;
		}

		int nElems;
		// Larger rows get fewer samples: a theoretical size of 40 gives 1000 rows, 200 gives 100,
		// and 5000 gives 10.
		if (theoreticalSize > 100000) {
			nElems = 1;
		} else if (theoreticalSize > 10000) {
			nElems = 10;
		} else if (theoreticalSize > 1000) {
			nElems = 10;
		} else if (theoreticalSize > 100) {
			nElems = 100;
		} else if (theoreticalSize > 50) {
			nElems = 100;
		} else if (theoreticalSize > 25) {
			nElems = 1000;
		} else {
			nElems = 10000;
		}
		for (int i = 0; i < nElems; i++) {
			// A new instance is made for each row, so every row has its own random values.
			obj = implClass.newInstance();
			m.invoke(obj);
			gr.addRow((GaiaRoot) obj);
		}
		oos.flush();
		File tmpFile = File.createTempFile("a", ".gbin");
		try {
			gr.writeToFile(tmpFile.getPath());
			long size = tmpFile.length();
			// Integer division spreads file overhead over the rows, so 123456 bytes over 100 rows
			// gives 1234.
			return (int) (size / nElems);
		} finally {
			// The temporary file is deleted even when writing throws.
			tmpFile.delete();
		}
	}

	/**
	 * Builds the implementation class name from the last path segment of the entry name plus
	 * "Impl" in the interface package, with ".dm." changed to ".dmimpl.". For example, "x/Y" in
	 * package "a.dm.b" becomes "a.dmimpl.b.YImpl". Class.forName throws ClassNotFoundException if
	 * that class cannot be loaded.
	 */
	public static Class getImplementation(final FileEntry entry, final DataModel dm)
			throws ClassNotFoundException {
		String[] nameParts = entry.getName().split("/");
		String className = nameParts[nameParts.length - 1];
		String packageName = GeneratorUtility.getInterfacePackageName(entry);
		String implClassName = packageName + "." + className + "Impl";

		implClassName = implClassName.replaceAll("\\.dm\\.", "\\.dmimpl\\.");
		return Class.forName(implClassName);
	}

}
