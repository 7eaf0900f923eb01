/*
 * Builds the process-text menu entries for the current selection. addProcessTextItems takes the
 * filtered activity list from queryFunction and labels each entry through the package manager.
 * Each entry gets a ProcessTextClickHandler that captures the context, activity, read-only flag,
 * text and selection, so that a later click can launch through launchFunction.
 */
package app.processtext;

import contextmenu.MenuBuilder;

import menu.MenuItem;
import menu.MenuItemId;

import textselection.Selection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Helper for adding Process Text menu items to context menus.
 *
 * One item is added for every activity that handles PROCESS_TEXT
 * for plain text.
 */
public abstract class ProcessTextMenuHelper {
    public static final void addProcessTextItems(
            MenuBuilder menuBuilder,
            Context context,
            boolean readOnly,
            CharSequence text,
            long selection) {
        // With a collapsed selection or empty text there is nothing to send, so no items or group
        // toggles are added.
        if (Selection.isCollapsed(selection) || text.length() == 0) {
            return;
        }

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> processTextActivities = (List<ResolveInfo>) queryFunction.invoke(context);

        // Returning here also skips both toggleGroup calls.
        if (processTextActivities.isEmpty()) {
            return;
        }

        // The two toggleGroup calls bracket the items and must stay paired around the loop.
        menuBuilder.toggleGroup();

        for (int i = 0; i < processTextActivities.size(); i++) {
            ResolveInfo resolveInfo = processTextActivities.get(i);
            // Item ids are the activity's position in the filtered list, 0 to n-1.
            MenuItemId menuItemId = new MenuItemId(i);

            // The title is the activity's label as the package manager reports it.
            CharSequence label = resolveInfo.loadLabel(pm);
            String title = label.toString();

            ProcessTextClickHandler onClick = new ProcessTextClickHandler(
                    context, resolveInfo, readOnly, text, selection
            );

            MenuItem item = new MenuItem(menuItemId, title, 0, onClick);
            menuBuilder.items.add(item);
        }

        menuBuilder.toggleGroup();
    }

    /**
     * Shared kind 0 instances: the filter used above, and the launcher that
     * ProcessTextClickHandler calls on a click.
     */
    public static final ProcessTextLambdas queryFunction = new ProcessTextLambdas(0);
    public static final ProcessTextLauncher launchFunction = new ProcessTextLauncher(0);
}
