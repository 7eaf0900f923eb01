/*
 * A function over one line of styled text, chosen by kind: 16 wraps the line in the markup of the
 * InlineStyle it was built with (OdfTextHelper.applyStyleMarkup), so each line of a multi-line run
 * carries its own markup.
 */
package app.tasks;

import app.markdown.InlineStyle;
import app.markdown.OdfTextHelper;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object receiver;

    public DispatchFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object line) {
        return OdfTextHelper.applyStyleMarkup((String) line, (InlineStyle) receiver);
    }
}
