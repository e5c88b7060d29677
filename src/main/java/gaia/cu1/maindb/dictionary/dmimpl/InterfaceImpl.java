package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.ArrayList;

/**
 * This class is used to describe the interface between two systems. It is
 * intended to hold details of the exchanged data including the Telemetry and
 * Telecomand parameters, the actual data transfer, headers, formats and a date
 * tag will be dealt with externally to this description.
 */
public class InterfaceImpl extends GaiaRootImpl implements Interface {

    /**
     * The version of the Data Model to which this class belongs.
     */
    static public final String dmVersion = "21.0.0";

    private static final long serialVersionUID = 1L;

    /**
     * The directory in which files transferred using this interface are stored
     */
    @Deprecated
    private String directory;

    /**
     * The name of the files transferred in this interface
     */
    @Deprecated
    private String fileName;

    /**
     * The Data Processing Center initiating the transfer
     */
    @Deprecated
    private Dpc initiatingDpc;

    /**
     * interfaceName of this interface between two systems
     */
    @Deprecated
    private String interfaceName;

    /**
     * The elemental interfaces which form this interface
     */
    private ArrayList<InternalInterface> internalInterfaces;

    /**
     * The status of this interface
     */
    @Deprecated
    private String status;

    /**
     * The Data Processing Center receiving the transfer
     */
    private Dpc targetDpc;

    /**
     * The Data Processing Center initiating the transfer
     */
    private Dpc sourceDpc;

    /**
     * The transfer format used
     */
    @Deprecated
    private String transferFormat;

    /**
     * The frequency of the transfer
     */
    @Deprecated
    private String transferFrequency;

    /**
     * The volume of the transfer
     */
    @Deprecated
    private String transferSize;

    /**
     * The systems consuming the data of this interface
     */
    private gaia.cu1.maindb.dictionary.dm.System[] consumingSystems;

    /**
     * Returns the stored array itself, not a copy, so changes to its elements are seen by this
     * interface. It may be null, and codedValue() and toString() both allow for that.
     */
    @Override
    public gaia.cu1.maindb.dictionary.dm.System[] getConsumingSystems() {
        return consumingSystems;
    }

    /**
     * @return the directory
     */
    @Override
    public String getDirectory() {
        return directory;
    }

    /**
     * @return the fileName
     */
    @Override
    public String getFileName() {
        return fileName;
    }

    /**
     * @return the initiatingDpc
     */
    @Override
    public Dpc getInitiatingDpc() {
        return initiatingDpc;
    }

    /**
     * @return the InterfaceName
     */
    @Override
    @Deprecated
    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * @return the internalInterfaces
     */
    @Override
    public ArrayList<InternalInterface> getInternalInterfaces() {
        // Returns the live list. Adding to it or removing from it changes this interface and its
        // codedValue().
        return internalInterfaces;
    }

    /**
     * @return the status
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * @return the targetDpc
     */
    @Override
    public Dpc getTargetDpc() {
        return targetDpc;
    }

    /**
     * @return the transferFormat
     */
    @Override
    public String getTransferFormat() {
        return transferFormat;
    }

    /**
     * @return the transferFrequency
     */
    @Override
    public String getTransferFrequency() {
        return transferFrequency;
    }

    /**
     * @return the transferSize
     */
    @Override
    public String getTransferSize() {
        return transferSize;
    }

    @Override
    public void setConsumingSystems(gaia.cu1.maindb.dictionary.dm.System[] consumingSystems) {
        this.consumingSystems = consumingSystems;
    }

    /**
     * @param directory
     *            the directory to set
     */
    @Override
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    /**
     * @param fileName
     *            the fileName to set
     */
    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @param initiatingDpc
     *            the initiatingDpc to set
     */
    @Override
    public void setInitiatingDpc(Dpc initiatingDpc) {
        this.initiatingDpc = initiatingDpc;
    }

    /**
     * @param interfaceName
     *            the InterfaceName to set
     */
    @Override
    @Deprecated
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    /**
     * @param internalInterfaces
     *            the internalInterfaces to set
     */
    @Override
    public void setInternalInterfaces(ArrayList<InternalInterface> internalInterfaces) {
        this.internalInterfaces = internalInterfaces;
    }

    /**
     * @param status
     *            the status to set
     */
    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @param targetDpc
     *            the targetDpc to set
     */
    @Override
    public void setTargetDpc(Dpc targetDpc) {
        this.targetDpc = targetDpc;
    }

    /**
     * @param transferFormat
     *            the transferFormat to set
     */
    @Override
    public void setTransferFormat(String transferFormat) {
        this.transferFormat = transferFormat;
    }

    /**
     * @param transferFrequency
     *            the transferFrequency to set
     */
    @Override
    public void setTransferFrequency(String transferFrequency) {
        this.transferFrequency = transferFrequency;
    }

    /**
     * @param transferSize
     *            the transferSize to set
     */
    @Override
    public void setTransferSize(String transferSize) {
        this.transferSize = transferSize;
    }

    @Override
    public Interface clone() {
        return CloneUtil.cloneObject(this);
    }

    /**
     * @return the sourceDpc
     */
    @Override
    public Dpc getSourceDpc() {
        return sourceDpc;
    }

    /**
     * @param defaultDpc
     *            the sourceDpc to set
     */
    @Override
    public void setSourceDpc(Dpc defaultDpc) {
        // The parameter is named defaultDpc, but it is stored as the source DPC.
        this.sourceDpc = defaultDpc;
    }

    /**
     * Sums the hash codes of the fields. Addition does not depend on order, so swapping the same
     * value between two fields gives the same result. Null fields add 0, int overflow wraps
     * silently, and interfaceName is not included.
     */
    @Override
    public int codedValue() {

        int val = 0;

        for (Object s : new Object[] {directory, fileName, status, transferFormat, transferFrequency, transferSize}) {
            val += s != null ? s.hashCode() : 0;
        }

        for (Dpc dpc : new Dpc[] {initiatingDpc, targetDpc, sourceDpc}) {
            // A DPC contributes only its name. A non-null DPC with a null name throws a
            // NullPointerException here.
            val += dpc != null ? dpc.getName().hashCode() : 0;
        }
        // Elements of consumingSystems and internalInterfaces must be non-null, because each one's
        // codedValue() is called.
        if (consumingSystems != null) {
            for (gaia.cu1.maindb.dictionary.dm.System s : consumingSystems) {
                val += s.codedValue();
            }
        }
        if (internalInterfaces != null) {
            for (InternalInterface ii : internalInterfaces) {
                val += ii.codedValue();
            }
        }

        return val;
    }

    /**
     * Renders "source->target", with "(undefined)" for a missing DPC. Consuming systems are
     * appended, for example "A->B (X, Y)". A null or empty array adds nothing.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(sourceDpc == null ? "(undefined)" : sourceDpc.getName());
        buffer.append("->");
        buffer.append(targetDpc == null ? "(undefined)" : targetDpc.getName());

        if (consumingSystems != null && consumingSystems.length > 0) {
            String t = "";
            for (gaia.cu1.maindb.dictionary.dm.System s : consumingSystems) {
                if (t.length() == 0) {
                    t = s.getSystemOnlyName();
                } else {
                    t += ", " + s.getSystemOnlyName();
                }
            }
            buffer.append(" (" + t + ")");
        }
        return buffer.toString();
    }

}
