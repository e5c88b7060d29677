/*
 * Represents one VPU parameter whose value is a TAsd2ManagerParam structure, stored alongside the
 * common fields of VpuParameterImpl. The nested structure is kept by reference from every
 * constructor and setter. The min and max maps are copies of the superclass maps, while the
 * out-of-range map also gathers the nested structure's out-of-range values under keys prefixed
 * with "asd2ManagerParam.". Random filling runs the superclass fill first, then creates and fills
 * a new TAsd2ManagerParamImpl. toString appends the nested structure's text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TAsd2ManagerParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TAsd2ManagerParamImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd2ManagerParam;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//---------------- (Do not modify below) --------------
public class Asd2ManagerParamImpl extends VpuParameterImpl implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Asd2ManagerParam, Serializable {

public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Constant serialization id; keep it unchanged so that existing serialized data still loads.
 */
public static final long serialVersionUID = 1L;
//---------------- (Do not modify above) --------------




//---------------- (Do not modify below) --------------
static Random ran = new Random();

/**
 * Given r from nextFloat, returns minimum + r*maximum - r*minimum, which equals minimum +
 * r*(maximum - minimum), truncated toward zero.
 */
private long getNextRandomLong(long minimum, long maximum) {
float random = ran.nextFloat();
return (long)(minimum+random*maximum-random*minimum);
}
//---------------- (Do not modify above) --------------



//---------------- (Rename/Modify below/above) --------------
protected TAsd2ManagerParam asd2ManagerParam;


public Asd2ManagerParamImpl() {
}


public Asd2ManagerParamImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, TAsd2ManagerParam asd2ManagerParam){
super(solutionId, valid, timeStart, timeEnd, ccdRow);
// Stores the caller's TAsd2ManagerParam instance directly; the two objects share it.
this.asd2ManagerParam=asd2ManagerParam;
}


public Asd2ManagerParamImpl(Asd2ManagerParam asd2ManagerParam){
// Copies each common field from another Asd2ManagerParam; the nested parameter object is shared
// rather than copied.
this(asd2ManagerParam.getSolutionId(), asd2ManagerParam.getValid(), asd2ManagerParam.getTimeStart(), asd2ManagerParam.getTimeEnd(), asd2ManagerParam.getCcdRow(), asd2ManagerParam.getAsd2ManagerParam());
}


public Asd2ManagerParamImpl(VpuParameter vpuParameter, TAsd2ManagerParam asd2ManagerParam){
super(vpuParameter);
this.asd2ManagerParam=asd2ManagerParam;
}



public TAsd2ManagerParam getAsd2ManagerParam(){
return(this.asd2ManagerParam);
}


public void setAsd2ManagerParam(TAsd2ManagerParam asd2ManagerParam){
this.asd2ManagerParam=asd2ManagerParam;
}

  /** Get extra min values */
	  @Override
	  public Map<String, Double> getParamMinValues() {		
		// A null superclass map leads to an empty result, and the returned map is never the
		// superclass's own object.
		Map<String, Double> min = super.getParamMinValues();
		Map<String, Double> copy = new HashMap<String, Double>();
		if (min != null)	copy.putAll(min);				
		return copy;
	  }
	  
	  /** Get extra max values */
	  @Override
	  public Map<String, Double> getParamMaxValues() {	
		Map<String, Double> max = super.getParamMaxValues();
		Map<String, Double> copy = new HashMap<String, Double>();
		if(max != null) copy.putAll(max);			
		return copy;
   	  }
   	  
   	  /** Get extra out of range values */
	  @Override 
      public Map<String, Double> getParamOutOfRangeValues() {		
		Map<String, Double> out = super.getParamOutOfRangeValues();
		Map<String, Double> copy = new HashMap<String, Double>();
		
		if(out != null) copy.putAll(out);	
	// When the nested structure is null, only the superclass entries are returned. Otherwise the
	// nested map is fetched once for its keys and again per key, so it must not be null.
	if(asd2ManagerParam!=null){
	for(String key: asd2ManagerParam.getParamOutOfRangeValues().keySet()){			
			// A nested key "k" is stored as "asd2ManagerParam.k", which keeps nested entries apart
			// from the superclass's keys unless the superclass uses that same dotted name.
			copy.put("asd2ManagerParam"+ "." + key, asd2ManagerParam.getParamOutOfRangeValues().get(key)); 
		}	
	}		
		return copy;	
		 
	   }
//---------------- (Rename/Modify above) --------------


//---------------- (Do not modify below) --------------
public void fillWithRandomValues() {super.fillWithRandomValues();
// Discards any previous nested structure and fills a freshly built TAsd2ManagerParamImpl in its
// place.
asd2ManagerParam=new TAsd2ManagerParamImpl();
asd2ManagerParam.fillWithRandomValues();

}


public String toString(){
StringBuilder builder = new StringBuilder();
builder.append("Asd2ManagerParamImpl [");
builder.append(super.toString());
builder.append(",asd2ManagerParam=");
// Relies on the nested structure's toString; when the field is null, the text null is appended.
builder.append(asd2ManagerParam);
builder.append("]");
return builder.toString();
}
//---------------- (Do not modify above) --------------

}
