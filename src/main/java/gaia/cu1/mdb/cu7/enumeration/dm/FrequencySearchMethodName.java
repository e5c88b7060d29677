/*
 * Names thirteen frequency-search methods as constants, declared in alphabetical order. Inserting
 * a constant mid-list shifts the ordinal of every later one.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum FrequencySearchMethodName {


    BARTLETT,            
    BOX_LEAST_SQUARE,      
    COMBINED,              
    DEEMING,               
    FAMOUS_MONOPERIODIC,   
    FAMOUS_MULTIPERIODIC,  
    FASPER,                
    KUIPER,                
    LEAST_SQUARE,          
    LOMB_SCARGLE,          
    PDM_JURKEVICH,         
    SHORT_TIMESCALE,       
    STRING_LENGTH;         
}
