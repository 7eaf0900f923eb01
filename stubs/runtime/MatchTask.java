/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef under another name the code uses: a
 * refs.MatchTask.
 */
package runtime;

public final class MatchTask extends refs.MatchTask {
}
