package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Date;

/**
 * <p>
 * Defines an entry to store the history and changes of an MDB/SW file
 * <p>
 * 
 */
public interface HistoryEntry extends GaiaRoot {

	/**
	 * java.util.Date is mutable, so sharing one instance between entries also shares any later
	 * change to it.
	 */
	public Date getDate();

	public void setDate( Date date );

	public String getUsername();

	public void setUsername( String userName );

	public String getModification();

	public void setModification( String modification );

	/**
	 * Interface methods are implicitly abstract; the keyword has no effect.
	 */
	public abstract long getSolutionId();

	public abstract void setSolutionId( long solutionId );

	public String getUserComments();

	public void setUserComments( String userComments );

	/**
	 * Same issues accessor pair as FileEntry.
	 */
	public void setIssues( String value );

	public String getIssues();
}
