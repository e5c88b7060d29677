/*
 * Holds one science-metadata record: two long ids, an int bin count and fourteen string fields,
 * each readable and writable through a getter/setter pair. Instances come from the empty
 * constructor, the all-field constructor, or a copy constructor that reads every value through the
 * interface getters. getParamMinValues declares a lower bound of 1 for phaseCoverageNumBins and
 * getParamMaxValues declares no upper bounds. getParamOutOfRangeValues reports the current bin
 * count only when it is below that bound. fillWithRandomValues sets every instance field from one
 * shared static Random, and toString prints every instance field in declaration order.
 */
package gaia.cu1.mdb.cu7.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.solutionid.dm.SolutionIdScienceMetadata;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serializable, so every instance field below is part of the serialized form, while the static
 * generator is not.
 */
public class SolutionIdScienceMetadataImpl extends GaiaRootImpl implements SolutionIdScienceMetadata, Serializable {

	/**
	 * Fixed at 1L; changing it stops instances serialized under the old value from deserializing.
	 */
	public static final long serialVersionUID = 1L;
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/**
	 * One unseeded generator shared by every instance, so fillWithRandomValues gives different
	 * values on each run and cannot be replayed from a seed.
	 */
	static Random ran = new Random();

	protected long solutionId;
	protected long runId;
	/**
	 * The only field with a declared range, a minimum of 1. The empty constructor leaves it at 0,
	 * which getParamOutOfRangeValues reports as out of range until a value is set.
	 */
	protected int phaseCoverageNumBins;
	protected String timeseriesFlagDescription;
	protected String lookupTimeSeriesResultGMag;
	protected String lookupTimeSeriesResultGCcdMag;
	protected String lookupTimeSeriesResultBpMag;
	protected String lookupTimeSeriesResultRpMag;
	protected String lookupTimeSeriesResultBpMinusRpMag;
	protected String lookupTimeSeriesGFlux;
	protected String lookupTimeSeriesGMag;
	protected String lookupTimeSeriesBpFlux;
	protected String lookupTimeSeriesBpMag;
	protected String lookupTimeSeriesRpFlux;
	protected String lookupTimeSeriesRpMag;
	protected String lookupTimeSeriesGFluxPerCCD;
	protected String lookupTimeSeriesGMagPerCCD;


	/**
	* Empty constructor
	*/
	public SolutionIdScienceMetadataImpl() {
	}

	/**
	* Constructor with all fields
	*/
	public SolutionIdScienceMetadataImpl(long solutionId,
	 long runId,
	 int phaseCoverageNumBins,
	 String timeseriesFlagDescription,
	 String lookupTimeSeriesResultGMag,
	 String lookupTimeSeriesResultGCcdMag,
	 String lookupTimeSeriesResultBpMag,
	 String lookupTimeSeriesResultRpMag,
	 String lookupTimeSeriesResultBpMinusRpMag,
	 String lookupTimeSeriesGFlux,
	 String lookupTimeSeriesGMag,
	 String lookupTimeSeriesBpFlux,
	 String lookupTimeSeriesBpMag,
	 String lookupTimeSeriesRpFlux,
	 String lookupTimeSeriesRpMag,
	 String lookupTimeSeriesGFluxPerCCD,
	 String lookupTimeSeriesGMagPerCCD)
	{
		// Values are stored as given, with no range check, so a bin count below 1 is accepted here
		// and only shows up later in getParamOutOfRangeValues.
		this.solutionId = solutionId;
		this.runId = runId;
		this.phaseCoverageNumBins = phaseCoverageNumBins;
		this.timeseriesFlagDescription = timeseriesFlagDescription;
		this.lookupTimeSeriesResultGMag = lookupTimeSeriesResultGMag;
		this.lookupTimeSeriesResultGCcdMag = lookupTimeSeriesResultGCcdMag;
		this.lookupTimeSeriesResultBpMag = lookupTimeSeriesResultBpMag;
		this.lookupTimeSeriesResultRpMag = lookupTimeSeriesResultRpMag;
		this.lookupTimeSeriesResultBpMinusRpMag = lookupTimeSeriesResultBpMinusRpMag;
		this.lookupTimeSeriesGFlux = lookupTimeSeriesGFlux;
		this.lookupTimeSeriesGMag = lookupTimeSeriesGMag;
		this.lookupTimeSeriesBpFlux = lookupTimeSeriesBpFlux;
		this.lookupTimeSeriesBpMag = lookupTimeSeriesBpMag;
		this.lookupTimeSeriesRpFlux = lookupTimeSeriesRpFlux;
		this.lookupTimeSeriesRpMag = lookupTimeSeriesRpMag;
		this.lookupTimeSeriesGFluxPerCCD = lookupTimeSeriesGFluxPerCCD;
		this.lookupTimeSeriesGMagPerCCD = lookupTimeSeriesGMagPerCCD;
	}

