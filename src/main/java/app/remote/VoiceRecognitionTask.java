/*
 * Runs on a worker thread for one session run. It builds a Vosk recognizer for 16 kHz audio,
 * restricted to the given phrases when a list is given, then pulls chunks from the session's queue
 * and turns each result into text. Every report goes back through the session's post, tagged with
 * the run's generation. The loop ends as soon as the session is stopped or restarted. Start-up and
 * runtime failures are logged and posted as error reports, and once the recognizer exists it is
 * closed on every exit.
 */
package app.remote;

import app.tasks.LayoutElement;

import app.core.Unit;

import app.script.ui.ZalvalixLambda;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.vosk.Model;
import org.vosk.Recognizer;

import app.functions.ResultListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Feeds the queued audio of one session to the Vosk recognizer and reports what was heard.
 */
public final class VoiceRecognitionTask implements ResultListener {
    public final VoiceSession session;
    public final Model model;
    public final List contained;
    public final LinkedBlockingQueue audioQueue;
    public final int generation;

    @Override
    public final Object invoke() {
        VoiceSession v = this.session;
        Model model = this.model;
        Iterable iterable = this.contained;
        LinkedBlockingQueue queue = this.audioQueue;
        int generation = this.generation;
        v.getClass();
        Recognizer recognizer;

        try {
            // A null phrase list means free recognition; a list becomes a JSON grammar.
            if (iterable != null) {
                JSONArray list = new JSONArray();
                List phrases = new ArrayList();

                for (Object o: iterable) {
                    Object element = o;
                    // Empty phrases are dropped, and distinct below keeps the first of any
                    // repeats: next, empty, next, back give the grammar next, back, [unk].
                    if (((String) element).length() > 0) phrases.add(o);
                }

                phrases = CollectionsKt.distinct(phrases);
                Iterator iterator = phrases.iterator();

                while (iterator.hasNext()) {
                    String phrase = (String) iterator.next();
                    list.put(phrase);
                }
                // The [unk] entry lets speech outside the list come out as that token, which is
                // stripped from the text below.
                list.put("[unk]");
                Recognizer rec = new Recognizer(model, 16000, list.toString());
                recognizer = rec;
            } else {
                Recognizer plain = new Recognizer(model, (float) 16000);
                recognizer = plain;
            }

        } catch (Exception e) {
            Log.e("ZalvalixVoice", "the recognizer could not start", e);
            // No recognizer was created on this path, so there is nothing to close.
            v.post(generation, new ErrorReport(e, 0));
            return Unit.INSTANCE;
        }

        try {
            recognizer.setWords(true);

            while (true) {
                // Checked before every poll. Stop and start both change the session's generation,
                // so a task from an earlier run sees the mismatch and ends.
                if (!v.active || generation != v.generation) {
                    return Unit.INSTANCE;
                }

                // The timeout lets the loop re-check the session about every 200 ms even when no
                // audio arrives.
                Object item = queue.poll(200L, TimeUnit.MILLISECONDS);
                if (item == null) {
                    continue;
                }

                short[] audio = (short[]) item;
                int length = audio.length;
                // True means Vosk ended an utterance, so the full result is read; otherwise only
                // the partial one is read.
                boolean final_ = recognizer.acceptWaveForm(audio, length);
                String result;
                if (final_) {
                    result = recognizer.getResult();
                } else {
                    result = recognizer.getPartialResult();
                }

                String json = result;
                v.post(generation, new LayoutElement(14, audio));
                JSONObject obj;
                String text;
                String raw;
                if (final_) {
                    obj = new JSONObject(json);
                    raw = obj.optString("text");
                    Intrinsics.checkNotNullExpressionValue(raw, "optString(...)");

                    // A final result yields the trimmed text plus the per-word timings parsed from
                    // its result array.
                    text = StringsKt.trim(StringsKt.replace(raw, "[unk]", "", false)).toString();
                    List words = VoiceSession.parseWords(obj.optJSONArray("result"));

                    ZalvalixLambda reporter = new ZalvalixLambda(text, 6, words);
                    v.post(generation, reporter);
                } else {
                    obj = new JSONObject(json);
                    raw = obj.optString("partial");
                    Intrinsics.checkNotNullExpressionValue(raw, "optString(...)");

                    text = StringsKt.trim(StringsKt.replace(raw, "[unk]", "", false)).toString();
                    // Partial text goes out as a kind 0 text report.
                    v.post(generation, new TextReport(text, 0));
                }
            }
        } catch (Exception e) {
            Log.e("ZalvalixVoice", "the recognizer stopped", e);
            v.post(generation, new ErrorReport(e, 1));
        } finally {
            // Also runs when the loop returns because the session stopped.
            recognizer.close();
        }
        return Unit.INSTANCE;
    }

    public VoiceRecognitionTask(VoiceSession v, Model model, List contained, LinkedBlockingQueue audioQueue, int generation) {
        this.session = v;
        this.model = model;
        this.contained = contained;
        this.audioQueue = audioQueue;
        this.generation = generation;
    }
}
