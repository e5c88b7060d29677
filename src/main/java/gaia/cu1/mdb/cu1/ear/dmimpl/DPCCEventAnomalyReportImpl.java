package gaia.cu1.mdb.cu1.ear.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.ear.dm.BasicEventAnomalyReport;
import gaia.cu1.mdb.cu1.ear.dm.DPCCEventAnomalyReport;
import gaia.cu1.mdb.cu1.ear.dm.EarType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DPCC kind of event anomaly report, with the same fields and checks as
 * BasicEventAnomalyReportImpl but typed as DPCCEventAnomalyReport. Its static ran hides the
 * parent's. Because fillWithRandomValues only delegates, the parent's generator fills every field.
 */
public class DPCCEventAnomalyReportImpl extends BasicEventAnomalyReportImpl implements DPCCEventAnomalyReport,Serializable {
    
    
    /**
     * The version string
     */
    public static final String dmVersion = "21.0.0";

    
    /**
     * The dmVersion class
     */    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** Serial version UID. */
    public static final long serialVersionUID = 1L;
    
    /** Random number generator. */
    static Random ran = new Random();

    
    /**
     * Default null constructor.
     */
    public DPCCEventAnomalyReportImpl() {
        super();
    }
    
    
    /**
     * Full constructor.
     * 
     * @param startTime The starting OBMT time from which this entry is valid.
     * @param endTime The OBMT time after which this entry is no longer valid.
     * @param solutionId The solution identifier.
     * @param reportingDate The earliest day when the report was submitted, as valid input for FastTime.
     * @param reporter The name of the person submitting the report (first name and last name).
     * @param type The anomaly type.
     * @param undefinedType The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     * @param details The details of the recorded anomaly.
     */
    public DPCCEventAnomalyReportImpl(long startTime,
        long endTime,
        long solutionId,
        long reportingDate,
        String reporter,
        EarType type,
        String undefinedType,
        String details) {
        super(startTime,endTime,solutionId,reportingDate,reporter,type,undefinedType,details);
                    
    }
    
    
    /**
     * Copy constructor.
     *
     * @param c a dm object.
     */
    public DPCCEventAnomalyReportImpl (
        DPCCEventAnomalyReport c) {
    
        // Copies the eight values through the getters, so a null argument throws
        // NullPointerException. Passing a DPCCEventAnomalyReport selects this overload over the
        // superType one; both give the same values.
        this (
            c.getStartTime(),
            c.getEndTime(),
            c.getSolutionId(),
                
            c.getReportingDate(),
                
            c.getReporter(),
                
            c.getType(),
                
            c.getUndefinedType(),
                
            c.getDetails());
    }

    
    /**
     * Constructor with superType.
     * 
     * @param superType A BasicEventAnomalyReport object.
     */
    public DPCCEventAnomalyReportImpl (
        BasicEventAnomalyReport superType) {

        //will copy all the attributes of the superType to this object
        super(superType);

                    
    }
    
	/** Get the next random long between the given bounds. */
    private long getNextRandomLong(long a_min, long a_max) {
        float w = ran.nextFloat();
        return (long)(w * a_max + a_min - w * a_min);
    }
    
    
    
    /**
     * Returns a map with the lower bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * NOTE: attributes inherited from SuperTypes are explicitly included in the map.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        
        // No own bounds. Returns a fresh copy of the parent's map, which is empty if the parent
        // returns null.
        Map<String,Double> myMap = super.getParamMinValues();
        Map<String,Double> outMap = new HashMap<String,Double>();
        if(myMap!=null) outMap.putAll(myMap);
        
        return outMap;
        
    }
    
    /**
     * Returns a map with the upper bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * NOTE: attributes inherited from SuperTypes are explicitly included in the map.
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        
        // Same as the lower bounds: a fresh copy holding only inherited entries.
        Map<String,Double> myMap = super.getParamMaxValues();
        Map<String,Double> outMap = new HashMap<String,Double>();
        if(myMap!=null) outMap.putAll(myMap);
        
        return outMap;

    }

    /**
     * Returns a map with the value of every parameter that is out of bounds. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * NOTE: attributes inherited from SuperTypes are explicitly included in the map.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        
        // Any entries come from the interval fields, because this class adds no checks.
        Map<String,Double> myMap = super.getParamOutOfRangeValues();
        Map<String,Double> outMap = new HashMap<String,Double>();
        if(myMap!=null) outMap.putAll(myMap);
        
        return outMap;
    }
    
    
    /**
     * There are no own fields, so random filling is exactly the parent's.
     */
    @Override
    public void fillWithRandomValues() {
        
        super.fillWithRandomValues();
                    
    }
    
    
    /**
     * Returns this DPCCEventAnomalyReportImpl in a readable format.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DPCCEventAnomalyReportImpl [");
        // The output nests the parent string, as DPCCEventAnomalyReportImpl
        // [BasicEventAnomalyReportImpl [...]].
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    
    }

}
