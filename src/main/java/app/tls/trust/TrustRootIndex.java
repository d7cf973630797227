package app.tls.trust;

import java.security.cert.X509Certificate;

/**
 * Finds, among the trusted CA certificates, the one that signed a certificate.
 */
public interface TrustRootIndex {
    /**
     * @return the trusted CA certificate that signed cert, or null
     */
    X509Certificate findIssuer(X509Certificate cert);
}
