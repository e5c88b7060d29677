/*
 * Declares get/set pairs for a transfer interface record: a long solution id, from and to strings,
 * a file name and an interface name.
 */
package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

public interface TransferInterface extends GaiaRoot {
    
    long getSolutionId();
    void setSolutionId(long solutionId);
    String getFrom();
    void setFrom(final String from);
    String getTo();
    void setTo(final String to);
    String getFileName();
    void setFileName(final String fileName);
    String getInterfaceName();
    void setInterfaceName(final String interfaceName);
   
}
