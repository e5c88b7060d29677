/*
 * Hosts a server object inside a servlet container and exposes it through JBoss Remoting over
 * HTTP. init may first load properties through a ServerProperties class named by an init
 * parameter. It then instantiates the implementation class for the "interface" parameter and reads
 * its locator URL from PropertyLoader. With that URL it starts a ServerInvoker whose
 * TransporterHandler forwards calls to the object. Finally it passes the URL to the superclass
 * through a substitute ServletConfig. The order matters: startServer must set invokerRegistryUrl
 * before super.init reads it. destroy stops the invoker, and also the server when it is Stoppable.
 */
package gaia.cu1.mdbutilities.server;

import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.jboss.remoting.InvokerLocator;
import org.jboss.remoting.InvokerRegistry;
import org.jboss.remoting.ServerInvoker;
import org.jboss.remoting.transport.servlet.web.ServerInvokerServlet;
import org.jboss.remoting.transporter.TransporterHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servlet implementation class HttpTunnelServlet
 */
public class HttpTunnelServlet extends ServerInvokerServlet {

	private static final long serialVersionUID = 1L;

    private static final Logger logger;

    static {
    	// Runs once when the class loads, ahead of the first getLogger call.
    	DefaultLoggerConfiguration.configureProperty();
		logger =  LoggerFactory.getLogger(HttpTunnelServlet.class);
	}

    private ServerInvoker invoker;
	private Object server;
	private String invokerRegistryUrl;
	private String id;

    /**
     * @see ServerInvokerServlet#ServerInvokerServlet()
     */
    public HttpTunnelServlet() {        
    	super();
    }

    @Override
    public void init(ServletConfig config) throws ServletException {
    	//load the server properties into the property loader
    	try {
			// These failures are only logged and init continues, so missing properties show up
			// later, typically as the missing-locator ServletException from startServer.
			String propClassName = config.getInitParameter("propertiesClass");
	    	if (propClassName == null) { 
	    		logger.info("Not loading any properties -- propertiesClass init param not set");
	    	}		
	    	else {
	    		Object propsObj = Class.forName(propClassName).newInstance();
	    		// A class that does not implement ServerProperties is logged and skipped rather
	    		// than failing init.
	    		if (propsObj instanceof ServerProperties) {
	    			ServerProperties serverProps = (ServerProperties) propsObj;
                    serverProps.loadServerProperties();
	    		} else {
	    			logger.error("Init param propertiesClass should give the name of an implementation of ServerProperties, got " + propClassName);
	    		}			
	    	}
		} catch (GaiaConfigurationException | InstantiationException | IllegalAccessException
                | ClassNotFoundException e) {
            logger.error("Failed to load properties", e);
		}
    	// The id makes the locator key specific to this servlet, for example
    	// "gaia.cu1.mdbutilities.server.HttpTunnelServlet.locatorUrl.a" for id "a". Without an id,
    	// the unsuffixed key is used.
    	id = config.getInitParameter("id");
		String serverInterface = config.getInitParameter("interface");
		if (id != null) {
			logger.info("Initialized servlet with ID " + id + " and interface " + serverInterface);
		} else {
			logger.error("No ID in init params. Interface: " + serverInterface);
		}
		this.startServer(serverInterface);
		// The superclass receives only the wrapped config, so the locator URL is the one init
		// parameter it can see.
		PropertyServletConfig propConfig = new PropertyServletConfig(config);
		propConfig.setInvokerRegistryUrl(invokerRegistryUrl);
		super.init(propConfig);
	}

	private void startServer(String serverInterface) throws ServletException {
		try {
			// By convention the implementation is the interface name plus "Impl", so "x.Foo" loads
			// "x.FooImpl". That class needs a public no-argument constructor.
			Class<?> serverImplClass = Class
				.forName(serverInterface + "Impl");

			server = serverImplClass.newInstance();
			String key = HttpTunnelServlet.class.getName() + ".locatorUrl";

			if (id != null) {
				key += "." + id;
			}

			invokerRegistryUrl = PropertyLoader.getProperty(key);
			if (invokerRegistryUrl == null) {
				throw new ServletException("The property "
						+ key
						+ " has not been set in the dbexplorerserver property file");
			}
			logger.info("Registering in InvokerRegistry using url "
					+ invokerRegistryUrl);
			invoker = InvokerRegistry
					.createServerInvoker(new InvokerLocator(
							invokerRegistryUrl));
			// Calls are routed by the interface name as the handler's subsystem, and the
			// TransporterHandler invokes them on the server object.
			invoker.addInvocationHandler(serverInterface,
					new TransporterHandler(server));
			invoker.start();
		} catch (Exception ex) {
			throw new ServletException(
					"Exception starting HttpTunnelContextListener", ex);
		}
	}

    @Override
	public void destroy() {
		invoker.stop();
		if (server instanceof Stoppable) {
			((Stoppable) server).stop();
		}
	}

	/**
	 * Exposes exactly one init parameter, "locatorUrl". Every other name returns null, while the
	 * context and servlet name come from the wrapped config.
	 */
	private static class PropertyServletConfig implements ServletConfig {
	
		private final ServletConfig original;
		private String invokerRegistryUrl;
	
		public PropertyServletConfig(ServletConfig originalConfig) {
			original = originalConfig;
		}
	
		@Override
		public String getInitParameter(String name) {
			if ("locatorUrl".equals(name)) {
				return invokerRegistryUrl;
			} else {
				return null;
			}
		}
	
		@Override
		public Enumeration<String> getInitParameterNames() {
			return new Vector<String>(Arrays.asList(new String[] {"locatorUrl"})).elements();
		}
	
		@Override
		public ServletContext getServletContext() {
			return original.getServletContext();
		}
	
		@Override
		public String getServletName() {
			return original.getServletName();
		}
	
		public void setInvokerRegistryUrl(String url) {
			invokerRegistryUrl = url;
		}
	}

}
