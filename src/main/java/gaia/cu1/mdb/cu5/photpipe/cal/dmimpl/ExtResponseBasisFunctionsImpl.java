/*
 * Holds a sequence of basis functions for one XpType, together with a solution id, an integer id
 * and a wavelength array. Getters and setters store and return references without checks. The
 * out-of-range query merges the reports of the non-null functions under their unprefixed names.
 * fillWithRandomValues draws the two ids through the private range helper, takes the first XpType
 * constant and leaves both arrays empty. toString prints at most the first 20 wavelengths and
 * functions.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtBasisFunction;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtResponseBasisFunctions;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.XpType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/*______________________________________________________________________________
 * ExtResponseBasisFunctionsImpl
 *
 * Class containing a sequence of basis functions to represent the
 * extended response for a given XpType.
 ____________________________________________________________________________*/
public class ExtResponseBasisFunctionsImpl extends GaiaRootImpl implements ExtResponseBasisFunctions, Serializable {

   public static final String    dmVersion      = "21.0.0";
   public static final Class<?> dmVersionClass = MdbDmVersion.class;
   public static final long      serialVersionUID = 1L;
   /**
    * One unseeded generator is shared by every instance and feeds the range helper used for both
    * ids.
    */
   static Random ran = new Random();

   protected long solutionId;
   protected int id;
   protected XpType xpType;
   protected double[] wavelengths;
   protected ExtBasisFunction[] functions;

   /**
	 * Constructor for ExtResponseBasisFunctionsImpl.
	 */
	public ExtResponseBasisFunctionsImpl() {
	}
	
	/**
	 * Constructor for ExtResponseBasisFunctionsImpl using all attribute 
	 * values as input.
	 * 
	 */
	public ExtResponseBasisFunctionsImpl(long solutionId, int id, XpType xpType, double[] wavelengths, ExtBasisFunction[] functions) {
		this.solutionId = solutionId;
		this.id = id;
		this.xpType = xpType;
		this.wavelengths = wavelengths;
		this.functions = functions;
	}

	/**
	 * Constructor from the DataModel interface type.
	 * 
	 * @param otherObject the object whose attribute values are copied
	 */
	public ExtResponseBasisFunctionsImpl(ExtResponseBasisFunctions otherObject) {
		// The wavelength and function arrays are passed on as the other object's getters return
		// them; no copy is made here.
		this(otherObject.getSolutionId(), otherObject.getId(), otherObject.getXpType(), otherObject.getWavelengths(), otherObject.getFunctions());
	}
	
	/**
	 * Get the next random long which can also be negative.
	 * 
	 * @param floor lowest possible value of returned long.
	 * @param ceiling highest possible value of returned long.
	 * @return random long value between floor and ceiling
	 */
    private long getNextRandomLong(long floor, long ceiling) {
    	
    	// Returns floor + f * (ceiling - floor) for a float f in [0, 1), computed as f*ceiling +
    	// floor - f*floor in float and then cast to long. For floor -4, ceiling 4 and f 0.25, this
    	// gives 1 - 4 + 1 = -2.
    	float val1 = ran.nextFloat();
    	float val2 = val1;
    	val2 *= floor;
    	val1 *= ceiling; 
 	 	return (long) (val1 + floor - val2);
    }

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
		
	}
	
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}
	
   @Override
   public XpType getXpType() {
      return xpType;
   }

   @Override
   public void setXpType(XpType xpType) {
      this.xpType = xpType;
   }
	
	@Override
	public double[] getWavelengths() {
		return wavelengths;
	}

	@Override
	public void setWavelengths(double[] wavelengths) {
		this.wavelengths = wavelengths;	
	}

	@Override
	public ExtBasisFunction[] getFunctions() {
		return functions;
	}

	@Override
	public void setFunctions(ExtBasisFunction[] functions) {
		this.functions = functions;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// When two functions report the same name, the later index overwrites the earlier one
		// because the names are not prefixed.
		Map<String, Double> outsideRange = new HashMap<String, Double>();
		// A null array or a null function is skipped rather than dereferenced, so an unfilled
		// object reports an empty map.
		if (functions!=null)
			for (int i=0; i<functions.length; i++) {
				if (functions[i]!=null)
					for (String name : functions[i].getParamOutOfRangeValues().keySet())
						outsideRange.put(name, functions[i].getParamOutOfRangeValues().get(name));
			}
		return outsideRange;
	}

	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The helper works on long, so the int bounds are passed as longs and the result is
		// narrowed back to int.
		id = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// values()[0] is the first declared XpType constant, so every random fill uses the same
		// type.
		xpType = XpType.values()[0];
		// Both arrays are created with length 0, so neither loop body runs and the object ends
		// with empty, non-null arrays.
		wavelengths = new double[0];
		for (int i=0; i<wavelengths.length; i++) {
			wavelengths[i] = ((double) ran.nextFloat());
		}
		functions = new ExtBasisFunction[0];
		for (int i=0; i<functions.length; i++) {
			functions[i] = new ExtBasisFunctionImpl();
			functions[i].fillWithRandomValues();
		}
	}
	
	@Override
   public String toString() {
     final StringBuilder builder = new StringBuilder();
     builder.append("ExtResponseBasisFunctionsImpl [");
     builder.append("solutionId=");
     builder.append(this.solutionId);
     builder.append(",");
     builder.append("id=");
     builder.append(this.id);
     builder.append(",");
     builder.append("xpType=");
     builder.append(this.xpType);
     builder.append(",");
     builder.append("wavelengths=");
     builder.append(this.wavelengths != null ?
           java.util.Arrays.toString(java.util.Arrays.copyOf(this.wavelengths, 
             Math.min(this.wavelengths.length, 20))) : null);
     builder.append(",");
     builder.append("functions=");
     // As with the wavelengths, at most the first 20 functions are printed through their own
     // toString, and a null array prints as null.
     builder.append(this.functions != null ?
           java.util.Arrays.toString(java.util.Arrays.copyOf(this.functions, 
             Math.min(this.functions.length, 20))) : null);
     builder.append("]");
     return builder.toString();
   }

	
}
