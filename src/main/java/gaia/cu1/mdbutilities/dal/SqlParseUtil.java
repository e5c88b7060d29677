package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.exception.GaiaInvalidDataException;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Methods for parsing create and any other ddl statements. For now keep mainly to
 * 'create table ....'.
 */
public class SqlParseUtil {

  /** Parsed create table statement. */
  public static class CreateTableDefinition {
    /** Table name. */
    public final String tableName;
    /** cols, <br> (colname, typedef)*. */
    public final ArrayList<String[]> columnDefinitions;
    /** Start to statement. */
    private String start;
    /** End of statement. */
    private String end;

    /** Constructor */
    public CreateTableDefinition(String tableName, ArrayList<String[]> columnDefinitions) {
      this.tableName = tableName;
      this.columnDefinitions = columnDefinitions;
    }

    /** Set the start of the ddl. Default is "CREATE TABLE " */
    public void setStart(String start) {
      // A null start or end makes generateSql use its defaults.
      this.start = start;
    }

    /** Set the end of the ddl. Default is "" */
    public void setEnd(String end) {
      this.end = end;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("tableName=").append(tableName).append(", ");
      sb.append("cols=(");
      for (String[] pair : columnDefinitions) {
        sb.append("name=").append(pair[0]).append(" def=").append(pair[1]).append(" ");
      }
      sb.append(")");
      return sb.toString();
    }

    /** Generate a new sql statement with no primary key, start of CREATE TABLE and end blank */
    public String generateSql() {
      return generateSql(null);
    }

    /** Utility method to generate a new sql create statement with defaulted start and end  */
    public String generateSql(String pkField) {
      StringBuilder sb = new StringBuilder();
      // A parsed definition keeps the matched "CREATE TABLE " text in its original case and any
      // trailing semicolon, so the regenerated SQL reproduces both.
      sb.append(start == null ? "CREATE TABLE " : start);
      sb.append(tableName)
        .append(" (");
      for (int i = 0; i < columnDefinitions.size(); i++) {
        if (i > 0) {
          sb.append(',');
        }
        String[] pair = columnDefinitions.get(i);
        sb.append(pair[0]) // name
          .append(" ")
          .append(pair[1]); // type and constraints.
        // The comparison ignores case. A null pkField matches no column. The key clause is
        // appended after any constraints already in the type.
        if (StringUtils.equalsIgnoreCase(pkField, pair[0])) { // pk field specified
          sb.append(" NOT NULL PRIMARY KEY");
        }
      }
      sb.append(")");
      sb.append(end == null ? "" : end);
      return sb.toString();
    }
  }

