package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMAstroRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMPhotoRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMGRB;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Source record that adds astrometry, photometry, a red shift and a (V-I) colour to the
 * identifiers kept by UMRootImpl.
 */
public class UMGRBImpl extends UMRootImpl implements UMGRB, Serializable {

   public static final String dmVersion = "21.0.0";
   public static final Class<?> dmVersionClass = MdbDmVersion.class;
   /**
    * Changing this value makes instances serialized under the old value unreadable.
    */
   public static final long serialVersionUID = 1L;
   /**
    * One generator shared by every instance of this class and used by the random-fill helpers.
    */
   static java.util.Random ran = new java.util.Random();

// Data Members

  protected UMAstroRoot astrometry;
  protected UMPhotoRoot photometry;
  protected double redShift;
  protected double colorVminusI;
   

// Access Methods

   public UMGRBImpl() {}

   public UMGRBImpl(String sourceExtendedId, long sourceId, long solutionId, 
                  UMAstroRoot astrometry, UMPhotoRoot photometry, double redShift, 
                  double colorVminusI)
   {
      super(sourceExtendedId, sourceId, solutionId);

      this.astrometry = astrometry;
      this.photometry = photometry;
      this.redShift = redShift;
      this.colorVminusI = colorVminusI;
   }

   public UMGRBImpl(UMGRB umg)
   {
      // The arguments are positional and must follow the main constructor's parameter order. A
      // null umg throws NullPointerException.
      this(umg.getSourceExtendedId(), umg.getSourceId(), umg.getSolutionId(),
               umg.getAstrometry(), umg.getPhotometry(), umg.getRedShift(), 
               umg.getColorVminusI());
   }

   public UMGRBImpl(UMRoot umr, UMAstroRoot astrometry, UMPhotoRoot photometry, 
               double redShift, double colorVminusI)
               
   {
      super(umr);
      
      this.astrometry = astrometry;
      this.photometry = photometry;
      this.redShift = redShift;
      this.colorVminusI = colorVminusI;
   }

   /**
    * Linear interpolation between min and max with cur in [0, 1), equal to min + cur*(max - min).
    * For min 10, max 20 and cur 0.5 the result is 15. The arithmetic is done in float and the cast
    * to long truncates, so large bounds lose precision.
    */
   private long getNextRandomLong(long min, long max) 
   {
      float cur;
      long ret;
      
      cur = ran.nextFloat();
      ret = (long) (cur*max + min - cur*min);
      return ret;
   }

   /**
    * Get the astrometry data.
    * 
    *  @return The astrometry data .
    */ 
   public UMAstroRoot getAstrometry() 
   { 
      return astrometry; 
   } 

   /**
    * Set the astrometry data.
    * 
    *  @param uma The astrometry data.
    */ 
   public void setAstrometry(UMAstroRoot uma) 
   { 
      this.astrometry = uma; 
   } 
 
   /**
    * Get the photometry data.
    * 
    *  @return The photometry data .
    */ 
   public UMPhotoRoot getPhotometry() 
   { 
      return photometry; 
   } 

   /**
    * Set the photometry data.
    * 
    *  @param umph The photometry data.
    */ 
   public void setPhotometry(UMPhotoRoot umph) 
   { 
      this.photometry = umph; 
   } 
 
   /**
    *  The red shift parameter.
    * 
    *  @return The red shift parameter.
    */ 
   public double getRedShift() 
   { 
      return redShift; 
   } 

   /**
    * Set the red shift parameter.
    * 
    *  @param rsh The red shift parameter.
    */ 
   public void setRedShift(double rsh) 
   { 
      this.redShift = rsh; 
   } 

   /**
    *  The (V-I) color index.
    * 
    *  @return The (V-I) color index.
    */ 
   public double getColorVminusI() 
   { 
      return colorVminusI; 
   } 

