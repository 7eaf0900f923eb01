/*
 * Stand-in for Compose's SaveableStateHolderImpl: keeps the saved states by key in h.
 */
package c0;

import java.util.Map;

public final class e_2 {
    public final Map h;

    public e_2(Map savedStates) {
        this.h = savedStates;
    }
}
