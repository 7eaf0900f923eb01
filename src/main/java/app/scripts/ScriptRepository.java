/*
 * Serves two roles depending on the constructor. Built with a MainActivity, it keeps markdown
 * scripts as files under filesDir/scripts, reads assets and imported content URIs, writes
 * preferences and shares scripts through a FileProvider content URI. Built with keyframe times, a
 * keyframe map, a duration and an easing, it acts as a v0_2 animation spec: e gives the value and
 * f the velocity at a play time, by eased interpolation between keyframes or by evaluating a
 * V2.p_2 arc spline. The generic fields hold different things in each role, and e and f both call
 * updateCurve first so its buffers and spline exist before use.
 */
package app.scripts;

import B4.P_2;
import B4.Q_2;

import D0.C_2;

import app.feedback.FeedbackClient;

import app.prompter.NamedFile;
import app.prompter.ScriptFile;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.siggysoft.zalvalix.android.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import l.r_2;
import l.t_2;
import l.u0_2;
import l.v0_2;
import l.x0_2;

import xml.P3_2;
import xml.Q3_2;
import xml.R3_2;
import xml.S3_2;

import q1.S_2;

import voice.LastScript;
import voice.VoiceEngine;

public final class ScriptRepository implements v0_2 {
    /**
     * The MainActivity in the activity role; in the animation role the i.y_2 list of keyframe
     * times in milliseconds, read with c(index) and sized by b.
     */
    public final Object activity;
    /**
     * The P_2 from the activity constructor, or the i.z_2 map from keyframe time to x0_2 keyframe,
     * whose a is the value and b the easing.
     */
    public final Object cache;
    /**
     * Either the u0_2.c marker, which selects per-keyframe interpolation, or a V2.p_2 whose field
     * i holds rows of t_2 arcs.
     */
    public Object curve;
    /**
     * Device info from H3.z_2.d, or the scratch float array f fills with velocities.
     */
    public Object deviceInfo;
    /**
     * Duration in milliseconds; e and f clamp play time to it and g returns it.
     */
    public final int length;
    /**
     * The main-thread Handler, or the scratch float array e fills with spline values.
     */
    public Object mainHandler;
    /**
     * What o2.w_2.c returns for the asset task, or the value vector e writes into; null in the
     * animation role until updateCurve runs.
     */
    public Object primaryBuffer;
    /**
     * The StateHolder returned by getStateHolder, or the velocity vector f writes into.
     */
    public Object secondaryBuffer;
    /**
     * The SettingsStore, or the initial value the spline was last built from.
     */
    public Object settingsHolder;
    /**
     * The scripts folder, or the int modes array handed to V2.p_2.
     */
    public Serializable storage;
    /**
     * The FeedbackClient, or the target value the spline was last built from.
     */
    public Object themeHolder;
    /**
     * The version string, or the keyframe times in seconds handed to V2.p_2.
     */
    public Serializable version;
    /**
     * The SharedPreferences file opened in private mode, or the default C_2 easing used when a
     * keyframe has none.
     */
    public final Object prefs;
    /**
     * Where the next picked file goes: the import menu entry sets it before it opens the picker.
     */
    public V3.c_2 onFilePicked;
    /**
     * Opens the platform's document picker; MainActivity sets it.
     */
    public FilePicker filePicker;
    /**
     * The speech engine voice follow listens with; MainActivity sets it where one can run.
     */
    public VoiceEngine voiceEngine;

