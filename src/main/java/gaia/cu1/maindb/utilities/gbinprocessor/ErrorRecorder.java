package gaia.cu1.maindb.utilities.gbinprocessor;

/**
 * Handle errors which may occur during processing. This is to reduce the amount of error handling code that would otherwise be present in processing code.
 * 
 */
public interface ErrorRecorder {
    /**
     * Handle an error which occurred during processing.
     * 
     * @param t The throwable.
     * @param object An object related to the error.
     */
    void recordError(Throwable t, Object object);
}
