/*
 * Stand-in for Kotlin's Lazy under a readable name, as made by xml.LazyFactory. Arrays of it are
 * read as G3.g_2 arrays, so it is a G3.Lazy over the real lazy that does the work.
 */
package lang;

public class LazyRef<T> extends G3.Lazy<T> {
    public LazyRef(kotlin.Lazy<T> lazy) {
        super(lazy);
    }
}
