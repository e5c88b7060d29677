/*
 * Wraps a single VPU parameter whose value is an int array, with the inherited common fields
 * (solution id, validity, time span, CCD row) managed by VpuParameterImpl. Every constructor
 * routes the common fields to the superclass and stores the array as given, without cloning it.
 * The min, max and out-of-range methods each copy the superclass map into a new HashMap and add no
 * entries of their own. Random filling runs the superclass fill before drawing this class's eight
 * entries from a Random shared by all instances of the class.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Af29DoActiveCentring;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//---------------- (Do not modify below) --------------
public class Af29DoActiveCentringImpl extends VpuParameterImpl implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Af29DoActiveCentring, Serializable {

public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
/**
 * Serialization id pinned to 1; it must stay the same for existing serialized instances to keep
 * loading.
 */
public static final long serialVersionUID = 1L;
//---------------- (Do not modify above) --------------




//---------------- (Do not modify below) --------------
static Random ran = new Random();

private long getNextRandomLong(long minimum, long maximum) {
float random = ran.nextFloat();
return (long)(minimum+random*maximum-random*minimum);
}
//---------------- (Do not modify above) --------------



//---------------- (Rename/Modify below/above) --------------
protected int af29DoActiveCentring[];


public Af29DoActiveCentringImpl() {
}


public Af29DoActiveCentringImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, int af29DoActiveCentring[]){
super(solutionId, valid, timeStart, timeEnd, ccdRow);
// The array is stored by reference, so later writes into the caller's array show up here too.
this.af29DoActiveCentring=af29DoActiveCentring;
}


public Af29DoActiveCentringImpl(Af29DoActiveCentring af29DoActiveCentring){
// Builds an instance that matches any Af29DoActiveCentring through its getters; both objects then
// share one array.
this(af29DoActiveCentring.getSolutionId(), af29DoActiveCentring.getValid(), af29DoActiveCentring.getTimeStart(), af29DoActiveCentring.getTimeEnd(), af29DoActiveCentring.getCcdRow(), af29DoActiveCentring.getAf29DoActiveCentring());
}


public Af29DoActiveCentringImpl(VpuParameter vpuParameter, int af29DoActiveCentring[]){
super(vpuParameter);
this.af29DoActiveCentring=af29DoActiveCentring;
}



public int[] getAf29DoActiveCentring(){
return(this.af29DoActiveCentring);
}


public void setAf29DoActiveCentring(int af29DoActiveCentring[]){
this.af29DoActiveCentring=af29DoActiveCentring;
}

  /** Get extra min values */
	  @Override
	  public Map<String, Double> getParamMinValues() {		
		// A null superclass map is turned into an empty result instead of null, and callers may
		// modify the returned copy freely.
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
// Always allocates a fresh array of eight entries, discarding the previous one, and fills each
// entry from the whole int range.
af29DoActiveCentring=new int[8];
for(int g=0; g<af29DoActiveCentring.length; g++){ af29DoActiveCentring[g]=(int)getNextRandomLong(-2147483648,2147483647);
}

}


public String toString(){
StringBuilder builder = new StringBuilder();
builder.append("Af29DoActiveCentringImpl [");
builder.append(super.toString());
builder.append(",af29DoActiveCentring=");
int maxLen = 20; 
// Arrays.copyOf trims the printed entries to at most 20; for example, 8 entries print all 8. A
// null field prints as null.
builder.append(af29DoActiveCentring != null ? Arrays.toString(Arrays.copyOf(af29DoActiveCentring, Math.min(af29DoActiveCentring.length, maxLen))) : null);
builder.append("]");
return builder.toString();
}
//---------------- (Do not modify above) --------------

}
