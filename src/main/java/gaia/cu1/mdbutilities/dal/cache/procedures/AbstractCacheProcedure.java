package gaia.cu1.mdbutilities.dal.cache.procedures;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Describes one server call. InvokeProcedure prepares getCallName, then calls setArgs, execute and
 * processResult in that order, so values read by a subclass's getResult exist only after
 * processResult. In the call names, parameter 1 is the "? =" return value.
 */
public abstract class AbstractCacheProcedure {

    public enum ProcedureType {

        QUERY, METHOD
    }

    /**
     * Indicates whether this should be executed as a Cache Query (ODBC style) or 
     * a method (JDBC style).
     */
    public abstract ProcedureType getProcedureType();
    
    /**
     * 
     * @return The actual procedure call normally including question marks for parameters
     */
    public abstract String getCallName();

    /**
     * Called by common 'execute stored procedure' code.  Sets the args for the
     * actual call using methods of the callable statement st.
     * 
     * @param st The callable statement to use
     */
    public abstract void setArgs(CallableStatement st) throws SQLException;

    /**
     * Called by common 'execute stored procedure' code.
     * Parses the results of procedure into some kind of log / audit string
     * which it returns.  The procedure may set object variables at this stage
     * that can be retrieved in order to know how many rows etc were processed
     * by the procedure.  It is then only necessary to get the result here to
     * be able to call the appropriate 'getX' function later.
     * 
     * @param st The callable statement to use
     * @return a general human-readable result string
     */
    public abstract String processResult(CallableStatement st) throws SQLException;
    
    
}
