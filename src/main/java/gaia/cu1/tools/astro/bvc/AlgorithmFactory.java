package gaia.cu1.tools.astro.bvc;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The implementation is looked up under the abstract class's canonical name. If the configured
 * class does not extend that type, the cast throws ClassCastException.
 */
public class AlgorithmFactory extends GaiaFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlgorithmFactory.class);
    
    /**
     * Get the implementation of IOGA specified in the configuration.
     * 
     * @return the implementation of IOGA algorithm
     * @throws GaiaException
     *             if there is an error to obtain the instance
     */
    public static IogaCore getIogaCore() throws GaiaException {
        return (IogaCore) getInstance(IogaCore.class.getCanonicalName());
    }

    /**
     * Get the implementation of the BVC algorithm specified in the configuration.
     * 
     * @return the implementation of BVC algorithm
     * @throws GaiaException
     *             if there is an error to obtain the instance
     */
    public static Bvc getBvc() throws GaiaException {
        return (Bvc) getInstance(Bvc.class.getCanonicalName());
    }
}
