package gaia.cu1.maindb.dictionary.progs.comparemerge;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.reports.CompareDataModelsReport;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.history.HistoryCompareListener;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.FileUtils;

/**
 * Manage a comparison of datamodels.
 */
public class SimpleCompare {

	/**
	 * General communication with offline files or database.
	 */
	private ProgCommon pg = new ProgCommon();
	private HashMap<Enum<?>, String> compareOptions;

	/**
	 * Constructor.
	 */
	public SimpleCompare() {
		this.compareOptions = getDefaultCompareOptions();
	}

	/**
	 * Simple means of setting a private property of the model loader
	 * @param cacheDir to read
	 */
	public void setOffline(File cacheDir) {
		pg.setOfflineDirectory(cacheDir);
	}

	/**
	 * Do a 2-way compare 
	 * @param dm1NameB name of first dm in the before datamodel
	 * @param dm1NameA name of first dm in the after datamodel
	 * @param dm2NameB name of 2nd dm in the before datamodel
	 * @param dm2NameA name of 2nd dm in the after datamodel
	 * @throws Exception
	 */
	public void twoWayCompare(String dm1NameB, String dm1NameA, String dm2NameB, String dm2NameA) throws Exception {
		nWayCompare(new String [] { dm1NameB, dm1NameA, dm2NameB, dm2NameA });
	}

	/**
	 * Convenience method for 3-way compare 
	 * @param dm1NameB name of first dm in the before datamodel
	 * @param dm1NameA name of first dm in the after datamodel
	 * @param dm2NameB name of 2nd dm in the before datamodel
	 * @param dm2NameA name of 2nd dm in the after datamodel
	 * @param dm3NameB name of 3rd dm in the before datamodel
	 * @param dm3NameA name of 3rd dm in the after datamodel
	 * @throws Exception
	 */
	public void threeWayCompare(String dm1NameB, String dm1NameA, String dm2NameB, String dm2NameA, String dm3NameB,
			String dm3NameA) throws Exception {
		nWayCompare(new String [] { dm1NameB, dm1NameA, dm2NameB, dm2NameA, dm3NameB, dm3NameA });
	}

	
	/**
	 * Names are taken as (before, after) pairs; with an odd count the last name is ignored. For
	 * example, 4 names give 2 reports and args of length 3. Each report is copied to
	 * compare-<before>-to-<after>.html in the working directory, overwriting any older copy.
	 */
	private void nWayCompare(String [] dmPairs) throws Exception {
		int nCompares = dmPairs.length / 2;
		// args[0] stays null because showFilesWithDiff skips the first element.
		String[] args = new String[nCompares + 1];
		for (int i = 0; i < nCompares; i++) {
			File tempFile = compareDm(dmPairs[i * 2], dmPairs[i * 2 + 1]);
			File outputFile = new File("compare-" + dmPairs[i * 2] + "-to-" + dmPairs[i * 2 + 1] + ".html");
			FileUtils.copyFile(tempFile, outputFile);
			args[i + 1] = outputFile.getAbsolutePath();
		}
		showFilesWithDiff(args);
	}

	/**
	 * Provides a simple API to avoid double brackets.<br>
	 * Opens the files, skipping the first argument, in meld and in chrome<br>
	 * @param args with at least two files to compare
	 * @throws GaiaException if an error occurs
	 */
	public static void showFilesWithDiff( String[] args ) throws GaiaException {
		showIn( "meld", args, 1);
		showIn( "google-chrome", args, 1);
	}

	/**
	 * Make the args all show up in a chrome window
	 * @param args file names
	 * @throws GaiaException if an error occurs
	 */
	public static void showInChrome( String ... args ) throws GaiaException {
		showIn( "google-chrome", args);
	}

	/**
	 * Make the args all show up in a meld window
	 * @param args file names
	 * @throws GaiaException if an error occurs
	 */
	public static void showInMeld( String ... args ) throws GaiaException {
		showIn( "meld", args);
	}

	private static void showIn( String app, String ... args ) throws GaiaException {
		showIn( app, args, 0 );
	}

