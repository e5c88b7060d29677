/*
 * Holds one VPU parameter whose value is an int array, on top of the common fields that
 * VpuParameterImpl keeps (solution id, validity flag, start and end time, CCD row). Constructors
 * hand those common fields to the superclass and keep the array by reference. The three range-map
 * methods return fresh HashMap copies of the superclass maps and add nothing of their own.
 * fillWithRandomValues fills the inherited fields first and then the array, drawing from a
 * class-wide Random through getNextRandomLong. toString prints the superclass text plus at most
 * the first 20 array entries.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Af29ActiveCentringBias;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//---------------- (Do not modify below) --------------
public class Af29ActiveCentringBiasImpl extends VpuParameterImpl implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Af29ActiveCentringBias, Serializable {

public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Fixed serialization id; changing it makes streams written with the old id fail to deserialize
 * into this class.
 */
public static final long serialVersionUID = 1L;
//---------------- (Do not modify above) --------------




//---------------- (Do not modify below) --------------
static Random ran = new Random();

/**
 * Computes minimum + r*(maximum - minimum) for r from nextFloat in [0,1), written as two products,
 * and the cast truncates toward zero. The arithmetic runs in float because random is a float.
 */
private long getNextRandomLong(long minimum, long maximum) {
float random = ran.nextFloat();
return (long)(minimum+random*maximum-random*minimum);
}
//---------------- (Do not modify above) --------------



//---------------- (Rename/Modify below/above) --------------
protected int af29ActiveCentringBias[];


public Af29ActiveCentringBiasImpl() {
}


public Af29ActiveCentringBiasImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int af29ActiveCentringBias[]){
super(solutionId, valid, timeStart, timeEnd, ccdRow);
// Keeps the caller's array reference rather than a copy, so a change made through either side is
// seen by both.
this.af29ActiveCentringBias=af29ActiveCentringBias;
}


public Af29ActiveCentringBiasImpl(Af29ActiveCentringBias af29ActiveCentringBias){
// Reads every common field and the array through the source's getters; the new object shares the
// source's array rather than cloning it.
this(af29ActiveCentringBias.getSolutionId(), af29ActiveCentringBias.getValid(), af29ActiveCentringBias.getTimeStart(), af29ActiveCentringBias.getTimeEnd(), af29ActiveCentringBias.getCcdRow(), af29ActiveCentringBias.getAf29ActiveCentringBias());
}


public Af29ActiveCentringBiasImpl(VpuParameter vpuParameter, int af29ActiveCentringBias[]){
super(vpuParameter);
this.af29ActiveCentringBias=af29ActiveCentringBias;
}



public int[] getAf29ActiveCentringBias(){
return(this.af29ActiveCentringBias);
}


public void setAf29ActiveCentringBias(int af29ActiveCentringBias[]){
this.af29ActiveCentringBias=af29ActiveCentringBias;
}

  /** Get extra min values */
	  @Override
	  public Map<String, Double> getParamMinValues() {		
		// If the superclass returns null, the result is an empty map. Because the result is a new
		// map, a caller can change it without altering the map the superclass returned.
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
		return copy;	
		 
	   }
//---------------- (Rename/Modify above) --------------


//---------------- (Do not modify below) --------------
public void fillWithRandomValues() {super.fillWithRandomValues();
// Replaces any existing array with a new one of exactly eight entries, each drawn over the full
// int range and cast down from long.
af29ActiveCentringBias=new int[8];
for(int g=0; g<af29ActiveCentringBias.length; g++){ af29ActiveCentringBias[g]=(int)getNextRandomLong(-2147483648,2147483647);
}

}


public String toString(){
StringBuilder builder = new StringBuilder();
builder.append("Af29ActiveCentringBiasImpl [");
builder.append(super.toString());
builder.append(",af29ActiveCentringBias=");
int maxLen = 20; 
// Prints only the first min(length, 20) entries, so a 30-entry array shows 20 values; a null array
// prints as null.
builder.append(af29ActiveCentringBias != null ? Arrays.toString(Arrays.copyOf(af29ActiveCentringBias, Math.min(af29ActiveCentringBias.length, maxLen))) : null);
builder.append("]");
return builder.toString();
}
//---------------- (Do not modify above) --------------

}
