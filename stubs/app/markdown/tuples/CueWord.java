/*
 * Stand-in for Kotlin's Pair (kotlin.Pair) under the name the code uses in this package: the same
 * pair as app.model.CueWord, with its fields first and second.
 */
package app.markdown.tuples;

public final class CueWord extends app.model.CueWord {
    public CueWord(Object first, Object second) {
        super(first, second);
    }
}