    public ScriptRepository(MainActivity activity, Q_2 stateSource, P_2 cache) {
        this.activity = activity;
        this.cache = cache;
        this.prefs = activity.getSharedPreferences("zalvalix", 0);
        File file = new File(activity.getFilesDir(), "scripts");
        // The folder is made before any listing or saving, so listScripts and saveScript can
        // assume it exists.
        file.mkdirs();
        this.storage = file;
        this.version = "0.5.0";
        this.length = 5;
        this.primaryBuffer = o2.w_2.c(new MainActivityTask(this, 0));
        this.secondaryBuffer = new StateHolder(activity, stateSource);
        this.settingsHolder = new SettingsStore(activity);
        this.themeHolder = new FeedbackClient(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        Pair[] pairs = new Pair[2];
        // deviceInfo ends up with two pairs: phone from manufacturer and model, and android from
        // release and API level, such as "14 (API 34)".
        String phone = A3.e_2.v(Build.MANUFACTURER, " ", Build.MODEL);
        pairs[0] = new Pair("phone", phone);
        String androidVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        pairs[1] = new Pair("android", androidVersion);
        this.deviceInfo = H3.z_2.d(pairs);
    }

    /**
     * Returns the asset's text decoded as UTF-8 through S3_2.a, or null if opening, reading or
     * closing fails; every Throwable becomes a Result.Failure, which maps to null at the end.
     */
    public String readAsset(String path) {
        BufferedReader reader;
        Object result;
        try {
            InputStream stream = ((MainActivity) this.activity).getAssets().open(path);
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            reader = new BufferedReader(streamReader, 8192);
            try {
                result = S3_2.a(reader);
                try {
                    reader.close();
                } catch (Throwable closeError) {
                    // A failure while closing discards the text already read, so the method
                    // returns null.
                    result = ResultKt.createFailure(closeError);
                }
            } catch (Throwable readError) {
                try {
                    throw readError;
                } catch (Throwable rethrown) {
                    try {
                        // Q3_2.a receives the reader and the read error before that error becomes
                        // the failure result.
                        Q3_2.a(reader, readError);
                        throw rethrown;
                    } catch (Throwable failure) {
                        result = ResultKt.createFailure(failure);
                    }
                }
            }
        } catch (Throwable openError) {
            result = ResultKt.createFailure(openError);
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return (String) result;
    }

    /**
     * Turns a play time into a value vector. Nanoseconds become milliseconds clamped to [0,
     * length]: with length 300, 450000000 ns gives 450 ms and then 300. A keyframe stored at
     * exactly that millisecond wins; otherwise the ends return the target or initial value, and
     * only times strictly inside reach updateCurve and interpolation.
     */
    @Override
    public r_2 e(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity) {
        r_2 startValue = initialValue;
        r_2 endValue = targetValue;
        long playTimeMillis = playTimeNanos / 1000000L;
        int[] emptyInts = u0_2.a;
        long clampedMillis = playTimeMillis - 0;
        int duration = this.length;
        long durationMillis = duration;
        if (clampedMillis < 0L) {
            clampedMillis = 0L;
        }
        int time = (int) (clampedMillis <= durationMillis ? clampedMillis : durationMillis);
        i.m_2 keyframes = (i.z_2) this.cache;
        x0_2 keyframe = (x0_2) keyframes.b(time);
        if (keyframe != null) {
            return keyframe.a;
        }
        if (time >= duration) {
            return targetValue;
        }
        if (time <= 0) {
            return initialValue;
        }
        updateCurve(initialValue, targetValue, initialVelocity);
        // Results are written into primaryBuffer, so each call returns the same vector object and
        // overwrites what an earlier call returned.
        r_2 valueVector = (r_2) this.primaryBuffer;
        Intrinsics.checkNotNull(valueVector);
        V2.p_2 spline = (V2.p_2) this.curve;
        if (spline == u0_2.c) {
            // Without arcs, interpolate linearly between the surrounding keyframes.
            int keyIndex = findIndex(time);
            // With easedOnly true this is the eased fraction of the way from keyframe keyIndex to
            // the next; times 0, 100 and 300 with time 150 give keyIndex 1 and raw fraction 0.25
            // before easing.
            float fraction = computeFraction(keyIndex, time, true);
            i.y_2 times = (i.y_2) this.activity;
            x0_2 startKeyframe = (x0_2) keyframes.b(times.c(keyIndex));
            // A key time with no stored keyframe leaves initialValue or targetValue as that end of
            // the segment.
            if (startKeyframe != null) {
                r_2 keyValue = startKeyframe.a;
                if (keyValue != null) {
                    startValue = keyValue;
                }
            }
            keyIndex++;
            x0_2 endKeyframe = (x0_2) keyframes.b(times.c(keyIndex));
            if (endKeyframe != null) {
                r_2 keyValue = endKeyframe.a;
                if (keyValue != null) {
                    endValue = keyValue;
                }
            }
            int size = valueVector.b();
            for (int index = 0; index < size; index++) {
                float from = startValue.a(index);
                // Each component is end * fraction + start * (1 - fraction); fraction 0.25, start
                // 0 and end 8 give 2.
                valueVector.e(endValue.a(index) * fraction + (1 - fraction) * from, index);
            }
        } else {
            // Here computeFraction returns the eased time in seconds, the same unit updateCurve
            // gave the spline's key times.
            float progress = computeFraction(findIndex(time), time, false);
            float[] values = (float[]) this.mainHandler;
            t_2[][] arcs = (t_2[][]) spline.i;
            int lastRow = arcs.length - 1;
            float start = arcs[0][0].a;
            // The spline's domain runs from the first row's first arc start a to the last row's
            // first arc end b.
            float end = arcs[lastRow][0].b;
            int valueCount = values.length;
            if (!(progress < start) && !(progress > end)) {
                int rowCount = arcs.length;
                boolean found = false;
                // Rows are scanned in order and stop at the first row holding an arc that ends at
                // or after progress; each column of arcs yields one pair of output values.
                for (int row = 0; row < rowCount; row++) {
                    int index = 0;
                    int column = 0;
                    while (index < valueCount - 1) {
                        t_2 arc = arcs[row][column];
                        if (progress <= arc.b) {
                            // An arc with p set is a straight segment from (c, d) to (e, f),
                            // travelled in proportion to (progress - a) * k.
                            if (arc.p) {
                                float arcStart = arc.a;
                                float scale = arc.k;
                                float endX = arc.e;
                                float startX = arc.c;
                                values[index] = (endX - startX) * ((progress - arcStart) * scale) + startX;
                                float endY = arc.f;
                                float startY = arc.d;
                                values[index + 1] = (endY - startY) * ((progress - arcStart) * scale) + startY;
                            } else {
                                arc.c(progress);
                                values[index] = arc.n * arc.h + arc.q;
                                values[index + 1] = arc.o * arc.i + arc.r;
                            }
                            found = true;
                        }
                        index += 2;
                        column++;
                    }
                    if (found) {
                        break;
                    }
                }
            } else {
                // Outside the spline: extend from the nearest end along its slope.
                if (progress > end) {
                    // Past the end, extrapolation starts from the last row at the end time; before
                    // the start it uses row 0 at its start time, so offset is negative there.
                    start = end;
                } else {
                    lastRow = 0;
                }
                float offset = progress - start;
                int index = 0;
                int column = 0;
                while (index < valueCount - 1) {
                    t_2 arc = arcs[lastRow][column];
                    boolean linear = arc.p;
                    float coefficientY = arc.r;
                    float coefficientX = arc.q;
                    if (linear) {
                        float arcStart = arc.a;
                        float scale = arc.k;
                        float endX = arc.e;
                        float startX = arc.c;
                        // For straight arcs q and r act as the slope, the same numbers f reports
                        // as velocity, added to the position at the boundary.
                        values[index] = offset * coefficientX + ((endX - startX) * ((start - arcStart) * scale) + startX);
                        float endY = arc.f;
                        float startY = arc.d;
                        values[index + 1] = offset * coefficientY + ((endY - startY) * ((start - arcStart) * scale) + startY);
                    } else {
                        arc.c(start);
                        float baseX = arc.n * arc.h + coefficientX;
                        // Curved arcs take their slope from a() and b() once c(start) has
                        // positioned the arc at the boundary.
                        values[index] = arc.a() * offset + baseX;
                        float baseY = arc.o * arc.i + coefficientY;
                        values[index + 1] = arc.b() * offset + baseY;
                    }
                    index += 2;
                    column++;
                }
            }
            int count = values.length;
            for (int index = 0; index < count; index++) {
                valueVector.e(values[index], index);
            }
        }
        return valueVector;
    }

    /**
     * Returns the velocity vector at a play time, using the same millisecond clamp as e. With
     * arcs, progress is held inside the spline's domain before the arc search; without arcs,
     * velocity comes from e at one millisecond earlier and at the current time, scaled by 1000
     * into per-second units.
     */
    @Override
    public r_2 f(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        int[] emptyInts = u0_2.a;
        long clampedMillis = playTimeMillis - 0;
        long time = this.length;
        if (clampedMillis < 0L) {
            clampedMillis = 0L;
        }
        if (clampedMillis <= time) {
            time = clampedMillis;
        }
        if (time < 0L) {
            return initialVelocity;
        }
        updateCurve(initialValue, targetValue, initialVelocity);
        // Results go into secondaryBuffer, reused across calls just as e reuses primaryBuffer.
        r_2 velocityVector = (r_2) this.secondaryBuffer;
        Intrinsics.checkNotNull(velocityVector);
        V2.p_2 spline = (V2.p_2) this.curve;
        if (spline != u0_2.c) {
            int timeMillis = (int) time;
            float progress = computeFraction(findIndex(timeMillis), timeMillis, false);
            float[] velocities = (float[]) this.deviceInfo;
            t_2[][] arcs = (t_2[][]) spline.i;
            float start = arcs[0][0].a;
            float end = arcs[arcs.length - 1][0].b;
            if (progress < start) {
                progress = start;
            }
            if (progress > end) {
                progress = end;
            }
            int valueCount = velocities.length;
            int rowCount = arcs.length;
            boolean found = false;
            for (int row = 0; row < rowCount; row++) {
                int index = 0;
                int column = 0;
                while (index < valueCount - 1) {
                    t_2 arc = arcs[row][column];
                    if (progress <= arc.b) {
                        if (arc.p) {
                            // A straight arc has constant slope, so its q and r are reported
                            // directly.
                            velocities[index] = arc.q;
                            velocities[index + 1] = arc.r;
                        } else {
                            arc.c(progress);
                            velocities[index] = arc.a();
                            velocities[index + 1] = arc.b();
                        }
                        found = true;
                    }
                    index += 2;
                    column++;
                }
                if (found) {
                    break;
                }
            }
            int count = velocities.length;
            for (int index = 0; index < count; index++) {
                velocityVector.e(velocities[index], index);
            }
        } else {
            r_2 previousValue = e((time - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
            int size = previousValue.b();
            for (int index = 0; index < size; index++) {
                velocityVector.e(previousValue.a(index), index);
            }
            r_2 currentValue = e(time * 1000000L, initialValue, targetValue, initialVelocity);
            for (int index = 0; index < size; index++) {
                velocityVector.e((currentValue.a(index) - velocityVector.a(index)) * 1000.0F, index);
            }
        }
        return velocityVector;
    }

    /**
     * Reports length: the duration in milliseconds from the animation constructor, or 5 in the
     * activity role.
     */
    @Override
    public int g() {
        return this.length;
    }

    /**
     * Maps a script name to a file directly inside storage, or null when the name is rejected:
     * when StringsKt.isBlank holds, when it contains a forward or back slash, or when
     * StringsKt.startsWith(name, ".", false) holds. readScript, saveScript and shareScript all stop
     * on null.
     */
    public File scriptFile(String name) {
        if (StringsKt.isBlank(name) || StringsKt.contains(name, '/', false) || StringsKt.contains(name, '\\', false) || StringsKt.startsWith(name, ".", false)) {
            return null;
        }
        return new File((File) this.storage, name);
    }

    @Override
    public int i() {
        return 0;
    }

    /**
     * Binary searches the ascending millisecond times in times.a over its first b entries and
     * returns the index of the keyframe at or before timeMillis. An empty list is not searched:
     * j.a_2.d is called and the method throws.
     */
    public int findIndex(int timeMillis) {
        i.y_2 times = (i.y_2) this.activity;
        int high = times.b;
        if (high <= 0 || high > times.b) {
            j.a_2.d("");
            throw null;
        }
        high--;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                low++;
                mid = -low;
                break;
            }
            mid = (low + high) >>> 1;
            int value = times.a[mid];
            if (value < timeMillis) {
                low = mid + 1;
                continue;
            }
            if (value <= timeMillis) {
                break;
            }
            high = mid - 1;
        }
        // On a miss, return the index of the keyframe before the insertion point.
        if (mid < -1) {
            // With times 0, 100, 300 and timeMillis 150 the loop ends with low 2 and mid -3, and
            // -(-3 + 2) gives 1. A time before the first key leaves mid at -1, which is returned
            // unchanged.
            mid += 2;
            return -mid;
        }
        return mid;
    }

    /**
     * Locates timeMillis between keyframe index and index + 1 after easing. With easedOnly it
     * returns the eased fraction; otherwise it maps that back to an eased time in seconds. At or
     * past the last index, or exactly on the segment start, the time comes back unchanged in
     * seconds even when easedOnly is set.
     */
    public float computeFraction(int index, int timeMillis, boolean easedOnly) {
        i.y_2 times = (i.y_2) this.activity;
        float time;
        if (index >= times.b - 1) {
            time = timeMillis;
        } else {
            int keyStart = times.c(index);
            int keyEnd = times.c(index + 1);
            if (timeMillis == keyStart) {
                time = keyStart;
            } else {
                int span = keyEnd - keyStart;
                x0_2 keyframe = (x0_2) ((i.z_2) this.cache).b(keyStart);
                l.y_2 easing;
                // The keyframe's own easing b wins; otherwise the constructor's easing, kept in
                // prefs, is used.
                if (keyframe == null || (easing = keyframe.b) == null) {
                    easing = (C_2) this.prefs;
                }
                float spanMillis = span;
                float eased = easing.a((timeMillis - keyStart) / spanMillis);
                if (easedOnly) {
                    return eased;
                }
                // Keys 100 and 300, time 150 and an easing that returns its input give eased 0.25,
                // then 200 * 0.25 + 100 = 150, returned as 0.15 s.
                time = spanMillis * eased + keyStart;
            }
        }
        return time / 1000L;
    }

    public SettingsStore getSettings() {
        return (SettingsStore) this.settingsHolder;
    }

    public int getTimezoneOffsetMinutes() {
        // Uses the offset in force now, daylight saving included, so UTC+5:30 gives 330; the
        // integer division truncates toward zero.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    public String getVersion() {
        return (String) this.version;
    }

    public StateHolder getStateHolder() {
        return (StateHolder) this.secondaryBuffer;
    }

    /**
     * Prepares state for e and f. The first call, seen as a null primaryBuffer, makes the value
     * and velocity buffers from c() of the initial value and velocity and stores key times in
     * seconds in version and one mode per key in storage. The arc spline is rebuilt only while
     * curve is not the u0_2.c marker, and then only when the initial or target value differs from
     * the pair last used.
     */
    public void updateCurve(r_2 initialValue, r_2 targetValue, r_2 initialVelocity) {
        boolean hasArcs = (V2.p_2) this.curve != u0_2.c;
        r_2 valueVector = (r_2) this.primaryBuffer;
        i.m_2 keyframes = (i.z_2) this.cache;
        i.y_2 times = (i.y_2) this.activity;
        if (valueVector == null) {
            this.primaryBuffer = initialValue.c();
            this.secondaryBuffer = initialVelocity.c();
            int count = times.b;
            float[] seconds = new float[count];
            for (int index = 0; index < count; index++) {
                // Times 0, 100 and 300 ms become 0, 0.1 and 0.3.
                seconds[index] = (float) times.c(index) / 1000L;
            }
            this.version = seconds;
            int modeCount = times.b;
            int[] modes = new int[modeCount];
            for (int index = 0; index < modeCount; index++) {
                x0_2 keyframe = (x0_2) keyframes.b(times.c(index));
                modes[index] = 0;
            }
            this.storage = modes;
        }
        if (hasArcs) {
            V2.p_2 spline = (V2.p_2) this.curve;
            if (spline == u0_2.c || !Intrinsics.areEqual((r_2) this.settingsHolder, initialValue) || !Intrinsics.areEqual((r_2) this.themeHolder, targetValue)) {
                this.settingsHolder = initialValue;
                this.themeHolder = targetValue;
                // The dimension is rounded up to even because arcs emit values in pairs: 3
                // components give size 4.
                int padding = initialValue.b() % 2;
                int size = initialValue.b() + padding;
                this.mainHandler = new float[size];
                this.deviceInfo = new float[size];
                int count = times.b;
                float[][] points = new float[count][];
                for (int row = 0; row < count; row++) {
                    int time = times.c(row);
                    x0_2 keyframe = (x0_2) keyframes.b(time);
                    float[] point;
                    // Ends with no keyframe of their own take the initial value at 0 and the
                    // target value at length; every other time needs a keyframe, or checkNotNull
                    // throws.
                    if (time == 0 && keyframe == null) {
                        point = new float[size];
                        for (int index = 0; index < size; index++) {
                            point[index] = initialValue.a(index);
                        }
                    } else if (time == this.length && keyframe == null) {
                        point = new float[size];
                        for (int index = 0; index < size; index++) {
                            point[index] = targetValue.a(index);
                        }
                    } else {
                        Intrinsics.checkNotNull(keyframe);
                        point = new float[size];
                        for (int index = 0; index < size; index++) {
                            point[index] = keyframe.a.a(index);
                        }
                    }
                    points[row] = point;
                }
                this.curve = new V2.p_2((int[]) this.storage, (float[]) this.version, points);
            }
        }
    }

    /**
     * Lists the .md files in storage as ScriptFile entries with name, last-modified time in
     * milliseconds and size in bytes. listFiles returns null when the folder is missing or
     * unreadable, which gives an empty list, and it promises no order.
     */
    public ArrayList listScripts() {
        File[] files = ((File) this.storage).listFiles(new MarkdownFileFilter());
        if (files == null) {
            files = new File[0];
        }
        ArrayList scripts = new ArrayList(files.length);
        for (File file : files) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            scripts.add(new ScriptFile(name, file.lastModified(), file.length()));
        }
        return scripts;
    }

    /**
     * Any failure, such as no installed app handling the URI, is caught and dropped, so the caller
     * gets no signal.
     */
    public void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            MainActivity mainActivity = (MainActivity) this.activity;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            mainActivity.startActivity(intent);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public void setKeepScreenOn(boolean enabled) {
        Window window = ((MainActivity) this.activity).getWindow();
        View decorView = window.getDecorView();
        p.a_2 decorViewHelper = new p.a_2(decorView);
        // The controller type depends on the running API level: 35 and up, 30 to 34, or older.
        int sdkInt = Build.VERSION.SDK_INT;
        N4.d_2 controller;
        if (sdkInt >= 35) {
            controller = new S_2(window, decorViewHelper);
        } else if (sdkInt >= 30) {
            controller = new q1.Q_2(window, decorViewHelper);
        } else {
            controller = new q1.P_2(window, decorViewHelper);
        }
        // 128 is the keep-screen-on window flag.
        if (enabled) {
            window.addFlags(128);
            controller.f();
            controller.a();
            return;
        }
        window.clearFlags(128);
        controller.g();
    }

    /**
     * Reads the whole content of a content URI into memory with a display name. The name comes
     * from the provider's _display_name column, else from StringsKt.substringAfterLast on the last
     * path segment with '/', else "Imported". Any exception, or a null stream from
     * openInputStream, gives null.
     */
    public NamedFile readImportedFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Object fallback = null;
        Object result;
        try {
            ContentResolver contentResolver = ((MainActivity) this.activity).getContentResolver();
            Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
            String displayName = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty cursor leaves the name null so the
                    // fallbacks apply.
                    displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable queryError) {
                    try {
                        throw queryError;
                    } catch (Throwable rethrown) {
                        Q3_2.a(cursor, queryError);
                        throw rethrown;
                    }
                }
                // The cursor is closed here on the normal path; on failure Q3_2.a receives it with
                // the error before the error propagates.
                cursor.close();
            }
            if (displayName == null) {
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    displayName = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                } else {
                    displayName = "Imported";
                }
            }
            InputStream stream = contentResolver.openInputStream(uri);
            if (stream == null) {
                return null;
            }
            byte[] bytes;
            try {
                bytes = P3_2.b(stream);
            } catch (Throwable readError) {
                try {
                    throw readError;
                } catch (Throwable rethrown) {
                    Q3_2.a(stream, readError);
                    throw rethrown;
                }
            }
            stream.close();
            result = new NamedFile(bytes, displayName);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        return (NamedFile) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * Null for a rejected name or a path that is not a regular file, such as a script that does
     * not exist.
     */
    public String readScript(String name) {
        File file = scriptFile(name);
        if (file == null || !file.isFile()) {
            return null;
        }
        return R3_2.a(file);
    }

    /**
     * A null value deletes the key rather than storing null. apply updates the in-memory
     * preferences at once and writes to disk in the background, so a write failure is not reported
     * here.
     */
    public void savePreference(String key, String value) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    /**
     * Writes content to cache/share under the validated name and sends it through a chooser as a
     * content URI. The URI is built here from the FileProvider path strategy for authority package
     * name plus ".share", so that provider needs a configured root covering the share folder or
     * the method throws.
     */
    public void shareScript(String name, String content) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (scriptFile(name) == null) {
            return;
        }
        MainActivity mainActivity = (MainActivity) this.activity;
        File shareDir = new File(mainActivity.getCacheDir(), "share");
        shareDir.mkdirs();
        // The content argument is what gets shared; the stored script with this name is neither
        // read nor changed.
        File file = new File(shareDir, name);
        R3_2.b(file, content);
        j1.b_2 pathStrategy = FileProvider.c(mainActivity, mainActivity.getPackageName() + ".share");
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Use the most specific configured root that contains the file.
        Map.Entry root = null;
        for (Map.Entry candidate : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
            String candidatePath = ((File) candidate.getValue()).getPath();
            // Appending "/" to the root means a root ending in share cannot match a sibling folder
            // such as share2 by prefix alone.
            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(candidatePath) + "/")
                    && (root == null || candidatePath.length() > ((File) root.getValue()).getPath().length())) {
                root = candidate;
            }
        }
        if (root == null) {
            throw new IllegalArgumentException(j1.a_2.f("Failed to find configured root that contains ", canonicalPath));
        }
        String rootPath = ((File) root.getValue()).getPath();
        // Root path /x/cache/share and file /x/cache/share/a.md give a.md; the root's key and this
        // path are URI-encoded, slashes kept in the path, to form key/a.md.
        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
        String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
        Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/markdown");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.SUBJECT", StringsKt.removeSuffix(name, ".md"));
        // Flag 1 grants the receiving app read permission on the URI.
        intent.addFlags(1);
        mainActivity.startActivity(Intent.createChooser(intent, "Share " + StringsKt.removeSuffix(name, ".md")));
    }

    public long getAcceptedTermsAt() {
        // Returns 0 when no acceptedTermsAt value has been stored.
        return ((MainActivity) this.activity).getSharedPreferences("siggysoft_terms", 0).getLong("acceptedTermsAt", 0L);
    }

    /** The locale the activity's resources are set to, for the dates the screens show. */
    public Locale locale() {
        return ((MainActivity) this.activity).getResources().getConfiguration().getLocales().get(0);
    }

    /** The speech engine voice follow listens with, or null while there is none. */
    public VoiceEngine voiceEngine() {
        return this.voiceEngine;
    }

    /**
     * The notice of the library the remote link is built on, for the about text. This platform's
     * link (SettingsStore, over Android's NSD and java.net) is built on none, so there is none.
     */
    public LastScript lastScript() {
        return null;
    }

    /**
     * Saves content as UTF-8 and returns true only when it ends up at the script's path; a
     * rejected name or any exception returns false.
     */
    public boolean saveScript(String name, String content) {
        Intrinsics.checkNotNullParameter(content, "text");
        File target = scriptFile(name);
        if (target == null) {
            return false;
        }
        // Write to a temporary file first, then move it over the script.
        File temp = new File((File) this.storage, A3.e_2.l(".", name, ".tmp"));
        Object result;
        try {
            // The temporary file sits in storage under a name built from ".", the script name and
            // ".tmp", so the later rename stays inside one folder.
            FileOutputStream stream = new FileOutputStream(temp);
            try {
                byte[] bytes = content.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                stream.write(bytes);
                // sync forces the bytes to storage before the rename, so the rename publishes
                // content already on disk.
                stream.getFD().sync();
            } catch (Throwable writeError) {
                try {
                    throw writeError;
                } catch (Throwable rethrown) {
                    Q3_2.a(stream, writeError);
                    throw rethrown;
                }
            }
            stream.close();
            boolean renamed = temp.renameTo(target);
            // If renameTo fails, for example when the platform will not replace an existing file,
            // the old script is deleted and the rename retried; between these two steps no file
            // exists at the target path.
            if (!renamed) {
                target.delete();
                renamed = temp.renameTo(target);
            }
            result = Boolean.valueOf(renamed);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        Boolean fallback = Boolean.FALSE;
        if (result instanceof Result.Failure) {
            result = fallback;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Animation-role constructor: times, keyframe map, duration in milliseconds and default easing
     * fill activity, cache, length and prefs. The array fields start as u0_2 placeholders, curve
     * as the u0_2.c marker, and primaryBuffer stays null so the first updateCurve allocates the
     * buffers.
     */
    public ScriptRepository(i.y_2 times, i.z_2 keyframes, int durationMillis, C_2 easing) {
        this.activity = times;
        this.cache = keyframes;
        this.length = durationMillis;
        this.prefs = easing;
        this.storage = u0_2.a;
        float[] emptyFloats = u0_2.b;
        this.version = emptyFloats;
        this.mainHandler = emptyFloats;
        this.deviceInfo = emptyFloats;
        this.curve = u0_2.c;
    }
}
