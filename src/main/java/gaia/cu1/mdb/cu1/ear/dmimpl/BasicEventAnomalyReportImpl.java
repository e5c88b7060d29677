package gaia.cu1.mdb.cu1.ear.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu1.ear.dm.BasicEventAnomalyReport;
import gaia.cu1.mdb.cu1.ear.dm.EarType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable event anomaly report over an OBMT interval. The interval times live in
 * BasicObmtIntervalImpl; this class adds the solution, reporting date, reporter, anomaly type and
 * two free texts. No field is validated and none adds a parameter bound. The DPCB, DPCC and DPCE
 * implementations extend it without adding fields.
 */
public class BasicEventAnomalyReportImpl extends BasicObmtIntervalImpl implements BasicEventAnomalyReport, Serializable {
    
    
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
    
    /** The solution identifier.  */
    protected long solutionId;
    
    /** The earliest day when the report was submitted, as valid input for FastTime.  */
    protected long reportingDate;
    
    /** The name of the person submitting the report (first name and last name).  */
    protected String reporter;
    
    /** The anomaly type. */
    protected EarType type;
    
    /** The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).  */
    protected String undefinedType;
    
    /** The details of the recorded anomaly.  */
    protected String details;

    
    /**
     * Default null constructor.
     */
    public BasicEventAnomalyReportImpl() {
        // The interval fields come from the parent's no-argument constructor. The own numeric
        // fields are 0, and the strings and type are null.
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
    public BasicEventAnomalyReportImpl(long startTime,
        long endTime,
        long solutionId,
        long reportingDate,
        String reporter,
        EarType type,
        String undefinedType,
        String details) {
        // The interval times go to the parent first, as Java requires. startTime and endTime are
        // passed on with no order check here.
        super(startTime,endTime);
    
        this.solutionId = solutionId;
            
        this.reportingDate = reportingDate;
            
        // Strings and type are stored as given. null is accepted and prints as null in toString.
        this.reporter = reporter;
            
        this.type = type;
            
        this.undefinedType = undefinedType;
            
        this.details = details;
                    
    }
    
    
    /**
     * Copy constructor.
     *
     * @param c a dm object.
     */
    public BasicEventAnomalyReportImpl (
        BasicEventAnomalyReport c) {
    
        // Copies every value through the getters, including the interval times, so a null argument
        // throws NullPointerException. The superType constructors of the DPCB, DPCC and DPCE
        // implementations call this constructor.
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
     * Constructor with BasicObmtInterval
     * 
     * @param obmtInterval A BasicObmtInterval object.
     * @param solutionId The solution identifier.
     * @param reportingDate The earliest day when the report was submitted, as valid input for FastTime.
     * @param reporter The name of the person submitting the report (first name and last name).
     * @param type The anomaly type.
     * @param undefinedType The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     * @param details The details of the recorded anomaly.
     */
    public BasicEventAnomalyReportImpl (
        BasicObmtInterval obmtInterval,
        long solutionId,
        long reportingDate,
        String reporter,
        EarType type,
        String undefinedType,
        String details) {

        //will copy all the attributes of obmtinterval to this object
        super(obmtInterval);

        // The interval fields come from obmtInterval through the parent. Only the report fields
        // are set here, with no checks.
        this.solutionId = solutionId;
            
        this.reportingDate = reportingDate;
            
        this.reporter = reporter;
            
        this.type = type;
            
        this.undefinedType = undefinedType;
            
        this.details = details;
                    
    }
    
	/** Get the next random long between the given bounds. */
    private long getNextRandomLong(long a_min, long a_max) {
        float w = ran.nextFloat();
        // Computes a_min + w*(a_max - a_min) in float without forming the long difference, which
        // overflows for the full long range. For example, bounds 0 and 100 with w = 0.5 give 50.
        return (long)(w * a_max + a_min - w * a_min);
    }
    
    
    /**
     * Return this BasicEventAnomalyReportImpl's solutionId.
     * The solution identifier.
     * 
     * @return The solution identifier.
     */
    public long getSolutionId() {
        return solutionId;
    }
    
    /**
     * Sets this BasicEventAnomalyReportImpl's solutionId.
     * The solution identifier.
     * 
     * @param solutionId The solution identifier.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
            
                
        
    /**
     * Return this BasicEventAnomalyReportImpl's reportingDate.
     * The earliest day when the report was submitted, as valid input for FastTime.
     * 
     * @return The earliest day when the report was submitted, as valid input for FastTime.
     */
    public long getReportingDate() {
        return reportingDate;
    }
    
    /**
     * Sets this BasicEventAnomalyReportImpl's reportingDate.
     * The earliest day when the report was submitted, as valid input for FastTime.
     * 
     * @param reportingDate The earliest day when the report was submitted, as valid input for FastTime.
     */
    public void setReportingDate(long reportingDate) {
        this.reportingDate = reportingDate;
    }
            
                
        
    /**
     * Return this BasicEventAnomalyReportImpl's reporter.
     * The name of the person submitting the report (first name and last name).
     * 
     * @return The name of the person submitting the report (first name and last name).
     */
    public String getReporter() {
        return reporter;
    }
    
    /**
     * Sets this BasicEventAnomalyReportImpl's reporter.
     * The name of the person submitting the report (first name and last name).
     * 
     * @param reporter The name of the person submitting the report (first name and last name).
     */
    public void setReporter(String reporter) {
        this.reporter = reporter;
    }
            
                
        
    /**
     * Return this BasicEventAnomalyReportImpl's type.
     * The anomaly type.
     * 
     * @return The anomaly type.
     */
    public EarType getType() {
        return type;
    }
    
    /**
     * Sets this BasicEventAnomalyReportImpl's type.
     * The anomaly type.
     * 
     * @param type The anomaly type.
     */
    public void setType(EarType type) {
        this.type = type;
    }
            
                
        
    /**
     * Return this BasicEventAnomalyReportImpl's undefinedType.
     * The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     * 
     * @return The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     */
    public String getUndefinedType() {
        return undefinedType;
    }
    
    /**
     * Sets this BasicEventAnomalyReportImpl's undefinedType.
     * The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     * 
     * @param undefinedType The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     */
    public void setUndefinedType(String undefinedType) {
        this.undefinedType = undefinedType;
    }
            
                
        
    /**
     * Return this BasicEventAnomalyReportImpl's details.
     * The details of the recorded anomaly.
     * 
     * @return The details of the recorded anomaly.
     */
    public String getDetails() {
        return details;
    }
    
    /**
     * Sets this BasicEventAnomalyReportImpl's details.
     * The details of the recorded anomaly.
     * 
     * @param details The details of the recorded anomaly.
     */
    public void setDetails(String details) {
        this.details = details;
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
        
        // Starts from the parent's bounds, since this class declares none of its own. Copying into
        // a new HashMap lets callers change the result without touching the parent's map, and a
        // null parent result gives an empty map rather than null.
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
        
        // As with the lower bounds: only inherited entries, in a fresh map that is never null.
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
        
        // Out-of-range entries can come only from the parent's interval fields. The result is a
        // new map, empty when nothing is out of range or when the parent returns null.
        Map<String,Double> myMap = super.getParamOutOfRangeValues();
        Map<String,Double> outMap = new HashMap<String,Double>();
        if(myMap!=null) outMap.putAll(myMap);
        
        return outMap;
    }
    
    
    /**
     * Fills both inherited and own fields. type is always EarType.values()[0], which is UNKNOWN,
     * never a random constant. The three strings are the decimal forms of random longs and may
     * start with a minus sign.
     */
    @Override
    public void fillWithRandomValues() {
        
        // Calls the parent first so the interval fields are filled as well.
        super.fillWithRandomValues();
        
            solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
            // Drawn over the whole long range, with no calendar restriction.
            reportingDate = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
            reporter = String.valueOf(ran.nextLong());
        
            //type is an enum         
            type = EarType.values()[0];
        
            undefinedType = String.valueOf(ran.nextLong());
        
            details = String.valueOf(ran.nextLong());
                    
    }
    
    
    /**
     * Returns this BasicEventAnomalyReportImpl in a readable format.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BasicEventAnomalyReportImpl [");
        // The parent string is nested inside the brackets, so the interval fields appear before
        // the report fields.
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(this.solutionId);
        builder.append(",reportingDate=");
        builder.append(this.reportingDate);
        builder.append(",reporter=");
        builder.append(this.reporter);
        builder.append(",type=");
        builder.append(this.type);
        builder.append(",undefinedType=");
        builder.append(this.undefinedType);
        builder.append(",details=");
        builder.append(this.details);
        builder.append("]");
        return builder.toString();
    
    }

}
