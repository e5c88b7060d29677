package gaia.cu1.mdb.cu1.ear.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * Common contract of every event anomaly report. Through BasicObmtInterval each report also has
 * start and end OBMT times, which implementations take as their first two constructor values. The
 * own attributes are a solution identifier, a reporting date held as a long, the reporter's name,
 * an EarType, and two free texts; how undefinedType is read depends on the type. The three
 * parameter-map methods let data model verification look up lower bounds, upper bounds and
 * out-of-range values by attribute name. They hold entries only for attributes whose type could
 * fail that verification, so an attribute with no bound has no key. fillWithRandomValues
 * overwrites every attribute, including the inherited interval times.
 */
public interface BasicEventAnomalyReport extends BasicObmtInterval {
    
    
    /**
     * The dmVersion class
     */    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Return the solution identifier.
     * 
     * @return The solution identifier.
     */
    public long getSolutionId();
    
    /**
     * Set the solution identifier.
     * 
     * @param solutionId The solution identifier.
     */
    public void setSolutionId(long solutionId);
                
    
    /**
     * Return the earliest day when the report was submitted, as valid input for FastTime.
     * 
     * @return The earliest day when the report was submitted, as valid input for FastTime.
     */
    public long getReportingDate();
    
    /**
     * Set the earliest day when the report was submitted, as valid input for FastTime.
     * 
     * @param reportingDate The earliest day when the report was submitted, as valid input for FastTime.
     */
    public void setReportingDate(long reportingDate);
                
    
    /**
     * Return the name of the person submitting the report (first name and last name).
     * 
     * @return The name of the person submitting the report (first name and last name).
     */
    public String getReporter();
    
    /**
     * Set the name of the person submitting the report (first name and last name).
     * 
     * @param reporter The name of the person submitting the report (first name and last name).
     */
    public void setReporter(String reporter);
                
    
    /**
     * Return the anomaly type.
     * 
     * @return The anomaly type.
     */
    public EarType getType();
    
    /**
     * Set the anomaly type.
     * 
     * @param type The anomaly type.
     */
    public void setType(EarType type);
                
    
    /**
     * Return the meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     * 
     * @return The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     */
    public String getUndefinedType();
    
    /**
     * Set the meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     * 
     * @param undefinedType The meaning of this description depends on the 'Type', if this is 'Undefined' this contains the user description of the anomaly type. In all other cases however this is a contextual description of the situation in which the anomaly occurred (like the name of the OBTV if a VPU reset, or the name of the Ground Station Antenna where the anomaly occurred in case of a Ground Station Issue).
     */
    public void setUndefinedType(String undefinedType);
                
    
    /**
     * Return the details of the recorded anomaly.
     * 
     * @return The details of the recorded anomaly.
     */
    public String getDetails();
    
    /**
     * Set the details of the recorded anomaly.
     * 
     * @param details The details of the recorded anomaly.
     */
    public void setDetails(String details);
                
    
    /**
     * Returns a map with the lower bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * @return Returns a map with the lower bound of every parameter.
     */
    public Map<String,Double> getParamMinValues();
    
    /**
     * Returns a map with the upper bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * @return Returns a map with the upper bound of every parameter.
     */
    public Map<String,Double> getParamMaxValues();
    
    /**
     * Returns a map with the value of every parameter that is out of bounds. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * @return Returns a map with the value of every parameter that is out of bounds.
     */
    public Map<String,Double> getParamOutOfRangeValues();

    /**
     * Creates a data model object which is filled with random data.
     */
    public void fillWithRandomValues();

}
