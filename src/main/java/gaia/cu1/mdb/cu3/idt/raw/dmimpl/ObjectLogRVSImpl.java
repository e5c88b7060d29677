package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.ObjectLogRVS;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link ObjectLogRVS}.
 * 
 */
public class ObjectLogRVSImpl extends BasicObservationImpl implements ObjectLogRVS, Serializable {

    /** DM Version. */
    public static final String dmVersion = "21.0.0";
    /** The class representing the DM version. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** Serialization version for Serializable interface. */
    public static final long serialVersionUID = 1L;
    /** Random for generating random values. */
    static Random ran = new Random();

    /**
     * Global solution identifier.
     */
    protected long solutionId;

    /**
     * RVS phase during the CCD transit across the RVS CCD field of view (as given in NOMINAL).
     */
    protected short resRefTime;

    /**
     * Global RVS classification determined with the previous Short Astrophysical Data
     */
    protected byte gRvsClass;

    /**
     * RVS offset, in the range 0 to 104.
     */
    protected byte rvsOffset;

    /**
     * RVS priority, in the range -128 to 127.
     */
    protected short rvsPriority;

    /** RVS magnitude, in the range 0 to 1023. */
    protected short rvsMag;

    /** Default no-args constructor. */
    public ObjectLogRVSImpl() {
        // Leaves every field declared here at the Java default of zero. Zero lies inside each
        // range returned by getParamMinValues and getParamMaxValues, so a fresh instance reports
        // none of these fields as out of range.
        super();
    }

    /**
     * Constructor with transitId.
     * @param transitId The transit Id.
     */
    public ObjectLogRVSImpl(long transitId, long aSolutionId, short aResRefTime, byte aGRvsClass, byte aRvsOffset, short aRvsPriority, short aRvsMag) {
        // Values are stored exactly as given, with no range check. Call getParamOutOfRangeValues
        // to find any that fall outside the data model limits.
        super(transitId);
        this.solutionId = aSolutionId;
        this.resRefTime = aResRefTime;
        this.gRvsClass = aGRvsClass;
        this.rvsOffset = aRvsOffset;
        this.rvsPriority = aRvsPriority;
        this.rvsMag = aRvsMag;
    }

    /** 
     * Copy Constructor from ObjectLogRVS object.
     * @param anObjectLogRVS Object to copy.
     */
    public ObjectLogRVSImpl(ObjectLogRVS anObjectLogRVS) {

        // Every value is read through the interface getters, so a null argument throws
        // NullPointerException before anything is set.
        this(anObjectLogRVS.getTransitId(), anObjectLogRVS.getSolutionId(), anObjectLogRVS.getResRefTime(), anObjectLogRVS.getGRvsClass(), anObjectLogRVS.getRvsOffset(),
           anObjectLogRVS.getRvsPriority(), anObjectLogRVS.getRvsMag());
    }

    /**
     * Constructor with BasicObservation as parent: allows to use this parent constructor.
     * @param aBasicObservation The BasicObservation object.
     */
    public ObjectLogRVSImpl(BasicObservation aBasicObservation, long aSolutionId, short aResRefTime, byte aGRvsClass, byte aRvsOffset, short aRvsPriority, short aRvsMag) {

        // The parent constructor builds the inherited part from aBasicObservation, and only the
        // fields declared here take the remaining arguments.
        super(aBasicObservation);
        this.solutionId = aSolutionId;
        this.resRefTime = aResRefTime;
        this.gRvsClass = aGRvsClass;
        this.rvsOffset = aRvsOffset;
        this.rvsPriority = aRvsPriority;
        this.rvsMag = aRvsMag;
    }
 
