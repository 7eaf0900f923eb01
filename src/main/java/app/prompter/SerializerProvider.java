/*
 * A zero-argument provider whose kind, fixed at construction, picks the value to produce. It can
 * return serializers for the app's enums and settings types or for list and pair wrappers, or one
 * of several default objects. Kinds 29 and above, and negative kinds, all fall through to the
 * default branch.
 */
package app.prompter;

import java.util.LinkedHashMap;

import app.markup.SegmentKind;

public final class SerializerProvider implements V3.a_2 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return TextAlign.Companion.serializer();
            case 1:
                return ReadingLineStyle.Companion.serializer();
            case 2:
                // Cases 2, 3, 10, 11 and 12 pass B4.T_2.d a serial name together with the enum's
                // values array.
                return B4.T_2.d("com.siggysoft.zalvalix.ui.MarkerStyle", ReadingLineStyle.values());
            case 3:
                return B4.T_2.d("com.siggysoft.zalvalix.ui.PrompterMode", ScrollMode.values());
            case 4:
                // Pairs a serializer for TextClass with the TextClassStyle serializer inside
                // B4.H_2.
                return new B4.H_2(B4.T_2.d("com.siggysoft.zalvalix.script.TextClass", SegmentKind.values()), Visibility.Companion.serializer());
            case 5:
                return new B4.H_2(B4.f0_2.a, B4.F_2.a);
            case 6:
                return ScrollUnit.Companion.serializer();
            case 7:
                return EndAction.Companion.serializer();
            case 8:
                return ScrollMode.Companion.serializer();
            case 9:
                return SlideUnit.Companion.serializer();
            case 10:
                return B4.T_2.d("com.siggysoft.zalvalix.ui.SlideUnit", SlideUnit.values());
            case 11:
                return B4.T_2.d("com.siggysoft.zalvalix.ui.SpeedUnit", ScrollUnit.values());
            case 12:
                return B4.T_2.d("com.siggysoft.zalvalix.ui.TextAlignChoice", TextAlign.values());
            case 13:
                // Kinds 13 and 15 produce the same B4.c_2 wrapping of B4.f0_2.a.
                return new B4.c_2(B4.f0_2.a);
            case 14:
                return new B4.c_2(CommandRuleSerializer.INSTANCE);
            case 15:
                return new B4.c_2(B4.f0_2.a);
            case 16:
                // Kind 16 always throws after calling R.t_2.b, so this provider must never be
                // invoked with it.
                R.t_2.b("Unexpected call to default provider");
                throw new G3.f_2();
            case 17: {
                // reading the static field makes sure its class is initialised first
                Object unused = a0.b_2.a;
                return a0.a_2.h;
            }
            case 18:
                return new c0.e_2(new LinkedHashMap());
            case 19: {
                // Like kind 17, kinds 19 to 21 only touch the field to force class initialisation,
                // and then return null.
                Object unused = c0.h_2.a;
                return null;
            }
            case 20: {
                Object unused = e0.e_2.a;
                return null;
            }
            case 21: {
                Object unused = e0.g_2.a;
                return null;
            }
            case 22:
                d0.s_2 observer = new d0.s_2(new Q0.G_2(18));
                // d() is called once on the observer before it is handed out.
                observer.d();
                return observer;
            case 23: {
                Object unused = n.e0_2.a;
                return n.M.a;
            }
            case 24:
                return new n.t0_2();
            case 25:
                return new n.F0_2(0);
            case 26: {
                Object unused = p.K_2.a;
                return Boolean.TRUE;
            }
            case 27: {
                Object unused = p.K_2.a;
                return G3.A_2.a;
            }
            case 28:
                return new u.p_2(0, 0);
            default:
                // Any kind not matched above, including negative values, builds this m0.O_2.
                return new m0.O_2(m0.y_2.c(1308617531));
        }
    }
}
