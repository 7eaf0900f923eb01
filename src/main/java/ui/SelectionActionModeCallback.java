/*
 * Bridges a platform text-selection action mode to delegate. Menus are filled by
 * delegate.prepareMenu, the floating toolbar is placed at the bounds returned by
 * delegate.rectProvider, and ending the mode closes delegate.session.
 */
package ui;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.Bounds;

public final class SelectionActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextActionCallback delegate;

    public SelectionActionModeCallback(TextActionCallback delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Returning false leaves item clicks unhandled by this callback.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.prepareMenu(menu);
        // The mode is only created when preparing added at least one item; an empty menu returns
        // false.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.session.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Bounds bounds = (Bounds) this.delegate.rectProvider.invoke();
        // Each float edge is rounded to the nearest int, e.g. 10.5 becomes 11.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.prepareMenu(menu);
    }
}
