/*
 * Stores one VPU parameter whose value is a single byte, alongside the common fields handled by
 * VpuParameterImpl. Constructors pass the common fields up to the superclass and copy the byte by
 * value. The min, max and out-of-range lookups each return a new HashMap holding only what the
 * superclass reports. fillWithRandomValues lets the superclass fill its fields first and then
 * draws the byte through getNextRandomLong from a Random shared by the class, and toString appends
 * that byte to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Af9Activated;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//---------------- (Do not modify below) --------------
public class Af9ActivatedImpl extends VpuParameterImpl implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.Af9Activated, Serializable {

public static final String dmVersion = "21.0.0";
public static final Class<?> dmVersionClass = MdbDmVersion.class;
public static final long serialVersionUID = 1L;
//---------------- (Do not modify above) --------------




//---------------- (Do not modify below) --------------
static Random ran = new Random();

/**
 * Interpolates between the bounds: for minimum -128, maximum 127 and r = 0.5 the float sum is -128
 * + 63.5 + 64 = -0.5, which the cast truncates toward zero to 0.
 */
private long getNextRandomLong(long minimum, long maximum) {
float random = ran.nextFloat();
return (long)(minimum+random*maximum-random*minimum);
}
//---------------- (Do not modify above) --------------



//---------------- (Rename/Modify below/above) --------------
protected byte af9Activated;


public Af9ActivatedImpl() {
}


public Af9ActivatedImpl(long solutionId, boolean valid, long timeStart, long timeEnd, byte ccdRow, byte af9Activated){
super(solutionId, valid, timeStart, timeEnd, ccdRow);
this.af9Activated=af9Activated;
}


public Af9ActivatedImpl(Af9Activated af9Activated){
this(af9Activated.getSolutionId(), af9Activated.getValid(), af9Activated.getTimeStart(), af9Activated.getTimeEnd(), af9Activated.getCcdRow(), af9Activated.getAf9Activated());
}


/**
 * Takes the common fields from an existing VpuParameter through the superclass; the byte is a
 * primitive, so it is copied.
 */
public Af9ActivatedImpl(VpuParameter vpuParameter, byte af9Activated){
super(vpuParameter);
this.af9Activated=af9Activated;
}



public byte getAf9Activated(){
return(this.af9Activated);
}


public void setAf9Activated(byte af9Activated){
this.af9Activated=af9Activated;
}

  /** Get extra min values */
	  @Override
	  public Map<String, Double> getParamMinValues() {		
		// The merged result starts empty and receives the superclass entries only when that map is
		// non-null; the returned map is always a new object.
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
// Bounds -128 and 127 match the byte range, so the narrowing cast keeps the drawn value unchanged.
af9Activated=(byte)getNextRandomLong(-128,127);

}


public String toString(){
StringBuilder builder = new StringBuilder();
builder.append("Af9ActivatedImpl [");
builder.append(super.toString());
builder.append(",af9Activated=");
// The byte is appended as a signed decimal number, for example -5.
builder.append(af9Activated);
builder.append("]");
return builder.toString();
}
//---------------- (Do not modify above) --------------

}
