/*
 * Describes one revision of size variables: its reference number, a date held as a long, the
 * submitting user, an optional comment and a list of modification texts. The three parameter-range
 * getters each build and return a new empty HashMap. fillWithRandomValues overwrites the revision,
 * date, username and comment from the class-wide Random and clears the modification list.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SizeVarRevisionImpl extends GaiaRootImpl implements SizeVarRevision,
		Serializable {
	public static final String dmVersion = "21.0.0";
	
	public static final long serialVersionUID = 1L;
	/**
	 * Shared by all instances; fillWithRandomValues draws its values from it.
	 */
	static Random ran = new Random();

	/** Unique reference number*/
	protected long revision;
	
	/**The date of the revision*/
	protected long date;
	
	/**the username of the person who submitted or processed the variable revision*/
	protected String username;
	
	/**Optional description of<br>changes per Size Variable*/
	protected String comment;
	
	/**List of modifications as a description of<br>changes per size variable*/
	protected List<String> modifications;
	
	

	/** Default no-arg constructor */
	public SizeVarRevisionImpl() {
		super();
	}
	
	/** Brief constructor */
	public SizeVarRevisionImpl(long revision, long date,
			String username, String comment, 
			List<String> modifications) {
		super();
		this.revision = revision;
		this.date = date;
		this.username = username;
		this.comment = comment;
		// The modification list is stored as passed, not copied.
		this.modifications = modifications;
	}
	
	/** Brief constructor from interface */
	public SizeVarRevisionImpl(SizeVarRevision iSizeVarRevision) {
		this(iSizeVarRevision.getRevision(),
				iSizeVarRevision.getDate(), iSizeVarRevision.getUsername(), 
				iSizeVarRevision.getComment(), iSizeVarRevision.getModifications());
	}

	@Override
	public long getRevision() {
		return revision;
	}

	@Override
	public void setRevision(long revision) {
		this.revision = revision;
	}
	
	@Override
	public long getDate() {
		return date;
	}

	@Override
	public void setDate(long date) {
		this.date = date;
	}
	
	@Override
	public String getUsername() {
		return username;
	}

	@Override
	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	@Override
	public List<String> getModifications() {
		// Creates and keeps an empty list when none is set, so this getter never returns null,
		// including after fillWithRandomValues has set the field to null.
		if (modifications == null) {
			modifications = new ArrayList<String>();
		}
		return modifications;
	}

	@Override
	public void setModifications(List<String> modifications) {
		this.modifications = modifications;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A fresh map on each call, so changes a caller makes to it are not seen by later calls.
		final Map<String, Double> minValues = new HashMap<String, Double>();

		return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> maxValues = new HashMap<String, Double>();

		return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> outOfRangeValues = new HashMap<String, Double>();

		return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		// Fill the entity with random values
		this.revision = ran.nextLong();
		this.date = ran.nextLong();
		// The text fields receive the decimal string of a random long, which may start with a
		// minus sign.
		this.username = String.valueOf(ran.nextLong());
		this.comment = String.valueOf(ran.nextLong());
		this.modifications = null;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SizeVarRevisionImpl [");
		
		builder.append("revision=");
		builder.append(this.revision);
		
		builder.append(",date=");
		builder.append(this.date);
		
		builder.append(",username=");
		builder.append(this.username);
		
		builder.append(",comment=");
		builder.append(this.comment);
		
		builder.append(",modifications=");
		builder.append(this.modifications);

		builder.append("]");
		
		return builder.toString();
	}

}
