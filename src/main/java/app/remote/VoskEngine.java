package app.remote;

import app.tasks.LayoutElement;

import android.os.Handler;
import android.os.Looper;

import com.siggysoft.zalvalix.android.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import org.vosk.Model;

import kotlin.jvm.internal.Intrinsics;
import app.files.FileWalk;
import app.files.FileWalkIterator;
import app.files.WalkDirection;
import app.work.Worker;

/**
 * Listens to the microphone, using the offline recognition engine Vosk.
 *
 * <p>Each session starts a background thread that pulls the audio chunks from a queue and feeds them
 * into the engine. The partial and final matches are sent to the main thread, stamped with the
 * generation of the session that started them.
 */
public final class VoskEngine implements voice.VoiceEngine {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final MainActivity activity;
    public final LayoutElement dispatcher;

    /** The loaded model that every session uses. */
    public Model model;

    /** Every session that is currently running. */
    public final CopyOnWriteArrayList sessions = new CopyOnWriteArrayList();

    public volatile boolean listening;
    public volatile float level;

    /** The worker that reads the microphone, while one runs. */
    public Worker microphoneJob;

    /** Asks for the microphone before listening starts. */
    public final PermissionRequest permissions;

    public final boolean enabled = true;
    public final String description = "Voice follow uses the Vosk speech engine and its small US English model (Apache License 2.0).";

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getDescription() {
        return this.description;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public VoskEngine(MainActivity activity, LayoutElement dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.permissions = new PermissionRequest(activity);
    }

    /** Returns the folder that holds the model, copying it out of the assets when it is missing. */
    public final File ensureModel() throws IOException {
        // The no-backup folder keeps the large model out of device backups.
        File target = new File(this.activity.getNoBackupFilesDir(), "vosk-model-small-en-us-0.15");
        // The copy goes to a staging folder that is renamed only when complete, so this file marks
        // a finished model.
        if (!new File(target, "am/final.mdl").isFile()) {
            File staging = new File(this.activity.getNoBackupFilesDir(), "vosk-model-small-en-us-0.15.part");
            WalkDirection order = WalkDirection.BOTTOM_UP;
            // Bottom-up order deletes files before the folders that contain them.
            final FileWalk filesWalk = new FileWalk(staging);
            final FileWalkIterator iterator = new FileWalkIterator(filesWalk);

            // Deletes whatever an earlier, unfinished copy left behind.
            while (iterator.hasNext()) {
                final File element = (File) iterator.next();
                // A file that cannot be deleted is left in place, and the copy then writes over
                // it.
                if (!element.delete() && element.exists()) {
                    continue;
                }
            }

            copyAssets(staging, "vosk-model");
            // A failed rename throws, so a half-copied folder is never returned.
            if (!staging.renameTo(target)) {
                throw new IllegalStateException("could not rename the model's folder");
            }
        }

        return target;
    }

    /** Copies an asset file or folder into the real file system, so that the engine can open it. */
    public final void copyAssets(File target, String assetPath) throws IOException {
        try {
            // A path with no children is copied as a single file, and a folder is copied child by
            // child, once for each level of nesting.
            String[] listed = this.activity.getAssets().list(assetPath);
            if (listed == null) {
                listed = new String[0];
            }

            String[] children = listed;
            if (children.length == 0) {
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                InputStream input = this.activity.getAssets().open(assetPath);
                try {
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        Intrinsics.checkNotNull(input);
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable th) {
                        // Closes the stream without hiding the first exception, then throws that
                        // exception on.
                        CloseableKt.closeFinally(output, th);
                        throw th;
                    }
                    output.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(input, th);
                    throw th;
                }
                input.close();
            } else {
                String[] names = children;
                String name;

                int count = children.length;

                for (int index = 0; index < count; ++index) {
                    name = names[index];
                    String childPath = assetPath + "/" + name;
                    copyAssets(new File(target, name), childPath);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Measures the level of a recorded chunk of audio and hands it to every active session. */
    public final void onAudio(short[] audio) {
        // Called with each recorded chunk.
        double sum = 0.0F;

        short[] samples = audio;
        int count = audio.length;
        // A sample squared is at most 32768² = 1073741824, which still fits in an int.
        for (int index = 0; index < count; ++index) {
            short sample = samples[index];
            sum += (double) (sample * sample);
        }

        // mean square
        sum /= Math.max(1, audio.length);
        // The level is the square root of RMS / 6000, capped at 1. For example, an RMS of 1500
        // gives sqrt(0.25) = 0.5, and an RMS of 6000 or more gives 1.
        this.level = Math.min(1.0F, (float) Math.sqrt((float) Math.sqrt(sum) / 6000.0F));
        Iterator iterator = this.sessions.iterator();

        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            VoiceSession session = (VoiceSession) iterator.next();
            session.getClass();
            if (session.active) {
                // Drops the oldest chunks so each queue holds at most 51. A slow recognizer then
                // lags by a bounded amount instead of piling up memory.
                while (session.audioQueue.size() > 50) {
                    session.audioQueue.poll();
                }

                // The same array is queued for every session.
                session.audioQueue.offer(audio);
            }
        }
    }
}
