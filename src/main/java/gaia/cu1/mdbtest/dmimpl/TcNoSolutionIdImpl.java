/*
 * A data-model bean keyed by a plain id rather than a solution id, with one double and one String
 * beside it. It declares no limits, so its three limit and range maps are always empty.
 * fillWithRandomValues gives each field a value from a Random shared across the class.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcNoSolutionId;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *        DM bean that does not have solution id as a field.
 *
 */
public class TcNoSolutionIdImpl extends GaiaRootImpl implements TcNoSolutionId, Serializable  {

        public static final String dmVersion = "15.1.0";
        public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

	public static final long serialVersionUID = 1L;


	protected long id;

	protected double otherValue;

	protected String description;


	// empty constructor
	public TcNoSolutionIdImpl() {}

	public TcNoSolutionIdImpl(long id, double otherValue, String description) {

		this.id = id;

		this.otherValue = otherValue;

		this.description = description;

	}


	/**
	 * @return id
	 */
	public long getId(){

return id;

	}

	/**
	 * @param val id
	 */
	public void setId(long val){

			this.id = val;

					}


	public double getOtherValue(){

return otherValue;

	}

	public void setOtherValue(double val){

			this.otherValue = val;

					}


	public String getDescription(){

return description;

	}

	public void setDescription(String val){

			this.description = val;

					}

public Map<String,Double> getParamMinValues() {

	Map<String,Double> dd = new HashMap<String,Double>();

	return dd;
	}

public Map<String,Double> getParamMaxValues() {

        Map<String,Double> dd = new HashMap<String,Double>();

        return dd;
	}

/**
 * No field is range-checked, so this always returns a new empty map.
 */
public Map<String,Double> getParamOutOfRangeValues() {

        Map<String,Double> dd = new HashMap<String,Double>();


        return dd;
	}


	static Random ran = new Random();

public void fillWithRandomValues(){

	this.id = ran.nextLong();



	this.otherValue = ran.nextDouble();



	// The description becomes the decimal text of a random long, so -42 becomes "-42".
	this.description = String.valueOf(ran.nextLong());


	}


}
