package gaia.cu1.maindb.dictionary.server;

import gaia.cu1.maindb.dictionary.client.Session;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.util.ObjectEncoder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;

/**
 * A client side proxy implementation for a SOAP dictionary server. This allows
 * a client presenting a simple interface consistent with {@link DictionaryServer} to
 * invoke the web service API implemented by {@link SoapDictionaryServer}.
 * 
 */
public class SoapProxyDictionaryServer implements InvocationHandler {

	/**
	 * The URL of the server providing the SOAP service.
	 */
	private URL address;


	/**
	 * Constructs a new proxy instance for the SOAP interface.
	 * 
	 * @param soapServerUrl
	 *          The URL of the server to invoke.
	 */
	public SoapProxyDictionaryServer(URL soapServerUrl) {
		this.address = soapServerUrl;
	}


	/**
	 * Create a new {@link DictionaryServer} instance as a dynamic proxy for the SOAP
	 * interface to the server.
	 * 
	 * @param soapServerUrl
	 *          The URL of the server to invoke.
	 * @return A new {@link DictionaryServer} instance.
	 * @throws IllegalArgumentException see {@link Proxy#newProxyInstance}
	 */
	public static DictionaryServer newInstance(URL soapServerUrl) {
		return (DictionaryServer) Proxy.newProxyInstance(SoapProxyDictionaryServer.class.getClassLoader(),
				new Class[] { DictionaryServer.class }, new SoapProxyDictionaryServer(soapServerUrl));
	}


	/**
	 * Invoked to make the call to the SOAP service.
	 * 
	 * @param proxy
	 *          The {@link DictionaryServer} instance.
	 * @param method
	 *          The method being invoked.
	 * @param args
	 *          The arguments to pass through to the server.
	 * @return The response to the arguments.
	 * @throws Throwable
	 *           see {@link InvocationHandler#invoke}
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		return this.invokeSoapMethod(method.getName(), args);
	}


	/**
	 * The method that actually invokes a remote method using the SOAP interface.
	 * 
	 * @param method
	 *          The method to invoke.
	 * @param args
	 *          The arguments passed by the user.
	 * @return The object returned from the server.
	 * @throws Exception
	 *           If there is any error invoking the method
	 */
	public Object invokeSoapMethod(String method, Object[] args) throws Exception {

		String encodedArguments;

		if ( args == null || args.length == 0 ) {
			encodedArguments = "";
		} else {

			if ( args[ 0 ] instanceof PreAuthenticatedRequest ) {
				PreAuthenticatedRequest req = (PreAuthenticatedRequest) args[ 0 ];
				req.setTokenUUID( Session.getToken() );
			}

			encodedArguments = ObjectEncoder.encode( args );
		}

		String result = invokeSoapMethod( this.address, method, encodedArguments );

		// The server's replies may hold any class, as the causes of a failed job's exception do
		return result != null?ObjectEncoder.decode( result, null ):null;
	}


	/**
	 * Invoke a SOAP operation on a given address, passing in a string consisting of
	 * the arguments.
	 * 
	 * @param inAddress
	 *          The server connect to.
	 * @param inMethod
	 *          The SOAP operation to invoke.
	 * @param inArgs
	 *          The arguments passed by the user, encoded in a single string.
	 * @return The object returned from the server.
	 * @throws Exception
	 *           if there is an error calling the service
	 */
	public String invokeSoapMethod(URL inAddress, String inMethod, String inArgs) throws Exception {
		Service service = new Service();
		Call call = (Call) service.createCall();

		// Method
		call.setTargetEndpointAddress(inAddress);
		call.setOperationName(inMethod);

		// Parameter
		call.addParameter("arg0", XMLType.XSD_STRING, ParameterMode.IN);

		// Return Type
		call.setReturnType(XMLType.XSD_STRING);

		return (String) call.invoke(new Object[] { inArgs });
	}

}
