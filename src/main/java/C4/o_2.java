/*
 * A group of zero-argument lambdas, the kind picking which one runs. LookSettings takes kind 29 as
 * the maker of the font's serializer.
 */
package C4;

import app.prompter.FontFamily;

public final class o_2 implements V3.a_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 29:
                return B4.T_2.d("com.siggysoft.zalvalix.ui.FontFamily", FontFamily.values());
            default:
                throw new IllegalArgumentException("No lambda of kind " + this.kind);
        }
    }
}
