/*
 * Abstract chain-cleaning step for TLS certificate chains. The companion builds the concrete
 * BasicCertificateChainCleaner around a CaCertificateIndex of the trust manager's accepted
 * issuers.
 */
package app.tls.trust;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {

    public static final Companion companion = new Companion();

    public static final class Companion {
        public final CertificateChainCleaner buildCleaner(X509TrustManager trustManager) {
            // The index copies getAcceptedIssuers once, at this call, so CAs the trust manager
            // accepts later are not seen by the returned cleaner.
            return new BasicCertificateChainCleaner(new CaCertificateIndex(trustManager.getAcceptedIssuers()));
        }

        public Companion() {
        }
    }

    public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname);
}
