package gaia.cu3.idtfl.sdm.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Entity representing a FL Extraction Record
 *
 *
 */
public interface FlExtractionRecord extends GaiaRoot {

    /**
     * Initialises the dmVersionClass class variable to the class object for the
     * {@link gaia.cu3.idtfl.IDTFLDmVersion} used to instantiate this data product.
     */
    Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * Returns the value of the dataSolutionId field
     *
     * @return a long representing the dataSolutionId field
     */
    long getDataSolutionId();

    /**
     * Set the dataSolutionId to the given value
     *
     * @param dataSolutionId
     *            new value for the field
     */
    void setDataSolutionId(long dataSolutionId);

    /**
     * Returns the value of the subsystem (CU3 Location: "IDT", "SDM", "FL",
     * "AGIS") field
     *
     * @return a String representing the field
     */
    String getSubsystem();

    /**
     * Set the subsystem (CU3 Location: "IDT", "SDM", "FL", "AGIS") value field
     *
     * @param subsystem
     *            new value for the field
     */
    void setSubsystem(String subsystem);

    /**
     * Returns the value of the dm classes field
     *
     * @return a String of the FQ class names
     */
    String getDmClasses();

    /**
     * Set the FQ class name.
     *
     * @param dmClasses
     *            new value for the field
     */
    void setDmClasses(String dmClasses);

    /**
     * Returns the IDT runNumber field
     *
     * @return a long representing the IDT run number
     */
    long getIdtRunNumber();

    /**
     * Set the IDT Run number.
     *
     * @param idtRunNumber
     *            new value for the field
     */
    void setIdtRunNumber(long idtRunNumber);

    /**
     * Returns a FlStatus for the record.
     *
     * @return an int representing the status of the record
     */
    int getStatus();

    /**
     * Set the status for the Record.
     *
     * @param status
     *            new value for the field
     */
    void setStatus(int status);

    /**
     * Returns a Map containing the minimum values of the parameters.
     *
     *
     *
     * @return a Map containing the minimum values of the specified parameters.
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Returns a Map containing the maximum values of the parameters.
     *
     *
     * @return a Map containing the maximum values of the specified parameters.
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * Returns a Map containing the out-of-range values for the parameters, i.e.
     * any values which are outside the normal valid range (calls to the setters
     * of this object should not necessarily prevent this).
     *
     *
     * @return a Map containing the out-of-range values of the specified
     *         parameters.
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();
}
