/*
 * Stand-in for Kotlin's Lazy as the type of the lazy serializer slots that o2.w_2.b fills. Those
 * arrays are read as F3.g_2 arrays, so it is an F3.g_2 (and a real kotlin.Lazy), here over the real
 * lazy that does the work.
 */
package G3;

public class Lazy<T> implements F3.g_2<T> {
    private final kotlin.Lazy<T> lazy;

    public Lazy(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
