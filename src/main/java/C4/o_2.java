/*
 * A group of zero-argument lambdas, the kind picking which one runs. LookSettings takes kind 29 as
 * the font's serializer, read through FontFamily's companion.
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
                return FontFamily.Companion.serializer();
            default:
                throw new IllegalArgumentException("No lambda of kind " + this.kind);
        }
    }
}
