/*
 * Holds the parts of a pairing link (candidate hosts, port, fingerprint, name and code), with
 * value equality, hashing and a text form over all five.
 */
package app.remote2;

import java.util.ArrayList;

/** A remote-control pairing link. */
public final class PairLink {
   public final ArrayList hosts;
   public final int port;
   public final String fingerprint;
   public final String name;
   public final String code;

   /**
    * @param hosts Candidate host addresses.
    * @param port Server port.
    * @param fingerprint Server fingerprint.
    * @param name Server name.
    * @param code Pairing code.
    */
   public PairLink(ArrayList hosts, int port, String fingerprint, String name, String code) {
      this.hosts = hosts;
      this.port = port;
      this.fingerprint = fingerprint;
      this.name = name;
      this.code = code;
   }

   /**
    * Identity returns true at once. Fingerprint, name and code compare null-safely, while hosts
    * uses its own equals, so a null hosts on this object throws when the objects differ.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PairLink)) {
            return false;
         }

         PairLink link = (PairLink)other;
         if(!this.hosts.equals(link.hosts) || this.port != link.port || !kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, link.fingerprint) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, link.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.code, link.code)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Chains hosts, port, fingerprint, name and code with multiplier 31. A null fingerprint,
      // name or code contributes 0, in line with equals treating two nulls as equal; hosts has no
      // null guard.
      int result = this.hosts.hashCode();
      result = (result * 31 + Integer.hashCode(this.port)) * 31;
      String text = this.fingerprint;
      int codeHash = 0;
      int fingerprintHash;
      if(text == null) {
         fingerprintHash = 0;
      } else {
         fingerprintHash = text.hashCode();
      }

      text = this.name;
      int nameHash;
      if(text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.code;
      if(text != null) {
         codeHash = text.hashCode();
      }

      return ((result + fingerprintHash) * 31 + nameHash) * 31 + codeHash;
   }

   public String toString() {
      ArrayList hosts = this.hosts;
      int port = this.port;
      String fingerprint = this.fingerprint;
      String name = this.name;
      String code = this.code;
      // Prints all five fields in declaration order, and a null text field appears as "null".
      StringBuilder builder = new StringBuilder("PairLink(hosts=");
      builder.append(hosts);
      builder.append(", port=");
      builder.append(port);
      builder.append(", fingerprint=");
      builder.append(fingerprint);
      builder.append(", name=");
      builder.append(name);
      builder.append(", code=");
      builder.append(code);
      builder.append(")");
      return builder.toString();
   }
}
