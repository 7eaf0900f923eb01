/*
 * Keeps an insertion-ordered, duplicate-free set of class names and registers itself with the
 * given registry on construction. Its saved bundle lists those names under classes_to_restore.
 */
package ui.restore;

import core.CharsetAlias;

import collections.CollectionUtils;

import registry.KeyedSetter;

import lang.Checks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import helpers.Bundles;

public final class SavedClassesRestorer implements StateProvider {
    public final LinkedHashSet classes;

    public SavedClassesRestorer(KeyedSetter keyedSetter) {
        Checks.notNull("registry", keyedSetter);
        this.classes = new LinkedHashSet();
        keyedSetter.register("androidx.savedstate.Restarter", this);
    }

    @Override // ui.restore.StateProvider
    public final Bundle saveState() {
        Bundle bundle = Bundles.create(new CharsetAlias[0]);
        List list = CollectionUtils.toList(this.classes);
        // putStringArrayList requires an ArrayList, so a list of any other type is copied into one
        // first.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
