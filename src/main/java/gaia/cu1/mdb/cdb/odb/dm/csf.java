package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists procedure numbers for command procedures defined in command procedure 
 * format database.
*/
public interface csf extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. Generation time and document date are held as Strings, so comparing two of
	 * them compares text, not time.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * PROCEDURE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_NAME>
	 */
	public String getCsfName();
	
	/**
	 * PROCEDURE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_NAME>
	 */
	public void setCsfName(String csfName);

	/**
	 * PROCEDURE DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DESC>
	 */
	public String getCsfDesc();
	
	/**
	 * PROCEDURE DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DESC>
	 */
	public void setCsfDesc(String csfDesc);

	/**
	 * PROCEDURE DESCR2 Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DESC2>
	 */
	public String getCsfDesc2();
	
	/**
	 * PROCEDURE DESCR2 Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DESC2>
	 */
	public void setCsfDesc2(String csfDesc2);

	/**
	 * IF NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_IFTT>
	 */
	public String getCsfIftt();
	
	/**
	 * IF NUMBER Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_IFTT>
	 */
	public void setCsfIftt(String csfIftt);

	/**
	 * NUMBER OF FORMAL PARS Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_NFPARS>
	 */
	public long getCsfNfpars();
	
	/**
	 * NUMBER OF FORMAL PARS Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_NFPARS>
	 */
	public void setCsfNfpars(long csfNfpars);

	/**
	 * NUMBER OF ELEMENTS Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_ELEMS>
	 */
	public long getCsfElems();
	
	/**
	 * NUMBER OF ELEMENTS Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_ELEMS>
	 */
	public void setCsfElems(long csfElems);

	/**
	 * PROCEDURE CRITICAL Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_CRITICAL>
	 */
	public String getCsfCritical();
	
	/**
	 * PROCEDURE CRITICAL Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_CRITICAL>
	 */
	public void setCsfCritical(String csfCritical);

	/**
	 * PROCEDURE PLAN Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_PLAN>
	 */
	public String getCsfPlan();
	
	/**
	 * PROCEDURE PLAN Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_PLAN>
	 */
	public void setCsfPlan(String csfPlan);

	/**
	 * PROCEDURE EXEC Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_EXEC>
	 */
	public String getCsfExec();
	
	/**
	 * PROCEDURE EXEC Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_EXEC>
	 */
	public void setCsfExec(String csfExec);

	/**
	 * PROCEDURE SUBSYS Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_SUBSYS>
	 */
	public long getCsfSubsys();
	
	/**
	 * PROCEDURE SUBSYS Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_SUBSYS>
	 */
	public void setCsfSubsys(long csfSubsys);

	/**
	 * GENERATION TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_GENTIME>
	 */
	public String getCsfGentime();
	
	/**
	 * GENERATION TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_GENTIME>
	 */
	public void setCsfGentime(String csfGentime);

	/**
	 * GENERATION DOC Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DOCNAME>
	 */
	public String getCsfDocname();
	
	/**
	 * GENERATION DOC Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DOCNAME>
	 */
	public void setCsfDocname(String csfDocname);

	/**
	 * GENERATION DOC ISSUE Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_ISSUE>
	 */
	public String getCsfIssue();
	
	/**
	 * GENERATION DOC ISSUE Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_ISSUE>
	 */
	public void setCsfIssue(String csfIssue);

	/**
	 * GENERATION DOC DATE Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DATE>
	 */
	public String getCsfDate();
	
	/**
	 * GENERATION DOC DATE Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DATE>
	 */
	public void setCsfDate(String csfDate);

	/**
	 * CHECK SET Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DEFSET>
	 */
	public String getCsfDefset();
	
	/**
	 * CHECK SET Source: ODB. Type: String.
	 * EGSE-UM18: <CSF_DEFSET>
	 */
	public void setCsfDefset(String csfDefset);

	/**
	 * SUBSCHEDULE ID Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_SUBSCHEDID>
	 */
	public long getCsfSubschedid();
	
	/**
	 * SUBSCHEDULE ID Source: ODB. Type: long.
	 * EGSE-UM18: <CSF_SUBSCHEDID>
	 */
	public void setCsfSubschedid(long csfSubschedid);

	@Override
	public long getSolutionId();

	/**
	 * The primitive parameter means a solution id can never be null. The formal-parameter count,
	 * element count, subsystem and subschedule id are also primitive longs with no null state.
	 */
	@Override
	public void setSolutionId(long solutionId);

	/**
	 * Returns a Map of all parameters in this DM object with their 
	 * corresponding minimum valid value.
	 * @return a Map of parameter names and corresponding min values.
	 */
	@Override
	public Map<String, Double> getParamMinValues();
	
	/**
	 * Returns a Map of all parameters in this DM object with their 
	 * corresponding maximum valid value.
	 * @return a Map of parameter names and corresponding max values.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();
	
	/**
	 * Returns a Map of all parameters in this DM object with a value
	 * that is out of the valid range.
	 * @return a Map of parameter names and corresponding out of range values.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Fills all members of this DM Object with randomly generated values.
	 */
	@Override
	public void fillWithRandomValues();
	

}
