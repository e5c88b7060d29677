/*
 * Holds one VPU parameter whose value is a structured TLogicalId109 object, next to the common
 * fields kept by VpuParameterImpl. Constructors store the nested object by reference after passing
 * the common fields up. Minimum and maximum maps are plain copies of the superclass maps. The
 * out-of-range map also folds in the nested object's entries under a prefixed key.
 * fillWithRandomValues replaces the nested object with a new TLogicalId109Impl and lets it fill
 * itself, and toString delegates to the nested object's own text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TLogicalId109;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TLogicalId109Impl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AlgoParamId109;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//---------------- (Do not modify below) --------------
public class AlgoParamId109Impl extends VpuParameterImpl implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AlgoParamId109, Serializable {

public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Serialization id fixed at 1; altering it breaks reading instances serialized with the current
 * value.
 */
public static final long serialVersionUID = 1L;
//---------------- (Do not modify above) --------------




//---------------- (Do not modify below) --------------
static Random ran = new Random();

/**
 * Scales a float r in [0,1) across the span from minimum to maximum; the cast truncates the float
 * result toward zero.
 */
private long getNextRandomLong(long minimum, long maximum) {
float random = ran.nextFloat();
return (long)(minimum+random*maximum-random*minimum);
}
//---------------- (Do not modify above) --------------



//---------------- (Rename/Modify below/above) --------------
protected TLogicalId109 algoParamId109;


public AlgoParamId109Impl() {
}


public AlgoParamId109Impl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, TLogicalId109 algoParamId109){
super(solutionId, valid, timeStart, timeEnd, ccdRow);
// The nested object is kept by reference, so changes made to it through the caller affect this
// parameter as well.
this.algoParamId109=algoParamId109;
}


public AlgoParamId109Impl(AlgoParamId109 algoParamId109){
// Duplicates the common fields of any AlgoParamId109 but shares the same nested TLogicalId109
// instance.
this(algoParamId109.getSolutionId(), algoParamId109.getValid(), algoParamId109.getTimeStart(), algoParamId109.getTimeEnd(), algoParamId109.getCcdRow(), algoParamId109.getAlgoParamId109());
}


public AlgoParamId109Impl(VpuParameter vpuParameter, TLogicalId109 algoParamId109){
super(vpuParameter);
this.algoParamId109=algoParamId109;
}



public TLogicalId109 getAlgoParamId109(){
return(this.algoParamId109);
}


public void setAlgoParamId109(TLogicalId109 algoParamId109){
this.algoParamId109=algoParamId109;
}

  /** Get extra min values */
	  @Override
	  public Map<String, Double> getParamMinValues() {		
		// Copying into a new HashMap makes a null superclass result come back as an empty map.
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
	// The nested entries are merged only when the nested object is set. The nested
	// getParamOutOfRangeValues is called for the key set and again for each key, so it must return
	// a non-null map each time.
	if(algoParamId109!=null){
	for(String key: algoParamId109.getParamOutOfRangeValues().keySet()){			
			// Prefixes each nested key with the field name and a dot, so a nested key "x" becomes
			// "algoParamId109.x". A key equal to one already copied from the superclass is
			// overwritten by the nested value.
			copy.put("algoParamId109"+ "." + key, algoParamId109.getParamOutOfRangeValues().get(key)); 
		}	
	}		
		return copy;	
		 
	   }
//---------------- (Rename/Modify above) --------------


//---------------- (Do not modify below) --------------
public void fillWithRandomValues() {super.fillWithRandomValues();
// A new nested instance replaces the old one before it is filled, so no earlier nested state
// survives.
algoParamId109=new TLogicalId109Impl();
algoParamId109.fillWithRandomValues();

}


public String toString(){
StringBuilder builder = new StringBuilder();
builder.append("AlgoParamId109Impl [");
builder.append(super.toString());
builder.append(",algoParamId109=");
// Appends the nested object's own toString; a null field prints as null.
builder.append(algoParamId109);
builder.append("]");
return builder.toString();
}
//---------------- (Do not modify above) --------------

}
