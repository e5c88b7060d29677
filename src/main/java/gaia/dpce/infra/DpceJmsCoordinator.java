/*
 * Configures an inherited SOC coordinator to use the "DPCE_QUEUE" concentrator channel, and builds
 * its JMS support on first request rather than up front.
 */
package gaia.dpce.infra;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.coordinator.JmsSocCoordinator;
import gaia.cu1.tools.infra.jms.JmsSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A specialization of the {@link JmsSocCoordinator} for the purpose of the dpce application.
 */
public class DpceJmsCoordinator extends JmsSocCoordinator {
      
    private final static Logger logger = LoggerFactory.getLogger(DpceJmsCoordinator.class);
    
    protected void init() throws GaiaException {        
        logger.info("Initializing " + this.getClass().getSimpleName());
        concentratorChannel = "DPCE_QUEUE";
        super.init();
    }
    
    public JmsSupport getJmsSupport() throws GaiaException {
        // init() is called only while jms is null, so once jms is set, later calls skip
        // initialisation and return the same instance.
        if (jms == null) {
            init();
        }
        return jms;
    }
}
