/*
 * Command-line entry point that snapshots a dictionary server over SOAP into a folder of GBIN
 * files. It loads test properties and parses the url, directory and filter options, each of which
 * has a default. The filter file is read into sub-path and name pairs. These are wrapped in a
 * ReleaseFilter passed to Snapshot.takeSnapshot, so only the listed releases and their files are
 * stored.
 */
package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.stringparsers.FileStringParser;

import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.maindb.dictionary.server.SoapProxyDictionaryServer;
import gaia.cu1.maindb.dictionary.util.Configuration;

import java.io.File;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Create a Snapshot of a Dictionary Tool server as GBIN files.
 */
public class TakeSnapshot {
	public static final FlaggedOption optUrl = new FlaggedOption("url", JSAP.URL_PARSER, 
			"https://dictool.example/maindb/mdbtools/services/DictionaryServer", true, 'u',
			"url", "Dictionary Tool server url");
	
	public static final FlaggedOption optDirectory = new FlaggedOption("directory", FileStringParser.getParser(), Snapshot.dumpDataFolder.getPath(),
			true, 'd', "directory", "Directory to write gbin files");

	public static final FlaggedOption optFilter = new FlaggedOption("filter", FileStringParser.getParser(), "conf/default-filter-for-tests.txt",
			true, 'f', "filter", "List of releases to filter");
	
	public static void main(String[] args) throws Exception {
		Configuration.loadTestProperties();

        JSAP jsap = new JSAP();
        jsap.registerParameter(optUrl);
        jsap.registerParameter(optDirectory);
        jsap.registerParameter(optFilter);
        JSAPResult result = jsap.parse(args);
        
        // Only the first parse error is printed, and the program returns without contacting the
        // server.
        if (!result.success()) {
            // print out the first error message describing the problem
            // with the command line.
        	@SuppressWarnings("unchecked")
        	Iterator<String> it = result.getErrorMessageIterator();
            System.err.println(it.next());
            return;
        }

		URL address = result.getURL(optUrl.getID());
		File directory = result.getFile(optDirectory.getID());
		File filterFile = result.getFile(optFilter.getID());
		
		final ArrayList<String[]> matches = new ArrayList<String[]>();
		
		// Each line that is not blank and does not start with # is split on single spaces. The
		// first word is matched against the sub-path and the second against the release name, as
		// in "MDB Trunk".
		@SuppressWarnings("rawtypes")
		List filters = FileUtils.readLines(filterFile, Charset.defaultCharset());
		for (Object line : filters) {
			String trimmed = StringUtils.trimToNull((String) line);
			if (trimmed != null && !trimmed.startsWith("#")) {
				String[] part = trimmed.split(" ");
				matches.add(part);
			}
		}
		
		ReleaseFilter filter = new ReleaseFilter() {
			
			@Override
			public Release[] filterReleases(Release[] releases) {
				ArrayList<Release> keep = new ArrayList<Release>();
				for (Release r : releases) {
					String find = r.getSubPath();
					// Releases without a sub-path are matched under the key MDB.
					if (find == null) {
						find = "MDB";
					}
					
					for (String[] crit : matches) {
						// A release is kept when a filter line matches both its sub-path and its
						// name; all others are dropped.
						if (find.equals(crit[0]) && r.getName().equals(crit[1])) {
							keep.add(r);
						}
					}
				}
				return keep.toArray(new Release[keep.size()]);
			}
		};
		
		DictionaryServer server = SoapProxyDictionaryServer.newInstance(address);
		Snapshot sn = new Snapshot();
		sn.takeSnapshot(directory, server, filter);
	}
}
