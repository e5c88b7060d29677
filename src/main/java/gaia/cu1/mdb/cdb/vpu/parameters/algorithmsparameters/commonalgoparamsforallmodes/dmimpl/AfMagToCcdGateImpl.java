/*
 * Carries one VPU parameter whose value is a three-dimensional short array, together with the
 * common fields kept in VpuParameterImpl. Constructors send the common fields to the superclass
 * and keep the array reference as given. The range-map methods return fresh HashMap copies of the
 * superclass maps with no entries added. fillWithRandomValues fills the superclass first and then
 * resets the array. toString lists up to 20 top-level elements after the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AfMagToCcdGate;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//---------------- (Do not modify below) --------------
public class AfMagToCcdGateImpl extends VpuParameterImpl implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.AfMagToCcdGate, Serializable {

public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Serialization id kept at 1 so that serialized instances stay compatible with this class.
 */
public static final long serialVersionUID = 1L;
//---------------- (Do not modify above) --------------




//---------------- (Do not modify below) --------------
static Random ran = new Random();

/**
 * Maps a float r in [0,1) to minimum + r*(maximum - minimum); the long cast drops any fractional
 * part toward zero.
 */
private long getNextRandomLong(long minimum, long maximum) {
float random = ran.nextFloat();
return (long)(minimum+random*maximum-random*minimum);
}
//---------------- (Do not modify above) --------------



//---------------- (Rename/Modify below/above) --------------
protected short afMagToCcdGate[][][];


public AfMagToCcdGateImpl() {
}


public AfMagToCcdGateImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, short afMagToCcdGate[][][]){
super(solutionId, valid, timeStart, timeEnd, ccdRow);
// Only the outer array reference is stored; the caller's nested short arrays are shared, not
// duplicated.
this.afMagToCcdGate=afMagToCcdGate;
}


public AfMagToCcdGateImpl(AfMagToCcdGate afMagToCcdGate){
// Copies common fields and the nested array reference from any AfMagToCcdGate, so both objects
// point at the same data.
this(afMagToCcdGate.getSolutionId(), afMagToCcdGate.getValid(), afMagToCcdGate.getTimeStart(), afMagToCcdGate.getTimeEnd(), afMagToCcdGate.getCcdRow(), afMagToCcdGate.getAfMagToCcdGate());
}


public AfMagToCcdGateImpl(VpuParameter vpuParameter, short afMagToCcdGate[][][]){
super(vpuParameter);
this.afMagToCcdGate=afMagToCcdGate;
}



public short[][][] getAfMagToCcdGate(){
return(this.afMagToCcdGate);
}


public void setAfMagToCcdGate(short afMagToCcdGate[][][]){
this.afMagToCcdGate=afMagToCcdGate;
}

  /** Get extra min values */
	  @Override
	  public Map<String, Double> getParamMinValues() {		
		// Returns a new map containing the superclass minima, or an empty map when the superclass
		// gives null.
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
// The new array has outer length 0, so the nested loops below never run and the field ends as an
// empty array rather than a filled one.
afMagToCcdGate=new short[0][0][0];
// For a non-empty array, each short would be drawn over -32768..32767, so the narrowing cast keeps
// it unchanged.
for(int g=0; g<afMagToCcdGate.length; g++){for(int h=0; h<afMagToCcdGate[g].length; h++){for(int i=0; i<afMagToCcdGate[g][h].length; i++){ afMagToCcdGate[g][h][i]=(short)getNextRandomLong(-32768,32767);
}
}
}

}


public String toString(){
StringBuilder builder = new StringBuilder();
builder.append("AfMagToCcdGateImpl [");
builder.append(super.toString());
builder.append(",afMagToCcdGate=");
int maxLen = 20; 
// Wraps the top-level array in a list and keeps at most its first 20 elements. Each element is a
// short[][], so it prints in Java's default array form rather than as its contents.
builder.append(afMagToCcdGate != null ?Arrays.asList(afMagToCcdGate).subList(0, Math.min(afMagToCcdGate.length, maxLen)) : null);
builder.append("]");
return builder.toString();
}
//---------------- (Do not modify above) --------------

}
