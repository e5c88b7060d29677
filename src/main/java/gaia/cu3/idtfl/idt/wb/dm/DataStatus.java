package gaia.cu3.idtfl.idt.wb.dm;

/**
 * DataStatus enumeration.  Used in {@link gaia.cu3.idtfl.idt.wb.dm.IdtDataSpec} to represent the
 * status of the data in the SolutionId defined by the Spec.
 *
 */
public enum DataStatus {

    /**
     * Represents a Datastatus of waiting, the initial state of the data represented in a
     * {@link gaia.cu3.idtfl.idt.wb.dm.IdtDataSpec}.
     */
    WAITING,

    /**
     * Represents that the data has been published.
     */
    PUBLISHED,

    /**
     * Represents that the data has been processed.
     */
    PROCESSED,

    /**
     * Represents that the data has Failed or done
     * incompletely (i.e. Not all packets available)
     */
    FAILED;

}
