/*
 * Names the two methods for computing a false alarm probability.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum FalseAlarmProbabilityMethodName {

    BETA_DISTRIBUTION,     
    BALUEV;
}
