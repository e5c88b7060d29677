package gaia.cu1.tools.dal.gbin;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.Switch;
import com.martiansoftware.jsap.UnflaggedOption;
import com.martiansoftware.jsap.stringparsers.FileStringParser;

import gaia.cu1.tools.dal.gbin.icd.DeliveryFormUtility;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Very simple gbin cat.
 * 
 */
public class GbinCat {

	/**
	 * Command line interface. Delegates to {@link #doMain(String[])} and
	 * exits with the code it returns (1 if an exception is thrown).
	 * 
	 */
	public static void main(String[] args) {
		// Set the property to configure the logging system.
		DefaultLoggerConfiguration.configureProperty();
		// Load all properties to the system.
		PropertyLoader.load();
		
		// 0 on success, 1 for a usage problem or any exception.
		int returnCode;
		try {
			returnCode = doMain(args);
		}
		catch (Exception e) {
			e.printStackTrace();
			returnCode = 1;
		}		
		System.exit(returnCode);
	}

	/**
	 * Main method for a potential command line usage of the function.
	 * 
	 * @param args
	 *            strings from the command line
	 * @return 1 for any problem, 0 for success
	 * @throws Exception 
	 * 
	 */
	public static int doMain(String[] args) throws Exception {
		Logger logger = LoggerFactory.getLogger(GbinCat.class);
		
		// define the command line arguments
		JSAP jsap = new JSAP();

		FileStringParser gbinDirectoryParser = FileStringParser.getParser();
		UnflaggedOption optFiles = new UnflaggedOption("files",
				gbinDirectoryParser, JSAP.NO_DEFAULT, false, true,
				"A list of input files to concatenate, followed by an output file to which data should be written.  Input files can include directories, which will be recursively searched for files ending in .gbin.").setList(true);
		jsap.registerParameter(optFiles);

		jsap.registerParameter(new Switch("help", 'h', "help",
				"Show help for command line options."));	
		
		jsap.registerParameter(new Switch("append", 'a', "append",
				"Append to output file instead of overwriting it."));		
		jsap.registerParameter(new Switch("dry-run", 'd', "dry-run",
				"Don't actually write to output file."));
		jsap.registerParameter(new FlaggedOption("rechunk-size", 
				JSAP.INTEGER_PARSER, null, false, 'r', "rechunk-size",
				"Write gbin by appending in chunks of <rechunk-size> objects."));
		
		// process command line
		JSAPResult result = DeliveryFormUtility.parseArguments(jsap, args, "Gbin Cat");

		if (result == null) {
			return 1;
		}

        // The last file is the output and all earlier ones are inputs, e.g. "a.gbin dir out.gbin"
        // reads a.gbin and dir into out.gbin.
        File[] files = result.getFileArray(optFiles.getID());
        if (files.length < 2) {
        	logger.warn("At least two files need to given on the command line: " +
        			"a source and target file.");
        	return 1;
        }
        
        File outputFile = files[files.length - 1];
        
        File[] inputFiles = new File[files.length - 1];
        System.arraycopy(files, 0, inputFiles, 0, files.length - 1);
        
        int cannotReadCount = 0;
        // Every unreadable input is reported before stopping, not only the first.
        for (File f : inputFiles) {
        	if (!f.canRead()) {
        		logger.warn("Cannot read input file {}", f.getAbsolutePath());
        		cannotReadCount++;
        	}
        }
        
        if (cannotReadCount > 0) {
        	logger.warn("Stopping due to unreadable files.");
        	return 1;
        }
        
        boolean isAppend = result.getBoolean("append");
		boolean isDryRun = result.getBoolean("dry-run");
		
        GbinCat gbinCat = new GbinCat(isAppend, isDryRun);     
        // Without this option, each chunk read from an input is written in its own call.
        if (result.userSpecified("rechunk-size")) {
        	int rechunkSize = result.getInt("rechunk-size");
        	logger.info("Writing in chunks of {}",rechunkSize);
        	gbinCat.setRechunkSize(rechunkSize);
        }
        
		gbinCat.catFiles(inputFiles, outputFile);
		return 0;
	}

	
	// class code
	final Logger logger = LoggerFactory.getLogger(GbinCat.class);
	
	// don't open any stream or write to disk
	private boolean isDryRun;
	
	// append to output stream
	private boolean isAppend;
	
	// the first write to an output file is the only time append will be equal to isAppend	
	private boolean isStarted;
	
	private GbinWriter writer;
	
	private File outputFile;
	
	/**
	 * -1 equals NO_RECHUNKING. pendingWriteList exists only when this is not -1.
	 */
	private int rechunkSize = -1;
	
	public static final int NO_RECHUNKING = -1;
	
	private ArrayList<GaiaRoot> pendingWriteList;
	
	private long total = 0L;
	
	private HashSet<Class<?>> observedClasses = new HashSet<>();
	
	/**
	 * 
	 * @param isAppend
	 * @param isDryRun don't actually write any files
	 */
	public GbinCat(boolean isAppend, boolean isDryRun) {
		this.isAppend = isAppend;
		this.isDryRun = isDryRun;
	}
	
