/*
 * Shares pinning state between the TLS checks and a socket session. lastSeenHash and failed are
 * volatile, so values written during a handshake are visible to other threads. close tears the
 * session down. sha256Hex turns a certificate's encoded form into the lowercase hex SHA-256 digest
 * that both checks compare.
 */
package app.remote;

import android.os.Handler;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import http.PendingCall;
import http.SocketSession;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinner 
{
   public volatile String lastSeenHash;
   public volatile boolean failed;
   public boolean closing;
   public SocketSession webSocket;
   public boolean closed;
   public final Handler handler;
   
   public CertificatePinner(Handler main) {
      Intrinsics.checkNotNullParameter(main, "main");
      this.handler = main;
   }
   
   public final void close() {
      this.closed = true;
      SocketSession webSocket = this.webSocket;
      if (webSocket != null) {
         // A closing session gets a normal close with code 1000. Otherwise its pending call, which
         // must be non-null, is cancelled.
         if (this.closing) {
            webSocket.close(1000, null);
         } else {
            PendingCall call = webSocket.call;
            Intrinsics.checkNotNull(call);
            call.cancel();
         }
      }
      
      // The session is cleared on either path, so a later close only sets closed again.
      this.webSocket = null;
   }
   
   
   static public final String sha256Hex(Certificate certificate) throws CertificateEncodingException {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = digest.digest(certificate.getEncoded());
         Intrinsics.checkNotNullExpressionValue((Object)bytes, "digest(...)");
         // Each byte gives two hex digits, high nibble first, so a 32-byte digest gives 64
         // characters. For example, byte -1 masks to 255 and gives "f" then "f".
         StringBuilder hex = new StringBuilder(bytes.length * 2);
         int index = 0;

         for(int count = bytes.length; index < count; ++index) {
            byte value = bytes[index];
            hex.append("0123456789abcdef".charAt((value & 255) >> 4));
            hex.append("0123456789abcdef".charAt(value & 15));
         }

         return hex.toString();
      } catch (Throwable thrown) {
         // Any failure, including CertificateEncodingException or a missing SHA-256 algorithm, is
         // rethrown unchanged rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
   
}
