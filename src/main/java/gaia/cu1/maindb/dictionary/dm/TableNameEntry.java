package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * Name and table name are separate properties, so an entry can be renamed without changing the
 * table it maps to.
 */
public interface TableNameEntry extends GaiaRoot {

    //Getter and Setter for the class attributes
    
	String getName();
	void setName(final String name);
    String getTableName();
    void setTableName(final String tableName);
}
