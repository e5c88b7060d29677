package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GSmafClass0FluxMin;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * data model implementation class
 *
 */
public class GSmafClass0FluxMinImpl extends VpuParameterImpl implements GSmafClass0FluxMin, Serializable {

   /**
    * String containing the version of the data model class. Mandatory field
    */
   public static final String dmVersion = "21.0.0";
   
   /**
    * Class containing the MDB version of the data model class. Mandatory field
    */
   public final static Class<?> dmVersionClass = MdbDmVersion.class;
   
   /**
    * Serial Version UID. Mandatory field
    */
   public final static long serialVersionUID = 1L;


   /**
   * Random generator
   */
   static Random ran = new Random();


   /**
    *      Values of the flux minimum for G_SMAF magnitude computation for the different objects classes (QSO1, Lyman alpha, NEO, non-Gaia, SSM, quasar,  YSO, spectroscopic_standard, TTS, WD, SS.
    */
	protected long[] gSmafClass0FluxMin;
   
   
   /**
    * Default constructor. Mandatory
    */
    public GSmafClass0FluxMinImpl() {
         super();
   }


   /**
   * Constructor with arguments
   */
    public GSmafClass0FluxMinImpl(
	   long solutionId,    
      boolean valid,
      long timeStart,
      long timeEnd,
      byte ccdRow,
      long[] gSmafClass0FluxMin  ) {
         
      super(solutionId,valid,timeStart,timeEnd,ccdRow);
      
      // The array is stored by reference, not copied, so later writes the caller makes to it show
      // through this object.
      this.gSmafClass0FluxMin = gSmafClass0FluxMin;
      
   }


   /**
    * Constructor with another object as argument
    */
   public GSmafClass0FluxMinImpl(GSmafClass0FluxMin parent) {

      // Fields are read through the interface getters. The flux array is passed on exactly as the
      // parent returns it, so both objects may share one array.
      this( parent.getSolutionId(),   
         parent.getValid(),
         parent.getTimeStart(),
         parent.getTimeEnd(),
         parent.getCcdRow(),
         parent.getGSmafClass0FluxMin() );  
	}


   /**
    * Constructor with parent object as argument. Mandatory. Data model implementation classes have the fields from the parent model class.
    */
   public GSmafClass0FluxMinImpl(VpuParameter parent, long[] gSmafClass0FluxMin) {   
      super(parent);
      this.gSmafClass0FluxMin = gSmafClass0FluxMin;   
      
   }
   

	/* For random generator */   
   private long getNextRandomLong(long rangeMin, long rangeMax) {
	float fraction = ran.nextFloat();
     // Blends the bounds as rangeMax*f + rangeMin*(1-f), with f in [0,1) from nextFloat. Example:
     // bounds 0 and 100 with f = 0.25 give 25. The arithmetic runs in float, so large results keep
     // only about 24 significant bits before the cast back to long.
     return (long)((rangeMax) * fraction + rangeMin - fraction*(rangeMin));
   }

  
   /** 
    *      Values of the flux minimum for G_SMAF magnitude computation for the different objects classes (QSO1, Lyman alpha, NEO, non-Gaia, SSM, quasar,  YSO, spectroscopic_standard, TTS, WD, SS.
    */ 
	@Override
   public long[] getGSmafClass0FluxMin(){
      // Returns the stored array itself, so writes into it change this parameter.
      return this.gSmafClass0FluxMin ;
   }

   
	/** 
    *      Values of the flux minimum for G_SMAF magnitude computation for the different objects classes (QSO1, Lyman alpha, NEO, non-Gaia, SSM, quasar,  YSO, spectroscopic_standard, TTS, WD, SS.
    */ 
   @Override
   public void setGSmafClass0FluxMin(long[] gSmafClass0FluxMin) {
      this.gSmafClass0FluxMin = gSmafClass0FluxMin;
   }
   

   /**
    * Get the minimum values of the parameters
    */
   @Override
   public Map<String,Double> getParamMinValues() {
      Map<String,Double> paramMinValues = super.getParamMinValues();
		
      
      // A new map is built on every call, so callers may modify it. A null from the base class
      // yields an empty map, and the flux array adds no entries of its own.
      Map<String,Double> map = new HashMap<String,Double>();


      if (paramMinValues != null) {
         map.putAll(paramMinValues);
      }
       
      return map;
   }


   /**
    * Get the maximum values of the parameters
    */
   @Override
   public Map<String,Double> getParamMaxValues() {
      Map<String,Double> paramMaxValues = super.getParamMaxValues();

      Map<String,Double> map = new HashMap<String,Double>();
      
     
      if (paramMaxValues != null) {
         map.putAll(paramMaxValues);
      }
       
      return map;
   }


   /**
    * Get the flag for out of range values
    */
   @Override
   public Map<String,Double> getParamOutOfRangeValues() {
      Map<String,Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
      Map<String,Double> map = new HashMap<String,Double>();
      
     
      if (paramOutOfRangeValues != null) {
         map.putAll(paramOutOfRangeValues);
      }
       
      return map;
   }


   /**
    * Fill the object with random values
    */
   @Override
   public void fillWithRandomValues() {   
		
      super.fillWithRandomValues();  
      
      // Eleven entries, one for each object class named in the field description.
      gSmafClass0FluxMin = new long [11]; 
      for (int i = 0; i<gSmafClass0FluxMin.length; i++) {
         // The bounds span the whole long range. For example, f = 0.5 blends them to 0.
         gSmafClass0FluxMin[i] = getNextRandomLong (Long.MIN_VALUE, Long.MAX_VALUE);
      }
      
      
   }


   /**
    * Get the string representation of this parameter
    */
   @Override
   public String toString() {
      StringBuilder mtsb = new StringBuilder();

      mtsb.append("GSmafClass0FluxMinImpl [");  			               
      mtsb.append(super.toString());							
      mtsb.append(",gSmafClass0FluxMin=");
      // At most the first 20 elements are printed, and all 11 from the random fill fit. A null
      // array prints as null.
      mtsb.append(gSmafClass0FluxMin != null ? Arrays.toString(Arrays.copyOf(gSmafClass0FluxMin, Math.min(gSmafClass0FluxMin.length, 20))) : null);
      mtsb.append("]");	

      return mtsb.toString(); 
   }
}
