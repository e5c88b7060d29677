/*
 * Describes a call to the server procedure gaia.Util_KillTable, which truncates one named table,
 * and hands back the procedure's string reply.
 */
package gaia.cu1.mdbutilities.dal.cache.procedures;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

public class TruncateProcedure extends AbstractCacheProcedure{
    
    private String tableName; // the table to be truncated
    
    public TruncateProcedure(String in_tableName){
        tableName=in_tableName;
    }
    
    @Override
    public ProcedureType getProcedureType() {
        return ProcedureType.METHOD;
    }
    
    @Override
    public String getCallName() {
        return "? = call gaia.Util_KillTable(?)";
    }

    @Override
    public void setArgs(CallableStatement st) throws SQLException {
        
        // Index 2 is the table name and index 1 is the "? =" return slot; because both are
        // addressed by index, the order of these two calls does not matter.
        st.setString(2, tableName);
        st.registerOutParameter(1, Types.VARCHAR);
    }

    @Override
    public String processResult(CallableStatement st) throws SQLException {
        
        return st.getString(1);
    }

}
