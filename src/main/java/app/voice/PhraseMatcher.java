/*
 * Keeps a position in a fixed script while heard words arrive. advance aligns the latest heard
 * words against a window around the cursor using the dynamic-programming findBestFit. findMatch
 * may widen the search to the whole script, and matchAt gives an exact fallback for one or two
 * words. Every match end goes into lastEnd, but cursor moves only on a committed call.
 */
package app.voice;

import java.util.HashSet;
import java.util.List;

import app.core.Similarity;
import pairs.CharsetAlias;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class PhraseMatcher {

    public static final HashSet fillerWords = SetsKt.hashSetOf(new String[]{"um", "uh", "er", "erm", "ah", "hmm", "mm", "like", "so", "okay", "ok", "well", "yeah", "you", "know"});
    /**
     * Script words in this set cost 0.1 to skip instead of 0.3, so an alignment passes over them
     * cheaply. Lookups use exact string equality, as with fillerWords.
     */
    public static final HashSet stopWords = SetsKt.hashSetOf(new String[]{"a", "an", "the", "and", "of", "to", "in", "on", "at", "is", "it", "i", "we", "for", "or", "that", "this", "be", "are", "was"});
    public final String[] words;
    public final int searchRadius;
    /**
     * Index of the last committed script word; -1 means none yet, so the next search starts at
     * index 0.
     */
    public int cursor;
    public int lastEnd;

    public PhraseMatcher(List script) {
        this.words = (String[]) script.toArray(new String[0]);
        this.cursor = -1;
        this.lastEnd = -1;
        this.searchRadius = 60;
    }

    // Local alignment of the heard words against a window of the script
    // Used a Dynamic Programming approach
    public final Fit findBestFit(List segment, AlignParams window, int previousEnd) {
        // dp[i] is the best score for aligning the first i heard words on a path ending at the
        // current script word. Only the previous column (dp) and the current one (dpNew) are kept
        // and swapped. Index 0 is never written, so it stays 0 and a path may start at any script
        // word.
        int segmentSize = segment.size();//the number of heard words to match in the script
        int from = window.from;
        int to = window.to;
        int length = to - from;//we get the length of the part of the script we want to map the segment to
        if (length <= 0 || segmentSize == 0) {//early out if the script window is empty or we dont have any text to match
            return null;
        }
        double[] dp = new double[segmentSize + 1];
        double[] dpNew = new double[segmentSize + 1];
        int[] matchedCount = new int[segmentSize + 1];
        int[] matchedNew = new int[segmentSize + 1];
        double[] skipHeardCost = new double[segmentSize];//cost of skipping each heard word, filler words are cheap to skip
        for (int i = 0; i < segmentSize; i++) {
            skipHeardCost[i] = fillerWords.contains(segment.get(i)) ? 0.05d : 0.35d;
        }

        Fit bestFit = null;
        double bestScore = -1.7976931348623157E308d;
        //Iterate the script window
        for (int j = 1; j <= length; j++) {
            int scriptIndex = from + j - 1;
            String scriptWord = this.words[scriptIndex];
            double skipScriptCost = stopWords.contains(scriptWord) ? 0.1d : 0.3d;

            // Iterate over the heard words
            for (int i = 1; i <= segmentSize; i++) {
                String heardWord = (String) segment.get(i - 1);//get the heard word in our segment of words
                double sim = Similarity.wordScore(heardWord, scriptWord);
                //we want a high similarity say above 0.6 to consider the words the same.

                double noise = sim > 0.0d ? sim : -0.6d;//reward the similarity, or a -0.6 penalty when there is none
                double match = dp[i - 1] + noise;
                double skipHeard = dpNew[i - 1] - skipHeardCost[i - 1];
                double skipScript = dp[i] - skipScriptCost;
                // Clamping at zero restarts the path, so leading heard words can be dropped for
                // free. On ties, match wins over skipHeard, which wins over skipScript.
                double best = Math.max(0.0d, Math.max(match, Math.max(skipHeard, skipScript)));
                dpNew[i] = best;
                // Any positive similarity raises the score, but only a similarity of at least 0.6
                // raises the count, and a reset to zero clears it. For example, three heard words
                // each scoring 1.0 on consecutive script words give 3.0 and matched 3.
                matchedNew[i] = best == 0.0d ? 0 : best == match ? matchedCount[i - 1] + (sim >= 0.6d ? 1 : 0) : best == skipHeard ? matchedNew[i - 1] : matchedCount[i];
            }

            // Only the last heard word's entry is scored, so trailing heard words must be aligned
            // or paid for. The distance penalty only picks the column: 3.0 at index 50 with
            // previousEnd 40 compares as 2.9, but Fit stores 3.0.
            double score = dpNew[segmentSize] - (Math.abs(scriptIndex - previousEnd) * 0.01d);//penalty for the distance from the previous end
            if (score > bestScore) {
                bestScore = score;
                bestFit = new Fit(dpNew[segmentSize], scriptIndex, matchedNew[segmentSize]);
            }

            double[] tmpDp = dp;
            dp = dpNew;
            dpNew = tmpDp;
            int[] tmpMatch = matchedCount;
            matchedCount = matchedNew;
            matchedNew = tmpMatch;

        }

        if (bestFit == null || bestFit.score < window.minScore || bestFit.matched < window.minMatched) {
            return null;
        }
        return bestFit;
    }

    /**
     * The local fit is returned when it matched at least half the heard words (3 of 5, since 6 >=
     * 5) or when fallback is off. Otherwise the whole script is searched with stricter thresholds
     * of 4 matches and a score of 3.2.
     */
    public final CharsetAlias findMatch(List list, AlignParams window, int previousEnd, boolean allowFullFallback) {
        Fit localFit = this.findBestFit(list, window, previousEnd);
        if (localFit != null && (localFit.matched * 2 >= list.size() || !allowFullFallback)) {
            return new CharsetAlias(localFit, window);
        }
        if (allowFullFallback) {
            int length = this.words.length;
            AlignParams fullWindow = new AlignParams(0, length, 4, 3.2d);
            Fit bulkFit = this.findBestFit(list, fullWindow, previousEnd);
            // keep the local fit unless the full search matched at least 3 more words
            if (localFit != null && (bulkFit == null || bulkFit.matched < localFit.matched + 3)) {
                return new CharsetAlias(localFit, window);
            }
            if (bulkFit != null) {
                // The window allows about three script words per heard word plus a 20-word margin.
                // For example, 4 heard words ending at 100 give a start of 88 and a window of 68
                // to 101.
                int approx = list.size() * 3;
                int estimatedStart = bulkFit.end - approx;
                AlignParams bulkWindow = new AlignParams(Math.max(0, estimatedStart - 20), bulkFit.end + 1, 4, 3.2d);
                return new CharsetAlias(bulkFit, bulkWindow);
            }
        }
        return null;
    }

    /**
     * Exact match of one or two words starting at cursor, returning the last matched index; two
     * matching words at cursor 10 give 11. A single word under three characters is rejected, and
     * an empty segment returns cursor - 1.
     */
    public final Integer matchAt(int cursor, List segment) {
        if (segment.size() <= 2 && cursor < this.words.length) {
            for (int i = 0; i < segment.size(); i++) {
                int idx = cursor + i;
                if (idx >= this.words.length || !Intrinsics.areEqual(this.words[idx], segment.get(i))) {
                    return null;
                }
            }
            if (segment.size() == 1 && ((String) segment.get(0)).length() < 3) {
                return null;
            }
            return cursor + segment.size() - 1;
        }
        return null;
    }

    /**
     * Only the last 16 heard words are aligned, while the window end and the expected end use the
     * full list size. The full-script fallback is skipped for scripts over 20000 words unless z is
     * true. The method returns true only when the match end changed.
     */
    public final boolean advance(List list, boolean z) {
        List aligned;
        int maxSpoken = 16;

        if (!list.isEmpty() && this.words.length != 0) {
            if (list.size() > maxSpoken) {
                aligned = list.subList(list.size() - maxSpoken, list.size());
            } else {
                aligned = list;
            }
            int before = this.cursor;
            int cursor = before + 1;

            int back = 7;
            int windowStartFrom = Math.max(0, before - back);
            // The window runs from 7 words behind the last committed word to searchRadius plus the
            // list size ahead. For example, cursor -1, 3 heard words and a 1000-word script give 0
            // to 63, with previousEnd 2.
            int windowStartTo = Math.min(this.words.length, cursor + searchRadius + list.size());
            double minScore = 1.4d;
            AlignParams defaultWindow = new AlignParams(windowStartFrom, windowStartTo, 2, minScore);

            boolean p1 = z || this.words.length <= 20000;
            int previousEnd = cursor + list.size() - 1;

            CharsetAlias result = this.findMatch(aligned, defaultWindow, previousEnd, p1);
            Fit resultFit = null;
            if (result != null) {
                resultFit = (Fit) result.first;
            }

            Integer p4 = null;
            if (resultFit != null) {
                p4 = resultFit.end;
            } else {
                p4 = this.matchAt(cursor, aligned);
            }
            if (p4 == null) {
                return false;
            } else {
                int next = p4;
                int previousEndForWindow = this.lastEnd;
                this.lastEnd = next;
                if (z) {
                    this.cursor = next;
                }

                return this.lastEnd != previousEndForWindow;
            }
        }
        return false;
    }


    public final void setCursor(int position) {
        // Clamps into -1 through the last index and sets both fields, so the next advance reports
        // a change only if its end differs from this position.
        this.lastEnd = this.cursor = RangesKt.coerceIn(position, -1, this.words.length - 1);
    }
}
