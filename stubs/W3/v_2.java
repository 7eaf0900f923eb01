/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Reflection under its mangled name: a is
 * getOrCreateKotlinClass, whose KClass (KClassRef here) gives its simple name through b.
 */
package W3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class v_2 {
    private v_2() {
    }

    public static KClassRef a(Class javaClass) {
        return new KClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** A KClass under its mangled members: b is simpleName. */
    public static final class KClassRef {
        public final KClass real;

        KClassRef(KClass real) {
            this.real = real;
        }

        public String b() {
            return this.real.getSimpleName();
        }
    }
}
