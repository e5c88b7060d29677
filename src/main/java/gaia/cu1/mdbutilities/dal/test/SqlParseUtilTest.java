/*
 * Checks how SqlParseUtil.parseCreateTable splits a CREATE TABLE statement into a table name and
 * an ordered list of name/type pairs, and how parseCreateUniqueIndex extracts the index name,
 * table and field list. Each test builds one statement string, parses it, and asserts on the
 * returned definition's public fields: tableName, the size of columnDefinitions and selected
 * pairs. The cases cover bracketed types that contain commas, uneven whitespace, a missing
 * trailing semicolon, column constraints, lowercase keywords and a rejected statement. The tests
 * share no state, so they can run in any order.
 */
package gaia.cu1.mdbutilities.dal.test;

import static org.fest.assertions.api.Assertions.assertThat;
import static org.fest.assertions.api.Assertions.failBecauseExceptionWasNotThrown;

import gaia.cu1.mdbutilities.dal.SqlParseUtil;
import gaia.cu1.tools.exception.GaiaInvalidDataException;

import org.junit.Test;

/**
 * Tests for {@link SqlParseUtil} 
 *
 */
public class SqlParseUtilTest {

    @Test
    public void testParseBasic() throws GaiaInvalidDataException{

        // A flat statement of 23 plain types, none with brackets, so every comma inside the column
        // list separates two columns.
        String test1 = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION" +
        		"(SOLUTIONID BIGINT,RESREFTIME SMALLINT,CCDROW SMALLINT,RVSCLASS" +
        		" SMALLINT,OBJECTTYPE SMALLINT,RVSPRIORITY SMALLINT,FILEID SMALLINT," +
        		"RVSTRUNCATED SMALLINT,RVSOFFSET SMALLINT,RVSMAG SMALLINT,RVSACWINCOORD" +
        		" BLOB,RVSALWINCOORD BLOB,RVSAOCSUPDATE BLOB,RESOLUTION BLOB,RVS1SHAPE" +
        		" BLOB,RVS2SHAPE BLOB,RVS3SHAPE BLOB,RVS1SAMPLES BLOB,RVS2SAMPLES BLOB," +
        		"RVS3SAMPLES BLOB,HEALPIXFOV INT,HEALPIXOPP INT,TRANSITID BIGINT);";

        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        assertThat(pRes.tableName).isEqualTo("MDBCU3IDTRAWSPECTROOBSERVATION");
        // 23 definitions match the 23 comma-separated entries in test1, so no column is lost or
        // merged.
        assertThat(pRes.columnDefinitions).hasSize(23);

        // Each definition is a two-element array of column name then type text; fest compares
        // arrays element by element, so both parts must match exactly.
        assertThat(pRes.columnDefinitions.get(0)).isEqualTo( new String[]{"SOLUTIONID","BIGINT"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo( new String[]{"RESREFTIME","SMALLINT"});
        assertThat(pRes.columnDefinitions.get(22)).isEqualTo(new String[]{"TRANSITID","BIGINT"});

        // Only the presence of the table name in toString is checked, not its full format.
        assertThat(pRes.toString()).contains("MDBCU3IDTRAWSPECTROOBSERVATION");
    }


    @Test
    public void testParseBrackets() throws GaiaInvalidDataException{
        // NUMBER(10,15) holds a comma inside its brackets, which must not be treated as a column
        // separator.
        String test1 = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION(" +
        "SOLUTIONID BIGINT, BINDATA VARBINARY(100), NUMCATS NUMBER(10,15)," +
        "FLUXINFO VARBINARY(200));";

        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        assertThat(pRes.tableName).isEqualTo("MDBCU3IDTRAWSPECTROOBSERVATION");
        // The list has 4 entries, not 5, because the comma in NUMBER(10,15) lies inside
        // parentheses and stays with its type.
        assertThat(pRes.columnDefinitions).hasSize(4);

        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"SOLUTIONID","BIGINT"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"BINDATA","VARBINARY(100)"});
        // The type text is kept as written, including the brackets and the precision/scale pair.
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"NUMCATS","NUMBER(10,15)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"FLUXINFO","VARBINARY(200)"});

    }

    @Test
    public void testSpaces() throws GaiaInvalidDataException{
        // Runs of spaces after the opening bracket and between BINDATA and its type, plus a
        // missing space after the comma before NUMCATS.
        String test1 = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION(  " +
        "SOLUTIONID BIGINT, BINDATA    VARBINARY(100),NUMCATS NUMBER(10, 15)," +
        "FLUXINFO VARBINARY(200));";

        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        assertThat(pRes.tableName).isEqualTo("MDBCU3IDTRAWSPECTROOBSERVATION");
        assertThat(pRes.columnDefinitions).hasSize(4);

        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"SOLUTIONID","BIGINT"});
        // The extra spaces between BINDATA and VARBINARY(100) appear in neither the name nor the
        // type.
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"BINDATA","VARBINARY(100)"});
        // The single space inside NUMBER(10, 15) is preserved, so only whitespace outside the
        // type's brackets is dropped.
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"NUMCATS","NUMBER(10, 15)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"FLUXINFO","VARBINARY(200)"});

    }

    @Test
    public void testNoSemiColon() throws GaiaInvalidDataException{
        // Parse a create table statement without a trailing semi-colon.

        String test1 = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION(  " +
        "SOLUTIONID BIGINT, BINDATA    VARBINARY(100),NUMCATS NUMBER(10, 15)," +
        "FLUXINFO VARBINARY(200))";

        // The statement ends at the column list's closing bracket with no semicolon, and the parse
        // is still expected to succeed.
        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        assertThat(pRes.tableName).isEqualTo("MDBCU3IDTRAWSPECTROOBSERVATION");
        assertThat(pRes.columnDefinitions).hasSize(4);

        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"SOLUTIONID","BIGINT"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"BINDATA","VARBINARY(100)"});
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"NUMCATS","NUMBER(10, 15)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"FLUXINFO","VARBINARY(200)"});

    }

    @Test
    public void testPrimaryKey() throws GaiaInvalidDataException{
        // Parse a create table statement with PRIMARY KEY on a field

        String test1 = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION(  " +
        "SOLUTIONID BIGINT PRIMARY KEY , BINDATA    VARBINARY(100),NUMCATS NUMBER(10, 15)," +
        "FLUXINFO VARBINARY(200))";

        // Constraint keywords follow the type, with a space before the separating comma.
        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        assertThat(pRes.tableName).isEqualTo("MDBCU3IDTRAWSPECTROOBSERVATION");

        // The primary key statement should be kept together for the column definition

        assertThat(pRes.columnDefinitions).hasSize(4);

        // Everything after the column name becomes the type part, so PRIMARY KEY joins the type
        // and the trailing space before the comma is trimmed.
        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"SOLUTIONID","BIGINT PRIMARY KEY"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"BINDATA","VARBINARY(100)"});
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"NUMCATS","NUMBER(10, 15)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"FLUXINFO","VARBINARY(200)"});

    }

    @Test
    public void testNotNull() throws GaiaInvalidDataException{
        // Parse a create table statement with a NOT NULL on a field

        String test1 = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION(  " +
        "SOLUTIONID BIGINT NOT NULL, BINDATA    VARBINARY(100),NUMCATS NUMBER(10, 15)," +
        "FLUXINFO VARBINARY(200))";

        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        assertThat(pRes.tableName).isEqualTo("MDBCU3IDTRAWSPECTROOBSERVATION");

        // The NOT NULL statement on SOLUTIONID should be kept together for the columnDefinition
        assertThat(pRes.columnDefinitions).hasSize(4);

        // NOT NULL is kept with the type in the same way as PRIMARY KEY, even though it contains a
        // keyword rather than a bracket.
        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"SOLUTIONID","BIGINT NOT NULL"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"BINDATA","VARBINARY(100)"});
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"NUMCATS","NUMBER(10, 15)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"FLUXINFO","VARBINARY(200)"});

    }


    @Test
    public void testPrimaryKeyNotNull() throws GaiaInvalidDataException{
        // Parse a create table statement with PRIMARY KEY constraint on a field

        String test1 = "CREATE TABLE MDBCU3IDTRAWSPECTROOBSERVATION(  " +
        "SOLUTIONID BIGINT PRIMARY KEY NOT NULL , BINDATA    VARBINARY(100),NUMCATS NUMBER(10, 15)," +
        "FLUXINFO VARBINARY(200))";

        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        assertThat(pRes.tableName).isEqualTo("MDBCU3IDTRAWSPECTROOBSERVATION");

        // The primary key statement should be kept together for the column definition
        assertThat(pRes.columnDefinitions).hasSize(4);

        // Two constraints in a row still form one type string, joined by single spaces.
        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"SOLUTIONID","BIGINT PRIMARY KEY NOT NULL"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"BINDATA","VARBINARY(100)"});
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"NUMCATS","NUMBER(10, 15)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"FLUXINFO","VARBINARY(200)"});

    }

    @Test
    public void testDictExample() throws GaiaInvalidDataException{
        // A 28-column statement with mixed-case names and NUMBER and RAW types, all with bracketed
        // sizes.
        String test1 = "CREATE TABLE mdbcu3idtintermastroelementary(solutionId NUMBER(37),gClass NUMBER(3),priority NUMBER(6),fileId NUMBER(6),objectType NUMBER(3),transitAcqFlags NUMBER(6),ccdAcqFlags RAW(37),gates RAW(37),af1Centring NUMBER(3),transitProcFlags NUMBER(6),ccdProcFlags RAW(47),ccdProcGeom RAW(67),observingTime RAW(107),acWinCoord RAW(47),mu RAW(67),muError RAW(67),flux RAW(67),fluxError RAW(67),alCentroid RAW(67),alCentroidError RAW(67),gof RAW(67),dof RAW(47),background RAW(67),backgroundErr RAW(67),healPixFov NUMBER(12),healPixOpp NUMBER(12),distToLastCi RAW(47),transitId NUMBER(37));";

        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        // The table and column names keep their original case in the result.
        assertThat(pRes.tableName).isEqualTo("mdbcu3idtintermastroelementary");
        assertThat(pRes.columnDefinitions).hasSize(28);
        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"solutionId","NUMBER(37)"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"gClass","NUMBER(3)"});
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"priority","NUMBER(6)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"fileId","NUMBER(6)"});
    }

    @Test
    public void testLowerCase() throws GaiaInvalidDataException{
        // Parse a lowercase version of the above statement

        String test1 = "create table mdbcu3idtintermastroelementary(solutionId NUMBER(37),gClass NUMBER(3),priority NUMBER(6),fileId NUMBER(6),objectType NUMBER(3),transitAcqFlags NUMBER(6),ccdAcqFlags RAW(37),gates RAW(37),af1Centring NUMBER(3),transitProcFlags NUMBER(6),ccdProcFlags RAW(47),ccdProcGeom RAW(67),observingTime RAW(107),acWinCoord RAW(47),mu RAW(67),muError RAW(67),flux RAW(67),fluxError RAW(67),alCentroid RAW(67),alCentroidError RAW(67),gof RAW(67),dof RAW(47),background RAW(67),backgroundErr RAW(67),healPixFov NUMBER(12),healPixOpp NUMBER(12),distToLastCi RAW(47),transitId NUMBER(37));";

        // The lowercase keywords "create table" are accepted, so keyword matching does not depend
        // on case.
        SqlParseUtil.CreateTableDefinition pRes = SqlParseUtil.parseCreateTable(test1);

        // Lowercasing the keywords leaves the parsed names and types identical to the uppercase
        // case above.
        assertThat(pRes.tableName).isEqualTo("mdbcu3idtintermastroelementary");
        assertThat(pRes.columnDefinitions).hasSize(28);
        assertThat(pRes.columnDefinitions.get(0)).isEqualTo(new String[]{"solutionId","NUMBER(37)"});
        assertThat(pRes.columnDefinitions.get(1)).isEqualTo(new String[]{"gClass","NUMBER(3)"});
        assertThat(pRes.columnDefinitions.get(2)).isEqualTo(new String[]{"priority","NUMBER(6)"});
        assertThat(pRes.columnDefinitions.get(3)).isEqualTo(new String[]{"fileId","NUMBER(6)"});

    }

    @Test
    public void testDoesNotMatch(){
        // An extra token between TABLE and the table name does not fit the expected statement
        // format.
        String test1 = "CREATE TABLE %OPTION% MDBCU3IDTRAWSPECTROOBSERVATION(  " +
        "SOLUTIONID BIGINT, BINDATA    VARBINARY(100),NUMCATS NUMBER(10, 15)," +
        "FLUXINFO VARBINARY(200))";

        try {
            SqlParseUtil.parseCreateTable(test1);
            // Reached only if no exception was thrown; it fails the test.
            failBecauseExceptionWasNotThrown(GaiaInvalidDataException.class);
        } catch (GaiaInvalidDataException e) {
            // The rejection has to be this exception type, and its message must contain the quoted
            // phrase.
            assertThat(e).hasMessageContaining("did not match the expected format");
        }
    }

    @Test
    public void testParseIndex() throws GaiaInvalidDataException{
        // The statement has the form UNIQUE INDEX name ON table (field, field) with a space before
        // the field list.
        String test = "CREATE UNIQUE INDEX RAWPHOTOOBSTRIDROW_IDX ON MDBCU3IDTRAWPHOTOOBSERVATION (CCDROW, TRANSITID)";

        SqlParseUtil.CreateIndexDefinition cid = SqlParseUtil.parseCreateUniqueIndex(test);

        assertThat(cid.indexName).isEqualTo( "RAWPHOTOOBSTRIDROW_IDX");
        assertThat(cid.tableName).isEqualTo( "MDBCU3IDTRAWPHOTOOBSERVATION");

        // fields is an array holding one entry per comma-separated field, with the space after the
        // comma removed.
        assertThat(cid.fields).hasSize(2);

        assertThat(cid.fields[0]).isEqualTo( "CCDROW");
        // Fields keep the order given in the statement.
        assertThat(cid.fields[1]).isEqualTo( "TRANSITID");
    }

}
