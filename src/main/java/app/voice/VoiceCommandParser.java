/*
 * Finds voice commands in heard words. A command is the wake word followed by a command phrase
 * ("prompter next section"), or the scratch phrase on its own ("scratch that"). withWake says the
 * words are complete (a final result, or text that has stopped changing): only then does a phrase
 * that reaches the last word count, since more of it may still come. A phrase word "some" takes a
 * number word, which becomes the command's count ("prompter back three lines" counts 3); without a
 * number the count is 1.
 */
package app.voice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.Similarity;

public final class VoiceCommandParser {
    // The number words a command can carry, with their values.
    public static final LinkedHashMap numberWords = new LinkedHashMap();

    static {
        String[] names = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven",
                "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen", "twenty"};
        for (int i = 0; i < names.length; i++) {
            numberWords.put(names[i], i + 1);
        }
    }

    public final ArrayList wakeWordTokens;
    public final ArrayList scratchTokens;
    public final List commandList;

    public VoiceCommandParser(String wakeWord, String scratchPhrase, List commandList) {
        this.wakeWordTokens = Similarity.tokenize(wakeWord);
        this.scratchTokens = Similarity.tokenize(scratchPhrase);
        this.commandList = commandList;
    }

    /**
     * Returns the commands in order, each with its count, where its span starts, how long it is,
     * its action and its words, and the words outside every command. A span starts at the wake
     * word when there is one.
     */
    public final FoundCommands parse(List words, boolean withWake) {
        ArrayList commands = new ArrayList();
        ArrayList remaining = new ArrayList();
        int size = words.size();
        int i = 0;
        while (i < size) {
            if (!this.scratchTokens.isEmpty() && TimeUtils.sublistMatchesAt(words, i, this.scratchTokens)) {
                int end = i + this.scratchTokens.size();
                commands.add(new HeardCommand(1, i, end - i, "Scratch", join(words, i, end)));
                i = end;
                continue;
            }
            boolean woken = !this.wakeWordTokens.isEmpty() && TimeUtils.sublistMatchesAt(words, i, this.wakeWordTokens);
            if (woken) {
                int from = i + this.wakeWordTokens.size();
                // The longest phrase that matches wins, so "next section" is not taken for "next".
                CommandPhrase best = null;
                int bestEnd = -1;
                int bestCount = 1;
                int[] count = new int[1];
                for (Object item : this.commandList) {
                    CommandPhrase phrase = (CommandPhrase) item;
                    int end = matchAt(words, from, phrase, count);
                    if (end > bestEnd) {
                        best = phrase;
                        bestEnd = end;
                        bestCount = count[0];
                    }
                }
                if (best != null && bestEnd > from && (withWake || bestEnd < size)) {
                    commands.add(new HeardCommand(bestCount, i, bestEnd - i, best.action, join(words, i, bestEnd)));
                    i = bestEnd;
                    continue;
                }
            }
            remaining.add(words.get(i));
            i++;
        }
        return new FoundCommands(commands, remaining);
    }

    // The end of the phrase said from start, or -1; count[0] gets the number said for "some".
    private static int matchAt(List words, int start, CommandPhrase phrase, int[] count) {
        int size = words.size();
        int at = start;
        count[0] = 1;
        for (Object item : phrase.phraseWords) {
            String token = (String) item;
            if (at < size && token.equals(words.get(at))) {
                at++;
            } else if (token.equals("some")) {
                Object number = at < size ? numberWords.get(words.get(at)) : null;
                if (number != null) {
                    count[0] = (Integer) number;
                    at++;
                }
            } else {
                return -1;
            }
        }
        return at;
    }

    private static String join(List words, int from, int to) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i < to; i++) {
            if (i > from) {
                text.append(' ');
            }
            text.append((String) words.get(i));
        }
        return text.toString();
    }
}
