/*
 * Implements Event as a mutable bean over six fields, with an all-fields constructor and a copy
 * constructor that reads another Event through its getters. The parameter-range methods always
 * return new empty maps, so no field has declared bounds. fillWithRandomValues draws each int
 * field from a shared Random through getNextRandomLong over the whole int range. It stores a
 * random long as text in description and sets dmClassNames to null.
 */
package gaia.cu1.gaiatools.timeline.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.timeline.dm.Event;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class EventImpl extends GaiaRootImpl implements Event, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by every EventImpl; getNextRandomLong and fillWithRandomValues both draw from it.
	 */
	static Random ran = new Random();

	protected ArrayList<String> dmClassNames;
	protected int eventStart;
	protected int eventEnd;
	protected int revolutionNumber;
	protected String description;
	protected int numberOfBins;

	public EventImpl() {
	}

	public EventImpl(ArrayList<String> dmClassNames, int eventStart,
			int eventEnd, int revolutionNumber, String description,
			int numberOfBins) {
		super();
		this.dmClassNames = dmClassNames;
		this.eventStart = eventStart;
		this.eventEnd = eventEnd;
		this.revolutionNumber = revolutionNumber;
		this.description = description;
		this.numberOfBins = numberOfBins;
	}

	/**
	 * The copy keeps the source's dmClassNames list object itself, so adding to one list shows in
	 * both events.
	 */
	public EventImpl(Event event) {
		this(event.getDmClassNames(), event.getEventStart(),
				event.getEventEnd(), event.getRevolutionNumber(),
				event.getDescription(), event.getNumberOfBins());
	}

	/**
	 * Returns min + temp*(max-min) with temp in [0,1), computed in float and then truncated to
	 * long, so large ranges come out rounded. Example: with temp 0.5, min Integer.MIN_VALUE and
	 * max Integer.MAX_VALUE, the float steps give 1073741824 - 2147483648 + 1073741824 = 0.
	 */
	private long getNextRandomLong(long min, long max) {
		float temp = ran.nextFloat();
		return (long) (temp * max + min - temp * min);
	}

	@Override
	public ArrayList<String> getDmClassNames() {
		return dmClassNames;
	}

	@Override
	public void setDmClassNames(ArrayList<String> dmClassNames) {
		this.dmClassNames = dmClassNames;
	}

	@Override
	public int getEventStart() {
		return eventStart;
	}

	@Override
	public void setEventStart(int eventStart) {
		this.eventStart = eventStart;
	}

	@Override
	public int getEventEnd() {
		return eventEnd;
	}

	@Override
	public void setEventEnd(int eventEnd) {
		this.eventEnd = eventEnd;
	}

	@Override
	public int getRevolutionNumber() {
		return revolutionNumber;
	}

	@Override
	public void setRevolutionNumber(int revolutionNumber) {
		this.revolutionNumber = revolutionNumber;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int getNumberOfBins() {
		return numberOfBins;
	}

	@Override
	public void setNumberOfBins(int numberOfBins) {
		this.numberOfBins = numberOfBins;
	}

	/**
	 * Always a new empty HashMap, so callers get no minimum entries for this type and may change
	 * the map freely.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<>();
	}

	/**
	 * Always a new empty HashMap; there are no maximum entries.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<>();
	}

	/**
	 * Always a new empty HashMap; there are no out-of-range entries.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<>();
	}

	/**
	 * The bounds are held as longs so getNextRandomLong gets the full int span; each result is
	 * cast back to int.
	 */
	@Override
	public void fillWithRandomValues() {
		long lower = Integer.MIN_VALUE;
		long upper = Integer.MAX_VALUE;

		// The class-name list is not randomised; after this call getDmClassNames returns null.
		dmClassNames = null;
		eventStart = (int) getNextRandomLong(lower, upper);
		eventEnd = (int) getNextRandomLong(lower, upper);
		revolutionNumber = (int) getNextRandomLong(lower, upper);
		// description becomes the decimal text of a random long, which may start with a minus
		// sign.
		description = String.valueOf(ran.nextLong());
		numberOfBins = (int) getNextRandomLong(lower, upper);
	}

	/**
	 * Fields are listed in declaration order, and a null list or description prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EventImpl [");
		builder.append("dmClassNames=");
		builder.append(dmClassNames);
		builder.append(",eventStart=");
		builder.append(eventStart);
		builder.append(",eventEnd=");
		builder.append(eventEnd);
		builder.append(",revolutionNumber=");
		builder.append(revolutionNumber);
		builder.append(",description=");
		builder.append(description);
		builder.append(",numberOfBins=");
		builder.append(numberOfBins);
		builder.append("]");
		return builder.toString();
	}

}
