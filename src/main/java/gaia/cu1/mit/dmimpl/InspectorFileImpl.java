/*
 * Serializable file record implementing InspectorFile over GaiaRootImpl: ids, a creation date,
 * file and comment strings, a reprocessed flag, origin and destination DataEntity values and a
 * ServiceType. State enters through the nine-argument constructor, the copy constructor that feeds
 * it every getter of another InspectorFile, the setters, or fillWithRandomValues. The random fill
 * shares one Random across all instances and randomizes the numbers, strings and flag. It always
 * sets the three enum fields to each enum's first constant. The parameter-map methods each return
 * a new empty HashMap.
 */
package gaia.cu1.mit.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.dm.DataEntity;
import gaia.cu1.mit.dm.InspectorFile;
import gaia.cu1.mit.dm.ServiceType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default POJO implementation of the DM version of <code>InspectorFile</code>. Random-filling is done using a static
 * <code>Random</code> generator.
 **/
public class InspectorFileImpl extends GaiaRootImpl implements InspectorFile, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Random number generator.
	 */
	static Random ran = new Random();

	/**
	 * Simple serialversion UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Privitive values
	 */
	protected long solutionId;

	/**
	 * Stored as a double, but the random fill puts a widened float from [0, 1) here.
	 */
	protected double creationDate;

	protected long fileId;

	protected String file;

	protected String comment;

	/**
	 * Declared before origin, but the constructor takes reprocessed after destination, so argument
	 * lists must follow the parameter list, not this field order.
	 */
	protected boolean reprocessed;

	protected DataEntity origin;

	protected DataEntity destination;

	protected ServiceType type;

	/**
	 * Fields keep their defaults: 0, false, and null for the strings and enum fields, so toString
	 * prints null for those.
	 */
	public InspectorFileImpl() {
	}

	/**
	 * origin and destination share a type and sit side by side, so swapping those two arguments
	 * compiles and silently exchanges them; the same holds for file and comment.
	 */
	public InspectorFileImpl(long solutionId, double creationDate, long fileId, String file, String comment,
			DataEntity origin, DataEntity destination, boolean reprocessed, ServiceType type) {
		super();
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.fileId = fileId;
		this.file = file;
		this.comment = comment;
		this.origin = origin;
		this.destination = destination;
		this.reprocessed = reprocessed;
		this.type = type;
	}

	public InspectorFileImpl(InspectorFile inspectorFile) {
		// Arguments follow the constructor's order, with reprocessed after destination. String and
		// enum values are shared with the source, not copied.
		this(inspectorFile.getSolutionId(), inspectorFile.getCreationDate(), inspectorFile.getFileId(),
				inspectorFile.getFile(), inspectorFile.getComment(), inspectorFile.getOrigin(),
				inspectorFile.getDestination(), inspectorFile.getReprocessed(), inspectorFile.getType());
	}

	private long getNextRandomLong(long minValue, long maxValue) {
		float nextFloat = ran.nextFloat();
		// Rearranged min + f*(max - min) in float arithmetic. Over the full long range, f=0.75
		// gives about 6.92e18 - 9.22e18 + 6.92e18 = 4.61e18 before the cast back to long.
		return (long) (nextFloat * maxValue + minValue - nextFloat * minValue);
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setSolutionId(long)
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getSolutionId()
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setCreationDate(double)
	 */
	@Override
	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getCreationDate()
	 */
	@Override
	public double getCreationDate() {
		return creationDate;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setFileId(long)
	 */
	@Override
	public void setFileId(long fileId) {
		this.fileId = fileId;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getFileId()
	 */
	@Override
	public long getFileId() {
		return fileId;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setFile(String)
	 */
	@Override
	public void setFile(String file) {
		this.file = file;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getFile()
	 */
	@Override
	public String getFile() {
		return file;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setComment(String)
	 */
	@Override
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getComment()
	 */
	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setOrigin(gaia.cu1.mit.dm.DataEntity)
	 */
	@Override
	public void setOrigin(DataEntity origin) {
		this.origin = origin;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getOrigin()
	 */
	@Override
	public DataEntity getOrigin() {
		return origin;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setDestination(gaia.cu1.mit.dm.DataEntity)
	 */
	@Override
	public void setDestination(DataEntity destination) {
		this.destination = destination;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getDestination()
	 */
	@Override
	public DataEntity getDestination() {
		return destination;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setReprocessed(boolean)
	 */
	@Override
	public void setReprocessed(boolean reprocessed) {
		this.reprocessed = reprocessed;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getReprocessed()
	 */
	@Override
	public boolean getReprocessed() {
		return reprocessed;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#setType(gaia.cu1.mit.dm.ServiceType)
	 */
	@Override
	public void setType(ServiceType type) {
		this.type = type;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#getType()
	 */
	@Override
	public ServiceType getType() {
		return type;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		// Returned new and empty on each call, so no field of this record is reported as out of
		// range.
		Map<String, Double> map = new HashMap<String, Double>();

		return map;
	}

	/**
	 * @see gaia.cu1.mit.dm.InspectorFile#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		creationDate = ran.nextFloat();
		fileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

		// file and comment become decimal strings of random longs, not real file names or text.
		file = String.valueOf(ran.nextLong());
		comment = String.valueOf(ran.nextLong());

		reprocessed = ran.nextBoolean();

		// values()[0] always picks the first declared constant, so every fill sets origin and
		// destination to MOC and type to GENERIC. Reordering either enum changes these results.
		origin = DataEntity.values()[0];
		destination = DataEntity.values()[0];
		type = ServiceType.values()[0];
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Fields print in declaration order, except that reprocessed comes after destination as in
		// the constructor; null strings or enums print as null.
		builder.append("InspectorFileImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",creationDate=");
		builder.append(creationDate);
		builder.append(",fileId=");
		builder.append(fileId);
		builder.append(",file=");
		builder.append(file);
		builder.append(",comment=");
		builder.append(comment);
		builder.append(",origin=");
		builder.append(origin);
		builder.append(",destination=");
		builder.append(destination);
		builder.append(",reprocessed=");
		builder.append(reprocessed);
		builder.append(",type=");
		builder.append(type);
		builder.append("]");
		return builder.toString();
	}
}
