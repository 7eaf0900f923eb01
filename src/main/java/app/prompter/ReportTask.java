/*
 * Runs one of ten unrelated actions when a() is called; the kind fixed at construction decides how
 * owner, subject and extra are cast and used. Kinds 0 to 3 act on scripts and takes: marking a
 * version seen, deleting a script file, building and sharing a plain-text take report, and moving
 * the prompter to an issue's word. Kinds 4 and 5 work on composer slot state, 6 updates an atomic
 * counter, 7 drains pending scroll requests, 8 builds a u.h_2, and any other kind computes a
 * rectangle for a bring-into-view request. All branches sit in one try whose catch rethrows
 * through sneakyThrow.
 */
package app.prompter;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.CollectionsKt;

import app.remote.ScriptManager;
import app.remote.TextReport;
import app.voice.TakeAnalyzer;
import app.voice.TakeCounts;
import app.voice.TakeIssue;
import app.voice.TimeUtils;

public final class ReportTask implements U3.a_2 {
    /**
     * Kinds 0 to 8 have their own cases in a(); every other value runs the default.
     */
    public final int kind;
    /**
     * owner, subject and extra have no fixed types: each branch casts them to what it needs, so a
     * mismatch with the kind throws ClassCastException.
     */
    public final Object owner;
    public final Object subject;
    public final Object extra;

    /**
     * Always builds kind 4; the holder argument is accepted but not stored.
     */
    public ReportTask(R.r_2 composer, S.a_2 slots, R.I0 scope, R.X_2 holder) {
        kind = 4;
        owner = composer;
        subject = slots;
        this.extra = scope;
    }

