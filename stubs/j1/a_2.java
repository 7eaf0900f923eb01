/*
 * Stand-in for the shared outlined helpers that compiled code calls: string joins and the hash
 * step of a generated hashCode.
 */
package j1;

public final class a_2 {
    /** One hash step: the running hash plus the value's hash, times the multiplier. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The key-hash and reuse steps of a layout node in one call: sets the hash with the setter and
     * runs the update. Plain: no layout nodes are kept.
     */
    public static void n(int hash, androidx.compose.runtime.Composer composer, F0.e_2 setHash,
            androidx.compose.runtime.Composer updated, F0.d_2 update) {
    }
}
