/*
 * Stand-in for the lifecycle library's SavedStateHandleSupport under its mangled name: g is
 * savedStateHandlesVM, the owner's holder of saved state handles by key, made on first use and
 * kept in the owner's view model store.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class J_2 {
    private static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private J_2() {
    }

    public static Object g(T_2 owner) {
        Map<String, Object> store = owner.getViewModelStore();
        return store.computeIfAbsent(KEY, key -> new HashMap<String, Object>());
    }
}
