/*
 * Declares accessors for a transfer group record: a group name, from and to strings, a type, a
 * long id, a name pattern and an int counter.
 */
package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

public interface TransferGroup extends GaiaRoot {

    String getGroupName();
    void setGroupName(final String groupName);
    String getFrom();
    void setFrom(final String from);
    String getTo();
    void setTo(final String to);
    String getType();
    void setType(final String type);
    long getId();
    void setId(final long id);
    String getNamePattern();
    void setNamePattern(final String namePattern);
    int getCounter();
    void setCounter(final int counter);   
}
