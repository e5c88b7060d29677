package gaia.cu1.dcs.dmimpl;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.dcs.dm.DcsDataSpec;
import gaia.cu1.gaiatools.wb.dmimpl.DataSpecImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the DcsDataSpec interface.
 * 
 */
public class DcsDataSpecImpl extends DataSpecImpl implements DcsDataSpec, Serializable {

	/** The version of the data model from which this class was generated. */
	public static final String dmVersion = DCSDmVersion.VERSION;
	
	/** The version and life cycle information */
	public static final Class<?> dmVersionClass = DCSDmVersion.class;
	
	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random number generator
	 */
	static Random ran = new Random();
	/**
	 * CompressedPacketGroupId attribute
	 */
	protected long compressedPacketGroupId;

	/**
	 * FileName attribute
	 */
	protected String fileName;

	/**
	 * SolutionId attribute
	 */
	protected long solutionId;

	/**
	 * Constructor
	 */
	public DcsDataSpecImpl() {
		super();
	}

	/**
	 * Constructor with values
	 * 
	 * @param id
	 *          Data spec identifier
	 * @param jobId
	 *          Job identifier
	 * @param compressedPacketGroupId
	 *          CompressedPacketGroupId attribute
	 * @param fileName
	 *          FileName attribute
	 * @param solutionId
	 *          SolutionId attribute
	 */
	public DcsDataSpecImpl( long id, long jobId, long compressedPacketGroupId, String fileName, long solutionId ) {
		// The inherited id and jobId are assigned after the no-argument super call, so the passed
		// values replace whatever the superclass set.
		super( );
		this.id = id;
		this.jobId = jobId;
		this.compressedPacketGroupId = compressedPacketGroupId;
		// The name is stored as given, null included.
		this.fileName = fileName;
		this.solutionId = solutionId;
	}

	/**
	 * Returns the value of the CompressedPacketGroupId attribute.
	 * 
	 * @return the CompressedPacketGroupId
	 */
	public long getCompressedPacketGroupId(  ) {
		return compressedPacketGroupId;
	}

	/**
	 * Sets the value of the CompressedPacketGroupId attribute.
	 * 
	 * @param compressedPacketGroupId
	 *          the value to set
	 */
	public void setCompressedPacketGroupId( long compressedPacketGroupId ) {
		this.compressedPacketGroupId = compressedPacketGroupId;
	}

	/**
	 * Returns the value of the FileName attribute.
	 * 
	 * @return the FileName
	 */
	public String getFileName(  ) {
		return fileName;
	}

	/**
	 * Sets the value of the FileName attribute.
	 * 
	 * @param fileName
	 *          the value to set
	 */
	public void setFileName( String fileName ) {
		this.fileName = fileName;
	}

	/**
	 * Returns the value of the SolutionId attribute.
	 * 
	 * @return the SolutionId
	 */
	public long getSolutionId(  ) {
		return solutionId;
	}

	/**
	 * Sets the value of the SolutionId attribute.
	 * 
	 * @param solutionId
	 *          the value to set
	 */
	public void setSolutionId( long solutionId ) {
		this.solutionId = solutionId;
	}

	/**
	 * Returns an empty map
	 * 
	 * @return An empty <code>Map</code>
	 */
	public Map< String, Double > getParamMinValues(  ) {
		// A new empty HashMap is returned on each call. Callers may modify it without affecting
		// later calls, and this type declares no bounds.
		return new HashMap< String, Double >( );
	}

	/**
	 * Returns an empty map
	 * 
	 * @return An empty <code>Map</code>
	 */
	public Map< String, Double > getParamMaxValues(  ) {
		return new HashMap< String, Double >( );
	}

	/**
	 * Returns an empty map
	 * 
	 * @return An empty <code>Map</code>
	 */
	public Map< String, Double > getParamOutOfRangeValues(  ) {
		return new HashMap< String, Double >( );
	}

	@Override
	public void fillWithRandomValues( ) {
		// Every field, including the inherited id and jobId, gets an unbounded random long, so
		// values may be negative or zero. The generator is static, unseeded and shared by all
		// instances, so the output differs from run to run.
		compressedPacketGroupId = ran.nextLong( );
		// The name is the decimal text of a random long, for example "-4821" or "907311". It may
		// start with a minus sign and has no extension.
		fileName = String.valueOf( ran.nextLong( ) );
		solutionId = ran.nextLong( );
		id = ran.nextLong( );
		jobId = ran.nextLong( );
	}

}