   /**
    * Set (V-I) color index.
    * 
    *  @param cvmi The (V-I) color index.
    */ 
   public void setColorVminusI(double cvmi) 
   { 
      this.colorVminusI = cvmi; 
   } 
 
// Public Methods

    /**
    * Gets the minimal values of each fields
    * @return  map with field names as keys and their minimal values
    */ 
   public Map<String,Double> getParamMinValues(){
      	Map<String,Double> superCheckFactors = super.getParamMinValues();
      	Map<String,Double> map = new HashMap<String,Double>();
      	if(superCheckFactors!=null)
      		map.putAll(superCheckFactors);
		// Lower red-shift bound. Values are copied into a new map so the parent's map is left
		// unchanged. A null parent map yields only this entry.
		map.put("redShift", Double.valueOf(0.0));
		return map;
    }
   
    /**
    * Gets the maximal values of each fields
    * @return  map with field names as keys and their maximal values
    */ 
   public Map<String,Double> getParamMaxValues(){
      	Map<String,Double> superCheckFactors = super.getParamMaxValues();
      	Map<String,Double> map = new HashMap<String,Double>();
      	if(superCheckFactors!=null)
      		map.putAll(superCheckFactors);
		// Upper red-shift bound. It has to stay equal to the 6.0 tested in
		// getParamOutOfRangeValues.
		map.put("redShift", Double.valueOf(6.0));
		return map;
    }
   
    /**
    * Gets the fulfilling checked field values. Only fields that DO NOT FULFILL are 
    * collected. All out of range values are collected.
    * @return a map with the field names out of range and their numeric values
    */ 
   public Map<String,Double> getParamOutOfRangeValues(){
      	Map<String,Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
      	Map<String,Double> ret = new HashMap<String,Double>();
      	if(superOutOfRangeValues!=null)
      		ret.putAll(superOutOfRangeValues);
      	// Nested results are keyed "astrometry.<field>" and "photometry.<field>", so they cannot
      	// clash with this object's own names. A null sub-object is skipped, but a non-null one
      	// must return a non-null map.
      	if(this.astrometry!=null){
      		for(String fldName: this.astrometry.getParamOutOfRangeValues().keySet())
      				ret.put("astrometry." + fldName, astrometry.getParamOutOfRangeValues().get(fldName));
      	}
      	if(this.photometry!=null){
      		for(String fldName: this.photometry.getParamOutOfRangeValues().keySet())
      				ret.put("photometry." + fldName, photometry.getParamOutOfRangeValues().get(fldName));
      	}
      	// Both bounds are inclusive, so 0.0 and 6.0 are not reported. NaN fails both tests and is
      	// never reported.
      	if(this.redShift < 0.0)
      		ret.put("redShift", Double.valueOf(redShift));
      	if(this.redShift > 6.0)
      		ret.put("redShift", Double.valueOf(redShift));
		return ret;
    }
   
	/**
	 * This method fills this object with random boolean, numeric, and string values
	 */
	public void fillWithRandomValues(){
		// The parent fills first. Fresh sub-objects then replace any that were passed in through a
		// constructor or setter.
		super.fillWithRandomValues();
		astrometry = new UMAstroRootImpl();
		astrometry.fillWithRandomValues();
		photometry = new UMPhotoRootImpl();
		photometry.fillWithRandomValues();
		// Gives a value in [0, 6), which lies inside the checked range, so a filled object never
		// reports redShift.
		redShift = ran.nextFloat() * 6.0 + 0.0;
		colorVminusI = ran.nextFloat();
	}

   public String toString(){
	   StringBuilder sb = new StringBuilder();
	   sb.append("UMGRBImpl [");
	   sb.append(super.toString());
	   sb.append(",astrometry=");
	   sb.append(astrometry);
	   sb.append(",photometry=");
	   sb.append(photometry);
	   sb.append(",redShift=");
	   sb.append(redShift);
	   sb.append(",colorVminusI=");
	   sb.append(colorVminusI);
	   sb.append("]");
	   return sb.toString();
   }
}
