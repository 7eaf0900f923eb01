/*
 * Builds a "N words, about T" summary for a script file: it reads the text through the store's
 * platform, counts the words from parseScript, and converts the count to seconds using the pace
 * setting. h makes a fresh copy bound to the continuation and runs n on it.
 */
package app.prompter;

import java.util.ArrayList;

public final class WordCountJob extends M3.j_2 implements U3.e_2 {
    public final ScriptStore store;
    public final ScriptFile file;

    public WordCountJob(ScriptStore scriptStore, ScriptFile scriptFile, K3.d_2 continuation) {
        super(2, continuation);
        this.store = scriptStore;
        this.file = scriptFile;
    }

    @Override
    public final Object h(Object object, Object object2) {
        g4.t_2 scope = (g4.t_2) object;
        return ((WordCountJob) l((K3.d_2) object2, scope)).n(F3.A_2.a);
    }

    @Override
    public final K3.d_2 l(K3.d_2 continuation, Object object) {
        return new WordCountJob(store, file, continuation);
    }

    @Override
    public final Object n(Object object) {
        L3.a_2 suspended = L3.a_2.COROUTINE_SUSPENDED;
        o2.v_2.c(object);
        ScriptStore scriptStore = this.store;
        String text = scriptStore.platform.readScript(file.name);
        // A script with no readable text gives an empty string rather than a zero-word summary.
        if (text == null) {
            return "";
        }
        ArrayList words = scriptStore.parseScript(text).words;
        int n = words.size();
        double wordsPerMinute = scriptStore.getSettings().pace.wordsPerMinute;
        // An int count over a double pace gives real division: 300 words at 150 per minute give
        // 120 seconds, and a pace of zero or less gives 0 seconds.
        double seconds = (wordsPerMinute <= 0.0 ? 0.0 : n / wordsPerMinute * 60.0) + 0.0;
        return words.size() + " words, about " + PrompterScreensKt.formatSeconds((float) seconds);
    }
}
