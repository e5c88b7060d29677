/*
 * Lists the six instrument sources a time series can come from.
 */
package gaia.cu1.mdb.cu7.enumeration.dm;

public enum Instrument {

    AF_FOV, AF_CCD, BP, RP, RVS, HOUSEKEEPING;

}
