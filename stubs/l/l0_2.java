/*
 * Stand-in for the disposal of a Compose Transition's effect: nothing is left to undo.
 */
package l;

public final class l0_2 implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
