/*
 * One voice command: the action it runs and the words of its phrase, split and normalised like
 * heard text. In a phrase, "some" stands for a number ("back some lines" is said "back three
 * lines").
 */
package app.voice;

import java.util.ArrayList;

import app.core.Similarity;

public final class CommandPhrase {
    public final String action;
    public final ArrayList phraseWords;

    public CommandPhrase(String phrase, String action) {
        this.action = action;
        this.phraseWords = Similarity.tokenize(phrase);
    }
}
