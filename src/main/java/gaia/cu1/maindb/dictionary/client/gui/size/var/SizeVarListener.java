package gaia.cu1.maindb.dictionary.client.gui.size.var;

import gaia.cu1.maindb.dictionary.dm.SizeVar;

/**
 * Any class that wishes to be notified of size variable modifications must
 * implement this interface.
 */
public interface SizeVarListener {

    /**
     * Allows listener to do operation when a size variable is added.
     */
    public void sizeVarAdded();

    /**
     * Allows listener to do operation when a size variable is deleted.
     */
    public void sizeVarDeleted();

    /**
     * Allows listener to do operation when a size variable is modified.
     * @param sizeVarRecord the modified object
     */
    public void sizeVarModified(SizeVar sizeVarRecord);

}
