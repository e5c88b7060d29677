/*
 * Tri-state variability result: variable, constant, or not available.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum VariabilityFlag {

    VARIABLE, CONSTANT, NOT_AVAILABLE;

}
