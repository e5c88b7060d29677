package com.selberix.jsse;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSLSocketFactory constructor parses configuration properties file SSLConfig.properties 
 * Format of the configuration properties file:               
 * name.1=Configuration1
 * cipherSuites.1=TLS_RSA_WITH_AES_128_CBC_SHA, ...
 * protocol.1=TLSv1
 * keyStoreType.1=JKS
 * keyStore.1=/orcl/Security/myKeyStoreFile
 * keyRecoveryPassword.1=password
 * keyStorePassword.1=password
 * trustStoreType.1=JKS
 * trustStore.1=/orcl/Security/myTrustStoreFile
 * trustStorePassword.1=password
 */
public class SSLSocketFactory {
	public String protocol;
	public String name;
	public String keyStore;
	public String keyStoreType;
	public String keyStorePassword;
	public String keyRecoveryPassword;
	public String trustStore;
	public String trustStoreType;
	public String trustStorePassword;
	public String cipherSuites;
	public String logFile;

	public boolean debug = true;
	
	ArrayList<String> enabled;
	javax.net.ssl.SSLSocketFactory sf;
	SSLContext ctx;
	String algorithm = "SunX509"; // as opposed to "IbmX509" 
	
	/**
	 * Reads the file named by system property com.selberix.SSLConfigFile, or SSLConfig.properties
	 * in the working directory. It takes defaults from the unnumbered keys, overrides them from
	 * the named configuration, then builds the SSL context and the cipher suite list.
	 */
	public SSLSocketFactory(String configName, String cacheJobKey) throws Exception {
		Properties p;
		int i;
		Object obj;
		String s;
		// Path can be full or partial
		String pathToCfg = System.getProperty("com.selberix.SSLConfigFile", "SSLConfig.properties");
		p = new Properties();
		p.load(new FileInputStream(pathToCfg));

		// First set default values if any from Configuration object
		autoConfig(p, 0);
		
		// Then override with values from specified Configuration if any
		if(configName != null) {
			// autoConfig only sets name when it reads "name.i", so name stays null unless a
			// matching configuration was applied.
			name = null; // force an error if there is no such config
			// Configurations are read from index 1 upward and the scan stops at the first missing
			// "name.i". A gap in the numbering hides later entries, and the first matching name
			// wins.
			for (i = 1; (obj = p.getProperty(s = "name."+i)) != null; i++) {
				if( ((String)obj).equals(configName)) {
					autoConfig(p, i);
					break;
				}
			}
			if (name == null) {
				s = "SSL/TLS: configuration "+configName+" not found in file "+pathToCfg;
			    if( debug ) { System.err.println( s ); }
				throw new Exception(s);
			}
		}

		if (protocol == null) {
            s = "SSL/TLS: " + " protocol must be specified";
            if( debug ) { System.err.println( s ); }
			throw new Exception( s );
		}
		
		
		KeyManagerFactory kmf = null;
		if (keyStore != null) {
			if (keyStoreType == null) {
	            s = "SSL/TLS: " + " keyStoreType must be specified for keyStore "+keyStore;
	            if( debug ) { System.err.println( s ); }
				throw new Exception( s );
			}
			// cacheJobKey is used only when no recovery password came from the file.
			if(keyRecoveryPassword == null) {
				if(cacheJobKey != null) {
					keyRecoveryPassword = cacheJobKey;
				}
			}
			if (keyRecoveryPassword == null) {
	            s = "SSL/TLS: " + " keyRecoveryPassword must be specified for keyStore "+keyStore;
	            if( debug ) { System.err.println( s ); }
				throw new Exception( s );
			}


			KeyStore ks = KeyStore.getInstance(keyStoreType);
			ks.load(new FileInputStream(keyStore), keyStorePassword.toCharArray());
			kmf = KeyManagerFactory.getInstance(algorithm);
			kmf.init(ks, keyRecoveryPassword.toCharArray());
		}

		TrustManagerFactory tmf = null;
		if (trustStore != null) {
			if (trustStoreType == null) {
	            s = "SSL/TLS: " + " trustStoreType must be specified for trustStore "+trustStore;
	            if( debug ) { System.err.println( s ); }
				throw new Exception( s );
			}
			KeyStore ts = KeyStore.getInstance(trustStoreType);
			ts.load(new FileInputStream(trustStore), trustStorePassword == null ? null : trustStorePassword.toCharArray());
			tmf = TrustManagerFactory.getInstance(algorithm);
			tmf.init(ts);
		}
		
		SecureRandom sr = new SecureRandom();
		long t1 = System.currentTimeMillis();
        // Drawing one byte forces the generator to seed now, so its cost is timed here rather than
        // paid at the first handshake. The array's starting content is overwritten.
        sr.nextBytes(new byte[] {
            (byte) '0'});
        long t2 = System.currentTimeMillis();
        if(debug) System.err.println("RNG seeding time "+(t2-t1)+" msec");
		

		ctx = SSLContext.getInstance(protocol);
		// A null key or trust manager array makes the context use the platform defaults for that
		// side.
		ctx.init(kmf == null ? null : kmf.getKeyManagers(), 
				 tmf == null ? null : tmf.getTrustManagers(), 
				 sr);

		sf = ctx.getSocketFactory();
		List supported = Arrays.asList(sf.getSupportedCipherSuites());
		if( debug ) {
			System.err.println("Supported CipherSuites:");
			System.err.println(supported);
		}

		if( cipherSuites == null ) {
			if( debug ) {
				System.err.println("Default CipherSuites:");
				System.err.println(Arrays.asList(sf.getDefaultCipherSuites())); 
			}
		}
		else {
			enabled = new ArrayList<String>();
			// Both comma and space separate names, so "A, B" yields A and B. Unsupported names are
			// dropped silently.
			StringTokenizer st = new StringTokenizer(cipherSuites, ", ");
			while (st.hasMoreTokens()) {
				String tok = st.nextToken();
				if (supported.contains(tok))
					enabled.add(tok);
			}
			if (enabled.isEmpty()) {
		        s = "SSL/TLS: " + " No CipherSuites are enabled";
		        if( debug ) { System.err.println( s ); }
				throw new Exception( s );
			}
			if( debug ) {
				System.err.println("Enabled CipherSuites:");
				System.err.println(enabled);
			}
		}
	}

