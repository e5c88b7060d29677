package gaia.cu1.maindb.dictionary.dm;

/**
 * <p>
 * Specify the interface for a JavaReservedWords object
 * <p>
 * 
 */
public interface JavaReservedWords extends Words {

}
