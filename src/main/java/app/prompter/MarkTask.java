/*
 * Stores the arguments of one of three composable calls so the call can run later as a Function2,
 * with a Composer as the first argument. kind is set by the constructor chosen and selects the
 * call. The key, source and target fields carry different types for each kind, so a new case must
 * agree with the constructor that fills them.
 */
package app.prompter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarkTask implements Function2 {
    public final Object key;

    public final int offset;

    public final Object source;

    public final Object target;

    public final int limit;

    /**
     * 0 means sectionCard, 1 means clickableRow and 2 means v.l_2.b. invoke treats any value other
     * than 0 or 1 as 2.
     */
    public final int kind;

    public MarkTask(String str, String str2, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.key = str;
        this.target = str2;
        this.source = function0;
        this.offset = i;
        this.limit = i2;
    }

    public MarkTask(String str, Function0 function0, U3.f_2 content, int i, int i2) {
        this.kind = 0;
        this.key = str;
        this.source = function0;
        this.target = content;
        this.offset = i;
        this.limit = i2;
    }

    public MarkTask(Object obj, int i, v.B_2 textSpec, Z.f_2 textStyle, int i2) {
        this.kind = 2;
        this.key = obj;
        this.offset = i;
        this.source = textSpec;
        this.target = textStyle;
        this.limit = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                PrompterScreensKt.sectionCard((String) this.key, (Function0) this.source, (U3.f_2) this.target, (Composer) p0, R.s_2.B(this.offset | 1), this.limit);
                break;
            case 1:
                // The second string lives in target and the callback in source, in the order
                // clickableRow takes them.
                PrompterScreensKt.clickableRow((String) this.key, (String) this.target, (Function0) this.source, (Composer) p0, R.s_2.B(this.offset | 1), this.limit);
                break;
            default:
                // In this case offset is a plain argument, and limit is the value passed through
                // R.s_2.B with its lowest bit set.
                v.l_2.b(this.key, this.offset, (v.B_2) this.source, (Z.f_2) this.target, (Composer) p0, R.s_2.B(this.limit | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
