package gaia.cu1.mdb.cu1.rawdata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.rawdata.dm.InputDataUsed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Metadata of input data used or available for the production of an output data set.
**/
public class InputDataUsedImpl
	  extends gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl
	  implements InputDataUsed, Serializable {

	 /**
    * The DataModel version this class implements.
    */
	  public static final String dmVersion = "21.0.0";

	 /**
    * Package level DM version.
    */
	  public static final Class<?> dmVersionClass = MdbDmVersion.class;

	  public static final long serialVersionUID = 1L;
	  static Random ran = new Random();

	 /**
    * Default empty constructor.
    */
	  public InputDataUsedImpl() {
	       super();
	  }


	 /**
    * Public constructor 
    * delegates attribute initialisation to the base class.
    */
	  public InputDataUsedImpl (long solutionId, String outputDmType, String inputDmType, long inputSolutionId, long generationTime, boolean automaticallyGenerated) {
	        // All six attributes live in the base class; this class adds no fields, so its range
	        // maps, random filling and toString content come from there.
	        super(solutionId, outputDmType, inputDmType, inputSolutionId, generationTime, automaticallyGenerated);
	  }

	 /**
    * Constructor from a given InputDataUsed object.
    */
	  public InputDataUsedImpl(InputDataUsed inputdataused) {

	        // Reads each attribute through the raw-data interface and passes the values on, so
	        // primitives are copied and Strings are shared by reference.
	        this(inputdataused.getSolutionId(), inputdataused.getOutputDmType(), inputdataused.getInputDmType(), inputdataused.getInputSolutionId(), inputdataused.getGenerationTime(), inputdataused.getAutomaticallyGenerated());
	  }

	 /**
    * Public constructor from a base class object.
    */
	  public InputDataUsedImpl(gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed inputdataused) {
	        // Accepts objects typed only by the solution-id interface and leaves the copying to
	        // the base class.
	        super(inputdataused);
	  }

	 /**
    * Returns a random long value between min and max
    */
	  private long getNextRandomLong(long min, long max) {
	        float r = ran.nextFloat();
	        return (long)(r*max + min - r*min);
	  }
	 /**
    * Returns parameter minimum values.
    */
	  @Override
	  public Map<String,Double> getParamMinValues(){
	        Map<String,Double> baseParamMin = super.getParamMinValues();
	        Map<String,Double> paramMin = new HashMap<String,Double>();
	        // A null map from the base class gives an empty map instead of null. The result is
	        // always a new HashMap, so callers can change it without touching the base class's
	        // map.
	        if (baseParamMin!=null) paramMin.putAll(baseParamMin);
	        return paramMin;
	  }

	 /**
    * Returns parameter maximum values.
    */
	  @Override
	  public Map<String,Double> getParamMaxValues(){
	        Map<String,Double> baseParamMax = super.getParamMaxValues();
	        Map<String,Double> paramMax = new HashMap<String,Double>();
	        if (baseParamMax!=null) paramMax.putAll(baseParamMax);
	        return paramMax;
	  }

	 /**
    * Returns parameter values that are out of range.
    */
	  @Override
	  public Map<String,Double> getParamOutOfRangeValues(){
	        Map<String,Double> baseParamOutOfRange = super.getParamOutOfRangeValues();
	        Map<String,Double> paramOutOfRange = new HashMap<String,Double>();
	        if (baseParamOutOfRange!=null) paramOutOfRange.putAll(baseParamOutOfRange);
	        return paramOutOfRange;
	  }

	 /**
    * Fills attribute values with random values.
    */
	  @Override
	  public void fillWithRandomValues(){
	        // No attributes are added here, so the base class fills everything.
	        super.fillWithRandomValues();
	  }

	 /**
    * Returns a String containing all the attribute values.
    */
	  public String toString(){

	        StringBuilder sbuf = new StringBuilder();
	        // Wraps the base-class text, giving "InputDataUsedImpl [" + base text + "]".
	        sbuf.append("InputDataUsedImpl [");
	        sbuf.append(super.toString());
	        sbuf.append("]");
	        return sbuf.toString();

	  }
}
