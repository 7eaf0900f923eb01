/*
 * Stand-in for AndroidX's SavedStateRegistry under the name the code uses: the registry that state
 * providers register with by key (no member of it is called here).
 */
package registry;

public interface KeyedSetter {
}