	/**
	 * Constructor using another instance
	 */
	public SolutionIdScienceMetadataImpl(SolutionIdScienceMetadata solutionIdScienceMetadata) {
		// Delegates to the all-field constructor, so the source may be any implementation of the
		// interface. A null source throws NullPointerException at the first getter call.
		this( solutionIdScienceMetadata.getSolutionId(),
		solutionIdScienceMetadata.getRunId(),
		solutionIdScienceMetadata.getPhaseCoverageNumBins(),
		solutionIdScienceMetadata.getTimeseriesFlagDescription(),
		solutionIdScienceMetadata.getLookupTimeSeriesResultGMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesResultGCcdMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesResultBpMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesResultRpMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesResultBpMinusRpMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesGFlux(),
		solutionIdScienceMetadata.getLookupTimeSeriesGMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesBpFlux(),
		solutionIdScienceMetadata.getLookupTimeSeriesBpMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesRpFlux(),
		solutionIdScienceMetadata.getLookupTimeSeriesRpMag(),
		solutionIdScienceMetadata.getLookupTimeSeriesGFluxPerCCD(),
		solutionIdScienceMetadata.getLookupTimeSeriesGMagPerCCD()
		);
	}

	/* =========================== PRIVATE METHODS ========================= */

	/**
	 * Returns a random value interpolated between min and max
	 */
	private long getNextRandomLong(long min, long max) {
		// f lies in [0, 1), and the expression is min + f*(max - min) rearranged so that max - min
		// is never formed as a long, which would overflow for the full range
		// Long.MIN_VALUE..Long.MAX_VALUE. Because f is a float, the whole expression is evaluated
		// in float and keeps only about 24 significant bits. For example, min=1, max=2147483647,
		// f=0.5 gives roughly 1073741824, and f=0 gives exactly min.
		float f = ran.nextFloat();
		return (long) (f * max + min - f * min);
	}




	/**
	 * Attribute: solutionId
	 * */

	@Override
	public long getSolutionId()
	{
		return this.solutionId;
	}

	@Override
	public void setSolutionId(long solutionId)
	{
		this.solutionId = solutionId;
	}

	/**
	 * Attribute: runId
	 * */

	@Override
	public long getRunId()
	{
		return this.runId;
	}

	@Override
	public void setRunId(long runId)
	{
		this.runId = runId;
	}

	/**
	 * Attribute: phaseCoverageNumBins
	 * */

	@Override
	public int getPhaseCoverageNumBins()
	{
		return this.phaseCoverageNumBins;
	}

	/**
	 * Accepts any int, including zero and negatives; the lower bound of 1 is reported, not
	 * enforced.
	 */
	@Override
	public void setPhaseCoverageNumBins(int phaseCoverageNumBins)
	{
		this.phaseCoverageNumBins = phaseCoverageNumBins;
	}

	/**
	 * Attribute: timeseriesFlagDescription
	 * */

	@Override
	public String getTimeseriesFlagDescription()
	{
		return this.timeseriesFlagDescription;
	}

	@Override
	public void setTimeseriesFlagDescription(String timeseriesFlagDescription)
	{
		this.timeseriesFlagDescription = timeseriesFlagDescription;
	}

	/**
	 * Attribute: lookupTimeSeriesResultGMag
	 * */

	@Override
	public String getLookupTimeSeriesResultGMag()
	{
		return this.lookupTimeSeriesResultGMag;
	}

	@Override
	public void setLookupTimeSeriesResultGMag(String lookupTimeSeriesResultGMag)
	{
		this.lookupTimeSeriesResultGMag = lookupTimeSeriesResultGMag;
	}

	/**
	 * Attribute: lookupTimeSeriesResultGCcdMag
	 * */

	@Override
	public String getLookupTimeSeriesResultGCcdMag()
	{
		return this.lookupTimeSeriesResultGCcdMag;
	}

	@Override
	public void setLookupTimeSeriesResultGCcdMag(String lookupTimeSeriesResultGCcdMag)
	{
		this.lookupTimeSeriesResultGCcdMag = lookupTimeSeriesResultGCcdMag;
	}

	/**
	 * Attribute: lookupTimeSeriesResultBpMag
	 * */

	@Override
	public String getLookupTimeSeriesResultBpMag()
	{
		return this.lookupTimeSeriesResultBpMag;
	}

