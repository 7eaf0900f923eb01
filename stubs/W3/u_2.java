/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under its mangled name (i is the
 * element a lambda captures and changes) and, under the same name in another build, for Kotlin's
 * Regex made from a pattern string (i is its java.util.regex.Pattern, from the real Regex).
 */
package W3;

import kotlin.text.Regex;

public final class u_2 {
    public Object i;

    public u_2() {
    }

    public u_2(String pattern) {
        this.i = new Regex(pattern).toPattern();
    }
}
