/*
 * Stand-in for kotlinx.coroutines' CoroutineStart under its mangled name; each constant carries
 * the real one (real).
 */
package h4;

import kotlinx.coroutines.CoroutineStart;

public enum u_2 {
    DEFAULT(CoroutineStart.DEFAULT);

    public final CoroutineStart real;

    u_2(CoroutineStart real) {
        this.real = real;
    }
}
