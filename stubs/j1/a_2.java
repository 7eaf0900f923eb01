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
}
