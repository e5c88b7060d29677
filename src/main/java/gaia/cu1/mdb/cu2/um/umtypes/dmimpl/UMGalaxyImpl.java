package gaia.cu1.mdb.cu2.um.umtypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.mdb.cu2.um.dmimpl.UMAstroRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMPhotoRootImpl;
import gaia.cu1.mdb.cu2.um.dmimpl.UMRootImpl;
import gaia.cu1.mdb.cu2.um.umtypes.dm.UMGalaxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Source record that adds a red shift, astrometry, photometry, Rv, a Hubble type, a shape, a mean
 * absolute V, a (V-I) colour and an attached supernova id to the identifiers kept by UMRootImpl.
 */
public class UMGalaxyImpl extends UMRootImpl implements UMGalaxy, Serializable {
	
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

  protected double redShift;
  protected UMAstroRoot astrometry;
  protected UMPhotoRoot photometry;
  protected double Rv;
  protected int hubbleType;
  protected java.lang.String shape;
  protected double meanAbsoluteV;
  protected double colorVminusI;
  protected String attachedSuperNovaID;
   

// Access Methods

   public UMGalaxyImpl() {}

   public UMGalaxyImpl(String sourceExtendedId, long sourceId, long solutionId, 
                  double redShift, UMAstroRoot astrometry, UMPhotoRoot photometry, 
                  double Rv, int hubbleType, java.lang.String shape, 
                  double meanAbsoluteV, double colorVminusI, 
                  String attachedSuperNovaID)
   {
      super(sourceExtendedId, sourceId, solutionId);

      this.redShift = redShift;
      this.astrometry = astrometry;
      this.photometry = photometry;
      this.Rv = Rv;
      this.hubbleType = hubbleType;
      this.shape = shape;
      this.meanAbsoluteV = meanAbsoluteV;
      this.colorVminusI = colorVminusI;
      this.attachedSuperNovaID = attachedSuperNovaID;
   }

   public UMGalaxyImpl(UMGalaxy umg)
   {
      // The arguments are positional. In this class redShift comes before astrometry, unlike the
      // other source types. A null umg throws NullPointerException.
      this(umg.getSourceExtendedId(), umg.getSourceId(), umg.getSolutionId(),
               umg.getRedShift(), umg.getAstrometry(), umg.getPhotometry(), 
               umg.getRv(), umg.getHubbleType(), umg.getShape(), 
               umg.getMeanAbsoluteV(), umg.getColorVminusI(), 
               umg.getAttachedSuperNovaID());
   }

   public UMGalaxyImpl(UMRoot umr, double redShift, UMAstroRoot astrometry, 
               UMPhotoRoot photometry, double Rv, int hubbleType, 
               java.lang.String shape, double meanAbsoluteV, 
               double colorVminusI, String attachedSuperNovaID)
   {
      super(umr);

      this.redShift = redShift;
      this.astrometry = astrometry;
      this.photometry = photometry;
      this.Rv = Rv;
      this.hubbleType = hubbleType;
      this.shape = shape;
      this.meanAbsoluteV = meanAbsoluteV;
      this.colorVminusI = colorVminusI;
      this.attachedSuperNovaID = attachedSuperNovaID;
   }

   /**
    * Linear interpolation between min and max with cur in [0, 1), equal to min + cur*(max - min).
    * For min 10, max 20 and cur 0.25 the result is 12. The arithmetic is done in float and the
    * cast to long truncates toward zero.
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
    *  The Rv parameter.
    * 
    *  @return The Rv parameter.
    */ 
   public double getRv() 
   { 
      return Rv; 
   } 

   /**
    * Set the Rv parameter.
    * 
    *  @param r The Rv parameter.
    */ 
   public void setRv(double r) 
   { 
      this.Rv = r; 
   } 
 
   /**
    *  The hubble type parameter.
    * 
    *  @return The hubble type parameter.
    */ 
   public int getHubbleType() 
   { 
      return hubbleType; 
   } 

