package gaia.cu3.idtfl.fl.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dm.FlCoordinatorStatus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the class FlCoordinatorStatus.
 * 	 
 * The class implements  FlCoordinatorStatus .
 */
public class FlCoordinatorStatusImpl extends GaiaRootImpl implements FlCoordinatorStatus, Serializable {

	public static final long serialVersionUID = 1L;
	
	

	public static final String dmVersion = "21.0.0";

	/** Class version according to DPCI */
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	
        
        
	
	 protected long solutionId;
	 
	 protected long chunkId;
	 
	 protected short chunkStatus;
	 

	
	/**
	 * Default Constructor. Leaves all attributes with their default values.
	 */
	public FlCoordinatorStatusImpl() {

		
		

	}
	
	/**
	 * Constructor. Provides initial values of all attributes of the entity.
	 * 
	 * @param solutionId Attribute solutionId of FlCoordinatorStatusImpl.
	 * @param chunkId Attribute chunkId of FlCoordinatorStatusImpl.
	 * @param chunkStatus Attribute chunkStatus of FlCoordinatorStatusImpl.
	 */
	public FlCoordinatorStatusImpl(
				long solutionId,
				long chunkId,
				short chunkStatus) {

		// direct attributes
		
		this.solutionId = solutionId;
		
		this.chunkId = chunkId;
		
		this.chunkStatus = chunkStatus;
		

	}

	/**
	 * Preferred Constructor for a shallow copy.
	 * 
	 * @param source Object of which the attributes should be copied. The copy
	 *               will be performed by calling the corresponding get methods.
	 *               Both the source and target attributes may be modified after
	 *               the creation of FlCoordinatorStatusImpl.
	 */
	public FlCoordinatorStatusImpl(FlCoordinatorStatus source) {
		this(	source.getSolutionId(),
			source.getChunkId(),
			source.getChunkStatus());
	}

	/**
	 * Same mapping as a + rnd*(b - a), evaluated in float so the full long range cannot overflow;
	 * the cast truncates toward zero. Example: a = -10, b = 10, rnd = 0.25 gives -10 + 2.5 + 2.5 =
	 * -5.
	 */
	private long getNextRandomLong( long a, long b) {
		float rnd = ran.nextFloat();
		return (long) ( a + rnd * b - rnd * a);
	}
	/**
	 * 	Get attribute solutionId.
	 * 	@return attribute solutionId.
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}
	/**
	 * 	Set attribute solutionId.
	 *
	 *	@param solutionId attribute solutionId to set. 
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * 	Get attribute chunkId.
	 * 	@return attribute chunkId.
	 */
	@Override
	public long getChunkId() {
		return chunkId;
	}
	/**
	 * 	Set attribute chunkId.
	 *
	 *	@param chunkId attribute chunkId to set. 
	 */
	@Override
	public void setChunkId(long chunkId) {
		this.chunkId = chunkId;
	}

	/**
	 * 	Get attribute chunkStatus.
	 * 	@return attribute chunkStatus.
	 */
	@Override
	public short getChunkStatus() {
		return chunkStatus;
	}
	/**
	 * 	Set attribute chunkStatus.
	 *
	 *	@param chunkStatus attribute chunkStatus to set. 
	 */
	@Override
	public void setChunkStatus(short chunkStatus) {
		this.chunkStatus = chunkStatus;
	}

	/**
	 * No field has bounds. Each call returns a new empty map, and no base class limits are merged
	 * in.
	 */
	@Override
	public Map<String, Double> getParamMinValues(){

		Map<String, Double> lParamLimit_SubEntity = new HashMap<String, Double>();

		return lParamLimit_SubEntity;
    }

	@Override
	public Map<String, Double> getParamMaxValues(){

		Map<String, Double> lParamLimit_SubEntity = new HashMap<String, Double>();

		return lParamLimit_SubEntity;
    }

	/**
	 * Nothing is ever reported out of range, since no bounds exist.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues(){

		Map<String, Double> lParamLimit_SubEntity = new HashMap<String, Double>();

		return lParamLimit_SubEntity;
    }

	/**
	 * Fills only the three fields here; no base class fill is called.
	 */
	@Override
	public void fillWithRandomValues() {
		
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.chunkId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Short bounds keep the cast to short lossless.
		this.chunkStatus = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		
	}
	

	/**
	 * Generates a string representation of this {@link FlCoordinatorStatusImpl} object
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("FlCoordinatorStatusImpl [");
		result.append("solutionId=");
		result.append(this.solutionId);
		result.append(",chunkId=");
		result.append(this.chunkId);
		result.append(",chunkStatus=");
		result.append(this.chunkStatus);
		result.append("]");
		return result.toString();
	}

    
    /**
     * Unseeded and shared by all instances, so filled values cannot be reproduced between runs.
     */
    static Random ran = new Random();

	
}