  /**
   * Parse a create table. Restricted to single line, with spaces separating and name and rest
   * of line as type creation. The create table may end with a semicolon.
   * @see gaia.cu1.mdbutilities.dal.SqlParseUtil.CreateTableDefinition
   */
  public static CreateTableDefinition parseCreateTable(String createTable) throws GaiaInvalidDataException {
    // The whole string must match: exactly one space on each side of TABLE, a name of word
    // characters only, and nothing after the optional semicolon. Without DOTALL, a line break
    // makes the match fail. The greedy body runs to the last closing bracket.
    Pattern createPattern = Pattern.compile("(CREATE TABLE )([\\w\\d]+)[\\p{Blank}]*\\((.*)\\)(;?)",
        Pattern.CASE_INSENSITIVE);
    Matcher createMatcher = createPattern.matcher(createTable);
    if (!createMatcher.matches()) {
      throw new GaiaInvalidDataException("The string '" + createTable +
        "' did not match the expected format for a create table statement");
    }
    String tableName = createMatcher.group(2);
    String columnDef = createMatcher.group(3);
    String start = createMatcher.group(1);
    String end = createMatcher.group(4);
    // bracketStatus counts open brackets, so spaces and commas inside a type such as DECIMAL(10,
    // 2) stay in that type.
    int bracketStatus = 0;
    boolean inName = true;
    StringBuilder nameDef = new StringBuilder();
    StringBuilder typeDef = new StringBuilder();
    ArrayList<String[]> cols = new ArrayList<String[]>();

    for (int i = 0; i < columnDef.length(); i++) {
      char c = columnDef.charAt(i);
      boolean addChar = true;
      switch (c) {
        case '(':
          bracketStatus++;
          break;
        case ')':
          bracketStatus--;
          break;
        case ' ':
        case '\t':
          if (bracketStatus == 0) {
            // Blanks before a column name are dropped.
            if (nameDef.length() == 0) {
              addChar = false;
            } else if (typeDef.length() == 0) {
              inName = false;
              addChar = false;
            } else {
              addChar = true; // white space that is part of rest of type def
            }
          }
          break;
        case ',':
          if (bracketStatus == 0) {
            // For example, "id INT, val DECIMAL(10, 2)" gives {"id", "INT"} and {"val",
            // "DECIMAL(10, 2)"}. Only space and tab separate; other whitespace stays in the name.
            cols.add(new String[] {nameDef.toString(), typeDef.toString().trim()});
            nameDef = new StringBuilder();
            typeDef = new StringBuilder();
            inName = true;
            addChar = false;
          }
          break;
        default:
        // do nothing
          break;
      }
      if (addChar) {
        if (inName) {
          nameDef.append(c);
        } else {
          typeDef.append(c);
        }
      }
    }
    // at end just add whatever we had
    cols.add(new String[] {nameDef.toString(), typeDef.toString().trim()});
    // The last column has no trailing comma and is added just above. An empty body, or a trailing
    // comma, leaves a pair of empty strings.
    CreateTableDefinition result = new CreateTableDefinition(tableName, cols);
    result.setStart(start);
    result.setEnd(end);
    return result;
  }

  /** Parsed details. */
  public static class CreateIndexDefinition {
    public final String indexName;
    public final String tableName;
    public final String[] fields;

    /** Constructor */
    public CreateIndexDefinition(String indexName, String tableName, String[] fields) {
      this.indexName = indexName;
      this.tableName = tableName;
      this.fields = fields;
    }

    /** Generate sql form the parsed statement */
    public String generateSql() {
      StringBuilder sb = new StringBuilder();
      // The output is always a UNIQUE index, matching the only form the parser accepts.
      sb.append("CREATE UNIQUE INDEX ");
      sb.append(indexName).append(" ON ").append(tableName);
      sb.append(" (");
      for (int i = 0; i < fields.length; i++) {
        if (i > 0) {
          sb.append(',');
        }
        sb.append(fields[i]);
      }
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Parse a create unique index on one field or more. Restrictions apply.
   * @see gaia.cu1.mdbutilities.dal.SqlParseUtil.CreateIndexDefinition
   */
  public static CreateIndexDefinition parseCreateUniqueIndex(String uniqeIndexStatement)
  throws GaiaInvalidDataException {
    // The match is case sensitive, with single spaces, word-character names and no trailing
    // semicolon. The field list allows only word characters, commas and spaces.
    Pattern pattern = Pattern.compile("CREATE UNIQUE INDEX ([\\w\\d]+) ON ([\\w\\d]+) \\(([\\w\\d, ]+)\\)");

    Matcher matcher = pattern.matcher(uniqeIndexStatement);
    if (!matcher.matches()) {
      throw new GaiaInvalidDataException("Does not match: " + uniqeIndexStatement);
    }
    String fields = matcher.group(3);
    // For example, "a, b" gives ["a", "b"]. Split drops trailing empty parts, so "a," gives ["a"].
    String[] parts = fields.split(",");
    for (int i = 0; i < parts.length; i++) {
      parts[i] = parts[i].trim();  // trim complete field names
    }
    return new CreateIndexDefinition(matcher.group(1), matcher.group(2), parts);
  }
}
