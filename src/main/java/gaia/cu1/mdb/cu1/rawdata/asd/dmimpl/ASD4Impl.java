package gaia.cu1.mdb.cu1.rawdata.asd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.asd.dm.ASD4;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ASD4Impl extends PacketImpl implements ASD4, Serializable
{
	
final public static String dmVersion = "21.0.0";
final public static Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Changing this stops objects serialized under the current value from being read back.
 */
public static final long serialVersionUID = 1L;

public ASD4Impl() {
}

/**
 * 
 * @param packetLength
 * @param content
 * @param solutionId
 * @param counterTimeObt
 * @param counterTimeObmt
 */
public ASD4Impl(int packetLength, byte[] content, long solutionId,
		long counterTimeObt, long counterTimeObmt) {
	super(packetLength, content);
	this.solutionId = solutionId;
	this.counterTimeObt = counterTimeObt;
	this.counterTimeObmt = counterTimeObmt;
}

/**
 * 
 * @param packetASD4 object to copy data from
 */
public ASD4Impl( ASD4 packetASD4)
{
	// All five values come through the interface getters. The content array is passed on exactly
	// as getContent returns it.
	this(packetASD4.getPacketLength(), packetASD4.getContent(), packetASD4.getSolutionId(),
			packetASD4.getCounterTimeObt(), packetASD4.getCounterTimeObmt());
}

/**
 * 
 * @param packet object to copy data from
 * @param solutionId
 * @param counterTimeObt
 * @param counterTimeObmt
 */
public ASD4Impl( Packet packet, long solutionId,
		long counterTimeObt, long counterTimeObmt)
{
	// Packet fields come from the given packet. The three fields below come from the arguments,
	// not from the packet.
	super(packet);
	this.solutionId = solutionId;
	this.counterTimeObt = counterTimeObt;
	this.counterTimeObmt = counterTimeObmt;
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
 * regrouped so max - min is never formed as a long, which would overflow for the full long range.
 * Example: min 0, max 100 and val 0.25 give 25.
 */
private long getNextRandomLong(long min, long max) {
	float val = ran.nextFloat();
	// The sum is computed in float and so keeps only about 24 significant bits. The cast to long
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
 * @return the counterTimeObt 
 */
protected long counterTimeObt;

public long getCounterTimeObt(){
   return counterTimeObt;
}

/**
 * @param counterTimeObt the counterTimeObt to set
 **/

public void setCounterTimeObt(long counterTimeObt){
   this.counterTimeObt = counterTimeObt;
}

/**
 * @return the counterTimeObmt 
 */
protected long counterTimeObmt;

public long getCounterTimeObmt(){
   return counterTimeObmt;
}

/**
 * @param counterTimeObmt the counterTimeObmt to set
 **/

public void setCounterTimeObmt(long counterTimeObmt){
   this.counterTimeObmt = counterTimeObmt;
}


@Override
public Map<String, Double> getParamMinValues() {
	// Always returns a new HashMap. It holds a copy of the superclass entries, or is empty when
	// the superclass returns null. This class adds no limits of its own.
	Map<String, Double> vals = super.getParamMinValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

@Override
public Map<String, Double> getParamMaxValues() {
	// Same copy rule as the minimum values: a null from the superclass becomes an empty map.
	Map<String, Double> vals = super.getParamMaxValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

@Override
public Map<String, Double> getParamOutOfRangeValues() {
	Map<String, Double> vals = super.getParamOutOfRangeValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

/**
 * Used to fill the member variables with random values.
 */
public void fillWithRandomValues() {
	// The superclass fills its own fields first. The three fields below are set afterwards, so
	// that earlier step cannot overwrite them.
	super.fillWithRandomValues();
	// User linked methods in the following to fill the member variables with random values
	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	counterTimeObt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	counterTimeObmt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

}

@Override
public String toString() {
	StringBuilder builder = new StringBuilder();
	// Produces "ASD4Impl [<superclass text>,solutionId=..,counterTimeObt=..,counterTimeObmt=..]".
	builder.append("ASD4Impl [");
	builder.append(super.toString());
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append(",counterTimeObt=");
	builder.append(counterTimeObt);
	builder.append(",counterTimeObmt=");
	builder.append(counterTimeObmt);
	builder.append("]");
	return builder.toString();
}

} // end of class
