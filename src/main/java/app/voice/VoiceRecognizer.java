/*
 * Follows a reader through a script using speech recognition results and records how each script
 * word was spoken. Plain transcripts enter through onText and feedText, where filterCommands
 * strips voice commands, acts on the ones not yet handled, and passes the leftover words to the
 * primary PhraseMatcher to move the reading position. Timed word lists enter through
 * commitAligned, which drops command words, aligns the rest against a script window near the
 * secondary cursor, and writes per-word states into the StateBuffer. start builds the recognizer
 * vocabulary and launches both sessions, and reset stops them. Most paths that change visible
 * state increment the host's revision counter.
 */
package app.voice;

import app.prompter.PrompterController;

import runtime.IntValue;

import app.markup.TranscriptParser;
import app.markup.WordRef;
import app.remote.VoiceSession;
import app.functions.ResultListener;
import app.tasks.CommandEvent;
import app.core.Similarity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import pairs.CharsetAlias;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Is not synchronized: every method reads and writes the public mutable fields directly.
 */
public final class VoiceRecognizer {
    /**
     * May be null; every use checks it first, and the recognizer still updates its own state
     * without a host.
     */
    public final PrompterController host;
    /**
     * Holds the shared TimeUtils clock, cast back to TimeUtils wherever currentMillis is needed.
     */
    public final InstanceSource _clock;

    public VoiceRecognizer(PrompterController host, ResultListener listener) {
        TimeUtils clock = SharedInstances.clock;
        this.host = host;
        this._clock = clock;
        this._listener = listener;
        EmptyList empty = EmptyList.INSTANCE;
        this.primaryHistory = new PhraseMatcher(empty);
        this.secondaryHistory = new PhraseMatcher(empty);
        this._wordsList = empty;
        this._flagsList = empty;
        this.lastText = "";
        this.options = new VoiceOptions(true, true, true, null);
        // Must come after _clock is assigned, because the StateBuffer is built from this._clock.
        this.stateBuffer = new StateBuffer(this._clock);
    }

    public final ResultListener _listener;
    public final StateBuffer stateBuffer;

    // Audio samples (16 kHz) received so far.
    public long sampleCount;
    // Session start in seconds, added to the timestamps of recognized words.
    public double timeOffset;
    // Number of detected commands already handled.
    public int processedCount;
    /**
     * Set by filterCommands when parsing with the wake word forced on finds more commands than the
     * real parse did; onText then re-feeds stable text.
     */
    public boolean truncated;
    // The most recent transcription text.
    public String lastText;
    /**
     * Wall-clock millis at which lastText last changed, used by onText for its 400 ms stability
     * check.
     */
    public long lastTextTime;
    // Primary follows the reading position; secondary aligns timed words to the script.
    public PhraseMatcher primaryHistory;
    public PhraseMatcher secondaryHistory;
    // Script words and their per-word flags, as parallel lists.
    public Object _wordsList;
    public Object _flagsList;

    /**
     * track gates alignment, command effects and listening, restrictToScript shapes the
     * vocabulary, and commands, when non-null, enables command parsing.
     */
    public VoiceOptions options;
    /**
     * Started with a vocabulary built in start; the secondary session is always started with a
     * null vocabulary.
     */
    public VoiceSession primaryMatcher;
    public VoiceSession secondaryMatcher;
    public StatusReporter primaryTask;
    public StatusReporter secondaryTask;
    /**
     * Cleared by reset; isListening requires both this and options.track.
     */
    public boolean active;
    /**
     * Set by a VoiceHold command and cleared by VoiceResume; while set, commitAligned and feedText
     * do no tracking.
     */
    public boolean muted;

