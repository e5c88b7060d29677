package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.defaultacpandccptablesparam.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaCcp;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TDmaFpaCcpImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.defaultacpandccptablesparam.dm.DefaultCcpTable;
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
public class DefaultCcpTableImpl extends VpuParameterImpl implements DefaultCcpTable, Serializable {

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
    *      Default CCP definition table (TABLE[22]) for LINF group.
    */
	protected TDmaFpaCcp[] defaultCcpTable;
   
   
   /**
    * Default constructor. Mandatory
    */
    public DefaultCcpTableImpl() {
         super();
   }


   /**
   * Constructor with arguments
   */
    public DefaultCcpTableImpl(
	   long solutionId,    
      boolean valid,
      long timeStart,
      long timeEnd,
      byte ccdRow,
      TDmaFpaCcp[] defaultCcpTable  ) {
         
      super(solutionId,valid,timeStart,timeEnd,ccdRow);
      
      // The array is stored by reference, so the caller's array and this object share the same
      // entries.
      this.defaultCcpTable = defaultCcpTable;
      
   }


   /**
    * Constructor with another object as argument
    */
   public DefaultCcpTableImpl(DefaultCcpTable parent) {

      // Fields are read through the interface getters. The table array is passed on as the parent
      // returns it, so both objects may share it.
      this( parent.getSolutionId(),   
         parent.getValid(),
         parent.getTimeStart(),
         parent.getTimeEnd(),
         parent.getCcdRow(),
         parent.getDefaultCcpTable() );  
	}


   /**
    * Constructor with parent object as argument. Mandatory. Data model implementation classes have the fields from the parent model class.
    */
   public DefaultCcpTableImpl(VpuParameter parent, TDmaFpaCcp[] defaultCcpTable) {   
      super(parent);
      this.defaultCcpTable = defaultCcpTable;   
      
   }
   

	/* For random generator */   
   private long getNextRandomLong(long rangeMin, long rangeMax) {
	float fraction = ran.nextFloat();
     return (long)((rangeMax) * fraction + rangeMin - fraction*(rangeMin));
   }

  
   /** 
    *      Default CCP definition table (TABLE[22]) for LINF group.
    */  
	@Override
   public TDmaFpaCcp[] getDefaultCcpTable(){
      return this.defaultCcpTable ;
   }

   
	/** 
    *      Default CCP definition table (TABLE[22]) for LINF group.
    */ 
   @Override
   public void setDefaultCcpTable(TDmaFpaCcp[] defaultCcpTable) {
      this.defaultCcpTable = defaultCcpTable;
   }
   

   /**
    * Get the minimum values of the parameters
    */
   @Override
   public Map<String,Double> getParamMinValues() {
      Map<String,Double> paramMinValues = super.getParamMinValues();
		
      
      // A fresh map is built on every call. A null from the base class gives an empty map, and the
      // table entries add no minimum entries.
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
      
      
      // The flags of every non-null entry are merged after the base entries. A key already
      // present, from the base class or an earlier entry, is overwritten, so the highest index
      // wins. A null table or null slots add nothing.
      if(defaultCcpTable!= null){ 
         for (int i = 0; i<defaultCcpTable.length; i++) {
            if(defaultCcpTable[i]!= null){ 
               for (String key: defaultCcpTable[i].getParamOutOfRangeValues().keySet()){
                  map.put(key,defaultCcpTable[i].getParamOutOfRangeValues().get(key));
               }
            }
         }
      }
      
      return map;
   }


   /**
    * Fill the object with random values
    */
   @Override
   public void fillWithRandomValues() {   
		
      super.fillWithRandomValues();  
      
      // Twenty-two slots, matching the TABLE[22] size given in the field description.
      defaultCcpTable = new TDmaFpaCcp [22]; 
      for (int i = 0; i<defaultCcpTable.length; i++) {
         // Each slot gets its own instance before filling, so slots never share one object.
         defaultCcpTable[i] = new TDmaFpaCcpImpl(); 
         defaultCcpTable[i].fillWithRandomValues();
      }
      
      
   }


   /**
    * Get the string representation of this parameter
    */
   @Override
   public String toString() {
      StringBuilder mtsb = new StringBuilder();

      mtsb.append("DefaultCcpTableImpl [");  			               
      mtsb.append(super.toString());							
      mtsb.append(",defaultCcpTable=");
      // Only the first 20 slots are printed. With the 22 slots of the random fill, Math.min(22,
      // 20) = 20, so slots 20 and 21 never appear in the output.
      mtsb.append(defaultCcpTable != null ? Arrays.toString(Arrays.copyOf(defaultCcpTable, Math.min(defaultCcpTable.length, 20))) : null);
      mtsb.append("]");	

      return mtsb.toString(); 
   }
}
