package gaia.cu1.maindb.dictionary.client.gui.search;

import java.util.ArrayList;
import java.util.List;

/**
 * When a search is performed and a match is found, a search result containing the Name of the matching file entry will be constructed.
 *
 */
public class SearchResult {

    /** The path of the matching file entry. */
    private String entryName;

    /** A list of match locations. For example, if the match location is in the File description, then location is "Description". */
    private List<String> location;

    /** The parameter matches as a comma separated string. */
    private String paramMatch;

    /** A list of the matching text for every location. */
    private List<String> sampleText;

    /**
     * Constructs a search result.
     *
     * @param entryName the match file entry.
     */
    public SearchResult(String entryName) {
        this.entryName = entryName;
        // location and sampleText are parallel lists: index i of one belongs with index i of the
        // other. addEntry is the only method here that adds to both.
        location = new ArrayList<String>();
        sampleText = new ArrayList<String>();
        paramMatch = "";
    }

    /**
     * @return the path of the matching file entry.
     */
    public String getEntryName() {
        return entryName;
    }

    /**
     * @return the location in which a match is found.
     */
    public List<String> getLocation() {
        // Returns the live list. Adding to it directly breaks the pairing with sampleText.
        return location;
    }

    /**
     * @return the text that matched for every location.
     */
    public List<String> getSampleText() {
        return sampleText;
    }

    /**
     * Adds a match entry that contains the location and sample text.
     *
     * @param location the location in which a match is found.
     * @param sampleText the text of the match; for example, the string that matched.
     */
    public void addEntry(String location, String sampleText) {
        this.location.add(location);
        this.sampleText.add(sampleText);
    }

    /**
     * @return <code>true</code> if this search result currently contains any potential match. <code>false</code> otherwise.
     */
    public boolean hasEntries() {
        return location.size() > 0;
    }

    /**
     * Remembers the position of the parameter where the match is found, e.g. 1, 2.
     *
     * @param paramPos position of the parameter.
     */
    public void addParamMatch(int paramPos) {
        // Each position is appended with a trailing comma, e.g. 1 then 3 gives "1,3,". All calls
        // must come before getParamMatch, because a later call after trimming glues the digits:
        // "1,3" plus 4 gives "1,34,".
        paramMatch += paramPos + ",";
    }

    /**
     * @return returns the parameter where the match is found.  The string comprises comma separated integers, or is empty if no parameter matched.
     */
    public String getParamMatch() {
        // The trimmed value is stored, so repeated calls return the same text, and an empty value
        // stays empty.
        if (paramMatch.endsWith(",")) {
            paramMatch = paramMatch.substring(0, paramMatch.length() - 1);
        }
        return paramMatch;
    }

}