    public ReportTask(Object owner, Object subject, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        try {
            int one = 1;
            F3.A_2 unit = F3.A_2.a;
            // Only the default branch assigns this, so the default returns null when no rectangle
            // is found.
            l0.b_2 result = null;
            Object owner = this.owner;
            Object extra = this.extra;
            Object subject = this.subject;
            switch (this.kind) {
                case 0: {
                    R.Y_2 state = (R.Y_2) extra;
                    // Flag.INSTANCE goes onto the undo stack only after markVersionSeen has
                    // returned.
                    PrompterScreensKt.markVersionSeen((ScriptManager) subject, state);
                    Flag flag = Flag.INSTANCE;
                    ((ScriptStore) owner).undoStack.add(flag);
                    return unit;
                }
                case 1: {
                    ScriptStore scriptStore = (ScriptStore) owner;
                    ScriptManager scriptManager = scriptStore.platform;
                    String name = (String) subject;
                    File file = scriptManager.resolveFile(name);
                    if (file != null) {
                        // The file is removed before the TextReport is posted and the list is
                        // refreshed. A name that resolves to no file still gets the report and the
                        // refresh.
                        file.delete();
                    }
                    scriptStore.updateSettings(new TextReport(name, 6));
                    scriptStore.refreshScripts();
                    ((R.Y_2) extra).setValue(null);
                    return unit;
                }
                case 2: {
                    ScriptManager scriptManager = ((ScriptStore) owner).platform;
                    StringBuilder nameBuilder = new StringBuilder("Take report - ");
                    String title = (String) subject;
                    // Gives "Take report - <title>.txt" as the shared file name, while the body
                    // opens with "Take report: <title>" on its own line.
                    String fileName = C1.a_2.q(nameBuilder, title, ".txt");
                    VoiceController voiceController = (VoiceController) extra;
                    TakeAnalyzer takeAnalyzer = voiceController.follower.analyzer;
                    TakeCounts takeCounts = takeAnalyzer.counts();
                    StringBuilder report = new StringBuilder("Take report: ");
                    report.append(title);
                    report.append('\n');
                    int eventCount = takeAnalyzer.events.size();
                    String summary = takeCounts.skipped + " skipped, " + takeCounts.changed + " changed, "
                            + takeCounts.unclear + " unclear, " + eventCount + " events.";
                    // takeAnalyzer.version serves as the start time. Its date fields form the
                    // "Taken YYYY-MM-DD HH:MM:SS" header, and each issue's bracketed clock time
                    // below is computed from it.
                    int[] startFields = TimeUtils.toDateFields(takeAnalyzer.version);
                    int year = startFields[0];
                    String month = TimeUtils.padTwoDigits(startFields[1]);
                    String day = TimeUtils.padTwoDigits(startFields[2]);
                    String hour = TimeUtils.padTwoDigits(startFields[3]);
                    String minute = TimeUtils.padTwoDigits(startFields[4]);
                    String second = TimeUtils.padTwoDigits(startFields[5]);
                    report.append("Taken " + C1.a_2.q(new StringBuilder().append(year).append("-").append(month)
                            .append("-").append(day).append(" ").append(hour).append(":").append(minute), ":", second)
                            + ". " + summary + "\n");
                    report.append("Times are from when listening started; the clock time is in brackets.\n\n");
                    for (TakeIssue issue : (List<TakeIssue>) takeAnalyzer.issues()) {
                        double offsetSeconds = issue.atSeconds;
                        String elapsed;
                        // NaN or infinite offsets print as "--:--"; other offsets are rounded with
                        // Math.rint and negatives are clamped to zero. For example, 75.4 s becomes
                        // 75, giving 1 minute and secondsPart 15 in the minutes form, while 3725 s
                        // gives hour 1, minutesPart 2 and secondsPart 5.
                        if (!Double.isNaN(offsetSeconds) && !Double.isInfinite(offsetSeconds)) {
                            long totalSeconds = (long) Math.max(0.0, Math.rint(offsetSeconds));
                            long sixty = 60;
                            long secondsPart = totalSeconds % sixty;
                            long totalMinutes = totalSeconds / sixty;
                            long minutesPart = totalMinutes % sixty;
                            // Hours are taken modulo 24, so an offset of 90000 s (25 hours) shows
                            // hour 1.
                            elapsed = totalSeconds >= 3600L
                                    ? totalSeconds / 3600 % 24 + ":" + app.core.N3_2.a(minutesPart) + ":" + app.core.N3_2.a(secondsPart)
                                    : totalMinutes + ":" + app.core.N3_2.a(secondsPart);
                        } else {
                            elapsed = "--:--";
                        }
                        String paddedElapsed = d4.e_2.D(elapsed, 6, ' ');
                        // The offset in milliseconds is cast to long, so a NaN offset adds 0 and
                        // its bracketed time is the start time.
                        long clockMs = takeAnalyzer.version + (long) (issue.atSeconds * 1000.0);
                        HashSet sharedSet = TakeAnalyzer.SHARED_SET;
                        int[] clockFields = TimeUtils.toDateFields(clockMs);
                        String clockTime = TimeUtils.padTwoDigits(clockFields[3]) + ":"
                                + TimeUtils.padTwoDigits(clockFields[4]) + ":" + TimeUtils.padTwoDigits(clockFields[5]);
                        String label = issue.label;
                        CharSequence paddedLabel;
                        // pad the label with spaces to a width of eight
                        if (8 <= label.length()) {
                            // Labels of eight characters or more are kept whole, not cut; a
                            // four-character label such as "skip" gets four spaces.
                            paddedLabel = label.subSequence(0, label.length());
                        } else {
                            StringBuilder labelBuilder = new StringBuilder(8);
                            labelBuilder.append((CharSequence) label);
                            int missing = 8 - label.length();
                            int count = 1;
                            if (1 <= missing) {
                                while (true) {
                                    labelBuilder.append(' ');
                                    if (count == missing) {
                                        break;
                                    }
                                    count++;
                                }
                            }
                            paddedLabel = labelBuilder;
                        }
                        // Each issue line is the elapsed text, two spaces, the bracketed clock
                        // time, two spaces, the padded label, one space and the detail.
                        report.append(paddedElapsed + "  (" + clockTime + ")  " + paddedLabel.toString() + " "
                                + issue.detail + "\n");
                    }
                    String reportText = report.toString();
                    scriptManager.shareScript(fileName, reportText);
                    return unit;
                }
                case 3: {
                    int wordIndex = ((TakeIssue) subject).wordIndex;
                    VoiceController voiceController = (VoiceController) owner;
                    PrompterView prompterView = voiceController.view;
                    Float glide = prompterView.getGlideAt(wordIndex);
                    // Lead lines, snapping and reset happen only when the view has a glide value
                    // for the word. Unmuting the voice controller and deactivating the reader
                    // happen either way.
                    if (glide != null) {
                        prompterView.setLeadLines(glide);
                        voiceController.snapToSpokenWord();
                        prompterView.reset();
                    }
                    voiceController.setMuted(false);
                    ((ReaderController) extra).setActive(false);
                    return unit;
                }
                case 4: {
                    S.a_2 slots = (S.a_2) subject;
                    R.I0 scope = (R.I0) extra;
                    R.r_2 composer = (R.r_2) owner;
                    S.b_2 slotHolder = composer.M;
                    S.a_2 savedSlots = slotHolder.b;
                    R.I0 savedScope;
                    int[] savedInts;
                    i.y_2 savedMap;
                    Throwable failure;
                    Throwable outerFailure;
                    // swaps the composer state in and restores it on the way out
                    restore: {
                        boolean savedFlag;
                        try {
                            // Slots and scope are swapped into the composer, while its own slots,
                            // scope, int array and map are kept in locals; o and v stay null
                            // meanwhile.
                            slotHolder.b = slots;
                            savedScope = composer.G;
                            savedInts = composer.o;
                            savedMap = composer.v;
                            composer.o = null;
                            composer.v = null;
                            try {
                                composer.G = scope;
                                savedFlag = slotHolder.e;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break restore;
                            }
                        } catch (Throwable thrown) {
                            outerFailure = thrown;
                            slotHolder.b = savedSlots;
                            throw outerFailure;
                        }
                        try {
                            slotHolder.e = false;
                            throw null;
                        } catch (Throwable thrown) {
                            try {
                                slotHolder.e = savedFlag;
                                throw thrown;
                            } catch (Throwable rethrown) {
                                failure = rethrown;
                            }
                        }
                    }
                    // Scope, int array and map are put back first and slotHolder.b last, so the
                    // fields saved on entry are all restored before the failure propagates.
                    try {
                        composer.G = savedScope;
                        composer.o = savedInts;
                        composer.v = savedMap;
                        throw failure;
                    } catch (Throwable thrown) {
                        outerFailure = thrown;
                    }
                    slotHolder.b = savedSlots;
                    throw outerFailure;
                }
                case 5: {
                    R.M0_2 reader = (R.M0_2) subject;
                    R.a_2 anchor = (R.a_2) owner;
                    // With an anchor, reader.a is first called with reader.c(anchor) minus
                    // reader.t; a null anchor skips this call.
                    if (anchor != null) {
                        reader.a(reader.c(anchor) - reader.t);
                    }
                    List list = app.core.N4_2.a(reader, null, reader.t, null);
                    e0.b_2 lastEntry = (e0.b_2) CollectionsKt.lastOrNull(list);
                    Integer key;
                    if (lastEntry != null) {
                        key = lastEntry.b;
                    } else {
                        key = null;
                    }
                    List tail = ((S.K_2) extra).l(key);
                    // When the list has a last entry and the tail is not empty, the tail's first
                    // entry is replaced by a new entry that keeps its a value but carries null and
                    // the key from the list's last entry. The result is the list followed by the
                    // tail.
                    if (key != null && !tail.isEmpty()) {
                        e0.b_2 firstEntry = (e0.b_2) G3.m_2.x(tail);
                        List rest = G3.m_2.w(tail, 1);
                        int firstValue = firstEntry.a;
                        tail = G3.m_2.G(G3.n_2.i(new e0.b_2(firstValue, null, key)), rest);
                    }
                    return new e0.a_2(G3.m_2.G(list, tail));
                }
                case 6: {
                    ((Z.b_2) owner).a();
                    AtomicInteger counter = (Z.a_2) ((A1.b_2) subject).k;
                    int expected = ((V3.s_2) extra).h;
                    int current;
                    // Compares bits 27 to 30 of the counter with expected and, on a match, lowers
                    // the counter by one; for example, 0x18000005 holds 3 there, so with expected
                    // 3 it becomes 0x18000004. The loop retries if another thread changes the
                    // value between get and compareAndSet.
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return unit;
                }
                case 7: {
                    p.i_2 scroller = (p.i_2) owner;
                    A0.f_2 requests = scroller.z;
                    // Pending requests are taken from the end of the vector. One whose bounds are
                    // null or pass p.i_2.G0 is removed and resumed with the unit value; the loop
                    // stops at the first non-null bounds that fail G0, or when the vector is
                    // empty.
                    while (true) {
                        T.e_2 vector = (T.e_2) requests.i;
                        int size = vector.j;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        l0.b_2 bounds = (l0.b_2) ((p.f_2) vector.h[size - 1]).a.a();
                        if (bounds == null ? false : !p.i_2.G0(scroller, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        T.e_2 pending = (T.e_2) requests.i;
                        ((p.f_2) pending.k(pending.j - 1)).b.p(unit);
                    }
                    // The A flag is cleared only when scroller.y yields non-null bounds that pass
                    // G0.
                    if (scroller.A) {
                        l0.b_2 bounds = (l0.b_2) scroller.y.a();
                        if ((bounds == null || !p.i_2.G0(scroller, bounds, 0L, 0L, 3) ? 0 : one) != 0) {
                            scroller.A = false;
                        }
                    }
                    // The offset F0 computes from extra is stored into subject's e field on every
                    // call, whatever the loop above did.
                    float offset = p.i_2.F0(scroller, (p.c_2) extra, 0L);
                    ((p.E1_2) subject).e = offset;
                    return unit;
                }
                case 8: {
                    u.f_2 value = (u.f_2) ((R.E_2) owner).getValue();
                    u.q_2 config;
                    // The pair holds the value read through config.e.e first and owner's value
                    // second.
                    C4.q_2 pair = new C4.q_2((a4.d_2) ((v.z_2) (config = (u.q_2) subject).e.e).getValue(), value);
                    return new u.h_2(config, value, (u.c_2) extra, pair);
                }
                default: {
                    F0.j0_2 node = (F0.j0_2) subject;
                    F0.J_2 coordinates = (F0.J_2) extra;
                    w.j_2 requester = (w.j_2) owner;
                    l0.b_2 rect = w.j_2.F0(requester, node, coordinates);
                    if (rect != null) {
                        p.i_2 scroller = requester.v;
                        // c1.l_2.a compares scroller.B with 0L, and on a match r.a_2.c receives
                        // the placement message.
                        if (c1.l_2.a(scroller.B, 0L)) {
                            r.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // XOR with 0x8000000080000000L flips the top bit of each 32-bit half of
                        // the value I0 returns, before that value is passed to rect.j.
                        result = rect.j(scroller.I0(rect, scroller.B, 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow always throws; writing its result in a throw statement only satisfies
            // the compiler's flow rules.
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves a() as it is,
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
