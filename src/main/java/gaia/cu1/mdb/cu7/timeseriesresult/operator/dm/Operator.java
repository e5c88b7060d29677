package gaia.cu1.mdb.cu7.timeseriesresult.operator.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Operator
 * <p>
 * Describes an operator by its name, description and implementing Java class.
 */
public interface Operator extends gaia.cu1.tools.dm.GaiaRoot {

	/**
	 * dmVersionClass
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Get the Solution Identifier (overrides base)
     * @return
     *     identifier
     */
    @Override
	public long getSolutionId();

	/**
	 * Set the Solution Identifier (overrides base)
	 * @param solutionId
	 *     Identifier
	 */
    @Override
	public void setSolutionId(long solutionId);

    /**
     * Get the operator name
     * <p>
     * OperatorName shall contain identifier of Operator in RDMX and appropriate checks shall be done in order to check its consistency with MDRIN.
     *
     * @return
     *     String
     */
	public String getName();
	/**
     * Set the operator name
     */
	public void setName(String name);
    /**
     * Get the Description
     * <p>
     * Description.
     *
     * @return
     *     String
     */
	public String getDescription();
	/**
     * Set the Description
     */
	public void setDescription(String description);
    /**
     * Get the Operator implementation id
     * <p>
     * FullName of the java class which is provides operation of the operator, e.g. gaia.cu1.mdb.cu7.xmid.om.operator.MovingWindowMedian
     * This field shall contain Full Java Class Path and appropriate checks shall be performed to guaranty existence of such a java class located in appropriate jar or project or test workspace
     *
     * @return
     *     String
     */
	public String getJavaClassName();
	/**
     * Set the Operator implementation id
     */
	public void setJavaClassName(String javaClassName);
    
	/**
     * Get minimum values for parameter checker
     */
    @Override
	public Map<String, Double> getParamMinValues();

    /**
     *
     * Get maximum values for parameter checker
     */
    @Override
	public Map<String, Double> getParamMaxValues();

    /**
     * Return out of range values for parameter checker
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill instance with random values
     */
    @Override
	public void fillWithRandomValues();


}
