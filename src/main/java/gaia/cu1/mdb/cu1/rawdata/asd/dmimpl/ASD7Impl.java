package gaia.cu1.mdb.cu1.rawdata.asd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.asd.dm.ASD7;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ASD7Impl extends PacketImpl implements ASD7, Serializable
{
	
final public static String dmVersion = "21.0.0";
final public static Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Changing this stops objects serialized under the current value from being read back.
 */
public static final long serialVersionUID = 1L;

public ASD7Impl() {
}

/**
 * 
 * @param packetLength
 * @param content
 * @param solutionId
 * @param referenceTimeObt
 * @param referenceTimeObmt
 */
public ASD7Impl(int packetLength, byte[] content, long solutionId,
		long referenceTimeObt, long referenceTimeObmt) {
	super(packetLength, content);
	this.solutionId = solutionId;
	this.referenceTimeObt = referenceTimeObt;
	this.referenceTimeObmt = referenceTimeObmt;
}

/**
 * 
 * @param packetASD7 object to copy data from
 */
public ASD7Impl( ASD7 packetASD7)
{
	// Every value comes through the ASD7 getters. The content array is passed on as getContent
	// returns it.
	this(packetASD7.getPacketLength(), packetASD7.getContent(), packetASD7.getSolutionId(),
			packetASD7.getReferenceTimeObt(), packetASD7.getReferenceTimeObmt());
}

/**
 * 
 * @param packet object to copy data from
 * @param solutionId
 * @param referenceTimeObt
 * @param referenceTimeObmt
 */
public ASD7Impl( Packet packet, long solutionId,
		long referenceTimeObt, long referenceTimeObmt)
{
	// Packet fields come from the packet. The three fields below come from the arguments.
	super(packet);
	this.solutionId = solutionId;
	this.referenceTimeObt = referenceTimeObt;
	this.referenceTimeObmt = referenceTimeObmt;
}

// random number methods
/**
 * Returns a random value between min and max offset by min
 * @param min minimum value
 * @param max maximum value
 * @return long value
 */
static Random ran =  new Random();
/**
 * Maps a uniform float val in [0, 1) onto the range as min + val*(max - min). The terms are
 * regrouped so max - min is never formed as a long, which would overflow when min and max span the
 * full long range. Example: min 0, max 1000 and val 0.1 give about 100.
 */
private long getNextRandomLong(long min, long max) {
	float val = ran.nextFloat();
	// The sum is computed in float and keeps only about 24 significant bits. The cast to long
	// clamps anything past the long range to Long.MIN_VALUE or Long.MAX_VALUE.
	return (long) (val*max + min - val*min);
}


/**
 * @return the solutionId 
 */
protected long solutionId;

public long getSolutionId(){
   return solutionId;
}

/**
 * @param solutionId the solutionId to set
 **/

public void setSolutionId(long solutionId){
   this.solutionId = solutionId;
}

/**
 * @return the referenceTimeObt 
 */
protected long referenceTimeObt;

public long getReferenceTimeObt(){
   return referenceTimeObt;
}

/**
 * @param referenceTimeObt the referenceTimeObt to set
 **/

public void setReferenceTimeObt(long referenceTimeObt){
   this.referenceTimeObt = referenceTimeObt;
}

/**
 * @return the referenceTimeObmt 
 */
protected long referenceTimeObmt;

public long getReferenceTimeObmt(){
   return referenceTimeObmt;
}

/**
 * @param referenceTimeObmt the referenceTimeObmt to set
 **/

public void setReferenceTimeObmt(long referenceTimeObmt){
   this.referenceTimeObmt = referenceTimeObmt;
}


@Override
public Map<String, Double> getParamMinValues() {
	// Always returns a new HashMap copying the superclass entries, or an empty one when the
	// superclass returns null. This class adds no limits of its own.
	Map<String, Double> vals = super.getParamMinValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

@Override
public Map<String, Double> getParamMaxValues() {
	// Same copy rule: a null from the superclass becomes an empty map.
	Map<String, Double> vals = super.getParamMaxValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

@Override
public Map<String, Double> getParamOutOfRangeValues() {
	// Same copy rule for out-of-range values.
	Map<String, Double> vals = super.getParamOutOfRangeValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

/**
 * Used to fill the member variables with random values.
 */
public void fillWithRandomValues() {
	// The superclass fills its fields first. The three fields below are set afterwards, so that
	// step cannot overwrite them.
	super.fillWithRandomValues();
	// User linked methods in the following to fill the member variables with random values
	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	referenceTimeObt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	referenceTimeObmt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

}

@Override
public String toString() {
	StringBuilder builder = new StringBuilder();
	// Produces "ASD7Impl [<superclass
	// text>,solutionId=..,referenceTimeObt=..,referenceTimeObmt=..]".
	builder.append("ASD7Impl [");
	builder.append(super.toString());
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append(",referenceTimeObt=");
	builder.append(referenceTimeObt);
	builder.append(",referenceTimeObmt=");
	builder.append(referenceTimeObmt);
	builder.append("]");
	return builder.toString();
}

} // end of class
