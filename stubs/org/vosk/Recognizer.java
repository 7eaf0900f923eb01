/*
 * Stand-in for Vosk's recognizer (org.vosk.Recognizer). It reads the PCM it is given as text: one
 * UTF-16 code unit per 16-bit sample, 0 for silence. The words so carried are reported in Vosk's
 * JSON result shape: getPartialResult gives {"partial": ...} for the utterance under way, and
 * acceptWaveForm answers true once silence ends an utterance, whose words getResult then gives as
 * {"text": ...} and, with setWords(true), a "result" list of word, start, end and conf. With a
 * grammar, a word outside it is heard as "[unk]" when the grammar holds "[unk]", and is dropped
 * otherwise. Times are sample positions over the sample rate, in seconds.
 */
package org.vosk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recognizer implements AutoCloseable {
    private final float sampleRate;
    // Null without a grammar, so every word is heard.
    private final HashSet<String> grammar;
    private boolean words;
    // Samples read so far, across utterances.
    private long position;
    // The word being read, and the sample it started at.
    private final StringBuilder current = new StringBuilder();
    private long currentStart;
    // The finished words of the utterance under way.
    private final ArrayList<Object[]> utterance = new ArrayList<>();
    // The words of the utterances that silence has ended, kept for getResult.
    private final ArrayList<Object[]> finished = new ArrayList<>();

    public Recognizer(Model model, float sampleRate) throws IOException {
        this(model, sampleRate, null);
    }

    public Recognizer(Model model, float sampleRate, String grammar) throws IOException {
        if (model == null) {
            throw new IOException("Failed to create a recognizer");
        }
        this.sampleRate = sampleRate;
        if (grammar == null) {
            this.grammar = null;
        } else {
            this.grammar = new HashSet<>();
            try {
                JSONArray phrases = new JSONArray(grammar);
                for (int i = 0; i < phrases.length(); i++) {
                    for (String word : phrases.getString(i).toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                        if (!word.isEmpty()) {
                            this.grammar.add(word);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new IOException("Failed to create a recognizer", e);
            }
        }
    }

    public void setWords(boolean words) {
        this.words = words;
    }

    public boolean acceptWaveForm(short[] data, int len) {
        boolean ended = false;
        for (int i = 0; i < len; i++) {
            char c = (char) data[i];
            if (c == 0) {
                endWord();
                if (!this.utterance.isEmpty()) {
                    this.finished.addAll(this.utterance);
                    this.utterance.clear();
                    ended = true;
                }
            } else if (Character.isWhitespace(c)) {
                endWord();
            } else {
                if (this.current.length() == 0) {
                    this.currentStart = this.position;
                }
                this.current.append(c);
            }
            this.position++;
        }
        return ended;
    }

    public String getPartialResult() {
        ArrayList<Object[]> heard = new ArrayList<>(this.utterance);
        if (this.current.length() > 0) {
            Object[] word = heardWord(this.current.toString(), this.currentStart, this.position);
            if (word != null) {
                heard.add(word);
            }
        }
        try {
            return new JSONObject().put("partial", text(heard)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getResult() {
        try {
            JSONObject result = new JSONObject();
            if (this.words && !this.finished.isEmpty()) {
                JSONArray list = new JSONArray();
                for (Object[] word : this.finished) {
                    list.put(new JSONObject()
                            .put("conf", 1.0)
                            .put("end", (Double) word[2])
                            .put("start", (Double) word[1])
                            .put("word", (String) word[0]));
                }
                result.put("result", list);
            }
            result.put("text", text(this.finished));
            this.finished.clear();
            return result.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
    }

    private void endWord() {
        if (this.current.length() > 0) {
            Object[] word = heardWord(this.current.toString(), this.currentStart, this.position);
            if (word != null) {
                this.utterance.add(word);
            }
            this.current.setLength(0);
        }
    }

    // The word as heard with its start and end in seconds, or null when the grammar drops it.
    private Object[] heardWord(String text, long start, long end) {
        String word = text.toLowerCase(Locale.ROOT);
        if (this.grammar != null && !this.grammar.contains(word)) {
            if (!this.grammar.contains("[unk]")) {
                return null;
            }
            word = "[unk]";
        }
        return new Object[]{word, start / (double) this.sampleRate, end / (double) this.sampleRate};
    }

    private static String text(List<Object[]> heard) {
        StringBuilder text = new StringBuilder();
        for (Object[] word : heard) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append((String) word[0]);
        }
        return text.toString();
    }
}
