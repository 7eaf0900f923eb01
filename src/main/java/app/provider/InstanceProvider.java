/*
 * Provider that returns the one object given to its constructor on every get call.
 */
package app.provider;

public final class InstanceProvider implements ScopedProvider {
    public Object value;

    public InstanceProvider(Object instance) {
        this.value = instance;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
