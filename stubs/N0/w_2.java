/*
 * Stand-in for Compose's SemanticsPropertyReceiver: a sets a semantics property (named by its key)
 * to a value. Plain: semantics are not kept.
 */
package N0;

public interface w_2 {
    void a(String key, Object value);
}
