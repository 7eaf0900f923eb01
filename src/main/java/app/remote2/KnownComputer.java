/*
 * Holds one saved remote computer (id, name, pin, token, candidate hosts, port), with equality,
 * hashing and a text form over all six fields. The serializer builds it through the mask
 * constructor, whose bits record which fields were read. Other code uses the plain constructor.
 * The static block sets the Companion that returns that serializer.
 */
package app.remote2;

import app.prompter.SerializerProvider;
import F3.h_2;

import java.util.List;

public final class KnownComputer {
   public static final KnownComputerSerializerProvider Companion;
   /**
    * Indexed by field position. Only index 4 (hosts) holds an entry, and the serializer's read and
    * write paths both fetch it through getValue().
    */
   public static final F3.g_2[] lazySerializers;
   public final String id;
   public final String name;
   public final String pin;
   public final String token;
   public final List hosts;
   public final int port;

   static {
      KnownComputerSerializerProvider companion = new KnownComputerSerializerProvider();
      Companion = companion;
      h_2 mode = h_2.PUBLICATION;
      F3.g_2[] serializers = new F3.g_2[]{null, null, null, null, o2.u_2.e(mode, new SerializerProvider(14)), null};
      lazySerializers = serializers;
   }

   /**
    * Used by decoding. Bits 1, 2, 4, 8, 16 and 32 mark id, name, pin, token, hosts and port as
    * read. For example, reading id, name, pin and port gives 1|2|4|32 = 39. That passes since 39 &
    * 7 == 7, sets token to "" and hosts to G3.t_2.h, and keeps the port that was read.
    */
   public KnownComputer(int seenMask, String id, String name, String pin, String token, List hosts, int port) {
      // id, name and pin have no fallback, so all three low bits must be set; otherwise A4.T_2.f
      // receives the mask, the required mask 7 and the descriptor.
      if (7 != (seenMask & 7)) {
         A4.T_2.f(seenMask, 7, KnownComputerSerializer.INSTANCE.d());
         throw null;
      } else {
         this.id = id;
         this.name = name;
         this.pin = pin;
         if ((seenMask & 8) == 0) {
            this.token = "";
         } else {
            this.token = token;
         }

         if ((seenMask & 16) == 0) {
            this.hosts = G3.t_2.h;
         } else {
            this.hosts = hosts;
         }

         if ((seenMask & 32) == 0) {
            this.port = 8766;
         } else {
            this.port = port;
         }

      }
   }

   /**
    * Only id, name and pin are null-checked; token and hosts are stored as given, and port is the
    * first argument here.
    */
   public KnownComputer(int port, String id, String name, String pin, String token, List hosts) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pin, "pin");
      this.id = id;
      this.name = name;
      this.pin = pin;
      this.token = token;
      this.hosts = hosts;
      this.port = port;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KnownComputer)) {
         return false;
      } else {
         KnownComputer computer = (KnownComputer)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, computer.id)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, computer.name)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pin, computer.pin)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, computer.token)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hosts, computer.hosts)) {
            return false;
         } else {
            return this.port == computer.port;
         }
      }
   }

   public int hashCode() {
      // Chains the fields in declaration order, multiplying by 31 before each next hash, and adds
      // port last; token and hosts are dereferenced directly, so a null in either throws.
      int result = this.id.hashCode();
      result = ((result * 31 + this.name.hashCode()) * 31 + this.pin.hashCode()) * 31;
      int tokenHash = this.token.hashCode();
      return Integer.hashCode(this.port) + ((result + tokenHash) * 31 + this.hosts.hashCode()) * 31;
   }

   public String toString() {
      String id = this.id;
      String name = this.name;
      String pin = this.pin;
      String token = this.token;
      StringBuilder builder = new StringBuilder("KnownComputer(id=");
      builder.append(id);
      builder.append(", name=");
      builder.append(name);
      builder.append(", pin=");
      builder.append(pin);
      builder.append(", token=");
      builder.append(token);
      builder.append(", hosts=");
      builder.append(this.hosts);
      builder.append(", port=");
      builder.append(this.port);
      builder.append(")");
      return builder.toString();
   }
}
