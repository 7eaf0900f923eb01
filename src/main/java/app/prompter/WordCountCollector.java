/*
 * Coroutine body that reads a script's text through the view model's platform, parses it into
 * words, and returns a summary string with the word count and an estimated reading time at the
 * current words-per-minute. g makes a fresh instance through m and then runs o on it.
 */
package app.prompter;

import java.util.ArrayList;

public final class WordCountCollector extends N3.j_2 implements V3.e_2 {
    public final PrompterViewModel owner;
    public final ScriptFile file;

    public WordCountCollector(PrompterViewModel owner, ScriptFile file, L3.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        h4.t_2 scope = (h4.t_2) p0;
        return ((WordCountCollector) m((L3.c_2) p1, scope)).o(G3.A_2.a);
    }

    @Override
    public final L3.c_2 m(L3.c_2 continuation, Object obj) {
        return new WordCountCollector(this.owner, this.file, continuation);
    }

    @Override
    public final Object o(Object result) {
        M3.a_2 coroutineSingletons = M3.a_2.COROUTINE_SUSPENDED;
        o2.x_2.c(result);
        PrompterViewModel prompterViewModel = this.owner;
        String text = prompterViewModel.platform.readScript(this.file.name);
        // If the script cannot be read, the result is an empty string rather than a zero count.
        if (text == null) {
            return "";
        }
        ArrayList words = prompterViewModel.parse(text).words;
        int size = words.size();
        double rate = prompterViewModel.getSettings().scroll.wpm;
        // A zero or negative rate gives 0 seconds instead of dividing by zero; for example, 300
        // words at 150 wpm gives (300/150)*60 = 120 seconds.
        double seconds = rate <= 0.0d ? 0.0d : (size / rate) * 60.0d;
        return words.size() + " words, about " + PrompterScreens.formatTimecode((float) (0.0d + seconds));
    }
}
