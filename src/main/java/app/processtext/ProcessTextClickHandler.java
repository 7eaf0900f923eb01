/*
 * Click callback for one process-text menu item. It holds the values captured when the menu was
 * built, and when invoked with the menu scope it launches the activity, then closes that scope.
 */
package app.processtext;

import menu.Scope;

import lang.Unit;

import textselection.Selection;

import functions.Function1;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ProcessTextClickHandler implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final CharSequence text;
    /**
     * Packed selection as a long, boxed into a Selection again at launch.
     */
    public final long selection;

    public ProcessTextClickHandler(
            Context context,
            ResolveInfo resolveInfo,
            boolean readOnly,
            CharSequence text,
            long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        Scope dismiss = (Scope) obj;
        // Launching comes before closing; if startActivity throws, the exception propagates and
        // close is never reached.
        ProcessTextMenuHelper.launchFunction.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.readOnly), this.text, new Selection(this.selection));
        dismiss.close();
        return Unit.INSTANCE;
    }
}
