package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.ProducerInformation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

/**
 * This class holds information about the actual transfer via an interface.
 * 
 */
public class ProducerInformationImpl extends GaiaRootImpl implements ProducerInformation {

    private static final long serialVersionUID = -8842924321647823459L;

    /**
     * The version of the Data Model to which this class belongs.
     */
    static public final String dmVersion = "21.0.0";

    /**
     * The frequency of the transfer
     */
    private String transferFrequency;

    /**
     * The volume of the transfer
     */
    private String transferSize;

    public ProducerInformationImpl() {
        super();
    }

    /**
     * Gets the size of the transfer
     * 
     * @return String the size of the transfer
     */
    @Override
    public String getTransferSize() {
        return transferSize;
    }

    /**
     * Sets the size of the transfer
     * 
     * @param size
     *            the size of the transfer
     */
    @Override
    public void setTransferSize(String size) {
        transferSize = size;
    }

    /**
     * Gets the transfer frequency
     * 
     * @return String the transfer frequency
     */
    @Override
    public String getTransferFrequency() {
        return transferFrequency;
    }

    /**
     * Sets the transfer frequency
     * 
     * @param frequency
     *            the transfer frequency
     */
    @Override
    public void setTransferFrequency(String frequency) {
        transferFrequency = frequency;
    }

    /**
     * @see Object#clone()
     */
    @Override
    public ProducerInformation clone() {
        // Only the two transfer fields are copied. Strings are immutable, so sharing the
        // references is enough.
        ProducerInformationImpl pii = new ProducerInformationImpl();
        pii.transferFrequency = transferFrequency;
        pii.transferSize = transferSize;
        return pii;
    }

    /* (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode() */
    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals(), so equal objects hash alike. A field added
        // to one method must be added to the other.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((transferFrequency == null) ? 0 : transferFrequency.hashCode());
        result = prime * result + ((transferSize == null) ? 0 : transferSize.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object) */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Comparing classes exactly means a subclass instance is never equal to a
        // ProducerInformationImpl.
        if (getClass() != obj.getClass()) return false;
        ProducerInformationImpl other = (ProducerInformationImpl) obj;
        if (transferFrequency == null) {
            if (other.transferFrequency != null) return false;
        } else if (!transferFrequency.equals(other.transferFrequency)) return false;
        if (transferSize == null) {
            if (other.transferSize != null) return false;
        } else if (!transferSize.equals(other.transferSize)) return false;
        return true;
    }
}
