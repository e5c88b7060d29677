package gaia.cu1.mdb.cu3.idu.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Solution id qualification structure.
 */
public interface SolutionIdQualification extends GaiaRoot {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * The <it>solutionId</it> field (of type <it>long</it>) traces the processing solution unique identifier.
	 * @return solutionId
	 */
	public long getSolutionId();
	public void setSolutionId(long solutionId);
	
	/**
	 * The <it>dataSolutionId</it> field (of type <it>long</it>) indicates the L2 data that was used in the solution.
	 * @return dataSolutionId
	 */
	public long getDataSolutionId();
	/**
	 * A second solution identifier, separate from solutionId, naming the L2 data the solution
	 * used.
	 */
	public void setDataSolutionId(long dataSolutionId);

	/**
	 * The <it>qualifier</it> field (of type <it>SolutionQualifier</it>) qualifies the solution.  
	 * @return qualifier
	 */
	public SolutionQualifier getQualifier();
	public void setQualifier(SolutionQualifier qualifier);
	
	/**
	 * The <it>comments</it> field (of type <it>String</it>) are any comments related to the qualification.  
	 * @return comments
	 */
	public String getComments();
	public void setComments(String comments);

	
	/**
	 * Name-to-value maps; the implementation builds a new empty map on each call.
	 */
	public Map<String,Double> getParamMinValues();
	
	public Map<String,Double> getParamMaxValues();
	
	public Map<String,Double> getParamOutOfRangeValues();

	
	/**
	 * Replaces all four fields with generated values for testing.
	 */
	public void fillWithRandomValues();

}
