package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpHeader;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPemConfig;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Gaia Data Model object implementation: DmaFpaAcpHeader
 * 
 */
public class TDmaFpaAcpHeaderImpl extends GaiaRootImpl implements TDmaFpaAcpHeader, Serializable
{
	
	/**
	 * Data model version number
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Data model version class
	 */
	public static final Class< ? > dmVersionClass = MdbDmVersion.class;
	
	/**
	 * Default serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random generator used to fill test data model object with values
	 */
	static Random ran = new Random();
	
	/**
	 * Header synchro word
	 */
	protected long synchroWord;
	
	/**
	 * Data sample acquisition time tag
	 */
	protected long timeTag;
	
	/**
	 * FPA/PEM configuration parameters
	 */
	protected TDmaFpaPemConfig config;

    	/**
	 * Creates an empty ACP header
	 */
	public TDmaFpaAcpHeaderImpl() {
	}
	
	/**
	 * Creates an ACP header with the given values
	 * @param synchroWord Header synchro word
	 * @param timeTag Data sample acquisition time tag
	 * @param config FPA/PEM configuration parameters
	 */
	public TDmaFpaAcpHeaderImpl(long synchroWord, long timeTag, TDmaFpaPemConfig config) {
		this.synchroWord = synchroWord;
		this.timeTag = timeTag;
		this.config = config;
	}

	/**
	 * Creates a copy of the given ACP header
	 * @param header ACP header to copy
	 */
	public TDmaFpaAcpHeaderImpl(TDmaFpaAcpHeader header) {
		// Stores the values returned by the getters without copying them here, so both headers
		// refer to the same config object unless getConfig returns a copy. A null header throws
		// NullPointerException.
		this(header.getSynchroWord(), header.getTimeTag(), header.getConfig());
	}

	/**
	 * Generates random value
	 * @param min minimum value
	 * @param max maximum value
	 * @return a random value
	 */
	private long getNextRandomLong(long min, long max) { 
        // perc lies in [0, 1), so the result runs from min up to just below max. The sum is formed
        // in float so that max - min never overflows as long arithmetic would over the full long
        // range. For example, min = Long.MIN_VALUE, max = Long.MAX_VALUE and perc = 0.5 give about
        // 0. Float keeps about 24 significant bits.
        float perc = ran.nextFloat() ;
        return (long) (perc * max + min  - perc * min) ;
    } 
	
	/**
	 * @return the synchroWord
	 */
	public long getSynchroWord() {
		return this.synchroWord;
	}

	/**
	 * @param synchroWord the synchroWord to set
	 */
	public void setSynchroWord(long synchroWord) {
		this.synchroWord = synchroWord;
	}

	/**
	 * @return the timeTag
	 */
	public long getTimeTag() {
		return this.timeTag;
	}

	/**
	 * @param timeTag the timeTag to set
	 */
	public void setTimeTag(long timeTag) {
		this.timeTag = timeTag;
	}

	/**
	 * @return the config
	 */
	public TDmaFpaPemConfig getConfig() {
		return this.config;
	}

	/**
	 * @param config the config to set
	 */
	public void setConfig(TDmaFpaPemConfig config) {
		this.config = config;
	}

	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> min = new HashMap<String, Double>();
		
		// no min. value
		
		return min;
	}
	
	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> max = new HashMap<String, Double>();

		// no max. value
		
		return max;
	}
	
	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRange = new HashMap<String, Double>();
	
		// A null config adds no entries. Each nested key gets the prefix "config." so that it
		// names the field path in the returned map.
		if (config != null) {
			for (String key : config.getParamOutOfRangeValues().keySet()) {
				outOfRange.put("config." + key, config.getParamOutOfRangeValues().get(key));
			}
		}
	
		return outOfRange;
	}
	
	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {

		this.synchroWord = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.timeTag = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// A new config object is created rather than filled in place, so a config shared with
		// another header is not changed.
		this.config = new TDmaFpaPemConfigImpl();
		this.config.fillWithRandomValues();
	}
	

    /**
     * Dumps the contents of this object.
     * 
     * @return A <code>String</code> containing the contents of this object.
     */
    public String toString() {
        // Initialise
        StringBuilder    buffer     = new StringBuilder();

        // Header
        buffer.append("TDmaFpaAcpHeaderImpl [");

        // Fields
        buffer.append("synchroWord=");
        buffer.append(this.synchroWord);
        buffer.append(",timeTag=");
        buffer.append(this.timeTag);
        buffer.append(",config=");
        // A null config prints as "null".
        buffer.append(this.config);
        buffer.append("]");

        // Return
        return buffer.toString();
    }
}
