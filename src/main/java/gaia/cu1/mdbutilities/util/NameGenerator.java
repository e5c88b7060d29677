/*
 * Hands out table names of at most 30 characters that clash, ignoring case, neither with the
 * starting list nor with any name this instance already returned. Each call tries the name, then
 * name_1, name_2 and so on. It remembers every accepted name, and it holds the starting list by
 * reference, so later edits by the caller are seen.
 */
package gaia.cu1.mdbutilities.util;

import java.util.ArrayList;
import java.util.HashSet;

public class NameGenerator {
    private int maxLength = 30;
    private HashSet<String> newTableNames = new HashSet<String>();
    private ArrayList<String> existingTableNames;
    
    public NameGenerator(ArrayList<String> initialNames) {
        this.existingTableNames = initialNames;
    }
    
    /**
     * Calculates a recommended new table name that collides neither with the existing
     * table names nor with names previously returned by this generator.
     * @param initialName - The preferred table name (may be truncated if too long to begin with)
     * @return The generated table name
     */
    public String generateName(String initialName) {
        // we will add "_1", "_2" etc to the name to avoid clashes if necessary
        String candidateName = initialName;
        int candidateIndex = 0;
        boolean isAcceptable;
        do {
            isAcceptable = true;
            String suffix = candidateIndex==0 ? "" : "_"+Integer.toString(candidateIndex);
            // The name is cut so the suffix still fits. A 32-character name at index 1 keeps its
            // first 28 characters plus "_1", for exactly 30.
            int charsForPrefix = maxLength - suffix.length();
            String prefix = initialName;
            if (prefix.length()>charsForPrefix) {
                prefix = prefix.substring(0,charsForPrefix);
            }
            candidateName = prefix + suffix;
            // don't accept candidates that have already been returned
            if (MiscUtil.containsCaseInsensitive(newTableNames,candidateName)) {
                isAcceptable = false;
            }
            // don't accept candidates that coincide with the names in the existing table list
            if (MiscUtil.containsCaseInsensitive(existingTableNames,candidateName)) {
                isAcceptable = false;
            }
            candidateIndex++;
        } while(!isAcceptable);

        newTableNames.add(candidateName);
        return candidateName;
    }

}
