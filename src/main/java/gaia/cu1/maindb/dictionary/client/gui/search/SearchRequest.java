package gaia.cu1.maindb.dictionary.client.gui.search;

import gaia.cu1.maindb.dictionary.client.gui.tree.FolderNode;

/**
 * A data object that is used as a request to the search tab.
 *
 *
 */
public class SearchRequest {

    /**
     *  An empty request.
     */
    public static final SearchRequest BLANK_REQUEST = new SearchRequest("",
            null, false, false, true, true, true, true, true, true, true, true,
            true, true);

    /**
     * The text to search for.
     */
    private String text;

    /**
     * The start node to search under.
     */
    private FolderNode startFolder;

    /**
     * If the search text is a regular expression?
     */
    private boolean useRegExp;

    /**
     * If the search should be case-insensitive?
     */
    private boolean isCaseInsensitive;

    /**
     * If the search covers the table description?
     */
    private boolean lookInTableDescription;

    /**
     * If the search covers the entry path?
     */
    private boolean lookInFileEntryPath;

    /**
     * If the search covers the parameter name?
     */
    private boolean lookInParameterName;

    /**
     * If the search should cover the Parameter Description?
     */
    private boolean lookInParameterDescription;

    /**
     * If the search should cover the Parameter Detailed Description?
     */
    private boolean lookInParameterDetailedDescription;

    /**
     * If the search should cover the Interfaces?
     */
    private boolean lookInInterfaces;

    /**
     * If the search should cover the Parameter Type?
     */
    private boolean lookInParameterType;

    /**
     * If the search should cover the Parent Entry Path?
     */
    private boolean lookInParentEntryPath;

    /**
     * If the search should cover the Parameter Units?
     */
    private boolean lookInParameterUnits;

    /**
     * If the search should cover the Table Names?
     */
    private boolean lookInTableNames;

    /**
     * Constructs a search request object.
     *
     * @param text the search query text.
     * @param startFolder the start node of the tree from which we are searching.
     * @param useRegExp if the query text is regular expression?
     * @param isCaseInsensitive if the query is to be performed case-insensitive?
     * @param lookInTableDescription if the search should cover the Table Description?
     * @param lookInFileEntryPath if the search should cover the Entry Path?
     * @param lookInParameterName if the search should cover the Parameter Name?
     * @param lookInParameterDescription  if the search should cover the Parameter Description?
     * @param lookInParameterDetailedDescription if the search should cover the Parameter Detailed Description?
     * @param lookInInterfaces if the search should cover the Interfaces?
     * @param lookInParameterType if the search should cover the Parameter Type?
     * @param lookInParentEntryPath if the search should cover the Parent Entry Path?
     * @param lookInParameterUnits if the search should cover the Parameter Units?
     * @param lookInTableNames if the search should cover the Table Names?
     */
    public SearchRequest(String text, FolderNode startFolder,
            boolean useRegExp, boolean isCaseInsensitive,
            boolean lookInTableDescription, boolean lookInFileEntryPath,
            boolean lookInParameterName, boolean lookInParameterDescription,
            boolean lookInParameterDetailedDescription,
            boolean lookInInterfaces, boolean lookInParameterType,
            boolean lookInParentEntryPath, boolean lookInParameterUnits,
            boolean lookInTableNames) {
        // The fourteen arguments are positional and follow field order; twelve of them are
        // booleans, so swapping two flags still compiles and silently changes which locations are
        // searched.
        super();
        this.text = text;
        this.startFolder = startFolder;
        this.useRegExp = useRegExp;
        this.isCaseInsensitive = isCaseInsensitive;
        this.lookInTableDescription = lookInTableDescription;
        this.lookInFileEntryPath = lookInFileEntryPath;
        this.lookInParameterName = lookInParameterName;
        this.lookInParameterDescription = lookInParameterDescription;
        this.lookInParameterDetailedDescription =
                lookInParameterDetailedDescription;
        this.lookInInterfaces = lookInInterfaces;
        this.lookInParameterType = lookInParameterType;
        this.lookInParentEntryPath = lookInParentEntryPath;
        this.lookInParameterUnits = lookInParameterUnits;
        this.lookInTableNames = lookInTableNames;
    }

    /**
     * Constructs an empty search request object.
     */
    public SearchRequest() {
    }

    /**
     * @param newText the new query text to set.
     */
    public void setText(String newText) {
        // Null is accepted here, but a SearchWorker rejects null text when the search starts.
        // BLANK_REQUEST is one shared instance: static final fixes only the reference, so calling
        // its setters changes it for every user.
        text = newText;
    }

    /**
     * @return the query text.
     */
    public String getText() {
        return text;
    }

    /**
     * @param folderNode the new start node to set.
     */
    public void setStartFolder(FolderNode folderNode) {
        // A null folder is rejected with IllegalArgumentException when the search starts.
        // BLANK_REQUEST holds null here, so it needs a folder set before it can be searched.
        startFolder = folderNode;
    }

    /**
     * @return the current start node to search under.
     */
    public FolderNode getStartFolder() {
        return startFolder;
    }

    /**
     * @return <code>true</code> if the query text is regular expression, <code>false</code> otherwise.
     */
    public boolean isUseRegExp() {
        return useRegExp;
    }

