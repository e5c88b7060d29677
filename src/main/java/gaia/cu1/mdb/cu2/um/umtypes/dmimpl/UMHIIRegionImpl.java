package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMAstroRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMPhotoRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMHIIRegion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Source record that adds astrometry, photometry, a size, V, a (V-I) colour and a mean absolute V
 * to the identifiers kept by UMRootImpl.
 */
public class UMHIIRegionImpl extends UMRootImpl implements UMHIIRegion, Serializable {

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
  protected double size;
  protected double V;
  protected double colorVminusI;
  protected double meanAbsoluteV;
   

// Access Methods

   public UMHIIRegionImpl() {}

   public UMHIIRegionImpl(String sourceExtendedId, long sourceId, long solutionId, 
                  UMAstroRoot astrometry, UMPhotoRoot photometry, double size, 
                  double V, double colorVminusI, double meanAbsoluteV)
   {
      super(sourceExtendedId, sourceId, solutionId);

      this.astrometry = astrometry;
      this.photometry = photometry;
      this.size = size;
      this.V = V;
      this.colorVminusI = colorVminusI;
      this.meanAbsoluteV = meanAbsoluteV;
   }

   public UMHIIRegionImpl(UMHIIRegion umh)
   {
      // The arguments are positional and must follow the main constructor's parameter order. A
      // null umh throws NullPointerException.
      this(umh.getSourceExtendedId(), umh.getSourceId(), umh.getSolutionId(),
               umh.getAstrometry(), umh.getPhotometry(), umh.getSize(), 
               umh.getV(), umh.getColorVminusI(), umh.getMeanAbsoluteV());
   }

   public UMHIIRegionImpl(UMRoot umr, UMAstroRoot astrometry, UMPhotoRoot photometry, 
               double size, double V, double colorVminusI, double meanAbsoluteV)
               
   {
      super(umr);
      
      this.astrometry = astrometry;
      this.photometry = photometry;
      this.size = size;
      this.V = V;
      this.colorVminusI = colorVminusI;
      this.meanAbsoluteV = meanAbsoluteV;
   }

   /**
    * Linear interpolation between min and max with cur in [0, 1), equal to min + cur*(max - min).
    * For min 0, max 8 and cur 0.5 the result is 4. The arithmetic is done in float before the cast
    * to long.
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
    *  The size parameter.
    * 
    *  @return The size parameter.
    */ 
   public double getSize() 
   { 
      return size; 
   } 

   /**
    * Set the size parameter.
    * 
    *  @param s The size parameter.
    */ 
   public void setSize(double s) 
   { 
      this.size = s; 
   } 
 
   /**
    *  The magnitude V.
    * 
    *  @return The magnitude V.
    */ 
   public double getV() 
   { 
      return V; 
   } 

   /**
    * Set the magnitude V.
    * 
    *  @param v The magnitude V.
    */ 
   public void setV(double v) 
   { 
      this.V = v; 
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
 
   /**
    *  The mean absolute magnitude V .
    * 
    *  @return The mean absolute magnitudeV.
    */ 
   public double getMeanAbsoluteV() 
   { 
      return meanAbsoluteV; 
   } 

   /**
    * Set mean absolute magnitude V.
    * 
    *  @param mav The mean absolute magnitude V.
    */ 
   public void setMeanAbsoluteV(double mav) 
   { 
      this.meanAbsoluteV = mav; 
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
		// No bounds of its own are added. The result is a new copy of the parent's map, and it is
		// empty when the parent returns null.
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
      	// clash with the parent's keys. A null sub-object is skipped, but a non-null one must
      	// return a non-null map.
      	if(this.astrometry!=null){
      		for(String fldName: this.astrometry.getParamOutOfRangeValues().keySet())
      				ret.put("astrometry." + fldName, this.astrometry.getParamOutOfRangeValues().get(fldName));
      	}
      	if(this.photometry!=null){
      		for(String fldName: this.photometry.getParamOutOfRangeValues().keySet())
      				ret.put("photometry." + fldName, this.photometry.getParamOutOfRangeValues().get(fldName));
      	}
      	
		// None of this class's own fields are range-checked.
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
		// Each of these four values lies in [0, 1).
		size = ran.nextFloat();
		V = ran.nextFloat();
		colorVminusI = ran.nextFloat();
		meanAbsoluteV = ran.nextFloat();
	}

   public String toString(){
	   StringBuilder sb = new StringBuilder();
	   sb.append("UMHIIRegionImpl [");
	   sb.append(super.toString());
	   sb.append(",astrometry=");
	   sb.append(astrometry);
	   sb.append(",photometry=");
	   sb.append(photometry);
	   sb.append(",size=");
	   sb.append(size);
	   sb.append(",V=");
	   sb.append(V);
	   sb.append(",colorVminusI=");
	   sb.append(colorVminusI);
	   sb.append(",meanAbsoluteV=");
	   sb.append(meanAbsoluteV);
	   sb.append("]");
	   return sb.toString();
   }
}
