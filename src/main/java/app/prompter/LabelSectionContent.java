/*
 * Composable content lambda that redraws one ToggleSetting row from the label, selection,
 * description and callback captured when it was built.
 */
package app.prompter;

public final class LabelSectionContent implements V3.e_2 {
    public final String label;
    public final boolean selected;
    public final String description;
    public final V3.c_2 onSelect;
    public final int changedBits;
    public final int defaultBits;

    public LabelSectionContent(String label, boolean selected, String description, V3.c_2 onSelect, int changedBits, int defaultBits) {
        this.label = label;
        this.selected = selected;
        this.description = description;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object g(Object object, Object object2) {
        R.r_2 composer = (R.r_2)object;
        ((Integer)object2).intValue();
        // The incoming int is only unboxed and then ignored. Bit 0 of the captured bits is forced
        // on before they go through R.s_2.D; for example, captured 6 becomes 7.
        int changed = R.s_2.D(this.changedBits | 1);
        PrompterScreens.ToggleSetting(this.label, this.selected, this.description, this.onSelect, composer, changed, this.defaultBits);
        return G3.A_2.a;
    }
}