   /**
    * Set the hubble type parameter.
    * 
    *  @param h The hubble type parameter.
    */ 
   public void setHubbleType(int h) 
   { 
      this.hubbleType = h; 
   } 
 
   /**
    *  The shape of the galaxy.
    * 
    *  @return The shape of the galaxy.
    */ 
   public java.lang.String getShape() 
   { 
      return shape; 
   } 

   /**
    * Set the shape of the galaxy.
    * 
    *  @param sh The shape of the galaxy.
    */ 
   public void setShape(java.lang.String sh) 
   { 
      this.shape = sh; 
   } 
 
   /**
    *  The mean absolute magnitude V.
    * 
    *  @return The mean absolute magnitude V.
    */ 
   public double getMeanAbsoluteV() 
   { 
      return meanAbsoluteV; 
   } 

   /**
    * Set the mean absolute magnitude V.
    * 
    *  @param absV The mean absolute magnitude V.
    */ 
   public void setMeanAbsoluteV(double absV) 
   { 
      this.meanAbsoluteV = absV; 
   } 
 
   /**
    * Get the (V-I) color index.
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
    *  @param cVI The (V-I) color index.
    */ 
   public void setColorVminusI(double cVI) 
   { 
      this.colorVminusI = cVI; 
   } 
 
   /**
    *  The id of the attached supernova.
    * 
    *  @return The id of the attached supernova.
    */ 
   public String getAttachedSuperNovaID() 
   { 
      return attachedSuperNovaID; 
   } 

   /**
    * Set the id of the attached supernova.
    * 
    *  @param at The id of the attached supernova.
    */ 
   public void setAttachedSuperNovaID(String at) 
   { 
      this.attachedSuperNovaID = at; 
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
		// No bounds of its own are added. The result is a new copy of the parent's map, and it is
		// empty when the parent returns null.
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
      	
		// Only the parent's results and the nested results appear here. None of this class's own
		// fields are range-checked.
		return ret;
    }
   
	/**
	 * This method fills this object with random boolean, numeric, and string values
	 */
	public void fillWithRandomValues(){
		// The parent fills first. Fresh sub-objects then replace any that were passed in through a
		// constructor or setter.
		super.fillWithRandomValues();
		redShift = (double)ran.nextFloat();
		astrometry = new UMAstroRootImpl();
		astrometry.fillWithRandomValues();
		photometry = new UMPhotoRootImpl();
		photometry.fillWithRandomValues();
		Rv = (double)ran.nextFloat();
		// Spans the whole int range. Because the interpolation runs in float, values of large
		// magnitude are rounded, so not every int can occur.
		hubbleType = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// Decimal text of a random long, which may begin with a minus sign. attachedSuperNovaID
		// below is built the same way.
		shape = String.valueOf(ran.nextLong());
		meanAbsoluteV = (double)ran.nextFloat();
		colorVminusI = (double)ran.nextFloat();
		attachedSuperNovaID = String.valueOf(ran.nextLong());
	}

   public String toString(){
	   StringBuilder sb = new StringBuilder();
	   sb.append("UMGalaxyImpl [");
	   sb.append(super.toString());
	   sb.append(",redShift=");
	   sb.append(redShift);
	   sb.append(",astrometry=");
	   sb.append(astrometry);
	   sb.append(",photometry=");
	   sb.append(photometry);
	   sb.append(",Rv=");
	   sb.append(Rv);
	   sb.append(",hubbleType=");
	   sb.append(hubbleType);
	   sb.append(",shape=");
	   sb.append(shape);
	   sb.append(",meanAbsoluteV=");
	   sb.append(meanAbsoluteV);
	   sb.append(",colorVminusI=");
	   sb.append(colorVminusI);
	   sb.append(",attachedSuperNovaID=");
	   sb.append(attachedSuperNovaID);
	   sb.append("]");
	   return sb.toString();
   }


}
