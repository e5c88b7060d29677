package gaia.cu1.maindb.dictionary.client.gui.search;

import gaia.cu1.maindb.dictionary.client.gui.tree.FileEntryNode;
import gaia.cu1.maindb.dictionary.client.gui.tree.FileTreeViewer;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.tree.TreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements SearchDialogListener to perform the search.
 *
 * The result of a search is a List of Matches containing all entries that match the search query. Every entry has a name and a List of search "hits"
 * within the entry.
 *
 *
 */
public class TreeSearcher implements SearchDialogListener {

    /** The logger. */
    private static final Logger logger = LoggerFactory
            .getLogger(TreeSearcher.class);

    /** The SearchDialog into which the GUI is displayed. */
    private SearchDialog searchDialog;

    /** The FileTreeViewer used to show the dictionary. */
    private FileTreeViewer fileTreeViewer;

    /** The last text searched for. */
    private String lastSearch;

    /** Flag to signal that search should be stopped. Is set when requestStopSearch() is called, and checked in searchNode(). */
    private boolean stopSearchingFlag = false;

    /** The DataModel which holds the in-memory representation of the data dictionary. */
    private final DataModel dataModel;

    /** Constructs a TreeSearcher object for the given FileTreeViewer.
     * @param fileTreeViewer the fileTreeViewer to search in.
     * @param dataModel the data model used to look up parent entries, table names and interface names.
     */
    public TreeSearcher(FileTreeViewer fileTreeViewer, DataModel dataModel) {
        this.fileTreeViewer = fileTreeViewer;
        this.dataModel = dataModel;
    }

    /**
     * Sets the SearchDialog object.
     *
     * @param searchDialog reference to the SearchDialog into which the query text will be entered.
     */
    public void setSearchDialog(SearchDialog searchDialog) {
        this.searchDialog = searchDialog;
    }

    /**
     * Starts a new SearchWorker using a separate thread.
     *
     * @param searchRequest the SearchRequest object containing the search query parameters.
     *
     * @throws IllegalArgumentException if the query is not valid.
     */
    @Override
    public void startSearch(SearchRequest searchRequest)
            throws IllegalArgumentException {
        // Reset before each search so that a stop left over from an earlier search does not end
        // this one after its first child. Exceptions from the worker constructor reach the caller,
        // and no worker starts.
        stopSearchingFlag = false;
        SearchWorker worker = new SearchWorker(searchRequest);
        worker.start();
    }

    /**
     * Activates the stopSearchingFlag.
     */
    @Override
    public void requestStopSearch() {
        logger.debug("Stop search requested");
        // Only sets the flag. The running worker sees it between children in searchNode, so the
        // subtree in progress finishes first.
        stopSearchingFlag = true;
    }

    /**
     * If a double-click on a row is detected, the treeSelection is set to the clicked row.
     *
     * @param fileEntryPath
     *            The path of the file entry.
     * @param paramMatch
     *            A comma-separate list of the parameters that contain the match, although this is only likely to be 0 or 1 values.
     */
    @Override
    public void selectEntry(String fileEntryPath, String paramMatch) {
        logger.info("Double-click on row: " + fileEntryPath);
        // An empty string gives no positions; "2,5" gives {2, 5}. Positions are 1-based as
        // numbered in isMatch, and a part that is not an integer throws NumberFormatException.
        int[] paramPos = new int[0];
        if (paramMatch.length() > 0) {
            String[] pMatch = paramMatch.split(",");
            paramPos = new int[pMatch.length];
            for (int i = 0; i < pMatch.length; i++) {
                paramPos[i] = Integer.parseInt(pMatch[i]);
            }
        }
        fileTreeViewer.selectNode(fileEntryPath, paramPos);
    }

    /**
     * The object that does processes the query and does the job of manipulating the UI components.
     *
     */
    public class SearchWorker extends SwingWorker<Integer, SearchResult> {

        /** The SearchRequest object containing all details about the search, such as the search expression, the start folder of the search. */
        private final SearchRequest searchRequest;

        /** If the text is a regular expression, the search will be conducted using the given compiled pattern. */
        private final Pattern pattern;

