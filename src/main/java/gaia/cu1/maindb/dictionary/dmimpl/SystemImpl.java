/*
 * Models a system record whose name is a slash-separated path. The name accessors split that path
 * to return its first, second and third segments, its last segment, or everything from the third
 * segment on. A private helper does the split and rejects names with fewer than three segments, so
 * those accessors throw IllegalStateException until a well-formed name is set. Equality and
 * hashing use all four fields, while ordering uses the name alone.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import org.apache.commons.lang.ObjectUtils;

/**
 * Data Model class for Systems.
 */
public class SystemImpl extends GaiaRootImpl implements gaia.cu1.maindb.dictionary.dm.System {

    public static final String dmVersion = "21.0.0"; // Data Model Version Number of this class.
    public static final long serialVersionUID = 1L;

    private long id;
    private String name;
    private String type;
    private String fullName;

    public SystemImpl() {
    }

    /**
     * Creates a new system object.
     *
     * @param id the unique identifier of the object
     * @param name the name of the system
     * @param type the type of the system
     * @param fullName the full name of the system
     */
    public SystemImpl(long id, String name, String type, String fullName) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.fullName = fullName;
    }

    /**
     * For the name ab/cd/ef/gh this returns cd, getDpcName returns ab, getHighestSystemName
     * returns ef and getLowestSystemName returns gh.
     */
    @Override
    public String getCuName() {
        return getSplitSystemName()[1];
    }

    @Override
    public String getDpcName() {
        return getSplitSystemName()[0];
    }

    @Override
    public String getHighestSystemName() {
        return getSplitSystemName()[2];
    }

    @Override
    public String getLowestSystemName() {
        String[] bits = getSplitSystemName();
        return bits[bits.length - 1];
    }

    /**
     * Skips the first two segments and their slashes: for ab/cd/ef/gh the offset is 2+1+2+1 = 6,
     * which leaves ef/gh.
     */
    @Override
    public String getSystemOnlyName() {
        String[] bits = getSplitSystemName();
        return name.substring(bits[0].length() + 1 + bits[1].length() + 1);
    }

    /**
     * String.split drops trailing empty segments, so ab/cd/ yields only two parts and is rejected;
     * a null name fails with NullPointerException before the length check is reached.
     */
    private String[] getSplitSystemName() {
        String[] bits = this.name.split("/");
        if (bits.length < 3) {
            throw new IllegalStateException("System name '" + name + "' is in an invalid format");
        }
        return bits;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setType(String systemType) {
        this.type = systemType;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String toString() {
        return this.fullName;
    }

    /**
     * Derived from the name alone, so it differs from hashCode and throws NullPointerException
     * when name is null.
     */
    @Override
    public int codedValue() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemImpl)) {
            return false;
        }
        final SystemImpl other = (SystemImpl) obj;
        return other.id == this.id && ObjectUtils.equals(other.name, this.name) && ObjectUtils.equals(other.type, this.type) && ObjectUtils.equals(other.fullName, this.fullName);
    }

    @Override
    public int hashCode() {
        // XORs the hashes of the id and the three strings, counting null as 0, so objects that are
        // equal under equals always hash alike.
        int hash = Long.valueOf(this.id).hashCode();
        hash ^= this.name == null ? 0 : this.name.hashCode();
        hash ^= this.type == null ? 0 : this.type.hashCode();
        hash ^= this.fullName == null ? 0 : this.fullName.hashCode();
        return hash;
    }

    @Override
    public int compareTo(Object obj) {
        // Otherwise orders by name only, so two unequal systems that share a name still return 0;
        // an argument that is not a System raises ClassCastException.
        if (this.equals(obj)) {
            return 0;
        }
        return this.getName().compareTo(((gaia.cu1.maindb.dictionary.dm.System) obj).getName());
    }
}