    /**
     * Takes timed HeardWord results, removes words covered by voice commands, aligns the survivors
     * to the script, and writes their states into the StateBuffer. It returns early while muted,
     * when tracking is off, or when the list is empty.
     */
    public final void commitAligned(List list) {
        if (muted) return;
        if (!options.track) return;
        if (list.isEmpty()) return;
        // Pairs each heard word with its normalized form so words can be compared with script
        // words while keeping their timing.
        int capacity1 = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList list2 = new ArrayList(capacity1);
        for (HeardWord word : (List<HeardWord>) list) {
            Pair entry = new Pair(
                TranscriptParser.normalizeWord(word.word),
                word);
            list2.add(entry);
        }
        // Words whose normalized form is empty are dropped here, so later indices refer to this
        // filtered list and not to the input.
        ArrayList list21 = new ArrayList();
        for (Object item : list2) {
            String text = (String) ((Pair) item).getFirst();
            if (!(((CharSequence) text).length() > 0)) continue;
            list21.add(item);
        }
        list2 = list21;
        int size1 = list2.size();
        // Indexed by position in the filtered list; a word stays usable unless a command covers
        // it.
        boolean[] goodWords = new boolean[size1];
        Arrays.fill(goodWords, true);
        VoiceCommandParser parser = options.commands;
        if (parser != null) {
            int capacity2 = CollectionsKt.collectionSizeOrDefault(list2, 10);
            ArrayList list22 = new ArrayList(capacity2);
            for (Object item : list2) {
                String text = (String) ((Pair) item).getFirst();
                list22.add(text);
            }
            List texts = list22;
            // Always true, so command parsing here behaves as if the wake word had already been
            // heard.
            boolean wakeWordSeen = true;
            VoiceCommandParser tmp = parser;
            FoundCommands found = tmp.parse(texts, wakeWordSeen);
            ArrayList _cts = found.commands;
            for (Object item : _cts) {
                HeardCommand command = (HeardCommand) item;
                int i = command.index;
                // Also bounded by size1, so a command reaching past the last word cannot index
                // outside goodWords.
                while (i < command.length + command.index && i < size1) {
                    goodWords[i] = false;
                    i += 1;
                }
                // Scratch also discards every word before it; for example, with words a b scratch
                // c and Scratch at index 2, only c is kept.
                if (!Intrinsics.areEqual(command.action, "Scratch")) continue;

                i = 0;
                while (i < command.index) {
                    goodWords[i] = false;
                    i += 1;
                }
            }
        }
        List list3 = new ArrayList();
        int nWord = 0;
        // nWord walks in step with list2, which is the same list goodWords was sized from.
        for (Object item : list2) {
            if (goodWords[nWord]) {
                list3.add(item);
            }
            nWord += 1;
        }
        int capacity3 = CollectionsKt.collectionSizeOrDefault(list3, 10);
        ArrayList list4 = new ArrayList(capacity3);
        for (Object item : list3) {
            HeardWord word = (HeardWord) ((Pair) item).getSecond();
            list4.add(word);
        }
        List words = list4;
        if (!words.isEmpty()) {
            // Align the remaining words against the script around the secondary cursor.
            PhraseMatcher matched = secondaryHistory;
            PhraseMatcher fragmentParser = matched;

            StateBuffer take = this.stateBuffer;

            int capacity5 = CollectionsKt.collectionSizeOrDefault(words, 10);
            ArrayList list6 = new ArrayList(capacity5);
            for (Object item : words) {
                HeardWord word = (HeardWord) item;
                Pair entry = new Pair(
                    TranscriptParser.normalizeWord(word.word),
                    word);
                list6.add(entry);
            }
            // heardPairs, built here, is the list that each aligned step's heard index points
            // into.
            ArrayList list61 = new ArrayList();
            for (Object item : list6) {
                String text = (String) ((Pair) item).getFirst();
                if (!(((CharSequence) text).length() > 0)) continue;
                list61.add(item);
            }
            list6 = list61;
            List heardPairs = list6;

            if (!heardPairs.isEmpty()) {
                String[] scriptWords = fragmentParser.words;
                // An empty script leaves nothing to align, so the whole update is skipped.
                if (!(scriptWords.length == 0)) {
                    int capacity6 = CollectionsKt.collectionSizeOrDefault(heardPairs, 10);
                    ArrayList list7 = new ArrayList(capacity6);
                    for (Object item : heardPairs) {
                        String text = (String) ((Pair) item).getFirst();
                        list7.add(text);
                    }
                    List heardWords = list7;

                    // lo is the script word right after the cursor, and hi is where the heard
                    // words would end if read in order.
                    int cursor = fragmentParser.cursor;
                    int lo = cursor + 1;

                    int hi = lo + heardWords.size() - 1;
                    int substringLo = Math.max(0, cursor - 9);
                    // Window runs from 9 words behind the cursor to searchRadius plus twice the
                    // heard count past lo, clipped to the script. For example, with cursor 20, 3
                    // heard words and radius 30, it spans 11 to 57.
                    int substringHi = Math.min(scriptWords.length, lo + fragmentParser.searchRadius + heardWords.size() * 2);
                    AlignParams window2 = new AlignParams(substringLo, substringHi, 2, 1.4);

                    // Null sends control to the one-to-one fallback below; otherwise the returned
                    // AlignParams supplies the window and the score thresholds actually used.
                    CharsetAlias matchResult = fragmentParser.findMatch(heardWords, window2, hi, true);
                    List alignedWords = null;
                    if (matchResult != null) {
                        AlignParams window3 = (AlignParams) matchResult.second;
                        int winLo = window3.from;
                        int lenHeard = heardWords.size();
                        int lenSubstring = window3.to - winLo;
                        // An empty window gives no alignment and no state changes.
                        if (lenSubstring <= 0) {
                            alignedWords = null;
                        }
                        else {
                            // Local alignment of heard words against the script window.
                            double[][] dpScore = new double[lenHeard + 1][lenSubstring + 1];
                            // Counts diagonal steps with similarity of at least 0.6 along the path
                            // that produced each cell's score.
                            int[][] dpMatched = new int[lenHeard + 1][lenSubstring + 1];
                            // Records which move produced each cell so the traceback can rebuild
                            // the path; cells left at None mark a path start.
                            NumberLevel[][] dpStep = new NumberLevel[lenHeard + 1][lenSubstring + 1];
                            for (NumberLevel[] stepRow : dpStep) {
                                Arrays.fill(stepRow, NumberLevel.None);
                            }
                            // Raw similarity per cell, kept so the traceback can report it even
                            // when the diagonal score was penalized.
                            double[][] hiddenSimScores = new double[lenHeard + 1][lenSubstring + 1];
                            int i = 1;
                            while (i <= lenHeard) {
                                String heard = (String) heardWords.get(i - 1);
                                HashSet set9 = PhraseMatcher.fillerWords;
                                // Skipping a heard filler word costs 0.05, against 0.35 for any
                                // other heard word.
                                double skipHeardPenalty = set9.contains(heard) ? 0.05 : 0.35;
                                int j = 1;
                                while (j <= lenSubstring) {
                                    String scriptWord = scriptWords[winLo + j - 1];
                                    double similarity = Similarity.wordScore((String) heardWords.get(i - 1), scriptWord);
                                    hiddenSimScores[i][j] = similarity;

                                    String scriptWordRef = scriptWord;
                                    // Skipping a script stop word costs 0.1, against 0.3 for other
                                    // script words.
                                    double skipScriptPenalty = PhraseMatcher.stopWords.contains(scriptWordRef) ? 0.1 : 0.3;
                                    // A pair adds its similarity when positive; a non-positive
                                    // similarity costs a flat 0.6 instead.
                                    double diagScore = dpScore[i - 1][j - 1] + (similarity > 0.0 ? similarity : -0.6);

                                    double heardOnlyScore = dpScore[i - 1][j] - skipHeardPenalty;

                                    double scriptOnlyScore = dpScore[i][j - 1] - skipScriptPenalty;

                                    // Clamping at zero makes this a local (Smith-Waterman style)
                                    // alignment. For example, a pair with similarity 0.9 scores
                                    // 0.9, and skipping the next heard word from there leaves
                                    // 0.55.
                                    double chosenScore = Math.max(0.0, Math.max(diagScore, Math.max(heardOnlyScore, scriptOnlyScore)));
                                    dpScore[i][j] = chosenScore;

                                    // Check order settles ties: zero first, then the diagonal,
                                    // then heard-only, then script-only.
                                    if (chosenScore == 0.0) {
                                        dpMatched[i][j] = 0;
                                        dpStep[i][j] = NumberLevel.None;
                                    } else if (chosenScore == diagScore) {
                                        // Any positive similarity raises the score, but only pairs
                                        // at 0.6 or above count toward the matched total.
                                        int targetIndex = similarity >= 0.6 ? 1 : 0;
                                        dpMatched[i][j] = dpMatched[i - 1][j - 1] + targetIndex;
                                        dpStep[i][j] = NumberLevel.Pair;
                                    } else if (chosenScore == heardOnlyScore) {
                                        dpMatched[i][j] = dpMatched[i - 1][j];
                                        dpStep[i][j] = NumberLevel.HeardOnly;
                                    } else {
                                        dpMatched[i][j] = dpMatched[i][j - 1];
                                        dpStep[i][j] = NumberLevel.ScriptOnly;
                                    }
                                    int dummy = j;
                                    // Leaves the column loop at the last column, so j covers 1
                                    // through lenSubstring.
                                    if (dummy == lenSubstring) break;
                                    j += 1;
                                }

                                int temp = i;
                                if (temp == lenHeard) break;
                                i += 1;
                            }
                            // Best end column, slightly favouring the expected end position.
                            int i2 = 1;
                            int endCol = -1;
                            double bestEnd = -1.7976931348623157E308;
                            while (i2 <= lenSubstring) {
                                int dummy2 = i2;
                                int diff = 0;
                                // diff is the distance from this column's script index to hi,
                                // charged at 0.01 per word. For example, with hi at 23, a score of
                                // 2.0 at 23 beats 2.02 at 30, which nets 1.95.
                                if ((winLo + i2 - 1) > hi) {
                                    diff = (winLo + i2 - 1) - hi;
                                }
                                else {
                                    diff = hi - (winLo + i2 - 1);
                                }
                                double penalizedScore = dpScore[lenHeard][i2] - Math.abs(diff) * 0.01;
                                if (penalizedScore > bestEnd) {
                                    endCol = i2;
                                    bestEnd = penalizedScore;
                                }
                                if (dummy2 == lenSubstring) break;
                                i2 += 1;
                            }
                            // Accepts the path only if the raw end score reaches the window's
                            // minScore and its matched count reaches minMatched; otherwise nothing
                            // is written.
                            if (endCol >= 0 && !(dpScore[lenHeard][endCol] < window3.minScore) && dpMatched[lenHeard][endCol] >= window3.minMatched) {
                                List moves = new ArrayList();
                                int row = lenHeard, col = endCol;
                                // Walks back from the chosen end until it reaches a zero-score
                                // cell or either edge of the table.
                                while (row > 0 && col > 0 && dpScore[row][col] > 0.0) {
                                    NumberLevel step = dpStep[row][col];
                                    int ord = step.ordinal();
                                    switch (ord) {
                                        case 0: {
                                            // A None step ends the walk by forcing row to 0.
                                            row = 0;
                                            break;
                                        }
                                        case 1: {
                                            // A pair step records the raw similarity, the absolute
                                            // script index and the heard index.
                                            moves.add(new PathStep(hiddenSimScores[row][col], winLo + col - 1, row - 1));
                                            row -= 1;
                                            col -= 1;
                                            break;
                                        }
                                        case 2: {
                                            // A heard-only step has script index -1, so it is
                                            // later left out of highlights and state updates.
                                            moves.add(new PathStep(0.0, -1, row - 1));
                                            row -= 1;
                                            break;
                                        }
                                        case 3: {
                                            // A script-only step has heard index -1, and that
                                            // script word is later marked Missed.
                                            moves.add(new PathStep(0.0, winLo + col - 1, -1));
                                            col -= 1;
                                            break;
                                        }
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                }
                                // The traceback collects steps from end to start; reversing puts
                                // them in reading order.
                                Collections.reverse(moves);
                                alignedWords = moves;
                            }
                            else {
                                alignedWords = null;
                            }
                        }
                    }
                    else {
                        // Fallback: map the heard words one-to-one from the cursor.
                        Object fallbackMatch = fragmentParser.matchAt(lo, heardWords);
                        if (fallbackMatch != null) {
                            IntRange heardIndices = CollectionsKt.getIndices(heardWords);
                            int capacity10 = CollectionsKt.collectionSizeOrDefault(heardIndices, 10);
                            ArrayList list9 = new ArrayList(capacity10);
                            Iterator iterator = heardIndices.iterator();
                            while (iterator.hasNext()) {
                                int h = ((IntProgressionIterator) iterator).nextInt();
                                list9.add(new PathStep(1.0, lo + h, h));
                            }
                            List fallback = list9;
                            alignedWords = fallback;
                        }
                    }
                    List moves = alignedWords;
                    if (moves != null) {
                        // Keeps only steps that land on a script word.
                        ArrayList list8 = new ArrayList();
                        for (Object item : moves) {
                            if (((PathStep) item).script >= 0) {
                                list8.add(item);
                            }
                        }
                        int capacity10 = CollectionsKt.collectionSizeOrDefault(list8, 10);
                        ArrayList list9 = new ArrayList(capacity10);
                        for (Object item : list8) {
                            int index = ((PathStep) item).script;
                            list9.add(Integer.valueOf(index));
                        }

                        ArrayList moveScriptIndices = list9;
                        ArrayList highlights = moveScriptIndices;
                        // target is the first script index in path order, and lastIndex is the
                        // largest.
                        Integer targetRaw = (Integer) CollectionsKt.firstOrNull(highlights);
                        int target = targetRaw != null ? targetRaw.intValue() : -1;
                        Integer lastRaw = null;
                        for (Object item : highlights) {
                            Integer index = (Integer) item;
                            if (lastRaw == null || lastRaw.compareTo(index) < 0) {
                                lastRaw = index;
                            }
                        }
                        int lastIndex = lastRaw != null ? lastRaw.intValue() : -1;
                        if (target >= 0) {
                            // The first heard word's start time stamps every Missed mark made in
                            // this call.
                            double startTime = ((HeardWord) ((Pair) heardPairs.get(0)).getSecond()).start;
                            int acceptablePlaces = 200;
                            // Mark script words skipped before the first hit as missed.
                            if (target > lo && target - lo <= acceptablePlaces) {
                                int i6 = lo;
                                while (i6 < target) {
                                    WordState state = take.stateAt(i6);
                                    if (state == WordState.None) {
                                        take.setWord(i6, WordState.Missed, null, startTime);
                                    }
                                    i6 += 1;
                                }
                            }
                            for (Object item1 : moves) {
                                PathStep item = (PathStep) item1;
                                int si = item.script;
                                if (si < 0) continue;
                                int hi1 = item.heard;
                                if (hi1 < 0) {
                                    take.setWord(si, WordState.Missed, null, startTime);
                                    continue;
                                }
                                HeardWord tw = (HeardWord) ((Pair) heardPairs.get(hi1)).getSecond();
                                String wheard = (String) ((Pair) heardPairs.get(hi1)).getFirst();
                                double sim = item.sim;
                                // sim of at least 0.7 gives Spoken, and sim between 0 and 0.7
                                // gives Unclear. A non-positive sim gives Changed when the plain
                                // similarity is under 0.6 and confidence is at least 0.5,
                                // otherwise Unclear.
                                WordState wordState = sim >= 0.7 ? WordState.Spoken
                                        : sim > 0.0 ? WordState.Unclear
                                        : !(Similarity.similarity(wheard, scriptWords[si]) >= 0.6)
                                        && !(tw.confidence < 0.5) ? WordState.Changed : WordState.Unclear;
                                take.setWord(si, wordState, wheard, tw.start);
                            }
                            // Cursor and lastEnd both move to the furthest aligned script word, so
                            // the next call's window starts from there.
                            fragmentParser.cursor = lastIndex;
                            fragmentParser.lastEnd = lastIndex;
                            PrompterController activity = host;
                            if (activity != null) {
                                IntValue refreshCounter = activity.revision;
                                int current = refreshCounter.getValue();
                                int updated = current + 1;
                                refreshCounter.setValue(updated);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses voice commands out of the tokenized transcript and ignores any whose words also
     * appear in the script near the reading position. It acts on remaining commands not yet
     * handled and returns the words left for tracking.
     */
    public final List filterCommands(ArrayList allWords, boolean withWake) {
        VoiceCommandParser commands = options.commands;
        if (commands != null) {
            FoundCommands found = commands.parse(allWords, withWake);
            // A second parse with the wake word forced on; if it finds more commands than the real
            // parse, truncated is set.
            int maxRejected = commands.parse(allWords, true).commands.size();
            ArrayList allFound = found.commands;
            truncated = maxRejected > allFound.size();
            ArrayList _cts = new ArrayList();
            for (Object item : allFound) {
                HeardCommand command = (HeardCommand) item;
                LinkedHashMap confirmedWords = VoiceCommandParser.numberWords;
                HashSet set3 = PhraseMatcher.fillerWords;
                ArrayList list20 = Similarity.tokenize(command.words);
                List commandTokens = list20;
                // Script window starts 4 words before the primary lastEnd and spans up to 40
                // words. For example, lastEnd 10 gives words 6 to 45.
                int earliest = Math.max(0, primaryHistory.lastEnd - 4);
                // Words that also appear in the script near the reading position are not treated as a command.
                int latest = Math.max(0, earliest);
                String[] windowDefault = primaryHistory.words;
                int start3 = Math.min(latest, windowDefault.length);
                int end2 = (int) Math.min(windowDefault.length, (long) start3 + 40);
                List window = ArraysKt.asList(ArraysKt.copyOfRange(windowDefault, start3, end2));
                int j = 0;
                while (true) {
                    // Once the command no longer fits in the rest of the window without an exact
                    // match, it counts as a real command.
                    if (commandTokens.size() + j > window.size()) {
                        _cts.add(item);
                        break;
                    }
                    List subslice = window.subList(j, commandTokens.size() + j);
                    if (Intrinsics.areEqual(subslice, commandTokens)) {
                        break;
                    }
                    j++;
                }
            }
            ArrayList fresh = _cts;
            ArrayList freshCommands = fresh;
            int freshCount = freshCommands.size();
            // Only commands at positions from processedCount onward run, so commands acted on in
            // an earlier call are not repeated when the same leading commands come back.
            for (int i = processedCount; i < freshCount; i++) {
                HeardCommand cmd = (HeardCommand) freshCommands.get(i);
                // Default boundary is the primary lastEnd, clamped to 0; it is also passed to the
                // event and to the host.
                int boundary = Math.max(0, primaryHistory.lastEnd);
                if (Intrinsics.areEqual(cmd.action, "Scratch") && options.track) {
                    // Scratch rewinds to the start of the current sentence.
                    int lastEnd = primaryHistory.lastEnd;
                    if (lastEnd < 0) {
                        boundary = 0;
                    }
                    else {
                        boundary = findBoundary(lastEnd);
                        // If the sentence start is within one word of lastEnd, it rewinds one
                        // sentence further. For example, lastEnd 15 with a sentence starting at 15
                        // rewinds to the start of the sentence holding word 14.
                        if (lastEnd - boundary <= 1 && boundary > 0) {
                            boundary = findBoundary(boundary - 1);
                        }
                    }
                    resetFrom(boundary);
                }
                String action = cmd.action;
                // Hold applies only while tracking, but Resume always clears muted.
                if (Intrinsics.areEqual(action, "VoiceHold") && options.track) {
                    muted = true;
                }
                else if (Intrinsics.areEqual(action, "VoiceResume")) {
                    muted = false;
                }
                if (options.track) {
                    double elapsed = elapsedSeconds();
                    long now = ((TimeUtils) _clock).currentMillis();
                    String type = "command";
                    if (Intrinsics.areEqual(action, "Scratch")) {
                        type = "scratch";
                    }
                    // Logs the command with audio-time seconds, wall-clock millis, its words and
                    // the boundary.
                    TakeEvent event = new TakeEvent(elapsed, now, type, cmd.words, boundary);
                    stateBuffer.events.add(event);
                }
                PrompterController activity2 = host;
                if (activity2 != null) {
                    // The host is told about every fresh command, including Scratch and Hold,
                    // which were already handled here.
                    CommandEvent maybeEvent = new CommandEvent(activity2, cmd, boundary);
                    activity2.onSegment.invoke(maybeEvent);
                }
                if (activity2 != null) {
                    IntValue refreshCounter2 = activity2.revision;
                    int current3 = refreshCounter2.getValue();
                    int updated3 = current3 + 1;
                    refreshCounter2.setValue(updated3);
                }
            }
            // Uses max so the count never falls when a later parse finds fewer fresh commands.
            processedCount = Math.max(processedCount, freshCommands.size());
            boolean foundAny = !freshCommands.isEmpty();
            if (foundAny) {
                HeardCommand last = (HeardCommand) CollectionsKt.last(freshCommands);
                // Returns the words after the last fresh command, re-parsed so their remaining
                // list excludes command words.
                int remainingStart = last.index + last.length;
                int remainingEnd = allWords.size();
                List rem = commands.parse(allWords.subList(remainingStart, remainingEnd), withWake).remaining;
                return rem;
            }
            // If commands were found but all were dropped as script words and no truncation was
            // seen, control falls through and allWords is returned unchanged.
            if (allFound.isEmpty() || truncated) {
                return found.remaining;
            }
        }
        return allWords;
    }

    /**
     * Converts samples to seconds at 16 kHz; for example, 48000 samples give 3.0.
     */
    public final double elapsedSeconds() {
        long frames = sampleCount;
        double seconds = frames;
        seconds /= 16000.0;
        return seconds;
    }

    public final boolean isListening() {
        return active && options.track;
    }

    /**
     * Publishes the raw text to the host, strips commands, and seeks the host to the primary
     * lastEnd whenever advance reports movement. The dropped flag is passed on as the withWake
     * argument of filterCommands.
     */
    public final void feedText(String text, boolean dropped) {
        long matcherArrivalMs = ((TimeUtils) _clock).currentMillis();
        PrompterController activity = host;
        if (activity != null) {
            activity.lastText.setValue(text);
        }
        HashSet set4 = PhraseMatcher.fillerWords;
        ArrayList list22 = Similarity.tokenize(text);
        List allWords = filterCommands(list22, dropped);
        if (options.track && !muted && !allWords.isEmpty()
                && primaryHistory.advance(allWords, false) && activity != null) {
            int idx = primaryHistory.lastEnd;
            activity.seekToWord(idx);
        }
    }

    /**
     * Same text as before is re-fed, with dropped set, only while truncated is set and the text
     * has not changed for at least 400 ms.
     */
    public final void onText(long nowMs, String text) {
        if (text.equals(lastText)) {
            long pollInterval = nowMs - lastTextTime;
            // Unchanged text: retry once it has been stable for 400 ms after a truncated command search.
            boolean builtOut = (pollInterval >= 400L);
            boolean shouldBuild = truncated;
            if (shouldBuild && builtOut) {
                feedText(text, true);
            }
            return;
        }
        lastText = text;
        lastTextTime = nowMs;
        // Empty text still updates lastText and its time but is not fed.
        if (text.length() > 0) {
            feedText(text, false);
        }
    }

    /**
     * Pulls both cursors back to word-1 and clears states and heard text from word to the end. For
     * example, resetFrom(12) sets the cursors to 11 and clears word 12 onward.
     */
    public final void resetFrom(int word) {
        trimHistory(word - 1);
        StateBuffer buffer = stateBuffer;
        // Clamped to 0 so a negative word clears the whole buffer without indexing below zero.
        int i = Math.max(0, word);
        int length = buffer.wordStates.length;
        while (i < length) {
            buffer.wordStates[i] = WordState.None;
            buffer.wordHeard[i] = null;
            i += 1;
        }
        PrompterController activity = host;
        if (activity != null) {
            IntValue refreshCounter = activity.revision;
            int current = refreshCounter.getValue();
            int updated = current + 1;
            refreshCounter.setValue(updated);
        }
    }

    /**
     * Returns the index of the first word of the sentence holding index, after clamping index into
     * the script. For example, if word 9 ends a sentence, index 14 gives 10.
     */
    public final int findBoundary(int index) {
        boolean empty = ((List) _wordsList).isEmpty();
        int idx2 = 0;
        if (empty) {
            return 0;
        }
        int size = ((List) _wordsList).size() - 1;
        idx2 = RangesKt.coerceIn(index, 0, size);
        int candidate = idx2;
        // Walk back to the word after the previous sentence end.
        while (candidate > 0) {
            int priorIdx = candidate - 1;
            // _flagsList is read at the same positions as _wordsList, so the two lists must have
            // equal length.
            List flags = (List) _flagsList;
            WordRef priorRef = (WordRef) flags.get(priorIdx);
            WordRef priorFnRef = priorRef;
            boolean endsSentence = priorFnRef.endsSentence;
            if (endsSentence) {
                break;
            }
            candidate -= 1;
        }
        return candidate;
    }

    /**
     * Keeps both matchers at the same position.
     */
    public final void trimHistory(int to) {
        primaryHistory.setCursor(to);
        secondaryHistory.setCursor(to);
    }

    /**
     * With a zero offset the same list is returned; otherwise new HeardWord objects are built with
     * shifted start and end. For example, start 1.2 with offset 30 becomes 31.2.
     */
    public final List applyOffset(List words) {
        double shift = timeOffset;
        double zero = 0.0;
        boolean same = shift == zero;
        List words2 = null;
        if (same) {
            return words;
        }
        List words3 = words;
        List words4 = words3;
        int goal = 10;
        int sized = CollectionsKt.collectionSizeOrDefault(words4, goal);
        ArrayList list7 = new ArrayList(sized);
        for (Object item : words3) {
            HeardWord word1 = (HeardWord) item;
            double start = word1.start + timeOffset;
            double end = word1.end + timeOffset;
            String w = word1.word;
            double conf = word1.confidence;
            HeardWord shifted = new HeardWord(w, start, end, conf);
            list7.add(shifted);
        }
        words2 = list7;
        return words2;
    }

    public final void start() {
        // Audio time at start becomes the offset added to later word timestamps.
        double offset = elapsedSeconds();
        timeOffset = offset;
        // The flag is true for the primary reporter and false for the secondary one.
        StatusReporter task = new StatusReporter(this, true);
        primaryTask = task;
        // A secondary reporter exists only when a secondary session is set.
        VoiceSession fast = secondaryMatcher;
        StatusReporter fastTask = null;
        if (fast != null) {
            fastTask = new StatusReporter(this, false);
        }
        secondaryTask = fastTask;
        VoiceSession v = primaryMatcher;
        if (v != null) {
            VoiceOptions optionsHint = options;
            VoiceCommandParser parser = optionsHint.commands;
            List vocabulary2;
            if (parser != null) {
                // Vocabulary is the wake words, scratch words, every command phrase word and every
                // number word.
                List plus1 = CollectionsKt.plus(parser.wakeWordTokens, parser.scratchTokens);
                ArrayList cmd = new ArrayList();
                Iterator iterator = parser.commandList.iterator();
                while (iterator.hasNext()) {
                    CommandPhrase p = (CommandPhrase) iterator.next();
                    CollectionsKt.addAll(cmd, p.phraseWords);
                }
                List plus2 = CollectionsKt.plus(plus1, cmd);
                List plusNums = CollectionsKt.plus(plus2, (Iterable) VoiceCommandParser.numberWords.keySet());
                vocabulary2 = CollectionsKt.toList(plusNums);
            }
            else {
                vocabulary2 = EmptyList.INSTANCE;
            }
            // With tracking off only the command vocabulary is used, or null if it is empty.
            // Tracking with restrictToScript adds the script words, and tracking without it passes
            // null.
            if (!optionsHint.track) {
                if (vocabulary2.isEmpty()) {
                    vocabulary2 = null;
                }
            }
            else if (optionsHint.restrictToScript) {
                List concat = CollectionsKt.plus((Collection) _wordsList, vocabulary2);
                vocabulary2 = CollectionsKt.toList(concat);
            }
            else {
                vocabulary2 = null;
            }
            v.start(vocabulary2, task);
        }
        // The secondary session always gets a null vocabulary.
        if (fast != null && fastTask != null) {
            fast.start(null, fastTask);
        }
    }

    /**
     * Clears all session and reporter fields before stopping the old sessions, then marks the
     * recognizer inactive.
     */
    public final void reset() {
        VoiceSession oldVoice = primaryMatcher;
        VoiceSession oldFast = secondaryMatcher;
        primaryMatcher = null;
        secondaryMatcher = null;
        primaryTask = null;
        secondaryTask = null;
        closeQuietly(oldVoice);
        closeQuietly(oldFast);
        boolean wasOn = active;
        if (wasOn) {
            active = false;
        }
    }

    /**
     * Ignores a null session and any exception that stop throws.
     */
    public final void closeQuietly(VoiceSession recognizer) {
        if (recognizer == null) {
            return;
        }
        try {
            recognizer.stop();
        } catch (Exception e) {
        }
    }

    /**
     * Gives each token a zero-length span at the current audio time and a confidence of 1.0.
     */
    public final ArrayList<HeardWord> toWords(String text) {
        HashSet fillers = PhraseMatcher.fillerWords;
        ArrayList tokens = Similarity.tokenize(text);
        ArrayList<HeardWord> result = new ArrayList<HeardWord>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        for (Object item : tokens) {
            String word = (String) item;
            HeardWord timedWord = new HeardWord(word, elapsedSeconds(), elapsedSeconds(), 1.0);
            result.add(timedWord);
        }
        return result;
    }
}
