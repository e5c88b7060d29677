package gaia.cu1.mdbutilities.dal.extract;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to perform a few basic transforms on the SQL command entered at run time.
 */
public class SqlTransform {

	/**
	 * The logger.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(SqlTransform.class);

	/**
	 * Transform class names within SQL command strings. All the matching
	 * class names (that is strings surrounded by { and }) are replaced with the
	 * corrsponding table names.
	 * 
	 * 
	 * @param sql The SQL string to transform.
	 * @param getter The source to perform the transform with. See {@link TableNameGetter}.
	 * @return The transformed sql command.
	 * @throws GaiaDataAccessException If there is a problem determining table names.
	 */
	public String transformSQL(String sql, TableNameGetter getter)
			throws GaiaDataAccessException {

		// Use the Matcher class with Pattern to deal with each class
		// name match
		Pattern pattern = Pattern.compile("(\\{.*?\\})");

		// The non-greedy match makes "{a.B} JOIN {c.D}" produce two separate names. Nested braces
		// are not supported.
		Matcher matcher = pattern.matcher(sql);

		// appendReplacement and appendTail in this form write into a StringBuffer.
		StringBuffer sb = new StringBuffer();

		while (matcher.find()) {

			int i = matcher.start(1);
			int j = matcher.end(1);

			// This strips the braces. For example, "{a.B}" spans 5 characters, so substring(1, 4)
			// gives "a.B". An empty "{}" yields an empty name.
			String textToReplace = matcher.group(1).substring(1, j - i - 1);

			String replacementText = getReplacement(textToReplace, getter);

			// Append the transformed string to the buffer
			matcher.appendReplacement(sb, replacementText);

		}

		// Finalise the transformed string
		matcher.appendTail(sb);

		// SQL without any braces comes back unchanged, and the getter is never called.
		return sb.toString();
	}

	private String getReplacement(String textToReplace,
			TableNameGetter getter) throws GaiaDataAccessException {

		logger.debug("Class name: " + textToReplace);

		String replacementText = getter.lookupName(textToReplace);

		logger.debug("Transformed '" + textToReplace + "' to '" + replacementText
				+ "'");

		return replacementText;

	}


	public static class DatabaseStoreTableNameLookup implements
			TableNameGetter {

		private DatabaseStore dbStore;

		public DatabaseStoreTableNameLookup(DatabaseStore store) {
			dbStore = store;
		}

		@Override
		public String lookupName(String inputName)
				throws GaiaDataAccessException {

			Class<?> clazz;
			try {
				// The brace text must be a fully qualified, loadable class name. An empty name
				// fails here as an unknown class.
				clazz = Class.forName(inputName);
			} catch (ClassNotFoundException e) {
				throw new GaiaDataAccessException("Unknown class '" + inputName
						+ "'", e);
			}

			try {
				return dbStore.getTableName(clazz);
			} catch (GaiaDataAccessException e) {
				// The class name is added to the message, and the store's exception is kept as the
				// cause.
				throw new GaiaDataAccessException(
						"Failed to identify table for " + inputName, e);
			}

		}

	}

}
