package gaia.cu1.gaiatools.wb.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dm.DataFile;
import gaia.cu1.gaiatools.wb.dm.DataSpec;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of DataFile interface
 * @see DataFile
 */
public class DataFileImpl extends DataSpecImpl implements DataFile, Serializable {

	/** DM version. */
	public static final String dmVersion = "21.0.0";

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	public DataFileImpl() {
		// just instantiates
	}

	/**
	 * Copy constructor. It throws NullPointerException when d is null and shares the fileName
	 * reference.
	 */
	public DataFileImpl(DataFile d) {
		this(d.getId(), d.getJobId(), d.getFileName());
	}

	protected String fileName;

	/** random source used when filling the fields with random values */
	static Random ran = new Random();

	/** create a new instance from the given fields*/
	public DataFileImpl (long id, long jobId, String fileName) {
		super(id, jobId);
		this.fileName = fileName;
	}

	/** create a subclass instance from the given fields*/
	public DataFileImpl(DataSpec d, String fileName) {
		super(d);
		this.fileName = fileName;
	}

	//----------------------------------------------------------------------------
	// PRIVATE METHODS
	//----------------------------------------------------------------------------
	private long getNextRandomLong(long low, long high) {
		float f = ran.nextFloat();
		return (long) (low + f * high - f * low);
	}

	//----------------------------------------------------------------------------
	// PUBLIC METHODS
	//----------------------------------------------------------------------------

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Copied into a fresh map, so callers can change the result without touching the
		// superclass map. A null from super gives an empty map.
		Map<String, Double> minMap = super.getParamMinValues();
		HashMap<String, Double> newMinMap = new HashMap<String, Double>();
		if (minMap != null) newMinMap.putAll(minMap);

		//  --none--

		return newMinMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxMap = super.getParamMaxValues();
		HashMap<String, Double> newMaxMap = new HashMap<String, Double>();
		if (maxMap != null) newMaxMap.putAll(maxMap);

		//  --none--

		return newMaxMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRangeMap = super.getParamOutOfRangeValues();
		HashMap<String, Double> newOutOfRangeMap = new HashMap<String, Double>();
		if (outOfRangeMap != null) newOutOfRangeMap.putAll(outOfRangeMap);

		//  --none--

		return newOutOfRangeMap;
	}

	@Override
	public void fillWithRandomValues() {
		// The superclass fills id and jobId first, using its own static Random.
		super.fillWithRandomValues();

		// A random decimal string, not a path to an existing file.
		this.fileName = String.valueOf(ran.nextLong());
	}


	/** 
	 * Returns a string with this DataFile's content.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("DataFileImpl [");
		// The base fields come out nested, for example "DataFileImpl [DataSpecImpl
		// [id=1,jobId=2],fileName=x]".
		stringBuilder.append(super.toString());
		stringBuilder.append(",");
		stringBuilder.append("fileName=");
		stringBuilder.append(this.fileName);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
