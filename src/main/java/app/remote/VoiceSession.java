/*
 * Controls one listening run against the shared VoskEngine. Start stops any previous run, bumps
 * the generation, gives the run a fresh audio queue and registers with the engine. It then starts
 * the shared microphone worker if none is recorded and launches the recognition task. Stop bumps
 * the generation again and unregisters, and the last session to leave switches the engine's
 * listening off. Results return to the main thread through post.
 */
package app.remote;

import app.tasks.DispatchTask;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import app.shared.Workers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.vosk.Model;

import app.collections.EmptyAttributes;
import app.delivery.DeliverTask;
import app.voice.HeardWord;
import app.voice.StatusReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** One listening session: its audio queue, its generation and where its results go. */
public final class VoiceSession {
    /**
     * Raised by both start and stop: start gives 1, stop 2, start 3, and a task begun under 1
     * quits once it sees 2.
     */
    public int generation;
    /**
     * Volatile because other threads read it while start and stop change it.
     */
    public volatile boolean active;
    public final VoskEngine owner;

    public LinkedBlockingQueue audioQueue = new LinkedBlockingQueue();

    public StatusReporter callback;

    public final void post(int session, Function1 action) {
        Handler handler = owner.mainHandler;
        DeliverTask task = new DeliverTask(this, session, action, 1);
        handler.post(task);
    }

    public final void start(List contained, StatusReporter call) {
        this.stop();
        Model model = this.owner.model;
        if (model == null) {
            // Without a model the session stays stopped and only this message is sent.
            call.send("the speech model is not loaded");
        } else {
            this.callback = call;
            int gen = ++this.generation;
            // A fresh queue keeps chunks meant for an earlier run away from the new recognizer;
            // the old task keeps its old queue.
            LinkedBlockingQueue queue = this.audioQueue = new LinkedBlockingQueue<>();
            this.active = true;
            VoskEngine outer = this.owner;
            outer.sessions.add(this);
            // One microphone worker serves all sessions, so a new one is started only when none is
            // recorded.
            if (outer.microphoneJob == null) {
                outer.listening = true;
                String microphoneName = "voice microphone";
                DispatchTask microphoneTask = new DispatchTask(13, outer);
                outer.microphoneJob = Workers.start(microphoneName, microphoneTask);
            }

            String recognizerName = "voice recognizer";
            VoiceRecognitionTask recognition = new VoiceRecognitionTask(this, model, contained, queue, gen);
            Workers.start(recognizerName, recognition);
        }
    }

    public final void stop() {
        // Does nothing for a session that was never started or is already stopped.
        if (this.active || this.callback != null) {
            ++this.generation;
            this.active = false;
            this.callback = null;
            VoskEngine engine = this.owner;
            engine.sessions.remove(this);
            // The last session to leave clears the engine's listening flag, worker reference and
            // level.
            if (engine.sessions.isEmpty()) {
                engine.listening = false;
                engine.microphoneJob = null;
                engine.level = 0.0F;
            }
        }
    }

    public VoiceSession(VoskEngine owner) {
        this.owner = owner;
    }

    /**
     * A null array gives the shared empty list. Empty words and [unk] are skipped, and conf
     * defaults to 1.0. A missing start or end becomes NaN under org.json's optDouble.
     */
    public static List parseWords(JSONArray array) throws JSONException {
        List words;
        if (array == null) {
            words = EmptyAttributes.INSTANCE;
        } else {
            List parsed = new ArrayList(array.length());
            int length = array.length();

            for (int index = 0; index < length; ++index) {
                JSONObject jsonObject = array.getJSONObject(index);
                String word = jsonObject.optString("word");
                Intrinsics.checkNotNull(word);
                String name = word;
                if (name.length() != 0 && !Intrinsics.areEqual(name, "[unk]")) {
                    double start = jsonObject.optDouble("start");
                    double end = jsonObject.optDouble("end");
                    double confidence = jsonObject.optDouble("conf", (double) 1.0F);
                    HeardWord heardWord = new HeardWord(name, start, end, confidence);
                    parsed.add(heardWord);
                }
            }

            words = parsed;
        }

        return words;
    }
}
