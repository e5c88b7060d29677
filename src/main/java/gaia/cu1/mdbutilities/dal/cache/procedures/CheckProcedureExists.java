/*
 * Asks the server's %SYSTEM.SQL procedure whether a stored procedure with the given name exists,
 * and keeps the answer as a boolean that getResult returns after the call has run.
 */
package gaia.cu1.mdbutilities.dal.cache.procedures;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

public class CheckProcedureExists extends AbstractCacheProcedure {

    private String procedureName;
    private boolean result;
    
    public CheckProcedureExists(String in_procedureName){
        procedureName=in_procedureName;
    }
    
    @Override
    public ProcedureType getProcedureType() {
        return ProcedureType.METHOD;
    }
    
    @Override
    public String getCallName() {
        return "? = call %SYSTEM.SQL_ProcedureExists(?)";
    }

    @Override
    public void setArgs(CallableStatement st) throws SQLException {
        
        // Index 1 is the "? =" return slot, read back as a bit; index 2 is the procedure name.
        st.registerOutParameter(1, Types.BIT);
        st.setString(2, procedureName);
    }

    @Override
    public String processResult(CallableStatement st) throws SQLException {
        
        result = st.getBoolean(1);
         
        return Boolean.toString(result);
    }

    /**
     * Returns false until processResult has run.
     */
    public boolean getResult(){
        return result;
    }
}
