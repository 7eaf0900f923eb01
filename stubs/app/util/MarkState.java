/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef (a local int that a function and its helper
 * share) under the name the markup converter uses: flags is element. Ref.IntRef is final, so this
 * is its own.
 */
package app.util;

public final class MarkState {
    public int flags;
}
