/*
 * Emits one clickable chip for each (id, label) pair in a list, drawn with a rounded background
 * and the label text. The chip whose id equals the active id gets the active text and background
 * colors. The composer and change flags arrive as the second and third arguments.
 */
package app.prompter;

import java.util.List;

import app.tasks.ClickHandler;
import app.core.H4_2;
import kotlin.jvm.internal.Intrinsics;

public final class FlowRowContent implements U3.f_2 {
    public final List $labels;
    public final Object $activeListId;
    public final U3.c_2 $onPickList;

    public FlowRowContent(List list, Object obj, U3.c_2 function1) {
        this.$labels = list;
        this.$activeListId = obj;
        this.$onPickList = function1;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        R.r_2 $composer = (R.r_2) obj2;
        int $changed = (Integer) obj3;
        // When this check on the change flags fails, V() is called and no chips are emitted.
        if ($composer.S($changed & 1, ($changed & 17) != 16)) {
            for (F3.j_2 pair : (List<F3.j_2>) this.$labels) {
                Object first = pair.h;
                String second = (String) pair.i;
                // areEqual also matches a null id with a null active id.
                boolean active = Intrinsics.areEqual(first, this.$activeListId);
                long colorText = active ? m0.s_2.b : PrompterColors.colorSlot5;
                long fontSize = H4_2.b(14);
                f0.r_2 reg2 = n.w_2.c(f0.o_2.a, active ? PrompterColors.colorSlot7 : PrompterColors.colorSlot3, y.e_2.a(16));
                U3.c_2 unclobber$0 = this.$onPickList;
                // The click handler is rebuilt only if the callback or this chip's id changed or
                // nothing is cached; otherwise the cached one from P() is reused.
                boolean invalid$iv = $composer.f(unclobber$0) | $composer.h(first);
                Object value$iv = $composer.P();
                if (invalid$iv || value$iv == R.m_2.a) {
                    value$iv = new ClickHandler(unclobber$0, 9, first);
                    $composer.k0(value$iv);
                }
                f0.r_2 clickable = n.w_2.f(reg2, false, null, (U3.a_2) value$iv, 15);
                O.x1_2.b(second, s.b_2.r(clickable, 12, 6), colorText, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
            }
        } else {
            $composer.V();
        }
        return F3.A_2.a;
    }
}
