/*
 * Encodes and decodes VersionEntry values as four indexed fields: versionName (0, string),
 * versionCode (1, int), date (2, string) and changes (3, a list whose serializer comes lazily from
 * VersionEntry.childSerializers). a writes the fields in index order between encoder.a and
 * composite.v. c reads indexes until -1, marks each field seen in a bit mask and passes mask and
 * values to the VersionEntry constructor. b returns the per-field serializers in the same order.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class VersionEntrySerializer implements B4.A_2 {
    public static final VersionEntrySerializer INSTANCE = new VersionEntrySerializer();
    private static final z4.e_2 descriptor;

    static {
        // The element names are registered in index order; a, b and c all use the same numbering 0
        // to 3.
        B4.V_2 pluginDescriptor = new B4.V_2(
                "com.siggysoft.zalvalix.ui.VersionEntry", INSTANCE, 4);
        pluginDescriptor.m("versionName", false);
        pluginDescriptor.m("versionCode", false);
        pluginDescriptor.m("date", false);
        pluginDescriptor.m("changes", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(D4.x_2 encoder, Object value) {
        VersionEntry entry = (VersionEntry) value;
        Intrinsics.checkNotNullParameter(entry, "value");
        z4.e_2 descriptor = VersionEntrySerializer.descriptor;
        D4.x_2 composite = encoder.a(descriptor);
        composite.u(descriptor, 0, entry.versionName);
        composite.m(1, entry.versionCode, descriptor);
        composite.u(descriptor, 2, entry.date);
        composite.q(descriptor, 3, (x4.a_2) VersionEntry.$childSerializers[3].getValue(), entry.changes);
        composite.v(descriptor);
    }

    @Override
    public final x4.a_2[] b() {
        G3.g_2[] lazies = VersionEntry.$childSerializers;
        // Slot positions must match the descriptor's indexes, so the string serializer fills both
        // 0 and 2.
        java.lang.Object[] serializers = new x4.a_2[4];
        B4.f0_2 stringSerializer = B4.f0_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = B4.F_2.a;
        serializers[2] = stringSerializer;
        serializers[3] = lazies[3].getValue();
        return (x4.a_2[]) serializers;
    }

    @Override
    public final Object c(A4.b_2 decoder) {
        z4.e_2 descriptor = VersionEntrySerializer.descriptor;
        A4.a_2 composite = decoder.a(descriptor);
        G3.g_2[] lazies = VersionEntry.$childSerializers;
        // Bits 1, 2, 4 and 8 mark versionName, versionCode, date and changes as read. Example:
        // input holding only versionName and date gives 5.
        int bitMask = 0;
        int versionCode = 0;
        java.lang.String versionName = null;
        java.lang.String date = null;
        java.util.List changes = null;
        int decoding = 1;
        while (decoding != 0) {
            int index = composite.y(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index other than 0 to 3, or the -1 that ends the loop,
                                // aborts decoding with D4.m_2.
                                throw new D4.m_2(index);
                            }
                            // The earlier changes value, null on first sight, is passed back to
                            // composite.p along with the list serializer.
                            changes = (java.util.List) composite.p(descriptor, 3,
                                    (x4.a_2) lazies[3].getValue(), changes);
                            bitMask |= 8;
                        } else {
                            date = composite.B(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        versionCode = composite.b(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    versionName = composite.B(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // composite.u closes the structure only after the loop has consumed every field.
        composite.u(descriptor);
        // Fields absent from the input stay null or 0; bitMask tells the constructor which ones
        // were actually read.
        return new VersionEntry(bitMask, versionName, versionCode, date, changes);
    }

    @Override
    public final z4.e_2 d() {
        return descriptor;
    }
}
