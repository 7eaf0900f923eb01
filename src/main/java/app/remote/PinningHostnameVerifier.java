/*
 * Decides verification by certificate alone and never consults the hostname. A connection passes
 * only when the SHA-256 hex of the first peer certificate equals the hash the pinner last
 * recorded.
 */
package app.remote;

import java.security.cert.Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

// Verifies that a connection uses the certificate the phone knows.
public final class PinningHostnameVerifier implements HostnameVerifier
{
   public final CertificatePinner pinner;
   
   public PinningHostnameVerifier(CertificatePinner pinner) {
      this.pinner = pinner;
   }
   
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      try {
        CertificatePinner pinner = this.pinner;
        Certificate[] peerCertificates = session.getPeerCertificates();
        Intrinsics.checkNotNullExpressionValue((Object)peerCertificates, "getPeerCertificates(...)");
        // With no peer certificate the hash stays null, and areEqual then passes only if the
        // pinner has no recorded hash either.
        Certificate certificate = (Certificate) ArraysKt.firstOrNull(peerCertificates);
        String hash;
        if(certificate != null) {
            hash = CertificatePinner.sha256Hex(certificate);
        } else {
            hash = null;
        }

        return Intrinsics.areEqual(hash, pinner.lastSeenHash);
      } catch (Throwable thrown) {
        // Exceptions, such as an unverified peer from getPeerCertificates, propagate unchanged
        // instead of turning into false.
        throw rethrow(thrown);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
