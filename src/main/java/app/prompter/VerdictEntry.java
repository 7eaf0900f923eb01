/*
 * Bundles a result with its WordState verdict and details. The constructor rejects only a null
 * verdict, so result and details may be null.
 */
package app.prompter;

import model.WordState;
import kotlin.jvm.internal.Intrinsics;

public final class VerdictEntry {

    public final l0.b_2 result;
    public final WordState verdict;

    public final Q0.M details;

    public VerdictEntry(l0.b_2 result, WordState verdict, Q0.M details) {
        Intrinsics.checkNotNullParameter(verdict, "verdict");
        this.result = result;
        this.verdict = verdict;
        this.details = details;
    }
}