    /**
     * Sets the regular expression.
     *
     * @param useRegExp <code>true</code> if the query text is regular expression,
     *        <code>false</code> otherwise.
     */
    public void setUseRegExp(boolean useRegExp) {
        // In regex mode the text is compiled when the SearchWorker is built. Invalid syntax throws
        // IllegalArgumentException carrying an HTML message.
        this.useRegExp = useRegExp;
    }

    /**
     * @return <code>true</code> if the query is case-insensitive, <code>false</code> otherwise.
     */
    public boolean isCaseInsensitive() {
        return isCaseInsensitive;
    }

    /**
     * @param isCaseInsensitive sets the case-insensitive flag.
     */
    public void setCaseInsensitive(boolean isCaseInsensitive) {
        // In regex mode this adds "(?i)" to the pattern unless the text already starts with it. In
        // plain mode both the query and the searched text are lowercased.
        this.isCaseInsensitive = isCaseInsensitive;
    }

    /**
     * @return <code>true</code> if looking in the Table Description, <code>false</code> otherwise.
     */
    public boolean isLookInTableDescription() {
        return lookInTableDescription;
    }

    /**
     * @param lookInTableDescription sets the look in Table Description flag
     */
    public void setLookInTableDescription(boolean lookInTableDescription) {
        this.lookInTableDescription = lookInTableDescription;
    }

    /**
     * @return <code>true</code> if we look in Entry Path, <code>false</code> otherwise.
     */
    public boolean isLookInFileEntryPath() {
        return lookInFileEntryPath;
    }

    /**
     * @param lookInFileEntryPath sets the look in Entry Path flag.
     */
    public void setLookInFileEntryPath(boolean lookInFileEntryPath) {
        // Hits are matched against the entry name and labelled "Name".
        this.lookInFileEntryPath = lookInFileEntryPath;
    }

    /**
     * @return <code>true</code> if we look in the Parameter Name, <code>false</code> otherwise.
     */
    public boolean isLookInParameterName() {
        return lookInParameterName;
    }

    /**
     * @param lookInParameterName sets the look in the Parameter Name flag.
     */
    public void setLookInParameterName(boolean lookInParameterName) {
        // All parameter flags share one rule: each parameter yields at most one hit. Locations are
        // tried in the order name, description, detailed description, type, units, and the first
        // match wins.
        this.lookInParameterName = lookInParameterName;
    }

    /**
     * @return <code>true</code> if we look in the Parameter Description, <code>false</code> otherwise.
     */
    public boolean isLookInParameterDescription() {
        return lookInParameterDescription;
    }

    /**
     * @param lookInParameterDescription sets the look-in Parameter Description flag.
     */
    public void setLookInParameterDescription(
            boolean lookInParameterDescription) {
        this.lookInParameterDescription = lookInParameterDescription;
    }

    /**
     * @return <code>true</code> if we look in the Interfaces, <code>false</code> otherwise.
     */
    public boolean isLookInInterfaces() {
        return lookInInterfaces;
    }

    /**
     * @param lookInInterfaces the look-in Interfaces flag.
     */
    public void setLookInInterfaces(boolean lookInInterfaces) {
        // Consulted only for entries whose getHasConsumers is true. Both interface names and their
        // consuming system names are searched.
        this.lookInInterfaces = lookInInterfaces;
    }

    /**
     * @return <code>true</code> if we look in the Parameter Detailed Description, <code>false</code> otherwise.
     */
    public boolean isLookInParameterDetailedDescription() {
        return lookInParameterDetailedDescription;
    }

    /**
     * @param lookInParameterDetailedDescription the look-in Parameter Detailed Description flag.
     */
    public void setLookInParameterDetailedDescription(
            boolean lookInParameterDetailedDescription) {
        this.lookInParameterDetailedDescription =
                lookInParameterDetailedDescription;
    }

    /**
     * @return <code>true</code> if looking in the Parameter Type, <code>false</code> otherwise.
     */
    public boolean isLookInParameterType() {
        return lookInParameterType;
    }

    /**
     * @param lookInParameterType the look-in Parameter Type flag.
     */
    public void setLookInParameterType(boolean lookInParameterType) {
        this.lookInParameterType = lookInParameterType;
    }

    /**
     * @return <code>true</code> if looking in the Parent Entry Path, <code>false</code> otherwise.
     */
    public boolean isLookInParentEntryPath() {
        return lookInParentEntryPath;
    }

    /**
     * @param lookInParentEntryPath the look-in Parent Entry Path flag.
     */
    public void setLookInParentEntryPath(boolean lookInParentEntryPath) {
        // An entry without a parent entry yields no hit here.
        this.lookInParentEntryPath = lookInParentEntryPath;
    }

    /**
     * @return <code>true</code> if looking in the Parameter Units, <code>false</code> otherwise.
     */
    public boolean isLookInParameterUnits() {
        return lookInParameterUnits;
    }

    /**
     * @param lookInParameterUnits the look-in Parameter Units flag.
     */
    public void setLookInParameterUnits(boolean lookInParameterUnits) {
        this.lookInParameterUnits = lookInParameterUnits;
    }

    /**
     * @return <code>true</code> if looking in the Table Names, <code>false</code> otherwise.
     */
    public boolean isLookInTableNames() {
        return lookInTableNames;
    }

    /**
     * @param lookInTableNames the look-in Table Names flag.
     */
    public void setLookInTableNames(boolean lookInTableNames) {
        // The table name is generated by the data model for each entry rather than read from a
        // field.
        this.lookInTableNames = lookInTableNames;
    }
}
