/*
 * Grows the path one link at a time from its last certificate. trustRootIndex is asked first for a
 * trusted issuer, and only when it has none are the remaining presented certificates searched for
 * one whose key verifies the link. A self-signed trusted issuer ends the path; a trusted one that
 * is not self-signed is kept, and the search goes on.
 */
package app.tls.trust;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.io.IoUtils;

/**
 * Orders a server's certificates from its own up to a trusted root, dropping the ones that sign
 * nothing in that path. It throws SSLPeerUnverifiedException when no trusted root signs the path or
 * the path is longer than 9 certificates.
 */
public final class BasicCertificateChainCleaner extends CertificateChainCleaner {

    private static final int MAX_SIGNERS = 9;

    private final TrustRootIndex trustRootIndex;

    public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname) {
        Deque<Certificate> rest = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The first presented certificate is taken as the server's own; an empty chain makes
        // removeFirst throw NoSuchElementException.
        result.add(rest.removeFirst());
        boolean foundTrusted = false;
        next:
        for (int i = 0; i < MAX_SIGNERS; i++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trusted = trustRootIndex.findIssuer(toVerify);
            if (trusted != null) {
                // When the server's own certificate is itself trusted, it is not added a second
                // time.
                if (result.size() > 1 || !toVerify.equals(trusted)) {
                    result.add(trusted);
                }
                if (signedBy(trusted, trusted)) {
                    return result;
                }
                foundTrusted = true;
                continue;
            }
            for (Iterator<Certificate> it = rest.iterator(); it.hasNext(); ) {
                X509Certificate signer = (X509Certificate) it.next();
                if (signedBy(toVerify, signer)) {
                    // A used signer leaves rest, so it cannot be added again.
                    it.remove();
                    result.add(signer);
                    continue next;
                }
            }
            // Nothing further signs, but the path already holds a trusted certificate, so it is
            // accepted as it stands.
            if (foundTrusted) {
                return result;
            }
            throw IoUtils.sneakyThrow(new SSLPeerUnverifiedException("No trusted certificate signed " + toVerify.getSubjectX500Principal()));
        }
        throw IoUtils.sneakyThrow(new SSLPeerUnverifiedException("Certificate chain too long: " + result.size()));
    }

    private static boolean signedBy(X509Certificate cert, X509Certificate signer) {
        // The cheap name match comes first; a failed signature check of any kind counts as not
        // signed.
        if (!cert.getIssuerX500Principal().equals(signer.getSubjectX500Principal())) {
            return false;
        }
        try {
            cert.verify(signer.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
