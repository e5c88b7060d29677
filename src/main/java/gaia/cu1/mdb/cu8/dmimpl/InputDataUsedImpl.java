/*
 * Wraps the solution-id InputDataUsedImpl from the cu1 package as the cu8 InputDataUsed type, and
 * declares no instance fields of its own. Every constructor hands its values to the parent, either
 * directly or after reading them from another record, and fillWithRandomValues defers wholly to
 * the parent. The three range getters copy the parent's maps into new HashMaps, and toString wraps
 * the parent's text in this class's name.
 */
package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link InputDataUsed}.
 *
 */
public class InputDataUsedImpl extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl implements InputDataUsed,Serializable {
	
	static final public String dmVersion = "21.0.0";
	
	static final public Class<?> dmVersionClass = MdbDmVersion.class;

    /** Required for serialisable classes.*/
	public static final long serialVersionUID = 1L;
    static Random ran = new Random();
    
    /**
     * Empty constructor
     */
    public InputDataUsedImpl () {
      super();
    }

    /**
     * Constructor
     * 
     * @param solutionId
     * @param outputDmType
     * @param inputDmType
     * @param inputSolutionId
     * @param generationTime
     * @param automaticallyGenerated
     */
    public InputDataUsedImpl(long solutionId, String outputDmType,
				String inputDmType, long inputSolutionId, long generationTime,
				boolean automaticallyGenerated) {
			super(solutionId, outputDmType, inputDmType, inputSolutionId,
					generationTime, automaticallyGenerated);
		}

    /**
     * Constructor
     *
     * @param inputdatausedidcu1
     */
    public InputDataUsedImpl(InputDataUsed inputdatausedidcu1){
        // Reads the six values through the other record's getters and chains to the six-argument
        // constructor, so the new object is built field by field and keeps no reference to the
        // source record.
        this(inputdatausedidcu1.getSolutionId(),inputdatausedidcu1.getOutputDmType(),inputdatausedidcu1.getInputDmType(),inputdatausedidcu1.getInputSolutionId(),inputdatausedidcu1.getGenerationTime(),inputdatausedidcu1.getAutomaticallyGenerated());
    }
    
    /**
     * Constructor
     *
     * @param inputdatausedid
     */
    public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed inputdatausedid){
        super(inputdatausedid);
    }
    
    /** Returns a random number between minValue and maxValue */
    private long getNextRandomLong(long minValue, long maxValue) {
        float rand = ran.nextFloat();
        return (long) (rand*maxValue + minValue - rand*minValue);
    }

	
    @Override
	public Map<String, Double> getParamMinValues () {
		// The parent may return null. Copying into a fresh HashMap means callers always get a
		// non-null map, and changes they make to it never reach the parent's map.
		Map<String, Double> map = super.getParamMinValues ();
		Map<String, Double> list = new HashMap<String, Double> ();
		if (map != null) {
			list.putAll (map);
		}
		return list;
	}

	@Override
	public Map<String, Double> getParamMaxValues () {
		Map<String, Double> map = super.getParamMaxValues ();
		Map<String, Double> list = new HashMap<String, Double> ();
		if (map != null) {
			list.putAll (map);
		}
		return list;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues () {
		Map<String, Double> map = super.getParamOutOfRangeValues ();
		Map<String, Double> list = new HashMap<String, Double> ();
		if (map != null) {
			list.putAll (map);
		}

		return list;
	}


	@Override
	public void fillWithRandomValues () {
		// There is nothing to add here, since this class holds no state beyond the parent's.
		super.fillWithRandomValues ();
	}

	@Override
	public String toString () {
		StringBuilder builder = new StringBuilder ();
		// The result has the form InputDataUsedImpl [<parent text>].
		builder.append ("InputDataUsedImpl [");
		builder.append (super.toString ());
		builder.append ("]");
		return builder.toString ();
	}
	
}
