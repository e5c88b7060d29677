/*
 * Lists four grades of classification quality, declared from VERY_GOOD to UNCERTAIN.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum ClassificationQuality {
    
    VERY_GOOD, GOOD, FAIR, UNCERTAIN

}
