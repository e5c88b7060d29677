/*
 * A data-model bean that holds a solution id, one assigned source and an array of assigned
 * sources. It declares no limits of its own, so both limit maps come back empty.
 * getParamOutOfRangeValues instead gathers the out-of-range reports of the nested sources into one
 * map. fillWithRandomValues always makes a fresh single source and fills it, and leaves the array
 * empty.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcNested;
import gaia.cu1.mdbtest.dm.TcSource;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *    Contains a single and an array of sources as assigned
 *    objects.
 *
 */
public class TcNestedImpl extends GaiaRootImpl implements TcNested, Serializable  {

        public static final String dmVersion = "15.1.0";
        public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

	public static final long serialVersionUID = 1L;


	protected long solutionId;

	protected TcSource singleSource;

	/**
	 * May be null or hold null elements; getParamOutOfRangeValues skips both cases.
	 */
	protected TcSource [] severalSources;


	// empty constructor
	public TcNestedImpl() {}

	public TcNestedImpl(long solutionId, TcSource singleSource, TcSource [] severalSources) {

		this.solutionId = solutionId;

		this.singleSource = singleSource;

		this.severalSources = severalSources;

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


	/**
	 * @return a simple assigned object
	 */
	public TcSource getSingleSource(){

return singleSource;

	}

	/**
	 * @param val a simple assigned object
	 */
	public void setSingleSource(TcSource val){

			this.singleSource = val;

					}


	/**
	 * @return array of assigned objects
	 */
	public TcSource [] getSeveralSources(){

return severalSources;

	}

	/**
	 * @param val array of assigned objects
	 */
	public void setSeveralSources(TcSource [] val){

			this.severalSources = val;

					}

/**
 * A new, empty map is returned on each call, because no limits are declared for this bean's own
 * fields.
 */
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
// Keys from the single source get the "singleSource." prefix, so a nested "alpha" is reported as
// "singleSource.alpha".
if (singleSource != null) {
for (String param0 : singleSource.getParamOutOfRangeValues().keySet() ) {
dd.put("singleSource."+param0, (singleSource.getParamOutOfRangeValues().get(param0))) ;
}
} // end if
if (severalSources != null) {
for (int i=0; i<severalSources.length; i++) {
if (severalSources[i] != null) {
// Keys from array elements are put as they stand, so when two elements report the same name the
// later element's value is kept.
for (String param0 : severalSources[i].getParamOutOfRangeValues().keySet() ) {
dd.put(param0, (severalSources[i].getParamOutOfRangeValues().get(param0))) ;
}
} // end if
}
} // end if



        return dd;
	}


	/**
	 * One generator is shared by every instance of this class.
	 */
	static Random ran = new Random();

public void fillWithRandomValues(){

	this.solutionId = ran.nextLong();


	// The old single source is always replaced by a new TcSourceImpl, which fills its own fields.
	this.singleSource = new TcSourceImpl();
	this.singleSource.fillWithRandomValues();


        // The array has length 0, so the loop body never runs and severalSources ends as an empty,
        // non-null array.
        this.severalSources = new TcSource[0];
	for (int i=0; i<this.severalSources.length; i++) {
		this.severalSources[i] = new TcSourceImpl();
		this.severalSources[i].fillWithRandomValues();
	}


	}


}
