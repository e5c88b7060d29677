package gaia.cu1.maindb.dictionary.dm;

/**
 * <p>
 * Specify the interface for a ReservedWords object
 * <p>
 * 
 */
public interface ReservedWords extends Words {

	/**
	 * Same target database accessor pair as Release.
	 */
	public String getTargetDatabase();

	public void setTargetDatabase( String targetDatabase );

}
