/*
 * Describes one interface transfer through source and destination strings, a file name, an
 * interface name and a solution id, each with a getter and setter. The full constructor sets every
 * field, while the no-argument one leaves the strings null and the id at 0.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.TransferInterface;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

public class TransferInterfaceImpl extends GaiaRootImpl implements TransferInterface {

    private static final long serialVersionUID = -5766323465718291356L;
    public static final String dmVersion = "21.0.0"; // Data Model Version Number of this class. 

    private long solutionId;
    private String from;
    private String to;
    private String interfaceName;
    private String fileName;

    public TransferInterfaceImpl() {
        
    }
    
    /**
     * The argument order is from, to, fileName, interfaceName, solutionId, which swaps
     * interfaceName and fileName relative to the order the fields are declared.
     */
    public TransferInterfaceImpl(String from, String to, String fileName, String interfaceName, long solutionId) {
        this.from = from;
        this.to = to;
        this.fileName = fileName;
        this.interfaceName = interfaceName;
        this.solutionId = solutionId;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public void setFrom(String inFrom) {
        this.from = inFrom;
        
    }
    
    @Override
    public String getInterfaceName() {
        return interfaceName;
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setFileName(String inName) {
        this.fileName = inName;
        
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public void setTo(String inTo) {
        this.to = inTo;
    }

    @Override
    public void setInterfaceName(String in_interfaceName) {
        this.interfaceName = in_interfaceName;
    }

    @Override
    public void setSolutionId(long inSolutionId) {
        this.solutionId = inSolutionId;        
    }

    /**
     * For from a, to b, file f and interface i this gives [a-> b, f: i]; null fields print as
     * null.
     */
    @Override
    public String toString() {
        return "[" + from + "-> " + to + ", " + fileName + ": " + interfaceName + "]";
    }
}
