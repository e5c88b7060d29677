package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.defaultacpandccptablesparam.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TDmaFpaAcpPacketImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.defaultacpandccptablesparam.dm.DefaultAcpTable;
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
public class DefaultAcpTableImpl extends VpuParameterImpl implements DefaultAcpTable, Serializable {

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
    *      Default ACP definition table (TABLE[18]) for LINF group and 2 sub-groups: "V4" and "V1-V2-V6". These are normalized to -1, 0 or 1.
    */
	protected TDmaFpaAcpPacket[] defaultAcpTable;
   
   
   /**
    * Default constructor. Mandatory
    */
    public DefaultAcpTableImpl() {
         super();
   }


   /**
   * Constructor with arguments
   */
    public DefaultAcpTableImpl(
	   long solutionId,    
      boolean valid,
      long timeStart,
      long timeEnd,
      byte ccdRow,
      TDmaFpaAcpPacket[] defaultAcpTable  ) {
         
      super(solutionId,valid,timeStart,timeEnd,ccdRow);
      
      // The array is stored by reference, so the caller's array and this object share the same
      // packet entries.
      this.defaultAcpTable = defaultAcpTable;
      
   }


   /**
    * Constructor with another object as argument
    */
   public DefaultAcpTableImpl(DefaultAcpTable parent) {

      // Fields are read through the interface getters. The table array is passed on as the parent
      // returns it, so both objects may share it.
      this( parent.getSolutionId(),   
         parent.getValid(),
         parent.getTimeStart(),
         parent.getTimeEnd(),
         parent.getCcdRow(),
         parent.getDefaultAcpTable() );  
	}


   /**
    * Constructor with parent object as argument. Mandatory. Data model implementation classes have the fields from the parent model class.
    */
   public DefaultAcpTableImpl(VpuParameter parent, TDmaFpaAcpPacket[] defaultAcpTable) {   
      super(parent);
      this.defaultAcpTable = defaultAcpTable;   
      
   }
   

	/* For random generator */   
   private long getNextRandomLong(long rangeMin, long rangeMax) {
	float fraction = ran.nextFloat();
     return (long)((rangeMax) * fraction + rangeMin - fraction*(rangeMin));
   }

  
   /** 
    *      Default ACP definition table (TABLE[18]) for LINF group and 2 sub-groups: "V4" and "V1-V2-V6". These are normalized to -1, 0 or 1.
    */  
	@Override
   public TDmaFpaAcpPacket[] getDefaultAcpTable(){
      return this.defaultAcpTable ;
   }

   
	/** 
    *      Default ACP definition table (TABLE[18]) for LINF group and 2 sub-groups: "V4" and "V1-V2-V6". These are normalized to -1, 0 or 1.
    */ 
   @Override
   public void setDefaultAcpTable(TDmaFpaAcpPacket[] defaultAcpTable) {
      this.defaultAcpTable = defaultAcpTable;
   }
   

   /**
    * Get the minimum values of the parameters
    */
   @Override
   public Map<String,Double> getParamMinValues() {
      Map<String,Double> paramMinValues = super.getParamMinValues();
		
      
      // A fresh map is built on every call. A null from the base class gives an empty map, and the
      // packets add no minimum entries.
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
      
      
      
      // The flags of every non-null packet are merged after the base entries. Keys are put one by
      // one, so a packet key equal to a base key or to an earlier packet's key replaces that
      // value, and the highest index wins. A null table or null slots add nothing.
      if(defaultAcpTable!= null){ 
      for (int i = 0; i<defaultAcpTable.length; i++) {
         if(defaultAcpTable[i]!= null){ 
            for (String key: defaultAcpTable[i].getParamOutOfRangeValues().keySet()){
               map.put(key,defaultAcpTable[i].getParamOutOfRangeValues().get(key));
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
      
      // Eighteen slots, matching the TABLE[18] size given in the field description.
      defaultAcpTable = new TDmaFpaAcpPacket [18]; 
      for (int i = 0; i<defaultAcpTable.length; i++) {
         // Each slot gets its own packet instance before filling, so slots never share one object.
         defaultAcpTable[i] = new TDmaFpaAcpPacketImpl(); 
         defaultAcpTable[i].fillWithRandomValues();
      }
      
      
   }


   /**
    * Get the string representation of this parameter
    */
   @Override
   public String toString() {
      StringBuilder mtsb = new StringBuilder();

      mtsb.append("DefaultAcpTableImpl [");  			               
      mtsb.append(super.toString());							
      mtsb.append(",defaultAcpTable=");
      // Up to 20 packets are printed through their own toString, so all 18 from the random fill
      // appear. A null table prints as null.
      mtsb.append(defaultAcpTable != null ? Arrays.toString(Arrays.copyOf(defaultAcpTable, Math.min(defaultAcpTable.length, 20))) : null);
      mtsb.append("]");	

      return mtsb.toString(); 
   }
}
