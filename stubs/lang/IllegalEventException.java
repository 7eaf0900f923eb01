/*
 * Stand-in for Kotlin's NoWhenBranchMatchedException under the name the code uses: thrown where a
 * when over an enum meets a value it does not list. It is a real
 * kotlin.NoWhenBranchMatchedException.
 */
package lang;

public final class IllegalEventException extends kotlin.NoWhenBranchMatchedException {
}
