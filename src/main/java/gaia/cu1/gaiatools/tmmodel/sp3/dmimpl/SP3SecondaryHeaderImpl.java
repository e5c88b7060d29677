/*
 * Holds the two byte arrays of an SP3 secondary header. Both constructors and both setters store
 * the arrays by reference, without copying. No range limits are declared, so the three
 * parameter-map methods return empty maps. fillWithRandomValues replaces both arrays with new
 * 60-byte random arrays.
 */
package gaia.cu1.gaiatools.tmmodel.sp3.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp3.dm.SP3SecondaryHeader;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Secondary header of the SP3 packet.
 * 
 */
public class SP3SecondaryHeaderImpl extends GaiaRootImpl implements SP3SecondaryHeader, Serializable {
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    
    

    
    //Attributes:
    protected byte[] bpWinGeom;
    protected byte[] rpWinGeom;

    
    
    
    public SP3SecondaryHeaderImpl() {
	super();
    }

    public SP3SecondaryHeaderImpl(byte[] bpWinGeom, byte[] rpWinGeom) {
	super();
	this.bpWinGeom = bpWinGeom;
	this.rpWinGeom = rpWinGeom;
    }
    
    /**
     * Only the two references are taken from root. Because the getters return the fields
     * themselves, copying another SP3SecondaryHeaderImpl leaves both headers sharing the same
     * arrays.
     */
    public SP3SecondaryHeaderImpl(SP3SecondaryHeader root) {
	this(
	    root.getBpWinGeom(),
	    root.getRpWinGeom()
	);
    }
    
    
    
    
    
    /* methods to fill with random data */
    static Random ran = new Random();
    /**
     * Draws f in [0,1) from the static Random shared by all instances and computes low +
     * f*(high-low) in float, then truncates toward zero. For example, low -128, high 127 and f 0.5
     * give 63.5 - 128 = -64.5, then + 64 = -0.5, which casts to 0.
     */
    private long getNextRandomLong(long low, long high) {
	final float f = ran.nextFloat();
	return (long)((f * high + low) - (f * low));
    }
    
    
    
    
    
    
    /* getters and setters */

    @Override
    public byte[] getBpWinGeom() {
	return this.bpWinGeom;
    }
    @Override
    public void setBpWinGeom(byte[] bpWinGeom) {
	this.bpWinGeom = bpWinGeom;
    }

    @Override
    public byte[] getRpWinGeom() {
	return this.rpWinGeom;
    }
    @Override
    public void setRpWinGeom(byte[] rpWinGeom) {
	this.rpWinGeom = rpWinGeom;
    }

    
    
    
    
    /**
     * A new empty map is built on every call, so a caller may fill it without touching the header.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
	HashMap<String, Double> result = new HashMap<String,Double>();
	
	return result;
    }
    
    @Override
    public Map<String, Double> getParamMaxValues() {
	HashMap<String, Double> result = new HashMap<String,Double>();
	
	return result;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
	HashMap<String, Double> result = new HashMap<String,Double>();
	
	return result;
    }

    @Override
    public void fillWithRandomValues() {
	// New arrays are allocated on each call, so arrays handed out earlier by the getters keep
	// their old bytes.
	this.bpWinGeom = new byte[60];
	for (int i=0; i<this.bpWinGeom.length; i++)
	    this.bpWinGeom[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	this.rpWinGeom = new byte[60];
	for (int i=0; i<this.rpWinGeom.length; i++)
	    this.rpWinGeom[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("SP3SecondaryHeaderImpl [");
	builder.append("bpWinGeom=");
	// Taking the smaller of the length and 20 caps the text at the first 20 bytes, and stops
	// Arrays.copyOf from padding shorter arrays with zeros. A null array prints as "null".
	builder.append((this.bpWinGeom != null) ? Arrays.toString(Arrays.copyOf(this.bpWinGeom, Math.min(this.bpWinGeom.length, 20))) : null);
	builder.append(",rpWinGeom=");
	builder.append((this.rpWinGeom != null) ? Arrays.toString(Arrays.copyOf(this.rpWinGeom, Math.min(this.rpWinGeom.length, 20))) : null);
	builder.append("]");
	return builder.toString();
    }

}