        /** The start node under which we are searching; if not root, then it has to be a FolderNode. */
        private final TreeNode startNode;

        /**
         * Used to create a count of the total number of search hits, used for display at the end of the job. (Match Count and Hit Count are different
         * for multi-line search entries because a single Match can potentially have multiple hits).
         */
        private int matchCount = 0;

        /**
         * Constructs a SearchWorker object from the given SearchRequest object.
         *
         * @param searchRequest
         *            the request object encapsulating the details of the search request.
         * @throws IllegalArgumentException
         *             if the query is not valid (e.g. not valid regular expression).
         */
        public SearchWorker(SearchRequest searchRequest) {
            super();
            this.searchRequest = searchRequest;
            startNode = searchRequest.getStartFolder();
            // Both checks run before any work, so an invalid request throws from startSearch
            // instead of failing in the background.
            if (startNode == null) {
                throw new IllegalArgumentException("The path in the tree to look under cannot be found");
            }
            if (searchRequest.getText() == null) {
                throw new IllegalArgumentException("The query text cannot be null");
            }
            // Set before the regex check, so lastSearch changes even when the check below throws.
            lastSearch = searchRequest.getText();
            if (searchRequest.isUseRegExp()) {
                // prepare the regular expression pattern if needed
                String patternText = searchRequest.getText();
                // The first compile uses the text exactly as typed, so a syntax error message
                // shows the user's own pattern rather than the "(?i)"-prefixed one.
                try {
                    // try and compile the pattern only to test the syntax
                    Pattern.compile(patternText);
                } catch (PatternSyntaxException e) {
                    throw new IllegalArgumentException(
                            "<html>The query text is not a valid regular expression:\n<p/><pre>"
                                    + e.getMessage() + "</pre></html>");
                }
                try {
                    // A leading "(?i)" turns on case-insensitive matching for the whole pattern.
                    // It is skipped when already present, so a typed "(?i)" applies even when the
                    // flag is off.
                    if (searchRequest.isCaseInsensitive()
                            && !patternText.startsWith("(?i)")) {
                        patternText = "(?i)" + patternText;
                    }
                    this.pattern = Pattern.compile(patternText);
                } catch (PatternSyntaxException e) {
                    throw new IllegalArgumentException(
                            "<html>The query text is not a valid regular expression:\n<p/><pre>"
                                    + e.getMessage() + "</pre></html>");
                }
            } else {
                // pattern is non-null only in regex mode, and matchString reads it only in that
                // mode.
                this.pattern = null;
            }
        }

        /**
         * Sets the up the dialog to indicate that the search has started.
         */
        public void start() {
            // Tell the user that a search has started...
            searchDialog.setButtonState("Stop", true, "Searching...");
            // The button switches to "Stop" on the caller's thread before execute, so the dialog
            // shows the search as running before background work begins.
            execute();
        }

        /**
         * Implements the base class.
         *
         * @return the number of search hits.
         */
        @Override
        protected Integer doInBackground() throws Exception {
            // Runs on a background thread. matchCount counts hit locations, not matching entries.
            searchNode(startNode);
            return matchCount;
        }

        /**
         * Implements the base class, notifies of end of search in the logger and the dialog.
         */
        @Override
        protected void done() {
            try {
                // get rethrows a failure from doInBackground wrapped in ExecutionException. The
                // catch below shows that message instead of a count.
                Integer result = get();
                // With 0 this gives "No matches found.", with 1 "One match found.", and with 7 "7
                // matches found."
                MessageFormat form = new MessageFormat(
                        "{0,choice,0#No matches|1#One match|1<{0,number,integer} matches} found.");
                searchDialog.setButtonState("Start", true, form.format(
                        new Object[] { result }));
            } catch (Exception e) {
                logger.error("Error during search: ", e);
                searchDialog.setButtonState("Start", true,
                        "Error during search: " + e.getMessage());
            }
        }

