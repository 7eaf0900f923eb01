/*
 * Holds one value, returns it from get(), and builds a message naming that value for an overwrite
 * attempt.
 */
package app.injection;

import u4.g_2;

public final class InstanceHolder implements ScopedSupplier, g_2 {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }

    @Override
    public String b() {
        return "attempted to overwrite the existing value '" + value + "'";
    }


    @Override // ScopedSupplier
    public Object get() {
        return value;
    }
}
