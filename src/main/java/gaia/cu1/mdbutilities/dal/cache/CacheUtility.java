package gaia.cu1.mdbutilities.dal.cache;

import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CacheUtility {

    public static final String cacheDriverClassName = "com.selberix.jdbc.CacheDriver";

    public static GaiaDataAccessException createFromSqlException(String ourMessage, SQLException e) {
        return new GaiaDataAccessException(ourMessage + ": " + getSqlExceptionMessage(e), e);
    }

    public static String getSqlExceptionMessage(SQLException e) {

        // For the Intersystems JDBC driver, extract the message from the error,
        // else just use the message.
        String msg;
        // The "[%msg:" marker identifies the Cache driver's message format. Any other message is
        // passed through unchanged.
        if (e.getMessage().contains("[%msg:")) {
            msg = extractMsg(e);
        } else {
            msg = e.getMessage();
        }
        return msg;
    }

    /**
     * Exceptions can be nested, so seek any contained SQLException, if any.
     */
    public static String getSqlExceptionMessage(GaiaDataAccessException e) {
        // Walks the exception chain, so a SQLException wrapped at any depth still yields the
        // driver message.
        SQLException sqlEx = MiscUtil.findException(e, SQLException.class);
        if (sqlEx == null) {
            return e.getMessage();
        } else {
            return CacheUtility.getSqlExceptionMessage(sqlEx);
        }
    }

    /**
     * Extracts the message component of a Cache JDBC exception of the form
     * [%msg: &lt;message&gt;], if present.
     *
     * @return the extracted string if a match, else the original exception message.
     */
    public static String extractMsg(SQLException ex) {

        // Without DOTALL the dot stops at a line end, and the greedy group runs to the last ">]"
        // on that line. For "[SQLCODE: <x>] [%msg: <Table not found>]" this returns "Table not
        // found". Only the first match is used.
        Pattern pattern = Pattern.compile("\\[%msg: <(.*)>\\]", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(ex.getMessage());
        while (matcher.find()) {
            return matcher.group(1);
        }
        return ex.getMessage(); // fall through, no match
    }

    /**
     * Creates a new JCI based on the same JDBC URL as the original but with
     * a new namespace.
     * 
     * @param jci connection information
     * @param newNameSpace the namespace to replace the existing one with
     * @return the new connection information
     * @throws GaiaDataAccessException 
     */
    public static JdbcConnectionInformation changeNamespace(JdbcConnectionInformation jci, String newNameSpace) throws GaiaDataAccessException {
        
        Matcher matcher = matchUrl(jci.getUrl());
        String newUrl = jci.getUrl().substring(0, matcher.start(1))+newNameSpace+jci.getUrl().substring(matcher.end(1));
                
        return new JdbcConnectionInformation(newUrl, jci.getDriver(), jci.getUsername(),  jci.getPassword());
    }
    
    /**
     * Parses a JDBC URL to match against Cache standard e.g.
     * jdbc:Cache://host:1972/ASRTest
     * jdbc:Cache://host:1972/ASRTest/
     * jdbc:Cache://host:1972/ASRTest/GAIA-ASR
     */    
    public static Matcher matchUrl(String jdbcUrl) throws GaiaDataAccessException{
        
        Pattern nsExtract = Pattern.compile("jdbc:Cache://[^/]*/([^/]*)(/.*)?");
        Matcher matcher = nsExtract.matcher(jdbcUrl);
        if (!matcher.matches()){
            throw new GaiaDataAccessException("Failed to parse JDBC url to extract the Cache namespace: "+jdbcUrl);
        } else {
            // Returned only after a successful match, so callers can read groups and offsets
            // directly.
            return matcher;
        }
    }

    
    /**
     * Extract the namespace from the JDBC URL.
     * See matchUrl for the supported / expected formats.
     * 
     * @param jdbcUrl to match against
     * @return just the namespace (but not e.g. the /GAIA-ASR or / tail if there
     * 
     * @throws GaiaDataAccessException
     */
    public static String extractNamespaceFromJdbcUrl(String jdbcUrl) throws GaiaDataAccessException{
        
        Matcher matcher = matchUrl(jdbcUrl);
        return matcher.group(1);    
    }
    
    
    /**
     * Just creates a Cache JDBC URL in a common format
     */
    public static String makeUrl(String hostName, int portNumber, String namespace){
        // No trailing slash. A namespace without "/" reads back unchanged through
        // extractNamespaceFromJdbcUrl.
        return "jdbc:Cache://"+hostName+":"+portNumber+"/"+namespace;
    }
}