	@Override
	public void setLookupTimeSeriesResultBpMag(String lookupTimeSeriesResultBpMag)
	{
		this.lookupTimeSeriesResultBpMag = lookupTimeSeriesResultBpMag;
	}

	/**
	 * Attribute: lookupTimeSeriesResultRpMag
	 * */

	@Override
	public String getLookupTimeSeriesResultRpMag()
	{
		return this.lookupTimeSeriesResultRpMag;
	}

	@Override
	public void setLookupTimeSeriesResultRpMag(String lookupTimeSeriesResultRpMag)
	{
		this.lookupTimeSeriesResultRpMag = lookupTimeSeriesResultRpMag;
	}

	/**
	 * Attribute: lookupTimeSeriesResultBpMinusRpMag
	 * */

	@Override
	public String getLookupTimeSeriesResultBpMinusRpMag()
	{
		return this.lookupTimeSeriesResultBpMinusRpMag;
	}

	@Override
	public void setLookupTimeSeriesResultBpMinusRpMag(String lookupTimeSeriesResultBpMinusRpMag)
	{
		this.lookupTimeSeriesResultBpMinusRpMag = lookupTimeSeriesResultBpMinusRpMag;
	}

	/**
	 * Attribute: lookupTimeSeriesGFlux
	 * */

	@Override
	public String getLookupTimeSeriesGFlux()
	{
		return this.lookupTimeSeriesGFlux;
	}

	@Override
	public void setLookupTimeSeriesGFlux(String lookupTimeSeriesGFlux)
	{
		this.lookupTimeSeriesGFlux = lookupTimeSeriesGFlux;
	}

	/**
	 * Attribute: lookupTimeSeriesGMag
	 * */

	@Override
	public String getLookupTimeSeriesGMag()
	{
		return this.lookupTimeSeriesGMag;
	}

	@Override
	public void setLookupTimeSeriesGMag(String lookupTimeSeriesGMag)
	{
		this.lookupTimeSeriesGMag = lookupTimeSeriesGMag;
	}

	/**
	 * Attribute: lookupTimeSeriesBpFlux
	 * */

	@Override
	public String getLookupTimeSeriesBpFlux()
	{
		return this.lookupTimeSeriesBpFlux;
	}

	@Override
	public void setLookupTimeSeriesBpFlux(String lookupTimeSeriesBpFlux)
	{
		this.lookupTimeSeriesBpFlux = lookupTimeSeriesBpFlux;
	}

	/**
	 * Attribute: lookupTimeSeriesBpMag
	 * */

	@Override
	public String getLookupTimeSeriesBpMag()
	{
		return this.lookupTimeSeriesBpMag;
	}

	@Override
	public void setLookupTimeSeriesBpMag(String lookupTimeSeriesBpMag)
	{
		this.lookupTimeSeriesBpMag = lookupTimeSeriesBpMag;
	}

	/**
	 * Attribute: lookupTimeSeriesRpFlux
	 * */

	@Override
	public String getLookupTimeSeriesRpFlux()
	{
		return this.lookupTimeSeriesRpFlux;
	}

	@Override
	public void setLookupTimeSeriesRpFlux(String lookupTimeSeriesRpFlux)
	{
		this.lookupTimeSeriesRpFlux = lookupTimeSeriesRpFlux;
	}

	/**
	 * Attribute: lookupTimeSeriesRpMag
	 * */

	@Override
	public String getLookupTimeSeriesRpMag()
	{
		return this.lookupTimeSeriesRpMag;
	}

	@Override
	public void setLookupTimeSeriesRpMag(String lookupTimeSeriesRpMag)
	{
		this.lookupTimeSeriesRpMag = lookupTimeSeriesRpMag;
	}

	/**
	 * Attribute: lookupTimeSeriesGFluxPerCCD
	 * */

	@Override
	public String getLookupTimeSeriesGFluxPerCCD()
	{
		return this.lookupTimeSeriesGFluxPerCCD;
	}

	@Override
	public void setLookupTimeSeriesGFluxPerCCD(String lookupTimeSeriesGFluxPerCCD)
	{
		this.lookupTimeSeriesGFluxPerCCD = lookupTimeSeriesGFluxPerCCD;
	}

	/**
	 * Attribute: lookupTimeSeriesGMagPerCCD
	 * */

	@Override
	public String getLookupTimeSeriesGMagPerCCD()
	{
		return this.lookupTimeSeriesGMagPerCCD;
	}

