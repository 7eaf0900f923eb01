/*
 * Holds an integer word and two flags, on and held, with equality over all three fields. The hash
 * folds on, word and held in that order.
 */
package app.remote2;

import hashing.Bindings;

public final class VoiceOrder {
    public final int word;
    public final boolean on;
    public final boolean held;

    /**
     * The constructor takes word first, while equals and toString start with on.
     */
    public VoiceOrder(int i, boolean on, boolean held) {
        this.on = on;
        this.word = i;
        this.held = held;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceOrder)) {
            return false;
        }
        VoiceOrder voiceOrder = (VoiceOrder) obj;
        if (this.on != voiceOrder.on || this.word != voiceOrder.word || this.held != voiceOrder.held) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // on feeds the first step, word is mixed in with factor 31, and held is added last.
        return Boolean.hashCode(this.held) + Bindings.hashInt(this.word, Boolean.hashCode(this.on) * 31, 31);
    }

    public final String toString() {
        return "VoiceOrder(on=" + this.on + ", word=" + this.word + ", held=" + this.held + ")";
    }
}
