package gaia.cu3.idtfl.sdm.dm;

import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * Interface for the ProcessedDataQualifiers data model object.
 */
public interface ProcessedDataQualifiers extends GaiaRoot {

        /**
         * Initialises the dmVersionClass class variable to the class object for the
         * {@link gaia.cu3.idtfl.IDTFLDmVersion} used to instantiate this data product.
         */
        public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

        /**
         * Returns the value of the Solution Id field.
         *
         * @return a long representing the Solution Id field
         */
        @Override
        public long getSolutionId();

        /**
         * Set the Solution Id to the given value
         *
         * @param solutionId new value for the field
         */
        @Override
        public void setSolutionId(long solutionId);

        /**
         * Returns the reception time field
         *
         * @return a long representing the reception time
         */
        public long getReceptionTime();

        /**
         * Set the reception time to the given value
         *
         * @param receptionTime new value for the field
         */
        public void setReceptionTime(long receptionTime);

        /**
         * Returns the value of the qualifier field
         *
         * @return a DataQualifier enum representing the data qualifier
         */
        public DataQualifier getQualifier();

        /**
         * Set the qualifier field to the given value
         *
         * @param qualifier DataQualifier datatype to be stored in the field
         */
        public void setQualifier(DataQualifier qualifier);

        /**
         *  Returns the value of the processedTime field
         *
         * @return a long representing the processedTime field
         */
        public long getProcessedTime();

        /**
         * Set the processedTime field to the given value
         *
         * @param processedTime new long value for the field
         */
        public void setProcessedTime(long processedTime);

        /**
         * Returns the value of the status field
         *
         * @return an int representing the status of the data
         */
        public int getStatus();

        /**
         * Set the status field to the given value
         *
         * @param status int
         */
        public void setStatus(int status);

        /**
         * Returns the value of the comment field
         *
         * @return a String representing the comment
         */
        public String getComment();

        /**
         * Set the comment field to the given value
         *
         * @param comment new value for the field
         */
        public void setComment(String comment);


         /**
     * Returns a Map containing the minimum values of the parameters.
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
     * Returns a Map containing the out-of-range values for the parameters, i.e. any values which are outside the normal valid range (calls to the setters of this object should not necessarily prevent this).
     *
     * @return a Map containing the out-of-range values of the specified parameters.
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
        public void fillWithRandomValues();

}