	/**
	 * Builds {app, args[from], ...}. For example, {"", a, b} with from 1 becomes {app, a, b}. The
	 * process is started but not waited for, and from greater than args.length throws.
	 */
	private static void showIn(String app, String[] args, int from ) throws GaiaException {
		String [] googleArgs = new String[args.length + 1 - from];
		googleArgs[0] = app;
		System.arraycopy( args, from, googleArgs, 1, args.length - from);
		ProcessBuilder pb = new ProcessBuilder( googleArgs );
		try {
			pb.start();
		} catch (IOException e) {
			throw new GaiaException("Failed to start new process with arguments: " + Arrays.toString(args), e);
		}
	}

	/**
	 * Get the specified datamodels and compare them
	 * @param dm1Name
	 * @param dm2Name
	 * @throws Exception
	 */
	public void compareAndShow(String dm1Name, String dm2Name) throws Exception {
		File file = compareDm(dm1Name, dm2Name);
		showHtml(file);
	}

	/**
	 * Compare with the previous revision in the default branch
	 * @param rev1
	 * @throws Exception
	 */
	public void compareAndShowChange(long rev1) throws Exception {
		compareAndShow(rev1 - 1, rev1);
	}

	/**
	 * Compare with the previous revision in a specific branch
	 * @param branchName - name of branch
	 * @param rev1 - revision of interest
	 * @throws Exception - throws it
	 */
	public void compareAndShowChange(String branchName, long rev1) throws Exception {
		pg.load();
		Release brRelease = ReleaseUtil.getReleaseWithName(branchName, null,  pg.getDm().getStartupData().getReleases());
		Objects.requireNonNull(brRelease);
		// The revision counts from the branch's filesSolutionId. With filesSolutionId 5000 and
		// rev1 3, revisions 5002 and 5003 are compared. An unknown branch name fails at
		// requireNonNull.
		File file = compareRevisions(brRelease.getFilesSolutionId() + rev1 - 1, brRelease.getFilesSolutionId() + rev1);
		showHtml(file);
	}

	/**
	 * Compare two revisions and show the report
	 * @param rev1
	 * @param rev2
	 * @throws Exception
	 */
	public void compareAndShow(long rev1, long rev2) throws Exception {
		File file = compareDm(rev1, rev2);
		showHtml(file);
	}

	/**
	 * Compare two revisions
	 * @param rev1
	 * @param rev2
	 * @throws Exception
	 */
	public File compareDm(long rev1, long rev2) throws Exception {
		pg.load();
		return compareRevisions(rev1, rev2);
	}

	/**
	 * Compare the filtered files of each branch with a blank datamodel and show the reports side by side.
	 * 
	 * @param branch1
	 * @param branch2
	 * @param branch3
	 * @param filter selects the files to compare
	 * @throws Exception
	 */
	public void compareAndShowDefinition(String branch1, String branch2, String branch3, Predicate<FileEntry> filter) throws Exception {

		File one = compareWithBlank(branch1, filter);
		File two = compareWithBlank(branch2, filter);
		File three = compareWithBlank(branch3, filter);

		showFilesWithDiff(new String[]{"", one.getAbsolutePath(), two.getAbsolutePath(), three.getAbsolutePath()});

	}

	private File compareRevisions(long rev1, long rev2) throws Exception {
		// pg holds only one current datamodel, so each one must be taken before the next switch.
		pg.switchToMdb(rev1);
		DataModel dm1r = pg.getDm();
		pg.switchToMdb(rev2);
		DataModel dm2r = pg.getDm();
		return compareDm(dm1r, dm2r);
	}

	private File compareWithBlank(String dm1Name, Predicate<FileEntry> filter) throws Exception {
		DataModel dm = getBranchOrRevision(dm1Name);
		DataModel blank = new DataModel();
		// Don't need to load previous version of MDB!
		DataModel filtered = new DataModel(dm.getRelease(), dm.getStartupData());
		for (FileEntry fEntry: dm.allFiles()) {
			if (filter.test(fEntry)) {
				filtered.addFileEntry(fEntry);
			}
		}
		return compareDm(blank, filtered);
	}

