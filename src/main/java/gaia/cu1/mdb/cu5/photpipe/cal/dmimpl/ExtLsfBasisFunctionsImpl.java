package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtLsfBasisFunctions;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtMonochromaticLsf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/*______________________________________________________________________________
 * ExtLsfBasisFunctionsImpl
 *
 * This class implements the ExtLsfBasisFunctions interface and represents the
 * extended line spread function as a set of monochromatic LSFs.
 ____________________________________________________________________________*/
public class ExtLsfBasisFunctionsImpl extends GaiaRootImpl implements ExtLsfBasisFunctions, Serializable {

   public static final String dmVersion="21.0.0";
   public static final Class<?> dmVersionClass=MdbDmVersion.class;

   /**
    * Serialized instances carry this value. Changing it makes streams written earlier fail to
    * deserialize with InvalidClassException.
    */
   public static final long serialVersionUID = 1L;
   /**
    * One generator is shared by all instances and has no fixed seed, so random fills differ from
    * run to run and cannot be reproduced.
    */
   static Random ran = new Random();

   protected long solutionId;
   protected int id;
   protected double uKnotMax;
   protected double alpha;
   protected double beta;
   protected ExtMonochromaticLsf[] monochromaticLsfs;
   
	
   /**
    * Constructor for ExtLsfBasisFunctionsImpl setting all attributes to null or 0.
    */  
   public ExtLsfBasisFunctionsImpl() {
	}
   
   /**
    * Constructor for ExtLsfBasisFunctionsImpl using all attribute values as
    * input.
    * 
    * @param solutionId the solution Id.
    * @param id the id of the LSF representation.
    * @param uKnotMax the uKnotMax value.
    * @param alpha the alpha value.
    * @param beta the beta value.
    * @param monochromaticLsfs an array of instances of ExtMonochromaticLsf.
    */  
   public ExtLsfBasisFunctionsImpl(long solutionId, int id, double uKnotMax, double alpha, double beta, ExtMonochromaticLsf[] monochromaticLsfs) {
      this.solutionId = solutionId;
      this.id = id;
      this.uKnotMax = uKnotMax;
      this.alpha = alpha;
      this.beta = beta;
      // The array is stored by reference. Later changes to its elements show through both this
      // object and the caller's array.
      this.monochromaticLsfs = monochromaticLsfs;
	}

   /**
    * Copy constructor from interface type.
    * 
    * @param otherObject a ExtLsfBasisFunctions object used to set all attribute values of the
    *                    new object.
    */  
	public ExtLsfBasisFunctionsImpl(ExtLsfBasisFunctions otherObject) {
		// No element copy is made here. The new object holds whatever array
		// otherObject.getMonochromaticLsfs() returns.
		this(otherObject.getSolutionId(), otherObject.getId(), otherObject.getUKnotMax(), otherObject.getAlpha(), otherObject.getBeta(), otherObject.getMonochromaticLsfs());
	}

	/**
	 * Get the next random long which can also be negative.
	 * 
	 * @param floor lowest possible value of returned long.
	 * @param ceiling highest possible value of returned long.
	 * @return random long value between floor and ceiling
	 */
    private long getNextRandomLong(long floor, long ceiling) {
    	
    	// Computes floor + f * (ceiling - floor) with f from nextFloat in [0, 1). It is written as
    	// f*ceiling + floor - f*floor so that ceiling - floor is never formed in long arithmetic,
    	// where Long.MIN_VALUE to Long.MAX_VALUE would overflow.
    	float val1 = ran.nextFloat();
    	float val2 = val1;
    	val2 *= floor;
    	val1 *= ceiling; 
 	 	// Example: floor 10, ceiling 20 and f 0.5 give 5 + 10 - 5 = 15 before the cast to long.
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
	public double getUKnotMax() {
		return uKnotMax;
	}

	@Override
	public void setUKnotMax(double uKnotMax) {
		this.uKnotMax = uKnotMax;
	}

	@Override
	public double getAlpha() {
		return alpha;
	}

	@Override
	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	@Override
	public double getBeta() {
		return beta;
	}

	@Override
	public void setBeta(double beta) {
		this.beta = beta;
	}

	@Override
	public ExtMonochromaticLsf[] getMonochromaticLsfs() {
		return monochromaticLsfs;
	}

	@Override
	public void setMonochromaticLsfs(ExtMonochromaticLsf[] monochromaticLsfs) {
		this.monochromaticLsfs = monochromaticLsfs;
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
        Map<String, Double> outsideRange = new HashMap<String, Double>();
        // Entries from all monochromatic LSFs are merged under their own names with no prefix, so
        // a name reported by a later element replaces an earlier value. A null array or null
        // element contributes nothing.
        if (monochromaticLsfs!=null)
        for (int i=0; i<monochromaticLsfs.length; i++) {
          if (monochromaticLsfs[i]!=null)
            for (String name : monochromaticLsfs[i].getParamOutOfRangeValues().keySet())
              outsideRange.put(name, monochromaticLsfs[i].getParamOutOfRangeValues().get(name));
        }
        return outsideRange;
    }

    @Override
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The bounds are the int limits because the result is narrowed to int.
        id = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // nextFloat gives values in [0, 1), widened to double.
        uKnotMax = ((double) ran.nextFloat());
        alpha = ((double) ran.nextFloat());
        beta = ((double) ran.nextFloat());
        // The array has length zero, so the loop adds nothing and the object ends with an empty
        // array rather than null.
        monochromaticLsfs = new ExtMonochromaticLsf[0];
        for (int i=0; i<monochromaticLsfs.length; i++) {
          monochromaticLsfs[i] = new ExtMonochromaticLsfImpl();
          monochromaticLsfs[i].fillWithRandomValues();
        }
    }

   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("ExtLsfBasisFunctionsImpl [");
      builder.append("solutionId=");
      builder.append(this.solutionId);
      builder.append(",");
      builder.append("id=");
      builder.append(this.id);
      builder.append(",");
      builder.append("uKnotMax=");
      builder.append(this.uKnotMax);
      builder.append(",");
      builder.append("alpha=");
      builder.append(this.alpha);
      builder.append(",");
      builder.append("beta=");
      builder.append(this.beta);
      builder.append(",");
      builder.append("monochromaticLsfs=");
      // At most the first 20 elements are printed, which bounds the string length for large
      // arrays. A null array prints as "null".
      builder.append(this.monochromaticLsfs != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(
            this.monochromaticLsfs, Math.min(this.monochromaticLsfs.length, 20))) : null);
      builder.append("]");
      return builder.toString();
   }
	
}