    /**
     * Computes min + rand * (max - min) with rand in [0, 1). The arithmetic is done in float, so
     * max - min is never formed as a long, even for the full long range used for solutionId. The
     * cast truncates toward zero: min 0, max 4095, rand 0.5 gives 2047, and min -128, max 127,
     * rand 0.2 gives -77.
     */
    private long getNextRandomLong(long min, long max) {
        float rand =  ran.nextFloat();
        return (long) (rand * max + min - rand * min);
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setSolutionId(long greyValue) {
        solutionId = greyValue;
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public short getResRefTime() {
        return resRefTime;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setResRefTime(short greyValue) {
        resRefTime = greyValue;
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public byte getGRvsClass() {
        return gRvsClass;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setGRvsClass(byte greyValue) {
        gRvsClass = greyValue;
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public byte getRvsOffset() {
        return rvsOffset;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setRvsOffset(byte greyValue) {
        rvsOffset = greyValue;
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public short getRvsPriority() {
        return rvsPriority;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setRvsPriority(short greyValue) {
        rvsPriority = greyValue;
    }
 
    /**
    * {@inheritDoc}
    */
    @Override
    public short getRvsMag() {
        return rvsMag;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setRvsMag(short greyValue) {
        rvsMag = greyValue;
    }
 
    /**
     * Get the minimal values of the parameters of the class, and return them as a HashMap, 
     * with the parameter name as key, as defined in the XML DM. 
     * The method is used to validate the parameter values against the range defined in the 
     * XML DM definition.<br>
     * The super class will handle the parameters it defines.
     * @return The parameter map.
     */
    @Override 
    public Map<String, Double> getParamMinValues() {
        // Copies the parent map into a new one, so a null from the parent yields only this class's
        // entries and the parent's map is never written to.
        Map<String, Double> lParams = super.getParamMinValues();
        Map<String, Double> lReturn = new HashMap<String, Double>();
        if (lParams != null) lReturn.putAll(lParams);    	
        
        // Keys must match the field names and the keys used in getParamMaxValues and
        // getParamOutOfRangeValues, so the three maps line up. An entry put here replaces any
        // parent entry with the same key.
        lReturn.put("resRefTime", new Double(0));
    	
        lReturn.put("gRvsClass", new Double(0));
    	
        lReturn.put("rvsOffset", new Double(0));
    	
        lReturn.put("rvsPriority", new Double(-128));
    	
        lReturn.put("rvsMag", new Double(0));
    	
        return lReturn;
    }

    /**
     * Get the maximum values of the parameters of the class, and return them as a HashMap, 
     * with the parameter name as key, as defined in the XML DM. 
     * The method is used to validate the parameter values against the range defined in the 
     * XML DM definition.<br>
     * The super class will handle the parameters it defines.
     * @return The parameter map.
     */
    @Override 
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> lParams = super.getParamMaxValues();
        Map<String, Double> lReturn = new HashMap<String, Double>();
        if (lParams != null) lReturn.putAll(lParams);    	
        
        // These pair with the lower limits in getParamMinValues. The limits for gRvsClass and
        // rvsOffset are tighter than a byte allows, so only the out-of-range test catches larger
        // values.
        lReturn.put("resRefTime", new Double(4095));
    	
        lReturn.put("gRvsClass", new Double(2));
    	
        lReturn.put("rvsOffset", new Double(104));
    	
        lReturn.put("rvsPriority", new Double(127));
    	
        lReturn.put("rvsMag", new Double(1023));
    	
        return lReturn;
    }


    /**
     * Get the parameters which are out of range of this class, and return them as a HashMap, 
     * with the parameter name as key, as defined in the XML DM. 
     * The method is used to validate the parameter values against the range defined in the 
     * XML DM definition.<br>
     * The super class will handle the parameters it defines.
     * @return The parameter map.
     */
    @Override 
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> lParams = super.getParamOutOfRangeValues();
        Map<String, Double> lReturn = new HashMap<String, Double>();
        if (lParams != null) lReturn.putAll(lParams);    	
        // Each field is tested against both of its bounds. The two tests for one field cannot both
        // hold, so each key is written at most once; for example, rvsMag = 1500 is reported as
        // 1500.0.
        if (resRefTime < 0) {
            lReturn.put("resRefTime", (double) resRefTime);
        }
    	if (resRefTime > 4095) {
            lReturn.put("resRefTime", (double) resRefTime);
        }
        if (gRvsClass < 0) {
            lReturn.put("gRvsClass", (double) gRvsClass);
        }
    	if (gRvsClass > 2) {
            lReturn.put("gRvsClass", (double) gRvsClass);
        }
        if (rvsOffset < 0) {
            lReturn.put("rvsOffset", (double) rvsOffset);
        }
    	if (rvsOffset > 104) {
            lReturn.put("rvsOffset", (double) rvsOffset);
        }
        if (rvsPriority < -128) {
            lReturn.put("rvsPriority", (double) rvsPriority);
        }
    	if (rvsPriority > 127) {
            lReturn.put("rvsPriority", (double) rvsPriority);
        }
        if (rvsMag < 0) {
            lReturn.put("rvsMag", (double) rvsMag);
        }
    	if (rvsMag > 1023) {
            lReturn.put("rvsMag", (double) rvsMag);
        }
    	return lReturn;
    }


    /**
     * The method exists to init the values of all non-generic-observation attributes with random values.
     */
    @Override 
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // solutionId has no entry in the range maps and is drawn across the whole long range. Each
        // other field is drawn between the bounds listed in getParamMinValues and
        // getParamMaxValues.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	resRefTime = (short) getNextRandomLong(0, 4095);
    	gRvsClass = (byte) getNextRandomLong(0, 2);
    	rvsOffset = (byte) getNextRandomLong(0, 104);
    	rvsPriority = (short) getNextRandomLong(-128, 127);
    	rvsMag = (short) getNextRandomLong(0, 1023);
    }


    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder lBuilder = new StringBuilder();
        lBuilder.append("ObjectLogRVSImpl [");
        // Parent fields come first inside the brackets, followed by this class's fields in
        // declaration order.
        lBuilder.append(super.toString());
        lBuilder.append(",solutionId=");
        lBuilder.append(this.solutionId);
        lBuilder.append(",resRefTime=");
        lBuilder.append(this.resRefTime);
        lBuilder.append(",gRvsClass=");
        lBuilder.append(this.gRvsClass);
        lBuilder.append(",rvsOffset=");
        lBuilder.append(this.rvsOffset);
        lBuilder.append(",rvsPriority=");
        lBuilder.append(this.rvsPriority);
        lBuilder.append(",rvsMag=");
        lBuilder.append(this.rvsMag);
        lBuilder.append("]");
        return lBuilder.toString();
    }
}
