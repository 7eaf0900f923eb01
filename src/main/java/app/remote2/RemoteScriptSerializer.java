/*
 * Reads and writes RemoteScript as a six-element structure: version, name, text, markup, filters
 * and hideStruck. The shared INSTANCE and descriptor are built once in the static block. Decoding
 * loops over the element indexes returned by g and records each field seen as a bit. It then hands
 * that mask to the RemoteScript constructor, which demands all six. Encoding writes the fields in
 * index order, and a() supplies per-element serializers in that same order.
 */
package app.remote2;

public final class RemoteScriptSerializer implements A4.A_2 {
    public static final RemoteScriptSerializer INSTANCE;
    private static final y4.e_2 descriptor;

    static {
        RemoteScriptSerializer remoteScriptSerializer = new RemoteScriptSerializer();
        INSTANCE = remoteScriptSerializer;
        // The count 6 must match the six m calls below. Element indexes follow the order in which
        // the elements are registered.
        A4.V_2 context = new A4.V_2("com.siggysoft.zalvalix.ui.remote.RemoteScript", remoteScriptSerializer, 6);
        context.m("version", false);
        context.m("name", false);
        context.m("text", false);
        context.m("markup", false);
        context.m("filters", false);
        context.m("hideStruck", false);
        descriptor = context;
    }

    @Override
    public final Object c(z4.b_2 decoder) {
        y4.e_2 serialDescriptor = descriptor;
        z4.a_2 beginStructure = decoder.c(serialDescriptor);
        B4.y_2 encoder = null;
        int encoder2 = 0;
        B4.y_2 anEncoder = null;
        String string = null;
        String encodeStringElement = null;
        String anEncodeStringElement = null;
        boolean anEncodeBooleanElement = false;
        boolean z = true;
        while (true) {
            int decodeElementIndex = beginStructure.g(serialDescriptor);
            switch (decodeElementIndex) {
                // An index of -1 stops the loop. The structure is then closed with C and the
                // object is built from what was read.
                case -1:
                    z = false;
                    break;
                case 0:
                    string = beginStructure.A(serialDescriptor, 0);
                    // Each read sets one mask bit: version 1, name 2, text 4, markup 8, filters
                    // 16, hideStruck 32. A complete read gives 63, the value RemoteScript
                    // requires.
                    encoder2 |= 1;
                    break;
                case 1:
                    encodeStringElement = beginStructure.A(serialDescriptor, 1);
                    encoder2 |= 2;
                    break;
                case 2:
                    anEncodeStringElement = beginStructure.A(serialDescriptor, 2);
                    encoder2 |= 4;
                    break;
                case 3:
                    B4.A_2 builtinSerializersModule = B4.A_2.a;
                    // markup and filters are read through i, which also receives the variable's
                    // current value for that element.
                    encoder = (B4.y_2) beginStructure.i(serialDescriptor, 3, encoder);
                    encoder2 |= 8;
                    break;
                case 4:
                    B4.A_2 builtinSerializersModule2 = B4.A_2.a;
                    anEncoder = (B4.y_2) beginStructure.i(serialDescriptor, 4, anEncoder);
                    encoder2 |= 16;
                    break;
                case 5:
                    anEncodeBooleanElement = beginStructure.z(serialDescriptor, 5);
                    encoder2 |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 throws C4.n_2 with that index.
                    throw new C4.n_2(decodeElementIndex);
            }
            if (!z) {
                beginStructure.C(serialDescriptor);
                // Fields that were never read stay null or false here, but the constructor rejects
                // the result unless all six mask bits are set.
                return new RemoteScript(encoder2, string, encodeStringElement, anEncodeStringElement, encoder, anEncoder, anEncodeBooleanElement);
            }
        }
    }

    @Override
    public final y4.e_2 d() {
        return descriptor;
    }

    @Override
    public final w4.a_2[] a() {
        B4.A_2 builtins = B4.A_2.a;
        B4.z_2 jsonBuilder = B4.A_2.b;
        jsonBuilder.f();
        A4.O_2 markup = new A4.O_2();
        jsonBuilder.f();
        A4.O_2 filters = new A4.O_2();

		// Indexes 0 to 2 use A4.f0_2.a, indexes 3 and 4 use the two new A4.O_2 objects, and index
		// 5 uses A4.f_2.a, matching the descriptor order.
		return new w4.a_2[] { A4.f0_2.a, A4.f0_2.a, A4.f0_2.a, markup, filters, A4.f_2.a };
    }

    @Override
    public final void b(C4.y_2 compositeEncoder, Object obj) {
        RemoteScript remoteScript = (RemoteScript) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteScript, "value");
        y4.e_2 serialDescriptor = descriptor;
        C4.y_2 beginStructure = compositeEncoder.a(serialDescriptor);
        // u writes the three strings, p the two B4.y_2 values and c the boolean. v is called only
        // after all six are written.
        beginStructure.u(serialDescriptor, 0, remoteScript.version);
        beginStructure.u(serialDescriptor, 1, remoteScript.name);
        beginStructure.u(serialDescriptor, 2, remoteScript.text);
        B4.A_2 builtinSerializersModule = B4.A_2.a;
        beginStructure.p(serialDescriptor, 3, remoteScript.markup);
        beginStructure.p(serialDescriptor, 4, remoteScript.filters);
        beginStructure.c(serialDescriptor, 5, remoteScript.hideStruck);
        beginStructure.v(serialDescriptor);
    }
}
