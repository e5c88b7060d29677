package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.DeviceParamStatus;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.RecordDtImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for DeviceParam.
 */
public class DeviceParamImpl extends RecordDtImpl implements DeviceParam, Serializable {

	/**
	 * Serialized instances carry this value, so changing it makes ones already stored fail to
	 * deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;
	public static final String dmVersion = "21.0.0";	
	public static final Class<?> dmVersionClass = MdbDmVersion.class;	

	//needed to generate random numbers in the fillWithRandomValues() method
	static Random ran = new Random();
	
	protected long solutionId;

	
	protected double creationDate;

	
	protected byte ccdRow;

	
	protected byte ccdStrip;

	
	protected byte binningAl;

	
	protected byte binningAc;

	
	protected String origin;

	
	protected float gain;

	
	protected DeviceParamStatus status;

	
	/** Initialises the object to null values
	 */
	public DeviceParamImpl(){
	super();
		
	}

	/** Fills in the object with parameters 
	 */
	public DeviceParamImpl(long startTime,long endTime,long AL,long largestObservedAL,float AC,float largestObservedAC,boolean ISNORMALISED,boolean ISMEASURED,long solutionId,double creationDate,byte ccdRow,byte ccdStrip,byte binningAL,byte binningAC,String origin,float gain,DeviceParamStatus status){
	// The first eight arguments go to the record parent unchanged; only the device fields are
	// assigned here.
	super(startTime,endTime,AL,largestObservedAL,AC,largestObservedAC,ISNORMALISED,ISMEASURED);		
	
	this.solutionId = solutionId;
	this.creationDate = creationDate;
	this.ccdRow = ccdRow;
	this.ccdStrip = ccdStrip;
	// The parameter names binningAL and binningAC differ in case from the fields binningAl and
	// binningAc.
	this.binningAl = binningAL;
	this.binningAc = binningAC;
	this.origin = origin;
	this.gain = gain;
	this.status = status;
	}

	
	
	/** Creates a new instance of this DM class from an existing one
	 */
	public DeviceParamImpl(DeviceParam p){
	// Argument order must match the full constructor: the third to sixth values come from
	// getAlMin, getAlMax, getAcMin and getAcMax, and every field is copied from p.
	this(p.getStartTime(),p.getEndTime(),p.getAlMin(),p.getAlMax(),p.getAcMin(),p.getAcMax(),p.getIsNormalised(),p.getIsMeasured(),p.getSolutionId(),p.getCreationDate(),p.getCcdRow(),p.getCcdStrip(),p.getBinningAl(),p.getBinningAc(),p.getOrigin(),p.getGain(),p.getStatus());
	}
	
	/** Creates a new instance of this DM class by combining values from multiple sources
	 */
	public DeviceParamImpl(RecordDt p,long solutionId,double creationDate,byte ccdRow,byte ccdStrip,byte binningAl,byte binningAc,String origin,float gain,DeviceParamStatus status){
		// Only the record part is taken from p. Every device field comes from the arguments, even
		// when p is itself a DeviceParam.
		super(p);
	this.solutionId = solutionId;
	this.creationDate = creationDate;
	this.ccdRow = ccdRow;
	this.ccdStrip = ccdStrip;
	this.binningAl = binningAl;
	this.binningAc = binningAc;
	this.origin = origin;
	this.gain = gain;
	this.status = status;
	}

	// Generates a random integer between the min and max values.
	private long getNextRandomLong(long min, long max) {
	      float r = ran.nextFloat();
	      // This is min + r * (max - min) in float arithmetic, with r in [0,1) from nextFloat, and
	      // the cast truncates toward zero. For min -128, max 127 and r 0.25, the result is
	      // -64.25, which becomes -64.
	      return (long) (max * r + min - (min * r));
	 } 

	/** Gets the attribute solutionId.
	 * @return Returns the solutionId.
	 */
	public long getSolutionId(){
		return this.solutionId;
	}

	/** Sets the attribute solutionId to a given value.
	 * @param aSolutionId The solutionId to set.
	 */
	public void setSolutionId(long aSolutionId){
		this.solutionId = aSolutionId;
	}

	/** Gets the attribute creationDate.
	 * @return Returns the creationDate.
	 */
	public double getCreationDate(){
		return this.creationDate;
	}

	/** Sets the attribute creationDate to a given value.
	 * @param aCreationDate The creationDate to set.
	 */
	public void setCreationDate(double aCreationDate){
		this.creationDate = aCreationDate;
	}

	/** Gets the attribute ccdRow.
	 * @return Returns the ccdRow.
	 */
	public byte getCcdRow(){
		return this.ccdRow;
	}

	/** Sets the attribute ccdRow to a given value.
	 * @param aCcdRow The ccdRow to set.
	 */
	public void setCcdRow(byte aCcdRow){
		this.ccdRow = aCcdRow;
	}

	/** Gets the attribute ccdStrip.
	 * @return Returns the ccdStrip.
	 */
	public byte getCcdStrip(){
		return this.ccdStrip;
	}

	/** Sets the attribute ccdStrip to a given value.
	 * @param aCcdStrip The ccdStrip to set.
	 */
	public void setCcdStrip(byte aCcdStrip){
		this.ccdStrip = aCcdStrip;
	}

	/** Gets the attribute binningAL.
	 * @return Returns the binningAL.
	 */
	public byte getBinningAl(){
		return this.binningAl;
	}

