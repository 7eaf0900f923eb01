/*
 * Menu-item action for one text-processing activity. The context, target activity, read-only flag,
 * text and packed selection are captured when the menu is built; when invoked, it hands them to
 * ProcessTextMenu.startActionFn with the selection rewrapped as a TextRange.
 */
package app.processtext;

import contextmenu.ResourceScope;

import core.Unit;

import app.state.TextRange;

import functions.Function1;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ProcessTextItemAction implements Function1 {
    public final Context context;
    public final boolean readOnly;
    public final ResolveInfo resolveInfo;
    public final long selection;
    public final String text;

    public ProcessTextItemAction(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceScope resourceScope = (ResourceScope) obj;
        ProcessTextMenu.startActionFn.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.readOnly), this.text, new TextRange(this.selection));
        // Closes the scope it receives only after the launch call returns.
        resourceScope.close();
        return Unit.INSTANCE;
    }
}