        /**
         * Implements base class.
         *
         * @param chunks the list of search results from which to extract search hits.
         */
        @Override
        protected void process(List<SearchResult> chunks) {

            // Runs on the event dispatch thread with batches of published results. Each location
            // becomes one row that carries the entry's whole parameter list; an entry hit in Name
            // and Table Description gives two rows.
            for (SearchResult match : chunks) {
                List<String> locs = match.getLocation();
                List<String> texts = match.getSampleText();
                for (int i = 0; i < locs.size(); i++) {
                    searchDialog.addRow(match.getEntryName(), locs.get(i),
                            texts.get(i), match.getParamMatch());
                }
            }
        }

        /**
         * Recursive method to search under a branch of the Tree.
         *
         * @param node the root of the branch to search under.
         */
        public void searchNode(TreeNode node) {
            // Check if this node actually represents a folder or a parameter/file
            SearchResult match = isMatch(node);

            // The node is examined before its children, so results arrive in tree preorder.
            if (match != null) {
                searchResultFound(match);
            }

            // recursively visit other nodes
            int count = node.getChildCount();
            // Recursion depth equals tree depth. The stop flag is checked only after a child's
            // whole subtree is done.
            for (int i = 0; i < count; i++) {
                TreeNode childNode = node.getChildAt(i);
                searchNode(childNode);
                if (stopSearchingFlag) {
                    return;
                }
            }
        }

        private void searchResultFound(SearchResult match) {
            // Adds one per location; an entry hit in its name and in two parameter descriptions
            // adds 3.
            matchCount += match.getLocation().size();
            publish(match);
        }

        /**
         * Searches for hits (matches) of a query in a single folder or entry node.
         * <p>
         * Folder nodes never match; for leaf nodes the locations selected in the search request are examined.
         * @param node <code>TreeNode</code> node (FolderNode or FileEntryNode)
         *        to evaluate if it matches the search query.
         *
         * @return a SearchResult, or <code>null</code> if nothing matched.
         */
        public SearchResult isMatch(TreeNode node) {
            // Folders never match. Any node reporting isLeaf must be a FileEntryNode, or the cast
            // below throws ClassCastException.
            if (!node.isLeaf()) {
                return null;
            }
            FileEntry entry = ((FileEntryNode) node).getFileEntry();
            SearchResult result = new SearchResult(entry.getName());

            if (searchRequest.isLookInFileEntryPath()) {
                matchString(entry.getName(), result, "Name");
            }

            if (searchRequest.isLookInParentEntryPath()) {
                FileEntry parentEntry = dataModel.getParentEntry(entry);
                if (parentEntry != null) {
                    matchString(parentEntry.getName(), result, "Parent Name");
                }
            }

            if (searchRequest.isLookInTableDescription()) {
                matchString(entry.getDescription(), result,
                        "Table Description");
            }

            if (searchRequest.isLookInTableNames()) {
                String tableName = dataModel.generateTableName(entry);
                matchString(tableName, result, "Table Name");
            }

            // entry parameters
            ArrayList<ParameterEntry> params = entry.getParameterList();

            // Positions are 1-based in parameter list order; selectEntry parses them back in the
            // same form.
            int paramPos = 1;
            for (ParameterEntry param : params) {
                String name = param.getName();
                boolean matchParam = false;
                if (searchRequest.isLookInParameterName()) {
                    // The || short-circuits: once a location of this parameter has matched, its
                    // later locations are not examined, so each parameter adds at most one hit.
                    matchParam = matchParam || matchString(name, result,
                            "Parameter Name (%s)", name);
                }

                if (searchRequest.isLookInParameterDescription()) {
                    matchParam = matchParam || matchString(param.getDescription(), result,
                            "Parameter Description (%s)", name);
                }

                if (searchRequest.isLookInParameterDetailedDescription()) {
                    matchParam = matchParam || matchString(param.getDetailedDescription(),
                            result, "Parameter Detailed Desc. (%s)", name);
                }

                if (searchRequest.isLookInParameterType()) {
                    matchParam = matchParam || matchString(param.getType(), result,
                            "Parameter Type (%s)", name);
                }

                if (searchRequest.isLookInParameterUnits()) {
                    matchParam = matchParam || matchString(param.getUnits(), result,
                            "Parameter Units (%s)", name);
                }
                // Recorded once per parameter, however many locations were tried.
                if (matchParam) {
                    result.addParamMatch(paramPos);
                }

                paramPos++;
            }

            // The interface name and each non-null consuming system name are matched separately,
            // so several hits can share the same label.
            if (searchRequest.isLookInInterfaces() && entry.getHasConsumers()) {
                Interface[] interfaces = entry.getAssociatedInterfaces();
                if (interfaces != null) {
                    for (Interface loopInterface : interfaces) {
                        matchString(
                                dataModel.getInterfaceName(entry,
                                        loopInterface), result, "Interfaces");
                        if (loopInterface.getConsumingSystems() != null) {
                            // A single interface can be consumed by multiple systems.
                            for (gaia.cu1.maindb.dictionary.dm.System s : loopInterface
                                    .getConsumingSystems()) {
                                if (s != null) {
                                    matchString(s.getName(), result,
                                            "Interfaces Consuming System");
                                }
                            }
                        }
                    }
                }
            }

            // Returning null keeps entries without hits from being published or counted.
            if (result.hasEntries()) {
                return result;
            } else {
                return null;
            }
        }

