package gaia.cu1.mit.pkt.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.pkt.dm.AbstractPacketGroupTimes;
import gaia.cu1.mit.pkt.dm.PacketGroupTimes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *  Default implementation of  gaia.cu1.mit.pkt.dm.PacketGroupTimes
 */
//--Start protected region <USER_IMPORTS>
//--End protected region <USER_IMPORTS>
public class PacketGroupTimesImpl extends AbstractPacketGroupTimesImpl implements PacketGroupTimes, Serializable {

    /**
     * The version of the DM package from which this class was generated.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The version of the DM MITDmVersion class from which this class was generated.
     */
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * Fixed stream version for Java serialization; changing it breaks reading instances serialized
     * under the old value.
     */
    public static final long serialVersionUID = 1L;

    public PacketGroupTimesImpl() {
      super();
      //--Start protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
      //--End protected region <USER_DEFAULT_CONSTRUCTOR_CODE>
    }

    /**
     * Passes every value straight to the superclass constructor; this class adds no fields of its
     * own.
     */
    public PacketGroupTimesImpl(long solutionId, long packetGroupId, int length, long[] times) {
      super(solutionId, packetGroupId, length, times);
      //--Start protected region <USER_FULL_CONSTRUCTOR_CODE>
      //--End protected region <USER_FULL_CONSTRUCTOR_CODE>
    }

    /**
     * Copies through the PacketGroupTimes getters, so any implementation can be the source. The
     * times array is passed on exactly as getTimes returns it. A null base throws
     * NullPointerException.
     */
    public PacketGroupTimesImpl(PacketGroupTimes base) {
        this(base.getSolutionId(),
             base.getPacketGroupId(),
             base.getLength(),
             base.getTimes());
      //--Start protected region <USER_COPY_CONSTRUCTOR_CODE>
      //--End protected region <USER_COPY_CONSTRUCTOR_CODE>
    }
    
    /**
     * Leaves the whole copy to the superclass constructor.
     */
    public PacketGroupTimesImpl(AbstractPacketGroupTimes base) {
        super(base);
      //--Start protected region <USER_COPY_CONSTRUCTOR_CODE>
      //--End protected region <USER_COPY_CONSTRUCTOR_CODE>
    }

    //--Start protected region <USER_METHODS>
    static Random ran = new Random();
    /**
     * Same float interpolation start + r * (stop - start) as the other model classes, written
     * without a long subtraction that could overflow.
     */
    private long getNextRandomLong(long startRange, long stopRange) {
    	float r = ran.nextFloat();
    	return (long) (r * stopRange + startRange - r * startRange);
    }
    //--End protected region <USER_METHODS>

    @Override
    public Map<String, Double> getParamMinValues() {
        //--Start protected region <USER_PARAM_MIN_VALUES>
    	Map<String, Double> paramMinValues = super.getParamMinValues();
    	// A fresh map is built on every call, so callers can change it without touching the
    	// superclass map. A null result from the superclass yields an empty map.
    	Map<String, Double> newParamMinValues = new HashMap<String, Double>();
    	// Add Param Min values to paramMinValues map
    	if(paramMinValues != null){
    		newParamMinValues.putAll(paramMinValues);
    	}
    	
        return newParamMinValues;
        //--End protected region <USER_PARAM_MIN_VALUES>
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        //--Start protected region <USER_PARAM_MAX_VALUES>
    	Map<String, Double> paramMaxValues = super.getParamMaxValues();
    	// Same copy rule as the minimum values: new map each call, empty when the superclass
    	// returns null.
    	Map<String, Double>	newParamMaxValues = new HashMap<String, Double>();
    	// Add Param Max values to paramMaxValues map
    	if(paramMaxValues != null){
    		newParamMaxValues.putAll(paramMaxValues);
    	}
        return newParamMaxValues;
        //--End protected region <USER_PARAM_MAX_VALUES>
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        //--Start protected region <USER_PARAM_OOR_VALUES>
    	Map<String, Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
    	// Same copy rule: new map each call, empty when the superclass returns null.
    	Map<String, Double> newParamOutOfRangeValues = new HashMap<String, Double>();
    	// Add Param out-of-range values to paramOutOfRangeValues map
    	if(paramOutOfRangeValues != null){
    		newParamOutOfRangeValues.putAll(paramOutOfRangeValues);
    	}
        return newParamOutOfRangeValues;
        //--End protected region <USER_PARAM_OOR_VALUES>
    }
    
    /**
     * Fills attributes with random values.
     */
    @Override
    public void fillWithRandomValues() {
        //--Start protected region <USER_FILLWITHRANDOMVALUES>
    	super.fillWithRandomValues();
    	
        //--End protected region <USER_FILLWITHRANDOMVALUES>
    }
    
    @Override
    public String toString() {
        // Wraps the superclass text, giving PacketGroupTimesImpl [<superclass toString>].
        StringBuilder builder = new StringBuilder();
        builder.append("PacketGroupTimesImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }        

}
