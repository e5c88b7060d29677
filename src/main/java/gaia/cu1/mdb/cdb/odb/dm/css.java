package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists command procedure names.
 */
public interface css extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. The entry and parameter count are primitive longs and cannot be null. The
	 * release, enable and previous release times are Strings, so comparing them compares text, not
	 * time.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * SEQUENSE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_SQNAME>
	 */
	public String getCssSqname();
	
	/**
	 * SEQUENSE NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_SQNAME>
	 */
	public void setCssSqname(String cssSqname);

	/**
	 * PROCEDURE COMMENT Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_COMM>
	 */
	public String getCssComm();
	
	/**
	 * PROCEDURE COMMENT Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_COMM>
	 */
	public void setCssComm(String cssComm);

	/**
	 * PROCEDURE ENTRY Source: ODB. Type: long.
	 * EGSE-UM18: <CSS_ENTRY>
	 */
	public long getCssEntry();
	
	/**
	 * PROCEDURE ENTRY Source: ODB. Type: long.
	 * EGSE-UM18: <CSS_ENTRY>
	 */
	public void setCssEntry(long cssEntry);

	/**
	 * PROCEDURE TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_TYPE>
	 */
	public String getCssType();
	
	/**
	 * PROCEDURE TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_TYPE>
	 */
	public void setCssType(String cssType);

	/**
	 * PROCEDURE ELEMID Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_ELEMID>
	 */
	public String getCssElemid();
	
	/**
	 * PROCEDURE ELEMID Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_ELEMID>
	 */
	public void setCssElemid(String cssElemid);

	/**
	 * NUMBER OF PARAMETERS Source: ODB. Type: long.
	 * EGSE-UM18: <CSS_NPARS>
	 */
	public long getCssNpars();
	
	/**
	 * NUMBER OF PARAMETERS Source: ODB. Type: long.
	 * EGSE-UM18: <CSS_NPARS>
	 */
	public void setCssNpars(long cssNpars);

	/**
	 * MANUAL DISPOSITION Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_MANDISP>
	 */
	public String getCssMandisp();
	
	/**
	 * MANUAL DISPOSITION Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_MANDISP>
	 */
	public void setCssMandisp(String cssMandisp);

	/**
	 * RELEASE TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_RELTYPE>
	 */
	public String getCssReltype();
	
	/**
	 * RELEASE TYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_RELTYPE>
	 */
	public void setCssReltype(String cssReltype);

	/**
	 * RELEASE TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_RELTIME>
	 */
	public String getCssReltime();
	
	/**
	 * RELEASE TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_RELTIME>
	 */
	public void setCssReltime(String cssReltime);

	/**
	 * ENABLE TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_EXTIME>
	 */
	public String getCssExtime();
	
	/**
	 * ENABLE TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_EXTIME>
	 */
	public void setCssExtime(String cssExtime);

	/**
	 * PREV RELEASE TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_PREVREL>
	 */
	public String getCssPrevrel();
	
	/**
	 * PREV RELEASE TIME Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_PREVREL>
	 */
	public void setCssPrevrel(String cssPrevrel);

	/**
	 * PROCEDURE GROUPS Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_GROUP>
	 */
	public String getCssGroup();
	
	/**
	 * PROCEDURE GROUPS Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_GROUP>
	 */
	public void setCssGroup(String cssGroup);

	/**
	 * PROCEDURE BLOCK Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_BLOCK>
	 */
	public String getCssBlock();
	
	/**
	 * PROCEDURE BLOCK Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_BLOCK>
	 */
	public void setCssBlock(String cssBlock);

	/**
	 * PROCEDURE ILSCOPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_ILSCOPE>
	 */
	public String getCssIlscope();
	
	/**
	 * PROCEDURE ILSCOPE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_ILSCOPE>
	 */
	public void setCssIlscope(String cssIlscope);

	/**
	 * PROCEDURE ILSTAGE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_ILSTAGE>
	 */
	public String getCssIlstage();
	
	/**
	 * PROCEDURE ILSTAGE Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_ILSTAGE>
	 */
	public void setCssIlstage(String cssIlstage);

	/**
	 * PROCEDURE DYNPTV Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_DYNPTV>
	 */
	public String getCssDynptv();
	
	/**
	 * PROCEDURE DYNPTV Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_DYNPTV>
	 */
	public void setCssDynptv(String cssDynptv);

	/**
	 * PROCEDURE STAPTV Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_STAPTV>
	 */
	public String getCssStaptv();
	
	/**
	 * PROCEDURE STAPTV Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_STAPTV>
	 */
	public void setCssStaptv(String cssStaptv);

	/**
	 * PROCEDURE CEV Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_CEV>
	 */
	public String getCssCev();
	
	/**
	 * PROCEDURE CEV Source: ODB. Type: String.
	 * EGSE-UM18: <CSS_CEV>
	 */
	public void setCssCev(String cssCev);

	@Override
	public long getSolutionId();

	/**
	 * The primitive parameter means a solution id can never be null, while every String column of
	 * this table may be.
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
