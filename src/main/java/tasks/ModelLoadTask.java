/*
 * Loads the speech model of a VoskEngine on a background thread: the model folder is copied out of
 * the assets when needed and opened. The outcome goes to the callback on the main thread: null
 * once the model is loaded, or the error text. Callers build it with kind 9.
 */
package tasks;

import java.io.File;

import kotlin.jvm.functions.Function0;

import org.vosk.Model;

import app.remote.VoskEngine;

public final class ModelLoadTask implements Function0 {
    public final VoskEngine engine;
    public final int kind;
    public final V3.c_2 callback;

    public ModelLoadTask(VoskEngine engine, int kind, V3.c_2 callback) {
        this.engine = engine;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        VoskEngine engine = this.engine;
        String error;
        try {
            File folder = engine.ensureModel();
            engine.model = new Model(folder.getPath());
            error = null;
        } catch (Exception e) {
            String message = e.getMessage();
            error = "the speech model could not be loaded: " + (message == null ? e.toString() : message);
        }
        String outcome = error;
        engine.mainHandler.post(() -> this.callback.h(outcome));
        return kotlin.Unit.INSTANCE;
    }
}
