/*
 * Stand-in for Kotlin's Result.Failure under its mangled name: the failed outcome of a runCatching
 * block, holding the exception (a). o2.x_2.b makes one.
 */
package G3;

import java.io.Serializable;

public final class l_2 implements Serializable {
    public final Throwable a;

    public l_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
