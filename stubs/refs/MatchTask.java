/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef (a local int that lambdas and helpers
 * share) under the name the code uses: value is element. Ref.IntRef is final, so this is its own.
 */
package refs;

public class MatchTask {
    public int value;
}
