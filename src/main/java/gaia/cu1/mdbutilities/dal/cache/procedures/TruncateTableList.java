/*
 * Sends a list of table names to the server procedure gaia.TruncateTableList in a single call. It
 * reads back an integer, which getResult exposes and which is reported as the number of tables
 * truncated.
 */
package gaia.cu1.mdbutilities.dal.cache.procedures;

import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class TruncateTableList extends AbstractCacheProcedure {
    
    public static final String procedureName = "gaia.TruncateTableList";
    
    private ArrayList<String> tableList;  // the tables to be truncated
    private int result;
    
    public TruncateTableList(ArrayList<String> in_tables){
        tableList = in_tables;
    }
    
    @Override
    public String getCallName() {
        return "? = call gaia.TruncateTableList(?)";
    }

    @Override
    public ProcedureType getProcedureType() {
        return ProcedureType.METHOD;
    }

    @Override
    public void setArgs(CallableStatement st) throws SQLException {

        StringBuilder sb = new StringBuilder();
        
        for (String table : tableList) {
            // The CRLF separator goes only between names, so ["A", "B"] is sent as "A\r\nB" and an
            // empty list as an empty string.
            if (sb.length() > 0) {
                sb.append("\r\n"); 
            }
            sb.append(table);
        }
        st.registerOutParameter(1, Types.INTEGER);
        // The joined names are passed as a character stream rather than as a plain string
        // parameter.
        st.setCharacterStream(2, new StringReader(sb.toString()));
    }

    @Override
    public String processResult(CallableStatement st) throws SQLException {
        
        result = st.getInt(1);
        
        // For a return value of 2 this gives "2 tables truncated.".
        return result + " tables truncated."; 
    }

    public int getResult(){
        return result;
    }
}
