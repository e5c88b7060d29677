/*
 * Holds a named, described classset: an ordered list of include/exclude entries that
 * ClassListCompiler applies in sequence.
 */
package gaia.cu1.mdbutilities.classes;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * A named list set data classes which can include individual class, package or references to other classsets.
 */
public class ClassSet {

    /** Identifier */
    private final String id;

    /**
     * Description
     */
    private final String description;

    /**
     * List of class references
     */
    private final ArrayList<IncludeExclude> ieList = new ArrayList<IncludeExclude>();

    /**
     * Both id and description must be non-blank; a null, empty or whitespace-only value throws
     * IllegalArgumentException.
     */
    public ClassSet(String id, String in_description) {
        if (StringUtils.isBlank(id)) {
            throw new IllegalArgumentException("Blank id for ClassSet not allowed: '" + id + "' supplied.");
        }
        this.id = id;
        if (StringUtils.isBlank(in_description)) {
            throw new IllegalArgumentException("Blank description for ClassSet '" + id + "' not allowed.");
        }
        description = in_description;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Each add method appends and returns this, so calls chain in entry order, e.g.
     * set.addInclude(PACKAGE, p).addExclude(CLASS, c).
     */
    public ClassSet add(IncludeExclude ie) {
        ieList.add(ie);
        return this;
    }

    public ClassSet addInclude(IncludeExclude.Category cat, String ref) {
        ieList.add(new IncludeExclude(IncludeExclude.Type.INCLUDE, cat, ref));
        return this;
    }

    public ClassSet addExclude(IncludeExclude.Category cat, String ref) {
        ieList.add(new IncludeExclude(IncludeExclude.Type.EXCLUDE, cat, ref));
        return this;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this set.
     */
    public ArrayList<IncludeExclude> getIncludeExcludeList() {
        return ieList;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

}
