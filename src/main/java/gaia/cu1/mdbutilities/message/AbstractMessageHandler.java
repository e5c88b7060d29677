/*
 * Gives handlers a shared exception to return, so callers write "throw unsupported()" for
 * operations they lack.
 */
package gaia.cu1.mdbutilities.message;

public abstract class AbstractMessageHandler implements MessageHandler {
    
    protected UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("This operation is not (yet) implemented.");
    }
}
