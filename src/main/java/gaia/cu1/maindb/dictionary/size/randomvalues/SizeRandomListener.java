/*
 * Receives text status messages while random-value sizes are being computed.
 */
package gaia.cu1.maindb.dictionary.size.randomvalues;

public interface SizeRandomListener {
    void sizeRandomUpdate(String status);
}
