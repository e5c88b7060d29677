package gaia.cu1.mdbtest.mdbexplorer.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Same keys as ArrayListDm, but info is a single BasicType rather than a list. Nothing in this
 * interface rules out a null info.
 */
@SuppressWarnings({"all"})
public   interface NestedDm extends GaiaRoot {
    
    /**
     * DM version class
     */
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    /**
     * Getter of property solutionId encoded as long
     * @return Returns the solutionId.
     */
    public long getSolutionId();
    /**
     * Setter of property solutionId encoded as long
     * @param solutionId the solutionId to set.
     */
    public void setSolutionId(long  solutionId);

    /**
     * Getter of property id encoded as long
     * @return Returns the id.
     */
    public long getId();
    /**
     * Setter of property id encoded as long
     * @param id the id to set.
     */
    public void setId(long  id);

    /**
     * Getter of property info encoded as gaia.cu1.mdbtest.mdbexplorer.dm.BasicType
     * @return Returns the info.
     */
    public BasicType getInfo();
    /**
     * Setter of property info encoded as gaia.cu1.mdbtest.mdbexplorer.dm.BasicType
     * @param info the info to set.
     */
    public void setInfo(BasicType  info);

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMinValues();

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMaxValues();

    /** {@inheritDoc} */
    public      Map<String, Double>  getParamOutOfRangeValues();

    /** {@inheritDoc} */
    public      void fillWithRandomValues();

} // NestedDm
