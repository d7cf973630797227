/*
 * Indexes trusted CA certificates by subject name so that the issuer of a certificate can be found
 * by name and then confirmed by its signature. The constructor groups certificates that share a
 * subject into insertion-ordered sets. findIssuer looks up the set for the certificate's issuer
 * name and returns the first member whose public key verifies the certificate, or null. Equality
 * and hash code depend only on this map.
 */
package app.tls.trust;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaCertificateIndex implements TrustRootIndex {

    /**
     * Maps each subject name to the CAs with that subject. A set is kept because several
     * certificates may share one name.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    /**
     * An empty argument list leaves the map empty, so every later findIssuer call returns null. A
     * certificate passed twice is stored once, because the set drops equal entries.
     */
    public CaCertificateIndex(X509Certificate... caCerts) {
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
        this.certsByIssuer = map;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        boolean doesCaSign;
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> set = this.certsByIssuer.get(issuerX500Principal);
        X509Certificate issuer = null;

        if (set != null) {
            Iterator<X509Certificate> it = set.iterator();
            while (it.hasNext()) {
                X509Certificate caCert = it.next();
                try {
                    // Any verification exception, such as a wrong key or an unsupported algorithm,
                    // only marks this candidate as not the signer, and the loop moves on.
                    cert.verify(caCert.getPublicKey());
                    doesCaSign = true;
                } catch (Exception ignored) {
                    doesCaSign = false;
                }
                // the first CA whose key verifies the certificate is its issuer
                if (doesCaSign) {
                    issuer = caCert;
                    break;
                }
            }
            // Null here means the name matched but no candidate's key verified the signature.
            return issuer;
        }
        // No CA has a subject equal to the certificate's issuer name.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof CaCertificateIndex) && Objects.equals(((CaCertificateIndex) obj).certsByIssuer, this.certsByIssuer));
    }

    @Override
    public int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