	/**
	 * 
	 * @param rechunkSize -1 for no rechunking, or the chunk size for writing
	 */
	public void setRechunkSize(int rechunkSize) {
		this.rechunkSize = rechunkSize;
	}

	// only check isAppend once
	private boolean doAppend() {
		// The first write honours isAppend; every later write appends, so later chunks never
		// overwrite earlier ones from the same run.
		if (isStarted) {
			return true;
		}
		
		isStarted = true;
		return isAppend;
	}
	
	/**
	 * 
	 * @param inputFiles
	 * @param outputFile
	 * @throws GaiaException
	 */
	public void catFiles(File[] inputFiles, File outputFile)
			throws GaiaException {
		
		this.outputFile = outputFile;
		writer = GbinFactory.getGbinWriter();
		
		// Left null without rechunking; addObjects and flush do not touch it in that mode.
		if (rechunkSize != -1) {
			pendingWriteList = new ArrayList<GaiaRoot>(rechunkSize);
		}

		logger.info("Writing to {} {}", 
				outputFile.getAbsolutePath(),
				isDryRun ? "(dry run)" : "");
		
		addFileList(inputFiles);
		
		// Writes the last partial chunk. Without it, up to rechunkSize - 1 trailing objects would
		// never be written.
		flush();
		
		logger.info("Finished writing {} objects to {} {}", total,
				outputFile.getAbsolutePath(), isDryRun ? "(dry run)" : "");
		
		logger.warn("Class(es) seen: {}", observedClasses.toString());
	}

	/**
	 * Add the given files. If a directory is encountered, we then delegate
	 * adding for that directory to {@link #addDirectory(File)}.
	 * 
	 * @param inputFiles
	 * @throws GaiaException 
	 */
	public void addFileList(File[] inputFiles) throws GaiaException {
		for (File inputFile : inputFiles) {
			if (inputFile.isDirectory()) {
				addDirectory(inputFile);
			}
			else {
				addFile(inputFile);
			}
		}		
	}
	
	private void addDirectory(File directory) throws GaiaException {
		// Subdirectories and names ending in .gbin are accepted, so nested directories are
		// searched recursively.
		File[] fileList = directory.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				return pathname.isDirectory() || ((pathname.getName() != null) && (pathname.getName()
						.endsWith(".gbin")));
			}
		});
		
		addFileList(fileList);
	}
	
	private void addFile(File inputFile) throws GaiaException {
		logger.info("Reading {}...", inputFile);
		ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();

		int prevClassesSize = observedClasses.size(); 
		long c = 0;
		// The format is detected per file, so inputs of different gbin versions can be combined.
		// The output uses the configured writer version.
		GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(inputFile);
		try {
			boolean hasMore = false;
			do {
				hasMore = reader.readChunkToList(list);
				addObjects(list);
				c += list.size();
				for (GaiaRoot gr : list) {
					observedClasses.add(gr.getClass());
				}
				
				// The list is reused for the next chunk, so it is cleared only after the objects
				// are written and counted.
				list.clear();
			} while (hasMore);
		}
		finally {
			// Closed even if writing a chunk fails.
			reader.close();
		}
		
		total += c;
		logger.info("Added {} objects from {}", c, inputFile);
		// Warns only when this file introduced a new class and more than one class has now been
		// seen.
		if (prevClassesSize != observedClasses.size() && observedClasses.size() > 1) {
			logger.warn("Mixed object types being added to output file! Observed types: {}",
					observedClasses.toString());
		}
	}
	
	private void addObjects(ArrayList<GaiaRoot> list) throws GaiaDataAccessException {
		if (isDryRun) {
			return;
		}
		
		// An empty chunk must not use up the first, possibly overwriting, write.
		if (list.size() == 0) {
			return;
		}
		
		if (rechunkSize == NO_RECHUNKING) {
			writer.writeToFile(outputFile, list, doAppend());
		}
		else {			
			
			int startOffset = 0;
			while (startOffset < list.size()) {
				
				// Example: rechunkSize 100, 70 pending, 50 incoming. 30 are taken and 100 are
				// flushed, then the remaining 20 start the next chunk.
				int write0 = rechunkSize - pendingWriteList.size();
				write0 = Math.min(write0, list.size() - startOffset);				
				pendingWriteList.addAll(list.subList(startOffset, 
						startOffset + write0));
				
				if (pendingWriteList.size() == rechunkSize) {
					flush();
				}
				
				startOffset += write0;
			}
		}			
	}
	
	private void flush() throws GaiaDataAccessException {
		
		if (isDryRun) {
			return;
		}
		
		// Without rechunking nothing is ever buffered, so there is nothing to flush.
		if ((rechunkSize != -1) && (pendingWriteList.size() > 0)) {			
			writer.writeToFile(outputFile, pendingWriteList, doAppend());
			pendingWriteList.clear();
		}
	}
}
