/*
 * Holds one transfer group definition: a group name, source and destination strings, a type, a
 * name pattern, a counter and an id, each kept in a plain field with a getter and setter. The
 * five-argument constructor leaves id and counter at 0, so callers must set those afterwards when
 * they need them.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.TransferGroup;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class TransferGroupImpl extends GaiaRootImpl implements TransferGroup {

    public static final String dmVersion = "21.0.0"; // Data Model Version Number of this class.

    private static final long serialVersionUID = 1L;

    private String groupName;
    private String from;
    private String to;
    private String type;
    private String namePattern;
    private int counter;
    private long id;

    public TransferGroupImpl() {}

    /**
     * The argument order differs from the field order, with namePattern passed before type.
     */
    public TransferGroupImpl(String groupName, String from, String to, String namePattern, String type) {
        this.groupName = groupName;
        this.from = from;
        this.to = to;
        this.namePattern = namePattern;
        this.type = type;
    }

    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setGroupName(String name) {
        this.groupName = name;
    }

    @Override
    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getNamePattern() {
        return namePattern;
    }

    @Override
    public void setNamePattern(String namePattern) {
        this.namePattern = namePattern;
    }

    @Override
    public int getCounter() {
        return counter;
    }

    @Override
    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * Builds its text by reflection over the object's instance fields, so every such field appears
     * in the output without this method listing it.
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }
}
