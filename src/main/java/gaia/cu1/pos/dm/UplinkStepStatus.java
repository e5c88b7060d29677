/*
 * Three-state result that Uplink uses for its sent, received and verified steps.
 */
package gaia.cu1.pos.dm;

public enum UplinkStepStatus {
    YES,
    NO,
    UNKNOWN;

}