	/** Sets the attribute binningAL to a given value.
	 * @param aBinningAL The binningAL to set.
	 */
	public void setBinningAl(byte aBinningAL){
		this.binningAl = aBinningAL;
	}

	/** Gets the attribute binningAc.
	 * @return Returns the binningAc.
	 */
	public byte getBinningAc(){
		return this.binningAc;
	}

	/** Sets the attribute binningAc to a given value.
	 * @param aBinningAc The binningAc to set.
	 */
	public void setBinningAc(byte aBinningAc){
		this.binningAc = aBinningAc;
	}

	/** Gets the attribute origin.
	 * @return Returns the origin.
	 */
	public String getOrigin(){
		return this.origin;
	}

	/** Sets the attribute origin to a given value.
	 * @param aOrigin The origin to set.
	 */
	public void setOrigin(String aOrigin){
		this.origin = aOrigin;
	}

	/** Gets the attribute gain.
	 * @return Returns the gain.
	 */
	public float getGain(){
		return this.gain;
	}

	/** Sets the attribute gain to a given value.
	 * @param aGain The gain to set.
	 */
	public void setGain(float aGain){
		this.gain = aGain;
	}

	/** Gets the attribute status.
	 * @return Returns the status.
	 */
	public DeviceParamStatus getStatus(){
		return this.status;
	}

	/** Sets the attribute status to a given value.
	 * @param aStatus The status to set.
	 */
	public void setStatus(DeviceParamStatus aStatus){
		this.status = aStatus;
	}

	/** Returns the minimum allowed values for this DM's parameters (including inherited parameters) as a map (initially empty).
	 * Parameter name is to be the full path name of the parameter (e.g. hdr.revision.major). If the parameter is
	 * an array,  the index starts at 0, and increments from left to right (i.e. [0,0], [0,1]... [0,n], [1,0], [1,1]...[m,n]).
	 * @return Return value is a map of parameters' minimum allowed values
	 */
	public Map<String,Double> getParamMinValues(){
		// No entries of its own are added. The parent's map is copied into a new HashMap so the
		// result can be changed freely, and a null parent result becomes an empty map.
		Map<String,Double> paramMinValues = super.getParamMinValues();
		Map<String,Double> newParamMinValues = new HashMap<String,Double>();
		if (paramMinValues != null) {
			newParamMinValues.putAll(paramMinValues);
		}
		return newParamMinValues;
	}

	/** Returns the maximum allowed values for this DM's parameters (including inherited parameters) as a map (initially empty).
	 * Parameter name is to be the full path name of the parameter (e.g. hdr.revision.major). If the parameter is
	 * an array,  the index starts at 0, and increments from left to right (i.e. [0,0], [0,1]... [0,n], [1,0], [1,1]...[m,n]).
	 * @return Return value is a map of parameters' maximum allowed values
	 */
	public Map<String,Double> getParamMaxValues(){
		// Same rule as the minimum map: parent entries only, in a fresh map, with null read as
		// empty.
		Map<String,Double> paramMaxValues = super.getParamMaxValues();
		Map<String,Double> newParamMaxValues = new HashMap<String,Double>();
		if (paramMaxValues != null) {
			newParamMaxValues.putAll(paramMaxValues);
		}
		return newParamMaxValues;
	}

	/** Returns the actual values of this DM's parameters (including inherited parameters) as a map (initially empty).
	 * Parameter name is to be the full path name of the parameter (e.g. hdr.revision.major). If the parameter is
	 * an array,  the index starts at 0, and increments from left to right (i.e. [0,0], [0,1]... [0,n], [1,0], [1,1]...[m,n]).
	 * @return Return value is a map of parameters' actual values that are out of min or max range
	 */
	public Map<String,Double> getParamOutOfRangeValues(){
		// No field here adds an out-of-range entry, so the result holds only what the record
		// parent reports.
		Map<String,Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String,Double> newParamOutOfRangeValues = new HashMap<String,Double>();
		if (paramOutOfRangeValues != null) {
			newParamOutOfRangeValues.putAll(paramOutOfRangeValues);
		}
		return newParamOutOfRangeValues;
	}

	/** Fills DM with random valid values
	 */
	public void fillWithRandomValues(){
		// The record fields are filled first; the lines below fill only this class's fields.
		super.fillWithRandomValues();	//Fill the inherited parameters	
		this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// Both creationDate and gain come from nextFloat, so they fall in [0,1).
		this.creationDate =  ran.nextFloat();
		// With byte bounds, each float step stays within -128..127, so the cast to byte never
		// wraps.
		this.ccdRow = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.ccdStrip = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.binningAl = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.binningAc = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		// The origin is the decimal text of a random long, such as "-42" or "9001".
		this.origin = String.valueOf(ran.nextLong());
		this.gain =  ran.nextFloat();
		// The status is never random: it is always the first declared constant.
		this.status = DeviceParamStatus.values()[0];
	}
  

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DeviceParamImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",creationDate=");
		builder.append(creationDate);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",ccdStrip=");
		builder.append(ccdStrip);
		builder.append(",binningAl=");
		builder.append(binningAl);
		builder.append(",binningAc=");
		builder.append(binningAc);
		builder.append(",origin=");
		builder.append(origin);
		builder.append(",gain=");
		builder.append(gain);
		builder.append(",status=");
		builder.append(status);
		builder.append("]");
		return builder.toString();
	}
}
