/*
 * A callback whose kind decides what it does with its value. Kind 14 takes a recorded chunk of
 * audio (short[]) and, given the primary session's reporter while it is active, adds the chunk's
 * samples to the recognizer's count of heard audio.
 */
package app.tasks;

import kotlin.jvm.functions.Function1;

import app.voice.StatusReporter;
import app.voice.VoiceRecognizer;

public final class LayoutElement implements Function1 {
    public final int kind;
    public final Object value;

    public LayoutElement(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        StatusReporter reporter = (StatusReporter) argument;
        // Both sessions hear the same audio, so only the primary one counts it.
        if (reporter.isActive() && reporter.primary) {
            VoiceRecognizer recognizer = reporter.session;
            recognizer.sampleCount += ((short[]) this.value).length;
        }
        return kotlin.Unit.INSTANCE;
    }
}
