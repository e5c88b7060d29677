package gaia.cu1.mdbutilities.classes;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Represents an include/exclude instruction to the class composition engine
 */
public class IncludeExclude {

    public enum Category {
        CLASS, PACKAGE, REF
    }

    public enum Type {
        INCLUDE, EXCLUDE
    }

    private final Category ieCategory;
    private final Type type;
    // Either a package/class name or the referenced class set id, depending on the category
    private final String identifier;

    /**
     * Defaults to true, so a package entry covers its sub packages unless this is switched off.
     */
    private boolean includeSubPackages = true;

    /**
     * The argument order is type, category, then name; ClassSet.addInclude takes only category and
     * name.
     */
    public IncludeExclude(Type in_type, Category in_category, String in_name) {
        ieCategory = in_category;
        identifier = in_name;
        type = in_type;
    }

    /**
     * Defaults to true.
     * @param includeSubPackages whether sub packages of a package are included as well
     * @return this instance, for chaining
     */
    public IncludeExclude setIncludeSubPackages(boolean includeSubPackages) {
        this.includeSubPackages = includeSubPackages;
        return this;
    }

    public Category getCategory() {
        return ieCategory;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Type getType() {
        return type;
    }

    public boolean isIncludeSubPackages() {
        return includeSubPackages;
    }

    @Override
    public String toString() {
        // This is built by reflection, so fields added later appear without editing this method.
        return ReflectionToStringBuilder.toString(this);
    }

}
