package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Table lists parameter names for commands defined in command format database.
 */
public interface ccf extends GaiaRoot {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementation inherits
	 * this constant. The type, subtype, APID, parameter count, subsystem, map id, RAPID,
	 * acknowledgement and subschedule id columns are primitive longs and cannot be null. The
	 * remaining columns are Strings and can be null.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * COMMAND NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_CNAME>
	 */
	public String getCcfCname();
	
	/**
	 * COMMAND NAME Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_CNAME>
	 */
	public void setCcfCname(String ccfCname);

	/**
	 * COMMAND DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_DESCR>
	 */
	public String getCcfDescr();
	
	/**
	 * COMMAND DESCR Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_DESCR>
	 */
	public void setCcfDescr(String ccfDescr);

	/**
	 * COMMAND DESCR2 Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_DESCR2>
	 */
	public String getCcfDescr2();
	
	/**
	 * COMMAND DESCR2 Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_DESCR2>
	 */
	public void setCcfDescr2(String ccfDescr2);

	/**
	 * COMMAND CTYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_CTYPE>
	 */
	public String getCcfCtype();
	
	/**
	 * COMMAND CTYPE Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_CTYPE>
	 */
	public void setCcfCtype(String ccfCtype);

	/**
	 * COMMAND CRITICAL Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_CRITICAL>
	 */
	public String getCcfCritical();
	
	/**
	 * COMMAND CRITICAL Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_CRITICAL>
	 */
	public void setCcfCritical(String ccfCritical);

	/**
	 * COMMAND PKTID Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_PKTID>
	 */
	public String getCcfPktid();
	
	/**
	 * COMMAND PKTID Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_PKTID>
	 */
	public void setCcfPktid(String ccfPktid);

	/**
	 * COMMAND TYPE: PARAGRAPH IV/IV-9-12 Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_TYPE>
	 */
	public long getCcfType();
	
	/**
	 * COMMAND TYPE: PARAGRAPH IV/IV-9-12 Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_TYPE>
	 */
	public void setCcfType(long ccfType);

	/**
	 * COMMAND S-TYPE Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_STYPE>
	 */
	public long getCcfStype();
	
	/**
	 * COMMAND S-TYPE Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_STYPE>
	 */
	public void setCcfStype(long ccfStype);

	/**
	 * COMMAND APID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_APID>
	 */
	public long getCcfApid();
	
	/**
	 * COMMAND APID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_APID>
	 */
	public void setCcfApid(long ccfApid);

	/**
	 * NUMBER OF PARAMETERS Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_NPARS>
	 */
	public long getCcfNpars();
	
	/**
	 * NUMBER OF PARAMETERS Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_NPARS>
	 */
	public void setCcfNpars(long ccfNpars);

	/**
	 * COMMAND PLAN Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_PLAN>
	 */
	public String getCcfPlan();
	
	/**
	 * COMMAND PLAN Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_PLAN>
	 */
	public void setCcfPlan(String ccfPlan);

	/**
	 * COMMAND EXEC Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_EXEC>
	 */
	public String getCcfExec();
	
	/**
	 * COMMAND EXEC Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_EXEC>
	 */
	public void setCcfExec(String ccfExec);

	/**
	 * COMMAND ILSCOPE Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_ILSCOPE>
	 */
	public String getCcfIlscope();
	
	/**
	 * COMMAND ILSCOPE Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_ILSCOPE>
	 */
	public void setCcfIlscope(String ccfIlscope);

	/**
	 * COMMAND ILSTAGE Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_ILSTAGE>
	 */
	public String getCcfIlstage();
	
	/**
	 * COMMAND ILSTAGE Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_ILSTAGE>
	 */
	public void setCcfIlstage(String ccfIlstage);

	/**
	 * COMMAND SUBSYS Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_SUBSYS>
	 */
	public long getCcfSubsys();
	
	/**
	 * COMMAND SUBSYS Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_SUBSYS>
	 */
	public void setCcfSubsys(long ccfSubsys);

	/**
	 * COMMAND HIPRI Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_HIPRI>
	 */
	public String getCcfHipri();
	
	/**
	 * COMMAND HIPRI Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_HIPRI>
	 */
	public void setCcfHipri(String ccfHipri);

	/**
	 * COMMAND MAPID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_MAPID>
	 */
	public long getCcfMapid();
	
	/**
	 * COMMAND MAPID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_MAPID>
	 */
	public void setCcfMapid(long ccfMapid);

	/**
	 * COMMAND DEFSET Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_DEFSET>
	 */
	public String getCcfDefset();
	
	/**
	 * COMMAND DEFSET Source: ODB. Type: String.
	 * EGSE-UM18: <CCF_DEFSET>
	 */
	public void setCcfDefset(String ccfDefset);

	/**
	 * COMMAND RAPID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_RAPID>
	 */
	public long getCcfRapid();
	
	/**
	 * COMMAND RAPID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_RAPID>
	 */
	public void setCcfRapid(long ccfRapid);

	/**
	 * COMMAND ACK Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_ACK>
	 */
	public long getCcfAck();
	
	/**
	 * COMMAND ACK Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_ACK>
	 */
	public void setCcfAck(long ccfAck);

	/**
	 * COMMAND SUBSCHEDID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_SUBSCHEDID>
	 */
	public long getCcfSubschedid();
	
	/**
	 * COMMAND SUBSCHEDID Source: ODB. Type: long.
	 * EGSE-UM18: <CCF_SUBSCHEDID>
	 */
	public void setCcfSubschedid(long ccfSubschedid);

	@Override
	public long getSolutionId();

	/**
	 * The primitive parameter means a solution id can never be null. This type also keeps no rule
	 * tying the parameter count to any other table.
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
