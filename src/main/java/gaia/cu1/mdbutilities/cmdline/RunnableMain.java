package gaia.cu1.mdbutilities.cmdline;

import gaia.cu1.tools.infra.exceptions.GaiaFailure;

public interface RunnableMain {

    /**
     * A failed run is signalled by ExitException, which carries the exit code.
     */
    void runMain(String []args) throws ExitException;
    
    /**
     * Loads properties from command line ExitException should be caught at the top level, where normal exit is necessary.
     * @throws GaiaFailure 
     */
    void loadProperties() throws GaiaFailure;
}
