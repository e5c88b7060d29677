package gaia.cu1.mdbtest.mdbexplorer.dm;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Element type held by ArrayListDm and NestedDm, carrying an int, a double and a double array. The
 * range maps let generic checks validate it without knowing these fields.
 */
@SuppressWarnings({"all"})
public   interface BasicType extends GaiaRoot {
    
    /**
     * DM version class
     */
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

    /**
     * Getter of property intField encoded as int
     * @return Returns the intField.
     */
    public int getIntField();
    /**
     * Setter of property intField encoded as int
     * @param intField the intField to set.
     */
    public void setIntField(int  intField);

    /**
     * Getter of property doubleField encoded as double
     * @return Returns the doubleField.
     */
    public double getDoubleField();
    /**
     * Setter of property doubleField encoded as double
     * @param doubleField the doubleField to set.
     */
    public void setDoubleField(double  doubleField);

    /**
     * Getter of property arrField encoded as double[]
     * @return Returns the arrField.
     */
    public double[] getArrField();
    /**
     * Setter of property arrField encoded as double[]
     * @param arrField the arrField to set.
     */
    public void setArrField(double[] arrField);

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMinValues();

    /** {@inheritDoc} */
    public       Map<String, Double>  getParamMaxValues();

    /** {@inheritDoc} */
    public      Map<String, Double>  getParamOutOfRangeValues();

    /** {@inheritDoc} */
    public      void fillWithRandomValues();

} // BasicType
