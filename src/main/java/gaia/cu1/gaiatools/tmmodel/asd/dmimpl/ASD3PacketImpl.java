package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD3Packet;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ASD3PacketImpl extends PacketRootImpl implements ASD3Packet,
		Serializable {
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;

	/** Random number generator */
	static Random ran = new Random();
	
    /** HRLR time. */
    protected long hrlrTime;

    /** CCD row. */
    protected byte ccdRow;

    /** RVS CCD strip. */
    protected byte rvsCcdStrip;

    /** Spare. */
    protected short spare;

    /** HRLR command acknowledge. */
    protected byte hrlrCmdAck;

    /** HRLR switch type. */
    protected byte hrlrSwitchType;

    /**
     * Default constructor
     */
	public ASD3PacketImpl() {
		super();
	}
	
    /**
     * Sets the header fields through the parent, then the six ASD3 fields. No range check is made,
     * so values outside the limits below are stored and later reported by
     * getParamOutOfRangeValues.
     */
    public ASD3PacketImpl(MainHeader mainHeader, int synchroWord, long hrlrTime, byte ccdRow, byte rvsCcdStrip, short spare, byte hrlrCmdAck, byte hrlrSwitchType) {
    	super(mainHeader,synchroWord);
    	
    	this.hrlrTime=hrlrTime;
    	this.ccdRow=ccdRow;
    	this.rvsCcdStrip=rvsCcdStrip;
    	this.spare=spare;
    	this.hrlrCmdAck=hrlrCmdAck;
    	this.hrlrSwitchType=hrlrSwitchType;
    	
    }
    
    /**
     * Copy constructor
     */
	public ASD3PacketImpl(ASD3Packet p) {
		// Copies field by field through the interface getters, so any ASD3Packet implementation
		// can be the source.
		this(p.getMainHeader(),p.getSynchroWord(),p.getHrlrTime(),p.getCcdRow(),p.getRvsCcdStrip(),p.getSpare(),p.getHrlrCmdAck(),p.getHrlrSwitchType());
	}

	/**
	 * Constructor
	 */
	public ASD3PacketImpl( PacketRoot packetRoot, long hrlrTime,
			byte ccdRow, byte rvsCcdStrip, short spare, byte hrlrCmdAck,
			byte hrlrSwitchType) {
		// The parent fields come from the given packet root; only the six ASD3 fields come from
		// the arguments.
		super(packetRoot);
		this.hrlrTime = hrlrTime;
		this.ccdRow = ccdRow;
		this.rvsCcdStrip = rvsCcdStrip;
		this.spare = spare;
		this.hrlrCmdAck = hrlrCmdAck;
		this.hrlrSwitchType = hrlrSwitchType;
	}
	
	/**
	 * Common code for next random long methods.
	 */
	private long getNextRandomLong( long min, long max ) {
		// nextFloat lies in [0,1), so the result is min + num*(max - min) truncated toward zero.
		// For example, num 0.5 with (1, 7) gives 4.0, so 4. The sum is done in float, so wide
		// ranges lose precision.
		float num = ran.nextFloat();
		long value = ((long) (num * max + min - num * min));
		return(value);
	}
	
	/**
	 * @return the HrlrTime
	 */
	public long getHrlrTime() {
		return hrlrTime;
	}

	/**
	 * @param value the HrlrTime to set
	 */
	public void setHrlrTime(long value) {
		this.hrlrTime = value;
	}

	/**
	 * @return the CcdRow
	 */
	public byte getCcdRow() {
		return ccdRow;
	}

	/**
	 * @param value the CcdRow to set
	 */
	public void setCcdRow(byte value) {
		this.ccdRow = value;
	}

	/**
	 * @return the RvsCcdStrip
	 */
	public byte getRvsCcdStrip() {
		return rvsCcdStrip;
	}

	/**
	 * @param value the RvsCcdStrip to set
	 */
	public void setRvsCcdStrip(byte value) {
		this.rvsCcdStrip = value;
	}

	/**
	 * @return the Spare
	 */
	public short getSpare() {
		return spare;
	}

	/**
	 * @param value the Spare to set
	 */
	public void setSpare(short value) {
		this.spare = value;
	}

	/**
	 * @return the HrlrCmdAck
	 */
	public byte getHrlrCmdAck() {
		return hrlrCmdAck;
	}

	/**
	 * @param value the HrlrCmdAck to set
	 */
	public void setHrlrCmdAck(byte value) {
		this.hrlrCmdAck = value;
	}

	/**
	 * @return the HrlrSwitchType
	 */
	public byte getHrlrSwitchType() {
		return hrlrSwitchType;
	}

	/**
	 * @param value the HrlrSwitchType to set
	 */
	public void setHrlrSwitchType(byte value) {
		this.hrlrSwitchType = value;
	}

	
    /** Returns a Map of the parameter names and their minimum values.
     * @return a Map of the parameter names and their minimum value.
     */
   public Map<String, Double> getParamMinValues() {
       Map<String, Double> superMap = super.getParamMinValues();
       Map<String, Double> minMap = new HashMap<String, Double>();
       // Starts from a copy of the parent's limits so that the keys added here extend them. A null
       // parent map yields only these four entries.
       if(superMap!=null) minMap.putAll(superMap);
    	// These keys must match those in getParamMaxValues and getParamOutOfRangeValues. hrlrTime
    	// and spare have no limits.
    	minMap.put("ccdRow", 1.0);
    	minMap.put("rvsCcdStrip", 1.0);
    	minMap.put("hrlrCmdAck", 0.0);
    	minMap.put("hrlrSwitchType", 0.0);
       return minMap;
   }

   /** Returns a Map of the parameter names and their maximum values.
    * @return a Map of the parameter names and their maximum value.
    */
  public Map<String, Double> getParamMaxValues() {
      Map<String, Double> superMap = super.getParamMaxValues();
      Map<String, Double> maxMap = new HashMap<String, Double>();
      if(superMap!=null) maxMap.putAll(superMap);
   	maxMap.put("ccdRow", 7.0);
   	maxMap.put("rvsCcdStrip", 3.0);
   	maxMap.put("hrlrCmdAck", 1.0);
   	maxMap.put("hrlrSwitchType", 1.0);
      return maxMap;
  }

  /** Returns a Map of the parameter names and their outOfRange values.
   * @return a Map of the parameter names and their outOfRange value.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
      Map<String, Double> superMap = super.getParamOutOfRangeValues();
      Map<String, Double> outOfRangeMap = new HashMap<String, Double>();
      if (superMap != null) {
          outOfRangeMap.putAll(superMap);
      }
      // A field is added only when it lies outside the limits from the min and max maps. For
      // example, ccdRow 0 or 8 is reported, but 1 to 7 is not.
      if (ccdRow < 1.0) outOfRangeMap.put("ccdRow",(double)ccdRow);
      if (ccdRow > 7.0) outOfRangeMap.put("ccdRow",(double)ccdRow);
      if (rvsCcdStrip < 1.0) outOfRangeMap.put("rvsCcdStrip",(double)rvsCcdStrip);
      if (rvsCcdStrip > 3.0) outOfRangeMap.put("rvsCcdStrip",(double)rvsCcdStrip);
      if (hrlrCmdAck < 0.0) outOfRangeMap.put("hrlrCmdAck",(double)hrlrCmdAck);
      if (hrlrCmdAck > 1.0) outOfRangeMap.put("hrlrCmdAck",(double)hrlrCmdAck);
      if (hrlrSwitchType < 0.0) outOfRangeMap.put("hrlrSwitchType",(double)hrlrSwitchType);
      if (hrlrSwitchType > 1.0) outOfRangeMap.put("hrlrSwitchType",(double)hrlrSwitchType);
      return outOfRangeMap;
  }

  /** Sets all attributes to random values.
  */
  public void fillWithRandomValues() {
  	// Parent fields are randomised first. The ranges below follow the min and max maps, and spare
  	// spans the full short range.
  	super.fillWithRandomValues();
      hrlrTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      ccdRow = (byte) getNextRandomLong(1, 7);
      rvsCcdStrip = (byte) getNextRandomLong(1, 3);
      spare = (short) getNextRandomLong(-32768, 32767);
      hrlrCmdAck = (byte) getNextRandomLong(0, 1);
      hrlrSwitchType = (byte) getNextRandomLong(0, 1);
  }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ASD3PacketImpl [");
        stringBuilder.append(super.toString());
        stringBuilder.append(",hrlrTime=");
        stringBuilder.append(hrlrTime);
        stringBuilder.append(",ccdRow=");
        stringBuilder.append(ccdRow);
        stringBuilder.append(",rvsCcdStrip=");
        stringBuilder.append(rvsCcdStrip);
        stringBuilder.append(",spare=");
        stringBuilder.append(spare);
        stringBuilder.append(",hrlrCmdAck=");
        stringBuilder.append(hrlrCmdAck);
        stringBuilder.append(",hrlrSwitchType=");
        stringBuilder.append(hrlrSwitchType);
		stringBuilder.append("]");
		return stringBuilder.toString();
    }
    
}