	@Override
	public void setLookupTimeSeriesGMagPerCCD(String lookupTimeSeriesGMagPerCCD)
	{
		this.lookupTimeSeriesGMagPerCCD = lookupTimeSeriesGMagPerCCD;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new map is built on each call, so callers may change it without affecting later calls.
		// Only phaseCoverageNumBins has a minimum, stored as 1.0.
		Map<String, Double> map = new HashMap<>();
		map.put("phaseCoverageNumBins", (double) (1));
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Empty, because no field has an upper bound; a caller looking up any key gets null.
		Map<String, Double> map = new HashMap<>();
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<>();
		// Uses the same bound of 1 as getParamMinValues, so a change to one must be made in the
		// other. For example, a bin count of 0 yields {phaseCoverageNumBins=0.0}, while a count of
		// 1 or more yields an empty map.
		if (this.phaseCoverageNumBins < 1) {
			map.put("phaseCoverageNumBins", (double) this.phaseCoverageNumBins);
		}
		return map;
	}

	/**
	 * Fills the object with random parameters
	 */
	@Override
	public void fillWithRandomValues()
	{

		// Both ids span the whole long range, but float precision means nearby results are spaced
		// widely apart rather than hitting every long.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	
		this.runId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	
		// The lower bound of 1 matches getParamMinValues, so a randomly filled object reports
		// nothing from getParamOutOfRangeValues. The result stays within int range before the cast
		// because f is below 1.
		this.phaseCoverageNumBins = (int) getNextRandomLong(1, (long)Integer.MAX_VALUE);
	
		// Each string field gets the decimal form of an independent random long, possibly
		// negative, so none of them is ever null or empty after a fill.
		this.timeseriesFlagDescription = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesResultGMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesResultGCcdMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesResultBpMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesResultRpMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesResultBpMinusRpMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesGFlux = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesGMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesBpFlux = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesBpMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesRpFlux = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesRpMag = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesGFluxPerCCD = String.valueOf(ran.nextLong());
	
		this.lookupTimeSeriesGMagPerCCD = String.valueOf(ran.nextLong());
	}

	/**
	 * Returns a string representation of the object. In general, the toString
	 * method returns a string that textually represents this object. The
	 * result should be a concise but informative representation that is easy
	 * for a person to read.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Produces the class name, then name=value pairs separated by commas with no spaces,
		// inside square brackets, for example "SolutionIdScienceMetadataImpl
		// [solutionId=1,runId=2,...]". A null string field is printed as null.
		StringBuilder buffer = new StringBuilder();
	
		buffer.append("SolutionIdScienceMetadataImpl [");
		buffer.append("solutionId=");
		buffer.append(this.solutionId);
		buffer.append(',');
		buffer.append("runId=");
		buffer.append(this.runId);
		buffer.append(',');
		buffer.append("phaseCoverageNumBins=");
		buffer.append(this.phaseCoverageNumBins);
		buffer.append(',');
		buffer.append("timeseriesFlagDescription=");
		buffer.append(this.timeseriesFlagDescription);
		buffer.append(',');
		buffer.append("lookupTimeSeriesResultGMag=");
		buffer.append(this.lookupTimeSeriesResultGMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesResultGCcdMag=");
		buffer.append(this.lookupTimeSeriesResultGCcdMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesResultBpMag=");
		buffer.append(this.lookupTimeSeriesResultBpMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesResultRpMag=");
		buffer.append(this.lookupTimeSeriesResultRpMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesResultBpMinusRpMag=");
		buffer.append(this.lookupTimeSeriesResultBpMinusRpMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesGFlux=");
		buffer.append(this.lookupTimeSeriesGFlux);
		buffer.append(',');
		buffer.append("lookupTimeSeriesGMag=");
		buffer.append(this.lookupTimeSeriesGMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesBpFlux=");
		buffer.append(this.lookupTimeSeriesBpFlux);
		buffer.append(',');
		buffer.append("lookupTimeSeriesBpMag=");
		buffer.append(this.lookupTimeSeriesBpMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesRpFlux=");
		buffer.append(this.lookupTimeSeriesRpFlux);
		buffer.append(',');
		buffer.append("lookupTimeSeriesRpMag=");
		buffer.append(this.lookupTimeSeriesRpMag);
		buffer.append(',');
		buffer.append("lookupTimeSeriesGFluxPerCCD=");
		buffer.append(this.lookupTimeSeriesGFluxPerCCD);
		buffer.append(',');
		buffer.append("lookupTimeSeriesGMagPerCCD=");
		buffer.append(this.lookupTimeSeriesGMagPerCCD);
		buffer.append(']');
	
		return buffer.toString();
	}
}
