/*
 * Builds TLS pieces that skip the usual checks: a trust manager that accepts every certificate
 * chain and a hostname verifier that tests only a domain suffix. setAsDefault installs both as the
 * defaults for HttpsURLConnection objects created afterwards. createSocketFactory and
 * createHostnameVerifier hand out the same objects for use on single connections instead.
 */
package gaia.cu1.mdbutilities.util;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SslFactory {

    private static final Logger logger = LoggerFactory.getLogger(SslFactory.class);
    
    /**
     * Returning without throwing is how X509TrustManager signals acceptance, so every chain
     * passes, including self-signed or expired ones. The empty issuer array advertises no CA list.
     */
    private static class DumbX509TrustManager implements X509TrustManager {
        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {}
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {}
        @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    }
    
    private static class DumbHostnameVerifier implements HostnameVerifier {
        
        private String _domain;

        public DumbHostnameVerifier(String domain) {
            _domain = domain;
        }
        
        /**
         * A null hostname is rejected and a null domain accepts every host. Otherwise this is a
         * plain suffix test: domain "corp" accepts "db.corp" and also "mycorp".
         */
        @Override public boolean verify(String hostname, SSLSession session) {
            if (hostname == null) {
                return false;
            }
            if (_domain == null) {
                return true;
            }
            return hostname.endsWith(_domain);
        }
    }

    private SslFactory() {} // put this here so it can't be instantiated

    /** 
     * Sets the default SSL Socket Factory to accept any SSL cert and the default
     * hostname verifier to accept any hostname
     */
    public static void setAsDefault() {
        //  ** this is a workaround to allow us to use SSL certs without them being valid (e.g. if they are self-signed)
        //  as they do not have any matching CAs, do not have a trusted authority in the chain, or are expired
        //  we need to disable the verification
        // accept any Hostname
        HttpsURLConnection.setDefaultHostnameVerifier(new DumbHostnameVerifier(null));

        // The hostname verifier is installed before this step. If building the factory fails, only
        // a warning is logged and the default socket factory is left unchanged, so the method
        // never throws.
        try {
            SSLSocketFactory factory = createSocketFactory();
            HttpsURLConnection.setDefaultSSLSocketFactory(factory);
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            logger.warn("Failed to change default SSL socket factory to our own: "+e.getMessage(),e);
        }
    }
    
    /** 
     * Creates a new SSL Socket Factory that accepts any SSL cert 
     * @throws NoSuchAlgorithmException 
     * @throws KeyManagementException 
     */
    public static SSLSocketFactory createSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // accept any cert
        X509TrustManager dumbMgr = new DumbX509TrustManager();
        X509TrustManager[] mgrs = { dumbMgr };
        String protocol = "TLS";
        logger.info("Creating SSL context with protocol " +protocol);
        // getInstance throws NoSuchAlgorithmException if no provider offers TLS. In init, null key
        // managers mean no client certificate is presented, and a null SecureRandom selects the
        // default source.
        SSLContext context = SSLContext.getInstance(protocol);
        context.init(null, mgrs, null);
        return context.getSocketFactory();
    }
    
    /** 
     * Creates a hostname verifier that accepts any hostname ending in the given domain,
     * or any hostname if the domain is null
     */
    public static HostnameVerifier createHostnameVerifier(String domain) {
        return new DumbHostnameVerifier(domain);
    }
}
