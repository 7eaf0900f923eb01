/*
 * Fills a context menu with process-text entries. When the selection is not collapsed and the text
 * is non-empty, it queries eligible activities through queryActivitiesFn and adds one item per
 * activity, labeled with that activity's label and placed between two separators.
 */
package app.processtext;

import contextmenu.MenuBuilder;
import contextmenu.ItemClickHandler;
import contextmenu.MenuItemData;

import menus.MenuSink;

import app.state.TextRange;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public abstract class ProcessTextMenu {
    /**
     * These are shared single instances: kind 0 of each function object, one for the query and one
     * for the launch.
     */
    public static final ProcessTextFunctions queryActivitiesFn = new ProcessTextFunctions(0);
    public static final StartProcessTextAction startActionFn = new StartProcessTextAction(0);

    public static final void addMenuItems(MenuSink menuSink, Context context, boolean readOnly, String text, long selection) {
        if (TextRange.collapsed(selection) || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List list = (List) queryActivitiesFn.invoke(context);
        // If no activity qualifies, the method returns before adding anything, so no stray
        // separators appear.
        if (list.isEmpty()) {
            return;
        }
        menuSink.receiver.add(MenuBuilder.SEPARATOR);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
            // The ItemClickHandler receives the item's index in the filtered list, and each click
            // runs a ProcessTextItemAction bound to this activity and selection.
            menuSink.receiver.add(new MenuItemData(new ItemClickHandler(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ProcessTextItemAction(context, resolveInfo, readOnly, text, selection)));
        }
        menuSink.receiver.add(MenuBuilder.SEPARATOR);
    }
}
