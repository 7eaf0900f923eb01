/*
 * Checks only the first certificate of a server chain against an optional expected hash, and
 * writes the outcome into the shared CertificatePinner. A mismatch sets the pinner's failed flag
 * and rejects the handshake. A match, or any certificate when no hash is expected, stores the
 * computed hash as lastSeenHash, which PinningHostnameVerifier then requires the session to match.
 * Client checks always fail.
 */
package app.remote;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

// Accepts the server certificate when no hash is expected or when its hash matches the expected one, and records that hash.
public final class PinningTrustManager implements X509TrustManager
{
   public final CertificatePinner pinner;
   public final String expectedHash;
   
   public PinningTrustManager(CertificatePinner pinner, String expectedHash) {
      this.pinner = pinner;
      this.expectedHash = expectedHash;
   }
   
   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter((Object)chain, "chain");
        Intrinsics.checkNotNullParameter((Object)authType, "authType");
        throw new CertificateException("Not a server.");
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter((Object)chain, "chain");
        Intrinsics.checkNotNullParameter((Object)authType, "authType");
        CertificatePinner pinner = this.pinner;
        // firstOrNull gives null for an empty chain, which is rejected below before any hashing.
        X509Certificate certificate = (X509Certificate)ArraysKt.firstOrNull((Object[])chain);
        boolean missing;
        if(certificate != null) {
            missing = false;
        } else {
            missing = true;
        }

        if(missing) {
            throw new CertificateException("No certificate.");
        } else {
            String hash = CertificatePinner.sha256Hex(certificate);
            String expectedHash = this.expectedHash;
            // A null expectedHash accepts any certificate. failed is set before throwing, so the
            // mismatch stays recorded on the pinner after the exception.
            if(expectedHash != null && !Intrinsics.areEqual(hash, expectedHash)) {
                pinner.failed = true;
                throw new CertificateException("Not the certificate this phone knows.");
            } else {
                pinner.lastSeenHash = hash;
            }
        }
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
        // An empty array means no issuers are advertised.
        return new X509Certificate[0];
   }
}
