package gaia.cu1.maindb.dictionary.dm;

/**
 * <p>
 * Defines an entry to store an SW file
 * <p>
 * 
 */
public interface FileSwEntry extends FileEntry {

}