        /**
         * Attempts a match of the string against the search text and records the hit in the search result.
         *
         * @param string the text to match the search text against
         * @param searchResult the results container to add the search hit.
         * @param loc the description of the location of the search.
         * @param args other parameters that might be necessary to construct the search hit.
         *
         * @return <code>true</code> if a match is found, <code>false</code> otherwise.
         */
        private boolean matchString(String string, SearchResult searchResult,
                String loc, Object... args) {
            // A null field is searched as empty text, so a regex that can match empty, such as
            // "x*", records a hit with an empty sample.
            if (string == null) {
                string = "";
            }

            String foundResult = null;

            if (searchRequest.isUseRegExp()) {
                // Match against regular expression.

                Matcher matcher = pattern.matcher(string);
                if (matcher.find()) {
                    foundResult = getPretty(matcher.start(), matcher.end(),
                            string);
                }
            } else {
                // Perform simple matching by determining if the search text is found within this string
                String lookFor = searchRequest.getText();
                // indexOf with an empty query returns 0, so an empty plain query hits every
                // selected location.
                String target = string;

                // Perform case-insensitive search if needed
                if (searchRequest.isCaseInsensitive()) {
                    lookFor = lookFor.toLowerCase();
                    // Both sides are lowercased, and the index found in the lowercase target is
                    // then used to cut the original string.
                    target = target.toLowerCase();
                }

                // -1 returned if lookFor string is not found
                int i = target.indexOf(lookFor);
                if (i != -1) {
                    foundResult = getPretty(i, i + lookFor.length(), string);
                }
            }

            if (foundResult != null) {
                // Append the matching string into the search result
                searchResult.addEntry(
                        String.format(loc, args), foundResult);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Adds "..." before, after or both before and after hit depending on whether match was found in the first, last or middle.
         *
         * @param start the start position of the match.
         * @param end the end position of the match.
         * @param string the text containing the match.
         * @return the match prettified by " ... ".
         */
        private String getPretty(int start, int end, String string) {
            // Example: in a 40-character string, a match at 25..30 gives start 5 with "..." before
            // and end 40 with nothing after. A match at 3..8 gives start 0 and end 28 with "..."
            // after.
            final int surroundCharacterLength = 20;

            String pre = "";
            String post = "";
            if (start < surroundCharacterLength) {
                start = 0; // substring outBounds exception will occur if you have string less than 20 chars and try to prevent negative
            } else {
                start = start - surroundCharacterLength;
                pre = "...";
            }

            // Clamping to the length keeps substring in bounds for matches near the end.
            if (end + surroundCharacterLength > string.length()) {
                end = string.length();
            } else {
                end = end + surroundCharacterLength;
                post = "...";
            }
            return pre + string.substring(start, end) + post;
        }

    }

    /**
     * Brings (only) the Search dialog to the front.
     */
    @Override
    public void activateWindow() {
        SwingUtilities.getWindowAncestor(fileTreeViewer).toFront();
    }

}
