/*
 * Stand-in for Compose's Composer under the name runtime.Composer one build of the code calls it
 * by: the same composer (R.r_2 is one), with skipCurrentGroup (the stand-in runs every body, so
 * it skips to the group's end as skipToGroupEnd does).
 */
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    default void skipCurrentGroup() {
        skipToGroupEnd();
    }
}
