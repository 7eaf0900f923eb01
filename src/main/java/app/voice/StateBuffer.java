/*
 * The take check's record: a state, the heard word and the time for each script word, and the
 * events (holds, scratches, commands) in the order they happened. load starts a new record for a
 * script.
 */
package app.voice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

public final class StateBuffer {
    public final InstanceSource clock;
    // The script's words the states belong to.
    public List words;
    public WordState[] wordStates;
    public String[] wordHeard;
    public double[] wordTimes;
    public final ArrayList events;

    public StateBuffer(InstanceSource clock) {
        this.clock = clock;
        this.words = EmptyList.INSTANCE;
        this.wordStates = new WordState[0];
        this.wordHeard = new String[0];
        this.wordTimes = new double[0];
        this.events = new ArrayList();
    }

    /**
     * Starts a new record for the words: every word back to None, and no events.
     */
    public final void load(List words) {
        this.words = words;
        int size = words.size();
        this.wordStates = new WordState[size];
        Arrays.fill(this.wordStates, WordState.None);
        this.wordHeard = new String[size];
        this.wordTimes = new double[size];
        this.events.clear();
    }

    /**
     * None for an index outside the script.
     */
    public final WordState stateAt(int index) {
        if (index < 0 || index >= this.wordStates.length) {
            return WordState.None;
        }
        return this.wordStates[index];
    }

    /**
     * Records the state, the heard word (null when none was heard) and the time in seconds. An
     * index outside the script is ignored.
     */
    public final void setWord(int index, WordState state, String heard, double time) {
        if (index < 0 || index >= this.wordStates.length) {
            return;
        }
        this.wordStates[index] = state;
        this.wordHeard[index] = heard;
        this.wordTimes[index] = time;
    }
}
