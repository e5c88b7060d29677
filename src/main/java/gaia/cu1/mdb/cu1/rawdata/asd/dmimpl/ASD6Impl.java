package gaia.cu1.mdb.cu1.rawdata.asd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.asd.dm.ASD6;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ASD6Impl extends PacketImpl implements ASD6, Serializable
{
	
final public static String dmVersion = "21.0.0";
final public static Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Changing this stops objects serialized under the current value from being read back.
 */
public static final long serialVersionUID = 1L;

public ASD6Impl() {
}

/**
 * 
 * @param packetLength
 * @param content
 * @param solutionId
 * @param gateTimeObt
 * @param gateTimeObmt
 */
public ASD6Impl(int packetLength, byte[] content, long solutionId,
		long gateTimeObt, long gateTimeObmt) {
	super(packetLength, content);
	this.solutionId = solutionId;
	this.gateTimeObt = gateTimeObt;
	this.gateTimeObmt = gateTimeObmt;
}

/**
 * 
 * @param packetASD6 object to copy data from
 */
public ASD6Impl( ASD6 packetASD6)
{
	// All values come through the ASD6 getters. Content is passed on as getContent returns it.
	this(packetASD6.getPacketLength(), packetASD6.getContent(), packetASD6.getSolutionId(),
			packetASD6.getGateTimeObt(), packetASD6.getGateTimeObmt());
}

/**
 * 
 * @param packet object to copy data from
 * @param solutionId
 * @param gateTimeObt
 * @param gateTimeObmt
 */
public ASD6Impl( Packet packet, long solutionId,
		long gateTimeObt, long gateTimeObmt)
{
	// Packet fields come from the packet. The three fields below come from the arguments, not the
	// packet.
	super(packet);
	this.solutionId = solutionId;
	this.gateTimeObt = gateTimeObt;
	this.gateTimeObmt = gateTimeObmt;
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
 * Maps a uniform float val in [0, 1) onto the range as min + val*(max - min). It is written so max
 * - min is never built as a long, since that would overflow for the full long range. Example: min
 * -50, max 50 and val 0.75 give 25.
 */
private long getNextRandomLong(long min, long max) {
	float val = ran.nextFloat();
	// The sum is computed in float, about 24 significant bits. The long cast clamps overflowing
	// results to Long.MIN_VALUE or Long.MAX_VALUE.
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
 * @return the gateTimeObt 
 */
protected long gateTimeObt;

public long getGateTimeObt(){
   return gateTimeObt;
}

/**
 * @param gateTimeObt the gateTimeObt to set
 **/

public void setGateTimeObt(long gateTimeObt){
   this.gateTimeObt = gateTimeObt;
}

/**
 * @return the gateTimeObmt 
 */
protected long gateTimeObmt;

public long getGateTimeObmt(){
   return gateTimeObmt;
}

/**
 * @param gateTimeObmt the gateTimeObmt to set
 **/

public void setGateTimeObmt(long gateTimeObmt){
   this.gateTimeObmt = gateTimeObmt;
}


@Override
public Map<String, Double> getParamMinValues() {
	// Always returns a new HashMap. It copies the superclass entries, or is empty if the
	// superclass returns null. This class adds no limits of its own.
	Map<String, Double> vals = super.getParamMinValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

@Override
public Map<String, Double> getParamMaxValues() {
	// Same copy rule; a null from the superclass becomes an empty map.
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
	// The superclass fields are filled first. The three fields below are assigned afterwards, so
	// that step cannot overwrite them.
	super.fillWithRandomValues();
	// User linked methods in the following to fill the member variables with random values
	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	gateTimeObt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	gateTimeObmt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

}

@Override
public String toString() {
	StringBuilder builder = new StringBuilder();
	// Produces "ASD6Impl [<superclass text>,solutionId=..,gateTimeObt=..,gateTimeObmt=..]".
	builder.append("ASD6Impl [");
	builder.append(super.toString());
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append(",gateTimeObt=");
	builder.append(gateTimeObt);
	builder.append(",gateTimeObmt=");
	builder.append(gateTimeObmt);
	builder.append("]");
	return builder.toString();
}

} // end of class
