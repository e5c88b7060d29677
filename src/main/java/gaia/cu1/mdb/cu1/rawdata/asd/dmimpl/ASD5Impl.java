package gaia.cu1.mdb.cu1.rawdata.asd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.asd.dm.ASD5;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ASD5Impl extends PacketImpl implements ASD5, Serializable
{
	
final public static String dmVersion = "21.0.0";
final public static Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Changing this stops objects serialized under the current value from being read back.
 */
public static final long serialVersionUID = 1L;

public ASD5Impl() {
}

/**
 * 
 * @param packetLength
 * @param content
 * @param solutionId
 * @param refTimeObt
 * @param refTimeObmt
 */
public ASD5Impl(int packetLength, byte[] content, long solutionId,
		long refTimeObt, long refTimeObmt) {
	super(packetLength, content);
	this.solutionId = solutionId;
	this.refTimeObt = refTimeObt;
	this.refTimeObmt = refTimeObmt;
}

/**
 * 
 * @param packetASD5 object to copy data from
 */
public ASD5Impl( ASD5 packetASD5)
{
	// Copies every value through the ASD5 getters. Content is passed on as getContent returns it.
	this(packetASD5.getPacketLength(), packetASD5.getContent(), packetASD5.getSolutionId(),
			packetASD5.getRefTimeObt(), packetASD5.getRefTimeObmt());
}

/**
 * 
 * @param packet object to copy data from
 * @param solutionId
 * @param refTimeObt
 * @param refTimeObmt
 */
public ASD5Impl( Packet packet, long solutionId,
		long refTimeObt, long refTimeObmt)
{
	// Packet fields are taken from the packet. The three fields below come from the arguments.
	super(packet);
	this.solutionId = solutionId;
	this.refTimeObt = refTimeObt;
	this.refTimeObmt = refTimeObmt;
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
 * Maps a uniform float val in [0, 1) onto the range as min + val*(max - min). It is regrouped so
 * max - min is never built as a long, which would overflow when min and max span the whole long
 * range. Example: min 10, max 20 and val 0.5 give 15.
 */
private long getNextRandomLong(long min, long max) {
	float val = ran.nextFloat();
	// The sum is computed in float with about 24 significant bits. Casting to long clamps
	// out-of-range results to Long.MIN_VALUE or Long.MAX_VALUE.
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
 * @return the refTimeObt 
 */
protected long refTimeObt;

public long getRefTimeObt(){
   return refTimeObt;
}

/**
 * @param refTimeObt the refTimeObt to set
 **/

public void setRefTimeObt(long refTimeObt){
   this.refTimeObt = refTimeObt;
}

/**
 * @return the refTimeObmt 
 */
protected long refTimeObmt;

public long getRefTimeObmt(){
   return refTimeObmt;
}

/**
 * @param refTimeObmt the refTimeObmt to set
 **/

public void setRefTimeObmt(long refTimeObmt){
   this.refTimeObmt = refTimeObmt;
}


@Override
public Map<String, Double> getParamMinValues() {
	// The result is always a fresh HashMap copy of the superclass entries, or empty when the
	// superclass gives null. This class adds no limits of its own.
	Map<String, Double> vals = super.getParamMinValues();
	Map<String, Double> localValsMap = new HashMap<String, Double>();
	if (vals!=null) { localValsMap.putAll(vals); }

	return localValsMap;
}

@Override
public Map<String, Double> getParamMaxValues() {
	// Same copy rule: a null from the superclass yields an empty map.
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
	// The superclass fields are filled before the three fields below, so the superclass step
	// cannot overwrite them.
	super.fillWithRandomValues();
	// User linked methods in the following to fill the member variables with random values
	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	refTimeObt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	refTimeObmt = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

}

@Override
public String toString() {
	StringBuilder builder = new StringBuilder();
	// Produces "ASD5Impl [<superclass text>,solutionId=..,refTimeObt=..,refTimeObmt=..]".
	builder.append("ASD5Impl [");
	builder.append(super.toString());
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append(",refTimeObt=");
	builder.append(refTimeObt);
	builder.append(",refTimeObmt=");
	builder.append(refTimeObmt);
	builder.append("]");
	return builder.toString();
}

} // end of class
