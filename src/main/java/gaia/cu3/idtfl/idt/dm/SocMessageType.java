package gaia.cu3.idtfl.idt.dm;

/**
 * Enumeration defining a set of all valid values for the SocMessageType. Stores all
 * possible variants of generic SOC messages.
 * 
 */
public enum SocMessageType {
  /**
   * Signals that IDT was ready for the sub-run.
   */
  IDT_SUBRUN_READY,

  /**
   * Signals that IDT started the extract of a sub-run.
   */
  IDT_SUBRUN_EXTRACT_READY,

  /**
   * Signals that IDT was ready with the set of sub-runs of a run.
   */
  IDT_ALLSUBRUNS_READY,

  /**
   * Signals that IDT started the extract of a run.
   */
  IDT_RUN_EXTRACT_READY,

  /**
   * Signals that IDT was ready for cross matching.
   */
  IDT_XM_READY,

  /**
   * Signals that IDT started the extract of cross matches.
   */
  IDT_XM_EXTRACT_READY,

  /**
   * Signals that IDT was ready with the VO run.
   */
  IDT_VO_PROCESSED,

  /**
   * Signals that IDT was ready with the run for a service.
   */
  IDT_SVCRUN_PROCESSED
}
