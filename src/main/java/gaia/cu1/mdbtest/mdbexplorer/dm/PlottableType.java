package gaia.cu1.mdbtest.mdbexplorer.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dataset.OrderedXYDataSet;
import gaia.cu1.tools.dataset.UniformlyBinnedHistogramImpl;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The annotation comes before the Javadoc of the interface. histogram is typed as the concrete
 * UniformlyBinnedHistogramImpl, so implementations cannot substitute another histogram class,
 * while ordered2 uses OrderedXYDataSet. Both are the datasets offered for plotting, under the same
 * solutionId and id keys as the other explorer rows.
 */
@SuppressWarnings({"all"})
/** This class provides XY Datasets for plotting. 
 */
public   interface PlottableType extends GaiaRoot {
    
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
     * Getter of property histogram encoded as gaia.cu1.tools.dataset.UniformlyBinnedHistogramImpl
     * @return Returns the histogram.
     */
    public UniformlyBinnedHistogramImpl getHistogram();
    /**
     * Setter of property histogram encoded as gaia.cu1.tools.dataset.UniformlyBinnedHistogramImpl
     * @param histogram the histogram to set.
     */
    public void setHistogram(UniformlyBinnedHistogramImpl  histogram);

    /**
     * Getter of property ordered2 encoded as gaia.cu1.tools.dataset.OrderedXYDataSet
     * @return Returns the ordered2.
     */
    public OrderedXYDataSet getOrdered2();
    /**
     * Setter of property ordered2 encoded as gaia.cu1.tools.dataset.OrderedXYDataSet
     * @param ordered2 the ordered2 to set.
     */
    public void setOrdered2(OrderedXYDataSet  ordered2);

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMinValues();

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMaxValues();

    /** {@inheritDoc} */
    public      Map<String, Double>  getParamOutOfRangeValues();

    /** {@inheritDoc} */
    public      void fillWithRandomValues();

} // PlottableType
