/*
 * Holds the state shared by one compare session: a single ComparePath that compare steps push onto
 * and pop from, the listener that receives results, the option map, and warnings collected for
 * display at the end.
 */
package gaia.cu1.maindb.dictionary.datamodel.compare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Context for a compare session.
 */
public class CompareContext {

    /**
     * There is one mutable path per session, and every caller works on this same instance, so
     * pushes and pops must stay balanced.
     */
    private final ComparePath comparePath = new ComparePath();
    private CompareListener listener = null;
    final HashMap<Enum<?>, String> compareOptions;

    private ArrayList<String> endOfDataModelWarnings = new ArrayList<>();

    public CompareContext(CompareListener listener) {
        this(new HashMap<Enum<?>, String>(), listener);
    }

    public CompareContext(HashMap<Enum<?>, String> pCompareOptions, CompareListener listener) {
        this.compareOptions = pCompareOptions;
        this.listener = listener;
    }

    public ComparePath getComparePath() {
        return comparePath;
    }

    public CompareListener getListener() {
        return listener;
    }

    public HashMap<Enum<?>, String> getCompareOptions() {
        return compareOptions;
    }

    public void addWarningToShowAtEnd(String message) {
        endOfDataModelWarnings.add(message);
    }

    public List<String> getEndOfDataModelWarnings() {
        return endOfDataModelWarnings;
    }

}
