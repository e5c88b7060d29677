/*
 * Runs an external command, appends everything it prints to the caller's list and returns its exit
 * code, turning each failure into GaiaException.
 */
package gaia.cu1.mdbutilities.util;

import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class ProcessUtilities {

    /**
     * Simpler wrapper to run an external process.
     * 
     * @param output - Output from command will be appended to this list.
     * @param commands - The commands to run
     * @return - The exit value of the program
     * @throws GaiaException if the process cannot be started, its output cannot be read, or the wait is interrupted
     */
    public static int runProgram(List<String> output, String ... commands) throws GaiaException {
        ProcessBuilder pb = new ProcessBuilder(commands);
        // Merging stderr into stdout lets one reader see all output in order. Reading only one of
        // two separate pipes could leave the other full and the process blocked.
        pb.redirectErrorStream(true);
        Process process;
        try {
            process = pb.start();
        } catch (IOException e) {
            throw new GaiaException(e.getMessage(),e);
        }
        try {
            // readLines blocks until the process closes its output, so all output is held in
            // memory before waitFor. Lines are decoded with the platform default charset.
            List<?> outputStrings = IOUtils.readLines(process.getInputStream());
            output.addAll((Collection<? extends String>) outputStrings);
        } catch (java.io.UncheckedIOException e) {
            throw new GaiaException(e.getMessage(),e);
        }
        try {
            // By now the output has reached end of stream, and waitFor returns the process's exit
            // value.
            return process.waitFor();
        } catch (InterruptedException e) {
            throw new GaiaException(e.getMessage(),e);
        }   
    }
    
}