	/**
	 * @param host
	 * @param port
	 * @return socket with the enabled cipher suites applied
	 * @throws IOException
	 */
	public SSLSocket createSocket(String host, int port) throws IOException {
		SSLSocket socket = (SSLSocket)sf.createSocket(host, port);
		// When enabled is null, sockets keep the factory's default cipher suites.
		if (enabled != null)
			socket.setEnabledCipherSuites(enabled.toArray(new String[0]));
		return socket;
	}
	
	/**
	 * Sets the public non-final fields from the matching properties.
	 * @param props
	 * @param configNum number (starting at 1) of the desired config.  0 sets default values
	 * @throws Exception
	 */
	void autoConfig(Properties props, int configNum) throws Exception {
	    int i;
	    // getFields returns only public fields, including debug, so the file can switch logging.
	    // Field order is unspecified, so some fields may be echoed before debug is read. Only int,
	    // boolean and String fields are set.
	    Field[] field = getClass().getFields();
	    for (i = 0; i < field.length; i++) {
	    	int modifiers = field[i].getModifiers();
	      if (!Modifier.isFinal(modifiers)) { // skip final variables
	        String name = field[i].getName();
	        // Checked before the suffix is added, so "keyStorePassword.2" is still masked.
	        boolean secret = name.endsWith("Password");
	        if (configNum > 0) {
				// For example, keyStore with configNum 2 reads the key "keyStore.2".
				name += "." + configNum;
	        }

		    Class type = field[i].getType();

	        if(debug)System.err.println(name + " ("+type+")");
	        String value = props.getProperty(name);
	        // An absent key leaves the field as it is, so a numbered configuration inherits the
	        // unnumbered default.
	        if (value != null) {
	        	// passwords are not echoed
	        	if(debug) System.err.println("\t=" + (secret ? "********" : value));
	          try {
	            if (type == java.lang.Integer.TYPE) {
	              field[i].setInt(this, Integer.parseInt(value));
	            }
	            else if (type == java.lang.Boolean.TYPE) {
	              // Only "true", in any letter case, gives true. Every other value gives false.
	              field[i].setBoolean(this, (Boolean.valueOf(new String(value))).booleanValue());
	            }
	            else if (type == java.lang.String.class) {
	              field[i].set(this, value);
	            }
	          }
	          catch (IllegalAccessException e) {
	        	  System.err.println(e);
		          System.err.println("Setting value for property "+name);
	        	  // Access failure ends the whole JVM instead of throwing to the caller.
	        	  System.exit(1);
	          }
	        }
	      }
	    }
	}
}
