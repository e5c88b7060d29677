package gaia.cu1.mdbtest.mdbexplorer.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * Row keyed by solutionId and id that holds a java.util.List of BasicType. Order is the list's
 * own, and duplicates or null elements are allowed unless an implementation rejects them.
 */
@SuppressWarnings({"all"})
public   interface ArrayListDm extends GaiaRoot {
    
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
     * Getter of property info encoded as java.util.List
     * @return Returns the info.
     */
    public List<BasicType> getInfo();
    /**
     * Setter of property info encoded as java.util.List
     * @param info the info to set.
     */
    public void setInfo(List<BasicType>  info);

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMinValues();

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMaxValues();

    /** {@inheritDoc} */
    public      Map<String, Double>  getParamOutOfRangeValues();

    /** {@inheritDoc} */
    public      void fillWithRandomValues();

} // ArrayListDm
