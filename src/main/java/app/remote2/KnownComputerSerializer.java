/*
 * Converts KnownComputer to and from the library's encoder and decoder, using a six-element
 * descriptor built once in the static block. Reading records each field it reads as a bit in a
 * mask and hands the mask to KnownComputer's mask constructor, which fills defaults for unread
 * fields. Writing always emits id, name and pin. It skips token, hosts or port when they equal
 * those same defaults, unless output.w returns true.
 */
package app.remote2;

import A4.A_2;
import A4.F_2;
import A4.V_2;
import A4.f0_2;
import C4.n_2;
import C4.y_2;
import w4.a_2;
import y4.e_2;
import z4.b_2;

import java.util.List;

public final class KnownComputerSerializer implements A_2 {
   public static final KnownComputerSerializer INSTANCE;
   private static final e_2 descriptor;

   @Override
   public final Object c(b_2 decoder) {
      e_2 desc = descriptor;
      z4.a_2 input = decoder.c(desc);
      F3.g_2[] serializers = KnownComputer.lazySerializers;
      int seen = 0;
      int port = 0;
      String id = null;
      String name = null;
      String pin = null;
      String token = null;
      List hosts = null;
      boolean reading = true;

      while(reading) {
         // Returns -1 once no elements remain; fields may arrive in any order, and a repeated
         // string field overwrites the earlier value.
         int index = input.g(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.A(desc, 0);
            seen |= 1;
            break;
         case 1:
            name = input.A(desc, 1);
            seen |= 2;
            break;
         case 2:
            pin = input.A(desc, 2);
            seen |= 4;
            break;
         case 3:
            token = input.A(desc, 3);
            seen |= 8;
            break;
         case 4:
            hosts = (List)input.s(desc, 4, (a_2)serializers[4].getValue(), hosts);
            seen |= 16;
            break;
         case 5:
            port = input.q(desc, 5);
            seen |= 32;
            break;
         // An index outside 0 to 5 is rejected with an n_2 carrying that index.
         default:
            throw new n_2(index);
         }
      }

      input.C(desc);
      return new KnownComputer(seen, id, name, pin, token, hosts, port);
   }

   @Override
   public e_2 d() {
      return descriptor;
   }

   @Override
   public void b(y_2 encoder, Object value) {
      KnownComputer computer = (KnownComputer)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(computer, "value");
      e_2 desc = descriptor;
      y_2 output = encoder.a(desc);
      output.u(desc, 0, computer.id);
      output.u(desc, 1, computer.name);
      output.u(desc, 2, computer.pin);
      boolean encodeDefaults = output.w(desc);
      String token = computer.token;
      // Example: a token of "" with w false is not written, so on reading bit 8 stays clear and
      // the constructor restores "". Hosts against G3.t_2.h and port against 8766 pair the same
      // way.
      if (encodeDefaults || !kotlin.jvm.internal.Intrinsics.areEqual(token, "")) {
         output.u(desc, 3, token);
      }

      encodeDefaults = output.w(desc);
      List hosts = computer.hosts;
      if (encodeDefaults || !kotlin.jvm.internal.Intrinsics.areEqual(hosts, G3.t_2.h)) {
         output.q(desc, 4, (a_2)KnownComputer.lazySerializers[4].getValue(), hosts);
      }

      encodeDefaults = output.w(desc);
      int port = computer.port;
      if (encodeDefaults || port != 8766) {
         output.m(5, port, desc);
      }

      output.v(desc);
   }

   @Override
   public a_2[] a() {
      F3.g_2[] serializers = KnownComputer.lazySerializers;
      a_2[] children = new a_2[6];
      f0_2 stringSerializer = f0_2.a;
      children[0] = stringSerializer;
      children[1] = stringSerializer;
      children[2] = stringSerializer;
      children[3] = stringSerializer;
      children[4] = (a_2)serializers[4].getValue();
      children[5] = F_2.a;
      return children;
   }

   static {
      KnownComputerSerializer serializer = new KnownComputerSerializer();
      INSTANCE = serializer;
      V_2 generatedDescriptor = new V_2("com.siggysoft.zalvalix.ui.remote.KnownComputer", serializer, 6);
      // The second argument is true for exactly token, hosts and port, the three fields that get
      // constructor defaults.
      generatedDescriptor.m("id", false);
      generatedDescriptor.m("name", false);
      generatedDescriptor.m("pin", false);
      generatedDescriptor.m("token", true);
      generatedDescriptor.m("hosts", true);
      generatedDescriptor.m("port", true);
      descriptor = generatedDescriptor;
   }
}
