/*
 * Gathers throwables and later throws a caller-supplied exception that carries them all as
 * suppressed exceptions.
 */
package gaia.cu1.mdbutilities.lang;

import java.util.ArrayList;

public class ThrowableCollector<E extends Exception> {
    private ArrayList<Throwable> throwableList;

    public void add(Throwable t) {
        if (throwableList == null) {
            // The list is created on the first add and never cleared, so hasThrowables reports
            // whether add was ever called.
            throwableList = new ArrayList<Throwable>();
        }
        throwableList.add(t);
    }
    
    public boolean hasThrowables() {
        return throwableList != null;
    }
    
    public void thrownIn(E exception) throws E {
        if (throwableList != null) {
            for (Throwable t : throwableList) {
                exception.addSuppressed(t);
            }
        }
        // Thrown even when nothing was collected.
        throw exception;
    }
}
