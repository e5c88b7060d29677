/*
 * Calls the stored procedure gaia.Util_ListBoundsQuery with the query text, the objects per bound
 * and the query parameters joined into one string. After processResult runs, the procedure's
 * result set is held for the caller to read through getRs.
 */
package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.mdbutilities.dal.cache.procedures.AbstractCacheProcedure;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;

public class ListBoundsProcedure extends AbstractCacheProcedure {

  private ResultSet rs;
  private String query;
  private long objectsPerBound; 
  private Object[] params;
  
  public ListBoundsProcedure(String query, long objectsPerBound, Object[] params) {
    super();
    this.query = query;
    this.objectsPerBound = objectsPerBound;
    this.params = params;
  }

  @Override
  public String getCallName() {
    return "{ call gaia.Util_ListBoundsQuery(?,?,?) }";
  }

  @Override
  public ProcedureType getProcedureType() {
    return ProcedureType.QUERY;
  }

  @Override
  public void setArgs(CallableStatement st) throws SQLException {
    st.setString(1, query);
    st.setLong(2, objectsPerBound);
    // Parameters are joined with commas, so {5, "a"} becomes "5,a"; a null or empty array sends an
    // empty string.
    if (params!=null && params.length > 0) {
      st.setString(3, StringUtils.join(params,','));
    } else {
      st.setString(3,"");
    }
  }

  @Override
  public String processResult(CallableStatement st) throws SQLException {
    rs = st.getResultSet();
    return "Retrieved resultset";
  }

  /**
   * Returns null until processResult has run.
   */
  public ResultSet getRs() {
    return rs;
  }
}
