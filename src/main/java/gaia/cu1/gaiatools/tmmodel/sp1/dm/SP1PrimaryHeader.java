package gaia.cu1.gaiatools.tmmodel.sp1.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * SP1 primary header (level 4).
 *
 */
public interface SP1PrimaryHeader extends GaiaRoot {

    /** The GAIA TOOLS DM version class */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;



	/** The astrometric source reference acquisition time. */
	public long getRefAcquisitionTime() ;

	public void setRefAcquisitionTime(long refAcquisitionTime);

	/** the astrometric source reference FoV. */
	public byte getFov() ;

	/**
	 * A Java byte holds -128..127, so an 8-bit value above 127 reads back negative.
	 */
	public void setFov(byte fov);

	/** the astrometric source on-board class */
	public byte getGClass() ;

	public void setGClass(byte gClass);

	/** the astrometric source accepted counter. */
	public short getAc() ;

	public void setAc(short ac);

	/** the FoV row used to compute the astrometric source reference acquisition time. */
	public byte getCcdRow() ;

	public void setCcdRow(byte ccdRow);

	/** the astrometric source object type. */
	public byte getObjectType() ;

	public void setObjectType(byte objectType);

	/** the astrometric source on-board G magnitude. */
	public short getGMag() ;

	/**
	 * Held as a short, so only -32768..32767 can be stored.
	 */
	public void setGMag(short gMag);

	/** the astrometric source on-board priority. */
	public short getGPriority() ;

	public void setGPriority(short gPriority);

	/** the XP presence flag. */
	public byte getXpDataPresent() ;

	public void setXpDataPresent(byte xpDataPresent);

	/** the AF1 window truncation flag. 
	 * Please note that for all the SP1 of one FoV, this flag is the same.
	 * */
	public byte getAfWindowTruncated() ;

	/**
	 * The flag is the same for every SP1 of one FoV. Setting it on one packet does not change the
	 * others, so they must be given the same value.
	 */
	public void setAfWindowTruncated(byte afWindowTruncated);

	/** the XP window truncation flag. 
	 * Please note that for all the sp1 of one fov, this flag is the same.
	 * */
	public byte getXpWindowTruncated() ;

	/**
	 * Same rule as the AF1 flag: every SP1 of one FoV carries the same value.
	 */
	public void setXpWindowTruncated(byte xpWindowTruncated);

	/** the Av1..6 offset and centering status. */
	public byte getAf1Centering() ;

	public void setAf1Centering(byte af1Centering);

	/** the XP offset within the SM.
	 * A negative number <= 0 denotes the offset of the first element of 
	 * the XP data stream with respect to the origin of the window. 
	 * The value is typically large negative. 
	 * A positive number > 0 denotes the offset of the origin of the window 
	 * with respect to the start of the XP data stream. The value is typically small positive.
	 * */
	public byte getXpOffset() ;

	/**
	 * The sign selects the meaning. Zero or below gives the data stream start relative to the
	 * window origin; above zero gives the window origin relative to the stream start. A byte
	 * limits either to -128..127.
	 */
	public void setXpOffset(byte xpOffset);
	
	 /**
     * Get all parameters and their min values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of min values for doubles only
     */
    public Map<String,Double> getParamMinValues();

    
    /**
     * Get all parameters and their max values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of max values for doubles only
     */
    public Map<String,Double> getParamMaxValues();

    /**
     * Get all parameters and their out-of-range values in a map structure. Primitive parameters use their name space path as key in the map.
     * NOTE: binary parameters are not supported yet!
     * @return the map of out of range for doubles only
     */
    public Map<String,Double> getParamOutOfRangeValues();

    /**
     * Gives every field of this header a random value. SP1PacketImpl calls it on a newly created
     * header.
     */
    public void fillWithRandomValues();
}
