/*
 * Wraps a block that takes a coroutine scope and a continuation. g creates a fresh copy through m,
 * bound to the given continuation, and then runs o on it with the unit value. o passes its
 * incoming result to o2.x_2.c and finishes with the unit value.
 */
package app.prompter;

import app.scripts.ScriptRepository;

public final class PlatformSaveCoroutine extends N3.j_2 implements V3.e_2 {
    public final ScriptRepository platform;
    public final PrompterViewModel viewModel;

    public PlatformSaveCoroutine(ScriptRepository platform, PrompterViewModel viewModel, L3.c_2 continuation) {
        // The 2 passed up matches the two arguments that g receives: the scope and the
        // continuation.
        super(2, continuation);
        this.platform = platform;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h4.t_2 coroutineScope = (h4.t_2) obj;
        PlatformSaveCoroutine coroutine = (PlatformSaveCoroutine) m((L3.c_2) obj2, coroutineScope);
        G3.A_2 unit = G3.A_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final L3.c_2 m(L3.c_2 continuation, Object obj) {
        return new PlatformSaveCoroutine(this.platform, this.viewModel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        M3.a_2 suspended = M3.a_2.COROUTINE_SUSPENDED;
        o2.x_2.c(obj);
        return G3.A_2.a;
    }
}
