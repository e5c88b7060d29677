package gaia.cu1.gaiatools.diac.tracing.idt.dm;

/**
 * An enum for the different status of an IdtTrace 
 * 
 */
public enum IdtTraceStatus {
   /**
    * Declaration order fixes ordinal() and compareTo, so add new values at the end.
    */
   SUCCESS, ABORTED, FAILED, DUPLICATE, RECEIVED, OTHER
};
