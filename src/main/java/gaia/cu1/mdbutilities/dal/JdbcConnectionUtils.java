package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;

/**
 * JDBC connection helper methods
 */
public class JdbcConnectionUtils {

	/**
	 * Get the JDBC connection details for H2
	 * 
	 * @param h2Location  the location of the H2 database
	 * @param user        database user name
	 * @param pass        password for the database user
	 * @param autoCommit  whether the connection auto-commits
	 * @return JDBC parameters
	 */
	public static JdbcConnectionInformation getH2Jci(String h2Location, String user, String pass, boolean autoCommit) {
		
		// h2Location is appended verbatim after "jdbc:h2:", so it may carry H2 URL settings; the
		// driver class is named explicitly.
		return new JdbcConnectionInformation(
				"jdbc:h2:" + h2Location, "org.h2.Driver", user, pass, autoCommit);
	}

}
