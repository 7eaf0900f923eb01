/*
 * Stores the arguments of one of three composable calls so the call can run later as a Function2,
 * with a Composer as the first argument and the second argument ignored. The int kind is fixed by
 * which constructor was used. It picks the call in invoke and decides what the four Object fields
 * and callback hold. Any change to a constructor must match the casts in the case it feeds.
 */
package app.prompter;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommandTask implements Function2 {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Function callback;

    /**
     * 0 means labeledDropdown, 1 means textFieldSetting and 2 means s.b_2.b. invoke sends any
     * value other than 0 or 1 to the last.
     */
    public final int kind;

    public final int flags;

    public final int index;

    public CommandTask(String str, String str2, String str3, z.L placement, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = placement;
        this.callback = function1;
        this.flags = i;
        this.index = i2;
    }

    public CommandTask(f0.r_2 modifier, s.e_2 horizontalArrangement, s.g_2 vertical, f0.i_2 columnScope, int i, int i2, Z.f_2 textStyle, int i3) {
        this.kind = 2;
        this.first = modifier;
        this.second = horizontalArrangement;
        this.third = vertical;
        this.fourth = columnScope;
        this.flags = i;
        this.index = i2;
        this.callback = textStyle;
    }

    public CommandTask(String str, List list, Object obj, String str2, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.first = str;
        // For the dropdown, the list goes in third, the selected value in fourth and the second
        // string in second. This matches the argument order of labeledDropdown rather than this
        // constructor's order.
        this.third = list;
        this.fourth = obj;
        this.second = str2;
        this.callback = function1;
        this.flags = i;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // The stored flags are passed through R.s_2.B with their lowest bit set, and index
                // is passed unchanged. The text field case does the same.
                PrompterScreensKt.labeledDropdown((String) this.first, (List) this.third, this.fourth, (String) this.second, (Function1) this.callback, (Composer) p0, R.s_2.B(this.flags | 1), this.index);
                break;
            case 1:
                PrompterScreensKt.textFieldSetting((String) this.first, (String) this.second, (String) this.third, (z.L) this.fourth, (Function1) this.callback, (Composer) p0, R.s_2.B(this.flags | 1), this.index);
                break;
            default:
                // In this case flags and index are plain arguments, and R.s_2.B gets a fixed
                // constant instead of the stored flags.
                s.b_2.b((f0.r_2) this.first, (s.e_2) this.second, (s.g_2) this.third, (f0.i_2) this.fourth, this.flags, this.index, (Z.f_2) this.callback, (Composer) p0, R.s_2.B(1573303));
                break;
        }
        return Unit.INSTANCE;
    }
}
