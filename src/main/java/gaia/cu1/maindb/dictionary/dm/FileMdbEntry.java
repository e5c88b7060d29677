package gaia.cu1.maindb.dictionary.dm;

/**
 * <p>
 * Defines an entry to store an MDB file
 * <p>
 * 
 */
public interface FileMdbEntry extends FileEntry {

}
