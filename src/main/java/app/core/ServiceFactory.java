/*
 * d builds one of two objects, chosen by kind. Kind 0 returns an E5 made from the registry's
 * Context and G2.j_2 plus a B5 loader over the options; any other kind first sets up N1.i_2 with
 * the context and L1.a_2.e, then returns a p2.o_2.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceFactory extends G2.e_2 {
    /**
     * Fixed at construction; 0 selects the first branch of d, and every other value selects the
     * second.
     */
    public final int kind;

    public ServiceFactory(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * obj is cast to the options type of the chosen branch, so an argument of the wrong type fails
     * with ClassCastException.
     */
    @Override
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0: {
                z5_2 options = (z5_2) obj;
                Object instance = E5.i;
                G2.g_2 registry = G2.g_2.b();
                Context context = (Context) G2.g_2.b().a(Context.class);
                B5 loader = new B5(context, options);
                return new E5((Context) registry.a(Context.class), (G2.j_2) registry.a(G2.j_2.class), loader);
            }
            default: {
                p2.n_2 options = (p2.n_2) obj;
                Object instance = p2.o_2.b;
                G2.g_2 registry = G2.g_2.b();
                Context context = (Context) G2.g_2.b().a(Context.class);
                ArrayList list = new ArrayList<>();
                Z1.g_2 encoder = new Z1.g_2();
                L1.a_2 destination = L1.a_2.e;
                N1.i_2.b(context);
                N1.i_2.a().c(destination);
                L1.a_2.d.contains(new K1.b_2("json"));
                list.add(encoder);
                return new p2.o_2((Context) registry.a(Context.class), (G2.j_2) registry.a(G2.j_2.class));
            }
        }
    }
}
