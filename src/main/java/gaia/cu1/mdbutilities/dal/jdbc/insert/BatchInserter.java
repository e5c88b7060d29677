package gaia.cu1.mdbutilities.dal.jdbc.insert;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.PreparedStatement;
import java.util.ArrayList;

/**
 * <p>
 * A BatchInserter prepares and manages repeated prepared statement invocations.
 * Each BatchInserter class provides methods to execute the statement with a different pattern of
 * controls / outcome. Execution methods support either a local ArrayList of objects, or a system supplied list of objects.
 * </p>
 */
public interface BatchInserter<E> {

    /**
     * Submit the batch to the database. Returns an BatchUpdateOutcome holding update counts and any
     * exceptions encountered per object.
     * 
     * @return an BatchUpdateOutcome, which provides details about insert and bind exceptions
     * @throws GaiaDataAccessException for general errors
     */
    public abstract BatchUpdateOutcome<E> executeUpdate() throws GaiaDataAccessException;

    /**
     * Retrieves the BatchUpdateOutcome of a late executeUpdate.
     * 
     * @return
     */
    public abstract BatchUpdateOutcome<E> getOutcome();

    /**
     * Submit a supplied BatchUpdateOutcome which holds the particulars of a list of objects to insert.
     * Initiate the insert. Record the outcome of the attempt in the supplied BatchUpdateOutcome, then return it.
     * 
     * @param outcome
     * @return
     * @throws GaiaDataAccessException
     */
    BatchUpdateOutcome<E> processList(BatchUpdateOutcome<E> outcome) throws GaiaDataAccessException;

    /**
     * Insert a List of objects and return the BatchUpdateOutcome.
     * 
     * @param objectList
     * @return outcome
     * @throws GaiaDataAccessException
     */
    public abstract BatchUpdateOutcome<E> processList(ArrayList<E> objectList) throws GaiaDataAccessException;

    /**
     * Clear the in-progress list before producing an BatchUpdateOutcome.
     * @throws GaiaDataAccessException
     */
    public void reset() throws GaiaDataAccessException;

    /**
     * Submit an object so that BatchInserter can insert it in conjunction with its other objects.
     * 
     * @param object
     * @throws GaiaDataAccessException for general errors encountered
     */
    public abstract void processObject(E object) throws GaiaDataAccessException;

    /**
     * Clears the outcome.
     */
    public abstract void clear();

    /**
     * Retrieves the PreparedStatement used by this BatchInserter, which may be used directly to set batch parameters.
     * 
     * @return
     */
    public abstract PreparedStatement getStatement();
}
