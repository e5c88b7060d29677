package gaia.cu1.pos.por.dm;

/**
 * Execution status of a PoR
 */
public enum PorExecutionStatus {
  /**
   * Keep DRAFT first: PorRequestSummaryImpl.fillWithRandomValues always picks values()[0].
   */
  DRAFT, DISPATCHED, CANCELLED
}
