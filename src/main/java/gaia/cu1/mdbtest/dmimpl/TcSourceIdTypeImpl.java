/*
 * A data-model bean holding a solution id, a source id and an array of longs. TcSourceImpl extends
 * it and adds the astrometric fields. It declares no limits, so its three maps are empty.
 * fillWithRandomValues sets the two ids and builds a fresh 20-element array of random longs.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcSourceIdType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *      TcSource with just the source_id and it's type as fields
 *      used as a parameter with metadata annotations
 *
 */
public class TcSourceIdTypeImpl extends GaiaRootImpl implements TcSourceIdType, Serializable  {

        public static final String dmVersion = "15.1.0";
        public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

	public static final long serialVersionUID = 1L;


	protected long solutionId;

	/**
	 * The constructor and the setter store the caller's array itself, and the getter hands back
	 * that same array, so changes made through it show in this bean.
	 */
	protected long [] arrayType;

	protected long sourceId;


	// empty constructor
	public TcSourceIdTypeImpl() {}

	public TcSourceIdTypeImpl(long solutionId, long [] arrayType, long sourceId) {

		this.solutionId = solutionId;

		this.arrayType = arrayType;

		this.sourceId = sourceId;

	}


	/**
	 * @return solutionId
	 */
	public long getSolutionId(){

return solutionId;

	}

	/**
	 * @param val solutionId
	 */
	public void setSolutionId(long val){

			this.solutionId = val;

					}


	public long [] getArrayType(){

return arrayType;

	}

	public void setArrayType(long [] val){

			this.arrayType = val;

					}


	public long getSourceId(){

return sourceId;

	}

	public void setSourceId(long val){

			this.sourceId = val;

					}

public Map<String,Double> getParamMinValues() {

	Map<String,Double> dd = new HashMap<String,Double>();

	return dd;
	}

public Map<String,Double> getParamMaxValues() {

        Map<String,Double> dd = new HashMap<String,Double>();

        return dd;
	}

public Map<String,Double> getParamOutOfRangeValues() {

        Map<String,Double> dd = new HashMap<String,Double>();


        return dd;
	}


	/**
	 * This generator belongs to this class; TcSourceImpl declares its own static ran, which hides
	 * this one.
	 */
	static Random ran = new Random();

public void fillWithRandomValues(){

	this.solutionId = ran.nextLong();


	// The length is fixed at 20, whatever the array held before.
	this.arrayType = new long [20];
	for (int i=0; i<this.arrayType.length; i++) {
		this.arrayType[i] = ran.nextLong();
	}


	this.sourceId = ran.nextLong();


	}


}
