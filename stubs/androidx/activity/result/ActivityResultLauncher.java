/*
 * Stand-in for androidx.activity's ActivityResultLauncher: launch starts the activity its contract
 * makes from the input; the result comes back to the callback it was made with.
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
