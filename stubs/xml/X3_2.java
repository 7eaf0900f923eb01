/*
 * Stand-in for Compose's ScopeMap (the runtime's map from a read value to the scopes that read
 * it): c(value) says whether a value has scopes, the static c drops one scope of a value and d
 * drops a scope from every value.
 */
package xml;

import java.util.HashMap;
import java.util.HashSet;

public final class X3_2 {
    final HashMap<Object, HashSet<Object>> scopes = new HashMap<>();

    public boolean c(Object value) {
        return this.scopes.containsKey(value);
    }

    public static void c(X3_2 map, Object value, Object scope) {
        HashSet<Object> set = map.scopes.get(value);
        if (set != null && set.remove(scope) && set.isEmpty()) {
            map.scopes.remove(value);
        }
    }

    public static void d(X3_2 map, Object scope) {
        map.scopes.values().removeIf(set -> set.remove(scope) && set.isEmpty());
    }
}
