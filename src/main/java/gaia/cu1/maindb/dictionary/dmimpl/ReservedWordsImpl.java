package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.ReservedWords;

public class ReservedWordsImpl extends WordsImpl implements ReservedWords {

	/**
	 * The version of the Data Model to which this class belongs.
	 */
	static public final String dmVersion = "21.0.0";
	
	
  private String targetDatabase;

	public static final long serialVersionUID = 1;

	/**
	 * The word is passed to WordsImpl, and the target database is kept here. The no-arg
	 * constructor leaves targetDatabase null.
	 */
	public ReservedWordsImpl(String word, String in_targetDatabase) {
		super(word);
		targetDatabase = in_targetDatabase;
	}

	public ReservedWordsImpl() {
		super();
	}

    @Override
    public String getTargetDatabase() {
        return targetDatabase;
    }

    /**
     * @param in_targetDatabase the target database to set
     */
    @Override
    public void setTargetDatabase(String in_targetDatabase) {
        targetDatabase = in_targetDatabase;
    }
 
}
