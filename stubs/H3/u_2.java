/*
 * Stand-in for Kotlin's EmptyMap under its mangled name: h is the real emptyMap().
 */
package H3;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map h = MapsKt.emptyMap();

    private u_2() {
    }
}