	/**
	 * @param dm1Name
	 * @param dm2Name
	 * @return temporary file
	 * @throws Exception
	 */
	public File compareDm(String dm1Name, String dm2Name) throws Exception {
		// Both names load through the same pg, so dm1r is taken before the second load.
		DataModel dm1r = getBranchOrRevision(dm1Name);
		DataModel dm2r = getBranchOrRevision(dm2Name);
		return compareDm(dm1r, dm2r);
	}

	private DataModel getBranchOrRevision(String dmName) throws Exception {
		// Any name starting with "r" is parsed as a revision, so "r12" loads revision 12, and "r"
		// followed by non-digits throws NumberFormatException.
		if (dmName.startsWith("r")) {
			long revision = Long.parseLong(dmName.substring(1));
			pg.loadMdb(revision);
		} else {
			pg.load(dmName, null);
		}
		return pg.getDm();
	}

	/**
	 * Compare the two DataModels and show the results
	 * @param refDm
	 * @param updatedDm
	 * @return report file
	 * @throws Exception
	 */
	public File compareAndShow(DataModel refDm, DataModel updatedDm) throws Exception {
		File file = compareDm(refDm, updatedDm);
		showHtml(file);
		return file;
	}

	/**
	 * @param refDm
	 * @param updatedDm
	 * @return temp file
	 * @throws Exception
	 */
	private File compareDm(DataModel refDm, DataModel updatedDm) throws Exception {
		return CompareDataModelsReport.compareDm(refDm, updatedDm, compareOptions);
	}


	/**
	 * The default set of compare options to use
	 * @return new map of the default options
	 */
	public static HashMap<Enum<?>, String> getDefaultCompareOptions() {
		// Returns a new map on each call, so changes to one instance's options never reach the
		// defaults.
		HashMap<Enum<?>, String> defaultOptions = new HashMap<Enum<?>, String> ();
		defaultOptions.put( HistoryCompareListener.HistoryCompareOptions.IGNORE_POSITION_CHANGES, Boolean.TRUE.toString() ); 
		defaultOptions.put( HistoryCompareListener.HistoryCompareOptions.IGNORE_NEW_SIZE_ENTRY, Boolean.TRUE.toString() );
		defaultOptions.put( HistoryCompareListener.HistoryCompareOptions.IGNORE_CATEGORY_CHANGE, Boolean.TRUE.toString() );
		return defaultOptions;
	}

	/**
	 * Additionally ignore position changes, dp:dpc interface changes and detector description changes.
	 */
	public void withJavaSerializationCompareOptions() {
		// These are added to the current map and stay until resetOptions is called.
		compareOptions.put( HistoryCompareListener.HistoryCompareOptions.IGNORE_POSITION_CHANGES, Boolean.TRUE.toString() );
		compareOptions.put( HistoryCompareListener.HistoryCompareOptions.IGNORE_DPC_INTERFACE_CHANGES, Boolean.TRUE.toString() );
		compareOptions.put( HistoryCompareListener.HistoryCompareOptions.IGNORE_DET_DESC_CHANGES, Boolean.TRUE.toString() );
	}

	/**
	 * Access the options that will be used during the comparison
	 * @return the current compare options
	 */
	public Map<Enum<?>, String> getCompareOptions() {
		// Returns the live map; changes made through it apply to later comparisons.
		return compareOptions;
	}

	/**
	 * Reset the options to their default values.
	 * @return - this
	 */
	public SimpleCompare resetOptions() {
		compareOptions = getDefaultCompareOptions();
		return this;
	}



	/** 
	 * Simple Helper method to show file as html in default web browser
	 * @param report - file name to show
	 */
	public static void showHtml(File report) {
		URL url;
		try {
			url = report.toURI().toURL();
		} catch (MalformedURLException e) {
			// Rethrown unchecked so the method needs no throws clause.
			throw new UndeclaredThrowableException(e);
		}
		GuiTypeSupport.showURL(null, url, "Report");
	}

}
