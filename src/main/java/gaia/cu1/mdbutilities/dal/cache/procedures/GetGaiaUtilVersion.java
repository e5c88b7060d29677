/*
 * Calls the no-argument server procedure gaia.GetGaiaUtilVersion and keeps its string return
 * value. Through getResult, that string becomes a two-element major and minor version array.
 * processResult must run before getResult, because getResult parses the stored string.
 */
package gaia.cu1.mdbutilities.dal.cache.procedures;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetGaiaUtilVersion extends AbstractCacheProcedure{

    public static final String procedureName = "gaia.GetGaiaUtilVersion";
    
    private String result;
    
    public GetGaiaUtilVersion(){
    }
    
    @Override
    public ProcedureType getProcedureType() {
        return ProcedureType.METHOD;
    }
    
    @Override
    public String getCallName() {
        // Gives "? = call gaia.GetGaiaUtilVersion()", with the return value as the only parameter.
        return String.format("? = call %s()",procedureName);
    }

    @Override
    public void setArgs(CallableStatement st) throws SQLException {
        
        st.registerOutParameter(1, Types.VARCHAR);
    }

    @Override
    public String processResult(CallableStatement st) throws SQLException {
        
        result = st.getString(1);
        
        return result;
    }

    public int[] getResult() throws GaiaDataAccessException{
                
        // Check the format of the returned version.
        Pattern expectedPattern = Pattern.compile("(\\d+)\\.(\\d+)");
        // matches requires the whole string to fit, so "3.12" gives groups "3" and "12" and the
        // result {3, 12}, while "3.12.1", "v3.12" or "3" are rejected.
        Matcher matcher = expectedPattern.matcher(result);
        if (!matcher.matches()){
            throw new GaiaDataAccessException("The procedure "+procedureName+" did not return a version in the expected x.y format with x and y numerical.");
        }

        // Check the version content
        int returnedMajor;
        int returnedMinor;               
        // The groups hold only digits, yet a value too large for an int, such as eleven digits,
        // still fails parseInt and is reported as the same format error.
        try{
            returnedMajor = Integer.parseInt(matcher.group(1));
            returnedMinor = Integer.parseInt(matcher.group(2));
        } catch (NumberFormatException ex){
            throw new GaiaDataAccessException("The procedure "+procedureName+" did not return a version in the expected x.y format with x and y numerical.", ex);
        }
        
        return new int[]{returnedMajor, returnedMinor};
    }
    
}
