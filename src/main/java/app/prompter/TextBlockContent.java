/*
 * Composable content lambda that redraws either a text setting or a labelled dropdown from values
 * captured when it was built. The constructor used fixes the kind. The String and z.P_2 form gives
 * kind 1 and calls TextSetting; the List form gives kind 0 and calls LabeledDropdown. In g, value
 * and extra are cast back to the types that constructor stored.
 */
package app.prompter;

import java.util.List;

public final class TextBlockContent implements V3.e_2 {
    public final int kind;
    public final String name;
    public final String hint;
    public final Object value;
    public final Object extra;
    public final V3.c_2 onChange;
    public final int changedBits;
    public final int defaultBits;

    public TextBlockContent(String name, String hint, String value, z.P_2 extra, V3.c_2 onChange, int changedBits, int defaultBits) {
        this.kind = 1;
        this.name = name;
        this.hint = hint;
        this.value = value;
        this.extra = extra;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public TextBlockContent(String name, List list, Object object, String hint, V3.c_2 onChange, int changedBits, int defaultBits) {
        this.kind = 0;
        this.name = name;
        this.value = list;
        this.extra = object;
        this.hint = hint;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object g(Object object, Object object2) {
        R.r_2 composer = (R.r_2)object;
        ((Integer)object2).intValue();
        // The incoming int is only unboxed. Both branches set bit 0 of the captured bits before
        // R.s_2.D, so 4 becomes 5.
        switch (this.kind) {
            default: {
                int changed = R.s_2.D(this.changedBits | 1);
                PrompterScreens.TextSetting(this.name, this.hint, (String)this.value, (z.P_2)this.extra, this.onChange, composer, changed, this.defaultBits);
                return G3.A_2.a;
            }
            case 0: 
        }
        int changed = R.s_2.D(this.changedBits | 1);
        PrompterScreens.LabeledDropdown(this.name, (List)this.value, this.extra, this.hint, this.onChange, composer, changed, this.defaultBits);
        return G3.A_2.a;
    }
}
